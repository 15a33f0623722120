/*
 * Holds one province's id and name, plus a list of its cities that starts empty.
 */
package com.mivalio.manager.address;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份及其城市
 */
public class Province {
    private final String id;
    private final String name;
    private final List<City> cities = new ArrayList<>();

    public Province(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the list field itself, not a copy, so callers add cities through it.
     */
    public List<City> getCities() {
        return cities;
    }
}
