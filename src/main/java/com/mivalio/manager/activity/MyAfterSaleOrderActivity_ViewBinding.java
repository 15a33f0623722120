/*
 * Assigns the five views MyAfterSaleOrderActivity uses, from the status-bar spacer to the refresh
 * container, to its fields, and clears them in unbind().
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivalio.manager.R;

public class MyAfterSaleOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(), so a repeated call can be detected.
   */
  private MyAfterSaleOrderActivity target;

  @UiThread
  public MyAfterSaleOrderActivity_ViewBinding(MyAfterSaleOrderActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAfterSaleOrderActivity_ViewBinding(MyAfterSaleOrderActivity target, View source) {
    this.target = target;

    // mView is taken as a plain View with no type check; every other lookup also verifies the
    // view's class.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'mRvOrder'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAfterSaleOrderActivity target = this.target;
    // Rejects a second unbind(), since the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRvOrder = null;
    target.mRefreshLayout = null;
  }
}
