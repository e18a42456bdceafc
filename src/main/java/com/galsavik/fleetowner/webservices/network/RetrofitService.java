/*
 * Declares the app's HTTP API as a Retrofit interface: each method maps one POST to a path
 * relative to the Retrofit base URL, serializes its request object as the body, and adds every
 * entry of the caller's header map as a request header. Each method returns an RxJava 2 Single, so
 * no request is sent until the Single is subscribed, and each subscription issues a fresh call.
 * The response body is deserialized into the declared type; a non-2xx status or I/O failure
 * arrives as onError instead of a value. The methods share no state, and headers are passed on
 * every call. Several paths are declared more than once with different body or response types, so
 * the Java method a caller picks decides how that endpoint's JSON is written and read.
 */
package com.galsavik.fleetowner.webservices.network;

import com.galsavik.fleetowner.alerts.model.DefaultAlertsRequest;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsResponse;
import com.galsavik.fleetowner.alerts.model.GetAlertsRequest;
import com.galsavik.fleetowner.alerts.model.GetAlertsResponse;
import com.galsavik.fleetowner.alerts.model.UnAssignEntitybyRoleRequest;
import com.galsavik.fleetowner.alerts.model.UnAssignEntitybyRoleResponse;
import com.galsavik.fleetowner.alerts.model.UnAssignEntitybyRoleVehicleResponse;
import com.galsavik.fleetowner.assignentity.model.AssignedEntityListRequest;
import com.galsavik.fleetowner.assignentity.model.AssignedEntityListResponse;
import com.galsavik.fleetowner.assignentity.model.InsertAssignEntityRequest;
import com.galsavik.fleetowner.assignentity.model.InsertAssignEntityResponse;
import com.galsavik.fleetowner.assignentity.model.UnAssignEntityResponse;
import com.galsavik.fleetowner.assignentity.model.UserDetailsRequest;
import com.galsavik.fleetowner.assignentity.model.UserDetailsResponse;
import com.galsavik.fleetowner.assignentity.model.VehicleAssignedEntityListResponse;
import com.galsavik.fleetowner.assignentity.model.VehicleInsertAssigenEntityRequest;
import com.galsavik.fleetowner.assignentity.model.VehicleUnAssignedEntityRequest;
import com.galsavik.fleetowner.assignentity.model.VehicleUnAssignedEntityResponse;
import com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm.AssignVehiclesToGeofenceRequest;
import com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm.AssignVehiclesToGeofenceResponse;
import com.galsavik.fleetowner.globalSetting.model.TagListRequest;
import com.galsavik.fleetowner.globalSetting.model.TagListResponse;
import com.galsavik.fleetowner.globalSetting.model.VehicalRequest;
import com.galsavik.fleetowner.globalSetting.model.VehicalSpeedLimitRequest;
import com.galsavik.fleetowner.globalSetting.model.VehicalTypeDropDownResonse;
import com.galsavik.fleetowner.globalSetting.model.VehicalTypeRequest;
import com.galsavik.fleetowner.globalSetting.model.getvehicaltag.VehicalListResponse;
import com.galsavik.fleetowner.globalSetting.model.globalsettingactivitymodel.GlobalSettingResponseModel;
import com.galsavik.fleetowner.globalSetting.model.settingModel.SettingRequestObject;
import com.galsavik.fleetowner.globalSetting.model.tennatModel.TennantSettingReq;
import com.galsavik.fleetowner.globalSetting.model.tennatModel.TennantSettingResponse;
import com.galsavik.fleetowner.globalSetting.model.updateVehicalSpeedModel.UpdateSpeedLimitRequestObject;
import com.galsavik.fleetowner.globalSetting.model.updateVehicalSpeedModel.UpdateVehicalSpeedLimitResponse;
import com.galsavik.fleetowner.models.add_alert.AddAlertSettingRequest;
import com.galsavik.fleetowner.models.add_alert.AddAlertSettingResponse;
import com.galsavik.fleetowner.models.add_licence.AddLicenceReq;
import com.galsavik.fleetowner.models.alert_types.GetAlertTypeResponse;
import com.galsavik.fleetowner.models.alert_types.GetAlertTypesRequest;
import com.galsavik.fleetowner.models.amazon.AmazonAddDeviceReq;
import com.galsavik.fleetowner.models.amazon.AmazonAddDeviceResponse;
import com.galsavik.fleetowner.models.amazon.AmazonDeleteDeviceReq;
import com.galsavik.fleetowner.models.amazon.AmazonDeleteDeviceResponse;
import com.galsavik.fleetowner.models.amazon.AmazonDeviceListReq;
import com.galsavik.fleetowner.models.amazon.AmazonDeviceListResponse;
import com.galsavik.fleetowner.models.amazon.AmazonLookUpDeviceReq;
import com.galsavik.fleetowner.models.amazon.AmazonLoopUpDeviceResponse;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsByIdRequest;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsByIdResponse;
import com.galsavik.fleetowner.models.common.CommonResponse;
import com.galsavik.fleetowner.models.configure_list.ConfigureListReq;
import com.galsavik.fleetowner.models.configure_list.ConfigureListRes;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesResponse;
import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.GetGeofenceDashboardDetailsRequest;
import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.GetGeofenceDashboardDetailsResponse;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataResponse;
import com.galsavik.fleetowner.models.delete_vehicle.check_trips_exist.CheckCargoTripsRequest;
import com.galsavik.fleetowner.models.delete_vehicle.check_trips_exist.CheckCargoTripsResponse;
import com.galsavik.fleetowner.models.device_triphistory.DeviceTripHistoryRequest;
import com.galsavik.fleetowner.models.device_triphistory.DeviceTripHistoryResponse;
import com.galsavik.fleetowner.models.generate_immobilizer_otp.GenerateImmobilizerOTPReq;
import com.galsavik.fleetowner.models.generate_immobilizer_otp.GenerateImmobilizerOTPRes;
import com.galsavik.fleetowner.models.generate_report.GenerateReportRequest;
import com.galsavik.fleetowner.models.generate_report.GenerateReportResponse;
import com.galsavik.fleetowner.models.geofence.CommonApiResponse;
import com.galsavik.fleetowner.models.geofence.assigned_unassigned_assets.AssignedUnassignedAssetsRequest;
import com.galsavik.fleetowner.models.geofence.assigned_unassigned_assets.AssignedUnassignedAssetsResponse;
import com.galsavik.fleetowner.models.geofence.create.CreateGeofenceRequest;
import com.galsavik.fleetowner.models.geofence.delete.DeleteGeofenceRequest;
import com.galsavik.fleetowner.models.geofence.delete.JMDeleteGeofenceRequest;
import com.galsavik.fleetowner.models.geofence.insert_assigned_geofences.InsertAssignedGeofenceRequest;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.JioGeofenceIdRequest;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.JioGeofenceIdResponse;
import com.galsavik.fleetowner.models.get_alert_heat_map_data.GetalertsHeatMapDataReq;
import com.galsavik.fleetowner.models.get_alert_heat_map_data.GetalertsHeatMapDataResponse;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeRequest;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeResponse;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedRequest;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.fleetowner.models.get_market_vehicles.MarketVehiclesReq;
import com.galsavik.fleetowner.models.get_market_vehicles.MarketVehiclesResponse;
import com.galsavik.fleetowner.models.get_non_jio_device.GetPortableNonjioDevicesReq;
import com.galsavik.fleetowner.models.get_non_jio_device.GetPortableNonjioDevicesRes;
import com.galsavik.fleetowner.models.get_role_vehicles.GetRoleVehicleRequest;
import com.galsavik.fleetowner.models.get_role_vehicles.GetRoleVehicleResponse;
import com.galsavik.fleetowner.models.get_role_vehicles.GetRoleWiseOldVehicleRequest;
import com.galsavik.fleetowner.models.get_sim_alerts.GetSimAlertsRequest;
import com.galsavik.fleetowner.models.get_sim_alerts.GetSimAlertsResponse;
import com.galsavik.fleetowner.models.get_vehicle_by_fleetid.GetVehicleByFleetIdRequest;
import com.galsavik.fleetowner.models.getreportsalerts.GetReportDerivedAlertsRequest;
import com.galsavik.fleetowner.models.gps_vehicles.GpsVehicleRequest;
import com.galsavik.fleetowner.models.gps_vehicles.GpsVehiclesResponse;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertRequest;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertResponse;
import com.galsavik.fleetowner.models.harman_live_vehicle_status.LiveVehicleStatusRequest;
import com.galsavik.fleetowner.models.harman_live_vehicle_status.LiveVehicleStatusResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.harman_vehicle_status.GetVSSDataRequest;
import com.galsavik.fleetowner.models.ignition_logs_alert_data.IgnitionLogsAlertDataReq;
import com.galsavik.fleetowner.models.ignition_logs_alert_data.IgnitionLogsAlertDataResponse;
import com.galsavik.fleetowner.models.licence_list.LicenceListReq;
import com.galsavik.fleetowner.models.licence_list.LicenceListRes;
import com.galsavik.fleetowner.models.lookup_document_types.LookUpDocumentTypesRequest;
import com.galsavik.fleetowner.models.lookup_document_types.LookUpDocumentTypesResponse;
import com.galsavik.fleetowner.models.my_fleet.MyFleetResponse;
import com.galsavik.fleetowner.models.netradyne_vehicle.NetradyneVehicleRequest;
import com.galsavik.fleetowner.models.netradyne_vehicle.NetradyneVehicleResponse;
import com.galsavik.fleetowner.models.onboard_vehicle_geofence_details.OnboardVehicleGeofenceDetailsReq;
import com.galsavik.fleetowner.models.onboard_vehicle_geofence_details.OnboardVehicleGeofenceDetailsRes;
import com.galsavik.fleetowner.models.profile.ProfileRequest;
import com.galsavik.fleetowner.models.profile.ProfileResponse;
import com.galsavik.fleetowner.models.report_drivers.DriversRequest;
import com.galsavik.fleetowner.models.report_drivers.DriversResponse;
import com.galsavik.fleetowner.models.search_bookings.SearchBookingsReq;
import com.galsavik.fleetowner.models.search_bookings.SearchBookingsResponse;
import com.galsavik.fleetowner.models.send_video_request.MultiVideoRequest;
import com.galsavik.fleetowner.models.send_video_request.MultiVideoRequestResponse;
import com.galsavik.fleetowner.models.share_trip_link.ShareTripLinkRequest;
import com.galsavik.fleetowner.models.share_trip_link.ShareTripLinkResponse;
import com.galsavik.fleetowner.models.sim_tracking.DeviceRegisterRequest;
import com.galsavik.fleetowner.models.sim_tracking.DeviceRegisterResponse;
import com.galsavik.fleetowner.models.sim_tracking.device_unregister.DeviceUnRegisterRequest;
import com.galsavik.fleetowner.models.sim_tracking.device_unregister.DeviceUnRegisterResponse;
import com.galsavik.fleetowner.models.sim_tracking.deviceactivate.DeviceActivateRequest;
import com.galsavik.fleetowner.models.sim_tracking.deviceactivate.DeviceActivateResponse;
import com.galsavik.fleetowner.models.sim_tracking.devicedeactivate.DeviceDeActivateRequest;
import com.galsavik.fleetowner.models.sim_tracking.devicedeactivate.DeviceDeActivateResponse;
import com.galsavik.fleetowner.models.sim_tracking_livedata.SimTrackingLiveDataRequest;
import com.galsavik.fleetowner.models.sim_tracking_livedata.SimTrackingLiveDataResponse;
import com.galsavik.fleetowner.models.template.GetTemplateDropdownReq;
import com.galsavik.fleetowner.models.template.GetTemplateDropdownRes;
import com.galsavik.fleetowner.models.trip_count.TripCountRequest;
import com.galsavik.fleetowner.models.trip_count.TripCountResponse;
import com.galsavik.fleetowner.models.trip_history.TripHistoryRequest;
import com.galsavik.fleetowner.models.trip_history.TripHistotyResponse;
import com.galsavik.fleetowner.models.update_vehicle_status.UpdateVehicleStatusReq;
import com.galsavik.fleetowner.models.vehicle_derivedalertscounts.GetVehicleDerivedAlertsCountsResponse;
import com.galsavik.fleetowner.models.vehicle_distance_report.DistanceReportRequest;
import com.galsavik.fleetowner.models.vehicle_distance_report.DistanceReportResponse;
import com.galsavik.fleetowner.models.vehicle_history_report.VehicleHistoryReportReq;
import com.galsavik.fleetowner.models.vehicleby_pdid.VehiclesByPdidRequest;
import com.galsavik.fleetowner.models.vehicleby_pdid.VehiclesByPdidResponse;
import com.galsavik.fleetowner.models.vehiclewisegeofence.GeofencesAssignVehicleRequest;
import com.galsavik.fleetowner.models.vehiclewisegeofence.GeofencesAssignVehicleResponse;
import com.galsavik.fleetowner.models.vehiclewisegeofence.VehiclewiseGeofenceCountRequest;
import com.galsavik.fleetowner.models.vehiclewisegeofence.VehiclewiseGeofenceCountResponse;
import com.galsavik.fleetowner.models.vehiclewisegeofence.VehiclewiseGeofenceDetailsRequest;
import com.galsavik.fleetowner.models.vehiclewisegeofence.VehiclewiseGeofenceDetailsResponse;
import com.galsavik.fleetowner.models.vehiclewisegeofence.unassigned.UnassignedGeofenceRequest;
import com.galsavik.fleetowner.models.vehiclewisegeofence.unassigned.UnassignedGeofenceResponse;
import com.galsavik.fleetowner.models.verify_immobilizer_otp.VerifyImmobilizerOTPReq;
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
import com.galsavik.fleetowner.roles.model.newrole.CreateRoleRequest;
import com.galsavik.fleetowner.roles.model.newrole.GetRoleResponse;
import com.galsavik.fleetowner.roles.model.role.RolesViewRequest;
import com.galsavik.fleetowner.roles.model.role.RolesViewResponse;
import com.galsavik.fleetowner.roles.model.role_create.RoleCreateRequest;
import com.galsavik.fleetowner.roles.model.role_create.RoleCreateResponse;
import com.galsavik.fleetowner.roles.model.role_create_feature.request.CreateRoleFeatureRequest;
import com.galsavik.fleetowner.roles.model.role_create_feature.response.CreateRoleFeatureResponse;
import com.galsavik.fleetowner.roles.model.role_delete.RoleDeleteRequest;
import com.galsavik.fleetowner.roles.model.role_delete.RoleDeleteResponse;
import com.galsavik.fleetowner.roles.model.role_feature_request.RoleFeaturesRequest;
import com.galsavik.fleetowner.roles.model.role_feature_response.RoleFeatureResponse;
import com.galsavik.fleetowner.user.model.create.CreateRequest;
import com.galsavik.fleetowner.user.model.create.CreateResponse;
import com.galsavik.fleetowner.user.model.detail.DetailRequest;
import com.galsavik.fleetowner.user.model.detail.DetailResponse;
import com.galsavik.fleetowner.user.model.remove.RemoveRequest;
import com.galsavik.fleetowner.video_alerts.VideoAlertsVehicleListResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit's create builds a proxy that implements these methods at runtime. Each method must
 * carry exactly one HTTP method annotation and each parameter one Retrofit annotation, or the
 * proxy throws IllegalArgumentException the first time that method is invoked.
 */
public interface RetrofitService {

    /**
     * None of the paths starts with a slash, so Retrofit appends each one after the base URL,
     * which Retrofit requires to end in a slash. A leading slash would instead resolve from the
     * host root and drop any path segments the base URL carries.
     */
    @POST("mobile/configure/v1/GeofencesAssignVehicle")
    Single<GeofencesAssignVehicleResponse> handleAssignedGeofenceCall(@Body GeofencesAssignVehicleRequest request, @HeaderMap Map<String, String> headers);

    /**
     * The header map must not be null and must hold no null key or value, or Retrofit throws
     * IllegalArgumentException while building the request. An empty map simply adds no headers.
     * The same rule holds for every HeaderMap parameter in the interface.
     */
    @POST("mobile/configure/v1/AssignedUnassignedAssets")
    Single<AssignedUnassignedAssetsResponse> handleGetAssignedUnassignedAssetsListRequestCall(@Body AssignedUnassignedAssetsRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Takes the same request and response types as handleCreatePolygonGeofenceReqCall. The two
     * differ only in the path, InsertGeofence here and InsertPolygon there, so the method the
     * caller picks is the only thing that decides which endpoint receives a given
     * CreateGeofenceRequest.
     */
    @POST("mobile/configure/v2/InsertGeofence")
    Single<CommonApiResponse> handleCreateCircleGeofenceReqCall(@Body CreateGeofenceRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Both geofence insert calls are under configure/v2, while the geofence delete, list and count
     * calls nearby use v1. The version segment is part of each route, so it must not be aligned
     * across methods.
     */
    @POST("mobile/configure/v2/InsertPolygon")
    Single<CommonApiResponse> handleCreatePolygonGeofenceReqCall(@Body CreateGeofenceRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Four device calls under mobile/user/v1 follow: save, list, lookup and delete. Each has its
     * own request and response pair, and they have only the path prefix and the per-call headers
     * in common.
     */
    @POST("mobile/user/v1/saveAssetOnboardDevice")
    Single<AmazonAddDeviceResponse> handleAmazonAddDeviceApi(@Body AmazonAddDeviceReq request, @HeaderMap Map<String, String> headers);

    @POST("mobile/user/v1/DeviceList")
    Single<AmazonDeviceListResponse> handleAmazonDeviceListApi(@Body AmazonDeviceListReq request, @HeaderMap Map<String, String> headers);

    @POST("mobile/user/v1/get-lookup-device")
    Single<AmazonLoopUpDeviceResponse> handleAmazonDeviceLookupApi(@Body AmazonLookUpDeviceReq request, @HeaderMap Map<String, String> headers);

    @POST("mobile/user/v1/deleteAssetOnboardDevice")
    Single<AmazonDeleteDeviceResponse> handleAmazonDeleteDeviceApi(@Body AmazonDeleteDeviceReq request, @HeaderMap Map<String, String> headers);


    /**
     * Reads the result into the shared CommonApiResponse, the same class used for geofence
     * inserts, user removal, licence keys, settings and vehicle status updates. A change to that
     * class affects how all of those replies are read.
     */
    @POST("mobile/configure/v1/Delete")
    Single<CommonApiResponse> handleDeleteGeofenceRequestCall(@Body DeleteGeofenceRequest request, @HeaderMap Map<String, String> headers);


    /**
     * The user create, details and remove calls are grouped under mobile/configure/v2. The
     * matching role removal is at the unversioned mobile/configure/remove, so the two remove paths
     * differ only by the v2 segment.
     */
    @POST("mobile/configure/v2/create")
    Single<CreateResponse> handleCreateUserRequestCall(@Body CreateRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v2/details")
    Single<DetailResponse> handleUserListCall(@Body DetailRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v2/remove")
    Single<CommonApiResponse> handleDeleteUserRequestCall(@Body RemoveRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Lists the geofences not yet assigned. The call after it posts an
     * InsertAssignedGeofenceRequest to add assignments and gets only a CommonApiResponse back, not
     * a refreshed list.
     */
    @POST("mobile/configure/v1/UnassignedGeofence-list")
    Single<UnassignedGeofenceResponse> handleUnassignedGeofenceCall(@Body UnassignedGeofenceRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Each path string is sent verbatim as the URL suffix, so it must match the server's route
     * character for character, including its spelling and case.
     */
    @POST("mobile/configure/v1/InsertAssingedGeofences")
    Single<CommonApiResponse> handleInsertAssingedGeofencesRequestCall(@Body InsertAssignedGeofenceRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v1/GetGeofenceMasterAssigned")
    Single<GetGeofenceMasterAssignedResponse> handleGetGeofenceListRequestCall(@Body GetGeofenceMasterAssignedRequest request, @HeaderMap Map<String, String> headers);

    /**
     * This is the only v3 dashboard path in the interface. The dashboard video, alert and
     * trip-count calls further down use v1, v2 or no version segment.
     */
    @POST("mobile/dashboard/v3/GetGeofenceDashboardDetails")
    Single<GetGeofenceDashboardDetailsResponse> handleGetGeofenceDashboardDetailsRequestCall(@Body GetGeofenceDashboardDetailsRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v1/VehiclewiseGeofenceCount")
    Single<VehiclewiseGeofenceCountResponse> handleVehiclewiseGeofenceCount(@Body VehiclewiseGeofenceCountRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v1/VehiclewiseGeofenceDetails")
    Single<VehiclewiseGeofenceDetailsResponse> handleVehiclewiseGeofenceDetailstCall(@Body VehiclewiseGeofenceDetailsRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/v1/get_SIM_alerts")
    Single<GetSimAlertsResponse> handleGetSimAlertsRequestCall(@Body GetSimAlertsRequest request, @HeaderMap Map<String, String> headers);

    /**
     * The video calls under mobile/dashboard mix versions. multi-video-request,
     * video-request-status, video-requestsList and video-quota have no version segment, while the
     * single request in handleVideoAlertsRequest is under v1. The segment must be kept as written
     * when these calls are edited.
     */
    @POST("mobile/dashboard/multi-video-request")
    Single<MultiVideoRequestResponse> handleMultiVideoRequestsCall(@Body MultiVideoRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/dashboard/v1/video-request")
    Single<VideoResponse> handleVideoAlertsRequest(@Body VideoRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/dashboard/video-request-status")
    Single<VideoRequestStatusResponse> handleVideoRequestStatusRequestsCall(@Body VideoRequestStatusReq request, @HeaderMap Map<String, String> headers);

    @POST("mobile/dashboard/video-requestsList")
    Single<VideoRequestsListResponse> handleVideoRequestsListCall(@Body VideoRequestsListRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/dashboard/video-quota")
    Single<VideoQuotaResponse> handleVideoQuotaRequestCall(@Body VideoQuotaRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Both report submissions here and in handleInsertVehicleHistoryRequest read their reply into
     * GenerateReportResponse, although they send different request classes. A field change in that
     * response class affects both calls.
     */
    @POST("mobile/reports/v2/InsertGenerateReportRequest")
    Single<GenerateReportResponse> handleGenerateReport(@Body GenerateReportRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/reports/v1/searchbookings")
    Single<SearchBookingsResponse> handleSearchBookings(@Body SearchBookingsReq request, @HeaderMap Map<String, String> headers);

    @POST("mobile/reports/v1/insertVehicleHistoryRequest")
    Single<GenerateReportResponse> handleInsertVehicleHistoryRequest(@Body VehicleHistoryReportReq request, @HeaderMap Map<String, String> headers);

    /**
     * This is the only v5 path under mobilecustomer; the other mobilecustomer calls use v1, v2 or
     * no version.
     */
    @POST("mobile/mobilecustomer/v5/getbookingdetailsbyid")
    Single<TripDetailsByIdResponse> handleTripDetailsByIDRequestCall(@Body TripDetailsByIdRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/get_fleetdata")
    Single<ProfileResponse> handleProfileRequestCall(@Body ProfileRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Retrofit substitutes mobileNumber into the {mobile_number} segment and URL-encodes it
     * because encoded is not set; for example, "12 34" becomes "12%2034". A null mobileNumber
     * makes Retrofit throw IllegalArgumentException before any request is sent. The body is still
     * posted alongside the path value.
     */
    @POST("mobile/mobilecustomer/v1/getSimtrackLivedata/{mobile_number}")
    Single<SimTrackingLiveDataResponse> handleSimtrackLivedataCall(@Path("mobile_number") String mobileNumber, @Body SimTrackingLiveDataRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/marketvehicle/v3/get_cargo_vehicles")
    Single<GetCargoVehiclesResponse> handleCargoVehiclesRequestCall(@Body GetCargoVehiclesRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Posts to the same rolecreate path as getCreateEditData, but it serializes a
     * RoleCreateRequest where that method serializes a CreateRoleRequest. Both read a
     * RoleCreateResponse, so the one endpoint has to accept the JSON shape of either request
     * class.
     */
    @POST("mobile/configure/v2/rolecreate")
    Single<RoleCreateResponse> createRole(@Body RoleCreateRequest createRoleReq, @HeaderMap Map<String, String> headers);

    /**
     * Writes role permissions. getRoleFeatures posts to the sibling getRolePermissions path and
     * reads them back as a RoleFeatureResponse.
     */
    @POST("mobile/configure/v2/createRolePermissions")
    Single<CreateRoleFeatureResponse> createRoleFeature(@Body CreateRoleFeatureRequest createRoleFeatureRequest, @HeaderMap Map<String, String> headers);

    /**
     * Unversioned path. The user removal call uses mobile/configure/v2/remove, which differs only
     * by the v2 segment, so the two must not be swapped.
     */
    @POST("mobile/configure/remove")
    Single<RoleDeleteResponse> deleteRole(@Body RoleDeleteRequest roleDeleteRequest, @HeaderMap Map<String, String> headers);

    /**
     * The boolean is appended as the query parameter isactionbuttons with the value true or false.
     * The reply is read as GetRoleResponse, while getRolesHierarchy posts the same
     * RolesViewRequest type to the getrole path without the query and reads a RolesViewResponse.
     */
    @POST("mobile/configure/v2/getrole?")
    Single<GetRoleResponse> getRolesData(@Body RolesViewRequest request, @Query("isactionbuttons") boolean isactionbuttons, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v2/rolecreate")
    Single<RoleCreateResponse> getCreateEditData(@Body CreateRoleRequest roleCreateReq, @HeaderMap Map<String, String> headers);

    /**
     * Adding a licence key returns only the generic CommonApiResponse. The key list and count come
     * from the separate getuserLicenceKeysAndCount call.
     */
    @POST("mobile/user/v1/addLicenceKey")
    Single<CommonApiResponse> handleAddLicenceKeyRequestCall(@Body AddLicenceReq request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v2/driverdropdown")
    Single<DriversResponse> handleDriverDropdown(@Body DriversRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/v1/checkingOnGoingCargoTrips")
    Single<CheckCargoTripsResponse> handlecheckingOnGoingCargoTripsCall(@Body CheckCargoTripsRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v2/getrole")
    Single<RolesViewResponse> getRolesHierarchy(@Body RolesViewRequest roleViewReq, @HeaderMap Map<String, String> headers);

    @POST("mobile/user/v1/getuserLicenceKeysAndCount")
    Single<LicenceListRes> handleGetuserLicenceKeysAndCountRequestCall(@Body LicenceListReq licenceListReq, @HeaderMap Map<String, String> headers);

    /**
     * The generate call reads a GenerateImmobilizerOTPRes, and the verify call reads a
     * CommonResponse from the models.common package. That class is distinct from the geofence
     * package's CommonApiResponse used elsewhere, so the two are not interchangeable.
     */
    @POST("mobile/immobilizer/v1/generateImmobilizerOTP")
    Single<GenerateImmobilizerOTPRes> handleGenerateImmobilizerOTPRequestCall(@Body GenerateImmobilizerOTPReq generateImmobilizerOTPReq, @HeaderMap Map<String, String> headers);

    @POST("mobile/immobilizer/v1/verifyImmobilizerOTP")
    Single<CommonResponse> handleVerifyImmobilizerOTPRequestCall(@Body VerifyImmobilizerOTPReq verifyImmobilizerOTPReq, @HeaderMap Map<String, String> headers);

    @POST("mobile/marketvehicle/getMarketVehicles")
    Single<MarketVehiclesResponse> handleGetMarketVehiclesApi(@Body MarketVehiclesReq marketVehiclesReq, @HeaderMap Map<String, String> headers);

    @POST("mobile/reports/getTemplateDropdown")
    Single<GetTemplateDropdownRes> handleGetTemplateDropdownRequestCall(@Body GetTemplateDropdownReq getTemplateDropdownReq, @HeaderMap Map<String, String> headers);

    /**
     * Tag list calls are the only ones here under mobile/tracker apart from the two getAssetDetail
     * calls.
     */
    @POST("mobile/tracker/getTagList")
    Single<TagListResponse> handleTagListRequestCall(@Body TagListRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Posts the same AssignedEntityListRequest to the same path as
     * getVehicleAssgnedEntityListDetails. Only the response class differs, so the caller chooses
     * how the reply is mapped, AssignedEntityListResponse here or
     * VehicleAssignedEntityListResponse there, by choosing the method.
     */
    @POST("mobile/configure/v2/getAssignedEntityList")
    Single<AssignedEntityListResponse> getAssgnedEntityListDetails(@Body AssignedEntityListRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v2/getAssignedEntityList")
    Single<VehicleAssignedEntityListResponse> getVehicleAssgnedEntityListDetails(@Body AssignedEntityListRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Overloaded with the next method, and the overloads also go to different URLs. Java picks the
     * overload from the argument's static type at compile time: a VehicleUnAssignedEntityRequest
     * goes to getUnAssignEntityList, and an UnAssignEntitybyRoleRequest goes to
     * getUnAssignEntitybyRole. Passing a bare null literal does not compile, because neither type
     * is more specific.
     */
    @POST("mobile/configure/v2/getUnAssignEntityList")
    Single<UnAssignEntityResponse> getUnAssignEntityListDetails(@Body VehicleUnAssignedEntityRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v2/getUnAssignEntitybyRole")
    Single<UnAssignEntitybyRoleResponse> getUnAssignEntityListDetails(@Body UnAssignEntitybyRoleRequest request, @HeaderMap Map<String, String> headers);

    /**
     * The same overload rule applies to getVehicleUnAssignEntityListDetails. An
     * UnAssignEntitybyRoleRequest argument posts to getUnAssignEntitybyRole and reads
     * UnAssignEntitybyRoleVehicleResponse, and a VehicleUnAssignedEntityRequest posts to
     * getUnAssignEntityList and reads VehicleUnAssignedEntityResponse.
     */
    @POST("mobile/configure/v2/getUnAssignEntitybyRole")
    Single<UnAssignEntitybyRoleVehicleResponse> getVehicleUnAssignEntityListDetails(@Body UnAssignEntitybyRoleRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v2/getUnAssignEntityList")
    Single<VehicleUnAssignedEntityResponse> getVehicleUnAssignEntityListDetails(@Body VehicleUnAssignedEntityRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Shares the insertAssignEntities path and InsertAssignEntityResponse with
     * getInsertDeAssignVehicleEntitiesListDetails. The two differ only in the request class
     * serialized as the body.
     */
    @POST("mobile/configure/v2/insertAssignEntities")
    Single<InsertAssignEntityResponse> getInsertAssignVehicleEntitiesListDetails(@Body VehicleInsertAssigenEntityRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v2/insertAssignEntities")
    Single<InsertAssignEntityResponse> getInsertDeAssignVehicleEntitiesListDetails(@Body InsertAssignEntityRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v1/GetUserDetails")
    Single<UserDetailsResponse> getAssgnEntityUserDetails(@Body UserDetailsRequest request, @HeaderMap Map<String, String> headers);

    /**
     * The role vehicle list and the role-wise old vehicle list use different request classes but
     * read the same GetRoleVehicleResponse. A field change in that response class affects both
     * calls.
     */
    @POST("mobile/configure/v2/GetRoleVehicles")
    Single<GetRoleVehicleResponse> handleGetRoleVehiclesRequestCall(@Body GetRoleVehicleRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v2/GetRoleWiseOldVehicles")
    Single<GetRoleVehicleResponse> handleGetRoleWiseOldVehiclesRequestCall(@Body GetRoleWiseOldVehicleRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/reports/v1/GetPortableNonjioDevices")
    Single<GetPortableNonjioDevicesRes> handleGetPortableNonjioDevices(@Body GetPortableNonjioDevicesReq req, @HeaderMap Map<String, String> headers);

    @POST("mobile/dashboard/getNetradyneVehicles")
    Single<NetradyneVehicleResponse> handlegetNetradyneVehicleCall(@Body NetradyneVehicleRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/list")
    Single<ConfigureListRes> handleGetConfigureListData(@Body ConfigureListReq request, @HeaderMap Map<String, String> headers);

    /**
     * The GPS vehicle list and the distance report below are both report calls, at v1 and v3
     * respectively.
     */
    @POST("mobile/reports/v1/GetGPSVehicleList")
    Single<GpsVehiclesResponse> handleGpsVehiclesRequestsCall(@Body GpsVehicleRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/dashboard/v1/getalertsHeatMapData")
    Single<GetalertsHeatMapDataResponse> handleGetalertsHeatMapData(@Body GetalertsHeatMapDataReq request, @HeaderMap Map<String, String> headers);

    @POST("mobile/reports/v3/getDistanceReport")
    Single<DistanceReportResponse> handleDistanceReportRequestCall(@Body DistanceReportRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/dashboard/v1/vehicle-trip-count")
    Single<TripCountResponse> handleTripCount(@Body TripCountRequest request, @HeaderMap Map<String, String> headers);

    /**
     * The reply for a fleet id lookup is read into MyFleetResponse, a class from the my_fleet
     * package rather than a type named for this call.
     */
    @POST("mobile/configure/v1/getvehicleby_fleetid")
    Single<MyFleetResponse> handleGetVehicleByFleetIdCall(@Body GetVehicleByFleetIdRequest request, @HeaderMap Map<String, String> headers);

    /**
     * The request class comes from the getreportsalerts package and the response class from
     * vehicle_derivedalertscounts. Both must stay in step with the one
     * get-vehicle-derived-alerts-counts endpoint.
     */
    @POST("mobile/dashboard/v1/get-vehicle-derived-alerts-counts")
    Single<GetVehicleDerivedAlertsCountsResponse> handleGetVehicleDerivedReportAlertsRequestCall(@Body GetReportDerivedAlertsRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v1/VehicleDropdown")
    Single<VehicalTypeDropDownResonse> handleVehicalTypeListRequestCall(@Body VehicalTypeRequest request, @HeaderMap Map<String, String> headers);

    /**
     * The speed limit read and the updateVechiclesSpeedLimit write below use different models: the
     * read yields a GlobalSettingResponseModel, and the write sends an
     * UpdateSpeedLimitRequestObject and reads an UpdateVehicalSpeedLimitResponse.
     */
    @POST("mobile/configure/getVechiclesSpeedLimit")
    Single<GlobalSettingResponseModel> handleVehicalSpeedLimitRequestCall(@Body VehicalSpeedLimitRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/getVechiclesbyTagandType")
    Single<VehicalListResponse> handleVehicalsByTagAndTypeListRequestCall(@Body VehicalRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/updateVechiclesSpeedLimit")
    Single<UpdateVehicalSpeedLimitResponse> handleUpdateVehicalSpeedLimitRequestCall(@Body UpdateSpeedLimitRequestObject request, @HeaderMap Map<String, String> headers);

    /**
     * Reads tenant settings. handleSettingRequestCall writes settings to a sibling path and gets
     * only a CommonApiResponse back.
     */
    @POST("mobile/jmapis/getTenantsdata_JM")
    Single<TennantSettingResponse> handleTennanatSettingRequestCall(@Body TennantSettingReq request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/settings_JM")
    Single<CommonApiResponse> handleSettingRequestCall(@Body SettingRequestObject request, @HeaderMap Map<String, String> headers);

    /**
     * The body is a List, so it is serialized as a JSON array; an empty list is sent as [].
     * assignVehicleToGeofence posts to this same path with a list of a different element type and
     * reads a different response class.
     */
    @POST("mobile/jmapis/createGeofence_JM")
    Single<JioGeofenceIdResponse> requestJioGeofenceId(@Body List<JioGeofenceIdRequest> request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/deleteGeofence_JM")
    Single<JioGeofenceIdResponse> requestDeleteJioGeofenceId(@Body JMDeleteGeofenceRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Same path as requestJioGeofenceId. Here each list element is an
     * AssignVehiclesToGeofenceRequest and the reply is read as AssignVehiclesToGeofenceResponse,
     * so the one endpoint receives two array shapes depending on the method called.
     */
    @POST("mobile/jmapis/createGeofence_JM")
    Single<AssignVehiclesToGeofenceResponse> assignVehicleToGeofence(@Body List<AssignVehiclesToGeofenceRequest> request, @HeaderMap Map<String, String> headers);


    /**
     * The parameters are in the reverse order from every other method, headers first and body
     * second. Retrofit binds them by annotation rather than position, but Java callers must pass
     * the arguments in this order.
     */
    @POST("mobile/jmapis/tripAnalysis_JM")
    Single<TripHistotyResponse> handleHarmanTripHistoryAPIRequestCall(@HeaderMap Map<String, String> headers1, @Body TripHistoryRequest request);

    @POST("mobile/jmapis/vehicleStatus_JM")
    Single<LiveVehicleStatusResponse> handleHarmanLiveVehicleStatusAPIRequestCall(@Body LiveVehicleStatusRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Shares the getAssetDetail path and VehicleListRequest type with
     * handleVideoAlertsVehicleList. That method maps the same reply onto
     * VideoAlertsVehicleListResponse instead of VehicleListResponse.
     */
    @POST("mobile/tracker/v5/getAssetDetail")
    Single<VehicleListResponse> handleVehicleListAPIRequestCall(@Body VehicleListRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Single<HarmanAlertResponse> handleReadAlertAPIRequestCall(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    /**
     * The device deactivate and activate calls have no version segment, unregister is under v1 and
     * register under v2. Each has its own request and response classes.
     */
    @POST("mobile/mobilecustomer/devicedeactivate")
    Single<DeviceDeActivateResponse> handleDeviceDeActivateCall(@Body DeviceDeActivateRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/deviceactivate")
    Single<DeviceActivateResponse> handleDeviceActivateCall(@Body DeviceActivateRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/v1/deviceUnRegister")
    Single<DeviceUnRegisterResponse> handleDeviceUnRegisterCall(@Body DeviceUnRegisterRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/v2/deviceRegister")
    Single<DeviceRegisterResponse> handleDeviceRegisterCall(@Body DeviceRegisterRequest request, @HeaderMap Map<String, String> headers);

    /**
     * A GetVSSDataRequest is read back as GetVehiclesDataResponse from the dashboard_vehicle_count
     * package.
     */
    @POST("mobile/dashboard/getVSSdata")
    Single<GetVehiclesDataResponse> handleGetVSSDatatCall(@Body GetVSSDataRequest vssDataRequest, @HeaderMap Map<String, String> headers);

    /**
     * Posts to tripAnalysisB2B, a separate path from the tripAnalysis call above. It takes the
     * body first, like the rest of the interface, and reads DeviceTripHistoryResponse rather than
     * TripHistotyResponse.
     */
    @POST("mobile/jmapis/tripAnalysisB2B_JM")
    Single<DeviceTripHistoryResponse> handletripHistoryAPIRequestCall(@Body DeviceTripHistoryRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v2/getRolePermissions")
    Single<RoleFeatureResponse> getRoleFeatures(@Body RoleFeaturesRequest rolefeaturesreq, @HeaderMap Map<String, String> headers);

    /**
     * The video alert calls use mixed versions: lookup_videoAlert has none, getalerts is under v2
     * and videos is under v1, all under mobile/dashboard.
     */
    @POST("mobile/dashboard/lookup_videoAlert")
    Single<LookupVideoAlertsResponse> getLookupVideoAlertsApi(@Body VideoLookupRequest lookupVideoReq, @HeaderMap Map<String, String> headers);

    @POST("mobile/tracker/v5/getAssetDetail")
    Single<VideoAlertsVehicleListResponse> handleVideoAlertsVehicleList(@Body VehicleListRequest vehicleListReq, @HeaderMap Map<String, String> headers);

    @POST("mobile/dashboard/v2/getalerts")
    Single<VideoAlertsResponse> handleVideoAlertsList(@Body VideoAlertsRequest videoAlertsReq, @HeaderMap Map<String, String> headers);

    /**
     * The share link request goes to the unversioned shareTripLink path under mobilecustomer and
     * reads ShareTripLinkResponse.
     */
    @POST("mobile/mobilecustomer/shareTripLink")
    Single<ShareTripLinkResponse> handleShareTripLink(@Body ShareTripLinkRequest ShareTripLinkReq, @HeaderMap Map<String, String> headers);

    @POST("mobile/dashboard/v1/videos")
    Single<PlayingVideoResponse> handlePlayingVideo(@Body PlayingVideoRequest playingVideoRequest, @HeaderMap Map<String, String> headers);

    /**
     * The alert setting calls (defaults, add and get) are all under configure/v1, as is
     * getalertType further down.
     */
    @POST("mobile/configure/v1/get-defaultAlerts")
    Single<DefaultAlertsResponse> getDefaultAlerts(@Body DefaultAlertsRequest getDefaultAlertsReq, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v1/addAlertSetting")
    Single<AddAlertSettingResponse> addAlert(@Body AddAlertSettingRequest addAlertReq, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v1/getAlertSettings")
    Single<GetAlertsResponse> getAlerts(@Body GetAlertsRequest getAlertsReq, @HeaderMap Map<String, String> headers);

    /**
     * Updating a vehicle's status returns only the generic CommonApiResponse, so any changed
     * vehicle data has to be fetched again through a list call.
     */
    @POST("mobile/dashboard/updateVehicleStatus")
    Single<CommonApiResponse> updateVehicleFleetStatus(@Body UpdateVehicleStatusReq updateVehicleStatusReq, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v1/getalertType")
    Single<GetAlertTypeResponse> handleGetAlertTypes(@Body GetAlertTypesRequest getAlertTypeReq, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/lookup_document")
    Single<LookUpDocumentTypesResponse> handleUploadDocumentTypesGettingRequestCall(@Body LookUpDocumentTypesRequest lookUpDocumentTypesReq, @HeaderMap Map<String, String> headers);

    /**
     * Looks up vehicles by the pdid carried in VehiclesByPdidRequest and reads
     * VehiclesByPdidResponse.
     */
    @POST("mobile/configure/v1/getvehiclesby_pdid")
    Single<VehiclesByPdidResponse> getVehiclesByPdid(@Body VehiclesByPdidRequest vehiclesByPdidReq, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/gettype")
    Single<GetDrivedTypeResponse> getTypeCall(@Body GetDrivedTypeRequest getDrivedTypeReq, @HeaderMap Map<String, String> headers);

    /**
     * The last two calls are unversioned mobilecustomer paths. Each reads its own response class,
     * OnboardVehicleGeofenceDetailsRes here and IgnitionLogsAlertDataResponse next.
     */
    @POST("mobile/mobilecustomer/onboardVehicleGeofenceDetails")
    Single<OnboardVehicleGeofenceDetailsRes> handleOnboardVehicleGeofenceDetailsCall(@Body OnboardVehicleGeofenceDetailsReq onboardVehicleGeofenceDetailsReq, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/ignitionLogsAlertData")
    Single<IgnitionLogsAlertDataResponse> handleIgnitionLogsAlertData(@Body IgnitionLogsAlertDataReq ignitionLogsAlertDataReq, @HeaderMap Map<String, String> headers);
}
