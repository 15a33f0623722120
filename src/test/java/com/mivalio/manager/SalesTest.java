/*
 * Drives the sales screens end to end under Robolectric. Each test signs in as a role, starts or
 * reaches an activity, fills views, and feeds picker results in through shadow activities. It then
 * waits for asynchronous loads and checks both the screen text and the store rows that the
 * screens' requests change. Two fixtures are shared: salesOrder() turns inquiry 3 into a sales
 * order and quotation() quotes inquiry 2, so tests that need those states begin with them. The
 * helpers at the bottom find the RecyclerView inside a pager page, force a layout so view holders
 * exist, count adapter items and read a tab's fragment view.
 */
package com.mivalio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import backend.Json;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivalio.manager.activity.ContractDetailsActivity;
import com.mivalio.manager.activity.CopyDetailsActivity;
import com.mivalio.manager.activity.CreateInquiryActivity;
import com.mivalio.manager.activity.CreateInquiryNewActivity;
import com.mivalio.manager.activity.CreateQuotationActivity;
import com.mivalio.manager.activity.CreateSalesOrderActivity;
import com.mivalio.manager.activity.DistributionActivity;
import com.mivalio.manager.activity.DocumentDetailsActivity;
import com.mivalio.manager.activity.ECraftActivity;
import com.mivalio.manager.activity.EditCreateQuotationActivity;
import com.mivalio.manager.activity.EditQuoteActivity;
import com.mivalio.manager.activity.InquiryDetailsActivity;
import com.mivalio.manager.activity.InquiryManagementActivity;
import com.mivalio.manager.activity.InquiryResultActivity;
import com.mivalio.manager.activity.MainActivity;
import com.mivalio.manager.activity.MyPurchaseOrderActivity;
import com.mivalio.manager.activity.NewCreateQuotationActivity;
import com.mivalio.manager.activity.ProductListActivity;
import com.mivalio.manager.activity.QuotationDetailsActivity;
import com.mivalio.manager.activity.QuoteDetailsActivity;
import com.mivalio.manager.activity.SalesContractActivity;
import com.mivalio.manager.activity.SalesManagementActivity;
import com.mivalio.manager.activity.SalesOrderDetailsActivity;
import com.mivalio.manager.bean.GoodsSpecBean;
import com.mivalio.manager.bean.RoleCustomerBean;
import com.mivalio.manager.bean.SearchDeatilProduct;
import com.mivalio.manager.fragment.WorkFragment;
import com.mivalio.manager.service.Config;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Several tests change store rows in place with addProperty or add before opening a screen. The
 * later assertions rely on the newly started screen reading those changed rows, so the order of
 * mutate then start matters.
 */
public class SalesTest extends AppTest {

    /**
     * Position 1 of the inquiry grid supplies both the badge count checked here and the "pos"
     * extra the list screen receives. The list therefore shows the same one row the badge counted.
     */
    @Test
    public void salespersonWorkbenchOpensInquiriesByStatus() {
        signIn(SALES);
        WorkFragment work = show(new WorkFragment());
        View root = work.getView();
        // The total-order text is filled only after the workbench data arrives, so the grid is
        // read only after it is non-empty.
        waitFor(() -> !text(root, R.id.tv_total_order).isEmpty());
        assertEquals("询价管理", text(root, R.id.tv_type1));
        RecyclerView grid = root.findViewById(R.id.rv_inquiry_management);
        assertEquals("1", text(holder(grid, 1).itemView, R.id.tv_number));
        holder(grid, 1).itemView.performClick();
        InquiryManagementActivity list = (InquiryManagementActivity) next(work.getActivity());
        assertEquals("1", list.getIntent().getStringExtra("pos"));
        waitFor(() -> count(rows(list)) == 1);
        // A search term that matches no customer empties the list; the filter is applied when
        // tv_save is tapped, not while typing.
        type(list, R.id.et_question, "没有这个客户");
        click(list, R.id.tv_save);
        waitFor(() -> count(rows(list)) == 0);
    }

    /**
     * Covers the whole quote path for inquiry 3: two lines load, one is deleted, a price is
     * entered, and the submitted quote moves the inquiry to the quoted state. From there a sales
     * order is generated.
     */
    @Test
    public void inquiryIsQuotedAndTurnedIntoASalesOrder() {
        signIn(SALES);
        InquiryDetailsActivity inquiry = inquiry("3");
        waitFor(() -> "待报价".equals(text(inquiry, R.id.tv_status)));
        click(inquiry, R.id.tv_contact);
        EditQuoteActivity quote = (EditQuoteActivity) next(inquiry);
        RecyclerView lines = quote.findViewById(R.id.rv_edit_quote);
        waitFor(() -> count(lines) == 2);
        holder(lines, 1).itemView.findViewById(R.id.iv_delete).performClick();
        // The delete acts on the adapter at once, without a request, so the count drops from 2 to
        // 1 with no wait.
        assertEquals(1, count(lines));
        set(holder(lines, 0).itemView.findViewById(R.id.et_price), "20");
        click(quote, R.id.tv_submit);
        waitFor(() -> "报价单".equals(text(inquiry, R.id.tv_status)));
        // The submitted quote replaces the stored goods: the two loaded lines minus the deleted
        // one leave exactly one.
        assertEquals(1, store().get("consults", 3).getAsJsonArray("goods").size());
        assertEquals("生成销售单", text(inquiry, R.id.btn_sales_order));
        click(inquiry, R.id.btn_sales_order);
        // started() is polled before next() because the sales order exists only after a request
        // that completes later than the click.
        waitFor(() -> started(inquiry, SalesOrderDetailsActivity.class));
        SalesOrderDetailsActivity order = (SalesOrderDetailsActivity) next(inquiry);
        waitFor(() -> "待发送".equals(text(order, R.id.tv_status)));
        assertEquals(1, store().rows("sales").size());
    }

    /**
     * Crosses three roles in order. The salesperson submits and attaches a contract, the partner
     * approves, then the salesperson starts signing, the signature is completed over HTTP, and the
     * order is pushed. Each later step depends on the stored state the earlier one left.
     */
    @Test
    public void salesOrderIsApprovedSignedAndPushed() throws Exception {
        JsonObject sale = salesOrder();
        SalesManagementActivity list = start(new Intent(app(), SalesManagementActivity.class).putExtra("pos", "0"));
        waitFor(() -> count(rows(list)) == 1);
        holder(rows(list), 0).itemView.performClick();
        SalesOrderDetailsActivity order = (SalesOrderDetailsActivity) next(list);
        waitFor(() -> "提交审批".equals(text(order, R.id.tv_contact)));
        click(order, R.id.tv_contact);
        // idle() lets the submit request settle before the stored verify status is read.
        idle();
        // Submitting before any contract is attached leaves verify_status empty; the order only
        // reaches the pending state after the PDF below is added.
        assertEquals("", sale.getAsJsonObject("verify").get("verify_status").getAsString());
        click(order, R.id.ll_related_contract);
        // A file holding only the PDF header line is written to the app cache so the contract
        // result has a real file URI to read.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "合同.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4".getBytes());
        }
        // The document picker is never shown; its pending request is answered with RESULT_OK and
        // the file's URI as data.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(pdf)));
        waitFor(() -> order.findViewById(R.id.ll_contract).getVisibility() == View.VISIBLE);
        click(order, R.id.tv_contact);
        waitFor(() -> order.findViewById(R.id.ll_pending).getVisibility() == View.VISIBLE);

        // The partner's sale approvals list at pos "1" must now hold the order, so the earlier
        // submit has to have put it into the pending state.
        signIn(PARTNER);
        SalesContractActivity approvals = start(new Intent(app(), SalesContractActivity.class).putExtra("type", "sale").putExtra("pos", "1"));
        waitFor(() -> count(rows(approvals)) == 1);
        holder(rows(approvals), 0).itemView.performClick();
        ContractDetailsActivity contract = (ContractDetailsActivity) next(approvals);
        waitFor(() -> contract.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);
        click(contract, R.id.tv_approved);
        // The approval is confirmed through tv_sure on the most recently shown dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // The stored sale row is polled, since the approval request is what moves its
        // trade_status.
        waitFor(() -> "待签单".equals(sale.get("trade_status").getAsString()));

        signIn(SALES);
        SalesOrderDetailsActivity signing = start(new Intent(app(), SalesOrderDetailsActivity.class).putExtra("id", sale.get("id").getAsString()));
        waitFor(() -> "签订合同".equals(text(signing, R.id.tv_contact)));
        // Tapping the contract button opens a dialog that asks for a phone number before signing
        // is started.
        click(signing, R.id.tv_contact);
        Dialog sms = ShadowDialog.getLatestDialog();
        set(sms.findViewById(R.id.et_phone), "13900000005");
        sms.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "已发起签单".equals(text(signing, R.id.tv_contact)));
        // A direct request to the e-sign route for the flow_id now stored on the sale completes
        // the signature outside the app; only a 200 response is required.
        HttpURLConnection sign = (HttpURLConnection) new URL(Config.BASE_URL + "esign/" + sale.get("flow_id").getAsString() + "/sign").openConnection();
        assertEquals(200, sign.getResponseCode());
        // A freshly started details screen reloads the signed order; the push button becomes
        // visible only after signing has been recorded.
        SalesOrderDetailsActivity done = start(new Intent(app(), SalesOrderDetailsActivity.class).putExtra("id", sale.get("id").getAsString()));
        waitFor(() -> done.findViewById(R.id.btn_send_quote).getVisibility() == View.VISIBLE);
        click(done, R.id.btn_send_quote);
        waitFor(() -> "已下推".equals(sale.get("trade_status").getAsString()));
    }

    /**
     * All three detail screens are opened from the same inquiry screen, and earlier ones are left
     * open while the next is started.
     */
    @Test
    public void inquiryHistoryDocumentAndMaterials() {
        signIn(SALES);
        InquiryDetailsActivity inquiry = inquiry("3");
        waitFor(() -> "待报价".equals(text(inquiry, R.id.tv_status)));
        click(inquiry, R.id.tv_copy_details);
        CopyDetailsActivity copy = (CopyDetailsActivity) next(inquiry);
        waitFor(() -> "客户：周明".equals(text(copy, R.id.tv_customer_name)));
        click(inquiry, R.id.ll_document_details);
        DocumentDetailsActivity document = (DocumentDetailsActivity) next(inquiry);
        waitFor(() -> "客户姓名：周明".equals(text(document, R.id.tv_customer_name)));
        click(inquiry, R.id.ll_material_details);
        ProductListActivity materials = (ProductListActivity) next(inquiry);
        waitFor(() -> count(materials.findViewById(R.id.rv_product_list)) > 0);
    }

    @Test
    public void directInquiryIsCreatedWithACustomer() {
        signIn(SALES);
        CreateInquiryNewActivity create = start(CreateInquiryNewActivity.class);
        // The document number arrives asynchronously; comparing against the bare label's length
        // waits until a number follows the label.
        waitFor(() -> text(create, R.id.tv_document_number).length() > "单据编号：".length());
        // The consult count is taken before any submit so that the later +1 check proves the
        // first, empty submit created nothing.
        int before = store().rows("consults").size();
        // This submit has no customer and no line, so it must not add a consult row.
        click(create, R.id.tv_submit);
        click(create, R.id.ll_client);
        RoleCustomerBean customer = new com.google.gson.Gson().fromJson("{\"nickname\":\"吴静\",\"tel\":\"13900000006\","
                + "\"company_name\":\"苏州静雅办公家具店\",\"province\":\"江苏省\",\"city\":\"苏州市\",\"area\":\"工业园区\",\"adress\":\"星湖街 218 号\"}",
                RoleCustomerBean.class);
        // Request code 10002 answers the customer picker, and the chosen customer travels in the
        // "Address" extra as a RoleCustomerBean.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, 10002, new Intent().putExtra("Address", customer));
        click(create, R.id.ll_add_product);
        GoodsSpecBean spec = new com.google.gson.Gson().fromJson("{\"title\":\"86 型五孔插座\",\"spec_title\":\"白色 10A\",\"spec_id\":6,\"good_id\":4,\"size\":10}",
                GoodsSpecBean.class);
        ArrayList<GoodsSpecBean> picked = new ArrayList<>();
        picked.add(spec);
        // Request code 13 answers the product picker, with the picked specs as an ArrayList under
        // "list_collect".
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, 13, new Intent().putExtra("list_collect", picked));
        click(create, R.id.tv_submit);
        waitFor(() -> started(create, InquiryResultActivity.class));
        InquiryResultActivity result = (InquiryResultActivity) next(create);
        assertEquals("new", result.getIntent().getStringExtra("type"));
        assertEquals(before + 1, store().rows("consults").size());
        // The new row is looked up by id before + 1, so this relies on consult ids running
        // consecutively; with three rows before, the new one is 4.
        assertEquals("待报价", store().get("consults", before + 1).get("trade_status").getAsString());
    }

    @Test
    public void salesOrderFormIsFilledAndSubmitted() {
        signIn(SALES);
        CreateSalesOrderActivity create = start(CreateSalesOrderActivity.class);
        waitFor(() -> !text(create, R.id.tv_name).isEmpty());
        type(create, R.id.et_customer_name, "吴静");
        type(create, R.id.tv_phone, "13900000006");
        type(create, R.id.tv_company, "苏州静雅办公家具店");
        type(create, R.id.tv_address, "星湖街 218 号");
        click(create, R.id.tv_shipping_address);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        click(create, R.id.ll_add_product);
        ArrayList<GoodsSpecBean> picked = new ArrayList<>();
        picked.add(new com.google.gson.Gson().fromJson("{\"title\":\"单开双控开关\",\"spec_id\":8,\"good_id\":5,\"size\":5}", GoodsSpecBean.class));
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, 13, new Intent().putExtra("list_collect", picked));
        set(holder(create.findViewById(R.id.rv_sale_order), 0).itemView.findViewById(R.id.et_price), "15");
        // Pending inquiries are counted before submit to show that a directly created sales order
        // adds no inquiry on the side.
        int inquiries = store().where("consults", "trade_status", "待报价").size();
        click(create, R.id.tv_submit);
        waitFor(() -> started(create, InquiryResultActivity.class));
        InquiryResultActivity result = (InquiryResultActivity) next(create);
        assertEquals("sale", result.getIntent().getStringExtra("name"));
        // The new sale is found by customer name because its id is not returned to the test.
        assertEquals("待发送", store().find("sales", "customer_name", "吴静").get("trade_status").getAsString());
        assertEquals(inquiries, store().where("consults", "trade_status", "待报价").size());
    }

    @Test
    public void partnerAssignsAnInquiryToASalesperson() {
        // The partner opens inquiry 1, which offers assignment rather than quoting.
        signIn(PARTNER);
        InquiryDetailsActivity inquiry = inquiry("1");
        waitFor(() -> "分配".equals(text(inquiry, R.id.tv_contact)));
        click(inquiry, R.id.tv_contact);
        DistributionActivity assign = (DistributionActivity) next(inquiry);
        RecyclerView people = assign.findViewById(R.id.rv_distribution);
        waitFor(() -> count(people) == 1);
        holder(people, 0).itemView.findViewById(R.id.ll_sale).performClick();
        // A term no salesperson matches empties the list. Pressing btn_sure at that point, with
        // the earlier pick filtered out, must not assign anyone, because the status check only
        // passes after the second pick.
        type(assign, R.id.et_search, "999");
        click(assign, R.id.tv_search);
        waitFor(() -> count(people) == 0);
        click(assign, R.id.btn_sure);
        // iv_close clears the search, which brings the one salesperson back so they can be picked
        // again.
        click(assign, R.id.iv_close);
        waitFor(() -> count(people) == 1);
        holder(people, 0).itemView.findViewById(R.id.ll_sale).performClick();
        click(assign, R.id.btn_sure);
        waitFor(() -> "待报单".equals(text(inquiry, R.id.tv_status)));
        // sale_id becomes 3, the same id the seeded rows in other tests give to the signed-in
        // salesperson.
        assertEquals(3, store().get("consults", 1).get("sale_id").getAsInt());
    }

    @Test
    public void eCraftShowsItsPage() {
        // No sign-in is needed here: the WebView is checked to load the "content" extra unchanged,
        // and the shadow records that last URL.
        ECraftActivity page = start(new Intent(app(), ECraftActivity.class).putExtra("content", Config.BASE_URL + "pages/1"));
        assertEquals("E工艺", text(page, R.id.tv_title));
        assertEquals(Config.BASE_URL + "pages/1", shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void partnerAndManagerWorkbenchCounts() {
        // One pending sale for partner 1, with 2 units at a sell price of 150.00, yields one order
        // worth 300.00 and one awaiting approval on the partner's workbench.
        JsonArray goods = new JsonArray();
        goods.add(Json.o("good_name", "LED 圆形吸顶灯", "good_amount", 2, "good_sell_price", "150.00", "good_supply_price_tax", "120.00"));
        store().add("sales", Json.o("partner_id", 1, "sale_id", 3, "trade_status", "待发送", "goods", goods, "verify", Json.o("verify_status", "待审批")));
        signIn(PARTNER);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_work);
        // Pager position 2 holds the sales workbench and position 3 the purchase workbench, as the
        // checks on each confirm.
        View sales = tab(main, 2);
        waitFor(() -> "1".equals(text(sales, R.id.tv_total_order)));
        assertEquals("300.00", text(sales, R.id.tv_total_money));
        assertEquals("1", text(sales, R.id.tv_pending));
        // Position 2 of the inquiry grid counts this sale, and position 0 of the sales grid counts
        // it again.
        assertEquals("1", text(holder(sales.findViewById(R.id.rv_inquiry_management), 2).itemView, R.id.tv_number));
        assertEquals("1", text(holder(sales.findViewById(R.id.rv_sales_management), 0).itemView, R.id.tv_number));
        // buyTab() is used instead of findViewById on the activity so a tv_buy on a page cannot be
        // clicked by mistake.
        buyTab(main).performClick();
        View buying = tab(main, 3);
        waitFor(() -> "采购询价单".equals(text(buying, R.id.tv_type1)));
        assertEquals("a partner creates no purchase orders", View.GONE, buying.findViewById(R.id.ll_create).getVisibility());
        assertFalse(buying.findViewById(R.id.rv_create).isShown());
        assertFalse("the empty page is hidden", buying.findViewById(R.id.iv_empty).isShown());

        // A manager, unlike the partner, sees the create grid on the purchase page; its item 1
        // opens the purchase order screen.
        signIn(MANAGER);
        MainActivity managed = start(MainActivity.class);
        buyTab(managed).performClick();
        View create = tab(managed, 3);
        waitFor(() -> create.findViewById(R.id.ll_create).getVisibility() == View.VISIBLE);
        holder(create.findViewById(R.id.rv_create), 1).itemView.performClick();
        assertTrue(next(managed) instanceof MyPurchaseOrderActivity);
    }

    @Test
    public void inquiryListLoadsItsNextPage() {
        // Eleven extra pending consults for partner 1 and salesperson 3 push the list past one
        // page.
        for (int i = 0; i < 11; i++) {
            store().add("consults", Json.o("partner_id", 1, "user_id", 5, "sale_id", 3, "trade_status", "待报价",
                    "customer_name", "客户" + i, "customer_create_time", "2024-05-01 10:00:00"));
        }
        signIn(SALES);
        InquiryManagementActivity list = start(InquiryManagementActivity.class);
        // The first page shows 10 rows.
        waitFor(() -> count(rows(list)) == 10);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) rows(list).getParent()).autoLoadMore();
        // After one load-more the list holds 13 rows: the 11 added here plus the salesperson's
        // rows the store already had.
        waitFor(() -> count(rows(list)) == 13);
    }

    @Test
    public void inquiryStatusDecidesItsActions() {
        signIn(SALES);
        // Inquiry 1 offers creating an inquiry, while inquiry 3 offers cancelling, so the action
        // buttons depend on each row's state.
        InquiryDetailsActivity open = inquiry("1");
        waitFor(() -> "创建询价单".equals(text(open, R.id.tv_contact)));
        InquiryDetailsActivity inquiry = inquiry("3");
        waitFor(() -> "取消询价".equals(text(inquiry, R.id.tv_cancel_inquiry)));
        // Cancelling stores the closed status, hides the cancel button and turns the main button
        // into reopen.
        click(inquiry, R.id.tv_cancel_inquiry);
        waitFor(() -> "重新打开".equals(text(inquiry, R.id.tv_contact)));
        assertEquals(View.GONE, inquiry.findViewById(R.id.tv_cancel_inquiry).getVisibility());
        assertEquals("已关闭", store().get("consults", 3).get("trade_status").getAsString());
        // Reopening returns inquiry 3 to the pending-quote status.
        click(inquiry, R.id.tv_contact);
        waitFor(() -> "待报价".equals(text(inquiry, R.id.tv_status)));

        // The quoted status is written straight into the store, and a newly started screen then
        // reads it without going through the quote flow.
        store().get("consults", 3).addProperty("trade_status", "报价单");
        InquiryDetailsActivity quoted = inquiry("3");
        waitFor(() -> "修改价格".equals(text(quoted, R.id.tv_cancel_inquiry)));
        // In the quoted state the same button edits the price and sends the inquiry back to
        // pending.
        click(quoted, R.id.tv_cancel_inquiry);
        waitFor(() -> "待报价".equals(text(quoted, R.id.tv_status)));
    }

    @Test
    public void inquiryIsFiledFromAConsult() {
        signIn(SALES);
        InquiryDetailsActivity inquiry = inquiry("2");
        waitFor(() -> "创建询价单".equals(text(inquiry, R.id.tv_contact)));
        click(inquiry, R.id.tv_contact);
        CreateInquiryActivity create = (CreateInquiryActivity) next(inquiry);
        waitFor(() -> "吴静".equals(text(create, R.id.et_customer_name)));
        click(create, R.id.tv_submit);
        // Submitting with no lines leaves the screen open rather than finishing it.
        assertFalse("a line is required", create.isFinishing());
        click(create, R.id.ll_add_product);
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, 13,
                new Intent().putExtra("list_collect", specs("{\"title\":\"防眩 LED 筒灯\",\"spec_id\":3,\"good_id\":2,\"size\":60}")));
        click(create, R.id.tv_submit);
        waitFor(() -> started(create, InquiryResultActivity.class));
        waitFor(() -> "待报价".equals(text(inquiry, R.id.tv_status)));
        // The picked spec's size of 60 is stored as the line's good_amount.
        assertEquals(60, store().get("consults", 2).getAsJsonArray("goods").get(0).getAsJsonObject().get("good_amount").getAsInt());
    }

    @Test
    public void standardQuotationIsCreated() {
        signIn(SALES);
        WorkFragment work = show(new WorkFragment());
        // Position 2 of the workbench create grid opens the standard quotation with the "inquiry"
        // type, which shows the customer row.
        holder(work.getView().findViewById(R.id.rv_create), 2).itemView.performClick();
        CreateQuotationActivity create = (CreateQuotationActivity) next(work.getActivity());
        assertEquals("inquiry", create.getIntent().getStringExtra("type"));
        assertEquals(View.VISIBLE, create.findViewById(R.id.ll_person).getVisibility());
        click(create, R.id.ll_person);
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, 10002, new Intent().putExtra("Address", customer()));
        click(create, R.id.ll_add_product);
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, 13,
                new Intent().putExtra("list_collect", specs("{\"title\":\"86 型五孔插座\",\"spec_id\":6,\"good_id\":4,\"size\":10}")));
        // The service name fills asynchronously, so the test waits for it before the first submit.
        waitFor(() -> !text(create, R.id.tv_service_name).isEmpty());
        click(create, R.id.tv_submit);
        idle();
        // A submit with empty prices creates no quote row; idle() lets any request that the submit
        // might have sent finish first.
        assertEquals("prices are required", 0, store().rows("quotes").size());
        View line = holder(create.findViewById(R.id.rv_product_details), 0).itemView;
        set(line.findViewById(R.id.et_selling_price), "16");
        set(line.findViewById(R.id.et_supply_price), "11");
        click(create, R.id.tv_submit);
        waitFor(() -> started(create, QuoteDetailsActivity.class));
        QuoteDetailsActivity quote = (QuoteDetailsActivity) next(create);
        // 10 units at the selling price of 16 give ￥160.00; the supply price of 11 does not enter
        // this total.
        waitFor(() -> "￥160.00".equals(text(quote, R.id.tv_total_money)));
        assertEquals("吴静", text(quote, R.id.tv_name));
        JsonObject row = store().rows("quotes").get(0);
        // install_money is set on the stored row, and a reopened screen shows it, while shipping,
        // never set, reads 0.00.
        row.addProperty("install_money", "30.00");
        QuoteDetailsActivity again = start(new Intent(app(), QuoteDetailsActivity.class).putExtra("id", row.get("id").getAsString()));
        waitFor(() -> "30.00".equals(text(again, R.id.tv_installation)));
        assertEquals("0.00", text(again, R.id.tv_shipping));
    }

    @Test
    public void nonStandardQuotationIsCreatedFromAnInquiry() {
        QuotationDetailsActivity detail = quotation();
        // 3 units at 25 make the 75.00 amount, matching the offerMoney of "75" that quotation()
        // passes with the picked product.
        waitFor(() -> "75.00".equals(text(detail, R.id.tv_quotation_amount)));
        // Saving the quotation also moves inquiry 2 to the quoted status in the store.
        assertEquals("报价单", store().get("consults", 2).get("trade_status").getAsString());
    }

    @Test
    public void quotationIsSentThenTurnedIntoASalesOrder() {
        QuotationDetailsActivity detail = quotation();
        waitFor(() -> !text(detail, R.id.tv_document_number).isEmpty());
        click(detail, R.id.ll_send_quotation);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Sending, once confirmed, closes the detail screen and sets is_send on the stored quote.
        waitFor(detail::isFinishing);
        JsonObject quote = store().rows("quotes").get(0);
        assertEquals(1, quote.get("is_send").getAsInt());
        QuotationDetailsActivity again = start(new Intent(app(), QuotationDetailsActivity.class).putExtra("id", quote.get("id").getAsString()));
        waitFor(() -> !text(again, R.id.tv_document_number).isEmpty());
        // A reopened quotation turns into a sales order after confirmation, which sets is_check
        // and adds exactly one sale.
        click(again, R.id.tv_sales_order);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> started(again, SalesOrderDetailsActivity.class));
        assertEquals(1, quote.get("is_check").getAsInt());
        assertEquals(1, store().rows("sales").size());
    }

    @Test
    public void quotationIsEdited() throws Exception {
        QuotationDetailsActivity detail = quotation();
        waitFor(() -> !text(detail, R.id.tv_document_number).isEmpty());
        JsonObject quote = store().rows("quotes").get(0);
        // A saved picture path is added to the stored quote before the edit screen loads it, so
        // the edit screen starts with that picture.
        JsonArray saved = new JsonArray();
        saved.add("files/1/saved.png");
        quote.add("media", saved);
        click(detail, R.id.tv_save);
        EditCreateQuotationActivity edit = (EditCreateQuotationActivity) next(detail);
        waitFor(() -> text(edit, R.id.tv_total_offer).length() > 0);
        RecyclerView pictures = edit.findViewById(R.id.rv_pic);
        assertEquals("the saved picture and the add tile", 2, count(pictures));
        quote.addProperty("remark", "再报");
        // Posting the "addnet" string on the default EventBus makes the open edit screen reload;
        // the remark changed in the store shows that the reload ran.
        org.greenrobot.eventbus.EventBus.getDefault().post("addnet");
        waitFor(() -> "再报".equals(text(edit, R.id.et_quotation_notes)));
        assertEquals("a reload shows the line once", 1, count(edit.findViewById(R.id.rv_product)));
        assertEquals("a reload shows the picture once", 2, count(pictures));

        // Picking a picture uploads it behind a dialog, and the test waits until that dialog is no
        // longer showing.
        pickPicture(edit);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The typed 20 is stored as post_money "20.00" and shown that way on the detail screen,
        // together with the typed address.
        type(edit, R.id.et_shipping_feee, "20");
        type(edit, R.id.et_address, "星湖街 1 号");
        click(edit, R.id.tv_sure);
        waitFor(() -> "20.00".equals(text(detail, R.id.tv_shipping_feee)));
        assertEquals("20.00", quote.get("post_money").getAsString());
        assertEquals("星湖街 1 号", quote.get("user_address").getAsString());
        // The media array holds the earlier saved path plus the newly uploaded one.
        assertEquals("the saved picture and the new one", 2, quote.getAsJsonArray("media").size());

        click(detail, R.id.tv_save);
        EditCreateQuotationActivity offline = (EditCreateQuotationActivity) next(detail);
        waitFor(() -> text(offline, R.id.tv_total_offer).length() > 0);
        // With the server stopped, the upload cannot succeed; the test still requires the upload
        // dialog to close.
        server.stop();
        pickPicture(offline);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps the add tile of the quotation's pictures and picks one picture file. */
    private void pickPicture(EditCreateQuotationActivity edit) throws Exception {
        // Storage and camera permissions are granted up front so tapping the add tile goes on to
        // start the picker whose result is fed in below.
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
        RecyclerView pictures = edit.findViewById(R.id.rv_pic);
        // The add tile is the last item: with one saved picture the list holds 2 items, so the
        // tile is at position 1.
        holder(pictures, count(pictures) - 1).itemView.findViewById(R.id.img).performClick();
        File picture = File.createTempFile("new", ".png");
        // Three bytes are written only so the file exists with content; it is not a decodable
        // image.
        java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ArrayList<com.dmcbig.mediapicker.entity.Media> picked = new ArrayList<>();
        picked.add(new com.dmcbig.mediapicker.entity.Media(picture.getPath(), picture.getName(), 1, 3, 1));
        // The result uses the media picker's request code and its "select_result" parcelable list
        // extra.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, 19901026,
                new Intent().putParcelableArrayListExtra("select_result", picked));
    }

    @Test
    public void saleStepsShownByStatus() {
        JsonObject sale = salesOrder();
        SalesOrderDetailsActivity order = start(new Intent(app(), SalesOrderDetailsActivity.class).putExtra("id", sale.get("id").getAsString()));
        // A pending order shows the delete button and hides the logistics section.
        waitFor(() -> order.findViewById(R.id.tv_delete_order).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, order.findViewById(R.id.ll_logistics_information).getVisibility());
        click(order, R.id.tv_delete_order);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(order::isFinishing);
        idle();
        // idle() lets the toast posted on deletion appear, and its text is then read from the
        // message view.
        assertEquals("已删除", text(ShadowToast.getLatestToast().getView(), android.R.id.message));
        // salesOrder() waits for exactly one sales row, so a second call works here only because
        // the first order has been deleted.
        sale = salesOrder();
        // The completed status is set in the store, which shows logistics and hides delete on a
        // newly started screen.
        sale.addProperty("trade_status", "业务完成");
        SalesOrderDetailsActivity done = start(new Intent(app(), SalesOrderDetailsActivity.class).putExtra("id", sale.get("id").getAsString()));
        waitFor(() -> done.findViewById(R.id.ll_logistics_information).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, done.findViewById(R.id.tv_delete_order).getVisibility());
        click(done, R.id.ll_logistics_information);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The logistics tap shows a dialog whose first listed item is tapped, and that tap opens
        // the appcompat form dialog.
        holder(find((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()), 0).itemView.performClick();
        androidx.appcompat.app.AlertDialog form = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        java.util.List<View> fields = new ArrayList<>();
        // The form's EditText fields are collected in layout order; the first takes the tracking
        // number and the second the driver's name.
        edits(form.getWindow().getDecorView(), fields);
        set(fields.get(0), "SF100");
        set(fields.get(1), "王师傅");
        form.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "王师傅".equals(text(done, R.id.tv_driver_name)));
        // The tracking number is stored under consult_logistics.logistics_no on the sale row.
        assertEquals("SF100", sale.getAsJsonObject("consult_logistics").get("logistics_no").getAsString());
    }

    /** A sales order of the salesperson's, made from inquiry 3 once it is quoted, with the salesperson signed in. */
    private JsonObject salesOrder() {
        signIn(SALES);
        // Forcing the quoted status makes the inquiry screen offer the sales-order button without
        // running the quote flow.
        store().get("consults", 3).addProperty("trade_status", "报价单");
        InquiryDetailsActivity inquiry = inquiry("3");
        waitFor(() -> "生成销售单".equals(text(inquiry, R.id.btn_sales_order)));
        click(inquiry, R.id.btn_sales_order);
        // The store is polled rather than the screen, and callers change the returned row with
        // addProperty and expect screens to show it.
        waitFor(() -> store().rows("sales").size() == 1);
        return store().rows("sales").get(0);
    }

    /** Inquiry 2 quoted with one non-standard material (3 at 25) through the quotation screen; the quotation detail it opens. */
    private QuotationDetailsActivity quotation() {
        signIn(SALES);
        InquiryDetailsActivity inquiry = inquiry("2");
        // In inquiry 2's state, the btn_sales_order button offers creating a quotation instead of
        // a sales order.
        waitFor(() -> "创建报价单".equals(text(inquiry, R.id.btn_sales_order)));
        click(inquiry, R.id.btn_sales_order);
        NewCreateQuotationActivity create = (NewCreateQuotationActivity) next(inquiry);
        waitFor(() -> "吴静".equals(text(create, R.id.et_customer_name)));
        assertEquals("the inquiry's customer is not picked again", View.GONE, create.findViewById(R.id.ll_choose_address).getVisibility());
        assertFalse(create.findViewById(R.id.ll_see_details).isShown());
        assertFalse("no totals before materials", create.findViewById(R.id.ll_number).isShown());
        click(create, R.id.ll_add_product);
        ArrayList<SearchDeatilProduct.DataBeanX.DataBean> picked = new ArrayList<>();
        // This picker returns SearchDeatilProduct data beans rather than GoodsSpecBean; the one
        // line is 3 units at a unitPrice of 25.
        picked.add(new com.google.gson.Gson().fromJson("{\"id\":\"3\",\"title\":\"太阳能一体化路灯\",\"unit\":\"套\",\"number\":3,\"unitPrice\":\"25\"}",
                SearchDeatilProduct.DataBeanX.DataBean.class));
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, 13,
                new Intent().putExtra("list_collect", picked).putExtra("offerMoney", "75"));
        // The quantity of 3 and the totals row appear as soon as the result is received, with no
        // request involved.
        assertEquals("3", text(create, R.id.tv_number));
        assertTrue(create.findViewById(R.id.ll_number).isShown());
        click(create, R.id.tv_sure);
        waitFor(() -> started(create, QuotationDetailsActivity.class));
        return (QuotationDetailsActivity) next(create);
    }

    private static ArrayList<GoodsSpecBean> specs(String json) {
        // Wraps one spec parsed from JSON in the ArrayList that the picker result's "list_collect"
        // extra carries.
        ArrayList<GoodsSpecBean> picked = new ArrayList<>();
        picked.add(new com.google.gson.Gson().fromJson(json, GoodsSpecBean.class));
        return picked;
    }

    private static RoleCustomerBean customer() {
        // Unlike the customer built inline in directInquiryIsCreatedWithACustomer, this one
        // carries a user_id.
        return new com.google.gson.Gson().fromJson("{\"user_id\":\"6\",\"nickname\":\"吴静\",\"tel\":\"13900000006\",\"company_name\":\"苏州静雅办公家具店\","
                + "\"province\":\"江苏省\",\"city\":\"苏州市\",\"area\":\"工业园区\",\"adress\":\"星湖街 218 号\"}", RoleCustomerBean.class);
    }

    /** The purchase tab of the bottom bar (a page may hold another tv_buy). */
    private static View buyTab(MainActivity main) {
        // Starting the search at tv_work's parent keeps it within the bar that holds both tabs.
        return ((View) main.findViewById(R.id.tv_work).getParent()).findViewById(R.id.tv_buy);
    }

    /** The page a tab of the main screen shows. */
    private static View tab(MainActivity main, int position) {
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.view_pager);
        // The adapter's getItem must return the fragment the pager shows, so that callers polling
        // this view see it fill with loaded text.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private InquiryDetailsActivity inquiry(String id) {
        // Starts the details screen for one consult id passed as the "id" string extra.
        return start(new Intent(app(), InquiryDetailsActivity.class).putExtra("id", id));
    }

    /** Whether the last activity the given one started is of this class (a picker started earlier stays listed). */
    private static boolean started(Activity from, Class<?> cls) {
        // Peeking leaves the intent queued, so this can be polled repeatedly by waitFor and still
        // be taken by next() afterwards.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent != null && cls.getName().equals(intent.getComponent().getClassName());
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Sets the text directly, without key events, so it works on any TextView including an
     * EditText.
     */
    private static void set(View field, String text) {
        ((android.widget.TextView) field).setText(text);
    }

    /** The list on the status pages of a list screen (every page shows the same list). */
    private static RecyclerView rows(Activity a) {
        // Takes the first RecyclerView found inside the pager; the first page's list is enough
        // because every page shows the same list.
        return find((ViewGroup) a.findViewById(R.id.view_pager));
    }

    private static void edits(View v, java.util.List<View> out) {
        // The walk is pre-order and depth-first, so fields are added in the order they appear in
        // the layout.
        if (v instanceof android.widget.EditText) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) edits(((ViewGroup) v).getChildAt(i), out);
    }

    private static RecyclerView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) return (RecyclerView) child;
            // The first child that is, or contains, a RecyclerView wins, and a list nested inside
            // a found list is never reached. The repeated call searches the same subtree again to
            // return the match.
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) return find((ViewGroup) child);
        }
        // null when the group holds no list; count() turns that into 0.
        return null;
    }

    private static RecyclerView.ViewHolder holder(View view, int position) {
        RecyclerView list = (RecyclerView) view;
        // A fixed 1080 by 4000 measure and layout gives the list a size so it binds holders, and
        // the tall height leaves room for every row these tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Draining the main looper lets pending adapter updates bind before the lookup; a row
        // outside the laid-out area would come back null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    private static int count(View list) {
        // A null view or an adapter not yet set counts as 0, so waitFor conditions can poll before
        // the list is populated.
        RecyclerView.Adapter<?> adapter = list == null ? null : ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
