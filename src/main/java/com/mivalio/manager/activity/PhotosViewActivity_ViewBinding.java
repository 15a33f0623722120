/*
 * Binds the pager and page counter of PhotosViewActivity and throws at once if either id is
 * missing or has a different view type. unbind() clears both fields and may run only once.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class PhotosViewActivity_ViewBinding implements Unbinder {
  private PhotosViewActivity target;

  @UiThread
  public PhotosViewActivity_ViewBinding(PhotosViewActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotosViewActivity_ViewBinding(PhotosViewActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotosViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvNumber = null;
  }
}
