/*
 * Request body for a user's profile picture. Setters fill userid, adminid and a nested Picture
 * describing the file, and Gson writes each under its @SerializedName key, with the picture as a
 * JSON object under picture.
 */
package com.galsavik.cargodriver.model.display_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisplayProfileRequest {
    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    @Expose
    @SerializedName("userid")
    private String userid;
    @Expose
    @SerializedName("adminid")
    private String adminid;
    /**
     * Stays null until setPicture is called, and Gson's default settings then leave the picture
     * key out entirely.
     */
    @Expose
    @SerializedName("picture")
    private Picture picture;

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    /**
     * Holds file metadata set field by field; getFpath is its only getter, so the stored path is
     * the one value callers can read back.
     */
    public static class Picture {
        @Expose
        @SerializedName("fname")
        private String fname;
        /**
         * fsize is an Integer rather than an int, so an unset size stays null and is omitted
         * instead of being sent as 0.
         */
        @Expose
        @SerializedName("fsize")
        private Integer fsize;
        @Expose
        @SerializedName("ftype")
        private String ftype;
        @Expose
        @SerializedName("fpath")
        private String fpath;
        @Expose
        @SerializedName("createdby")
        private String createdby;
        @Expose
        @SerializedName("createdts")
        private String createdts;


        public void setFname(String fname) {
            this.fname = fname;
        }

        public void setFsize(Integer fsize) {
            this.fsize = fsize;
        }

        public void setFtype(String ftype) {
            this.ftype = ftype;
        }

        public void setFpath(String fpath) {
            this.fpath = fpath;
        }

        public String getFpath() {
            return fpath;
        }

        public void setCreatedby(String createdby) {
            this.createdby = createdby;
        }

        public void setCreatedts(String createdts) {
            this.createdts = createdts;
        }
    }
}
