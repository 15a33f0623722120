/*
 * Shows five order lists in a ViewPager with sliding tabs, one OrderManagementFragment per title.
 * Each fragment gets its tab index as a string, along with the Intent's "type". The filter button
 * opens a three-item dialog whose choices post string events on the default EventBus. The date
 * choice runs two pickers in sequence, a start date and then an end date, and posts one combined
 * event.
 */
package com.mivalio.manager.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.MyPagerAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.fragment.OrderManagementFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 订单管理：按交易状态分页签的订单列表（OrderManagementFragment），"type"="today" 时只看今日订单。
 * 筛选发出 "订单all"、"订单today" 或 "订单开始<开始日期>/<结束日期>"，各页列表按此重新加载。
 */
public class OrderManagementActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tab_receiving_layout)
    SlidingTabLayout mTabReceivingLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * The array order defines the index each fragment receives. Adding a title adds a page and the
     * next index.
     */
    private final String[] titles = {"全部", "待付款", "待发货", "待收货", "已完成"};
    /**
     * Holds the start date between the first and the second picker.
     */
    private String startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_management;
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
        mTvTitle.setText("订单管理");
        mTvSave.setText("筛选");
        String type = getIntent().getStringExtra("type");
        List<Fragment> fragments = new ArrayList<>();
        // 交易状态按页签序号发送："0" 全部，"1" 待付款 …
        for (int i = 0; i < titles.length; i++) {
            // Each fragment receives the same "type" value, which may be null if the Intent has
            // none.
            fragments.add(OrderManagementFragment.newInstance("" + i, type));
        }
        // Setting the offscreen limit to the page count keeps every page retained, rather than
        // destroyed, as the user swipes.
        mViewPager.setOffscreenPageLimit(titles.length);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), titles, fragments));
        mTabReceivingLayout.setViewPager(mViewPager);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves both clickable views, told apart by id.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                new AlertDialog.Builder(mActivity)
                        .setItems(new String[]{"全部订单", "今日订单", "按日期筛选"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the index into the three items: 0 and 1 post their
                                // events immediately, and 2 starts the date pickers.
                                if (which == 0) {
                                    EventBus.getDefault().post("订单all");
                                } else if (which == 1) {
                                    EventBus.getDefault().post("订单today");
                                } else {
                                    pickDate(true);
                                }
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * 先选开始日期，再选结束日期，然后发出日期筛选
     */
    private void pickDate(final boolean start) {
        // Both the upper limit and the initial selection are today, so a future date cannot be
        // picked. Calendar.MONTH is zero-based, so January, read as 0, is passed as 1.
        Calendar ca = Calendar.getInstance();
        DatePicker picker = new DatePicker(this);
        picker.setRangeEnd(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1, ca.get(Calendar.DAY_OF_MONTH));
        picker.setSelectedItem(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1, ca.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the picker's year, month and day strings with "-" exactly as the picker
                // supplies them.
                String date = year + "-" + month + "-" + day;
                // The first pick stores the start date and opens a second picker. The second pick
                // posts the range.
                if (start) {
                    startTime = date;
                    pickDate(false);
                } else {
                    EventBus.getDefault().post("订单开始" + startTime + "/" + date);
                }
            }
        });
        picker.show();
    }
}
