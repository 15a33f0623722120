/*
 * Pages through the image addresses passed in the "photo_list" extra. It opens at "photo_position"
 * and keeps a "current/total" counter in step with the pager.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivalio.manager.R;
import com.mivalio.manager.adapter.PhotoPagerAdapter;
import com.mivalio.manager.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：photo_list 图片地址，photo_position 起始位置
 */
public class PhotosViewActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    /**
     * Filled once in initView and shared by the pager adapter and the counter; stays empty if the
     * extra is missing.
     */
    private ArrayList<String> photoList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_photos_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        List<String> list = (List<String>) getIntent().getSerializableExtra("photo_list");
        if (list != null) {
            photoList.addAll(list);
        }
        // The position is zero-based while the counter is one-based, so position 2 of five photos
        // shows "3/5".
        int position = getIntent().getIntExtra("photo_position", 0);
        mViewPager.setAdapter(new PhotoPagerAdapter(getSupportFragmentManager(), photoList));
        mViewPager.setCurrentItem(position);
        mTvNumber.setText(position + 1 + "/" + photoList.size());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Recomputed on each page change in the same one-based format as initView.
                mTvNumber.setText(position + 1 + "/" + photoList.size());
            }
        });
    }
}
