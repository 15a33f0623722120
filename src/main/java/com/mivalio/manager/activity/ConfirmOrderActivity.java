/*
 * Shows an order confirmation screen built from a server-side preview, lets the user adjust
 * address, invoice and per-supplier installation, then submits the order. initView reads the
 * launch extras (cart ids, spec list, good id, mod) and asks the presenter for the default address
 * and the about-us texts. The address reply then calls getconfirm, and the preview reply fills the
 * supplier list, the fee rows and the pay button. Results from the address picker re-run the
 * preview, while the invoice picker only swaps the invoice id. The pay tap validates input and
 * gathers ids, remarks and supplier ids from the stored preview into a JSON body. The create reply
 * then routes to payment or to the order list.
 */
package com.mivalio.manager.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.mivalio.manager.adapter.ConfirmOrderAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.AboutUsBean;
import com.mivalio.manager.bean.AddressDetailBean;
import com.mivalio.manager.bean.AddressListBean;
import com.mivalio.manager.bean.ConfirmOrder;
import com.mivalio.manager.bean.ConfirmOrder2;
import com.mivalio.manager.bean.CreateOrder;
import com.mivalio.manager.bean.CreateOrderBean;
import com.mivalio.manager.bean.SpecInfoBean2;
import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.mvp.contract.ConfirmOrderContract;
import com.mivalio.manager.mvp.model.ConfirmOrderModel;
import com.mivalio.manager.mvp.persenter.ConfirmOrderPersenter;
import com.mivalio.manager.service.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPersenter, ConfirmOrderModel> implements View.OnClickListener, ConfirmOrderContract.View {
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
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
    @BindView(R.id.ll_empty_address)
    LinearLayout mLlEmptyAddress;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.ll_choose_address)
    LinearLayout mLlChooseAddress;
    @BindView(R.id.rv_order)
    RecyclerView mRvOrder;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.ll_installation)
    LinearLayout mLlInstallation;
    @BindView(R.id.tv_goods_money)
    TextView mTvGoodsMoney;
    @BindView(R.id.tv_logistics)
    TextView mTvLogistics;
    @BindView(R.id.tv_logistics_costs)
    TextView mTvLogisticsCosts;
    @BindView(R.id.tv_installation_fee)
    TextView mTvInstallationFee;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.iv_check)
    ImageView mIvCheck;
    @BindView(R.id.tv_ticket)
    TextView mTvTicket;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.ll_invoice)
    LinearLayout mLlInvoice;
    @BindView(R.id.tv_invoice)
    TextView mTvInvoice;
    @BindView(R.id.ll_type)
    LinearLayout mLlType;
    @BindView(R.id.ll_mail)
    LinearLayout mLlMail;
    @BindView(R.id.et_mail)
    EditText mEtMail;
    /**
     * Shared by every screen launched from onClick; each case overwrites it before starting its
     * activity.
     */
    private Intent intent;
    private ConfirmOrderAdapter adapter;
    private String termsofService;
    private String privacyPolicy;
    private Gson gson;
    private RequestBody body;
    /**
     * Cart item ids from the launch extras; they go only into the preview request, while the
     * create request sends the ids collected from the preview's orders.
     */
    private String[] cart_id;
    /**
     * Null until an address is shown, either from the default-address reply or from the picker;
     * the pay tap refuses to continue while it is null, and a picker result with no address sets
     * it back to null.
     */
    private String addressId;
    /**
     * Together with good_id and mod, passed unchanged into both the preview and the create
     * request, so both describe the same goods selection.
     */
    private List<SpecInfoBean2> spec;
    /**
     * Latest successful preview, replaced by each 200 confirmOrder reply and read by the pay tap,
     * the install toggle and the create reply; its order list also holds the install check flags
     * and remarks.
     */
    private ConfirmOrder detail;
    private String good_id;
    private String mod;
    /**
     * These three collections are emptied and refilled on every pay tap, so a repeated tap after a
     * failed create does not double the ids.
     */
    private List<Integer> idsList = new ArrayList<>();
    private List<Integer> installOrdersList = new ArrayList<>();
    private Map<String, String> remarkList = new HashMap<>();
    /**
     * Running totals seeded from each preview and then moved up or down by every installation
     * toggle; a new preview resets them, discarding earlier toggles.
     */
    private double totalMoney;
    private double installMoney;
    /**
     * Id of the chosen invoice, with "0" meaning no invoice; any other value makes the email field
     * mandatory at pay time.
     */
    private String invoice = "0";

    /**
     * Reacts to the plain string "addnet" by running initView again, which re-reads the extras,
     * shows progress and reloads the address and about data, and through the address reply a fresh
     * preview.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String msg) {
        if ("addnet".equals(msg)) {
            initView();
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void initView() {
        mTvTitle.setText("确认订单");
        // Unchecked casts of the launch extras; a missing extra yields null here, which is passed
        // as is into the preview request.
        cart_id = (String[]) getIntent().getSerializableExtra("cart_id");
        spec = (List<SpecInfoBean2>) getIntent().getSerializableExtra("spec");
        good_id=getIntent().getStringExtra("good_id");
        mod=getIntent().getStringExtra("mod");
        // The progress view is hidden when the preview returns, and also when the address lookup
        // fails.
        showProgress();
        // Only the address call drives the preview; aboutUs fills two text fields on its own, so
        // the order of the two replies does not matter.
        mPresenter.addressInfo();
        mPresenter.aboutUs();
    }

    @Override
    protected void initData() {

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
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvTicket.setOnClickListener(this);
        mLlChooseAddress.setOnClickListener(this);
        mIvCheck.setOnClickListener(this);
        mTvPay.setOnClickListener(this);
        mLlInvoice.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ticket:
                intent = new Intent(mActivity, WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("content", "http://app.example/xy_super.html");
                startActivity(intent);
                break;
            case R.id.ll_choose_address:
                intent = new Intent(mActivity, AddressListActivity.class);
                intent.putExtra("CHOOSE_ADDRESS_REQUEST", true);
                // The choice applies only if the picker finishes with result code 10002, which
                // onActivityResult pairs with this request code 10001.
                startActivityForResult(intent, 10001);
                break;
            case R.id.iv_check:
                // Toggles acceptance of the agreement; each successful preview sets it selected,
                // and the pay tap stops while it is unselected.
                if (mIvCheck.isSelected()) {
                    mIvCheck.setSelected(false);
                } else {
                    mIvCheck.setSelected(true);
                }
                break;
            case R.id.ll_invoice:
                intent = new Intent(mActivity, InvoiceOrderActivity.class);
                intent.putExtra("CHOOSE_INVOICE_REQUEST", true);
                // Request code 10003 is not checked on return; any result carrying code 10004 is
                // treated as an invoice choice.
                startActivityForResult(intent, 10003);
                break;
            case R.id.tv_pay:
                // Checks run in order address, agreement, email, so only the first unmet one is
                // shown; they run before detail is tested, so a tap before any preview has arrived
                // passes them and then returns at the null test without a message.
                String mail = mEtMail.getText().toString();
                if (addressId == null) {
                    ToastUtils.showShort("请选择地址");
                    return;
                }
                if (!mIvCheck.isSelected()) {
                    ToastUtils.showShort("请勾选服务协议");
                    return;
                }
                if (!"0".equals(invoice)) {
                    if (mail.isEmpty()) {
                        ToastUtils.showShort("请填写邮箱");
                        return;
                    }
                }
                remarkList.clear();
                idsList.clear();
                installOrdersList.clear();
                if (detail == null) {
                    return;
                }
                // For each supplier order, all its item ids join one flat list, a non-null remark
                // is keyed by the supplier id as a string, and orders whose check flag is false
                // add their supplier id to the install list. Example: order A (supplier 7, ids
                // [1,2], remark "x", checked) and order B (supplier 9, ids [3], no remark,
                // unchecked) give ids [1,2,3], remarks {"7":"x"} and install [9].
                for (int i = 0; i < detail.getOrder().getOrders().size(); i++) {
                    idsList.addAll(detail.getOrder().getOrders().get(i).getIds());
                    if (detail.getOrder().getOrders().get(i).getRemark()!=null) {
                        remarkList.put("" + detail.getOrder().getOrders().get(i).getSupplier_id(), detail.getOrder().getOrders().get(i).getRemark());
                    }
                    if (!detail.getOrder().getOrders().get(i).isCheck()) {
                        // Integer.valueOf on the string form of the supplier id throws
                        // NumberFormatException if that id is not a plain integer.
                        installOrdersList.add(Integer.valueOf("" + detail.getOrder().getOrders().get(i).getSupplier_id()));
                    }
                }
                Gson gson = new Gson();
                // The remark map is serialized to its own string and sent as a string field inside
                // the outer JSON, e.g. "{\"7\":\"x\"}", not as a nested object.
                String remark = gson.toJson(remarkList);
                CreateOrderBean createOrderBean = new CreateOrderBean();
                createOrderBean.setIds(idsList);
                createOrderBean.setAdress_id(addressId);
                createOrderBean.setInvoice_id(invoice);
                createOrderBean.setOrigin("purchase");
                createOrderBean.setRemark(remark);
                createOrderBean.setFrom("app");
                createOrderBean.setGood_id(good_id);
                createOrderBean.setSpec(spec);
                createOrderBean.setMod(mod);
                createOrderBean.setEmail(mail);
                createOrderBean.setInstall_orders(installOrdersList);
                String ss = gson.toJson(createOrderBean);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ss);
                mPresenter.createOrder(body);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void aboutUs(BaseResult<List<AboutUsBean>> aboutUsBean) {
        // Codes are compared as strings here, while addressInfo compares an int code against 200.
        switch (aboutUsBean.getCode()) {
            case "200":
                // Scans every entry and keeps the contents of the last one whose mod matches each
                // of the two labels; entries with other labels are ignored.
                for (int i = 0; i < aboutUsBean.getData().size(); i++) {
                    if ("服务条款".equals(aboutUsBean.getData().get(i).getMod())) {
                        termsofService = aboutUsBean.getData().get(i).getContents();
                    } else if ("隐私政策".equals(aboutUsBean.getData().get(i).getMod())) {
                        privacyPolicy = aboutUsBean.getData().get(i).getContents();
                    }
                }
                break;
            default:
                ToastUtils.showShort(aboutUsBean.getMsg());
                break;
        }
    }

    @Override
    public void addressInfo(AddressDetailBean addressDetailBean) {
        // On success, a null street part means there is no saved default address: the
        // empty-address row shows and the preview is requested without an address. Otherwise the
        // address row is filled, addressId is set and the preview is requested with it. Either way
        // progress stays visible until confirmOrder replies.
        if (addressDetailBean.getCode() == 200) {
            if (addressDetailBean.getData().getAdress() == null) {
                mLlEmptyAddress.setVisibility(View.VISIBLE);
                mLlAddress.setVisibility(View.GONE);
                getconfirm(null);
            } else {
                mLlEmptyAddress.setVisibility(View.GONE);
                mLlAddress.setVisibility(View.VISIBLE);
                mTvName.setText(addressDetailBean.getData().getContacts());
                mTvPhone.setText(addressDetailBean.getData().getTel());
                // The parts are joined without separators, e.g. province "A", city "B", county "C"
                // and street "D" show as "ABCD".
                mTvAddress.setText(addressDetailBean.getData().getProvince() + addressDetailBean.getData().getCity() + addressDetailBean.getData().getCounty() + addressDetailBean.getData().getAdress());
                addressId = "" + addressDetailBean.getData().getId();
                getconfirm(addressId);
            }
        } else {
            ToastUtils.showShort(addressDetailBean.getMsg());
            hideProgress();
        }
    }

    @Override
    public void createOrder(BaseResult<CreateOrder> createOrder) {
        switch (createOrder.getCode()) {
            case "200":
                // Uses the preview's is_consult flag, not the create reply: "1" opens payment with
                // the order id, the goods total money and the id as strings; any other value goes
                // to the order list without payment.
                if ("1".equals(detail.getOrder().getIs_consult())) {
                    Intent intent = new Intent(mActivity, PayActivity.class);
                    intent.putExtra("orderId", createOrder.getData().getOrder_id());
                    intent.putExtra("money", "" + createOrder.getData().getGoods_total_money());
                    intent.putExtra("id", "" + createOrder.getData().getId());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mActivity, MyOrderListActivity.class));
                }
                // Closes this screen, then posts "paySubmit" on the default bus for any
                // subscriber.
                finish();
                EventBus.getDefault().post("paySubmit");
                break;
            default:
                ToastUtils.showShort(createOrder.getMsg());
                break;
        }
    }

    @Override
    public void confirmOrder(BaseResult<ConfirmOrder> confirmOrderBaseResult) {
        switch (confirmOrderBaseResult.getCode()) {
            case "200":
                detail = confirmOrderBaseResult.getData();
                // Assigns 1-based indexes in list order, e.g. three supplier orders get 1, 2 and
                // 3.
                for (int i = 0; i < detail.getOrder().getOrders().size(); i++) {
                    detail.getOrder().getOrders().get(i).setIndex(i + 1);
                }
                // Each preview builds a new adapter and listener over the new order list, so
                // toggles always act on the current detail.
                adapter = new ConfirmOrderAdapter(R.layout.item_confirm_order, detail.getOrder().getOrders());
                mRvOrder.setLayoutManager(new LinearLayoutManager(mActivity));
                mRvOrder.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.iv_specifications:
                                Intent intent = new Intent(mActivity, CommodityListActivity.class);
                                intent.putExtra("detail", (Serializable) detail.getOrder().getOrders().get(position).getGoods());
                                startActivity(intent);
                                break;
                            case R.id.iv_installation:
                                // Flipping an order's check flag moves its install_money in or out
                                // of both running totals and redraws all three amount fields with
                                // two decimals. Example: total 120.00 and install 20.00, then
                                // switching off an order with install_money 20 gives total 100.00
                                // and install 0.00, which hides the installation row.
                                if (detail.getOrder().getOrders().get(position).isCheck()) {
                                    detail.getOrder().getOrders().get(position).setCheck(false);
                                    totalMoney -= detail.getOrder().getOrders().get(position).getInstall_money();
                                    installMoney -= detail.getOrder().getOrders().get(position).getInstall_money();
                                    mTvInstallationFee.setText("" + String.format("%.2f", installMoney));
                                    mTvTotalMoney.setText("" + String.format("%.2f", totalMoney));
                                    mTvMoney.setText(String.format("%.2f", totalMoney));
                                } else {
                                    detail.getOrder().getOrders().get(position).setCheck(true);
                                    totalMoney += detail.getOrder().getOrders().get(position).getInstall_money();
                                    installMoney += detail.getOrder().getOrders().get(position).getInstall_money();
                                    mTvInstallationFee.setText("" + String.format("%.2f", installMoney));
                                    mTvTotalMoney.setText("" + String.format("%.2f", totalMoney));
                                    mTvMoney.setText(String.format("%.2f", totalMoney));
                                }
                                if (installMoney > 0) {
                                    mLlInstallation.setVisibility(View.VISIBLE);
                                } else {
                                    mLlInstallation.setVisibility(View.GONE);
                                }
                                // Redraws every row so the flipped check flag shows in the list.
                                adapter.notifyDataSetChanged();
                                break;
                        }
                    }
                });
                installMoney = detail.getOrder().getGoods_install_money();
                totalMoney = detail.getOrder().getGoods_total_money();
                // The amount fields are drawn from the preview itself, matching the running totals
                // just reset above.
                mTvInstallationFee.setText("" + String.format("%.2f", detail.getOrder().getGoods_install_money()));
                mTvTotalMoney.setText("" + String.format("%.2f", detail.getOrder().getGoods_total_money()));
                mTvMoney.setText(String.format("%.2f", detail.getOrder().getGoods_total_money()));
                mTvGoodsMoney.setText("" + String.format("%.2f", detail.getOrder().getGoods_price_total()));
                // With is_consult "1" the freight value from the preview is shown, the logistics
                // row is visible, the count line says freight is included and the button leads to
                // payment. Otherwise freight is marked as negotiated, that row is hidden and the
                // button submits the order. Example: 3 kinds and 10 items give "共 3 种 10 件，含运费".
                if ("1".equals(detail.getOrder().getIs_consult())) {
                    mTvLogisticsCosts.setText(detail.getOrder().getGoods_post_money());
                    mTvLogistics.setVisibility(View.VISIBLE);
                    mTvNumber.setText("共 " + detail.getOrder().getGoods_total_class_num() + " 种 " + detail.getOrder().getGoods_amount() + " 件，含运费");
                    mTvPay.setText("前往支付");
                } else {
                    mTvLogisticsCosts.setText("协商运费");
                    mTvLogistics.setVisibility(View.GONE);
                    mTvNumber.setText("共 " + detail.getOrder().getGoods_total_class_num() + " 种 " + detail.getOrder().getGoods_amount() + " 件，不含运费");
                    mTvPay.setText("提交订单");
                }
                if (installMoney > 0) {
                    mLlInstallation.setVisibility(View.VISIBLE);
                } else {
                    mLlInstallation.setVisibility(View.GONE);
                }
                // Every successful preview marks the agreement as accepted, overriding an earlier
                // untick.
                mIvCheck.setSelected(true);
                hideProgress();
                break;
            default:
                ToastUtils.showShort(confirmOrderBaseResult.getMsg());
                hideProgress();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10002 updates the address only for request 10001; result code 10004 is
        // handled as an invoice choice whatever the request code; other result codes are ignored.
        if (resultCode == 10002) {
            switch (requestCode) {
                case 10001:
                    // A returned address refreshes the address rows and re-runs the preview for
                    // its id. A null address clears addressId and re-runs the preview without one.
                    // Both paths rebuild the list and reset the totals.
                    AddressListBean addressListBean = (AddressListBean) data.getSerializableExtra("Address");
                    if (addressListBean != null) {
                        addressId = "" + addressListBean.getId();
                        mTvName.setText(addressListBean.getContacts());
                        mTvPhone.setText(addressListBean.getTel());
                        mTvAddress.setText(addressListBean.getProvince() + addressListBean.getCity() + addressListBean.getCounty() + addressListBean.getAdress());
                        mLlAddress.setVisibility(View.VISIBLE);
                        mLlEmptyAddress.setVisibility(View.GONE);
                        getconfirm(addressId);
                    } else {
                        addressId = null;
                        mLlAddress.setVisibility(View.GONE);
                        mLlEmptyAddress.setVisibility(View.VISIBLE);
                        getconfirm(null);
                    }
                    break;
            }
        } else if (resultCode == 10004) {
            // A chosen invoice stores its id and shows the email row. A null one sets the invoice
            // back to "0" and hides the row, so the email is no longer required.
            UsedInvoicesBean.ListBean used = (UsedInvoicesBean.ListBean) data.getSerializableExtra("invoiced");
            if (used != null) {
                mTvInvoice.setText(used.getPayer_name());
                invoice = "" + used.getId();
                mLlMail.setVisibility(View.VISIBLE);
            } else {
                mTvInvoice.setText("本次不开具发票");
                invoice = "0";
                mLlMail.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the preview request JSON from the launch extras plus the given address id, which is
     * null when no address is known, and sends it; the reply lands in confirmOrder. The parameter,
     * not the addressId field, is what goes into the request.
     */
    private void getconfirm(String addressId) {
        gson = new Gson();
        ConfirmOrder2 confirmOrder2 = new ConfirmOrder2();
        confirmOrder2.setIds(cart_id);
        confirmOrder2.setFrom("app");
        confirmOrder2.setAddress_id(addressId);
        confirmOrder2.setGood_id(good_id);
        confirmOrder2.setSpec(spec);
        confirmOrder2.setMod(mod);
        String ss = gson.toJson(confirmOrder2);
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ss);
        mPresenter.confirmOrder(body);
    }
}
