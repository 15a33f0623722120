/*
 * Edits an existing sales quotation: it loads the quote through the presenter, fills the sales,
 * customer, product, fee and picture views from it, and posts the edited quote back to the server
 * as JSON. appQuoteDetail fills addList, offerMoney and the saved picture URLs in
 * product_thumbnail2, and the results of the product editor, customer picker, picture picker and
 * preview screens then replace parts of that state in onActivityResult. Newly picked pictures are
 * compressed and uploaded one at a time, and their returned URLs collect in product_thumbnail.
 * Tapping tv_sure validates the customer fields and calls getCreateSale, which sends products,
 * fees, both URL lists and the customer and sales info, then finishes and posts "update" on
 * EventBus on success.
 */
package com.mivalio.manager.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mivalio.manager.bean.CreateSaleOrderBean;
import com.mivalio.manager.bean.FileResultBean;
import com.mivalio.manager.bean.QuotationBean;
import com.mivalio.manager.bean.QuoteDetailsBean;
import com.mivalio.manager.bean.RoleCustomerBean;
import com.mivalio.manager.bean.SearchDeatilProduct;
import com.mivalio.manager.bean.ShareInfoBean;
import com.mivalio.manager.mvp.contract.QuoteDetailsContract;
import com.mivalio.manager.mvp.model.QuoteDetailsModel;
import com.mivalio.manager.mvp.persenter.QuoteDetailsPersenter;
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
 * Acts as the view of the quote-details MVP contract, so the presenter delivers the loaded quote
 * to appQuoteDetail; the other contract callbacks have empty bodies here.
 */
public class EditCreateQuotationActivity extends BaseActivity<QuoteDetailsPersenter, QuoteDetailsModel> implements View.OnClickListener, QuoteDetailsContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right_back)
    ImageView mIvRightBack;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.rv_product)
    RecyclerView mRvProduct;
    @BindView(R.id.tv_see_list)
    TextView mTvSeeList;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_account_manager)
    TextView mTvAccountManager;
    @BindView(R.id.tv_contact_number)
    TextView mTvContactNumber;
    @BindView(R.id.et_company_name)
    EditText mEtCompanyName;
    @BindView(R.id.et_customer_name)
    EditText mEtCustomerName;
    @BindView(R.id.et_contact_number)
    EditText mEtContactNumber;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.tv_quotation_amount)
    TextView mTvQuotationAmount;
    @BindView(R.id.et_shipping_feee)
    EditText mEtShippingFeee;
    @BindView(R.id.et_installation_fee)
    EditText mEtInstallationFee;
    @BindView(R.id.et_quotation_notes)
    EditText mEtQuotationNotes;
    @BindView(R.id.tv_total_offer)
    TextView mTvTotalOffer;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.ll_add_product)
    LinearLayout mLlAddProduct;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.ll_number)
    LinearLayout mLlNumber;
    @BindView(R.id.ll_select_customer)
    LinearLayout mLlSelectCustomer;
    @BindView(R.id.ll_modify_information)
    LinearLayout mLlModifyInformation;
    @BindView(R.id.ll_see_details)
    LinearLayout mLlSeeDetails;
    @BindView(R.id.ll_see_list)
    LinearLayout mLlSeeList;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    /**
     * Set only by a "200" result in appQuoteDetail; getCreateSale reads its id and
     * order_consult_id, so submitting relies on the detail having loaded first.
     */
    private QuoteDetailsBean detail;
    private ArrayList<Media> select2 = new ArrayList<>();
    /**
     * Save URLs returned by uploadImg for the newly picked pictures, in upload order; cleared each
     * time loadAdpater restarts the uploads.
     */
    private List<String> product_thumbnail = new ArrayList<>();
    private CreateQuotationAdapter createQuotationAdapter;
    /**
     * The products shown in mRvProduct and sent as "goods"; it is the adapter's backing list, so
     * it is cleared and refilled in place rather than replaced.
     */
    private List<SearchDeatilProduct.DataBeanX.DataBean> addList = new ArrayList<>();
    private int number;
    private double money;
    private List<QuoteDetailsBean.LogsBean> logsList = new ArrayList<>();
    /**
     * Products handed in by the caller under "list_collect"; when non-empty they take the place of
     * the products rebuilt from the quote's logs.
     */
    private List<SearchDeatilProduct.DataBeanX.DataBean> addList2 = new ArrayList<>();
    /**
     * The quotation amount as text; it comes from the intent, the product editor's result or the
     * loaded detail, and is parsed each time a total is computed.
     */
    private String offerMoney;
    /**
     * Parsed shipping and installation fees kept by the two TextWatchers; both fall back to 0 for
     * empty or unparseable input.
     */
    private double free_post;
    private double free_install;
    private Double totalMoney;
    private double postMoney;
    private double installMoney;
    private String remark;
    /**
     * Picture URLs already saved on the server for this quote; they sit at the front of piclist,
     * so an index into piclist is also an index into this list for those pictures.
     */
    private List<String> product_thumbnail2 = new ArrayList<>();
    private Intent intent;
    private String customer_name;
    private String customer_phone;
    private String customer_company;
    private String customer_adress;
    private String address;
    /**
     * Backing list of the picture strip: saved URLs, then local paths of new pictures, then an
     * "add" tile when there are fewer than five entries.
     */
    private ArrayList<String> piclist = new ArrayList<>();
    /**
     * Media objects returned by the picker; picker results are appended here and a preview result
     * replaces the whole list.
     */
    private ArrayList<Media> select = new ArrayList<>();
    private CityPickerView mCityPickerView;
    private String user_id;
    /**
     * Stays null until the area wheel, the customer picker or the loaded detail sets it, and
     * tv_sure refuses to submit while it is null.
     */
    private String customer_province;
    private String customer_city;
    private String customer_area;
    private AlertDialog dialog;
    private PicAdapter2 picAdapter;
    /**
     * Paths of the compressed copies that uploadImg sends, indexed by uploadIndex.
     */
    private ArrayList<String> selectpiclist = new ArrayList<>();
    private ArrayList<String> detailPictureList = new ArrayList<>();
    /**
     * Storage permissions still missing, rebuilt by each call to requestPermissions() and then
     * passed to the system permission request.
     */
    private ArrayList<String> permissions;
    private int size;
    private String id;
    private String sale_org;
    private String sale_phone;
    private String sale_alias_name;
    /**
     * Position in selectpiclist of the file being uploaded; reset to 0 before each upload run and
     * advanced by both upload callbacks.
     */
    private int uploadIndex;

    @Override
    protected void initImmersionBar() {
        // Darkens the status bar text, sizes mView as the status bar spacer and lets the layout
        // adjust when the soft keyboard opens.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {
        // Wires the horizontal picture strip to piclist; a tap on an image either opens the picker
        // (the "add" tile) or the preview, and a tap on delete drops a saved picture.
        picAdapter = new PicAdapter2(R.layout.item_picture, piclist);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPic.setLayoutManager(manager);
        mRvPic.setAdapter(picAdapter);
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img:
                        // Entries starting with "htt" are server URLs of saved pictures, and
                        // tapping those does nothing. The check takes the first three characters,
                        // so it assumes every entry is at least that long, which holds for "add",
                        // URLs and file paths.
                        String substring = piclist.get(position).substring(0, 3);
                        if ("htt".equals(substring)) {
                            return;
                        }
                        if ("add".equals(adapter.getItem(position))) {
                            //判断有没有权限
                            if (requestPermissions()) {
                                goImage();
                            } else {
                                requestPermissions(permissions.toArray(new String[permissions.size()]), 10001);
                            }
                        } else {
                            goPreviewActivity();
                        }
                        break;
                    case R.id.ll_del:
                        // Removes the same index from piclist and product_thumbnail2, which lines
                        // up because saved URLs always lead piclist; with no saved URLs left only
                        // a message is shown.
                        if (product_thumbnail2.size() == 0) {
                            ToastUtils.showShort("请重新上传图片");
                        } else {
                            piclist.remove(position);
                            picAdapter.notifyDataSetChanged();
                            product_thumbnail2.remove(position);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        // The layout is shared with the create screen, so initView hides the add-product row and
        // shows the edit-only views.
        return R.layout.activity_new_create_quotation;
    }

    @Override
    protected void initView() {
        // Switches the shared layout to edit mode: the add-product row is hidden and the product
        // count row, the right-side icon and the see-list link are shown.
        mTvTitle.setText("编辑报价单");
        mIvRightBack.setVisibility(View.VISIBLE);
        mTvSeeList.setVisibility(View.VISIBLE);
        mLlAddProduct.setVisibility(View.GONE);
        mLlNumber.setVisibility(View.VISIBLE);
        // The quote detail is requested asynchronously. addList is empty when it is first bound to
        // the adapter and is filled (on a reload, refilled) later in appQuoteDetail.
        id = getIntent().getStringExtra("id");
        // The cast is unchecked; the caller's list may be null, which appQuoteDetail treats like
        // an empty list.
        addList2 = (List<SearchDeatilProduct.DataBeanX.DataBean>) getIntent().getSerializableExtra("list_collect");
        offerMoney = getIntent().getStringExtra("offerMoney");
        mPresenter.appQuoteDetail(id);
        createQuotationAdapter = new CreateQuotationAdapter(R.layout.item_quotation_details, addList);
        mRvProduct.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvProduct.setAdapter(createQuotationAdapter);
        // A new city picker is created and initialized on every call, including reloads triggered
        // by the "addnet" event.
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(this);
    }

    @Override
    protected void setListener() {
        // Only the views registered here reach onClick; mLlAddProduct is registered although
        // initView hides it.
        mIvBack.setOnClickListener(this);
        mLlModifyInformation.setOnClickListener(this);
        mLlAddProduct.setOnClickListener(this);
        mLlSeeDetails.setOnClickListener(this);
        mTvArea.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
        mLlSeeList.setOnClickListener(this);
        mEtShippingFeee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Recomputes the total from both fees and offerMoney; for example, shipping "20" with
            // installation 30 and offerMoney "500" shows "¥ 550.0", and "abc" counts as 0
            // shipping.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty() || s.toString() == null) {
                    free_post = 0;
                } else {
                    try {
                        free_post = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        free_post = 0;
                    }
                }
                // Without an offer amount the total is just the two fees.
                if (offerMoney == null) {
                    totalMoney = free_post + free_install;
                } else {
                    totalMoney = free_post + free_install + Double.parseDouble(offerMoney);
                }
                mTvTotalOffer.setText("¥ " + String.valueOf(totalMoney));
            }
        });
        mEtInstallationFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Mirrors the shipping watcher: it reparses the installation fee and rebuilds the same
            // total, so the two fields together always decide the text in mTvTotalOffer.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty() || s.toString() == null) {
                    free_install = 0;
                } else {
                    try {
                        free_install = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        free_install = 0;
                    }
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                EditCreateQuotationActivity.this.finish();
                break;
            case R.id.ll_modify_information:
                dialogChangeInformation();
                break;
            case R.id.ll_add_product:
            case R.id.ll_see_list:
                //跳转编辑商品
                intent = new Intent(mActivity, ConfirmMaterialQuotationActivity.class);
                intent.putExtra("list_collect", (Serializable) addList);
                intent.putExtra("offerMoney", offerMoney);
                startActivityForResult(intent, 12);
                break;
            case R.id.ll_see_details:
                //选择客户
                intent = new Intent(mActivity, CustomerManagementActivity.class);
                intent.putExtra("CHOOSE_ADDRESS_REQUEST", true);
                startActivityForResult(intent, 10001);
                break;
            case R.id.tv_area:
                wheel();
                break;
            case R.id.tv_sure:
                // The sales fields are read from the TextViews that appQuoteDetail or the
                // change-information dialog filled.
                sale_org = mTvCompanyName.getText().toString();
                sale_phone = mTvContactNumber.getText().toString();
                sale_alias_name = mTvAccountManager.getText().toString();


                customer_name = mEtCustomerName.getText().toString();
                customer_phone = mEtContactNumber.getText().toString();
                customer_company = mEtCompanyName.getText().toString();
                customer_adress = mEtAddress.getText().toString();
                // The detailed address field feeds both customer_adress, which is sent, and
                // address, which is only checked for emptiness.
                address = mEtAddress.getText().toString();

                remark = mEtQuotationNotes.getText().toString();

                // Checks run in a fixed order and only the first missing value is reported: name,
                // phone, area, then detailed address. Company name is not required.
                if (customer_name.isEmpty()) {
                    ToastUtils.showShort("请输入客户姓名");
                } else if (customer_phone.isEmpty()) {
                    ToastUtils.showShort("请输入客户电话");
                } else if (customer_province == null) {
                    ToastUtils.showShort("请选择地址");

                } else if (address.isEmpty()) {
                    ToastUtils.showShort("请输入详细地址");
                } else {
                    getCreateSale();
                }
                break;
        }
    }

    /**
     * Shows the province/city/area wheel; a selection updates the area text and the three
     * customer_* location fields sent by getCreateSale.
     */
    private void wheel() {
        //地址选择页面样式配置
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")//标题
                .visibleItemsCount(8)
                .build();
        //对配置文件进行赋值
        mCityPickerView.setConfig(cityConfig);
        //设置相应的监听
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
                // The area text is the three names joined with no separator, matching how the
                // loaded detail and the customer picker fill it.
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
     * Shows a full-width dialog to replace the sales company, name and phone shown on the screen;
     * tv_sure copies them into the TextViews that submit reads later.
     */
    private void dialogChangeInformation() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_service_provider_information, null);
        EditText et_company_name = view.findViewById(R.id.et_company_name);
        EditText et_name = view.findViewById(R.id.et_name);
        EditText et_contact_number = view.findViewById(R.id.et_contact_number);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three fields must be filled, checked in order, before the dialog writes
                // anything back; cancel leaves the shown values unchanged.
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

        // The dialog field is kept so the two buttons' listeners can dismiss it.
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is changed after show() and written back to the window, and an empty
        // ColorDrawable makes the window background transparent so the inflated layout draws its
        // own edges.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        Drawable drawable = new ColorDrawable();
        window.setBackgroundDrawable(drawable);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }


    /*
     * 这个方法作用是在API23及以上检查必要权限
     */
    private boolean requestPermissions() {
        // On API 23 and later the result reflects the current grant state of the two storage
        // permissions; the missing ones are left in the permissions field for the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //声明一个数组,用于存储用户还没有允许的权限
            permissions = new ArrayList<>();
            //READ_EXTERNAL_STORAGE读取SD的权限
            if (mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            //WRITE_EXTERNAL_STORAGE写入SD的权限
            if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            return permissions.size() == 0;
        }
        //API低于23就不用所以这里直接返回true
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //requestPermissions是个异步方法权限提示框手机提示的时候会让用户选择 同意或者不同意 所以这里要判断结果
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Counts granted entries so the picker opens only when every requested permission was
        // granted. An empty result array counts as all granted, since 0 equals 0.
        size = 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == 0) {//如果用户点了同意就会返回grantResults[i]=0这个0是个常量==PackageManager.PERMISSION_GRANTE，否则就是-1==PackageManager.PERMISSION_DENIED
                size++;
            }
        }
        if (requestCode == 10001) {//这个requestCode是我的常量，方便判断用。
            if (size == grantResults.length) {
                goImage();//成功了
            } else {
                MyUtils.showToast(mActivity, "相关权限未开启");
            }
        }
    }

    /**
     * Opens the media picker with the remaining free slots as its limit. piclist still holds the
     * "add" tile here, hence the +1: three pictures plus the tile give 5 - 4 + 1 = 2 more.
     */
    void goImage() {//跳转到图片展示界面
        Intent intent = new Intent(mActivity, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        long maxSize = 188743680L;
        intent.putExtra("max_select_size", maxSize);//180MB
        intent.putExtra("max_select_count", 5 - piclist.size() + 1);
        startActivityForResult(intent, 200);
    }

    /**
     * Opens a preview of every picked Media, allowing all of them to stay selected; the edited
     * selection comes back under request code 300.
     */
    void goPreviewActivity() {//跳转到图片大图展示界面
        Intent intent = new Intent(mActivity, PreviewActivity.class);
        intent.putExtra("pre_raw_List", select);
        intent.putExtra("max_select_count", select.size());
        startActivityForResult(intent, 300);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New picks are appended to select, and the whole selection is rebuilt into paths, so
        // every picked picture is compressed and uploaded again, not only the new ones.
        if (requestCode == 200 && resultCode == 19901026) {
            select.addAll(data.getParcelableArrayListExtra("select_result"));
            ArrayList<String> pathList = new ArrayList<>();
            Log.i("select", "select.size" + select.size());

            for (Media media : select) {
                pathList.add(media.path);
                Log.d("media", media.path);
                Log.d("media", "s:" + media.size);
            }
            loadAdpater(pathList);
        }
        // The preview's result replaces select entirely, so pictures removed there drop out of the
        // strip and are not uploaded.
        if (requestCode == 300) {
            select = data.getParcelableArrayListExtra("select_result");
            ArrayList<String> pathList = new ArrayList<>();
            Log.i("select", "select.size" + select.size());
            for (Media media : select) {
                pathList.add(media.path);
                Log.d("media", media.path);
                Log.d("media", "s:" + media.size);
            }
            loadAdpater(pathList);
        }
        // A customer chosen from the list fills every customer field and sets user_id, which
        // getCreateSale sends instead of "0"; the fields stay editable afterwards.
        if (resultCode == 10002 && requestCode == 10001) {
            RoleCustomerBean serializableExtra = (RoleCustomerBean) data.getSerializableExtra("Address");
            if (serializableExtra != null) {
                user_id = serializableExtra.getUser_id();
                mEtCompanyName.setText(serializableExtra.getCompany_name());
                mEtCustomerName.setText(serializableExtra.getNickname());
                mEtContactNumber.setText(serializableExtra.getTel());
                mTvArea.setText(serializableExtra.getProvince() + serializableExtra.getCity() + serializableExtra.getArea());
                mEtAddress.setText(serializableExtra.getAdress());
                customer_province = serializableExtra.getProvince();
                customer_area = serializableExtra.getArea();
                customer_city = serializableExtra.getCity();
                mEtCustomerName.setEnabled(true);
                mEtContactNumber.setEnabled(true);
                mEtCompanyName.setEnabled(true);
                mTvArea.setEnabled(true);
                mEtAddress.setEnabled(true);
            }
        }
        // Replaces the products and offer amount with the editor's result and recomputes the
        // totals: for example, 2 items at "15.5" and 1 at "10" give count 3 and amount 41.0, and
        // with fees 20 and 30 an offer of "500" shows "¥ 550.0".
        if (requestCode == 12 && resultCode == 13) {
            //商品编辑
            List<SearchDeatilProduct.DataBeanX.DataBean> list_collect = (List<SearchDeatilProduct.DataBeanX.DataBean>) data.getSerializableExtra("list_collect");
            offerMoney = data.getStringExtra("offerMoney");
            mTvQuotationAmount.setText(offerMoney);
            if (offerMoney == null) {
                totalMoney = free_post + free_install;
            } else {
                totalMoney = free_post + free_install + Double.parseDouble(offerMoney);
            }
            mTvTotalOffer.setText("¥ " + totalMoney);
            // The product rows are refilled in place; the count labels change only when the
            // returned list is non-empty.
            addList.clear();
            addList.addAll(list_collect);
            createQuotationAdapter.setNewData(addList);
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
     * Rebuilds the picture strip in a fixed order: saved URLs first (only when an id was passed),
     * then the newly picked local paths, then the "add" tile. Each local path is compressed to a
     * new JPEG at quality 80 under the "glgw" folder on external storage, named by the current
     * time in milliseconds and the picture's index. The compressed files are then uploaded one
     * after another.
     */
    private void loadAdpater(ArrayList<String> piclist2) {
        // piclist is rebuilt from scratch, so earlier local entries and the old "add" tile are
        // dropped before the new layout is added.
        piclist.clear();
        if (id != null) {
            piclist.addAll(product_thumbnail2);
        }
        piclist.addAll(piclist2);
        selectpiclist.clear();
        for (int i = 0; i < piclist2.size(); i++) {
            String file = ImageCompress.compressImage(piclist2.get(i), Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "glgw" + "/" + System.currentTimeMillis() + "_" + i + ".jpg", 80);
            selectpiclist.add(file);
        }
        // The "add" tile is left out only when exactly five pictures are present.
        if (piclist.size() != 5) {
            piclist.add("add");
        }
        System.out.println(selectpiclist);
        picAdapter.setNewData(piclist);
        picAdapter.notifyDataSetChanged();
        showProgress();
        // Each run restarts at the first file and clears the earlier URLs, so product_thumbnail
        // ends with at most one URL per picked picture.
        uploadIndex = 0;
        product_thumbnail.clear();
        // With nothing to upload the progress indicator shown just before is hidden at once.
        if (selectpiclist.size() > 0) {
            uploadImg(selectpiclist);
        } else {
            hideProgress();
        }
    }

    /**
     * Uploads only the file at uploadIndex. After a response with code "200" it stores the
     * returned save URL. Because each file waits for the previous one, product_thumbnail keeps
     * the same order as the list. A failed upload or a non-200 code shows a message (the server's
     * for a non-200 code, "上传失败" otherwise) and stores nothing for that file. Either way the next
     * file is started, and the progress indicator is hidden on the main thread after the last.
     */
    public void uploadImg(List<String> selectimg) {
        // A new client is built per file, with a 5000 ms read timeout, and the form part is named
        // "file_upload".
        File file = new File(selectimg.get(uploadIndex));//filePath 图片地址
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("file_upload", file.getName(), body);
        Request request = new Request.Builder()
                .url(com.mivalio.manager.service.Config.BASE_URL + "push_file_upload")
                .addHeader("enctype", "multipart/form-data")
                .post(builder.build())
                .build();
        client.newBuilder()
                .readTimeout(5000, TimeUnit.MILLISECONDS)
                .build()
                .newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read only for a successful HTTP status; a failed status closes
                    // the response and reports the upload failure.
                    if (response != null && response.isSuccessful()) {
                        String string = response.body().string();
                        try {
                            JSONObject object = new JSONObject(string);
                            Gson gson = new Gson();
                            // Only leading and trailing whitespace is removed before Gson parses
                            // the text. The "code" check still reads the JSONObject built above.
                            string = string.trim();
                            FileResultBean fileResultBean = gson.fromJson(string, FileResultBean.class);
                            // Only a "code" of "200" records a URL; any other code shows the
                            // server's message and leaves a gap for this file.
                            if ("200".equals(object.getString("code"))) {
                                product_thumbnail.add(fileResultBean.getData().getSaveUrl());
                            } else {
                                ToastUtils.showShort(fileResultBean.getMsg());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("上传失败");
                        }
                    } else if (response != null) {
                        response.close();
                        ToastUtils.showShort("上传失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("上传失败");
                }
                // Advancing here chains the uploads: with three files the calls for index 0 and 1
                // start the next one, and after index 2 the count reaches 3 and the progress
                // indicator is hidden.
                if (++uploadIndex < selectimg.size()) {
                    uploadImg(selectpiclist);
                } else {
                    mRvPic.post(() -> hideProgress());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("上传失败");
                // A network failure still advances, so one failed file does not stop the rest from
                // uploading.
                if (++uploadIndex < selectimg.size()) {
                    uploadImg(selectpiclist);
                } else {
                    mRvPic.post(() -> hideProgress());
                }
            }
        });
    }

    /**
     * Builds the edit request: each product becomes a JSON object in the "goods" array, which is
     * sent as a string inside the body, as is the media URL list.
     */
    private void getCreateSale() {
        try {
            JSONObject jsonObject = new JSONObject();
            String goods;
            String media;
            JSONArray array = new JSONArray();
            for (int i = 0; i < addList.size(); i++) {
                JSONObject object_post = new JSONObject();//对该object设置容器      也就是params参数的部分
                object_post.put("good_amount", addList.get(i).getNumber() + "");
                // A dimension stored as the text "null" becomes a null value, and JSONObject.put
                // with null removes the key, so good_spec is left out of that product.
                if("null".equals(addList.get(i).getDimensions())){
                    object_post.put("good_spec", null);

                }else {
                    object_post.put("good_spec", addList.get(i).getDimensions());
                }
                object_post.put("good_id", addList.get(i).getId() + "");
                object_post.put("price", addList.get(i).getUnitPrice() + "");
                // The supply price is always sent as "0".
                object_post.put("supply_price", "0");
                object_post.put("good_material",addList.get(i).getMaterial());
                object_post.put("good_art",addList.get(i).getTreatmentProcess());
                object_post.put("unit",addList.get(i).getUnit());
                object_post.put("remark",addList.get(i).getRemarks());
                object_post.put("good_spec_id",addList.get(i).getGood_spec_id());
                array.put(object_post);
            }
            goods = array.toString();
            // The media sent is the saved URLs still kept in product_thumbnail2, followed by the
            // URLs uploadImg added to product_thumbnail for the newly picked pictures.
            JSONArray jsonArray = new JSONArray(product_thumbnail2);
            for (String itme : product_thumbnail) {
                jsonArray.put(itme);
            }
            media = jsonArray.toString();
            jsonObject.put("goods", goods);
            jsonObject.put("quote_id", detail.getId() + "");
            jsonObject.put("order_consult_id", detail.getOrder_consult_id() + "");
            jsonObject.put("sale_quote_remark", remark);
            // The fees sent are the values last parsed by the TextWatchers, not reread from the
            // fields.
            jsonObject.put("post_money", free_post);
            jsonObject.put("install_money", free_install);
            jsonObject.put("offer_money", offerMoney);
            jsonObject.put("sale_quote_media", media);
            jsonObject.put("sale_org", sale_org);
            jsonObject.put("sale_phone", sale_phone);
            jsonObject.put("sale_alias_name", sale_alias_name);

            jsonObject.put("user_name", customer_name);
            jsonObject.put("user_phone", customer_phone);
            jsonObject.put("user_company", customer_company);
            jsonObject.put("user_province", customer_province);
            jsonObject.put("user_city", customer_city);
            jsonObject.put("user_district", customer_area);
            jsonObject.put("user_address", customer_adress);
            // Without a customer picked from the list, user_id is sent as "0".
            if (user_id == null) {
                jsonObject.put("user_id", "0");
            } else {
                jsonObject.put("user_id", user_id);
            }
            String jsonSting = jsonObject.toString();
            RequestBody requestB = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonSting);
            // The body is sent as UTF-8 JSON, with the token in the Authorization header.
            Request requestWithParams = new Request.Builder()
                    .url(com.mivalio.manager.service.Config.BASE_URL + "app_edit_quote")
                    .post(requestB)
                    .addHeader("Authorization", token)
                    //和后台交流的重要数据
                    .build();
            OkHttpClient mOkHttpClient = new OkHttpClient();
            Call call = mOkHttpClient.newCall(requestWithParams);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ToastUtils.showShort("失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The callbacks run on OkHttp's thread; any parse or read failure is only
                    // logged, and a failed call shows a short failure message.
                    response.body();
                    try {
                        String string = response.body().string();
                        Gson gson = new Gson();
                        string = string.trim();
                        QuotationBean quotationBean = gson.fromJson(string, QuotationBean.class);
                        // On success the screen closes and "update" is posted on EventBus; any
                        // other code shows the server's message and keeps the screen open.
                        if (quotationBean.getCode() == 200) {
                            ToastUtils.showShort("提交成功");
                            EditCreateQuotationActivity.this.finish();
                            EventBus.getDefault().post("update");
                        } else {
                            ToastUtils.showShort(quotationBean.getMsg());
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

    @Override
    public void appQuoteDetail(BaseResult<QuoteDetailsBean> baseResult) {
        // Only a "200" result is handled; other codes leave the screen as it is.
        switch (baseResult.getCode()) {
            case "200":
                detail = baseResult.getData();
                mTvCompanyName.setText(detail.getSlaeInfo().getOrg());
                mTvAccountManager.setText(detail.getSlaeInfo().getName());
                mTvContactNumber.setText(detail.getSlaeInfo().getTel());
                mEtCompanyName.setText(detail.getUserInfo().getUser_company());
                mEtCustomerName.setText(detail.getUserInfo().getUser_name());
                mEtContactNumber.setText(detail.getUserInfo().getUser_phone());
                mTvArea.setText(detail.getUserInfo().getUser_province() + detail.getUserInfo().getUser_city() + detail.getUserInfo().getUser_district());
                customer_province = detail.getUserInfo().getUser_province();
                customer_city = detail.getUserInfo().getUser_city();
                customer_area = detail.getUserInfo().getUser_district();
                customer_adress = detail.getUserInfo().getUser_address();
                mEtAddress.setText(detail.getUserInfo().getUser_address());

                // This runs again after an "addnet" reload, so the lists are refilled, not extended.
                logsList.clear();
                logsList.addAll(detail.getLogs());
                addList.clear();
                // Products passed in by the caller win over the saved ones; their count and amount
                // are summed the same way onActivityResult does, so 2 at "15.5" plus 1 at "10"
                // gives 3 and 41.0.
                if (addList2 != null && addList2.size() != 0) {
                    addList.addAll(addList2);
                    mTvType.setText("" + addList.size());
                    number = 0;
                    money = 0;
                    for (int i = 0; i < addList.size(); i++) {
                        number += addList.get(i).getNumber();
                        money += addList.get(i).getNumber() * Double.parseDouble(addList.get(i).getUnitPrice());
                    }
                    mTvNumber.setText("" + number);
                    mTvMoney.setText("￥" + money);
                    // Missing or empty saved fees count as 0; for example, installation "30",
                    // shipping "" and offer "500" give 530.0.
                    if (detail.getInstall_money() == null || "".equals(detail.getInstall_money())) {
                        installMoney = 0;
                    } else {
                        installMoney = Double.parseDouble(detail.getInstall_money());
                    }
                    if (detail.getPost_money() == null || "".equals(detail.getPost_money())) {
                        postMoney = 0;
                    } else {
                        postMoney = Double.parseDouble(detail.getPost_money());
                    }
                    double v = installMoney + postMoney + Double.parseDouble(offerMoney);
                    mTvTotalOffer.setText("" + v);
                } else {
                    // The loop is bounded by detail's logs but indexes logsList. The two match
                    // here because logsList was just refilled from those same logs.
                    for (int i = 0; i < detail.getLogs().size(); i++) {
                        SearchDeatilProduct.DataBeanX.DataBean dataBean = new SearchDeatilProduct.DataBeanX.DataBean(logsList.get(i).getGood_id(), logsList.get(i).getGood_name(), logsList.get(i).getGood_unit(), true,
                                logsList.get(i).getGood_sell_price(), logsList.get(i).getGood_amount(), logsList.get(i).getGood_spec(), logsList.get(i).getGood_art(), logsList.get(i).getGood_material(), logsList.get(i).getRemark(),
                                Double.parseDouble(logsList.get(i).getGood_sell_total_money_tax()), logsList.get(i).getGood_spec_id(), logsList.get(i).getGoods_img());
                        addList.add(dataBean);
                    }


                    // Without passed-in products, the offer amount, total and counts are taken
                    // from the server's figures rather than recomputed.
                    offerMoney = detail.getOffer_money();
                    mTvTotalOffer.setText(detail.getGoods_total_money());
                    mTvType.setText("" + detail.getGoods_total());
                    mTvNumber.setText("" + detail.getGoods_count());
                    mTvMoney.setText("￥" + detail.getGoods_amount());
                }
                createQuotationAdapter.setNewData(addList);

                mTvQuotationAmount.setText(offerMoney);

                // Setting these fields fires the two TextWatchers, which reparse the fees and
                // replace the total text set above with "¥ " plus fees and offerMoney.
                mEtInstallationFee.setText(detail.getInstall_money());
                mEtShippingFeee.setText(detail.getPost_money());

                mEtQuotationNotes.setText(detail.getRemark());
                // The saved URLs and the "add" tile are replaced; newly picked local pictures stay.
                piclist.removeAll(product_thumbnail2);
                piclist.remove("add");
                product_thumbnail2.clear();
                if (detail.getMedia() != null && detail.getMedia().size() != 0) {
                    product_thumbnail2.addAll(detail.getMedia());
                    piclist.addAll(0, product_thumbnail2);
                }
                // As in loadAdpater, the "add" tile is added unless the strip already holds
                // exactly five entries.
                if (piclist.size() != 5) {
                    piclist.add("add");
                }
                picAdapter.setNewData(piclist);
                break;
        }
    }

    @Override
    public void appSendQuote(BaseResult baseResult) {

    }

    @Override
    public void appCreateSaleOrder(BaseResult<CreateSaleOrderBean> baseResult) {

    }

    @Override
    public void userShareInfo(BaseResult<ShareInfoBean> baseResult) {

    }

    /**
     * An "addnet" event reruns initView, which rereads the intent extras, requests the quote again
     * and rebinds the product list, so appQuoteDetail refills everything in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String even) {
        if ("addnet".equals(even)) {
            initView();
        }
    }

}
