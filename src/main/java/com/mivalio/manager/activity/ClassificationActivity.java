/*
 * Shows product categories in two lists: the left holds top-level categories and the right shows
 * the children of the selected one. initView wires both adapters and requests classList. Its
 * callback tags every returned item as type 0, refills firstList and selects the first entry.
 * Selecting copies that entry's relation_level children into secondList as type 1. Both lists use
 * the same adapter class and are told apart by the item type set here.
 */
package com.mivalio.manager.activity;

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
import com.mivalio.manager.adapter.ClassificationAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.bean.ClassificationBean;
import com.mivalio.manager.mvp.contract.ClassificationContract;
import com.mivalio.manager.mvp.model.ClassificationModel;
import com.mivalio.manager.mvp.persenter.ClassificationPersenter;
import com.mivalio.manager.service.BaseResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类：左侧一级分类，右侧二级分类及其三级分类（点选进入搜索结果）
 */
public class ClassificationActivity extends BaseActivity<ClassificationPersenter, ClassificationModel> implements ClassificationContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_classify)
    RecyclerView mRvClassify;
    @BindView(R.id.rv_category)
    RecyclerView mRvCategory;
    /**
     * firstList holds the top-level categories. secondList is rebuilt from the selected category's
     * relation_level on every selection.
     */
    private List<ClassificationBean> firstList = new ArrayList<>();
    private List<ClassificationBean> secondList = new ArrayList<>();
    private ClassificationAdapter firstAdapter;
    private ClassificationAdapter secondAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_classification;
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
        mTvTitle.setText("商品分类");
        firstAdapter = new ClassificationAdapter(firstList);
        mRvClassify.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvClassify.setAdapter(firstAdapter);
        firstAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                select(position);
            }
        });
        secondAdapter = new ClassificationAdapter(secondList);
        mRvCategory.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvCategory.setAdapter(secondAdapter);
        mPresenter.classList();
    }

    /**
     * 选中一级分类，右侧显示它的二级分类
     */
    private void select(int position) {
        // Only the item at position ends up selected; every other item is cleared.
        for (int i = 0; i < firstList.size(); i++) {
            firstList.get(i).setSelected(i == position);
        }
        firstAdapter.notifyDataSetChanged();
        // The right list is emptied first, so a category without children shows nothing.
        secondList.clear();
        List<ClassificationBean> children = firstList.get(position).getRelation_level();
        if (children != null) {
            for (ClassificationBean child : children) {
                child.setItemType(1);
                // A null child list is replaced with an empty one, so every second-level item
                // carries a non-null relation_level.
                if (child.getRelation_level() == null) {
                    child.setRelation_level(new ArrayList<>());
                }
                secondList.add(child);
            }
        }
        secondAdapter.setNewData(secondList);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(v -> finish());
    }

    @Override
    public void classList(BaseResult<List<ClassificationBean>> result) {
        // Any code other than "200" shows the server message and keeps the current lists.
        switch (result.getCode()) {
            case "200":
                firstList.clear();
                if (result.getData() != null) {
                    for (ClassificationBean bean : result.getData()) {
                        bean.setItemType(0);
                        firstList.add(bean);
                    }
                }
                firstAdapter.setNewData(firstList);
                // Selects the first category so the right list fills on load. This is skipped when
                // no categories came back, since select would index an empty list.
                if (!firstList.isEmpty()) {
                    select(0);
                }
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * When the string event "addnet" arrives on the main thread, initView runs again. It recreates
     * both adapters and requests the categories again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if ("addnet".equals(message)) {
            initView();
        }
    }
}
