/*
 * Holds one alert category: its count, name, header, icon, the Element and DataDerivedInner lists
 * behind it, and a count as a Double. The full constructor sets every field except isSelected,
 * which starts false. writeToParcel and the Parcel constructor move the data between components,
 * and CREATOR rebuilds an instance through that constructor. Because checkstatus is a boxed
 * Boolean, it can be null, and isCheckstatus maps null to false.
 */
package com.galsavik.fleetowner.models.vehiclealerts;

import android.os.Parcel;
import android.os.Parcelable;

import com.galsavik.fleetowner.models.getreportsalerts.DataDerivedInner;
import com.galsavik.fleetowner.models.harman_alerts.Element;

import java.util.List;

/**
 * Alert-count row passed as a Parcelable. Only the count, name, header, icon, Element list,
 * countDouble and the derived list survive parcelling. Selection and check state come back as
 * defaults.
 */
public class VehicleTripAlertsCountVo implements Parcelable {
        private int vehicleAlertsCount;
        private String vehicleAlertsName;
        private boolean isSelected=false;
        private Boolean checkstatus;
        private String header;
        private int icon;
        private List<Element> LatLongAlertsList;
        private List<DataDerivedInner> dataDerivedAlertsList;
        /**
         * Must be non-null before writeToParcel, because it is written as a primitive double.
         */
        private Double countDouble;

    /**
     * checkstatus comes in as a primitive, so an instance built here always has a non-null check
     * state.
     */
    public VehicleTripAlertsCountVo(int vehicleAlertsCount, String vehicleAlertsName, boolean checkstatus, String header, int icon, List<Element> latLongAlertsList, Double countDouble, List<DataDerivedInner> dataDerivedAlertsList) {
        this.vehicleAlertsCount = vehicleAlertsCount;
        this.vehicleAlertsName = vehicleAlertsName;
        this.checkstatus = checkstatus;
        this.header = header;
        this.icon = icon;
        this.LatLongAlertsList = latLongAlertsList;
        this.countDouble = countDouble;
        this.dataDerivedAlertsList = dataDerivedAlertsList;
    }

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

        // checkstatus is not parcelled, so it may be unset
        public boolean isCheckstatus() {
            return checkstatus != null && checkstatus;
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

    /**
     * Read order must mirror writeToParcel exactly: int, string, string, int, typed list, double,
     * list. Changing either side misreads every later field.
     */
    public VehicleTripAlertsCountVo(Parcel in) {
        vehicleAlertsCount = in.readInt();
        vehicleAlertsName = in.readString();
        header = in.readString();
        icon = in.readInt();
        // createTypedArrayList rebuilds each Element through Element.CREATOR, pairing with
        // writeTypedList in writeToParcel.
        LatLongAlertsList = in.createTypedArrayList(Element.CREATOR);
        countDouble = in.readDouble();
        // readArrayList uses DataDerivedInner's class loader to resolve the element classes that
        // writeList recorded.
        dataDerivedAlertsList = in.readArrayList(DataDerivedInner.class.getClassLoader());
    }

    /**
     * The flags argument is ignored. Every element written by writeTypedList must be a Parcelable
     * Element.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(vehicleAlertsCount);
        dest.writeString(vehicleAlertsName);
        dest.writeString(header);
        dest.writeInt(icon);
        dest.writeTypedList(LatLongAlertsList);
        dest.writeDouble(countDouble);
        dest.writeList(dataDerivedAlertsList);
    }

    /**
     * None of the written fields carries a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name when unparcelling; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<VehicleTripAlertsCountVo> CREATOR = new Creator<VehicleTripAlertsCountVo>() {
        @Override
        public VehicleTripAlertsCountVo createFromParcel(Parcel in) {
            return new VehicleTripAlertsCountVo(in);
        }

        // Returns an array of nulls of the requested size for the Parcel framework to fill.
        @Override
        public VehicleTripAlertsCountVo[] newArray(int size) {
            return new VehicleTripAlertsCountVo[size];
        }
    };
}
