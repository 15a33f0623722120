/*
 * Binds the two WebViews of a ProductDesciptionFragment from the ids webview and webview2 in its
 * inflated layout. unbind clears both references and throws if it is called a second time.
 */
package com.mivalio.manager.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class ProductDesciptionFragment_ViewBinding implements Unbinder {
  private ProductDesciptionFragment target;

  @UiThread
  public ProductDesciptionFragment_ViewBinding(ProductDesciptionFragment target, View source) {
    this.target = target;

    // Both views must exist as WebView or a subclass of it, otherwise the lookup throws an
    // exception that names the field.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mWebview2 = Utils.findRequiredViewAsType(source, R.id.webview2, "field 'mWebview2'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDesciptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mWebview2 = null;
  }
}
