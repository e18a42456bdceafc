/*
 * Paging info in the user-list response. Only totalPages is readable, and as an Integer it is null
 * when the key is absent.
 */
package com.galsavik.fleetowner.user.model.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination {

  @SerializedName("pageNo")
  @Expose
  private Integer pageNo;
  @SerializedName("pageSize")
  @Expose
  private Integer pageSize;
  @SerializedName("totalPages")
  @Expose
  private Integer totalPages;
  @SerializedName("totalCount")
  @Expose
  private Integer totalCount;

  public Integer getTotalPages()
  {
    return totalPages;
  }

}
