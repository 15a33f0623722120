// Stand-in for the BaseRecyclerViewAdapterHelper library (com.chad.library.adapter.base), which no registry serves:
// an item that names the view type (and so the layout) of its row.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
