/*
 * Declares UploadImage, a callback that carries one MultipleFile and an integer index to the
 * implementer.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.my_fleet.MultipleFile;

public interface UploadVehicleDocListInterface {
  void UploadImage(MultipleFile data, int i);
}
