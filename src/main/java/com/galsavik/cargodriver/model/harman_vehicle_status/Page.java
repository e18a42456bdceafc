/*
 * Paging data from the vehicle status reply: number, size and total ints filled by Gson and read
 * only through getters, as the class has no setters.
 */
package com.galsavik.cargodriver.model.harman_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Page {
    @SerializedName("number")
    @Expose
    private int number;
    @SerializedName("size")
    @Expose
    private int size;
    @SerializedName("total")
    @Expose
    private int total;

    public int getNumber() {
        return number;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }
}
