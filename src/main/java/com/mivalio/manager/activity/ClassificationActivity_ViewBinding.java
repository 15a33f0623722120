/*
 * Connects the five view fields of ClassificationActivity to views found by id under a source
 * view, and nulls them on unbind. mView is looked up as a plain View; the others are cast to their
 * declared types. The one-argument constructor searches the activity window's decor view.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class ClassificationActivity_ViewBinding implements Unbinder {
  private ClassificationActivity target;

  @UiThread
  public ClassificationActivity_ViewBinding(ClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationActivity_ViewBinding(ClassificationActivity target, View source) {
    this.target = target;

    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'mRvClassify'", RecyclerView.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's hold on its views once unbinding is done.
    target.mView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRvClassify = null;
    target.mRvCategory = null;
  }
}
