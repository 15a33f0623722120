/*
 * Lists staff in four tabs, built as TextViews inside the MagicIndicator and paged by a ViewPager;
 * each tab filters by the role at its index in ROLES. Each tab owns one list and one adapter,
 * created together in initView. load() highlights the current tab and asks the presenter for that
 * role and the current keywords, and appListStaff writes the reply into the current page's list.
 * Tapping a row's status asks the presenter to flip 在岗/离岗, and a success reloads; tapping the
 * person opens AddEmployeeActivity with that staff item.
 */
package com.mivalio.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.StaffManagementAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.CusStaffBean;
import com.mivalio.manager.bean.StaffManagementBean;
import com.mivalio.manager.mvp.contract.StaffManagementContract;
import com.mivalio.manager.mvp.model.StaffManagementModel;
import com.mivalio.manager.mvp.persenter.StaffManagementPersenter;
import com.mivalio.manager.service.BaseResult;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工管理：按角色分页签列出员工，可搜索、设在岗/离岗，添加或编辑员工（AddEmployeeActivity）
 */
public class StaffManagementActivity extends BaseActivity<StaffManagementPersenter, StaffManagementModel> implements View.OnClickListener, StaffManagementContract.View {

    private static final String[] TITLES = {"全部", "销售员", "采购员", "总经理"};
    /**
     * Indexed by tab position alongside TITLES, so the two arrays must stay the same length.
     * ROLES[0] is null, so the first tab requests every role.
     */
    private static final String[] ROLES = {null, "销售员", "采购员", "总经理"};

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.magic)
    MagicIndicator mMagic;
    @BindView(R.id.view_home)
    ViewPager mViewHome;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.ll_add_employee)
    LinearLayout mLlAddEmployee;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.tv_search)
    TextView mTvSearch;

    /**
     * Holds one list per tab in tab order; adapters.get(i) was built around lists.get(i), so
     * filling or clearing a list changes what that adapter shows.
     */
    private final List<List<StaffManagementBean.DataBean>> lists = new ArrayList<>();
    private final List<StaffManagementAdapter> adapters = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();
    /**
     * null means no keyword filter; an empty search box is turned into null rather than sent as
     * "".
     */
    private String keywords;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_staff_management;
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
        mTvTitle.setText("员工管理");
        mTvSearch.setText("搜索");
        ((TextView) findViewById(R.id.tv_add_employee)).setText("添加员工");
        LinearLayout tabRow = new LinearLayout(mActivity);
        // Tab highlighting comes from setSelected in load() together with the selected_text colour
        // state list.
        mMagic.addView(tabRow);
        for (int i = 0; i < TITLES.length; i++) {
            // Copied to a final local so each tab's click listener keeps its own index.
            final int index = i;
            TextView tab = new TextView(mActivity);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(30, 20, 30, 20);
            tab.setTextColor(getResources().getColorStateList(R.color.selected_text));
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewHome.setCurrentItem(index);
                }
            });
            tabRow.addView(tab);
            tabs.add(tab);
            lists.add(new ArrayList<StaffManagementBean.DataBean>());
            // The list and its adapter are created together, so a page's adapter always points at
            // the list that appListStaff later writes into.
            adapters.add(staffAdapter(lists.get(i)));
        }
        mViewHome.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each call builds a new RecyclerView but reuses the tab's adapter, so the data
                // survives the page being destroyed and rebuilt.
                RecyclerView page = new RecyclerView(mActivity);
                page.setLayoutManager(new LinearLayoutManager(mActivity));
                page.setAdapter(adapters.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only the view is removed; the adapter and its list stay in adapters and lists.
                container.removeView((View) object);
            }
        });
        mViewHome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every page change, whether by swipe or by tab click, fetches that tab again.
                load();
            }
        });
        // The first fetch is for page 0, 全部, where the pager starts.
        load();
    }

    private StaffManagementAdapter staffAdapter(final List<StaffManagementBean.DataBean> list) {
        StaffManagementAdapter adapter = new StaffManagementAdapter(R.layout.item_staff_management, list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                StaffManagementBean.DataBean staff = list.get(position);
                if (view.getId() == R.id.ll_person) {
                    Intent intent = new Intent(mActivity, AddEmployeeActivity.class);
                    intent.putExtra("type", staff);
                    startActivity(intent);
                } else if (view.getId() == R.id.tv_status) {
                    // Sends the opposite status: "在岗" becomes "离岗", and any other value, including
                    // null, becomes "在岗".
                    mPresenter.appJobonoffPartner(staff.getId(), "在岗".equals(staff.getStatus()) ? "离岗" : "在岗");
                }
            }
        });
        return adapter;
    }

    /** 重新加载当前页签 */
    private void load() {
        int current = mViewHome.getCurrentItem();
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == current);
        }
        // Only page 1 with a size of 100 is ever requested, so a tab shows at most what that one
        // page returns.
        mPresenter.appListStaff(ROLES[current], keywords, 1, 100);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        mLlAddEmployee.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                String search = mEtSearch.getText().toString();
                // An empty box clears the filter, but whitespace-only text is sent as it is.
                keywords = search.isEmpty() ? null : search;
                load();
                break;
            case R.id.iv_close:
                mEtSearch.setText("");
                keywords = null;
                load();
                break;
            case R.id.ll_add_employee:
                startActivity(new Intent(mActivity, AddEmployeeActivity.class));
                break;
        }
    }

    @Override
    public void appListStaff(BaseResult<StaffManagementBean> result) {
        // The reply is applied to whichever page is current when it arrives, not necessarily the
        // page that made the request.
        int current = mViewHome.getCurrentItem();
        List<StaffManagementBean.DataBean> list = lists.get(current);
        switch (result.getCode()) {
            case "200":
                // 切换页签前发出的请求晚到：员工角色与当前页签不符时不写入当前页签
                if (ROLES[current] != null && result.getData() != null && result.getData().getData() != null) {
                    for (StaffManagementBean.DataBean staff : result.getData().getData()) {
                        // One mismatched item drops the whole reply. For example, on the 销售员 tab a
                        // reply that contains a single 采购员 is ignored. The 全部 tab has a null role
                        // and accepts any reply.
                        if (!ROLES[current].equals(staff.getRole_name())) {
                            return;
                        }
                    }
                }
                list.clear();
                if (result.getData() != null && result.getData().getData() != null) {
                    list.addAll(result.getData().getData());
                }
                // setNewData receives the same list object the adapter already holds.
                adapters.get(current).setNewData(list);
                break;
            // 404 counts as an empty result and clears the current tab; the role check above does
            // not apply here.
            case "404":
                list.clear();
                adapters.get(current).setNewData(list);
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    @Override
    public void appJobonoffPartner(BaseResult result) {
        if ("200".equals(result.getCode())) {
            ToastUtils.showShort("设置成功");
            // Only the current tab reloads; other tabs keep their old rows until they are selected
            // again.
            load();
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    /**
     * Left empty; this screen does not act on this callback or the two that follow.
     */
    @Override
    public void appCusStaff(BaseResult<CusStaffBean> data) {
    }

    @Override
    public void appChangeStaff(BaseResult data) {
    }

    @Override
    public void appEditStaff(BaseResult data) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Either of these two event strings reloads the current tab.
        if ("shou".equals(event) || "addnet".equals(event)) {
            load();
        }
    }
}
