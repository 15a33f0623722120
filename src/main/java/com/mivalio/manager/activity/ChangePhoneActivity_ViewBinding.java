/*
 * Looks up each view of the phone-change screen inside a source view, stores it in the matching
 * field of ChangePhoneActivity, and nulls those fields on unbind. The one-argument constructor
 * searches the window's decor view and hands off to the two-argument constructor. Every lookup is
 * required, so a missing id or a view of an incompatible class throws while binding. The target is
 * kept so that unbind can succeed once; a second call throws.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Binds the view fields of ChangePhoneActivity from its layout and clears them in unbind().
 * Each instance serves one target and can be unbound once.
 */
public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That is the state the guard in unbind uses to reject a repeated call.
   */
  private ChangePhoneActivity target;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // The decor view contains the content only after the activity has set its layout, so the
    // lookups fail before then.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    this.target = target;

    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    target.mTvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'mTvBindPhone'", TextView.class);
    // mIvEye is looked up as a CheckBox, so the element with id iv_eye must be a CheckBox or a
    // subclass of it, or binding throws.
    target.mIvEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'mIvEye'", CheckBox.class);
    // The id and the field name are used exactly as spelled here and must match the layout
    // resource.
    target.mEtPassowrd = Utils.findRequiredViewAsType(source, R.id.et_passowrd, "field 'mEtPassowrd'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    target.mEtNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'mEtNewPhone'", EditText.class);
    // Fetched without a type argument, so any View subclass satisfies R.id.view.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy before clearing this.target lets the field-clearing lines below run
    // while a repeated unbind still fails fast.
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, which drops the activity's references to
    // the view tree.
    target.mBtnSure = null;
    target.mTvBindPhone = null;
    target.mIvEye = null;
    target.mEtPassowrd = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mEtNewPhone = null;
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
  }
}
