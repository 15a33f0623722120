/*
 * One city in the region tree with its id, name and child areas. The area list starts empty, and
 * callers add to it through getAreas.
 */
package com.mivalio.manager.address;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市及其区县
 */
public class City {
    private final String id;
    private final String name;
    /**
     * getAreas hands out this same list, not a copy, so anything a caller adds becomes part of the
     * city.
     */
    private final List<Area> areas = new ArrayList<>();

    public City(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Area> getAreas() {
        return areas;
    }
}
