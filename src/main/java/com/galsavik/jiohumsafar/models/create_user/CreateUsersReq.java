/*
 * Collects the fields of a user-creation request through setters only, and Gson writes each one
 * out under the key in its SerializedName annotation. The class has no getters, so the values are
 * read back only through serialization. Every field is a String except userCheck, and any field
 * that is never set stays null.
 */
package com.galsavik.jiohumsafar.models.create_user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateUsersReq {
       @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("zipCode")
    @Expose
    private String zipCode;
    /**
     * Because this is a boxed Boolean, it has three states: true, false, or null when setUserCheck
     * is never called.
     */
    @SerializedName("userCheck")
    @Expose
    private Boolean userCheck;
    @SerializedName("invName")
    @Expose
    private String invName;
    @SerializedName("type")
    @Expose
    private String type;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setUserCheck(Boolean userCheck) {
        this.userCheck = userCheck;
    }

    public void setInvName(String invName) {
        this.invName = invName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
