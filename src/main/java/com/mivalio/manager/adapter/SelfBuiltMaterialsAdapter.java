/*
 * Builds an editable materials form where each row is either a free-text field or a tap-to-choose
 * field, based on the item's type. Typed text is written straight back into the bound
 * SelfBuiltMaterialsBean as content. Chooser taps are reported through the item-child click
 * listener, so the host must fill in those values.
 */
package com.mivalio.manager.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.util.TextUtil;
import com.mivalio.manager.bean.SelfBuiltMaterialsBean;

import java.util.List;

public class SelfBuiltMaterialsAdapter extends BaseQuickAdapter<SelfBuiltMaterialsBean, BaseViewHolder> {
    public SelfBuiltMaterialsAdapter(int layoutResId, @Nullable List<SelfBuiltMaterialsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final SelfBuiltMaterialsBean item) {
        // Type 0 shows the text field and removes the chooser from the layout; any other type does
        // the reverse. setVisible hides with INVISIBLE, but setGone removes the view entirely.
        if (item.getType() == 0) {
            helper.setVisible(R.id.et_content,true);
            helper.setGone(R.id.ll_choose,false);
        } else {
            helper.setVisible(R.id.ll_choose,true);
            helper.setGone(R.id.et_content,false);
        }
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.ll_choose);
        EditText editText=helper.getView(R.id.et_content);
        TextView textView=helper.getView(R.id.tv_choose);
        // The row at layout position 7 shows "否" (no) and writes "否" into its content each time it
        // is bound. The row at position 11 only gets a "请选择日期" (select a date) hint.
        if (helper.getLayoutPosition()==7){
            helper.setText(R.id.tv_choose, "否");
            item.setContent("否");
        }else if (helper.getLayoutPosition()==11){
            textView.setHint("请选择日期");
        }
        // The watcher captures this bind's item, so the text ends up in whichever bean the row was
        // last bound to.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setContent(s.toString());
            }
        };
        // The watcher is registered through TextUtil.swapWatcher with the EditText itself, not
        // added directly.
        editText.addTextChangedListener(TextUtil.swapWatcher(editText, watcher));

    }
}
