/*
 * Shows the shopping cart as shops with their items in a RecyclerView, and lets the user check
 * shops and items, change quantities, delete items and go to settlement. Requests go through
 * CartPersenter (cartList, cartNumUpdate, cartDelete), and their results come back through the
 * CartContract.View callbacks below. Those callbacks update shopBeanslist, which is the same list
 * CartAdapter renders. Selection is kept in two places: the check flags on shops and items, and
 * sku_delete_map, which maps spec id to cart id and is what the delete and settle buttons read.
 * Every selection change recomputes the totals and posts an adapter refresh, and a successful
 * delete reloads the whole list, which clears the selection.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.CartAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.CartDeleteBean;
import com.mivalio.manager.bean.CartList;
import com.mivalio.manager.bean.ConfirmOrder;
import com.mivalio.manager.mvp.contract.CartContract;
import com.mivalio.manager.mvp.model.CartModel;
import com.mivalio.manager.mvp.persenter.CartPersenter;
import com.mivalio.manager.service.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartActivity extends BaseActivity<CartPersenter, CartModel> implements View.OnClickListener, CartContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.empty_iv)
    ImageView mEmptyIv;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.tv_go_shopping)
    TextView mTvGoShopping;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_product_number)
    TextView mTvProductNumber;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_cart)
    RecyclerView mRvCart;
    @BindView(R.id.ll_type)
    LinearLayout mLlType;
    @BindView(R.id.cb_circle_cart)
    CheckBox mCbCircleCart;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_settlement)
    TextView mTvSettlement;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;


    /**
     * Holds the shops, each with its items. The same instance is handed to CartAdapter, so changes
     * made here reach the screen after a notify. Each successful load clears and refills it rather
     * than replacing it.
     */
    private List<CartList> shopBeanslist = new ArrayList<>();
    private CartAdapter cartAdapter;
    private int commoditycount = 0;
    /**
     * Spec id and requested quantity from the latest quantity change. cartNumUpdate applies them
     * to the list only when the server answers, so a second change before that answer overwrites
     * them.
     */
    private String skuid_add,count_add;
    private RequestBody body;
    /**
     * Current selection, keyed by spec id (as a string) with the cart id as value. Keying by spec
     * id means selecting the same item again replaces its entry instead of adding a duplicate.
     */
    private HashMap<String,String> sku_delete_map = new HashMap<>();
    /**
     * Set to true when the header checkbox becomes checked and to false when it becomes unchecked;
     * read only when building a delete request.
     */
    private boolean all = false;

    @Override
    protected void initImmersionBar() {
        // Uses mView as the status-bar placeholder, asks for dark status-bar icons with a 0.2
        // alpha fallback, and lets the layout adjust for the soft keyboard.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {
        // Only pull-to-refresh is used, and every pull reloads the whole cart. finishRefresh(1000)
        // ends the animation after a 1000 ms delay whether or not the reload has answered.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.cartList();
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    @Override
    protected void initView() {
        mTvTitle.setText("购物车");
        // Sends the first list request. The screen is built in the cartList callback, not here.
        mPresenter.cartList();
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvEdit.setOnClickListener(this);
        mTvFinish.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
        mTvGoShopping.setOnClickListener(this);
        mTvSettlement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both strings start empty and collect ",cartId" pieces, so the leading comma has to be
        // cut before splitting.
        String final_skuid = "";
        String final_cartid = "";
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                // Edit mode swaps settlement for delete and hides ll_type; tv_finish below
                // reverses every one of these visibility changes.
                mTvEdit.setVisibility(View.GONE);
                mTvFinish.setVisibility(View.VISIBLE);
                mTvSettlement.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mLlType.setVisibility(View.GONE);
                setAddView(true);
                break;
            case R.id.tv_finish:
                mTvEdit.setVisibility(View.VISIBLE);
                mTvFinish.setVisibility(View.GONE);
                mTvSettlement.setVisibility(View.VISIBLE);
                mTvDelete.setVisibility(View.GONE);
                mLlType.setVisibility(View.VISIBLE);
                setAddView(false);
                break;
            case R.id.tv_delete://删除购物车
                if (sku_delete_map.isEmpty()){
                    Toast.makeText(mActivity,"请选择删除商品",Toast.LENGTH_SHORT).show();
                }else {
                    // Joins the cart ids in HashMap order, not display order. For example,
                    // {"12":"5","30":"9"} gives ",5,9", then "5,9" after substring(1), then
                    // ["5","9"].
                    for (String key : sku_delete_map.keySet()) {
                        final_skuid += ","+sku_delete_map.get(key);
                    }
                    final_skuid = final_skuid.substring(1,final_skuid.length());
                    Log.d("=====>final_skuid",final_skuid);
                    String[] cartIdList = final_skuid.split(",");
                    Gson gson = new Gson();
                    CartDeleteBean bean = new CartDeleteBean();
                    bean.setCart_id(cartIdList);
                    // Reflects the last header checkbox change, and holds only while every shop is
                    // still checked.
                    bean.setAll(all && allSelect() == shopBeanslist.size());
                    // The request goes out as a JSON body. The screen changes only in cartDelete,
                    // once the server answers.
                    bean.setType("2");
                    bean.setFrom("app");
                    String json = gson.toJson(bean);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                    mPresenter.cartDelete(body);
                }
                break;
            case R.id.tv_go_shopping:
                // Finishes this screen after starting MainActivity and posts the string event
                // "first" on the default EventBus.
                startActivity(new Intent(mActivity, MainActivity.class));
                this.finish();
                EventBus.getDefault().post("first");
                break;
            case R.id.tv_settlement://去结算
                if(sku_delete_map.isEmpty()){
                    Toast.makeText(mActivity, "请选择商品结算", Toast.LENGTH_SHORT).show();
                }else {
                    // Settlement reads the same map as delete, so the cart ids passed on are
                    // exactly the checked items.
                    for (String key : sku_delete_map.keySet()) {
                        final_cartid += ","+sku_delete_map.get(key);
                    }
                    final_cartid= final_cartid.substring(1,final_cartid.length());
                    Log.d("=====>final_skuid",final_cartid);
                    String[] cartIdList = final_cartid.split(",");
                    Intent intent = new Intent(mActivity, ConfirmOrderActivity.class);
                    // Passes the selected cart ids as a String[] extra named "cart_id" and does
                    // not wait for any server call. This screen stays on the back stack.
                    intent.putExtra("cart_id", cartIdList);
                    startActivity(intent);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Sets the choose flag on every item for edit mode. cartAdapter exists only after a successful
     * list load; before that only the flags are set.
     */
    private void setAddView(boolean type) {
        for (int i = 0; i < shopBeanslist.size(); i++) {
            for (int j = 0; j < shopBeanslist.get(i).getData().size(); j++) {
                shopBeanslist.get(i).getData().get(j).setChoose(type);
            }

        }
        // Lets edit mode be toggled before the first successful load without a null dereference.
        if (cartAdapter != null) {
            cartAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cart;
    }

    /**
     * 购物车列表
     */
    @Override
    public void cartList(BaseResult<List<CartList>> cartList) {
        // Only "200" rebuilds the list. "100" and "404" show the empty layout, and any other code
        // leaves the screen as it was.
        if ("200".equals(cartList.getCode())) {
            // Hides the list, title and bottom bar when no shops come back, but still goes on to
            // reset the selection and install an empty adapter.
            if (cartList.getData().size() == 0) {
                mRvCart.setVisibility(View.GONE);
                mLlEmpty.setVisibility(View.VISIBLE);;
                mLlTitle.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.GONE);
            } else {
                mRvCart.setVisibility(View.VISIBLE);
                mLlEmpty.setVisibility(View.GONE);;
                mLlTitle.setVisibility(View.VISIBLE);
                mLlBottom.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.VISIBLE);
            }
            // Every successful load clears the old selection and totals, so checks never carry
            // across reloads, including the reload after a delete.
            sku_delete_map.clear();
            commoditycount = 0;
            shopBeanslist.clear();
            mCbCircleCart.setChecked(false);
            mTvTotalMoney.setText("¥0");
            mTvNumber.setText("共 0 种 0 件");
            shopBeanslist.addAll(cartList.getData());
            // The count in this label is the number of CartList groups returned, not the number of
            // items inside them.
            mTvProductNumber.setText("示例商城（" + cartList.getData().size() + "件商品）");
            mRvCart.setLayoutManager(new LinearLayoutManager(mActivity));
            mRvCart.setHasFixedSize(true);
            // A new adapter and a new set of listeners are installed on every load, replacing the
            // previous ones.
            cartAdapter = new CartAdapter(shopBeanslist, mActivity);
            mRvCart.setAdapter(cartAdapter);
            getTotalMoneyAndCloseCount(shopBeanslist);

            // Checking the header selects every shop and item and puts every item into
            // sku_delete_map. Unchecking clears everything only when all shops are still checked
            // at that moment. When a shop callback unchecks the header because one shop was just
            // cleared, allSelect() is below the shop count, so the other selections stay. For
            // example, with 3 checked shops, clearing shop 2 makes allSelect() return 2, which is
            // not 3, so nothing else is cleared.
            mCbCircleCart.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        all = true;
                        for (int i = 0; i < shopBeanslist.size(); i++) {
                            if(!shopBeanslist.get(i).isIscheck()){
                                shopBeanslist.get(i).setIscheck(true);
                            }
                            for (int j = 0; j < shopBeanslist.get(i).getData().size(); j++) {
                                if(!shopBeanslist.get(i).getData().get(j).isIscheck()){
                                    shopBeanslist.get(i).getData().get(j).setIscheck(true);
                                }
                            }
                        }

                        // Adds entries in a second pass over the now fully checked list. Items
                        // that were already in the map just have their entry rewritten.
                        for (int i = 0; i < shopBeanslist.size(); i++) {
                            for (int j = 0; j <  shopBeanslist.get(i).getData().size(); j++) {
                                sku_delete_map.put(shopBeanslist.get(i).getData().get(j).getSpec_id()+"", shopBeanslist.get(i).getData().get(j).getCart_id()+"");
                            }
                        }

                        }else{
                        all = false;
                        if(allSelect()==shopBeanslist.size()){
                            for (int i = 0; i < shopBeanslist.size(); i++) {
                                if(shopBeanslist.get(i).isIscheck()){
                                    shopBeanslist.get(i).setIscheck(false);
                                }
                                for (int j = 0; j < shopBeanslist.get(i).getData().size(); j++) {
                                    if(shopBeanslist.get(i).getData().get(j).isIscheck()){
                                        shopBeanslist.get(i).getData().get(j).setIscheck(false);
                                    }
                                }
                            }
                            sku_delete_map.clear();
                        }
                    }
                    getTotalMoneyAndCloseCount(shopBeanslist);
                    UpdateRecyclerView();
                }
            });


            cartAdapter.setCallBack(new CartAdapter.allCheck() {
                @Override
                public void OnCheckListener(boolean isChecked, int position) {//点击店
                    // The shop's flag is set before allSelect() runs, so the header reflects this
                    // click. setChecked only calls the header listener when the state actually
                    // changes.
                    shopBeanslist.get(position).setIscheck(isChecked);
                    if(allSelect()==shopBeanslist.size()){//全部选择
                        mCbCircleCart.setChecked(true);
                    }else{//全部选择按钮 不选择状态
                        mCbCircleCart.setChecked(false);
                    }

                    // Checking a shop adds only the items that were not already checked, so
                    // existing map entries are left untouched.
                    if (isChecked) {//店点击
                        for (int j = 0; j < shopBeanslist.get(position).getData().size(); j++) {
                            if(!shopBeanslist.get(position).getData().get(j).isIscheck()){
                                shopBeanslist.get(position).getData().get(j).setIscheck(true);
                                sku_delete_map.put(shopBeanslist.get(position).getData().get(j).getSpec_id()+"", shopBeanslist.get(position).getData().get(j).getCart_id()+"");
                            }
                        }
                    } else {//店取消点击
                        // Unchecking a shop clears its items only when all of them were checked.
                        // If it is reached after a single item was cleared, fewer than all are
                        // checked, so the remaining items keep their selection.
                        if(allChildSelect(position)==shopBeanslist.get(position).getData().size()){//全选点
                            for (int j = 0; j < shopBeanslist.get(position).getData().size(); j++) {
                                if(shopBeanslist.get(position).getData().get(j).isIscheck()){
                                    shopBeanslist.get(position).getData().get(j).setIscheck(false);
                                    sku_delete_map.remove(shopBeanslist.get(position).getData().get(j).getSpec_id()+"");
                                }
                            }
                        }
                    }
                    getTotalMoneyAndCloseCount(shopBeanslist);
                    UpdateRecyclerView();
                }

                //点击单品
                @Override
                public void OnItemCheckListener(boolean isChecked, int position, int Cposition) {
                    // The shop counts as checked only while every one of its items is checked.
                    // Checking the last unchecked item therefore checks the shop, and clearing any
                    // item unchecks it.
                    shopBeanslist.get(position).getData().get(Cposition).setIscheck(isChecked);
                    if(allChildSelect(position)==shopBeanslist.get(position).getData().size()){//全选点
                        shopBeanslist.get(position).setIscheck(true);
                    }else{//部分点击
                        shopBeanslist.get(position).setIscheck(false);
                    }
                    // Keeps sku_delete_map in step with the item's flag: an entry is added when
                    // the item is checked and removed when it is cleared.
                    if(shopBeanslist.get(position).getData().get(Cposition).isIscheck()){     //点击单体
                        sku_delete_map.put(shopBeanslist.get(position).getData().get(Cposition).getSpec_id()+"",shopBeanslist.get(position).getData().get(Cposition).getCart_id()+"");
                    }else{                                                                                  //取消点击单体
                        sku_delete_map.remove(shopBeanslist.get(position).getData().get(Cposition).getSpec_id()+"");
                    }
                    getTotalMoneyAndCloseCount(shopBeanslist);
                    UpdateRecyclerView();
                }

                //单体加减回调
                @Override
                public void OnItemAddReduceListener(int number, int position, int Cposition) {
                    // The list is not changed here. The spec id and quantity are stored so that
                    // cartNumUpdate can apply them once the server answers for this cart id.
                    skuid_add = shopBeanslist.get(position).getData().get(Cposition).getSpec_id() + "";
                    count_add = String.valueOf(number);
                    mPresenter.cartNumUpdate(shopBeanslist.get(position).getData().get(Cposition).getCart_id(), number);
                }

                @Override
                public void OnShopNameListner(int position) {//进入商品详情
                    // Opens the product details screen with the spec id of the group at this
                    // position. Any exception thrown while doing so is caught and printed instead
                    // of ending the callback.
                    try {
                        Intent in = new Intent(mActivity, ProductDetailsNewActivity.class);
                        in.putExtra("id", shopBeanslist.get(position).getSpec_id() + "");
                        startActivity(in);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void OnCheckCoupListner(int position) {

                }

                @Override
                public void OnItemClickDetailListner(View view, int position, int Cposition) {
                }

                @Override
                public void OnItemClickListner(View view, int position, int Cposition) {
                }

            });
        } else if ("100".equals(cartList.getCode())) {
            // Shows the same empty layout as an empty "200" result, but does not reset the list or
            // the selection.
            mRvCart.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);;
            mLlTitle.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.GONE);
        }else if ("404".equals(cartList.getCode())) {
            mRvCart.setVisibility(View.GONE);
            mLlTitle.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 单品更改数量
     */
    @Override
    public void cartNumUpdate(BaseResult cartNumberEdit) {
        // On "200" the stored quantity is written into the item and the totals are recomputed. On
        // "100" the stored quantity is first lowered by one, so a request for 5 is applied as 4,
        // and the server message is shown. Any other code shows the message and leaves the list
        // unchanged.
        switch (cartNumberEdit.getCode()) {
            case "200":
                UpdataCount(shopBeanslist, skuid_add, count_add);
                break;
            case "100":
                count_add = String.valueOf(Integer.parseInt(count_add)-1);
                UpdataCount(shopBeanslist, skuid_add, count_add);
                ToastUtils.showShort(cartNumberEdit.getMsg());
                break;
            default:
                ToastUtils.showShort(cartNumberEdit.getMsg());
                break;
        }
    }


    /**
     * 单品删除
     */
    @Override
    public void cartDelete(BaseResult StringRes) {
        // A successful delete reloads the whole cart, and that reload also clears the selection.
        // On any other code the list and selection stay as they were.
        switch (StringRes.getCode()) {
            case "200":
                ToastUtils.showShort("删除成功");
                mPresenter.cartList();
                break;
            default:
                ToastUtils.showShort(StringRes.getMsg());
                break;
        }
    }

    /**
     * 获取确认订单
     */
    @Override
    public void confirmOrder(BaseResult<ConfirmOrder> confirmOrder) {
        // On "200" opens ConfirmOrderActivity with the returned order under the extra "detail"; on
        // any other code shows the server message.
        switch (confirmOrder.getCode()) {
            case "200":
                Intent intent = new Intent(mActivity, ConfirmOrderActivity.class);
                intent.putExtra("detail", confirmOrder.getData());
                startActivity(intent);
                break;
            default:
                ToastUtils.showShort(confirmOrder.getMsg());
                break;
        }
    }


    /**
     * 更新单品数量
     *
     * @param shopBeanslist
     * @param skuid
     * @param count_add
     */
    public void UpdataCount(List<CartList> shopBeanslist, String skuid, String count_add) {
        // Matches items by comparing their spec id as a string. Every matching item in every shop
        // gets the new quantity, and the totals are recomputed after each match. Integer.parseInt
        // throws if the count is not numeric.
        for (int i = 0; i < shopBeanslist.size(); i++) {
            for (int j = 0; j < shopBeanslist.get(i).getData().size(); j++) {
                if (String.valueOf(shopBeanslist.get(i).getData().get(j).getSpec_id()).equals(skuid)) {
                    shopBeanslist.get(i).getData().get(j).setNum(Integer.parseInt(count_add));
                    getTotalMoneyAndCloseCount(shopBeanslist);
                }
            }
        }
    }

    /**
     * 判断全选
     */
    private int allSelect() {
        // Counts the checked shops. Callers compare this count with shopBeanslist.size() to decide
        // whether everything is selected, and an empty list counts as all selected (0 == 0).
        int count = 0;
        for (int i = 0; i < shopBeanslist.size(); i++) {
            if (shopBeanslist.get(i).isIscheck()) {
                count++;
            }
        }
        System.out.println(count);
        return count;
    }

    /**
     * Counts the checked items in shop i. Callers compare this with that shop's item count to
     * decide whether the shop is fully checked.
     */
    private int allChildSelect(int i) {
        int count = 0;
        for (int j = 0; j < shopBeanslist.get(i).getData().size(); j++) {
            if (shopBeanslist.get(i).getData().get(j).isIscheck()) {
                count++;
                System.out.println(i+":"+j+":"+shopBeanslist.get(i).getData().get(j).isIscheck());
            }
        }
        return count;
    }

    /*
     * 更新刷新
     * */
    private void UpdateRecyclerView() {
        // Posting delays the refresh until the current click or check callback has returned, so
        // the adapter is not notified while it is still handling that event. cartAdapter must
        // already be set by the time this runs.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                cartAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 计算价格 + 数量
     */
    private void getTotalMoneyAndCloseCount(List<CartList> shopBeanslist) {
        // Only checked items add to the total and to Count, and Count counts item lines, not
        // quantities. Each shop's amount adds up all of its items, checked or not. Type counts the
        // checked shops. For example, one shop with 2×10.5 checked and 1×3 unchecked gives a total
        // of "¥21.00", Count 1, a shop amount of 24.0 and Type 0.
        double TotalAmount = 0;
        int Type = 0, Count = 0;//类型 数量
        for (int i = 0; i < shopBeanslist.size(); i++) {
            double shopTotalAmount = 0;
            for (int j = 0; j < shopBeanslist.get(i).getData().size(); j++) {
                if (shopBeanslist.get(i).getData().get(j).isIscheck()) {
                    int quantity = shopBeanslist.get(i).getData().get(j).getNum();
                    // Appending "" turns the price into a string before parsing, whatever type
                    // getPrice returns. A price that is not numeric throws NumberFormatException.
                    double price = Double.parseDouble(shopBeanslist.get(i).getData().get(j).getPrice() + "");
                    Count += 1;
                    TotalAmount += quantity * price;
                }
                int quantity = shopBeanslist.get(i).getData().get(j).getNum();
                double price = Double.parseDouble(shopBeanslist.get(i).getData().get(j).getPrice() + "");
                shopTotalAmount += quantity * price;
            }
            this.shopBeanslist.get(i).setAmount(shopTotalAmount);
            UpdateRecyclerView();
            if (this.shopBeanslist.get(i).isIscheck()) {
                Type += 1;
            }
        }
        // Formats with two decimals using the default locale.
        mTvTotalMoney.setText("¥" + String.format("%.2f", TotalAmount) + "");
        mTvNumber.setText("共 " + Type + " 种商品 " + Count + " 件规格");
        mTvAll.setText("全选(" + Count + ")");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String user) {
        // EventBus calls this on the main thread for every String event that is posted. Only
        // "addnet" reloads the cart, which also resets the title.
        if("addnet".equals(user)){
            initView();
        }
    }
}
