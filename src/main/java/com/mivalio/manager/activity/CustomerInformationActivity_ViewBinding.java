/*
 * Binds the customer form's widgets in a CustomerInformationActivity to its fields and clears them
 * on unbind. The constructor finds each view by id under a root view and assigns it to the
 * activity's fields. unbind() nulls those fields and may run only once.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.Button;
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

public class CustomerInformationActivity_ViewBinding implements Unbinder {
  private CustomerInformationActivity target;

  /**
   * Uses the activity window's decor view as the root, so the layout must be set before this runs.
   */
  @UiThread
  public CustomerInformationActivity_ViewBinding(CustomerInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view that is absent, or of another class than the one given, makes the lookup throw with the
   * quoted field description in its message. The customer, phone, company and address inputs are
   * taken as EditText, matching the activity's field types.
   */
  @UiThread
  public CustomerInformationActivity_ViewBinding(CustomerInformationActivity target, View source) {
    this.target = target;

    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", EditText.class);
    target.mTvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'mTvContactNumber'", EditText.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", EditText.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", EditText.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", Button.class);
  }

  /**
   * Reads and clears the target before nulling the fields, so a second call throws. Each field set
   * in the constructor is reset so that the activity stops holding its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomerInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mTvCustomerName = null;
    target.mTvContactNumber = null;
    target.mTvCompanyName = null;
    target.mTvArea = null;
    target.mTvAddress = null;
    target.mLlAddress = null;
    target.mBtnSure = null;
  }
}
