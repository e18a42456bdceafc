/*
 * Declares location-list callbacks. Edit and delete each take a location Data. Two repeat-on
 * methods are keyed by a String, where the adding one also carries a List of RepeatOn and a check
 * flag. The interface also has calls that show or hide the empty view.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.RepeatOn;
import com.galsavik.fleetowner.models.location.Data;

import java.util.List;

public interface LocationInterface {
    void getEditLocation(Data data);
    void getDeleteLocation(Data data);
    void repeatOnData(List<RepeatOn> repeatOns,String data,boolean isCheck);
    void removeRepeatOnData(String data);
    void showEmptyView(String message);
    void hideEmptyView();
}
