/*
 * Request body holding an admin id and search text. Both are filled through setters and written by
 * Gson under the adminid and searchText keys.
 */
package com.galsavik.cargodriver.model.goods_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodsTypeRequestNew {
    @Expose
    @SerializedName("adminid")
    private String adminid;
    @Expose
    @SerializedName("searchText")
    private String searchText;

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
