/*
 * Declares two callbacks, each receiving one VideoRequest together with an int position.
 */
package com.galsavik.fleetowner.mqtt;

import com.galsavik.fleetowner.models.video_request.VideoRequest;

public interface VideoRequestsInterface {
    void getDetails(VideoRequest videoRequests, int position);
    void updateStatus(VideoRequest videoRequests, int position);

}
