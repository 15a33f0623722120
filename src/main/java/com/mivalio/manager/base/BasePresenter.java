/*
 * Presenter base class that holds a context, a view and a model. setVM stores the view and model
 * together, and onCreate is an empty hook that subclasses can override.
 */
package com.mivalio.manager.base;

import android.content.Context;
import android.os.Bundle;

/**
 * P层基类：持有 View 与 Model
 */
public abstract class BasePresenter<V, M> {
    public Context mContext;
    public V mView;
    public M mModel;

    public void setVM(V v, M m) {
        this.mView = v;
        this.mModel = m;
    }

    public void onCreate(Bundle savedInstanceState) {
    }
}
