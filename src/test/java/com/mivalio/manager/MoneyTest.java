/*
 * Drives the partner's money screens under Robolectric: the withdrawable balance, withdrawals to a
 * bank card with their history, and per-order revenue over a date range. Every test signs in as
 * PARTNER and seeds shop orders through order(). It then opens a screen, either from MineFragment
 * through fromMine or directly with start. Because the screens load asynchronously, waitFor polls
 * their views until they settle. Afterwards store rows are read back to check what the screens
 * wrote.
 */
package com.mivalio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import backend.Json;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivalio.manager.activity.BankActivity;
import com.mivalio.manager.activity.MoneyManagementActivity;
import com.mivalio.manager.activity.OrderRevenueActivity;
import com.mivalio.manager.activity.WithdrawalActivity;
import com.mivalio.manager.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MoneyTest extends AppTest {

    @Test
    public void seeMyWithdrawableMoney() {
        signIn(PARTNER);
        order("已完成", "80.00", Store.now());
        // Only the 已完成 order counts toward the balance: its 80.00 profit is shown, and the 待发货
        // order's 20.00 is left out, so the total is 80.00 rather than 100.00.
        order("待发货", "20.00", Store.now());
        MoneyManagementActivity money = (MoneyManagementActivity) fromMine(R.id.ll_income);
        waitFor(() -> text(money, R.id.tv_money).endsWith("80.00"));
    }

    @Test
    public void withdrawToACardAndSeeTheHistory() {
        // signIn returns the user row, and its id makes the seeded bank card belong to this
        // partner.
        int uid = signIn(PARTNER).get("id").getAsInt();
        order("已完成", "80.00", Store.now());
        // This card has is_default 1 and a number ending 1234, so the withdrawal screen preselects
        // it and labels it 中国工商银行（尾号1234）.
        JsonObject card = store().add("bank_cards", Json.o("user_id", uid, "bank_account_name", "张三", "bank_name", "中国工商银行",
                "bank_card_no", "6222020000001234", "bank_card_type", "1", "is_default", 1, "status", 1));
        MoneyManagementActivity money = start(MoneyManagementActivity.class);
        waitFor(() -> text(money, R.id.tv_money).endsWith("80.00"));
        click(money, R.id.tv_withdrawal);
        WithdrawalActivity withdrawal = (WithdrawalActivity) next(money);
        waitFor(() -> "中国工商银行（尾号1234）".equals(text(withdrawal, R.id.tv_bank)));
        assertEquals("可提现金额 ¥80.00", text(withdrawal, R.id.tv_balance));
        // 100 is more than the 80.00 balance, so no withdrawals row may appear; idle lets any
        // posted work run before the check.
        type(withdrawal, R.id.et_money, "100");
        click(withdrawal, R.id.tv_sure);
        idle();
        assertTrue(store().rows("withdrawals").isEmpty());
        // 30 fits the balance: the screen finishes and the money screen drops to 80.00 − 30 =
        // 50.00, while the new row's bank_id points at the default card.
        type(withdrawal, R.id.et_money, "30");
        click(withdrawal, R.id.tv_sure);
        waitFor(() -> withdrawal.isFinishing() && text(money, R.id.tv_money).endsWith("50.00"));
        assertEquals(card.get("id").getAsInt(), store().rows("withdrawals").get(0).get("bank_id").getAsInt());

        // Reopening the withdrawal screen must list the single withdrawal just made in its
        // history.
        click(money, R.id.tv_withdrawal);
        WithdrawalActivity again = (WithdrawalActivity) next(money);
        waitFor(() -> count(again.findViewById(R.id.rv_withdrawal)) == 1);
    }

    @Test
    public void seeRevenuePerOrderOverADateRange() {
        signIn(PARTNER);
        // One order has a fixed older pay time and one is paid now, so both are listed until the
        // end date is moved back past the fixed one's month end.
        order("已完成", "80.00", "2024-01-05 10:00:00");
        order("已付款", "12.00", Store.now());
        OrderRevenueActivity revenue = (OrderRevenueActivity) fromMine(R.id.ll_income_breakdown);
        RecyclerView rows = revenue.findViewById(R.id.rv_order_revenue);
        waitFor(() -> count(rows) == 2);
        click(revenue, R.id.tv_end_time);
        DatePickerDialog pick = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 0 is the first month and tv_end_time shows it
        // as 01.
        pick.updateDate(2024, 0, 31);
        pick.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> count(rows) == 1);
        assertEquals("2024-01-31", text(revenue, R.id.tv_end_time));
    }

    @Test
    public void aWithdrawalNeedsACardAndGoesToTheOneChosen() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        order("已完成", "80.00", Store.now());
        // The money extra is passed by hand so the screen opens without going through
        // MoneyManagementActivity, and at this point the partner has no card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawalActivity.class).putExtra("money", "80.00");
        WithdrawalActivity none = start(intent);
        type(none, R.id.et_money, "10");
        // Without a card, submitting writes nothing, and tapping tv_bank leads to BankActivity to
        // add one.
        click(none, R.id.tv_sure);
        idle();
        assertTrue(store().rows("withdrawals").isEmpty());
        click(none, R.id.tv_bank);
        assertTrue(next(none) instanceof BankActivity);

        // There are two cards: the default one ending 1234 and a non-default card ending 5678 with
        // bank_card_type 2.
        store().add("bank_cards", Json.o("user_id", uid, "bank_account_name", "张三", "bank_name", "中国工商银行",
                "bank_card_no", "6222020000001234", "bank_card_type", "1", "is_default", 1, "status", 1));
        JsonObject other = store().add("bank_cards", Json.o("user_id", uid, "bank_account_name", "张三", "bank_name", "中国银行",
                "bank_card_no", "6216610000005678", "bank_card_type", "2", "is_default", 0, "status", 1));
        WithdrawalActivity withdrawal = start(intent);
        waitFor(() -> "中国工商银行（尾号1234）".equals(text(withdrawal, R.id.tv_bank)));
        click(withdrawal, R.id.tv_bank);
        // The card picker is a dialog whose custom frame holds the card list as its first child.
        // It has no window layout here, so it is measured and laid out by hand before the holder
        // at position 1 can exist.
        RecyclerView cards = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.custom)).getChildAt(0);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 2000);
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("中国银行（尾号5678）", text(withdrawal, R.id.tv_bank));
        type(withdrawal, R.id.et_money, "10");
        click(withdrawal, R.id.tv_sure);
        waitFor(() -> store().rows("withdrawals").size() == 1);
        JsonObject sent = store().rows("withdrawals").get(0);
        assertEquals(other.get("id").getAsInt(), sent.get("bank_id").getAsInt());
        // The test expects pull_type "2", the same value as the chosen card's bank_card_type.
        assertEquals("2", sent.get("pull_type").getAsString());
    }

    /**
     * Shows MineFragment, clicks the entry with the given id and returns the activity that click
     * started.
     */
    private Activity fromMine(int id) {
        MineFragment mine = show(new MineFragment());
        mine.getView().findViewById(id).performClick();
        return next(mine.getActivity());
    }

    /** A shop order of the partner's organisation with the given profit, paid at the given time. */
    private void order(String status, String profit, String paid) {
        // Each order has one line at 100.00 for user 5 of partner 1. c_id and order_id come from
        // store().number with prefixes C and D, and pay_time and create_time both take the given
        // time.
        JsonArray lines = new JsonArray();
        lines.add(Json.o("good_id", 1, "num", 1, "price", "100.00", "mod", "标准品"));
        store().add("orders", Json.o("c_id", store().number("C"), "order_id", store().number("D"), "user_id", 5, "partner_id", 1,
                "trade_status", status, "lines", lines, "goods_total_money", "100.00", "profit", profit, "pay_time", paid, "create_time", paid));
    }

    /**
     * Returns 0 while no adapter is attached, so waitFor can poll before the list has loaded.
     */
    private static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
