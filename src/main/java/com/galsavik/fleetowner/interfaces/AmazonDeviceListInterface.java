/*
 * Declares two void actions, edit and delete, each receiving one device-list data record from the
 * models package and returning nothing.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.amazon.AmazonDeviceListData;

public interface AmazonDeviceListInterface {
    void editAction(AmazonDeviceListData modelAmazonDeviceListData);
  void deleteAction(AmazonDeviceListData modelAmazonDeviceListData);

}
