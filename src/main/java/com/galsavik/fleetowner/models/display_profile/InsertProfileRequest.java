/*
 * Builds a request body pairing a user id and an admin id with a picture's file details. The
 * caller fills both levels through setters, and Gson writes the fields under their serialized
 * keys. Neither class has getters, so the object is write-only.
 */
package com.galsavik.fleetowner.models.display_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertProfileRequest {

    @SerializedName("userid")
    @Expose
    private String userid;

    @SerializedName("adminid")
    @Expose
    private String adminid;

    @SerializedName("picture")
    @Expose
    private Picture picture;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    /**
     * The class is static nested, so Gson can create and write it without an InsertProfileRequest
     * instance. It describes the file by name, size, type, path, creator and creation time.
     */
    public static class Picture {

        @SerializedName("fname")
        @Expose
        private String fname;

        @SerializedName("fsize")
        @Expose
        private Integer fsize;

        @SerializedName("ftype")
        @Expose
        private String ftype;

        @SerializedName("fpath")
        @Expose
        private String fpath;

        @SerializedName("createdby")
        @Expose
        private String createdby;

        /**
         * The creation time is a String, so the caller chooses its format; an unset field stays
         * null, and Gson omits null fields by default.
         */
        @SerializedName("createdts")
        @Expose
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

        public void setCreatedby(String createdby) {
            this.createdby = createdby;
        }

        public void setCreatedts(String createdts) {
            this.createdts = createdts;
        }
    }
}
