/*
 * Form screen for a customer's name, contact number, company, contact name, area and address.
 * Views are bound in onCreate, and setLayoutId, initImmersionBar, initView and setListener
 * override BaseActivity hooks. Only the back arrow and the area row get click listeners. Tapping
 * the area row opens a wheel picker, and the chosen province, city and area names are written into
 * the area text. A main-thread "addnet" string event reruns initView, which resets the title and
 * replaces the picker.
 */
package com.mivalio.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.address.Area;
import com.mivalio.manager.address.City;
import com.mivalio.manager.address.CityConfig;
import com.mivalio.manager.address.CityPickerView;
import com.mivalio.manager.address.OnCityItemClickListener;
import com.mivalio.manager.address.Province;
import com.mivalio.manager.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCustomerInformationActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.et_customer_name)
    EditText mEtCustomerName;
    @BindView(R.id.et_contact_number)
    EditText mEtContactNumber;
    @BindView(R.id.et_company_name)
    EditText mEtCompanyName;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.ll_area)
    LinearLayout mLlArea;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.view)
    View mView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_customer_information;
    }

    @Override
    protected void initImmersionBar() {
        // Requests dark status-bar text, uses mView as the status bar's spacer, and turns on
        // keyboard handling so the lower fields can stay reachable when the soft keyboard opens.
        // init() applies all of these settings, so it must come last.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTvTitle.setText("客户信息");
        // A new picker is built on each call, so an "addnet" event discards the old picker along
        // with its config and listener. init(this) must run before wheel() uses the picker.
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(this);
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlArea.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back only finishes the screen; nothing typed into the form is kept.
                finish();
                break;
            case R.id.ll_area:
                wheel();
                break;
        }
    }

    /**
     * Created in initView and reused by every tap on the area row. It stays null until initView
     * has run.
     */
    private CityPickerView mCityPickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks views up through the window's decor view, so it must follow
        // super.onCreate. Any view access before this line sees null fields.
        ButterKnife.bind(this);
    }

    /**
     * The config and listener are rebuilt on every tap, replacing the ones the previous tap set,
     * and then the picker is shown. The selection arrives later in onSelected.
     */
    private void wheel() {
        //滚轮
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")
                .visibleItemsCount(8) //显示区域
                .build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(Province province, City city, Area area) {
                StringBuilder sb = new StringBuilder();
                sb.append("选择的结果：\n");
                if (null != province) {
                    sb.append(province.getName() + " " + province.getId() + "\n");
                }
                if (null != city) {
                    sb.append(city.getName() + " " + city.getId() + "\n");
                }
                if (null != area) {
                    sb.append(area.getName() + " " + area.getId() + "\n");
                }
                // The three names are joined with no separator: province "A", city "B" and area
                // "C" show as "ABC". Ids are not displayed.
                mTvArea.setText(province.getName() + city.getName() + area.getName());
            }

            @Override
            public void onCancel() {
            }
        });
        mCityPickerView.showCityPicker();
    }

    /**
     * threadMode = ThreadMode.MAIN：不论事件是在哪个线程中发布出来的，该事件处理函数都会在UI线程中执行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Any other string posted on the bus is ignored here.
        if ("addnet".equals(event)) {
            initView();
        }
    }
}
