/*
 * A screen for building an inquiry from one order-consult record, identified by the "id" extra. On
 * start the presenter fetches that record, and orderContractInfo fills the document header and the
 * customer fields. The user then completes the form: address through the city picker, yes/no
 * choices for shipping, installation and tax, an arrival date, product lines returned by the
 * material screen, and attachments picked from the system file chooser. Each attachment is
 * uploaded as its own multipart POST, and its saved URL goes into fileList. Submit validates the
 * form, then getSale posts one JSON body directly through OkHttp; on code 200 the screen closes,
 * broadcasts "change" and opens the result screen.
 */
package com.mivalio.manager.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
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
import com.gyf.barlibrary.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.CreateInquiryAdapter;
import com.mivalio.manager.adapter.FileAdapter;
import com.mivalio.manager.address.Area;
import com.mivalio.manager.address.City;
import com.mivalio.manager.address.CityConfig;
import com.mivalio.manager.address.CityPickerView;
import com.mivalio.manager.address.OnCityItemClickListener;
import com.mivalio.manager.address.Province;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.CreateSaleBean;
import com.mivalio.manager.bean.DirectSaleBean;
import com.mivalio.manager.bean.FileResultBean;
import com.mivalio.manager.bean.GoodsSpecBean;
import com.mivalio.manager.bean.OrderContractInfoBean;
import com.mivalio.manager.bean.SaleMediaBean;
import com.mivalio.manager.mvp.contract.CreateInquiryContract;
import com.mivalio.manager.mvp.model.CreateInquiryModel;
import com.mivalio.manager.mvp.persenter.CreateInquiryPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.FileUpUtils;
import com.mivalio.manager.util.MyUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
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
 * Implements the click listener for every control registered in setListener, and the view side of
 * the inquiry contract, whose orderContractInfo callback seeds the form.
 */
public class CreateInquiryActivity extends BaseActivity<CreateInquiryPersenter, CreateInquiryModel> implements View.OnClickListener, CreateInquiryContract.View {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_copy_details)
    TextView mTvCopyDetails;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.tv_document_number)
    TextView mTvDocumentNumber;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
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
    @BindView(R.id.tv_contact_number)
    TextView mTvContactNumber;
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
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.ll_add_product)
    LinearLayout mLlAddProduct;
    @BindView(R.id.rv_product_details)
    RecyclerView mRvProductDetails;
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
    @BindView(R.id.tv_upload_files)
    TextView mTvUploadFiles;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.rv_file)
    RecyclerView mRvFile;
    @BindView(R.id.et_payment_terms)
    EditText mEtPaymentTerms;
    @BindView(R.id.et_remarks)
    EditText mEtRemarks;
    @BindView(R.id.tv_file_number)
    TextView mTvFileNumber;

    /**
     * Reused by the product-picker and copy-details navigations; it only holds the most recently
     * built intent.
     */
    private Intent intent;
    /**
     * Created in initView; wheel configures it and registers its selection callback each time the
     * address row is tapped.
     */
    private CityPickerView mCityPickerView;
    private CreateInquiryAdapter adapter;
    /**
     * The same list instance is shared by the product adapter, the delete handler, the intent to
     * the material screen and the JSON built in getSale. It is refilled in place rather than
     * replaced, so the adapter keeps seeing it.
     */
    private List<GoodsSpecBean> list = new ArrayList<>();
    /**
     * Consult id from the launching intent; it is sent to the presenter, forwarded to the product
     * and copy-details screens, and posted as order_consult_id.
     */
    private String id;
    /**
     * Set only when orderContractInfo receives code "200"; getSale reads the order and info codes
     * from its base info.
     */
    private OrderContractInfoBean detail;
    /**
     * Holds the prompt dialog so that its own button listeners can dismiss it.
     */
    private AlertDialog dialog;
    private String customer_name;
    private String customer_phone;
    private String customer_company;
    /**
     * Province, city and area names are written both by orderContractInfo (from the stored
     * customer) and by the city picker, and whichever runs last wins. A non-empty province is the
     * address check on submit.
     */
    private String customer_province;
    private String customer_city;
    private String customer_area;
    private String customer_adress;
    private String pay_condition;
    private String complete_time;
    private String remart;
    /**
     * The three option values keep their "not free / not taxed" wording until showChoose records a
     * "yes" pick; getSale sends them as they stand.
     */
    private String free_post = "不免费";
    private String free_install = "不免费";
    private String free_tax = "不含税";
    /**
     * Filled by requestPermissions() with the storage permissions not yet granted, then read by
     * onClick to build the runtime request.
     */
    private ArrayList<String> permissions;
    /**
     * Number of granted results counted in onRequestPermissionsResult.
     */
    private int size;
    private FileAdapter fileAdapter;
    /**
     * Uploaded attachments, appended from the upload callback on the UI thread; their saved URLs
     * become sale_media.
     */
    private List<SaleMediaBean> fileList = new ArrayList<>();
    private AttachPopupView attachPopupView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_inquiry;
    }

    /**
     * Uses mView as the status-bar spacer with dark status icons, and lets the bar library adjust
     * the layout when the soft keyboard opens.
     */
    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    /**
     * Binds the product list to its adapter. The trash icon on a row removes that entry from the
     * shared list and redraws the whole list, so the next submit or product-picker trip sees the
     * shorter list.
     */
    @Override
    protected void initData() {
        adapter = new CreateInquiryAdapter(R.layout.item_productl_details, list, null);
        mRvProductDetails.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvProductDetails.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    list.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initView() {

        // The city picker needs this activity as its context before wheel() can configure and show
        // it.
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(this);

        mTvTitle.setText("创建询价单");
        // The id must be read before the presenter call, because it is the key of the record being
        // fetched. The "addnet" event re-runs this method, which fetches again and builds a fresh
        // file adapter over the same fileList.
        id = getIntent().getStringExtra("id");
        mPresenter.orderContractInfo(id);
        fileAdapter = new FileAdapter(R.layout.item_file, fileList, "sale");
        mRvFile.setHasFixedSize(true);
        mRvFile.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvFile.setAdapter(fileAdapter);
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mLlAddProduct.setOnClickListener(this);
        mLlAddress.setOnClickListener(this);
        mLlShipping.setOnClickListener(this);
        mLlInstallation.setOnClickListener(this);
        mLlTax.setOnClickListener(this);
        mLlArrivalTime.setOnClickListener(this);
        mTvCopyDetails.setOnClickListener(this);
        mTvUploadFiles.setOnClickListener(this);
    }

    /**
     * The upload branch calls the framework requestPermissions(String[], int), which only exists
     * from API 23. It is only reached when the helper returns false, and that only happens on API
     * 23 and above.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Snapshots every text field into the fields getSale reads, then stops at the
                // first failing check with a toast. The order is name, phone, company, picked
                // province, street address, then at least one product. The arrival time and
                // remarks are not checked and may be sent empty.
                try {
                    customer_name = mEtCustomerName.getText().toString();
                    customer_phone = mTvPhone.getText().toString();
                    customer_company = mTvCompany.getText().toString();
                    customer_adress = mTvAddress.getText().toString();
                    pay_condition = mEtPaymentTerms.getText().toString();
                    complete_time = mTvArrivalTime.getText().toString();
                    remart = mEtRemarks.getText().toString();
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
                    // A blank payment condition is replaced by a default value, so the request
                    // never carries an empty one.
                    if (pay_condition.isEmpty()) {
                        pay_condition = "货到付款";
                    }
                    getSale();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_add_product:
                // Opens the material picker with the current product list; its answer comes back
                // in onActivityResult as request code 12 with result code 13.
                intent = new Intent(mActivity, MaterialClassificationActivity.class);
                intent.putExtra("list_collect", (Serializable) list);
                intent.putExtra("id", id);
                startActivityForResult(intent, 12);
                break;
            case R.id.ll_address:
                wheel();
                break;
            // One popup handles all three yes/no rows; the second argument tells showChoose which
            // row and which field to update (1 shipping, 2 installation, 3 tax).
            case R.id.ll_shipping:
                showChoose(v, 1);
                break;
            case R.id.ll_installation:
                showChoose(v, 2);
                break;
            case R.id.ll_tax:
                showChoose(v, 3);
                break;
            case R.id.ll_arrival_time:
                // Calendar.MONTH counts from zero, so 1 is added: on 5 March it returns 2, and the
                // picker receives 3. Today is both the earliest selectable day and the initial
                // selection, so past dates cannot be picked.
                Calendar ca = Calendar.getInstance();
                String timeStampYear = "" + ca.get(Calendar.YEAR);
                String timeStampMonth = "" + (ca.get(Calendar.MONTH) + 1);
                String timeStampDay = "" + ca.get(Calendar.DAY_OF_MONTH);
                DatePicker picker = new DatePicker(this);
                picker.setRangeStart(Integer.parseInt(timeStampYear), Integer.parseInt(timeStampMonth), Integer.parseInt(timeStampDay));
                picker.setRangeEnd(2050, 12, 31);
                picker.setSelectedItem(Integer.parseInt(timeStampYear), Integer.parseInt(timeStampMonth), Integer.parseInt(timeStampDay));
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picked parts are joined with dashes into the text that submit later
                        // reads as complete_time.
                        mTvArrivalTime.setText(year + "-" + month + "-" + day);
                    }
                });
                picker.show();
                break;
            case R.id.tv_copy_details:
                showPrompt();
                break;
            case R.id.tv_upload_files:
                // When both storage permissions are already held, the chooser opens at once.
                // Otherwise the missing ones collected by the helper are requested with code
                // 10001, and onRequestPermissionsResult opens the chooser if all are granted.
                if (requestPermissions()) {
                    goWord();
                } else {
                    requestPermissions(permissions.toArray(new String[permissions.size()]), 10001);
                }
                break;
        }
    }


    /**
     * Asks for confirmation before leaving for the copy-details screen, since edits on this form
     * would be lost. Confirm opens that screen in "choose" mode with the same id and leaves this
     * activity open underneath.
     */
    private void showPrompt() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_cancel.setText("取消");
        tv_sure.setText("确定");
        tv_title.setText("提示");
        tv_content.setText("当前页面编辑的信息将丢失，确定去查看跟单详情吗？");
        // The listeners refer to the dialog field, which is assigned a few lines below; they can
        // only fire after show(), when the field is already set.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(mActivity, CopyDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", "choose");
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();

        // Window attributes are changed after show() so the dialog spans the full screen width.
        // The empty ColorDrawable, whose colour is zero and so transparent, removes the default
        // frame behind the custom layout.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Builds the request from the snapshot that onClick took. orderGoods and sale_media are JSON
     * arrays serialised to strings and put as string values, so the server receives text, not
     * nested arrays. With two products, orderGoods is the text "[{...},{...}]", each element
     * holding amount, spec id, goods id and spec title.
     */
    private void getSale() {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray array = new JSONArray();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("good_amount", list.get(i).getSize());
                // Appending "" turns the spec id into a string value in the JSON rather than a
                // number.
                jsonObject1.put("good_spec_id", list.get(i).getSpec_id() + "");
                jsonObject1.put("good_id", list.get(i).getGood_id());
                jsonObject1.put("spec_title", list.get(i).getSpec_title());
                array.put(jsonObject1);
            }
            String orderGoods = array.toString();

            List<String> imgs = new ArrayList<>();
            for (int i = 0; i < fileList.size(); i++) {
                imgs.add(fileList.get(i).getSaveUrl());
            }
            JSONArray array1 = new JSONArray();
            for (String imgurl : imgs) {
                array1.put(imgurl);
            }
            String mediaJson = array1.toString();
            jsonObject.put("order_consult_id", id);
            jsonObject.put("orderGoods", orderGoods);
            jsonObject.put("sale_order_code", detail.getBaseInfo().getSale_order_code());
            jsonObject.put("sale_info_code", detail.getBaseInfo().getSale_info_code());
            jsonObject.put("customer_name", customer_name);
            jsonObject.put("customer_phone", customer_phone);
            jsonObject.put("customer_company", customer_company);
            jsonObject.put("customer_province", customer_province);
            jsonObject.put("customer_city", customer_city);
            jsonObject.put("customer_area", customer_area);
            jsonObject.put("customer_adress", customer_adress);
            jsonObject.put("free_post", free_post);
            jsonObject.put("free_install", free_install);
            jsonObject.put("free_tax", free_tax);
            jsonObject.put("complete_time", complete_time);
            jsonObject.put("pay_condition", pay_condition);
            jsonObject.put("sale_remark", remart);
            jsonObject.put("sale_media",mediaJson);
            String uploadStr = jsonObject.toString();
            MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
            RequestBody body = RequestBody.create(JSON, uploadStr);
            Request request = new Request.Builder()//发起请求
                    .url(com.mivalio.manager.service.Config.BASE_URL + "app_create_sale")
                    .post(body)
                    .addHeader("Authorization", token)
                    .build();
            OkHttpClient okHttpClient = new OkHttpClient();
            Call call = okHttpClient.newCall(request);

            // enqueue runs the call on OkHttp's worker threads, so both callbacks run off the main
            // thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    ToastUtils.showShort("失败");
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    response.body();
                    try {
                        String raw = response.body().string();
                        // Only surrounding whitespace is trimmed before parsing; spaces inside
                        // text values such as the message are kept.
                        CreateSaleBean bean = new Gson().fromJson(raw.trim(), CreateSaleBean.class);
                        // This endpoint's code is compared as a number, unlike the string "200"
                        // checks in orderContractInfo and the upload callback. Calling finish()
                        // does not end this method, so the event post and the result screen still
                        // run after it.
                        if (bean.getCode() == 200) {
                            ToastUtils.showShort("提交成功");
                            finish();
                            EventBus.getDefault().post("change");
                            startActivity(new Intent(mActivity, InquiryResultActivity.class));
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a list popup anchored to the tapped row. The options are padded with spaces to widen
     * the popup, so the handler strips every space before comparing: the padded yes text becomes
     * the bare yes character, which sets the matching field to its free or taxed value. Any other
     * pick restores the default wording.
     */
    private void showChoose(View v, int i) {
        attachPopupView = new XPopup.Builder(mActivity)
                .hasShadowBg(false)
                .isCenterHorizontal(true) // 可依附于目标也可以
                .atView(v)
                .asAttachList(new String[]{"                         是                         ", "                         否                         "},
                        null,
                        0, 0,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (i == 1) {
                                    mTvShipping.setText(text.replaceAll(" ", ""));
                                    if ("是".equals(text.replaceAll(" ", ""))) {
                                        free_post = "免费";
                                    } else {
                                        free_post = "不免费";
                                    }
                                } else if (i == 2) {
                                    mTvInstallation.setText(text.replaceAll(" ", ""));
                                    if ("是".equals(text.replaceAll(" ", ""))) {
                                        free_install = "免费";
                                    } else {
                                        free_install = "不免费";
                                    }
                                } else if (i == 3) {
                                    mTvTax.setText(text.replaceAll(" ", ""));
                                    if ("是".equals(text.replaceAll(" ", ""))) {
                                        free_tax = "含税";
                                    } else {
                                        free_tax = "不含税";
                                    }
                                }
                            }
                        });

        attachPopupView.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reconfigures the picker with its title and eight visible rows on every tap, then shows it. A
     * selection overwrites the displayed address and all three customer_ fields together.
     */
    private void wheel() {
        CityConfig cityConfig = new CityConfig.Builder().title("选择地区").visibleItemsCount(8).build();
        mCityPickerView.setConfig(cityConfig);
        //地址选择回调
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
                // The names are joined with no separator for display, for example province, city
                // and district written as one string.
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
     * Only code "200" is handled; any other code leaves the form blank and detail unset. The
     * stored province, city and county are copied into the customer_ fields even when the display
     * shows the hint, so submit sees whatever the record held.
     */
    @Override
    public void orderContractInfo(BaseResult<OrderContractInfoBean> bean) {
        switch (bean.getCode()) {
            case "200":
                detail = bean.getData();
                mTvDocumentType.setText(detail.getBaseInfo().getType());
                mTvDate.setText(detail.getBaseInfo().getTime());
                mTvSalesOrganization.setText(detail.getBaseInfo().getOrg_code());
                mTvAccountManager.setText(detail.getBaseInfo().getSale_name());
                mTvMessageNumber.setText(detail.getBaseInfo().getSale_info_code());
                mTvDocumentNumber.setText(detail.getBaseInfo().getSale_order_code());
                mEtCustomerName.setText(detail.getCustomer().getName());
                mTvPhone.setText(detail.getCustomer().getTel());
                mTvCompany.setText(detail.getCustomer().getCompany());
                mTvContactNumber.setText(detail.getBaseInfo().getSale_tel());
                // A null province, or the record's placeholder for "not chosen", shows the hint
                // instead of a concatenated address.
                if ("未选择".equals(detail.getCustomer().getProvince()) || detail.getCustomer().getProvince() == null) {
                    mTvShippingAddress.setHint("请选择地址");
                } else {
                    mTvShippingAddress.setText(detail.getCustomer().getProvince() + detail.getCustomer().getCity() + detail.getCustomer().getCounty());
                }
                mTvAddress.setText(detail.getCustomer().getAdress());
                customer_province = detail.getCustomer().getProvince();
                customer_city = detail.getCustomer().getCity();
                customer_area = detail.getCustomer().getCounty();
                break;
        }
    }

    @Override
    public void appDirectSale(BaseResult<DirectSaleBean> bean) {

    }


    /**
     * On API 23 and above it rebuilds the permissions list from each storage permission not yet
     * granted, and returns true only if that list ends up empty. Below 23 it returns true and
     * leaves the list untouched.
     */
    private boolean requestPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            permissions = new ArrayList<>();
            // 读取内存卡权限
            if (mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // 写内存卡
            if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() != 0) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * A result value of 0 is PackageManager.PERMISSION_GRANTED, so size counts granted entries.
     * The chooser opens only if every requested permission was granted: with two requested and one
     * granted, size is 1 against a length of 2, and a toast is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        size = 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == 0) {
                //权限开启
                size++;
            }
        }
        if (requestCode == 10001) {
            if (size == grantResults.length) {
                goWord();//上传图片相关联的操作
            } else {
                MyUtils.showToast(mActivity, "相关权限未开启");
            }
            return;
        }
    }

    /**
     * Opens the system content chooser for any MIME type with multiple selection allowed; the
     * result arrives as request code 1.
     */
    private void goWord() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型,我这里是任意类型，任意后缀的可以这样写。
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, "title"), 1);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 13 from the material screen carries the full edited product list. Clearing
        // and refilling keeps the list instance shared with the adapter.
        if (requestCode == 12 && resultCode == 13) {
            ArrayList<GoodsSpecBean> extra = (ArrayList<GoodsSpecBean>) data.getSerializableExtra("list_collect");
            list.clear();
            list.addAll(extra);
            adapter.setNewData(list);
        }
        // With multiple selection the URIs arrive in ClipData, otherwise as the single data URI.
        // Each URI is resolved to a file path and uploaded separately, so three picked files make
        // three requests.
        if (resultCode == RESULT_OK && requestCode == 1) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    String path = FileUpUtils.getPath(this, uri);
                    File file = new File(path);
                    getUplod(file);
                }
            } else {
                Uri uri = data.getData();
                if (uri != null) {
                    String path = FileUpUtils.getPath(this, uri);
                    File file = new File(path);
                    getUplod(file);
                }
            }
        }
    }

    /**
     * Sends one file as the "file_upload" part of a multipart form with a 5-second read timeout.
     * When the file is null the request still goes out with an empty form.
     */
    private void getUplod(File file) {
        OkHttpClient okHttpClient = new OkHttpClient();
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MediaType.parse("*/*"), file);
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            requestBody.addFormDataPart("file_upload", file.getName(), body);
        }

        Request request = new Request.Builder()
                .url(com.mivalio.manager.service.Config.BASE_URL + "push_file_upload")
                .addHeader("enctype", "multipart/form-data")
                .addHeader("Authorization", token)
                .post(requestBody.build())
                .build();
        //创建OkHttpClient
        OkHttpClient okHttpClient1 = okHttpClient.newBuilder()
                .readTimeout(5000, TimeUnit.MILLISECONDS)
                .build();
        Call call = okHttpClient1.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    // The code check uses org.json on the raw text, while Gson builds the bean
                    // from the same body. A non-200 code shows the bean's message, and a body that
                    // is not valid JSON is only logged.
                    if (response != null && response.isSuccessful()) {
                        String raw = response.body().string();
                        try {
                            JSONObject json = new JSONObject(raw);
                            // The code is read from the untouched JSON. The bean comes from the
                            // trimmed text, so the data and message keep their inner spaces.
                            FileResultBean bean = new Gson().fromJson(raw.trim(), FileResultBean.class);
                            if ("200".equals(json.getString("code"))) {
                                List<SaleMediaBean> beans = new ArrayList<>();
                                beans.add(bean.getData());
                                // The callback runs on an OkHttp thread, so the list change and
                                // the counter update are posted to the RecyclerView's UI thread.
                                // After three uploads the counter reads "(3)".
                                mRvFile.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        fileList.addAll(beans);
                                        mTvFileNumber.setText("(" + fileList.size() + ")");
                                        fileAdapter.setNewData(fileList);
                                        fileAdapter.notifyDataSetChanged();
                                    }
                                });
                            } else {
                                ToastUtils.showShort(bean.getMsg());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * EventBus事件：收到 "addnet" 时重新初始化页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Any other string event is ignored; "addnet" re-runs initView, which reloads the consult
        // record and rebuilds the picker and file list.
        if ("addnet".equals(event)) {
            initView();
        }
    }

}
