/*
 * Base fragment that, once attached, reads the stored login values, builds a presenter and a model
 * through TUtil and links them, inflates the subclass layout, binds views and registers with
 * EventBus. With lazy loading on (the default), initData runs once per created view, the first
 * time that view exists and setUserVisibleHint has reported the fragment visible. The status bar
 * setup reruns on every later show. It also offers shared helpers for empty views, permission
 * checks, dialing and network state, plus no-op loading callbacks.
 */
package com.mivalio.manager.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.util.HandleBackInterface;
import com.mivalio.manager.util.HandleBackUtil;
import com.mivalio.manager.util.SpUtils;
import com.mivalio.manager.util.TUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 懒加载
 */
public abstract class BaseLazyFragment<P extends BasePresenter, M extends BaseModel> extends Fragment implements HandleBackInterface, BaseView {
    // 拨电权限
    public static final int REQUEST_CALL_PERMISSION = 10111;
    /**
     * @Description 当前fragment最外层onCreated后的布局View对象
     */
    protected View mRootView;
    /**
     * @Description 绑定butterknife的解绑对象
     */
    private Unbinder unbinder;
    /**
     * @Description 沉浸式状态栏对象
     */
    protected ImmersionBar mImmersionBar;
    /**
     * Built in onCreate right after the presenter and handed to it together with this view through
     * setVM.
     */
    public M mModel;
    /**
     * @Description P层代理对象
     */
    public P mPresenter;
    /**
     * @Description 该fragment依赖的上下文对象
     */
    protected Activity mActivity;
    /**
     * @Description 懒加载是否执行initData
     */
    protected boolean mIsPrepare;
    /**
     * @Description 是否显示
     */
    protected boolean mIsVisible;
    /**
     * @Description 懒加载实现沉浸式需要判断是否可见
     */
    protected boolean mIsImmersion;
    /**
     * @Description 消息事件管理器
     */
    public RxManager mRxManage;
    /**
     * Login values filled by getLoginMsg during onAttach; the empty default of token only holds
     * until then.
     */
    public String token = "";
    public String UserID;
    public String phone;
    public String password;
    /**
     * Both are obtained for the store named token in onAttach.
     */
    public SPUtils spUtils;
    public SPUtils spUtils2;
    public boolean isLogin;
    public String role_name, userKey, belong_user_id, belong_user;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity, and mActivity must be set before
        // getLoginMsg below, which passes it to every SpUtils read.
        mActivity=(Activity)context;
        spUtils = SPUtils.getInstance("token");
        SPUtils.getInstance();
        spUtils2 = SPUtils.getInstance("token");
        getLoginMsg();
    }

    /**
     * Refreshes the login fields from SpUtils, with a missing isLogin read as false; besides
     * onAttach, it can be called again to pick up values stored later.
     */
    public void getLoginMsg(){
        token = SpUtils.getString(mActivity, "token");
        phone = SpUtils.getString(mActivity, "phone");
        password = SpUtils.getString(mActivity, "password");
        isLogin = SpUtils.getBoolean(mActivity, "isLogin", false);
        role_name = SpUtils.getString(mActivity, "role_name");
        belong_user_id = SpUtils.getString(mActivity, "belong_user_id");
        belong_user = SpUtils.getString(mActivity, "belong_user");
    }

    /**
     * 初始化P层
     *
     * @param savedInstanceState 恢复保存数据
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter and model are built separately, and are only linked through setVM once
        // both exist; a null presenter skips all of the wiring below.
        mPresenter = obtainPresenter();
        mModel = obtainModel();
        if (mPresenter != null) {
            this.mPresenter.mContext = this.getActivity();
            if (this instanceof BaseView){
                // setVM runs before the presenter's onCreate, so the presenter already holds this
                // view and the model when it starts.
                mPresenter.setVM(this, mModel);
            }
            mPresenter.onCreate(savedInstanceState);
        }
        mRxManage = new RxManager();
    }

    protected P obtainPresenter(){
        return TUtil.getT(this, 0);
    }

    protected M obtainModel(){
        return TUtil.getT(this, 1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(setLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens first so that bound views are ready when initData, initView and
        // setListener run below.
        unbinder = ButterKnife.bind(this, mRootView);
        // 注册消息总线
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws when the subclass declares no @Subscribe method, and the catch lets
            // such fragments work unregistered; the isRegistered check avoids a second register
            // when the view is created again.
            try{
                EventBus.getDefault().register(this);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Example in a ViewPager: an off-screen page reaches this point with mIsVisible false, so
        // onLazyLoad does nothing. When the user swipes to it, setUserVisibleHint(true) calls
        // onLazyLoad, initData runs and mIsPrepare drops to false, so swiping away and back only
        // redoes the status bar.
        if (isLazyLoad()) {
            mIsPrepare = true;
            mIsImmersion = true;
            //加载数据
            onLazyLoad();
        } else {
            // Without lazy loading, data loads at once, before initView and setListener.
            initData();
            if (isImmersionBarEnabled()) {
                initImmersionBar();
            }
        }
        initView();
        setListener();// 绑定监听器
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both checks cover a fragment destroyed before onViewCreated ran, where neither
        // registration nor binding took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        //销毁沉浸式
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    /***
     * 是否要懒加载，默认true(重写时候注意)
     */
    protected boolean isLazyLoad() {
        // An override returning false switches onViewCreated to immediate loading; with true,
        // initData waits for setUserVisibleHint(true).
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super stores it, so mIsVisible is updated before onVisible or
        // onInvisible runs, and onLazyLoad depends on that flag.
        if (getUserVisibleHint()) {
            mIsVisible = true;
            onVisible();
        } else {
            mIsVisible = false;
            onInvisible();
        }
    }

    /**
     * @Description 显示时加载数据
     */
    protected void onVisible() {
        onLazyLoad();
    }

    /***
     * 视图是否已经对用户不可见
     */
    protected void onInvisible() {

    }

    /**
     * 开始加载数据
     */
    private void onLazyLoad() {
        // mIsPrepare limits initData to one run per view creation; mIsImmersion is never reset
        // here, so the status bar is set up on every visible call.
        if (mIsVisible && mIsPrepare) {
            mIsPrepare = false;
            initData();
        }
        if (mIsVisible && mIsImmersion) {
            if (isImmersionBarEnabled()) {
                initImmersionBar();
            }
        }
    }

    /***
     * 绑定布局
     *
     * @return id
     */
    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();

    /**
     * 空订单布局
     */
    public View getEmptyOrderView() {
        // Each call inflates a new view with no parent, so layout params on the layout's root
        // element are dropped; mActivity must already be attached.
        return LayoutInflater.from(mActivity).inflate(R.layout.layout_no_order, null);
    }

    /**
     * 空列表布局
     */
    public View getEmptyOrderList() {
        return LayoutInflater.from(mActivity).inflate(R.layout.layout_no_list, null);
    }

    /**
     * 是否在Fragment使用沉浸式
     *
     * @return the boolean
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /***
     * 沉浸式状态栏
     */
    protected void initImmersionBar() {
        // A transparent status bar with fitsSystemWindows false lets content draw under it; the
        // instance is kept in mImmersionBar so that onDestroy can release it.
        mImmersionBar = ImmersionBar.with(mActivity);
        mImmersionBar.statusBarColor(R.color.transparent);
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.keyboardEnable(true).navigationBarWithKitkatEnable(false).init();
    }

    /**
     * @Description 通过ID在外层Activity中找View
     */
    protected <T extends View> T findActivityViewById(@IdRes int viewId) {
        // Searches the host Activity's view tree, not mRootView, and returns null when no view has
        // this id.
        return mActivity.findViewById(viewId);
    }

    /**
     * @Description 权限检查，未授权时发起申请
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        // Returns true only when the permission is already granted; otherwise it asks and returns
        // false at once. Because the request goes through the Activity, the answer arrives in the
        // Activity's onRequestPermissionsResult with requestCode.
        boolean result = true;
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
            result = false;
        }
        return result;
    }

    public void call(String tel) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            // Uri.parse takes tel as given, so it must carry its scheme, e.g. "tel:123"; without
            // the permission nothing dials, and the caller has to try again after it is granted.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(tel)));
        }
    }

    /**
     * @Description 判断网络
     */
    public boolean checkNetwork() {
        ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline here.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Empty default bodies for BaseView, so subclasses override only the loading states they
     * display.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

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

    /**
     * Fragment的返回键实现接口方法
     *
     * @return bool
     */
    @Override
    public boolean onBackPressed() {
        return HandleBackUtil.handleBackPress(this);
    }



}
