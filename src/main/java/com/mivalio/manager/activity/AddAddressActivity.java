/*
 * Provides the screen for creating a new address, or for editing or deleting an existing one,
 * depending on whether an AddressListBean arrives under the "address" intent extra. initView fills
 * the form from that bean and copies province, city and county into fields that the region picker
 * later overwrites. The save button validates the inputs in order, then calls the presenter's add
 * or update method; the top-right text opens a delete confirmation. The presenter reports back
 * through addAddress, updateAddress and delAddress, and each of these, on code "200", posts the
 * string "address" on the default EventBus and closes the screen.
 */
package com.mivalio.manager.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.address.Area;
import com.mivalio.manager.address.City;
import com.mivalio.manager.address.CityConfig;
import com.mivalio.manager.address.CityPickerView;
import com.mivalio.manager.address.OnCityItemClickListener;
import com.mivalio.manager.address.Province;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.AddressListBean;
import com.mivalio.manager.mvp.contract.Addresscontract;
import com.mivalio.manager.mvp.model.AddressModel;
import com.mivalio.manager.mvp.persenter.AddressPresenter;
import com.mivalio.manager.service.BaseResult;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for its own widgets and as the view side of Addresscontract, so
 * presenter results return to the callback methods below.
 */
public class AddAddressActivity extends BaseActivity<AddressPresenter, AddressModel> implements View.OnClickListener, Addresscontract.View {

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
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.et_person)
    EditText mEtPerson;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.ll_area)
    LinearLayout mLlArea;
    @BindView(R.id.tv_address)
    EditText mTvAddress;
    @BindView(R.id.switcher)
    Switch mSwitcher;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    /**
     * Created and initialised on every initView call; wheel replaces its config and listener each
     * time the picker is opened.
     */
    private CityPickerView mCityPickerView;
    private AlertDialog dialog;
    /**
     * Null in add mode; when present it selects edit mode, prefills the form and supplies the id
     * for update and delete.
     */
    private AddressListBean addressDetail;
    /**
     * Region parts sent to the server, taken from addressDetail in edit mode or from the picker; a
     * null province is what blocks saving before a region is chosen.
     */
    private String customer_province;
    private String customer_city;
    private String customer_county;

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        // keyboardEnable lets the layout adjust when the soft keyboard opens, so the lower input
        // fields stay reachable.
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(this);
        // The caller must put a serializable AddressListBean under the key "address"; without the
        // extra the screen runs in add mode.
        addressDetail = (AddressListBean) getIntent().getSerializableExtra("address");
        if (addressDetail == null) {
            mTvTitle.setText("新增地址");
        } else {
            mTvTitle.setText("编辑地址");
            mEtPerson.setText(addressDetail.getContacts());
            mEtPhone.setText(addressDetail.getTel());
            // The label joins the three names with no separator, so province A, city B and county
            // C show as "ABC", matching what the picker writes.
            mTvArea.setText(addressDetail.getProvince() + addressDetail.getCity() + addressDetail.getCounty());
            mTvAddress.setText(addressDetail.getAdress());
            customer_province = addressDetail.getProvince();
            customer_city = addressDetail.getCity();
            customer_county = addressDetail.getCounty();
            // Only edit mode shows and relabels the top-right text as delete, because deletion
            // needs the existing id.
            mTvSave.setVisibility(View.VISIBLE);
            mTvSave.setText("删除");
            // A server flag of 1 marks the default address; any other value leaves the switch off.
            if (addressDetail.getAdress_default() == 1) {
                mSwitcher.setChecked(true);
            } else {
                mSwitcher.setChecked(false);
            }
        }
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlArea.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; the four cases match the four listeners registered in
        // setListener.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_area:
                wheel();
                break;
            case R.id.tv_save:
                dialogPrompt();
                break;
            case R.id.btn_save:
                String person = mEtPerson.getText().toString();
                String phone = mEtPhone.getText().toString();
                String address = mTvAddress.getText().toString();
                // The default flag is sent as the string "1" or "0", the text form of the integer
                // read in initView.
                String mSwitchOn;
                if (mSwitcher.isChecked()) {
                    mSwitchOn = "1";
                } else {
                    mSwitchOn = "0";
                }
                // Checks run in form order and return at the first failure with a toast, so one
                // message shows per tap; only emptiness is tested, so whitespace-only text passes.
                if (person.isEmpty()) {
                    ToastUtils.showShort("请填写联系人姓名");
                    return;
                }
                if (phone.isEmpty()) {
                    ToastUtils.showShort("请填写手机号码");
                    return;
                }
                // The region counts as chosen once the province is non-null; city and county are
                // not checked separately.
                if (customer_province == null) {
                    ToastUtils.showShort("请选择地区");
                    return;
                }
                if (address.isEmpty()) {
                    ToastUtils.showShort("请填写详细地址");
                    return;
                }
                // Edit mode sends the existing id, converted to a string, through update; add mode
                // has no id to send.
                if (addressDetail == null) {
                    mPresenter.addAddress(person, phone, customer_province, customer_city, customer_county, address, mSwitchOn);
                } else {
                    mPresenter.updateAddress(addressDetail.getId() + "", person, phone, customer_province, customer_city, customer_county, address, mSwitchOn);
                }
                break;
        }
    }

    /**
     * 删除确认对话框
     */
    private void dialogPrompt() {
        // Inflated with a null parent, so the layout's root parameters are not applied; the dialog
        // width is set on the window below instead.
        View dialog1 = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tv_title = dialog1.findViewById(R.id.tv_title);
        TextView tv_content = dialog1.findViewById(R.id.tv_content);
        TextView tv_cancel = dialog1.findViewById(R.id.tv_cancel);
        TextView tv_sure = dialog1.findViewById(R.id.tv_sure);

        tv_title.setText("提示");
        tv_content.setText("是否确认删除该地址");
        tv_cancel.setText("否");
        tv_sure.setText("是");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog field is assigned before show, so it is set by the time either button
                // can be tapped.
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A progress indicator is shown before the request; delAddress below reports the
                // result and closes the screen on success.
                showProgress();
                mPresenter.delAddress(addressDetail.getId() + "");
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(mActivity).setView(dialog1).create();
        dialog.show();
        // After show, the window is widened to match the parent and given an empty ColorDrawable,
        // which is transparent, so only the inflated layout's own background is visible.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields from this activity's window through the
        // binding class that follows.
        ButterKnife.bind(this);
    }

    private void wheel() {
        // A fresh config is built on every open, with a title and eight visible rows, and the
        // listener is replaced each time, so only the latest one receives the selection.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")//标题
                .visibleItemsCount(8)//显示行数
                .build();
        mCityPickerView.setConfig(cityConfig);
        //监听选择点击事件及返回结果
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(Province province, City city, Area area) {
                StringBuilder sb = new StringBuilder();
                sb.append("选择的结果：\n");
                if (province != null) {
                    sb.append(province.getName() + " " + province.getId() + "\n");
                }
                if (city != null) {
                    sb.append(city.getName() + " " + city.getId() + "\n");
                }
                if (area != null) {
                    sb.append(area.getName() + " " + area.getId() + "\n");
                }
                //省市区
                mTvArea.setText(province.getName() + city.getName() + area.getName());
                // Names, not ids, are stored; these three fields are what the save button sends.
                customer_province = province.getName();
                customer_city = city.getName();
                customer_county = area.getName();
            }

            // Cancelling leaves the previous label and stored region as they were.
            @Override
            public void onCancel() {
            }
        });
        //显示
        mCityPickerView.showCityPicker();
    }

    /**
     * No call in this class requests the list, so the body is empty.
     */
    @Override
    public void addressList(BaseResult<List<AddressListBean>> result) {

    }

    @Override
    public void addAddress(BaseResult result) {
        // Codes are compared as strings; any code other than "200" shows the server's message and
        // leaves the form open for correction.
        String code = result.getCode();
        switch (code) {
            case "200":
                ToastUtils.showShort("添加成功");
                EventBus.getDefault().post("address");
                finish();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void updateAddress(BaseResult result) {
        // Follows the same handling as addAddress, with an edit success message.
        String code = result.getCode();
        switch (code) {
            case "200":
                ToastUtils.showShort("编辑成功");
                EventBus.getDefault().post("address");
                finish();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void delAddress(BaseResult result) {
        // Success closes the screen, so no edit form is left showing the deleted address.
        String code = result.getCode();
        switch (code) {
            case "200":
                ToastUtils.showShort("删除成功");
                EventBus.getDefault().post("address");
                finish();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String msg) {
        // An "addnet" message reruns initView, which rebuilds the picker and, in edit mode,
        // refills the form from addressDetail over any unsaved edits; other strings, including the
        // "address" posts above, are ignored.
        if ("addnet".equals(msg)) {
            initView();
        }
    }
}
