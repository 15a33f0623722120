/*
 * Looks up the toolbar, search box and status pager views by id and stores them on a
 * MyPurchaseOrderActivity, then nulls them in unbind. MyPurchaseOrderActivity inherits these
 * fields, since the class itself declares none of them; its initView reads mTvTitle and
 * mEtQuestion.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mivalio.manager.R;

public class MyPurchaseOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a repeated unbind finds null and throws.
   */
  private MyPurchaseOrderActivity target;

  @UiThread
  public MyPurchaseOrderActivity_ViewBinding(MyPurchaseOrderActivity target) {
    // Requires the activity's content to be attached to its window, since the decor view is the
    // search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPurchaseOrderActivity_ViewBinding(MyPurchaseOrderActivity target, View source) {
    this.target = target;

    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    // et_question must be an EditText; the activity sets its hint to the search prompt.
    target.mEtQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'mEtQuestion'", EditText.class);
    target.mTabReceivingLayout = Utils.findRequiredViewAsType(source, R.id.tab_receiving_layout, "field 'mTabReceivingLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPurchaseOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field assigned in the constructor, in the same order.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mEtQuestion = null;
    target.mTabReceivingLayout = null;
    target.mViewPager = null;
  }
}
