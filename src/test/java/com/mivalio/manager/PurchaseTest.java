/*
 * Exercises the purchasing flows under Robolectric: a pushed sales order turned into an inquiry, a
 * quote and a purchase order; custom purchase orders created, signed, cancelled and deleted;
 * partner approval or rejection of purchase contracts; and order lists filtered by day or
 * repriced. Tests seed rows with pushedSale, purchase or direct store adds and open screens
 * through intents. They then alter the seeded JsonObjects or read store rows back. Lists are
 * reached through rows/find and holder, which forces a layout so view holders exist. count treats
 * a missing list or adapter as empty so that waitFor can poll early.
 */
package com.mivalio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Json;
import backend.Store;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivalio.manager.activity.BuyerCreateInquiryActivity;
import com.mivalio.manager.activity.BuyerInquiryDetailsActivity;
import com.mivalio.manager.activity.BuyerOrderDetailActivity;
import com.mivalio.manager.activity.ContractActivity;
import com.mivalio.manager.activity.ContractDetailsActivity;
import com.mivalio.manager.activity.CustomProcurementActivity;
import com.mivalio.manager.activity.InquiryDetailsActivity;
import com.mivalio.manager.activity.MyPurchaseOrderActivity;
import com.mivalio.manager.activity.MyPurchaseOrderDetailActivity;
import com.mivalio.manager.activity.OrderChangeRecordActivity;
import com.mivalio.manager.activity.OrderManagementActivity;
import com.mivalio.manager.activity.PurchaseInquiryActivity;
import com.mivalio.manager.activity.PurchaseOrderActivity;
import com.mivalio.manager.activity.PurchaseOrderSuccessActivity;
import com.mivalio.manager.activity.SalesContractActivity;
import com.mivalio.manager.activity.SalesOrderDetailsActivity;
import com.mivalio.manager.bean.SearchProductBean;
import com.mivalio.manager.fragment.MineFragment;
import com.mivalio.manager.fragment.PartnerWorkFragment2;
import com.mivalio.manager.fragment.WorkFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class PurchaseTest extends AppTest {

    @Test
    public void buyerInquiryBecomesAPurchaseOrder() {
        // pushedSale leaves the sale at pur_status 待接单, which puts it in the buyer's waiting
        // inquiries.
        JsonObject sale = pushedSale();
        signIn(BUYER);
        WorkFragment work = show(new WorkFragment());
        waitFor(() -> "采购询价单".equals(text(work.getView(), R.id.tv_type1)));
        // The first entry of the inquiry grid, labelled 采购询价单, opens the inquiries that are
        // waiting to be taken.
        holder(work.getView().findViewById(R.id.rv_inquiry_management), 0).itemView.performClick();
        PurchaseInquiryActivity waiting = (PurchaseInquiryActivity) next(work.getActivity());
        waitFor(() -> count(rows(waiting)) == 1);
        holder(rows(waiting), 0).itemView.performClick();
        BuyerInquiryDetailsActivity take = (BuyerInquiryDetailsActivity) next(waiting);
        waitFor(() -> "待接单".equals(text(take, R.id.tv_status)));
        // waitFor polls the very sale object returned by pushedSale, so taking the order must show
        // up on that object as 待询价.
        click(take, R.id.tv_contact);
        waitFor(() -> "待询价".equals(sale.get("pur_status").getAsString()));

        // Tab position 1 lists 待询价 inquiries and position 3 lists quoted ones. The same sale is
        // followed through both.
        PurchaseInquiryActivity asking = inquiries("1");
        waitFor(() -> count(rows(asking)) == 1);
        holder(rows(asking), 0).itemView.performClick();
        BuyerInquiryDetailsActivity ask = (BuyerInquiryDetailsActivity) next(asking);
        waitFor(() -> "待询价".equals(text(ask, R.id.tv_status)));
        click(ask, R.id.tv_contact);
        BuyerCreateInquiryActivity create = (BuyerCreateInquiryActivity) next(ask);
        waitFor(() -> !text(create, R.id.et_customer_name).isEmpty());
        // Submitting the prefilled inquiry form creates the single purchases row, which then
        // reaches 已报价.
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
        // On the second pass, after the quote, the same create screen is the order form and hides
        // the remarks and the file upload.
        assertFalse("a purchase order takes no remarks or files", order.findViewById(R.id.et_remarks).isShown() || order.findViewById(R.id.tv_upload_files).isShown());
        click(order, R.id.tv_submit);
        // Ordering moves the purchase to 待发送 and sets ordered to true on that row.
        waitFor(() -> "待发送".equals(purchase.get("trade_status").getAsString()) && purchase.get("ordered").getAsBoolean());

        // Tab position 0 of the order list shows the purchase, and its detail is opened with the
        // purchase id as order_consult_purchase.
        PurchaseOrderActivity orders = start(new Intent(app(), PurchaseOrderActivity.class).putExtra("pos", "0"));
        waitFor(() -> count(rows(orders)) == 1);
        holder(rows(orders), 0).itemView.performClick();
        BuyerOrderDetailActivity orderDetail = (BuyerOrderDetailActivity) next(orders);
        assertEquals(purchase.get("id").getAsString(), orderDetail.getIntent().getStringExtra("order_consult_purchase"));
    }

    @Test
    public void customPurchaseOrdersAndTheSuccessPage() {
        // The manager's id owns a custom order seeded straight into customizes at 待签单, with no
        // materials.
        int uid = signIn(MANAGER).get("id").getAsInt();
        JsonObject custom = store().add("customizes", Json.o("partner_id", 1, "user_id", uid, "supplier_id", 1, "trade_status", "待签单",
                "isSendContract", false, "wl_goods", new JsonArray(), "goods_total_money", "300.00", "purchase_info_code", "DX1", "purchase_order_code", "DZ1",
                "create_time", Store.now()));
        // The success page is opened directly with the row id. Its order-list link must lead to a
        // list whose row opens the detail with that same id.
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
        // The contract is tied to the purchase by order_code CG1. Its disk_file is BASE_URL plus
        // the path, and the preview must load exactly that URL.
        store().add("contracts", Json.o("partner_id", 1, "order_code", "CG1", "mod", "采购合同", "contract_file", "files/1/a.pdf",
                "disk_file", com.mivalio.manager.service.Config.BASE_URL + "files/1/a.pdf", "file_name", "a.pdf", "esgin_status", "未签署", "before_price", "100.00",
                "after_price", "120.00", "info", "上传合同", "create_time", Store.now()));
        OrderChangeRecordActivity records = start(new Intent(app(), OrderChangeRecordActivity.class).putExtra("order_code", "CG1"));
        RecyclerView list = records.findViewById(R.id.rv_order_change_record);
        waitFor(() -> count(list) == 1);
        holder(list, 0).itemView.findViewById(R.id.tv_preview).performClick();
        ContractActivity contract = (ContractActivity) next(records);
        assertEquals(com.mivalio.manager.service.Config.BASE_URL + "files/1/a.pdf",
                shadowOf((android.webkit.WebView) contract.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void partnerOrdersFilteredByDay() {
        signIn(PARTNER);
        JsonArray lines = new JsonArray();
        lines.add(Json.o("good_id", 1, "spec_id", 1, "good_title", "货品", "num", 1, "price", "50.00"));
        // A single 待付款 order with a fixed creation time, for the partner's first order tab.
        store().add("orders", Json.o("c_id", "C1", "order_id", "D1", "user_id", 5, "partner_id", 1, "supplier_id", 1,
                "trade_status", "待付款", "lines", lines, "goods_total_money", "50.00", "total_money", "50.00",
                "create_time", "2024-01-02 10:00:00"));
        OrderManagementActivity orders = start(OrderManagementActivity.class);
        androidx.viewpager.widget.ViewPager pager = orders.findViewById(R.id.view_pager);
        // The first page fragment of the pager holds rv_order, and its BaseQuickAdapter data is
        // checked rather than the item count.
        RecyclerView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rv_order);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 1);
        // tv_save opens a list dialog: item 1 filters out the seeded order, and item 0 later
        // brings it back.
        click(orders, R.id.tv_save);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitFor(() -> adapter.getData().isEmpty());
        // Idling and asserting again makes sure no late load refills the emptied list.
        idle();
        assertEquals(0, adapter.getData().size());
        // the list closes its refresh a second after it started
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        click(orders, R.id.tv_save);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        waitFor(() -> adapter.getData().size() == 1);
    }

    @Test
    public void buyerInquiryIsAskedAgainCancelledAndReopened() {
        // A quoted purchase, not yet ordered, with supply price 11.00, seen first by the partner
        // and then by the buyer.
        JsonObject p = purchase("已报价", false, "11.00");
        signIn(PARTNER);
        BuyerInquiryDetailsActivity watched = inquiry(p);
        waitFor(() -> "已报价".equals(text(watched, R.id.tv_status)));
        // For a partner, the bottom action bar is gone and tv_contact is hidden.
        assertEquals("a partner only watches", View.GONE, watched.findViewById(R.id.ll_bottom).getVisibility());
        assertFalse(watched.findViewById(R.id.tv_contact).isShown());

        signIn(BUYER);
        BuyerInquiryDetailsActivity detail = inquiry(p);
        // For the buyer, a quoted purchase offers 再次询价. Tapping it sends the purchase back to 待报价
        // and turns the button into 取消询价, which closes the purchase as 已关闭.
        waitFor(() -> "再次询价".equals(text(detail, R.id.tv_cancel_inquiry)));
        click(detail, R.id.tv_cancel_inquiry);
        waitFor(() -> "取消询价".equals(text(detail, R.id.tv_cancel_inquiry)));
        assertEquals("待报价", p.get("trade_status").getAsString());
        assertFalse("the contract amount goes with the quote", detail.findViewById(R.id.tv_contract_order).isShown());
        click(detail, R.id.tv_cancel_inquiry);
        waitFor(() -> "重新询价".equals(text(detail, R.id.tv_contact)));
        assertEquals("已关闭", p.get("trade_status").getAsString());
        // Adds a sales row copied from consult 3 and tied to it through order_consult_id, so that
        // reopening the closed inquiry has a sales order to refer to.
        JsonObject sale = store().get("consults", 3).deepCopy();
        sale.addProperty("order_consult_id", 3);
        store().add("sales", sale);
        // One pur_media path is set before reopening, so the form's file counter reads (1).
        JsonArray media = new JsonArray();
        media.add("files/1/a.pdf");
        p.add("pur_media", media);
        click(detail, R.id.tv_contact);
        BuyerCreateInquiryActivity again = (BuyerCreateInquiryActivity) next(detail);
        assertEquals("1", again.getIntent().getStringExtra("order_contract_id"));
        waitFor(() -> "(1)".equals(text(again, R.id.tv_file_number)));
        p.addProperty("pur_remark", "再议");
        // Posting the string "addnet" on the default EventBus makes the open form reload. The new
        // remark appears, and the file count must stay (1), not count the file twice.
        org.greenrobot.eventbus.EventBus.getDefault().post("addnet");
        waitFor(() -> "再议".equals(text(again, R.id.et_remarks)));
        assertEquals("a reload shows the file once", "(1)", text(again, R.id.tv_file_number));
        // With the server stopped, the request fails, and submitting must still dismiss the
        // progress dialog.
        server.stop();
        click(again, R.id.tv_submit);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anInquiryIsNotSentWithoutItsContract() {
        signIn(BUYER);
        // Every field is filled for order_consult_id 999. ll_address opens an alert whose positive
        // button is pressed before the address text is typed.
        BuyerCreateInquiryActivity create = start(new Intent(app(), BuyerCreateInquiryActivity.class).putExtra("order_consult_id", "999"));
        type(create, R.id.et_customer_name, "周明");
        type(create, R.id.tv_phone, "13900000005");
        type(create, R.id.tv_company, "周明五金");
        click(create, R.id.ll_address);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        type(create, R.id.tv_address, "星湖街 1 号");
        click(create, R.id.tv_submit);
        idle();
        // The progress dialog is closed again and no purchases row was written.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, store().rows("purchases").size());
    }

    /**
     * Runs at a fixed phone screen size and density so that inSight judges the decision buttons
     * against a realistic window.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void partnerRejectsAPurchaseContractWithAReason() {
        JsonObject p = purchase("待发送", true, "11.00");
        // A 待审批 verify record is what puts the purchase into the partner's pending approvals.
        p.add("verify", Json.o("verify_status", "待审批"));
        signIn(PARTNER);
        // The purchasing work tab's ll_pending entry opens the list of contracts awaiting
        // approval.
        PartnerWorkFragment2 work = show(PartnerWorkFragment2.newInstance("采购", null));
        work.getView().findViewById(R.id.ll_pending).performClick();
        SalesContractActivity approvals = (SalesContractActivity) next(work.getActivity());
        waitFor(() -> count(rows(approvals)) == 1);
        holder(rows(approvals), 0).itemView.performClick();
        ContractDetailsActivity contract = (ContractDetailsActivity) next(approvals);
        waitFor(() -> contract.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);
        assertFalse("no approval record yet", contract.findViewById(R.id.tv_state).isShown());
        assertTrue("the decision buttons are in sight", inSight(contract.findViewById(R.id.tv_approved)));
        // In the rejection dialog an empty reason keeps the dialog open and leaves verify_status
        // at 待审批. With a reason, it becomes 审核已驳回 and the approval list empties.
        click(contract, R.id.tv_approval_rejected);
        android.app.Dialog refuse = ShadowDialog.getLatestDialog();
        refuse.findViewById(R.id.tv_sure).performClick();
        idle();
        assertTrue("a reason is required", refuse.isShowing());
        assertEquals("待审批", p.getAsJsonObject("verify").get("verify_status").getAsString());
        ((TextView) refuse.findViewById(R.id.et_reason)).setText("价格偏高");
        refuse.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "审核已驳回".equals(p.getAsJsonObject("verify").get("verify_status").getAsString()));
        waitFor(() -> count(rows(approvals)) == 0);

        signIn(BUYER);
        WorkFragment buyer = show(new WorkFragment());
        // Back as buyer, the work tab counts one rejection. The order detail shows the reason
        // after 驳回原因： and offers 提交审批 again.
        waitFor(() -> "1".equals(text(buyer.getView(), R.id.tv_approval_rejected)));
        BuyerOrderDetailActivity order = order(p);
        waitFor(() -> "驳回原因：价格偏高".equals(text(order, R.id.tv_rejection)));
        assertEquals("提交审批", text(order, R.id.tv_contact));
    }

    @Test
    public void purchaseOrderIsSentForApprovalThenSigned() throws Exception {
        // A 待发送 ordered purchase whose verify_status starts empty.
        JsonObject p = purchase("待发送", true, "11.00");
        signIn(BUYER);
        BuyerOrderDetailActivity order = order(p);
        waitFor(() -> "提交审批".equals(text(order, R.id.tv_contact)));
        assertFalse("no approval record yet", order.findViewById(R.id.tv_state).isShown());
        // Submitting before a contract is attached must leave verify_status empty.
        click(order, R.id.tv_contact);
        idle();
        assertEquals("a contract is required", "", p.getAsJsonObject("verify").get("verify_status").getAsString());
        // Storage is granted first. A failed pick of a file that does not exist comes before the
        // real one, so the failure path is checked on the same screen.
        grantStorage();
        pickAMissingFile(order, R.id.ll_related_contract);
        click(order, R.id.ll_related_contract);
        // A file holding only a PDF header is written to the cache dir, and its file Uri is
        // returned as the result of the picker started by ll_related_contract.
        java.io.File pdf = new java.io.File(app().getCacheDir(), "采购合同.pdf");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(pdf)) {
            out.write("%PDF-1.4".getBytes());
        }
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(pdf)));
        // The upload adds one contracts row. Submitting again then shows the pending panel with
        // 待审批 and hides tv_contact.
        waitFor(() -> store().rows("contracts").size() == 1);
        idle();
        click(order, R.id.tv_contact);
        waitFor(() -> order.findViewById(R.id.ll_pending).getVisibility() == View.VISIBLE);
        assertEquals("待审批", p.getAsJsonObject("verify").get("verify_status").getAsString());
        assertFalse("no actions while the approval is pending", order.findViewById(R.id.tv_contact).isShown());

        // Approval is simulated by editing the purchase and opening a fresh detail, which then
        // offers 签订合同.
        p.addProperty("trade_status", "待签单");
        p.add("verify", Json.o("verify_status", "审核通过"));
        BuyerOrderDetailActivity signing = order(p);
        waitFor(() -> "签订合同".equals(text(signing, R.id.tv_contact)));
        click(signing, R.id.tv_contact);
        android.app.Dialog sms = ShadowDialog.getLatestDialog();
        ((TextView) sms.findViewById(R.id.et_phone)).setText("13900000005");
        // Sending the SMS dialog with a phone number switches the button to 已发起签单 and sets
        // isSendContract.
        sms.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "已发起签单".equals(text(signing, R.id.tv_contact)));
        assertTrue(p.get("isSendContract").getAsBoolean());
    }

    @Test
    public void customPurchaseOrderIsCreated() throws Exception {
        signIn(BUYER);
        WorkFragment work = show(new WorkFragment());
        // The grid entry labelled 采购单 is the first item of rv_create and opens the custom purchase
        // form.
        waitFor(() -> "采购单".equals(text(work.getView(), R.id.tv_type3)));
        holder(work.getView().findViewById(R.id.rv_create), 0).itemView.performClick();
        CustomProcurementActivity order = (CustomProcurementActivity) next(work.getActivity());
        click(order, R.id.ll_add_address);
        // The address picker's result is faked with request code 10002 and an AddressListBean
        // parsed by Gson from addresses row 1.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent, 10002, new Intent().putExtra("Address",
                new Gson().fromJson(store().get("addresses", 1).toString(), com.mivalio.manager.bean.AddressListBean.class)));
        assertTrue("the chosen address shows in place of the prompt", order.findViewById(R.id.tv_address).isShown());
        click(order, R.id.tv_choose_product);
        ArrayList<SearchProductBean.DataBeanX.DataBean> picked = new ArrayList<>();
        // The product picker's result is faked with request code 13: two products with quantities
        // 2 and 1 from supplier 1.
        picked.add(new Gson().fromJson("{\"id\":1,\"spec_id\":\"1\",\"title\":\"LED 圆形吸顶灯\",\"partner_price\":\"159\",\"number\":2}",
                SearchProductBean.DataBeanX.DataBean.class));
        picked.add(new Gson().fromJson("{\"id\":2,\"spec_id\":\"2\",\"title\":\"筒灯\",\"partner_price\":\"30\",\"number\":1}",
                SearchProductBean.DataBeanX.DataBean.class));
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent, 13,
                new Intent().putExtra("list_collect", picked).putExtra("supplier_id", "1"));
        RecyclerView products = order.findViewById(R.id.rv_customized_product);
        assertEquals("the stepper shows the picked quantity", 2, ((com.mivalio.manager.weight.AdderView3) holder(products, 0).itemView.findViewById(R.id.adderview)).getValue());
        ((TextView) holder(products, 0).itemView.findViewById(R.id.et_price)).setText("150");
        ((TextView) holder(products, 1).itemView.findViewById(R.id.et_price)).setText("20");
        // The total follows the edited unit prices and quantities: 150 × 2 + 20 × 1 = 320.00.
        // Deleting the second product leaves 150 × 2 = 300.00.
        assertEquals("320.00", text(order, R.id.et_total_price));
        holder(products, 1).itemView.findViewById(R.id.iv_del).performClick();
        assertEquals("a removed product leaves the total", "300.00", text(order, R.id.et_total_price));
        type(order, R.id.et_total_price, "300");
        click(order, R.id.btn_submit);
        idle();
        // Without a contract, submitting writes no customizes row.
        assertEquals("a contract is required", 0, store().rows("customizes").size());
        grantStorage();
        pickAMissingFile(order, R.id.ll_upload_contract);
        click(order, R.id.ll_upload_contract);
        java.io.File pdf = new java.io.File(app().getCacheDir(), "定制合同.pdf");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(pdf)) {
            out.write("%PDF-1.4".getBytes());
        }
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(pdf)));
        // Once uploaded, the contract's upload entry hides and tv_pdf names the file.
        waitFor(() -> order.findViewById(R.id.ll_upload_contract).getVisibility() == View.GONE);
        assertTrue("the uploaded contract is named", order.findViewById(R.id.tv_pdf).isShown());
        click(order, R.id.btn_submit);
        // opened skips the picker intents started earlier until it reaches the success page.
        waitFor(() -> opened(order, PurchaseOrderSuccessActivity.class));
        JsonObject custom = store().rows("customizes").get(0);
        assertEquals("待签单", custom.get("trade_status").getAsString());
        // The stored order is 待签单, and its sku_money matches the 300.00 total.
        assertEquals("300.00", custom.get("sku_money").getAsString());
    }

    @Test
    public void customPurchaseOrderIsSignedCancelledAndDeleted() {
        signIn(BUYER);
        // The contract is matched to the custom order by order_code DZ1, the same value as its
        // purchase_order_code.
        JsonObject custom = store().add("customizes", Json.o("partner_id", 1, "user_id", 4, "supplier_id", 1, "trade_status", "待签单",
                "isSendContract", false, "wl_goods", new JsonArray(), "sku_goods", new JsonArray(), "goods_total_money", "300.00",
                "purchase_info_code", "DX1", "purchase_order_code", "DZ1", "customer_phone", "13900000005", "create_time", Store.now()));
        store().add("contracts", Json.o("partner_id", 1, "order_code", "DZ1", "mod", "定制合同", "contract_file", "files/1/a.pdf",
                "disk_file", "files/1/a.pdf", "disk_file_page", "1", "file_name", "a.pdf", "esgin_status", "未签署"));
        MyPurchaseOrderDetailActivity detail = start(new Intent(app(), MyPurchaseOrderDetailActivity.class).putExtra("id", custom.get("id").getAsString()));
        waitFor(() -> "签单".equals(text(detail, R.id.tv_submit2)));
        // Empty wl_goods hides the whole materials group.
        assertEquals("no materials, no materials group", View.GONE, detail.findViewById(R.id.ll_materials_needed).getVisibility());
        assertFalse(detail.findViewById(R.id.rv_material_information).isShown());
        // Confirming 签单 sends the signing SMS: the button turns to 重发短信 and isSendContract becomes
        // true.
        click(detail, R.id.tv_submit2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "重发短信".equals(text(detail, R.id.tv_submit2)));
        assertTrue(custom.get("isSendContract").getAsBoolean());

        // Cancelling needs a reason. Confirming with none leaves the dialog open and the status at
        // 待签单.
        click(detail, R.id.tv_submit1);
        android.app.Dialog reasons = ShadowDialog.getLatestDialog();
        reasons.findViewById(R.id.tv_sure).performClick();
        idle();
        assertTrue("a reason is required", reasons.isShowing());
        assertEquals("待签单", custom.get("trade_status").getAsString());
        // Position 1 of the reason list is stored as cancel_reason, and the button then becomes
        // 删除. Confirming that finishes the screen and removes the row.
        holder(reasons.findViewById(R.id.rv_reason), 1).itemView.findViewById(R.id.ll_reason).performClick();
        reasons.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "删除".equals(text(detail, R.id.tv_submit1)));
        assertEquals("信息填写错误，重新下单", custom.get("cancel_reason").getAsString());
        click(detail, R.id.tv_submit1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(detail::isFinishing);
        assertEquals(0, store().rows("customizes").size());
    }

    @Test
    public void partnerChangesASoldOrdersPrice() {
        signIn(PARTNER);
        JsonArray lines = new JsonArray();
        lines.add(Json.o("good_id", 1, "spec_id", 1, "good_title", "LED 圆形吸顶灯", "num", 1, "price", "199.00"));
        // One sold order at 199.00, whose partner_price_amount is 159.00.
        JsonObject sold = store().add("orders", Json.o("c_id", "C1", "order_id", "D1", "user_id", 5, "partner_id", 1, "supplier_id", 1,
                "trade_status", "待付款", "lines", lines, "goods_total_money", "199.00", "good_price_amount", "199.00",
                "partner_price_amount", "159.00", "total_money", "199.00", "create_time", Store.now()));
        MineFragment mine = show(new MineFragment());
        mine.getView().findViewById(R.id.ll_order_management).performClick();
        OrderManagementActivity orders = (OrderManagementActivity) next(mine.getActivity());
        androidx.viewpager.widget.ViewPager pager = orders.findViewById(R.id.view_pager);
        RecyclerView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rv_order);
        waitFor(() -> count(list) == 1);
        // The row's tv_submit opens the price dialog. 150 is under the 159.00 partner amount and
        // is refused with the dialog left open, while 180 is not under it and becomes
        // goods_total_money 180.00.
        holder(list, 0).itemView.findViewById(R.id.tv_submit).performClick();
        android.app.Dialog price = ShadowDialog.getLatestDialog();
        ((TextView) price.findViewById(R.id.et_price)).setText("150");
        price.findViewById(R.id.tv_sure).performClick();
        idle();
        assertTrue("below the supply total", price.isShowing());
        assertEquals("199.00", sold.get("goods_total_money").getAsString());
        ((TextView) price.findViewById(R.id.et_price)).setText("180");
        price.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "180.00".equals(sold.get("goods_total_money").getAsString()));
    }

    /** A sales order of inquiry 3 pushed to purchasing (pur_status 待接单), made by the salesperson. */
    private JsonObject pushedSale() {
        // Marks consult 3 as 报价单 so its detail offers 生成销售单. That creates the one sale, which is
        // then set to 业务完成 so btn_send_quote shows, and sending it sets pur_status to 待接单.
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

    /** A purchase of the buyer's (one line of a material the platform has no price for), of sales order 1. */
    private JsonObject purchase(String status, boolean ordered, String supplyPrice) {
        // The single line is good_id 99: 40 units at a sell price of 15.00, with the given supply
        // price.
        JsonArray goods = new JsonArray();
        goods.add(Json.o("g_id", 1, "good_id", 99, "good_name", "定制插座面板", "good_amount", 40, "good_sell_price", "15.00",
                "good_supply_price_tax", supplyPrice));
        // verify starts with an empty verify_status, which the approval tests expect to stay empty
        // until a contract is attached.
        return store().add("purchases", Json.o("partner_id", 1, "order_contract_id", 1, "order_consult_id", 3, "purchase_id", 4,
                "purchase_order_code", "CG1", "purchase_info_code", "CX1", "customer_name", "周明", "goods", goods, "is_self", 1,
                "ordered", ordered, "trade_status", status, "verify", Json.o("verify_status", ""), "isSendContract", false,
                "logs", new JsonArray(), "create_time", Store.now(), "order_time", Store.now()));
    }

    /** Whether the screen opened one of this class, passing over the pickers it opened before. */
    private static boolean opened(Activity from, Class<?> cls) {
        // Peeks at each started intent and pops any that does not match. It returns true at the
        // first match, leaving that intent queued, and false once the queue is empty.
        for (Intent i; (i = shadowOf(from).peekNextStartedActivity()) != null; shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return true;
        }
        return false;
    }

    /** Picks a contract file that is gone before it is sent: the screen drops its progress and says so. */
    private void pickAMissingFile(Activity screen, int id) {
        // gone.pdf is never written, so the upload fails: the progress dialog must close and the
        // latest toast must read 上传失败.
        click(screen, id);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(new java.io.File(app().getCacheDir(), "gone.pdf"))));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("上传失败", text(org.robolectric.shadows.ShadowToast.getLatestToast().getView(), android.R.id.message));
    }

    /** The storage access the contract pickers ask for, as the user grants it. */
    private static void grantStorage() {
        // Grants read and write external storage to the application so the contract pickers'
        // permission checks pass.
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private BuyerInquiryDetailsActivity inquiry(JsonObject purchase) {
        // The type extra carries the purchase's current trade_status, so a screen reopened after a
        // status change opens in the new state.
        return start(new Intent(app(), BuyerInquiryDetailsActivity.class).putExtra("type", purchase.get("trade_status").getAsString())
                .putExtra("consult_purchase_id", purchase.get("id").getAsString()));
    }

    private BuyerOrderDetailActivity order(JsonObject purchase) {
        return start(new Intent(app(), BuyerOrderDetailActivity.class).putExtra("order_consult_purchase", purchase.get("id").getAsString()));
    }

    private PurchaseInquiryActivity inquiries(String pos) {
        return start(new Intent(app(), PurchaseInquiryActivity.class).putExtra("pos", pos));
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static RecyclerView rows(Activity a) {
        // Returns the first RecyclerView under the activity's view pager, or null while the pager
        // has no such child.
        return find((ViewGroup) a.findViewById(R.id.view_pager));
    }

    private static RecyclerView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) return (RecyclerView) child;
            // Searches depth-first in child order. A nested match is searched a second time to
            // return it.
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) return find((ViewGroup) child);
        }
        return null;
    }

    private static RecyclerView.ViewHolder holder(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        // The list is measured and laid out at 1080×4000 and the main looper is idled, so holders
        // exist for the positions bound in that height. Any other position gives null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position);
    }

    private static int count(View list) {
        // A null list counts as 0, because rows returns null before the pager has built its page.
        RecyclerView.Adapter<?> adapter = list == null ? null : ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
