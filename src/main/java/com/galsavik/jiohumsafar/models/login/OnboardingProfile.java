/*
 * Describes one onboarding profile from the login reply, filled by Gson and parceled inside
 * LoginResponse. Coordinates are kept as strings, the rating as a double and the status flags as
 * ints. The Parcel constructor and writeToParcel share one field order that differs from the
 * declaration order: MobileNumber and UserLoginId come before IsDefaultPasscodeChanged, and
 * AppTrackerId is last. LoginResponse reads the list back with this CREATOR, so any change to that
 * order must be made on both sides.
 */
package com.galsavik.jiohumsafar.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnboardingProfile implements Parcelable {

    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("rating")
    private double rating;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("profile_id")
    private int profileId;
    @Expose
    @SerializedName("enterprisename")
    private String enterprisename;

    @Expose
    @SerializedName("IsDefaultPasscodeChanged")
    private int IsDefaultPasscodeChanged;

    @Expose
    @SerializedName("MobileNumber")
    private String MobileNumber;
    @Expose
    @SerializedName("UserLoginId")
    private String UserLoginId;

    /**
     * Reads in the write order of writeToParcel: three strings and a double, then two ints, then
     * enterprisename, MobileNumber and UserLoginId, then the IsDefaultPasscodeChanged int and
     * finally AppTrackerId. Reading a string where an int was written would misalign every
     * following field.
     */
    public OnboardingProfile(Parcel in) {
        longitude = in.readString();
        latitude = in.readString();
        name = in.readString();
        rating = in.readDouble();
        status = in.readInt();
        profileId = in.readInt();
        enterprisename = in.readString();
        MobileNumber = in.readString();
        UserLoginId = in.readString();
        IsDefaultPasscodeChanged=in.readInt();
        // AppTrackerId is assigned here although it is declared below the constructor. Field
        // declaration order has no effect on the parcel; only the read sequence does.
        AppTrackerId = in.readString();
    }
    @Expose
    @SerializedName("AppTrackerId")
    private String AppTrackerId;

    /**
     * Used by Android, and by the createTypedArrayList call in LoginResponse, to turn each
     * parceled entry back into an object through the Parcel constructor.
     */
    public static final Creator<OnboardingProfile> CREATOR = new Creator<OnboardingProfile>() {
        @Override
        public OnboardingProfile createFromParcel(Parcel in) {
            return new OnboardingProfile(in);
        }

        @Override
        public OnboardingProfile[] newArray(int size) {
            return new OnboardingProfile[size];
        }
    };

    public String getAppTrackerId() {
        return AppTrackerId;
    }

    public void setAppTrackerId(String appTrackerId) {
        AppTrackerId = appTrackerId;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProfileId() {
        return profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public String getEnterprisename() {
        return enterprisename;
    }

    public void setEnterprisename(String enterprisename) {
        this.enterprisename = enterprisename;
    }

    public int getIsDefaultPasscodeChanged() {
        return IsDefaultPasscodeChanged;
    }

    public void setIsDefaultPasscodeChanged(int isDefaultPasscodeChanged) {
        IsDefaultPasscodeChanged = isDefaultPasscodeChanged;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getUserLoginId() {
        return UserLoginId;
    }

    public void setUserLoginId(String userLoginId) {
        UserLoginId = userLoginId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int i) {
        // Each write has a matching read at the same position in the constructor; a null string is
        // written as null and read back as null.
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(name);
        dest.writeDouble(rating);
        dest.writeInt(status);
        dest.writeInt(profileId);
        dest.writeString(enterprisename);
        dest.writeString(MobileNumber);
        dest.writeString(UserLoginId);
        // IsDefaultPasscodeChanged is written after UserLoginId rather than after enterprisename,
        // where it is declared, to match where the constructor reads it.
        dest.writeInt(IsDefaultPasscodeChanged);
        dest.writeString(AppTrackerId);
    }
}
