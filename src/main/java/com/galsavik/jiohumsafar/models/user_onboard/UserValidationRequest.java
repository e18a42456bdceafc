/*
 * Holds a user's mno, email, names, invName and userCheck, each set through its own setter, for
 * Gson to write under camelCase keys that differ from the snake_case keys in the sign-up requests.
 */
package com.galsavik.jiohumsafar.models.user_onboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserValidationRequest {

    @SerializedName("mno")
    @Expose
    private String mno;

    @SerializedName("emailid")
    @Expose
    private String emailid;

    @SerializedName("firstName")
    @Expose
    private String firstName;


    @SerializedName("lastName")
    @Expose
    private String lastName;


    @SerializedName("invName")
    @Expose
    private String invName;


    /**
     * A boxed Boolean, so it can stay null and, by Gson's default, be left out of the JSON rather
     * than sent as false.
     */
    @SerializedName("userCheck")
    @Expose
    private Boolean userCheck;


    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setInvName(String invName) {
        this.invName = invName;
    }

    public void setUserCheck(Boolean userCheck) {
        this.userCheck = userCheck;
    }
}
