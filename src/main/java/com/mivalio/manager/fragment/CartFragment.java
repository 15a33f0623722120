/*
 * Shows the shopping cart as groups of items, lets the user pick items to check out or delete, and
 * keeps the totals in step with those picks. The presenter loads the list; cartList(result)
 * rebuilds the adapter and attaches the select-all and per-row listeners. Each check change
 * updates the flags in shopBeanslist, the spec-to-cart-id map and the totals, then posts a redraw.
 * Quantity changes go to the server first, and the tapped spec id and count wait in fields until
 * cartNumUpdate applies them. The list reloads on first view, on each onVisible, on
 * pull-to-refresh, after a successful delete and on the "paySubmit" and "addnet" events.
 */
package com.mivalio.manager.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivalio.manager.R;
import com.mivalio.manager.activity.ConfirmOrderActivity;
import com.mivalio.manager.activity.MainActivity;
import com.mivalio.manager.activity.ProductDetailsNewActivity;
import com.mivalio.manager.adapter.CartAdapter;
import com.mivalio.manager.base.BaseLazyFragment;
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

/**
 * 购物车
 */
public class CartFragment extends BaseLazyFragment<CartPersenter, CartModel> implements View.OnClickListener, CartContract.View {

    /**
     * Keys under which newInstance stores its two strings in the fragment arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;
    @BindView(R.id.tv_product_number)
    TextView mTvProductNumber;
    @BindView(R.id.rv_cart)
    RecyclerView mRvCart;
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
    @BindView(R.id.ll_type)
    LinearLayout mLlType;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.tv_go_shopping)
    TextView mTvGoShopping;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R.id.rl_no_empty)
    RelativeLayout mRlNoEmpty;
    @BindView(R.id.empty_iv)
    ImageView mEmptyIv;
    @BindView(R.id.ll_empty_net)
    LinearLayout mLlEmptyNet;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    private String mParam1;
    private CartAdapter cartAdapter;
    /**
     * Groups shown by the adapter. The same list object is handed to each new CartAdapter, so it
     * is cleared and refilled in place rather than replaced.
     */
    private List<CartList> shopBeanslist = new ArrayList<>();
    /**
     * Selected items, keyed by spec id as a string and valued by cart id as a string; delete and
     * settlement both read it. Two items with the same spec id share one entry, and the later put
     * wins. It is cleared on every successful load.
     */
    private HashMap<String, String> sku_delete_map = new HashMap<>();

    private int commoditycount = 0;//商品数量

    /**
     * Spec id and requested count of the last quantity change, kept so cartNumUpdate knows which
     * item the server reply refers to. A second tap before the reply overwrites them.
     */
    private String skuid_add;

    private String count_add;

    private RequestBody body;

    /**
     * Set only by the select-all box and sent as the all flag in the delete request; row callbacks
     * change it only by toggling that box.
     */
    private boolean all = false;//全选

    public CartFragment() {
    }

    /**
     * Stores both strings in the fragment arguments, which the framework keeps when the fragment
     * is recreated, unlike constructor parameters.
     */
    public static CartFragment newInstance(String param1, String param2) {
        CartFragment fragment = new CartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }


    /**
     * Uses mView as the status-bar spacer with dark status text; keyboardEnable lets the bar
     * library adjust the layout when the soft keyboard opens.
     */
    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {

        //====================刷新和加载数据===============================
        mRefreshLayout.setEnableLoadMore(false);
        // Load-more is off because the whole cart comes in one request. A pull re-requests it, and
        // the spinner stops after 1000 ms whatever the reply is and however long it takes.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //开始请求网络数据
                mPresenter.cartList();
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    /**
     * Hides the network-error panel and shows the normal one before loading, so this also serves
     * as the retry path from the error image and the "addnet" event.
     */
    @Override
    protected void initView() {
        mLlEmptyNet.setVisibility(View.GONE);
        mRlNoEmpty.setVisibility(View.VISIBLE);
        mPresenter.cartList();
    }

    @Override
    protected void setListener() {
        mTvEdit.setOnClickListener(this);
        mTvFinish.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
        mTvGoShopping.setOnClickListener(this);
        mTvSettlement.setOnClickListener(this);
        mIvEmpty.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Edit and finish swap the bottom bar between delete and settlement and toggle each
            // item's choose flag through setAddView.
            case R.id.tv_edit://编辑
                mTvEdit.setVisibility(View.GONE);
                mTvFinish.setVisibility(View.VISIBLE);
                mTvSettlement.setVisibility(View.GONE);
                mTvDelete.setVisibility(View.VISIBLE);
                mLlType.setVisibility(View.GONE);
                setAddView(true);
                break;
            case R.id.tv_finish://完成
                mTvEdit.setVisibility(View.VISIBLE);
                mTvFinish.setVisibility(View.GONE);
                mTvSettlement.setVisibility(View.VISIBLE);
                mTvDelete.setVisibility(View.GONE);
                mLlType.setVisibility(View.VISIBLE);
                setAddView(false);

                break;
            case R.id.tv_delete://购物车删除

                // Each map value gets a leading comma, the first comma is cut off and the string
                // is split again, giving the cart ids as an array. For entries 5→12 and 7→30 this
                // is ",12,30", then "12,30", then ["12","30"]; the order follows the map's
                // iteration, not the screen. The empty check just below keeps substring from
                // running on an empty string.
                String final_skuid_delete = "";
                if (sku_delete_map.isEmpty()) {
                    Toast.makeText(mActivity, "请选择删除商品", Toast.LENGTH_SHORT).show();
                    break;
                }
                for (String deleteSkuId :
                        sku_delete_map.keySet()) {
                    final_skuid_delete += "," + sku_delete_map.get(deleteSkuId);
                }
                String mFinal_skuid_delete = final_skuid_delete.substring(1, final_skuid_delete.length());
                Log.d("=====>final_skuid", "" + mFinal_skuid_delete);
                String[] split = mFinal_skuid_delete.split(",");
                Gson gson = new Gson();
                // The request carries the cart ids, the select-all flag, type "2" and from "app",
                // serialized with Gson into a UTF-8 JSON body; the reply arrives in cartDelete.
                CartDeleteBean cartDeleteBean = new CartDeleteBean();
                cartDeleteBean.setCart_id(split);
                cartDeleteBean.setAll(all);
                cartDeleteBean.setType("2");
                cartDeleteBean.setFrom("app");
                String json = gson.toJson(cartDeleteBean);
                body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                //请求开始
                mPresenter.cartDelete(body);

                break;
            // Switches MainActivity to its first page and posts "first" on the event bus; the cast
            // assumes this fragment sits in MainActivity.
            case R.id.tv_go_shopping://去逛逛

                //跳转到首页
                ((MainActivity) getActivity()).setCurrentItem(0);
                EventBus.getDefault().post("first");
                break;
            case R.id.tv_settlement://结算
                // Builds the same cart id array as delete but hands it to ConfirmOrderActivity as
                // the "cart_id" extra, with no server call here.
                String final_skuid = "";
                if (sku_delete_map.isEmpty()) {
                    Toast.makeText(mActivity, "请选择商品结算", Toast.LENGTH_SHORT).show();
                    break;
                }
                for (String skuId :
                        sku_delete_map.keySet()) {
                    final_skuid += "," + sku_delete_map.get(skuId);
                }
                String mFinal_skuid = final_skuid.substring(1, final_skuid.length());
                Log.d("=====>final_skuid", "" + mFinal_skuid);
                String[] split1 = mFinal_skuid.split(",");
                Intent intent = new Intent(mActivity, ConfirmOrderActivity.class);
                intent.putExtra("cart_id", split1);
                startActivity(intent);
                break;
            // Retry from the network-error image.
            case R.id.iv_empty:
                initView();
                break;
            default:
                break;
        }
    }

    /**
     * Edit mode sets the choose flag on every child and finishing clears it, then the whole list
     * is redrawn. cartAdapter exists only after a successful list load; before that only the
     * flags are set.
     */
    private void setAddView(boolean add) {
        for (int i = 0; i < shopBeanslist.size(); i++) {
            for (int j = 0; j < shopBeanslist.get(i).getData().size(); j++) {
                shopBeanslist.get(i).getData().get(j).setChoose(add);
            }
        }
        if (cartAdapter != null) {
            cartAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void cartList(BaseResult<List<CartList>> result) {
        // On "200" it resets the selection state, refills the list, builds a fresh adapter and
        // reattaches both listeners, so earlier selections never carry over a reload. "100" and
        // "404" both show the empty view; any other code leaves the screen as it was. Any
        // exception is printed, and the screen stays as far as it got.
        try {
            if ("200".equals(result.getCode())) {
                //展示有数据View
                if (result.getData().size() == 0) {
                    //展示没数据View
                    mRvCart.setVisibility(View.GONE);
                    mLlEmpty.setVisibility(View.VISIBLE);
                    mLlTitle.setVisibility(View.GONE);
                    mLlBottom.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.GONE);
                } else {
                    mRvCart.setVisibility(View.VISIBLE);
                    mLlEmpty.setVisibility(View.GONE);
                    mLlTitle.setVisibility(View.VISIBLE);
                    mLlBottom.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                }

                // The map, list and totals must start empty, or ids from the last load would stay
                // selected. If the box was checked, the setChecked(false) below fires the listener
                // from the previous load, which then runs against the already cleared list.
                sku_delete_map.clear();
                commoditycount = 0;
                //清空数据，保证不会重复添加数据
                shopBeanslist.clear();
                //清空全选
                mCbCircleCart.setChecked(false);
                //开始存值
                mTvTotalMoney.setText("¥" + 0);
                mTvNumber.setText("共 " + 0 + " 种 " + 0 + " 种规格");
                //数据填充
                shopBeanslist.addAll(result.getData());
                // The count shown is the number of groups, not of items.
                mTvProductNumber.setText("优选商城（" + result.getData().size() + "件商品）");
                // A new adapter is made on each load; the callbacks set below belong to this
                // adapter.
                mRvCart.setLayoutManager(new LinearLayoutManager(mActivity));
                mRvCart.setHasFixedSize(true);
                cartAdapter = new CartAdapter(shopBeanslist, mActivity);
                // Totals at this point follow the check flags as the server sent them.
                mRvCart.setAdapter(cartAdapter);
                //获取总金额，以及选中店铺统计
                getTotalMoneyAndCloseCount2(shopBeanslist);
                //点击全选
                mCbCircleCart.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Ticking checks every group and child and puts every child in the map.
                        // Unticking clears everything only when allSelect still equals the group
                        // count, that is, when the box itself was unticked while all groups were
                        // checked.
                        if (isChecked) {
                            all = true;
                            //循环遍历改变每个item的选中状态
                            for (int i = 0; i < shopBeanslist.size(); i++) {
                                if (!shopBeanslist.get(i).isIscheck()) {
                                    shopBeanslist.get(i).setIscheck(true);
                                }
                                //循环遍历改变每个品牌item的选中状态
                                for (int j = 0; j < shopBeanslist.get(i).getData().size(); j++) {
                                    if (!shopBeanslist.get(i).getData().get(j).isIscheck()) {
                                        shopBeanslist.get(i).getData().get(j).setIscheck(true);
                                    }
                                }
                            }
                            //遍历每个品牌，记录所有规格
                            for (int i = 0; i < shopBeanslist.size(); i++) {
                                //循环遍历品牌下的集合
                                for (int j = 0; j < shopBeanslist.get(i).getData().size(); j++) {
                                    sku_delete_map.put("" + shopBeanslist.get(i).getData().get(j).getSpec_id(), "" + shopBeanslist.get(i).getData().get(j).getCart_id());
                                }
                            }
                        } else {
                            all = false;
                            // When a row callback unticks the box, that row's group flag is
                            // already false, so the count is lower and the other selections stay.
                            // Example: 3 groups all checked, group 2 unticked, allSelect gives 2,
                            // not 3, so nothing is cleared.
                            if (allSelect() == shopBeanslist.size()) {
                                //循环遍历改变每个item的选中状态
                                for (int i = 0; i < shopBeanslist.size(); i++) {
                                    if (shopBeanslist.get(i).isIscheck()) {
                                        shopBeanslist.get(i).setIscheck(false);
                                    }
                                    //循环遍历改变每个品牌item的选中状态
                                    for (int j = 0; j < shopBeanslist.get(i).getData().size(); j++) {
                                        if (shopBeanslist.get(i).getData().get(j).isIscheck()) {
                                            shopBeanslist.get(i).getData().get(j).setIscheck(false);
                                        }
                                    }
                                }
                                //清空所有删除数据集合
                                sku_delete_map.clear();
                            }
                        }
                        //这里是点击店铺和子商品一联动，就进行数据的重新计算
                        getTotalMoneyAndCloseCount(shopBeanslist);
                        UpdateRecyclerView();
                    }
                });
                //每一个具体check的监听------------------------------------------------------------------------------------------
                cartAdapter.setCallBack(new CartAdapter.allCheck() {
                    @Override
                    public void OnCheckListener(boolean isChecked, int groupPosition) {

                        // The group flag is set first so that allSelect sees it when the
                        // select-all box is synced; setting the box can run the select-all
                        // listener above.
                        shopBeanslist.get(groupPosition).setIscheck(isChecked);
                        if (allSelect() == shopBeanslist.size()) {
                            mCbCircleCart.setChecked(true);
                        } else {
                            mCbCircleCart.setChecked(false);
                        }
                        // Ticking adds only children whose flag was false. Unticking clears the
                        // children only when every child is checked, so a partly picked group
                        // keeps its picks.
                        if (isChecked) {
                            for (int j = 0; j < shopBeanslist.get(groupPosition).getData().size(); j++) {
                                if (!shopBeanslist.get(groupPosition).getData().get(j).isIscheck()) {
                                    shopBeanslist.get(groupPosition).getData().get(j).setIscheck(true);
                                    //向map中添加规格id和cart_id
                                    sku_delete_map.put("" + shopBeanslist.get(groupPosition).getData().get(j).getSpec_id(), "" + shopBeanslist.get(groupPosition).getData().get(j).getCart_id());
                                }
                            }
                        } else {
                            if (allChildSelect(groupPosition) == shopBeanslist.get(groupPosition).getData().size()) {
                                //循环遍历改变每个品牌item的选中状态
                                for (int j = 0; j < shopBeanslist.get(groupPosition).getData().size(); j++) {
                                    if (shopBeanslist.get(groupPosition).getData().get(j).isIscheck()) {
                                        shopBeanslist.get(groupPosition).getData().get(j).setIscheck(false);
                                        //向map中删除规格id和cart_id
                                        sku_delete_map.remove("" + shopBeanslist.get(groupPosition).getData().get(j).getSpec_id());
                                    }
                                }
                            }
                        }
                        getTotalMoneyAndCloseCount(shopBeanslist);
                        UpdateRecyclerView();
                    }

                    @Override
                    public void OnItemCheckListener(boolean isChecked, int groupPosition, int childPosition) {
                        //更新具体某个商品的
                        shopBeanslist.get(groupPosition).getData().get(childPosition).setIscheck(isChecked);
                        if (allChildSelect(groupPosition) == shopBeanslist.get(groupPosition).getData().size()) {
                            shopBeanslist.get(groupPosition).setIscheck(true);
                        } else {
                            shopBeanslist.get(groupPosition).setIscheck(false);
                        }
                        mCbCircleCart.setChecked(allSelect() == shopBeanslist.size());
                        if (shopBeanslist.get(groupPosition).getData().get(childPosition).isIscheck()) {
                            //向map中添加规格id和cart_id
                            sku_delete_map.put("" + shopBeanslist.get(groupPosition).getData().get(childPosition).getSpec_id(), "" + shopBeanslist.get(groupPosition).getData().get(childPosition).getCart_id());
                        } else {
                            //向map中删除规格id
                            sku_delete_map.remove("" + shopBeanslist.get(groupPosition).getData().get(childPosition).getSpec_id());
                        }
                        getTotalMoneyAndCloseCount(shopBeanslist);
                        UpdateRecyclerView();

                    }

                    @Override
                    public void OnItemClickListner(View view, int groupPosition, int childPosition) {

                    }

                    // Sends the new quantity with the cart id; the local count changes only when
                    // cartNumUpdate gets the reply.
                    @Override
                    public void OnItemAddReduceListener(int count, int groupPosition, int childPosition) {
                        skuid_add = "" + shopBeanslist.get(groupPosition).getData().get(childPosition).getSpec_id();
                        count_add = String.valueOf(count);
                        //请求网络
                        mPresenter.cartNumUpdate(shopBeanslist.get(groupPosition).getData().get(childPosition).getCart_id(), count);
                    }

                    @Override
                    public void OnItemClickDetailListner(View view, int groupPosition, int childPosition) {

                    }

                    @Override
                    public void OnCheckCoupListner(int groupPosition) {
                    }

                    @Override
                    public void OnShopNameListner(int groupPosition) {
                        // Opens product details with the group's spec id as the "id" extra; any
                        // failure is printed and ignored.
                        try {
                            Intent intent = new Intent(mActivity, ProductDetailsNewActivity.class);
                            intent.putExtra("id", "" + shopBeanslist.get(groupPosition).getSpec_id());
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            } else if ("100".equals(result.getCode())) {
                //展示没数据View
                mRvCart.setVisibility(View.GONE);
                mLlEmpty.setVisibility(View.VISIBLE);
                mLlTitle.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.GONE);
            } else if ("404".equals(result.getCode())) {
                //网络异常
                mRvCart.setVisibility(View.GONE);
                mLlTitle.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.GONE);
                mLlEmpty.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cartNumUpdate(BaseResult result) {
        // Applies the last requested count held in skuid_add and count_add. On "100" the stored
        // count is one lower, so a request for 6 sets 5, and the message is shown. Any other code
        // only shows the message, so the item keeps its old count.
        switch (result.getCode()) {
            case "200":
                //修改数量的已经完成了
                UpdataCount(shopBeanslist, skuid_add, count_add);
                break;
            case "100":
                count_add = String.valueOf((Integer.parseInt(count_add) - 1));
                UpdataCount(shopBeanslist, skuid_add, count_add);
                ToastUtils.showShort(result.getMsg());
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void cartDelete(BaseResult result) {
        // A successful delete reloads the list, which also clears the selection map; on failure
        // the selection stays for another try.
        switch (result.getCode()) {
            case "200":
                //删除成功
                ToastUtils.showShort("删除成功");
                //删除成功后从新请求
                mPresenter.cartList();
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void confirmOrder(BaseResult<ConfirmOrder> data) {
        // Opens ConfirmOrderActivity with the returned order as the "detail" extra instead of cart
        // ids.
        switch (data.getCode()) {
            case "200":
                //请求成功
                Intent intent = new Intent(mActivity, ConfirmOrderActivity.class);
                //将对象放进去就可以拿出来
                intent.putExtra("detail", data.getData());
                startActivity(intent);
                break;
            default:
                ToastUtils.showShort(data.getMsg());
                break;
        }
    }

    /**
     * Sets the count of every item whose spec id string equals sku_id and recomputes the totals
     * after each match. count must be a decimal integer string or parseInt throws. Example: sku_id
     * "7" and count "3" set num 3 on each item with spec id 7.
     */
    public void UpdataCount(List<CartList> shopBeanslist, String sku_id, String count) {
        for (int i = 0; i < shopBeanslist.size(); i++) {
            //循环子商品
            for (int j = 0; j < shopBeanslist.get(i).getData().size(); j++) {
                if (String.valueOf(shopBeanslist.get(i).getData().get(j).getSpec_id()).equals(sku_id)) {
                    shopBeanslist.get(i).getData().get(j).setNum(Integer.parseInt(count));
                    //更数据完成之后就从新统计数据
                    getTotalMoneyAndCloseCount(shopBeanslist);
                }
            }
        }
    }

    /**
     * Number of groups flagged checked; comparing it with shopBeanslist.size() tells whether all
     * groups are checked. With an empty list both are 0.
     */
    private int allSelect() {
        int allselect = 0;
        for (int i = 0; i < shopBeanslist.size(); i++) {
            if (shopBeanslist.get(i).isIscheck()) {
                allselect += 1;
            }
        }
        System.out.println(allselect);
        return allselect;
    }

    /**
     * Number of checked children in one group, compared with the group's child count to decide the
     * group flag; groupPosition must be a valid index.
     */
    private int allChildSelect(int groupPosition) {
        int childallselect = 0;
        //遍历全选某个单独row下子商品
        for (int j = 0; j < shopBeanslist.get(groupPosition).getData().size(); j++) {
            if (shopBeanslist.get(groupPosition).getData().get(j).isIscheck()) {
                childallselect += 1;
                System.out.println(groupPosition + ":" + j + ":" + shopBeanslist.get(groupPosition).getData().get(j).isIscheck());
            }
        }
        return childallselect;
    }

    /**
     * The redraw is posted to a Handler on the calling thread's looper, so it runs after the
     * current check callback finishes instead of inside it. Every caller runs after cartList has
     * created cartAdapter.
     */
    private void UpdateRecyclerView() {
        //这里就需要进行UI刷新更新了，因为数据改变了
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                //刷新界面
                cartAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * For each group, sums num × price over the checked children, stores the sum as the group
     * amount and posts a redraw. The grand total, checked group count and checked child count go
     * to the bottom bar. Price is turned to text and parsed as a double. Example: checked children
     * 2 × 9.5 and 1 × 4 in one group give amount 23.0, total "¥23.00" and 2 specs.
     */
    private void getTotalMoneyAndCloseCount(List<CartList> list) {
        double money = 0.0;
        int NumberCount = 0;
        int NumberStandardCount = 0;
        for (int i = 0; i < list.size(); i++) {
            double money_shop = 0.0;
            for (int j = 0; j < list.get(i).getData().size(); j++) {
                if (list.get(i).getData().get(j).isIscheck()) {
                    int chose_num = list.get(i).getData().get(j).getNum();
                    money += chose_num * Double.parseDouble("" + list.get(i).getData().get(j).getPrice());
                    NumberStandardCount += 1;//选中规格数量
                    //具体某个店铺总金额
                    money_shop += list.get(i).getData().get(j).getNum() * Double.parseDouble("" + list.get(i).getData().get(j).getPrice());
                }
            }
            // Group flags and amounts are read and written on shopBeanslist by index, so list must
            // be shopBeanslist itself.
            shopBeanslist.get(i).setAmount(money_shop);
            UpdateRecyclerView();
            //统计选中店铺
            if (shopBeanslist.get(i).isIscheck()) {
                NumberCount += 1;
            }

        }
        //获取总金额
        mTvTotalMoney.setText("¥" + String.format("%.2f", money));
        mTvNumber.setText("共 " + NumberCount + " 种商品 " + NumberStandardCount + " 种规格");
        mTvAll.setText("全选(" + NumberStandardCount + ")");
    }

    /**
     * Same totals for the freshly loaded list, but no group amount is written and no redraw is
     * posted, since the adapter has just been set; the totals follow the check flags the server
     * sent.
     */
    private void getTotalMoneyAndCloseCount2(List<CartList> list) {
        double money = 0.0;
        double money_shop = 0.0;
        int NumberCount = 0;
        int NumberStandardCount = 0;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getData().size(); j++) {
                if (list.get(i).getData().get(j).isIscheck()) {
                    int chose_num = list.get(i).getData().get(j).getNum();
                    money += chose_num * Double.parseDouble("" + list.get(i).getData().get(j).getPrice());
                    NumberStandardCount += 1;//选中规格数量
                    //具体某个店铺总金额
                    money_shop += list.get(i).getData().get(j).getNum() * Double.parseDouble("" + list.get(i).getData().get(j).getPrice());
                }
            }
            //统计选中店铺
            if (shopBeanslist.get(i).isIscheck()) {
                NumberCount += 1;
            }

        }
        //获取总金额
        mTvTotalMoney.setText("¥" + String.format("%.2f", money));
        mTvNumber.setText("共 " + NumberCount + " 种商品 " + NumberStandardCount + " 种规格");
        mTvAll.setText("全选(" + NumberStandardCount + ")");
    }


    /**
     * Reloads whenever the fragment becomes visible, so changes made elsewhere show up; each
     * reload resets the selections.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        //类似刷新数据
        mPresenter.cartList();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_cart;
    }

    /**
     * String events on the main thread: "paySubmit" reloads, "net" shows the network-error panel
     * in place of the cart, and "addnet" restores the cart panel and reloads. Other strings are
     * ignored, including "first", which this class itself posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        if ("paySubmit".equals(str)) {
            mPresenter.cartList();
        } else if ("net".equals(str)) {
            mLlEmptyNet.setVisibility(View.VISIBLE);
            mRlNoEmpty.setVisibility(View.GONE);
        } else if ("addnet".equals(str)) {
            initView();
        }
    }

}
