/*
 * Shows one after-sale (refund) order and lets the user cancel the request or, for a
 * return-with-refund in the merchant-processing state, enter the return shipment and upload
 * logistics proof images. On start the presenter is asked for the order detail and the courier
 * list. The refundOrderDetail callback stores the result in detail, rebuilds the product list and
 * amounts, and picks which progress icons, sections and button labels show from the refund type
 * and status strings. Pictures flow from the media picker or preview through onActivityResult into
 * loadAdpater, which keeps display paths in piclist and compressed copies in selectpiclist.
 * Confirming a shipment validates the inputs, uploads every compressed image with OkHttp, and once
 * all returned URLs are in product_thumbnail asks the presenter to submit the delivery; success
 * then reloads the detail.
 */
package com.mivalio.manager.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.viewlib.ExpandableLinearLayout;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PreviewActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.PicAdapter;
import com.mivalio.manager.adapter.PictureAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.ExpressCompanyBean;
import com.mivalio.manager.bean.FileResultBean;
import com.mivalio.manager.bean.RefundOrderDetailBean;
import com.mivalio.manager.mvp.contract.MyAfterSaleOrderDetailContract;
import com.mivalio.manager.mvp.model.MyAfterSaleOrderDetailModel;
import com.mivalio.manager.mvp.persenter.MyAfterSaleOrderDetailPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.MyUtils;
import com.mivalio.manager.util.imageutil.ImageCompress;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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
 * Serves as the MVP view: the presenter's replies arrive in refundOrderDetail, expressCompany,
 * refundOrderDeliver and cancelRefundOrder, while clicks from the back arrow, both bottom buttons
 * and the courier row all go through onClick.
 */
public class MyAfterSaleOrderDetailActivity extends BaseActivity<MyAfterSaleOrderDetailPersenter, MyAfterSaleOrderDetailModel> implements View.OnClickListener, MyAfterSaleOrderDetailContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_order_amount)
    TextView mTvOrderAmount;
    @BindView(R.id.tv_buyer)
    TextView mTvBuyer;
    @BindView(R.id.tv_payment_time)
    TextView mTvPaymentTime;
    @BindView(R.id.tv_payment_method)
    TextView mTvPaymentMethod;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.sv_schedule)
    HorizontalScrollView mSvSchedule;
    @BindView(R.id.iv_rights_protection1)
    ImageView mIvRightsProtection1;
    @BindView(R.id.iv_rights_protection2)
    ImageView mIvRightsProtection2;
    @BindView(R.id.iv_rights_protection3)
    ImageView mIvRightsProtection3;
    @BindView(R.id.iv_rights_protection4)
    ImageView mIvRightsProtection4;
    @BindView(R.id.ll_receiver)
    LinearLayout mLlReceiver;
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.ll_returns)
    LinearLayout mLlReturns;
    @BindView(R.id.ll_after_sale)
    LinearLayout mLlAfterSale;
    @BindView(R.id.ll_logistics)
    LinearLayout mLlLogistics;
    @BindView(R.id.tv_rights_time)
    TextView mTvRightsTime;
    @BindView(R.id.tv_application)
    TextView mTvApplication;
    @BindView(R.id.tv_refund)
    TextView mTvRefund;
    @BindView(R.id.tv_name2)
    TextView mTvName2;
    @BindView(R.id.tv_name3)
    TextView mTvName3;
    @BindView(R.id.tv_name4)
    TextView mTvName4;
    @BindView(R.id.tv_returns)
    TextView mTvReturns;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.ll_receiver_name)
    TextView mLlReceiverName;
    @BindView(R.id.ll_receiver_address)
    TextView mLlReceiverAddress;
    @BindView(R.id.ll_phone_number)
    LinearLayout mLlPhoneNumber;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_confirm_receipt)
    TextView mTvConfirmReceipt;
    @BindView(R.id.tv_phone_number)
    EditText mTvPhoneNumber;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_product_number)
    TextView mTvProductNumber;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_refusal)
    TextView mTvRefusal;
    /**
     * Latest order detail from the server. It is null until the first successful load, which is
     * why onClick and the cancel dialog check it before use, and it is replaced on every reload.
     */
    private RefundOrderDetailBean detail;
    @BindView(R.id.ell_product)
    ExpandableLinearLayout mEllProduct;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_goods_amount)
    TextView mTvGoodsAmount;
    @BindView(R.id.tv_shipping_amount)
    TextView mTvShippingAmount;
    @BindView(R.id.tv_installation_amount)
    TextView mTvInstallationAmount;
    @BindView(R.id.tv_refund_amount)
    TextView mTvRefundAmount;
    @BindView(R.id.tv_after_sale_reasons)
    TextView mTvAfterSaleReasons;
    @BindView(R.id.tv_rights_code)
    TextView mTvRightsCode;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.tv_explanation)
    TextView mTvExplanation;
    @BindView(R.id.rv_certificate)
    RecyclerView mRvCertificate;
    @BindView(R.id.ll_type)
    LinearLayout mLlType;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.tv_courier_company)
    TextView mTvCourierCompany;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_tracking_number)
    EditText mTvTrackingNumber;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.ll_logistics_certificate)
    LinearLayout mLlLogisticsCertificate;
    @BindView(R.id.rv_logistics_certificate)
    RecyclerView mRvLogisticsCertificate;
    @BindView(R.id.iv_pic_one)
    ImageView mIvPicOne;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.iv_pic_two)
    ImageView mIvPicTwo;
    @BindView(R.id.tv_operating_time)
    TextView mTvOperatingTime;
    /**
     * Courier entries from the server, index-aligned with expressCompanyList so a popup position
     * maps straight back to the courier's id.
     */
    private List<ExpressCompanyBean> expressCompanyBeanList = new ArrayList<>();
    private AttachListPopupView attachPopupView;
    /**
     * Courier names for the popup. It stays null until expressCompany succeeds, and while it is
     * null or empty the courier row ignores clicks.
     */
    private String[] expressCompanyList;
    /**
     * Both are read from the two EditTexts just before validation in onClick and are sent with the
     * delivery only after every upload finishes.
     */
    private String logistics_customer, logistics_no;//物流客户号，物流单号
    /**
     * Id of the chosen courier. 0 means none is chosen and blocks submission; ids 1 and 10 also
     * require the extra customer field.
     */
    private int express_id = 0;
    /**
     * Holds the cancel prompt so that its button listeners can dismiss it; replaced each time
     * showCancel runs.
     */
    private AlertDialog dialog;
    /**
     * Refund order id from the launching intent, reused to reload the detail after a delivery or a
     * cancel succeeds.
     */
    private String id;
    private PicAdapter picAdapter;
    /**
     * Backs the logistics-proof strip: the chosen image paths, plus a trailing "add" sentinel
     * while fewer than six are chosen. The strip's click handler treats the sentinel as the picker
     * trigger and any other item as a preview trigger.
     */
    private ArrayList<String> piclist = new ArrayList<>();
    /**
     * Storage permissions still missing. requestPermissions() refills it and the strip's click
     * handler passes it to the system request when it is not empty.
     */
    private ArrayList<String> permissions;
    /**
     * Number of granted entries in the latest permission result, compared against the total to
     * decide whether to open the picker.
     */
    private int size;
    /**
     * Media chosen so far. The picker result appends to it, the preview result replaces it, and
     * its paths are what rebuild the strip.
     */
    private ArrayList<Media> select = new ArrayList<>();
    private ArrayList<String> selectpiclist = new ArrayList<>();//需要上传的图片集合
    /**
     * Filled from the upload callbacks, which OkHttp runs off the main thread, so every access is
     * synchronized on the list itself. The URLs are stored in the order the responses arrive, not
     * in selection order.
     */
    private ArrayList<String> product_thumbnail = new ArrayList<>();//已上传的物流凭证地址集合

    @Override
    protected void initImmersionBar() {
        // Sets dark status-bar icons, sizes mView as the status-bar spacer and keeps the layout
        // clear of the soft keyboard; init() applies the settings, so it comes after them.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    /**
     * Sets up the horizontal logistics-proof strip with only the "add" sentinel. Tapping the
     * sentinel opens the picker when storage permissions are held, or asks for them with request
     * code 10001, whose answer arrives in onRequestPermissionsResult; tapping any picture opens
     * the preview of the current selection.
     */
    @Override
    protected void initData() {
        // The sentinel is added before the adapter is built so that an empty selection still shows
        // the add tile.
        piclist.add("add");
        picAdapter = new PicAdapter(R.layout.item_picture, piclist);
        final LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvLogisticsCertificate.setLayoutManager(manager);
        mRvLogisticsCertificate.setAdapter(picAdapter);
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.img:
                        if ("add".equals(adapter.getItem(position))) {

                            // The boolean call also refreshes the permissions field, which the
                            // else branch turns into the array for the system request.
                            if (requestPermissions()) {
                                goImage();
                            } else {
                                requestPermissions(permissions.toArray(new String[permissions.size()]), 10001);
                            }
                        } else {
                            goPreviewActivity();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Reads the order id and starts both loads; the "addnet" event calls this again, which repeats
     * both requests.
     */
    @Override
    protected void initView() {

        mTvTitle.setText("售后订单");
        id = getIntent().getStringExtra("id");
        // Both results come back asynchronously, in refundOrderDetail and expressCompany
        // respectively.
        mPresenter.refundOrderDetail(id);
        mPresenter.expressCompany();
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvConfirmReceipt.setOnClickListener(this);
        mTvRefusal.setOnClickListener(this);
        mLlType.setOnClickListener(this);
    }

    /**
     * Routes the four registered views. The confirm button submits only for a return-with-refund
     * in the "商家处理申请" state; in every other case it just closes the screen, matching its "返回上级"
     * label.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_refusal:
                showCancel();
                break;
            case R.id.ll_type:
                // A tap before the list arrives, or with an empty list, is ignored.
                if (expressCompanyList != null && expressCompanyList.length != 0) {// 从服务器获得快递公司列表
                    showChoose(view);
                }
                break;
            case R.id.tv_confirm_receipt:
                // Before the first detail arrives there is no type or status to act on, so the tap
                // is dropped.
                if (detail == null) {
                    break;
                }
                if ("退款退货".equals(detail.getRefund_type())) {
                    if("商家处理申请".equals(detail.getRefund_status())){//填写退货快递信息
                        // The inputs are read at tap time, so any edits made after choosing a
                        // courier are included.
                        logistics_customer = mTvPhoneNumber.getText().toString();
                        logistics_no = mTvTrackingNumber.getText().toString();
                        // The checks run in order and stop at the first failure: courier, tracking
                        // number, at least one proof image, then the extra field for couriers 1
                        // and 10. For example, courier 10 with a tracking number and one image but
                        // an empty field shows the "请填写青龙号" toast and uploads nothing.
                        if (express_id == 0) {
                            ToastUtils.showShort("请选择快递公司");
                        } else if (logistics_no.isEmpty()) {
                            ToastUtils.showShort("请输入快递单号");
                        }else if (selectpiclist.size() == 0) {
                            ToastUtils.showShort("请上传物流凭证");
                        } else if (this.express_id == 1) {
                            if (logistics_customer.isEmpty()) {
                                ToastUtils.showShort("请填写手机尾号后四位");
                            }else{
                                uploadImg(selectpiclist);
                            }
                        }else if (this.express_id == 10) {
                            if (logistics_customer.isEmpty()) {
                                ToastUtils.showShort("请填写青龙号");
                            } else {
                                uploadImg(selectpiclist);
                            }
                        }else {
                            // Other couriers need no customer field, so logistics_customer is sent
                            // exactly as read, possibly empty.
                            uploadImg(selectpiclist);

                        }
                    }else{
                        finish();
                    }

                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Builds a yes/no prompt from dialog_prompt. "是" asks the presenter to cancel by return id,
     * and the reply lands in cancelRefundOrder; either button closes the dialog.
     */
    private void showCancel() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_cancel.setText("否");
        tv_sure.setText("是");
        tv_title.setText("提示");
        tv_content.setText("请问是否取消申请");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detail != null) {
                    mPresenter.cancelRefundOrder(detail.getReturn_id());
                }
                dialog.dismiss();
            }
        });
        // The dialog field is assigned before the dialog is shown, so it is already set by the
        // time either listener can run.
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A full-width window and an empty ColorDrawable background replace the dialog's default
        // frame, leaving the inflated layout to set the look.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Attaches a list popup of courier names to the tapped row. The chosen position indexes
     * expressCompanyBeanList, which is aligned with expressCompanyList, to fetch the courier id.
     */
    private void showChoose(View view) {
        attachPopupView = new XPopup.Builder(mActivity)
                .hasShadowBg(false)
                .isCenterHorizontal(true)
                .atView(view)
                .asAttachList(expressCompanyList, null,
                        0, 0,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                mTvCourierCompany.setText(text);
                                express_id = expressCompanyBeanList.get(position).getId();
                                // Courier 1 shows the extra field for the last four phone digits,
                                // courier 10 shows it for a 青龙号, and any other hides it.
                                // refundOrderDetail repeats the same mapping for a saved shipment.
                                if (expressCompanyBeanList.get(position).getId() == 1) {
                                    mView1.setVisibility(View.VISIBLE);
                                    mLlPhoneNumber.setVisibility(View.VISIBLE);
                                    mTvNumber.setText("手机尾号");
                                    mTvPhoneNumber.setHint("请输入手机尾号后四位");
                                } else if (expressCompanyBeanList.get(position).getId() == 10) {
                                    mView1.setVisibility(View.VISIBLE);
                                    mLlPhoneNumber.setVisibility(View.VISIBLE);
                                    mTvNumber.setText("青龙号码");
                                    mTvPhoneNumber.setHint("请输入青龙号");
                                } else {
                                    mView1.setVisibility(View.GONE);
                                    mLlPhoneNumber.setVisibility(View.GONE);
                                }
                            }
                        });
        attachPopupView.show();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_after_sale_order_deatil;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Only a "200" code changes anything; other codes leave the screen as it was. On success it
     * stores detail and rewrites every section, so it also serves as the refresh after a delivery
     * or a cancel.
     */
    @Override
    public void refundOrderDetail(BaseResult<RefundOrderDetailBean> result) {

        switch (result.getCode()) {
            case "200":
                detail = result.getData();
                // The list is cleared first because the detail is reloaded after actions; without
                // this the product rows would be appended again.
                mEllProduct.removeAllViews();
                // Adds one row per goods group; each ViewHolder then adds its own item rows, built
                // by ViewHolder2, into that row's nested list.
                for (int i = 0; i < detail.getGoodDetail().size(); i++) {
                    final View view = View.inflate(mActivity, R.layout.item_my_order_model, null);
                    final ViewHolder viewHolder = new ViewHolder(view, detail.getGoodDetail().get(i));
                    viewHolder.refreshUI();
                    mEllProduct.addItem(view);
                }


                mTvType.setText(detail.getRefund_type());
                mTvGoodsAmount.setText("￥" + detail.getTotalMoney());//商品金额
                mTvShippingAmount.setText("￥" + detail.getPost_money());//快递费
                mTvInstallationAmount.setText("￥" + detail.getInstall_money());//安装费
                mTvRefundAmount.setText("￥" + detail.getRefund_money());//退款金额
                mTvReason.setText(detail.getReason());
                mTvExplanation.setText(detail.getRemark());
                mTvRightsCode.setText(detail.getReturn_id());
                final LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // A local adapter for the server's evidence pictures, separate from the picAdapter
                // field that drives the logistics-proof strip.
                final PictureAdapter picAdapter = new PictureAdapter(R.layout.item_picture, detail.getEvidence_files());
                mRvCertificate.setLayoutManager(manager);
                mRvCertificate.setAdapter(picAdapter);
                picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.img) {
                            Intent intent = new Intent(mActivity, PhotosViewActivity2.class);
                            intent.putExtra("title", "图片");
                            // The URL is looked up in detail by position at click time.
                            intent.putExtra("PhotoUrl", detail.getEvidence_files().get(position));
                            startActivity(intent);
                        }
                    }
                });

                mTvOrderNumber.setText(detail.getC_id());
                mTvOrderAmount.setText("￥" + detail.getOrder_money());
                mTvBuyer.setText(detail.getUser_name());
                mTvPaymentTime.setText(detail.getOrder_pay_time());
                mTvPaymentMethod.setText(detail.getOrder_pay_type());
                mTvStatus.setText(detail.getRefund_status());
                // The empty-string prefix turns the count into text before setText.
                mTvProductNumber.setText("" + detail.getTotalGoodNum());
                mTvMoney.setText("￥" + detail.getTotalMoney());

                // The first progress step is always marked; steps 2 to 4 are set per status below.
                mIvRightsProtection1.setSelected(true);

                if (detail.getBack_adress() != null) {

                    // The return address arrives untyped and is cast to a Map, and its fields are
                    // read by key and cast to String. Province, city, county and adress are joined
                    // with no separators.
                    Map map = (Map) detail.getBack_adress();

                    mLlReceiverName.setText("收货人：" + (String) map.get("user_name") + " " + (String) map.get("tel"));
                    mLlReceiverAddress.setText((String) map.get("province") + (String) map.get("city") + (String) map.get("county") + (String) map.get("adress"));

                }

                // Visibility and labels are chosen first by refund type, then by status string.
                // For a return-with-refund, the receiver and logistics sections appear only from
                // "商家处理申请" on; in "买家退货" and "退款完毕" the saved shipment is shown read-only and the
                // proof upload is hidden.
                if ("退款退货".equals(detail.getRefund_type())) {//退货

                    if ("买家申请退款/退货".equals(detail.getRefund_status())) {
                        mIvRightsProtection2.setSelected(false);
                        mIvRightsProtection3.setSelected(false);
                        mIvRightsProtection4.setSelected(false);
                        mTvConfirmReceipt.setText("返回上级");
                        mTvRefusal.setText("取消申请");
                        mLlReceiver.setVisibility(View.GONE);
                        mLlLogistics.setVisibility(View.GONE);
                    } else if ("商家处理申请".equals(detail.getRefund_status())) {
                        mIvRightsProtection2.setSelected(true);
                        mIvRightsProtection4.setSelected(false);
                        mIvRightsProtection3.setSelected(false);
                        mLlReceiver.setVisibility(View.VISIBLE);
                        mLlLogistics.setVisibility(View.VISIBLE);
                        mTvConfirmReceipt.setText("确认寄出");
                        mTvRefusal.setText("取消申请");
                    } else if ("买家退货".equals(detail.getRefund_status())) {
                        mIvRightsProtection2.setSelected(true);
                        mIvRightsProtection4.setSelected(true);
                        mIvRightsProtection3.setSelected(false);
                        mTvConfirmReceipt.setText("返回上级");
                        mTvRefusal.setVisibility(View.GONE);
                        mLlReceiver.setVisibility(View.VISIBLE);
                        mLlLogistics.setVisibility(View.VISIBLE);
                        // 快递公司
                        mLlType.setEnabled(false);
                        // 快递单号
                        mTvTrackingNumber.setEnabled(false);
                        mTvPhoneNumber.setEnabled(false);
                        mView2.setVisibility(View.GONE);
                        mLlLogisticsCertificate.setVisibility(View.GONE);
                        mTvCourierCompany.setText(detail.getLogistics_name());
                        mTvPhoneNumber.setText(detail.getLogistics_customer());
                        mTvTrackingNumber.setText(detail.getLogistics_no());
                        // The saved courier id is compared as a string here, while a courier
                        // picked in the popup is held as an int in express_id.
                        if ("1".equals(detail.getLogistics_company_id())) {
                            mView1.setVisibility(View.VISIBLE);
                            mLlPhoneNumber.setVisibility(View.VISIBLE);
                            mTvNumber.setText("手机尾号");
                            mTvPhoneNumber.setHint("请输入手机尾号后四位");
                        } else if ("10".equals(detail.getLogistics_company_id())) {
                            mView1.setVisibility(View.VISIBLE);
                            mLlPhoneNumber.setVisibility(View.VISIBLE);
                            mTvNumber.setText("青龙号码");
                            mTvPhoneNumber.setHint("请输入青龙号");
                        } else {
                            mView1.setVisibility(View.GONE);
                            mLlPhoneNumber.setVisibility(View.GONE);
                        }
                    } else if ("退款完毕".equals(detail.getRefund_status())) {
                        mIvRightsProtection2.setSelected(true);
                        mIvRightsProtection3.setSelected(true);
                        mIvRightsProtection4.setSelected(true);
                        mTvConfirmReceipt.setText("返回上级");
                        mTvRefusal.setVisibility(View.GONE);
                        mLlReceiver.setVisibility(View.VISIBLE);
                        mLlLogistics.setVisibility(View.VISIBLE);
                        // 快递公司
                        mLlType.setEnabled(false);
                        // 快递单号
                        mTvTrackingNumber.setEnabled(false);
                        mTvPhoneNumber.setEnabled(false);
                        mView2.setVisibility(View.GONE);
                        mLlLogisticsCertificate.setVisibility(View.GONE);
                        mTvCourierCompany.setText(detail.getLogistics_name());
                        mTvPhoneNumber.setText(detail.getLogistics_customer());
                        mTvTrackingNumber.setText(detail.getLogistics_no());
                        if ("1".equals(detail.getLogistics_company_id())) {
                            mView1.setVisibility(View.VISIBLE);
                            mLlPhoneNumber.setVisibility(View.VISIBLE);
                            mTvNumber.setText("手机尾号");
                            mTvPhoneNumber.setHint("请输入手机尾号后四位");
                        } else if ("10".equals(detail.getLogistics_company_id())) {
                            mView1.setVisibility(View.VISIBLE);
                            mLlPhoneNumber.setVisibility(View.VISIBLE);
                            mTvNumber.setText("青龙号码");
                            mTvPhoneNumber.setHint("请输入青龙号");
                        } else {
                            mView1.setVisibility(View.GONE);
                            mLlPhoneNumber.setVisibility(View.GONE);
                        }
                    } else if ("用户取消申请".equals(detail.getRefund_status())) {
                        mIvRightsProtection2.setSelected(false);
                        mIvRightsProtection4.setSelected(false);
                        mIvRightsProtection3.setSelected(false);
                        mTvConfirmReceipt.setText("返回上级");
                        mTvRefusal.setVisibility(View.GONE);
                        mLlReceiver.setVisibility(View.GONE);
                        mLlLogistics.setVisibility(View.GONE);
                    } else {
                        mIvRightsProtection2.setSelected(true);
                        mIvRightsProtection4.setSelected(true);
                        mIvRightsProtection3.setSelected(false);
                        mTvConfirmReceipt.setText("返回上级");
                        mTvRefusal.setVisibility(View.GONE);
                        mLlReceiver.setVisibility(View.GONE);
                        mLlLogistics.setVisibility(View.GONE);
                    }
                } else {//仅退款
                    // Refund-only orders never show the returns block; only the progress icons and
                    // the cancel button vary by status.
                    mLlReturns.setVisibility(View.GONE);
                    if ("买家申请退款/退货".equals(detail.getRefund_status())) {
                        mIvRightsProtection2.setSelected(false);
                        mIvRightsProtection4.setSelected(false);
                        mIvRightsProtection3.setSelected(false);
                        mTvConfirmReceipt.setText("返回上级");
                        mTvRefusal.setText("取消申请");
                    } else if ("商家处理申请".equals(detail.getRefund_status())) {
                        mIvRightsProtection2.setSelected(true);
                        mIvRightsProtection4.setSelected(false);
                        mIvRightsProtection3.setSelected(false);
                        mTvConfirmReceipt.setText("返回上级");
                        mTvRefusal.setVisibility(View.GONE);
                    } else if ("退款完毕".equals(detail.getRefund_status())) {
                        mIvRightsProtection2.setSelected(true);
                        mIvRightsProtection4.setSelected(true);
                        mIvRightsProtection3.setSelected(true);
                        mTvConfirmReceipt.setText("返回上级");
                        mTvRefusal.setVisibility(View.GONE);
                    } else if ("用户取消申请".equals(detail.getRefund_status())) {
                        mIvRightsProtection2.setSelected(false);
                        mIvRightsProtection4.setSelected(false);
                        mIvRightsProtection3.setSelected(false);
                        mTvConfirmReceipt.setText("返回上级");
                        mTvRefusal.setVisibility(View.GONE);
                    } else {
                        mIvRightsProtection2.setSelected(true);
                        mIvRightsProtection4.setSelected(true);
                        mIvRightsProtection3.setSelected(false);
                        mTvConfirmReceipt.setText("返回上级");
                        mTvRefusal.setVisibility(View.GONE);
                    }
                }
                // Each log entry whose status matches one of the four known steps writes its time
                // into that step's label. If a status appears more than once, the last matching
                // entry in the list wins.
                for (int i = 0; i < detail.getRefund_order_log().size(); i++) {
                    if ("买家申请退款/退货".equals(detail.getRefund_order_log().get(i).getRefund_status())) {
                        mTvRightsTime.setText(detail.getRefund_order_log().get(i).getCreate_time());
                    } else if ("商家处理申请".equals(detail.getRefund_order_log().get(i).getRefund_status())) {
                        mTvApplication.setText(detail.getRefund_order_log().get(i).getCreate_time());
                    } else if ("退款完毕".equals(detail.getRefund_order_log().get(i).getRefund_status())) {
                        mTvRefund.setText(detail.getRefund_order_log().get(i).getCreate_time());
                    } else if ("买家退货".equals(detail.getRefund_order_log().get(i).getRefund_status())) {
                        mTvReturns.setText(detail.getRefund_order_log().get(i).getCreate_time());
                    }
                }
                break;
            default:
        }
    }


    /**
     * Fills the courier lists used by the popup, copying the names into an array in server order;
     * a non-200 code shows the server message instead. If the data is null, addAll throws before
     * the array is assigned, the exception is printed, and the courier row stays inactive.
     */
    @Override
    public void expressCompany(BaseResult<List<ExpressCompanyBean>> result) {
        switch (result.getCode()) {
            case "200":

                try {
                    expressCompanyBeanList.addAll(result.getData());
                    expressCompanyList = new String[result.getData().size()];
                    for (int i = 0; i < result.getData().size(); i++) {
                        expressCompanyList[i] = result.getData().get(i).getName();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                ToastUtils.showShort(result.getMsg());
        }
    }

    /**
     * Reply to the delivery that uploadImg submits after all uploads; on success the detail is
     * reloaded so the page shows the server's new status.
     */
    @Override
    public void refundOrderDeliver(BaseResult result) {

        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("确认寄出");
                mPresenter.refundOrderDetail(id);
                break;
            default:
                ToastUtils.showShort(result.getMsg());
        }
    }

    /**
     * On success the detail is reloaded, so the page shows the server's new status and hides the
     * cancel button if that status no longer offers it.
     */
    @Override
    public void cancelRefundOrder(BaseResult result) {
        switch (result.getCode()) {
            case "200":

                ToastUtils.showShort("取消成功");
                mPresenter.refundOrderDetail(id);
                break;
            default:
                ToastUtils.showShort(result.getMsg());
        }
    }

    /**
     * Fills one refunded item row with the specification, the refunded quantity and unit, the unit
     * price and the server's refund money.
     */
    class ViewHolder2 {
        RefundOrderDetailBean.GoodDetailBean.GoodBean productBean;
        private TextView tv_specification, tv_number, tv_price, tv_total_money;

        public ViewHolder2(View view, RefundOrderDetailBean.GoodDetailBean.GoodBean productBean) {
            this.productBean = productBean;
            tv_specification = (TextView)view.findViewById(R.id.tv_specification);
            tv_number = (TextView)view.findViewById(R.id.tv_number);
            tv_price = (TextView)view.findViewById(R.id.tv_price);
            tv_total_money = (TextView)view.findViewById(R.id.tv_total_money);
        }

        private void refreshUI() {
            tv_specification.setText("规格：" + productBean.getSpec_title());
            // Quantity and unit are concatenated, e.g. a refund amount of 2 with unit "件" shows "x
            // 2件".
            tv_number.setText("x " + productBean.getRefund_amount()+ productBean.getGood_unit());
            tv_price.setText(productBean.getGood_price());
            Double totalMoney = productBean.getRefund_amount() * Double.parseDouble(productBean.getGood_price());
            // The total shown is the server's refund_money value.
            tv_total_money.setText( productBean.getRefund_money()  + "");
        }
    }


    /**
     * Renders one goods group: the image via Glide, the name, and one item_my_order_model2 row per
     * entry in getGood(), added to the row's own expandable list.
     */
    class ViewHolder {
        RefundOrderDetailBean.GoodDetailBean productBean;
        private ImageView iv_pricture, iv_arrow;
        private TextView tv_product_name, tv_tip;
        private ExpandableLinearLayout ell_product;
        private RelativeLayout rl_bottom;

        public ViewHolder(View view, RefundOrderDetailBean.GoodDetailBean productBean) {
            this.productBean = productBean;
            iv_pricture = (ImageView)view.findViewById(R.id.iv_pricture);
            tv_product_name = (TextView)view.findViewById(R.id.tv_product_name);
            ell_product = (ExpandableLinearLayout)view.findViewById(R.id.ell_product);
            rl_bottom = (RelativeLayout)view.findViewById(R.id.rl_bottom);
            tv_tip = (TextView)view.findViewById(R.id.tv_tip);
            iv_arrow = (ImageView)view.findViewById(R.id.iv_arrow);
        }

        private void refreshUI() {
            Glide.with(mActivity).load(productBean.getImg()).into(iv_pricture);
            tv_product_name.setText(productBean.getName());
            for (int i = 0; i < productBean.getGood().size(); i++) {
                final View view = View.inflate(mActivity, R.layout.item_my_order_model2, null);
                final ViewHolder2 viewHolder = new ViewHolder2(view, productBean.getGood().get(i));
                viewHolder.refreshUI();
                ell_product.addItem(view);
            }
        }
    }
    /**
     * Returns true when storage read and write are both already granted, or when the device is
     * below API 23, where they are granted at install. Otherwise it leaves the missing ones in the
     * permissions field and returns false; it never prompts the user itself.
     */
    private boolean requestPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            permissions = new ArrayList<>();
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() == 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reset for each callback so counts from an earlier request do not carry over.
        size = 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == 0) {
                size += 1;
            }
        }
        // The picker opens only when every requested permission was granted; for example, 2
        // requested and 1 granted gives size 1 against a length of 2, so a toast shows instead. An
        // empty result array counts as all granted.
        if (requestCode == 10001) {
            if (size == grantResults.length) {
                goImage();
            } else {
                MyUtils.showToast(mActivity, "相关权限未开启");
            }
        }
    }
    // 打开相册
    void goImage() {
        Intent intent = new Intent(mActivity, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        long maxSize = 188743680L;// 180MB
        intent.putExtra("max_select_size", maxSize);
        // Room left for six pictures: piclist holds the chosen paths plus the "add" sentinel, so
        // with 2 chosen it has 3 entries and 6 - 3 + 1 = 4 more may be picked.
        intent.putExtra("max_select_count", 6 - piclist.size() + 1);
        // The picked media come back to onActivityResult under request code 200.
        startActivityForResult(intent, 200);
    }

    //预览
    void goPreviewActivity() {
        // Opens the preview on the whole current selection; its result under request code 300
        // replaces select, so removals made there take effect.
        Intent intent = new Intent(mActivity, PreviewActivity.class);
        // 传入已选中的本地图片
        intent.putExtra("pre_raw_List", select);
        intent.putExtra("max_select_count", select.size());
        startActivityForResult(intent, 300);
    }
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are appended to select, so each pick adds to the earlier ones.
        if (requestCode == 200 && resultCode == 19901026) {
            // 加载图片
            select.addAll(data.<Media>getParcelableArrayListExtra("select_result"));

            // The paths are rebuilt from the whole selection, not only the new picks, because
            // loadAdpater clears and refills both lists.
            ArrayList<String> list = new ArrayList<>();

            Log.i("select", "select.size" + select.size());
            for (Media media : select) {
                list.add(media.path);
                Log.d("media", media.path);
                Log.d("media", "s:" + media.size);
            }
            loadAdpater(list);
        }

        if (requestCode == 300) {
            // The preview result replaces select outright rather than appending to it.
            select = data.getParcelableArrayListExtra("select_result");

            ArrayList<String> list = new ArrayList<>();

            Log.i("select", "select.size" + select.size());
            for (Media media : select) {
                list.add(media.path);
                Log.d("media", media.path);
                Log.d("media", "s:" + media.size);
            }

            loadAdpater(list);

        }
    }

    /**
     * Rebuilds the thumbnail strip from the full selection, then compresses every path again into
     * a new JPEG at quality 80 under /glgw/ on external storage, named by the current time in
     * milliseconds and the image's index. selectpiclist ends up with one compressed path per
     * picked image, in the same order, and its size is the total that the upload completion check
     * compares against.
     */
    private void loadAdpater(ArrayList<String> paths) {
        piclist.clear();
        piclist.addAll(paths);
        /*
         * 压缩需要上传的图片
         * */
        selectpiclist.clear();
        for (int i = 0; i < paths.size() ; i++) {
            String compressImage = ImageCompress.compressImage(paths.get(i),
                    Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/glgw/"
                            + System.currentTimeMillis()
                            + "_" + i
                            + ".jpg", 80);
            selectpiclist.add(compressImage);
        }

        // The sentinel is added back only below six pictures, which hides the add tile once the
        // strip is full; six paths leave exactly six pictures.
        if (piclist.size() != 6) {
            piclist.add("add");
        }

        System.out.println(selectpiclist);
        // The same piclist instance is handed back to the adapter, which redraws the strip from
        // it.
        picAdapter.setNewData(piclist);

    }
    /**
     * Sends each compressed file as its own multipart POST, in field file_upload, to BASE_URL plus
     * push_file_upload, with all requests running in parallel. Each successful reply adds its save
     * URL to product_thumbnail, and the callback that brings the count up to selectpiclist's size
     * submits the delivery with every URL. A failed or non-200 upload only shows a toast, so the
     * count never reaches the total and nothing is submitted. An empty list returns before
     * anything is cleared.
     */
    public void uploadImg(List<String> filePaths) {

        Gson gson = new Gson();
        if (filePaths.size() == 0) {
            return;
        }
        // Cleared before any request starts so that URLs from an earlier attempt are not counted
        // toward this one.
        synchronized (product_thumbnail) { product_thumbnail.clear(); }
        for (int i = 0; i < filePaths.size(); i++) {
            File file = new File(filePaths.get(i));
            OkHttpClient okHttpClient = new OkHttpClient();
            final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("file_upload", file.getName(), fileBody);
            final Request request = new Request.Builder()
                    .url(com.mivalio.manager.service.Config.BASE_URL + "push_file_upload")
                    .addHeader("enctype", "multipart/form-data")
                    .post(builder.build())
                    .build();
            // newBuilder keeps the base client's setup and changes only the read timeout, to 5000
            // ms.
            OkHttpClient okHttpClient2 = okHttpClient.newBuilder()
                    .readTimeout(5000, TimeUnit.MILLISECONDS)
                    .build();
            final Call call = okHttpClient2.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ToastUtils.showShort("物流凭证上传失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        okhttp3.ResponseBody responseBody = response.body();
                        if (response != null && response.isSuccessful()) {
                            String result = responseBody.string();
                            JSONObject object2 = null;
                            try {
                                object2 = new JSONObject(result);
                                // Surrounding whitespace is trimmed before the Gson parse; the code
                                // check on the next lines reads the JSONObject.
                                final FileResultBean bean = gson.fromJson(result.trim(), FileResultBean.class);

                                if ("200".equals(object2.getString("code"))) {
                                    synchronized (product_thumbnail) {
                                    product_thumbnail.add(bean.getData().getSaveUrl());
                                    // The size check runs under the same lock as the add, so
                                    // exactly one callback sees the count reach the total and
                                    // submits the delivery.
                                    if (product_thumbnail.size() == selectpiclist.size()) {

                                        mPresenter.refundOrderDeliver(detail.getReturn_id(), logistics_customer, express_id + "", logistics_no, product_thumbnail);
                                    }
                                    }
                                } else {
                                    ToastUtils.showShort(bean.getMsg());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A response that is not successful only has its body closed; no toast
                            // is shown.
                            responseBody.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("物流凭证上传失败");
                    }
                }
            });
        }
    }
    /**
     * EventBus subscriber on the main thread: an "addnet" string reruns initView, which reloads
     * both the detail and the courier list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String status){
        if ("addnet".equals(status)){
            initView();
        }
    }
}
