/*
 * Connects InvoiceHeaderDetailsActivity's view fields to the views of its layout and releases them
 * afterwards. The constructor finds each view by id under a root view and assigns it to the
 * activity. unbind sets those fields back to null and can be called only once.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class InvoiceHeaderDetailsActivity_ViewBinding implements Unbinder {
  private InvoiceHeaderDetailsActivity target;

  @UiThread
  public InvoiceHeaderDetailsActivity_ViewBinding(InvoiceHeaderDetailsActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceHeaderDetailsActivity_ViewBinding(InvoiceHeaderDetailsActivity target,
      View source) {
    // Every lookup below throws if the id is absent, and the typed lookups also throw if the class
    // does not match. Views such as the save and search icons are therefore required to exist in
    // the layout.
    this.target = target;

    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'mTvInvoice'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceHeaderDetailsActivity target = this.target;
    // A repeat call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    // The activity keeps no view references after this point.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mTvInvoice = null;
    target.mTvCode = null;
    target.mTvAddress = null;
    target.mTvPhone = null;
    target.mTvBank = null;
    target.mTvAccount = null;
  }
}
