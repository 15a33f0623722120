package com.mivalio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Json;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivalio.manager.activity.ApplyInvoicingActivity;
import com.mivalio.manager.activity.ApplyInvoicingStandardActivity;
import com.mivalio.manager.activity.BillingHistoryActivity;
import com.mivalio.manager.activity.InvoiceActivity;
import com.mivalio.manager.activity.InvoiceDetailStandardActivity;
import com.mivalio.manager.activity.InvoiceDetailsActivity;
import com.mivalio.manager.activity.InvoiceHeaderDetailsActivity;
import com.mivalio.manager.activity.InvoiceOrderActivity;
import com.mivalio.manager.activity.OrderInvoiceActivity;
import com.mivalio.manager.activity.OrderListActivity;
import com.mivalio.manager.activity.PhotosViewActivity2;
import com.mivalio.manager.activity.ResendInvoiceActivity;
import com.mivalio.manager.activity.SetUpInvoiceActivity;
import com.mivalio.manager.activity.StandardInvoicesActivity;
import com.mivalio.manager.activity.TotalInvoiceActivity;
import com.mivalio.manager.bean.UsedInvoicesBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class InvoiceTest extends AppTest {

    @Test
    public void applyForOneInvoiceOverPaidNonStandardOrders() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        order(uid, "已付款", "非标品", "120.00");
        String newest = order(uid, "已付款", "非标品", "30.50");
        InvoiceActivity invoice = invoiceForNewestOrder();
        assertEquals("30.50", text(invoice, R.id.tv_money));
        type(invoice, R.id.et_invoice, "张三");
        click(invoice, R.id.tv_submit);
        assertTrue(store().rows("invoice_applies").isEmpty());
        type(invoice, R.id.et_mail, "zs@example.com");
        click(invoice, R.id.tv_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> store().rows("invoice_applies").size() == 1);
        JsonObject apply = store().rows("invoice_applies").get(0);
        assertEquals("非标准", apply.get("mod").getAsString());
        assertEquals(newest, apply.getAsJsonArray("orders").get(0).getAsJsonObject().get("c_id").getAsString());
    }

    @Test
    public void seeTheOrdersAndBillingPartyOfARequest() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        order(uid, "已付款", "非标品", "30.50");
        InvoiceActivity invoice = invoiceForNewestOrder();
        click(invoice, R.id.ll_total_invoice);
        TotalInvoiceActivity total = (TotalInvoiceActivity) next(invoice);
        waitFor(() -> text(total, R.id.tv_first_party).equals("开票方：" + store().value("invoice_party").getAsString()));
        assertEquals(1, count(total.findViewById(R.id.rv_total_invoice)));
    }

    @Test
    public void applyForAnInvoiceForOneFinishedOrder() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        String cId = order(uid, "已完成", "标准品", "88.00");
        JsonObject o = store().find("orders", "c_id", cId);
        StandardInvoicesActivity invoice = start(new Intent(app(), StandardInvoicesActivity.class)
                .putExtra("money", "88.00").putExtra("orderId", o.get("order_id").getAsString()).putExtra("c_id", cId));
        type(invoice, R.id.et_invoice, "张三");
        type(invoice, R.id.et_mail, "zs@example.com");
        click(invoice, R.id.tv_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> store().rows("invoice_applies").size() == 1);
        assertEquals("标准", store().rows("invoice_applies").get(0).get("mod").getAsString());
        assertEquals(1, store().find("orders", "c_id", cId).get("complete_flag").getAsInt());
    }

    @Test
    public void saveANewInvoiceTitle() {
        signIn(PARTNER);
        InvoiceOrderActivity titles = start(InvoiceOrderActivity.class);
        click(titles, R.id.tv_add);
        SetUpInvoiceActivity setUp = (SetUpInvoiceActivity) next(titles);
        click(setUp, R.id.tv_business_unit);
        type(setUp, R.id.et_invoice_header_name, "杭州某某公司");
        type(setUp, R.id.et_number, "91330100MA0000000X");
        click(setUp, R.id.btn_sure);
        waitFor(() -> setUp.isFinishing() && count(titles.findViewById(R.id.rv_invoice_order)) == 1);
        JsonObject title = store().rows("invoice_titles").get(0);
        assertEquals("公司", title.get("payer_type").getAsString());
        assertEquals("91330100MA0000000X", title.get("payer_register_no").getAsString());
    }

    @Test
    public void chooseDeclineOrDeleteATitleWhileCheckingOut() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        title(uid, "张三");
        InvoiceOrderActivity choose = chooseTitle();
        clickItem(choose.findViewById(R.id.rv_invoice_order), 0);
        assertEquals(10004, shadowOf(choose).getResultCode());
        UsedInvoicesBean.ListBean picked = (UsedInvoicesBean.ListBean) shadowOf(choose).getResultIntent().getSerializableExtra("invoiced");
        assertEquals("张三", picked.getPayer_name());

        InvoiceOrderActivity decline = chooseTitle();
        click(decline, R.id.tv_no_invoice);
        assertEquals(10004, shadowOf(decline).getResultCode());
        assertNull(shadowOf(decline).getResultIntent().getSerializableExtra("invoiced"));

        InvoiceOrderActivity delete = chooseTitle();
        clickChild(delete.findViewById(R.id.rv_invoice_order), 0, R.id.iv_delete);
        waitFor(() -> count(delete.findViewById(R.id.rv_invoice_order)) == 0);
        assertTrue(store().rows("invoice_titles").isEmpty());
    }

    @Test
    public void viewASavedTitle() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        title(uid, "张三");
        InvoiceOrderActivity titles = chooseTitle();
        clickChild(titles.findViewById(R.id.rv_invoice_order), 0, R.id.iv_edit);
        InvoiceHeaderDetailsActivity detail = (InvoiceHeaderDetailsActivity) next(titles);
        assertEquals("张三", text(detail, R.id.tv_invoice));
    }

    @Test
    public void browseInvoiceApplicationsByKind() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        application(uid, "非标准", "提交申请");
        application(uid, "标准", "开票完成");
        BillingHistoryActivity history = start(BillingHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_billing_history);
        waitFor(() -> count(rows) == 1);
        assertEquals("提交申请", text(holder(rows, 0).itemView, R.id.tv_status));
        ((ViewPager) history.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor(() -> count(rows) == 1 && "开票完成".equals(text(holder(rows, 0).itemView, R.id.tv_status)));
    }

    @Test
    public void viewAnApplicationAndItsPicture() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        application(uid, "非标准", "开票完成");
        BillingHistoryActivity history = start(BillingHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_billing_history);
        waitFor(() -> count(rows) == 1);
        clickItem(rows, 0);
        InvoiceDetailsActivity detail = (InvoiceDetailsActivity) next(history);
        waitFor(() -> "张三".equals(text(detail, R.id.tv_company)));
        click(detail, R.id.fl_picture);
        Intent photo = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotosViewActivity2.class.getName(), photo.getComponent().getClassName());
        assertTrue(photo.getStringExtra("PhotoUrl").endsWith("img/invoice.png"));
    }

    @Test
    public void resendAnIssuedInvoice() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        JsonObject apply = application(uid, "非标准", "开票完成");
        InvoiceDetailsActivity detail = detail(apply);
        click(detail, R.id.tv_send);
        ResendInvoiceActivity resend = (ResendInvoiceActivity) next(detail);
        type(resend, R.id.et_mail, "new@example.com");
        click(resend, R.id.tv_sure);
        waitFor(resend::isFinishing);
        assertEquals("new@example.com", apply.get("email").getAsString());
    }

    @Test
    public void editAPendingNonStandardApplication() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        JsonObject apply = application(uid, "非标准", "提交申请");
        InvoiceDetailsActivity detail = detail(apply);
        click(detail, R.id.tv_apply);
        ApplyInvoicingActivity edit = (ApplyInvoicingActivity) next(detail);
        type(edit, R.id.et_invoice, "李四");
        click(edit, R.id.tv_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> edit.isFinishing() && "李四".equals(text(detail, R.id.tv_company)));
        assertEquals("李四", apply.get("payer_name").getAsString());
    }

    @Test
    public void dropTheOrderOfAPendingStandardApplication() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        JsonObject apply = application(uid, "标准", "提交申请");
        InvoiceDetailStandardActivity detail = start(new Intent(app(), InvoiceDetailStandardActivity.class)
                .putExtra("id", apply.get("id").getAsString()));
        waitFor(() -> "张三".equals(text(detail, R.id.tv_company)));
        click(detail, R.id.tv_apply);
        ApplyInvoicingStandardActivity edit = (ApplyInvoicingStandardActivity) next(detail);
        click(edit, R.id.tv_save);
        waitFor(() -> edit.isFinishing() && detail.isFinishing());
        assertEquals("已作废", apply.get("status").getAsString());
    }

    @Test
    public void listTheOrdersInsideAnApplication() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        InvoiceDetailsActivity detail = detail(application(uid, "非标准", "提交申请"));
        click(detail, R.id.ll_invoice);
        OrderListActivity orders = (OrderListActivity) next(detail);
        RecyclerView rows = orders.findViewById(R.id.rv_order_list);
        waitFor(() -> count(rows) == 1);
        assertEquals("100.00", text(holder(rows, 0).itemView, R.id.tv_money));
    }

    /** The order-invoice screen with the newest order picked, and the invoice form it opens. */
    private InvoiceActivity invoiceForNewestOrder() {
        OrderInvoiceActivity pick = start(OrderInvoiceActivity.class);
        RecyclerView rows = pick.findViewById(R.id.rv_order_invoice);
        waitFor(() -> count(rows) > 0);
        click(pick, R.id.tv_apply);
        assertNull(shadowOf(pick).peekNextStartedActivity());
        clickItem(rows, 0);
        click(pick, R.id.tv_apply);
        return (InvoiceActivity) next(pick);
    }

    private InvoiceOrderActivity chooseTitle() {
        InvoiceOrderActivity choose = start(new Intent(app(), InvoiceOrderActivity.class).putExtra("CHOOSE_INVOICE_REQUEST", true));
        waitFor(() -> count(choose.findViewById(R.id.rv_invoice_order)) == 1);
        return choose;
    }

    private InvoiceDetailsActivity detail(JsonObject apply) {
        InvoiceDetailsActivity detail = start(new Intent(app(), InvoiceDetailsActivity.class).putExtra("id", apply.get("id").getAsString()));
        waitFor(() -> "张三".equals(text(detail, R.id.tv_company)));
        return detail;
    }

    /** A shop order of the user's with one line of the given kind; returns its c_id. */
    private String order(int uid, String status, String mod, String money) {
        String cId = store().number("C");
        JsonArray lines = new JsonArray();
        lines.add(Json.o("good_id", 1, "spec_id", 1, "good_title", "货品", "num", 1, "price", money, "mod", mod));
        store().add("orders", Json.o("c_id", cId, "order_id", store().number("D"), "user_id", uid, "partner_id", 1, "supplier_id", 1,
                "supplier_name", "供应商", "trade_status", status, "lines", lines, "goods_total_money", money, "total_money", money,
                "profit", "10.00", "complete_flag", 0, "pay_time", Store.now(), "create_time", Store.now()));
        return cId;
    }

    private void title(int uid, String name) {
        store().add("invoice_titles", Json.o("user_id", uid, "payer_type", "个人", "payer_mod", "增值税普通发票", "payer_name", name,
                "payer_register_no", "", "payer_address", "", "payer_phone", "", "payer_bank", "", "payer_account", ""));
    }

    /** An application of the user's over one new order, as partner_apply_invoice stores it. */
    private JsonObject application(int uid, String mod, String status) {
        String cId = order(uid, "已完成", "非标准".equals(mod) ? "非标品" : "标准品", "100.00");
        store().find("orders", "c_id", cId).addProperty("complete_flag", 1);
        JsonArray orders = new JsonArray();
        orders.add(Json.o("c_id", cId, "order_id", store().find("orders", "c_id", cId).get("order_id").getAsString(), "money", "100.00"));
        return store().add("invoice_applies", Json.o("user_id", uid, "mod", mod, "status", status, "post_type", 0, "money", "100.00",
                "payer_type", "个人", "payer_mod", "增值税普通发票", "payer_name", "张三", "email", "zs@example.com",
                "img_url", "img/invoice.png", "orders", orders, "create_time", Store.now()));
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static void clickItem(View list, int position) {
        holder((RecyclerView) list, position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickChild(View list, int position, int id) {
        holder((RecyclerView) list, position).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
