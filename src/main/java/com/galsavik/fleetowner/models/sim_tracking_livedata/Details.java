/*
 * Carries one vehicle's SIM-tracking live-data record. Gson fills the fields from the JSON keys
 * named in each @SerializedName, and Android's Parcelable mechanism copies the object between
 * components. writeToParcel and the Parcel constructor must walk the same fields in the same
 * order, because a Parcel stores no field names and each read simply takes the next value in
 * sequence. Nested UserResponse and Switch objects travel through their own Parcelable code, and
 * nullable Integers travel behind a one-byte presence flag. The six Object-typed fields are not
 * written at all, so they come back null after a round trip.
 */
package com.galsavik.fleetowner.models.sim_tracking_livedata;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details implements Parcelable {

    /**
     * The nested object crosses a Parcel through its own Parcelable implementation, so
     * UserResponse must keep its write and read order in step as well.
     */
    @SerializedName("user_response")
    @Expose
    private UserResponse userResponse;
    @SerializedName("switch")
    @Expose
    private Switch _switch;
    @SerializedName("vehiclenumber")
    @Expose
    private String vehiclenumber;
    @SerializedName("vehicle_tagname")
    @Expose
    private String vehicleTagname;
    /**
     * Kept as the raw JSON string, as are lng and accuracy; nothing in this class parses or checks
     * them.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("accuracy")
    @Expose
    private String accuracy;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives in its generic form. Like
     * consentCreatedOn, consentExpiresOn, deviceUniqueId, name and tenantId, this field is skipped
     * by both writeToParcel and the Parcel constructor, and stays null in any copy rebuilt from a
     * Parcel.
     */
    @SerializedName("loc")
    @Expose
    private Object loc;
    @SerializedName("simtrackstatus")
    @Expose
    private String simtrackstatus;
    /**
     * Boxed Integer, so a missing or null JSON value stays null instead of becoming 0; the Parcel
     * code keeps that difference with a flag byte.
     */
    @SerializedName("simtrackdurationindays")
    @Expose
    private Integer simtrackdurationindays;
    @SerializedName("consent_created_on")
    @Expose
    private Object consentCreatedOn;
    @SerializedName("consent_expires_on")
    @Expose
    private Object consentExpiresOn;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    @SerializedName("device_unique_id")
    @Expose
    private Object deviceUniqueId;
    @SerializedName("name")
    @Expose
    private Object name;
    @SerializedName("tenant_id")
    @Expose
    private Object tenantId;
    @SerializedName("simtrack_updatedtime")
    @Expose
    private String simtrackUpdatedtime;
    @SerializedName("network_type")
    @Expose
    private Integer networkType;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("carrier")
    @Expose
    private String carrier;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("drivermobile")
    @Expose
    private String drivermobile;
    @SerializedName("drivername")
    @Expose
    private String drivername;
    @SerializedName("simtracktype")
    @Expose
    private String simtracktype;
    @SerializedName("simtrack_expires_date")
    @Expose
    private String simtrackExpiresDate;
    @SerializedName("driverid")
    @Expose
    private String driverid;
    @SerializedName("last_modified")
    @Expose
    private String lastModified;
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("consent_status")
    @Expose
    private String consentStatus;
    @SerializedName("simtrackdatetime")
    @Expose
    private String simtrackdatetime;

    /**
     * Rebuilds a copy by reading in exactly the order writeToParcel wrote. Adding, removing or
     * reordering a field on one side without the other shifts every later read onto the wrong
     * value. Fields that writeToParcel skips keep their default null here.
     */
    public Details(Parcel in) {
        // The class loader is passed so the framework can load UserResponse and find its CREATOR;
        // a null written by writeParcelable reads back as null.
        userResponse = in.readParcelable(UserResponse.class.getClassLoader());
        _switch = in.readParcelable(Switch.class.getClassLoader());
        vehiclenumber = in.readString();
        vehicleTagname = in.readString();
        lat = in.readString();
        lng = in.readString();
        accuracy = in.readString();
        simtrackstatus = in.readString();
        // A flag byte of 0 means the value was null and no int follows; any other byte means an
        // int comes next. For example, a stored 30 was written as 1 then 30 and reads back as 30,
        // while null was written as the single byte 0.
        if (in.readByte() == 0) {
            simtrackdurationindays = null;
        } else {
            simtrackdurationindays = in.readInt();
        }
        deviceType = in.readString();
        simtrackUpdatedtime = in.readString();
        // Same flag-then-int pattern, for networkType.
        if (in.readByte() == 0) {
            networkType = null;
        } else {
            networkType = in.readInt();
        }
        clientid = in.readString();
        adminid = in.readString();
        carrier = in.readString();
        id = in.readString();
        drivermobile = in.readString();
        drivername = in.readString();
        simtracktype = in.readString();
        simtrackExpiresDate = in.readString();
        driverid = in.readString();
        lastModified = in.readString();
        if (in.readByte() == 0) {
            v = null;
        } else {
            v = in.readInt();
        }
        consentStatus = in.readString();
        simtrackdatetime = in.readString();
    }

    public UserResponse getUserResponse() {
        return userResponse;
    }

    public void setUserResponse(UserResponse userResponse) {
        this.userResponse = userResponse;
    }

    public Switch getSwitch() {
        return _switch;
    }

    public void setSwitch(Switch _switch) {
        this._switch = _switch;
    }

    public String getVehiclenumber() {
        return vehiclenumber;
    }

    public void setVehiclenumber(String vehiclenumber) {
        this.vehiclenumber = vehiclenumber;
    }

    public String getVehicleTagname() {
        return vehicleTagname;
    }

    public void setVehicleTagname(String vehicleTagname) {
        this.vehicleTagname = vehicleTagname;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public Object getLoc() {
        return loc;
    }

    public void setLoc(Object loc) {
        this.loc = loc;
    }

    public String getSimtrackstatus() {
        return simtrackstatus;
    }

    public void setSimtrackstatus(String simtrackstatus) {
        this.simtrackstatus = simtrackstatus;
    }

    public Integer getSimtrackdurationindays() {
        return simtrackdurationindays;
    }

    public void setSimtrackdurationindays(Integer simtrackdurationindays) {
        this.simtrackdurationindays = simtrackdurationindays;
    }

    public Object getConsentCreatedOn() {
        return consentCreatedOn;
    }

    public void setConsentCreatedOn(Object consentCreatedOn) {
        this.consentCreatedOn = consentCreatedOn;
    }

    public Object getConsentExpiresOn() {
        return consentExpiresOn;
    }

    public void setConsentExpiresOn(Object consentExpiresOn) {
        this.consentExpiresOn = consentExpiresOn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public Object getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public void setDeviceUniqueId(Object deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public String getSimtrackUpdatedtime() {
        return simtrackUpdatedtime;
    }

    public void setSimtrackUpdatedtime(String simtrackUpdatedtime) {
        this.simtrackUpdatedtime = simtrackUpdatedtime;
    }

    public Integer getNetworkType() {
        return networkType;
    }

    public void setNetworkType(Integer networkType) {
        this.networkType = networkType;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getAdminid() {
        return adminid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDrivermobile() {
        return drivermobile;
    }

    public void setDrivermobile(String drivermobile) {
        this.drivermobile = drivermobile;
    }

    public String getDrivername() {
        return drivername;
    }

    public void setDrivername(String drivername) {
        this.drivername = drivername;
    }

    public String getSimtracktype() {
        return simtracktype;
    }

    public void setSimtracktype(String simtracktype) {
        this.simtracktype = simtracktype;
    }

    public String getSimtrackExpiresDate() {
        return simtrackExpiresDate;
    }

    public void setSimtrackExpiresDate(String simtrackExpiresDate) {
        this.simtrackExpiresDate = simtrackExpiresDate;
    }

    public String getDriverid() {
        return driverid;
    }

    public void setDriverid(String driverid) {
        this.driverid = driverid;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public String getConsentStatus() {
        return consentStatus;
    }

    public void setConsentStatus(String consentStatus) {
        this.consentStatus = consentStatus;
    }

    public String getSimtrackdatetime() {
        return simtrackdatetime;
    }

    public void setSimtrackdatetime(String simtrackdatetime) {
        this.simtrackdatetime = simtrackdatetime;
    }

    /**
     * Returns 0 because no parceled field is a file descriptor, which is the only special content
     * this value reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // writeParcelable records the object's class name before its contents, and writes a null
        // marker when userResponse or _switch is null, so the reader can rebuild either the object
        // or null.
        parcel.writeParcelable(userResponse, i);
        parcel.writeParcelable(_switch, i);
        parcel.writeString(vehiclenumber);
        parcel.writeString(vehicleTagname);
        parcel.writeString(lat);
        parcel.writeString(lng);
        parcel.writeString(accuracy);
        parcel.writeString(simtrackstatus);
        // An int cannot hold null, so byte 0 alone marks null and byte 1 followed by the int marks
        // a value. For example, networkType null writes [0] and networkType 2 writes [1, 2]. This
        // check must change together with the reader's.
        if (simtrackdurationindays == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(simtrackdurationindays);
        }
        parcel.writeString(deviceType);
        parcel.writeString(simtrackUpdatedtime);
        if (networkType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(networkType);
        }
        parcel.writeString(clientid);
        parcel.writeString(adminid);
        parcel.writeString(carrier);
        parcel.writeString(id);
        parcel.writeString(drivermobile);
        parcel.writeString(drivername);
        parcel.writeString(simtracktype);
        parcel.writeString(simtrackExpiresDate);
        parcel.writeString(driverid);
        parcel.writeString(lastModified);
        if (v == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(v);
        }
        parcel.writeString(consentStatus);
        parcel.writeString(simtrackdatetime);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild Details from a Parcel,
     * including when Details sits nested inside another parcel.
     */
    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            return new Details(in);
        }

        @Override
        public Details[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, as used when a typed
            // array of Details is read from a Parcel.
            return new Details[size];
        }
    };
}
