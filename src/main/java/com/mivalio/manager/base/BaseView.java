/*
 * Loading-state callbacks for views; BaseLazyFragment gives them empty bodies.
 */
package com.mivalio.manager.base;

public interface BaseView {
    void showProgress();
    void hideProgress();
    void contentLoading();
    void contentLoadingError();
    void contentLoadingEmpty();
    void contentLoadingComplete();
}
