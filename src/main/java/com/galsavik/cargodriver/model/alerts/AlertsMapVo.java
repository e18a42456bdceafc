/*
 * Bundles an address, an int type and two alert payload objects taken from two different alert
 * models. The fields are public, so callers may set them directly or through the setters.
 */
package com.galsavik.cargodriver.model.alerts;

import com.galsavik.cargodriver.model.getreportsalerts.DataDerivedInner;
import com.galsavik.cargodriver.model.harman_alerts.Element;

public class AlertsMapVo {

    /**
     * address has a getter but no setter, so it is assigned through the public field.
     */
    public String address;
    public int type;
    public DataDerivedInner dataDerivedInnerObj;
    public Element elemntObj;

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
