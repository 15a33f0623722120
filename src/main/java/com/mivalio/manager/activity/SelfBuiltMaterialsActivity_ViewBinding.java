/*
 * Fills SelfBuiltMaterialsActivity's five view fields from the layout by id and sets them back to
 * null in unbind(). The one-argument constructor searches the window's decor view. Lookups throw
 * when an id is missing or, for typed fields, when the view is of another class. Each instance can
 * be unbound once.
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

public class SelfBuiltMaterialsActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and set to null after unbind(); the null marks the binding as already
   * cleared.
   */
  private SelfBuiltMaterialsActivity target;

  @UiThread
  public SelfBuiltMaterialsActivity_ViewBinding(SelfBuiltMaterialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfBuiltMaterialsActivity_ViewBinding(SelfBuiltMaterialsActivity target, View source) {
    this.target = target;

    // mView is looked up untyped, so no class check applies to it.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvSelfBuilt = Utils.findRequiredViewAsType(source, R.id.rv_self_built, "field 'mRvSelfBuilt'", RecyclerView.class);
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfBuiltMaterialsActivity target = this.target;
    // Calling unbind() a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRvSelfBuilt = null;
    target.mBtnSure = null;
  }
}
