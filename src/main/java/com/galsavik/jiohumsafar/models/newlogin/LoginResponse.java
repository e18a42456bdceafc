/*
 * Carries the login reply: Gson maps each JSON key to a field, including two nested lists, and
 * Parcelable lets the whole reply, lists included, be passed between Android components. The
 * Parcel constructor and writeToParcel must walk the eleven fields in one fixed order with
 * matching types, because a Parcel is a plain stream of values. Each list is written with
 * writeTypedList and rebuilt through its element type's CREATOR.
 */
package com.galsavik.jiohumsafar.models.newlogin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.galsavik.jiohumsafar.models.login.OnboardingProfile;

import java.util.List;

public class LoginResponse implements Parcelable {

    @SerializedName("admindetails")
    @Expose
    private List<Admindetails> admindetails;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("current_profile")
    @Expose
    private int currentProfile;
    /**
     * Gson fills this list with OnboardingProfile items. For parcelling, that type must expose a
     * CREATOR, which the constructor below relies on.
     */
    @SerializedName("onboarding_profile")
    @Expose
    private List<OnboardingProfile> onboardingProfile;
    @SerializedName("roleid")
    @Expose
    private String roleid;
    @SerializedName("rolename")
    @Expose
    private String rolename;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;

    /**
     * Rebuilds the reply in exactly the order writeToParcel uses: a list, three ints, a list, five
     * strings, then an int. createTypedArrayList returns null when the writer was given a null
     * list, so a null admindetails or onboardingProfile survives the round trip as null rather
     * than as an empty list.
     */
    public LoginResponse(Parcel in) {
        admindetails = in.createTypedArrayList(Admindetails.CREATOR);
        enterpriseCode = in.readInt();
        clientid = in.readInt();
        currentProfile = in.readInt();
        onboardingProfile = in.createTypedArrayList(OnboardingProfile.CREATOR);
        roleid = in.readString();
        rolename = in.readString();
        imei = in.readString();
        pdid = in.readString();
        message = in.readString();
        status = in.readInt();
    }

    /**
     * Used by Android to recreate LoginResponse objects and arrays from a Parcel. newArray only
     * allocates the array, leaving every slot null.
     */
    public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse(in);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };

    public List<Admindetails> getAdmindetails() {
        return admindetails;
    }

    public void setAdmindetails(List<Admindetails> admindetails) {
        this.admindetails = admindetails;
    }

    public int getEnterpriseCode() {
        return enterpriseCode;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public int getClientid() {
        return clientid;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public int getCurrentProfile() {
        return currentProfile;
    }

    public void setCurrentProfile(int currentProfile) {
        this.currentProfile = currentProfile;
    }

    public List<OnboardingProfile> getOnboardingProfile() {
        return onboardingProfile;
    }

    public void setOnboardingProfile(List<OnboardingProfile> onboardingProfile) {
        this.onboardingProfile = onboardingProfile;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList marks a null list so that it reads back as null. Otherwise it writes the
        // size and then each element's own writeToParcel output, which is why Admindetails and
        // OnboardingProfile must both be Parcelable.
        dest.writeTypedList(admindetails);
        dest.writeInt(enterpriseCode);
        dest.writeInt(clientid);
        dest.writeInt(currentProfile);
        dest.writeTypedList(onboardingProfile);
        dest.writeString(roleid);
        dest.writeString(rolename);
        dest.writeString(imei);
        dest.writeString(pdid);
        dest.writeString(message);
        dest.writeInt(status);
    }
}
