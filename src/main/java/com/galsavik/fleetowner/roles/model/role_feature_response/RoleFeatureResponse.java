/*
 * Models the reply listing a role's features: Gson fills status, message, defaultPage and a list
 * of SiteModule entries. It also implements Parcelable, so an instance and its nested modules can
 * be written to and rebuilt from a Parcel. writeToParcel and the Parcel constructor must use the
 * same order, status, message, defaultPage, then siteModules, because a Parcel is read back by
 * position.
 */
package com.galsavik.fleetowner.roles.model.role_feature_response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RoleFeatureResponse implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("defaultPage")
    @Expose
    private String defaultPage;
    @SerializedName("siteModules")
    @Expose
    private List<SiteModule> siteModules = null;
    /**
     * Android looks up this static field by the name CREATOR to rebuild the object from a Parcel;
     * newArray supplies typed arrays for parcelled arrays of this class.
     */
    public final static Parcelable.Creator<RoleFeatureResponse> CREATOR = new Creator<RoleFeatureResponse>() {
        @SuppressWarnings({
                "unchecked"
        })
        public RoleFeatureResponse createFromParcel(Parcel in) {
            return new RoleFeatureResponse(in);
        }

        public RoleFeatureResponse[] newArray(int size) {
            return new RoleFeatureResponse[size];
        }
    };

    public RoleFeatureResponse(Parcel in) {
        // readValue returns exactly what writeValue stored, including null, because writeValue
        // tags each value with its type first.
        this.status = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.message = ((String) in.readValue(String.class.getClassLoader()));
        this.defaultPage = ((String) in.readValue(String.class.getClassLoader()));
        // readList fills an existing list, so it must not be null
        this.siteModules = new ArrayList<>();
        // The SiteModule class loader lets each parcelled element's CREATOR be found. A list that
        // was null when written comes back here as an empty list, not null.
        in.readList(this.siteModules, (SiteModule.class.getClassLoader()));
    }

    /**
     * Gives Gson a no-argument constructor to create instances through.
     */
    public RoleFeatureResponse() {
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDefaultPage() {
        return defaultPage;
    }

    public void setDefaultPage(String defaultPage) {
        this.defaultPage = defaultPage;
    }

    public List<SiteModule> getSiteModules() {
        return siteModules;
    }

    public void setSiteModules(List<SiteModule> siteModules) {
        this.siteModules = siteModules;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(defaultPage);
        dest.writeList(siteModules);
    }

    /**
     * Zero reports that no file descriptors are among the parcelled contents.
     */
    public int describeContents() {
        return 0;
    }

}
