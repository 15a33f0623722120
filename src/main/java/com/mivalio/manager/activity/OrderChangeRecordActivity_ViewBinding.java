/*
 * Assigns the header views and the record RecyclerView of an OrderChangeRecordActivity from a view
 * tree, and nulls them in unbind. A missing id or wrong type throws during construction.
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

public class OrderChangeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a later unbind then throws.
   */
  private OrderChangeRecordActivity target;

  @UiThread
  public OrderChangeRecordActivity_ViewBinding(OrderChangeRecordActivity target) {
    // Uses the decor view, so the layout must already be on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderChangeRecordActivity_ViewBinding(OrderChangeRecordActivity target, View source) {
    this.target = target;

    // mView is bound untyped, accepting any view at this id.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvOrderChangeRecord = Utils.findRequiredViewAsType(source, R.id.rv_order_change_record, "field 'mRvOrderChangeRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChangeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRvOrderChangeRecord = null;
  }
}
