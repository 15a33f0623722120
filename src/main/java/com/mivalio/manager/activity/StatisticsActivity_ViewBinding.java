/*
 * Binds StatisticsActivity's toolbar, statistics list, summary text views and refresh layout to
 * its fields, then clears them on unbind. Views are found by id under a root, by default the
 * window's decor view, and written directly into the activity's fields; unbind nulls the same set
 * and can run only once.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivalio.manager.R;

public class StatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private StatisticsActivity target;

  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    // Requires the content view to be set already, since every id below is looked up under the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity target, View source) {
    this.target = target;

    // Any missing id makes ButterKnife's Utils throw IllegalStateException naming the quoted
    // field, and the typed lookups below also throw when the view's class does not match.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    // Binds the RecyclerView only; its adapter and layout manager are left to the activity.
    target.mRvStatistics = Utils.findRequiredViewAsType(source, R.id.rv_statistics, "field 'mRvStatistics'", RecyclerView.class);
    target.mTvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'mTvTotalOrder'", TextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    target.mLlFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'mLlFilter'", LinearLayout.class);
    target.mTvGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_gross_profit, "field 'mTvGrossProfit'", TextView.class);
    target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
    target.mTvQuantityOfOrder = Utils.findRequiredViewAsType(source, R.id.tv_quantity_of_order, "field 'mTvQuantityOfOrder'", TextView.class);
    // Expects the smartrefresh SmartRefreshLayout class at refreshLayout; a different layout class
    // there fails the typed lookup.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsActivity target = this.target;
    // Throws on a second unbind because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all sixteen fields the constructor assigned, so the activity stops holding its views;
    // a field added above must be cleared here too.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mTvAll = null;
    target.mRvStatistics = null;
    target.mTvTotalOrder = null;
    target.mLlTime = null;
    target.mLlFilter = null;
    target.mTvGrossProfit = null;
    target.mTvOrderAmount = null;
    target.mTvQuantityOfOrder = null;
    target.mRefreshLayout = null;
  }
}
