/*
 * Drives a category browser with three row types served by the same adapter class. Type 0 is a
 * top-level tab, type 1 is a second-level heading with a grid of its third-level children, and
 * type 2 is one third-level cell. A type 1 bind marks the children as type 2 and builds two nested
 * instances of this adapter, one over the first nine children and one over all of them. The unfold
 * bar switches between those two grids. Tapping a cell opens SearchDetailNewActivity with a
 * three-part category id and the child's name.
 */
package com.mivalio.manager.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.activity.SearchDetailNewActivity;
import com.mivalio.manager.bean.ClassificationBean;

import java.util.ArrayList;
import java.util.List;

/***
 * 搜索的二级三级分类
 */
public class ClassificationAdapter extends BaseMultiItemQuickAdapter<ClassificationBean, BaseViewHolder> {
    /**
     * The list passed to the collapsed grid adapter of the most recent type 1 bind. It is replaced
     * with a new list and filled on each type 1 bind that has more than 9 children.
     */
    private List<ClassificationBean> list = new ArrayList<>();
    /**
     * One field for the whole adapter, not per row. Every type 1 bind resets it to 1, and each
     * row's unfold toggle sets it.
     */
    private int type = 0;


    /**
     * Scratch reference to the text view of the row being bound; each case reassigns it before
     * reading, so no value carries between binds.
     */
    private TextView tv;
    /**
     * The nested grids use this same constructor, so their children must carry item type 2 to
     * inflate the cell layout.
     */
    public ClassificationAdapter(List<ClassificationBean> data) {
        super(data);
        addItemType(0, R.layout.classify_item);
        addItemType(1, R.layout.second_category_item);
        addItemType(2, R.layout.category_goods_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassificationBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                tv=helper.getView(R.id.tv);
                tv.setText(item.getName());
                // Selected tabs get the highlight color on white and all others grey text on grey;
                // both branches set the colors so recycled tabs reset.
                if (item.isSelected()) {
                    tv.setTextColor(Color.parseColor("#FF295FF6"));
                    tv.setBackgroundResource(R.color.white);
                } else {
                    tv.setTextColor(Color.parseColor("#666666"));
                    tv.setBackgroundResource(R.color.grey);
                }
                break;
            case 1:
                tv=helper.getView(R.id.tv);
                type = 1;
                RecyclerView rv = helper.getView(R.id.rv_third);
                RecyclerView rv2 = helper.getView(R.id.rv_third2);
                LinearLayout ll_unfold = helper.getView(R.id.ll_unfold);
                TextView tv_type = helper.getView(R.id.tv_type);
                ImageView iv = helper.getView(R.id.iv);
                tv.setText(item.getName());
                // Children are forced to type 2 before the nested adapters read them; otherwise
                // each child would inflate whatever layout its own item type selects.
                for (int i = 0; i < item.getRelation_level().size(); i++) {
                    item.getRelation_level().get(i).setItemType(2);
                }
                // With 10 or more children, the folded grid shows children 0 to 8 plus the unfold
                // bar; with 9 or fewer, only the full grid is shown. For example, 12 children show
                // 9 cells until the bar is tapped.
                if (item.getRelation_level().size() > 9) {
                    ll_unfold.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.VISIBLE);
                    rv2.setVisibility(View.GONE);
                    tv_type.setText("展开");
                    iv.setImageResource(R.mipmap.xia_arrow2);
                    list = new ArrayList<>();
                    for (int i = 0; i < 9; i++) {
                        list.add(item.getRelation_level().get(i));
                    }
                } else {
                    ll_unfold.setVisibility(View.GONE);
                    rv.setVisibility(View.GONE);
                    rv2.setVisibility(View.VISIBLE);
                }

                ClassificationAdapter adapter = new ClassificationAdapter(list);
                rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                rv.setAdapter(adapter);

                rv2.setLayoutManager(new GridLayoutManager(mContext, 3));

                ClassificationAdapter adapter1 = new ClassificationAdapter(item.getRelation_level());
                rv2.setAdapter(adapter1);
                // The folded list holds the first nine children in order, so a position in either
                // grid indexes the same child in getRelation_level(). The id joins parent id, own
                // id and child id with hyphens: 3, 12 and 45 give "3-12-45".
                adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
                    Intent intent=new Intent(mContext, SearchDetailNewActivity.class);
                    intent.putExtra("class_third_id",item.getParent_id()+"-"+item.getId()+"-"+item.getRelation_level().get(position).getId());
                    intent.putExtra("result",item.getRelation_level().get(position).getName());
                    mContext.startActivity(intent);
                });

                adapter1.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent=new Intent(mContext, SearchDetailNewActivity.class);
                        intent.putExtra("class_third_id",item.getParent_id()+"-"+item.getId()+"-"+item.getRelation_level().get(position).getId());
                        intent.putExtra("result",item.getRelation_level().get(position).getName());
                        mContext.startActivity(intent);
                    }
                });


                ll_unfold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The folded grid's visibility is the toggle's only state. Visible means
                        // folded, so a tap shows the full grid with the collapse label and up
                        // arrow, and a second tap folds it back.
                        if (rv.getVisibility() == View.VISIBLE) {
                            rv.setVisibility(View.GONE);
                            rv2.setVisibility(View.VISIBLE);
                            tv_type.setText("收起");
                            iv.setImageResource(R.mipmap.shang_arrow);
                            type = 1;
                        } else {
                            rv.setVisibility(View.VISIBLE);
                            rv2.setVisibility(View.GONE);
                            tv_type.setText("展开");
                            iv.setImageResource(R.mipmap.xia_arrow2);
                            type = 0;
                        }
                    }
                });
                break;
            case 2:
                tv=helper.getView(R.id.tv_product_name);
                tv.setText(item.getName());
                break;
        }

    }
}
