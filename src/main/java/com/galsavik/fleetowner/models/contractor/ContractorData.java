/*
 * Wraps one page of contractors with its pagination info, as Gson reads it from the contractor and
 * pagination keys. It is also Parcelable. The list is written as a typed list and rebuilt with
 * Contractor.CREATOR, and the pagination goes in as a nested Parcelable. Reads and writes follow
 * the same order: list first, then pagination.
 */
package com.galsavik.fleetowner.models.contractor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContractorData implements Parcelable {

    public static final Parcelable.Creator<ContractorData> CREATOR = new Parcelable.Creator<ContractorData>() {
        @Override
        public ContractorData createFromParcel(Parcel source) {
            return new ContractorData(source);
        }

        @Override
        public ContractorData[] newArray(int size) {
            return new ContractorData[size];
        }
    };

    @Expose
    @SerializedName("contractor")
    private List<Contractor> contractor = null;
    @Expose
    @SerializedName("pagination")
    private Pagination pagination;

    public ContractorData(Parcel in) {
        // writeTypedList stores a null list as a -1 length, and createTypedArrayList then returns
        // null, so a null list survives the round trip as null.
        this.contractor = in.createTypedArrayList(Contractor.CREATOR);
        // readParcelable uses Pagination's class loader to find its creator from the class name
        // that writeParcelable stored; a null pagination comes back as null.
        this.pagination = in.readParcelable(Pagination.class.getClassLoader());
    }

    public List<Contractor> getContractor() {
        return contractor;
    }

    public void setContractor(List<Contractor> contractor) {
        this.contractor = contractor;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.contractor);
        dest.writeParcelable(this.pagination, flags);
    }
}
