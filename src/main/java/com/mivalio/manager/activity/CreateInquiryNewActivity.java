package com.mivalio.manager.activity;

import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.CreateInquiryNewAdapter;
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
import com.mivalio.manager.bean.RoleCustomerBean;
import com.mivalio.manager.bean.SaleMediaBean;
import com.mivalio.manager.mvp.contract.CreateInquiryContract;
import com.mivalio.manager.mvp.model.CreateInquiryModel;
import com.mivalio.manager.mvp.persenter.CreateInquiryPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.service.Config;
import com.mivalio.manager.util.FileUpUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 创建询价单（直接询价）：选客户（或手填）、选产品与数量、填写交易条件、询价说明、备注与附件，提交后打开询价结果。
 */
public class CreateInquiryNewActivity extends BaseActivity<CreateInquiryPersenter, CreateInquiryModel>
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
    @BindView(R.id.rv_product_details)
    RecyclerView mRvProductDetails;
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
    @BindView(R.id.ll_person)
    LinearLayout mLlPerson;
    @BindView(R.id.ll_client)
    LinearLayout mLlClient;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.tv_title2)
    EditText mTvTitle2;
    @BindView(R.id.tv_demand)
    EditText mTvDemand;
    @BindView(R.id.ll_order_description)
    LinearLayout mLlOrderDescription;
    @BindView(R.id.et_remarks)
    EditText mEtRemarks;
    @BindView(R.id.ll_remarks)
    LinearLayout mLlRemarks;
    @BindView(R.id.tv_file_number)
    TextView mTvFileNumber;
    @BindView(R.id.tv_upload_files)
    TextView mTvUploadFiles;
    @BindView(R.id.rv_file)
    RecyclerView mRvFile;
    @BindView(R.id.ll_accessories)
    LinearLayout mLlAccessories;
    @BindView(R.id.tv_information)
    TextView mTvInformation;

    private List<GoodsSpecBean> list = new ArrayList<>();
    private List<SaleMediaBean> fileList = new ArrayList<>();
    private CreateInquiryNewAdapter adapter;
    private FileAdapter fileAdapter;
    private CityPickerView mCityPickerView;
    private OrderContractInfoBean.BaseInfoBean baseInfo;
    private String customer_province, customer_city, customer_area;
    private String free_post = "不免费";
    private String free_install = "不免费";
    private String free_tax = "不含税";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_inquiry_new;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("创建询价单");
        mTvInformation.setText("客户信息");
        label(mLlClient, "选择客户 >");
        label(mLlAddProduct, "添加产品 +");
        mLlPerson.setVisibility(View.GONE);
        mEtCustomerName.setHint("请输入客户姓名");
        mTvPhone.setHint("请输入客户电话");
        mTvCompany.setHint("请输入客户公司");
        mTvShippingAddress.setHint("请选择所在地区");
        mTvAddress.setHint("请输入详细地址");
        mEtPaymentTerms.setHint("付款条件（默认货到付款）");
        mTvShipping.setText("是否包邮：否");
        mTvInstallation.setText("是否安装：否");
        mTvTax.setText("是否含税：否");
        mTvArrivalTime.setHint("请选择到货时间");
        mTvTitle2.setHint("询价标题");
        mTvDemand.setHint("询价需求说明");
        mEtRemarks.setHint("备注");
        mTvUploadFiles.setText("上传附件");
        mTvFileNumber.setText("(0)");
        mTvSubmit.setText("提交");
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(this);

        adapter = new CreateInquiryNewAdapter(R.layout.item_productl_details, list, "sale", role_name);
        mRvProductDetails.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvProductDetails.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        fileAdapter = new FileAdapter(R.layout.item_file, fileList, "buyer");
        mRvFile.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvFile.setAdapter(fileAdapter);
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                fileList.remove(position);
                adapter.notifyDataSetChanged();
                mTvFileNumber.setText("(" + fileList.size() + ")");
            }
        });
        mPresenter.appDirectSale();
    }

    private void label(LinearLayout layout, String text) {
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
        View[] views = {mIvBack, mLlClient, mLlPerson, mLlAddress, mLlAddProduct, mLlShipping, mLlInstallation, mLlTax,
                mLlArrivalTime, mTvUploadFiles, mTvSubmit};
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
            case R.id.ll_client:
            case R.id.ll_person:
                Intent intent = new Intent(mActivity, CustomerManagementActivity.class);
                intent.putExtra("CHOOSE_ADDRESS_REQUEST", true);
                startActivityForResult(intent, 10001);
                break;
            case R.id.ll_address:
                region();
                break;
            case R.id.ll_add_product:
                Intent goods = new Intent(mActivity, MaterialClassificationActivity.class);
                goods.putExtra("list_collect", (Serializable) list);
                startActivityForResult(goods, 12);
                break;
            case R.id.ll_shipping:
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
                picker.setRangeStart(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1, ca.get(Calendar.DAY_OF_MONTH));
                picker.setRangeEnd(2050, 12, 31);
                picker.setSelectedItem(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1, ca.get(Calendar.DAY_OF_MONTH));
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mTvArrivalTime.setText(year + "-" + month + "-" + day);
                    }
                });
                picker.show();
                break;
            case R.id.tv_upload_files:
                Intent file = new Intent(Intent.ACTION_GET_CONTENT);
                file.setType("*/*");
                file.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(Intent.createChooser(file, "选择文件"), 1);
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
                    free_tax = yes ? "含税" : "不含税";
                }
            }
        }).show();
    }

    private void region() {
        mCityPickerView.setConfig(new CityConfig.Builder().title("选择地区").visibleItemsCount(8).build());
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(Province province, City city, Area area) {
                customer_province = province.getName();
                customer_city = city.getName();
                customer_area = area.getName();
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
        if (data == null) {
            return;
        }
        if (requestCode == 10001 && resultCode == 10002) {
            RoleCustomerBean customer = (RoleCustomerBean) data.getSerializableExtra("Address");
            mLlClient.setVisibility(View.GONE);
            mLlPerson.setVisibility(View.VISIBLE);
            mTvName.setText(customer.getNickname());
            mTvContactNumber.setText(customer.getTel());
            mTvCompanyName.setText(customer.getCompany_name());
            mTvArea.setText(customer.getProvince() + customer.getCity() + customer.getArea());
            mTvAddressDetail.setText(customer.getAdress());
            mEtCustomerName.setText(customer.getNickname());
            mTvPhone.setText(customer.getTel());
            mTvCompany.setText(customer.getCompany_name());
            mTvAddress.setText(customer.getAdress());
            customer_province = customer.getProvince();
            customer_city = customer.getCity();
            customer_area = customer.getArea();
            mTvShippingAddress.setText(customer_province + customer_city + customer_area);
        } else if (requestCode == 12 && resultCode == 13) {
            List<GoodsSpecBean> picked = (List<GoodsSpecBean>) data.getSerializableExtra("list_collect");
            list.clear();
            if (picked != null) {
                list.addAll(picked);
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    upload(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                upload(data.getData());
            }
        }
    }

    /**
     * 上传一个附件，成功后加入附件列表
     */
    private void upload(Uri uri) {
        String path = FileUpUtils.getPath(this, uri);
        if (path == null) {
            return;
        }
        File file = new File(path);
        showProgress();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file_upload", file.getName(), RequestBody.create(MediaType.parse("*/*"), file))
                .build();
        Request request = new Request.Builder()
                .url(Config.BASE_URL + "push_file_upload")
                .addHeader("enctype", "multipart/form-data")
                .addHeader("Authorization", token)
                .post(body)
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mRvFile.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        ToastUtils.showShort("上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final FileResultBean result = new Gson().fromJson(response.body().string(), FileResultBean.class);
                mRvFile.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        if (result == null || result.getData() == null) {
                            ToastUtils.showShort(result == null ? "上传失败" : result.getMsg());
                        } else {
                            fileList.add(result.getData());
                            fileAdapter.notifyDataSetChanged();
                            mTvFileNumber.setText("(" + fileList.size() + ")");
                        }
                    }
                });
            }
        });
    }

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
                good.put("good_spec_id", bean.getSpec_id() + "");
                good.put("good_id", bean.getGood_id());
                good.put("spec_title", bean.getSpec_title());
                good.put("good_sell_price", bean.getGood_sell_price());
                goods.put(good);
            }
            JSONArray media = new JSONArray();
            for (SaleMediaBean file : fileList) {
                media.put(file.getSaveUrl());
            }
            JSONObject json = new JSONObject();
            json.put("type", "询价单");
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
            json.put("pay_condition", pay_condition.isEmpty() ? "货到付款" : pay_condition);
            json.put("title", mTvTitle2.getText().toString());
            json.put("demand", mTvDemand.getText().toString());
            json.put("sale_remark", mEtRemarks.getText().toString());
            json.put("sale_media", media.toString());
            post(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交询价单；成功后打开询价结果（新建的询价单）
     */
    private void post(String json) {
        showProgress();
        Request request = new Request.Builder()
                .url(Config.BASE_URL + "app_create_sale")
                .post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json))
                .addHeader("Authorization", token)
                .build();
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
                final CreateSaleBean bean = new Gson().fromJson(response.body().string(), CreateSaleBean.class);
                mTvSubmit.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        if (bean != null && bean.getCode() == 200) {
                            ToastUtils.showShort("提交成功");
                            EventBus.getDefault().post("change");
                            Intent intent = new Intent(mActivity, InquiryResultActivity.class);
                            intent.putExtra("type", "new");
                            intent.putExtra("name", "inquiry");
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
    }

    @Override
    public void orderContractInfo(BaseResult<OrderContractInfoBean> data) {
    }
}
