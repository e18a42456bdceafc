/*
 * Receives the notifications relayed by EspritManager. These cover the initialization result,
 * scanning start and completion, completion of training and indexing with string results, errors
 * with a caller and a code, database clearing, and faces found in an image.
 */
package com.torrimex.esprit.lib;

public interface EspritManagerInterface {
    void onInitFailed();
    void onInitComplete();
    void onScanningStarted(String folder);
    void onScanningComplete(String image, boolean is_complete, int face_count, int height, int width);
    void onTrainingByImageComplete(String results);
    void onTrainingByFolderComplete(String results);
    void onIndexingFolderComplete(String results);
    void onFaceIndexingSubFolderComplete(String results);
    void onError(String caller, int err_code, String err_message);
    void onClearEspritDB();
    void onGetAllFaceFromImage(String image, String JsonData);
}
