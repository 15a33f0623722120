/*
 * Binds the billing history screen's toolbar, list, pull-to-refresh container, tab strip and pager
 * to fields of BillingHistoryActivity, and clears them again on unbind. Each lookup runs against a
 * root view, and the target field marks whether bindings are live.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivalio.manager.R;

public class BillingHistoryActivity_ViewBinding implements Unbinder {
  private BillingHistoryActivity target;

  @UiThread
  public BillingHistoryActivity_ViewBinding(BillingHistoryActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set, or the
    // first missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingHistoryActivity_ViewBinding(BillingHistoryActivity target, View source) {
    this.target = target;

    // Every lookup here is required, so a missing id throws at bind time. The quoted string names
    // the field in that error.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    // The list, refresh container, tab strip and pager are cast to the library classes given here,
    // so each layout id must use that class or a subclass.
    target.mRvBillingHistory = Utils.findRequiredViewAsType(source, R.id.rv_billing_history, "field 'mRvBillingHistory'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTabReceivingLayout = Utils.findRequiredViewAsType(source, R.id.tab_receiving_layout, "field 'mTabReceivingLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingHistoryActivity target = this.target;
    // Rejects a second unbind() with an exception, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 12 fields bound above; keep the two lists in step when adding a view.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mRvBillingHistory = null;
    target.mRefreshLayout = null;
    target.mTabReceivingLayout = null;
    target.mViewPager = null;
  }
}
