/*
 * Drives the staff screens as the PARTNER account and checks both what the lists show and what
 * ends up in the store behind them. The first test opens the staff list from the Mine fragment and
 * switches to another role tab. It then hands the activity a late answer and flips a row's status.
 * The second test adds an employee after a phone search and renames one through the same form.
 * page() lays out the ViewPager at a fixed size and picks the RecyclerView at the current item's
 * offset. role() reads the first role stored for a user id.
 */
package com.mivalio.manager;

import static com.mivalio.manager.MaterialsTest.clickChild;
import static com.mivalio.manager.MaterialsTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.mivalio.manager.activity.AddEmployeeActivity;
import com.mivalio.manager.activity.StaffManagementActivity;
import com.mivalio.manager.bean.StaffManagementBean;
import com.mivalio.manager.fragment.MineFragment;

import org.junit.Test;

public class StaffTest extends AppTest {

    @Test
    public void listStaffByRoleAndSetOffDuty() {
        signIn(PARTNER);
        MineFragment mine = show(new MineFragment());
        // Taps the staff-management entry of the Mine fragment; next() then yields the activity
        // that tap started, cast below to the staff list.
        mine.getView().findViewById(R.id.ll_staff_management).performClick();
        StaffManagementActivity staff = (StaffManagementActivity) next(mine.getActivity());
        // The first tab must list three rows before the tab strip is touched, so the tap below
        // acts on a loaded list.
        waitFor(() -> count(page(staff)) == 3);
        ((ViewGroup) ((ViewGroup) staff.findViewById(R.id.magic)).getChildAt(0)).getChildAt(1).performClick();
        // The tap above hits the second child of the first child of R.id.magic; the tab now shown
        // holds one row.
        waitFor(() -> count(page(staff)) == 1);
        // Feeds the activity a three-role response directly, as an all-staff answer arriving after
        // the tab switch; the assertion requires the shown tab to keep its single row.
        staff.appListStaff(new com.google.gson.Gson().fromJson("{\"code\":\"200\",\"data\":{\"data\":[{\"id\":2,\"role_name\":\"总经理\"},"
                + "{\"id\":3,\"role_name\":\"销售员\"},{\"id\":4,\"role_name\":\"采购员\"}]}}",
                new com.google.gson.reflect.TypeToken<com.mivalio.manager.service.BaseResult<StaffManagementBean>>() {}.getType()));
        assertEquals("an answer for all staff that comes late stays off the 销售员 tab", 1, count(page(staff)));
        // Taps the status view of the first row; the wait then needs the stored first role of user
        // 3 to read 离岗.
        clickChild(page(staff), 0, R.id.tv_status);
        waitFor(() -> role(3).has("status") && "离岗".equals(role(3).get("status").getAsString()));
    }

    @Test
    public void addAndEditAnEmployee() {
        signIn(PARTNER);
        // Starts the staff list directly instead of going through MineFragment.
        StaffManagementActivity staff = start(StaffManagementActivity.class);
        waitFor(() -> count(page(staff)) == 3);
        click(staff, R.id.ll_add_employee);
        AddEmployeeActivity add = (AddEmployeeActivity) next(staff);
        assertTrue("no roles before a search", !add.findViewById(R.id.ll_seller).isShown());
        type(add, R.id.et_search, "13900000005");
        click(add, R.id.tv_search);
        // The confirm button turning visible is the sign that the search answered; the role row is
        // checked right after.
        waitFor(() -> add.findViewById(R.id.btn_confirm).getVisibility() == View.VISIBLE);
        assertTrue(add.findViewById(R.id.ll_seller).isShown());
        type(add, R.id.et_name, "小周");
        click(add, R.id.btn_confirm);
        // Confirming with a name but no role chosen must leave user 5's roles array empty in the
        // store once idle() returns.
        idle();
        assertTrue("a role must be chosen", store().get("users", 5).getAsJsonArray("roles").size() == 0);
        click(add, R.id.ll_seller);
        click(add, R.id.btn_confirm);
        // With the seller role picked, confirming adds a fourth row to the three already listed.
        waitFor(() -> count(page(staff)) == 4);

        clickChild(page(staff), 0, R.id.ll_person);
        AddEmployeeActivity edit = (AddEmployeeActivity) next(staff);
        type(edit, R.id.et_name, "销售小李");
        click(edit, R.id.btn_confirm);
        waitFor(edit::isFinishing);
        // The edit screen got the row's DataBean under the key "type"; its id picks the user whose
        // first role must now hold alias_name 销售小李.
        StaffManagementBean.DataBean edited = (StaffManagementBean.DataBean) edit.getIntent().getSerializableExtra("type");
        assertEquals("销售小李", role(edited.getId()).get("alias_name").getAsString());
    }

    /** The list on the tab shown now. */
    private static RecyclerView page(StaffManagementActivity staff) {
        // Measuring and laying out at 1080x1600 gives the pages positions; the shown page is the
        // child whose left edge equals currentItem times width, e.g. item 1 sits at left 1080.
        ViewPager pager = staff.findViewById(R.id.view_home);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1600);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) return (RecyclerView) pager.getChildAt(i);
        }
        // No child at that offset fails the test rather than returning null.
        throw new AssertionError("no page shown");
    }

    private JsonObject role(Object userId) {
        // The id is taken through its string form, so both the bean id and an int work; an empty
        // roles array makes get(0) throw.
        return store().get("users", Integer.parseInt(userId.toString())).getAsJsonArray("roles").get(0).getAsJsonObject();
    }
}
