/*
 * Checks the partner's sales statistics: two sales are put into the store, the screen is opened
 * from the work fragment, and its totals and list are read before and after a person is chosen in
 * the filter dialog. The dialog's list is found by searching its window's view tree for the first
 * RecyclerView.
 */
package com.mivalio.manager;

import static com.mivalio.manager.MaterialsTest.count;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import backend.Json;

import com.google.gson.JsonArray;
import com.mivalio.manager.activity.StatisticsActivity;
import com.mivalio.manager.fragment.PartnerWorkFragment2;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StatisticsTest extends AppTest {

    @Test
    public void salesStatisticsByPerson() {
        signIn(PARTNER);
        // Sale 3 has two lamps and sale 1 one lamp, at 100 each, so the totals expected are 2
        // orders and 2 × 100 + 1 × 100 = 300.00.
        sale(3, "S001", 2);
        sale(1, "S002", 1);
        PartnerWorkFragment2 work = show(PartnerWorkFragment2.newInstance("销售", null));
        work.getView().findViewById(R.id.ll_statistics).performClick();
        StatisticsActivity stats = (StatisticsActivity) next(work.getActivity());
        // Waits for two rows in the list before the totals are read.
        waitFor(() -> count(stats.findViewById(R.id.rv_statistics)) == 2);
        assertEquals("2", text(stats, R.id.tv_quantity_of_order));
        assertEquals("300.00", text(stats, R.id.tv_order_amount));

        click(stats, R.id.ll_filter);
        // Robolectric's ShadowDialog.getLatestDialog returns the dialog shown most recently, which
        // is the one the filter tap opened.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog persons = ShadowDialog.getLatestDialog();
        // Taps the name in the first row of the dialog's list; the figures should drop to one
        // order.
        MaterialsTest.clickChild(firstList(persons), 0, R.id.tv_name);
        // the cleared list shows its empty row (one item) until the filtered page arrives, so wait for the figures
        waitFor(() -> "1".equals(text(stats, R.id.tv_quantity_of_order)));
        assertEquals(1, count(stats.findViewById(R.id.rv_statistics)));
    }

    private static RecyclerView firstList(Dialog dialog) {
        return find(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first, children in index order; returns null when the tree holds no RecyclerView.
     */
    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A signed sale of the partner's organisation: `amount` lamps at 100, bought in at 80. */
    private void sale(int saleId, String code, int amount) {
        JsonArray goods = new JsonArray();
        // One goods line per sale; the sell price of 100 times the amount gives the order amount
        // summed above.
        goods.add(Json.o("good_name", "LED 圆形吸顶灯", "good_amount", amount, "good_sell_price", "100", "good_supply_price_tax", "80"));
        // Both sales go under partner_id 1 with the same status, customer and time; only sale_id,
        // code and amount differ.
        store().add("sales", Json.o("partner_id", 1, "sale_id", saleId, "trade_status", "业务完成", "sale_order_code", code,
                "customer_name", "周明", "create_time", "2024-06-01 10:00:00", "goods", goods));
    }
}
