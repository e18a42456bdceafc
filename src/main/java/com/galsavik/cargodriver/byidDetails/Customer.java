/*
 * Gson model holding a customer's mno, email, name and addr as strings, each filled from the key
 * with that name.
 */
package com.galsavik.cargodriver.byidDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {
  @Expose
  @SerializedName("mno")
  private String mno;
  @Expose
  @SerializedName("email")
  private String email;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("addr")
  private String addr;
}
