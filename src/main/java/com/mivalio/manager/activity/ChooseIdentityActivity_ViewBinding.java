/*
 * Connects the seven view fields of ChooseIdentityActivity to views found by id under a source
 * view, and clears them again on unbind. The one-argument constructor uses the activity window's
 * decor view as that source. findRequiredViewAsType fails when a view is missing or has the wrong
 * type, and the quoted field name identifies the field in that failure.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class ChooseIdentityActivity_ViewBinding implements Unbinder {
  private ChooseIdentityActivity target;

  @UiThread
  public ChooseIdentityActivity_ViewBinding(ChooseIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseIdentityActivity_ViewBinding(ChooseIdentityActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mTvCurrentIdentity = Utils.findRequiredViewAsType(source, R.id.tv_current_identity, "field 'mTvCurrentIdentity'", TextView.class);
    target.mRvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'mRvCompany'", RecyclerView.class);
    target.mRvIdentity = Utils.findRequiredViewAsType(source, R.id.rv_identity, "field 'mRvIdentity'", RecyclerView.class);
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseIdentityActivity target = this.target;
    // unbind may run only once. A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mTvCurrentIdentity = null;
    target.mRvCompany = null;
    target.mRvIdentity = null;
    target.mBtnSure = null;
  }
}
