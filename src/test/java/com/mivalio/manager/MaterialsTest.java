/*
 * Covers picking goods, specs, self-built materials and supplier products into quotations and
 * purchase orders. Each test opens a starting screen, follows click-launched screens with next,
 * and hands results back with deliver in the reverse order of opening, for example confirm to add
 * to quote. The static helpers at the end are shared: CustomersTest imports deliver, count and
 * clickChild from here. holder lays out a list tall enough to reach far rows, and search fires the
 * keyboard action of et_question.
 */
package com.mivalio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivalio.manager.activity.AddMaterialActivity;
import com.mivalio.manager.activity.ConfirmMaterialQuotationActivity;
import com.mivalio.manager.activity.CreateQuotationActivity;
import com.mivalio.manager.activity.CustomProcurementActivity;
import com.mivalio.manager.activity.MaterialClassificationActivity;
import com.mivalio.manager.activity.NewCreateQuotationActivity;
import com.mivalio.manager.activity.NonStandardProductDetailsActivity;
import com.mivalio.manager.activity.SelfBuiltMaterialsActivity;
import com.mivalio.manager.activity.SupplierListActivity;
import com.mivalio.manager.activity.SupplierProductsActivity;
import com.mivalio.manager.activity.SupplierProductsDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class MaterialsTest extends AppTest {

    @Test
    public void pickStandardGoodsSpecsForAQuotation() {
        signIn(SALES);
        CreateQuotationActivity quote = start(CreateQuotationActivity.class);
        click(quote, R.id.ll_add_product);
        MaterialClassificationActivity pick = (MaterialClassificationActivity) next(quote);
        RecyclerView goods = pick.findViewById(R.id.rv_product);
        waitFor(() -> count(goods) > 0);
        // Next step with nothing picked must keep the picker open.
        click(pick, R.id.tv_next_step);
        assertFalse("nothing picked yet", pick.isFinishing());
        clickItem(goods, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog specs = ShadowDialog.getLatestDialog();
        RecyclerView rows = specs.findViewById(R.id.rv_specifications);
        // Row 0's tv_profit is a ViewGroup; its third child is the control clicked twice here.
        View add = ((ViewGroup) holder(rows, 0).itemView.findViewById(R.id.tv_profit)).getChildAt(2);
        add.performClick();
        add.performClick();
        specs.findViewById(R.id.tv_sure).performClick();
        // tv_number counts picked specs, not clicks: two clicks on one row still give 1.
        assertEquals("1", text(pick, R.id.tv_number));
        click(pick, R.id.tv_next_step);
        // deliver requires the picker to have finished, which the second next-step click does.
        deliver(pick, quote);
        assertEquals(1, count(quote.findViewById(R.id.rv_product_details)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void confirmNonStandardMaterialsIntoAQuotation() {
        signIn(SALES);
        NewCreateQuotationActivity quote = start(NewCreateQuotationActivity.class);
        assertTrue("a new quotation picks its customer", quote.findViewById(R.id.ll_see_details).isShown());
        click(quote, R.id.ll_add_product);
        AddMaterialActivity add = (AddMaterialActivity) next(quote);
        RecyclerView goods = add.findViewById(R.id.rv_product);
        waitFor(() -> count(goods) > 0);
        assertTrue("a whole row in sight", inSight(goods.getChildAt(0)));
        clickChild(goods, 0, R.id.iv_add);
        click(add, R.id.tv_next_step);
        ConfirmMaterialQuotationActivity confirm = (ConfirmMaterialQuotationActivity) next(add);
        click(confirm, R.id.tv_confirm);
        // Confirming a line with an empty unit price keeps the screen open.
        assertFalse("a line without a price is refused", confirm.isFinishing());
        ((TextView) holder(confirm.findViewById(R.id.rv_material), 0).itemView.findViewById(R.id.et_unit_price)).setText("25");
        click(confirm, R.id.tv_confirm);
        // The result passes back two levels, confirm to add and then add to quote; one line at 25
        // shows as 25.0.
        deliver(confirm, add);
        deliver(add, quote);
        assertEquals("25.0", text(quote, R.id.tv_quotation_amount));
    }

    @Test
    public void addASelfBuiltMaterial() {
        signIn(SALES);
        // list_collect carries an empty list of materials already picked.
        AddMaterialActivity add = start(new Intent(app(), AddMaterialActivity.class).putExtra("list_collect", new ArrayList<>()));
        click(add, R.id.ll_self_built_materials);
        SelfBuiltMaterialsActivity built = (SelfBuiltMaterialsActivity) next(add);
        RecyclerView rows = built.findViewById(R.id.rv_self_built);
        // Saving with every row empty is refused, because the name is required.
        click(built, R.id.btn_sure);
        assertFalse("the name is required", built.isFinishing());
        ((TextView) holder(rows, 0).itemView.findViewById(R.id.et_content)).setText("定制灯箱");
        ((TextView) holder(rows, 12).itemView.findViewById(R.id.et_content)).setText("3");
        click(built, R.id.btn_sure);
        waitFor(built::isFinishing);
        JsonObject material = store().find("goods", "title", "定制灯箱");
        // The new material is found in the store by its title, with amount 3.
        assertEquals(3, material.get("amount").getAsInt());
        deliver(built, add);
        // Back on the add screen, the built material counts as one picked item.
        assertEquals("1", text(add, R.id.tv_number));
    }

    @Test
    public void viewANonStandardProduct() {
        signIn(SALES);
        AddMaterialActivity add = start(new Intent(app(), AddMaterialActivity.class).putExtra("list_collect", new ArrayList<>()));
        RecyclerView goods = add.findViewById(R.id.rv_product);
        waitFor(() -> count(goods) > 0);
        clickItem(goods, 0);
        NonStandardProductDetailsActivity detail = (NonStandardProductDetailsActivity) next(add);
        waitFor(() -> count(detail.findViewById(R.id.rv_specifications)) > 0);
        assertEquals("太阳能一体化路灯", text(detail, R.id.tv_name));
        // Searching the add screen for words no product matches empties its list.
        search(add, "没有这个物料");
        waitFor(() -> count(goods) == 0);
    }

    @Test
    public void pickSupplierProductsForACustomPurchaseOrder() {
        CustomProcurementActivity order = customPurchaseOrder();
        SupplierListActivity suppliers = (SupplierListActivity) next(order);
        SupplierProductsActivity products = firstSupplierProducts(suppliers);
        RecyclerView rows = products.findViewById(R.id.rv_supplier_products);
        waitFor(() -> count(rows) > 0);
        assertTrue("a whole row in sight", inSight(rows.getChildAt(0)));
        // Searching for 36W narrows the list to one row.
        search(products, "36W");
        waitFor(() -> count(rows) == 1);
        clickItem(rows, 0);
        SupplierProductsDetailActivity detail = (SupplierProductsDetailActivity) next(products);
        waitFor(() -> text(detail, R.id.tv_name).length() > 0);
        // The row is selected on the products screen after its detail screen has been opened on
        // top.
        clickChild(rows, 0, R.id.iv_select);
        click(products, R.id.tv_next_step);
        deliver(products, suppliers);
        deliver(suppliers, order);
        assertEquals(1, count(order.findViewById(R.id.rv_customized_product)));
    }

    @Test
    public void aSpecPickedAgainAfterASearchCountsOnce() {
        SupplierProductsActivity products = firstSupplierProducts((SupplierListActivity) next(customPurchaseOrder()));
        RecyclerView rows = products.findViewById(R.id.rv_supplier_products);
        // Picks 24W, 36W, then 24W again; the final count of 2 shows that a re-pick after a search
        // is not counted twice.
        for (String spec : new String[]{"24W", "36W", "24W"}) {
            search(products, spec);
            // Waits for the row to match the current spec, so the click never lands on the
            // previous search's row.
            waitFor(() -> count(rows) == 1 && ((TextView) holder(rows, 0).itemView.findViewById(R.id.tv_name)).getText().toString().contains(spec));
            clickChild(rows, 0, R.id.iv_select);
        }
        assertEquals("2", text(products, R.id.tv_number));
    }

    /** The manager's custom purchase order with its product picker asked for. */
    private CustomProcurementActivity customPurchaseOrder() {
        signIn(MANAGER);
        CustomProcurementActivity order = start(CustomProcurementActivity.class);
        // Clicking tv_choose_product launches the supplier list; callers fetch it with next.
        click(order, R.id.tv_choose_product);
        return order;
    }

    /** Opens the first supplier's products from the supplier list. */
    private SupplierProductsActivity firstSupplierProducts(SupplierListActivity suppliers) {
        RecyclerView list = suppliers.findViewById(R.id.rv_supplier_list);
        waitFor(() -> count(list) > 0);
        clickItem(list, 0);
        return (SupplierProductsActivity) next(suppliers);
    }

    /** Hands the result a finished screen set to the screen that started it for a result. */
    static void deliver(Activity from, Activity to) {
        // from must already be finishing; the failure message names the screen still open.
        assertTrue(from.getClass().getSimpleName() + " still open", from.isFinishing());
        // from's own intent is the one to started for a result, so receiveResult can match it; the
        // code and data are whatever from set.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // Drains the looper so that the result's handling finishes before the caller reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Types into et_question and sends the action key the keyboard shows for it. */
    static void search(Activity a, String words) {
        TextView box = a.findViewById(R.id.et_question);
        box.setText(words);
        // The box is made the activity's current focus before the action is sent.
        shadowOf(a).setCurrentFocus(box);
        EditorInfo keys = new EditorInfo();
        // onCreateInputConnection fills keys.imeOptions; masking it with IME_MASK_ACTION leaves
        // the declared action, which performEditorAction sends to the box's editor-action
        // handling.
        box.onCreateInputConnection(keys).performEditorAction(keys.imeOptions & EditorInfo.IME_MASK_ACTION);
    }

    static RecyclerView.ViewHolder holder(View list, int position) {
        // The 8000 px height gives holders to far rows, such as row 12 of the self-built list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position);
    }

    static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        // Before an adapter is set the count is 0, so waits that poll the list do not fail.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static void clickItem(View list, int position) {
        holder(list, position).itemView.performClick();
        // Drains the main looper so that work the click posts is done before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickChild(View list, int position, int id) {
        holder(list, position).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
