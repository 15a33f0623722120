/*
 * Lists the role's customers, and a tapped item either returns to the caller or opens the customer
 * information screen, depending on the mode read once in initView. One list instance is shared by
 * the adapter, the item click handler and the presenter callback, so it is always cleared and
 * refilled in place and never replaced. The "添加客户" button opens the information screen with no
 * customer. A "person" or "addnet" event string triggers a reload.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.ContactAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.RoleCustomerBean;
import com.mivalio.manager.mvp.contract.CustomerManagementContract;
import com.mivalio.manager.mvp.model.CustomerManagementModel;
import com.mivalio.manager.mvp.persenter.CustomerManagementPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户管理：客户列表，点选进入客户信息；"CHOOSE_ADDRESS_REQUEST" 为 true 时点选客户以 10002 返回 "Address"
 */
public class CustomerManagementActivity extends BaseActivity<CustomerManagementPersenter, CustomerManagementModel> implements View.OnClickListener, CustomerManagementContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.lv_customer)
    ListView mLvCustomer;

    /**
     * This instance is handed to the adapter and read by position in item clicks, so callbacks
     * refill it rather than assigning a new list.
     */
    private List<RoleCustomerBean> list = new ArrayList<>();
    private ContactAdapter adapter;
    /**
     * Set from the intent in initView, and false when the extra is absent.
     */
    private boolean choose;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_customer_management;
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
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        choose = getIntent().getBooleanExtra("CHOOSE_ADDRESS_REQUEST", false);
        mTvTitle.setText(choose ? "选择客户" : "客户管理");
        mTvSave.setText("添加客户");
        adapter = new ContactAdapter(mActivity, list);
        mLvCustomer.setAdapter(adapter);
        // Loading starts here, and the result arrives in roleCustomer().
        mPresenter.roleCustomer();
    }

    @Override
    protected void initData() {
        mLvCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (choose) {
                    Intent intent = new Intent();
                    // The customer bean itself is the extra, so the caller reads the whole object,
                    // not an id.
                    intent.putExtra("Address", list.get(position));
                    // The caller must check for result code 10002, and finish() returns to it at
                    // once.
                    setResult(10002, intent);
                    finish();
                } else {
                    Intent intent = new Intent(mActivity, CustomerInformationActivity.class);
                    intent.putExtra("cus", list.get(position));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // No "cus" extra is passed, unlike an item tap, so the information screen opens
                // with no customer.
                startActivity(new Intent(mActivity, CustomerInformationActivity.class));
                break;
        }
    }

    @Override
    public void roleCustomer(BaseResult<List<RoleCustomerBean>> result) {
        switch (result.getCode()) {
            // On 200 the list is replaced by the response data, and null data leaves it empty.
            case "200":
                list.clear();
                if (result.getData() != null) {
                    list.addAll(result.getData());
                }
                adapter.updateListView(list);
                break;
            // 404 is treated as "no customers": the list is emptied and no message is shown.
            case "404":
                list.clear();
                adapter.updateListView(list);
                break;
            // Any other code keeps the current rows and shows the server message.
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * Runs on the main thread so the adapter can be touched directly; event strings other than
     * these two are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("person".equals(event) || "addnet".equals(event)) {
            mPresenter.roleCustomer();
        }
    }
}
