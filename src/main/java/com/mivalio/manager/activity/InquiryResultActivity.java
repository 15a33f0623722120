/*
 * Shows the result screen after an inquiry, sales or purchase order is submitted. It reads three
 * intent extras (type, result, name) plus the inherited role_name to choose the headline, the
 * list-button label and whether the details button shows. The back arrow, the details button and
 * the hardware back key post String events on the default EventBus and close the screen. The list
 * button posts an event and opens a list screen chosen from the same values. An "addnet" event
 * runs initView again, which rebuilds the labels from the stored extras.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能简介：提交成功
 */
public class InquiryResultActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.tv_inquiry_details)
    TextView mTvInquiryDetails;
    @BindView(R.id.tv_inquiry_list)
    TextView mTvInquiryList;
    @BindView(R.id.tv_name)
    TextView mTvName;

    /**
     * Only the value "new" changes behaviour here; any other value, including a missing extra
     * (null), takes the non-new branches in initView and onClick.
     */
    private String type;// 是否新增单子
    private String result;// 从哪跳转过来的   buyer 买手中心
    private String name;// 单子类型 问价或者采购

    @Override
    protected void initImmersionBar() {
        // mView is handed to ImmersionBar as the status bar view, with dark status icons at 0.2
        // alpha; init() applies the settings, so it stays last.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("询价结果");
        // getStringExtra returns null for a missing extra; every comparison below puts the literal
        // first, so null just fails the match instead of throwing.
        type = getIntent().getStringExtra("type");
        result = getIntent().getStringExtra("result");
        name = getIntent().getStringExtra("name");

        // For a new order the details button is hidden and both texts depend on role_name and
        // name, e.g. role_name 销售员 with name "inquiry" gives 询价单创建成功, with any other name 销售单创建成功.
        if ("new".equals(type)) {
            mTvInquiryDetails.setVisibility(View.GONE);
            if ("销售员".equals(role_name)) {
                if ("inquiry".equals(name)) {
                    mTvName.setText("询价单创建成功");
                    mTvInquiryList.setText("前往询价列表");
                } else {
                    mTvName.setText("销售单创建成功");
                    mTvInquiryList.setText("前往销售列表");
                }
            } else {
                // Any role_name other than 销售员, null included, gets purchase wording when name is
                // not "inquiry".
                if ("inquiry".equals(name)) {
                    mTvName.setText("询价单创建成功");
                    mTvInquiryList.setText("前往询价列表");
                } else {
                    mTvName.setText("采购单创建成功");
                    mTvInquiryList.setText("前往采购列表");
                }
            }
        } else {
            // For an existing order only result "buyer" hides the details button; the headline and
            // list label keep their layout text.
            if ("buyer".equals(result)) {
                mTvInquiryDetails.setVisibility(View.GONE);
            } else {
                mTvInquiryDetails.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_inquiry_result;
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvInquiryList.setOnClickListener(this);
        mTvInquiryDetails.setOnClickListener(this);
    }

    /**
     * Reused by each navigation branch in onClick; only the most recently created Intent is kept.
     */
    private Intent intent;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back arrow and details button share one path: post "change", finish, then post
            // "BuyerEditQuote" when result is "buyer", else "inquiry". finish() only schedules the
            // close, so the posts after it still run.
            case R.id.iv_back:
            case R.id.tv_inquiry_details:
                EventBus.getDefault().post("change");
                finish();
                if ("buyer".equals(result)) {
                    EventBus.getDefault().post("BuyerEditQuote");
                } else {
                    EventBus.getDefault().post("inquiry");
                }
                break;
            case R.id.tv_inquiry_list:
                EventBus.getDefault().post("change");
                // New orders: role_name 采购员 opens a purchase screen and any other role a sales
                // screen, picked by name "inquiry" versus anything else; this screen then
                // finishes.
                if ("new".equals(type)) {
                    if ("采购员".equals(role_name)) {// 买手列表
                        if ("inquiry".equals(name)) {// 询价单买手
                            intent = new Intent(mActivity, PurchaseInquiryActivity.class);//买手询价列表页面切换
                        } else { // 采购单买手
                            intent = new Intent(mActivity, PurchaseOrderActivity.class);//买手采购页面
                        }
                        startActivity(intent);
                        finish();
                    } else {
                        // 销售列表
                        if ("inquiry".equals(name)) {// 询价单销售

                            intent = new Intent(mActivity, InquiryManagementActivity.class);// 销售询价列表

                        } else { // 销售单销售

                            intent = new Intent(mActivity, SalesManagementActivity.class);// 销售列表

                        }
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // Existing orders open an inquiry list by role_name without finishing, so this
                    // screen stays beneath the new one.
                    if ("销售员".equals(role_name)) {
                        intent = new Intent(mActivity, InquiryManagementActivity.class);
                        startActivity(intent);
                    } else {
                        intent = new Intent(mActivity, PurchaseInquiryActivity.class);
                        startActivity(intent);
                    }
                }
        }
    }

    /**
     * 返回键：关闭页面并通知刷新
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back arrow path and returns true so the default back handling is skipped;
        // other keys go to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                EventBus.getDefault().post("change");
                finish();
                if ("buyer".equals(result)) {
                    EventBus.getDefault().post("BuyerEditQuote");
                } else {
                    EventBus.getDefault().post("inquiry");
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and fills the @BindView fields through
        // InquiryResultActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Delivered on the main thread; only "addnet" reruns initView, which rereads the intent extras
     * and resets texts and visibility, while other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String list) {
        if ("addnet".equals(list)) {
            initView();
        }
    }

}
