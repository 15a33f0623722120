/*
 * Connects the back button, title, prompt text and QR image of MemberCodeActivity to its fields,
 * and nulls them again in unbind().
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class MemberCodeActivity_ViewBinding implements Unbinder {
  private MemberCodeActivity target;

  @UiThread
  public MemberCodeActivity_ViewBinding(MemberCodeActivity target) {
    // Searches from the window's decor view, so this works only once the activity's content is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCodeActivity_ViewBinding(MemberCodeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view is
    // not of the given class.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    target.mIvCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mIvCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCodeActivity target = this.target;
    // Unbinding twice is rejected, since the first call drops target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvPrompt = null;
    target.mIvCode = null;
  }
}
