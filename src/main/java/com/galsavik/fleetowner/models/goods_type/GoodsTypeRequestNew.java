/*
 * Gson request body for a goods-type lookup that carries an admin id and a search text. Both are
 * set through setters.
 */
package com.galsavik.fleetowner.models.goods_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodsTypeRequestNew {
    @Expose
    @SerializedName("adminid")
    private String adminid;

    /**
     * A key that is never set stays null here in the sent request.
     */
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
