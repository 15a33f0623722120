/*
 * Shows one after-sale case for a seller, loaded in two chained requests. initView reads the order
 * id from the intent and requests the order detail. appOrderDetail then draws the products and the
 * order summary and requests refund info by the order's c_id. refundInfo fills the progress steps,
 * the return and logistics sections, the refund details and the evidence gallery. It also stores
 * the refund, which later taps on the copy button or the logistics photos read. Every image tap
 * opens PhotosViewActivity2 with a single URL.
 */
package com.mivalio.manager.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.viewlib.ExpandableLinearLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.CertificateAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.OrderDetailBean;
import com.mivalio.manager.bean.RefundInfoBean;
import com.mivalio.manager.mvp.contract.OrderDetailContract;
import com.mivalio.manager.mvp.model.OrderDetailModel;
import com.mivalio.manager.mvp.persenter.OrderDetailPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 售后订单（卖家查看）：id 订单 list_id
 */
public class AfterSaleOrderActivity extends BaseActivity<OrderDetailPersenter, OrderDetailModel> implements View.OnClickListener, OrderDetailContract.View {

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
    @BindView(R.id.iv_state)
    ImageView mIvState;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.iv_rights_protection1)
    ImageView mIvRightsProtection1;
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.tv_rights_time)
    TextView mTvRightsTime;
    @BindView(R.id.iv_rights_protection2)
    ImageView mIvRightsProtection2;
    @BindView(R.id.tv_name2)
    TextView mTvName2;
    @BindView(R.id.tv_application)
    TextView mTvApplication;
    @BindView(R.id.iv_rights_protection4)
    ImageView mIvRightsProtection4;
    @BindView(R.id.tv_name3)
    TextView mTvName3;
    @BindView(R.id.tv_returns)
    TextView mTvReturns;
    @BindView(R.id.ll_returns)
    LinearLayout mLlReturns;
    @BindView(R.id.iv_rights_protection3)
    ImageView mIvRightsProtection3;
    @BindView(R.id.tv_name4)
    TextView mTvName4;
    @BindView(R.id.tv_refund)
    TextView mTvRefund;
    @BindView(R.id.tv_courier_company)
    TextView mTvCourierCompany;
    @BindView(R.id.tv_tracking_number)
    TextView mTvTrackingNumber;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.iv_pic_one)
    ImageView mIvPicOne;
    @BindView(R.id.iv_pic_two)
    ImageView mIvPicTwo;
    @BindView(R.id.ll_logistics)
    LinearLayout mLlLogistics;
    @BindView(R.id.ell_product)
    ExpandableLinearLayout mEllProduct;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_refund_amount)
    TextView mTvRefundAmount;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.tv_explanation)
    TextView mTvExplanation;
    @BindView(R.id.tv_rights_code)
    TextView mTvRightsCode;
    @BindView(R.id.rv_certificate)
    RecyclerView mRvCertificate;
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
    /**
     * The order id from the intent extra "id". It is used only for the first request.
     */
    private String id;
    /**
     * Set by a successful order-detail reply. Its c_id is the key for the refund request.
     */
    private OrderDetailBean detail;
    /**
     * Stays null until refundInfo succeeds. The copy and photo click handlers read from it.
     */
    private RefundInfoBean refund;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_after_sale_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
        mTvTitle.setText("售后订单");
        mTvName1.setText("买家申请");
        mTvName2.setText("商家处理");
        mTvName3.setText("买家退货");
        mTvName4.setText("退款完毕");
        mTvCopy.setText("复制");
        id = getIntent().getStringExtra("id");
        // The spinner stays up across both requests. It is hidden by refundInfo or by a failed
        // order-detail reply.
        showProgress();
        // 售后信息按订单号查询，订单号来自订单详情
        mPresenter.appOrderDetail(id);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvCopy.setOnClickListener(this);
        mIvPicOne.setOnClickListener(this);
        mIvPicTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the tracking number as plain text with an empty label.
                clipboard.setPrimaryClip(ClipData.newPlainText("", refund.getLogistics_no()));
                ToastUtils.showShort("复制成功");
                break;
            case R.id.iv_pic_one:
                // The two photo views map to indexes 0 and 1 of the logistics certificate images.
                // refundInfo only shows a view when that index exists.
                showPicture(0);
                break;
            case R.id.iv_pic_two:
                showPicture(1);
                break;
        }
    }

    /**
     * Opens the viewer for one image URL, chosen by its position in the list.
     */
    private void showPicture(int position) {
        List<String> imgs = refund.getLogistics_cert_imgs();
        Intent intent = new Intent(mActivity, PhotosViewActivity2.class);
        intent.putExtra("title", "图片");
        intent.putExtra("PhotoUrl", imgs.get(position));
        startActivity(intent);
    }

    @Override
    public void appOrderDetail(BaseResult<OrderDetailBean> result) {
        switch (result.getCode()) {
            case "200":
                detail = result.getData();
                // Old rows are removed so that a reload after an "addnet" event does not list the
                // products twice.
                mEllProduct.removeAllViews();
                for (OrderDetailBean.OrderListDetailBean bean : detail.getOrder_list_detail()) {
                    View view = View.inflate(mActivity, R.layout.item_order_list, null);
                    // Each row shows the image, title, spec, quantity with unit, and unit price.
                    // The line total parses amount and price as doubles and formats them with two
                    // decimals; for example, amount "3" and price "12.5" give "37.50".
                    Glide.with(mActivity).load(bean.getGood_img()).into((ImageView) view.findViewById(R.id.iv_pricture));
                    ((TextView) view.findViewById(R.id.tv_product_name)).setText(bean.getGood_title());
                    ((TextView) view.findViewById(R.id.tv_specification)).setText("规格：" + bean.getSpec_info().getSpec_title());
                    ((TextView) view.findViewById(R.id.tv_number)).setText("x " + bean.getGood_amount() + bean.getGood_unit());
                    ((TextView) view.findViewById(R.id.tv_price)).setText(bean.getGood_price());
                    ((TextView) view.findViewById(R.id.tv_total_money)).setText(String.format("%.2f", Double.parseDouble(bean.getGood_amount()) * Double.parseDouble(bean.getGood_price())));
                    mEllProduct.addItem(view);
                }
                // This counts order detail rows, meaning kinds of goods, not the summed
                // quantities.
                mTvTotal.setText("共 " + detail.getOrder_list_detail().size() + " 种商品");
                mTvTotalMoney.setText("商品金额：￥" + detail.getGoods_total_money());
                mTvOrderNumber.setText("订单编号：" + detail.getC_id());
                // The order amount shows the same goods_total_money as the goods amount line
                // above.
                mTvOrderAmount.setText("订单金额：￥" + detail.getGoods_total_money());
                mTvBuyer.setText("买家：" + detail.getContacts());
                // This is the second request of the chain, keyed by the order's c_id rather than
                // the intent id. The spinner stays until its reply arrives.
                mPresenter.refundInfo(detail.getC_id());
                break;
            default:
                // No refund request follows a failed detail, so the spinner is hidden here.
                hideProgress();
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void refundInfo(BaseResult<RefundInfoBean> result) {
        // Hidden first, so the spinner goes away whether the refund reply succeeds or not.
        hideProgress();
        switch (result.getCode()) {
            case "200":
                refund = result.getData();
                String status = refund.getRefund_status();
                mTvState.setText(status);
                // The step icons follow the status string. The first is always selected here.
                // mIvRightsProtection2 is selected unless the status is the buyer's application or
                // a cancelled request. mIvRightsProtection4 is selected for the return or finished
                // states, and mIvRightsProtection3 only when finished. For status "买家退货", icons 1,
                // 2 and 4 are selected and 3 is not.
                mIvRightsProtection1.setSelected(true);
                mIvRightsProtection2.setSelected(!"买家申请退款/退货".equals(status) && !"用户取消申请".equals(status));
                mIvRightsProtection4.setSelected("买家退货".equals(status) || "退款完毕".equals(status));
                mIvRightsProtection3.setSelected("退款完毕".equals(status));
                // The returns step is shown only for the refund type "退款退货".
                mLlReturns.setVisibility("退款退货".equals(refund.getRefund_type()) ? View.VISIBLE : View.GONE);
                // A null or empty tracking number hides the whole logistics block, photos
                // included.
                if (refund.getLogistics_no() == null || "".equals(refund.getLogistics_no())) {
                    mLlLogistics.setVisibility(View.GONE);
                } else {
                    mLlLogistics.setVisibility(View.VISIBLE);
                    mTvCourierCompany.setText("快递公司：" + refund.getLogistics_name());
                    mTvTrackingNumber.setText("快递单号：" + refund.getLogistics_no());
                    List<String> imgs = refund.getLogistics_cert_imgs();
                    // A null image list counts as zero, so neither photo view is shown. With one
                    // image, only the first view appears.
                    int size = imgs == null ? 0 : imgs.size();
                    mIvPicOne.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                    mIvPicTwo.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
                    if (size > 0) Glide.with(mActivity).load(imgs.get(0)).into(mIvPicOne);
                    if (size > 1) Glide.with(mActivity).load(imgs.get(1)).into(mIvPicTwo);
                }
                // These detail lines are filled the same way whether or not logistics exist, with
                // values shown as the server sends them.
                mTvType.setText("售后类型：" + refund.getRefund_type());
                mTvRefundAmount.setText("退款金额：￥" + refund.getRefund_money());
                mTvReason.setText("售后原因：" + refund.getReason());
                mTvExplanation.setText("售后说明：" + refund.getRemark());
                mTvRightsCode.setText("售后编号：" + refund.getReturn_id());
                mTvPaymentTime.setText("付款时间：" + refund.getOrder_pay_time());
                mTvPaymentMethod.setText("支付方式：" + refund.getOrder_pay_type());
                // Kept final so the click listener can look up the tapped evidence URL by adapter
                // position.
                final List<String> evidence = refund.getEvidence_files();
                LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRvCertificate.setLayoutManager(manager);
                // A new adapter replaces any earlier one each time refund info is loaded.
                CertificateAdapter adapter = new CertificateAdapter(R.layout.item_certificate, evidence);
                mRvCertificate.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mActivity, PhotosViewActivity2.class);
                        intent.putExtra("title", "图片");
                        intent.putExtra("PhotoUrl", evidence.get(position));
                        startActivity(intent);
                    }
                });
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void partnerSetOrdermoney(BaseResult result) {

    }

    /**
     * An "addnet" event reruns initView, which shows the spinner and restarts the two-step load
     * from the intent id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if ("addnet".equals(message)) {
            initView();
        }
    }
}
