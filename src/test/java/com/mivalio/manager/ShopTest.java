/*
 * Robolectric tests that drive the shop screens end to end: they sign in as one of the roles,
 * start activities or fragments, tap views, and check both the screen and the rows of the backing
 * store. Each test chains screens through next(), which yields the activity the previous one
 * started, and uses waitFor() to poll until asynchronous loads settle. The shared helpers at the
 * bottom build common starting points: a loaded home tab, a confirm-order screen, a placed order
 * and a filed refund. The store is the only shared state. Its rows read back after a screen acts
 * show the changes that screen made.
 */
package com.mivalio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Json;
import backend.Store;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mivalio.manager.activity.AddAddressActivity;
import com.mivalio.manager.activity.AddressListActivity;
import com.mivalio.manager.activity.AfterSaleOrderActivity;
import com.mivalio.manager.activity.ApplyForAfterSalesActivity;
import com.mivalio.manager.activity.CartActivity;
import com.mivalio.manager.activity.ClassificationActivity;
import com.mivalio.manager.activity.CommodityListActivity;
import com.mivalio.manager.activity.ConfirmOrderActivity;
import com.mivalio.manager.activity.ConsultDetailActivity;
import com.mivalio.manager.activity.DiscountAreaActivity;
import com.mivalio.manager.activity.DiscountAreaDetailActivity;
import com.mivalio.manager.activity.LogisticsDetailsActivity;
import com.mivalio.manager.activity.MainActivity;
import com.mivalio.manager.activity.MyAfterSaleOrderActivity;
import com.mivalio.manager.activity.MyAfterSaleOrderDetailActivity;
import com.mivalio.manager.activity.MyOrderDetailActivity;
import com.mivalio.manager.activity.MyOrderListActivity;
import com.mivalio.manager.activity.OrderDetailActivity;
import com.mivalio.manager.activity.OrderManagementActivity;
import com.mivalio.manager.activity.PayActivity;
import com.mivalio.manager.activity.PhotosViewActivity;
import com.mivalio.manager.activity.PhotosViewActivity2;
import com.mivalio.manager.activity.ProductAreaActivity;
import com.mivalio.manager.activity.ProductDetailsActivity;
import com.mivalio.manager.activity.ProductDetailsNewActivity;
import com.mivalio.manager.activity.QuicklyCalculateActivity;
import com.mivalio.manager.activity.SearchActivity;
import com.mivalio.manager.activity.SearchDetailNewActivity;
import com.mivalio.manager.activity.WebURlActivity;
import com.mivalio.manager.bean.AddressListBean;
import com.mivalio.manager.bean.UsedInvoicesBean;
import com.mivalio.manager.fragment.HomeFragment;
import com.mivalio.manager.fragment.MyOrderFragment;
import com.mivalio.manager.service.Config;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Inherits sign-in, screen starting, polling and store access from AppTest. The role constants
 * PARTNER, MANAGER, SALES and BUYER pick which user later calls act as.
 */
public class ShopTest extends AppTest {

    /**
     * The qualifiers fix a 360x640dp xxhdpi screen, so inSight() measures against a known viewport
     * rather than a default size.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void homeListsProductsAndOpensTheGoodsDetail() {
        signIn(PARTNER);
        HomeFragment home = show(HomeFragment.newInstance("", ""));
        RecyclerView products = home.getView().findViewById(R.id.rv_home_product);
        // Waits for the product list and also for tv_message to read "1". Both come from separate
        // loads, and the tap below needs the list populated.
        waitFor(() -> count(products) > 0 && "1".equals(text(home.getView(), R.id.tv_message)));
        clickItem(products, 0);
        ProductDetailsActivity detail = (ProductDetailsActivity) next(home.getActivity());
        waitFor(() -> text(detail, R.id.tv_product_name).length() > 0);
        // Only checks that name and price fall on the screen after loading, not their values.
        assertTrue("name and price in sight", inSight(detail.findViewById(R.id.tv_product_name)) && inSight(detail.findViewById(R.id.tv_money_start)));
    }

    /**
     * A hot keyword tap leads to the results screen, and a result tap opens the new-style detail
     * screen rather than ProductDetailsActivity.
     */
    @Test
    public void searchByAHotKeyword() {
        signIn(PARTNER);
        SearchActivity search = start(SearchActivity.class);
        RecyclerView hot = search.findViewById(R.id.rv_search_hot);
        waitFor(() -> count(hot) > 0);
        clickItem(hot, 0);
        SearchDetailNewActivity results = (SearchDetailNewActivity) next(search);
        RecyclerView found = results.findViewById(R.id.rv_search_product);
        waitFor(() -> count(found) > 0);
        clickItem(found, 0);
        assertTrue(next(results) instanceof ProductDetailsNewActivity);
    }

    @Test
    public void searchATypedKeywordThenClearTheHistory() {
        signIn(PARTNER);
        SearchActivity search = start(SearchActivity.class);
        TextView box = search.findViewById(R.id.et_search);
        // The typed keyword must match exactly two products in the seeded store, because the wait
        // below expects two results.
        box.setText("插座");
        shadowOf(search).setCurrentFocus(box);
        // Only a key-down Enter event is sent; the search screen then starts the results screen.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        SearchDetailNewActivity results = (SearchDetailNewActivity) next(search);
        waitFor(() -> count(results.findViewById(R.id.rv_search_product)) == 2);
        // A second search screen is started to read the history list, which should now hold the
        // one keyword typed above.
        SearchActivity again = start(SearchActivity.class);
        RecyclerView history = again.findViewById(R.id.rv_search_history);
        waitFor(() -> count(history) == 1);
        click(again, R.id.iv_delete);
        // The delete icon must clear both the visible history and the search_logs table. Polling
        // both makes sure the row is gone and not just hidden.
        waitFor(() -> count(history) == 0 && store().rows("search_logs").isEmpty());
    }

    @Test
    public void browseACategory() {
        signIn(PARTNER);
        ClassificationActivity classes = start(ClassificationActivity.class);
        RecyclerView groups = classes.findViewById(R.id.rv_category);
        waitFor(() -> count(groups) > 0);
        // Taps the first third-level entry inside the first category group. Each group row carries
        // its own nested list rv_third2.
        clickItem(holder(groups, 0).itemView.findViewById(R.id.rv_third2), 0);
        SearchDetailNewActivity results = (SearchDetailNewActivity) next(classes);
        // The third-level id passed on has three numeric parts joined by hyphens, for example
        // "4-12-57".
        assertTrue(results.getIntent().getStringExtra("class_third_id").matches("\\d+-\\d+-\\d+"));
        waitFor(() -> count(results.findViewById(R.id.rv_search_product)) > 0);
    }

    @Test
    public void productAreaOpensASpec() {
        signIn(PARTNER);
        // type "1" selects which product area is listed; the same extra is used in
        // productAreaLoadsTheNextPage.
        ProductAreaActivity area = start(new Intent(app(), ProductAreaActivity.class).putExtra("type", "1"));
        RecyclerView list = area.findViewById(R.id.rv_search_product);
        waitFor(() -> count(list) > 0);
        clickItem(list, 0);
        ProductDetailsNewActivity spec = (ProductDetailsNewActivity) next(area);
        waitFor(() -> text(spec, R.id.tv_product_name).length() > 0);
    }

    @Test
    public void discountAreaOpensADiscount() {
        signIn(PARTNER);
        DiscountAreaActivity area = start(DiscountAreaActivity.class);
        RecyclerView list = area.findViewById(R.id.rv_discount);
        // Exactly two discounts are seeded. The first one must show "8.5折" on its detail screen.
        waitFor(() -> count(list) == 2);
        clickItem(list, 0);
        DiscountAreaDetailActivity detail = (DiscountAreaDetailActivity) next(area);
        waitFor(() -> text(detail, R.id.tv_product_name).length() > 0);
        assertEquals("8.5折", text(detail, R.id.tv_discount));
    }

    @Test
    public void photosOpenAtTheTappedPicture() {
        Intent intent = new Intent(app(), PhotosViewActivity.class);
        intent.putExtra("photo_list", new ArrayList<>(Arrays.asList("a.png", "b.png", "c.png")));
        intent.putExtra("photo_position", 1);
        // photo_position is zero-based while the counter is one-based: position 1 of three photos
        // shows "2/3".
        assertEquals("2/3", text(start(intent), R.id.tv_number));
        // PhotosViewActivity2 shows a single URL and takes its title from the "title" extra.
        Intent one = new Intent(app(), PhotosViewActivity2.class).putExtra("title", "图片").putExtra("PhotoUrl", "a.png");
        assertEquals("图片", text(start(one), R.id.tv_title));
    }

    @Test
    public void addASpecToTheCart() {
        // signIn returns the user as a JsonObject. Its id is used to count the cart rows that
        // belong to this user.
        int uid = signIn(MANAGER).get("id").getAsInt();
        ProductDetailsActivity detail = start(new Intent(app(), ProductDetailsActivity.class).putExtra("id", "1"));
        RecyclerView specs = detail.findViewById(R.id.rv_specification);
        waitFor(() -> count(specs) > 0);
        ((ViewGroup) holder(specs, 0).itemView.findViewById(R.id.adderview)).getChildAt(2).performClick();
        click(detail, R.id.tv_add_cart);
        // Polls the store rather than the screen, since adding to the cart has no local list to
        // check.
        waitFor(() -> store().where("carts", "user_id", uid).size() == 1);
    }

    @Test
    public void settleTheCart() {
        int uid = signIn(MANAGER).get("id").getAsInt();
        // The cart row is put in the store before the screen starts, so the first load already
        // shows it.
        store().add("carts", Json.o("user_id", uid, "spec_id", 1, "num", 2, "created_at", Store.now()));
        CartActivity cart = start(CartActivity.class);
        waitFor(() -> count(cart.findViewById(R.id.rv_cart)) == 1);
        // With one row, the list is visible and the go-shopping empty state is hidden.
        assertTrue("list shown, empty state hidden", cart.findViewById(R.id.rv_cart).isShown() && !cart.findViewById(R.id.tv_go_shopping).isShown());
        ((CheckBox) cart.findViewById(R.id.cb_circle_cart)).setChecked(true);
        click(cart, R.id.tv_settlement);
        ConfirmOrderActivity confirm = (ConfirmOrderActivity) next(cart);
        // The cart passes its checked ids as a String[] under "cart_id", the same form
        // confirmOrder() builds by hand.
        assertEquals(1, ((String[]) confirm.getIntent().getSerializableExtra("cart_id")).length);
    }

    @Test
    public void deletingFromTheCartKeepsAnItemUncheckedAfterSelectAll() {
        int uid = signIn(MANAGER).get("id").getAsInt();
        // Two rows with different specs, so deleting one can be told apart from deleting all.
        store().add("carts", Json.o("user_id", uid, "spec_id", 1, "num", 1, "created_at", Store.now()));
        store().add("carts", Json.o("user_id", uid, "spec_id", 3, "num", 1, "created_at", Store.now()));
        CartActivity cart = start(CartActivity.class);
        RecyclerView list = cart.findViewById(R.id.rv_cart);
        waitFor(() -> count(list) == 2);
        // Edit mode has to be on for tv_delete to act.
        click(cart, R.id.tv_edit);
        ((CheckBox) cart.findViewById(R.id.cb_circle_cart)).setChecked(true);
        // Lets the select-all change reach the rows before one of them is unchecked.
        idle();
        // Unchecks the first item inside the first group's nested rv_shop_type list. Only the
        // other row stays checked, so delete removes one row and one stays in the store.
        clickChild(holder(list, 0).itemView.findViewById(R.id.rv_shop_type), 0, R.id.cb_choose);
        click(cart, R.id.tv_delete);
        waitFor(() -> count(list) == 1);
        assertEquals(1, store().rows("carts").size());
    }

    @Test
    public void confirmAnOrderAndGoToPay() {
        ConfirmOrderActivity confirm = confirmOrder();
        // The partner's saved address fills the address block, and the empty-address prompt stays
        // hidden.
        assertTrue("saved address shown", confirm.findViewById(R.id.tv_name).isShown() && !confirm.findViewById(R.id.ll_empty_address).isShown());
        // The specifications icon of the first order row opens the commodity list, which holds the
        // single cart item.
        clickChild(confirm.findViewById(R.id.rv_order), 0, R.id.iv_specifications);
        CommodityListActivity goods = (CommodityListActivity) next(confirm);
        assertEquals(1, count(goods.findViewById(R.id.rv_commodity)));
        // Submitting the order starts PayActivity once the order is saved. The wait covers that
        // delay.
        click(confirm, R.id.tv_pay);
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        PayActivity pay = (PayActivity) next(confirm);
        // The pay screen shows the order_id of the single saved order.
        assertEquals(store().rows("orders").get(0).get("order_id").getAsString(), text(pay, R.id.tv_order));
    }

    @Test
    public void pickADeliveryAddress() {
        ConfirmOrderActivity confirm = confirmOrder();
        click(confirm, R.id.ll_choose_address);
        // The address list is started for a result, so that intent is taken and started by hand;
        // the same intent is later used to deliver the result back.
        Intent asked = shadowOf(confirm).getNextStartedActivityForResult().intent;
        AddressListActivity addresses = start(asked);
        RecyclerView list = addresses.findViewById(R.id.rv_address);
        waitFor(() -> count(list) == 1);
        // Edits the only address through its edit icon. Saving must refresh the list row with the
        // new contact name.
        clickChild(list, 0, R.id.iv_edit);
        AddAddressActivity edit = (AddAddressActivity) next(addresses);
        type(edit, R.id.et_person, "陈明");
        click(edit, R.id.btn_save);
        waitFor(() -> "陈明".equals(text(holder(list, 0).itemView, R.id.tv_name)));
        clickItem(list, 0);
        // Tapping a row closes the list with result code 10002 and returns the chosen
        // AddressListBean under "Address".
        assertEquals(10002, shadowOf(addresses).getResultCode());
        Intent picked = shadowOf(addresses).getResultIntent();
        assertEquals("陈明", ((AddressListBean) picked.getSerializableExtra("Address")).getContacts());
        // Feeds the picked address back as if the list had returned, so the confirm screen shows
        // the new contact.
        shadowOf(confirm).receiveResult(asked, 10002, picked);
        assertEquals("陈明", text(confirm, R.id.tv_name));
        // The same code with an intent that has no address clears the chosen one and brings back
        // the empty-address state.
        shadowOf(confirm).receiveResult(asked, 10002, new Intent());
        waitFor(() -> confirm.findViewById(R.id.ll_empty_address).isShown());
        click(confirm, R.id.tv_pay);
        idle();
        // With no address, tapping pay creates no order row.
        assertTrue("no order without an address", store().rows("orders").isEmpty());
    }

    @Test
    public void payAnOrderThatTheServiceLeavesUnpaid() {
        String cId = placeOrder();
        // The order is passed by its c_id under "orderId", and the amount as a preformatted
        // string.
        Intent intent = new Intent(app(), PayActivity.class).putExtra("orderId", cId).putExtra("money", "229.00");
        PayActivity pay = start(intent);
        click(pay, R.id.ll_wechat);
        click(pay, R.id.btn_sure);
        // Choosing the WeChat channel and confirming records a payment, which the store leaves
        // "unpaid", and a dialog appears.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("unpaid", store().rows("payments").get(0).get("status").getAsString());
        // Confirming the dialog finishes the pay screen without changing the order, which stays
        // "待付款".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(pay.isFinishing());
        assertEquals("待付款", store().find("orders", "c_id", cId).get("trade_status").getAsString());
        PayActivity again = start(intent);
        click(again, R.id.ll_wechat);
        // On the second attempt the bank row is tapped after WeChat.
        click(again, R.id.ll_bank);
        click(again, R.id.btn_sure);
        idle();
        // The payment count stays at 1, so submitting with the bank row chosen records no further
        // payment.
        assertEquals("the bank row sends no earlier channel", 1, store().rows("payments").size());
    }

    @Test
    public void followMyOrders() {
        String cId = placeOrder();
        // The store row returned by find is changed in place; the list loaded next reads the new
        // status.
        store().find("orders", "c_id", cId).addProperty("trade_status", "已完成");
        MyOrderListActivity orders = start(new Intent(app(), MyOrderListActivity.class).putExtra("pos", "0"));
        // With pos "0" the first fragment is the all-orders tab read here.
        MyOrderFragment all = (MyOrderFragment) orders.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = all.getView().findViewById(R.id.rv_order);
        waitFor(() -> count(list) == 1);
        // A completed order offers the invoice and buy-again actions in its two row buttons.
        assertEquals("申请开票", text(holder(list, 0).itemView, R.id.tv_submit1));
        assertEquals("再次购买", text(holder(list, 0).itemView, R.id.tv_submit2));
        clickChild(list, 0, R.id.ll_order);
        MyOrderDetailActivity detail = (MyOrderDetailActivity) next(orders);
        waitFor(() -> "已完成".equals(text(detail, R.id.tv_state)));
        assertEquals(cId, detail.getIntent().getStringExtra("id"));
        // tv_type is hidden for a completed order.
        assertTrue("no countdown once completed", !detail.findViewById(R.id.tv_type).isShown());
    }

    @Test
    public void followAParcel() {
        JsonObject order = store().find("orders", "c_id", placeOrder());
        // The order is set to a shipped state with a carrier, tracking number and a two-entry
        // track. The detail and logistics screens read these fields.
        order.addProperty("trade_status", "待收货");
        order.addProperty("logistics_name", "顺丰速运");
        order.addProperty("logistics_no", "SF1001");
        order.add("track", Json.a(Arrays.asList(Json.o("AcceptTime", Store.now(), "AcceptStation", "已揽收", "Action", "揽收"),
                Json.o("AcceptTime", Store.now(), "AcceptStation", "运输中", "Action", "在途"))));
        MyOrderDetailActivity detail = start(new Intent(app(), MyOrderDetailActivity.class).putExtra("id", order.get("c_id").getAsString()));
        waitFor(() -> "待收货".equals(text(detail, R.id.tv_state)));
        assertTrue("the tracking number shows in the logistics row", detail.findViewById(R.id.tv_shipment_number).isShown());
        click(detail, R.id.ll_logistics);
        LogisticsDetailsActivity parcel = (LogisticsDetailsActivity) next(detail);
        // The tracking number appears at the end of tv_logistics_no, after any label text.
        waitFor(() -> text(parcel, R.id.tv_logistics_no).endsWith("SF1001"));
        // One logistics row per track entry: two entries, two rows.
        assertEquals(2, count(parcel.findViewById(R.id.rv_logistics)));
    }

    @Test
    public void applyForAfterSales() {
        ApplyForAfterSalesActivity apply = applyForRefund();
        // Submitting the refund opens the after-sale detail screen; applyForRefund already waited
        // for the refund row.
        waitFor(() -> shadowOf(apply).peekNextStartedActivity() != null);
        MyAfterSaleOrderDetailActivity detail = (MyAfterSaleOrderDetailActivity) next(apply);
        waitFor(() -> "仅退款".equals(text(detail, R.id.tv_type)));
        // Filing a refund moves the order's trade_status to "售后中".
        assertEquals("售后中", store().rows("orders").get(0).get("trade_status").getAsString());
        // For a refund-only request no return tracking number is shown.
        assertTrue("no return shipment for a refund only", !detail.findViewById(R.id.tv_tracking_number).isShown());
        click(detail, R.id.tv_refusal);
        // tv_refusal asks for confirmation in a dialog. Confirming it must produce the "取消成功"
        // toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null
                && "取消成功".equals(text(org.robolectric.shadows.ShadowToast.getLatestToast().getView(), android.R.id.message)));
    }

    @Test
    public void followAndCancelAnAfterSale() {
        applyForRefund();
        MyAfterSaleOrderActivity list = start(MyAfterSaleOrderActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_order);
        waitFor(() -> count(rows) == 1);
        // In the after-sale list, tv_submit2 opens the detail screen.
        clickChild(rows, 0, R.id.tv_submit2);
        assertTrue(next(list) instanceof MyAfterSaleOrderDetailActivity);
        // tv_submit1 cancels after a confirmation dialog. The refund row's refund_status becomes
        // "用户取消申请".
        clickChild(rows, 0, R.id.tv_submit1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "用户取消申请".equals(store().rows("refunds").get(0).get("refund_status").getAsString()));
    }

    @Test
    public void partnerSeesTheRefundOfASoldOrder() {
        applyForRefund();
        // The partner's after-sale screen takes the order's numeric id, not its c_id.
        String listId = store().rows("orders").get(0).get("id").getAsString();
        AfterSaleOrderActivity refund = start(new Intent(app(), AfterSaleOrderActivity.class).putExtra("id", listId));
        waitFor(() -> "买家申请退款/退货".equals(text(refund, R.id.tv_state)));
        assertEquals("售后类型：仅退款", text(refund, R.id.tv_type));
    }

    @Test
    public void quickCalculation() {
        QuicklyCalculateActivity calc = start(QuicklyCalculateActivity.class);
        type(calc, R.id.et_price, "200");
        type(calc, R.id.et_discount, "8.5");
        type(calc, R.id.et_commission, "10");
        click(calc, R.id.tv_calculate);
        // Worked figures: 200 at 8.5 gives 200 × 0.85 = 170.00 after discount, 200 − 170 = 30.00
        // off, and a 10 commission rate on 170 gives 17.00.
        assertEquals("折后价：170.00\n优惠：30.00\n提成：17.00", text(calc, R.id.tv_result));
    }

    @Test
    public void browseTheHomePage() {
        View home = home().getView();
        ViewGroup banner = home.findViewById(R.id.banner_home);
        // The banner's first child is its ViewPager; its adapter holds the two seeded banners.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(4, count(home.findViewById(R.id.rv_product_type)));
        assertEquals(4, count(home.findViewById(R.id.rv_hot_deals)));
        // tv_fans first shows 2. Tapping tv_today reloads it as 0, so the two counts cover
        // different ranges.
        waitFor(() -> "2".equals(text(home, R.id.tv_fans)));
        home.findViewById(R.id.tv_today).performClick();
        waitFor(() -> "0".equals(text(home, R.id.tv_fans)));
    }

    @Test
    public void browseAHomeSceneAndFilterItByPrice() {
        HomeFragment home = home();
        // The picture of the first popular category opens a search scoped by scene_id "3".
        clickChild(home.getView().findViewById(R.id.rv_popular_categories), 0, R.id.iv_picture);
        SearchDetailNewActivity results = (SearchDetailNewActivity) next(home.getActivity());
        assertEquals("3", results.getIntent().getStringExtra("scene_id"));
        RecyclerView found = results.findViewById(R.id.rv_search_product);
        waitFor(() -> count(found) == 5);
        click(results, R.id.tv_filter);
        // A highest price of 20 narrows the five scene products down to three.
        type(results, R.id.et_highest_price, "20");
        click(results, R.id.tv_carry_out);
        waitFor(() -> count(found) == 3);
    }

    @Test
    public void aHomeCategoryOpensItsWebPage() {
        HomeFragment home = home();
        // The fourth product type (position 3) is a link to a web page rather than a product list.
        clickItem(home.getView().findViewById(R.id.rv_product_type), 3);
        WebURlActivity web = (WebURlActivity) next(home.getActivity());
        assertEquals("装修指南", text(web, R.id.tv_title));
        // The web screen loads Config.BASE_URL followed by "pages/1".
        assertEquals(Config.BASE_URL + "pages/1", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aHotDealGoesIntoTheCartOrStraightToAnOrder() {
        HomeFragment home = home();
        clickItem(home.getView().findViewById(R.id.rv_hot_deals), 0);
        ProductDetailsNewActivity spec = (ProductDetailsNewActivity) next(home.getActivity());
        waitFor(() -> text(spec, R.id.tv_product_name).length() > 0);
        assertTrue("name and price in sight", inSight(spec.findViewById(R.id.tv_product_name)) && inSight(spec.findViewById(R.id.tv_money)));
        // The plus button is kept so it can be tapped again before buying.
        View plus = ((ViewGroup) spec.findViewById(R.id.addview)).getChildAt(2);
        plus.performClick();
        click(spec, R.id.tv_add_cart);
        // One cart row after adding, and the cart badge reads "1".
        waitFor(() -> store().rows("carts").size() == 1 && "1".equals(text(spec, R.id.tv_cart_number)));
        plus.performClick();
        click(spec, R.id.tv_buy);
        ConfirmOrderActivity confirm = (ConfirmOrderActivity) next(spec);
        // Buying now goes straight to confirm-order, which is ready once its pay button reads
        // "前往支付".
        waitFor(() -> "前往支付".equals(text(confirm, R.id.tv_pay)));
    }

    @Test
    public void shareASpecToWeChat() {
        List<BaseReq> sent = new ArrayList<>();
        // Replaces the app-wide WeChat API object with a proxy before the screen starts, so the
        // screen's share calls reach the proxy. sendReq calls are recorded in sent (list add
        // returns true); every other method returns null.
        MyApplication.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> "sendReq".equals(method.getName()) ? sent.add((BaseReq) args[0]) : null);
        signIn(PARTNER);
        ProductDetailsNewActivity spec = start(new Intent(app(), ProductDetailsNewActivity.class).putExtra("id", "1"));
        waitFor(() -> text(spec, R.id.tv_product_name).length() > 0);
        // icon_search2 opens the share dialog here.
        click(spec, R.id.icon_search2);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_weChat_friends).performClick();
        waitFor(() -> sent.size() == 1);
        WXMiniProgramObject program = (WXMiniProgramObject) ((SendMessageToWX.Req) sent.get(0)).message.mediaObject;
        // Sharing to a friend sends a mini-program object. Its path ends with the good id and the
        // sharer's partner and user ids.
        assertTrue(program.path.endsWith("good_id=1&share_partner_id=1&share_user_id=1"));
        click(spec, R.id.icon_search2);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_friends).performClick();
        waitFor(() -> sent.size() == 2);
        // The moments choice sends the second request to the timeline scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) sent.get(1)).scene);
    }

    @Test
    public void partnerChangesASoldOrderPriceButNotBelowSupply() {
        JsonObject order = store().find("orders", "c_id", placeOrder());
        OrderManagementActivity orders = start(OrderManagementActivity.class);
        ViewPager pager = orders.findViewById(R.id.view_pager);
        // The order list is in the first page fragment of the view pager, reached through its
        // FragmentPagerAdapter.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rv_order);
        waitFor(() -> count(list) == 1);
        clickChild(list, 0, R.id.ll_order);
        OrderDetailActivity detail = (OrderDetailActivity) next(orders);
        waitFor(() -> "待付款".equals(text(detail, R.id.tv_state)));
        // A fresh order has no after-sale reasons row.
        assertTrue("no after-sale rows before one", !detail.findViewById(R.id.tv_after_sale_reasons).isShown());
        click(detail, R.id.tv_change_price);
        Dialog price = ShadowDialog.getLatestDialog();
        ((TextView) price.findViewById(R.id.et_price)).setText(".");
        price.findViewById(R.id.tv_sure).performClick();
        assertTrue(price.isShowing());
        ((TextView) price.findViewById(R.id.et_price)).setText("100");
        price.findViewById(R.id.tv_sure).performClick();
        assertTrue(price.isShowing());
        ((TextView) price.findViewById(R.id.et_price)).setText("180");
        price.findViewById(R.id.tv_sure).performClick();
        // 180 is accepted. The live order row gets goods_total_money "180.00" and the detail shows
        // "21.00" in tv_order_change_price.
        waitFor(() -> "180.00".equals(order.get("goods_total_money").getAsString()) && "21.00".equals(text(detail, R.id.tv_order_change_price)));
    }

    @Test
    public void cancelAndReopenAnInquiryFromItsDetail() {
        signIn(SALES);
        // Inquiry 3 is seeded as "待报价" and is viewed by the sales role.
        ConsultDetailActivity consult = start(new Intent(app(), ConsultDetailActivity.class).putExtra("id", "3"));
        waitFor(() -> "待报价".equals(text(consult, R.id.tv_status)));
        click(consult, R.id.tv_cancel_inquiry);
        waitFor(() -> "已关闭".equals(text(consult, R.id.tv_status)));
        // tv_contact reopens the closed inquiry. The store row must also return to "待报价", not just
        // the screen.
        click(consult, R.id.tv_contact);
        waitFor(() -> "待报价".equals(text(consult, R.id.tv_status)));
        assertEquals("待报价", store().get("consults", 3).get("trade_status").getAsString());
    }

    @Test
    public void changeAQuantityAndDeleteFromTheCartTab() {
        int uid = signIn(MANAGER).get("id").getAsInt();
        JsonObject row = store().add("carts", Json.o("user_id", uid, "spec_id", 1, "num", 2, "created_at", Store.now()));
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_cart);
        // After tapping tv_cart, the cart tab is the second fragment of the main activity.
        View cart = main.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView list = cart.findViewById(R.id.rv_cart);
        waitFor(() -> count(list) == 1);
        // The plus button of the first item in the first group, inside the nested rv_shop_type
        // list.
        View plus = ((ViewGroup) holder(holder(list, 0).itemView.findViewById(R.id.rv_shop_type), 0).itemView.findViewById(R.id.adderview)).getChildAt(2);
        assertTrue(plus.isEnabled());
        plus.performClick();
        // One tap raises the stored quantity from 2 to 3. row is the live store object, so the
        // wait sees the update.
        waitFor(() -> row.get("num").getAsInt() == 3);
        cart.findViewById(R.id.tv_edit).performClick();
        assertTrue("edit mode swaps 结算 for 删除", cart.findViewById(R.id.tv_delete).isShown() && !cart.findViewById(R.id.tv_settlement).isShown());
        ((CheckBox) cart.findViewById(R.id.cb_circle_cart)).setChecked(true);
        // With select-all checked in edit mode, delete empties both the store and the list.
        cart.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> store().rows("carts").isEmpty() && count(list) == 0);
    }

    @Test
    public void cancellingAnOrderNeedsAReason() {
        JsonObject order = store().find("orders", "c_id", placeOrder());
        MyOrderListActivity orders = start(new Intent(app(), MyOrderListActivity.class).putExtra("pos", "1"));
        // With pos "1" the second fragment shows the order placed above.
        RecyclerView list = orders.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_order);
        waitFor(() -> count(list) == 1);
        clickChild(list, 0, R.id.tv_submit1);
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Confirming with no reason chosen leaves the dialog open.
        reasons.findViewById(R.id.tv_sure).performClick();
        assertTrue(reasons.isShowing());
        // Choosing the first reason lets cancelling go through.
        clickChild(reasons.findViewById(R.id.rv_reason), 0, R.id.ll_reason);
        reasons.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "已取消".equals(order.get("trade_status").getAsString())
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void submittingNeedsTheAgreementAndAnEmailForAnInvoice() {
        ConfirmOrderActivity confirm = confirmOrder();
        // iv_check is the agreement box. Turning it off makes pay do nothing (the store check
        // below shows no order), then it is turned back on.
        click(confirm, R.id.iv_check);
        click(confirm, R.id.tv_pay);
        click(confirm, R.id.iv_check);
        click(confirm, R.id.ll_invoice);
        UsedInvoicesBean.ListBean title = new Gson().fromJson("{\"id\":7,\"payer_name\":\"张三\"}", UsedInvoicesBean.ListBean.class);
        // Returns an invoice title with id 7 under "invoiced" with code 10004, as the invoice
        // picker would. The request intent taken here has to match the one the screen started.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivityForResult().intent, 10004, new Intent().putExtra("invoiced", title));
        assertTrue("email asked for an invoice", confirm.findViewById(R.id.et_mail).isShown());
        click(confirm, R.id.tv_pay);
        idle();
        // With an invoice chosen but no email, no order is made.
        assertTrue(store().rows("orders").isEmpty());
        type(confirm, R.id.et_mail, "zs@example.com");
        click(confirm, R.id.tv_pay);
        waitFor(() -> store().rows("orders").size() == 1);
        // Once the email is given, the order stores the title's id as invoice_id.
        assertEquals("7", store().rows("orders").get(0).get("invoice_id").getAsString());
    }

    @Test
    public void onlyBuyingRolesGetTheCartBarAndSupplyPrices() {
        signIn(SALES);
        ProductDetailsActivity sales = start(new Intent(app(), ProductDetailsActivity.class).putExtra("id", "1"));
        waitFor(() -> text(sales, R.id.tv_product_name).length() > 0);
        // The sales role sees no bottom cart bar, only the model list.
        assertEquals(View.GONE, sales.findViewById(R.id.ll_bottom).getVisibility());
        assertTrue("no cart button for sales", !sales.findViewById(R.id.tv_add_cart).isShown() && sales.findViewById(R.id.rv_product_model).isShown());
        // The same spec shows 199.00 to sales but 159.00 to a buyer. The lower figure is the
        // supply price for buying roles.
        assertEquals("199.00", text(sales, R.id.tv_money_start));
        signIn(BUYER);
        ProductDetailsActivity buyer = start(new Intent(app(), ProductDetailsActivity.class).putExtra("id", "1"));
        waitFor(() -> text(buyer, R.id.tv_product_name).length() > 0);
        assertEquals(View.VISIBLE, buyer.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("159.00", text(buyer, R.id.tv_money_start));
    }

    @Test
    public void productAreaLoadsTheNextPage() {
        signIn(PARTNER);
        // Ten copies of spec 1 are added to the seeded specs so the area has more rows than one
        // page.
        for (int i = 0; i < 10; i++) store().add("specs", store().get("specs", 1).deepCopy());
        ProductAreaActivity area = start(new Intent(app(), ProductAreaActivity.class).putExtra("type", "1"));
        RecyclerView list = area.findViewById(R.id.rv_search_product);
        // The first page holds 10 rows; autoLoadMore fetches the next page, bringing the list to
        // 16.
        waitFor(() -> count(list) == 10);
        ((SmartRefreshLayout) area.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> count(list) == 16);
    }

    /** The partner's home tab with its lists loaded. */
    private HomeFragment home() {
        // Signs in before the fragment is shown, since the fragment loads the partner's data.
        signIn(PARTNER);
        HomeFragment home = show(HomeFragment.newInstance("", ""));
        // All three lists must be filled, because the tests using this fragment tap into each of
        // them.
        waitFor(() -> count(home.getView().findViewById(R.id.rv_product_type)) > 0
                && count(home.getView().findViewById(R.id.rv_hot_deals)) > 0 && count(home.getView().findViewById(R.id.rv_popular_categories)) > 0);
        return home;
    }

    /** The partner's confirm-order screen for one spec in the cart, preview loaded. */
    private ConfirmOrderActivity confirmOrder() {
        // The cart row is added directly to the store rather than through the cart screen.
        int uid = signIn(PARTNER).get("id").getAsInt();
        JsonObject cart = store().add("carts", Json.o("user_id", uid, "spec_id", 1, "num", 1, "created_at", Store.now()));
        // The id of the new cart row is passed in the same one-element String[] form the cart
        // screen sends.
        Intent intent = new Intent(app(), ConfirmOrderActivity.class).putExtra("cart_id", new String[]{cart.get("id").getAsString()});
        ConfirmOrderActivity confirm = start(intent);
        waitFor(() -> "前往支付".equals(text(confirm, R.id.tv_pay)));
        return confirm;
    }

    /** Submits an order through the confirm-order screen; returns its c_id. */
    private String placeOrder() {
        ConfirmOrderActivity confirm = confirmOrder();
        // Pay submits the order. The pay screen being started marks that the order row exists.
        click(confirm, R.id.tv_pay);
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        // Reads the first orders row, so it relies on the store holding no earlier order.
        return store().rows("orders").get(0).get("c_id").getAsString();
    }

    /** Applies for a refund of a paid order of the partner's through the after-sales screen. */
    private ApplyForAfterSalesActivity applyForRefund() {
        String cId = placeOrder();
        // A placed order starts as "待付款". It is moved to "待发货" before the refund is filed.
        store().find("orders", "c_id", cId).addProperty("trade_status", "待发货");
        ApplyForAfterSalesActivity apply = start(new Intent(app(), ApplyForAfterSalesActivity.class).putExtra("id", cId));
        // tv_order_number ends with the c_id once the order has loaded.
        waitFor(() -> text(apply, R.id.tv_order_number).endsWith(cId));
        click(apply, R.id.ll_type);
        // The type and reason choices are found by their shown text in pickers opened by the rows
        // above.
        clickText(apply, "仅退款");
        click(apply, R.id.ll_after_sale_reasons);
        clickText(apply, "不想买了");
        click(apply, R.id.tv_submit2);
        // Waits for the store row, not for a screen, because the tests calling this read the
        // refund row.
        waitFor(() -> store().rows("refunds").size() == 1);
        return apply;
    }

    private static android.app.Application app() {
        // The Robolectric application, used as the context for every test intent.
        return RuntimeEnvironment.getApplication();
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // A RecyclerView binds holders only for rows it has laid out. Measuring at exactly
        // 1080x4000 px and laying out makes rows within that height available; a row beyond it
        // gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        // A list with no adapter yet counts as 0, so waitFor predicates can be polled before
        // loading sets one.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static void clickItem(View list, int position) {
        holder((RecyclerView) list, position).itemView.performClick();
        // Runs the work the click posted to the main looper, such as starting the next activity,
        // before the caller reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickChild(View list, int position, int id) {
        holder((RecyclerView) list, position).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text shown in the activity's window (popups included). */
    private static void clickText(Activity a, String label) {
        // Searches from the window's decor view. A missing label fails with an assertion naming
        // it, not with a null pointer.
        View v = find(a.getWindow().getDecorView(), label);
        assertTrue("no " + label, v != null);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String label) {
        // The label must match the shown text exactly after trimming, so partial matches do not
        // count.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            // Children are searched last to first, so the view added last, drawn on top, wins when
            // two carry the same text.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) v).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        // Null when no view in this subtree shows the label.
        return null;
    }
}
