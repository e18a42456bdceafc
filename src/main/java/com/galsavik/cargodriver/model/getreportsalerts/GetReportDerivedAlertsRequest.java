/*
 * Request body that Gson serializes to ask for derived alerts for one vehicle registration and
 * trip. It covers a fromDate to toDate range, filtered by a list of derived alert types.
 */
package com.galsavik.cargodriver.model.getreportsalerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReportDerivedAlertsRequest {
  /**
   * The Java name is all lowercase, but the annotation writes the key as vehicleRegno.
   */
  @Expose
  @SerializedName("vehicleRegno")
  private String vehicleregno;
  @Expose
  @SerializedName("fromDate")
  private long fromDate;
  @Expose
  @SerializedName("toDate")
  private long toDate;
  @Expose
  @SerializedName("derivedalertType")
  private List<String> derivedalertType;
  @Expose
  @SerializedName("adminid")
  private String adminid;
  @Expose
  @SerializedName("loginid")
  private String loginid;
  @Expose
  @SerializedName("tripid")
  private String tripid;

  public GetReportDerivedAlertsRequest() {
  }

  /**
   * Argument order differs from field order: dates first, then the ids, registration, alert types
   * and trip id. The list is kept by reference.
   */
  public GetReportDerivedAlertsRequest(long fromDate, long toDate, String adminid, String loginid, String vehicleregno, List<String> derivedalertType, String tripid) {
    this.fromDate = fromDate;
    this.toDate = toDate;
    this.adminid = adminid;
    this.loginid = loginid;
    this.vehicleregno = vehicleregno;
    this.derivedalertType = derivedalertType;
    this.tripid = tripid;
  }

}
