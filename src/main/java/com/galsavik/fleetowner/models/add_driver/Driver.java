/*
 * Describes one driver inside an add-driver request: identity, licence and passcode strings, plus
 * a list of attached files, each one a MultipleFilePath. The setters fill it field by field, and
 * Gson turns it into the nested driver object using the SerializedName keys. Under Gson's default
 * settings, strings left null are dropped from the output, and so is the list while it stays null.
 */
package com.galsavik.fleetowner.models.add_driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Driver {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contractorid")
    @Expose
    private String contractorid;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("aadhar")
    @Expose
    private String aadhar;
    @SerializedName("licenseexpirydate")
    @Expose
    private String licenseexpirydate;
    @SerializedName("licenseno")
    @Expose
    private String licenseno;
    @SerializedName("passcode")
    @Expose
    private String passcode;
    /**
     * The JSON key is the camel-case multipleFilePath while the field name is all lower case; the
     * key is what appears in the output.
     */
    @SerializedName("multipleFilePath")
    @Expose
    private List<MultipleFilePath> multiplefilepath = null;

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

    public void setContractorid(String contractorid) {
        this.contractorid = contractorid;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
