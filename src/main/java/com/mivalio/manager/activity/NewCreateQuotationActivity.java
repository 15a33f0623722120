/*
 * Collects a sales quotation on one screen and posts it as JSON to the "app_direct_quote"
 * endpoint. At start it asks the presenter for base data: the salesperson's contact block, the
 * order codes and, when an "id" extra is present, the customer's details. Product lines and the
 * offer amount come back from AddMaterialActivity, and customer details come from
 * CustomerManagementActivity or the region picker. Up to five pictures come from the media picker,
 * and two fee fields feed a running total. On confirm, the pictures are uploaded one request each,
 * and the quotation is posted only once every upload has returned its URL.
 */
package com.mivalio.manager.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PreviewActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.CreateQuotationAdapter;
import com.mivalio.manager.adapter.PicAdapter2;
import com.mivalio.manager.address.Area;
import com.mivalio.manager.address.City;
import com.mivalio.manager.address.CityConfig;
import com.mivalio.manager.address.CityPickerView;
import com.mivalio.manager.address.OnCityItemClickListener;
import com.mivalio.manager.address.Province;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.DirectQuoteBaseBean;
import com.mivalio.manager.bean.FileResultBean;
import com.mivalio.manager.bean.QuotationBean;
import com.mivalio.manager.bean.RoleCustomerBean;
import com.mivalio.manager.bean.SearchDeatilProduct;
import com.mivalio.manager.mvp.contract.CreateQuotationContract;
import com.mivalio.manager.mvp.model.CreateQuotationModel;
import com.mivalio.manager.mvp.persenter.CreateQuotationPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.MyUtils;
import com.mivalio.manager.util.imageutil.ImageCompress;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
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
 * Uses mPresenter, mActivity, mImmersionBar and token, none of which are declared in this class,
 * so they come from BaseActivity.
 */
public class NewCreateQuotationActivity extends BaseActivity<CreateQuotationPersenter, CreateQuotationModel> implements View.OnClickListener, CreateQuotationContract.View {

    /**
     * These fields are bound by ButterKnife in onCreate, and until that bind runs they hold Java's
     * default null.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right_back)
    ImageView mIvRightBack;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.ll_select_customer)
    LinearLayout mLlSelectCustomer;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_account_manager)
    TextView mTvAccountManager;
    @BindView(R.id.tv_contact_number)
    TextView mTvContactNumber;
    @BindView(R.id.ll_modify_information)
    LinearLayout mLlModifyInformation;
    @BindView(R.id.et_customer_name)
    EditText mEtCustomerName;
    @BindView(R.id.et_contact_number)
    EditText mEtContactNumber;
    @BindView(R.id.et_company_name)
    EditText mEtCompanyName;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.ll_choose_address)
    LinearLayout mLlChooseAddress;
    @BindView(R.id.ll_see_list)
    LinearLayout mLlSeeList;
    @BindView(R.id.tv_see_list)
    TextView mTvSeeList;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.ll_see_details)
    LinearLayout mLlSeeDetails;
    @BindView(R.id.ll_add_product)
    LinearLayout mLlAddProduct;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.rv_product)
    RecyclerView mRvProduct;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.et_quotation_notes)
    EditText mEtQuotationNotes;
    @BindView(R.id.et_shipping_feee)
    EditText mEtShippingFeee;
    @BindView(R.id.et_installation_fee)
    EditText mEtInstallationFee;
    @BindView(R.id.tv_quotation_amount)
    TextView mTvQuotationAmount;
    @BindView(R.id.ll_number)
    LinearLayout mLlNumber;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_total_offer)
    TextView mTvTotalOffer;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    /**
     * Shared by onClick and the submit callback for outgoing navigation, so it holds only the most
     * recently built Intent.
     */
    private Intent intent;
    /**
     * Shows piclist in a horizontal row; the entry equal to "add" is the tile that opens the
     * picker instead of the preview.
     */
    private PicAdapter2 picAdapter;
    /**
     * 添加物品的适配器
     */
    private CreateQuotationAdapter createQuotationAdapter;
    /**
     * Display list for the picture row: the original picture paths followed by the literal "add"
     * placeholder. When exactly five pictures are shown the placeholder is left off, so with fewer
     * pictures the size is the picture count plus one.
     */
    private ArrayList<String> piclist = new ArrayList<>();
    /**
     * Appended to on each picker result (request 200) and replaced wholesale by the preview result
     * (request 300); it is also the list handed to the preview.
     */
    private ArrayList<Media> select = new ArrayList<>();  //原图全路径
    /**
     * Compressed copies built by loadAdpater, index-aligned with the paths it was given. Its size
     * is the number of upload replies uploadImg waits for before posting.
     */
    private ArrayList<String> selectpiclist = new ArrayList<>();
    /**
     * Filled from upload callbacks on OkHttp threads, hence the synchronized block around it. It
     * is serialized as sale_quote_media, and its URLs appear in the order the responses arrive,
     * not the order the pictures were picked.
     */
    private ArrayList<String> product_thumbnail = new ArrayList<>();  //上传图片返回列表
    /**
     * Current product lines, replaced by each AddMaterialActivity result and sent back to that
     * screen so earlier picks carry over. The back button checks it to decide whether to ask
     * before leaving.
     */
    private List<SearchDeatilProduct.DataBeanX.DataBean> addList = new ArrayList<>();
    /**
     * Shipping fee parsed from mEtShippingFeee; it is 0 while the field is empty or not a number,
     * and is sent as post_money.
     */
    private double free_post;
    /**
     * Installation fee parsed from mEtInstallationFee with the same fallback to 0, and sent as
     * install_money.
     */
    private double free_install;
    /**
     * Boxed Double that stays null until a fee watcher or the product result first computes it; it
     * is only used for display.
     */
    private Double totalMoney;
    private CityPickerView mCityPickerView;
    /**
     * Base data from the presenter. getCreateSale stops while it is null, because the sale order
     * and info codes are read from it.
     */
    private DirectQuoteBaseBean detail;
    private String sale_org;
    private String sale_phone;
    private String sale_alias_name;
    private String customer_name;
    private String customer_phone;
    private String customer_company;
    /**
     * Also acts as the "area chosen" flag: the confirm check looks only at this field, not at city
     * or area.
     */
    private String customer_province;
    private String customer_city;
    private String customer_area;
    private String customer_adress;
    private String address;
    private String remark;
    /**
     * The "id" extra. When it is non-null, the customer fields are filled from base data and
     * locked, and the submit sends it as order_consult_id instead of the customer record.
     */
    private String id;
    /**
     * Offer amount string returned by AddMaterialActivity. It is null until that result arrives,
     * and is parsed with Double.parseDouble each time the total is recomputed.
     */
    private String offerMoney;
    /**
     * Customer user id, taken from a picked contact or from base data; the submit substitutes "0"
     * when it is null and no id extra was given.
     */
    private String user_id;

    /**
     * Sets dark status-bar text, uses mView to stand in for the status-bar area and turns on the
     * library's keyboard handling. The settings built before init() are applied by that call.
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
     * Seeds the picture row with only the placeholder, so the first tile opens the picker. Tapping
     * the placeholder checks storage permissions first, while tapping a real picture opens the
     * preview over every selected item.
     */
    @Override
    protected void initData() {
        piclist.add("add");
        picAdapter = new PicAdapter2(R.layout.item_picture2, piclist);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mActivity);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPic.setLayoutManager(layoutManager2);
        mRvPic.setAdapter(picAdapter);

        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img) {
                    if ("add".equals(adapter.getItem(position))) {
                        // requestPermissions() rebuilds the permissions field with whatever is
                        // missing before returning, so the array built in the else branch reflects
                        // this check. On API levels below 23 it returns true without touching the
                        // field.
                        if (requestPermissions()) {
                            goImage();
                        } else {
                            // Request code 10001 is also the customer-picker request code. The two
                            // do not collide, because permission replies go to
                            // onRequestPermissionsResult and activity replies go to
                            // onActivityResult.
                            requestPermissions(permissions.toArray(new String[permissions.size()]), 10001);
                        }
                    } else {
                        goPreviewActivity();
                    }
                }
            }
        });
    }

    /**
     * Also re-run by the "addnet" event, which repeats the base-data request and builds a fresh
     * product adapter over the same addList.
     */
    @Override
    protected void initView() {
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(this);
        mTvTitle.setText("创建报价单");
        id = getIntent().getStringExtra("id");
        // The reply arrives in appDirectQuoteBase. When id is null here, the customer fields keep
        // their default enabled state.
        mPresenter.appDirectQuoteBase(id);
        createQuotationAdapter = new CreateQuotationAdapter(R.layout.item_quotation_details, addList);
        mRvProduct.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvProduct.setAdapter(createQuotationAdapter);
    }

    /**
     * Both fee watchers recompute the same total: shipping plus installation, plus offerMoney when
     * it is present. For example, shipping "12.5", an empty installation field and offerMoney
     * "100" give 12.5 + 0 + 100 = 112.5, shown as "¥ 112.5".
     */
    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlModifyInformation.setOnClickListener(this);
        mLlAddProduct.setOnClickListener(this);
        mLlSeeDetails.setOnClickListener(this);
        mTvArea.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
        mEtShippingFeee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that does not parse, such as a lone ".", throws NumberFormatException and
                // counts as 0, so a half-typed fee adds nothing until it parses.
                if (!s.toString().isEmpty() && s.toString() != null) {
                    try {
                        free_post = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        free_post = 0;
                    }
                } else {
                    free_post = 0;
                }
                // offerMoney stays null until products come back from AddMaterialActivity, and
                // before that the total is just the two fees.
                if (offerMoney == null) {
                    totalMoney = free_post + free_install;
                } else {
                    totalMoney = free_post + free_install + Double.parseDouble(offerMoney);
                }
                mTvTotalOffer.setText("¥ " + String.valueOf(totalMoney));
            }
        });
        // Mirror of the shipping watcher. Both share free_post, free_install and offerMoney, so
        // editing either field refreshes the whole total.
        mEtInstallationFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty() && s.toString() != null) {
                    try {
                        free_install = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        free_install = 0;
                    }
                } else {
                    free_install = 0;
                }
                if (offerMoney == null) {
                    totalMoney = free_post + free_install;
                } else {
                    totalMoney = free_post + free_install + Double.parseDouble(offerMoney);
                }
                mTvTotalOffer.setText("¥ " + String.valueOf(totalMoney));
            }
        });
    }

    /**
     * Single handler for the back icon, the modify, add-product and see-details rows, the area
     * field and the confirm button registered in setListener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                try {
                    // With no product lines the screen closes at once; with lines present a
                    // confirmation dialog appears first.
                    if (addList == null || addList.size() == 0) {
                        finish();
                    } else {
                        dialogPrompt();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_modify_information:
                dialogChangeInformation();
                break;
            case R.id.ll_add_product:
                // Sends the current lines so the next screen starts from them. Its reply is
                // handled as request 12 with result code 13.
                intent = new Intent(mActivity, AddMaterialActivity.class);
                intent.putExtra("list_collect", (Serializable) addList);
                startActivityForResult(intent, 12);
                break;
            case R.id.ll_see_details:
                // The boolean extra asks the customer list to return a pick, and the reply is
                // handled as request 10001 with result code 10002.
                intent = new Intent(mActivity, CustomerManagementActivity.class);
                intent.putExtra("CHOOSE_ADDRESS_REQUEST", true);
                startActivityForResult(intent, 10001);
                break;
            case R.id.tv_area:
                wheel();
                break;
            case R.id.tv_sure:
                // Copies the form into fields because getCreateSale reads these fields, not the
                // views. After uploads it runs later, on an OkHttp callback thread.
                sale_org = mTvCompanyName.getText().toString();
                sale_phone = mTvContactNumber.getText().toString();
                sale_alias_name = mTvAccountManager.getText().toString();
                customer_name = mEtCustomerName.getText().toString();
                customer_phone = mEtContactNumber.getText().toString();
                customer_company = mEtCompanyName.getText().toString();
                customer_adress = mTvArea.getText().toString();
                address = mEtAddress.getText().toString();
                remark = mEtQuotationNotes.getText().toString();
                // Checks run in order and stop at the first failure: customer name, phone, a
                // chosen province, then detailed address. Company name, fees, notes and product
                // lines are not checked.
                if (customer_name.isEmpty()) {
                    ToastUtils.showShort("请输入客户姓名");
                    return;
                }
                if (customer_phone.isEmpty()) {
                    ToastUtils.showShort("请输入客户电话");
                    return;
                }
                if (customer_province == null) {
                    ToastUtils.showShort("请选择地址");
                    return;
                }
                if (address.isEmpty()) {
                    ToastUtils.showShort("请输入详细地址");
                    return;
                }
                // With no pictures the quotation is posted at once; otherwise uploadImg posts it
                // after every picture's URL has come back.
                if (selectpiclist.size() == 0) {
                    getCreateSale();
                } else {
                    uploadImg(selectpiclist);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Cancel only closes the dialog, while confirm closes it and finishes the activity without
     * submitting anything.
     */
    private void dialogPrompt() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvTitle.setText("提示");
        tvContent.setText("资料尚未保存，是否取消编辑");
        tvCancel.setText("取消");
        tvSure.setText("确认");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        // Stored in the shared dialog field, which both button listeners read at click time to
        // dismiss it.
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        // Widens the dialog to the screen width and swaps the default window background for an
        // empty ColorDrawable, so only the inflated layout shows.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    //选择地址弹框
    private void wheel() {
        // Shows eight rows per wheel; the config and listener are set again each time the picker
        // opens.
        CityConfig cityConfig = new CityConfig.Builder().title("选择地区").visibleItemsCount(8).build();
        //修改配置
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
                // Joins the province, city and area names with no separator for display and stores
                // each name. Setting customer_province is what lets the confirm check pass.
                mTvArea.setText(province.getName() + city.getName() + area.getName());
                customer_province = province.getName();
                customer_city = city.getName();
                customer_area = area.getName();
            }

            @Override
            public void onCancel() {
            }
        });
        //显示
        mCityPickerView.showCityPicker();
    }

    /**
     * Shared by both dialogs; each build replaces it, and their listeners dismiss whatever it
     * holds when clicked.
     */
    private AlertDialog dialog;

    //修改资料
    private void dialogChangeInformation() {
        // Edits the salesperson block. Company, name and phone must all be non-empty, checked in
        // that order, before they overwrite the three text views that confirm reads as sale_org,
        // sale_alias_name and sale_phone.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_service_provider_information, null);
        EditText et_company_name = view.findViewById(R.id.et_company_name);
        EditText et_name = view.findViewById(R.id.et_name);
        EditText et_contact_number = view.findViewById(R.id.et_contact_number);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_company_name.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入企业名称");
                } else if (et_name.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入姓名");
                } else if (et_contact_number.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入联系电话");
                } else {
                    mTvCompanyName.setText(et_company_name.getText().toString());
                    mTvAccountManager.setText(et_name.getText().toString());
                    mTvContactNumber.setText(et_contact_number.getText().toString());
                    dialog.dismiss();
                }
            }
        });
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Layout resource handed to BaseActivity for this screen.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_new_create_quotation;
    }

    /**
     * Storage permissions found missing by the last requestPermissions() call; it stays null until
     * that method runs on API 23 or above.
     */
    private ArrayList<String> permissions;

    /**
     * Returns true when both read and write external storage are granted, or on API levels below
     * 23, where runtime checks do not apply. For example, with read granted and write denied the
     * list holds one entry and the result is false.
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
            return permissions.size() == 0;//有权限没有通过，需要申请
        } else {
            return true;
        }
    }

    /**
     * Number of granted entries in the most recent permission reply.
     */
    private int size;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only when every requested permission was granted. For example, two
        // requested and one granted gives size 1 against length 2, so a toast is shown instead.
        size = 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                size++;
            }
        }
        if (requestCode == 10001) {
            if (size == grantResults.length) {
                goImage();
            } else {
                MyUtils.showToast(mActivity, "相关权限未开启");
            }
        }
    }

    /**
     * Opens the media picker with request 200 and limits it to the free slots. piclist holds the
     * pictures plus the "add" entry, so with two pictures its size is 3 and the limit is 5 - 3 + 1
     * = 3.
     */
    void goImage() {
        Intent intent = new Intent(mActivity, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        long maxSize = 188743680L;
        intent.putExtra("max_select_size", maxSize);        //180MB
        intent.putExtra("max_select_count", 5 - piclist.size() + 1);
        startActivityForResult(intent, 200);

    }

    /**
     * Opens the preview over every selected item with request 300; whatever list the preview
     * returns becomes the new selection.
     */
    void goPreviewActivity() {
        Intent intent = new Intent(mActivity, PreviewActivity.class);
        intent.putExtra("pre_raw_List", select);
        intent.putExtra("max_select_count", select.size());
        startActivityForResult(intent, 300);
    }

    /**
     * Dispatches by request code: 200 is the picker, 300 the preview, 10001 the customer pick and
     * 12 the product lines. Each branch reads its extras from data.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result code 19901026 counts as a selection. New picks are appended to
        // select, and the whole list then goes to loadAdpater, which compresses every picture
        // again, not just the new ones.
        if (requestCode == 200 && resultCode == 19901026) {
            select.addAll(data.<Media>getParcelableArrayListExtra("select_result"));
            ArrayList<String> select2 = new ArrayList<>();
            Log.i("select", "select.size" + select.size());
            for (Media media : select) {
                select2.add(media.path);
                Log.d("media", media.path);
                Log.d("media", "s:" + media.size);
            }
            loadAdpater(select2);
        }
        if (requestCode == 300) {

            // The preview result replaces select rather than appending to it, and is accepted
            // whatever the result code.
            select = data.getParcelableArrayListExtra("select_result");
            ArrayList<String> select2 = new ArrayList<>();
            Log.i("select", "select.size" + select.size());
            for (Media media : select) {
                select2.add(media.path);
                Log.d("media", media.path);
                Log.d("media", "s:" + media.size);
            }
            loadAdpater(select2);
        }
        // Fills the customer form from the picked contact and enables the five customer inputs
        // again. Setting customer_province here also satisfies the address check on confirm.
        if (resultCode == 10002 && requestCode == 10001) {
            //联系人
            RoleCustomerBean roleCustomer = (RoleCustomerBean) data.getSerializableExtra("Address");
            if (roleCustomer != null) {
                user_id = roleCustomer.getUser_id();
                mEtCompanyName.setText(roleCustomer.getCompany_name());
                mEtCustomerName.setText(roleCustomer.getNickname());
                mEtContactNumber.setText(roleCustomer.getTel());
                mTvArea.setText(roleCustomer.getProvince() + roleCustomer.getCity() + roleCustomer.getArea());
                mEtAddress.setText(roleCustomer.getAdress());
                customer_province = roleCustomer.getProvince();
                customer_area = roleCustomer.getArea();
                customer_city = roleCustomer.getCity();
                mEtCustomerName.setEnabled(true);
                mEtContactNumber.setEnabled(true);
                mEtCompanyName.setEnabled(true);
                mTvArea.setEnabled(true);
                mEtAddress.setEnabled(true);
            }
        }
        // The returned list replaces the old lines rather than merging with them, and the total is
        // recomputed with the fees currently typed.
        if (requestCode == 12 && resultCode == 13) {
            List<SearchDeatilProduct.DataBeanX.DataBean> para = (List<SearchDeatilProduct.DataBeanX.DataBean>) data.getSerializableExtra("list_collect");
            offerMoney = data.getStringExtra("offerMoney");
            mTvQuotationAmount.setText(offerMoney);
            if (offerMoney == null) {
                totalMoney = free_post + free_install;
            } else {
                totalMoney = free_post + free_install + Double.parseDouble(offerMoney);
            }
            mTvTotalOffer.setText("¥ " + totalMoney);
            addList.clear();
            addList.addAll(para);
            createQuotationAdapter.setNewData(addList);
            // The summary row is shown only when lines exist. mTvType shows the line count,
            // mTvNumber the summed quantities and mTvMoney the sum of quantity times unit price.
            // For lines of 3 at "10.5" and 1 at "4", that gives 2 lines, 4 items and 35.5.
            if (addList.size() > 0) {
                mLlNumber.setVisibility(View.VISIBLE);
                mTvType.setText("" + addList.size());
                number = 0;
                money = 0;
                for (int i = 0; i < addList.size(); i++) {
                    number += addList.get(i).getNumber();
                    money += addList.get(i).getNumber() * Double.parseDouble(addList.get(i).getUnitPrice());
                }
                mTvNumber.setText("" + number);
                mTvMoney.setText("￥" + money);
            }
        }
    }

    /**
     * Summary totals, reset to zero and summed again on each product result; they are used only
     * for display.
     */
    private int number;
    private double money;

    private void loadAdpater(ArrayList<String> paths) {
        // Both lists are rebuilt from the full path list on every result. Each picture is
        // compressed again at quality 80 into a new file under "glgw" on external storage, named
        // by the current time and the picture's index. selectpiclist holds those compressed
        // paths, and they are what gets uploaded.
        piclist.clear();
        piclist.addAll(paths);
        selectpiclist.clear();
        for (int i = 0; i < paths.size(); i++) {
            String newpath = ImageCompress.compressImage(paths.get(i),
                    Environment.getExternalStorageDirectory().getAbsolutePath() + "/glgw" + "/"
                            + System.currentTimeMillis() + "_" + i + ".jpg", 80);
            selectpiclist.add(newpath);
        }
        // At exactly five pictures the placeholder is left off, which removes the tile that opens
        // the picker.
        if (piclist.size() != 5) {
            piclist.add("add");
        }
        System.out.println(selectpiclist);
        picAdapter.setNewData(piclist);
    }

    /**
     * Sends each path as its own multipart POST to "push_file_upload" under the field
     * "file_upload", with a 5000 ms read timeout. Every request is enqueued at once, and each
     * reply arrives on an OkHttp thread.
     */
    public void uploadImg(List<String> path) {
        // Cleared so that URLs from an earlier confirm do not count toward this round's total.
        product_thumbnail.clear();
        for (int i = 0; i < path.size(); i++) {
            File file = new File(path.get(i));
            OkHttpClient okHttpClient = new OkHttpClient();
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            //file 文件字段名称
            builder.addFormDataPart("file_upload", file.getName(), body);
            Request request = new Request.Builder()
                    .url(com.mivalio.manager.service.Config.BASE_URL + "push_file_upload")
                    .addHeader("enctype", "multipart/form-data")
                    .post(builder.build()).build();
            OkHttpClient build = okHttpClient.newBuilder().readTimeout(5000, TimeUnit.MILLISECONDS).build();
            build.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ToastUtils.showShort("失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        if (response != null && response.isSuccessful()) {
                            String result = response.body().string();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                Gson gson = new Gson();
                                FileResultBean jsonObject2 = gson.fromJson(result.trim(), FileResultBean.class);
                                // The success code is read as a string from the raw JSON. Gson
                                // maps the same body, with surrounding whitespace trimmed, to
                                // FileResultBean for the saved URL and the message.
                                if ("200".equals(jsonObject.getString("code"))) {
                                    // The lock makes the add and the size check one step, so only
                                    // one callback can see the count reach selectpiclist.size()
                                    // and call getCreateSale.
                                    synchronized (product_thumbnail) {
                                        product_thumbnail.add(jsonObject2.getData().getSaveUrl());
                                        if (product_thumbnail.size() == selectpiclist.size()) {
                                            getCreateSale();
                                        }
                                    }
                                } else {
                                    // A reply with any other code only shows the server message.
                                    // Its URL is never added, so the count cannot reach the target
                                    // in this round.
                                    ToastUtils.showShort(jsonObject2.getMsg());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (response != null) {
                            // A non-successful HTTP response is closed without any message to the
                            // user.
                            response.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("失败");
                    }
                }
            });
        }
    }

    //线上创建报价单
    private void getCreateSale() {
        // Builds and posts the quotation. The goods and sale_quote_media arrays are serialized to
        // strings and stored as string values inside the outer object, not as nested arrays.
        if (detail == null) {
            ToastUtils.showShort("失败");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            int size = addList.size();
            for (int i = 0; i < size; i++) {
                JSONObject jsonObject1 = new JSONObject();
                // Quantities, ids and prices are turned into strings with "" + value, and
                // supply_price is fixed at "0".
                jsonObject1.put("good_amount", "" + addList.get(i).getNumber());
                jsonObject1.put("good_spec", addList.get(i).getDimensions());
                jsonObject1.put("good_id", "" + addList.get(i).getId());
                jsonObject1.put("price", "" + addList.get(i).getUnitPrice());
                jsonObject1.put("supply_price", "0");
                jsonObject1.put("good_material", addList.get(i).getMaterial());
                jsonObject1.put("good_art", addList.get(i).getTreatmentProcess());
                jsonObject1.put("unit", addList.get(i).getUnit());
                jsonObject1.put("remark", addList.get(i).getRemarks());
                jsonArray.put(jsonObject1);
            }
            final String goods = jsonArray.toString();
            JSONArray jsonArray2 = new JSONArray();
            for (String s : product_thumbnail) {
                jsonArray2.put(s);
            }
            final String fileJID = jsonArray2.toString();

            jsonObject.put("goods", goods);
            jsonObject.put("sale_order_code", detail.getCode().getSale_order_code());
            jsonObject.put("sale_info_code", detail.getCode().getSale_info_code());
            jsonObject.put("sale_quote_remark", remark);
            jsonObject.put("post_money", free_post);
            jsonObject.put("install_money", free_install);
            jsonObject.put("offer_money", offerMoney);
            jsonObject.put("sale_quote_media", fileJID);
            jsonObject.put("sale_org", sale_org);
            jsonObject.put("sale_phone", sale_phone);
            jsonObject.put("sale_alias_name", sale_alias_name);
            // Without an id, the full customer record is sent with order_consult_id "0" and
            // user_id falling back to "0". With an id, only the consultation id is sent for the
            // customer.
            if (id == null) {
                jsonObject.put("user_name", customer_name);
                jsonObject.put("user_phone", customer_phone);
                jsonObject.put("user_company", customer_company);
                jsonObject.put("user_province", customer_province);
                jsonObject.put("user_city", customer_city);
                jsonObject.put("user_district", customer_area);
                jsonObject.put("user_address", address);
                jsonObject.put("order_consult_id", "0");
                if (user_id == null) {
                    jsonObject.put("user_id", "0");
                } else {
                    jsonObject.put("user_id", user_id);
                }
            } else {
                jsonObject.put("order_consult_id", id);
            }
            String message = jsonObject.toString();
            // The body is sent as UTF-8 JSON, with the inherited token as the Authorization
            // header.
            final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), message);
            Request request = new Request.Builder()
                    .url(com.mivalio.manager.service.Config.BASE_URL + "app_direct_quote")
                    .post(body)
                    .addHeader("Authorization", token)
                    .build();
            OkHttpClient okHttpClient = new OkHttpClient();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ToastUtils.showShort("失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.body();
                    try {
                        String result = response.body().string();
                        Gson gson = new Gson();
                        QuotationBean jsonObject2 = gson.fromJson(result.trim(), QuotationBean.class);
                        // On code 200 this screen finishes, "send" is posted on EventBus's default
                        // bus, and QuotationDetailsActivity opens with the id the server returned.
                        // Other codes show the server's message, and any exception shows a generic
                        // toast.
                        if (jsonObject2.getCode() == 200) {
                            ToastUtils.showShort("提交成功");
                            finish();
                            EventBus.getDefault().post("send");
                            intent = new Intent(mActivity, QuotationDetailsActivity.class);
                            intent.putExtra("id", jsonObject2.getData().getId());
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(jsonObject2.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("失败");
                    }
                }
            });
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Presenter callback for the base-data request. Only code "200" is handled; any other code
     * leaves detail null, which blocks submission.
     */
    @Override
    public void appDirectQuoteBase(BaseResult<DirectQuoteBaseBean> baseResult) {
        String code = baseResult.getCode();
        switch (code) {
            case "200":
                detail = baseResult.getData();
                mTvCompanyName.setText(detail.getSlaeInfo().getOrg());
                mTvAccountManager.setText(detail.getSlaeInfo().getName());
                mTvContactNumber.setText(detail.getSlaeInfo().getTel());
                // With an id, the customer block is filled from the server, the choose-address row
                // is hidden and all five customer inputs are disabled.
                if (id != null) {
                    //初始化联系人数据
                    mEtCustomerName.setText(detail.getUserInfo().getUser_name());
                    mEtContactNumber.setText(detail.getUserInfo().getUser_phone());
                    mEtCompanyName.setText(detail.getUserInfo().getUser_company());
                    user_id =detail. getUserInfo().getUser_id();
                    mLlChooseAddress.setVisibility(View.GONE);
                    //初始化地址
                    if (detail.getUserInfo().getUser_province() != null) {
                        mTvArea.setText(detail.getUserInfo().getUser_province() + detail.getUserInfo().getUser_city() + detail.getUserInfo().getUser_district());
                        customer_province = detail.getUserInfo().getUser_province();
                        customer_area = detail.getUserInfo().getUser_city();
                        customer_city = detail.getUserInfo().getUser_district();
                    }
                    ////初始化详细地址
                    if (detail.getUserInfo().getUser_address() != null) {
                        mEtAddress.setText(detail.getUserInfo().getUser_address());
                    }
                    mEtCustomerName.setEnabled(false);
                    mEtContactNumber.setEnabled(false);
                    mEtCompanyName.setEnabled(false);
                    mTvArea.setEnabled(false);
                    mEtAddress.setEnabled(false);
                }
                break;
        }
    }


    /**
     * Runs on the main thread; the string "addnet" reloads through initView, and any other string
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        if ("addnet".equals(str)) {
            initView();
        }
    }
}
