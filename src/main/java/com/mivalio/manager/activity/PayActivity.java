/*
 * Shows an order id and amount taken from the launching intent, lets the user pick one of three
 * payment rows, and submits the order through the presenter, whose reply comes back in paySubmit.
 * A successful reply either opens Alipay with the returned pay token or launches a WeChat mini
 * program page, and then asks the user whether payment finished. The fields type and payType are
 * shared state: onClick sets them, the confirm button reads type, and paySubmit reads payType. A
 * row must therefore be tapped before confirming. Answering yes closes the screen and posts "pay"
 * on the default EventBus.
 */
package com.mivalio.manager.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.kjtpay.sdk.aggregate.KjtOnAlipayCallback;
import com.kjtpay.sdk.aggregate.KjtPayManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mivalio.manager.R;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.BankBean;
import com.mivalio.manager.bean.PaySubmitBean;
import com.mivalio.manager.mvp.contract.PayOrderContract;
import com.mivalio.manager.mvp.model.PayOrderModel;
import com.mivalio.manager.mvp.persenter.PayOrderPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity<PayOrderPersenter, PayOrderModel> implements View.OnClickListener, PayOrderContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.iv_wechat)
    ImageView mIvWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout mLlWechat;
    @BindView(R.id.iv_pay)
    ImageView mIvPay;
    @BindView(R.id.ll_pay)
    LinearLayout mLlPay;
    @BindView(R.id.iv_bank)
    ImageView mIvBank;
    @BindView(R.id.ll_bank)
    LinearLayout mLlBank;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.view)
    View mView;
    /**
     * Amount string from the intent; it is shown after a currency sign and sent unchanged with the
     * submit.
     */
    private String money;
    private String orderId;
    /**
     * Payment type sent to the presenter; while null the confirm button only shows a toast.
     */
    private String type;
    /**
     * Tells the handler in paySubmit which client to open: 1 Alipay, 2 WeChat, 0 bank row.
     */
    private int payType;
    /**
     * "2" for order ids starting with "C", otherwise "1"; stays null when no orderId extra was
     * passed.
     */
    private String order_type;
    /**
     * Holds the prompt dialog so its button listeners can dismiss it; reassigned each time
     * showprompt runs.
     */
    private AlertDialog dialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Dark status bar icons; 0.2f is the alpha used where dark fonts are unsupported.
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        // The placeholder view mView is sized to the status bar height; init() must come after all
        // settings.
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("支付订单");
        orderId = getIntent().getStringExtra("orderId");
        money = getIntent().getStringExtra("money");
        mTvOrder.setText(orderId);
        mTvPayMoney.setText("￥" + money);
        if (orderId != null) {
            // Example: orderId "C1024" gives order_type "2", "A1024" gives "1".
            if (orderId.substring(0, 1).equals("C")) {
                order_type = "2";
            } else {
                order_type = "1";
            }
        }
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlWechat.setOnClickListener(this);
        mLlBank.setOnClickListener(this);
        mLlPay.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Row taps only move the selection mark and set the fields; nothing is sent until
        // btn_sure.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_wechat:
                selectChoose(mIvWechat);
                // WeChat and Alipay both send type "4", so payType is what tells them apart once
                // the reply arrives.
                type = "4";
                payType = 2;
                break;
            case R.id.ll_pay:
                selectChoose(mIvPay);
                type = "4";
                payType = 1;
                break;
            case R.id.ll_bank:
                selectChoose(mIvBank);
                // Clearing type means a later confirm stops at the toast until the WeChat or
                // Alipay row is chosen.
                type = null;
                payType = 0;
                break;
            case R.id.btn_sure:
                if (type == null) {
                    // Toast text asks the user to choose a payment method.
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }
                // The "remark" extra is read from the intent at click time; the literal "1" and
                // the null slots are passed as they stand.
                mPresenter.paySubmit(orderId, type, null, order_type, "1", money, getIntent().getStringExtra("remark"), null, null);
                break;
        }
    }

    /**
     * Clears all three icons before marking the chosen one, so only one row shows as selected.
     */
    private void selectChoose(ImageView view) {
        mIvWechat.setSelected(false);
        mIvPay.setSelected(false);
        mIvBank.setSelected(false);
        view.setSelected(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through PayActivity_ViewBinding; those fields are null before
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    public void getBankList(BaseResult<BankBean> result) {

    }

    @Override
    public void paySubmit(BaseResult<PaySubmitBean> result) {
        String success = result.getCode();
        // Only code "200" is handled; any other code leaves the screen unchanged.
        switch (success) {
            case "200":
                if (payType == 1) {
                    // The current time in milliseconds is passed as the trade number for this
                    // Alipay call.
                    long out_trade_no = System.currentTimeMillis();
                    KjtPayManager.getInstance().openAlipay(this,
                            result.getData().getBiz_content().getPay_token(),
                            out_trade_no,
                            new KjtOnAlipayCallback() {
                                @Override
                                public void onSuccess() {
                                    // The completion prompt appears only on the success callback;
                                    // an error just toasts its message.
                                    showprompt();
                                }

                                @Override
                                public void onError(String errorCode, String errorMsg) {
                                    ToastUtils.showShort(errorMsg);
                                }
                            });
                } else if (payType == 2) {
                    String program = "pages/app_purchase/standardPayOrder";
                    // The WeChat branch shows the prompt right after sending the launch request,
                    // without waiting for any result from WeChat.
                    openWechat(mActivity, "YOUR_WECHAT_APP_ID", "YOUR_MINI_PROGRAM_ID", program, token, 0);
                    showprompt();
                }
                break;
        }
    }

    /**
     * 打开小程序
     *
     * @param context          上下文
     * @param appId            微信 APPID
     * @param userName         微信小程序 原始 ID
     * @param program          微信小程序 页面
     * @param miniprogramType: 微信小程序版本类型，可选值为：0-正式版；1-开发版；2-体验版。
     */
    private void openWechat(Context context, String appId, String userName, String program, String token, int miniprogramType) {
        // Example: program "pages/app_purchase/standardPayOrder", orderId "C7", token "t" gives
        // "pages/app_purchase/standardPayOrder?orderId=C7&mod=orderList&token=t"; ids not starting
        // with "C" get mod=order.
        String path = ""; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        if (orderId.substring(0, 1).equals("C")) {
            path = String.format("%s?orderId=%s&mod=%s&token=%s", program, orderId, "orderList", token);
        } else {
            path = String.format("%s?orderId=%s&mod=%s&token=%s", program, orderId, "order", token);
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 小程序原始 ID
        // An empty program yields an empty path, which opens the mini program's home page.
        req.path = TextUtils.isEmpty(program) ? "" : path;
        // 0 opens the release build, per the values listed above.
        req.miniprogramType = miniprogramType;
        api.sendReq(req);
    }

    /**
     * Builds a yes/no dialog asking whether payment is complete.
     */
    private void showprompt() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvCancel.setText("否");
        tvSure.setText("是");
        tvTitle.setText("提示");
        tvContent.setText("请问是否支付完成");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is assigned below before show(), so it is set by the time either button
                // can be tapped.
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes first, then posts "pay" so subscribers can refresh, then dismisses the
                // dialog.
                finish();
                EventBus.getDefault().post("pay");
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        // Window attributes are changed after show().
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams pl = dialogWindow.getAttributes();
        // -1 is MATCH_PARENT, stretching the dialog to full width.
        pl.width = -1;
        dialogWindow.setAttributes(pl);
        // A ColorDrawable with no color is transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Receives String events on the main thread; "addnet" reruns initView, rereading the intent
     * extras and refreshing the labels and order_type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if ("addnet".equals(message)) {

            initView();
        }
    }
}
