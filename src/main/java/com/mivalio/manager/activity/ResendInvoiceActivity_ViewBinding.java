/*
 * Looks up the five views of ResendInvoiceActivity by id and stores them in its fields. unbind
 * clears those fields again.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class ResendInvoiceActivity_ViewBinding implements Unbinder {
  private ResendInvoiceActivity target;

  @UiThread
  public ResendInvoiceActivity_ViewBinding(ResendInvoiceActivity target) {
    // With no source view given, the lookups search the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResendInvoiceActivity_ViewBinding(ResendInvoiceActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or, for typed lookups, when the view is of
    // another class. The quoted text names the field in that error.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'mEtMail'", EditText.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResendInvoiceActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtMail = null;
    target.mTvSure = null;
  }
}
