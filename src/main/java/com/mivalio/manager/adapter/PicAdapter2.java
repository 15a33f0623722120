/*
 * Binds image paths or URLs into grid cells, each with an image and a delete control. It works
 * like PicAdapter except that it shows the picture icon while loading and on error.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivalio.manager.R;
import com.mivalio.manager.util.GlideUtil;
import com.mivalio.manager.weight.LayoutParamsViewHolder;

import java.util.List;

public class PicAdapter2 extends BaseQuickAdapter<String, LayoutParamsViewHolder> {


    public PicAdapter2(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(LayoutParamsViewHolder helper, String item) {
        try {
            // A "htt" prefix shows the delete control; any other prefix hides it with GONE. A
            // string shorter than three characters, or a null one, throws, and the catch then
            // leaves that cell without its image or click listeners.
            if ("htt".equals(item.substring(0,3))){
                helper.setVisible(R.id.ll_del,true);
            }else {
                helper.setGone(R.id.ll_del,false);
            }

            GlideUtil.loadImageViewLoding(mContext,item,helper.getView(R.id.img),R.mipmap.picture,R.mipmap.picture);

            helper.addOnClickListener(R.id.img)
                    .addOnClickListener(R.id.ll_del);
        }catch (Exception e){
            e.printStackTrace();
        }




    }

}
