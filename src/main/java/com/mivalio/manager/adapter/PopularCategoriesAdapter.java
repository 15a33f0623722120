/*
 * Renders each home-page scene as an icon over a four-column grid of its labels. Each bind builds
 * a fresh HomeCategoriesAdapter for that row's nested RecyclerView. A tap on a label opens
 * SearchDetailNewActivity, with that label's ids passed as extras.
 */
package com.mivalio.manager.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.activity.SearchDetailNewActivity;
import com.mivalio.manager.bean.MobileHomeBean;

import java.util.List;

public class PopularCategoriesAdapter extends BaseQuickAdapter<MobileHomeBean.SceneBean, BaseViewHolder> {


    private String role_name;
    /**
     * The role_name value is stored in a field for the adapter's lifetime.
     */
    public PopularCategoriesAdapter(int layoutResId, @Nullable List<MobileHomeBean.SceneBean> data,String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, MobileHomeBean.SceneBean item) {

        ImageView view = helper.getView(R.id.iv_picture);
        // Taps on the scene icon go to the outer adapter's child-click listener, not to the label
        // handler below.
        helper.addOnClickListener(R.id.iv_picture);
        RecyclerView recyclerView = helper.getView(R.id.rv_home_categories);
        RecyclerView recyclerView2 = helper.getView(R.id.rv_home_categories_product);
        Glide.with(mContext).load(item.getIcon()).into(view);
        // A new nested adapter and layout manager are made on every bind, so a recycled row drops
        // the labels of the scene it showed before.
        HomeCategoriesAdapter categoriesAdapter = new HomeCategoriesAdapter(R.layout.item_home_categories,item.getLabel());
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        recyclerView.setAdapter(categoriesAdapter);
        // The listener captures this row's item, so position indexes that scene's label list: a
        // tap on the third cell reads item.getLabel().get(2).
        categoriesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, SearchDetailNewActivity.class);
                // The ids are put in as Strings by concatenating them with "", so the activity
                // must read them back with getStringExtra.
                intent.putExtra("label_id",""+item.getLabel().get(position).getId());
                intent.putExtra("scene_id",""+item.getLabel().get(position).getScene_id());
                mContext.startActivity(intent);
            }
        });
    }
}
