/*
 * Report record that Gson fills from JSON, carrying a user name, a report id and name, several
 * date strings, a file format, two URL strings and status strings. It is Parcelable so a record
 * can move between Android components. The parcel layout is positional, and reportid is the only
 * nullable number, so it is the only field preceded by a presence byte. Every other value stays a
 * string exactly as received, so any parsing or comparison is left to callers.
 */
package com.galsavik.fleetowner.models.get_generate_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Element implements Parcelable {

    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Boxed, so an absent or null reportid in the JSON stays null instead of turning into 0.
     */
    @SerializedName("reportid")
    @Expose
    private Integer reportid;
    @SerializedName("reportname")
    @Expose
    private String reportname;
    @SerializedName("requestdate")
    @Expose
    private String requestdate;
    @SerializedName("stdfDate")
    @Expose
    private String stdfDate;
    @SerializedName("stdtDate")
    @Expose
    private String stdtDate;
    @SerializedName("fileformat")
    @Expose
    private String fileformat;
    @SerializedName("excelurl")
    @Expose
    private String excelurl;
    @SerializedName("pdfurl")
    @Expose
    private String pdfurl;
    @SerializedName("jioreportid")
    @Expose
    private String jioreportid;
    @SerializedName("isgenerated")
    @Expose
    private String isgenerated;
    @SerializedName("reportStatus")
    @Expose
    private String reportStatus;

    /**
     * Mirrors writeToParcel field by field; any added field must be read here at the same position
     * where it is written there.
     */
    public Element(Parcel in) {
        username = in.readString();
        // Presence byte: 0 means reportid was null and no int follows; any other value means the
        // next int is the id.
        if (in.readByte() == 0) {
            reportid = null;
        } else {
            reportid = in.readInt();
        }
        reportname = in.readString();
        requestdate = in.readString();
        stdfDate = in.readString();
        stdtDate = in.readString();
        fileformat = in.readString();
        excelurl = in.readString();
        pdfurl = in.readString();
        jioreportid = in.readString();
        isgenerated = in.readString();
        reportStatus = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android finds it by this exact name when unparcelling
     * Element objects or arrays of them.
     */
    public static final Creator<Element> CREATOR = new Creator<Element>() {
        @Override
        public Element createFromParcel(Parcel in) {
            return new Element(in);
        }

        @Override
        public Element[] newArray(int size) {
            return new Element[size];
        }
    };

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getReportid() {
        return reportid;
    }

    public void setReportid(Integer reportid) {
        this.reportid = reportid;
    }

    public String getReportname() {
        return reportname;
    }

    public void setReportname(String reportname) {
        this.reportname = reportname;
    }

    public String getRequestdate() {
        return requestdate;
    }

    public void setRequestdate(String requestdate) {
        this.requestdate = requestdate;
    }

    public String getStdfDate() {
        return stdfDate;
    }

    public void setStdfDate(String stdfDate) {
        this.stdfDate = stdfDate;
    }

    public String getStdtDate() {
        return stdtDate;
    }

    public void setStdtDate(String stdtDate) {
        this.stdtDate = stdtDate;
    }

    public String getFileformat() {
        return fileformat;
    }

    public void setFileformat(String fileformat) {
        this.fileformat = fileformat;
    }

    public String getExcelurl() {
        return excelurl;
    }

    public void setExcelurl(String excelurl) {
        this.excelurl = excelurl;
    }

    public String getPdfurl() {
        return pdfurl;
    }

    public void setPdfurl(String pdfurl) {
        this.pdfurl = pdfurl;
    }

    public String getJioreportid() {
        return jioreportid;
    }

    public void setJioreportid(String jioreportid) {
        this.jioreportid = jioreportid;
    }

    public String getIsgenerated() {
        return isgenerated;
    }

    public void setIsgenerated(String isgenerated) {
        this.isgenerated = isgenerated;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        // Example: reportid 42 writes byte 1 and then int 42; null writes byte 0 alone, which the
        // constructor turns back into null.
        if (reportid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reportid);
        }
        // Strings are written directly, since Parcel.writeString already records null and
        // readString returns it.
        dest.writeString(reportname);
        dest.writeString(requestdate);
        dest.writeString(stdfDate);
        dest.writeString(stdtDate);
        dest.writeString(fileformat);
        dest.writeString(excelurl);
        dest.writeString(pdfurl);
        dest.writeString(jioreportid);
        dest.writeString(isgenerated);
        dest.writeString(reportStatus);
    }
}
