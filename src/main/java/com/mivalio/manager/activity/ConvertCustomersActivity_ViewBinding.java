/*
 * Binds the views of a ConvertCustomersActivity layout into that activity's fields, and later
 * clears them. The one-argument constructor searches the activity's whole window, while the
 * two-argument one searches under any given root view. Each required id is looked up, cast to its
 * widget type and stored on the target. unbind then nulls every field it set, and it may succeed
 * only once per binding.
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

public class ConvertCustomersActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards marks the binding as cleared.
   */
  private ConvertCustomersActivity target;

  @UiThread
  public ConvertCustomersActivity_ViewBinding(ConvertCustomersActivity target) {
    // The decor view is the root of the whole window, so this works only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertCustomersActivity_ViewBinding(ConvertCustomersActivity target, View source) {
    this.target = target;

    // Throws if the id is absent under source. The quoted text names the field in that error.
    // mView is kept as a plain View with no cast.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // The typed lookups also fail when the found view is not of the given class.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", EditText.class);
    target.mTvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'mTvContactNumber'", EditText.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", EditText.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", EditText.class);
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertCustomersActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the activity stop holding its views once bindings are released.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mTvCustomerName = null;
    target.mTvContactNumber = null;
    target.mTvCompanyName = null;
    target.mTvArea = null;
    target.mLlAddress = null;
    target.mTvAddress = null;
    target.mBtnSure = null;
    target.mIvRight = null;
  }
}
