/*
 * Binds SupplierListActivity's toolbar views, supplier RecyclerView, refresh layout and
 * ClearEditText search box to its fields and clears them on unbind. It is the binding class
 * ButterKnife.bind(this) uses for that activity, filling the fields its other methods read.
 */
package com.mivalio.manager.activity;

import android.view.View;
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
import com.mivalio.manager.weight.ClearEditText;

public class SupplierListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which turns a second unbind into an exception.
   */
  private SupplierListActivity target;

  @UiThread
  public SupplierListActivity_ViewBinding(SupplierListActivity target) {
    // Looks up views under the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierListActivity_ViewBinding(SupplierListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes ButterKnife's Utils throw
    // IllegalStateException naming the quoted field.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mRvSupplierList = Utils.findRequiredViewAsType(source, R.id.rv_supplier_list, "field 'mRvSupplierList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The search box must be the app's ClearEditText, since the activity attaches its key listener
    // to this field.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eleven fields set above, so the activity no longer holds its views.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mIconSearch2 = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mRvSupplierList = null;
    target.mRefreshLayout = null;
    target.mEtSearch = null;
  }
}
