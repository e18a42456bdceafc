/*
 * Gson model of a flat record read from JSON: six string values and one Integer, evttyp. Because
 * evttyp is boxed, a missing or null key leaves it null rather than 0.
 */
package com.galsavik.cargodriver.model.totaltrips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FrData {
  @SerializedName("frSts")
  @Expose
  private String frSts;
  @SerializedName("dmno")
  @Expose
  private String dmno;
  @SerializedName("dname")
  @Expose
  private String dname;
  @SerializedName("sts")
  @Expose
  private String sts;
  @SerializedName("evttyp")
  @Expose
  private Integer evttyp;
  /**
   * reqts is kept as the raw JSON string; no conversion to a time or number happens in this class.
   */
  @SerializedName("reqts")
  @Expose
  private String reqts;
  @SerializedName("drEvt")
  @Expose
  private String drEvt;

  public String getDrEvt() {
    return drEvt;
  }

  public void setDrEvt(String drEvt) {
    this.drEvt = drEvt;
  }

  public String getFrSts() {
    return frSts;
  }

  public void setFrSts(String frSts) {
    this.frSts = frSts;
  }

  public void setDmno(String dmno) {
    this.dmno = dmno;
  }

  public String getDname() {
    return dname;
  }

  public void setDname(String dname) {
    this.dname = dname;
  }

  public void setSts(String sts) {
    this.sts = sts;
  }

  public void setEvttyp(Integer evttyp) {
    this.evttyp = evttyp;
  }

  public String getReqts() {
    return reqts;
  }

  public void setReqts(String reqts) {
    this.reqts = reqts;
  }
}
