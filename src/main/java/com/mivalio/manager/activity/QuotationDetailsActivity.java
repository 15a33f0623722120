/*
 * Shows one quotation, fetched by the "id" extra of the launching intent. initView asks the
 * presenter for the details, and the appQuoteDetail callback stores the result in detail and fills
 * the customer, salesperson, product, total and picture views. The click handlers then act on that
 * stored detail: copy the order code, open the material list, confirm and create a sales order,
 * confirm and send the quote, or fetch share info and turn it into a WeChat mini-program message.
 * Each View callback branches on the result code "200" and otherwise toasts the server message.
 * The EventBus strings "update" and "addnet" reload the screen. detail stays null until the first
 * successful load, so the actions that read it check for null first.
 */
package com.mivalio.manager.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.mivalio.manager.MyApplication;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.PictureAdapter;
import com.mivalio.manager.adapter.QuotationDetailsAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.CreateSaleOrderBean;
import com.mivalio.manager.bean.QuoteDetailsBean;
import com.mivalio.manager.bean.ShareInfoBean;
import com.mivalio.manager.mvp.contract.QuotationDetailsContract;
import com.mivalio.manager.mvp.model.QuotationDetailsModel;
import com.mivalio.manager.mvp.persenter.QuotationDetailsPersenter;
import com.mivalio.manager.service.BaseResult;
import com.mivalio.manager.util.HzqUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报价单详情
 */
public class QuotationDetailsActivity extends BaseActivity<QuotationDetailsPersenter, QuotationDetailsModel> implements View.OnClickListener, QuotationDetailsContract.View {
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
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_place_order)
    ImageView mIvPlaceOrder;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_account_manager)
    TextView mTvAccountManager;
    @BindView(R.id.tv_contact_number)
    TextView mTvContactNumber;
    @BindView(R.id.ll_see_details)
    LinearLayout mLlSeeDetails;
    @BindView(R.id.rv_product)
    RecyclerView mRvProduct;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_quotation_amount)
    TextView mTvQuotationAmount;
    @BindView(R.id.tv_total_offer)
    TextView mTvTotalOffer;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.tv_document_number)
    TextView mTvDocumentNumber;
    @BindView(R.id.tv_logistics_copy)
    TextView mTvLogisticsCopy;
    @BindView(R.id.tv_quotation_notes)
    TextView mTvQuotationNotes;
    @BindView(R.id.tv_sales_order)
    TextView mTvSalesOrder;
    @BindView(R.id.tv_send_quotation)
    TextView mTvSendQuotation;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.ll_send_quotation)
    LinearLayout mLlSendQuotation;
    @BindView(R.id.tv_installation_fee)
    TextView mTvInstallationFee;
    @BindView(R.id.tv_shipping_feee)
    TextView mTvShippingFeee;

    /**
     * Rebuilt on every successful detail load rather than updated in place.
     */
    private QuotationDetailsAdapter adapter;
    /**
     * Product log rows backing the product adapter; cleared and refilled from detail.getLogs() on
     * each load.
     */
    private List<QuoteDetailsBean.LogsBean> list = new ArrayList<>();
    /**
     * Quotation id from the "id" intent extra. It is reused for reloads, the edit screen, the
     * material list and the share path, and stays null if the extra is absent.
     */
    private String id;
    /**
     * Last successfully loaded quotation; null until appQuoteDetail receives a "200" result.
     */
    private QuoteDetailsBean detail;
    private Intent intent;
    /**
     * Holds whichever confirmation dialog was built last, because both prompt methods assign it
     * and their button listeners dismiss it through this field.
     */
    private AlertDialog dialog;
    private ClipboardManager myClipboard;
    private ClipData myClip;

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text, with mView used as the status-bar spacer, and the layout adjusted
        // for the soft keyboard.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        // Turns the toolbar's save button into an "edit" button that opens the edit screen.
        mTvTitle.setText("报价单详情");
        mTvSave.setVisibility(View.VISIBLE);
        mTvSave.setText("编辑");
        mTvSave.setTextColor(Color.parseColor("#333333"));
        id = getIntent().getStringExtra("id");
        // The request is asynchronous, and the views are filled later in appQuoteDetail. initView
        // also runs again on the "addnet" event, which repeats this request.
        mPresenter.appQuoteDetail(id);
        myClipboard = (ClipboardManager) mActivity.getSystemService(CLIPBOARD_SERVICE);
    }

    @Override
    protected void setListener() {
        // Only these seven views route clicks to onClick; mTvSendQuotation and mTvShare get their
        // clicks through their enclosing layouts.
        mIvBack.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mTvLogisticsCopy.setOnClickListener(this);
        mLlSeeDetails.setOnClickListener(this);
        mTvSalesOrder.setOnClickListener(this);
        mLlSendQuotation.setOnClickListener(this);
        mLlShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_logistics_copy:
                // Ignored until the details have loaded, because the order code comes from detail.
                if (detail == null) {
                    break;
                }
                // Copies the same order code shown in mTvDocumentNumber, with an empty clip label.
                myClip = ClipData.newPlainText("", detail.getOrder_code());
                myClipboard.setPrimaryClip(myClip);
                ToastUtils.showShort("复制成功");
                break;
            case R.id.ll_see_details:
                if (detail == null) {
                    break;
                }
                intent = new Intent(mActivity, MaterialListActivity.class);
                intent.putExtra("id", id);
                // The cast needs the runtime list from getLogs() to implement Serializable, or it
                // throws ClassCastException.
                intent.putExtra("list", (Serializable) detail.getLogs());
                intent.putExtra("offerMoney", detail.getOffer_money());
                startActivity(intent);
                break;
            case R.id.tv_sales_order:
                // No null check here; the dialog's confirm button checks detail before calling the
                // presenter.
                showPrompt1();
                break;
            case R.id.ll_share:
                // Needs no loaded detail, since the share path is built from the share-info result
                // and the id field.
                mPresenter.userShareInfo();
                break;
            case R.id.ll_send_quotation:
                showPrompt();
                break;
            case R.id.tv_save:
                intent = new Intent(mActivity, EditCreateQuotationActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Confirmation dialog for turning this quotation into a sales order; the result arrives in
     * appCreateSaleOrder.
     */
    private void showPrompt1() {
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView title = dialogView.findViewById(R.id.tv_title);
        TextView content = dialogView.findViewById(R.id.tv_content);
        TextView cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView sure = dialogView.findViewById(R.id.tv_sure);
        title.setText("提示");
        content.setText("确认以该报价创建销售订单吗？");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail != null) {
                    // Concatenating "" turns the id into the string form the presenter method
                    // takes.
                    mPresenter.appCreateSaleOrder(detail.getId() + "");
                }
                // Dismissed whether or not a request was sent.
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(mActivity).setView(dialogView).create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        // The width and background are changed after show(), so the dialog spans the screen width.
        // The empty ColorDrawable is transparent and replaces the default dialog frame.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Confirmation dialog for sending the quote to the customer; the result arrives in
     * appSendQuote.
     */
    private void showPrompt() {
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView title = dialogView.findViewById(R.id.tv_title);
        TextView content = dialogView.findViewById(R.id.tv_content);
        TextView cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView sure = dialogView.findViewById(R.id.tv_sure);
        title.setText("提示");
        content.setText("是否发送报价单至客户？");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail != null) {
                    // Progress is shown before the request, and appSendQuote hides it on failure.
                    showProgress();
                    mPresenter.appSendQuote(detail.getId() + "");
                }
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(mActivity).setView(dialogView).create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_quotation_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    public void appQuoteDetail(BaseResult<QuoteDetailsBean> result) {
        switch (result.getCode()) {
            case "200":
                // On success the userInfo and slaeInfo parts are read without null checks, so they
                // must be present.
                detail = result.getData();
                mTvName.setText(detail.getUserInfo().getUser_name());
                mTvPhone.setText(detail.getUserInfo().getUser_phone());
                // Joins province, city, district and street, then the company in parentheses. For
                // example "A"+"B"+"C"+"D"+"(E)" gives "ABCD(E)". A null part shows as the text
                // "null".
                mTvAddress.setText(detail.getUserInfo().getUser_province() + detail.getUserInfo().getUser_city() + detail.getUserInfo().getUser_district() + detail.getUserInfo().getUser_address() + "(" + detail.getUserInfo().getUser_company() + ")");
                mTvCompanyName.setText(detail.getSlaeInfo().getOrg());
                mTvAccountManager.setText(detail.getSlaeInfo().getName());
                mTvContactNumber.setText(detail.getSlaeInfo().getTel());

                // Clearing before addAll keeps list equal to the latest logs only, so no rows
                // repeat after a reload.
                list.clear();
                list.addAll(detail.getLogs());
                adapter = new QuotationDetailsAdapter(R.layout.item_quotation_details, list);
                mRvProduct.setLayoutManager(new LinearLayoutManager(mActivity));
                mRvProduct.setAdapter(adapter);

                // The empty-string concatenation forces the CharSequence overload of setText. An
                // int argument would otherwise be taken as a string resource id.
                mTvType.setText(detail.getGoods_total() + "");
                mTvNumber.setText(detail.getGoods_count() + "");
                // The currency sign is prepended only to the goods amount; the other money fields
                // are shown as the server sent them.
                mTvMoney.setText("￥" + detail.getGoods_amount());
                mTvQuotationAmount.setText(detail.getOffer_money());
                mTvInstallationFee.setText(detail.getInstall_money());
                mTvShippingFeee.setText(detail.getPost_money());
                mTvTotalOffer.setText(detail.getGoods_total_money());
                mTvDocumentNumber.setText(detail.getOrder_code());
                mTvQuotationNotes.setText(detail.getRemark());
                // Only is_check equal to 1 shows the place-order mark; any other value hides it.
                if (detail.getIs_check() == 1) {
                    mIvPlaceOrder.setVisibility(View.VISIBLE);
                } else {
                    mIvPlaceOrder.setVisibility(View.GONE);
                }

                // Pictures are laid out in a horizontal strip.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                PictureAdapter picturea = new PictureAdapter(R.layout.item_picture, detail.getMedia());
                mRvPic.setLayoutManager(layoutManager);
                mRvPic.setAdapter(picturea);

                // Only taps on the child view R.id.img react. They open the full-size viewer with
                // the media URL at that position, read from detail at tap time.
                picturea.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.img:
                                Intent intent = new Intent(mActivity, PhotosViewActivity2.class);
                                intent.putExtra("title", "图片");
                                intent.putExtra("PhotoUrl", detail.getMedia().get(position));
                                startActivity(intent);
                                break;//跳转到大图查看状态
                            default:
                                break;
                        }
                    }
                });
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void appSendQuote(BaseResult result) {
        // On success the screen closes. On failure it stays open and the progress shown in
        // showPrompt is hidden.
        switch (result.getCode()) {
            case "200":
                ToastUtils.showShort("发送成功");
                finish();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                hideProgress();
                break;
        }
    }

    @Override
    public void appCreateSaleOrder(BaseResult<CreateSaleOrderBean> result) {
        switch (result.getCode()) {
            // finish() does not end this method, so the event post and the new activity still run
            // after it.
            case "200":
                ToastUtils.showShort("生成成功");
                finish();
                // Posts the string "send" on the default EventBus for other subscribers.
                EventBus.getDefault().post("send");
                Intent intent = new Intent(mActivity, SalesOrderDetailsActivity.class);
                // The new sales order's id from the response opens its details screen.
                intent.putExtra("id", result.getData().getId());
                startActivity(intent);
                hideProgress();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                hideProgress();
                break;
        }
    }

    @Override
    public void userShareInfo(BaseResult<ShareInfoBean> result) {
        switch (result.getCode()) {
            case "200":
                // Builds a WeChat mini-program card that opens this quotation's page.
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                //兼容低版本的网页链接
                miniProgramObj.webpageUrl = "http://www.qq.com";
                miniProgramObj.miniprogramType = 0;
                // 小程序原始id
                miniProgramObj.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID";
                // Query string built from the share info and this screen's id. For example,
                // user_id 5, partner_id 9 and id "12" give
                // "pages/user/newOfferDetail?user_id=5&partner_id=9&id=12".
                String str = "pages/user/newOfferDetail?user_id=" + result.getData().getUser_id() + "&partner_id=" + result.getData().getPartner_id() + "&id=" + id;
                miniProgramObj.path = str;            //小程序页面路径

                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = "您收到一封报价单，请查收~";          // 小程序消息title
                msg.description = "小程序消息Desc";      // 小程序消息desc

                // The share image is scaled to 250x200 with filtering. The full-size bitmap is
                // then recycled, since only the scaled copy is used afterwards.
                Bitmap bmp = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.share);
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 250, 200, true);
                bmp.recycle();
                // The cover image travels as bytes in the message.
                msg.thumbData = HzqUtils.bmpToByteArray(thumbBmp);  // 小程序消息封面图片
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // WXSceneSession sends the card to a chat conversation.
                req.scene = SendMessageToWX.Req.WXSceneSession;      //目前支持会话
                //用于向微信发送请求的方法
                MyApplication.api.sendReq(req);
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * Runs on the main thread, so the presenter and view calls below are made from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("update".equals(event)) {
            // "update" only re-requests the details, which refills every view through
            // appQuoteDetail.
            mPresenter.appQuoteDetail(id);
        } else if ("addnet".equals(event)) {
            // "addnet" re-runs initView, which resets the toolbar, re-reads the id extra and the
            // clipboard service, and requests the details again.
            initView();
        }
    }

}
