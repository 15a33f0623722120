/*
 * Binds key and value pairs into a list of rows with alternating backgrounds, keeping each row
 * view's own background so it can be put back after recycling.
 */
package com.mivalio.manager.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.ProductListBean;

import java.util.List;

public class ProductListAdapter extends BaseQuickAdapter<ProductListBean.DataBean.ListBean, BaseViewHolder> {


    public ProductListAdapter(int layoutResId, @Nullable List<ProductListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean.DataBean.ListBean item) {
        // The layout position decides the stripe, so a row's color can change when items are
        // inserted or removed above it.
        int layoutPosition = helper.getLayoutPosition();
        View content = helper.getView(R.id.ll_content);
        Object original = content.getTag(R.id.ll_content);
        // On the first bind of a view its layout background is stored in a tag keyed by
        // R.id.ll_content. Later binds reuse that tag, so a view turned white at position 2 can
        // still get its first background back when rebound at position 3.
        if (original == null) {
            original = new Drawable[]{content.getBackground()};
            content.setTag(R.id.ll_content, original);
        }
        // Rows at even layout positions (0, 2, 4…) get a white background. Odd rows get back
        // the layout's own background.
        if (layoutPosition%2==0){
            helper.setBackgroundRes(R.id.ll_content,R.color.white);
        } else {
            content.setBackgroundDrawable(((Drawable[]) original)[0]);
        }
        // The key goes into tv_name and the value into tv_content.
        helper.setText(R.id.tv_name,item.getKey())
                .setText(R.id.tv_content,item.getVal());
    }
}
