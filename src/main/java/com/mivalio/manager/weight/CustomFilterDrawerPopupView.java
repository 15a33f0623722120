/*
 * Right-side drawer popup built from popup_filter_drawer; the constructor fills its fixed titles,
 * hints and button labels, and the page fills the lists and sets the buttons.
 */
package com.mivalio.manager.weight;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.DrawerPopupView;
import com.mivalio.manager.R;

/**
 * 右侧筛选抽屉：场景、分类、品牌、属性、价格区间，底部重置/确定；各列表与按钮由页面取出后设置
 */
public class CustomFilterDrawerPopupView extends DrawerPopupView {

    public CustomFilterDrawerPopupView(@NonNull Context context) {
        super(context);
        ((TextView) findViewById(R.id.tv_scene_title)).setText("场景");
        ((TextView) findViewById(R.id.tv_categories_title)).setText("分类");
        ((ImageView) findViewById(R.id.iv_stretch)).setImageResource(R.mipmap.fitter_shang);
        ((TextView) findViewById(R.id.tv_brand)).setText("品牌");
        // Labels are set straight after super(context), and each lookup is cast and called at
        // once, so popup_filter_drawer and popup_search must both hold all six shared ids or this
        // throws.
        setPriceAndButtons(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_filter_drawer;
    }

    /** 价格区间与底部按钮的文字，两个筛选弹窗共用 */
    static void setPriceAndButtons(DrawerPopupView popup) {
        ((TextView) popup.findViewById(R.id.tv_price_title)).setText("价格区间");
        ((EditText) popup.findViewById(R.id.et_lowest_price)).setHint("最低价");
        ((TextView) popup.findViewById(R.id.tv_price_to)).setText("-");
        ((EditText) popup.findViewById(R.id.et_highest_price)).setHint("最高价");
        ((TextView) popup.findViewById(R.id.tv_reset)).setText("重置");
        ((TextView) popup.findViewById(R.id.tv_carry_out)).setText("确定");
    }
}
