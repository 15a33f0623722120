/*
 * Exercises invoice requests, invoice titles and the billing history end to end. Most tests first
 * seed the store with order, title or application rows for the signed-in partner, then open a
 * screen and act on it. Results are read back both on screen and from store rows, often through
 * the same JsonObject the store returned when seeding. Plain launches are followed with next. The
 * confirm-order screen's title picker, which is started for a result, goes through titles and
 * answer. The private holder, count, clickItem and clickChild lay out a RecyclerView so its rows
 * can be found and clicked, and drain the main looper after each click.
 */
package com.mivalio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Json;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mivalio.manager.activity.ApplyInvoicingActivity;
import com.mivalio.manager.activity.ApplyInvoicingStandardActivity;
import com.mivalio.manager.activity.BillingHistoryActivity;
import com.mivalio.manager.activity.ConfirmOrderActivity;
import com.mivalio.manager.activity.InvoiceActivity;
import com.mivalio.manager.activity.InvoiceDetailStandardActivity;
import com.mivalio.manager.activity.InvoiceDetailsActivity;
import com.mivalio.manager.activity.InvoiceHeaderDetailsActivity;
import com.mivalio.manager.activity.InvoiceOrderActivity;
import com.mivalio.manager.activity.InvoiceSuccessfulActivity;
import com.mivalio.manager.activity.MyOrderDetailActivity;
import com.mivalio.manager.activity.OrderInvoiceActivity;
import com.mivalio.manager.activity.OrderListActivity;
import com.mivalio.manager.activity.PhotosViewActivity2;
import com.mivalio.manager.activity.ResendInvoiceActivity;
import com.mivalio.manager.activity.SetUpInvoiceActivity;
import com.mivalio.manager.activity.StandardInvoicesActivity;
import com.mivalio.manager.activity.TotalInvoiceActivity;
import com.mivalio.manager.activity.TotalInvoiceActivity2;
import com.mivalio.manager.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class InvoiceTest extends AppTest {

    @Test
    public void applyForOneInvoiceOverPaidNonStandardOrders() {
        // signIn returns the user row; its id ties the seeded orders to this user.
        int uid = signIn(PARTNER).get("id").getAsInt();
        order(uid, "已付款", "非标品", "120.00");
        // Seeds two paid non-standard orders and keeps only the second one's c_id, to check which
        // order was picked.
        String newest = order(uid, "已付款", "非标品", "30.50");
        InvoiceActivity invoice = invoiceForNewestOrder();
        // 30.50 rather than 120.00 shows that row 0 of the picker is the order added last.
        assertEquals("30.50", text(invoice, R.id.tv_money));
        JsonObject apply = submit(invoice, "张三");
        assertEquals("非标准", apply.get("mod").getAsString());
        // The stored application lists the picked order first, matched by its c_id.
        assertEquals(newest, apply.getAsJsonArray("orders").get(0).getAsJsonObject().get("c_id").getAsString());
    }

    @Test
    public void seeTheOrdersAndBillingPartyOfARequest() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        order(uid, "已付款", "非标品", "30.50");
        InvoiceActivity invoice = invoiceForNewestOrder();
        click(invoice, R.id.ll_total_invoice);
        TotalInvoiceActivity total = (TotalInvoiceActivity) next(invoice);
        // The billing-party line is the store's invoice_party value after the 开票方： prefix; it is
        // compared in full once it has loaded.
        waitFor(() -> text(total, R.id.tv_first_party).equals("开票方：" + store().value("invoice_party").getAsString()));
        assertEquals(1, count(total.findViewById(R.id.rv_total_invoice)));
    }

    @Test
    public void applyForAnInvoiceForOneFinishedOrder() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        // A finished standard order offers 申请开票 on its detail screen; the wait also makes sure the
        // order has loaded before the click.
        String cId = order(uid, "已完成", "标准品", "88.00");
        MyOrderDetailActivity order = start(new Intent(app(), MyOrderDetailActivity.class).putExtra("id", cId));
        waitFor(() -> "申请开票".equals(text(order, R.id.tv_submit1)));
        click(order, R.id.tv_submit1);
        StandardInvoicesActivity invoice = (StandardInvoicesActivity) next(order);
        click(invoice, R.id.ll_total_invoice);
        TotalInvoiceActivity2 total = (TotalInvoiceActivity2) next(invoice);
        // One order of 88.00 shows as 开票金额：¥88.00 on the totals screen.
        assertEquals("开票金额：¥88.00", text(total, R.id.tv_money));
        waitFor(() -> text(total, R.id.tv_first_party).startsWith("开票方："));
        // Submitting also marks the order, so complete_flag goes from the 0 that order seeds to 1.
        assertEquals("标准", submit(invoice, "张三").get("mod").getAsString());
        assertEquals(1, store().find("orders", "c_id", cId).get("complete_flag").getAsInt());
        // next(invoice) already took the totals-screen launch, so the launch awaited here is the
        // one after submit: the success screen.
        waitFor(() -> shadowOf(invoice).peekNextStartedActivity() != null);
        assertTrue(next(invoice) instanceof InvoiceSuccessfulActivity);
    }

    @Test
    public void saveANewInvoiceTitle() {
        signIn(PARTNER);
        InvoiceOrderActivity titles = start(InvoiceOrderActivity.class);
        click(titles, R.id.tv_add);
        SetUpInvoiceActivity setUp = (SetUpInvoiceActivity) next(titles);
        // tv_business_unit chooses the company type, which is stored as payer_type 公司.
        click(setUp, R.id.tv_business_unit);
        type(setUp, R.id.et_invoice_header_name, "杭州某某公司");
        type(setUp, R.id.et_number, "91330100MA0000000X");
        click(setUp, R.id.btn_sure);
        // Waits for both the form to close and the list to show its one row, because the list
        // fills only after the form returns.
        waitFor(() -> setUp.isFinishing() && count(titles.findViewById(R.id.rv_invoice_order)) == 1);
        JsonObject title = store().rows("invoice_titles").get(0);
        assertEquals("公司", title.get("payer_type").getAsString());
        assertEquals("91330100MA0000000X", title.get("payer_register_no").getAsString());
    }

    @Test
    public void chooseDeclineOrDeleteATitleWhileCheckingOut() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        title(uid, "张三", "个人");
        title(uid, "李四", "个人");
        // A cart row for spec 1, quantity 1; its id goes to the confirm screen as a one-element
        // cart_id array.
        JsonObject cart = store().add("carts", Json.o("user_id", uid, "spec_id", 1, "num", 1, "created_at", Store.now()));
        ConfirmOrderActivity confirm = start(new Intent(app(), ConfirmOrderActivity.class)
                .putExtra("cart_id", new String[]{cart.get("id").getAsString()}));
        // The 前往支付 label shows that the order has loaded.
        waitFor(() -> "前往支付".equals(text(confirm, R.id.tv_pay)));
        InvoiceOrderActivity decline = titles(confirm, 2);
        click(decline, R.id.tv_no_invoice);
        // answer relays the picker's result; the decline choice shows as 本次不开具发票.
        answer(confirm, decline);
        assertEquals("本次不开具发票", text(confirm, R.id.tv_invoice));

        // answer consumed the first request, so this peek finds the new one that the second click
        // makes.
        InvoiceOrderActivity choose = titles(confirm, 2);
        // Deleting row 0 removes that title from the store too. The title left is the one added
        // first, so row 0 held the one added later.
        clickChild(choose.findViewById(R.id.rv_invoice_order), 0, R.id.iv_delete);
        waitFor(() -> count(choose.findViewById(R.id.rv_invoice_order)) == 1);
        assertEquals(1, store().rows("invoice_titles").size());
        clickItem(choose.findViewById(R.id.rv_invoice_order), 0);
        answer(confirm, choose);
        assertEquals("张三", text(confirm, R.id.tv_invoice));
        // an invoice needs the email it goes to
        click(confirm, R.id.tv_pay);
        // Drains posted work, so the empty orders table shows that the payment was refused for the
        // missing email, not merely still pending.
        idle();
        assertTrue(store().rows("orders").isEmpty());
        type(confirm, R.id.et_mail, "zs@example.com");
        click(confirm, R.id.tv_pay);
        waitFor(() -> store().rows("orders").size() == 1);
        // The new order records the id of the chosen title.
        assertEquals(store().rows("invoice_titles").get(0).get("id").getAsString(),
                store().rows("orders").get(0).get("invoice_id").getAsString());
    }

    @Test
    public void viewASavedTitle() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        title(uid, "张三", "个人");
        InvoiceOrderActivity titles = start(InvoiceOrderActivity.class);
        waitFor(() -> count(titles.findViewById(R.id.rv_invoice_order)) == 1);
        // iv_edit on the row opens the title's details screen.
        clickChild(titles.findViewById(R.id.rv_invoice_order), 0, R.id.iv_edit);
        InvoiceHeaderDetailsActivity detail = (InvoiceHeaderDetailsActivity) next(titles);
        assertEquals("张三", text(detail, R.id.tv_invoice));
    }

    @Test
    public void browseInvoiceApplicationsByKind() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        // Seeds one application of each kind, with different statuses, so that the two pages can
        // be told apart.
        application(uid, "非标准", "提交申请");
        application(uid, "标准", "开票完成");
        BillingHistoryActivity history = history();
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
        BillingHistoryActivity history = history();
        RecyclerView rows = history.findViewById(R.id.rv_billing_history);
        waitFor(() -> count(rows) == 1);
        clickItem(rows, 0);
        InvoiceDetailsActivity detail = (InvoiceDetailsActivity) next(history);
        waitFor(() -> "张三".equals(text(detail, R.id.tv_company)));
        click(detail, R.id.fl_picture);
        // getNextStartedActivity consumes the launch that the picture click made.
        Intent photo = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotosViewActivity2.class.getName(), photo.getComponent().getClassName());
        // Only the ending is checked: the PhotoUrl extra ends with the img_url seeded by
        // application.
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
        // Asserts on the seeded object itself, so the test relies on the store keeping that object
        // as the live row.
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
        // Submitting opens a confirm dialog; its btn_sure sends the change.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> edit.isFinishing() && "李四".equals(text(detail, R.id.tv_company)));
        assertEquals("李四", apply.get("payer_name").getAsString());
    }

    @Test
    public void editThenDropAPendingStandardApplication() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        JsonObject apply = application(uid, "标准", "提交申请");
        InvoiceDetailStandardActivity detail = start(new Intent(app(), InvoiceDetailStandardActivity.class)
                .putExtra("id", apply.get("id").getAsString()));
        waitFor(() -> "张三".equals(text(detail, R.id.tv_company)));
        click(detail, R.id.tv_apply);
        ApplyInvoicingStandardActivity edit = (ApplyInvoicingStandardActivity) next(detail);
        type(edit, R.id.et_invoice, "李四");
        click(edit, R.id.tv_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> edit.isFinishing() && "李四".equals(text(detail, R.id.tv_company)));
        assertEquals("李四", apply.get("payer_name").getAsString());

        // The same detail screen opens the edit form again, this time to void the request.
        click(detail, R.id.tv_apply);
        ApplyInvoicingStandardActivity drop = (ApplyInvoicingStandardActivity) next(detail);
        // tv_save on the standard edit form voids the request: both screens close and the status
        // becomes 已作废.
        click(drop, R.id.tv_save);
        waitFor(() -> drop.isFinishing() && detail.isFinishing());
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
        // The seeded application holds one order of 100.00.
        assertEquals("100.00", text(holder(rows, 0).itemView, R.id.tv_money));
    }

    @Test
    public void theInvoiceFormWantsTitleEmailAndACompanysTaxNumber() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        order(uid, "已付款", "非标品", "30.50");
        InvoiceActivity invoice = invoiceForNewestOrder();
        // The company-address field stays hidden until ll_more expands the form.
        assertFalse(invoice.findViewById(R.id.et_company_address).isShown());
        click(invoice, R.id.ll_more);
        assertTrue(invoice.findViewById(R.id.et_company_address).isShown());
        type(invoice, R.id.et_mail, "zs@example.com");
        // Three incomplete submissions follow: email without title, title without email, then a
        // company title without a tax number. The single check after them expects that none of
        // them showed a dialog.
        click(invoice, R.id.tv_submit);
        // Typing an empty string clears the email for the second attempt.
        type(invoice, R.id.et_mail, "");
        type(invoice, R.id.et_invoice, "张三");
        click(invoice, R.id.tv_submit);
        click(invoice, R.id.tv_business_unit);
        type(invoice, R.id.et_invoice, "杭州某某公司");
        type(invoice, R.id.et_mail, "zs@example.com");
        click(invoice, R.id.tv_submit);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        type(invoice, R.id.et_company_tax_number, "91330100MA0000000X");
        click(invoice, R.id.tv_submit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // For a company title the confirm dialog shows the tax-number row.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll_tax_number).getVisibility());
        confirm.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> store().rows("invoice_applies").size() == 1);
        JsonObject apply = store().rows("invoice_applies").get(0);
        // A company title yields the 增值税专用发票 invoice kind.
        assertEquals("增值税专用发票", apply.get("payer_mod").getAsString());
        assertEquals("91330100MA0000000X", apply.get("payer_register_no").getAsString());
    }

    @Test
    public void aSavedTitleOfTheChosenTypeFillsTheForm() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        order(uid, "已付款", "非标品", "30.50");
        JsonObject person = title(uid, "张三", "个人");
        title(uid, "杭州某某公司", "公司");
        // the single-order form has no type until one is chosen, and lists no titles before
        StandardInvoicesActivity standard = start(StandardInvoicesActivity.class);
        click(standard, R.id.ll_invoice);
        // Drains the looper so that a dialog, had one been opened, would already be showing.
        idle();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        InvoiceActivity invoice = invoiceForNewestOrder();
        click(invoice, R.id.ll_invoice);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_select_invoice);
        // Only one of the two seeded titles is offered; picking row 0 then fills in the personal
        // title's name.
        assertEquals(1, count(rows));
        clickItem(rows, 0);
        assertEquals("张三", text(invoice, R.id.et_invoice));
        type(invoice, R.id.et_mail, "zs@example.com");
        click(invoice, R.id.tv_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> store().rows("invoice_applies").size() == 1);
        // The application links the chosen title by invoice_id.
        assertEquals(person.get("id").getAsString(), store().rows("invoice_applies").get(0).get("invoice_id").getAsString());
    }

    @Test
    public void selectAllTakesEveryOrderAndTheListPagesOn() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        // Seeds 11 paid orders of 10.00, one more than the first page shows.
        for (int i = 0; i < 11; i++) order(uid, "已付款", "非标品", "10.00");
        OrderInvoiceActivity pick = (OrderInvoiceActivity) fromMine(R.id.ll_invoice);
        RecyclerView rows = pick.findViewById(R.id.rv_order_invoice);
        // The total sits in the bottom bar that holds tv_apply, so its text is looked up inside
        // that parent.
        View bar = (View) pick.findViewById(R.id.tv_apply).getParent();
        waitFor(() -> count(rows) == 10);
        click(pick, R.id.ll_all);
        // Select-all totals only the 10 loaded rows: 10 × 10.00 = 100.00.
        assertEquals("合计：¥100.00", text(bar, R.id.tv_money));
        click(pick, R.id.tv_apply);
        InvoiceActivity invoice = (InvoiceActivity) next(pick);
        // The form still receives all 11 orders: 11 × 10.00 = 110.00, with 共 11 张.
        assertEquals("110.00", text(invoice, R.id.tv_money));
        assertEquals("共 11 张，查看详情", text(invoice, R.id.tv_number));
        ((SmartRefreshLayout) pick.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> count(rows) == 11 && "合计：¥110.00".equals(text(bar, R.id.tv_money)));
        assertEquals(11, submit(invoice, "张三").getAsJsonArray("orders").size());
    }

    @Test
    public void onlyAnIssuedInvoiceIsResentAndOnlyAPendingOneEdited() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        InvoiceDetailsActivity pending = detail(application(uid, "非标准", "提交申请"));
        // A pending application has no picture, and its send button starts nothing.
        assertEquals(View.GONE, pending.findViewById(R.id.fl_picture).getVisibility());
        click(pending, R.id.tv_send);
        assertNull(shadowOf(pending).peekNextStartedActivity());
        InvoiceDetailsActivity issued = detail(application(uid, "非标准", "开票完成"));
        assertEquals(View.VISIBLE, issued.findViewById(R.id.fl_picture).getVisibility());
        click(issued, R.id.tv_apply);
        assertNull(shadowOf(issued).peekNextStartedActivity());

        BillingHistoryActivity history = history();
        RecyclerView rows = history.findViewById(R.id.rv_billing_history);
        waitFor(() -> count(rows) == 2);
        // Row 0 is the issued application, seeded second. Send on pending row 1 starts nothing,
        // while on row 0 it opens the resend screen.
        clickChild(rows, 1, R.id.tv_send);
        assertNull(shadowOf(history).peekNextStartedActivity());
        clickChild(rows, 0, R.id.tv_send);
        assertEquals(ResendInvoiceActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOrderAlreadyAppliedForOpensItsInvoice() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        JsonObject apply = application(uid, "标准", "提交申请");
        String cId = apply.getAsJsonArray("orders").get(0).getAsJsonObject().get("c_id").getAsString();
        MyOrderDetailActivity order = start(new Intent(app(), MyOrderDetailActivity.class).putExtra("id", cId));
        // An order that already belongs to an application labels the button 查看发票, and the button
        // opens that application's standard detail.
        waitFor(() -> "查看发票".equals(text(order, R.id.tv_submit1)));
        click(order, R.id.tv_submit1);
        InvoiceDetailStandardActivity detail = (InvoiceDetailStandardActivity) next(order);
        waitFor(() -> "张三".equals(text(detail, R.id.tv_company)));
        assertEquals("100.00", text(detail, R.id.tv_invoice_amount));
    }

    @Test
    public void aNewTitleNeedsItsTypeAndAPersonHasNoTaxNumber() {
        signIn(PARTNER);
        SetUpInvoiceActivity setUp = start(SetUpInvoiceActivity.class);
        type(setUp, R.id.et_invoice_header_name, "张三");
        type(setUp, R.id.et_number, "91330100MA0000000X");
        // With no type chosen, saving stores nothing, even though a name and number were typed.
        click(setUp, R.id.btn_sure);
        idle();
        assertTrue(store().rows("invoice_titles").isEmpty());
        click(setUp, R.id.tv_business_unit);
        assertTrue(setUp.findViewById(R.id.et_number).isShown());
        // Switching back to personal hides the number row, and the number typed earlier is not
        // stored.
        click(setUp, R.id.tv_personal);
        assertEquals(View.GONE, setUp.findViewById(R.id.ll_number).getVisibility());
        click(setUp, R.id.btn_sure);
        waitFor(() -> store().rows("invoice_titles").size() == 1);
        JsonObject title = store().rows("invoice_titles").get(0);
        assertEquals("个人", title.get("payer_type").getAsString());
        assertFalse(title.has("payer_register_no"));
    }

    /** The order-invoice screen opened from the Mine tab, with the newest order picked, and the invoice form it opens. */
    private InvoiceActivity invoiceForNewestOrder() {
        OrderInvoiceActivity pick = (OrderInvoiceActivity) fromMine(R.id.ll_invoice);
        RecyclerView rows = pick.findViewById(R.id.rv_order_invoice);
        waitFor(() -> count(rows) > 0);
        click(pick, R.id.tv_apply);
        // Applying with nothing selected must start no screen.
        assertNull(shadowOf(pick).peekNextStartedActivity());
        // Row 0 is the newest order; selecting it enables apply.
        clickItem(rows, 0);
        click(pick, R.id.tv_apply);
        return (InvoiceActivity) next(pick);
    }

    private Activity fromMine(int id) {
        MineFragment mine = show(new MineFragment());
        // The clicked view's id decides which screen opens; next returns it.
        mine.getView().findViewById(id).performClick();
        return next(mine.getActivity());
    }

    /** The invoice records, opened from the partner's tools on the Mine tab (the fourth, 开票记录). */
    private BillingHistoryActivity history() {
        MineFragment mine = show(new MineFragment());
        // Position 3 of rv_parent is the fourth tool, the billing history.
        clickItem(mine.getView().findViewById(R.id.rv_parent), 3);
        return (BillingHistoryActivity) next(mine.getActivity());
    }

    /** Fills the title and email of an invoice form, submits and confirms it; returns the stored application. */
    private JsonObject submit(Activity form, String title) {
        type(form, R.id.et_invoice, title);
        type(form, R.id.et_mail, "zs@example.com");
        click(form, R.id.tv_submit);
        // Submitting opens a confirm dialog, and its btn_sure sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // Waits for exactly one stored application, so callers must start with none.
        waitFor(() -> store().rows("invoice_applies").size() == 1);
        return store().rows("invoice_applies").get(0);
    }

    /** The title list the confirm-order screen opens for a result, once its n titles have come. */
    private InvoiceOrderActivity titles(ConfirmOrderActivity confirm, int n) {
        click(confirm, R.id.ll_invoice);
        // Peek leaves the request in place so that answer can consume it later; the picker is
        // started from that request's intent.
        InvoiceOrderActivity titles = (InvoiceOrderActivity) start(shadowOf(confirm).peekNextStartedActivityForResult().intent);
        waitFor(() -> count(titles.findViewById(R.id.rv_invoice_order)) == n);
        return titles;
    }

    /** Hands the result the title list set back to the confirm-order screen that asked for it. */
    private void answer(ConfirmOrderActivity confirm, InvoiceOrderActivity titles) {
        // Consuming the request supplies the intent receiveResult matches against; the code and
        // data come from what the picker set.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivityForResult().intent,
                shadowOf(titles).getResultCode(), shadowOf(titles).getResultIntent());
    }

    private InvoiceDetailsActivity detail(JsonObject apply) {
        InvoiceDetailsActivity detail = start(new Intent(app(), InvoiceDetailsActivity.class).putExtra("id", apply.get("id").getAsString()));
        // Waits for the payer name that application seeds, so this helper suits only rows built by
        // application.
        waitFor(() -> "张三".equals(text(detail, R.id.tv_company)));
        return detail;
    }

    /** A shop order of the user's with one line of the given kind; returns its c_id. */
    private String order(int uid, String status, String mod, String money) {
        // store().number with prefixes C and D generates the order's c_id and order_id.
        String cId = store().number("C");
        JsonArray lines = new JsonArray();
        lines.add(Json.o("good_id", 1, "spec_id", 1, "good_title", "货品", "num", 1, "price", money, "mod", mod));
        store().add("orders", Json.o("c_id", cId, "order_id", store().number("D"), "user_id", uid, "partner_id", 1, "supplier_id", 1,
                "supplier_name", "供应商", "trade_status", status, "lines", lines, "goods_total_money", money, "total_money", money,
                "profit", "10.00", "complete_flag", 0, "pay_time", Store.now(), "create_time", Store.now()));
        return cId;
    }

    private JsonObject title(int uid, String name, String type) {
        // A personal title gets the ordinary invoice kind and an empty tax number; any other type
        // gets the special kind and a fixed tax number.
        return store().add("invoice_titles", Json.o("user_id", uid, "payer_type", type, "payer_mod", "个人".equals(type) ? "增值税普通发票" : "增值税专用发票",
                "payer_name", name, "payer_register_no", "个人".equals(type) ? "" : "91330100MA0000000X", "payer_address", "", "payer_phone", "",
                "payer_bank", "", "payer_account", ""));
    }

    /** An application of the user's over one new order, as partner_apply_invoice stores it. */
    private JsonObject application(int uid, String mod, String status) {
        // mod 非标准 gives the order a 非标品 line, and any other mod a 标准品 line, each worth 100.00.
        String cId = order(uid, "已完成", "非标准".equals(mod) ? "非标品" : "标准品", "100.00");
        // complete_flag goes to 1 after seeding, since order writes 0 and this order now belongs
        // to an application.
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
        // Measures and lays out the list at exactly 1080×4000 px; findViewHolderForAdapterPosition
        // returns null for rows not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        // Before an adapter is set the count is 0, so waits that poll the list do not fail.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static void clickItem(View list, int position) {
        holder((RecyclerView) list, position).itemView.performClick();
        // Drains the main looper so that work the click posts is done before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickChild(View list, int position, int id) {
        holder((RecyclerView) list, position).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
