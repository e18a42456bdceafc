/*
 * Holds one process-wide set of tuning values: float thresholds, integer settings and counts, and
 * a model path string. Callers fetch the single instance through GetInstance, then write values
 * through the setters or the public fields directly, so every reader sees the same state.
 */
package com.galsavik.facerecognition.utils;

public class HelperClass {

    public static HelperClass mInstance = null;
    /**
     * Until something writes them, every numeric field reads 0 and modelPath reads null, so
     * readers get zeros for any setting not yet configured.
     */
    public float accuracyThreshold, recommendationThreshold;
    public float similarThreshold, samefaceThreshold, eliminationThreshold;
    public int upscaling, objectModel, sceneModel, lowRAM, highRAM, shapePredictor, threadCount;
    public int sortBy, faceScoreThreshold;
    public String modelPath;

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public void setFaceScoreThreshold(int faceScoreThreshold) {
        this.faceScoreThreshold = faceScoreThreshold;
    }

    /**
     * Builds the instance on the first call and returns that same object on each later call, so
     * values written through one reference are seen through all.
     */
    public static HelperClass GetInstance() {
        if (mInstance != null) {
            return mInstance;
        }
        mInstance = new HelperClass();
        return mInstance;
    }

    /**
     * Like every setter here, this stores the value as given, with no range check or conversion.
     */
    public void setAccuracyThreshold(float accuracyThreshold) {
        this.accuracyThreshold = accuracyThreshold;
    }

    public void setRecommendationThreshold(float recommendationThreshold) {
        this.recommendationThreshold = recommendationThreshold;
    }

    public void setSimilarThreshold(float similarThreshold) {
        this.similarThreshold = similarThreshold;
    }

    public void setSamefaceThreshold(float samefaceThreshold) {
        this.samefaceThreshold = samefaceThreshold;
    }

    public void setEliminationThreshold(float eliminationThreshold) {
        this.eliminationThreshold = eliminationThreshold;
    }

    public void setUpscaling(int upscaling) {
        this.upscaling = upscaling;
    }

    public void setObjectModel(int objectModel) {
        this.objectModel = objectModel;
    }

    public void setSceneModel(int sceneModel) {
        this.sceneModel = sceneModel;
    }

    public void setShapePredictor(int shapePredictor) {
        this.shapePredictor = shapePredictor;
    }

    public void setLowRAM(int lowRAM) {
        this.lowRAM = lowRAM;
    }

    public void setHighRAM(int highRAM) {
        this.highRAM = highRAM;
    }

    public void setModelPath(String modelPath) {
        this.modelPath = modelPath;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

}
