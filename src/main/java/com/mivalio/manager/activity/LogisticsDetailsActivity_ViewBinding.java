/*
 * Binds the eight view fields of LogisticsDetailsActivity by resource id and clears them again on
 * unbind, using ButterKnife's runtime helpers. The one-argument constructor uses the activity's
 * decor view as the root to search. The two-argument constructor assigns each field. unbind nulls
 * every field and may run only once.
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

import com.mivalio.manager.R;

public class LogisticsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private LogisticsDetailsActivity target;

  @UiThread
  public LogisticsDetailsActivity_ViewBinding(LogisticsDetailsActivity target) {
    // Searches the whole window, so every id must exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsDetailsActivity_ViewBinding(LogisticsDetailsActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not found; the quoted field name goes into that error
    // message.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // The AsType variant also casts the view to the field's class.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvExpress = Utils.findRequiredViewAsType(source, R.id.iv_express, "field 'mIvExpress'", ImageView.class);
    target.mTvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'mTvLogisticsName'", TextView.class);
    target.mTvLogisticsNo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_no, "field 'mTvLogisticsNo'", TextView.class);
    target.mTvLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistics_status, "field 'mTvLogisticsStatus'", TextView.class);
    target.mRvLogistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'mRvLogistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvExpress = null;
    target.mTvLogisticsName = null;
    target.mTvLogisticsNo = null;
    target.mTvLogisticsStatus = null;
    target.mRvLogistics = null;
  }
}
