/*
 * Gson model of an expenses reply, holding a status, a message and a list of Expense items.
 */
package com.galsavik.fleetowner.models.expenses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpensesResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Left null when the reply has no expenses key.
     */
    @SerializedName("expenses")
    @Expose
    private List<Expense> expenses = null;

}
