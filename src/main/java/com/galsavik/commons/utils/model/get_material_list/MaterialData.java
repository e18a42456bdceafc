/*
 * Holds material list data read by Gson and carries it between Android components as a Parcelable.
 * writeToParcel writes id, bookingid, adminid, a flag byte for iswithissues, then the Matirial
 * list. The Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.galsavik.commons.utils.model.get_material_list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialData implements Parcelable {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("iswithissues")
    @Expose
    private Boolean iswithissues;
    /**
     * The JSON key is spelled matirials. The element type Matirial supplies the CREATOR that
     * rebuilds each entry when this object is unparcelled.
     */
    @SerializedName("matirials")
    @Expose
    private List<Matirial> matirials;

    public MaterialData(Parcel in) {
        id = in.readString();
        bookingid = in.readString();
        adminid = in.readString();
        // The flag byte decodes to a nullable Boolean: 0 gives null, 1 gives true, and any other
        // value gives false. For example, a stored 2 fails the 2 == 1 test and yields false.
        byte tmpIswithissues = in.readByte();
        iswithissues = tmpIswithissues == 0 ? null : tmpIswithissues == 1;
        matirials = in.createTypedArrayList(Matirial.CREATOR);
    }

    public static final Creator<MaterialData> CREATOR = new Creator<MaterialData>() {
        @Override
        public MaterialData createFromParcel(Parcel in) {
            return new MaterialData(in);
        }

        @Override
        public MaterialData[] newArray(int size) {
            return new MaterialData[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookingid() {
        return bookingid;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public String getAdminid() {
        return adminid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public List<Matirial> getMatirials() {
        return matirials;
    }

    public void setMatirials(List<Matirial> matirials) {
        this.matirials = matirials;
    }

    public Boolean getIswithissues() {
        return iswithissues;
    }

    public void setIswithissues(Boolean iswithissues) {
        this.iswithissues = iswithissues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int i) {
        dest.writeString(id);
        dest.writeString(bookingid);
        dest.writeString(adminid);
        // Encodes the nullable Boolean as 0 for null, 1 for true and 2 for false, matching the
        // decode in the constructor.
        dest.writeByte((byte) (iswithissues == null ? 0 : iswithissues ? 1 : 2));
        // writeTypedList calls writeToParcel on each Matirial. Reordering any write here without
        // changing the constructor misaligns every field read after it.
        dest.writeTypedList(matirials);
    }
}
