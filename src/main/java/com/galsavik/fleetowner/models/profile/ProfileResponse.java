/*
 * Holds a profile reply with a status, a message and a list of user records: Gson fills it from
 * JSON, and Parcel carries it between Android components. Both the outer response and each Datum
 * write their fields to a Parcel in a fixed sequence and read them back in that same sequence. The
 * outer list is written element by element, and each Datum is stored by class name so its own
 * CREATOR can rebuild it.
 */
package com.galsavik.fleetowner.models.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProfileResponse implements Parcelable {

    /**
     * Boxed, so it is null when the JSON has no "status" key.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    /**
     * Gson uses this no-arg constructor, so the field initializers run before any JSON values are
     * set.
     */
    public ProfileResponse() {
    }

    /**
     * The reads must follow the same order as writeToParcel: status, message, then data.
     */
    public ProfileResponse(Parcel in) {
        // readValue gives back exactly the boxed value or null that writeValue stored.
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        // readList fills an existing list, so one must be present
        data = new ArrayList<>();
        // The Datum loader lets readList find Datum.CREATOR for each element stored as a
        // Parcelable.
        in.readList(data, Datum.class.getClassLoader());
    }

    /**
     * Android finds this public static field named CREATOR by reflection when it rebuilds a
     * ProfileResponse from a Parcel.
     */
    public static final Creator<ProfileResponse> CREATOR = new Creator<ProfileResponse>() {
        @Override
        public ProfileResponse createFromParcel(Parcel in) {
            return new ProfileResponse(in);
        }

        @Override
        public ProfileResponse[] newArray(int size) {
            return new ProfileResponse[size];
        }
    };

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

    public List<Datum> getData() {
        // Returns the field itself, so changes the caller makes to the list also change this
        // response.
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        // writeList writes the size and then calls writeValue on each element; each Datum goes in
        // as a Parcelable under its class name.
        dest.writeList(data);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the parcelled data.
        return 0;
    }

    /**
     * One user record from the "data" array. Because this is a static nested class, a Datum can be
     * created with new without an enclosing ProfileResponse instance.
     */
    public static class Datum implements Parcelable {

        @SerializedName("UserId")
        @Expose
        private String userId;
        @SerializedName("Created")
        @Expose
        private String created;
        /**
         * Typed Integer here, while ProfileDetails maps the same JSON key to a String, so the two
         * models expect different value types for it.
         */
        @SerializedName("IsDefaultPasswordChanged")
        @Expose
        private Integer isDefaultPasswordChanged;
        /**
         * Boxed Integer: null when the key is absent, otherwise the JSON number.
         */
        @SerializedName("IsApproved")
        @Expose
        private Integer isApproved;
        @SerializedName("IsLockedOut")
        @Expose
        private String isLockedOut;
        @SerializedName("LastLogin")
        @Expose
        private String lastLogin;
        @SerializedName("LastPasswordChange")
        @Expose
        private String lastPasswordChange;
        @SerializedName("LastLockout")
        @Expose
        private String lastLockout;
        @SerializedName("FailedPasswordAttemptCount")
        @Expose
        private String failedPasswordAttemptCount;
        @SerializedName("Descr")
        @Expose
        private String descr;
        @SerializedName("UserType")
        @Expose
        private Integer userType;
        @SerializedName("UserStatus")
        @Expose
        private String userStatus;
        @SerializedName("LastUpdated")
        @Expose
        private String lastUpdated;
        @SerializedName("IsLoggedIn")
        @Expose
        private String isLoggedIn;
        @SerializedName("DisplayName")
        @Expose
        private String displayName;
        @SerializedName("RegisteredSource")
        @Expose
        private String registeredSource;
        @SerializedName("MailID")
        @Expose
        private String mailID;
        @SerializedName("RMN")
        @Expose
        private String rmn;
        @SerializedName("C_ID")
        @Expose
        private Integer cId;
        @SerializedName("DefaultMapType")
        @Expose
        private Integer defaultMapType;
        @SerializedName("DefaultMap")
        @Expose
        private Integer defaultMap;
        @SerializedName("CreatedBy")
        @Expose
        private String createdBy;
        @SerializedName("RoleID")
        @Expose
        private String roleID;
        /**
         * Primitive, so it is 0 rather than null when the JSON has no "IOT_UserID" key; when
         * parcelled it is always boxed to a Long, never null.
         */
        @SerializedName("IOT_UserID")
        @Expose
        private long iOTUserID;
        @SerializedName("OTP")
        @Expose
        private String otp;
        @SerializedName("AD4")
        @Expose
        private String ad4;
        @SerializedName("IOTTenantId")
        @Expose
        private String iOTTenantId;
        @SerializedName("IOTTenantName")
        @Expose
        private String iOTTenantName;
        @SerializedName("FirstName")
        @Expose
        private String firstName;
        @SerializedName("LastName")
        @Expose
        private String lastName;
        @SerializedName("IOTSiteId")
        @Expose
        private String iOTSiteId;
        @SerializedName("UserImagePath")
        @Expose
        private String userImagePath;

        public String getUserImagePath() {
            return userImagePath;
        }

        public void setUserImagePath(String userImagePath) {
            this.userImagePath = userImagePath;
        }

        /**
         * The getter and setter name keeps the field's lowercase "i" prefix, unlike the
         * IOT-prefixed accessors below.
         */
        public long getiOTUserID() {
            return iOTUserID;
        }

        public void setiOTUserID(long iOTUserID) {
            this.iOTUserID = iOTUserID;
        }

        /**
         * Used by Gson, and by callers who build a record through the setters.
         */
        public Datum() {
        }

        /**
         * Reads the 32 values in exactly the order writeToParcel writes them. If the orders
         * differ, every later value lands in the wrong field, and a type mismatch fails with
         * ClassCastException. A new field must go in at the same position in both methods.
         */
        public Datum(Parcel in) {
            userId = (String) in.readValue(String.class.getClassLoader());
            created = (String) in.readValue(String.class.getClassLoader());
            isDefaultPasswordChanged = (Integer) in.readValue(Integer.class.getClassLoader());
            isApproved = (Integer) in.readValue(Integer.class.getClassLoader());
            isLockedOut = (String) in.readValue(String.class.getClassLoader());
            lastLogin = (String) in.readValue(String.class.getClassLoader());
            lastPasswordChange = (String) in.readValue(String.class.getClassLoader());
            lastLockout = (String) in.readValue(String.class.getClassLoader());
            failedPasswordAttemptCount = (String) in.readValue(String.class.getClassLoader());
            descr = (String) in.readValue(String.class.getClassLoader());
            userType = (Integer) in.readValue(Integer.class.getClassLoader());
            userStatus = (String) in.readValue(String.class.getClassLoader());
            lastUpdated = (String) in.readValue(String.class.getClassLoader());
            isLoggedIn = (String) in.readValue(String.class.getClassLoader());
            displayName = (String) in.readValue(String.class.getClassLoader());
            registeredSource = (String) in.readValue(String.class.getClassLoader());
            mailID = (String) in.readValue(String.class.getClassLoader());
            rmn = (String) in.readValue(String.class.getClassLoader());
            cId = (Integer) in.readValue(Integer.class.getClassLoader());
            defaultMapType = (Integer) in.readValue(Integer.class.getClassLoader());
            defaultMap = (Integer) in.readValue(Integer.class.getClassLoader());
            createdBy = (String) in.readValue(String.class.getClassLoader());
            roleID = (String) in.readValue(String.class.getClassLoader());
            // writeValue stored the primitive boxed as a Long, so readValue returns that Long and
            // it is unboxed into the field. The loader argument plays no part for built-in types
            // like Long.
            iOTUserID = (Long) in.readValue(String.class.getClassLoader());
            otp = (String) in.readValue(String.class.getClassLoader());
            ad4 = (String) in.readValue(String.class.getClassLoader());
            iOTTenantId = (String) in.readValue(String.class.getClassLoader());
            iOTTenantName = (String) in.readValue(String.class.getClassLoader());
            firstName = (String) in.readValue(String.class.getClassLoader());
            lastName = (String) in.readValue(String.class.getClassLoader());
            iOTSiteId = (String) in.readValue(String.class.getClassLoader());
            userImagePath = (String) in.readValue(String.class.getClassLoader());
        }

        /**
         * Looked up through the Datum class loader when the outer ProfileResponse reads its list.
         */
        public static final Creator<Datum> CREATOR = new Creator<Datum>() {
            @Override
            public Datum createFromParcel(Parcel in) {
                return new Datum(in);
            }

            @Override
            public Datum[] newArray(int size) {
                return new Datum[size];
            }
        };

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public Integer getIsDefaultPasswordChanged() {
            return isDefaultPasswordChanged;
        }

        public void setIsDefaultPasswordChanged(Integer isDefaultPasswordChanged) {
            this.isDefaultPasswordChanged = isDefaultPasswordChanged;
        }

        public Integer getIsApproved() {
            return isApproved;
        }

        public void setIsApproved(Integer isApproved) {
            this.isApproved = isApproved;
        }

        public String getIsLockedOut() {
            return isLockedOut;
        }

        public void setIsLockedOut(String isLockedOut) {
            this.isLockedOut = isLockedOut;
        }

        public String getLastLogin() {
            return lastLogin;
        }

        public void setLastLogin(String lastLogin) {
            this.lastLogin = lastLogin;
        }

        public String getLastPasswordChange() {
            return lastPasswordChange;
        }

        public void setLastPasswordChange(String lastPasswordChange) {
            this.lastPasswordChange = lastPasswordChange;
        }

        public String getLastLockout() {
            return lastLockout;
        }

        public void setLastLockout(String lastLockout) {
            this.lastLockout = lastLockout;
        }

        public String getFailedPasswordAttemptCount() {
            return failedPasswordAttemptCount;
        }

        public void setFailedPasswordAttemptCount(String failedPasswordAttemptCount) {
            this.failedPasswordAttemptCount = failedPasswordAttemptCount;
        }

        public String getDescr() {
            return descr;
        }

        public void setDescr(String descr) {
            this.descr = descr;
        }

        public Integer getUserType() {
            return userType;
        }

        public void setUserType(Integer userType) {
            this.userType = userType;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public String getLastUpdated() {
            return lastUpdated;
        }

        public void setLastUpdated(String lastUpdated) {
            this.lastUpdated = lastUpdated;
        }

        public String getIsLoggedIn() {
            return isLoggedIn;
        }

        public void setIsLoggedIn(String isLoggedIn) {
            this.isLoggedIn = isLoggedIn;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getRegisteredSource() {
            return registeredSource;
        }

        public void setRegisteredSource(String registeredSource) {
            this.registeredSource = registeredSource;
        }

        public String getMailID() {
            return mailID;
        }

        public void setMailID(String mailID) {
            this.mailID = mailID;
        }

        public String getRmn() {
            return rmn;
        }

        public void setRmn(String rmn) {
            this.rmn = rmn;
        }

        public Integer getCId() {
            return cId;
        }

        public void setCId(Integer cId) {
            this.cId = cId;
        }

        public Integer getDefaultMapType() {
            return defaultMapType;
        }

        public void setDefaultMapType(Integer defaultMapType) {
            this.defaultMapType = defaultMapType;
        }

        public Integer getDefaultMap() {
            return defaultMap;
        }

        public void setDefaultMap(Integer defaultMap) {
            this.defaultMap = defaultMap;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getRoleID() {
            return roleID;
        }

        public void setRoleID(String roleID) {
            this.roleID = roleID;
        }

        public String getOtp() {
            return otp;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }

        public String getAd4() {
            return ad4;
        }

        public void setAd4(String ad4) {
            this.ad4 = ad4;
        }

        public String getIOTTenantId() {
            return iOTTenantId;
        }

        public void setIOTTenantId(String iOTTenantId) {
            this.iOTTenantId = iOTTenantId;
        }

        public String getIOTTenantName() {
            return iOTTenantName;
        }

        public void setIOTTenantName(String iOTTenantName) {
            this.iOTTenantName = iOTTenantName;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getIOTSiteId() {
            return iOTSiteId;
        }

        public void setIOTSiteId(String iOTSiteId) {
            this.iOTSiteId = iOTSiteId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(userId);
            dest.writeValue(created);
            dest.writeValue(isDefaultPasswordChanged);
            dest.writeValue(isApproved);
            dest.writeValue(isLockedOut);
            dest.writeValue(lastLogin);
            dest.writeValue(lastPasswordChange);
            dest.writeValue(lastLockout);
            dest.writeValue(failedPasswordAttemptCount);
            dest.writeValue(descr);
            dest.writeValue(userType);
            dest.writeValue(userStatus);
            dest.writeValue(lastUpdated);
            dest.writeValue(isLoggedIn);
            dest.writeValue(displayName);
            dest.writeValue(registeredSource);
            dest.writeValue(mailID);
            dest.writeValue(rmn);
            dest.writeValue(cId);
            dest.writeValue(defaultMapType);
            dest.writeValue(defaultMap);
            dest.writeValue(createdBy);
            dest.writeValue(roleID);
            // The primitive is autoboxed to a Long here, which is what the matching read at the
            // same position casts back.
            dest.writeValue(iOTUserID);
            dest.writeValue(otp);
            dest.writeValue(ad4);
            dest.writeValue(iOTTenantId);
            dest.writeValue(iOTTenantName);
            dest.writeValue(firstName);
            dest.writeValue(lastName);
            dest.writeValue(iOTSiteId);
            dest.writeValue(userImagePath);
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
        }
    }

}
