/*
 * Shows a list of text entries that the presenter fetches, and each entry opens WebActivity with
 * its own title and content. initView sets the title and asks the presenter for data. The
 * presenter answers through aboutUs, which rebuilds the rows inside mLlContent.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.AboutUsBean;
import com.mivalio.manager.mvp.contract.AboutUsContract;
import com.mivalio.manager.mvp.model.AboutUsModel;
import com.mivalio.manager.mvp.persenter.AboutUsPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 关于我们：服务条款、隐私政策等，点击查看内容
 */
public class AboutUsActivity extends BaseActivity<AboutUsPersenter, AboutUsModel> implements AboutUsContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("关于我们");
        mPresenter.aboutUs();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void aboutUs(BaseResult<List<AboutUsBean>> result) {
        // The code is compared as a string, so only "200" counts as success. Any other code, or
        // null data, shows the server message and leaves the current rows as they are.
        if (!"200".equals(result.getCode()) || result.getData() == null) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        // Clearing first keeps a repeated request, such as the one after an "addnet" event, from
        // adding a second copy of every row.
        mLlContent.removeAllViews();
        for (final AboutUsBean bean : result.getData()) {
            // The row is inflated against mLlContent without attaching it, so it gets that
            // parent's layout params. The cast needs item_about_us to have a TextView as its root.
            TextView item = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_about_us, mLlContent, false);
            item.setText(bean.getMod());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bean is final, so each listener keeps its own entry. The page gets mod as
                    // "title" and contents as "content".
                    Intent intent = new Intent(mActivity, WebActivity.class);
                    intent.putExtra("title", bean.getMod());
                    intent.putExtra("content", bean.getContents());
                    startActivity(intent);
                }
            });
            mLlContent.addView(item);
        }
    }

    /**
     * On an "addnet" string event, this reruns initView, which resets the title and requests the
     * list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("addnet".equals(event)) {
            initView();
        }
    }
}
