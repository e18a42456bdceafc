/*
 * Holds one alert entry shown on a map: an int type, an Element, a DataDerivedInner and an address
 * string, all kept in public fields with accessors.
 */
package com.galsavik.fleetowner.models;

import com.galsavik.fleetowner.models.getreportsalerts.DataDerivedInner;
import com.galsavik.fleetowner.models.harman_alerts.Element;

public class AlertsMapVo {
    /**
     * No range is enforced; any int is accepted.
     */
    public int type;
    public Element elemntObj;
    public DataDerivedInner dataDerivedInnerObj;
    public String address;

    /**
     * address has no setter, so it can only be assigned through the public field.
     */
    public String getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Element getElemntObj() {
        return elemntObj;
    }

    public void setElemntObj(Element elemntObj) {
        this.elemntObj = elemntObj;
    }

    public DataDerivedInner getDataDerivedInnerObj() {
        return dataDerivedInnerObj;
    }

    public void setDataDerivedInnerObj(DataDerivedInner dataDerivedInnerObj) {
        this.dataDerivedInnerObj = dataDerivedInnerObj;
    }
}
