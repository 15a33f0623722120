/*
 * Lists the user's delivery addresses, fetched through the presenter, and lets the user add or
 * edit them in AddAddressActivity. When opened in choose mode it also works as a picker: tapping a
 * row returns that entry, and leaving while the list is empty returns a result with no entry. The
 * list reloads on an "address" event. The whole screen is set up again on an "addnet" event.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.AddressListAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.AddressListBean;
import com.mivalio.manager.mvp.contract.Addresscontract;
import com.mivalio.manager.mvp.model.AddressModel;
import com.mivalio.manager.mvp.persenter.AddressPresenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表；CHOOSE_ADDRESS_REQUEST 为 true 时点选地址以 10002 返回 "Address"
 */
public class AddressListActivity extends BaseActivity<AddressPresenter, AddressModel> implements View.OnClickListener, Addresscontract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_address)
    RecyclerView mRvAddress;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    /**
     * Read from the intent in initView. It is false unless the caller asked to pick an address.
     */
    private boolean choose;
    private AddressListAdapter adapter;
    /**
     * The same list instance is handed to the adapter and to setNewData, so clear and addAll here
     * change what the adapter shows.
     */
    private List<AddressListBean> list = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("收货地址");
        mTvAdd.setText("新增收货地址");
        choose = getIntent().getBooleanExtra("CHOOSE_ADDRESS_REQUEST", false);
        adapter = new AddressListAdapter(R.layout.item_address_list, list);
        mRvAddress.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvAddress.setAdapter(adapter);
        // The adapter shows this view while list is empty.
        adapter.setEmptyView(getEmptyProduct());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside choose mode a row tap does nothing; editing goes through the iv_edit
                // child view instead.
                if (choose) {
                    Intent intent = new Intent();
                    // The chosen AddressListBean travels as an intent extra, so the caller reads
                    // it back under "Address" with result code 10002.
                    intent.putExtra("Address", list.get(position));
                    setResult(10002, intent);
                    finish();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on iv_edit are handled. The row's entry is passed as the "address"
                // extra for editing.
                if (view.getId() == R.id.iv_edit) {
                    Intent intent = new Intent(mActivity, AddAddressActivity.class);
                    intent.putExtra("address", list.get(position));
                    startActivity(intent);
                }
            }
        });
        mPresenter.addressList();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_add:
                // No "address" extra is passed here, unlike the edit path.
                startActivity(new Intent(mActivity, AddAddressActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 选择地址时已无地址可选：告诉调用方没有地址
        if (choose && list.isEmpty()) {
            // An intent without "Address" marks the empty case. If entries exist and none was
            // chosen, no result is set, so the caller gets the default cancel code.
            setResult(10002, new Intent());
        }
        super.onBackPressed();
    }

    @Override
    public void addressList(BaseResult<List<AddressListBean>> result) {
        switch (result.getCode()) {
            case "200":
                list.clear();
                // A success with null data is shown as an empty list.
                if (result.getData() != null) {
                    list.addAll(result.getData());
                }
                adapter.setNewData(list);
                break;
            // "404" is treated as having no addresses: the list empties without a toast.
            case "404":
                list.clear();
                adapter.setNewData(list);
                break;
            // Any other code keeps the current rows and only shows the server message.
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void addAddress(BaseResult result) {

    }

    @Override
    public void delAddress(BaseResult result) {

    }

    @Override
    public void updateAddress(BaseResult result) {

    }

    /**
     * "address" only reloads the list. "addnet" reruns initView, which re-reads the intent, builds
     * a new adapter and requests the list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if ("address".equals(message)) {
            mPresenter.addressList();
        } else if ("addnet".equals(message)) {
            initView();
        }
    }
}
