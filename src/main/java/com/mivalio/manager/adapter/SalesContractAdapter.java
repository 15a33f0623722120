/*
 * Lists contract entries with a round avatar, nickname, status and handling time. The info code
 * shown depends on the type string given at construction.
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
import com.mivalio.manager.bean.SalesContractBean;

import java.util.List;

public class SalesContractAdapter extends BaseQuickAdapter<SalesContractBean.DataBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime; only the exact value "sale" selects sale codes.
     */
    private String type;

    public SalesContractAdapter(int layoutResId, @Nullable List<SalesContractBean.DataBean> data,String type) {
        super(layoutResId, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesContractBean.DataBean item) {
        ImageView imageView=helper.getView(R.id.iv_avatar);
        // If the avatar load fails, Glide shows the bundled avatar image instead. The second apply
        // adds a circle crop on top of those options.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.avatar);
        Glide.with(mContext).load(item.getAvatar()).apply(options).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_status, item.getVerify_status())
                .setText(R.id.tv_submission_time, item.getHandle_time());
        // Any type other than "sale", including null, shows the purchase info code.
        if("sale".equals(type)){
            helper.setText(R.id.tv_message_number, item.getSale_info_code());
        }else {
            helper.setText(R.id.tv_message_number, item.getPurchase_info_code());
        }

    }
}
