/*
 * Shows a form of sixteen labelled rows and, on confirm, sends every row plus the intent's
 * "class_id" to createMateriel. initView builds one bean per NAMES entry into list, and the
 * adapter and content() both read that list by fixed index. Rows 7 and 11 are choice rows, filled
 * through choose() with a yes/no list or a date picker. On a "200" reply, createMateriel() packs
 * the new id, five form fields and the quantity into a one-item list, returns it as "list_collect"
 * with result code 13, and finishes.
 */
package com.mivalio.manager.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.manager.R;
import com.mivalio.manager.adapter.SelfBuiltMaterialsAdapter;
import com.mivalio.manager.base.BaseActivity;
import com.mivalio.manager.base.BaseObserver;
import com.mivalio.manager.bean.CreateMaterielBean;
import com.mivalio.manager.bean.SearchDeatilProduct;
import com.mivalio.manager.bean.SelfBuiltMaterialsBean;
import com.mivalio.manager.service.ApiRetrofit;
import com.mivalio.manager.service.BaseResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 自建物料：逐项填写后提交 create_materiel，新物料以 13 返回 "list_collect"
 */
public class SelfBuiltMaterialsActivity extends BaseActivity implements View.OnClickListener {

    /** 与 create_materiel 除 class_ids 外的字段一一对应；第 7 项（是否赠品）和第 11 项（交货日期）为选择项 */
    private static final String[] NAMES = {"物料名称", "规格型号", "工艺", "材质", "单位", "供货单价", "含税供货单价", "是否赠品",
            "税率", "销售总额", "含税销售总额", "交货日期", "数量", "库存组织", "结算组织", "货物类型"};

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_self_built)
    RecyclerView mRvSelfBuilt;
    @BindView(R.id.btn_sure)
    Button mBtnSure;

    /**
     * Holds one bean per NAMES entry in the same order; content(i) and the request read rows by
     * these indices, so reordering NAMES changes what each request parameter receives.
     */
    private List<SelfBuiltMaterialsBean> list = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_self_built_materials;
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
        mTvTitle.setText("自建物料");
        mBtnSure.setText("确定");
        for (int i = 0; i < NAMES.length; i++) {
            SelfBuiltMaterialsBean bean = new SelfBuiltMaterialsBean();
            bean.setName(NAMES[i]);
            // Type 1 marks rows 7 and 11 as choice rows; every other row gets type 0.
            bean.setType(i == 7 || i == 11 ? 1 : 0);
            list.add(bean);
        }
        SelfBuiltMaterialsAdapter adapter = new SelfBuiltMaterialsAdapter(R.layout.item_self_built_materials, list);
        mRvSelfBuilt.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSelfBuilt.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's tv_choose is passed along so the picked value is shown on that row's
                // view as well as stored in its bean.
                choose((TextView) view.findViewById(R.id.tv_choose), list.get(position), position);
            }
        });
    }

    private void choose(final TextView tv_choose, final SelfBuiltMaterialsBean bean, int position) {
        // Position 11 opens a date picker; any other position that reaches here opens the 是/否
        // list.
        if (position == 11) {
            DatePicker picker = new DatePicker(mActivity);
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // Stored as the picker's year, month and day strings joined with hyphens, in
                    // that order.
                    bean.setContent(year + "-" + month + "-" + day);
                    tv_choose.setText(bean.getContent());
                }
            });
            picker.show();
        } else {
            final String[] items = {"是", "否"};
            new AlertDialog.Builder(mActivity).setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The chosen label itself, not its index, is stored and later sent for this
                    // row.
                    bean.setContent(items[which]);
                    tv_choose.setText(items[which]);
                }
            }).show();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
    }

    /**
     * Returns row i's text trimmed, or "" if the row was never filled, so unanswered rows are sent
     * as empty strings rather than null.
     */
    private String content(int i) {
        String content = list.get(i).getContent();
        return content == null ? "" : content.trim();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                // Only the name and the quantity are validated; every other row may be empty.
                if (content(0).isEmpty()) {
                    ToastUtils.showShort("请输入物料名称");
                    return;
                }
                final int amount;
                try {
                    // The trimmed quantity must parse as an int: " 3 " gives 3, while "", "1.5" or
                    // a value outside the int range all fall into the catch.
                    amount = Integer.parseInt(content(12));
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入数量");
                    return;
                }
                // The parameter order differs from NAMES because the intent's class_id goes
                // between rows 2 and 3. Row 12 is sent as its string, not as the parsed amount. If
                // the intent has no "class_id" extra, null is passed.
                ApiRetrofit.getDefault().createMateriel(content(0), content(1), content(2), getIntent().getStringExtra("class_id"),
                        content(3), content(4), content(5), content(6), content(7), content(8), content(9), content(10),
                        content(11), content(12), content(13), content(14), content(15))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BaseObserver<BaseResult<CreateMaterielBean>>() {
                            @Override
                            protected void onHandleSuccess(BaseResult<CreateMaterielBean> result) {
                                // amount was parsed and captured before the request, so the result
                                // uses that validated value.
                                createMateriel(result, amount);
                            }
                        });
                break;
        }
    }

    private void createMateriel(BaseResult<CreateMaterielBean> result, int amount) {
        // Any code other than "200" only shows the server message and leaves the form open for
        // another try.
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        SearchDeatilProduct.DataBeanX.DataBean material = new SearchDeatilProduct.DataBeanX.DataBean();
        // Only the id comes from the reply; the title and the four fields after it are read from
        // the form again when the reply arrives.
        material.setId(result.getData().getId());
        material.setTitle(content(0));
        material.setDimensions(content(1));
        material.setTreatmentProcess(content(2));
        material.setMaterial(content(3));
        material.setUnit(content(4));
        material.setNumber(amount);
        // The unit price is left as an empty string.
        material.setUnitPrice("");
        ArrayList<SearchDeatilProduct.DataBeanX.DataBean> list_collect = new ArrayList<>();
        list_collect.add(material);
        ToastUtils.showShort("添加成功");
        Intent intent = new Intent();
        intent.putExtra("list_collect", list_collect);
        // The list goes in through the Serializable overload of putExtra and always holds one
        // item; the caller must handle result code 13 to receive it.
        setResult(13, intent);
        finish();
    }
}
