/*
 * Paged, optionally filtered query for the user list, serialized by Gson under the keys set by
 * each @SerializedName.
 */
package com.galsavik.fleetowner.user.model.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailRequest {

  @SerializedName("clientID")
  @Expose
  private String clientID;

  @SerializedName("loginId")
  @Expose
  private String loginId;

  @SerializedName("userID")
  @Expose
  private String userID;

  /**
   * The page size goes out as a JSON string while pageNo goes out as a number, so the two paging
   * keys carry different JSON types.
   */
  @SerializedName("size")
  @Expose
  private String size;

  @SerializedName("pageNo")
  @Expose
  private Integer pageNo;

  /**
   * Left null unless set, and Gson omits null fields by default, so no search key is sent in that
   * case.
   */
  @SerializedName("searchText")
  @Expose
  private String searchText;

  public void setClientID(String clientID) {
    this.clientID = clientID;
  }

  public void setLoginId(String loginId) {
    this.loginId = loginId;
  }

  public void setUserID(String userID) {
    this.userID = userID;
  }

  public void setSize(String size) {
    this.size = size;
  }

  public void setPageNo(Integer pageNo) {
    this.pageNo = pageNo;
  }

  public void setSearchText(String searchText) {
    this.searchText = searchText;
  }
}
