/*
 * Shows a paged list of orders. Pull-to-refresh reloads it, scrolling to the end loads further
 * pages, and each row lets the user open the order, copy its identifier or change its price. Every
 * request goes through mPresenter.appOrderList with the filter state held in mParam1, today,
 * start_time and stop_time, plus page and a page size of 10. Responses arrive in appOrderList,
 * which appends rows to list, the same object the adapter was built on. EventBus strings beginning
 * with 订单 reset the filters and paging and call autoRefresh, so the refresh listener from initData
 * issues the new request.
 */
package com.mivalio.manager.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import com.mivalio.manager.util.TextUtil;
import com.mivalio.manager.activity.OrderDetailActivity;
import com.mivalio.manager.adapter.OrderAdapter;
import com.mivalio.manager.base.BaseLazyFragment;
import com.mivalio.manager.bean.OrderBean;
import com.mivalio.manager.mvp.contract.OrderManagementContract;
import com.mivalio.manager.mvp.model.OrderManagementModel;
import com.mivalio.manager.mvp.persenter.OrderManagementPersenter;
import com.mivalio.manager.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderManagementFragment extends BaseLazyFragment<OrderManagementPersenter, OrderManagementModel> implements OrderManagementContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @BindView(R.id.rv_order)
    RecyclerView mRvOrder;
    private OrderAdapter adapter;
    private AlertDialog dialog;
    /**
     * Backing list handed to the adapter in initView; clearing it or appending to it changes what
     * the adapter shows once the adapter is notified.
     */
    private List<OrderBean.DataBean> list = new ArrayList<>();
    /**
     * Difference between the typed price and the order total, recomputed on every edit in the
     * price dialog and shown as its preview.
     */
    private double money;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * 1-based page index: reset to 1 on refresh and on filter events, and incremented by each
     * load-more.
     */
    private int page = 1;
    /**
     * Sent as the today flag: "1" limits the list to today, "0" does not.
     */
    private String today = "0";

    /**
     * Range bounds parsed from a 订单开始 event; both are null when no range applies, and any other 订单
     * event clears both.
     */
    private String start_time;
    private String stop_time;


    public static OrderManagementFragment newInstance(String param1, String param2) {
        OrderManagementFragment fragment = new OrderManagementFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read once here, so initView can already rely on mParam2 when it picks the
        // today flag.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected void initData() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over: back to page 1 and an empty list, with the adapter notified
                // before the request so old rows disappear at once.
                page=1;
                list.clear();
                adapter.notifyDataSetChanged();
                mPresenter.appOrderList(mParam1,today,start_time,stop_time,page, 10);
                // The spinner closes after a fixed 1000 ms delay, not when the response arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page of 10; appOrderList either appends the rows or marks that
                // there is no more data.
                page = page + 1;
                mPresenter.appOrderList(mParam1,today,start_time,stop_time,page, 10);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void initView() {
        // Only the exact value "today" selects today's orders; any other value, including null,
        // selects all.
        if ("today".equals(mParam2)) {
            today = "1";
        } else {
            today = "0";
        }
        // First load uses page 1 and a null time range, because no range event has arrived yet.
        mPresenter.appOrderList(mParam1,today,start_time,stop_time,page, 10);
        myClipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);

        // The adapter shares the list field, so later clear and addAll calls act on the rows it
        // displays.
        adapter = new OrderAdapter(R.layout.item_order, list, role_name);
        adapter.setEmptyView(getEmptyOrderView());
        mRvOrder.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvOrder.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row children: the order area opens the detail screen, tv_submit opens the price
                // dialog with the order total, supply total and c_id, and tv_copy copies c_id.
                switch (view.getId()) {
                    case R.id.ll_order:
                        Intent intent = new Intent(mActivity, OrderDetailActivity.class);
                        // The detail screen receives the list id as a string extra named "id".
                        intent.putExtra("id", list.get(position).getList_id() + "");
                        startActivity(intent);
                        break;
                    //改价
                    case R.id.tv_submit:
                        //订单总额
                        //供应价
                        ShowDialog(list.get(position).getGoods_total_money(), list.get(position).getGood_gy_price_total(),list.get(position).getC_id());
                        break;
                    //复制
                    case R.id.tv_copy:
                        // Copies c_id as plain text with an empty label, then confirms the copy
                        // with a toast.
                        myClip = ClipData.newPlainText("", list.get(position).getC_id());
                        myClipboard.setPrimaryClip(myClip);
                        ToastUtils.showShort("复制成功");
                        break;
                }
            }
        });


    }

    /**
     * Builds the price-change dialog for one order. It shows the order total and the supply total,
     * previews the difference between the entered price and the order total as the user types, and
     * on confirm sends the price only if it is numeric and not below the supply total.
     */
    private void ShowDialog(String goods_total_money,String good_gy_price_total,String c_id) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_order_change_price, null);
        TextView tvTotalAmountPayable = view.findViewById(R.id.tv_total_amount_payable);
        TextView tvTotalAmountOfSupply = view.findViewById(R.id.tv_total_amount_of_supply);
        EditText et_price = view.findViewById(R.id.et_price);
        TextView tv_change_price = view.findViewById(R.id.tv_change_price);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        // Both totals are shown as received, prefixed with ¥ and not reformatted.
        tvTotalAmountPayable.setText("¥" + goods_total_money);
        tvTotalAmountOfSupply.setText("¥" + good_gy_price_total);


        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing 120 against an order total of "100" shows ¥20.00, typing 80
                // shows ¥-20.00, and empty or unparsable text shows ¥0.00.
                money = 0;
                if (s.toString() == null || "".equals(s.toString()) || s.toString().isEmpty()) {
                    money = 0;
                } else {
                    try {
                        money = Double.parseDouble(s.toString()) - Double.parseDouble(goods_total_money);
                    } catch (NumberFormatException e) {
                        money = 0;
                    }
                }
                // String.format without a locale uses the device default, so the decimal separator
                // follows the device locale.
                tv_change_price.setText("¥" + String.format("%.2f", money));
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes whichever dialog the field currently holds, which is the one shown last.
                dialog.dismiss();
            }
        });


        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before validation, so it closes even when the input is
                // rejected.
                InputMethodManager imm3 =  (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm3.hideSoftInputFromWindow(et_price.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                String price = et_price.getText().toString();
                // Empty text, or text that TextUtil.isNumber rejects, stops here with a prompt to
                // enter a price.
                if (price.isEmpty() || !TextUtil.isNumber(price)) {
                    ToastUtils.showShort("请输入价格");
                    return;
                }

                // A price equal to the supply total is accepted. For a supply total of 50, the
                // value 50 passes and 49.99 is rejected.
                if (Double.parseDouble(price) < Double.parseDouble(good_gy_price_total)) {
                    ToastUtils.showShort("输入价格比供应价小，请重新输入");
                    return;
                }

                // The dialog closes right after the request is sent, without waiting for
                // partnerSetOrdermoney to return a result.
                mPresenter.partnerSetOrdermoney(price,c_id);
                dialog.dismiss();
            }
        });
        // Each call replaces the dialog field, and the button listeners above read that field when
        // clicked.
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Stretches the dialog to the full window width and replaces its default background with a
        // transparent ColorDrawable.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_order_management;
    }

    @Override
    public void appOrderList(BaseResult<OrderBean> result) {
        // A 200 with no rows ends load-more with no more data, and a 200 with rows appends them. A
        // 404 also ends load-more, and any other code is ignored.
        switch (result.getCode()) {
            case "200":
                try {
                    if (result.getData().getData() == null || result.getData().getData().size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        list.addAll(result.getData().getData());
                        // setNewData receives the same list object that already holds the appended
                        // rows.
                        adapter.setNewData(list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "404":
                try {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    @Override
    public void partnerSetOrdermoney(BaseResult result) {
        // A 200 only shows a toast and the list is not reloaded; any other code shows the server's
        // message.
        switch (result.getCode()){
            case "200":
                ToastUtils.showShort("改价成功");

                break;

            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }


    /**
     * Handles String events on the main thread. It reads the first two characters as the event
     * type and the next two as the subtype, so content is expected to be at least four characters
     * long.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String content) {
        String event = content.substring(0, 2);
        String a = content.substring(2, 4);
        if ("订单".equals(event)) {
            if("开始".equals(a)){
                // 格式：订单开始<start_time>/<stop_time>
                start_time = content.substring(4, content.lastIndexOf("/"));
                stop_time = content.substring(content.lastIndexOf("/") + 1, content.length());

                // A date range always turns the today flag off, then the list restarts from page 1
                // through autoRefresh.
                today = "0";
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                mRefreshLayout.autoRefresh();
            }else{
                // "订单all" selects all orders, and any other suffix selects today. The date range
                // is cleared in both cases.
                if ("all".equals(content.substring(2, content.length()))) {
                    today = "0";
                } else {
                    today = "1";
                }
                page = 1;
                start_time =null;
                stop_time=null;
                list.clear();
                adapter.notifyDataSetChanged();
                mRefreshLayout.autoRefresh();
            }
        }
    }
}
