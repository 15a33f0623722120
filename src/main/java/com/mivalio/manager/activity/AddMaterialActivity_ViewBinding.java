/*
 * Maps twenty-two ids from AddMaterialActivity's layout onto fields of that activity. They include
 * two RecyclerViews, a SmartRefreshLayout, a Toolbar, cart and price controls, and two search
 * icons. Construction does every lookup at once, and unbind reverses them field by field.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivalio.manager.R;

/**
 * Binds the view fields of AddMaterialActivity from its layout and clears them in unbind().
 * Each instance serves one target and can be unbound once.
 */
public class AddMaterialActivity_ViewBinding implements Unbinder {
  private AddMaterialActivity target;

  @UiThread
  public AddMaterialActivity_ViewBinding(AddMaterialActivity target) {
    // The one-argument form searches the decor view of the window, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMaterialActivity_ViewBinding(AddMaterialActivity target, View source) {
    // target is stored before the lookups so that unbind can later clear this same activity.
    this.target = target;

    // Each typed lookup checks the found view against the given class. A missing id, or a view of
    // another class, makes construction fail instead of leaving a field null.
    target.mRvClassification = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'mRvClassification'", RecyclerView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlSelfBuiltMaterials = Utils.findRequiredViewAsType(source, R.id.ll_self_built_materials, "field 'mLlSelfBuiltMaterials'", LinearLayout.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mIvPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'mIvPrice'", ImageView.class);
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mRvProduct'", RecyclerView.class);
    // refreshLayout is cast to SmartRefreshLayout, the pull-to-refresh container from the
    // smartrefresh library.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
    target.mLlCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'mLlCart'", LinearLayout.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mEtQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'mEtQuestion'", EditText.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    // The toolbar view must be the androidx appcompat Toolbar class for this cast to succeed.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // mView is a plain View field, so no type check is made here.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMaterialActivity target = this.target;
    // A second unbind finds target already null and throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    // Clearing every field lets the activity release its view references after unbinding. The
    // order here matches the lookups above.
    target.mRvClassification = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLlSelfBuiltMaterials = null;
    target.mTvDefault = null;
    target.mLlPrice = null;
    target.mIvPrice = null;
    target.mTvFilter = null;
    target.mRvProduct = null;
    target.mRefreshLayout = null;
    target.mTvNextStep = null;
    target.mLlCart = null;
    target.mTvNumber = null;
    target.mEtQuestion = null;
    target.mIvClose = null;
    target.mLlBottom = null;
    target.mTvSave = null;
    target.mLlToolbar = null;
    target.mToolbar = null;
    target.mView = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
  }
}
