/*
 * Binds the rv_specification RecyclerView into ProductSpecificationsFragment2 once the fragment's
 * layout is inflated. unbind nulls it again so the fragment stops holding the view. unbind may run
 * only once, because a second call throws IllegalStateException.
 */
package com.mivalio.manager.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class ProductSpecificationsFragment2_ViewBinding implements Unbinder {
  private ProductSpecificationsFragment2 target;

  @UiThread
  public ProductSpecificationsFragment2_ViewBinding(ProductSpecificationsFragment2 target,
      View source) {
    this.target = target;

    // Fails with an exception if the layout lacks rv_specification or that view is not a
    // RecyclerView.
    target.mRvSpecification = Utils.findRequiredViewAsType(source, R.id.rv_specification, "field 'mRvSpecification'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSpecificationsFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSpecification = null;
  }
}
