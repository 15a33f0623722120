/*
 * Base RxJava observer for requests: each emitted item goes to onHandleSuccess, and onError logs
 * every failure. Only an IOException also posts the "net" event and may open the network error
 * page. onSubscribe and onComplete do nothing.
 */
package com.mivalio.manager.base;

import android.content.Intent;
import android.util.Log;

import com.mivalio.manager.MyApplication;
import com.mivalio.manager.activity.NetErrorActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求回调：成功交给 onHandleSuccess；网络失败时发出 "net" 并打开网络错误页（重试时该页发出 "addnet"）
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onHandleSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("BaseObserver", "request failed", e);
        // Errors that are not an IOException are only logged; no event is posted and no page
        // opens.
        if (e instanceof IOException) {
            EventBus.getDefault().post("net");
            // The application-wide netError flag lets only one error page open while it stays
            // true, even when many requests fail together.
            if (MyApplication.getInstance() != null && !MyApplication.getInstance().netError) {
                MyApplication.getInstance().netError = true;
                Intent intent = new Intent(MyApplication.getInstance(), NetErrorActivity.class);
                // NEW_TASK is needed because the page is started from the application context
                // rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
            }
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onHandleSuccess(T t);
}
