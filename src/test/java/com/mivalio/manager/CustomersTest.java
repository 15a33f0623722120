/*
 * Drives the customer screens under Robolectric. Each test signs in with a role, opens a screen
 * directly or through the Mine tab, types and clicks, then waits until the backing store or the
 * list shows the change. Screens opened by a click are fetched with next on the screen that
 * launched them. Results travel back with deliver, which comes from MaterialsTest along with its
 * list helpers. pickArea is the only local helper: it closes the region dialog that the address
 * rows open.
 */
package com.mivalio.manager;

import static com.mivalio.manager.MaterialsTest.clickChild;
import static com.mivalio.manager.MaterialsTest.count;
import static com.mivalio.manager.MaterialsTest.deliver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import backend.Json;

import com.mivalio.manager.activity.AddCustomerInformationActivity;
import com.mivalio.manager.activity.ConvertCustomersActivity;
import com.mivalio.manager.activity.CreateQuotationActivity;
import com.mivalio.manager.activity.CustomerInformationActivity;
import com.mivalio.manager.activity.CustomerManagementActivity;
import com.mivalio.manager.activity.VisitorListActivity;
import com.mivalio.manager.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class CustomersTest extends AppTest {

    @Test
    public void listEditAndAddCustomers() {
        signIn(PARTNER);
        MineFragment mine = show(new MineFragment());
        mine.getView().findViewById(R.id.ll_customer_management).performClick();
        CustomerManagementActivity customers = (CustomerManagementActivity) next(mine.getActivity());
        ListView list = customers.findViewById(R.id.lv_customer);
        // Waits for both rows before clicking, because row 0 does not exist until the list has
        // loaded.
        waitFor(() -> list.getCount() == 2);
        // performItemClick needs a row view; getView(0, null, list) builds one from the adapter,
        // so the list does not have to be laid out.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        CustomerInformationActivity edit = (CustomerInformationActivity) next(customers);
        type(edit, R.id.tv_customer_name, "周明明");
        click(edit, R.id.btn_sure);
        // The rename is checked in the store by the true_name column rather than on screen.
        waitFor(() -> store().find("customers", "true_name", "周明明") != null);

        // tv_save on the list screen opens the same form activity as editing, this time empty, for
        // a new customer.
        click(customers, R.id.tv_save);
        CustomerInformationActivity add = (CustomerInformationActivity) next(customers);
        type(add, R.id.tv_customer_name, "钱经理");
        type(add, R.id.tv_contact_number, "13700000099");
        type(add, R.id.tv_company_name, "杭州钱氏照明");
        type(add, R.id.tv_address, "文三路 1 号");
        pickArea(add, R.id.ll_address);
        click(add, R.id.btn_sure);
        // A refused number raises an alert and leaves the form open; the next line checks that the
        // form has not finished.
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing());
        assertFalse("an unregistered phone is refused", add.isFinishing());
        // After the refusal the same form is reused: only the phone is retyped before saving
        // again.
        type(add, R.id.tv_contact_number, "13800000004");
        click(add, R.id.btn_sure);
        // Success shows as the list behind the form growing from two rows to three.
        waitFor(() -> list.getCount() == 3);
    }

    @Test
    public void pickACustomerForAQuotation() {
        signIn(SALES);
        // The quotation form is started with type inquiry; its ll_person row opens the customer
        // list in picking mode.
        CreateQuotationActivity quote = start(new Intent(MaterialsTest.app(), CreateQuotationActivity.class).putExtra("type", "inquiry"));
        click(quote, R.id.ll_person);
        CustomerManagementActivity customers = (CustomerManagementActivity) next(quote);
        ListView list = customers.findViewById(R.id.lv_customer);
        waitFor(() -> list.getCount() == 2);
        // Picks row 1, so the name delivered back to the quotation form is the second customer's.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        deliver(customers, quote);
        assertEquals("吴静", text(quote, R.id.et_customer_name));
    }

    @Test
    public void convertAVisitor() {
        signIn(PARTNER);
        // Adds a user with an empty roles array; the visitor list is then expected to show two
        // rows.
        store().add("users", Json.o("name", "visitor11", "phone", "13700000011", "nickname", "访客", "roles", new com.google.gson.JsonArray()));
        VisitorListActivity visitors = start(VisitorListActivity.class);
        waitFor(() -> count(visitors.findViewById(R.id.rv_list)) == 2);
        // tv_transform on row 0 opens the conversion form for that visitor.
        clickChild(visitors.findViewById(R.id.rv_list), 0, R.id.tv_transform);
        ConvertCustomersActivity convert = (ConvertCustomersActivity) next(visitors);
        type(convert, R.id.tv_customer_name, "郑先生");
        type(convert, R.id.tv_contact_number, "13700000011");
        type(convert, R.id.tv_company_name, "郑氏五金");
        type(convert, R.id.tv_address, "解放路 2 号");
        pickArea(convert, R.id.ll_address);
        click(convert, R.id.btn_sure);
        // The conversion is confirmed by a customers row whose tel equals the phone typed into the
        // form.
        waitFor(() -> store().find("customers", "tel", "13700000011") != null);
    }

    @Test
    public void enterExtraCustomerInformation() {
        signIn(PARTNER);
        CustomerInformationActivity info = start(CustomerInformationActivity.class);
        // The form is started without extras, and its icon_search toolbar icon leads to the
        // extra-information screen.
        assertTrue("the toolbar offers the extra information", info.findViewById(R.id.icon_search).isShown());
        click(info, R.id.icon_search);
        AddCustomerInformationActivity extra = (AddCustomerInformationActivity) next(info);
        type(extra, R.id.et_customer_name, "王工");
        type(extra, R.id.et_name, "王小二");
        pickArea(extra, R.id.ll_area);
        // Only checks that the region picker filled tv_area; the typed fields are not saved here.
        assertTrue(text(extra, R.id.tv_area).length() > 0);
    }

    /** Opens the region picker and takes the region it offers first. */
    private static void pickArea(Activity a, int id) {
        click(a, id);
        // getLatestAlertDialog is the picker the click just opened; its positive button accepts
        // the region it offers first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so the dialog's callbacks finish before the caller reads the area
        // or clicks on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
