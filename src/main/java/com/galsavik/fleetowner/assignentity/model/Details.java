/*
 * One row of name, roleid and userid with a selected flag. Gson reads it from JSON under the keys
 * shown, and it can also travel through a Parcel, for example inside an Intent or Bundle. Setters
 * let code change a row after parsing, including its selected state.
 */
package com.galsavik.fleetowner.assignentity.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("roleid")
    @Expose
    private String roleid;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public Details() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: name, roleid, userid, then
     * selected as a byte. Changing one order without the other would swap field values. A byte of
     * 0 reads as false, and any other value as true.
     */
    protected Details(Parcel in) {
        name = in.readString();
        roleid = in.readString();
        userid = in.readString();
        selected = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild a Details from a Parcel and to allocate typed arrays of the
     * right size.
     */
    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            return new Details(in);
        }

        @Override
        public Details[] newArray(int size) {
            return new Details[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(roleid);
        dest.writeString(userid);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public String getName() {
        return name;
    }

    public String getRoleid() {
        return roleid;
    }

    public String getUserid() {
        return userid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
