/*
 * Looks up thirteen views of a SearchDetailNewActivity by resource id and stores them in its
 * fields, then sets those same fields back to null in unbind(). The one-argument constructor
 * searches the window's decor view, and the two-argument constructor does the lookups. Each lookup
 * throws if its id is missing, and for typed fields also if the view is of another class. unbind()
 * can run only once per instance.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivalio.manager.R;

/**
 * Binds the view fields of SearchDetailNewActivity from its layout and clears them in unbind().
 * Each instance serves one target and can be unbound once.
 */
public class SearchDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and set to null by unbind(); that null is how a second unbind() is
   * detected.
   */
  private SearchDetailNewActivity target;

  @UiThread
  public SearchDetailNewActivity_ViewBinding(SearchDetailNewActivity target) {
    // Searches the whole window hierarchy, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDetailNewActivity_ViewBinding(SearchDetailNewActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mIvArrangement = Utils.findRequiredViewAsType(source, R.id.iv_arrangement, "field 'mIvArrangement'", ImageView.class);
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    target.mRvSearchProduct = Utils.findRequiredViewAsType(source, R.id.rv_search_product, "field 'mRvSearchProduct'", RecyclerView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // mView is looked up untyped as a plain View, so no class check applies to it.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mLlFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'mLlFilter'", LinearLayout.class);
    target.mIvPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'mIvPrice'", ImageView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDetailNewActivity target = this.target;
    // A second call to unbind() throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind() call fails the check above.
    this.target = null;

    target.mIvBack = null;
    target.mTvSearch = null;
    target.mLlSearch = null;
    target.mIvArrangement = null;
    target.mTvFilter = null;
    target.mRvSearchProduct = null;
    target.mTvDefault = null;
    target.mLlPrice = null;
    target.mRefreshLayout = null;
    target.mView = null;
    target.mLlFilter = null;
    target.mIvPrice = null;
    target.mIvClose = null;
  }
}
