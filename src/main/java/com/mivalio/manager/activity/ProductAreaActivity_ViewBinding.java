/*
 * Connects ProductAreaActivity's annotated view fields to the views in its layout and releases
 * them again. The constructor looks up eleven views by id, casts each to its field's type and
 * writes it into the activity; unbind nulls the same eleven fields and may run only once.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.EditText;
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

public class ProductAreaActivity_ViewBinding implements Unbinder {
  private ProductAreaActivity target;

  @UiThread
  public ProductAreaActivity_ViewBinding(ProductAreaActivity target) {
    // The single-argument form searches from the window's decor view, so any view in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductAreaActivity_ViewBinding(ProductAreaActivity target, View source) {
    this.target = target;

    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // Each required lookup throws, naming the field, when the id is absent or the view has another
    // type, so layout and fields must agree.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mIvPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'mIvPrice'", ImageView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mIvArrangement = Utils.findRequiredViewAsType(source, R.id.iv_arrangement, "field 'mIvArrangement'", ImageView.class);
    target.mRvSearchProduct = Utils.findRequiredViewAsType(source, R.id.rv_search_product, "field 'mRvSearchProduct'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAreaActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any field added to the
    // constructor needs a matching line here.
    target.mView = null;
    target.mIvBack = null;
    target.mEtSearch = null;
    target.mIvClose = null;
    target.mLlSearch = null;
    target.mTvDefault = null;
    target.mIvPrice = null;
    target.mLlPrice = null;
    target.mIvArrangement = null;
    target.mRvSearchProduct = null;
    target.mRefreshLayout = null;
  }
}
