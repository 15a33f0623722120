/*
 * Binds image paths or URLs into grid cells, each with an image and a delete control. Taps on
 * either view are reported through the adapter's child-click listener, and the caller tells the
 * two apart by view id.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivalio.manager.R;
import com.mivalio.manager.util.GlideUtil;
import com.mivalio.manager.weight.LayoutParamsViewHolder;

import java.util.List;

public class PicAdapter extends BaseQuickAdapter<String, LayoutParamsViewHolder> {


    public PicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(LayoutParamsViewHolder helper, String item) {
       try {
          // Only items whose first three characters are "htt" show the delete control; any other
          // item hides it with GONE. A string shorter than three characters throws here, and the
          // catch below then skips the image load and click wiring for that cell.
          if ("htt".equals(item.substring(0,3))){
              helper.setVisible(R.id.ll_del,true);
          }else {
              helper.setGone(R.id.ll_del,false);
          }

          // The upload icon is both the placeholder shown while loading and the image shown on
          // error.
          GlideUtil.loadImageViewLoding(mContext,item,helper.getView(R.id.img),R.mipmap.upload,R.mipmap.upload);

           helper.addOnClickListener(R.id.img)
                 .addOnClickListener(R.id.ll_del);
       }catch (Exception e){
           e.printStackTrace();
       }




    }

}
