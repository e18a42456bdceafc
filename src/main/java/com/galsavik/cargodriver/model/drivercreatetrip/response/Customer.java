/*
 * Holds the customer block that Data reads from its customer key. It declares fewer keys than
 * Consignee or Consignor, with no code, lookupid, pincode or city. Such keys in the customer JSON
 * are ignored by Gson.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {

    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("orgid")
    @Expose
    private String orgid;

}
