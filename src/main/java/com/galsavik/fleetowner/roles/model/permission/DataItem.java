/*
 * Gson model of one permission group: a category name, its SubCategoryItem rows and a check flag
 * held as a string. The flag has no setter, so after construction only a JSON isChecked value
 * replaces its FALSE default, since Gson writes fields directly.
 */
package com.galsavik.fleetowner.roles.model.permission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class DataItem {
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("subCategory")
    @Expose
    private ArrayList<SubCategoryItem> subCategory;
    @SerializedName("isChecked")
    @Expose
    // A group starts unticked: the adapter compares this with "TRUE" for every group row.
    private String isChecked = "FALSE";

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSubCategory(ArrayList<SubCategoryItem> subCategory) {
        this.subCategory = subCategory;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<SubCategoryItem> getSubCategory() {
        return subCategory;
    }

    public String getIsChecked() {
        return isChecked;
    }
}
