/*
 * Binds the webview id of a ProductStatementFragment as a ScrollWebView and clears the reference
 * in unbind, which throws if the bindings were already cleared.
 */
package com.mivalio.manager.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;
import com.mivalio.manager.weight.ScrollWebView;

public class ProductStatementFragment_ViewBinding implements Unbinder {
  private ProductStatementFragment target;

  @UiThread
  public ProductStatementFragment_ViewBinding(ProductStatementFragment target, View source) {
    this.target = target;

    // The typed lookup requires the layout to declare this view as a ScrollWebView or a subclass
    // of it, so a plain WebView with the same id fails here.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", ScrollWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductStatementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
