/*
 * Screen where a buyer fills in and submits either a purchase order (when the "type" extra is
 * "buyer") or an inquiry (any other type), prefilled from a contract detail that the presenter
 * loads. initView reads the intent extras and asks for that detail, and appContractSale copies it
 * into the views, the address fields and the goods and file lists. The region picker and the file
 * chooser update the same shared address fields and fileList; each picked file is uploaded and the
 * returned media record is appended. On submit the fields are checked, then a buyer-mode order is
 * pushed through the presenter, or an inquiry is posted as JSON directly with OkHttp; the success
 * callbacks post EventBus strings, open a details screen and finish.
 */
package com.mivalio.manager.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.BuyerCreateInquiryAdapter;
import com.mivalio.manager.adapter.FileAdapter;
import com.mivalio.manager.address.Area;
import com.mivalio.manager.address.City;
import com.mivalio.manager.address.CityConfig;
import com.mivalio.manager.address.CityPickerView;
import com.mivalio.manager.address.OnCityItemClickListener;
import com.mivalio.manager.address.Province;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.ContractSaleBean;
import com.mivalio.manager.bean.CreateSaleOrderBean;
import com.mivalio.manager.bean.CreateSaleOrderBean2;
import com.mivalio.manager.bean.FileResultBean;
import com.mivalio.manager.bean.GoodsSpecBean;
import com.mivalio.manager.bean.SaleMediaBean;
import com.mivalio.manager.mvp.contract.EditQuoteContract;
import com.mivalio.manager.mvp.model.EditQuoteModel;
import com.mivalio.manager.mvp.persenter.EditQuotePersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.FileUpUtils;
import com.mivalio.manager.util.MyUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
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
 * 采购方-创建询价单
 */
public class BuyerCreateInquiryActivity extends BaseActivity<EditQuotePersenter, EditQuoteModel> implements
        View.OnClickListener, EditQuoteContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.tv_document_type)
    TextView mTvDocumentType;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_message_number)
    TextView mTvMessageNumber;
    @BindView(R.id.tv_document_number)
    TextView mTvDocumentNumber;
    @BindView(R.id.tv_sales_organization)
    TextView mTvSalesOrganization;
    @BindView(R.id.tv_account_manager)
    TextView mTvAccountManager;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.et_customer_name)
    EditText mEtCustomerName;
    @BindView(R.id.tv_phone)
    EditText mTvPhone;
    @BindView(R.id.tv_company)
     EditText mTvCompany;
    @BindView(R.id.tv_shipping_address)
    TextView mTvShippingAddress;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.tv_address)
    EditText mTvAddress;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.ll_material_details)
    LinearLayout mLlMaterialDetails;
    @BindView(R.id.rv_product_details)
    RecyclerView mRvProductDetails;
    @BindView(R.id.tv_payment_terms)
    TextView mTvPaymentTerms;
    @BindView(R.id.tv_shipping)
    TextView mTvShipping;
    @BindView(R.id.tv_installation)
    TextView mTvInstallation;
    @BindView(R.id.tv_tax)
    TextView mTvTax;
    @BindView(R.id.tv_arrival_time)
    TextView mTvArrivalTime;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_remarks)
    EditText mEtRemarks;
    @BindView(R.id.tv_upload_files)
    TextView mTvUploadFiles;
    @BindView(R.id.rv_file)
    RecyclerView mRvFile;
    @BindView(R.id.ll_annex)
    LinearLayout mLlAnnex;
    @BindView(R.id.ll_remarks)
    LinearLayout mLlRemarks;
    @BindView(R.id.tv_file_number)
    TextView mTvFileNumber;
    /**
     * Goods rows shown by adapter, which holds this same instance; appContractSale refills it in
     * place from the loaded contract.
     */
    private List<GoodsSpecBean> list = new ArrayList<>();
    /**
     * Storage permissions still missing, rebuilt by each requestPermissions() call on API 23 and
     * above and then passed to the system request in onClick.
     */
    private ArrayList<String> permissions;
    /**
     * Number of granted entries counted in the last permission callback; compared with the result
     * count to decide whether to open the chooser.
     */
    private int size;
    private Intent intent;
    /**
     * Intent extras: order_consult_id loads the detail and opens the product list, id is sent only
     * by the buyer-mode push, and order_contract_id only by the inquiry JSON.
     */
    private String order_consult_id,order_contract_id,type,id;
    /**
     * Submit values: name, phone, company, street address and remark are read from the inputs at
     * submit time, while province, city and area come only from the loaded contract or the region
     * picker.
     */
    private String customer_name,customer_phone,customer_company,customer_province,customer_city,customer_area,customer_adress,remart;
    private BuyerCreateInquiryAdapter adapter;
    private FileAdapter fileAdapter;
    /**
     * Media records shown by fileAdapter; replaced by the contract's media in inquiry mode,
     * appended by each upload, shrunk by delete taps, and turned into pur_media on submit.
     */
    private List<SaleMediaBean> fileList = new ArrayList<>();
    /**
     * Last contract detail received with code "200"; stays null until then, and getCreatePur
     * refuses to send while it is null.
     */
    private ContractSaleBean detail;
    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    protected void initData() {
    }

    /**
     * Status bar with dark icons, mView as the spacer under it, and keyboard handling enabled so
     * the inputs are not covered by the soft keyboard.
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
     * Also re-run by Event on an "addnet" message, which rebuilds the picker and both adapters and
     * requests the detail again.
     */
    @Override
    protected void initView() {
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(this);                                  //省市区管理
        order_consult_id = getIntent().getStringExtra("order_consult_id");
        order_contract_id = getIntent().getStringExtra("order_contract_id");
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        // Buyer mode hides the remarks section; other modes show the annex and remarks sections,
        // so the annex keeps its layout visibility in buyer mode.
        if("buyer".equals(type)){
            mTvTitle.setText("创建采购订单");
            mTvSubmit.setText("提交采购单");
            mLlRemarks.setVisibility(View.GONE);
        }else {
            mTvTitle.setText("创建询价单");
            mLlAnnex.setVisibility(View.VISIBLE);
            mLlRemarks.setVisibility(View.VISIBLE);
        }

        // Asynchronous; the result arrives in appContractSale, which fills the views.
        mPresenter.appContractSale(order_consult_id);    // 采购方合同单详情

        // The adapter receives the shared list and type, so in-place changes to list show once the
        // adapter is refreshed.
        adapter = new BuyerCreateInquiryAdapter(R.layout.item_material_details, list,type);
        mRvProductDetails.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvProductDetails.setAdapter(adapter);


        //文件上传
        fileAdapter = new FileAdapter(R.layout.item_file, fileList,"buyer");
        mRvFile.setHasFixedSize(true);
        mRvFile.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvFile.setAdapter(fileAdapter);
        // A tap on a row's iv_uplod child removes that entry by position and refreshes the count,
        // so three files become "(2)".
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_uplod:
                        fileList.remove(position);
                        adapter.notifyDataSetChanged();
                        mTvFileNumber.setText("("+fileList.size()+")");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_buyer_create_inquiry;
    }

    @Override
    protected void setListener() {
        // These five views all route to onClick, which switches on the view id.
        mIvBack.setOnClickListener(this);
        mLlMaterialDetails.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mLlAddress.setOnClickListener(this);
        mTvUploadFiles.setOnClickListener(this);
    }

    /**
     * Required because the permission branch calls the Activity requestPermissions(String[], int)
     * method, which exists from API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_address:
                wheel();
                break;
            case R.id.ll_material_details:
                // The consult id is sent as a string built with concatenation, so a null id
                // arrives as the text "null".
                intent = new Intent(mActivity, ProductListActivity.class);
                intent.putExtra("id",""+order_consult_id);
                intent.putExtra("mod","采购单");
                startActivity(intent);
                break;
            case R.id.tv_submit:
                // Inputs are copied into fields at submit time so getCreatePur, which runs later,
                // reads the same values that passed the checks.
                customer_name = mEtCustomerName.getText().toString();
                customer_phone = mTvPhone.getText().toString();
                customer_company = mTvCompany.getText().toString();
                customer_adress = mTvAddress.getText().toString();
                remart = mEtRemarks.getText().toString();
                // Checks run in order and only the first empty field gets a toast; province is
                // null until a contract loads or the picker is used, while city and area are not
                // checked.
                if (customer_name.isEmpty()){
                    ToastUtils.showShort("请输入客户姓名");
                } else if (customer_phone.isEmpty()){
                    ToastUtils.showShort("请输入客户电话");
                } else if (customer_company.isEmpty()){
                    ToastUtils.showShort("请输入客户公司");
                } else if (customer_province == null || customer_province.isEmpty()){
                    ToastUtils.showShort("请选择地址");
                } else if (customer_adress.isEmpty()){
                    ToastUtils.showShort("请输入详细地址");
                } else {
                    // Progress is shown before either branch; the failure paths hide it again so
                    // the user can resubmit.
                    showProgress();
                    if ("buyer".equals(type)){
                        mPresenter.appPushPurchase(id,customer_name,customer_phone,customer_company,customer_province,customer_city,customer_area,customer_adress);
                    }else {
                        getCreatePur();

                    }

                }
                break;
            case R.id.tv_upload_files:
                // With nothing missing the chooser opens at once; otherwise the missing
                // permissions are requested with code 10001 and onRequestPermissionsResult opens
                // the chooser.
                if (requestPermissions()) {
                    goWord();
                    return;
                }
                requestPermissions(permissions.toArray(new String[permissions.size()]), 10001);
                break;
            default:
                break;
        }
    }

    /**
     * Inquiry submission, sent directly rather than through the presenter. It needs detail to be
     * already set by appContractSale, because the order and info codes are copied from it; until
     * then nothing is sent.
     */
    private void getCreatePur() {
        if (detail == null) {
            hideProgress();
            ToastUtils.showShort("失败");
            return;
        }
        try {
            JSONObject root = new JSONObject();
            JSONArray fileArray = new JSONArray();
            int total_num = 0;
            total_num = list.size();
            // Only each record's save URL is kept for submission.
            List<String> ssss = new ArrayList<>();
            for (int i = 0; i < fileList.size(); i++) {
                ssss.add(fileList.get(i).getSaveUrl());
            }

            JSONArray fileArrays = new JSONArray();
            for (String file : ssss) {
                fileArrays.put(file);
            }
            // pur_media is sent as a string holding JSON array text, not as a nested array; two
            // files with URLs u1 and u2 give the string ["u1","u2"].
            String pur_media = fileArrays.toString();

            root.put("order_contract_id", order_contract_id);
            root.put("order_consult_id", order_consult_id);
            // The purchase order and info codes are taken from the sale codes of the loaded
            // detail's base info.
            root.put("purchase_order_code", detail.getBaseInfo().getSale_order_code());
            root.put("purchase_info_code", detail.getBaseInfo().getSale_info_code());
            root.put("customer_name", customer_name);
            root.put("customer_phone", customer_phone);
            root.put("customer_company", customer_company);
            root.put("customer_province",customer_province);
            root.put("customer_city",customer_city);
            root.put("customer_area",customer_area);
            root.put("customer_adress", customer_adress);
            root.put("pur_remark", remart);
            root.put("pur_media", pur_media);

            String ss = root.toString();

            // The body is posted as UTF-8 JSON to the app_create_purchase path with the stored
            // token as the Authorization header.
            MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
            RequestBody formBody = RequestBody.create(JSON, ss); //新建一个RequestBody
            Request request = new Request.Builder()
                    .url(com.mivalio.manager.service.Config.BASE_URL + "app_create_purchase")
                    .post(formBody)
                    .addHeader("Authorization", token)
                    .build();
            OkHttpClient okHttpClient = new OkHttpClient();
            // OkHttp runs these callbacks off the main thread, which is why hideProgress is
            // wrapped in runOnUiThread.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    //失败回调
                    ToastUtils.showShort("失败");
                    runOnUiThread(() -> hideProgress());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.body();
                    try {
                        String reult = response.body().string();
                        // Only surrounding whitespace is trimmed before Gson parses the body;
                        // spaces inside string values are kept.
                        reult = reult.trim();
                        Gson gson = new Gson();
                        CreateSaleOrderBean2 retinfo = gson.fromJson(reult, CreateSaleOrderBean2.class);

                        // This response is parsed into CreateSaleOrderBean2, whose code is
                        // compared as a number, unlike the string codes of the presenter
                        // callbacks.
                        if (retinfo.getCode() == 200) {
                            ToastUtils.showShort("提交成功");
                            // Success opens the inquiry details on the pending-quote tab with the
                            // new id, then posts "change" and "id" followed by that id before
                            // finishing.
                            Intent intent = new Intent(mActivity, BuyerInquiryDetailsActivity.class);
                            intent.putExtra("type", "待报价");
                            intent.putExtra("consult_purchase_id", retinfo.getData().getId());
                            startActivity(intent);
                            EventBus.getDefault().post("change");
                            EventBus.getDefault().post("id"+retinfo.getData().getId()); //id是采购订单id
                            finish();
                        } else {
                            ToastUtils.showShort(retinfo.getMsg());
                            runOnUiThread(() -> hideProgress());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(() -> hideProgress());
                    }

                }
            });

        } catch (JSONException e) {
            // JSON building errors are only printed.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // View fields bound by ButterKnife are usable only after this bind call.
        super.onCreate(savedInstanceState);
        //绑定onCreate的Activity
        ButterKnife.bind(this);
    }

    // 采购方合同单详情
    @Override
    public void appContractSale(BaseResult<ContractSaleBean> result) {
        // Only code "200" is handled; any other code leaves the screen unchanged with no message.
        String code = result.getCode();
        switch (code){
            case "200":
                // Any exception, such as a missing part of the detail, stops filling at that point
                // and is only printed, so the later views keep their previous text.
                try {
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
                    // The three region names are joined with no separator, matching the text the
                    // picker writes.
                    mTvShippingAddress.setText(detail.getContract().getCustomer_province() + detail.getContract().getCustomer_city() + detail.getContract().getCustomer_area());
                    mTvAddress.setText(detail.getContract().getCustomer_adress());
                    // Keeping the loaded region lets the submit check pass without opening the
                    // picker.
                    customer_province = detail.getContract().getCustomer_province();
                    customer_city = detail.getContract().getCustomer_city();
                    customer_area = detail.getContract().getCustomer_area();

                    // Loaded goods and files replace whatever the lists already hold.
                    list.clear();
                    list.addAll(detail.getGoods());
                    adapter.setNewData(list);

                    mTvPaymentTerms.setText(detail.getContract().getPay_condition());
                    mTvShipping.setText(detail.getContract().getFree_post());
                    mTvInstallation.setText(detail.getContract().getFree_install());
                    mTvTax.setText(detail.getContract().getFree_tax());
                    mTvArrivalTime.setText(detail.getContract().getComplete_time());

                    // Remarks and attached media are loaded only in inquiry mode, matching the
                    // sections initView shows.
                    if (!"buyer".equals(type)){
                        mEtRemarks.setText(detail.getContract().getPur_remark());

                        fileList.clear();
                        fileList.addAll(detail.getContract().getPur_media());
                        fileAdapter.setNewData(fileList);
                        // Count is shown in parentheses, e.g. "(2)" for two media records.
                        mTvFileNumber.setText("("+fileList.size()+")");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    // 采购单创建
    @Override
    public void appCreatePurchase(BaseResult<CreateSaleOrderBean> result) {
        String code = result.getCode();
        switch (code){
            case "200":
                ToastUtils.showShort("提交成功");
                EventBus.getDefault().post("BuyerEditQuote");
                Intent intent = new Intent(mActivity, BuyerInquiryDetailsActivity.class);
                intent.putExtra("type","待报价");
                intent.putExtra("consult_purchase_id",result.getData().getId());
                startActivity(intent);
                EventBus.getDefault().post("change");
                finish();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    // 采购单推送
    @Override
    public void appPushPurchase(BaseResult<CreateSaleOrderBean> result) {
        String code = result.getCode();
        switch (code){
            case "200":
                ToastUtils.showShort("提交成功");
                EventBus.getDefault().post("change");
                EventBus.getDefault().post("BuyerEditQuote");
                Intent intent = new Intent(mActivity, BuyerOrderDetailActivity.class);
                intent.putExtra("order_consult_purchase",result.getData().getId());
                startActivity(intent);
                finish();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                hideProgress();
                break;
        }
    }


    //省市区选择
    private CityPickerView mCityPickerView;
    /**
     * Shows the region picker with eight visible rows; a selection writes the joined names to the
     * shipping text and stores each name for submission, and cancel changes nothing.
     */
    private void wheel() {
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")
                .visibleItemsCount(8)
                .build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(final Province province, City city, Area area) {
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
                // Only the names are kept; the province, city and area ids appear only in the text
                // built above.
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
     * 申请权限
     */
    private boolean requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissions = new ArrayList<>();
            if (mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            return permissions.size() == 0;
        }
        return true;
    }

    /**
     * 请求权限回调结果
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 是否允许
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        size = 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                size++;
            }
        }
        switch (requestCode) {
            case 10001:
                if (size == grantResults.length) {
                    goWord();
                    return;
                } else {
                    MyUtils.showToast(mActivity, "相关权限未开启");
                }
                break;
        }
    }

    /**
     * Opens a system chooser for content of any MIME type with multiple selection allowed, under
     * request code 1.
     */
    private void goWord() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, "title"), 1);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Several picked files arrive in ClipData and a single one in getData; each file is
        // uploaded with its own request.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        Uri uri = clipData.getItemAt(i).getUri();
                        // The content URI is turned into a file path by FileUpUtils before the
                        // upload.
                        String path = FileUpUtils.getPath(BuyerCreateInquiryActivity.this,uri);
                        getUplod(new File(path));
                    }
                } else {
                    //单选时从getData获取
                    Uri uri = data.getData();
                    if (uri != null) {
                        String path = FileUpUtils.getPath(BuyerCreateInquiryActivity.this,uri);
                        getUplod(new File(path));
                    }
                }

            }
        }
    }

    /**
     * Sends one file as the multipart part "file_upload" to push_file_upload with the token
     * header; on code "200" the returned media record is appended to fileList and the count and
     * adapter refreshed.
     */
    private void getUplod(File file) {
        //上传文件
        OkHttpClient okHttpClient = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody body = RequestBody.create(MediaType.parse("*/*"), file);
            builder.addFormDataPart("file_upload", file.getName(), body); // 这里第一个参数需要上传至服务器的文件控件的 name
            // 后两个参数分别为文件名和RequestBody
        }
        Request request = new Request.Builder()
                .url(com.mivalio.manager.service.Config.BASE_URL + "push_file_upload")
                .addHeader("enctype","multipart/form-data")
                .addHeader("Authorization", token)
                .post(builder.build())
                .build();
        // A client derived from the one above with a 5000 ms read timeout.
        OkHttpClient client = okHttpClient.newBuilder()
                .readTimeout(5000, TimeUnit.MILLISECONDS)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Non-successful HTTP responses are ignored, so nothing is added and no
                    // message is shown.
                    if (response != null && response.isSuccessful()) {
                        String result = response.body().string();
                        try {
                            // The code check reads the raw body, and the bean is parsed from the
                            // trimmed body, so spaces inside values such as the message are kept.
                            JSONObject obj = new JSONObject(result);
                            Gson gson = new Gson();
                            result = result.trim();
                            FileResultBean retinfo = gson.fromJson(result, FileResultBean.class);
                            // The code is read as a string from the JSON object built on the raw
                            // body.
                            if ("200".equals(obj.getString("code"))) {
                                List<SaleMediaBean> data = new ArrayList<>();
                                data.add(retinfo.getData());
                                // The callback runs off the main thread, so the list and views are
                                // changed through the view's message queue.
                                mRvFile.post(new Runnable() {
                                    @Override
                                    public void run() {

                                        fileList.addAll(data);

                                        mTvFileNumber.setText("("+fileList.size()+")");
                                        fileAdapter.setNewData(fileList);
                                        fileAdapter.notifyDataSetChanged();
                                    }
                                });
                            } else {
                                ToastUtils.showShort(retinfo.getMsg());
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
     * Runs on the main thread; only the "addnet" string reacts, by re-running initView to reload
     * the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if ("addnet".equals(message)) {
            initView();
        }
    }
}
