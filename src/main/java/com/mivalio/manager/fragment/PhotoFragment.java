/*
 * Displays one image from a URL in a single ImageView. newInstance stores the URL in the
 * arguments, onCreate reads it back into url, and initView hands it to Glide once the view is
 * bound.
 */
package com.mivalio.manager.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseLazyFragment;

/**
 * 大图浏览的一页
 */
public class PhotoFragment extends BaseLazyFragment {

    private static final String ARG_URL = "url";

    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;
    private String url;

    public PhotoFragment() {
    }

    public static PhotoFragment newInstance(String url) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, url stays null.
        if (getArguments() != null) {
            url = getArguments().getString(ARG_URL);
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_photo;
    }

    @Override
    protected void initView() {
        Glide.with(mActivity).load(url).into(mIvPhoto);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }
}
