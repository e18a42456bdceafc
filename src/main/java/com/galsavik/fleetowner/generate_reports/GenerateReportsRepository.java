/*
 * Gives report screens one place to reach the report web service. The constructor builds a
 * RetrofitService from RetrofitClient using the application context. Each method passes its
 * request object and headers map straight to one service method and returns that method's RxJava
 * Single as is. No scheduling, caching, retry or error mapping happens here, so subscribers choose
 * threads and handle failures. Callers must supply any headers the endpoints need, since none are
 * added.
 */
package com.galsavik.fleetowner.generate_reports;

import android.app.Application;

import com.galsavik.fleetowner.alerts.model.DefaultAlertsRequest;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsResponse;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsByIdRequest;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsByIdResponse;
import com.galsavik.fleetowner.models.configure_list.ConfigureListReq;
import com.galsavik.fleetowner.models.configure_list.ConfigureListRes;
import com.galsavik.fleetowner.models.generate_report.GenerateReportRequest;
import com.galsavik.fleetowner.models.generate_report.GenerateReportResponse;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedRequest;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.fleetowner.models.get_market_vehicles.MarketVehiclesReq;
import com.galsavik.fleetowner.models.get_market_vehicles.MarketVehiclesResponse;
import com.galsavik.fleetowner.models.get_non_jio_device.GetPortableNonjioDevicesReq;
import com.galsavik.fleetowner.models.get_non_jio_device.GetPortableNonjioDevicesRes;
import com.galsavik.fleetowner.models.get_role_vehicles.GetRoleVehicleRequest;
import com.galsavik.fleetowner.models.get_role_vehicles.GetRoleVehicleResponse;
import com.galsavik.fleetowner.models.get_role_vehicles.GetRoleWiseOldVehicleRequest;
import com.galsavik.fleetowner.models.gps_vehicles.GpsVehicleRequest;
import com.galsavik.fleetowner.models.gps_vehicles.GpsVehiclesResponse;
import com.galsavik.fleetowner.models.report_drivers.DriversRequest;
import com.galsavik.fleetowner.models.report_drivers.DriversResponse;
import com.galsavik.fleetowner.models.search_bookings.SearchBookingsReq;
import com.galsavik.fleetowner.models.search_bookings.SearchBookingsResponse;
import com.galsavik.fleetowner.models.template.GetTemplateDropdownReq;
import com.galsavik.fleetowner.models.template.GetTemplateDropdownRes;
import com.galsavik.fleetowner.models.vehicle_history_report.VehicleHistoryReportReq;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.Single;

import java.util.Map;

public class GenerateReportsRepository {

    /**
     * Public and non-final, so code holding the repository can replace it after construction.
     */
    public RetrofitService retrofitService;

    /**
     * Passes the application's context, not the Application object, to RetrofitClient.
     */
    public GenerateReportsRepository(Application application) {
        retrofitService = RetrofitClient.getRetrofitInstance(application.getApplicationContext())
                .create(RetrofitService.class);
    }

    /**
     * The repository never subscribes to these Singles; subscribing and choosing threads are left
     * to callers.
     */
    public Single<GetRoleVehicleResponse> callGetRoleVehiclesRequestCall(GetRoleVehicleRequest request, Map<String, String> headers) {
        return retrofitService.handleGetRoleVehiclesRequestCall(request, headers);
    }
    /**
     * Shares GetRoleVehicleResponse with callGetRoleVehiclesRequestCall but takes a
     * GetRoleWiseOldVehicleRequest.
     */
    public Single<GetRoleVehicleResponse> callGetRoleWiseOldVehiclesRequestCall(GetRoleWiseOldVehicleRequest request, Map<String, String> headers) {
        return retrofitService.handleGetRoleWiseOldVehiclesRequestCall(request, headers);
    }
    /**
     * callGenerateVehicleHistoryReportRequestCall also returns GenerateReportResponse, so callers
     * of either method can share response handling.
     */
    public Single<GenerateReportResponse> callGenerateReportRequestCall(GenerateReportRequest request, Map<String, String> headers) {
        return retrofitService.handleGenerateReport(request, headers);
    }
    /**
     * Method names here differ from the service's names (drivers go to handleDriverDropdown), so
     * search by the service name when tracing an endpoint.
     */
    public Single<DriversResponse> callGetDriversRequestCall(DriversRequest request, Map<String, String> headers) {
        return retrofitService.handleDriverDropdown(request,headers);
    }
    public Single<GetGeofenceMasterAssignedResponse> callGetGeofenceListAPiCall(GetGeofenceMasterAssignedRequest request, Map<String, String> headers) {
        return retrofitService.handleGetGeofenceListRequestCall(request,headers);
    }

    /**
     * Default alert types use model types from the alerts package rather than the generate_report
     * models.
     */
    public Single<DefaultAlertsResponse> callDefaultAlertTypesRequestCall(DefaultAlertsRequest request, Map<String, String> headers) {
        return retrofitService.getDefaultAlerts(request,headers);
    }

    public Single<GpsVehiclesResponse> callGetGpsVehiclesRequestCall(GpsVehicleRequest request, Map<String, String> headers) {
        return retrofitService.handleGpsVehiclesRequestsCall(request,headers);
    }
    public Single<ConfigureListRes> callConfigureListRequestCall(ConfigureListReq request, Map<String, String> headers) {
        return retrofitService.handleGetConfigureListData(request,headers);
    }
    public Single<GenerateReportResponse> callGenerateVehicleHistoryReportRequestCall(VehicleHistoryReportReq request, Map<String, String> headers) {
        return retrofitService.handleInsertVehicleHistoryRequest(request, headers);
    }
    public Single<GetPortableNonjioDevicesRes> callGetPortableNonjioDevices(GetPortableNonjioDevicesReq req,
                                                                     Map<String, String> headers) {
        return retrofitService.handleGetPortableNonjioDevices(req,headers);
    }

    public Single<SearchBookingsResponse> callSearchBookings(SearchBookingsReq req,
                                                             Map<String, String> headers)
    {
        return retrofitService.handleSearchBookings(req,headers);
    }
    /**
     * Trip details and booking search sit beside the report calls, so a report screen can look up
     * bookings through the same repository instance.
     */
    public Single<TripDetailsByIdResponse> callTripDetails(TripDetailsByIdRequest request, Map<String, String> headers) {
        return retrofitService.handleTripDetailsByIDRequestCall(request, headers);
    }
    public Single<MarketVehiclesResponse> callGetMarketVehiclesRequestCall(MarketVehiclesReq req,
                                                                    Map<String, String> headers)
    {
        return retrofitService.handleGetMarketVehiclesApi(req,headers);
    }

    /**
     * Template dropdown data uses its own request and response pair, as does every other method
     * here apart from the two shared response types.
     */
    public Single<GetTemplateDropdownRes> callGetTemplateRequestCall(GetTemplateDropdownReq req,
                                                              Map<String, String> headers)
    {
        return retrofitService.handleGetTemplateDropdownRequestCall(req,headers);
    }
}
