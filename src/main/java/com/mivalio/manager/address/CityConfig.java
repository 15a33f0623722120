/*
 * Settings for the region picker, made only through Builder: a dialog title, the rows each column
 * shows, and whether picking stops at city or goes down to area. The fields are final, so a built
 * config cannot change later.
 */
package com.mivalio.manager.address;

/**
 * 地区选择器的配置：标题、可见行数、选到哪一级
 */
public class CityConfig {

    /**
     * CityPickerView shows a third column and reports an area only for PRO_CITY_DIS; any other
     * value gives a two-column picker.
     */
    public enum WheelType {
        /** 省、市 */
        PRO_CITY,
        /** 省、市、区 */
        PRO_CITY_DIS
    }

    private final String title;
    private final int visibleItems;
    private final WheelType wheelType;

    private CityConfig(Builder builder) {
        title = builder.title;
        visibleItems = builder.visibleItems;
        wheelType = builder.wheelType;
    }

    public String getTitle() {
        return title;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public static class Builder {
        /**
         * Defaults when a setter is not called: an empty title, five visible rows and the
         * three-level province, city and area mode.
         */
        private String title = "";
        private int visibleItems = 5;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder visibleItemsCount(int visibleItems) {
            this.visibleItems = visibleItems;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
