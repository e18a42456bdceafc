/*
 * Passes each video-alert and vehicle request to one RetrofitService and returns that service's
 * RxJava Single unchanged. The service is built once in the constructor, and every method reads
 * it. Each method forwards a request body and a string map as the two arguments of one service
 * call. Nothing is scheduled, cached, mapped or caught here, so threading and error handling are
 * up to whoever subscribes.
 */
package com.galsavik.fleetowner.video_alerts;

import android.app.Application;

import com.galsavik.fleetowner.models.alert_types.GetAlertTypeResponse;
import com.galsavik.fleetowner.models.alert_types.GetAlertTypesRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.send_video_request.MultiVideoRequest;
import com.galsavik.fleetowner.models.send_video_request.MultiVideoRequestResponse;
import com.galsavik.fleetowner.models.vehicleby_pdid.VehiclesByPdidRequest;
import com.galsavik.fleetowner.models.vehicleby_pdid.VehiclesByPdidResponse;
import com.galsavik.fleetowner.models.video_alerts.LookupVideoAlertsResponse;
import com.galsavik.fleetowner.models.video_alerts.PlayingVideoRequest;
import com.galsavik.fleetowner.models.video_alerts.PlayingVideoResponse;
import com.galsavik.fleetowner.models.video_alerts.VideoAlertsRequest;
import com.galsavik.fleetowner.models.video_alerts.VideoAlertsResponse;
import com.galsavik.fleetowner.models.video_alerts.video_request.VideoLookupRequest;
import com.galsavik.fleetowner.models.video_alerts.video_request.VideoRequest;
import com.galsavik.fleetowner.models.video_alerts.video_request.VideoResponse;
import com.galsavik.fleetowner.models.video_quota.VideoQuotaRequest;
import com.galsavik.fleetowner.models.video_quota.VideoQuotaResponse;
import com.galsavik.fleetowner.models.video_request.VideoRequestsListRequest;
import com.galsavik.fleetowner.models.video_request.VideoRequestsListResponse;
import com.galsavik.fleetowner.models.video_request_status.VideoRequestStatusReq;
import com.galsavik.fleetowner.models.video_request_status.VideoRequestStatusResponse;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class VideoAlertsRepository {
    /**
     * Set once in the constructor and shared by every call method; because it is public, outside
     * code can replace it, and every later call then goes through the replacement.
     */
    public RetrofitService retrofitService;

    public VideoAlertsRepository(Application application) {
        // create returns an implementation of the RetrofitService interface built from the
        // Retrofit instance that RetrofitClient gives for the application context, so each
        // repository gets its own service object.
        retrofitService = RetrofitClient.getRetrofitInstance(application.getApplicationContext()).
                create(RetrofitService.class);
    }

    /**
     * The map is forwarded untouched as the second service argument; this and several other
     * methods name that parameter createVideoAlertV1 even when it feeds a different endpoint.
     */
    public Single<VideoAlertsVehicleListResponse> callVehicleListRequest(VehicleListRequest vehicleListRequest, Map<String, String> createVideoAlertV1) {
        return retrofitService.handleVideoAlertsVehicleList(vehicleListRequest,createVideoAlertV1);
    }

    public Single<VehiclesByPdidResponse> callGetVehiclesByPdid(VehiclesByPdidRequest vehiclesByPdidRequest, Map<String, String> createVideoAlertV1) {
        return retrofitService.getVehiclesByPdid(vehiclesByPdidRequest,createVideoAlertV1);
    }

    public Single<GetAlertTypeResponse> callGetAlertTypesRequest(GetAlertTypesRequest alertTypesRequest, Map<String, String> createVideoAlertV1) {
        return retrofitService.handleGetAlertTypes(alertTypesRequest,createVideoAlertV1);
    }

    /**
     * Returns the service's Single directly; no check is made on the request or the map, so a null
     * argument reaches the service as it is.
     */
    public Single<VideoAlertsResponse> callGetVideoAlertsList(VideoAlertsRequest videoAlertsRequest, Map<String, String> createVideoAlertV1) {
        return retrofitService.handleVideoAlertsList(videoAlertsRequest,createVideoAlertV1);
    }

    /**
     * Same forwarding pattern: the VideoRequest and map go straight to handleVideoAlertsRequest
     * and its Single is returned.
     */
    public Single<VideoResponse> callVideoAlertsRequest(VideoRequest videoRequest, Map<String, String> createVideoAlertV1){
        return retrofitService.handleVideoAlertsRequest (videoRequest,createVideoAlertV1);
    }

    public Single<PlayingVideoResponse> callPlayingVideo(PlayingVideoRequest videoRequest, Map<String, String> createPlayingVideoV1) {
        return retrofitService.handlePlayingVideo(videoRequest,createPlayingVideoV1);
    }


    /**
     * The lookup call takes a VideoLookupRequest, a type from the same package as VideoRequest,
     * and gives back a LookupVideoAlertsResponse.
     */
    public Single<LookupVideoAlertsResponse> callLookUpVideoAlertsApi(VideoLookupRequest videoLookupRequest, Map<String, String> createVideoLookUpV1) {
        return retrofitService.getLookupVideoAlertsApi(videoLookupRequest,createVideoLookUpV1);

    }

    public Single<VideoQuotaResponse> callVideoQuotaApi(VideoQuotaRequest videoQuotaRequest, Map<String, String> createVideoQuotaV1)
    {
        return retrofitService.handleVideoQuotaRequestCall(videoQuotaRequest,createVideoQuotaV1);
    }

    /**
     * The requests-list, multi-request and status methods all take a map named
     * createVideoRequestsListV1; each still passes it only to its own service method.
     */
    public Single<VideoRequestsListResponse> callVideoRequestsListApi(VideoRequestsListRequest videoRequestsListRequest, Map<String, String> createVideoRequestsListV1) {
        return retrofitService.handleVideoRequestsListCall(videoRequestsListRequest,createVideoRequestsListV1);
    }

    public Single<MultiVideoRequestResponse> callMultiVideoRequestsApi(MultiVideoRequest multiVideoRequest, Map<String, String> createVideoRequestsListV1) {
        return retrofitService.handleMultiVideoRequestsCall(multiVideoRequest,createVideoRequestsListV1);
    }

    /**
     * Returns the status Single without subscribing, so no request is made inside this method.
     */
    public Single<VideoRequestStatusResponse> callVideoRequestsStatusApi(VideoRequestStatusReq videoRequestStatusReq, Map<String, String> createVideoRequestsListV1) {
        return  retrofitService.handleVideoRequestStatusRequestsCall(videoRequestStatusReq,createVideoRequestsListV1);
    }
}
