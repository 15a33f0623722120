/*
 * Connects InquiryResultActivity's @BindView fields to the views of its layout and later clears
 * them. The one-argument constructor searches the window's decor view, the two-argument one any
 * given root view. Each lookup throws if the id is absent or the view has the wrong type, so a
 * layout change must keep all ten ids. unbind() nulls the same ten fields and may only run once.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class InquiryResultActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind(); null afterwards marks the bindings as cleared.
   */
  private InquiryResultActivity target;

  @UiThread
  public InquiryResultActivity_ViewBinding(InquiryResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquiryResultActivity_ViewBinding(InquiryResultActivity target, View source) {
    this.target = target;

    // mView is fetched as a plain View, so no type check applies; the quoted field text only
    // appears in the exception message when the id is missing.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvInquiryDetails = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_details, "field 'mTvInquiryDetails'", TextView.class);
    target.mTvInquiryList = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_list, "field 'mTvInquiryList'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryResultActivity target = this.target;
    // A second unbind() throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mTvInquiryDetails = null;
    target.mTvInquiryList = null;
    target.mTvName = null;
  }
}
