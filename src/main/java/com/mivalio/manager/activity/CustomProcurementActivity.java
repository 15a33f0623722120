/*
 * Builds a custom purchase order from a delivery address, products picked on a supplier screen,
 * optional material rows, four money fields and an uploaded contract file, then sends it to the
 * presenter as JSON. Address and product choices come back through onActivityResult and fill
 * address, list and supplier_id. getNumber recomputes counts and the product sum and writes them
 * into the edit fields, whose text watchers call getTotalMoney to keep the grand total in step.
 * The contract goes up in getWord over OkHttp, is registered through upfileContract, and only then
 * is fileName set. Submitting also reads detail, which customizeBase must have stored beforehand.
 */
package com.mivalio.manager.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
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
import com.mivalio.manager.adapter.CustomizedProductAdapter;
import com.mivalio.manager.adapter.MaterialInformationAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.AddressListBean;
import com.mivalio.manager.bean.CustomizeBaseBean;
import com.mivalio.manager.bean.CustomizeCreate;
import com.mivalio.manager.bean.CustomizeCreateBean;
import com.mivalio.manager.bean.FileResultBean;
import com.mivalio.manager.bean.MaterialInformationBean;
import com.mivalio.manager.bean.SearchProductBean;
import com.mivalio.manager.bean.WordResultBean;
import com.mivalio.manager.mvp.contract.CustomProcurementContract;
import com.mivalio.manager.mvp.model.CustomProcurementModel;
import com.mivalio.manager.mvp.persenter.CustomProcurementPersenter;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the contract's view: customizeBase, upfileContract and customizeCreate receive the
 * presenter's results, while onClick handles every click registered in setListener.
 */
public class CustomProcurementActivity extends BaseActivity<CustomProcurementPersenter, CustomProcurementModel> implements View.OnClickListener, CustomProcurementContract.View {


    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    /**
     * Exactly one of mLlAddress and mLlAddAddress is visible at a time; onActivityResult swaps
     * them depending on whether an address came back.
     */
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.ll_add_address)
    LinearLayout mLlAddAddress;

    @BindView(R.id.tv_choose_product)
    TextView mTvChooseProduct;
    @BindView(R.id.rv_customized_product)
    RecyclerView mRvCustomizedProduct;
    @BindView(R.id.rv_material_information)
    RecyclerView mRvMaterialInformation;
    @BindView(R.id.et_installation_fee)
    EditText mEtInstallationFee;
    /**
     * getNumber overwrites this field with the material rows' sum, so any value typed here is
     * replaced on the next recount.
     */
    @BindView(R.id.et_material_cost)
    EditText mEtMaterialCost;
    @BindView(R.id.tv_quantity)
    TextView mTvQuantity;
    @BindView(R.id.tv_lump_sum)
    TextView mTvLumpSum;
    @BindView(R.id.tv_records)
    TextView mTvRecords;
    @BindView(R.id.tv_add_product)
    TextView mTvAddProduct;
    @BindView(R.id.et_shipping_fee)
    EditText mEtShippingFee;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    /**
     * Editable product total; getNumber overwrites it with the sum of number times price over the
     * selected products.
     */
    @BindView(R.id.et_total_price)
    EditText mEtTotalPrice;
    /**
     * mLlUploadContract is the empty upload prompt, and mLlUpload with mFlPdf shows the uploaded
     * file; upfileContract swaps them after a successful registration.
     */
    @BindView(R.id.ll_upload_contract)
    LinearLayout mLlUploadContract;
    @BindView(R.id.tv_pdf)
    TextView mTvPdf;
    @BindView(R.id.fl_pdf)
    FrameLayout mFlPdf;
    @BindView(R.id.tv_re_upload)
    TextView mTvReUpload;
    @BindView(R.id.ll_upload)
    LinearLayout mLlUpload;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;

    /**
     * Selected products; the same list object is handed to the adapter, so mutating it and
     * notifying the adapter is enough to refresh the rows.
     */
    private List<SearchProductBean.DataBeanX.DataBean> list = new ArrayList<>();
    private Intent intent;
    private CustomizedProductAdapter adapter;
    /**
     * Product sum written by getNumber; getTotalMoney declares a local of the same name and does
     * not touch this field.
     */
    private double totalPrice;
    private double productMoney;
    //上传的合同文件
    private File file;
    /**
     * Chosen delivery address; getSubmit reads its contact and location fields, and it is non-null
     * whenever addressId is.
     */
    private AddressListBean address;
    /**
     * Grand total of the four money fields from the last getTotalMoney run, sent as
     * goods_total_money.
     */
    private Double subMoney;
    /**
     * Null until an address is picked, and reset to null when the picker returns none; submission
     * is refused while it is null.
     */
    private String addressId;
    /**
     * installation, material, shipping and total hold the raw field texts captured at submit time
     * and are sent unparsed.
     */
    private String installation;
    private String material;
    private String shipping;
    private String total;
    //物料信息
    private MaterialInformationAdapter informationAdapter;
    /**
     * Material rows, shared by reference with informationAdapter and sent whole as wl_goods.
     */
    private List<MaterialInformationBean> informationBeanList = new ArrayList<>();
    /**
     * Sum of getNum over material rows, recomputed by getNumber.
     */
    private int number;
    private double totalMoney;
    /**
     * File id returned by upfileContract; cleared when the file card is closed, and submission
     * requires it to be non-null.
     */
    private String fileName;
    private AlertDialog dialog;
    private double installationFeeMoney;
    private double materialCostMoney;
    private double shippingFeeMoney;
    private double total_priceMoney;
    /**
     * Holds the purchase order and info codes; it is set only in customizeBase and read by both
     * the contract upload and getSubmit.
     */
    private CustomizeBaseBean detail;
    private RequestBody body;
    /**
     * Rebuilt from list on every submit so repeated submissions never duplicate goods.
     */
    private List<CustomizeCreateBean.GooBean> goodsBeanList = new ArrayList<>();
    //动态申请权限
    private ArrayList<String> permissions;
    private String FilePathWord;
    /**
     * Number of granted entries in the last permission result.
     */
    private int size;
    /**
     * Supplier id returned alongside the product selection; replaced on each new selection.
     */
    private String supplier_id;

    /**
     * Uses mView as the status bar placeholder, dark status bar icons and the library's keyboard
     * handling.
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
     * Both adapters get the activity's own lists, so removal below edits the data the adapters
     * display.
     */
    @Override
    protected void initData() {
        adapter = new CustomizedProductAdapter(R.layout.item_customized_product, list);
        mRvCustomizedProduct.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvCustomizedProduct.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        // Removing a product changes the product total, so the totals are rebuilt.
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        getNumber();
                        break;
                }
            }
        });
        informationAdapter = new MaterialInformationAdapter(R.layout.item_material_information, informationBeanList);
        mRvMaterialInformation.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvMaterialInformation.setAdapter(informationAdapter);
        informationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_close:
                        // Removing a material row changes the record count, quantity and material
                        // cost, so everything is recounted.
                        informationBeanList.remove(position);
                        adapter.notifyDataSetChanged();
                        getNumber();
                        break;
                }
            }
        });
    }

    /**
     * Example: material rows (num 2, total 10.5) and (num 3, total 4) give 5 items and 14.50;
     * products (number 2, price 30) and (number 1, price 15.5) give 75.50. Each setText on the two
     * edit fields fires their watchers, so getTotalMoney runs several times, the explicit last
     * call included.
     */
    private void getNumber() {
        number = 0;
        totalMoney = 0;
        productMoney = 0;
        totalPrice = 0;
        for (int i = 0; i < informationBeanList.size(); i++) {
            number = informationBeanList.get(i).getNum() + number;
            totalMoney = informationBeanList.get(i).getTotalMoney() + totalMoney;
        }
        mTvRecords.setText(informationBeanList.size() + "条");
        mTvQuantity.setText(number + "个");
        mTvLumpSum.setText(String.format("%.2f", totalMoney));
        mEtMaterialCost.setText(String.format("%.2f", totalMoney));
        for (int i = 0; i < list.size(); i++) {
            productMoney = productMoney + (list.get(i).getNumber() * list.get(i).getPrice());
        }
        totalPrice = productMoney;
        mEtTotalPrice.setText(String.format("%.2f", totalPrice));
        getTotalMoney();
    }

    /**
     * Treats an empty field as 0 and adds all four. Example: material 14.50, installation 20,
     * shipping empty and product total 75.50 give 110.00. When a field does not parse, the
     * exception is caught after subMoney was reset to 0 and before the label is rewritten.
     */
    private void getTotalMoney() {
        try {
            subMoney = 0D;
            String materialCost = mEtMaterialCost.getText().toString();
            String installationFee = mEtInstallationFee.getText().toString();
            String shippingFee = mEtShippingFee.getText().toString();
            String totalPrice = mEtTotalPrice.getText().toString();
            if (materialCost.isEmpty()) {
                materialCostMoney = 0;
            } else {
                materialCostMoney = Double.parseDouble(materialCost);
            }
            if (installationFee.isEmpty()) {
                installationFeeMoney = 0;
            } else {
                installationFeeMoney = Double.parseDouble(installationFee);
            }
            if (shippingFee.isEmpty()) {
                shippingFeeMoney = 0;
            } else {
                shippingFeeMoney = Double.parseDouble(shippingFee);
            }
            if (totalPrice.isEmpty()) {
                total_priceMoney = 0;
            } else {
                total_priceMoney = Double.parseDouble(totalPrice);
            }
            subMoney = materialCostMoney + installationFeeMoney + shippingFeeMoney + total_priceMoney;
            mTvTotalPrice.setText(String.format("%.2f", subMoney));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also re-run by Event on the "addnet" message, which requests the base data again.
     */
    @Override
    protected void initView() {
        mTvTitle.setText("创建采购订单");
        // The base data carries the order codes; the contract upload and submission both read them
        // from detail.
        mPresenter.customizeBase();
    }

    /**
     * Each watcher reacts after the text has changed, so the grand total follows every keystroke
     * and every programmatic setText from getNumber.
     */
    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlAddAddress.setOnClickListener(this);
        mLlAddress.setOnClickListener(this);
        mTvChooseProduct.setOnClickListener(this);
        mTvAddProduct.setOnClickListener(this);
        mLlUploadContract.setOnClickListener(this);
        mTvReUpload.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mEtMaterialCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getTotalMoney();
            }
        });
        mEtInstallationFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getTotalMoney();
            }
        });
        mEtShippingFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getTotalMoney();
            }
        });
        mEtTotalPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getTotalMoney();
            }
        });
    }

    /**
     * Marked for API 23 because of the Activity requestPermissions(String[], int) call below.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // With no products chosen the screen closes at once; otherwise the user must
                // confirm the discard in dialogPrompt.
                if (list.size() == 0 || list == null) {
                    finish();
                } else {
                    dialogPrompt();
                }
                break;
            case R.id.ll_add_address:
            case R.id.ll_address:
                // The picker's answer arrives in onActivityResult with request 10001 and result
                // 10002.
                intent = new Intent(mActivity, AddressListActivity.class);
                intent.putExtra("CHOOSE_ADDRESS_REQUEST", true);
                startActivityForResult(intent, 10001);
                break;
            case R.id.tv_choose_product:
                // The selection returns with request 12 and result 13, carrying the product list
                // and supplier id.
                intent = new Intent(mActivity, SupplierListActivity.class);
                startActivityForResult(intent, 12);
                break;
            case R.id.tv_add_product:
                // Appends a new row, then recounts so the record count and totals include it
                // immediately.
                informationBeanList.add(new MaterialInformationBean(1));
                informationAdapter.setNewData(informationBeanList);
                getNumber();
                break;
            case R.id.ll_upload_contract:
            case R.id.tv_re_upload:
                // When permissions are missing they are only requested here;
                // onRequestPermissionsResult does not open the picker, so the user has to tap
                // upload again.
                if (requestPermissions()) {
                    uplodFile();
                } else {
                    // Request code 10001 here goes to onRequestPermissionsResult, separate from
                    // the address picker's onActivityResult use of the same number.
                    requestPermissions(permissions.toArray(new String[permissions.size()]), 10001);
                }
                break;
            case R.id.iv_close:
                // Clearing fileName makes submission demand a new contract upload.
                mFlPdf.setVisibility(View.GONE);
                fileName = null;
                break;
            // Checks run in order (address, products, contract, product total, each product price,
            // then material rows and material cost), and the first failure shows a toast and
            // stops.
            case R.id.btn_submit:
                installation = mEtInstallationFee.getText().toString();
                material = mEtMaterialCost.getText().toString();
                shipping = mEtShippingFee.getText().toString();
                total = mEtTotalPrice.getText().toString();
                if (addressId == null) {
                    ToastUtils.showShort("请选择地址");
                    return;
                }
                if (list.size() == 0) {
                    ToastUtils.showShort("请选择产品");
                    return;
                }
                if (fileName == null) {
                    ToastUtils.showShort("请上传合同");
                    return;
                }
                if (total.isEmpty()) {
                    ToastUtils.showShort("请填写产品总额");
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getPrice() == 0) {
                        ToastUtils.showShort("请填写价格");
                        return;
                    }
                }
                // Material rows are optional, but once any exist every row must have a name, spec,
                // unit and non-zero quantity, price and total, and the material cost field must be
                // filled.
                if (informationBeanList.size() > 0) {
                    for (int i = 0; i < informationBeanList.size(); i++) {
                        if (informationBeanList.get(i).getGood_name() == null || informationBeanList.get(i).getNum() == 0 || informationBeanList.get(i).getPrice() == 0 || informationBeanList.get(i).getGood_spec() == null ||
                                informationBeanList.get(i).getTotalMoney() == 0 || informationBeanList.get(i).getUnit() == null) {
                            ToastUtils.showShort("请把所需物料资料填写完整");
                            return;
                        }
                    }
                    if (material.isEmpty()) {
                        ToastUtils.showShort("请填写物料费");
                        return;
                    }
                }

                getSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is kept in the dialog field so both button listeners can dismiss it; confirming
     * also finishes the activity.
     */
    private void dialogPrompt() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);

        tv_title.setText("提示");
        tv_content.setText("资料尚未保存，是否取消编辑");
        tv_cancel.setText("取消");
        tv_sure.setText("确认");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });

        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        // Width and background are applied after show(); the colorless ColorDrawable replaces the
        // default window background so the inflated layout draws its own.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Each selected product becomes a goods entry with id, spec id, price and number converted to
     * strings. The money fields are sent as the texts captured in onClick, and goods_total_money
     * comes from subMoney.
     */
    private void getSubmit() {
        goodsBeanList.clear();
        for (int i = 0; i < list.size(); i++) {
            goodsBeanList.add(new CustomizeCreateBean.GooBean(list.get(i).getId() + "",
                    list.get(i).getSpec_id() + "", list.get(i).getPrice() + "",
                    list.get(i).getNumber() + ""));
        }
        CustomizeCreateBean createBean = new CustomizeCreateBean();
        createBean.setCustomer_name(address.getContacts());
        createBean.setCustomer_phone(address.getTel());
        createBean.setCustomer_province(address.getProvince());
        createBean.setCustomer_city(address.getCity());
        createBean.setCustomer_area(address.getCounty());
        createBean.setCustomer_adress(address.getAdress());
        createBean.setWl_money(material);
        createBean.setSku_money(total);
        createBean.setPost_money(shipping);
        createBean.setInstall_money(installation);
        createBean.setGoods_total_money(subMoney + "");
        // Requires detail, which is filled only by a successful customizeBase answer.
        createBean.setPurchase_order_code(detail.getPurchase_order_code());
        createBean.setPurchase_info_code(detail.getPurchase_info_code());
        createBean.setSupplier_id(supplier_id);
        createBean.setGoods(goodsBeanList);
        createBean.setWl_goods(informationBeanList);
        createBean.setAddress_id(address.getId() + "");

        // The whole bean is serialized to JSON and posted as an application/json body through the
        // presenter; its answer is handled in customizeCreate.
        String jsonString = gson.toJson(createBean);
        body = RequestBody.create(MediaType
                .parse("application/json; charset=utf-8"), jsonString);

        mPresenter.customizeCreate(body);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binding happens after the base onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread; "inform" recounts totals and "addnet" reloads the base data, while
     * any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String Msg) {
        if ("inform".equals(Msg)) {
            getNumber();
        } else if ("addnet".equals(Msg)) {
            initView();
        }
    }

    /**
     * On API 23 and above it rebuilds the list of missing storage permissions and returns true
     * only when that list is empty. Below 23 it returns true without touching the list.
     */
    private boolean requestPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            permissions = new ArrayList<>();
            if (mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() == 0) {

                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts granted entries; for request 10001 a toast appears when any were denied. An empty
     * result gives 0 of 0 and shows nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        size = 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                size++;
            }
        }
        if (requestCode == 10001) {
            if (size != grantResults.length) {
                MyUtils.showToast(mActivity, "相关权限未开启");
            }
        }
    }

    /**
     * Opens a chooser for any file type with multiple selection allowed; the picks come back with
     * request code 1.
     */
    private void uplodFile() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        startActivityForResult(Intent.createChooser(intent, "title"), 1); //请求码为1
    }

    /**
     * Three independent branches are matched by request and result code pairs: address
     * (10001/10002), products (12/13) and files (1/RESULT_OK).
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10002) {
            if (requestCode == 10001) {
                address = (AddressListBean) data.getSerializableExtra("Address");
                if (address != null) {
                    addressId = address.getId() + "";
                    mTvName.setText(address.getContacts());
                    mTvPhone.setText(address.getTel());
                    // The parts are joined with no separators between them.
                    mTvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getAdress());
                    mLlAddress.setVisibility(View.VISIBLE);
                    mLlAddAddress.setVisibility(View.GONE);
                    // An address flag of 1 shows the default label.
                    if (address.getAdress_default() == 1) {
                        mTvDefault.setVisibility(View.VISIBLE);
                    } else {
                        mTvDefault.setVisibility(View.GONE);
                    }
                } else {
                    addressId = null;
                    mLlAddress.setVisibility(View.GONE);
                    mLlAddAddress.setVisibility(View.VISIBLE);
                }
            }
        }
        if (requestCode == 12 && resultCode == 13) {
            // The incoming list replaces the current selection entirely rather than merging with
            // it, then totals are recounted.
            List<SearchProductBean.DataBeanX.DataBean> listData = (ArrayList<SearchProductBean.DataBeanX.DataBean>) data.getSerializableExtra("list_collect");
            supplier_id = data.getStringExtra("supplier_id");
            list.clear();
            list.addAll(listData);
            adapter.setNewData(list);
            getNumber();
        }
        if (resultCode == RESULT_OK && requestCode == 1) {
            // With multiple selection the picks arrive as ClipData; a single pick may arrive only
            // through getData.
            ClipData clipData = data.getClipData();
            if (clipData != null) {

                // Each picked item starts its own upload; file ends up as the last item, and that
                // is the name upfileContract displays.
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    String path = FileUpUtils.getPath(this, uri);
                    file = new File(path);
                    getWord(file, "file");
                }
            } else {
                Uri uri = data.getData();//data.getData()获取到的是Uri对象，
                if (uri != null) {
                    String path = FileUpUtils.getPath(this, uri);
                    file = new File(path);
                    getWord(file, "file");
                }
            }
        }
    }

    //上传合同文件
    private void getWord(File FilePath, String proName) {
        // The progress shown here is hidden in upfileContract, or here when the upload fails or
        // answers a code other than 200.
        showProgress();
        // 创建上传OkHttpClient
        OkHttpClient httpClient = new OkHttpClient();
        // 使用MultipartBody.Builder快速构建RequestBody
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // 获取参数
        if (FilePath != null) {
            // 文件字段的key为file_upload
            RequestBody body = RequestBody.create(MediaType.parse("*/*"), FilePath);
            // The file is posted under the form key file_upload with its own name, to
            // push_file_upload with the inherited token as Authorization and a 5000 ms read
            // timeout.
            requestBody.addFormDataPart("file_upload", FilePath.getName(), body);
        }
        // 创建Request
        Request request = new Request.Builder()
                .url(com.mivalio.manager.service.Config.BASE_URL + "push_file_upload")
                .addHeader("enctype", "multipart/form-data")
                .addHeader("Authorization", token)
                .post(requestBody.build())
                .build();

        // 上传文件
        OkHttpClient client = httpClient.newBuilder()
                .readTimeout(5000, TimeUnit.MILLISECONDS)
                .build();
        Call call = client.newCall(request);
        // The call runs asynchronously and its callbacks run off the main thread, so every UI
        // change is posted with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        ToastUtils.showShort("上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read as a string once and then parsed twice: as a JSONObject for
                    // the code and through Gson for the typed result.
                    if (null != response && response.isSuccessful()) {
                        String data = response.body().string();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(data);
                            // Gson parses a copy with leading and trailing whitespace trimmed. The
                            // code check below reads the unmodified JSON.
                            FileResultBean resultBean = new Gson().fromJson(data.trim(), FileResultBean.class);
                            if ("200".equals(jsonObject.getString("code"))) {
                                // Registers the saved URL against detail's order code under a
                                // fixed category label with the local file name; the answer goes
                                // to upfileContract, which hides the progress.
                                mPresenter.upfileContract(resultBean.getData().getSaveUrl(), detail.getPurchase_order_code(), "定制合同", FilePath.getName());
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgress();
                                        ToastUtils.showShort(resultBean.getMsg());
                                    }
                                });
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
     * Only a "200" answer stores detail; any other code leaves it as it was.
     */
    @Override
    public void customizeBase(BaseResult<CustomizeBaseBean> result) {
        switch (result.getCode()) {
            case "200":
                detail = result.getData();
                break;
        }
    }

    /**
     * On success the upload prompt is swapped for the file card and fileName receives the server
     * file id; progress is hidden on both branches.
     */
    @Override
    public void upfileContract(BaseResult<WordResultBean> result) {
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("上传成功");
                mLlUploadContract.setVisibility(View.GONE);
                mLlUpload.setVisibility(View.VISIBLE);
                mFlPdf.setVisibility(View.VISIBLE);
                mTvPdf.setText(file.getName());
                fileName = result.getData().getTpInfo().getFileId();
                hideProgress();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                hideProgress();
                break;
        }
    }

    /**
     * On success the new order id goes to the success screen, and this activity finishes so back
     * does not return to the filled form.
     */
    @Override
    public void customizeCreate(BaseResult<CustomizeCreate> result) {
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("提交成功");
                intent = new Intent(mActivity, PurchaseOrderSuccessActivity.class);
                intent.putExtra("id", result.getData().getId());
                startActivity(intent);
                finish();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * Mirrors the iv_back button and returns true so the system back handling does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (list.size() == 0 || list == null) {
                finish();
            } else {
                dialogPrompt();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This layout must contain every id bound above.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_custom_procurement;
    }
}
