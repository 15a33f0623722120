package com.mivalio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Json;

import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.JsonObject;
import com.mivalio.manager.activity.AddBankActivity;
import com.mivalio.manager.activity.BankActivity;
import com.mivalio.manager.activity.BankCardSettingsActivity;
import com.mivalio.manager.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

public class BankTest extends AppTest {

    @Test
    public void seeMyBankCards() {
        // The signed-in user's store id ties seeded cards and the checked rows to this account.
        int uid = signIn(PARTNER).get("id").getAsInt();
        // Two cards for one user where only the second is default (is_default 1); the header is
        // expected to show that one, ending 5678, while the list holds both.
        card(uid, "6222020000001234", 0);
        card(uid, "6222020000005678", 1);
        // show() hosts the fragment in a plain FragmentActivity, so next() reads the activity that
        // host was asked to start.
        MineFragment mine = show(new MineFragment());
        mine.getView().findViewById(R.id.ll_bank_card_management).performClick();
        BankActivity bank = (BankActivity) next(mine.getActivity());
        // Both conditions are polled together, because the header and the list are filled by
        // server answers that may arrive at different times.
        waitFor(() -> "张三（尾号5678）".equals(text(bank, R.id.tv_bank_name))
                && ((RecyclerView) bank.findViewById(R.id.rv_bank_card)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void addThenEditABankCard() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        BankActivity bank = start(BankActivity.class);
        // A new card opens the settings screen with the approval-status row hidden, since there is
        // no status to show yet.
        click(bank, R.id.btn_add);
        BankCardSettingsActivity add = (BankCardSettingsActivity) next(bank);
        assertEquals(View.GONE, add.findViewById(R.id.ll_approval_status).getVisibility());
        // The bank must be picked first; its names come from the server, and pickBank waits for
        // them.
        pickBank(add);
        type(add, R.id.et_number, "6222020000001234");
        type(add, R.id.et_phone, "13800000001");
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_account_opening_branch, "西湖支行");
        click(add, R.id.btn_sure);
        // Saving finishes the settings screen, and the bank list is expected to reload and show
        // the new card in its header.
        waitFor(() -> add.isFinishing() && "张三（尾号1234）".equals(text(bank, R.id.tv_bank_name)));
        JsonObject saved = store().where("bank_cards", "user_id", uid).get(0);
        // Without the corporate tab the saved card has type 1; the corporate test below expects 2.
        assertEquals("1", saved.get("bank_card_type").getAsString());

        // Tapping the header card opens the same settings screen for editing, now showing the
        // unapproved status.
        click(bank, R.id.ll_bank);
        BankCardSettingsActivity edit = (BankCardSettingsActivity) next(bank);
        assertEquals("未审核", text(edit, R.id.tv_approval_status));
        type(edit, R.id.et_phone, "13800000009");
        click(edit, R.id.btn_sure);
        waitFor(edit::isFinishing);
        // This reads the row fetched before the edit, so it passes only if the store changes that
        // row in place rather than adding another.
        assertEquals("13800000009", saved.get("user_tel").getAsString());
    }

    @Test
    public void openACorporateAccount() throws Exception {
        int uid = signIn(PARTNER).get("id").getAsInt();
        BankActivity bank = start(BankActivity.class);
        click(bank, R.id.tv_save);
        AddBankActivity open = (AddBankActivity) next(bank);
        type(open, R.id.et_bank_card, "6222020000001234");
        type(open, R.id.et_phone, "13800000001");
        type(open, R.id.et_name, "张三");
        type(open, R.id.et_id_card, "330106199001011234");
        // A submit without the two ID photos must not create a bank_overall row.
        click(open, R.id.btn_sure);
        assertEquals(0, store().rows("bank_overall").size());
        // Uploads are numbered in order across the test, so the front photo is file 1 and the back
        // photo is file 2, which the backCertImg check relies on.
        photo(open, R.id.iv_front, 1);
        photo(open, R.id.iv_reverse, 2);
        click(open, R.id.btn_sure);
        waitFor(() -> store().rows("bank_overall").size() == 1);
        JsonObject account = store().rows("bank_overall").get(0);
        assertEquals(uid, account.get("user_id").getAsInt());
        assertTrue(account.get("backCertImg").getAsString().contains("/files/2/"));
    }

    @Test
    public void aCorporateCardWantsItsLineNumberAndCity() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        BankCardSettingsActivity add = start(BankCardSettingsActivity.class);
        pickBank(add);
        // The corporate tab swaps the personal name row for the line-number field.
        click(add, R.id.tv_public);
        assertEquals(View.GONE, add.findViewById(R.id.ll_name).getVisibility());
        assertTrue(add.findViewById(R.id.et_joint_number).isShown());
        type(add, R.id.et_number, "6222020000001234");
        type(add, R.id.et_phone, "13800000001");
        type(add, R.id.et_bank_card, "杭州某某公司");
        type(add, R.id.et_joint_number, "102331000123");
        // This first submit has no city chosen, so it must save nothing.
        click(add, R.id.btn_sure);
        // With the line number cleared and the city dialog confirmed, only the line number is
        // missing, and that submit must save nothing either.
        type(add, R.id.et_joint_number, "");
        click(add, R.id.ll_city);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(add, R.id.btn_sure);
        idle();
        assertTrue(store().rows("bank_cards").isEmpty());
        type(add, R.id.et_joint_number, "102331000123");
        click(add, R.id.btn_sure);
        waitFor(add::isFinishing);
        JsonObject card = store().where("bank_cards", "user_id", uid).get(0);
        assertEquals("2", card.get("bank_card_type").getAsString());
        assertEquals("102331000123", card.get("bank_line_no").getAsString());
        // The chosen-bank text is expected to equal the stored province and city joined, which is
        // the place picked in the dialog.
        assertEquals(text(add, R.id.tv_choose_bank), card.get("bank_proy").getAsString() + card.get("bank_city").getAsString());
    }

    @Test
    public void anApprovedCardIsLockedAndACardKeepsItsType() {
        int uid = signIn(PARTNER).get("id").getAsInt();
        // The card is marked approved (status 1) after it is added, on the row the store returned.
        card(uid, "6222020000001234", 1).addProperty("status", 1);
        BankActivity bank = start(BankActivity.class);
        // The header row appears only once the card list has arrived.
        waitFor(() -> bank.findViewById(R.id.ll_bank).getVisibility() == View.VISIBLE);
        click(bank, R.id.ll_bank);
        BankCardSettingsActivity edit = (BankCardSettingsActivity) next(bank);
        assertTrue(text(edit, R.id.tv_approval_status).startsWith("审核通过"));
        assertFalse(edit.findViewById(R.id.et_number).isEnabled());
        // On an existing personal card the corporate tab must not open its fields, so the card
        // keeps its type.
        click(edit, R.id.tv_public);
        assertEquals(View.GONE, edit.findViewById(R.id.ll_public).getVisibility());
        click(edit, R.id.btn_sure);
        // Saving an approved card finishes the screen at once, with no server answer to wait for.
        assertTrue(edit.isFinishing());
    }

    /** Picks the first bank the name box offers once the bank names have come. */
    private void pickBank(BankCardSettingsActivity screen) {
        AutoCompleteTextView banks = screen.findViewById(R.id.et_choose_bank);
        // The adapter stays empty until the bank names arrive from the server.
        waitFor(() -> banks.getAdapter().getCount() > 0);
        // The dropdown is never opened here, so a throwaway ListView carries the adapter and the
        // listener is called directly for position 0.
        ListView list = new ListView(screen);
        list.setAdapter(banks.getAdapter());
        banks.getOnItemClickListener().onItemClick(list, null, 0, 0);
    }

    @Test
    public void leaveWhileACardPhotoUploads() throws Exception {
        signIn(PARTNER);
        // Built directly rather than through start(), so the controller is not in the list
        // stopServer tears down, and the test can destroy it mid-upload itself.
        org.robolectric.android.controller.ActivityController<AddBankActivity> screen =
                org.robolectric.Robolectric.buildActivity(AddBankActivity.class).setup();
        String name = pick(screen.get(), R.id.iv_front);
        screen.pause().stop().destroy();
        // The upload is expected to finish as file 1 even though its screen is gone; the idle
        // after it lets the late answer reach the destroyed screen.
        waitFor(() -> store().file("files/1/" + name) != null);
        idle();
    }

    /** Taps a photo slot, picks a picture file and lets its upload (the n-th file) come back. */
    private void photo(AddBankActivity open, int id, int n) throws Exception {
        String name = pick(open, id);
        waitFor(() -> store().file("files/" + n + "/" + name) != null);
        idle();
    }

    /** Taps a photo slot and picks a picture file, whose upload starts; returns the file's name. */
    private static String pick(AddBankActivity open, int id) throws Exception {
        click(open, id);
        // The slot click asks for a result; its request intent is answered below.
        Intent asked = shadowOf(open).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("card", ".png");
        // Three bytes are enough for the upload to produce a stored file under the temp file's
        // name.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        ArrayList<Media> picked = new ArrayList<>();
        picked.add(new Media(file.getPath(), file.getName(), 1, 3, 1));
        // Replies with the picker's own result code and a one-item Media list, as the picker
        // would.
        shadowOf(open).receiveResult(asked, PickerActivity.RESULT_CODE, new Intent().putParcelableArrayListExtra(PickerActivity.EXTRA_RESULT, picked));
        return file.getName();
    }

    /**
     * Adds an unapproved (status 0) card of type 1 for the user and returns the stored row, which
     * callers may change further.
     */
    private JsonObject card(int uid, String no, int isDefault) {
        return store().add("bank_cards", Json.o("user_id", uid, "bank_account_name", "张三", "user_tel", "13800000001", "bank_name", "中国工商银行",
                "bank_code", "ICBC", "bank_card_no", no, "bank_card_type", "1", "bank_branch_name", "西湖支行", "is_default", isDefault, "status", 0));
    }
}
