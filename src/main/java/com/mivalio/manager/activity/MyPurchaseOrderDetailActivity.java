/*
 * Shows one custom purchase order, fetched by the id passed in the launching intent, and lets the
 * user act on it according to its trade status. initView asks the presenter for the order detail
 * and for the list of cancel reasons. The presenter answers through the contract callbacks below,
 * which fill the views and store the order in detail and the reasons in reasonBeanList. The two
 * bottom buttons read detail when they are clicked, so their action follows the last loaded
 * status. Cancel, sign and resend results trigger a fresh detail request; a successful delete
 * posts an event and closes the screen.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.CancelReasonAdapter;
import com.mivalio.manager.adapter.CustomizedProductDetailAdapter;
import com.mivalio.manager.adapter.MaterialInformationDetailAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.CancelReasonBean;
import com.mivalio.manager.bean.CustomizeDetailBean;
import com.mivalio.manager.bean.ToEsignBean;
import com.mivalio.manager.mvp.contract.MyPurchaseOrderDetailContract;
import com.mivalio.manager.mvp.model.MyPurchaseOrderDetailModel;
import com.mivalio.manager.mvp.persenter.MyPurchaseOrderDetailPersenter;
import com.mivalio.manager.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * mPresenter, mActivity and mImmersionBar are used here without being declared, so they come from
 * BaseActivity, which is typed with this screen's presenter and model.
 */
public class MyPurchaseOrderDetailActivity extends BaseActivity<MyPurchaseOrderDetailPersenter, MyPurchaseOrderDetailModel> implements View.OnClickListener, MyPurchaseOrderDetailContract.View {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_preview_contract)
    TextView mTvPreviewContract;
    @BindView(R.id.iv_state)
    ImageView mIvState;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.rv_customized_product)
    RecyclerView mRvCustomizedProduct;
    @BindView(R.id.ll_materials_needed)
    LinearLayout mLlMaterialsNeeded;

    @BindView(R.id.rv_material_information)
    RecyclerView mRvMaterialInformation;
    @BindView(R.id.tv_records)
    TextView mTvRecords;
    @BindView(R.id.tv_quantity)
    TextView mTvQuantity;
    @BindView(R.id.tv_lump_sum)
    TextView mTvLumpSum;

    @BindView(R.id.tv_submit1)
    TextView mTvSubmit1;
    @BindView(R.id.tv_submit2)
    TextView mTvSubmit2;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_total_product_price)
    TextView mTvTotalProductPrice;
    @BindView(R.id.tv_material_cost)
    TextView mTvMaterialCost;
    @BindView(R.id.tv_installation_fee)
    TextView mTvInstallationFee;
    @BindView(R.id.tv_shipping_fee)
    TextView mTvShippingFee;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.tv_pdf)
    TextView mTvPdf;
    @BindView(R.id.fl_pdf)
    FrameLayout mFlPdf;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.ll_upload)
    LinearLayout mLlUpload;
    @BindView(R.id.tv_cancel_reason)
    TextView mTvCancelReason;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Passed to ImmersionBar as the status bar placeholder view in initImmersionBar.
     */
    @BindView(R.id.view)
    View mView;

    private CustomizedProductDetailAdapter customizedProductDetailAdapter;
    private MaterialInformationDetailAdapter materialInformationDetailAdapter;

    /**
     * Holds whichever dialog was built last, whether phone input, prompt or cancel reason. Every
     * cancel, close and sure listener dismisses through this field.
     */
    private AlertDialog dialog;
    /**
     * Kept so that every refresh after a cancel, sign or resend requests the same order again.
     */
    private String id;
    private Intent intent;
    /**
     * Stays null until the first successful customizeDetail callback. The click handlers rely on
     * their try blocks to get through a tap that comes before that.
     */
    private CustomizeDetailBean detail;
    /**
     * Filled by cancleReason and handed by reference to CancelReasonAdapter, so the selection
     * flags set in the item listener show up on screen.
     */
    private List<CancelReasonBean> reasonBeanList = new ArrayList<>();
    /**
     * The text of the chosen cancel reason. Null means nothing is chosen, and the sure button
     * rejects that.
     */
    private String reason;

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Dark status bar icons. The 0.2f is the library's alpha fallback for devices that cannot
        // darken the status bar font.
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        // Lets the bar library adjust the layout when the soft keyboard opens.
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_purchase_order_deatil;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Null if the caller put no "id" extra; the value is passed on unchanged.
        id = getIntent().getStringExtra("id");

        // The two requests go out together and their callbacks can arrive in either order. If the
        // reasons have not arrived, the cancel sheet shows an empty grid, and reason can never be
        // set.
        mPresenter.customizeDetail(id);
        mPresenter.cancleReason();

    }

    @Override
    protected void setListener() {
        // Only these four views react to taps; the other bound views only display data.
        mIvBack.setOnClickListener(this);
        mTvPreviewContract.setOnClickListener(this);

        mTvSubmit1.setOnClickListener(this);
        mTvSubmit2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_preview_contract:
                try {
                    intent = new Intent(mActivity, ContractActivity.class);
                    // ContractActivity gets the contract's disk_file under the "content" key. An
                    // order without e-sign data throws here, and the catch only prints the error.
                    intent.putExtra("content", detail.getEsign().getDisk_file());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The action depends on the status. A pending-signing order opens the cancel reason
            // sheet, a completed order opens the same contract view as the preview, and a closed
            // order asks to confirm deletion. Any other status does nothing.
            case R.id.tv_submit1: //取消 /删除 / 查看合同
                try {
                    if ("待签单".equals(detail.getTrade_status())) {
                        showReason();
                    } else if ("已完成".equals(detail.getTrade_status())) {
                        intent = new Intent(mActivity, ContractActivity.class);
                        intent.putExtra("content", detail.getEsign().getDisk_file());
                        startActivity(intent);
                    } else if ("已关闭".equals(detail.getTrade_status())) {
                        showPrompt("del");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_submit2: //再下一单 /签单
                try {
                    // For a pending-signing order, if the contract was already sent, the SMS is
                    // resent by flow id; otherwise the user is asked to confirm starting the
                    // signing.
                    if ("待签单".equals(detail.getTrade_status())) {
                        if (detail.isSendContract()){
                            mPresenter.resendEsign(detail.getFlow_id());
                        }else {
                            showPrompt("qian");
                        }
                    } else {
                        // Every other status, including ones customizeDetail does not label, opens
                        // CustomProcurementActivity for a new order.
                        startActivity(new Intent(mActivity, CustomProcurementActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //弹出对话框 输入手机号
    private void dialogPrompt() {
        // Builds a dialog that asks for a phone number before starting the signing.
        View v = LayoutInflater.from(mActivity).inflate(R.layout.dialog_sign_sms, null);
        EditText et_phone = (EditText) v.findViewById(R.id.et_phone);
        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) v.findViewById(R.id.tv_sure);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = et_phone.getText().toString();
                // Only an empty field is rejected; any other text is sent to toEsign as the phone
                // argument.
                if (phone.isEmpty()) {
                    ToastUtils.showShort("请填写手机号");
                    return;
                }
                showProgress();
                // The progress indicator is hidden in toEsign's result handler.
                mPresenter.toEsign(detail.getEsign().getContract_file(), "定制合同",detail.getPurchase_order_code(),detail.getEsign().getDisk_file_page(), phone);
                // The dialog closes right after the request is sent, without waiting for the
                // result.
                dialog.dismiss();
            }
        });

        dialog = new AlertDialog.Builder(mActivity).setView(v).create();
        dialog.show();
        // Width and background are set after show(), once the dialog window exists. This makes the
        // dialog span the full width and replaces the default frame with a transparent drawable.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * A type of "del" shows the delete confirmation; any other value shows the signing
     * confirmation.
     */
    private void showPrompt(final String type) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) v.findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) v.findViewById(R.id.tv_sure);
        tvCancel.setText("否");
        tvSure.setText("是");
        tvTitle.setText("提示");
        if ("del".equals(type)){
            tvContent.setText("是否删除订单");
        }else {
            tvContent.setText("是否发起签单");
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("del".equals(type)){
                    // Appending "" turns the order id into the string the presenter expects,
                    // whatever its numeric type.
                    mPresenter.customizeDel(detail.getId()+"");
                }else {
                    showProgress();
                    // Passes null for the phone, unlike the phone-input dialog. The progress shown
                    // just before is hidden in the toEsign callback.
                    mPresenter.toEsign(detail.getEsign().getContract_file(), "定制合同",detail.getPurchase_order_code(),detail.getEsign().getDisk_file_page(), null);
                }
                dialog.dismiss();
            }
        });

        dialog = new AlertDialog.Builder(mActivity).setView(v).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    //取消原因
    private void showReason() {
        // Clears the choice from any earlier opening, so each sheet starts with nothing selected
        // and sure stays blocked until the user picks.
        reason = null;
        for (int i = 0; i < reasonBeanList.size(); i++) {
            reasonBeanList.get(i).setSelect(false);
        }
        View v = LayoutInflater.from(mActivity).inflate(R.layout.dialog_cancel_reason, null);
        ImageView ivClose = v.findViewById(R.id.iv_close);
        RecyclerView rvReason = v.findViewById(R.id.rv_reason);
        TextView tvSure = v.findViewById(R.id.tv_sure);

        CancelReasonAdapter adapter = new CancelReasonAdapter(R.layout.item_cancel_reason, reasonBeanList);
        // Two columns of reasons.
        rvReason.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rvReason.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping the checkbox or the row both select. The selection is single: all
                    // flags are cleared, then only the tapped one is set. For example, tapping row
                    // 1 after row 0 clears row 0, marks row 1 and makes reason equal row 1's text.
                    case R.id.iv_check:
                    case R.id.ll_reason:
                        for (int i = 0; i < reasonBeanList.size(); i++) {
                            reasonBeanList.get(i).setSelect(false);
                        }
                        reasonBeanList.get(position).setSelect(true);
                        reason = reasonBeanList.get(position).getReason();
                        // A full refresh is needed because a flag elsewhere in the list may have
                        // changed as well.
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reason == null) {
                    ToastUtils.showShort("请选择取消理由");
                    return;
                }
                // Sends the cancel request and closes the sheet at once; the result comes back in
                // customizeCancel.
                mPresenter.customizeCancel(detail.getId() + "", reason);
                dialog.dismiss();
            }
        });

        dialog = new AlertDialog.Builder(mActivity).setView(v).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Docks the sheet at the bottom of the screen at full width.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once super.onCreate returns; they stay null until then.
        ButterKnife.bind(this);
    }

    @Override
    public void customizeDetail(BaseResult<CustomizeDetailBean> bean) {
        String code = bean.getCode();
        switch (code) {
            case "200":
                try {
                    detail = bean.getData();
                    mTvTitle.setText(detail.getTrade_status() + "详情");
                    mTvState.setText(detail.getTrade_status());
                    // Only these three statuses set the icon and button labels. Any other status
                    // leaves them as the layout or a previous load set them.
                    if ("待签单".equals(detail.getTrade_status())) {
                        mIvState.setImageResource(R.mipmap.purchase_dqd);
                        mTvSubmit1.setText("取消");
                        // Once the contract has been sent, the second button resends the SMS
                        // instead of starting signing again, matching onClick.
                        if (detail.isSendContract()) {
                            mTvSubmit2.setText("重发短信");
                        } else {
                            mTvSubmit2.setText("签单");
                        }
                    } else if ("已完成".equals(detail.getTrade_status())) {
                        mIvState.setImageResource(R.mipmap.purchase_ywc);
                        mTvSubmit1.setText("查看合同");
                        mTvSubmit2.setText("再下一单");
                    } else if ("已关闭".equals(detail.getTrade_status())) {
                        mIvState.setImageResource(R.mipmap.purchase_ygb);
                        mTvSubmit1.setText("删除");
                        mTvSubmit2.setText("再下一单");
                        // The cancel reason text is only filled for closed orders.
                        mTvCancelReason.setText("取消原因：" + detail.getCancel_reason());
                    }

                    mTvName.setText(detail.getCustomer_name());
                    mTvPhone.setText(detail.getCustomer_phone());
                    // Province, city, area and street are joined with no separator.
                    mTvAddress.setText(detail.getCustomer_province() + detail.getCustomer_city() + detail.getCustomer_area() + detail.getCustomer_adress());

                    // Only the exact string "0" hides the default-address tag; any other value
                    // shows it.
                    if ("0".equals(detail.getAdress_default())) {
                        mTvDefault.setVisibility(View.GONE);
                    } else {
                        mTvDefault.setVisibility(View.VISIBLE);
                    }

                    // The adapters are rebuilt on every load, so a refresh after cancel or signing
                    // replaces the lists instead of adding to them.
                    customizedProductDetailAdapter = new CustomizedProductDetailAdapter(R.layout.item_customized_product_detail, detail.getSku_goods());
                    mRvCustomizedProduct.setLayoutManager(new LinearLayoutManager(mActivity));
                    mRvCustomizedProduct.setAdapter(customizedProductDetailAdapter);

                    // With no material goods the whole material section is hidden, and its summary
                    // counts are left unfilled.
                    if (detail.getWl_goods().size() == 0) {
                        mLlMaterialsNeeded.setVisibility(View.GONE);
                    } else {
                        mLlMaterialsNeeded.setVisibility(View.VISIBLE);

                        // The counts get their unit suffix added here; the money value is shown as
                        // received.
                        mTvRecords.setText(detail.getWl_info().getLog_total() + "条");
                        mTvQuantity.setText(detail.getWl_info().getWl_total() + "个");
                        mTvLumpSum.setText(detail.getWl_info().getWl_money());

                        materialInformationDetailAdapter = new MaterialInformationDetailAdapter(R.layout.item_material_information_detail, detail.getWl_goods());
                        mRvMaterialInformation.setLayoutManager(new LinearLayoutManager(mActivity));
                        mRvMaterialInformation.setAdapter(materialInformationDetailAdapter);
                    }

                    // Only the grand total gets a currency sign; the breakdown values are shown as
                    // received.
                    mTvTotalPrice.setText("￥" + detail.getGoods_total_money());
                    mTvTotalProductPrice.setText(detail.getSku_money());
                    mTvMaterialCost.setText(detail.getWl_money());
                    mTvInstallationFee.setText(detail.getInstall_money());
                    mTvShippingFee.setText(detail.getPost_money());

                    // Set last, so an order without e-sign data stops the try block here, after
                    // everything else is already on screen.
                    mTvPdf.setText(detail.getEsign().getFile_name());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                ToastUtils.showShort(bean.getMsg());
                break;
        }
    }

    @Override
    public void cancleReason(BaseResult<List<String>> bean) {
        String code = bean.getCode();
        switch (code) {
            case "200":
                // Each reason string becomes an unselected bean appended to the list. The list is
                // not cleared first, so every successful call adds to it.
                for (int i = 0; i < bean.getData().size(); i++) {
                    reasonBeanList.add(new CancelReasonBean(bean.getData().get(i), false));
                }
                break;
            default:
                ToastUtils.showShort(bean.getMsg());
                break;
        }
    }

    @Override
    public void customizeCancel(BaseResult bean) {
        String code = bean.getCode();
        switch (code) {
            case "200":
                ToastUtils.showShort("取消成功");
                // Reloading the detail updates the status, icon and button labels to what the
                // server now reports.
                mPresenter.customizeDetail(id);
                break;
            default:
                ToastUtils.showShort(bean.getMsg());
                break;
        }
    }

    @Override
    public void toEsign(BaseResult<ToEsignBean> bean) {
        String code = bean.getCode();
        switch (code) {
            case "200":
                // Success also reloads the detail, where isSendContract can switch the second
                // button to resending the SMS.
                ToastUtils.showShort("发起成功，注意接收短信");
                mPresenter.customizeDetail(id);
                // Progress is hidden in both branches, so the indicator shown by either dialog
                // stops whether the request succeeds or fails.
                hideProgress();
                break;
            default:
                ToastUtils.showShort(bean.getMsg());
                hideProgress();
                break;
        }
    }

    @Override
    public void customizeDel(BaseResult bean) {
        String code = bean.getCode();
        switch (code) {
            case "200":
                ToastUtils.showShort("删除成功");
                // Posts the plain string "purchase" on the default EventBus, so subscribers to
                // that string can refresh. The screen then closes, since the order no longer
                // exists.
                EventBus.getDefault().post("purchase");
                finish();
                break;
            default:
                ToastUtils.showShort(bean.getMsg());
                break;
        }
    }

    @Override
    public void resendEsign(BaseResult bean) {
        String code = bean.getCode();
        switch (code) {
            case "200":
                ToastUtils.showShort("发送成功");
                // Reloads the detail so the screen shows the server's state after the resend.
                mPresenter.customizeDetail(id);
                break;
            default:
                ToastUtils.showShort(bean.getMsg());
                break;
        }
    }
}
