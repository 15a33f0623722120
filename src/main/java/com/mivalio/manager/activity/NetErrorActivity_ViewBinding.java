/*
 * Fills NetErrorActivity's three annotated view fields from the activity's window and nulls them
 * again on unbind. It throws if a view is missing or of the wrong class, or if unbind is called
 * twice.
 */
package com.mivalio.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivalio.manager.R;

public class NetErrorActivity_ViewBinding implements Unbinder {
    private NetErrorActivity target;

    @UiThread
    public NetErrorActivity_ViewBinding(NetErrorActivity target) {
        // Uses the whole window as the search root, so the three IDs may sit anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NetErrorActivity_ViewBinding(NetErrorActivity target, View source) {
        this.target = target;

        // Binding order differs from the field declaration order in the activity but has no
        // effect, since each lookup is independent of the others.
        target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
        target.mActivityBaseRoot = Utils.findRequiredViewAsType(source, R.id.activity_base_root, "field 'mActivityBaseRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NetErrorActivity target = this.target;
        // this.target becoming null after the first call is what makes a repeat unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvEmpty = null;
        target.mLlEmpty = null;
        target.mActivityBaseRoot = null;
    }
}
