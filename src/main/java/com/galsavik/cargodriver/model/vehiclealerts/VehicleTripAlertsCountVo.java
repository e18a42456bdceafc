/*
 * Alert-count row for a vehicle trip screen that moves between Android components as a Parcelable,
 * holding display values plus two alert lists. writeToParcel and the Parcel constructor must stay
 * in step, and CREATOR lets the platform rebuild instances from a Parcel. The selection flag is
 * never written, so every unparcelled copy starts with isSelected false.
 */
package com.galsavik.cargodriver.model.vehiclealerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.galsavik.cargodriver.model.getreportsalerts.DataDerivedInner;
import com.galsavik.cargodriver.model.harman_alerts.Element;

import java.util.List;

public class VehicleTripAlertsCountVo implements Parcelable {

    private int vehicleAlertsCount;
    private String vehicleAlertsName;
    private boolean isSelected = false;
    private String header;
    private int icon;
    /**
     * Held as a boxed Boolean, but both constructors assign it from a boolean, so it starts
     * non-null. isCheckstatus and writeToParcel both unbox it.
     */
    private Boolean checkstatus;
    private List<Element> LatLongAlertsList;
    /**
     * writeToParcel unboxes this Double through writeDouble, so it must be non-null whenever the
     * object is parcelled. The Parcel constructor always restores it as non-null.
     */
    private Double countDouble;
    private List<DataDerivedInner> dataDerivedAlertsList;

    /**
     * Builds a row from already computed values. The lists are stored by reference, so later
     * changes the caller makes to them show through this object.
     */
    public VehicleTripAlertsCountVo(int vehicleAlertsCount, String vehicleAlertsName, boolean checkstatus, String header, int icon, List<Element> latLongAlertsList,Double countDouble, List<DataDerivedInner> dataDerivedAlertsList) {
        this.vehicleAlertsCount = vehicleAlertsCount;
        this.vehicleAlertsName = vehicleAlertsName;
        this.checkstatus = checkstatus;
        this.header = header;
        this.icon = icon;
        this.LatLongAlertsList = latLongAlertsList;
        this.countDouble = countDouble;
        this.dataDerivedAlertsList = dataDerivedAlertsList;
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, string, string, int, typed list,
     * double, byte, list. Adding or moving a field in only one of the two methods shifts every
     * later read.
     */
    public VehicleTripAlertsCountVo(Parcel in) {
        vehicleAlertsCount = in.readInt();
        vehicleAlertsName = in.readString();
        header = in.readString();
        icon = in.readInt();
        // createTypedArrayList pairs with writeTypedList and rebuilds each Element through
        // Element.CREATOR. A list written as null comes back as null.
        LatLongAlertsList = in.createTypedArrayList(Element.CREATOR);
        countDouble = in.readDouble();
        checkstatus = in.readByte() != 0;
        // readArrayList rebuilds the list written by writeList, loading element classes with
        // DataDerivedInner's class loader.
        dataDerivedAlertsList = in.readArrayList(DataDerivedInner.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size arrays of this
     * type; for example, newArray(3) gives three null slots.
     */
    public static final Creator<VehicleTripAlertsCountVo> CREATOR = new Creator<VehicleTripAlertsCountVo>() {
        @Override
        public VehicleTripAlertsCountVo createFromParcel(Parcel in) {
            return new VehicleTripAlertsCountVo(in);
        }

        @Override
        public VehicleTripAlertsCountVo[] newArray(int size) {
            return new VehicleTripAlertsCountVo[size];
        }
    };

    public List<DataDerivedInner> getDataDerivedAlertsList() {
        return dataDerivedAlertsList;
    }

    public void setDataDerivedAlertsList(List<DataDerivedInner> dataDerivedAlertsList) {
        this.dataDerivedAlertsList = dataDerivedAlertsList;
    }

    public Double getCountDouble() {
        return countDouble;
    }

    public void setCountDouble(Double countDouble) {
        this.countDouble = countDouble;
    }

    public List<Element> getLatLongAlertsList() {
        return LatLongAlertsList;
    }

    public void setLatLongAlertsList(List<Element> latLongAlertsList) {
        LatLongAlertsList = latLongAlertsList;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isCheckstatus() {
        return checkstatus;
    }

    public void setCheckstatus(boolean checkstatus) {
        this.checkstatus = checkstatus;
    }

    public int getVehicleAlertsCount() {
        return vehicleAlertsCount;
    }

    public void setVehicleAlertsCount(int vehicleAlertsCount) {
        this.vehicleAlertsCount = vehicleAlertsCount;
    }

    public String getVehicleAlertsName() {
        return vehicleAlertsName;
    }

    public void setVehicleAlertsName(String vehicleAlertsName) {
        this.vehicleAlertsName = vehicleAlertsName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(vehicleAlertsCount);
        dest.writeString(vehicleAlertsName);
        dest.writeString(header);
        dest.writeInt(icon);
        dest.writeTypedList(LatLongAlertsList);
        dest.writeDouble(countDouble);
        dest.writeByte((byte) (checkstatus ? 1 : 0));
        // writeList tags each element with its own type, which is why the reader needs only a
        // class loader and not a CREATOR.
        dest.writeList(dataDerivedAlertsList);
    }
}
