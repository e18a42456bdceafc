/*
 * Describes a consignor party and its place, with the same nineteen fields as Consignee in the
 * same parcel order: contact details, address parts, coordinates, organization and lookup data, a
 * detection radius and a speed limit. Every field is text except the integer custid. Gson fills it
 * from JSON by serialized name, and Android passes it between components as a Parcelable. The
 * parcel constructor and writeToParcel must keep identical field order, and because there is no
 * no-arg constructor, direct creation goes through a Parcel.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignor implements Parcelable
{
    @Expose
    @SerializedName("state")
    private String state;

    /**
     * Like lat, this is the raw text received; no parsing or bounds check happens here.
     */
    @Expose
    @SerializedName("lon")
    private String lon;

    @Expose
    @SerializedName("lat")
    private String lat;

    @Expose
    @SerializedName("addr")
    private String addr;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("mno")
    private String mno;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * The only int field. It defaults to 0 when never assigned and is parcelled with writeInt and
     * readInt rather than as a string.
     */
    @Expose
    @SerializedName("custid")
    private int custid;

    @Expose
    @SerializedName("orgname")
    private String orgname;

    @Expose
    @SerializedName("locname")
    private String locname;

    @Expose
    @SerializedName("orgid")
    private String orgid;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("pincode")
    private String pincode;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("display_name")
    private String display_name;

    @Expose
    @SerializedName("lookupid")
    private String lookupid;

    @Expose
    @SerializedName("lookuptype")
    private String lookuptype;

    @Expose
    @SerializedName("det_radius")
    private String det_radius;

    @Expose
    @SerializedName("speedlimit")
    private String speedlimit;

    /**
     * Consumes seven strings, one int and eleven more strings, in exactly the order writeToParcel
     * produces them. Reading in any other order gives wrong values without raising an error.
     */
    public Consignor(Parcel in) {
        state = in.readString();
        lon = in.readString();
        lat = in.readString();
        addr = in.readString();
        email = in.readString();
        mno = in.readString();
        name = in.readString();
        // This must be readInt, to match the four-byte writeInt at the same slot; any other read
        // would desynchronize every later field.
        custid = in.readInt();
        orgname = in.readString();
        locname = in.readString();
        orgid = in.readString();
        city = in.readString();
        pincode = in.readString();
        code = in.readString();
        display_name = in.readString();
        lookupid = in.readString();
        lookuptype = in.readString();
        det_radius = in.readString();
        speedlimit = in.readString();
    }

    /**
     * Found by name during unparcelling, so it must stay public, static and named CREATOR.
     * newArray just allocates an array of the given size.
     */
    public static final Creator<Consignor> CREATOR = new Creator<Consignor>() {
        @Override
        public Consignor createFromParcel(Parcel in) {
            return new Consignor(in);
        }

        @Override
        public Consignor[] newArray(int size) {
            return new Consignor[size];
        }
    };

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getLookupid() {
        return lookupid;
    }

    public void setLookupid(String lookupid) {
        this.lookupid = lookupid;
    }

    public String getLookuptype() {
        return lookuptype;
    }

    public void setLookuptype(String lookuptype) {
        this.lookuptype = lookuptype;
    }

    public String getDet_radius() {
        return det_radius;
    }

    public void setDet_radius(String det_radius) {
        this.det_radius = det_radius;
    }

    /**
     * Returns the speed limit as stored text; no numeric conversion is done in this class.
     */
    public String getSpeedlimit() {
        return speedlimit;
    }

    public void setSpeedlimit(String speedlimit) {
        this.speedlimit = speedlimit;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getLocname() {
        return locname;
    }

    public void setLocname(String locname) {
        this.locname = locname;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getState ()
    {
        return state;
    }

    public void setState (String state)
    {
        this.state = state;
    }

    public String getLon ()
    {
        return lon;
    }

    public void setLon (String lon)
    {
        this.lon = lon;
    }

    public String getLat ()
    {
        return lat;
    }

    public void setLat (String lat)
    {
        this.lat = lat;
    }

    public String getAddr ()
    {
        return addr;
    }

    public void setAddr (String addr)
    {
        this.addr = addr;
    }

    public String getEmail ()
    {
        return email;
    }

    public void setEmail (String email)
    {
        this.email = email;
    }

    public String getMno ()
    {
        return mno;
    }

    public void setMno (String mno)
    {
        this.mno = mno;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public int getCustid ()
    {
        return custid;
    }

    public void setCustid (int custid)
    {
        this.custid = custid;
    }

    /**
     * Mirrors the parcel constructor field for field. Adding, removing or reordering a line here
     * requires the same change there.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(state);
        dest.writeString(lon);
        dest.writeString(lat);
        dest.writeString(addr);
        dest.writeString(email);
        dest.writeString(mno);
        dest.writeString(name);
        dest.writeInt(custid);
        dest.writeString(orgname);
        dest.writeString(locname);
        dest.writeString(orgid);
        dest.writeString(city);
        dest.writeString(pincode);
        dest.writeString(code);
        dest.writeString(display_name);
        dest.writeString(lookupid);
        dest.writeString(lookuptype);
        dest.writeString(det_radius);
        dest.writeString(speedlimit);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }
}
