/*
 * Binds the eight views of the forgot-password screen into the activity's fields from a root view,
 * which defaults to the window's decor view, and clears them on unbind. Each lookup is required,
 * so a missing id or a mismatched view class throws during construction, with the quoted field
 * name in the message. The stored target also acts as the bound flag: unbind nulls it first, and a
 * second unbind throws.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    // These ids must stay in step with both the layout and the activity's @BindView fields, or
    // construction fails.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    target.mEtPassowrd = Utils.findRequiredViewAsType(source, R.id.et_passowrd, "field 'mEtPassowrd'", EditText.class);
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // A field added to the constructor needs a matching null here, or the activity keeps holding
    // that view after unbinding.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtAccount = null;
    target.mTvPrompt = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mEtPassowrd = null;
    target.mBtnSure = null;
  }
}
