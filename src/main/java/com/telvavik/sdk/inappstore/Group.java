package com.telvavik.sdk.inappstore;

/**
 * An interface which represents a group of the specific {@link Item}
 */
public interface Group extends Item {

    /**
     * This method creates a new array without any duplicates which contains all the Items in this group.
     * @return a new array without duplicates containing all the Items in this group
     */
    Item[] getItems();

    /**
     * This method returns the number of Items in this group.
     * @return the number of Items in this group
     */
    int getItemCount();

    /**
     * This method returns the count of new Items in this group.
     * @return the count of new Items
     */
    int getNewItemCount();

    /**
     * This method returns the count of Items that can be updated.
     * @return the count of Items that can be updated
     */
    int getUpdateCount();
}
