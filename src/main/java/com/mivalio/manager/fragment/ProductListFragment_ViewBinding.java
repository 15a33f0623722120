/*
 * Binds the product list RecyclerView of a ProductListFragment from rv_product_list and nulls it
 * again in unbind. The constructor must receive the inflated root view, and unbind works only
 * once.
 */
package com.mivalio.manager.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class ProductListFragment_ViewBinding implements Unbinder {
  private ProductListFragment target;

  @UiThread
  public ProductListFragment_ViewBinding(ProductListFragment target, View source) {
    this.target = target;

    target.mRvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'mRvProductList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListFragment target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProductList = null;
  }
}
