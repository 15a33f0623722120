package com.mivalio.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import backend.Json;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivalio.manager.activity.BuyerCreateInquiryActivity;
import com.mivalio.manager.activity.BuyerInquiryDetailsActivity;
import com.mivalio.manager.activity.BuyerOrderDetailActivity;
import com.mivalio.manager.activity.ContractActivity;
import com.mivalio.manager.activity.InquiryDetailsActivity;
import com.mivalio.manager.activity.MyPurchaseOrderActivity;
import com.mivalio.manager.activity.MyPurchaseOrderDetailActivity;
import com.mivalio.manager.activity.OrderChangeRecordActivity;
import com.mivalio.manager.activity.OrderManagementActivity;
import com.mivalio.manager.activity.PurchaseInquiryActivity;
import com.mivalio.manager.activity.PurchaseOrderActivity;
import com.mivalio.manager.activity.PurchaseOrderSuccessActivity;
import com.mivalio.manager.activity.SalesOrderDetailsActivity;
import com.mivalio.manager.fragment.WorkFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class PurchaseTest extends AppTest {

    @Test
    public void buyerInquiryBecomesAPurchaseOrder() {
        JsonObject sale = pushedSale();
        signIn(BUYER);
        WorkFragment work = show(new WorkFragment());
        waitFor(() -> "采购询价单".equals(text(work.getView(), R.id.tv_type1)));
        holder(work.getView().findViewById(R.id.rv_inquiry_management), 0).itemView.performClick();
        PurchaseInquiryActivity waiting = (PurchaseInquiryActivity) next(work.getActivity());
        waitFor(() -> count(rows(waiting)) == 1);
        holder(rows(waiting), 0).itemView.performClick();
        BuyerInquiryDetailsActivity take = (BuyerInquiryDetailsActivity) next(waiting);
        waitFor(() -> "待接单".equals(text(take, R.id.tv_status)));
        click(take, R.id.tv_contact);
        waitFor(() -> "待询价".equals(sale.get("pur_status").getAsString()));

        PurchaseInquiryActivity asking = inquiries("1");
        waitFor(() -> count(rows(asking)) == 1);
        holder(rows(asking), 0).itemView.performClick();
        BuyerInquiryDetailsActivity ask = (BuyerInquiryDetailsActivity) next(asking);
        waitFor(() -> "待询价".equals(text(ask, R.id.tv_status)));
        click(ask, R.id.tv_contact);
        BuyerCreateInquiryActivity create = (BuyerCreateInquiryActivity) next(ask);
        waitFor(() -> !text(create, R.id.et_customer_name).isEmpty());
        click(create, R.id.tv_submit);
        waitFor(() -> store().rows("purchases").size() == 1);
        JsonObject purchase = store().rows("purchases").get(0);
        waitFor(() -> "已报价".equals(purchase.get("trade_status").getAsString()));

        PurchaseInquiryActivity quoted = inquiries("3");
        waitFor(() -> count(rows(quoted)) == 1);
        holder(rows(quoted), 0).itemView.performClick();
        BuyerInquiryDetailsActivity detail = (BuyerInquiryDetailsActivity) next(quoted);
        waitFor(() -> "已报价".equals(text(detail, R.id.tv_status)));
        click(detail, R.id.tv_contact);
        BuyerCreateInquiryActivity order = (BuyerCreateInquiryActivity) next(detail);
        waitFor(() -> !text(order, R.id.et_customer_name).isEmpty());
        click(order, R.id.tv_submit);
        waitFor(() -> "待发送".equals(purchase.get("trade_status").getAsString()) && purchase.get("ordered").getAsBoolean());

        PurchaseOrderActivity orders = start(new Intent(app(), PurchaseOrderActivity.class).putExtra("pos", "0"));
        waitFor(() -> count(rows(orders)) == 1);
        holder(rows(orders), 0).itemView.performClick();
        BuyerOrderDetailActivity orderDetail = (BuyerOrderDetailActivity) next(orders);
        assertEquals(purchase.get("id").getAsString(), orderDetail.getIntent().getStringExtra("order_consult_purchase"));
    }

    @Test
    public void customPurchaseOrdersAndTheSuccessPage() {
        int uid = signIn(MANAGER).get("id").getAsInt();
        JsonObject custom = store().add("customizes", Json.o("partner_id", 1, "user_id", uid, "supplier_id", 1, "trade_status", "待签单",
                "isSendContract", false, "wl_goods", new JsonArray(), "goods_total_money", "300.00", "purchase_info_code", "DX1", "purchase_order_code", "DZ1",
                "create_time", Store.now()));
        PurchaseOrderSuccessActivity success = start(new Intent(app(), PurchaseOrderSuccessActivity.class)
                .putExtra("id", custom.get("id").getAsString()));
        click(success, R.id.tv_order_list);
        MyPurchaseOrderActivity list = (MyPurchaseOrderActivity) next(success);
        waitFor(() -> count(rows(list)) == 1);
        holder(rows(list), 0).itemView.performClick();
        MyPurchaseOrderDetailActivity detail = (MyPurchaseOrderDetailActivity) next(list);
        assertEquals(custom.get("id").getAsString(), detail.getIntent().getStringExtra("id"));
    }

    @Test
    public void changeRecordsOfAPurchaseOrder() {
        signIn(BUYER);
        store().add("contracts", Json.o("partner_id", 1, "order_code", "CG1", "mod", "采购合同", "contract_file", "files/1/a.pdf",
                "disk_file", "files/1/a.pdf", "file_name", "a.pdf", "esgin_status", "未签署", "before_price", "100.00",
                "after_price", "120.00", "info", "上传合同", "create_time", Store.now()));
        OrderChangeRecordActivity records = start(new Intent(app(), OrderChangeRecordActivity.class).putExtra("order_code", "CG1"));
        RecyclerView list = records.findViewById(R.id.rv_order_change_record);
        waitFor(() -> count(list) == 1);
        holder(list, 0).itemView.findViewById(R.id.tv_preview).performClick();
        ContractActivity contract = (ContractActivity) next(records);
        assertEquals("files/1/a.pdf", contract.getIntent().getStringExtra("content"));
    }

    @Test
    public void partnerOrdersFilteredByDay() {
        signIn(PARTNER);
        JsonArray lines = new JsonArray();
        lines.add(Json.o("good_id", 1, "spec_id", 1, "good_title", "货品", "num", 1, "price", "50.00"));
        store().add("orders", Json.o("c_id", "C1", "order_id", "D1", "user_id", 5, "partner_id", 1, "supplier_id", 1,
                "trade_status", "待付款", "lines", lines, "goods_total_money", "50.00", "total_money", "50.00",
                "create_time", "2024-01-02 10:00:00"));
        OrderManagementActivity orders = start(OrderManagementActivity.class);
        androidx.viewpager.widget.ViewPager pager = orders.findViewById(R.id.view_pager);
        RecyclerView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rv_order);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 1);
        click(orders, R.id.tv_save);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitFor(() -> adapter.getData().isEmpty());
        idle();
        assertEquals(0, adapter.getData().size());
        // the list closes its refresh a second after it started
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        click(orders, R.id.tv_save);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        waitFor(() -> adapter.getData().size() == 1);
    }

    /** A sales order of inquiry 3 pushed to purchasing (pur_status 待接单), made by the salesperson. */
    private JsonObject pushedSale() {
        signIn(SALES);
        store().get("consults", 3).addProperty("trade_status", "报价单");
        InquiryDetailsActivity inquiry = start(new Intent(app(), InquiryDetailsActivity.class).putExtra("id", "3"));
        waitFor(() -> "生成销售单".equals(text(inquiry, R.id.btn_sales_order)));
        click(inquiry, R.id.btn_sales_order);
        waitFor(() -> store().rows("sales").size() == 1);
        JsonObject sale = store().rows("sales").get(0);
        sale.addProperty("trade_status", "业务完成");
        SalesOrderDetailsActivity order = start(new Intent(app(), SalesOrderDetailsActivity.class).putExtra("id", sale.get("id").getAsString()));
        waitFor(() -> order.findViewById(R.id.btn_send_quote).getVisibility() == View.VISIBLE);
        click(order, R.id.btn_send_quote);
        waitFor(() -> "待接单".equals(sale.get("pur_status").getAsString()));
        return sale;
    }

    private PurchaseInquiryActivity inquiries(String pos) {
        return start(new Intent(app(), PurchaseInquiryActivity.class).putExtra("pos", pos));
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static RecyclerView rows(Activity a) {
        return find((ViewGroup) a.findViewById(R.id.view_pager));
    }

    private static RecyclerView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) return (RecyclerView) child;
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) return find((ViewGroup) child);
        }
        return null;
    }

    private static RecyclerView.ViewHolder holder(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position);
    }

    private static int count(View list) {
        RecyclerView.Adapter<?> adapter = list == null ? null : ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
