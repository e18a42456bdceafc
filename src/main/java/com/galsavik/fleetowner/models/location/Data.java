/*
 * One location record decoded by Gson: an id, string coordinates, a name, codes, contact details,
 * two string lists and an unauthorized flag. It is Parcelable so a record can move between Android
 * components. The parcel constructor and writeToParcel must process the twelve fields in the same
 * order and with matching types.
 */
package com.galsavik.fleetowner.models.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Data implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("erpcode")
    @Expose
    private String erpcode;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("phoneno")
    @Expose
    private String phoneno;
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("email")
    @Expose
    private List<String> email;
    @SerializedName("isunauthorized")
    @Expose
    private boolean isunauthorized;
    @SerializedName("users")
    @Expose
    private List<String> users;
    @SerializedName("stoptypedesc")
    @Expose
    private String stoptypedesc;

    public Data() {
    }

    /**
     * Eight readString calls come first, then the email list, the flag byte, the users list and
     * the final string, exactly as writeToParcel emits them. An out-of-order read would shift
     * every later field.
     */
    protected Data(Parcel in) {
        id = in.readString();
        lat = in.readString();
        lng = in.readString();
        name = in.readString();
        erpcode = in.readString();
        location = in.readString();
        phoneno = in.readString();
        area = in.readString();
        // createStringArrayList returns null when writeStringList was given a null list, so an
        // absent email key stays null after parcelling.
        email = in.createStringArrayList();
        // The flag is stored as one byte, 1 for true and 0 for false.
        isunauthorized = in.readByte() != 0;
        users = in.createStringArrayList();
        stoptypedesc = in.readString();
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(name);
        dest.writeString(erpcode);
        dest.writeString(location);
        dest.writeString(phoneno);
        dest.writeString(area);
        dest.writeStringList(email);
        dest.writeByte((byte) (isunauthorized ? 1 : 0));
        dest.writeStringList(users);
        dest.writeString(stoptypedesc);
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getErpcode() {
        return erpcode;
    }

    public String getLocation() {
        return location;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public String getArea() {
        return area;
    }

    /**
     * Returns the list instance itself, so changes a caller makes to it alter this record.
     */
    public List<String> getEmail() {
        return email;
    }

    /**
     * False if the JSON lacks the isunauthorized key.
     */
    public boolean getIsunauthorized() {
        return isunauthorized;
    }

    public List<String> getUsers() {
        return users;
    }

    public String getStoptypedesc() {
        return stoptypedesc;
    }
}
