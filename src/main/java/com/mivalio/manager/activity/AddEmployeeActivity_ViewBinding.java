/*
 * Connects the add-employee screen's fields to the views in its layout and releases them again.
 * The constructor looks up each view by id under a root view and stores it in the matching field
 * of the activity. unbind nulls those same fields. Each instance is tied to one activity and can
 * be unbound only once.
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

public class AddEmployeeActivity_ViewBinding implements Unbinder {
  private AddEmployeeActivity target;

  @UiThread
  public AddEmployeeActivity_ViewBinding(AddEmployeeActivity target) {
    // The single-argument form searches the activity's decor view, so the layout must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEmployeeActivity_ViewBinding(AddEmployeeActivity target, View source) {
    this.target = target;

    // mView needs no cast and uses the untyped lookup. The other lookups also check the view class
    // and throw, naming the field, on a missing id or wrong type. A layout mismatch therefore
    // surfaces at bind time rather than as a null field later.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mLlSeller = Utils.findRequiredViewAsType(source, R.id.ll_seller, "field 'mLlSeller'", LinearLayout.class);
    target.mLlBuyer = Utils.findRequiredViewAsType(source, R.id.ll_buyer, "field 'mLlBuyer'", LinearLayout.class);
    target.mLlEmployee = Utils.findRequiredViewAsType(source, R.id.ll_employee, "field 'mLlEmployee'", LinearLayout.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvPromoteNow = Utils.findRequiredViewAsType(source, R.id.tv_promote_now, "field 'mTvPromoteNow'", TextView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mIvCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIvCall'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mLlGeneralManager = Utils.findRequiredViewAsType(source, R.id.ll_general_manager, "field 'mLlGeneralManager'", LinearLayout.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmployeeActivity target = this.target;
    // The target reference is the only record of whether the binding is live. Clearing it first
    // makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor set, in the same order, so the activity stops holding
    // its views. A view added to one list must also be added to the other.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mEtSearch = null;
    target.mTvNickName = null;
    target.mTvPhone = null;
    target.mEtName = null;
    target.mLlSeller = null;
    target.mLlBuyer = null;
    target.mLlEmployee = null;
    target.mBtnConfirm = null;
    target.mIvClear = null;
    target.mIvAvatar = null;
    target.mTvPromoteNow = null;
    target.mLlEmpty = null;
    target.mIvCall = null;
    target.mIconSearch2 = null;
    target.mLlGeneralManager = null;
    target.mTvSearch = null;
  }
}
