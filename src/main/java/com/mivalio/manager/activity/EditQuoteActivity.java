/*
 * Lets the user edit an existing quote: it loads the record named by the "id" extra, shows it,
 * lets the user change customer, address, goods and terms, and posts the result as JSON. initView
 * asks the presenter for the record, and appContractSale fills the widgets and the province, city
 * and area fields, which the area picker can later overwrite. The one goods list is shared by the
 * adapter, the row delete handler, the add-product round trip (request 12, result 13) and the JSON
 * builder. On submit the inputs are copied into fields and checked in order, then getSale sends
 * them and, on code 200, closes the screen and posts "EditQuote" over EventBus.
 */
package com.mivalio.manager.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.EditQuoteAdapter;
import com.mivalio.manager.address.Area;
import com.mivalio.manager.address.City;
import com.mivalio.manager.address.CityConfig;
import com.mivalio.manager.address.CityPickerView;
import com.mivalio.manager.address.OnCityItemClickListener;
import com.mivalio.manager.address.Province;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.ContractSaleBean;
import com.mivalio.manager.bean.CreateSaleBean;
import com.mivalio.manager.bean.GoodsSpecBean;
import com.mivalio.manager.mvp.contract.EditQuoteContract;
import com.mivalio.manager.mvp.model.EditQuoteModel;
import com.mivalio.manager.mvp.persenter.EditQuotePersenter;
import com.mivalio.manager.service.BaseResult;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the contract's View so the presenter can call back appContractSale; the two purchase
 * callbacks do nothing here.
 */
public class EditQuoteActivity extends BaseActivity<EditQuotePersenter, EditQuoteModel> implements View.OnClickListener, EditQuoteContract.View {
    /**
     * Placeholder view that initImmersionBar uses as the status bar spacer.
     */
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
    @BindView(R.id.tv_document_type)
    TextView mTvDocumentType;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_sales_organization)
    TextView mTvSalesOrganization;
    @BindView(R.id.tv_account_manager)
    TextView mTvAccountManager;
    @BindView(R.id.tv_message_number)
    TextView mTvMessageNumber;
    @BindView(R.id.tv_document_number)
    TextView mTvDocumentNumber;
    @BindView(R.id.et_customer_name)
    EditText mEtCustomerName;
    /**
     * Bound as an EditText; submit reads its text as the customer phone.
     */
    @BindView(R.id.tv_phone)
    EditText mTvPhone;
    @BindView(R.id.tv_company)
    EditText mTvCompany;
    @BindView(R.id.tv_shipping_address)
    TextView mTvShippingAddress;
    @BindView(R.id.tv_address)
    EditText mTvAddress;
    @BindView(R.id.rv_edit_quote)
    RecyclerView mRvEditQuote;
    @BindView(R.id.ll_add_product)
    LinearLayout mLlAddProduct;
    @BindView(R.id.et_payment_terms)
    EditText mEtPaymentTerms;
    @BindView(R.id.tv_shipping)
    TextView mTvShipping;
    @BindView(R.id.ll_shipping)
    LinearLayout mLlShipping;
    @BindView(R.id.tv_installation)
    TextView mTvInstallation;
    @BindView(R.id.ll_installation)
    LinearLayout mLlInstallation;
    @BindView(R.id.tv_tax)
    TextView mTvTax;
    @BindView(R.id.ll_tax)
    LinearLayout mLlTax;
    @BindView(R.id.tv_arrival_time)
    TextView mTvArrivalTime;
    @BindView(R.id.ll_arrival_time)
    LinearLayout mLlArrivalTime;
    @BindView(R.id.tv_copy_details)
    TextView mTvCopyDetails;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    private EditQuoteAdapter adapter;
    /**
     * The one list instance backs the adapter for the whole screen; it is cleared and refilled in
     * place, never reassigned, so the adapter keeps the same reference.
     */
    private List<GoodsSpecBean> list = new ArrayList<>();
    private CityPickerView mCityPickerView;
    private AttachListPopupView attachPopupView;
    /**
     * Comes from the "id" extra; it is used to load the record, passed on to the product screen,
     * and sent as order_consult_id.
     */
    private String id;
    private Intent intent;
    private ContractSaleBean detail;
    /**
     * The customer and term fields here are copied from the inputs at submit, and getSale reads
     * them, so they only hold current values once submit has run.
     */
    private String customer_name;
    private String customer_phone;
    private String customer_company;
    private String customer_adress;
    private String free_post;
    private String free_install;
    private String free_tax;
    private String complete_time;
    private String pay_condition;
    /**
     * Province, city and area are set only by appContractSale or the area picker, never from a
     * text field; submit refuses to save while province is null or empty.
     */
    private String customer_province;
    private String customer_city;
    private String customer_area;

    @Override
    protected void initImmersionBar() {
        // Dark status bar text, mView as the spacer, and keyboard handling so inputs shift when
        // the keyboard opens; nothing applies until init().
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {
        //创建并设置Adapter
        adapter = new EditQuoteAdapter(R.layout.item_edit_quote, list);
        // The adapter is created over list itself, so later in-place edits to list show up after a
        // notify or setNewData.
        mRvEditQuote.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvEditQuote.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Removes by the clicked row's position and redraws everything; deleting
                    // position 1 of three items moves the old third item to index 1.
                    case R.id.iv_delete:
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The picker must be initialised here before wheel() can show it.
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(this);
        mTvTitle.setText("编辑报价单");
        id = getIntent().getStringExtra("id");
        // The reply arrives in appContractSale, which fills the form.
        mPresenter.appContractSale(id);

    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlAddress.setOnClickListener(this);
        mLlShipping.setOnClickListener(this);
        mLlInstallation.setOnClickListener(this);
        mLlTax.setOnClickListener(this);
        mLlArrivalTime.setOnClickListener(this);
        mLlAddProduct.setOnClickListener(this);
        mTvCopyDetails.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy_details:
                finish();
                break;
            case R.id.ll_address:
                wheel();
                break;
            case R.id.ll_add_product:
                // Hands over the current goods so the next screen starts from them; its reply
                // comes back in onActivityResult under request code 12.
                intent = new Intent(mActivity, MaterialClassificationActivity.class);
                intent.putExtra("list_collect", (Serializable) list);
                intent.putExtra("id", id);
                startActivityForResult(intent, 12);
                break;
            case R.id.ll_shipping:
                // The index tells showChoose which text view gets the choice: 1 shipping, 2
                // installation, 3 tax.
                showChoose(v, 1);
                break;
            case R.id.ll_installation:
                showChoose(v, 2);
                break;
            case R.id.ll_tax:
                showChoose(v, 3);
                break;
            case R.id.ll_arrival_time:
                //选择年月日
                Calendar c = Calendar.getInstance();
                // Calendar.MONTH counts from 0, hence the +1; in March it gives 2, so "3" is used.
                // The values go through strings and back through parseInt to feed the picker.
                String year = c.get(Calendar.YEAR) + "";
                String month = (c.get(Calendar.MONTH) + 1) + "";
                String date = c.get(Calendar.DATE) + "";
                DatePicker picker1 = new DatePicker(this);
                // The range and preselection both start at today, so only today through 2050-12-31
                // can be picked.
                picker1.setRangeStart(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(date));
                picker1.setRangeEnd(2050, 12, 31);
                picker1.setSelectedItem(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(date));
                picker1.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // Stored as the picker's year, month and day strings joined by hyphens;
                        // submit sends this text as complete_time.
                        mTvArrivalTime.setText(year + "-" + month + "-" + day);
                    }
                });
                picker1.show();
                break;
            case R.id.tv_submit:
                //保存
                customer_name = mEtCustomerName.getText().toString();
                customer_phone = mTvPhone.getText().toString();
                customer_company = mTvCompany.getText().toString();
                customer_adress = mTvAddress.getText().toString();
                pay_condition = mEtPaymentTerms.getText().toString();
                free_post = mTvShipping.getText().toString();
                free_install = mTvInstallation.getText().toString();
                free_tax = mTvTax.getText().toString();
                complete_time = mTvArrivalTime.getText().toString();

                // Checked in this order: name, phone, company, area, street address, goods; the
                // first miss shows a toast and stops. Payment terms, the three yes/no fields and
                // arrival time are not checked and may go out empty.
                if (customer_name.isEmpty()) {
                    ToastUtils.showShort("请输入客户姓名");
                    return;
                }
                if (customer_phone.isEmpty()) {
                    ToastUtils.showShort("请输入客户电话");
                    return;
                }
                if (customer_company.isEmpty()) {
                    ToastUtils.showShort("请输入客户公司");
                    return;
                }
                if (customer_province == null || customer_province.isEmpty()) {
                    ToastUtils.showShort("请选择地址");
                    return;
                }
                if (customer_adress.isEmpty()) {
                    ToastUtils.showShort("请输入详细地址");
                    return;
                }
                if (list.size() == 0) {
                    ToastUtils.showShort("请添加非标品明细");
                    return;
                }
                getSale();
                break;
        }
    }

    /**
     * Builds the request from the fields submit just filled and the goods list, then posts it
     * asynchronously; it returns before any reply arrives.
     */
    private void getSale() {
        JSONObject object = null;
        try {
            object = new JSONObject();
            JSONArray mArray = new JSONArray();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                JSONObject mJObject = new JSONObject();
                // Each goods row sends good_amount from getSize, the sell price turned into a
                // string by concatenation, and g_id.
                mJObject.put("good_amount", list.get(i).getSize());
                mJObject.put("good_sell_price", list.get(i).getGood_sell_price() + "");
                mJObject.put("g_id", list.get(i).getG_id());
                mArray.put(mJObject);
            }
            // The goods array is stored as a string, so orderGoodsUpdate is JSON text inside the
            // outer object rather than a nested array.
            String data = mArray.toString();
            object.put("order_consult_id", id);
            object.put("orderGoodsUpdate", data);
            object.put("customer_name", customer_name);
            object.put("customer_phone", customer_phone);
            object.put("customer_company", customer_company);
            object.put("customer_province", customer_province);
            object.put("customer_city", customer_city);
            object.put("customer_area", customer_area);
            object.put("customer_adress", customer_adress);
            object.put("free_post", free_post);
            object.put("free_install", free_install);
            object.put("free_tax", free_tax);
            object.put("complete_time", complete_time);
            object.put("pay_condition", pay_condition);
            //创建提交json字符串
            String loginParam = object.toString();
            // The whole object goes as one JSON body with UTF-8 charset.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), loginParam);
            Request request = new Request.Builder()
                    .url(com.mivalio.manager.service.Config.BASE_URL + "app_update_contract_sale")
                    .post(body)
                    .addHeader("Authorization", token)
                    .build();
            // A new client is built on each submit.
            OkHttpClient okHttpClient = new OkHttpClient();
            Call call = okHttpClient.newCall(request);
            //开启异步线程访问网络
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ToastUtils.showShort("失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.body();
                    try {
                        // The body is read once as a string and trimmed before Gson parses it.
                        String result = response.body().string();
                        //去掉後台返回首尾的空白
                        String mIndexResult = result.trim();
                        CreateSaleBean mInfo = new Gson().fromJson(mIndexResult, CreateSaleBean.class);
                        // On code 200 the screen closes, and "EditQuote" is posted over EventBus
                        // for subscribers. Any other code shows the server's msg. Parse errors are
                        // printed and a failure toast is shown.
                        if (mInfo.getCode() == 200) {
                            ToastUtils.showShort("保存成功");
                            finish();
                            EventBus.getDefault().post("EditQuote");
                        } else {
                            ToastUtils.showShort(mInfo.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("失败");
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_quote;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //1 配送费用  2 安装费用 3增值税
    private void showChoose(View v, int index) {
        // Attaches a two-entry yes/no list under the tapped row, with no dim background, centred
        // on it.
        attachPopupView = new XPopup.Builder(mActivity)
                .hasShadowBg(false) // 去掉半透明背景
                .isCenterHorizontal(true)//是否与目标居中对齐
                .atView(v)
                .asAttachList(new String[]{"                         是                         ",
                                "                         否                         "},
                        null,
                        0, 0,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (index == 1) {//配送费用
                                    mTvShipping.setText(text.replaceAll(" ", ""));
                                } else if (index == 2) {
                                    mTvInstallation.setText(text.replaceAll(" ", ""));
                                } else if (index == 3) {
                                    mTvTax.setText(text.replaceAll(" ", ""));
                                }
                            }
                        });
        attachPopupView.show();
    }

    private void wheel() {
        // Title for the picker, with eight rows visible per wheel.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")
                .visibleItemsCount(8)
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
                // Names are joined with no separator for display, and the same three names become
                // the values sent on submit.
                mTvShippingAddress.setText(province.getName() + city.getName() + area.getName());
                customer_province = province.getName();
                customer_city = city.getName();
                customer_area = area.getName();
            }

            @Override
            public void onCancel() {
            }
        });
        mCityPickerView.showCityPicker();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 13 for request 12 is taken; the returned goods replace the list's contents
        // in place.
        if (requestCode == 12 && resultCode == 13) {
            ArrayList<GoodsSpecBean> list_collect = (ArrayList<GoodsSpecBean>) data.getSerializableExtra("list_collect");
            list.clear();
            list.addAll(list_collect);
            adapter.setNewData(list);
        }
    }


    @Override
    public void appContractSale(BaseResult<ContractSaleBean> result) {
        // Only code "200" is handled; any other code leaves the form as it was.
        switch (result.getCode()) {
            case "200":
                detail = result.getData();
                mTvDocumentType.setText(detail.getBaseInfo().getType());
                mTvDate.setText(detail.getBaseInfo().getTime());
                mTvSalesOrganization.setText(detail.getBaseInfo().getOrg_code());
                mTvAccountManager.setText(detail.getBaseInfo().getSale_name());
                mTvMessageNumber.setText(detail.getBaseInfo().getSale_info_code());
                mTvDocumentNumber.setText(detail.getBaseInfo().getSale_order_code());
                mEtCustomerName.setText(detail.getContract().getCustomer_name());
                mTvPhone.setText(detail.getContract().getCustomer_phone());
                mTvCompany.setText(detail.getContract().getCustomer_company());
                // Builds the same unseparated area text that the picker writes.
                mTvShippingAddress.setText(detail.getContract().getCustomer_province() + detail.getContract().getCustomer_city() + detail.getContract().getCustomer_area());
                mTvAddress.setText(detail.getContract().getCustomer_adress());
                // Seeding these lets a quote that already has an area pass the submit check
                // without opening the picker.
                customer_province = detail.getContract().getCustomer_province();
                customer_city = detail.getContract().getCustomer_city();
                customer_area = detail.getContract().getCustomer_area();
                // Loaded goods replace whatever list already holds.
                list.clear();
                list.addAll(detail.getGoods());
                adapter.setNewData(list);
                mEtPaymentTerms.setText(detail.getContract().getPay_condition());
                mTvShipping.setText(detail.getContract().getFree_post());
                mTvInstallation.setText(detail.getContract().getFree_install());
                mTvTax.setText(detail.getContract().getFree_tax());
                mTvArrivalTime.setText(detail.getContract().getComplete_time());
                break;
        }
    }

    @Override
    public void appPushPurchase(BaseResult result) {

    }

    @Override
    public void appCreatePurchase(BaseResult result) {

    }

    /**
     * On "addnet" initView runs again: it rebuilds the picker and reloads the record, and the
     * reply overwrites any unsaved edits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String s) {
        if ("addnet".equals(s)) {
            initView();
        }
    }
}
