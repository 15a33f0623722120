/*
 * Holds one brand key and a selected flag; the key is fixed at construction and only the flag can
 * change.
 */
package com.mivalio.manager.adapter;

/**
 * 筛选抽屉里的一个品牌及其选中状态
 */
public class LevelBrandBean2 {

    private String key;
    private boolean select;

    public LevelBrandBean2(String key, boolean select) {
        this.key = key;
        this.select = select;
    }

    public String getKey() {
        return key;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
