/*
 * Holds the form that subclasses share. A subclass supplies the layout, document type and result
 * name, and may add fields through putMore. It must call initForm first, because initForm creates
 * the area picker and the product adapter that region, onActivityResult and the list rely on.
 * Clicks go through onClick to the yes/no dialogs, the date picker, the product picker and submit.
 * Document info from appDirectSale is kept in baseInfo, and its codes go into the request. submit
 * validates the form and builds one JSON body, and post sends it with OkHttp and opens the result
 * page on success.
 */
package com.mivalio.manager.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.CreateInquiryNewAdapter;
import com.mivalio.manager.address.Area;
import com.mivalio.manager.address.City;
import com.mivalio.manager.address.CityConfig;
import com.mivalio.manager.address.CityPickerView;
import com.mivalio.manager.address.OnCityItemClickListener;
import com.mivalio.manager.address.Province;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.CreateSaleBean;
import com.mivalio.manager.bean.DirectSaleBean;
import com.mivalio.manager.bean.GoodsSpecBean;
import com.mivalio.manager.bean.OrderContractInfoBean;
import com.mivalio.manager.mvp.contract.CreateInquiryContract;
import com.mivalio.manager.mvp.model.CreateInquiryModel;
import com.mivalio.manager.mvp.persenter.CreateInquiryPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.service.Config;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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

/**
 * 直接创建询价单、销售单共用的表单：单据信息、客户、产品与数量、交易条件，校验后提交到 app_create_sale，
 * 成功后打开创建结果。子类给出布局、单据类型和结果页的 "name"。
 */
public abstract class SaleFormActivity extends BaseActivity<CreateInquiryPersenter, CreateInquiryModel>
        implements CreateInquiryContract.View, View.OnClickListener {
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
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_contact_number)
    TextView mTvContactNumber;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_address_detail)
    TextView mTvAddressDetail;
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
    @BindView(R.id.tv_phone)
    EditText mTvPhone;
    @BindView(R.id.tv_company)
    EditText mTvCompany;
    @BindView(R.id.tv_shipping_address)
    TextView mTvShippingAddress;
    @BindView(R.id.tv_address)
    EditText mTvAddress;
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
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Products chosen so far. The adapter shows this same list object, so every change must be
     * followed by notifyDataSetChanged. It travels to the product picker and back as a
     * Serializable.
     */
    protected List<GoodsSpecBean> list = new ArrayList<>();
    protected CreateInquiryNewAdapter adapter;
    private CityPickerView mCityPickerView;
    /**
     * Stays null until appDirectSale gets a "200" reply with base info. Until then submit passes
     * null codes, and org.json's put with a null value removes the key, so the request carries no
     * sale_order_code or sale_info_code.
     */
    protected OrderContractInfoBean.BaseInfoBean baseInfo;
    /**
     * All three are set together, only by the area picker's selection; submit checks only
     * customer_province.
     */
    protected String customer_province, customer_city, customer_area;
    /**
     * These defaults agree with the "否" labels that initForm shows, so an untouched form sends
     * "不免费", "不免费" and "不含税".
     */
    private String free_post = "不免费";
    private String free_install = "不免费";
    private String free_tax = "不含税";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    /**
     * 表单共有的提示与默认值、地区选择器，产品列表显示在 products 中
     */
    protected void initForm(RecyclerView products) {
        // The caption goes into the add-product row, which setListener makes open the product
        // picker.
        label(mLlAddProduct, "添加产品 +");
        mEtCustomerName.setHint("请输入客户姓名");
        mTvPhone.setHint("请输入客户电话");
        mTvCompany.setHint("请输入客户公司");
        mTvShippingAddress.setHint("请选择所在地区");
        mTvAddress.setHint("请输入详细地址");
        // This is only a hint. When the field is left empty, submit itself sends "货到付款".
        mEtPaymentTerms.setHint("付款条件（默认货到付款）");
        mTvShipping.setText("是否包邮：否");
        mTvInstallation.setText("是否安装：否");
        mTvTax.setText("是否含税：否");
        mTvArrivalTime.setHint("请选择到货时间");
        mTvSubmit.setText("提交");
        // The picker is created here and later shown by region, so region must not run before
        // initForm.
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(this);

        adapter = new CreateInquiryNewAdapter(R.layout.item_productl_details, list, "sale", role_name);
        products.setLayoutManager(new LinearLayoutManager(mActivity));
        products.setAdapter(adapter);
        // Any child click that the adapter reports removes the product at that position from the
        // shared list and redraws the list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Adds a padded blue caption as the first child of the layout, ahead of whatever the layout
     * already holds. Calling it twice on one layout stacks two captions.
     */
    protected void label(LinearLayout layout, String text) {
        TextView textView = new TextView(mActivity);
        textView.setText(text);
        textView.setPadding(30, 20, 30, 20);
        textView.setTextColor(Color.parseColor("#1E88E5"));
        layout.addView(textView, 0);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        // Only these seven views get the shared listener. region is called nowhere in this class,
        // so the area row has to be wired to it by a subclass.
        View[] views = {mIvBack, mLlAddProduct, mLlShipping, mLlInstallation, mLlTax, mLlArrivalTime, mTvSubmit};
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_add_product:
                Intent goods = new Intent(mActivity, MaterialClassificationActivity.class);
                // The current list goes to the picker so it starts from what is already chosen. A
                // reply with result code 13 replaces the list in onActivityResult.
                goods.putExtra("list_collect", (Serializable) list);
                startActivityForResult(goods, 12);
                break;
            case R.id.ll_shipping:
                // The third argument selects which flag the choice writes: 1 writes free_post, 2
                // writes free_install and 3 writes free_tax.
                choose(mTvShipping, "是否包邮：", 1);
                break;
            case R.id.ll_installation:
                choose(mTvInstallation, "是否安装：", 2);
                break;
            case R.id.ll_tax:
                choose(mTvTax, "是否含税：", 3);
                break;
            case R.id.ll_arrival_time:
                Calendar ca = Calendar.getInstance();
                DatePicker picker = new DatePicker(this);
                // Calendar.MONTH counts from 0, hence the +1 for the picker's 1-based month. The
                // range starts today, so past dates cannot be picked, and ends at the fixed date
                // on the next line.
                picker.setRangeStart(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1, ca.get(Calendar.DAY_OF_MONTH));
                picker.setRangeEnd(2050, 12, 31);
                picker.setSelectedItem(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1, ca.get(Calendar.DAY_OF_MONTH));
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The text is built from the picker's strings as given, and submit sends
                        // it unchanged as complete_time.
                        mTvArrivalTime.setText(year + "-" + month + "-" + day);
                    }
                });
                picker.show();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * which：1 包邮，2 安装，3 含税
     */
    private void choose(final TextView view, final String label, final int which) {
        // Item 0 is "是" and item 1 is "否", so position 0 means yes.
        new AlertDialog.Builder(mActivity).setItems(new String[]{"是", "否"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                boolean yes = position == 0;
                view.setText(label + (yes ? "是" : "否"));
                if (which == 1) {
                    free_post = yes ? "免费" : "不免费";
                } else if (which == 2) {
                    free_install = yes ? "免费" : "不免费";
                } else {
                    // Any which value other than 1 or 2 lands here and sets the tax flag.
                    free_tax = yes ? "含税" : "不含税";
                }
            }
        }).show();
    }

    protected void region() {
        mCityPickerView.setConfig(new CityConfig.Builder().title("选择地区").visibleItemsCount(8).build());
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(Province province, City city, Area area) {
                customer_province = province.getName();
                customer_city = city.getName();
                customer_area = area.getName();
                // The label joins the three names with no separator, so province, city and area
                // read as one string.
                mTvShippingAddress.setText(customer_province + customer_city + customer_area);
            }

            @Override
            public void onCancel() {
            }
        });
        mCityPickerView.showCityPicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker can return no intent. Returning early leaves the current product list
        // untouched.
        if (data == null) {
            return;
        }
        // Only request 12 answered with result code 13 is handled here; all other results are
        // ignored.
        if (requestCode == 12 && resultCode == 13) {
            List<GoodsSpecBean> picked = (List<GoodsSpecBean>) data.getSerializableExtra("list_collect");
            // The reply replaces the list rather than merging into it, so products removed in the
            // picker disappear here too. A null extra leaves the list empty.
            list.clear();
            if (picked != null) {
                list.addAll(picked);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 单据类型："询价单" 或 "销售单"
     */
    protected abstract String orderType();

    /**
     * 创建结果页的 "name"
     */
    protected abstract String resultName();

    /**
     * 在共有字段之后补充本单据的字段
     */
    protected void putMore(JSONObject json) throws JSONException {
    }

    /**
     * Checks run top to bottom and stop at the first empty field with a toast. Fields are trimmed
     * first, so input of only spaces counts as empty. Phone format and arrival time are not
     * checked, and an unset arrival time is sent as the label's empty text.
     */
    private void submit() {
        String customer_name = mEtCustomerName.getText().toString().trim();
        String customer_phone = mTvPhone.getText().toString().trim();
        String customer_company = mTvCompany.getText().toString().trim();
        String customer_adress = mTvAddress.getText().toString().trim();
        String pay_condition = mEtPaymentTerms.getText().toString().trim();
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
        // The area is checked only through the province, which the picker sets together with city
        // and area.
        if (customer_province == null || customer_province.isEmpty()) {
            ToastUtils.showShort("请选择地址");
            return;
        }
        if (customer_adress.isEmpty()) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        if (list.isEmpty()) {
            ToastUtils.showShort("请添加产品");
            return;
        }
        try {
            JSONArray goods = new JSONArray();
            for (GoodsSpecBean bean : list) {
                JSONObject good = new JSONObject();
                good.put("good_amount", bean.getSize());
                // The spec id is turned into a string with + "". The other values go in with
                // whatever types their getters return.
                good.put("good_spec_id", bean.getSpec_id() + "");
                good.put("good_id", bean.getGood_id());
                good.put("spec_title", bean.getSpec_title());
                good.put("good_sell_price", bean.getGood_sell_price());
                goods.put(good);
            }
            JSONObject json = new JSONObject();
            json.put("type", orderType());
            // orderGoods carries the text of the array, not a nested array, so the body holds a
            // JSON string inside JSON.
            json.put("orderGoods", goods.toString());
            json.put("sale_order_code", baseInfo == null ? null : baseInfo.getSale_order_code());
            json.put("sale_info_code", baseInfo == null ? null : baseInfo.getSale_info_code());
            json.put("customer_name", customer_name);
            json.put("customer_phone", customer_phone);
            json.put("customer_company", customer_company);
            json.put("customer_province", customer_province);
            json.put("customer_city", customer_city);
            json.put("customer_area", customer_area);
            json.put("customer_adress", customer_adress);
            json.put("free_post", free_post);
            json.put("free_install", free_install);
            json.put("free_tax", free_tax);
            json.put("complete_time", mTvArrivalTime.getText().toString());
            // An empty payment field falls back to "货到付款", matching the hint that initForm shows.
            json.put("pay_condition", pay_condition.isEmpty() ? "货到付款" : pay_condition);
            // putMore runs after all the common keys. A subclass can therefore add keys or replace
            // common ones, since put overwrites an existing key.
            putMore(json);
            post(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交单据；成功后打开创建结果（新建的单据）
     */
    private void post(String json) {
        // Both callbacks below hide this progress again.
        showProgress();
        // The body is the JSON text that submit built, and the header carries the token held by
        // the base class.
        Request request = new Request.Builder()
                .url(Config.BASE_URL + "app_create_sale")
                .post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json))
                .addHeader("Authorization", token)
                .build();
        // OkHttp runs these callbacks on a background thread, so each one posts its UI work
        // through mTvSubmit onto the main thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mTvSubmit.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        ToastUtils.showShort("提交失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                CreateSaleBean parsed;
                try {
                    // A body that Gson cannot parse into CreateSaleBean becomes null, and is
                    // reported below as "提交失败".
                    parsed = new Gson().fromJson(response.body().string(), CreateSaleBean.class);
                } catch (JsonParseException e) {
                    parsed = null;
                }
                final CreateSaleBean bean = parsed;
                mTvSubmit.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        // Success needs a parsed reply with code 200. Then "change" goes out on
                        // EventBus for the list screens, the result page opens with type "new",
                        // and this form finishes. Otherwise the server message, or the generic
                        // failure text, is shown and the form stays open.
                        if (bean != null && bean.getCode() == 200) {
                            ToastUtils.showShort("提交成功");
                            EventBus.getDefault().post("change");
                            Intent intent = new Intent(mActivity, InquiryResultActivity.class);
                            intent.putExtra("type", "new");
                            intent.putExtra("name", resultName());
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.showShort(bean == null ? "提交失败" : bean.getMsg());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void appDirectSale(BaseResult<DirectSaleBean> data) {
        // Replies without "200", data or base info are ignored, which leaves baseInfo and the
        // labels as they were.
        if (!"200".equals(data.getCode()) || data.getData() == null || data.getData().getBaseInfo() == null) {
            return;
        }
        baseInfo = data.getData().getBaseInfo();
        mTvDocumentType.setText("单据类型：" + baseInfo.getType());
        mTvDate.setText("单据日期：" + baseInfo.getTime());
        mTvSalesOrganization.setText("销售组织：" + baseInfo.getOrg_code());
        mTvAccountManager.setText("客户经理：" + baseInfo.getSale_name());
        mTvMessageNumber.setText("信息编号：" + baseInfo.getSale_info_code());
        mTvDocumentNumber.setText("单据编号：" + baseInfo.getSale_order_code());
        // Runs after baseInfo and the six labels are set, so a subclass can read baseInfo here.
        showBaseInfo();
    }

    /**
     * 单据信息到达后的补充显示
     */
    protected void showBaseInfo() {
    }

    /**
     * Empty here; the contract requires it, but this form does not use it.
     */
    @Override
    public void orderContractInfo(BaseResult<OrderContractInfoBean> data) {
    }
}
