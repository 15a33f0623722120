/*
 * ButterKnife binding for InvoiceSuccessfulActivity. The constructor assigns the five @BindView
 * fields from the layout by id, and unbind releases them.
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

public class InvoiceSuccessfulActivity_ViewBinding implements Unbinder {
  private InvoiceSuccessfulActivity target;

  @UiThread
  public InvoiceSuccessfulActivity_ViewBinding(InvoiceSuccessfulActivity target) {
    // Delegates with the window's decor view as the root, so lookups cover the activity's whole
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceSuccessfulActivity_ViewBinding(InvoiceSuccessfulActivity target, View source) {
    this.target = target;

    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceSuccessfulActivity target = this.target;
    // Guards against a double unbind; the target is cleared first so later calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvResult = null;
    target.mTvSure = null;
  }
}
