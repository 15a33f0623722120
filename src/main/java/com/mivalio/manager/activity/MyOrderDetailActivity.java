/*
 * Shows one order's detail screen and lets the user act on it according to its trade status.
 * initView reads the order id from the intent and asks the presenter for the detail and for the
 * list of cancellation reasons. The presenter answers through the contract callbacks below.
 * orderDetail stores the result in detail and rebuilds the views, and the trade status chooses the
 * labels of the two action buttons. onClick switches on the same status to pick a dialog or
 * another screen. Dialog confirmations call the presenter. Each success callback then reloads the
 * detail with the same id, except deletion, which closes the screen.
 */
package com.mivalio.manager.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.viewlib.ExpandableLinearLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.CancelReasonAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.CancelReasonBean;
import com.mivalio.manager.bean.MyOrderDeatilBean;
import com.mivalio.manager.mvp.contract.MyOrderDetailContract;
import com.mivalio.manager.mvp.model.MyOrderDetailModel;
import com.mivalio.manager.mvp.persenter.MyOrderDetailPersenter;
import com.mivalio.manager.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View of MyOrderDetailContract. mPresenter, mActivity and mImmersionBar are inherited
 * from BaseActivity, and the generic arguments tie that base to this screen's presenter and model.
 */
public class MyOrderDetailActivity extends BaseActivity<MyOrderDetailPersenter, MyOrderDetailModel> implements View.OnClickListener, MyOrderDetailContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.iv_state)
    ImageView mIvState;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.countdownview)
    CountdownView mCountdownview;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.tv_payment_method)
    TextView mTvPaymentMethod;
    @BindView(R.id.tv_installation_fee)
    TextView mTvInstallationFee;
    @BindView(R.id.tv_logistics_costs)
    TextView mTvLogisticsCosts;
    @BindView(R.id.tv_settlement_amount)
    TextView mTvSettlementAmount;
    @BindView(R.id.ell_product)
    ExpandableLinearLayout mEllProduct;
    @BindView(R.id.tv_product_goods)
    TextView mTvProductGoods;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_order_notes)
    TextView mTvOrderNotes;
    @BindView(R.id.tv_submit1)
    TextView mTvSubmit1;
    @BindView(R.id.tv_submit2)
    TextView mTvSubmit2;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.tv_logistics_copy)
    TextView mTvLogisticsCopy;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_express_delivery)
    TextView mTvExpressDelivery;
    @BindView(R.id.tv_shipment_number)
    TextView mTvShipmentNumber;
    @BindView(R.id.tv_logistics)
    TextView mTvLogistics;
    @BindView(R.id.ll_logistics)
    LinearLayout mLlLogistics;
    @BindView(R.id.ll_income)
    LinearLayout mLlIncome;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    /**
     * Cancellation reasons rebuilt by cancleReason. showReason hands this same list to its
     * adapter, so the selection flags are changed in place on these objects.
     */
    private List<CancelReasonBean> reasonBeanList = new ArrayList<>();
    /**
     * id is the order id from the intent extra "id" and is reused by every reload. reason is the
     * cancellation reason picked in the reason dialog; null means none is picked yet.
     */
    private String id, reason;
    private Intent intent;
    /**
     * Latest order detail from a "200" response. It stays null until the first successful
     * orderDetail callback.
     */
    private MyOrderDeatilBean detail;
    /**
     * Holds whichever dialog was shown last. Each show method overwrites it, and the cancel and
     * confirm listeners dismiss whatever it holds when they are clicked.
     */
    private AlertDialog dialog;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * Created only when the payment countdown ends; onDestroy cancels it if it exists.
     */
    private TimeCount timeCount;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_order_detail;
    }

    /**
     * The status bar gets dark icons, and mView serves as the placeholder view under the status
     * bar. keyboardEnable lets the layout adjust when the soft keyboard opens.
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
     * The two presenter requests are issued one after the other without waiting; their results
     * arrive separately in orderDetail and cancleReason. The "addnet" event runs this method
     * again, repeating both requests.
     */
    @Override
    protected void initView() {
        mTvTitle.setText("订单详情");
        id = getIntent().getStringExtra("id");
        mPresenter.orderDetail(id);
        mPresenter.cancleReason();
        myClipboard = (ClipboardManager) mActivity.getSystemService(CLIPBOARD_SERVICE);
    }

    @Override
    protected void initData() {

    }

    /**
     * Sends clicks from all six views to onClick, which tells them apart by view id.
     */
    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvCopy.setOnClickListener(this);
        mTvSubmit1.setOnClickListener(this);
        mTvSubmit2.setOnClickListener(this);
        mTvLogisticsCopy.setOnClickListener(this);
        mLlLogistics.setOnClickListener(this);
    }

    /**
     * Both copy actions and the logistics row read detail directly, so they need a successful
     * orderDetail callback to have arrived first. The two submit buttons check for null
     * themselves.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy:
                // Puts the order number (c_id) on the clipboard as plain text with an empty label.
                myClip = ClipData.newPlainText("", detail.getC_id());
                myClipboard.setPrimaryClip(myClip);
                ToastUtils.showShort("复制成功");
                break;
            case R.id.tv_logistics_copy:
                myClip = ClipData.newPlainText("", detail.getLogistics_no());
                myClipboard.setPrimaryClip(myClip);
                ToastUtils.showShort("复制成功");
                break;
            // Opens the logistics screen for this order, keyed by c_id.
            case R.id.ll_logistics:
                intent = new Intent(mActivity, LogisticsDetailsActivity.class);
                intent.putExtra("c_id", detail.getC_id());
                startActivity(intent);
                break;
            // The action matches the label orderDetail gave this button for the same status. For
            // example, "待付款" is labelled "取消订单" and opens the reason dialog here. A status not
            // listed, such as "售后中", does nothing; orderDetail hides this button for that status
            // anyway.
            case R.id.tv_submit1:
                if (detail == null) {
                    break;
                }
                switch (detail.getTrade_status()) {
                    case "待付款":
                    case "待确认":
                        showReason();
                        break;
                    case "待收货":
                    case "已发货":
                    case "已付款":
                    case "待发货":
                        // Shipped, paid and waiting statuses all open the after-sales request
                        // screen with c_id.
                        intent = new Intent(mActivity, ApplyForAfterSalesActivity.class);
                        intent.putExtra("id", detail.getC_id());
                        startActivity(intent);
                        break;
                    case "已取消":
                    case "已关闭":
                        showReceipt("删除");
                        break;
                    case "已签收":
                    case "已完成":
                        // complete_flag 0 matches the "申请开票" label and opens invoice creation with
                        // the goods total, order_id and c_id. Any other value matches "查看发票" and
                        // opens the existing invoice by c_id.
                        if (detail.getComplete_flag()==0) {
                            intent = new Intent(mActivity, StandardInvoicesActivity.class);
                            intent.putExtra("money", detail.getGoods_total_money());
                            intent.putExtra("orderId", detail.getOrder_id());
                            intent.putExtra("c_id", detail.getC_id());
                            startActivity(intent);
                        } else {
                            intent = new Intent(mActivity, InvoiceDetailStandardActivity.class);
                            intent.putExtra("c_id", detail.getC_id());
                            startActivity(intent);
                        }
                        break;

                }
                break;
            // Second button, again following the label set in orderDetail. Statuses not listed
            // here do nothing.
            case R.id.tv_submit2:
                if (detail == null) {
                    break;
                }
                switch (detail.getTrade_status()) {
                    case "待付款":
                        // The payment screen receives c_id under the key "orderId", and the total
                        // money as a string.
                        intent = new Intent(mActivity, PayActivity.class);
                        intent.putExtra("orderId", detail.getC_id());
                        intent.putExtra("money", detail.getTotal_money() + "");
                        startActivity(intent);
                        break;
                    // Lets the buyer accept the negotiated shipping cost. orderDetail hides this
                    // button while confirm_status is "待报价".
                    case "待确认":
                        showShipping();
                        break;
                    case "待收货":
                    case "已发货":
                        showReceipt("确认");
                        break;
                    case "已取消":
                    case "已关闭":
                    case "已完成":
                    case "已签收":
                    case "已付款":
                    case "待发货":
                        // Cancelled, closed, finished and paid orders all offer a repeat purchase
                        // behind a confirmation prompt.
                        showReceipt("再次");
                        break;
                    case "售后中":
                        intent = new Intent(mActivity, MyAfterSaleOrderDetailActivity.class);
                        // Opens the after-sales detail; return_id is converted to a string for the
                        // extra.
                        intent.putExtra("id", detail.getReturn_id() + "");
                        startActivity(intent);
                        break;
                }
                break;
        }
    }

    /**
     * Shows post_money in a confirmation dialog. Confirming sends confirmPost for this order and
     * closes the dialog, and the confirmPost callback then reloads the detail.
     */
    private void showShipping() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_shipping_confirmation, null);
        TextView tv_shipping = view.findViewById(R.id.tv_shipping);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_shipping.setText(detail.getPost_money());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.confirmPost(detail.getC_id());
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        // The window is adjusted after show(): it is stretched to full width, and a ColorDrawable
        // with no colour gives it a transparent background, so only the inflated layout's own
        // background shows.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * s selects the mode. "确认" confirms receipt, "再次" buys again, and any other value, "删除" in
     * practice, deletes the order. The same value decides both the prompt text and the presenter
     * call made on "是".
     */
    private void showReceipt(String s) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_cancel.setText("否");
        tv_sure.setText("是");
        tv_title.setText("提示");
        if ("确认".equals(s)) {
            tv_content.setText("请问是否确认收货");
        } else if ("再次".equals(s)) {
            tv_content.setText("请问是否再次购买");
        } else {
            tv_content.setText("请问是否确认删除订单");
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each presenter call is keyed by c_id, and its result comes back in the matching
                // callback: confirmReceipt, buyAgain or deleteOrder.
                if ("确认".equals(s)) {
                    mPresenter.confirmReceipt(detail.getC_id(), "2");
                } else if ("再次".equals(s)) {
                    mPresenter.buyAgain(detail.getC_id());
                } else {
                    mPresenter.deleteOrder(detail.getC_id(), "3");
                }
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Clears reason and every selection flag on each open, so a choice from an earlier dialog
     * never carries over. If the reasons have not loaded, the grid is empty and confirming only
     * shows the toast.
     */
    private void showReason() {
        reason = null;
        for (int i = 0; i < reasonBeanList.size(); i++) {
            reasonBeanList.get(i).setSelect(false);
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_cancel_reason, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RecyclerView rv_reason = view.findViewById(R.id.rv_reason);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        CancelReasonAdapter adapter = new CancelReasonAdapter(R.layout.item_cancel_reason, reasonBeanList);
        // Lays the reasons out in two columns.
        GridLayoutManager manager=new GridLayoutManager(mActivity,2);
        rv_reason.setLayoutManager(manager);
        rv_reason.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_reason:
                    case R.id.iv_check:
                        // Allows one selection only: all flags are cleared, then the tapped one is
                        // set. For example, tapping position 1 after position 0 leaves only
                        // position 1 selected, and reason holds its text.
                        for (int i = 0; i < reasonBeanList.size(); i++) {
                            reasonBeanList.get(i).setSelect(false);
                        }
                        reasonBeanList.get(position).setSelect(true);
                        reason = reasonBeanList.get(position).getReason();
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no reason picked, the dialog stays open and only a toast appears. Otherwise
                // the cancel request is sent with the chosen reason, and the orderStatus callback
                // reloads the detail.
                if (reason == null) {
                    ToastUtils.showShort("请选择取消理由");
                    return;
                } else {
                    mPresenter.orderStatus(detail.getC_id(), "1", reason);
                }
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // Unlike the other two dialogs, this one sits at the bottom of the screen.
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from this activity's views; before this the fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops a pending one-minute timer, so its onFinish cannot request a reload after the
        // screen is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Any code other than "200" only shows the server message, and detail keeps its previous
     * value. hideProgress is called on the success path only.
     */
    @Override
    public void orderDetail(BaseResult<MyOrderDeatilBean> orderDeatilBeanBaseResult) {
        switch (orderDeatilBeanBaseResult.getCode()) {
            case "200":
                detail = orderDeatilBeanBaseResult.getData();
                mTvState.setText(detail.getTrade_status());
                // These are reset on every render, because a reload with a different status
                // reuses the same views. The branches below then change them per status.
                mTvExpressDelivery.setVisibility(View.VISIBLE);
                mTvSubmit1.setVisibility(View.VISIBLE);
                mTvSubmit2.setVisibility(View.VISIBLE);
                mLlTime.setVisibility(View.GONE);
                mCountdownview.setVisibility(View.VISIBLE);
                mTvLogisticsCosts.setText(detail.getPost_money());
                mTvSettlementAmount.setText(detail.getTotal_money());
                // While the freight is being negotiated, a fixed text row replaces the countdown.
                // If confirm_status is "待报价", no cost is shown yet and the confirm-cost button is
                // hidden until one is quoted.
                if ("待确认".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_one_black).into(mIvState);
                    mLlTime.setVisibility(View.VISIBLE);
                    mCountdownview.setVisibility(View.GONE);
                    mTvType.setText("买卖双方协商运费，确认运费");
                    mTvSubmit1.setText("取消订单");
                    mTvSubmit2.setText("确认运费");
                    if ("待报价".equals(detail.getConfirm_status())) {
                        mTvLogisticsCosts.setText("协商运费中");
                        mTvLogistics.setVisibility(View.GONE);
                        mTvSubmit2.setVisibility(View.GONE);
                    } else {
                        mTvLogisticsCosts.setText(detail.getPost_money());
                        mTvLogistics.setVisibility(View.VISIBLE);
                        mTvSubmit2.setVisibility(View.VISIBLE);
                    }
                } else if ("待付款".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_one_black).into(mIvState);
                    mTvExpressDelivery.setVisibility(View.GONE);
                    mTvSubmit1.setText("取消订单");
                    mTvSubmit2.setText("去付款");
                    mLlTime.setVisibility(View.VISIBLE);
                    mCountdownview.setVisibility(View.VISIBLE);
                    mTvType.setText("后自动关闭订单");
                    // The countdown length is the deadline parsed from comfirm_time minus the
                    // current time. For example, a deadline 15 minutes ahead gives 900000 ms.
                    final long nowMills = TimeUtils.getNowMills();//当前时间
                    long endCallMills = TimeUtils.string2Millis(detail.getComfirm_time());
                    long time = endCallMills - nowMills;
                    mCountdownview.start(time);
                    // When the countdown reaches zero, the countdown is hidden and a 60 s timer
                    // ticking every 1000 ms starts. Its onFinish reloads the detail so that the
                    // status updated by the server is shown.
                    mCountdownview.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(CountdownView cv) {
                            mCountdownview.setVisibility(View.GONE);
                            mTvType.setText("订单即将关闭");
                            timeCount = new TimeCount(60000, 1000);
                            timeCount.start();
                        }
                    });
                } else if ("待发货".equals(detail.getTrade_status()) || "已付款".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_two_black).into(mIvState);
                    mTvExpressDelivery.setText("等待卖家处理");
                    mTvSubmit1.setText("退款");
                    mTvSubmit2.setText("再次购买");
                } else if ("待收货".equals(detail.getTrade_status()) || "已发货".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_four_black).into(mIvState);
                    mTvExpressDelivery.setText("等待买家确认");
                    mLlLogistics.setVisibility(View.VISIBLE);
                    mTvSubmit1.setText("退货/退款");
                    mTvSubmit2.setText("确认收货");
                } else if ("已完成".equals(detail.getTrade_status()) || "已签收".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_five_black).into(mIvState);
                    mTvExpressDelivery.setText("订单交易成功");
                    mLlLogistics.setVisibility(View.VISIBLE);
                    mTvSubmit2.setText("再次购买");
                    // Chooses the invoice label that the tv_submit1 branch in onClick relies on.
                    if (detail.getComplete_flag()==0) {
                        mTvSubmit1.setText("申请开票");
                    } else {
                        mTvSubmit1.setText("查看发票");
                    }
                } else if ("已取消".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_six_black).into(mIvState);
                    mTvExpressDelivery.setText("订单交易取消");
                    mTvSubmit1.setText("删除订单");
                    mTvSubmit2.setText("再次购买");
                } else if ("已关闭".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_six_black).into(mIvState);
                    mTvExpressDelivery.setText("订单售后结束");
                    // The logistics row is shown only when a tracking number exists; the check
                    // treats an empty string and null the same way.
                    if ("".equals(detail.getLogistics_no()) || detail.getLogistics_no() == null) {
                        mLlLogistics.setVisibility(View.GONE);
                    } else {
                        mLlLogistics.setVisibility(View.VISIBLE);
                    }
                    mTvSubmit1.setText("删除订单");
                    mTvSubmit2.setText("再次购买");
                } else if ("售后中".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_six_black).into(mIvState);
                    mTvExpressDelivery.setText("订单售后中");
                    if ("".equals(detail.getLogistics_no()) || detail.getLogistics_no() == null) {
                        mLlLogistics.setVisibility(View.GONE);
                    } else {
                        mLlLogistics.setVisibility(View.VISIBLE);
                    }
                    mTvSubmit1.setVisibility(View.GONE);
                    mTvSubmit2.setText("查看售后");
                }
                mTvShipmentNumber.setText(detail.getLogistics_no());
                // Old product views are cleared first, so a reload does not add the items a second
                // time. Each good is inflated and filled by a ViewHolder, which nests its own spec
                // rows.
                mEllProduct.removeAllViews();
                for (int i = 0; i < detail.getGood_info().size(); i++) {
                    View product = View.inflate(mActivity, R.layout.item_my_order_model, null);
                    new ViewHolder(product, detail.getGood_info().get(i)).refreshUI();
                    mEllProduct.addItem(product);
                }
                mTvProductGoods.setText(detail.getGoods_total_money());
                mTvName.setText(detail.getContacts());
                mTvPhone.setText(detail.getTel());
                // The address is joined with no separators, in the order province, city, county,
                // street.
                mTvAddress.setText(detail.getProvince() + detail.getCity() + detail.getCounty() + detail.getAdress());
                mTvOrderNumber.setText(detail.getC_id());
                mTvOrderTime.setText(detail.getCreate_time());
                mTvOrderNotes.setText(detail.getRemark());
                mTvPaymentMethod.setText(detail.getPay_type());
                mTvInstallationFee.setText(detail.getInstall_money());
                hideProgress();
                break;
            default:
                ToastUtils.showShort(orderDeatilBeanBaseResult.getMsg());
                break;
        }

    }

    /**
     * One-shot countdown started after the payment deadline. Only its finish matters: it reloads
     * the order detail.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mPresenter.orderDetail(id);
        }

        @Override
        @SuppressLint("ResourceAsColor")
        public void onTick(long seconds) {

        }
    }

    /**
     * Each reason string becomes an unselected bean. The list is cleared first, so repeated calls
     * do not duplicate entries. Each reason dialog builds a new adapter, so the new list appears
     * the next time the dialog opens.
     */
    @Override
    public void cancleReason(BaseResult<List<String>> cancleReasonBeanBaseResult) {
        switch (cancleReasonBeanBaseResult.getCode()) {
            case "200":
                reasonBeanList.clear();
                for (int i = 0; i < cancleReasonBeanBaseResult.getData().size(); i++) {
                    CancelReasonBean bean = new CancelReasonBean(cancleReasonBeanBaseResult.getData().get(i), false);
                    reasonBeanList.add(bean);
                }
                break;
            default:
                ToastUtils.showShort(cancleReasonBeanBaseResult.getMsg());
                break;
        }
    }

    /**
     * Result of the cancellation request from the reason dialog. On success the detail is
     * reloaded, and its new status relabels both buttons.
     */
    @Override
    public void orderStatus(BaseResult orderDeatilBeanBaseResult) {
        switch (orderDeatilBeanBaseResult.getCode()) {
            case "200":
                ToastUtils.showShort("取消成功");
                mPresenter.orderDetail(id);
                break;
            default:
                ToastUtils.showShort(orderDeatilBeanBaseResult.getMsg());
                break;
        }
    }

    /**
     * Result of confirming receipt; on success the detail is reloaded so the new status is shown.
     */
    @Override
    public void confirmReceipt(BaseResult confirmReceiptBeanBaseResult) {
        switch (confirmReceiptBeanBaseResult.getCode()) {
            case "200":
                ToastUtils.showShort("确认成功");
                mPresenter.orderDetail(id);
                break;
            default:
                ToastUtils.showShort(confirmReceiptBeanBaseResult.getMsg());
                break;
        }
    }

    /**
     * The order no longer exists, so the screen closes instead of reloading. The "del" string
     * posted on the default EventBus lets other subscribers react to the deletion.
     */
    @Override
    public void deleteOrder(BaseResult deleteOrderBeanBaseResult) {
        switch (deleteOrderBeanBaseResult.getCode()) {
            case "200":
                ToastUtils.showShort("删除成功");
                finish();
                EventBus.getDefault().post("del");
                break;
            default:
                ToastUtils.showShort(deleteOrderBeanBaseResult.getMsg());
                break;
        }
    }

    /**
     * Code "100" gets a fixed message saying the goods are no longer valid; other failures show
     * the server message.
     */
    @Override
    public void buyAgain(BaseResult buyAgainBeanBaseResult) {
        switch (buyAgainBeanBaseResult.getCode()) {
            case "200":
                ToastUtils.showShort("添加成功");
                mPresenter.orderDetail(id);
                break;
            case "100"://状态码100，商品已失效
                ToastUtils.showShort("商品已失效，添加失败");
                break;
            default:
                ToastUtils.showShort(buyAgainBeanBaseResult.getMsg());
                break;
        }
    }

    /**
     * Result of accepting the shipping cost from showShipping; on success the detail is reloaded.
     */
    @Override
    public void confirmPost(BaseResult confirmReceiptBeanBaseResult) {
        switch (confirmReceiptBeanBaseResult.getCode()) {
            case "200":
                ToastUtils.showShort("确认成功");
                mPresenter.orderDetail(id);
                break;
            default:
                ToastUtils.showShort(confirmReceiptBeanBaseResult.getMsg());
                break;
        }
    }

    /**
     * Binds one good from the order detail to an inflated product row. Its spec rows go into that
     * row's own ExpandableLinearLayout.
     */
    class ViewHolder {
        private TextView tv_product_name;
        private ExpandableLinearLayout ell_product;
        private RelativeLayout rl_bottom;
        private TextView tv_tip;
        private ImageView iv_pricture, iv_arrow;
        MyOrderDeatilBean.GoodInfoBean productBean;

        public ViewHolder(View view, MyOrderDeatilBean.GoodInfoBean productBean) {
            this.productBean = productBean;
            iv_pricture = (ImageView) view.findViewById(R.id.iv_pricture);
            tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
            ell_product = (ExpandableLinearLayout) view.findViewById(R.id.ell_product);
            rl_bottom = (RelativeLayout) view.findViewById(R.id.rl_bottom);
            tv_tip = (TextView) view.findViewById(R.id.tv_tip);
            iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
        }

        /**
         * Loads the good's image into the picture view, sets the title, then adds one spec row per
         * spec_info entry.
         */
        private void refreshUI() {
            Glide.with(mActivity).load(productBean.getGood_img()).into(iv_pricture);
            tv_product_name.setText(productBean.getGood_title());
            for (int i = 0; i < productBean.getSpec_info().size(); i++) {
                View product = View.inflate(mActivity, R.layout.item_my_order_model2, null);
                new ViewHolder2(product, productBean.getSpec_info().get(i)).refreshUI();
                ell_product.addItem(product);
            }
        }


    }

    /**
     * Binds one spec of a good to a row showing its spec name, quantity with unit, unit price and
     * line total.
     */
    class ViewHolder2 {
        private TextView tv_specification, tv_number, tv_price, tv_total_money;
        MyOrderDeatilBean.GoodInfoBean.SpecInfoBean productBean;

        public ViewHolder2(View view, MyOrderDeatilBean.GoodInfoBean.SpecInfoBean productBean) {
            this.productBean = productBean;
            tv_specification = (TextView) view.findViewById(R.id.tv_specification);
            tv_number = (TextView) view.findViewById(R.id.tv_number);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_total_money = (TextView) view.findViewById(R.id.tv_total_money);
        }

        private void refreshUI() {
            tv_specification.setText("规格：" + productBean.getSpec_title());
            // Quantity and unit are joined directly. For example, 3 and "件" give "x 3件".
            tv_number.setText("x " + productBean.getNum() + productBean.getUnit());
            tv_price.setText(productBean.getPrice());
            // Line total is num times the price string parsed as a double, for example 3 × "12.5"
            // = 37.5, shown as "37.50". Double.parseDouble throws NumberFormatException if the
            // price is not numeric.
            double money = productBean.getNum() * Double.parseDouble(productBean.getPrice());
            tv_total_money.setText("" + String.format("%.2f", money));
        }
    }

    /**
     * Runs on the main thread, so it can touch views. "pay" reloads only the detail. "addnet"
     * reruns initView, which resets the title and requests both the detail and the reasons again.
     * Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("pay".equals(event)) {
            mPresenter.orderDetail(id);
        } else if ("addnet".equals(event)) {
            initView();
        }

    }

}
