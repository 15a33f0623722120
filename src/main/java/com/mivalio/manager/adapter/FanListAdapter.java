/*
 * Shows one fan card per FanList entry: a circle-cropped avatar, nickname, region, cumulative
 * spend and order count. A remark line shows the note name when there is one. The call and edit
 * buttons are exposed as child clicks for the host screen.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.FanList;

import java.util.List;

public class FanListAdapter extends BaseQuickAdapter<FanList.DataBean, BaseViewHolder> {

    private String role_name;

    public FanListAdapter(int layoutResId, @Nullable List<FanList.DataBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, FanList.DataBean item) {
        helper.addOnClickListener(R.id.ll_call)
                .addOnClickListener(R.id.iv_edit);


        ImageView ivAvator = helper.getView(R.id.iv_avator);
        // CircleCrop is applied as a bitmap transform, so the avatar is drawn as a circle whatever
        // shape the source image has.
        Glide.with(mContext).load(item.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivAvator);
        // Province and city are joined with no separator, so province "A" and city "B" show as
        // "地区：AB".
        helper
                .setText(R.id.tv_nickname, "昵称：" + item.getNickname())
                .setText(R.id.tv_address, "地区：" + item.getProvince() + item.getCity())
                .setText(R.id.tv_cumulative_consumption, "累计消费￥" + item.getOrder_money())
                .setText(R.id.tv_cumulative_order, "累计订单 " + item.getOrder_num());

        // A null or empty note name falls back to the nickname. Both branches set the text, so a
        // recycled row never keeps the previous fan's remark.
        if (item.getNote_name()!=null&&!"".equals(item.getNote_name())) {
            helper.setText(R.id.tv_remarks_name, item.getNote_name());
        } else {
            helper.setText(R.id.tv_remarks_name, item.getNickname());
        }

    }


}
