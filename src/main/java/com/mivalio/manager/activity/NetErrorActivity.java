/*
 * Shows a full-screen error view using the shared activity_base layout and keeps the user on it
 * until they tap the image. That tap clears the application's netError flag, posts the string
 * "addnet" on the default EventBus and closes the screen; the back key is swallowed.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivalio.manager.MyApplication;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class NetErrorActivity extends BaseActivity {

    @BindView(R.id.activity_base_root)
    LinearLayout mActivityBaseRoot;
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields after super.onCreate returns; the lookup searches the window,
        // so it fails unless a layout has been set by then.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mIvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before posting, so any subscriber reacting to "addnet"
                // already sees netError as false.
                MyApplication.getInstance().netError = false;
                EventBus.getDefault().post("addnet");
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the back key, so back cannot close this screen; the image
            // tap is what finishes it.
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
