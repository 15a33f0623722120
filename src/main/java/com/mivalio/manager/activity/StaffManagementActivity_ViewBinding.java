/*
 * Binds the views of StaffManagementActivity's layout to its fields and releases them again. Each
 * constructor looks up fourteen views by id under a root view and stores them on the activity.
 * unbind() must run at most once, and only after a constructor has set the target; it then sets
 * every bound field back to null.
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

import com.mivalio.manager.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StaffManagementActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; unbind() sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private StaffManagementActivity target;

  @UiThread
  public StaffManagementActivity_ViewBinding(StaffManagementActivity target) {
    // With no root given, the lookups search the window's decor view, which holds the whole
    // content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffManagementActivity_ViewBinding(StaffManagementActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is not found under source, and the quoted field text goes
    // into that error. The typed variants also check that the view has the expected class, so a
    // layout change shows up at bind time.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mMagic = Utils.findRequiredViewAsType(source, R.id.magic, "field 'mMagic'", MagicIndicator.class);
    target.mViewHome = Utils.findRequiredViewAsType(source, R.id.view_home, "field 'mViewHome'", ViewPager.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mLlAddEmployee = Utils.findRequiredViewAsType(source, R.id.ll_add_employee, "field 'mLlAddEmployee'", LinearLayout.class);
    target.mIconSearch2 = Utils.findRequiredViewAsType(source, R.id.icon_search2, "field 'mIconSearch2'", ImageView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffManagementActivity target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null keeps the activity from holding views after unbinding.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIconSearch = null;
    target.mToolbar = null;
    target.mLlToolbar = null;
    target.mEtSearch = null;
    target.mMagic = null;
    target.mViewHome = null;
    target.mIvClose = null;
    target.mLlAddEmployee = null;
    target.mIconSearch2 = null;
    target.mTvSearch = null;
  }
}
