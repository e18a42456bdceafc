/*
 * A lazily created singleton that implements the engine's callback interface and forwards each
 * event, with its arguments unchanged, to every registered EspritManagerCallbacks in registration
 * order. The events run on the caller's thread, since no thread switch happens here.
 */
package com.galsavik.facerecognition.application;

import com.galsavik.facerecognition.EspritManagerCallbacks;
import com.torrimex.esprit.lib.EspritManagerInterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one listener the face engine holds (EspritManager.SetCallBack); it hands every event on to
 * each screen callback registered here.
 */
public class EspritAppCallback implements EspritManagerInterface {

    /**
     * Created on first use. The synchronized getInstance guarantees that only one instance is ever
     * made, even with concurrent first calls.
     */
    private static EspritAppCallback sInstance;
    /**
     * Copy-on-write lets screens register or unregister while an event is being forwarded without
     * a ConcurrentModificationException. A loop already running keeps its snapshot, so a callback
     * removed mid-event still receives that event.
     */
    private final List<EspritManagerCallbacks> callbacks = new CopyOnWriteArrayList<>();

    public static synchronized EspritAppCallback getInstance() {
        if (sInstance == null) {
            sInstance = new EspritAppCallback();
        }
        return sInstance;
    }

    public void registerCallback(EspritManagerCallbacks callback) {
        // Adding the same callback twice makes it receive each event twice.
        callbacks.add(callback);
    }

    public void unregisterCallback(EspritManagerCallbacks callback) {
        // Removes only one occurrence. Removing a callback that is not registered does nothing.
        callbacks.remove(callback);
    }

    @Override
    public void onInitFailed() {
        for (EspritManagerCallbacks c : callbacks) {
            c.onInitFailed();
        }
    }

    @Override
    public void onInitComplete() {
        for (EspritManagerCallbacks c : callbacks) {
            c.onInitComplete();
        }
    }

    @Override
    public void onScanningStarted(String folder) {
        for (EspritManagerCallbacks c : callbacks) {
            c.onScanningStarted(folder);
        }
    }

    @Override
    public void onScanningComplete(String image, boolean is_complete, int face_count, int height, int width) {
        for (EspritManagerCallbacks c : callbacks) {
            c.onScanningComplete(image, is_complete, face_count, height, width);
        }
    }

    @Override
    public void onTrainingByImageComplete(String results) {
        for (EspritManagerCallbacks c : callbacks) {
            c.onTrainingByImageComplete(results);
        }
    }

    @Override
    public void onTrainingByFolderComplete(String results) {
        for (EspritManagerCallbacks c : callbacks) {
            c.onTrainingByFolderComplete(results);
        }
    }

    @Override
    public void onIndexingFolderComplete(String results) {
        for (EspritManagerCallbacks c : callbacks) {
            c.onIndexingFolderComplete(results);
        }
    }

    @Override
    public void onFaceIndexingSubFolderComplete(String results) {
        for (EspritManagerCallbacks c : callbacks) {
            c.onFaceIndexingSubFolderComplete(results);
        }
    }

    @Override
    public void onError(String caller, int err_code, String err_message) {
        for (EspritManagerCallbacks c : callbacks) {
            c.onError(caller, err_code, err_message);
        }
    }

    @Override
    public void onClearEspritDB() {
        for (EspritManagerCallbacks c : callbacks) {
            c.onClearEspritDB();
        }
    }

    @Override
    public void onGetAllFaceFromImage(String image, String JsonData) {
        for (EspritManagerCallbacks c : callbacks) {
            c.onGetAllFaceFromImage(image, JsonData);
        }
    }
}
