/*
 * Binds MaterialClassificationActivity's nine views by resource id: the status bar placeholder,
 * back button, title, search box, category list, refresh layout, product list, count and next-step
 * button. unbind nulls them all. The one-argument constructor searches the activity's decor view.
 * Each lookup throws if the id is missing or has the wrong type. A second unbind throws
 * IllegalStateException.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivalio.manager.R;

public class MaterialClassificationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private MaterialClassificationActivity target;

  @UiThread
  public MaterialClassificationActivity_ViewBinding(MaterialClassificationActivity target) {
    // The whole window is the search root, so the ids can sit anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialClassificationActivity_ViewBinding(MaterialClassificationActivity target, View source) {
    this.target = target;

    // Plain View with no cast, because the field is declared as View.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'mEtQuestion'", EditText.class);
    target.mRvClassification = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'mRvClassification'", RecyclerView.class);
    // The refresh layout must really be a SmartRefreshLayout or the typed lookup throws.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mRvProduct'", RecyclerView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialClassificationActivity target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected after unbind.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtQuestion = null;
    target.mRvClassification = null;
    target.mRefreshLayout = null;
    target.mRvProduct = null;
    target.mTvNumber = null;
    target.mTvNextStep = null;
  }
}
