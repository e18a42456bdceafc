/*
 * Two callbacks: one passes format, path and option strings, the other a Doc with its position.
 */
package com.galsavik.cargodriver.interfaces;

import com.galsavik.cargodriver.model.epod_doc_list.Doc;

public interface UploadEpodDocListInterface
{
    void SaveImage(String format, String imagePath, String docOption);
    void DeleteImage(Doc docList, int pos);
}
