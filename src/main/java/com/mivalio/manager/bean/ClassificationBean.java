/*
 * The type refers to itself, so a tree can nest to any depth, and relation_level is null when a
 * node has no children list. getItemType fulfils MultiItemEntity and returns 0 until setItemType
 * is called. selected is UI state that defaults to false.
 */
package com.mivalio.manager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Category tree node; relation_level holds the child nodes. itemType picks the row layout.
 */
public class ClassificationBean implements MultiItemEntity {

    private String name;
    private boolean selected;
    private List<ClassificationBean> relation_level;
    /**
     * parent_id is meant to match another node's id; nothing here checks that it does.
     */
    private String parent_id;
    private String id;

    /**
     * A plain field with no default besides 0; set it before an adapter reads it, or rows all get
     * the default layout.
     */
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<ClassificationBean> getRelation_level() {
        return relation_level;
    }

    public void setRelation_level(List<ClassificationBean> relation_level) {
        this.relation_level = relation_level;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
