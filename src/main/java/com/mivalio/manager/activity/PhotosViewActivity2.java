/*
 * Shows a single image, loaded with Glide from the "PhotoUrl" extra, under a title taken from the
 * "title" extra, with a back arrow that closes the screen.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;

/**
 * 查看单张图片：title 标题，PhotoUrl 图片地址
 */
public class PhotosViewActivity2 extends BaseActivity {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_photos_view2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The calls only stage settings on the builder: dark status-bar icons, mView as the status-bar
     * spacer and keyboard handling. Nothing takes effect until init() runs last.
     */
    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        // Both extras are read straight from the intent with no null check here.
        mTvTitle.setText(getIntent().getStringExtra("title"));
        Glide.with(mActivity).load(getIntent().getStringExtra("PhotoUrl")).into(mIvPhoto);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
    }
}
