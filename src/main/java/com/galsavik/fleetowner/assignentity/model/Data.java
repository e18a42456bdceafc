/*
 * Read-only Gson target for an entity with id, name, code and mno strings. InsertDeAssignEntity
 * and Unassignentities use the same four keys.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("mno")
    @Expose
    private String mno;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getMno() {
        return mno;
    }
}
