/*
 * Copies the views of the salesperson assignment screen from a root view into the fourteen view
 * fields of a DistributionActivity, and nulls all of them on unbind. The one-argument constructor
 * uses the window's decor view as the root and hands off to the two-argument constructor. That
 * constructor finds each id and checks the view's class, and it fails at once if the layout lacks
 * a view the activity needs.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivalio.manager.R;

/**
 * One instance binds one DistributionActivity, and it can be unbound only once.
 */
public class DistributionActivity_ViewBinding implements Unbinder {
  private DistributionActivity target;

  @UiThread
  public DistributionActivity_ViewBinding(DistributionActivity target) {
    // Passes the decor view on, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionActivity_ViewBinding(DistributionActivity target, View source) {
    this.target = target;

    // mView is bound as a plain View; the activity uses it as the status bar spacer.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    // The list, the confirm button and the refresh layout are all required, so initData can use
    // them without null checks once binding succeeds.
    target.mRvDistribution = Utils.findRequiredViewAsType(source, R.id.rv_distribution, "field 'mRvDistribution'", RecyclerView.class);
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // tv_search is bound last, even though it is declared before rv_distribution; the order does
    // not matter because each lookup is separate.
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionActivity target = this.target;
    // Calling unbind a second time throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the fourteen fields set in the constructor is nulled, so the finished activity
    // no longer holds its views.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mEtSearch = null;
    target.mIvClose = null;
    target.mRvDistribution = null;
    target.mBtnSure = null;
    target.mRefreshLayout = null;
    target.mTvSearch = null;
  }
}
