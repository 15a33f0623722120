/*
 * Connects the seven view fields of ConfirmMaterialQuotationActivity to views found by id under a
 * source view, and clears them on unbind. mView is found as a plain View, and each other field is
 * checked against its declared type. The one-argument constructor searches the activity window's
 * decor view.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class ConfirmMaterialQuotationActivity_ViewBinding implements Unbinder {
  private ConfirmMaterialQuotationActivity target;

  @UiThread
  public ConfirmMaterialQuotationActivity_ViewBinding(ConfirmMaterialQuotationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmMaterialQuotationActivity_ViewBinding(ConfirmMaterialQuotationActivity target, View source) {
    this.target = target;

    // Lookups fail at once when a required id is missing, and the quoted field name identifies the
    // field in that failure.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mRvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'mRvMaterial'", RecyclerView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmMaterialQuotationActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views after unbinding.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mRvMaterial = null;
    target.mTvTotalMoney = null;
    target.mTvConfirm = null;
  }
}
