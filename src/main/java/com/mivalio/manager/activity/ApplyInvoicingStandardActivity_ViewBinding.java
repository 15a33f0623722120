/*
 * Binds the status-bar placeholder, back arrow, title and right-hand action text of
 * ApplyInvoicingStandardActivity from a source view, and nulls them once in unbind. The
 * one-argument constructor searches the window's decor view. A missing id or a wrong view class
 * makes the constructor throw.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class ApplyInvoicingStandardActivity_ViewBinding implements Unbinder {
  private ApplyInvoicingStandardActivity target;

  @UiThread
  public ApplyInvoicingStandardActivity_ViewBinding(ApplyInvoicingStandardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInvoicingStandardActivity_ViewBinding(ApplyInvoicingStandardActivity target, View source) {
    this.target = target;

    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // tv_save must be a TextView or a subclass of it, because the activity relabels it as the
    // order-removal action.
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInvoicingStandardActivity target = this.target;
    // A second unbind call throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
  }
}
