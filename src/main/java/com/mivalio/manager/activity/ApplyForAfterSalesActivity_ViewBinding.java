/*
 * Looks up each view of the after-sales application screen inside a source view and stores it in
 * the matching field of ApplyForAfterSalesActivity, then sets every one of those fields back to
 * null on unbind. The one-argument constructor takes the activity's window decor view as the
 * source and hands off to the two-argument constructor, which does all the lookups. The required
 * lookups throw when an id is absent or the view has an incompatible class, so the layout must
 * contain every listed id with a fitting type. The binding keeps its target so that unbind can run
 * once, and a second call throws.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.viewlib.ExpandableLinearLayout;
import com.mivalio.manager.R;

/**
 * Binds the view fields of ApplyForAfterSalesActivity from its layout and clears them in unbind().
 * Each instance serves one target and can be unbound once.
 */
public class ApplyForAfterSalesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. A null value means unbind has already run,
   * which is exactly what the guard in unbind tests.
   */
  private ApplyForAfterSalesActivity target;

  @UiThread
  public ApplyForAfterSalesActivity_ViewBinding(ApplyForAfterSalesActivity target) {
    // The decor view is the root of the whole window, so the search also covers the toolbar views.
    // It only finds them after the activity's content view is set; before that, the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForAfterSalesActivity_ViewBinding(ApplyForAfterSalesActivity target, View source) {
    this.target = target;

    // Each lookup passes the field name in its description string, so a failure reports which
    // field could not be bound. The lookups are independent of one another, so their order does
    // not matter.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    // ExpandableLinearLayout comes from the chaychan viewlib library, so the element with id
    // ell_product must be that class or a subclass of it.
    target.mEllProduct = Utils.findRequiredViewAsType(source, R.id.ell_product, "field 'mEllProduct'", ExpandableLinearLayout.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mTvProductNumber = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'mTvProductNumber'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // This view is fetched without a type argument, so any View subclass is accepted for
    // R.id.view.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
    target.mTvAfterSaleReasons = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_reasons, "field 'mTvAfterSaleReasons'", TextView.class);
    target.mLlAfterSaleReasons = Utils.findRequiredViewAsType(source, R.id.ll_after_sale_reasons, "field 'mLlAfterSaleReasons'", LinearLayout.class);
    target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'", TextView.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
    target.mTvPicNumber = Utils.findRequiredViewAsType(source, R.id.tv_pic_number, "field 'mTvPicNumber'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mTvSubmit1 = Utils.findRequiredViewAsType(source, R.id.tv_submit1, "field 'mTvSubmit1'", TextView.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mLlOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);
    target.mTvSubmit2 = Utils.findRequiredViewAsType(source, R.id.tv_submit2, "field 'mTvSubmit2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target into a local before clearing this.target lets the rest of the method
    // clear the fields. It also means any later unbind call sees null and fails at once.
    ApplyForAfterSalesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree after unbind.
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvOrderNumber = null;
    target.mTvCopy = null;
    target.mEllProduct = null;
    target.mRlBottom = null;
    target.mTvProductNumber = null;
    target.mTvMoney = null;
    target.mView = null;
    target.mTvType = null;
    target.mLlType = null;
    target.mTvAfterSaleReasons = null;
    target.mLlAfterSaleReasons = null;
    target.mTvRefundAmount = null;
    target.mRvPic = null;
    target.mEtReason = null;
    target.mTvPicNumber = null;
    target.mTvSave = null;
    target.mTvSubmit1 = null;
    target.mIconSearch2 = null;
    target.mTvTip = null;
    target.mIvArrow = null;
    target.mIconSearch = null;
    target.mLlOrder = null;
    target.mTvSubmit2 = null;
  }
}
