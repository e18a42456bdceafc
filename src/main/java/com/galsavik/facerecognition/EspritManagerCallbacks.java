/*
 * Implements every EspritManagerInterface event with an empty body. A subclass, typically an
 * anonymous class, needs to override only what it uses. Instances registered with
 * EspritAppCallback.registerCallback receive each forwarded engine event, and any event a subclass
 * does not override is ignored. The class is abstract even though it has no abstract methods, so
 * it can only be used through a subclass.
 */
package com.galsavik.facerecognition;

import com.torrimex.esprit.lib.EspritManagerInterface;

/**
 * The face engine's events with empty handlers, so a screen overrides only those it reacts to.
 */
public abstract class EspritManagerCallbacks implements EspritManagerInterface {
    @Override
    public void onInitFailed() {
    }

    @Override
    public void onInitComplete() {
    }

    @Override
    public void onScanningStarted(String folder) {
    }

    @Override
    public void onScanningComplete(String image, boolean is_complete, int face_count, int height, int width) {
    }

    @Override
    public void onTrainingByImageComplete(String results) {
    }

    @Override
    public void onTrainingByFolderComplete(String results) {
    }

    @Override
    public void onIndexingFolderComplete(String results) {
    }

    @Override
    public void onFaceIndexingSubFolderComplete(String results) {
    }

    @Override
    public void onError(String caller, int err_code, String err_message) {
    }

    @Override
    public void onClearEspritDB() {
    }

    @Override
    public void onGetAllFaceFromImage(String image, String JsonData) {
    }
}
