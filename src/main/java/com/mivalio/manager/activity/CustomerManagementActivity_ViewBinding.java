/*
 * Binds CustomerManagementActivity's views by id onto its fields and clears those fields on
 * unbind, and the one-argument constructor searches the window's decor view. Every lookup is
 * required, so a layout that lacks one of these ids fails at bind time, and the message names the
 * field.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class CustomerManagementActivity_ViewBinding implements Unbinder {
  private CustomerManagementActivity target;

  @UiThread
  public CustomerManagementActivity_ViewBinding(CustomerManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerManagementActivity_ViewBinding(CustomerManagementActivity target, View source) {
    this.target = target;

    // mView needs no cast, while the other four lookups are checked against their declared types.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mLvCustomer = Utils.findRequiredViewAsType(source, R.id.lv_customer, "field 'mLvCustomer'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerManagementActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mLvCustomer = null;
  }
}
