/*
 * A single shared instance wraps the native library loaded under the name "esprit-lib". The public
 * wrapper methods forward to native calls and return their int results. The on* methods relay
 * notifications to the registered EspritManagerInterface. Each relay is dropped while no callback
 * is set, so SetCallBack should run before any call whose notifications matter.
 */
package com.torrimex.esprit.lib;

public class EspritManager {

    /**
     * Stays null until the first getInstance call, then holds the one shared instance.
     */
    private static EspritManager sInstance=null;
    EspritManagerInterface mCallback;

    public static EspritManager getInstance(){
        if(sInstance==null)
            sInstance = new EspritManager();
        return sInstance;
    }

    static {
        // Runs once when the class is initialized, before any native method can be reached. If the
        // library cannot be found, Java throws UnsatisfiedLinkError at this point.
        System.loadLibrary("esprit-lib");
    }

    //JNI methods, do not change names!!!
        public native int init_manager (String json_config);
        public native void destroy_manager();
        public native int train_face_by_name(String name, String image);
        public native int train_face_by_folder (String folder);
        public native int get_all_faces_from_image(String image);
        public native int clear_esprit_db();

    /**
     * Replaces any earlier callback. Passing null silences every notification, because each relay
     * checks for null.
     */
    public void  SetCallBack(EspritManagerInterface callBack) {
        mCallback = callBack;
    }

    public void setConfig(String jsonConfig) {
        // The int returned by init_manager is discarded, so callers get no status from this
        // method.
        init_manager(jsonConfig);
    }

    public void destroyManager() {
        destroy_manager();
    }

    public int ClearEspritDb() {
         return clear_esprit_db();
    }

    /**
     * The argument order is swapped: this wrapper takes image then name, while the native call
     * takes name then image.
     */
    public int TrainFaceByName(String image, String name) {
        return train_face_by_name(name, image);
    }

    public int TrainFaceByFolder(String folder) {
        return train_face_by_folder(folder);
    }

    public int GetAllFacesFromImage(String image) {
        return get_all_faces_from_image(image);
    }

    /**
     * Prints to standard output even when no callback is registered.
     */
    public void onInitFailed() {
        System.out.println("onInitFailed in Manager");
        if(mCallback !=null)
            mCallback.onInitFailed();
    }

    public void onInitComplete() {
        System.out.println("OnInitComplete in Manager");
        if(mCallback !=null)
            mCallback.onInitComplete();
    }

    public void onScanningStarted(String folder) {
        if(mCallback !=null)
            mCallback.onScanningStarted(folder);
    }

    public void onScanningComplete(String image, boolean success, int face_count, int height, int width) {
        if(mCallback !=null)
            mCallback.onScanningComplete(image, success, face_count, height, width);
    }

    public void onTrainingByImageComplete(String json_data) {
        if(mCallback !=null)
            mCallback.onTrainingByImageComplete(json_data);
    }

    public void onTrainingByFolderComplete(String json_data) {
        if(mCallback !=null)
            mCallback.onTrainingByFolderComplete(json_data);
    }

    public void onIndexingFolderComplete(String json_data) {
        if(mCallback !=null)
            mCallback.onIndexingFolderComplete(json_data);
    }

    public void onFaceIndexingSubFolderComplete(String json_data) {
        if(mCallback !=null)
            mCallback.onFaceIndexingSubFolderComplete(json_data);
    }

    public void onError(String caller, int err_code, String err_message) {
        if(mCallback !=null)
            mCallback.onError(caller, err_code, err_message);
    }

    public void onClearEspritDB() {
        if(mCallback !=null)
            mCallback.onClearEspritDB();
    }

    /**
     * Relays to onGetAllFaceFromImage, passing the folder argument as that method's first
     * parameter, which is named image.
     */
    public void onGetAllFacesFromImageComplete(String folder, String json_data) {
        if(mCallback !=null)
            mCallback.onGetAllFaceFromImage(folder, json_data);
    }
}
