/*
 * Fills the activity's view fields from its layout, then releases them. Either constructor looks
 * up each view by id under a root view. The one-argument form uses the window's decor view, so the
 * activity's content must already be set. unbind() nulls the same fields, and the target field is
 * the shared state that marks whether the bindings are still live.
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

import com.mivalio.manager.R;

/**
 * Binds the view fields of SearchActivity from its layout and clears them in unbind().
 * Each instance serves one target and can be unbound once.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); unbind() relies on this to detect a repeat
   * call.
   */
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup casts to the declared widget type; the quoted field name is used in the error
    // message if the id is missing.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mRvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'mRvSearchHistory'", RecyclerView.class);
    target.mRvSearchHot = Utils.findRequiredViewAsType(source, R.id.rv_search_hot, "field 'mRvSearchHot'", RecyclerView.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    // mView is a plain View, so the lookup that does no cast is used.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the layout's views.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mToolbar = null;
    target.mIconSearch = null;
    target.mEtSearch = null;
    target.mTvCancel = null;
    target.mLlSearch = null;
    target.mRvSearchHistory = null;
    target.mRvSearchHot = null;
    target.mLlToolbar = null;
    target.mIvDelete = null;
    target.mTvSave = null;
    target.mView = null;
  }
}
