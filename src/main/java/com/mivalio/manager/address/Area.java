/*
 * Immutable leaf of the region tree: an id and a display name, both fixed by the constructor and
 * only read afterwards.
 */
package com.mivalio.manager.address;

/**
 * 区县
 */
public class Area {
    private final String id;
    private final String name;

    public Area(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
