/*
 * Runs the account journeys under Robolectric against a backend server whose store each test reads
 * back, checking both what was saved and what the screens show. Screens are reached by starting
 * activities or by clicking through a fresh MineFragment, and each next screen is taken from the
 * activities the previous one started. SMS codes are read from the store rather than guessed.
 * Checks that depend on a server reply go through waitFor. Sign-in, the server and the shared
 * helpers come from AppTest.
 */
package com.mivalio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivalio.manager.activity.ChooseIdentityActivity;
import com.mivalio.manager.activity.LoginActivity;
import com.mivalio.manager.activity.MainActivity;
import com.mivalio.manager.activity.NetErrorActivity;
import com.mivalio.manager.activity.PersonalInformationActivity;
import com.mivalio.manager.adapter.PromotionListAdapter;
import com.mivalio.manager.fragment.HomeFragment;
import com.mivalio.manager.fragment.MineFragment;
import com.mivalio.manager.util.SpUtils;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Account jobs: sign-up, sign-in, identity, the Mine tab and the screens it opens.
 */
public class AccountTest extends AppTest {

    private static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Counts adapter items rather than laid-out rows, so it works before the list is measured.
     */
    private static int count(Activity a, int rv) {
        return ((RecyclerView) a.findViewById(rv)).getAdapter().getItemCount();
    }

    /** Taps a row's child view in a list. */
    private static void clickRow(Activity a, int rv, int position, int child) {
        RecyclerView list = a.findViewById(rv);
        // Laying out at a fixed 1080x1920 makes the list bind its rows; before that
        // findViewHolderForAdapterPosition finds nothing, and only rows that fit on that screen
        // can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A child id of 0 clicks the whole row.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (child == 0 ? row : row.findViewById(child)).performClick();
    }

    private static void confirmDialog() {
        // button1 is the dialog's positive button; idling the main looper runs what the click
        // posts before the test goes on.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String code(String phone) {
        // Reads the code the backend recorded for that phone, so the test types the code actually
        // sent.
        waitFor(() -> store().lastSmsCode(phone) != null);
        return store().lastSmsCode(phone);
    }

    private Activity openFromMine(int id) {
        // A fresh MineFragment each time; the activity it starts is returned.
        MineFragment mine = show(new MineFragment());
        mine.getView().findViewById(id).performClick();
        return next(mine.getActivity());
    }

    /**
     * Signs up with an SMS code, logs in, takes the only company offered and lands on the main
     * tabs with the partner's tools.
     */
    @Test
    public void newUserRegistersLogsInChoosesIdentityAndSeesTheTabs() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_register);
        Activity register = next(login);
        type(register, R.id.et_phone, "13600000099");
        click(register, R.id.tv_get_code);
        type(register, R.id.et_code, code("13600000099"));
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_nickname, "新用户");
        click(register, R.id.tv_area);
        // Confirms the area picker with its default choice.
        confirmDialog();
        click(register, R.id.btn_sure);
        // The register screen finishing marks a successful sign-up.
        waitFor(register::isFinishing);

        type(login, R.id.et_account, "13600000099");
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        Activity choose = next(login);
        waitFor(() -> count(choose, R.id.rv_company) == 1);
        clickRow(choose, R.id.rv_company, 0, R.id.rl_choose);
        click(choose, R.id.btn_sure);
        // Choosing the company stores role_name 合伙人 once the reply arrives.
        waitFor(() -> "合伙人".equals(SpUtils.getString(app(), "role_name")));
        Activity main = next(choose);
        assertTrue(main instanceof MainActivity);
        assertEquals("销售", text(main, R.id.tv_work));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_buy).getVisibility());

        // the launcher goes straight on once the session is stored
        Activity again = start(LoginActivity.class);
        assertTrue(again.isFinishing());
        // The next started activity is checked by class name, as Robolectric only records the
        // intent.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A wrong password keeps the user on the login screen; the SMS code route then logs in.
     */
    @Test
    public void logInBySmsCodeAfterAWrongPassword() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_account, "partner");
        type(login, R.id.et_password, "wrong");
        click(login, R.id.btn_login);
        // idle lets the failed reply arrive before the screen and the stored flag are checked.
        idle();
        assertFalse(login.isFinishing());
        assertFalse(SpUtils.getBoolean(app(), "isLogin", false));

        // Code mode reuses et_account, now filled with the phone number.
        click(login, R.id.tv_code_login);
        type(login, R.id.et_account, PARTNER);
        click(login, R.id.tv_get_code);
        type(login, R.id.et_code, code(PARTNER));
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertTrue(SpUtils.getBoolean(app(), "isLogin", false));
        // A code login leads to identity choice, not straight to the main tabs.
        assertEquals(ChooseIdentityActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetAForgottenPassword() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_forget_password);
        Activity reset = next(login);
        // The user name typed here must make the backend text BUYER's phone, since code(BUYER)
        // waits on that number.
        type(reset, R.id.et_account, "buyer");
        click(reset, R.id.tv_get_code);
        type(reset, R.id.et_code, code(BUYER));
        type(reset, R.id.et_passowrd, "newpass");
        click(reset, R.id.btn_sure);
        waitFor(reset::isFinishing);
        // The new password is checked in the backend store, not through a second login.
        assertEquals("newpass", store().find("users", "phone", BUYER).get("password").getAsString());
    }

    @Test
    public void switchIdentityFromMine() {
        signIn(MANAGER);
        Activity choose = openFromMine(R.id.rl_identity);
        waitFor(() -> text(choose, R.id.tv_current_identity).contains("总经理") && count(choose, R.id.rv_company) == 1);
        // Confirming before a company is picked must leave the screen open.
        click(choose, R.id.btn_sure);
        assertFalse(choose.isFinishing());
        clickRow(choose, R.id.rv_company, 0, R.id.rl_choose);
        click(choose, R.id.btn_sure);
        waitFor(() -> shadowOf(choose).peekNextStartedActivity() != null);
        // Picking the first listed company stores belong_user_id 1.
        assertEquals("1", SpUtils.getString(app(), "belong_user_id"));
    }

    @Test
    public void accountSummaryShowsFiguresAndTheRoleTools() {
        signIn(PARTNER);
        MineFragment mine = show(new MineFragment());
        View v = mine.getView();
        // Both the nickname and the fan total depend on replies, so the wait covers both before
        // any assertion.
        waitFor(() -> text(v, R.id.tv_nickname).length() > 0 && text(v, R.id.tv_all_fan).length() > 0);
        assertTrue(text(v, R.id.tv_all_fan).startsWith("2"));
        // A partner sees the ll_parent tools and no rv_buyer list; after signing in as BUYER a new
        // fragment shows the reverse.
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_parent).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.rv_buyer).getVisibility());

        signIn(BUYER);
        View buyer = show(new MineFragment()).getView();
        assertEquals(View.GONE, buyer.findViewById(R.id.ll_parent).getVisibility());
        assertEquals(View.VISIBLE, buyer.findViewById(R.id.rv_buyer).getVisibility());
    }

    @Test
    public void editProfileThenLogOut() {
        signIn(PARTNER);
        MineFragment mine = show(new MineFragment());
        mine.getView().findViewById(R.id.ll_mine).performClick();
        Activity info = next(mine.getActivity());
        waitFor(() -> text(info, R.id.tv_phone).length() > 0);
        // The profile screen shows 男 as the sex.
        assertEquals("男", text(info, R.id.tv_sex));
        type(info, R.id.et_nickname, "华东服务商");
        click(info, R.id.tv_save);
        waitFor(() -> "华东服务商".equals(store().find("users", "phone", PARTNER).get("nickname").getAsString()));
        // The Mine tab shown before editing must refresh its nickname after the save.
        waitFor(() -> "华东服务商".equals(text(mine.getView(), R.id.tv_nickname)));

        click(info, R.id.btn_logout);
        // Because the default passed is true, the wait passes only once logout stores isLogin as
        // false.
        waitFor(() -> !SpUtils.getBoolean(app(), "isLogin", true));
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeThePassword() {
        signIn(SALES);
        PersonalInformationActivity info = start(PersonalInformationActivity.class);
        click(info, R.id.tv_change_password);
        Activity change = next(info);
        // The prompt carries the masked number, so the wait holds until the screen has loaded it.
        waitFor(() -> text(change, R.id.tv_prompt).contains("****"));
        click(change, R.id.tv_get_code);
        type(change, R.id.et_code, code(SALES));
        type(change, R.id.et_passowrd, "654321");
        click(change, R.id.btn_sure);
        waitFor(change::isFinishing);
        assertEquals("654321", store().find("users", "phone", SALES).get("password").getAsString());
    }

    @Test
    public void changeTheBoundPhone() {
        signIn(SALES);
        PersonalInformationActivity info = start(PersonalInformationActivity.class);
        click(info, R.id.tv_phone);
        Activity change = next(info);
        type(change, R.id.et_new_phone, "13500000077");
        click(change, R.id.tv_get_code);
        // The code goes to the new number, not to the one on the account.
        type(change, R.id.et_code, code("13500000077"));
        type(change, R.id.et_passowrd, "123456");
        click(change, R.id.btn_sure);
        waitFor(change::isFinishing);
        assertTrue(store().find("users", "phone", "13500000077") != null);
        // The profile shows the new number masked: 13500000077 becomes 135****0077.
        waitFor(() -> text(info, R.id.tv_phone).contains("135****0077"));
    }

    @Test
    public void certifyTheEnterprise() {
        signIn(PARTNER);
        PersonalInformationActivity info = start(PersonalInformationActivity.class);
        waitFor(() -> text(info, R.id.tv_phone).length() > 0);
        click(info, R.id.tv_enterprise);
        Activity cert = next(info);
        // The legal-person phone field must not be shown for this account; isShown is also false
        // if a parent is hidden.
        assertTrue("no seal fields", !cert.findViewById(R.id.et_legal_phone).isShown());
        type(cert, R.id.et_company_name, "华东建材有限公司");
        type(cert, R.id.et_code, "91320500MA1XXXXX1K");
        type(cert, R.id.et_legal_name, "张三");
        type(cert, R.id.et_id_number, "320502199001011234");
        type(cert, R.id.et_agent_name, "李四");
        type(cert, R.id.et_agent_phone, "13800000001");
        type(cert, R.id.et_agent_number, "320502199202022343");
        click(cert, R.id.btn_sure);
        waitFor(() -> "华东建材有限公司".equals(store().find("users", "phone", PARTNER).get("company_name").getAsString()));
        waitFor(() -> text(info, R.id.tv_enterprise).contains("华东建材有限公司"));
    }

    @Test
    public void listFansAndEditARemarkName() {
        signIn(PARTNER);
        Activity fans = openFromMine(R.id.ll_fan_list);
        // The partner has two fans in the store.
        waitFor(() -> count(fans, R.id.rv_fan_list) == 2);
        clickRow(fans, R.id.rv_fan_list, 0, R.id.iv_edit);
        // The remark dialog's input is found by walking its view tree for the first EditText.
        findEdit(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("老客户");
        confirmDialog();
        // Assumes the first list row is the first fans row in the store.
        waitFor(() -> "老客户".equals(store().rows("fans").get(0).get("note_name").getAsString()));
    }

    private static EditText findEdit(View v) {
        // Depth-first search; returns the first EditText found, or null.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void visitorsAndTheirConversion() {
        signIn(PARTNER);
        Activity visitors = openFromMine(R.id.ll_promotion);
        waitFor(() -> count(visitors, R.id.rv_list) > 0);
        // The convert button on the first visitor opens ConvertCustomersActivity, checked by class
        // name.
        clickRow(visitors, R.id.rv_list, 0, R.id.tv_transform);
        Intent convert = shadowOf(visitors).getNextStartedActivity();
        assertEquals("com.mivalio.manager.activity.ConvertCustomersActivity", convert.getComponent().getClassName());
        click(visitors, R.id.tv_promotion);
        RecyclerView list = visitors.findViewById(R.id.rv_list);
        // The promotion tab swaps the list's adapter, so the wait checks the adapter type as well
        // as a non-empty count.
        waitFor(() -> list.getAdapter() instanceof PromotionListAdapter && count(visitors, R.id.rv_list) > 0);
    }

    @Test
    public void showMyMemberCode() {
        signIn(PARTNER);
        Activity code = openFromMine(R.id.ll_my_promotion);
        assertEquals("会员码", text(code, R.id.tv_title));
        // The code image is set once its data arrives.
        waitFor(() -> ((android.widget.ImageView) code.findViewById(R.id.iv_code)).getDrawable() != null);
    }

    @Test
    public void applyToSettleInAsASupplier() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_supplier_settled);
        Activity apply = next(login);
        type(apply, R.id.et_company_name, "常州灯具厂");
        type(apply, R.id.et_contact, "王五");
        type(apply, R.id.et_phone, "13700000055");
        type(apply, R.id.et_type, "灯具");
        click(apply, R.id.btn_sure);
        // Submitting before a code is requested keeps the form open.
        assertFalse(apply.isFinishing());
        click(apply, R.id.tv_get_code);
        type(apply, R.id.et_code, code("13700000055"));
        click(apply, R.id.btn_sure);
        waitFor(apply::isFinishing);
        // The newest supplier_applies row must hold the company name in its user_name field.
        assertEquals("常州灯具厂", store().rows("supplier_applies").get(store().rows("supplier_applies").size() - 1)
                .get("user_name").getAsString());
    }

    @Test
    public void readAboutUsTerms() {
        signIn(PARTNER);
        Activity about = openFromMine(R.id.ll_about_us);
        LinearLayout content = about.findViewById(R.id.ll_content);
        // One child per about_us row in the store.
        waitFor(() -> content.getChildCount() == store().rows("about_us").size());
        content.getChildAt(0).performClick();
        Activity web = next(about);
        // The first entry opens a web screen titled 服务条款.
        assertEquals("服务条款", text(web, R.id.tv_title));
    }

    @Test
    public void readAMessage() {
        signIn(PARTNER);
        Activity messages = openFromMine(R.id.ll_message);
        // tv_save shows the unread count, here containing 1.
        waitFor(() -> count(messages, R.id.rv_message) > 0 && text(messages, R.id.tv_save).contains("1"));
        clickRow(messages, R.id.rv_message, 0, 0);
        JsonObject message = store().rows("messages").get(0);
        // Opening the message marks it 已读 in the store, and the unread count drops to contain 0.
        waitFor(() -> "已读".equals(message.get("is_read").getAsString()) && text(messages, R.id.tv_save).contains("0"));
    }

    @Test
    public void anExpiredSessionGoesBackToLogin() {
        signIn(PARTNER);
        // Ending the session on the server side leaves the app holding a stale token.
        store().logout(SpUtils.getString(app(), "token"));
        show(HomeFragment.newInstance("", ""));
        waitFor(() -> !SpUtils.getBoolean(app(), "isLogin", true));
        // The login screen is started from the application, so the application's shadow holds the
        // intent.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void endTheTieToAServiceProviderButNotToOneself() {
        signIn(PARTNER);
        // A partner cannot end the tie to themselves: confirming leaves the role in place.
        click(start(ChooseIdentityActivity.class), R.id.tv_save);
        confirmDialog();
        // idle rather than waitFor, since nothing should change.
        idle();
        assertEquals("合伙人", SpUtils.getString(app(), "role_name"));
        signIn(MANAGER);
        click(start(ChooseIdentityActivity.class), R.id.tv_save);
        confirmDialog();
        waitFor(() -> "".equals(SpUtils.getString(app(), "role_name")));
        // For the manager the role is cleared locally and the stored roles list is emptied.
        assertEquals(0, store().find("users", "phone", MANAGER).getAsJsonArray("roles").size());
    }

    @Test
    public void recoverFromANetworkError() throws Exception {
        signIn(PARTNER);
        // The port is kept so the restarted server listens where the app already sends requests.
        int port = server.port();
        server.stop();
        MineFragment mine = show(new MineFragment());
        waitFor(() -> mine.getView().findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        idle();
        Intent error = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NetErrorActivity.class.getName(), error.getComponent().getClassName());
        // Only one error screen may be opened for the failed load.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(start(error), R.id.iv_empty);
        // Retrying while the server is still down starts another activity, which is reused below.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        error = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        server = BackendServer.start(port);
        // Signs in again against the new server before retrying.
        signIn(PARTNER);
        Activity net = start(error);
        click(net, R.id.iv_empty);
        // With the server back, retry closes the error screen at once, and the earlier Mine tab
        // reloads and hides its empty view.
        assertTrue(net.isFinishing());
        waitFor(() -> text(mine.getView(), R.id.tv_nickname).length() > 0);
        assertEquals(View.GONE, mine.getView().findViewById(R.id.ll_empty).getVisibility());
    }
}
