/*
 * One link from a product to a product it depends on, with flags for whether it is required,
 * ticked by default or hidden; all three flags start false.
 */
package com.telvavik.sdk.inappstore;

public class ProductDependency {

    /**
     * Stored as the concrete type but returned as Product; it stays null until something assigns
     * it.
     */
    private ProductImpl product;
    private boolean isRequired;
    private boolean isCheckedByDefault;
    private boolean isHidden;

    public ProductDependency() {
        isRequired = false;
        isCheckedByDefault = false;
        isHidden = false;
    }

    public Product getProduct() {
        return product;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public boolean isCheckedByDefault() {
        return isCheckedByDefault;
    }

    public boolean isHidden() {
        return isHidden;
    }

}
