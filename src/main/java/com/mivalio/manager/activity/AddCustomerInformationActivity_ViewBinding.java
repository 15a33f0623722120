/*
 * Connects the customer-information screen's fields to the views in its layout and disconnects
 * them again. The constructor finds each view by id under a root view and assigns it to the
 * matching activity field. unbind clears the same fields so the activity no longer holds those
 * views. A binding can be unbound once; a second call throws.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class AddCustomerInformationActivity_ViewBinding implements Unbinder {
  private AddCustomerInformationActivity target;

  @UiThread
  public AddCustomerInformationActivity_ViewBinding(AddCustomerInformationActivity target) {
    // With no root given, the whole window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCustomerInformationActivity_ViewBinding(AddCustomerInformationActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent. The typed form
    // also fails when the view is not of the expected class. mView needs no cast, so it uses the
    // plain lookup.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mEtCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'mEtCustomerName'", EditText.class);
    target.mEtContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'mEtContactNumber'", EditText.class);
    target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mLlArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'mLlArea'", LinearLayout.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCustomerInformationActivity target = this.target;
    // target doubles as the bound flag. It is cleared before the fields, so a repeated unbind
    // fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A view added to one list must be
    // added to the other.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mEtCustomerName = null;
    target.mEtContactNumber = null;
    target.mEtCompanyName = null;
    target.mEtName = null;
    target.mTvArea = null;
    target.mLlArea = null;
    target.mEtAddress = null;
  }
}
