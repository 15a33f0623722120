/*
 * Fills the eight view fields of the fan list screen from a root view and nulls them again on
 * unbind. The one-argument constructor uses the activity window's decor view as the root. Every
 * lookup is required: a missing id or a view of another class throws while the binding is built,
 * with the quoted field name in the message. unbind may run only once; a second call throws
 * because the stored target is already null.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivalio.manager.R;

public class FanListActivity_ViewBinding implements Unbinder {
  private FanListActivity target;

  @UiThread
  public FanListActivity_ViewBinding(FanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanListActivity_ViewBinding(FanListActivity target, View source) {
    this.target = target;

    // These ids must match both the layout and the fields the activity marks with @BindView.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTvToday'", TextView.class);
    target.mRvFanList = Utils.findRequiredViewAsType(source, R.id.rv_fan_list, "field 'mRvFanList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity no longer refers to them after
    // unbinding.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mTvAll = null;
    target.mTvToday = null;
    target.mRvFanList = null;
    target.mRefreshLayout = null;
  }
}
