/*
 * Binds the eight view fields of QuicklyCalculateActivity to views with matching ids: the header,
 * the three number inputs, the calculate text and the result text. unbind nulls them. Each lookup
 * is required and type-checked against the field's declared class.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class QuicklyCalculateActivity_ViewBinding implements Unbinder {
  private QuicklyCalculateActivity target;

  @UiThread
  public QuicklyCalculateActivity_ViewBinding(QuicklyCalculateActivity target) {
    // The lookup root is the window's decor view, so this needs the activity's content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuicklyCalculateActivity_ViewBinding(QuicklyCalculateActivity target, View source) {
    this.target = target;

    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mEtDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'mEtDiscount'", EditText.class);
    // The three inputs must be EditText instances, because the activity reads their text for
    // parsing. Any other type fails binding here.
    target.mEtCommission = Utils.findRequiredViewAsType(source, R.id.et_commission, "field 'mEtCommission'", EditText.class);
    target.mTvCalculate = Utils.findRequiredViewAsType(source, R.id.tv_calculate, "field 'mTvCalculate'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuicklyCalculateActivity target = this.target;
    // Calling unbind twice throws here, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtPrice = null;
    target.mEtDiscount = null;
    target.mEtCommission = null;
    target.mTvCalculate = null;
    target.mTvResult = null;
  }
}
