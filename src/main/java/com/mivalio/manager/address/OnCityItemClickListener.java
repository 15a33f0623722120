package com.mivalio.manager.address;

/**
 * 地区选择结果；只选省市时 area 为 null
 */
public interface OnCityItemClickListener {
    void onSelected(Province province, City city, Area area);

    void onCancel();
}
