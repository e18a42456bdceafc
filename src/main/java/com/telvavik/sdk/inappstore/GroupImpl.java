/*
 * Group of store items whose array the native loadItems fills on first access while it is null.
 * The new-item and update counts are fields with no Java setter.
 */
package com.telvavik.sdk.inappstore;

/**
 * The class which represents a product list with contained {@link Item}
 */
class GroupImpl extends ItemImpl implements Group {

    private ItemImpl[] items;
    private int newItemCount = 0;
    private int updateCount = 0;

    public GroupImpl() {
    }

    @Override
    public Item[] getItems()
    {
        if (items == null) {
            loadItems();
        }
        return items;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            loadItems();
        }

        // Returns 0 when loading leaves the array null.
        return items != null ? items.length : 0;
    }

    @Override
    public int getNewItemCount()
    {
        return newItemCount;
    }

    @Override
    public int getUpdateCount()
    {
        return updateCount;
    }

    @Override
    public native void refresh();

    public native void loadItems();
}
