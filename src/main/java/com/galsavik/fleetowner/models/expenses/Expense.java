/*
 * Gson model of one expense, with the price kept as a String and the type read from expense_type.
 */
package com.galsavik.fleetowner.models.expenses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Expense {

    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("expense_type")
    @Expose
    private String expenseType;

}
