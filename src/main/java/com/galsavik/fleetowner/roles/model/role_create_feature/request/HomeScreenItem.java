/*
 * Pairs a feature's display name with its ID in public fields that also have getters and setters,
 * and its text form is the name alone.
 */
package com.galsavik.fleetowner.roles.model.role_create_feature.request;

import androidx.annotation.NonNull;

public class HomeScreenItem {
    public String featureName;
    public String featureID;

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getFeatureID() {
        return featureID;
    }

    public void setFeatureID(String featureID) {
        this.featureID = featureID;
    }

    /**
     * Yields only the name, so anything that displays items through toString shows the name rather
     * than the ID.
     */
    @NonNull
    @Override
    public String toString() {

        return getFeatureName();
    }
}
