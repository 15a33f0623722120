/*
 * Shows one tab of the user's order list, filtered by the status label passed as the first
 * argument, and lets the user act on each order. initView starts the first page load and the
 * cancel-reason fetch, then binds an adapter over lists. Row button taps are dispatched by the
 * order's trade status, either to another screen or to one of three confirmation dialogs. Each
 * dialog stores its row in posItem before calling the presenter, and the matching success callback
 * removes posItem from lists. Paging state in page and lists is reset by pull-to-refresh,
 * onVisible and the "del" event.
 */
package com.mivalio.manager.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivalio.manager.R;
import com.mivalio.manager.activity.ApplyForAfterSalesActivity;
import com.mivalio.manager.activity.InvoiceDetailStandardActivity;
import com.mivalio.manager.activity.MyAfterSaleOrderDetailActivity;
import com.mivalio.manager.activity.MyOrderDetailActivity;
import com.mivalio.manager.activity.PayActivity;
import com.mivalio.manager.activity.StandardInvoicesActivity;
import com.mivalio.manager.adapter.CancelReasonAdapter;
import com.mivalio.manager.adapter.MyOrderAdapter;
import com.mivalio.manager.base.BaseLazyFragment;
import com.mivalio.manager.bean.CancelReasonBean;
import com.mivalio.manager.bean.MyOrderListBean;
import com.mivalio.manager.mvp.contract.MyOrderContract;
import com.mivalio.manager.mvp.model.MyOrderModel;
import com.mivalio.manager.mvp.persenter.MyOrderPersenter;
import com.mivalio.manager.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单页面
 */
public class MyOrderFragment extends BaseLazyFragment<MyOrderPersenter, MyOrderModel> implements MyOrderContract.View {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Tab status label; getData switches on it to choose the filter code sent with each page
     * request.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Reused by the tv_submit1 branches; the other branches declare a local Intent that shadows
     * this field.
     */
    private Intent intent;
    /**
     * 1-based page number sent with a page size of 10. It is reset to 1 by refresh, onVisible and
     * the "del" event, and incremented by load-more.
     */
    private int page = 1;
    /**
     * Text of the cancel reason currently picked; null means none is picked, and the cancel
     * dialog's confirm button then refuses to proceed.
     */
    private String reason;
    private MyOrderAdapter adapter;
    /**
     * Only the most recently shown dialog; each show method overwrites it, and every dialog's
     * buttons dismiss through this field.
     */
    private AlertDialog dialog;
    /**
     * Index of the row last acted on. The success callbacks below remove posItem, the row whose
     * request was last sent.
     */
    private int pos;
    /**
     * Kept as the bean rather than an index because the callbacks use List.remove(Object), which
     * matches by equals; if the bean has left lists (for example after a refresh cleared it),
     * removal does nothing.
     */
    private MyOrderListBean.DataBean posItem;
    /**
     * The same list instance backs the adapter, so clearing or adding here and then notifying the
     * adapter changes the visible rows.
     */
    private List<MyOrderListBean.DataBean> lists = new ArrayList<>();
    /**
     * Filled once from cancleReason and reused by every cancel dialog. showReason clears the
     * selection flags on each opening.
     */
    private List<CancelReasonBean> reasonBeanList = new ArrayList<>();

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_order)
    RecyclerView mRvOrder;
    private ClipboardManager myClipboard;
    private ClipData myClip;

    /**
     * getData switches on param1, so it must be non-null and one of the eight labels handled there
     * for any request to be sent.
     */
    public static MyOrderFragment newInstance(String param1, String param2) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar icons suit the light page; keyboardEnable lets the bar library adjust
        // the layout when the soft keyboard opens.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the fragment is not built through newInstance,
        // mParam1 stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // Clearing lists and resetting page before the request makes orderList treat the response
        // as a fresh first page; finishRefresh(1000) ends the spinner after 1000 ms whether or not
        // the response has arrived.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                lists.clear();
                page = 1;
                getData();
                refreshLayout.finishRefresh(1000);
            }
        });

        // page is advanced before the request so getData asks for the next page; an empty response
        // later switches the footer to its no-more-data state.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                getData();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void initView() {
        // The progress shown here is hidden by the orderList callback once the first page returns
        // or fails with a server message.
        showProgress();
        getData();
        mPresenter.cancleReason();
        // Cached once so the tv_copy branch can write to the clipboard without looking it up on
        // every tap.
        myClipboard = (ClipboardManager) mActivity
                .getSystemService(Context.CLIPBOARD_SERVICE);
        adapter = new MyOrderAdapter(R.layout.item_my_order, lists);
        mRvOrder.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvOrder.setAdapter(adapter);
        // The empty view is shown whenever lists has no rows, such as after a reset or an empty
        // first page.
        adapter.setEmptyView(getEmptyOrderList());
        // i is used directly as an index into lists, because the adapter was built on that same
        // list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()){
                    case R.id.ll_order: {
                        Intent intent = new Intent(mActivity, MyOrderDetailActivity.class);
                        // The id is passed as a String through "" + concatenation, whereas the
                        // tv_submit1 branches pass getC_id() unchanged.
                        intent.putExtra("id", "" + lists.get(i).getC_id());
                        startActivity(intent);
                        break;
                    }
                    case R.id.tv_copy:
                        myClip = ClipData.newPlainText("", lists.get(i).getC_id());
                        myClipboard.setPrimaryClip(myClip);
                        ToastUtils.showShort("复制成功");
                        break;
                    // The first action button's meaning depends on trade status: cancel dialog,
                    // after-sales form, invoice screens, or delete dialog. A status not listed
                    // here, such as "售后中", does nothing.
                    case R.id.tv_submit1:
                        pos = i;
                        switch (lists.get(i).getTrade_status()) {
                            case "待确认":
                            case "待付款":
                                showReason(i);
                                break;
                            case "待发货":
                            case "待收货":
                            case "已付款":
                            case "已发货":
                                intent = new Intent(mActivity, ApplyForAfterSalesActivity.class);
                                intent.putExtra("id", lists.get(i).getC_id());
                                startActivity(intent);
                                break;
                            case "已完成":
                            case "已签收":
                                // complete_flag 0 opens the invoice request screen with amount,
                                // c_id and order id; any other value opens the invoice detail for
                                // c_id.
                                if (lists.get(i).getComplete_flag()==0){
                                    intent = new Intent(mActivity, StandardInvoicesActivity.class);
                                    intent.putExtra("money", "" + lists.get(i).getGoods_total_money());
                                    intent.putExtra("c_id", lists.get(i).getC_id());
                                    intent.putExtra("orderId", lists.get(i).getOrder_id());
                                    startActivity(intent);
                                }else{
                                    intent = new Intent(mActivity, InvoiceDetailStandardActivity.class);
                                    intent.putExtra("c_id", lists.get(i).getC_id());
                                    startActivity(intent);
                                }

                                break;
                            case "已关闭":
                            case "已取消":
                                showReceipt(i,"删除");
                                break;
                        }
                        break;
                    // The second action button covers shipping confirmation, payment, buy-again,
                    // receipt confirmation and after-sale detail, again chosen by trade status.
                    case R.id.tv_submit2:
                        pos = i;
                        switch (lists.get(i).getTrade_status()) {
                            case "待确认":
                                showShipping(i);
                                break;
                            case "待付款":
                                // The amount is formatted to two decimals, e.g. 12.5 becomes
                                // "12.50". Any exception while building the intent is caught and
                                // logged, and the pay screen is then not opened.
                                try {

                                    Intent intent = new Intent(mActivity, PayActivity.class);
                                    intent.putExtra("orderId", lists.get(i).getC_id());
                                    intent.putExtra("money", "" + String.format("%.2f", Double.valueOf(lists.get(i).getGoods_total_money())));
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "待发货":
                            case "已付款":
                            case "已完成":
                            case "已签收":
                            case "已取消":
                            case "已关闭":
                                // "再次" routes showReceipt to buyAgain, while "确认" below routes it
                                // to confirmReceipt.
                                showReceipt(i,"再次");
                                break;
                            case "待收货":
                            case "已发货":
                                showReceipt(i,"确认");
                                break;
                            case "售后中": {
                                Intent intent = new Intent(mActivity, MyAfterSaleOrderDetailActivity.class);
                                // After-sale orders open by return_id, not by c_id like the other
                                // detail screen.
                                intent.putExtra("id", "" + lists.get(i).getReturn_id());
                                startActivity(intent);
                                break;
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Confirmation dialog for "待确认" orders that shows the row's post money. Confirming stores
     * posItem and calls confirmPost, whose success callback removes that row.
     */
    private void showShipping(int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_shipping_confirmation, null);
        TextView tv_shipping = view.findViewById(R.id.tv_shipping);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_shipping.setText(lists.get(position).getPost_money());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // posItem must be set before the request so the asynchronous callback knows which
                // row to remove.
                posItem = lists.get(position);
                mPresenter.confirmPost(lists.get(position).getC_id());
                dialog.dismiss();
            }
        });

        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        // Width MATCH_PARENT plus an empty, transparent ColorDrawable lets the inflated layout
        // span the screen and draw its own background instead of the default dialog frame.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Prompt dialog for three actions keyed by type: "确认" calls confirmReceipt with "2", "再次"
     * calls buyAgain, and any other value calls deleteOrder with "3". The parameter pos shadows
     * the field of the same name.
     */
    private void showReceipt(int pos,String type) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_cancel.setText("否");
        tv_sure.setText("是");
        tv_title.setText("提示");
        if ("确认".equals(type)){
            tv_content.setText("请问是否确认收货");
        }else if ("再次".equals(type)){
            tv_content.setText("请问是否再次购买");
        }else{
            tv_content.setText("请问是否确认删除订单");
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // posItem is also set for buy-again, though buyAgain's callback leaves lists
                // unchanged.
                posItem = lists.get(pos);
                if ("确认".equals(type)){
                    mPresenter.confirmReceipt(lists.get(pos).getC_id(),"2");
                }else if ("再次".equals(type)){
                    mPresenter.buyAgain(lists.get(pos).getC_id());
                }else{
                    mPresenter.deleteOrder(lists.get(pos).getC_id(),"3");
                }
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Bottom-sheet dialog for cancelling "待确认" or "待付款" orders. reason and all flags are reset
     * first so a pick from a previous opening does not carry over. If the reason fetch has not
     * filled reasonBeanList, the grid is empty and confirm only shows the toast.
     */
    private void showReason(int pos) {
        reason = null;
        for (CancelReasonBean bean : reasonBeanList) {
            bean.setSelect(false);
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_cancel_reason, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RecyclerView rv_reason = view.findViewById(R.id.rv_reason);
        TextView tv_sure = view.findViewById(R.id.tv_sure);

        // This local adapter shadows the order adapter field and shares reasonBeanList, so flag
        // changes below show on the next notify.
        CancelReasonAdapter adapter = new CancelReasonAdapter(R.layout.item_cancel_reason, reasonBeanList);
        rv_reason.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rv_reason.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_check:
                    case R.id.ll_reason:
                        // Single choice: all flags are cleared and only the tapped one is set.
                        // Tapping item 2 and then item 0 leaves only item 0 selected, with reason
                        // set to item 0's text.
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
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a picked reason no request is sent and the dialog stays open.
                if (reason == null) {
                    ToastUtils.showShort("请选择取消理由");
                    return;
                }
                posItem = lists.get(pos);
                // Status "1" is sent together with the picked reason text; orderStatus removes
                // posItem on success.
                mPresenter.orderStatus(lists.get(pos).getC_id(),"1",reason);
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Gravity BOTTOM with full width makes this dialog sit as a sheet along the screen's lower
        // edge.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Maps the tab label to a filter code from "0" to "7" and requests page `page` with 10 rows.
     * For example, "待收货" on page 2 calls orderList("3", 2, 10). Any other label sends nothing.
     */
    private void getData() {
        switch (mParam1) {
            case "全部":
                mPresenter.orderList("0",page,10);
                break;
            case "待付款":
                mPresenter.orderList("1",page,10);
                break;
            case "待发货":
                mPresenter.orderList("2",page,10);
                break;
            case "待收货":
                mPresenter.orderList("3",page,10);
                break;
            case "已完成":
                mPresenter.orderList("4",page,10);
                break;
            case "已取消":
                mPresenter.orderList("5",page,10);
                break;
            case "售后中":
                mPresenter.orderList("6",page,10);
                break;
            case "已关闭":
                mPresenter.orderList("7",page,10);
                break;
        }

    }

    @Override
    public void orderList(BaseResult<MyOrderListBean> listBeanBaseResult) {
        // "200" is success; any other code shows the server message and hides the progress.
        switch (listBeanBaseResult.getCode()) {
            case "200":
                try {
                    // An empty or null page marks the list as having no more data, refreshes the
                    // rows and hides the progress before returning.
                    if (listBeanBaseResult.getData().getData() == null || listBeanBaseResult.getData().getData().size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                        adapter.notifyDataSetChanged();
                        hideProgress();
                        return;
                    }
                    // Page 1 replaces the rows and later pages append them, so a second page of 10
                    // grows lists from 10 to 20.
                    if (page == 1) {
                        lists.clear();
                    }
                    lists.addAll(listBeanBaseResult.getData().getData());
                    // The adapter is given the same list instance it already holds, which
                    // refreshes every row.
                    adapter.setNewData(lists);
                    hideProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                ToastUtils.showShort(listBeanBaseResult.getMsg());
                hideProgress();
                break;
        }

    }

    @Override
    public void cancleReason(BaseResult<List<String>> listBaseResult) {
        switch (listBaseResult.getCode()) {
            case "200":
                // Each call replaces reasonBeanList, so repeated calls do not duplicate reasons.
                reasonBeanList.clear();
                for (int i = 0; i < listBaseResult.getData().size(); i++) {
                    reasonBeanList.add(new CancelReasonBean(listBaseResult.getData().get(i), false));
                }
                break;
            default:
                ToastUtils.showShort(listBaseResult.getMsg());
                break;
        }
    }

    @Override
    public void orderStatus(BaseResult baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                // On success the row is dropped locally rather than reloaded, so posItem must
                // still be the cancelled order.
                lists.remove(posItem);
                adapter.notifyDataSetChanged();
                ToastUtils.showShort("取消成功");
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    @Override
    public void confirmReceipt(BaseResult baseResult) {
        // Same pattern as orderStatus: on success posItem's row is dropped locally; on failure the
        // row stays and the server message is shown.
        switch (baseResult.getCode()) {
            case "200":
                lists.remove(posItem);
                adapter.notifyDataSetChanged();
                ToastUtils.showShort("确认成功");
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    /**
     * Removes posItem after a successful delete sent from showReceipt; any other code shows the
     * server message.
     */
    @Override
    public void deleteOrder(BaseResult baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                lists.remove(posItem);
                adapter.notifyDataSetChanged();
                ToastUtils.showShort("删除成功");
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    @Override
    public void buyAgain(BaseResult baseResult) {
        // Code "100" gets its own fixed toast instead of the server message; no outcome changes
        // lists.
        switch (baseResult.getCode()) {
            case "200":
                ToastUtils.showShort("添加成功");
                break;
            case "100":
                ToastUtils.showShort("商品已失效，添加失败");
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    @Override
    public void confirmPost(BaseResult baseResult) {
        // Success after the shipping confirmation in showShipping removes posItem's row.
        switch (baseResult.getCode()) {
            case "200":
                lists.remove(posItem);
                adapter.notifyDataSetChanged();
                ToastUtils.showShort("确认成功");
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Exceptions here, such as views not yet bound, are logged instead of propagating.
        try {
            if (mPresenter == null) return;
            page = 1;
            lists.clear();
            adapter.notifyDataSetChanged();
            mRefreshLayout.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * EventBus delivers this on the main thread; only the "del" string triggers a reload and other
     * strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String aa) {
        if ("del".equals(aa)) {
            // Unlike onVisible, the adapter is not notified here before autoRefresh; the rows
            // change once the reload arrives.
            lists.clear();
            page = 1;
            mRefreshLayout.autoRefresh();
        }
    }
}
