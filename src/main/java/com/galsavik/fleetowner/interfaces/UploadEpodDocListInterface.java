/*
 * Declares three callbacks for Doc entries and their files: delete or view one by Doc and index,
 * and save one by type, name and url strings.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.epod_doc_list.Doc;

public interface UploadEpodDocListInterface {
  void DeleteImage(Doc data, int i);
  void ViewImage(Doc data, int i,String type,String url);
  void SaveImage(String type,String name,String url);
}
