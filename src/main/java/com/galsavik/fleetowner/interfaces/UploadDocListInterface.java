/*
 * Declares UploadImage, a callback that passes a document_upload Data entry and an integer index
 * to the implementer.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.document_upload.Data;

public interface UploadDocListInterface {
  void UploadImage(Data data, int i);
}
