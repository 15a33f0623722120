package com.mivalio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.Json;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivalio.manager.activity.BuyerOrderDetailActivity;
import com.mivalio.manager.activity.MyBillActivity;
import com.mivalio.manager.activity.PayActivity;
import com.mivalio.manager.activity.PayBillsActivity;
import com.mivalio.manager.fragment.MineFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class BillTest extends AppTest {

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void browseAndSearchMyBills() {
        int uid = signIn(BUYER).get("id").getAsInt();
        JsonObject bill = purchase(uid);
        MineFragment mine = show(new MineFragment());
        mine.getView().findViewById(R.id.ll_my_bill).performClick();
        MyBillActivity bills = (MyBillActivity) next(mine.getActivity());
        RecyclerView rows = bills.findViewById(R.id.rv_my_bill);
        waitFor(() -> count(rows) == 1);
        // One unpaid order of 100.00 gives this total.
        assertEquals("全部待付   ￥100.00", text(bills, R.id.tv_paid));
        assertTrue("the first bill is in sight", inSight(rows.getChildAt(0)));
        // the list empties at once; wait for the search's answers (sent by tv_search and by the refresh it starts),
        // or a late one empties the list again after the search is closed
        int[] answers = {0};
        // Counts data-change notifications, so the wait below can tell when both search answers
        // have arrived.
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }
        });
        type(bills, R.id.et_search, "没有这张单");
        click(bills, R.id.tv_search);
        waitFor(() -> answers[0] == 2 && count(rows) == 0);
        // Closing the search is expected to reload the full list, bringing the one bill back.
        click(bills, R.id.iv_close);
        waitFor(() -> count(rows) == 1);
        // Lets any late answer arrive before the row is tapped, so it cannot empty the list under
        // the click.
        idle();
        // Row views exist only after layout, which holder() forces.
        holder(rows, 0).itemView.performClick();
        BuyerOrderDetailActivity detail = (BuyerOrderDetailActivity) next(bills);
        // The detail screen gets the order's store id, not its code, under this extra.
        assertEquals(bill.get("id").getAsString(), detail.getIntent().getStringExtra("order_consult_purchase"));
    }

    @Test
    public void payABillInPartAndSeeItsRecords() {
        int uid = signIn(BUYER).get("id").getAsInt();
        JsonObject bill = purchase(uid);
        String code = bill.get("purchase_order_code").getAsString();
        // A paid 60.00 against the order code leaves 40.00 of the 100.00 due.
        store().add("payments", Json.o("user_id", uid, "order_id", code, "money", "60.00", "remark", "首付", "status", "paid", "created_at", Store.now()));
        BuyerOrderDetailActivity detail = start(new Intent(app(), BuyerOrderDetailActivity.class)
                .putExtra("order_consult_purchase", bill.get("id").getAsString()));
        waitFor(() -> "待付款".equals(text(detail, R.id.tv_status)));
        click(detail, R.id.tv_contact);
        PayBillsActivity pay = (PayBillsActivity) next(detail);
        waitFor(() -> "待付金额：¥40.00".equals(text(pay, R.id.tv_amounts_payable)));
        assertEquals(1, count(pay.findViewById(R.id.rv_pay_bills)));
        // 50 is more than the 40.00 still due, so confirming must start no screen.
        type(pay, R.id.et_pay, "50");
        click(pay, R.id.tv_sure);
        assertNull(shadowOf(pay).peekNextStartedActivity());
        // tv_all fills in the whole remainder: 40.00 of the 100.00 total shows as 40.00%.
        click(pay, R.id.tv_all);
        assertEquals("占比 40.00%", text(pay, R.id.tv_percentage));
        // A smaller amount and a remark replace that, and this time confirming opens the payment
        // screen.
        type(pay, R.id.et_pay, "30");
        type(pay, R.id.et_description, "第二笔货款");
        click(pay, R.id.tv_sure);
        PayActivity payment = (PayActivity) next(pay);
        assertEquals("￥30.00", text(payment, R.id.tv_pay_money));
        click(payment, R.id.ll_pay);
        click(payment, R.id.btn_sure);
        // The payment is expected to be sent as one unpaid row carrying the order code, amount and
        // remark.
        waitFor(() -> store().where("payments", "status", "unpaid").size() == 1);
        JsonObject sent = store().where("payments", "status", "unpaid").get(0);
        assertEquals(code, sent.get("order_id").getAsString());
        assertEquals("30.00", sent.get("money").getAsString());
        assertEquals("第二笔货款", sent.get("remark").getAsString());
    }

    @Test
    public void aPaidBillShowsItsRecordsWithoutPaying() {
        int uid = signIn(BUYER).get("id").getAsInt();
        JsonObject bill = purchase(uid);
        // A finished trade_status together with a full 100.00 payment is expected to make the
        // detail offer the payment record entry.
        bill.addProperty("trade_status", "业务完成");
        store().add("payments", Json.o("user_id", uid, "order_id", bill.get("purchase_order_code").getAsString(), "money", "100.00",
                "remark", "全款", "status", "paid", "created_at", Store.now()));
        BuyerOrderDetailActivity detail = start(new Intent(app(), BuyerOrderDetailActivity.class)
                .putExtra("order_consult_purchase", bill.get("id").getAsString()));
        waitFor(() -> detail.findViewById(R.id.tv_payment_record).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_payment_record);
        PayBillsActivity records = (PayBillsActivity) next(detail);
        waitFor(() -> count(records.findViewById(R.id.rv_pay_bills)) == 1);
        assertEquals("付款记录", text(records, R.id.tv_title));
        // Opened from the record entry, the pay screen lists the records with its amount box and
        // bottom bar hidden.
        assertEquals(View.GONE, records.findViewById(R.id.fl_money).getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void billsPageOnUntilNoneAreLeft() {
        int uid = signIn(BUYER).get("id").getAsInt();
        // Eleven orders: the first page shows ten, so one load-more brings the last one.
        for (int i = 0; i < 11; i++) purchase(uid);
        MyBillActivity bills = start(MyBillActivity.class);
        RecyclerView rows = bills.findViewById(R.id.rv_my_bill);
        SmartRefreshLayout refresh = bills.findViewById(R.id.refreshLayout);
        waitFor(() -> count(rows) == 10);
        refresh.autoLoadMore();
        waitFor(() -> count(rows) == 11);
        // Advances the main looper's clock by a second, so timed work left by the first load runs
        // before the next load-more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A further load finds nothing new; the count must stay at 11.
        refresh.autoLoadMore();
        waitFor(() -> !refresh.isLoading());
        assertEquals(11, count(rows));
        // 11 orders × 100.00 each gives 1100.00.
        assertEquals("全部待付   ￥1100.00", text(bills, R.id.tv_paid));
    }

    /** A purchase order of the buyer's, signed for payment (待付款): two pieces at 50.00 supply price. */
    private JsonObject purchase(int uid) {
        JsonArray goods = new JsonArray();
        // Two pieces at 50.00 supply price make each order's 100.00; the 60.00 sell price does not
        // enter the totals the tests check.
        goods.add(Json.o("good_name", "货品", "good_spec", "规格", "good_unit", "件", "good_amount", 2,
                "good_sell_price", "60.00", "good_supply_price_tax", "50.00"));
        // purchase_id links the order to the buyer, and the CG and CX prefixes ask the store for
        // fresh order and inquiry codes.
        return store().add("purchases", Json.o("partner_id", 1, "purchase_id", uid, "ordered", true, "isSendContract", true,
                "trade_status", "待付款", "purchase_order_code", store().number("CG"), "purchase_info_code", store().number("CX"),
                "customer_name", "客户甲", "order_time", Store.now(), "create_time", Store.now(), "goods", goods,
                "verify", new JsonObject(), "pay_condition", "分期付款"));
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // The list is laid out at 1080 by 4000 pixels, tall enough for the rows, because
        // findViewHolderForAdapterPosition returns null for a position that has no laid-out view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    private static int count(View list) {
        // Zero while no adapter is set, so waits can poll before the list is wired up.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
