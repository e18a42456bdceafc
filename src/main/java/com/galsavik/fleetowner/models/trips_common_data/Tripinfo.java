/*
 * Trip details parsed from JSON and parcelled between Android components: a list of attached
 * documents plus three lists of reference numbers. The document list is parcelled as typed objects
 * through TripinfoDocs.CREATOR, the other three as plain string lists. Reading in the Parcel
 * constructor and writing in writeToParcel use the same field order.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tripinfo implements Parcelable {
    @SerializedName("docs")
    @Expose
    private List<TripinfoDocs> docs;
    /**
     * The JSON key keeps the spelling "lorryrecieptNos"; it must match the payload character for
     * character.
     */
    @SerializedName("lorryrecieptNos")
    @Expose
    private List<String> lorryrecieptnos;
    @SerializedName("shipmentNos")
    @Expose
    private List<String> shipmentnos;
    @SerializedName("invoiceNos")
    @Expose
    private List<String> invoicenos;

    /**
     * Typed lists are rebuilt element by element with TripinfoDocs.CREATOR, then the string lists
     * in write order; a list written as null is read back as null, not as an empty list.
     */
    public Tripinfo(Parcel in) {
        docs = in.createTypedArrayList(TripinfoDocs.CREATOR);
        lorryrecieptnos = in.createStringArrayList();
        shipmentnos = in.createStringArrayList();
        invoicenos = in.createStringArrayList();
    }

    /**
     * Leaves every list null, so callers must check before iterating.
     */
    public Tripinfo() {}

    public static final Creator<Tripinfo> CREATOR = new Creator<Tripinfo>() {
        @Override
        public Tripinfo createFromParcel(Parcel in) {
            return new Tripinfo(in);
        }

        @Override
        public Tripinfo[] newArray(int size) {
            return new Tripinfo[size];
        }
    };

    public List<TripinfoDocs> getDocs() {
        return docs;
    }

    public void setDocs(List<TripinfoDocs> docs) {
        this.docs = docs;
    }

    public List<String> getLorryrecieptnos() {
        return lorryrecieptnos;
    }

    public void setLorryrecieptnos(List<String> lorryrecieptnos) {
        this.lorryrecieptnos = lorryrecieptnos;
    }

    public List<String> getShipmentnos() {
        return shipmentnos;
    }

    public void setShipmentnos(List<String> shipmentnos) {
        this.shipmentnos = shipmentnos;
    }

    public List<String> getInvoicenos() {
        return invoicenos;
    }

    public void setInvoicenos(List<String> invoicenos) {
        this.invoicenos = invoicenos;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // The order here, docs first and then the three string lists, is what the Parcel
        // constructor depends on.
        parcel.writeTypedList(docs);
        parcel.writeStringList(lorryrecieptnos);
        parcel.writeStringList(shipmentnos);
        parcel.writeStringList(invoicenos);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
