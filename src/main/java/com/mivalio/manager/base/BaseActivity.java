/*
 * Base activity that runs the page lifecycle in a fixed order. onCreate sets the layout, loads the
 * saved login fields, gets a presenter and model from TUtil.getT, wires them together and
 * registers on EventBus. The page hooks (initView, initData, setListener) run later in
 * onPostCreate, after the subclass's own onCreate has returned. onDestroy undoes the registration,
 * clears the RxManager and hides any progress dialog. It also gives subclasses a lazily made
 * progress dialog, a permission check and a phone-call helper.
 */
package com.mivalio.manager.base;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.util.SpUtils;
import com.mivalio.manager.util.TUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity 基类：BaseLazyFragment 的 Activity 版本。
 * 子类在 super.onCreate 之后自行 ButterKnife.bind(this)，所以 initView、initData、setListener 在 onPostCreate 中执行。
 */
public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity implements BaseView {
    // 拨电权限
    public static final int REQUEST_CALL_PERMISSION = 10111;
    /**
     * The activity itself, kept so subclasses can pass it where an Activity is needed.
     */
    protected Activity mActivity;
    protected ImmersionBar mImmersionBar;
    public P mPresenter;
    public M mModel;
    public RxManager mRxManage;
    public Gson gson = new Gson();
    public String token = "";
    /**
     * Copies of locally saved login data, filled by getLoginMsg and refreshed each time it is
     * called.
     */
    public String phone, password, role_name, belong_user_id, belong_user, province, city;
    public boolean isLogin;
    /**
     * Created on the first showProgress and reused after that.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(setLayoutId());
        // Runs before the page hooks, so initView and initData already see the login fields.
        getLoginMsg();
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        // When TUtil.getT yields no presenter, the wiring is skipped and the page runs without
        // one.
        if (mPresenter != null) {
            mPresenter.mContext = this;
            mPresenter.setVM(this, mModel);
            mPresenter.onCreate(savedInstanceState);
        }
        mRxManage = new RxManager();
        // 注册消息总线；没有 @Subscribe 方法的页面注册会抛异常，忽略即可
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (Exception e) {
                // 页面没有订阅方法
            }
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // The status bar setup comes first, then the views, data and listeners in that order.
        // Running them here means the subclass's onCreate work, such as view binding, is already
        // done.
        super.onPostCreate(savedInstanceState);
        initImmersionBar();
        initView();
        initData();
        setListener();
    }

    /**
     * 每次调用都会重新读取本地保存的登录信息
     */
    public void getLoginMsg() {
        token = SpUtils.getString(this, "token");
        phone = SpUtils.getString(this, "phone");
        password = SpUtils.getString(this, "password");
        // isLogin falls back to false when nothing has been saved.
        isLogin = SpUtils.getBoolean(this, "isLogin", false);
        role_name = SpUtils.getString(this, "role_name");
        belong_user_id = SpUtils.getString(this, "belong_user_id");
        belong_user = SpUtils.getString(this, "belong_user");
        province = SpUtils.getString(this, "province");
        city = SpUtils.getString(this, "city");
    }

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();

    /***
     * 沉浸式状态栏
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.transparent);
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.keyboardEnable(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checking first matters because registration in onCreate may have failed and been
        // ignored.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears whatever subscriptions pages added to mRxManage, so they end with the page.
        mRxManage.clear();
        // Dismisses a still-showing dialog before the window is destroyed.
        hideProgress();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    /**
     * 没有商品时的列表空布局
     */
    public View getEmptyProduct() {
        // Inflated with no parent; the caller attaches it, for example as a list's empty view.
        return LayoutInflater.from(this).inflate(R.layout.layout_no_list, null);
    }

    public boolean checkReadPermission(String permission, int requestCode) {
        // Returns true only if the permission is already granted. Otherwise it asks for it and
        // returns false, and the answer comes back through the activity's permission result
        // callback with requestCode.
        boolean result = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            result = false;
        }
        return result;
    }

    /**
     * tel 需带 "tel:" 前缀
     */
    public void call(String tel) {
        // Without the permission this call only requests it; the user has to trigger the call
        // again once it is granted.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(tel)));
        }
    }

    @Override
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        // A finishing activity skips show(), though the dialog object is still created.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        // Safe to call when the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The four content-loading callbacks do nothing by default; subclasses override the ones they
     * need.
     */
    @Override
    public void contentLoading() {
    }

    @Override
    public void contentLoadingError() {
    }

    @Override
    public void contentLoadingEmpty() {
    }

    @Override
    public void contentLoadingComplete() {
    }
}
