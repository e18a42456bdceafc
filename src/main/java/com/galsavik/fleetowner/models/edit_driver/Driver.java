/*
 * Driver record sent inside the edit-driver request, filled through setters and serialized by
 * Gson. Text fields, including the expiry date, go out as given with no formatting or checks. The
 * attached documents are a list of MultipleFilePath entries under the key "multipleFilePath".
 */
package com.galsavik.fleetowner.models.edit_driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Driver {

    @SerializedName("aadhar")
    @Expose
    private String aadhar;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("contractorid")
    @Expose
    private String contractorid;
    /**
     * A String here, while the enclosing request's numeric ids are ints; the value goes out
     * exactly as set.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("licenseexpirydate")
    @Expose
    private String licenseexpirydate;
    @SerializedName("licenseno")
    @Expose
    private String licenseno;
    /**
     * The JSON key is camel-case "multipleFilePath" while the field and its setter use lower case;
     * only the annotation fixes the wire name.
     */
    @SerializedName("multipleFilePath")
    @Expose
    private List<MultipleFilePath> multiplefilepath;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("passcode")
    @Expose
    private String passcode;


    /**
     * Stores the caller's list reference as-is, so entries added or changed afterwards are what
     * Gson serializes.
     */
    public void setMultiplefilepath(List<MultipleFilePath> multiplefilepath) {
        this.multiplefilepath = multiplefilepath;
    }

    public void setAadhar(String aadhar) {
        this.aadhar = aadhar;
    }

    public void setLicenseexpirydate(String licenseexpirydate) {
        this.licenseexpirydate = licenseexpirydate;
    }

    public void setLicenseno(String licenseno) {
        this.licenseno = licenseno;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContractorid(String contractorid) {
        this.contractorid = contractorid;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
