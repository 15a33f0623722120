/*
 * Runs the screen for building a sales quotation, from loading its base data to posting the
 * finished quotation. On start it reads the "type" and "id" extras and asks the presenter for base
 * data, which returns through appDirectQuoteBase and fills the salesperson block and, when an id
 * is given, the customer block. The customer, the goods list, the address, the three yes/no flags
 * and the arrival date are then gathered from chooser activities, pickers and popups into shared
 * fields. Submitting validates these fields, builds a JSON body and posts it with OkHttp. On
 * success it broadcasts "send" through EventBus and opens the details screen for the new
 * quotation.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.mivalio.manager.adapter.EditMaterialAdapter;
import com.mivalio.manager.address.Area;
import com.mivalio.manager.address.City;
import com.mivalio.manager.address.CityConfig;
import com.mivalio.manager.address.CityPickerView;
import com.mivalio.manager.address.OnCityItemClickListener;
import com.mivalio.manager.address.Province;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.DirectQuoteBaseBean;
import com.mivalio.manager.bean.GoodsSpecBean;
import com.mivalio.manager.bean.QuotationBean;
import com.mivalio.manager.bean.RoleCustomerBean;
import com.mivalio.manager.mvp.contract.CreateQuotationContract;
import com.mivalio.manager.mvp.model.CreateQuotationModel;
import com.mivalio.manager.mvp.persenter.CreateQuotationPersenter;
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
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建报价单
 */
public class CreateQuotationActivity extends BaseActivity<CreateQuotationPersenter, CreateQuotationModel> implements View.OnClickListener,
        CreateQuotationContract.View {
    /**
     * 返回键
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * 创建报价单
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * 状态栏
     */
    @BindView(R.id.view)
    View mView;
    /**
     * 工具栏
     */
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * 搜索
     */
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    /**
     * 中间输入框
     */
    @BindView(R.id.et_customer_name)
    EditText mEtCustomerName;
    /**
     * 中间输入框
     */
    @BindView(R.id.tv_phone)
    EditText mTvPhone;
    /**
     * 中间输入框
     */
    @BindView(R.id.tv_company)
    EditText mTvCompany;
    @BindView(R.id.tv_shipping_address)
    TextView mTvShippingAddress;
    /**
     * 中间输入框
     */
    @BindView(R.id.tv_address)
    EditText mTvAddress;
    /**
     * 添加
     */
    @BindView(R.id.ll_add_product)
    LinearLayout mLlAddProduct;
    /**
     * 列表复制明细
     */
    @BindView(R.id.tv_copy_details)
    TextView mTvCopyDetails;
    /**
     * 中间输入框
     */
    @BindView(R.id.et_payment_terms)
    EditText mEtPaymentTerms;
    /**
     * 添加到货时间
     */
    @BindView(R.id.ll_arrival_time)
    LinearLayout mLlArrivalTime;
    /**
     * 选择时间
     */
    @BindView(R.id.tv_arrival_time)
    TextView mTvArrivalTime;
    /**
     * 备注输入框
     */
    @BindView(R.id.et_remarks)
    EditText mEtRemarks;
    /**
     * 商品明细
     */
    @BindView(R.id.rv_product_details)
    RecyclerView mRvProductDetails;
    /**
     * 销售员
     */
    @BindView(R.id.tv_service_name)
    TextView mTvServiceName;
    @BindView(R.id.tv_service_company_name)
    TextView mTvServiceCompanyName;
    @BindView(R.id.tv_service_contact_number)
    TextView mTvServiceContactNumber;
    @BindView(R.id.ll_person)
    LinearLayout mLlPerson;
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
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    /**
     * 保存
     */
    @BindView(R.id.tv_save)
    TextView mTvSave;
    /**
     * 提交
     */
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Values for the request, set by pickers, by activity results and at submit time;
     * customer_province stays null until an address is known, and user_id stays null until a
     * customer is chosen.
     */
    private String complete_time, customer_adress, customer_province,
            customer_city, customer_area, customer_name, customer_phone,
            customer_company, id, pay_condition, remark, user_id, type, type1;
    /**
     * Stays null until the presenter answers with code "200"; getCreateSale refuses to submit
     * while it is null, because the order and info codes come from it.
     */
    private DirectQuoteBaseBean detail;
    private Intent intent;
    /**
     * The adapter is given this same instance, so deletions and result replacements must change it
     * in place rather than reassign it.
     */
    private List<GoodsSpecBean> list = new ArrayList<>();
    private EditMaterialAdapter adapter;
    private CityPickerView mCityPickerView;
    /**
     * Default values sent when the user never opens the shipping, installation or tax popups.
     */
    private String free_post = "不免费",free_install = "不免费", free_tax = "不含税";
    /**
     * Rebuilt on every showChoose call, so it only ever refers to the most recent popup.
     */
    private AttachListPopupView attachPopupView;

    @Override
    protected void initImmersionBar() {
        // Dark status bar text, with mView used as the status bar spacer; keyboardEnable lets the
        // layout react to the soft keyboard.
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
        // Reads the launch extras, then requests base data; the answer arrives asynchronously in
        // appDirectQuoteBase, which also reads id.
        mTvTitle.setText("创建报价单");
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(this);
        type1 = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        mPresenter.appDirectQuoteBase(id);
        // Customer fields start read-only; onActivityResult unlocks them after a customer is
        // chosen, and appDirectQuoteBase relocks them when an id is present.
        mEtCustomerName.setEnabled(false);
        mTvPhone.setEnabled(false);
        mTvCompany.setEnabled(false);
        mTvShippingAddress.setEnabled(false);
        mTvAddress.setEnabled(false);
        // The customer chooser row is only visible for the "inquiry" type, so other types cannot
        // pick a customer from here.
        if ("inquiry".equals(type1)) {
            mLlPerson.setVisibility(View.VISIBLE);
        } else {
            mLlPerson.setVisibility(View.GONE);
        }
        // The adapter runs in "sale" mode with the role_name inherited from the base activity, and
        // it shares the list field.
        adapter = new EditMaterialAdapter(R.layout.item_edit_material, list,"sale",role_name);
        mRvProductDetails.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvProductDetails.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Removes the item from the shared list, so the next submit no longer
                        // includes it, then redraws the whole list.
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mLlAddProduct.setOnClickListener(this);
        mLlPerson.setOnClickListener(this);
        mLlAddress.setOnClickListener(this);
        mLlShipping.setOnClickListener(this);
        mLlInstallation.setOnClickListener(this);
        mLlTax.setOnClickListener(this);
        mLlArrivalTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_add_product:
                // Sends the current selection so the chooser can start from it; the new list comes
                // back with request code 12 and result code 13.
                intent = new Intent(mActivity, MaterialClassificationActivity.class);
                intent.putExtra("list_collect", (Serializable) list);
                startActivityForResult(intent, 12);
                break;
            case R.id.ll_client:
            case R.id.ll_person://选择传递的用户
                intent = new Intent(mActivity, CustomerManagementActivity.class);
                // The flag makes the customer screen act as a chooser; onActivityResult only
                // accepts its answer when the result code is 10002.
                intent.putExtra("CHOOSE_ADDRESS_REQUEST", true);
                startActivityForResult(intent, 10001);
                break;
            case R.id.ll_shipping:
                showChoose(view, 1);
                break;
            case R.id.ll_installation:
                showChoose(view, 2);

                break;
            case R.id.ll_tax:
                showChoose(view, 3);
                break;
            case R.id.ll_address:
                // For the salesperson role, the address can only be picked after a customer is
                // chosen, because user_id is set by that choice; other roles go straight to the
                // picker.
                if ("销售员".equals(role_name)) {
                    if (user_id == null) {
                        ToastUtils.showShort("请先选择客户");
                        return;
                    }
                }
                wheel();
                break;
            case R.id.ll_arrival_time://时间选择器
                // The range starts today; Calendar.MONTH is zero-based, so March reads as 2 and is
                // sent as "3" after the +1.
                Calendar c = Calendar.getInstance();
                String year = c.get(Calendar.YEAR) + "";
                String month = (c.get(Calendar.MONTH) + 1) + "";
                String day = c.get(Calendar.DAY_OF_MONTH) + "";
                DatePicker picker = new DatePicker(this);
                picker.setRangeStart(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));//开始范围
                // Dates can be chosen from today up to the last day of 2050.
                picker.setRangeEnd(2050, 12, 31);//结束范围
                picker.setSelectedItem(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The text is joined as year-month-day from the picker's strings; submit
                        // later reads this text back as complete_time.
                        mTvArrivalTime.setText(year + "-" + month + "-" + day);
                    }
                });
                picker.show();
                break;
            case R.id.tv_submit:
                // Every field is read fresh at submit time, so edits made after a customer was
                // chosen are included.
                customer_name = mEtCustomerName.getText().toString();
                customer_phone = mTvPhone.getText().toString();
                customer_company = mTvCompany.getText().toString();
                customer_adress = mTvAddress.getText().toString();
                pay_condition = mEtPaymentTerms.getText().toString();
                complete_time = mTvArrivalTime.getText().toString();
                remark = mEtRemarks.getText().toString();
                // The checks run in order, and the first one that fails shows a toast and stops
                // the submit; the address check tests customer_province rather than the visible
                // address text.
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
                if (customer_province == null) {
                    ToastUtils.showShort("请选择地址");
                    return;
                }
                if (list.size() == 0) {
                    ToastUtils.showShort("请添加非标品明细");
                    return;
                }
                // An empty payment term is replaced by a fixed default instead of blocking the
                // submit.
                if (pay_condition.isEmpty()) {
                    pay_condition="货到付款";
                }
                // Each goods line must carry both a sell price and a supply price; one null value
                // aborts the whole submit.
                for (int i = 0; i < list.size(); i++) {
                    if(list.get(i).getGood_sell_price()==null){
                        ToastUtils.showShort("请填写价格");
                        return;
                    }
                    if(list.get(i).getGood_supply_price_tax()==null){
                        ToastUtils.showShort("请填写供应价格");
                        return;
                    }
                }
               getCreateSale();
                break;
        }
    }

    /**
     * Builds the request from the fields checked in onClick plus the codes in detail, then posts
     * it asynchronously; nothing is sent if detail is not loaded yet or JSON building fails.
     */
    private void getCreateSale() {
        if (detail == null) {
            ToastUtils.showShort("数据加载中，请稍后重试");
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            // Each goods line becomes an object holding amount, spec id (made into a string),
            // goods id, sell price and supply price.
            for (int i = 0, size = list.size(); i < size; i++) {
                JSONObject laveData = new JSONObject();
                laveData.put("good_amount", list.get(i).getSize());
                laveData.put("good_spec_id", list.get(i).getSpec_id()+"");
                laveData.put("good_id", list.get(i).getGood_id());
                laveData.put("price", list.get(i).getGood_sell_price());
                laveData.put("supply_price", list.get(i).getGood_supply_price_tax());
                jsonArray.put(laveData);
            }
            // The goods array is stored as its string form, so the server receives a JSON string
            // value rather than a nested array.
            jsonObject.put("goods", jsonArray.toString());
            jsonObject.put("sale_order_code", detail.getCode().getSale_order_code());
            jsonObject.put("sale_info_code", detail.getCode().getSale_info_code());
            jsonObject.put("sale_quote_remark", remark);
            jsonObject.put("free_post", free_post);
            jsonObject.put("free_install", free_install);
            jsonObject.put("free_tax", free_tax);
            jsonObject.put("complete_time", complete_time);
            jsonObject.put("pay_condition", pay_condition);
            // Without an id the quotation is not linked to a consultation, so the full customer
            // block is sent with order_consult_id "0" and user_id "0" when no customer was picked;
            // with an id, only that id is sent.
            if (id==null) {
                jsonObject.put("user_name", customer_name);
                jsonObject.put("user_phone", customer_phone);
                jsonObject.put("user_company", customer_company);
                jsonObject.put("user_province", customer_province);
                jsonObject.put("user_city", customer_city);
                jsonObject.put("user_district", customer_area);
                jsonObject.put("user_address",customer_adress);
                jsonObject.put("order_consult_id", "0");
                if (user_id == null) {
                    jsonObject.put("user_id", "0");
                } else {
                    jsonObject.put("user_id", user_id);
                }
            } else {
                jsonObject.put("order_consult_id", id);
            }
            String json = jsonObject.toString();
            // Posted as UTF-8 JSON with the token inherited from the base activity in the
            // Authorization header.
            RequestBody formBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
            Request request = new Request.Builder()
                    .url(com.mivalio.manager.service.Config.BASE_URL + "app_direct_quote")
                    .post(formBody)//传递请求体
                    .addHeader("Authorization", token)
                    .build();
            OkHttpClient okHttpClient = new OkHttpClient();
            Call mcall = okHttpClient.newCall(request);
            // OkHttp runs both callbacks on its own background thread, not on the main thread.
            mcall.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ToastUtils.showShort("失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final ResponseBody responseBody = response.body();
                    try {
                        String result = responseBody.string();
                        Gson gson = new Gson();
                        // Only surrounding whitespace is trimmed from the raw response before
                        // parsing, so spaces inside string values such as the message are kept.
                        // The success code here is compared as a number, unlike the string "200"
                        // used in appDirectQuoteBase.
                        QuotationBean data = gson.fromJson(result.trim(), QuotationBean.class);
                        // On code 200 the screen closes, "send" is posted for EventBus
                        // subscribers, and the details screen opens with the id the server
                        // returned.
                        if (data.getCode() == 200) {
                            ToastUtils.showShort("提交成功");
                            finish();
                            EventBus.getDefault().post("send");
                            intent = new Intent(mActivity, QuoteDetailsActivity.class);
                            intent.putExtra("id", data.getData().getId());
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(data.getMsg());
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of the layout that setLayoutId names.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_quotation;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The customer chooser returns a RoleCustomerBean under "Address"; its values fill and
        // unlock the customer fields and set customer_province, so the address check can pass.
        if (resultCode == 10002 && requestCode == 10001) {
            RoleCustomerBean bean = (RoleCustomerBean) data.getSerializableExtra("Address");
            if (bean != null) {
                user_id = bean.getUser_id();
                mEtCustomerName.setText(bean.getNickname());
                mTvPhone.setText(bean.getTel());
                mTvCompany.setText(bean.getCompany_name());
                // The three parts are joined with no separator, for example province, city and
                // area shown as one run of text.
                mTvShippingAddress.setText(bean.getProvince() + bean.getCity() + bean.getArea());
                customer_province = bean.getProvince();
                customer_area = bean.getArea();
                customer_city = bean.getCity();
                mTvAddress.setText(bean.getAdress());
                mEtCustomerName.setEnabled(true);
                mTvPhone.setEnabled(true);
                mTvCompany.setEnabled(true);
                mTvShippingAddress.setEnabled(true);
                mTvAddress.setEnabled(true);
            }
        }
        //选择的商品明细
        if (requestCode == 12 && resultCode == 13) {

            ArrayList<GoodsSpecBean> list1 = (ArrayList<GoodsSpecBean>) data.getSerializableExtra("list_collect");
            list.clear();
            list.addAll(list1);
            adapter.setNewData(list);
        }
    }

    @Override
    public void appDirectQuoteBase(BaseResult<DirectQuoteBaseBean> result) {
        // Success is tested against the string "200"; any other code is ignored quietly, which
        // leaves detail null and keeps submit blocked.
        String code = result.getCode();
        switch (code) {
            default:
                break;
            case "200":
                detail = result.getData();
                mTvServiceName.setText(detail.getSlaeInfo().getName());
                mTvServiceContactNumber.setText(detail.getSlaeInfo().getTel());
                mTvServiceCompanyName.setText(detail.getSlaeInfo().getOrg());
                // With a consultation id, customer data comes from the server and every customer
                // field, including the address row, is locked.
                if (id != null) {
                    mEtCustomerName.setText(detail.getUserInfo().getUser_name());
                    mTvPhone.setText(detail.getUserInfo().getUser_phone());
                    mTvCompany.setText(detail.getUserInfo().getUser_company());
                    if (detail.getUserInfo().getUser_province() != null) {
                        mTvShippingAddress.setText(detail.getUserInfo().getUser_province() + detail.getUserInfo().getUser_city() + detail.getUserInfo().getUser_district());
                        customer_province = detail.getUserInfo().getUser_province();
                        customer_area = detail.getUserInfo().getUser_city();
                        customer_city = detail.getUserInfo().getUser_district();
                    }
                    if (detail.getUserInfo().getUser_address()!=null){
                        mTvAddress.setText(detail.getUserInfo().getUser_address() );
                    }
                    mEtCustomerName.setEnabled(false);
                    mTvPhone.setEnabled(false);
                    mTvCompany.setEnabled(false);
                    mTvShippingAddress.setEnabled(false);
                    mLlAddress.setEnabled(false);
                    mTvAddress.setEnabled(false);
                }
                break;
        }
    }

    /**
     * 是/否选择
     *
     * @param view 弹窗依附的视图
     * @param kind 1 运费, 2 安装, 3 含税
     */
    private void showChoose(View view, int kind) {
        // The option labels are padded with spaces to widen the popup, so each check strips spaces
        // before comparing with "是".
        attachPopupView = new XPopup.Builder(mActivity)
                .hasShadowBg(false)
                .isCenterHorizontal(true)//是否水平居中
                .atView(view)
                .asAttachList(new String[]{"                         是                         ",
                        "                         否                         "},
                        null, 0, 0, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // "是" gives "免费" for shipping and installation or "含税" for tax;
                                // any other choice gives the matching negative value sent on
                                // submit.
                                if (kind==1){
                                    mTvShipping.setText(text.replaceAll(" ",""));
                                    if ("是".equals(text.replaceAll(" ",""))){
                                        free_post= "免费";
                                    }else {
                                        free_post = "不免费";
                                    }
                                }else if (kind==2){
                                    mTvInstallation.setText(text.replaceAll(" ",""));
                                    if ("是".equals(text.replaceAll(" ",""))){
                                        free_install= "免费";
                                    }else {
                                        free_install = "不免费";
                                    }
                                }else if (kind==3){
                                    mTvTax.setText(text.replaceAll(" ",""));
                                    if ("是".equals(text.replaceAll(" ",""))){
                                        free_tax = "含税";
                                    }else {
                                        free_tax = "不含税";
                                    }
                                }
                            }
                        });
        attachPopupView.show();

    }

    /**
     * Opens the region picker titled "选择地区" with eight visible rows; each call sets a new listener
     * in place of the previous one.
     */
    private void wheel() {

        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")
                .visibleItemsCount(8) //显示item的数量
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
                // All three values are dereferenced here, so this relies on the picker returning a
                // province, a city and an area; they become the shipping text and the submitted
                // address parts.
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
  /**
   * When this activity is registered, an "addnet" message runs initView again on the main thread,
   * which rebuilds the picker and adapter and reloads the base data.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str){
        if ("addnet".equals(str)){
            initView();
        }
  }
}
