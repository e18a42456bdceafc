/*
 * Holds the login reply, filled by Gson and moved between Android components as a Parcelable:
 * tokens, expiry, role, the Admindetails and OnboardingProfile lists, and an optional profile
 * image. writeToParcel and the Parcel constructor form one fixed byte sequence, so a field added
 * to one must be added at the same position in the other. Nested lists go through the CREATOR of
 * their element type. The profile image is flattened into two strings behind a presence byte.
 */
package com.galsavik.jiohumsafar.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponse implements Parcelable {

    @Expose
    @SerializedName("hdata")
    private Hdata hdata;
    @Expose
    @SerializedName("expiry")
    private long expiry;
    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;
    @Expose
    @SerializedName("access_token")
    private String accessToken;
    @Expose
    @SerializedName("admindetails")
    private List<Admindetails> admindetails;
    @Expose
    @SerializedName("enterprise_code")
    private int enterpriseCode;
    @Expose
    @SerializedName("clientid")
    private int clientid;
    @Expose
    @SerializedName("videoGuideUrl")
    private String videoGuideUrl;
    @Expose
    @SerializedName("profile_img")
    private ProfileImg profileImg;
    @Expose
    @SerializedName("current_profile")
    private int currentProfile;
    @Expose
    @SerializedName("onboarding_profile")
    private List<OnboardingProfile> onboardingProfile;
    @Expose
    @SerializedName("imei")
    private String imei;
    @Expose
    @SerializedName("pdid")
    private String pdid;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("rolename")
    private String rolename;

    @Expose
    @SerializedName("roleid")
    private String roleid;
    /**
     * Android calls createFromParcel to rebuild an instance from the bytes produced by
     * writeToParcel, and calls newArray when it needs a typed array.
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

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    /**
     * Reads in the same order writeToParcel writes. videoGuideUrl and then profileImg are last in
     * both, not where they are declared. A mismatch shifts every later field.
     */
    public LoginResponse(Parcel in) {
        // readParcelable reads back the class name that writeParcelable stored and needs the Hdata
        // class loader to resolve it; a null hdata comes back as null.
        hdata = in.readParcelable(Hdata.class.getClassLoader());
        expiry = in.readLong();
        refreshToken = in.readString();
        accessToken = in.readString();
        // createTypedArrayList rebuilds each entry with Admindetails.CREATOR; a list written as
        // null by writeTypedList is returned as null, not as an empty list.
        admindetails = in.createTypedArrayList(Admindetails.CREATOR);
        enterpriseCode = in.readInt();
        clientid = in.readInt();
        currentProfile = in.readInt();
        onboardingProfile = in.createTypedArrayList(OnboardingProfile.CREATOR);
        imei = in.readString();
        pdid = in.readString();
        message = in.readString();
        status = in.readInt();
        rolename = in.readString();
        roleid = in.readString();
        videoGuideUrl = in.readString();
        // Matches the presence byte from writeToParcel. Two more strings follow only when the byte
        // is nonzero; otherwise profileImg stays null.
        if (in.readByte() != 0) {
            // ProfileImg is a non-static inner class, so this creates it bound to the current
            // LoginResponse. Its private fname and fpath are reachable here because the outer
            // class shares access to them.
            profileImg = new ProfileImg();
            profileImg.fname = in.readString();
            profileImg.fpath = in.readString();
        }
    }

    public Hdata getHdata() {
        return hdata;
    }

    public void setHdata(Hdata hdata) {
        this.hdata = hdata;
    }

    public long getExpiry() {
        return expiry;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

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

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public ProfileImg getProfileImg() {
        return profileImg;
    }

    public void setProfileImg(ProfileImg profileImg) {
        this.profileImg = profileImg;
    }

    public String getVideoGuideUrl() {
        return videoGuideUrl;
    }

    public void setVideoGuideUrl(String videoGuideUrl) {
        this.videoGuideUrl = videoGuideUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int i) {
        // The flags argument is passed on so that Hdata writes itself under the same conditions as
        // this object.
        dest.writeParcelable(hdata, i);
        dest.writeLong(expiry);
        dest.writeString(refreshToken);
        dest.writeString(accessToken);
        // writeTypedList stores a count followed by each element's own writeToParcel output; a
        // null list is stored as the count -1.
        dest.writeTypedList(admindetails);
        dest.writeInt(enterpriseCode);
        dest.writeInt(clientid);
        dest.writeInt(currentProfile);
        dest.writeTypedList(onboardingProfile);
        dest.writeString(imei);
        dest.writeString(pdid);
        dest.writeString(message);
        dest.writeInt(status);
        dest.writeString(rolename);
        dest.writeString(roleid);
        dest.writeString(videoGuideUrl);
        // ProfileImg is not Parcelable, so its two strings are written inline behind a 1 or 0
        // byte. When profileImg is null, nothing follows the 0, and the constructor leaves the
        // field null.
        dest.writeByte((byte) (profileImg != null ? 1 : 0));
        if (profileImg != null) {
            dest.writeString(profileImg.fname);
            dest.writeString(profileImg.fpath);
        }
    }
    /**
     * Maps the JSON "profile_img" object holding a file name and path. Only fpath has a getter, so
     * fname is read only inside LoginResponse, during parceling.
     */
    public class ProfileImg{
        @Expose
        @SerializedName("fname")
        private String fname;
        @Expose
        @SerializedName("fpath")
        private String fpath;

        public String getFpath() {
            return fpath;
        }
    }
}
