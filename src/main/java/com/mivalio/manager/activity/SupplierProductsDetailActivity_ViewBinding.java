/*
 * ButterKnife-style view binding for SupplierProductsDetailActivity. The constructor finds eleven
 * views by id in the source and stores them in the activity fields of the same name. unbind nulls
 * the same eleven fields and clears the target, and a second unbind throws IllegalStateException.
 * The one-argument constructor searches the window's decor view, so the layout must already be
 * set.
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

public class SupplierProductsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind has run.
   */
  private SupplierProductsDetailActivity target;

  @UiThread
  public SupplierProductsDetailActivity_ViewBinding(SupplierProductsDetailActivity target) {
    // Looks up views from the window root, so any id in the activity's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierProductsDetailActivity_ViewBinding(SupplierProductsDetailActivity target, View source) {
    this.target = target;

    // Bound as a plain View, so only presence is checked.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // Throws if the id is missing or the view is not an ImageView; the error names the field.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'mTvSpecification'", TextView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'mTvOrigin'", TextView.class);
    target.mTvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'mTvSupplier'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierProductsDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvPicture = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvSpecification = null;
    target.mTvBrand = null;
    target.mTvUnit = null;
    target.mTvOrigin = null;
    target.mTvSupplier = null;
  }
}
