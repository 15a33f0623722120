/*
 * Looks up the toolbar, search field, tab strip and pager of InquiryManagementActivity by id,
 * stores the ten views in its fields, and clears them on unbind. Construction binds once, and a
 * second unbind throws because target is already null.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mivalio.manager.R;

public class InquiryManagementActivity_ViewBinding implements Unbinder {
  private InquiryManagementActivity target;

  @UiThread
  public InquiryManagementActivity_ViewBinding(InquiryManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquiryManagementActivity_ViewBinding(InquiryManagementActivity target, View source) {
    this.target = target;

    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mEtQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'mEtQuestion'", EditText.class);
    // The lookup is typed as the FlycoTabLayout SlidingTabLayout, so a different tab widget under
    // this id fails the cast. Linking it to mViewPager is not done here.
    target.mTabReceivingLayout = Utils.findRequiredViewAsType(source, R.id.tab_receiving_layout, "field 'mTabReceivingLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // As in the details binder, the local copy lets target be nulled first, so a repeated unbind
    // reaches the throw.
    InquiryManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The ten resets mirror the ten lookups in the constructor, and a field added there needs a
    // line here too.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mEtQuestion = null;
    target.mTabReceivingLayout = null;
    target.mViewPager = null;
  }
}
