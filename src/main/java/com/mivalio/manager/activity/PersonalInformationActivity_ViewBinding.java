/*
 * Binds the fourteen view fields of PersonalInformationActivity to views in its layout and
 * releases them again in unbind(). ButterKnife.bind(this) in the activity's onCreate finds this
 * class by the activity's name. Each lookup throws at once if the id is absent or the view has
 * another type, and the quoted field name appears in the message. A binding can be cleared only
 * once.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // With no explicit root, views are searched in the window's decor view, which covers the whole
    // content tree of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target, View source) {
    this.target = target;

    // Lookups stop at the first failure, so the fields after a missing or mistyped view stay
    // unset.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIvAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'mIvAvator'", ImageView.class);
    target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
    target.mEtTrueName = Utils.findRequiredViewAsType(source, R.id.et_true_name, "field 'mEtTrueName'", EditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mEtMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'mEtMail'", EditText.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvChangePassword = Utils.findRequiredViewAsType(source, R.id.tv_change_password, "field 'mTvChangePassword'", TextView.class);
    target.mTvEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_enterprise, "field 'mTvEnterprise'", TextView.class);
    target.mBtnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'mBtnLogout'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind() throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, any later use of these fields by the activity sees null.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIvAvator = null;
    target.mEtNickname = null;
    target.mEtTrueName = null;
    target.mTvSex = null;
    target.mEtMail = null;
    target.mTvArea = null;
    target.mEtAddress = null;
    target.mTvPhone = null;
    target.mTvChangePassword = null;
    target.mTvEnterprise = null;
    target.mBtnLogout = null;
  }
}
