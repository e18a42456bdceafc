/*
 * Declares the Retrofit endpoints the cargo driver client calls: each method binds one HTTP verb
 * and relative path to the types Retrofit sends and decodes. Most methods send a request model as
 * the body and take a header map, so callers build and pass headers on every call. Methods
 * returning Call do nothing until the caller runs execute or enqueue. Methods returning Single run
 * on subscription and need the creating Retrofit instance to carry an RxJava2 call adapter. Three
 * paths are declared twice, once as Call and once as Single.
 */
package com.galsavik.cargodriver.webservices;

import com.galsavik.cargodriver.model.createtrip.SearchBookingRequest;
import com.galsavik.cargodriver.model.createtrip.SearchBookingResponse;
import com.galsavik.cargodriver.model.createtrip.addmarket_driver.AddMarketDriverRequest;
import com.galsavik.cargodriver.model.createtrip.addmarket_driver.AddMarketDriverResponse;
import com.galsavik.cargodriver.model.createtrip.createnow.CreateTripNowStartDateResponse;
import com.galsavik.cargodriver.model.createtrip.driver_sim_consent_info.DriverSimConsentInfoRequest;
import com.galsavik.cargodriver.model.createtrip.driver_sim_consent_info.DriverSimConsentInfoResponse;
import com.galsavik.cargodriver.model.createtrip.fr_config.FRConfigRequest;
import com.galsavik.cargodriver.model.createtrip.fr_config.FRConfigResponse;
import com.galsavik.cargodriver.model.createtrip.getdrivers.GetAvailableDriversRequest;
import com.galsavik.cargodriver.model.createtrip.getdrivers.GetAvailableDriversResponse;
import com.galsavik.cargodriver.model.currenttrip.CargoDriverCurrentTripRequest;
import com.galsavik.cargodriver.model.currenttrip.CargoDriverCurrentTripResponse;
import com.galsavik.cargodriver.model.delete_epod_doc.EpodDocDeleteRequest;
import com.galsavik.cargodriver.model.delete_epod_doc.EpodDocDeleteResponse;
import com.galsavik.cargodriver.model.display_profile.DisplayProfileRequest;
import com.galsavik.cargodriver.model.display_profile.DisplayProfileResponse;
import com.galsavik.cargodriver.model.document_upload.FleetOwnerDocumentResponse;
import com.galsavik.cargodriver.model.drivercreatetrip.CreateTripNewRequest;
import com.galsavik.cargodriver.model.drivercreatetrip.add_route.DriverGetRouteDetailsRequest;
import com.galsavik.cargodriver.model.drivercreatetrip.add_route.DriverGetRouteListResponse;
import com.galsavik.cargodriver.model.drivercreatetrip.add_route.DriverGetRoutesRequest;
import com.galsavik.cargodriver.model.drivercreatetrip.add_route.DriverRouteDetailsResponse;
import com.galsavik.cargodriver.model.drivercreatetrip.response.MultiTouchpointTripResponse;
import com.galsavik.cargodriver.model.driverstatus.CargoDriverStatusRequest;
import com.galsavik.cargodriver.model.driverstatus.CargoDriverStatusResponse;
import com.galsavik.cargodriver.model.epod_doc_list.EpodDocRequest;
import com.galsavik.cargodriver.model.epod_doc_list.EpodDocResponse;
import com.galsavik.cargodriver.model.epod_upload_doc.EpodDocUploadRequest;
import com.galsavik.cargodriver.model.epod_upload_doc.EpodDocUploadResponse;
import com.galsavik.cargodriver.model.fr.FRDriverLogRequest;
import com.galsavik.cargodriver.model.fr.FRStatusUpdateResponse;
import com.galsavik.cargodriver.model.geocode.GeocodeResponse;
import com.galsavik.cargodriver.model.geofence_master_assigned.GetGeofenceMasterAssignedRequest;
import com.galsavik.cargodriver.model.geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.cargodriver.model.get_driver_details.GetDriverDetailsRequest;
import com.galsavik.cargodriver.model.get_driver_details.GetDriverDetailsResponse;
import com.galsavik.cargodriver.model.get_globalsetting_byid.GetGlobalSettingRequest;
import com.galsavik.cargodriver.model.get_globalsetting_byid.GetGlobalSettingResponse;
import com.galsavik.cargodriver.model.get_near_by_pos.GetNearByPosRequest;
import com.galsavik.cargodriver.model.get_near_by_pos.GetNearByPosResponse;
import com.galsavik.cargodriver.model.get_stops.DriverGetStopsRequest;
import com.galsavik.cargodriver.model.get_stops.DriverGetStopsResponse;
import com.galsavik.cargodriver.model.get_trips.TripsRequest;
import com.galsavik.cargodriver.model.get_trips.TripsResponse;
import com.galsavik.cargodriver.model.global_settings_dropdown.GlobalSettingsDropDownResponse;
import com.galsavik.cargodriver.model.goods_type.GoodsTypeRequestNew;
import com.galsavik.cargodriver.model.goods_type.GoodsTypeResponseNew;
import com.galsavik.cargodriver.model.jmtoken.JmTokenRequest;
import com.galsavik.cargodriver.model.jmtoken.JmTokenResponse;
import com.galsavik.cargodriver.model.profile.ProfileReportRequest;
import com.galsavik.cargodriver.model.profile.ProfileReportResponse;
import com.galsavik.cargodriver.model.profile.ProfileRequest;
import com.galsavik.cargodriver.model.profile.ProfileResponse;
import com.galsavik.cargodriver.model.refreshtoken.CargoDriverTokenRequest;
import com.galsavik.cargodriver.model.refreshtoken.CargoDriverTokenResponse;
import com.galsavik.cargodriver.model.revoketoken.RevokeTokenRequest;
import com.galsavik.cargodriver.model.revoketoken.RevokeTokenResponse;
import com.galsavik.cargodriver.model.sim_tracking_livedata.SimTrackingLiveDataRequest;
import com.galsavik.cargodriver.model.sim_tracking_livedata.SimTrackingLiveDataResponse;
import com.galsavik.cargodriver.model.sos.CreatedDriverSosRequest;
import com.galsavik.cargodriver.model.sos.CreatedDriverSosResponse;
import com.galsavik.cargodriver.model.trip_history.TripHistoryRequest;
import com.galsavik.cargodriver.model.trip_history.TripHistotyResponse;
import com.galsavik.cargodriver.model.tripid.CargoDriverTripDetailsByIdRequest;
import com.galsavik.cargodriver.model.tripid.CargoDriverTripDetailsByIdResponse;
import com.galsavik.cargodriver.model.tripstart.CargoDriverTripStartRequest;
import com.galsavik.cargodriver.model.tripstart.CargoDriverTripStartResponse;
import com.galsavik.cargodriver.model.truck_type_settings.GetTrackTypeSettingsRequest;
import com.galsavik.cargodriver.model.truck_type_settings.GetTrackTypeSettingsResponse;
import com.galsavik.cargodriver.model.unassigndeviceids.UnAssignDeviceIdsRequest;
import com.galsavik.cargodriver.model.unassigndeviceids.UnAssignDeviceIdsResponse;
import com.galsavik.cargodriver.model.update_touchpoint.UpdateTouchPointRequest;
import com.galsavik.cargodriver.model.update_touchpoint.UpdateTouchPointResponse;
import com.galsavik.cargodriver.model.vehicleby_pdid.VehiclesByPdidRequest;
import com.galsavik.cargodriver.model.vehicleby_pdid.VehiclesByPdidResponse;
import com.galsavik.cargodriver.model.vehicleby_pdid.VehiclesByRegNumberRequest;
import com.galsavik.commons.utils.model.create_material.CreateMaterialReq;
import com.galsavik.commons.utils.model.create_material.CreateMaterialRes;
import com.galsavik.commons.utils.model.delete_material.DeleteMaterialReq;
import com.galsavik.commons.utils.model.delete_material.DeleteMaterialRes;
import com.galsavik.commons.utils.model.get_material_list.GetMaterialListReq;
import com.galsavik.commons.utils.model.get_material_list.GetMaterialListRes;
import com.galsavik.commons.utils.model.update_material.UpdateMaterialReq;
import com.galsavik.fleetowner.models.common.CommonResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesResponse;
import com.galsavik.fleetowner.models.down_loadfile.RemoveFileRequest;
import com.galsavik.fleetowner.models.down_loadfile.RemoveFileResponse;
import com.galsavik.fleetowner.models.onboardvehiclelive.MarketVehicleRequest;
import com.galsavik.fleetowner.models.onboardvehiclelive.OnbloardVehicleRequest;
import com.galsavik.fleetowner.models.onboardvehiclelive.OnboardApptrackerLiveDataRequest;
import com.galsavik.fleetowner.models.onboardvehiclelive.OnboardDeviceLiveRequest;
import com.galsavik.fleetowner.models.onboardvehiclelive.OnboardVehicleLiveResponse;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path is relative with no leading slash, so Retrofit resolves it beneath the base URL's own
 * path, and Retrofit requires that base URL to end in a slash. A null header map, or one holding a
 * null key or value, makes Retrofit throw while building the request.
 */
public interface CargoDriverRetrofitService {

    /**
     * The returned Call sends nothing until execute or enqueue is called, and each Call instance
     * can run only once; a second run throws, so a retry needs clone().
     */
    @POST("mobile/mobilecustomer/v5/getcargodrivertripsbystatus")
    Call<TripsResponse> handleGetCargoTripsRequestCall(@Body TripsRequest tripsRequest, @HeaderMap Map<String, String> headers);

    /**
     * Shares the v5 path family with the trips-by-status call, while the token and status-update
     * calls below use v2 and v3, so each version segment must be changed on its own.
     */
    @POST("mobile/mobilecustomer/v5/currentcargodrivertrip")
    Call<CargoDriverCurrentTripResponse> handleCurrentRequestCall(@Body CargoDriverCurrentTripRequest currentTripRequest, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/v5/getbookingdetailsbyid")
    Call<CargoDriverTripDetailsByIdResponse> handleTripDetailsByIDRequestCall(@Body CargoDriverTripDetailsByIdRequest detailsByIdRequest, @HeaderMap Map<String, String> headers);

    /**
     * One of the two methods here without a header map, so Retrofit attaches no per-call headers
     * to this token request.
     */
    @POST("mobile/mobilecustomer/v2/token")
    Call<CargoDriverTokenResponse> handleTokenAPI(@Body CargoDriverTokenRequest cargoDriverTokenRequest);

    /**
     * This status update posts to the v3 path, unlike the v5 trip reads above.
     */
    @POST("mobile/mobilecustomer/v3/updatecargotripstatus")
    Call<CargoDriverTripStartResponse> handleTripStatusRequestCall(@Body CargoDriverTripStartRequest cargoDriverTripStartRequest, @HeaderMap Map<String, String> headers);

    /**
     * Posted under mobile/dashboard instead of mobile/mobilecustomer, so it resolves against a
     * different sub-path of the same base URL.
     */
    @POST("mobile/dashboard/IgnitionTripsdata")
    Call<TripHistotyResponse> handleIgnitionTripHistoryAPIRequestCall(@Body TripHistoryRequest tripHistoryRequest, @HeaderMap Map<String, String> headers);

    /**
     * Uses the drivercreatetrip request and response models; the similar trip creation method
     * further down uses the createtrip models, a different path and a Single.
     */
    @POST("mobile/mobilecustomer/v1/createcargodrivertrip")
    Call<MultiTouchpointTripResponse> handleCreateMultiCargoTripRequestCall(@Body CreateTripNewRequest newRequest, @HeaderMap Map<String, String> headers);

    /**
     * A Retrofit Single is cold: nothing is sent until subscription, and each new subscription
     * clones the call and sends the request again.
     */
    @POST("mobile/route/v2/get-stop-list")
    Single<DriverGetStopsResponse> callStopsListApi(@Body DriverGetStopsRequest stopsRequest, @HeaderMap Map<String, String> headers);

    /**
     * Takes the same request and response types as the Single-based stop list call, but posts to
     * the get-stop-list-distance path and returns a Call.
     */
    @POST("mobile/route/v2/get-stop-list-distance")
    Call<DriverGetStopsResponse> handleCallCargoStopsListAPi(@Body DriverGetStopsRequest stopsRequest, @HeaderMap Map<String, String> headers);

    /**
     * Uses an unversioned path, unlike most mobilecustomer calls in this interface.
     */
    @POST("mobile/mobilecustomer/driverstatus")
    Call<CargoDriverStatusResponse> handleDriverOffLineOnLineUpdateRequestCall(@Body CargoDriverStatusRequest statusRequest, @HeaderMap Map<String, String> headers);

    /**
     * The four material calls take their request and response models from the commons package
     * rather than the cargodriver model tree.
     */
    @POST("mobile/mobilecustomer/v1/deleteMaterial")
    Call<DeleteMaterialRes> handleDeleteMaterialRequestCall(@Body DeleteMaterialReq materialRequest, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/v1/createMaterials")
    Call<CreateMaterialRes> handleCreateMaterialRequestCall(@Body CreateMaterialReq materialReq, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/v1/getMaterialList")
    Call<GetMaterialListRes> handleGetMaterialListRequestCall(@Body GetMaterialListReq materialRequest, @HeaderMap Map<String, String> headers);

    /**
     * Decodes into the shared CommonResponse instead of a material-specific response type.
     */
    @POST("mobile/mobilecustomer/v1/updateMaterial")
    Call<CommonResponse> handleUpdateMaterialRequestCall(@Body UpdateMaterialReq materialRequest, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/v1/createdriversos")
    Call<CreatedDriverSosResponse> handleCurrentTripSOSCall(@Body CreatedDriverSosRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Retrofit percent-encodes both path values, so a slash inside the file name stays within one
     * segment. Without a Streaming annotation Retrofit reads the whole file into memory before
     * returning, and the caller must close the ResponseBody after reading it.
     */
    @GET("mobile/mobilecustomer/files/epod/{bookingid}/{filename}")
    Call<ResponseBody> handleEpodDownLoadFileRequestCall(@Path("bookingid") String bookingId, @Path("filename") String fileName, @HeaderMap Map<String, String> headers);

    /**
     * Fully qualified names are needed because MultiTouchpointTripResponse and
     * CreateTripNewRequest are already imported from the drivercreatetrip package; this method
     * uses the createtrip models, the createcargotrip-driver path and a Single.
     */
    @POST("mobile/mobilecustomer/v1/createcargotrip-driver")
    Single<com.galsavik.cargodriver.model.createtrip.response.MultiTouchpointTripResponse> handleCreateMultiCargoTriptRequestCall(@Body com.galsavik.cargodriver.model.createtrip.CreateTripNewRequest requestNew, @HeaderMap Map<String, String> headers);

    /**
     * Declares no body, so Retrofit sends this POST with an empty body and only the given headers.
     */
    @POST("mobile/mobilecustomer/getServerCurrentDateTime")
    Single<CreateTripNowStartDateResponse> handleStartDateRequestCall(@HeaderMap Map<String, String> headers);

    /**
     * The three v1 ePOD calls send document data inside a serialized request model; the v2 insert
     * further down sends a multipart file instead.
     */
    @POST("mobile/mobilecustomer/v1/getEpodDocs")
    Call<EpodDocResponse> handleEpodDocListCall(@Body EpodDocRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/v1/removeEpodDoc")
    Call<EpodDocDeleteResponse> handledeleteEpodDocCall(@Body EpodDocDeleteRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/v1/insertEpodDoc")
    Call<EpodDocUploadResponse> handleinsertEpodDocCall(@Body EpodDocUploadRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Same endpoint as the next method with identical request and response types; this one returns
     * a Single and the next a Call.
     */
    @POST("mobile/route/v2/searchbooking")
    Single<SearchBookingResponse> handleSearchbookingRequestCall(@Body SearchBookingRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/route/v2/searchbooking")
    Call<SearchBookingResponse> handleTouchpointSearchbookingRequestCall(@Body SearchBookingRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Posted under mobile/configure rather than mobile/mobilecustomer, although it uses the
     * cargodriver profile models.
     */
    @POST("mobile/configure/v1/get_driverdata")
    Call<ProfileResponse> handleProfileRequestCall(@Body ProfileRequest profileRequest, @HeaderMap Map<String, String> headers);

    /**
     * The picture travels inside the request model body, not as a multipart part like the upload
     * methods below.
     */
    @POST("mobile/mobilecustomer/v1/insertProfilePic")
    Call<DisplayProfileResponse> handleInsertProfilePic(@Body DisplayProfileRequest displayProfileRequest, @HeaderMap Map<String, String> headers);

    /**
     * The same path and types are declared again just below as a Call-returning method.
     */
    @POST("mobile/configure/v2/getactivegoodstype")
    Single<GoodsTypeResponseNew> handleGoodsTypeRequestCall(@Body GoodsTypeRequestNew goodsTypeRequestNew, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v2/getactivegoodstype")
    Call<GoodsTypeResponseNew> handleGTouchpointoodsTypeRequestCall(@Body GoodsTypeRequestNew goodsTypeRequestNew, @HeaderMap Map<String, String> headerMap);

    @POST("mobile/mobilecustomer/v1/update-touchpoint-status")
    Call<UpdateTouchPointResponse> handleUpdateTouchPointCall(@Body UpdateTouchPointRequest updateTouchPointRequest,
                                                              @HeaderMap Map<String, String> headers);

    /**
     * The file goes as a MultipartBody.Part, so it carries its own form-data name and headers.
     * Each RequestBody is written unchanged as a part named by its annotation, so the fileID
     * argument is sent as adminid. Parts are written in parameter order.
     */
    @Multipart
    @POST("mobile/mobilecustomer/v2/insertEpodDoc")
    Call<FleetOwnerDocumentResponse> uploadDocument(
                                                     @HeaderMap Map<String, String> headers,
                                                     @Part MultipartBody.Part file,
                                                     @Part("adminid") RequestBody fileID,
                                                     @Part("createdby") RequestBody createdby,
                                                     @Part("bookingid") RequestBody bookingid);

    /**
     * The mobile number fills the path segment and is percent-encoded there, while the request
     * model still goes in the body.
     */
    @POST("mobile/mobilecustomer/v1/getSimtrackLivedata/{mobile_number}")
    Call<SimTrackingLiveDataResponse> handleSimtrackLivedataCall(@Path("mobile_number") String mobileNumber, @Body SimTrackingLiveDataRequest simTrackingLiveDataRequest,
                                                                 @HeaderMap Map<String, String> headers);

    /**
     * Sends one file part plus one field; the fileID argument is sent under the part name
     * displayname.
     */
    @Multipart
    @POST("mobile/configure/upload-multiple-images")
    Call<FleetOwnerDocumentResponse> handleFleetOwnerDocumentUploadRequestCall(
            @HeaderMap Map<String, String> headers,
            @Part MultipartBody.Part file,
            @Part("displayname") RequestBody fileID);

    /**
     * Returns a Single, so nothing is sent until a subscriber attaches, and each subscription
     * sends a fresh request.
     */
    @POST("mobile/mobilecustomer/v1/get_available_drivers_list")
    Single<GetAvailableDriversResponse> handleGetSecondaryAvailableDriversRequestCall(@Body GetAvailableDriversRequest getAvailableDriversRequest, @HeaderMap Map<String
            , String> headers);

    /**
     * Refreshes a token under mobile/token, a separate path family from the v2 token method above,
     * and unlike that method it takes a header map.
     */
    @POST("mobile/token/jmrefreshtoken")
    Call<JmTokenResponse> handleJmTokenReqCall(@Body JmTokenRequest jmTokenRequest, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v1/get-globalsetting-byid")
    Call<GetGlobalSettingResponse> handleGetGlobalSettingRequestCall(@Body GetGlobalSettingRequest request, @HeaderMap Map<String, String> headers);

    //OnBoardVehicle API's
    @POST("mobile/lds/getOnboardDeviceLiveData")
    Call<OnboardVehicleLiveResponse> handleOnBoardDeviceRequestCall(@Body OnboardDeviceLiveRequest onboardDeviceLiveRequest, @HeaderMap Map<String, String> headers);

    /**
     * The four onboard live-data calls all decode into OnboardVehicleLiveResponse and differ only
     * in request type and path.
     */
    @POST("mobile/lds/getOnboardVehicleLiveData")
    Call<OnboardVehicleLiveResponse> handleOnBoardVehicleLiveRequestCall(@Body OnbloardVehicleRequest vehicleRequest, @HeaderMap Map<String, String> headers);

    @POST("mobile/lds/getOnboardMarketVehLiveData")
    Call<OnboardVehicleLiveResponse> handleOnBoardMarketVehicleRequestCall(@Body MarketVehicleRequest vehicleRequest, @HeaderMap Map<String, String> headers);

    @POST("mobile/lds/getOnboardApptrackerLiveData")
    Call<OnboardVehicleLiveResponse> handleOnboardApptrackerLiveDataRequestCall(@Body OnboardApptrackerLiveDataRequest onboardApptrackerLiveDataRequest,
                                                                                @HeaderMap Map<String, String> headers);


    @POST("mobile/mobilecustomer/getUnAssignDeviceIds")
    Single<UnAssignDeviceIdsResponse> handleGetUnAssignDeviceIdsRequestCall(@Body UnAssignDeviceIdsRequest unAssignDeviceIdsRequest,
                                                                            @HeaderMap Map<String, String> headers);

    /**
     * Fully qualified because GetCargoVehiclesRequest and GetCargoVehiclesResponse are imported
     * from the fleetowner models; this Single method uses the cargodriver createtrip models for
     * the same path as the next method.
     */
    @POST("mobile/marketvehicle/v1/get_driver_cargo_vehicles")
    Single<com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.GetCargoVehiclesResponse> handleGetCargoVehiclesRequestCall(@Body com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.GetCargoVehiclesRequest vehiclesRequest, @HeaderMap Map<String, String> headers);

    /**
     * Same endpoint as above, but it decodes into the fleetowner model types and returns a Call.
     */
    @POST("mobile/marketvehicle/v1/get_driver_cargo_vehicles")
    Call<GetCargoVehiclesResponse> handleCallCargoVehiclesAPiCall(@Body GetCargoVehiclesRequest vehiclesRequest, @HeaderMap Map<String, String> headers);


    /**
     * The body is typed as Object, so the interface fixes no request shape and any object the
     * caller passes compiles.
     */
    @POST("mobile/configure/globalsettings-dropdown")
    Call<GlobalSettingsDropDownResponse> handleGlobalSettingsDropDownRequestCall(@Body Object request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v1/GetGeofenceMasterAssigned")
    Single<GetGeofenceMasterAssignedResponse> handleGeoFenceApiRequestCall(@Body GetGeofenceMasterAssignedRequest geofenceMasterAssignedRequest,
                                                                           @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/v1/getdriverdetails")
    Call<GetDriverDetailsResponse> handleGetdriverdetailsAPIRequestCall(@Body GetDriverDetailsRequest getDriverDetailsRequest, @HeaderMap Map<String, String> headers);

    /**
     * Both marketvehicle driver methods return Singles; the consent call uses the v1 path and the
     * add-driver call uses v2.
     */
    @POST("mobile/marketvehicle/v1/driver_sim_consent_info")
    Single<DriverSimConsentInfoResponse> handleDriverSimConsentInfoRequestCall(@Body DriverSimConsentInfoRequest consentInfoRequest, @HeaderMap Map<String, String> headers);

    @POST("mobile/marketvehicle/v2/addMarketDriver")
    Single<AddMarketDriverResponse> handleAddMarketDriverRequestCall(@Body AddMarketDriverRequest driverRequest, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/v1/getdriverprofilereport")
    Call<ProfileReportResponse> getDriverProfileReport(@Body ProfileReportRequest profileReportRequest, @HeaderMap Map<String, String> headers);

    /**
     * Reuses the fleetowner file-removal models for an image removal under mobile/configure.
     */
    @POST("mobile/configure/userimgremove")
    Call<RemoveFileResponse> handleUserImgremoveRequestCall(@Body RemoveFileRequest fileRequest, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/getFRConfig")
    Single<FRConfigResponse> handleGetFRConfigRequestCall(@Body FRConfigRequest frConfigRequest, @HeaderMap Map<String, String> headerMap);

    @POST("mobile/mobilecustomer/revoke-token")
    Call<RevokeTokenResponse> getRevokeTokenCall(@Body RevokeTokenRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/v1/driverFrLog")
    Call<FRStatusUpdateResponse> getFRDriverLogApiCall(@Body FRDriverLogRequest frDriverLogRequest, @HeaderMap Map<String, String> headers);

    /**
     * The route list returns a Single, while the route details method below returns a Call.
     */
    @POST("mobile/mobilecustomer/v2/get-route-list")
    Single<DriverGetRouteListResponse> callDriverRouteApiCall(@Body DriverGetRoutesRequest getRoutesRequest, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/v2/get-route-details")
    Call<DriverRouteDetailsResponse> handleCallRouteDetailsAPi(@Body DriverGetRouteDetailsRequest detailsRequest, @HeaderMap Map<String, String> headers);

    /**
     * Both vehicle lookups decode into VehiclesByPdidResponse; only the request type and the last
     * path segment differ.
     */
    @POST("mobile/configure/v1/getvehiclesby_pdid")
    Call<VehiclesByPdidResponse> getVehiclesByPdidCall(@Body VehiclesByPdidRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v1/getvehiclesby_regno")
    Call<VehiclesByPdidResponse> getVehiclesByRegNumberCall(@Body VehiclesByRegNumberRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/mobilecustomer/getTruckTypesBasedGlobalSettings")
    Single<GetTrackTypeSettingsResponse> handleTruckTypeGlobalSettingsRequestCall(@Body GetTrackTypeSettingsRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Uses v1 of the route path family, while the stop-list and booking-search calls use v2.
     */
    @POST("mobile/route/v1/getnearbypois")
    Call<GetNearByPosResponse> getNearbyPosRequestCall(@Body GetNearByPosRequest request, @HeaderMap Map<String, String> headers);

    // Reverse geocoding lookup by "lat,lng"
    @GET("json?")
    Call<GeocodeResponse> getGeoCallApi(@Query("latlng") String latLng, @Query("key") String key);

}
