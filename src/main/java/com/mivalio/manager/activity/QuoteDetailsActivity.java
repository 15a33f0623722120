/*
 * Shows one quote fetched by id. initView reads the id from the launching intent and asks the
 * presenter for the details. The presenter answers through the QuoteDetailsContract.View callbacks
 * appQuoteDetail, appSendQuote, appCreateSaleOrder and userShareInfo. Each callback branches on
 * the result code string, treating "200" as success and toasting the server message otherwise. The
 * loaded quote is kept in detail, which both confirmation dialogs read, so sending or creating an
 * order requests nothing until a load has succeeded. Sending or creating an order closes the
 * screen on success, sharing builds a WeChat mini-program message, and an "addnet" event repeats
 * the load.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.mivalio.manager.MyApplication;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.QuoteDetailsAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.CreateSaleOrderBean;
import com.mivalio.manager.bean.QuoteDetailsBean;
import com.mivalio.manager.bean.ShareInfoBean;
import com.mivalio.manager.mvp.contract.QuoteDetailsContract;
import com.mivalio.manager.mvp.model.QuoteDetailsModel;
import com.mivalio.manager.mvp.persenter.QuoteDetailsPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.HzqUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuoteDetailsActivity extends BaseActivity<QuoteDetailsPersenter, QuoteDetailsModel> implements View.OnClickListener, QuoteDetailsContract.View {


    /**
     * Serves as the status-bar padding view in initImmersionBar.
     */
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
    @BindView(R.id.tv_service_name)
    TextView mTvServiceName;
    @BindView(R.id.tv_service_contact_number)
    TextView mTvServiceContactNumber;
    @BindView(R.id.tv_service_company_name)
    TextView mTvServiceCompanyName;
    @BindView(R.id.ll_product_list)
    LinearLayout mLlProductList;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_shipping)
    TextView mTvShipping;
    @BindView(R.id.tv_installation)
    TextView mTvInstallation;
    @BindView(R.id.tv_tax)
    TextView mTvTax;
    @BindView(R.id.tv_document_number)
    TextView mTvDocumentNumber;
    @BindView(R.id.ll_call)
    LinearLayout mLlCall;
    @BindView(R.id.ll_call_service)
    LinearLayout mLlCallService;
    @BindView(R.id.tv_share_quotation)
    TextView mTvShareQuotation;
    @BindView(R.id.tv_sales_order)
    TextView mTvSalesOrder;
    @BindView(R.id.tv_send_quotation)
    TextView mTvSendQuotation;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.rv_product)
    RecyclerView mRvProduct;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    /**
     * Shown only when the loaded quote's is_check equals 1, and hidden for any other value.
     */
    @BindView(R.id.iv_place)
    ImageView mIvPlace;


    /**
     * Taken from the "id" extra and used for the presenter load, the product list extra and the
     * mini-program path. It is null when the extra is absent.
     */
    private String id;
    /**
     * Replaced by a new adapter on every successful load.
     */
    private QuoteDetailsAdapter adapter;
    /**
     * Backing list for the adapter. It is cleared before being refilled, so a reload replaces the
     * rows instead of appending to them.
     */
    private List<QuoteDetailsBean.LogsBean> list = new ArrayList<>();
    private Intent intent;
    /**
     * Stays null until appQuoteDetail receives code "200". Both confirmation dialogs check it
     * before calling the presenter.
     */
    private QuoteDetailsBean detail;
    /**
     * Holds whichever confirmation dialog was shown last. The dialog buttons dismiss through this
     * field at click time.
     */
    private AlertDialog dialog;
    private IWXAPI api;
    /**
     * Read from the "type" extra alongside id.
     */
    private String type;

    @Override
    protected void initImmersionBar() {
        // Uses dark status-bar icons, places mView under the status bar and adjusts for the soft
        // keyboard. init() applies these settings.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_quote_details;
    }

    @Override
    protected void initView() {
        // Starts the load, whose answer arrives in appQuoteDetail. Event calls this method again
        // to reload, which re-reads both extras.
        mTvTitle.setText("报价详情");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        mPresenter.appQuoteDetail(id);
    }

    @Override
    protected void setListener() {
        // Only these six views get this activity as their click listener, and onClick dispatches
        // on their ids.
        mIvBack.setOnClickListener(this);
        mLlProductList.setOnClickListener(this);
        mLlCall.setOnClickListener(this);
        mTvSendQuotation.setOnClickListener(this);
        mTvShareQuotation.setOnClickListener(this);
        mTvSalesOrder.setOnClickListener(this);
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
            case R.id.ll_call:
                call("tel:4001234567");
                break;
            case R.id.ll_product_list:
                // Opens the product list for this quote. Because id + "" always yields a String, a
                // null id is passed as the text "null".
                intent = new Intent(mActivity, ProductListActivity.class);
                intent.putExtra("id", id + "");
                intent.putExtra("type", "offer");
                intent.putExtra("mod", "销售单");
                startActivity(intent);
                break;
            case R.id.tv_sales_order:
                showPrompt1();
                break;
            case R.id.tv_send_quotation:
                showPrompt();
                break;
            case R.id.tv_share_quotation:
                // Sharing first fetches share info. The message is built in userShareInfo once
                // that answer returns.
                mPresenter.userShareInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Confirmation dialog for creating a sales order from this quote. Confirming asks the
     * presenter to create it from detail's id, and the answer arrives in appCreateSaleOrder.
     */
    private void showPrompt1() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView mTvTitle = inflate.findViewById(R.id.tv_title);
        TextView mTvContent = inflate.findViewById(R.id.tv_content);
        TextView mTvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView mTvSure = inflate.findViewById(R.id.tv_sure);

        mTvTitle.setText("提示");
        mTvContent.setText("确认以该报价创建销售订单吗？");
        //监听
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a loaded quote, the confirm button only closes the dialog.
                if (detail != null) {
                    mPresenter.appCreateSaleOrder(detail.getId() + "");
                }
                dialog.dismiss();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setView(inflate);
        dialog = builder.create();
        dialog.show();
        // Width and background are changed after show(), when the dialog window exists.
        // MATCH_PARENT stretches the dialog across the screen, and the colourless ColorDrawable
        // makes the default frame transparent so only the inflated layout shows.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Uses the same dialog layout as showPrompt1, but confirming sends the quote to the customer.
     * It shows progress and calls the presenter's appSendQuote, whose answer arrives in the
     * callback of the same name.
     */
    private void showPrompt() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView mTvTitle = inflate.findViewById(R.id.tv_title);
        TextView mTvContent = inflate.findViewById(R.id.tv_content);
        TextView mTvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView mTvSure = inflate.findViewById(R.id.tv_sure);

        mTvTitle.setText("提示");
        mTvContent.setText("是否发送报价单至客户？");
        //监听
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detail != null) {
                    // The progress shown here is hidden in appSendQuote only on failure. On
                    // success the activity finishes.
                    showProgress();
                    mPresenter.appSendQuote(detail.getId() + "");
                }
                dialog.dismiss();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setView(inflate);
        dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through QuoteDetailsActivity_ViewBinding, searching from the
        // window's decor view.
        ButterKnife.bind(this);

    }


    @Override
    public void appQuoteDetail(BaseResult<QuoteDetailsBean> baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                // detail is stored first so the dialogs can act on it. The user-info fields go to
                // the customer views and the getSlaeInfo fields to the service views.
                detail = baseResult.getData();
                mTvName.setText(detail.getUserInfo().getUser_name());
                mTvContactNumber.setText(detail.getUserInfo().getUser_phone());
                mTvCompanyName.setText(detail.getUserInfo().getUser_company());
                mTvServiceName.setText(detail.getSlaeInfo().getName());
                mTvServiceContactNumber.setText(detail.getSlaeInfo().getTel());
                mTvServiceCompanyName.setText(detail.getSlaeInfo().getOrg());
                // Clearing before addAll means a repeated load, for example after "addnet", shows
                // only the latest rows.
                list.clear();
                list.addAll(detail.getLogs());
                // A new adapter and layout manager are attached on every load, not only the first.
                adapter = new QuoteDetailsAdapter(R.layout.item_quote, list);
                mRvProduct.setLayoutManager(new LinearLayoutManager(mActivity));
                mRvProduct.setAdapter(adapter);

                // Concatenating with "" turns each value into text before setText. The total money
                // gets a ￥ prefix.
                mTvType.setText("" + detail.getGoods_total());
                mTvNumber.setText("" + detail.getGoods_count());
                mTvTotalMoney.setText("￥" + detail.getGoods_amount());
                mTvShipping.setText(detail.getPost_money());
                mTvInstallation.setText(detail.getInstall_money());
                mTvDocumentNumber.setText(detail.getOrder_code());
                mTvRemarks.setText(detail.getRemark());

                if (detail.getIs_check() == 1) {
                    mIvPlace.setVisibility(View.VISIBLE);
                } else {
                    mIvPlace.setVisibility(View.GONE);
                }

                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    @Override
    public void appSendQuote(BaseResult baseResult) {
        // Success closes the screen after a toast. Failure keeps it open and hides the progress
        // shown in showPrompt.
        switch (baseResult.getCode()) {
            case "200":
                ToastUtils.showShort("发送成功");
                finish();
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                hideProgress();
                break;
        }
    }

    @Override
    public void appCreateSaleOrder(BaseResult<CreateSaleOrderBean> baseResult) {
        // On success the screen finishes, the string "send" is posted on the default EventBus, and
        // the new order's id from the response opens SalesOrderDetailsActivity. finish() only
        // schedules the close, so starting the next activity afterwards still works.
        switch (baseResult.getCode()) {
            case "200":
                ToastUtils.showShort("生成成功");
                finish();
                EventBus.getDefault().post("send");
                Intent intent = new Intent(mActivity, SalesOrderDetailsActivity.class);
                intent.putExtra("id", baseResult.getData().getId());
                startActivity(intent);
                hideProgress();
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                hideProgress();
                break;
        }
    }

    @Override
    public void userShareInfo(BaseResult<ShareInfoBean> baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                WXMiniProgramObject object = new WXMiniProgramObject();
                object.webpageUrl = "http://www.qq.com";//兼容低版本的网页链接
                object.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
                object.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID";//拉起小程序页面的可拉起小程序的原始id
                // The path carries user_id and partner_id from the response plus this quote's id.
                // For example, user_id 7, partner_id 3 and id 42 give
                // pages/user/newOfferDetail?user_id=7&partner_id=3&id=42.
                object.path = "pages/user/newOfferDetail?user_id=" + baseResult.getData().getUser_id() + "&partner_id=" + baseResult.getData().getPartner_id() + "&id=" + id;//拉起小程序页面的具体路径或者带参数的路径

                WXMediaMessage msg = new WXMediaMessage(object);
                msg.title = "您收到一封报价单，请查收~";
                msg.description = "小程序消息Desc";

                // The share image is scaled to 250×200 pixels with filtering. The full-size decode
                // is recycled to free its memory, and the scaled copy is converted to bytes for
                // thumbData.
                Bitmap bmp = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.share);
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 250, 200, true);
                bmp.recycle();
                msg.thumbData = HzqUtils.bmpToByteArray(thumbBmp);

                SendMessageToWX.Req req = new SendMessageToWX.Req();

                req.message = msg;
                // WXSceneSession targets a chat conversation. The request goes through the
                // application-wide MyApplication.api, not the api field.
                req.scene = SendMessageToWX.Req.WXSceneSession;

                MyApplication.api.sendReq(req);
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    /**
     * EventBus delivers String events here on the main thread. Only "addnet" acts, reloading the
     * quote through initView, and this method ignores every other string, including "send".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  Event(String str){
        if ("addnet".equals(str)){
            initView();
        }
    }
}
