/*
 * Represents one entry of an alert type's lvdata list. Gson fills the annotated fields from JSON,
 * and the class is parcelled so lists of entries can pass between Android components. The Parcel
 * constructor and writeToParcel must keep the same field order: id, the null flag with lkpseqno,
 * lkpval, lkpdesc, isSelected, enableVideoAlert and displayText1.
 */
package com.galsavik.fleetowner.models.alert_types;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Lvdata  implements Parcelable {

    public Lvdata(Parcel in) {
        id = in.readString();
        // A leading flag byte encodes null. A 0 means lkpseqno was null and no int follows;
        // otherwise an int follows. For example, lkpseqno 5 is written as byte 1 and then int 5.
        if (in.readByte() == 0) {
            lkpseqno = null;
        } else {
            lkpseqno = in.readInt();
        }
        lkpval = in.readString();
        lkpdesc = in.readString();
        isSelected = in.readByte() != 0;
        // readValue restores the type-tagged value that writeValue wrote, so a null
        // enableVideoAlert or displayText1 survives the round trip.
        enableVideoAlert = (Integer) in.readValue(Integer.class.getClassLoader());
        displayText1 = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<Lvdata> CREATOR = new Creator<Lvdata>() {
        @Override
        public Lvdata createFromParcel(Parcel in) {
            return new Lvdata(in);
        }

        @Override
        public Lvdata[] newArray(int size) {
            return new Lvdata[size];
        }
    };

    public Integer getEnableVideoAlert() {
        return enableVideoAlert;
    }

    public void setEnableVideoAlert(Integer enableVideoAlert) {
        this.enableVideoAlert = enableVideoAlert;
    }

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("lkpseqno")
    @Expose
    private Integer lkpseqno;

    @SerializedName("enable_video_alert")
    @Expose
    private Integer enableVideoAlert;

    public String getDisplayText1() {
        return displayText1;
    }

    public void setDisplayText1(String displayText1) {
        this.displayText1 = displayText1;
    }

    @SerializedName("display_text1")
    @Expose
    private String displayText1;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getLkpseqno() {
        return lkpseqno;
    }

    public void setLkpseqno(Integer lkpseqno) {
        this.lkpseqno = lkpseqno;
    }

    public String getLkpval() {
        return lkpval;
    }

    public void setLkpval(String lkpval) {
        this.lkpval = lkpval;
    }

    public String getLkpdesc() {
        return lkpdesc;
    }

    public void setLkpdesc(String lkpdesc) {
        this.lkpdesc = lkpdesc;
    }

    @SerializedName("lkpval")
    @Expose
    private String lkpval;

    @SerializedName("lkpdesc")
    @Expose
    private String lkpdesc;

    boolean isSelected = false;
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        if (lkpseqno == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lkpseqno);
        }
        dest.writeString(lkpval);
        dest.writeString(lkpdesc);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeValue(enableVideoAlert);
        dest.writeValue(displayText1);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
