/*
 * Shows one order's details and lets the partner change its price. initView reads the order id
 * from the Intent extra "id", shows progress and asks the presenter for the details. The presenter
 * answers through appOrderDetail, which on code "200" stores the bean in detail, sets the views by
 * trade status and rebuilds one product row per item through ViewHolder. The price-change dialog
 * reads detail and sends the new price through the presenter. A successful change and an EventBus
 * "addnet" message both request the details again. detail stays null until the first successful
 * response, and the click handlers and the dialog read it.
 */
package com.mivalio.manager.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chaychan.viewlib.ExpandableLinearLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.util.TextUtil;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.OrderBean;
import com.mivalio.manager.bean.OrderDetailBean;
import com.mivalio.manager.bean.RefundInfoBean;
import com.mivalio.manager.mvp.contract.OrderDetailContract;
import com.mivalio.manager.mvp.model.OrderDetailModel;
import com.mivalio.manager.mvp.persenter.OrderDetailPersenter;
import com.mivalio.manager.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's view callbacks and handles its own clicks. mPresenter, mActivity,
 * mImmersionBar, showProgress and hideProgress are inherited from BaseActivity.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPersenter, OrderDetailModel> implements View.OnClickListener, OrderDetailContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.iv_state)
    ImageView mIvState;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.tv_express_delivery)
    TextView mTvExpressDelivery;
    @BindView(R.id.tv_logistics)
    TextView mTvLogistics;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.tv_shipment_number)
    TextView mTvShipmentNumber;
    @BindView(R.id.tv_logistics_copy)
    TextView mTvLogisticsCopy;
    @BindView(R.id.ll_logistics)
    LinearLayout mLlLogistics;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_payment_method)
    TextView mTvPaymentMethod;
    @BindView(R.id.tv_order_notes)
    TextView mTvOrderNotes;
    @BindView(R.id.tv_product_goods)
    TextView mTvProductGoods;
    @BindView(R.id.tv_logistics_costs)
    TextView mTvLogisticsCosts;
    @BindView(R.id.tv_settlement_amount)
    TextView mTvSettlementAmount;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.ell_product)
    ExpandableLinearLayout mEllProduct;
    @BindView(R.id.ll_icome2)
    LinearLayout mLlIcome2;
    @BindView(R.id.tv_income2)
    TextView mTvIncome2;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.ll_income)
    LinearLayout mLlIncome;
    @BindView(R.id.tv_change_price)
    TextView mTvChangePrice;
    @BindView(R.id.ll_change_price)
    LinearLayout mLlChangePrice;
    @BindView(R.id.tv_order_change_price)
    TextView mTvOrderChangePrice;
    @BindView(R.id.ll_sale)
    LinearLayout mLlSale;
    @BindView(R.id.tv_after_sale_reasons)
    TextView mTvAfterSaleReasons;
    @BindView(R.id.ll_after_sale)
    LinearLayout mLlAfterSale;
    @BindView(R.id.tv_operating_time)
    TextView mTvOperatingTime;
    @BindView(R.id.tv_view)
    TextView mTvView;
    /**
     * Order id taken from the Intent. It is reused for every reload of the details and passed on
     * to AfterSaleOrderActivity.
     */
    private String id;
    private List<OrderBean> list = new ArrayList<>();
    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * Bean from the most recent "200" response, and null before one arrives. The logistics click,
     * the copy click and ShowDialog all dereference it.
     */
    private OrderDetailBean detail;
    /**
     * Difference between the typed price and the goods total. It is recomputed on every edit in
     * the price dialog.
     */
    private double money;
    private Intent intent;
    /**
     * Kept as a field so the dialog's anonymous button listeners can dismiss it. Those listeners
     * run only on clicks, which come after the assignment and show().
     */
    private AlertDialog dialog;
    /**
     * Set_order_money parsed to a number, or 0 when the server sends null. It is shown as the
     * order's change-price figure.
     */
    private double changeMoney;
    private Intent intent1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        // Sizes mView as the status-bar spacer, so content starts below the bar.
        mImmersionBar.statusBarView(mView);
        // Lets the library adjust the layout while the soft keyboard is open, for example while
        // typing in the price dialog.
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("订单详情");
        // If the extra is missing, id is null and is passed to the presenter as it is.
        id = getIntent().getStringExtra("id");

        // The progress indicator is hidden when appOrderDetail receives a response.
        showProgress();
        mPresenter.appOrderDetail(id);
        // The income row is made visible every time initView runs, including reruns triggered by
        // the "addnet" event.
        mLlIncome.setVisibility(View.VISIBLE);
        // The clipboard service is fetched once here and used by the tv_copy handler.
        myClipboard = (ClipboardManager) mActivity.getSystemService(CLIPBOARD_SERVICE);
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        // The logistics row only receives taps while it is visible, and appOrderDetail sets that
        // visibility by trade status.
        mLlLogistics.setOnClickListener(this);
        mTvCopy.setOnClickListener(this);
        mTvView.setOnClickListener(this);
        mTvChangePrice.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_logistics:
                intent = new Intent(mActivity, LogisticsDetailsActivity.class);
                // Passes C_id as "c_id", the same value shown as the order number and copied by
                // tv_copy.
                intent.putExtra("c_id", detail.getC_id());
                startActivity(intent);
                break;
            case R.id.tv_copy:
                // Copies C_id as plain text with an empty label.
                myClip = ClipData.newPlainText("", detail.getC_id());
                myClipboard.setPrimaryClip(myClip);
                ToastUtils.showShort("复制成功");
                break;
            case R.id.tv_change_price:
                ShowDialog();
                break;
            case R.id.tv_view:
                // The after-sale screen gets the Intent's order id, not C_id.
                intent1 = new Intent(mActivity, AfterSaleOrderActivity.class);
                intent1.putExtra("id", id);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Builds a new price-change dialog on each call. It shows the payable total and the supply
     * total, previews the price difference as the user types, and sends the price only after
     * validation. The dialog fills the screen width.
     */
    private void ShowDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_order_change_price, null);
        TextView tv_total_amount_payable = view.findViewById(R.id.tv_total_amount_payable);
        TextView tv_total_amount_of_supply = view.findViewById(R.id.tv_total_amount_of_supply);
        EditText editText = view.findViewById(R.id.et_price);
        TextView tv_price = view.findViewById(R.id.tv_change_price);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView sure = view.findViewById(R.id.tv_sure);


        tv_total_amount_payable.setText("¥" + detail.getGoods_total_money());
        tv_total_amount_of_supply.setText("¥" + detail.getPartner_price_amount());


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Starting from zero means blank text previews as "¥0.00".
                money = 0d;
                // Non-empty text is parsed. Empty text goes to the else branch and keeps zero.
                if (editable.toString() != null && !"".equals(editable.toString()) && !editable.toString().isEmpty()) {

                    // Text that Double.parseDouble cannot parse, such as a lone ".", shows "¥0.00".
                    try {
                        // For a goods total of "100" and typed text "120", money is 20 and
                        // "¥20.00" is shown. Typed "80" shows "¥-20.00". A goods total that cannot
                        // be parsed also lands in the catch and shows zero.
                        money = Double.parseDouble(editable.toString()) - Double.parseDouble(detail.getGoods_total_money());
                    } catch (NumberFormatException e) {
                        money = 0d;
                    }
                } else {
                    money = 0d;
                }
                tv_price.setText("¥" + String.format("%.2f", money));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(INPUT_METHOD_SERVICE);
                // The keyboard is hidden on every press of the confirm button, whether or not the
                // input passes.
                imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                String s = editText.getText().toString();
                // Rejects empty text and any text that TextUtil.isNumber rejects, so the
                // parseDouble below only sees accepted input.
                if (s.isEmpty() || !TextUtil.isNumber(s)) {
                    ToastUtils.showShort("请输入价格");
                } else if (Double.parseDouble(s) < Double.parseDouble(detail.getPartner_price_amount())) {
                    ToastUtils.showShort("输入价格比供应价小，请重新输入");
                } else {
                    // Sends the raw typed string with C_id and closes the dialog at once, without
                    // waiting. The result arrives later in partnerSetOrdermoney.
                    mPresenter.partnerSetOrdermoney(s, detail.getC_id());
                    dialog.dismiss();
                }

            }
        });

        // The dialog is created after the listeners are attached. The listeners reach it through
        // the field only when clicked, and by then it is assigned.
        dialog = new AlertDialog.Builder(mActivity)
                .setView(view)
                .create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        // Window attributes are changed after show(), when the dialog window exists.
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(p);
        // A ColorDrawable built with no argument has color 0, so it is transparent and the
        // inflated layout supplies the visible background.
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field above to the views of this activity.
        ButterKnife.bind(this);
    }

    /**
     * Left empty, so refund info results change nothing on this screen.
     */
    @Override
    public void refundInfo(BaseResult<RefundInfoBean> baseResult) {

    }

    @Override
    public void appOrderDetail(BaseResult<OrderDetailBean> baseResult) {
        // Only code "200" updates the screen. Any other code leaves the views as they are, hides
        // the progress indicator and shows the message.
        switch (baseResult.getCode()) {
            case "200":
                detail = baseResult.getData();
                // Status text, freight and settlement get defaults first. The status branches
                // below may then override them.
                mTvState.setText(detail.getTrade_status());
                // The change-price row is hidden for every status here, and nothing in this method
                // shows it again.
                mLlChangePrice.setVisibility(View.GONE);
                mTvLogisticsCosts.setText(detail.getPost_money());
                // Settlement defaults to the goods total alone. Only the pending-confirmation
                // sub-case below replaces it with goods plus freight.
                mTvSettlementAmount.setText(detail.getGoods_total_money() + "");

                if ("待确认".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_one).into(mIvState);
                    mTvExpressDelivery.setText("买卖双方协商运费，确认运费");
                    // Within "待确认", the confirm status picks the freight display. "待报价" replaces
                    // the freight figure with a placeholder and hides the logistics label.
                    if ("待报价".equals(detail.getConfirm_status())) {
                        mTvLogisticsCosts.setText("协商运费中");
                        mTvLogistics.setVisibility(View.GONE);
                    } else if ("待确认".equals(detail.getConfirm_status())) {
                        // With goods "100" and post "12.5", settlement shows "112.50". Either
                        // value failing to parse throws NumberFormatException here, because
                        // nothing catches it.
                        Double d = (Double.parseDouble(detail.getGoods_total_money())) + (Double.parseDouble(detail.getPost_money()));
                        mTvSettlementAmount.setText(String.format("%.2f", d) + "");
                        mTvLogistics.setVisibility(View.VISIBLE);
                        mTvLogisticsCosts.setText(detail.getPost_money());
                    } else {
                        mTvLogistics.setVisibility(View.VISIBLE);
                        mTvLogisticsCosts.setText(detail.getPost_money());
                    }
                } else if ("待付款".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_one).into(mIvState);
                    // In "待付款" the delivery hint is hidden instead of being given text.
                    mTvExpressDelivery.setVisibility(View.GONE);
                } else if ("待发货".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_two).into(mIvState);
                    mTvExpressDelivery.setText("等待卖家处理");
                } else if ("待收货".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_three).into(mIvState);
                    mTvExpressDelivery.setText("等待买家确认");
                    // The logistics row is shown for "待收货" and "已完成". The other statuses, except
                    // "已关闭", leave its visibility untouched.
                    mLlLogistics.setVisibility(View.VISIBLE);
                } else if ("已完成".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_five).into(mIvState);
                    mTvExpressDelivery.setText("订单交易成功");
                    mLlLogistics.setVisibility(View.VISIBLE);
                } else if ("已取消".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_four).into(mIvState);
                    mTvExpressDelivery.setText("订单交易取消");

                } else if ("已关闭".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_four).into(mIvState);
                    mTvExpressDelivery.setText("订单售后结束");
                    mLlIcome2.setVisibility(View.GONE);
                    mLlSale.setVisibility(View.VISIBLE);
                    mLlAfterSale.setVisibility(View.VISIBLE);
                    // The row shows only when a logistics number exists. A null number makes the
                    // first test pass and the null test fail, so the row is hidden.
                    if (!"".equals(detail.getLogistics_no())&&detail.getLogistics_no()!=null){
                        mLlLogistics.setVisibility(View.VISIBLE);
                    }else {
                        mLlLogistics.setVisibility(View.GONE);
                    }
                }else {
                    Glide.with(mActivity).load(R.mipmap.order_six).into(mIvState);
                    mTvExpressDelivery.setText("订单正在售后处理");
                    mLlAfterSale.setVisibility(View.VISIBLE);
                    mLlSale.setVisibility(View.VISIBLE);
                }
                // Clearing first keeps a reload, after a price change or an "addnet" event, from
                // duplicating the product rows.
                mEllProduct.removeAllViews();
                for (int i = 0; i < detail.getOrder_list_detail().size(); i++) {
                    View view = View.inflate(mActivity, R.layout.item_order_list, null);
                    // Each item gets a freshly inflated row filled once by ViewHolder. Rows are
                    // not recycled.
                    new ViewHolder(view, detail.getOrder_list_detail().get(i)).refreshUI();
                    mEllProduct.addItem(view);
                }
                mTvProductGoods.setText(String.format("%.2f", detail.getGood_price_amount()));
                // Only a null change amount maps to 0. Any other value must parse, and "15" shows
                // "15.00".
                if (detail.getSet_order_money() == null) {
                    changeMoney = 0d;
                } else {
                    changeMoney = Double.parseDouble(detail.getSet_order_money());
                }
                mTvOrderChangePrice.setText(String.format("%.2f", changeMoney));
                mTvAfterSaleReasons.setText(detail.getRefund_type());
                mTvOperatingTime.setText(detail.getCancel_time());
                mTvName.setText(detail.getContacts());
                mTvPhone.setText(detail.getTel());
                // The parts are joined with no separator, and any null part appears as "null".
                mTvAddress.setText(detail.getProvince() + detail.getCity() + detail.getCounty() + detail.getAdress());
                mTvOrderNumber.setText(detail.getC_id());
                mTvOrderTime.setText(detail.getCreate_time());
                mTvOrderNotes.setText(detail.getRemark());

                // A missing or empty pay type falls back to the default "在线支付".
                if (detail.getPay_type() == null || "".equals(detail.getPay_type())) {
                    mTvPaymentMethod.setText("在线支付");
                } else {
                    mTvPaymentMethod.setText(detail.getPay_type());
                }
                Double d = detail.getGood_price_amount() - (Double.parseDouble(detail.getPartner_price_amount())) + (changeMoney);
                // Both income labels show the same profit figure. mLlIcome2 is hidden for "已关闭",
                // which leaves only mTvIncome in view.
                mTvIncome.setText("" + String.format("%.2f", detail.getGood_profit_money()));
                mTvIncome2.setText("" + String.format("%.2f", detail.getGood_profit_money()));
                Double d1 = (detail.getGood_price_amount()) + (Double.parseDouble(detail.getPost_money())) + (changeMoney);

                // Progress is hidden only after every view above is filled.
                hideProgress();
                break;
            default:
                hideProgress();
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    @Override
    public void partnerSetOrdermoney(BaseResult baseResult) {
        // On success the same id is requested again, so the change-price and settlement figures
        // reflect the new price. No progress indicator is shown for this reload. Other codes show
        // the server's message.
        switch (baseResult.getCode()) {
            case "200":
                ToastUtils.showShort("改价成功");
                mPresenter.appOrderDetail(id);
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    /**
     * Holds the views of one product row and the item they display. The constructor finds the
     * views, and refreshUI fills them once.
     */
    class ViewHolder {
        private OrderDetailBean.OrderListDetailBean productBean;
        private ImageView iv_pricture;
        private TextView tv_product_name;
        private TextView tv_specification;
        private TextView tv_number;
        private TextView tv_price;
        private TextView tv_total_money;

        public ViewHolder(View convertView, OrderDetailBean.OrderListDetailBean orderListDetailBean) {
            this.productBean = orderListDetailBean;
            iv_pricture = (ImageView) convertView.findViewById(R.id.iv_pricture);
            tv_product_name = (TextView) convertView.findViewById(R.id.tv_product_name);
            tv_specification = convertView.findViewById(R.id.tv_specification);
            tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            tv_price = convertView.findViewById(R.id.tv_price);
            tv_total_money = (TextView) convertView.findViewById(R.id.tv_total_money);
        }

        private void refreshUI() {
            Glide.with(mActivity).load(productBean.getGood_img()).into(iv_pricture);
            tv_product_name.setText(productBean.getGood_title());
            // Dereferences Spec_info, so every item must carry a spec object.
            tv_specification.setText("规格：" + productBean.getSpec_info().getSpec_title());
            // An amount of "2" with a unit of "件" shows "x 2件".
            tv_number.setText("x " + productBean.getGood_amount() + productBean.getGood_unit());
            tv_price.setText(productBean.getGood_price());
            // Line total is amount times unit price, both parsed from strings. For "2" and "9.90"
            // it shows "19.80", and a non-numeric value throws.
            Double money = Double.parseDouble(productBean.getGood_amount()) * Double.parseDouble(productBean.getGood_price());
            tv_total_money.setText("" + String.format("%.2f", money));
        }
    }

    /**
     * Runs on the main thread for each String posted on the bus. Only "addnet" acts: it reruns
     * initView, which rereads id, shows progress and requests the details again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("addnet".equals(event)) {
            initView();
        }
    }


}
