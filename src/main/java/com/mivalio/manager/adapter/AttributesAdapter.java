/*
 * Builds a filter panel of product attributes: each parent row shows an attribute name and a
 * nested wrapping list of its values, capped at nine until the arrow is tapped to expand. Tapping
 * a value flips its checked flag on the attribute's own value list, redraws the nested list and
 * calls the registered listener, so the host can react to every selection change. setListener must
 * be called before any value is tapped, because the click handlers call the listener directly.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SearchProductBean;
import com.mivalio.manager.weight.AutoLineFeedLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品属性Adapter
 */
public class AttributesAdapter extends BaseQuickAdapter<SearchProductBean.DataBeanX.AttrBean, BaseViewHolder> {
    private AttributesAdapter2 adapter2;
    private List<SearchProductBean.DataBeanX.AttrBean.AttrValueBean> attrList = new ArrayList<>();

    public interface OnItemEditTextChangedListener {
        void onEditTextAfterTextChanged();
    }

    public AttributesAdapter(int layoutResId, @Nullable List<SearchProductBean.DataBeanX.AttrBean> data) {
        super(layoutResId, data);
    }

    private OnItemEditTextChangedListener mListener;

    public void setListener(OnItemEditTextChangedListener listener) {
        mListener = listener;
    }

    private List<SearchProductBean.DataBeanX.AttrBean.AttrValueBean> attrList2 = new ArrayList<>();


    @Override
    protected void convert(BaseViewHolder helper, SearchProductBean.DataBeanX.AttrBean item) {
        ImageView iv_stretch = helper.getView(R.id.iv_stretch);

        // The expand arrow appears only when there are more than nine values; with 12 values the
        // arrow shows and the first nine are listed.
        if (item.getAttr_value().size() > 9) {
            iv_stretch.setVisibility(View.VISIBLE);
        } else {
            iv_stretch.setVisibility(View.GONE);
        }
        // attrList is an adapter field, cleared and refilled on every bind; attrList2 is a new list
        // per bind, handed to the child adapter.
        attrList.clear();
        final List<SearchProductBean.DataBeanX.AttrBean.AttrValueBean> attrList2 = new ArrayList<>();
        attrList.addAll(item.getAttr_value());
        if (null != attrList) {
            // The nested list starts collapsed: at most the first nine values, in source order.
            if (attrList.size() > 9) {
                for (int i = 0; i < 9; i++) {
                    attrList2.add(attrList.get(i));
                }
            } else {
                attrList2.addAll(attrList);
            }
        }
        helper.setText(R.id.tv_name, item.getAttr_name());

        RecyclerView rv_categories = helper.getView(R.id.rv_categories);
        // A fresh child adapter is created on each bind, so the click listener below must be
        // attached to it each time.
        adapter2 = new AttributesAdapter2(R.layout.item_fitter, attrList2);

        rv_categories.setLayoutManager(new AutoLineFeedLayoutManager());
        rv_categories.setAdapter(adapter2);
        adapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter ada, View view, int position2) {
                if (view.getId() == R.id.tv_title) {
                    TextView tv_title = view.findViewById(R.id.tv_title);

                    // position2 indexes the nested list, which is always a prefix of the
                    // attribute's values, so it points at the same entry there; writing the flag
                    // back to that entry keeps the selection on the data that later binds read.
                    if (item.getAttr_value().get(position2).getChecked() == 1) {
                        item.getAttr_value().get(position2).setChecked(0);
                        tv_title.setSelected(false);
                        mListener.onEditTextAfterTextChanged();
                    } else {
                        //未选中
                        item.getAttr_value().get(position2).setChecked(1);
                        tv_title.setSelected(true);
                        mListener.onEditTextAfterTextChanged();
                    }
                    // Redrawing lets the child adapter restyle every tag from its checked flag.
                    ada.notifyDataSetChanged();
                }
            }
        });

        iv_stretch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than nine entries means the list is expanded, so it collapses to the first
                // nine and shows the up arrow; otherwise it expands to all values. For 12 values,
                // taps alternate between 9 and 12 entries.
                if (attrList2.size() > 9) {
                    iv_stretch.setImageResource(R.mipmap.fitter_shang);
                    attrList2.clear();
                    for (int i = 0; i < 9; i++) {
                        attrList2.add(item.getAttr_value().get(i));
                    }
                } else {
                    iv_stretch.setImageResource(R.mipmap.fitter_xia);
                    attrList2.clear();
                    attrList2.addAll(item.getAttr_value());
                }
                // The list is rebound to a new child adapter, which starts with no click listener,
                // so the same toggle handling is registered again.
                adapter2 = new AttributesAdapter2(R.layout.item_fitter, attrList2);

                rv_categories.setLayoutManager(new AutoLineFeedLayoutManager());
                rv_categories.setAdapter(adapter2);
                adapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter ada, View view, int position2) {
                        if (view.getId() == R.id.tv_title) {
                            TextView tv_title = view.findViewById(R.id.tv_title);

                            if (item.getAttr_value().get(position2).getChecked() == 1) {
                                item.getAttr_value().get(position2).setChecked(0);
                                tv_title.setSelected(false);
                                mListener.onEditTextAfterTextChanged();
                            } else {
                                //未选中
                                item.getAttr_value().get(position2).setChecked(1);
                                tv_title.setSelected(true);
                                mListener.onEditTextAfterTextChanged();
                            }
                            ada.notifyDataSetChanged();
                        }
                    }
                });
            }
        });

    }
}
