/*
 * Binds the views of a bank card settings screen to fields of BankCardSettingsActivity and later
 * clears them, using ButterKnife's Utils lookups. The constructor finds each view by its R.id
 * under a root view and stores it straight into the activity's field. unbind() then sets the same
 * fields back to null. The target field carries the only state: it is set while bindings are live
 * and null after unbind. Binding must come after the activity's layout is inflated, and unbind may
 * run only once.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class BankCardSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses its null value to reject a second
   * call.
   */
  private BankCardSettingsActivity target;

  @UiThread
  public BankCardSettingsActivity_ViewBinding(BankCardSettingsActivity target) {
    // Searches the window's decor view, so the activity must already have called setContentView;
    // otherwise each required lookup fails on the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source, so a layout lacking any of these views
   * fails here rather than later through a null field.
   */
  @UiThread
  public BankCardSettingsActivity_ViewBinding(BankCardSettingsActivity target, View source) {
    this.target = target;

    // findRequiredView gives a plain View. The quoted string names the field in the error message
    // when the id is not found.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // findRequiredViewAsType also casts, so the view behind each id must be of the class given, or
    // a subclass, or the lookup throws.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mLlChooseBank = Utils.findRequiredViewAsType(source, R.id.ll_choose_bank, "field 'mLlChooseBank'", LinearLayout.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    target.mEtAccountOpeningBranch = Utils.findRequiredViewAsType(source, R.id.et_account_opening_branch, "field 'mEtAccountOpeningBranch'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'mSwitcher'", Switch.class);
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    // This field is typed AutoCompleteTextView, not EditText like its neighbours, so
    // et_choose_bank in the layout must be that widget class.
    target.mEtChooseBank = Utils.findRequiredViewAsType(source, R.id.et_choose_bank, "field 'mEtChooseBank'", AutoCompleteTextView.class);
    target.mTvPrivatel = Utils.findRequiredViewAsType(source, R.id.tv_privatel, "field 'mTvPrivatel'", TextView.class);
    target.mTvPublic = Utils.findRequiredViewAsType(source, R.id.tv_public, "field 'mTvPublic'", TextView.class);
    target.mEtBankCard = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'mEtBankCard'", EditText.class);
    target.mEtJointNumber = Utils.findRequiredViewAsType(source, R.id.et_joint_number, "field 'mEtJointNumber'", EditText.class);
    target.mTvChooseBank = Utils.findRequiredViewAsType(source, R.id.tv_choose_bank, "field 'mTvChooseBank'", TextView.class);
    target.mLlCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'mLlCity'", LinearLayout.class);
    target.mLlPublic = Utils.findRequiredViewAsType(source, R.id.ll_public, "field 'mLlPublic'", LinearLayout.class);
    target.mLlAccountOpeningBranch = Utils.findRequiredViewAsType(source, R.id.ll_account_opening_branch, "field 'mLlAccountOpeningBranch'", LinearLayout.class);
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
    // Bound without a type check, like mView, so any View under view_name is accepted.
    target.mViewName = Utils.findRequiredView(source, R.id.view_name, "field 'mViewName'");
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mTvApprovalStatus = Utils.findRequiredViewAsType(source, R.id.tv_approval_status, "field 'mTvApprovalStatus'", TextView.class);
    target.mLlApprovalStatus = Utils.findRequiredViewAsType(source, R.id.ll_approval_status, "field 'mLlApprovalStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardSettingsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind() call trips the guard above.
    this.target = null;

    // Nulls exactly the 28 fields set in the constructor; a field added there needs a matching
    // line here, or the activity keeps holding that view.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mEtName = null;
    target.mLlChooseBank = null;
    target.mEtNumber = null;
    target.mEtAccountOpeningBranch = null;
    target.mEtPhone = null;
    target.mSwitcher = null;
    target.mBtnSure = null;
    target.mEtChooseBank = null;
    target.mTvPrivatel = null;
    target.mTvPublic = null;
    target.mEtBankCard = null;
    target.mEtJointNumber = null;
    target.mTvChooseBank = null;
    target.mLlCity = null;
    target.mLlPublic = null;
    target.mLlAccountOpeningBranch = null;
    target.mLlName = null;
    target.mViewName = null;
    target.mIconSearch2 = null;
    target.mTvApprovalStatus = null;
    target.mLlApprovalStatus = null;
  }
}
