/*
 * Gathers Rx disposables in one CompositeDisposable so that clear can cancel them all together.
 */
package com.mivalio.manager.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxManager {
    private CompositeDisposable mCompositeSubscription;

    public RxManager() {
        mCompositeSubscription = new CompositeDisposable();
    }

    public void add(Disposable s) {
        mCompositeSubscription.add(s);
    }

    public void clear() {
        // dispose is used rather than clear, so any later add disposes its argument at once and
        // the instance is single-use.
        mCompositeSubscription.dispose();// 取消所有订阅
    }
}
