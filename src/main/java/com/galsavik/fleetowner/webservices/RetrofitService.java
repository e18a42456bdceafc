/*
 * Declares the HTTP endpoints the app talks to as a Retrofit interface. Retrofit generates the
 * implementation at runtime, and each method turns its arguments into one request against a path
 * relative to the base URL of the Retrofit instance that created it. Request models are serialized
 * as the body by that instance's converter, and replies are parsed into the declared response
 * type. Most methods return a Call that callers run with execute or enqueue; a few return an
 * RxJava Single instead. Nearly every method takes a header map built by the caller for each
 * request. Several paths are bound to more than one method with different models, so the chosen
 * method, not the path, decides how a reply is read.
 */
package com.galsavik.fleetowner.webservices;

import com.galsavik.commons.utils.model.create_material.CreateMaterialReq;
import com.galsavik.commons.utils.model.create_material.CreateMaterialRes;
import com.galsavik.commons.utils.model.delete_material.DeleteMaterialReq;
import com.galsavik.commons.utils.model.delete_material.DeleteMaterialRes;
import com.galsavik.commons.utils.model.get_material_list.GetMaterialListReq;
import com.galsavik.commons.utils.model.get_material_list.GetMaterialListRes;
import com.galsavik.commons.utils.model.update_material.UpdateMaterialReq;
import com.galsavik.fleetowner.assignentity.model.UserDetailsRequest;
import com.galsavik.fleetowner.assignentity.model.UserDetailsResponse;
import com.galsavik.fleetowner.models.DerivedAlertCounts.DerivedAlertCountsRequest;
import com.galsavik.fleetowner.models.DerivedAlertCounts.DerivedAlertCountsResponse;
import com.galsavik.fleetowner.models.accidentprozone.GeofenceSimTrackAccidentProneZoneCountResponse;
import com.galsavik.fleetowner.models.accidentprozone.details.GeofenceSimAccientProneZoneDataResponse;
import com.galsavik.fleetowner.models.add_contractor.AddContractorRequest;
import com.galsavik.fleetowner.models.add_contractor.AddContractorResponse;
import com.galsavik.fleetowner.models.add_customer.AddCustomerRequest;
import com.galsavik.fleetowner.models.add_customer.AddCustomerResponse;
import com.galsavik.fleetowner.models.add_driver.AddDriverRequest;
import com.galsavik.fleetowner.models.add_driver.AddDriverResponse;
import com.galsavik.fleetowner.models.add_organization.AddOrgainizationResponse;
import com.galsavik.fleetowner.models.add_organization.AddOrganizationRequest;
import com.galsavik.fleetowner.models.add_organization_customer_loc.AddOrganizationCustomerLocationRequest;
import com.galsavik.fleetowner.models.add_organization_customer_loc.AddOrganizationCustomerLocationResponse;
import com.galsavik.fleetowner.models.add_stops.CreateStopsRequest;
import com.galsavik.fleetowner.models.add_stops.CreateStopsResponse;
import com.galsavik.fleetowner.models.add_vehicle.AddVehicleRequest;
import com.galsavik.fleetowner.models.add_vehicle.AddVehicleResponse;
import com.galsavik.fleetowner.models.add_vehicle_doc.VehicleDocsUploadRequest;
import com.galsavik.fleetowner.models.add_vehicle_doc.VehicleDocsUploadResponse;
import com.galsavik.fleetowner.models.add_vehicle_dropdown.AddVehicleDropdownRequest;
import com.galsavik.fleetowner.models.add_vehicle_dropdown.AddVehicleDropdownResponse;
import com.galsavik.fleetowner.models.addvehicle_get_updateddate.GetAddVehicelDateUpdateResponse;
import com.galsavik.fleetowner.models.appbasedtracking.AppBasedTrackingSendingSMSRequest;
import com.galsavik.fleetowner.models.appbasedtracking.AppBasedTrackingSendingSMSResponse;
import com.galsavik.fleetowner.models.appbasedtracking.UpdateAssetDriverStatusRequest;
import com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard.GeofenceDashboardCountRequest;
import com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard.GeofenceDashboardCountResponse;
import com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails.GeofenceDashboardDetailsRequest;
import com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails.GeofenceDashboardDetailsResponse;
import com.galsavik.fleetowner.models.assign_vehicles_to_route.AssignVehiclesToRouteResponse;
import com.galsavik.fleetowner.models.assign_vehilces_to_route.AssignVehiclesToRouteRequest;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsByIdRequest;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsByIdResponse;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsByRegNoRequest;
import com.galsavik.fleetowner.models.bookingid_trip_details.TripDetailsRequest;
import com.galsavik.fleetowner.models.cancel_trip.CancelTripRequest;
import com.galsavik.fleetowner.models.cancel_trip.CancelTripResponse;
import com.galsavik.fleetowner.models.cargo_trips_count.CargoTripsCountRequest;
import com.galsavik.fleetowner.models.cargo_trips_count.CargoTripsCountResponse;
import com.galsavik.fleetowner.models.common.CommonResponse;
import com.galsavik.fleetowner.models.config_values.ConfigValuesRequest;
import com.galsavik.fleetowner.models.config_values.ConfigValuesResponse;
import com.galsavik.fleetowner.models.contractor.ContractorsRequest;
import com.galsavik.fleetowner.models.contractor.ContractorsResponse;
import com.galsavik.fleetowner.models.create_route.CreateRouteRequest;
import com.galsavik.fleetowner.models.create_route.CreateRouteResponse;
import com.galsavik.fleetowner.models.create_trip.add_route.GetRouteDetailsRequest;
import com.galsavik.fleetowner.models.create_trip.add_route.GetRouteListResponse;
import com.galsavik.fleetowner.models.create_trip.add_route.GetRoutesRequest;
import com.galsavik.fleetowner.models.create_trip.add_route.RouteDetailsResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.CreateTripNewRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.SearchBookingRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.SearchBookingResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.addmarket_driver.AddMarketDriverRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.addmarket_driver.AddMarketDriverResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.addmarket_vehicle.AddMarketVehicleRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.addmarket_vehicle.AddMarketVehicleResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.contractors.GetFleetContractorsRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.contractors.GetFleetContractorsResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.driverSearch.DriverSearchRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.driverSearch.DriverSearchResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.driver_sim_consent_info.DriverSimConsentInfoRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.driver_sim_consent_info.DriverSimConsentInfoResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.UpdateRouteAssignedVehiclesRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.UpdateRouteAssignedVehiclesResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getdrivers.GetAvailableDriversRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getdrivers.GetAvailableDriversResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.response.MultiTouchpointTripResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.transporterSearch.TransporterSearchRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.transporterSearch.TransporterSearchResponse;
import com.galsavik.fleetowner.models.create_trip.createnow.CreateTripNowStartDateResponse;
import com.galsavik.fleetowner.models.customer.CustomerResponse;
import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.GeofenceWiseCountRequest;
import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.GeofenceWiseCountResponse;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataRequest;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.GetVehiclesDataResponse;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountRequest;
import com.galsavik.fleetowner.models.dashboard_vehicle_count.VehicleAndDeviceStatusCountResponse;
import com.galsavik.fleetowner.models.delete_add_stop.DeleteStopsRequest;
import com.galsavik.fleetowner.models.delete_add_stop.DeleteStopsResponse;
import com.galsavik.fleetowner.models.delete_contractor.DeleteContractorRequest;
import com.galsavik.fleetowner.models.delete_contractor.DeleteContractorResponse;
import com.galsavik.fleetowner.models.delete_driver.DeleteDriverRequest;
import com.galsavik.fleetowner.models.delete_driver.DeleteDriverResponse;
import com.galsavik.fleetowner.models.delete_epod_doc.EpodDocDeleteRequest;
import com.galsavik.fleetowner.models.delete_epod_doc.EpodDocDeleteResponse;
import com.galsavik.fleetowner.models.delete_org_cust_loc.DeleteOrganizationCustomerLocationRequest;
import com.galsavik.fleetowner.models.delete_org_cust_loc.DeleteOrganizationCustomerLocationResponse;
import com.galsavik.fleetowner.models.delete_route.DeleteRouteRequest;
import com.galsavik.fleetowner.models.delete_route.DeleteRouteResponse;
import com.galsavik.fleetowner.models.delete_vehicle.DeleteAssetVehicleResponse;
import com.galsavik.fleetowner.models.delete_vehicle.DeleteVehicleRequest;
import com.galsavik.fleetowner.models.delete_vehicle.VehicleDeleteRequest;
import com.galsavik.fleetowner.models.delete_vehicle.VehicleDeleteResponse;
import com.galsavik.fleetowner.models.delete_vehicle.check_trips_exist.CheckCargoTripsRequest;
import com.galsavik.fleetowner.models.delete_vehicle.check_trips_exist.CheckCargoTripsResponse;
import com.galsavik.fleetowner.models.derived_alert_details.DerivedAlertCountsDetailsResponse;
import com.galsavik.fleetowner.models.derived_alert_details.GetDerivedAlertRequest;
import com.galsavik.fleetowner.models.derived_alert_details.continucedriverresponse.ContinuceDriverResponse;
import com.galsavik.fleetowner.models.derived_alert_details.geofencespeedesponse.GeofencespeedResponse;
import com.galsavik.fleetowner.models.derived_alert_details.long_idle.LongIdlingResponse;
import com.galsavik.fleetowner.models.derived_alert_details.long_stoppage.LongStoppageResponse;
import com.galsavik.fleetowner.models.derived_alert_details.nightdriverresponse.NightDriverResponse;
import com.galsavik.fleetowner.models.derived_alert_details.route_deviation.RouteDeviationResponse;
import com.galsavik.fleetowner.models.derived_alert_details.route_vilation.RouteViolationResponse;
import com.galsavik.fleetowner.models.derived_alert_details.sudden_stoppage.SuddenStoppageResponse;
import com.galsavik.fleetowner.models.derived_alert_details.tracking_interrupted.TrackingInterruptedResponse;
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.UnathorisedDistanceCountResponse;
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.UnathorisedDistanceResponse;
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.UnauthorisedDistnaceCountRequest;
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.UnauthorisedDistnaceDetailsRequest;
import com.galsavik.fleetowner.models.detention_alerts.DetentionAlertResponse;
import com.galsavik.fleetowner.models.display_profile.InsertProfileRequest;
import com.galsavik.fleetowner.models.display_profile.InsertProfileResponse;
import com.galsavik.fleetowner.models.document_upload.FleetOwnerDocumentResponse;
import com.galsavik.fleetowner.models.down_loadfile.RemoveFileRequest;
import com.galsavik.fleetowner.models.down_loadfile.RemoveFileResponse;
import com.galsavik.fleetowner.models.driver.DriverRequest;
import com.galsavik.fleetowner.models.driver.DriverResponse;
import com.galsavik.fleetowner.models.driver_status.GetDriverStatusRequest;
import com.galsavik.fleetowner.models.driver_status.GetDriverStatusResponse;
import com.galsavik.fleetowner.models.driver_trip_history.DriverTripHistoryRequest;
import com.galsavik.fleetowner.models.driver_trip_history.DriverTripHistoryResponse;
import com.galsavik.fleetowner.models.edit_contractor.EditContractorRequest;
import com.galsavik.fleetowner.models.edit_contractor.EditContractorResponse;
import com.galsavik.fleetowner.models.edit_driver.EditDriverRequest;
import com.galsavik.fleetowner.models.edit_driver.EditDriverResponse;
import com.galsavik.fleetowner.models.edit_no_tracker.EditNoTrackerVehicleRequest;
import com.galsavik.fleetowner.models.edit_no_tracker.EditNoTrackerVehicleResponse;
import com.galsavik.fleetowner.models.edit_vehicle.EditVehicleRequest;
import com.galsavik.fleetowner.models.edit_vehicle.EditVehicleResponse;
import com.galsavik.fleetowner.models.edit_vehicle.UpdateOdometerReadingRequest;
import com.galsavik.fleetowner.models.edit_vehicle.UpdateOdometerReadingResponse;
import com.galsavik.fleetowner.models.edit_vehicle.vssdata.GetVSSdatabyDeviceIDRequest;
import com.galsavik.fleetowner.models.edit_vehicle.vssdata.GetVSSdatabyDeviceIDResponse;
import com.galsavik.fleetowner.models.entityOnboardDeleteLocation.DeleteLocationRequest;
import com.galsavik.fleetowner.models.entityOnboardSaveLocation.EntityOnboardSaveLocationReq;
import com.galsavik.fleetowner.models.entityOnboardUpdateLocation.EntityOnboardUpdateLocationReq;
import com.galsavik.fleetowner.models.epod_action.ActionOnEpodDocsRequest;
import com.galsavik.fleetowner.models.epod_action.ActionOnEpodDocsResponse;
import com.galsavik.fleetowner.models.epod_doc_list.EpodDocRequest;
import com.galsavik.fleetowner.models.epod_doc_list.EpodDocResponse;
import com.galsavik.fleetowner.models.fr_config.FRConfigRequest;
import com.galsavik.fleetowner.models.fr_config.FRConfigResponse;
import com.galsavik.fleetowner.models.fr_config.SendFrRequest;
import com.galsavik.fleetowner.models.fr_config.SendFrRequestResponse;
import com.galsavik.fleetowner.models.geocode.GeocodeResponse;
import com.galsavik.fleetowner.models.getMultiTouchpointTripInfo.GetMultiTouchpointTripInfoReq;
import com.galsavik.fleetowner.models.getMultiTouchpointTripInfo.GetMultiTouchpointTripInfoRes;
import com.galsavik.fleetowner.models.get_customer.GetCustomerRequest;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeRequest;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeResponse;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedRequest;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.fleetowner.models.get_globalsetting_byid.GetGlobalSettingRequest;
import com.galsavik.fleetowner.models.get_globalsetting_byid.GetGlobalSettingResponse;
import com.galsavik.fleetowner.models.get_immobilizer_or_deImmobilizer_data_req.GetImmobilizerOrDeImmobilizerDataReq;
import com.galsavik.fleetowner.models.get_immobilizer_or_deImmobilizer_data_req.GetImmobilizerOrDeImmobilizerDataRes;
import com.galsavik.fleetowner.models.get_near_by_pos.GetNearByPosRequest;
import com.galsavik.fleetowner.models.get_near_by_pos.GetNearByPosResponse;
import com.galsavik.fleetowner.models.get_route_assinged_vehicles.GetRouteAssignedVehiclesRequest;
import com.galsavik.fleetowner.models.get_route_assinged_vehicles.RouteAssignedVehiclesResponse;
import com.galsavik.fleetowner.models.get_route_location_details.GetRouteLocationDetailsRequest;
import com.galsavik.fleetowner.models.get_route_location_details.GetRouteLocationDetailsResponse;
import com.galsavik.fleetowner.models.get_sim_alerts.GetSimAlertsRequest;
import com.galsavik.fleetowner.models.get_sim_alerts.GetSimAlertsResponse;
import com.galsavik.fleetowner.models.get_stops.GetStopsRequest;
import com.galsavik.fleetowner.models.get_stops.GetStopsResponse;
import com.galsavik.fleetowner.models.get_trips.TripsRequest;
import com.galsavik.fleetowner.models.get_trips.TripsResponse;
import com.galsavik.fleetowner.models.get_vehicle_by_fleetid.GetVehicleByFleetIdRequest;
import com.galsavik.fleetowner.models.getdrivers_fr.GetDriversFrRequest;
import com.galsavik.fleetowner.models.getdrivers_fr.GetDriversFrResponse;
import com.galsavik.fleetowner.models.getreportsalerts.GetDerivedReportResponse;
import com.galsavik.fleetowner.models.getreportsalerts.GetReportDerivedAlertsRequest;
import com.galsavik.fleetowner.models.global_settings_dropdown.GlobalSettingsDropDownResponse;
import com.galsavik.fleetowner.models.goods_type.GoodsTypeRequestNew;
import com.galsavik.fleetowner.models.goods_type.GoodsTypeResponseNew;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertRequest;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertRequestNew;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertResponse;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertResponseNew;
import com.galsavik.fleetowner.models.harman_alerts.HarmanBellAlertResponse;
import com.galsavik.fleetowner.models.harman_alerts.count.HarmanAlertCountResponse;
import com.galsavik.fleetowner.models.harman_alerts.geofence.GeofenceAlertResponse;
import com.galsavik.fleetowner.models.harman_api.HarmanApiResponse;
import com.galsavik.fleetowner.models.harman_api_new.HarmanApiRequest;
import com.galsavik.fleetowner.models.harman_live_vehicle_status.LiveVehicleStatusRequest;
import com.galsavik.fleetowner.models.harman_live_vehicle_status.LiveVehicleStatusResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.models.harman_vehicle_status.GetVSSDataRequest;
import com.galsavik.fleetowner.models.imei_list.ImeiListRequest;
import com.galsavik.fleetowner.models.imei_list.ImeiListResponse;
import com.galsavik.fleetowner.models.imei_whitelist.ImeiWhitelistRequest;
import com.galsavik.fleetowner.models.imei_whitelist.ImeiWhitelistResponse;
import com.galsavik.fleetowner.models.inandout_trip_details.InAndOutTripDetailsReq;
import com.galsavik.fleetowner.models.inandout_trip_details.InAndOutTripDetailsRes;
import com.galsavik.fleetowner.models.jmtoken.JmTokenRequest;
import com.galsavik.fleetowner.models.jmtoken.JmTokenResponse;
import com.galsavik.fleetowner.models.location.LocationDetailsRequest;
import com.galsavik.fleetowner.models.location.LocationDetailsResponse;
import com.galsavik.fleetowner.models.look_up_data.LookUpDataResponse;
import com.galsavik.fleetowner.models.lookup_document_types.LookUpDocumentTypesRequest;
import com.galsavik.fleetowner.models.lookup_document_types.LookUpDocumentTypesResponse;
import com.galsavik.fleetowner.models.mqtt_credentials.GetMQTTCredentialsRequest;
import com.galsavik.fleetowner.models.mqtt_credentials.GetMQTTCredentialsResponse;
import com.galsavik.fleetowner.models.my_fleet.MyFleetResponse;
import com.galsavik.fleetowner.models.netradyne_vehicle.NetradyneVehicleRequest;
import com.galsavik.fleetowner.models.netradyne_vehicle.NetradyneVehicleResponse;
import com.galsavik.fleetowner.models.no_trackers.AddNoTrackerVehicleRequest;
import com.galsavik.fleetowner.models.no_trackers.AddNoTrackerVehicleResponse;
import com.galsavik.fleetowner.models.onboardvehiclelive.MarketVehicleRequest;
import com.galsavik.fleetowner.models.onboardvehiclelive.OnbloardVehicleRequest;
import com.galsavik.fleetowner.models.onboardvehiclelive.OnboardApptrackerLiveDataRequest;
import com.galsavik.fleetowner.models.onboardvehiclelive.OnboardDeviceLiveRequest;
import com.galsavik.fleetowner.models.onboardvehiclelive.OnboardVehicleLiveResponse;
import com.galsavik.fleetowner.models.organization.OrganizationRequest;
import com.galsavik.fleetowner.models.organization.OrganizationResponse;
import com.galsavik.fleetowner.models.organization_customer_location.OrganizationCustomerLocationRequest;
import com.galsavik.fleetowner.models.organization_customer_location.OrganizationCustomerLocationResponse;
import com.galsavik.fleetowner.models.portabletracker_history.OnboardDeviceHistoryRequest;
import com.galsavik.fleetowner.models.portabletracker_history.OnboardVehicleHistoryRequest;
import com.galsavik.fleetowner.models.portabletracker_history.OnboardVehicleHistoryResponse;
import com.galsavik.fleetowner.models.returntrip.ReturnTripStatusUpdateRequest;
import com.galsavik.fleetowner.models.returntrip.ReturnTripStatusUpdateResponse;
import com.galsavik.fleetowner.models.revoketoken.RevokeTokenRequest;
import com.galsavik.fleetowner.models.revoketoken.RevokeTokenResponse;
import com.galsavik.fleetowner.models.send_video_request.MultiVideoRequest;
import com.galsavik.fleetowner.models.send_video_request.MultiVideoRequestResponse;
import com.galsavik.fleetowner.models.share_trip_link.ShareTripLinkExpiryRequest;
import com.galsavik.fleetowner.models.share_trip_link.ShareTripLinkExpiryResponse;
import com.galsavik.fleetowner.models.sharetripdetails.GetMobandEmailDetailsRequest;
import com.galsavik.fleetowner.models.sharetripdetails.GetMobandEmailDetailsResponse;
import com.galsavik.fleetowner.models.sharetripdetails.RevokeRequest;
import com.galsavik.fleetowner.models.sharetripdetails.RevokeResponse;
import com.galsavik.fleetowner.models.sim_track_live_location_data.SimtrackLiveLocationDataResponse;
import com.galsavik.fleetowner.models.sim_tracking.DeviceRegisterRequest;
import com.galsavik.fleetowner.models.sim_tracking.DeviceRegisterResponse;
import com.galsavik.fleetowner.models.sim_tracking.device_unregister.DeviceUnRegisterRequest;
import com.galsavik.fleetowner.models.sim_tracking.device_unregister.DeviceUnRegisterResponse;
import com.galsavik.fleetowner.models.sim_tracking.deviceactivate.DeviceActivateRequest;
import com.galsavik.fleetowner.models.sim_tracking.deviceactivate.DeviceActivateResponse;
import com.galsavik.fleetowner.models.sim_tracking.devicedeactivate.DeviceDeActivateRequest;
import com.galsavik.fleetowner.models.sim_tracking.devicedeactivate.DeviceDeActivateResponse;
import com.galsavik.fleetowner.models.sim_tracking.sim_ongoing_history.SimOngoingHistoryResponse;
import com.galsavik.fleetowner.models.sim_tracking.sim_ongoing_history.SimOngointHistoryRequest;
import com.galsavik.fleetowner.models.sim_tracking_livedata.SimTrackingLiveDataRequest;
import com.galsavik.fleetowner.models.sim_tracking_livedata.SimTrackingLiveDataResponse;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusRequest;
import com.galsavik.fleetowner.models.sim_tracking_status.SimTrackingStatusResponse;
import com.galsavik.fleetowner.models.simtrack_geofence.SimTrackGeofenceInsideCountRequest;
import com.galsavik.fleetowner.models.simtrack_geofence.SimTrackGeofenceInsideCountResponse;
import com.galsavik.fleetowner.models.simtrack_geofence_outside.SimTrackGeofenceOutSideRequest;
import com.galsavik.fleetowner.models.simtrack_geofence_outside.SimTrackGeofenceOutSideResponse;
import com.galsavik.fleetowner.models.simtrack_nogozone.SimTrackGeofenceNogozoneCountRequest;
import com.galsavik.fleetowner.models.simtrack_nogozone.SimTrackGeofenceNogozoneCountResponse;
import com.galsavik.fleetowner.models.ssud.SSUDResponse;
import com.galsavik.fleetowner.models.sta_breach.STABreachResponse;
import com.galsavik.fleetowner.models.trip_history.IgnitionCycleTripsStatusCountResponse;
import com.galsavik.fleetowner.models.trip_history.IgnitionTripHistotyResponse;
import com.galsavik.fleetowner.models.trip_history.TripHistoryRequest;
import com.galsavik.fleetowner.models.trip_history.TripHistotyResponse;
import com.galsavik.fleetowner.models.truck_type_settings.GetTrackTypeSettingsRequest;
import com.galsavik.fleetowner.models.truck_type_settings.GetTrackTypeSettingsResponse;
import com.galsavik.fleetowner.models.unassigndeviceids.UnAssignDeviceIdsRequest;
import com.galsavik.fleetowner.models.unassigndeviceids.UnAssignDeviceIdsResponse;
import com.galsavik.fleetowner.models.update_images.UpdateImagesRequest;
import com.galsavik.fleetowner.models.update_images.UpdateImagesResponse;
import com.galsavik.fleetowner.models.update_touchpoint.UpdateTouchPointRequest;
import com.galsavik.fleetowner.models.update_touchpoint.UpdateTouchPointResponse;
import com.galsavik.fleetowner.models.update_trip.UpdateTripRequest;
import com.galsavik.fleetowner.models.update_trip.UpdateTripResponse;
import com.galsavik.fleetowner.models.update_vehicle_image.UpdateVehicleImageRequest;
import com.galsavik.fleetowner.models.validate_immobilizer.ValidateImmobilizerReq;
import com.galsavik.fleetowner.models.validate_immobilizer.ValidateImmobilizerRes;
import com.galsavik.fleetowner.models.vehicle_derivedalertscounts.GetVehicleDerivedAlertsCountsResponse;
import com.galsavik.fleetowner.models.vehicleby_pdid.VehiclesByPdidRequest;
import com.galsavik.fleetowner.models.vehicleby_pdid.VehiclesByPdidResponse;
import com.galsavik.fleetowner.mqtttrigger.MqttTriggersRequest;
import com.galsavik.fleetowner.mqtttrigger.TriggerResponse;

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
 * The interface has no fields and no default methods, so the generated implementation keeps no
 * state between calls and each invocation builds a fresh request. Retrofit parses a method's
 * annotations on its first invocation, or up front if eager validation is switched on when
 * building the instance. A malformed declaration therefore fails at that moment with an exception,
 * not when the app starts.
 */
public interface RetrofitService {
    @POST("mobile/mobilecustomer/revokemobandemail")
    Call<RevokeResponse> handlerRevokemobandemailRequestCall(@Body RevokeRequest body, @HeaderMap Map<String, String> headers);

    //FleetONe get Already existed MobileEmail details

    @POST("mobile/mobilecustomer/getMobandEmailDetails")
    Call<GetMobandEmailDetailsResponse> handleMobandEmailDetailsRequestCall(@Body GetMobandEmailDetailsRequest body, @HeaderMap Map<String, String> headers);

    /**
     * A Call returned here, as from any Call method in this interface, can run only once. Calling
     * execute or enqueue a second time throws IllegalStateException, so a retry after a network
     * failure must use clone() to get a fresh Call with the same request.
     */
    @POST("mobile/mobilecustomer/getTripLinkExpiry")
    Call<ShareTripLinkExpiryResponse> handleTripLinkExpiryAPIRequestCall(@Body ShareTripLinkExpiryRequest body, @HeaderMap Map<String, String> headers);

    /**
     * The reply is parsed into RevokeTokenResponse only when the status is 2xx. For any other
     * status the Call still completes, but Response.body() is null and the server's payload sits
     * in errorBody(). Callers must check isSuccessful() before reading fields, or they will get a
     * NullPointerException on a 4xx or 5xx reply.
     */
    @POST("mobile/mobilecustomer/revoke-token")
    Call<RevokeTokenResponse> handleRevokeTokenAPIRequestCall(@Body RevokeTokenRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Activation and deactivation are separate paths with separate request and response models.
     * Changing one payload does not affect the other, and the server tells them apart by path
     * rather than by a flag in a shared body.
     */
    @POST("mobile/mobilecustomer/deviceactivate")
    Call<DeviceActivateResponse> handleDeviceActivateCall(@Body DeviceActivateRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Mirrors the activate call above. Its request model comes from its own devicedeactivate
     * subpackage, so fields added there are sent only on this path.
     */
    @POST("mobile/mobilecustomer/devicedeactivate")
    Call<DeviceDeActivateResponse> handleDeviceDeActivateCall(@Body DeviceDeActivateRequest body, @HeaderMap Map<String, String> headers);

    /**
     * The version segment is a literal part of the path string, so register (v2) and unregister
     * (v1) are versioned independently. Moving either one to another version means editing only
     * that method's annotation.
     */
    @POST("mobile/mobilecustomer/v2/deviceRegister")
    Call<DeviceRegisterResponse> handleDeviceRegisterCall(@Body DeviceRegisterRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Unregister counterpart of the v2 register call. Its request and response models live in the
     * device_unregister subpackage, apart from the register models in sim_tracking.
     */
    @POST("mobile/mobilecustomer/v1/deviceUnRegister")
    Call<DeviceUnRegisterResponse> handleDeviceUnRegisterCall(@Body DeviceUnRegisterRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Status query sent as a body, unlike the GET live-location lookup that follows, which
     * identifies the device only through the URL.
     */
    @POST("mobile/mobilecustomer/getSimTrackingStatus")
    Call<SimTrackingStatusResponse> handleGetSimTrackingStatusCall(@Body SimTrackingStatusRequest body, @HeaderMap Map<String, String> headers);

    /**
     * The number replaces the {mobile_number} placeholder and is URL-encoded by default. A null
     * number makes Retrofit throw IllegalArgumentException before sending. As a GET this call
     * carries no body, so apart from the number in the path, only the headers travel with the
     * request.
     */
    @GET("mobile/mobilecustomer/getSimtrackLiveLocationData/{mobile_number}")
    Call<SimtrackLiveLocationDataResponse> handleSimtrackLiveLocationDataCall(@Path("mobile_number") String mobileNumber, @HeaderMap Map<String, String> headers);

    /**
     * Combines a path placeholder with a body. The number goes into the URL while
     * SimTrackingLiveDataRequest is serialized as the payload, and both must be non-null or
     * Retrofit throws while building the request.
     */
    @POST("mobile/mobilecustomer/v1/getSimtrackLivedata/{mobile_number}")
    Call<SimTrackingLiveDataResponse> handleSimtrackLivedataCall(@Path("mobile_number") String mobileNumber, @Body SimTrackingLiveDataRequest body, @HeaderMap Map<String, String> headers);

    // live tracking geofence inside cards api
    @POST("mobile/dashboard/v1/simtrackGeofenceInsideCount")
    Call<SimTrackGeofenceInsideCountResponse> handGetSimTrackGeofenceInsideDashboardCountCall(@Body SimTrackGeofenceInsideCountRequest body, @HeaderMap Map<String, String> headers);

    // live tracking geofence outside cards api
    @POST("mobile/dashboard/v1/simtrackGeofenceOutsideCount")
    Call<SimTrackGeofenceOutSideResponse> handGetSimTrackGeofenceOutsideDashboardCountCall(@Body SimTrackGeofenceOutSideRequest body, @HeaderMap Map<String, String> headers);

    // live tracking geofence nogo zone cards api
    @POST("mobile/dashboard/v1/simtrackGeofenceNogozoneCount")
    Call<SimTrackGeofenceNogozoneCountResponse> handGetSimTrackGeofenceNogozoneCountCall(@Body SimTrackGeofenceNogozoneCountRequest body, @HeaderMap Map<String, String> headers);

    @GET("mobile/dashboard/v1/dashboard-AccidentZone-counts?")
    Call<GeofenceSimTrackAccidentProneZoneCountResponse> handGetSimTrackGeofenceAccidentProneZoneCountCall(@Query("adminid") String adminid, @Query("loginid") String loginid, @Query("clientid") String clientid, @Query("roleid") String roleid, @Query("alerttype") String alerttype, @HeaderMap Map<String, String> headers);

    /**
     * Takes the same five identifying filters as the count call above, plus paging (size,
     * page_no), type and search_key, all as strings. Callers convert numbers themselves: asking
     * for page 2 with 20 rows means passing "20" and "2", which go out as size=20 and page_no=2.
     * Any of these left null is simply not sent.
     */
    @GET("mobile/dashboard/v1/dashboard-AccidentZone-data?")
    Call<GeofenceSimAccientProneZoneDataResponse> handGetSimTrackGeofenceAccidentProneZoneCountDataCall(@Query("adminid") String adminid, @Query("loginid") String loginid, @Query("clientid") String clientid, @Query("roleid") String roleid, @Query("size") String size, @Query("page_no") String pageNo, @Query("alerttype") String alerttype, @Query("type") String type, @Query("search_key") String searchKey, @HeaderMap Map<String, String> headers);

    /**
     * Sits on v2 of the marketvehicle group, while the vehicle and consent calls just below use
     * v1. Each version segment is written separately in its own annotation.
     */
    @POST("mobile/marketvehicle/v2/addMarketDriver")
    Call<AddMarketDriverResponse> handleAddMarketDriverRequestCall(@Body AddMarketDriverRequest body, @HeaderMap Map<String, String> headers);

    /**
     * An unversioned path under configure, unlike most neighbours that carry a vN segment. Its
     * request and response models sit in the driverSearch package.
     */
    @POST("mobile/configure/driverSearch")
    Call<DriverSearchResponse> callDriverSearchApi(@Body DriverSearchRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Parallel to the driver search above, with its own transporterSearch models. Changing either
     * search payload leaves the other untouched.
     */
    @POST("mobile/configure/transporterSearch")
    Call<TransporterSearchResponse> calltransporterSearchApi(@Body TransporterSearchRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Market vehicle creation answers with AddMarketVehicleResponse. It is separate from the
     * configure/v5/addvehicle calls further down, which take different request models.
     */
    @POST("mobile/marketvehicle/v1/addMarketVehicle")
    Call<AddMarketVehicleResponse> handleAddMarketVehicleRequestCall(@Body AddMarketVehicleRequest body, @HeaderMap Map<String, String> headers);

    /**
     * The consent-info models live under driver_sim_consent_info. The call shares the v1
     * marketvehicle prefix with the vehicle call above.
     */
    @POST("mobile/marketvehicle/v1/driver_sim_consent_info")
    Call<DriverSimConsentInfoResponse> handleDriverSimConsentInfoRequestCall(@Body DriverSimConsentInfoRequest body, @HeaderMap Map<String, String> headers);

    /**
     * The request and response models come from different packages (get_customer and customer).
     * Edits to the request model therefore do not change how the reply is parsed. New customers
     * are posted through v4/addcustomer near the end of the interface.
     */
    @POST("mobile/mobilecustomer/v5/getallcustomer")
    Call<CustomerResponse> handleGetAllCustomerRequestCall(@Body GetCustomerRequest body, @HeaderMap Map<String, String> headers);

    /**
     * A contractor listing separate from configure/v5/getcontractors further down. The two return
     * different response models, so their results cannot be mixed without mapping.
     */
    @POST("mobile/configure/v1/get-fleet-contractors")
    Call<GetFleetContractorsResponse> handleGetFleetContractorsRequestCall(@Body GetFleetContractorsRequest body, @HeaderMap Map<String, String> headers);

    /**
     * The version is v13 of the mobilecustomer path. The matching counts come from the
     * cargotripscount call below, which lives under dashboard instead.
     */
    @POST("mobile/mobilecustomer/v13/getcargotrips")
    Call<TripsResponse> handleGetCargoTripsRequestCall(@Body TripsRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Counts for cargo trips, kept apart from the trip list so a dashboard can fetch totals
     * without the full trip payload.
     */
    @POST("mobile/dashboard/v3/cargotripscount")
    Call<CargoTripsCountResponse> handleCargoTripsCountRequestCall(@Body CargoTripsCountRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Shares updatecargotripstatus with the next method. A cancellation is this endpoint fed a
     * CancelTripRequest, and the reply is parsed as CancelTripResponse. Whatever makes the server
     * treat the request as a cancel must be carried by the fields that model serializes.
     */
    @POST("mobile/mobilecustomer/v3/updatecargotripstatus")
    Call<CancelTripResponse> handleCancelTripRequestCall(@Body CancelTripRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Same path as the cancel call above; only the Java request and response types differ. The
     * server sees nothing but the JSON the chosen model produces, plus the headers.
     */
    @POST("mobile/mobilecustomer/v3/updatecargotripstatus")
    Call<UpdateTripResponse> handleUpdateTripRequestCall(@Body UpdateTripRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Return-trip status has its own v1 path rather than reusing updatecargotripstatus above.
     */
    @POST("mobile/mobilecustomer/v1/return-trip-status-update")
    Call<ReturnTripStatusUpdateResponse> returnTripStatusUpdate(@Body ReturnTripStatusUpdateRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Reads multi-touchpoint trip information through its own request and response pair from the
     * getMultiTouchpointTripInfo package.
     */
    @POST("mobile/mobilecustomer/getMultiTouchpointTripInfo")
    Call<GetMultiTouchpointTripInfoRes> handleGetMultiTouchpointTripInfoRequestCall(@Body GetMultiTouchpointTripInfoReq body, @HeaderMap Map<String, String> headers);

    /**
     * The path segment InandOut_TripDetails is sent exactly as written, mixed case and underscore
     * included.
     */
    @POST("mobile/mobilecustomer/InandOut_TripDetails")
    Call<InAndOutTripDetailsRes> handleInandOutTripDetailsRequestCall(@Body InAndOutTripDetailsReq body, @HeaderMap Map<String, String> headers);

    /**
     * Route location details on v2 of the route group. Stop listing is the next call, and stop
     * creation and deletion appear further down.
     */
    @POST("mobile/route/v2/get-route-Locationdetails")
    Call<GetRouteLocationDetailsResponse> handleGetRouteLocationDetailsRequestCall(@Body GetRouteLocationDetailsRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Lists stops. Stops are created through v1/create-stop and removed through v2/delete-stop, so
     * the three stop paths are on different versions.
     */
    @POST("mobile/route/v2/get-stop-list")
    Call<GetStopsResponse> handleGetStopsRequestCall(@Body GetStopsRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Returns the per-type totals. The per-type details come from the get-derived-alert methods
     * that follow, all of which send GetDerivedAlertRequest.
     */
    @POST("mobile/dashboard/v3/dashboard-derived-counts")
    Call<DerivedAlertCountsResponse> getDerivedAlertCountsCallApi(@Body DerivedAlertCountsRequest body, @HeaderMap Map<String, String> headers);

    /**
     * First of many methods bound to the same get-derived-alert path with the same request type;
     * they differ only in the response class the converter fills. Which class is built depends
     * solely on the method called, not on the content of the reply. The kind of alert the request
     * asks for must match the method chosen to read it.
     */
    @POST("mobile/dashboard/v3/get-derived-alert")
    Call<TrackingInterruptedResponse> getTrackingInterruptedAlertCallApi(@Body GetDerivedAlertRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Same path and request as the tracking-interrupted call; here the reply is read into the
     * model from the sta_breach package.
     */
    @POST("mobile/dashboard/v3/get-derived-alert")
    Call<STABreachResponse> getSTABreachAlertCallApi(@Body GetDerivedAlertRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Its response model lives in detention_alerts, outside the derived_alert_details package used
     * by most neighbours. A change to that package can still affect this call.
     */
    @POST("mobile/dashboard/v3/get-derived-alert")
    Call<DetentionAlertResponse> getDetentionAlertApi(@Body GetDerivedAlertRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Reads the reply into the model from the continucedriverresponse subpackage, with the same
     * request type as the other derived-alert reads.
     */
    @POST("mobile/dashboard/v3/get-derived-alert")
    Call<ContinuceDriverResponse> getContinuceeAlertApi(@Body GetDerivedAlertRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Geofence speed details on the shared derived-alert path; the response model comes from the
     * geofencespeedesponse subpackage.
     */
    @POST("mobile/dashboard/v3/get-derived-alert")
    Call<GeofencespeedResponse> getGeofenceSpeedViolationApi(@Body GetDerivedAlertRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Long-idle details, parsed into LongIdlingResponse from the long_idle subpackage.
     */
    @POST("mobile/dashboard/v3/get-derived-alert")
    Call<LongIdlingResponse> getDerivedLongIdleApi(@Body GetDerivedAlertRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Long-stoppage details; it parses into its own class even though the request is identical to
     * the long-idle call above.
     */
    @POST("mobile/dashboard/v3/get-derived-alert")
    Call<LongStoppageResponse> getDerivedLongstoppageApi(@Body GetDerivedAlertRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Night-driving details, read into the nightdriverresponse model.
     */
    @POST("mobile/dashboard/v3/get-derived-alert")
    Call<NightDriverResponse> getNightDrivertiApi(@Body GetDerivedAlertRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Route deviation and the route violation call below are separate response classes on the same
     * path.
     */
    @POST("mobile/dashboard/v3/get-derived-alert")
    Call<RouteDeviationResponse> getDerivedRouteDevivationApi(@Body GetDerivedAlertRequest body, @HeaderMap Map<String, String> headers);

    @POST("mobile/dashboard/v3/get-derived-alert")
    Call<RouteViolationResponse> getDerivedRouteVilationApi(@Body GetDerivedAlertRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Sudden-stoppage details from the shared endpoint.
     */
    @POST("mobile/dashboard/v3/get-derived-alert")
    Call<SuddenStoppageResponse> getDerivedSuddenStoppageApi(@Body GetDerivedAlertRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Reads the same endpoint into the model from the ssud package.
     */
    @POST("mobile/dashboard/v3/get-derived-alert")
    Call<SSUDResponse> getSSUAlertCallApi(@Body GetDerivedAlertRequest body, @HeaderMap Map<String, String> headers);

    @POST("mobile/dashboard/v3/get-derived-alert?")
    Call<DerivedAlertCountsDetailsResponse> getDerivedAlertCallApi(@Body GetDerivedAlertRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Unauthorised-distance details go to their own v1 path with a dedicated request model, not
     * through the shared get-derived-alert endpoint.
     */
    @POST("mobile/dashboard/v1/get-unauthorised-distance-alerts")
    Call<UnathorisedDistanceResponse> getUnathorisedDistanceCallApi(@Body UnauthorisedDistnaceDetailsRequest body, @HeaderMap Map<String, String> headers);

    /**
     * The path is the general derived-alerts-counts endpoint, yet the reply is read as the
     * unauthorised-distance count model and the request uses the matching count request class.
     */
    @POST("mobile/dashboard/v1/derived-alerts-counts")
    Call<UnathorisedDistanceCountResponse> getUnathorisedDistanceCountCallApi(@Body UnauthorisedDistnaceCountRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Also declared near the end of the interface as a Single on the same path, with the same
     * request and response models. Callers pick by threading style: a Call for callbacks or
     * blocking execute, the Single for RxJava chains.
     */
    @POST("mobile/dashboard/v1/get-derived-alerts")
    Call<GetDerivedReportResponse> handleGetDerivedReportAlertsRequestCall(@Body GetReportDerivedAlertsRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Reuses GetReportDerivedAlertsRequest from the call above. It posts to a vehicle-level counts
     * path and parses a different response.
     */
    @POST("mobile/dashboard/v1/get-vehicle-derived-alerts-counts")
    Call<GetVehicleDerivedAlertsCountsResponse> handleGetVehicleDerivedReportAlertsRequestCall(@Body GetReportDerivedAlertsRequest body, @HeaderMap Map<String, String> headers);

    // Geofence dashboard cards variant
    @POST("mobile/dashboard/v4/GetGeofenceDashboardCount")

    Call<GeofenceDashboardCountResponse> handGetGeofenceDashboardCountCall(@Body GeofenceDashboardCountRequest body, @HeaderMap Map<String, String> headers);


    // Geofence dashboard cards details variant

    @POST("mobile/dashboard/v2/GetGeofenceDashboardDetails")
    Call<GeofenceDashboardDetailsResponse> handleGetGeofenceDashboardDetailsCall(@Body GeofenceDashboardDetailsRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Both types are written with their full package names because the simple names clash with
     * other imported classes. The body here is the count-request class from the insidedetails
     * package, sent to the same GetGeofenceDashboardDetails path as the call above.
     */
    @POST("mobile/dashboard/v2/GetGeofenceDashboardDetails")
    Call<com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardDetailsResponse> handleGetGeofenceInsideDashboardDetailsCall(@Body com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails.GeofenceDashboardCountRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Geofence-wise counts have their own request and response models from the
     * dashboard_geofence_fleetcount package.
     */
    @POST("mobile/dashboard/v1/geofenceWiseCount")
    Call<GeofenceWiseCountResponse> handleGeofenceWiseCountRequestCall(@Body GeofenceWiseCountRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Sends multipart/form-data. The file goes as an unnamed MultipartBody.Part, which Retrofit
     * requires for that type, so the part must already carry its own form-data name and filename
     * when built. adminid, createdby and bookingid become named parts taken from the given
     * RequestBody values, and the parameter order sets only the order of parts in the body.
     */
    @Multipart
    @POST("mobile/mobilecustomer/v2/insertEpodDoc")
    Call<FleetOwnerDocumentResponse> uploadDocument(@HeaderMap Map<String, String> headers, @Part MultipartBody.Part part, @Part("adminid") RequestBody adminId, @Part("createdby") RequestBody createdBy, @Part("bookingid") RequestBody bookingId);

    /**
     * Same multipart form as the EPOD upload above, but with a single named text part,
     * displayname, next to the file part. Both uploads parse their reply into
     * FleetOwnerDocumentResponse.
     */
    @Multipart
    @POST("mobile/configure/upload-multiple-images")
    Call<FleetOwnerDocumentResponse> handleFleetOwnerDocumentUploadRequestCall(@HeaderMap Map<String, String> headers, @Part MultipartBody.Part part, @Part("displayname") RequestBody displayName);

    /**
     * Lists EPOD documents. The action and removal calls below use their own request models from
     * the epod_action and delete_epod_doc packages.
     */
    @POST("mobile/mobilecustomer/v1/getEpodDocs")
    Call<EpodDocResponse> handleEpodDocListCall(@Body EpodDocRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Applies an action to EPOD documents through its own ActionOnEpodDocsRequest model.
     */
    @POST("mobile/mobilecustomer/v1/actionOnEpodDocs")
    Call<ActionOnEpodDocsResponse> handleActionOnEpodDocsCall(@Body ActionOnEpodDocsRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Removes an EPOD document. Its models live in delete_epod_doc, apart from the list and action
     * models.
     */
    @POST("mobile/mobilecustomer/v1/removeEpodDoc")
    Call<EpodDocDeleteResponse> handledeleteEpodDocCall(@Body EpodDocDeleteRequest request, @HeaderMap Map<String, String> headers);

    @GET("mobile/mobilecustomer/files/epod/{bookingid}/{filename}")
    Call<ResponseBody> handleEpodDownLoadFileRequestCall(@Path("bookingid") String bookingid, @Path("filename") String filename, @HeaderMap Map<String, String> headers);

    /**
     * Validates the immobilizer. Related data is fetched through getImmobilizerOrDeImmobilizerData
     * further down, under the same immobilizer prefix.
     */
    @POST("mobile/immobilizer/validateImmobilizer")
    Call<ValidateImmobilizerRes> handleValidateImmobilizerRequestCall(@Body ValidateImmobilizerReq request, @HeaderMap Map<String, String> headers);

    /**
     * Update is the only material call answered with the shared CommonResponse. List, delete and
     * create below each parse into their own model from the commons library package.
     */
    @POST("mobile/mobilecustomer/v1/updateMaterial")
    Call<CommonResponse> handleUpdateMaterialRequestCall(@Body UpdateMaterialReq request, @HeaderMap Map<String, String> headers);

    /**
     * The three location paths differ in casing and separators (entityOnboardSaveLocation,
     * update-entityonboard-location, DeleteEntityonboardLocation) and are sent exactly as written.
     * All three reply with CommonResponse.
     */
    @POST("mobile/route/entityOnboardSaveLocation")
    Call<CommonResponse> createLocation(@Body EntityOnboardSaveLocationReq request, @HeaderMap Map<String, String> headers);

    /**
     * Update uses a different request class from save, so fields shared by both models must be
     * kept in step by hand.
     */
    @POST("mobile/route/update-entityonboard-location")
    Call<CommonResponse> updateLocation(@Body EntityOnboardUpdateLocationReq request, @HeaderMap Map<String, String> headers);

    /**
     * Deletion takes DeleteLocationRequest from its own package. Like save and update, it reads
     * only the shared CommonResponse.
     */
    @POST("mobile/route/DeleteEntityonboardLocation")
    Call<CommonResponse> deleteLocation(@Body DeleteLocationRequest request, @HeaderMap Map<String, String> headers);


    /**
     * Materials listing on v1 of mobilecustomer. Its request and response types come from the
     * commons library rather than the fleetowner models.
     */
    @POST("mobile/mobilecustomer/v1/getMaterialList")
    Call<GetMaterialListRes> handleGetMaterialListRequestCall(@Body GetMaterialListReq request, @HeaderMap Map<String, String> headers);

    /**
     * Material deletion with its own request and response pair from the commons library.
     */
    @POST("mobile/mobilecustomer/v1/deleteMaterial")
    Call<DeleteMaterialRes> handleDeleteMaterialRequestCall(@Body DeleteMaterialReq request, @HeaderMap Map<String, String> headers);

    /**
     * The path is the plural createMaterials, written as is, while the model classes are singular.
     */
    @POST("mobile/mobilecustomer/v1/createMaterials")
    Call<CreateMaterialRes> handleCreateMaterialRequestCall(@Body CreateMaterialReq request, @HeaderMap Map<String, String> headers);

    /**
     * Trip history for drivers, from its own driver_trip_history models.
     */
    @POST("mobile/mobilecustomer/v1/getdrivertriphistory")
    Call<DriverTripHistoryResponse> handleDriverTripHistoryRequestCall(@Body DriverTripHistoryRequest body, @HeaderMap Map<String, String> headers);

    /**
     * The SIM alerts path is get_SIM_alerts, with underscores and capitals sent as written.
     */
    @POST("mobile/mobilecustomer/v1/get_SIM_alerts")
    Call<GetSimAlertsResponse> handleGetSimAlertsRequestCall(@Body GetSimAlertsRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Device, vehicle, app-tracker and market-vehicle live lookups all parse into
     * OnboardVehicleLiveResponse, so one response model serves all four while each has its own
     * request class.
     */
    @POST("mobile/lds/getOnboardDeviceLiveData")
    Call<OnboardVehicleLiveResponse> handleOnBoardDeviceRequestCall(@Body OnboardDeviceLiveRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Vehicle live data; the request class name is spelled OnbloardVehicleRequest and must be used
     * as it stands.
     */
    @POST("mobile/lds/getOnboardVehicleLiveData")
    Call<OnboardVehicleLiveResponse> handleOnBoardVehicleLiveRequestCall(@Body OnbloardVehicleRequest body, @HeaderMap Map<String, String> headers);

    /**
     * History counterpart of the live calls. Device and vehicle history both parse into
     * OnboardVehicleHistoryResponse.
     */
    @POST("mobile/lds/getOnboardDeviceHistoryData")
    Call<OnboardVehicleHistoryResponse> handleOnboardDeviceHistorCall(@Body OnboardDeviceHistoryRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Vehicle history shares the response model with device history above but sends its own
     * request class.
     */
    @POST("mobile/lds/getOnboardVehicleHistoryData")
    Call<OnboardVehicleHistoryResponse> handleOnboardVehicleHistorCall(@Body OnboardVehicleHistoryRequest body, @HeaderMap Map<String, String> headers);

    /**
     * App-tracker live data reuses the onboard live response model.
     */
    @POST("mobile/lds/getOnboardApptrackerLiveData")
    Call<OnboardVehicleLiveResponse> handleOnboardApptrackerLiveDataRequestCall(@Body OnboardApptrackerLiveDataRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Market-vehicle live data also reads OnboardVehicleLiveResponse, with a MarketVehicleRequest
     * body.
     */
    @POST("mobile/lds/getOnboardMarketVehLiveData")
    Call<OnboardVehicleLiveResponse> handleOnBoardMarketVehicleRequestCall(@Body MarketVehicleRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Vehicle and driver image updates both return UpdateImagesResponse. This one takes
     * UpdateVehicleImageRequest, while the driver call takes UpdateImagesRequest.
     */
    @POST("mobile/configure/vehicleimgfileupdate")
    Call<UpdateImagesResponse> handleUpdateVehicleFileRequestCall(@Body UpdateVehicleImageRequest body, @HeaderMap Map<String, String> headers);

    /**
     * User, vehicle and driver image removals all send RemoveFileRequest and read
     * RemoveFileResponse, differing only by path. The same request shape therefore has to suit all
     * three endpoints.
     */
    @POST("mobile/configure/userimgremove")
    Call<RemoveFileResponse> handleUserImgremoveRequestCall(@Body RemoveFileRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Driver image update; it shares its response type with the vehicle image update above.
     */
    @POST("mobile/configure/driverimgfileupdate")
    Call<UpdateImagesResponse> handleDriverImgfileupdateRequestCall(@Body UpdateImagesRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Vehicle image removal; only the path separates it from the user and driver removals.
     */
    @POST("mobile/configure/vehicleimgremove")
    Call<RemoveFileResponse> handleVehicleRemoveFileRequestCall(@Body RemoveFileRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Driver image removal, the third of the paths sharing RemoveFileRequest.
     */
    @POST("mobile/configure/driverimgremove")
    Call<RemoveFileResponse> handleDriverImgremoveRequestCall(@Body RemoveFileRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Profile pictures have their own request and response models in display_profile.
     */
    @POST("mobile/mobilecustomer/v1/insertProfilePic")
    Call<InsertProfileResponse> handleInsertProfilePic(@Body InsertProfileRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Three calls here fill TripDetailsByIdResponse from different lookups: relevant trip data,
     * booking id on v5, and the live trip by registration number. Code that reads trip details can
     * share one model whichever lookup it starts from.
     */
    @POST("mobile/mobilecustomer/v1/get_relevantTripdata")
    Call<TripDetailsByIdResponse> handleRelaventTripDetailsByIDRequestCall(@Body TripDetailsRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Booking-id lookup; each of the three request classes serializes its own key for the same
     * response model.
     */
    @POST("mobile/mobilecustomer/v5/getbookingdetailsbyid")
    Call<TripDetailsByIdResponse> handleTripDetailsByIDRequestCall(@Body TripDetailsByIdRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Lookup by registration number; the result uses the same response type as the id-based calls.
     */
    @POST("mobile/mobilecustomer/v1/getlivetrip")
    Call<TripDetailsByIdResponse> handleTripDetailsByRegNoRequestCall(@Body TripDetailsByRegNoRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Route creation is on v3 of the route group, while listing and details use v2 under
     * mobilecustomer.
     */
    @POST("mobile/route/v3/create-route")
    Call<CreateRouteResponse> handleCreateRouteRequestCall(@Body CreateRouteRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Route listing is served from the mobilecustomer group, not the route group used for creation
     * and deletion.
     */
    @POST("mobile/mobilecustomer/v2/get-route-list")
    Call<GetRouteListResponse> handleGetRouteListRequestCall(@Body GetRoutesRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Route details parse into RouteDetailsResponse, from the create_trip.add_route package.
     */
    @POST("mobile/mobilecustomer/v2/get-route-details")
    Call<RouteDetailsResponse> handleGetRouteDetailsRequestCall(@Body GetRouteDetailsRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Route deletion on v2 of the route group.
     */
    @POST("mobile/route/v2/delete-route")
    Call<DeleteRouteResponse> handleDeleteRouteRequestCall(@Body DeleteRouteRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Stop creation on v1; the deletion below is on v2.
     */
    @POST("mobile/route/v1/create-stop")
    Call<CreateStopsResponse> handleCreateStopRequestCall(@Body CreateStopsRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Fetches device ids not yet assigned, from the mobilecustomer group.
     */
    @POST("mobile/mobilecustomer/getUnAssignDeviceIds")
    Call<UnAssignDeviceIdsResponse> handleGetUnAssignDeviceIdsRequestCall(@Body UnAssignDeviceIdsRequest body, @HeaderMap Map<String, String> headers);

    /**
     * The literal path spells assign-vehilcles-to-route, and the request model sits in a package
     * spelled assign_vehilces_to_route. Both are used exactly as written.
     */
    @POST("mobile/route/v1/assign-vehilcles-to-route")
    Call<AssignVehiclesToRouteResponse> handleAssignVehiclesToRouteRequestCall(@Body AssignVehiclesToRouteRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Reads back vehicles assigned to a route; the update call below changes them.
     */
    @POST("mobile/route/v1/get-route-assigned-vehicles")
    Call<RouteAssignedVehiclesResponse> handleGetRouteAssignedVehiclesRequestCall(@Body GetRouteAssignedVehiclesRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Updates route-assigned vehicles with models kept in the getcargo_vehicles package.
     */
    @POST("mobile/route/v1/update-route-assigned-vehicles")
    Call<UpdateRouteAssignedVehiclesResponse> handleUpdateRouteAssignedVehiclesRequestCall(@Body UpdateRouteAssignedVehiclesRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Nearby points of interest from the route group.
     */
    @POST("mobile/route/v1/getnearbypois")
    Call<GetNearByPosResponse> getNearbyPosRequestCall(@Body GetNearByPosRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Location details on v2 of the route group.
     */
    @POST("mobile/route/v2/get-location-details")
    Call<LocationDetailsResponse> handleLocationDetailsRequestCall(@Body LocationDetailsRequest body, @HeaderMap Map<String, String> headers);

    /**
     * The request class is spelled SimOngointHistoryRequest while the response is
     * SimOngoingHistoryResponse; both names are used as they stand.
     */
    @POST("mobile/mobilecustomer/v1/sim-ongoing-history")
    Call<SimOngoingHistoryResponse> handleSimOngoingHistoryCall(@Body SimOngointHistoryRequest body, @HeaderMap Map<String, String> headers);
    // Get Vehicle Detais by entering Fleet Id
    @POST("mobile/configure/v1/getvehicleby_fleetid")
    Call<MyFleetResponse> handleGetVehicleByFleetIdCall(@Body GetVehicleByFleetIdRequest body, @HeaderMap Map<String, String> headers);

    /**
     * The only method without a header map, so it sends just the headers set on the client. latlng
     * and key are appended as query parameters to the relative path json, resolved against the
     * base URL of the Retrofit instance that created this service. A null latlng or key is left
     * out of the URL rather than sent empty.
     */
    @GET("json?")
    Call<GeocodeResponse> getGeoCallApi(@Query("latlng") String latlng, @Query("key") String key);

    /**
     * Cargo vehicles on v3 of marketvehicle; the result model sits beside the route-assignment
     * update models.
     */
    @POST("mobile/marketvehicle/v3/get_cargo_vehicles")
    Call<GetCargoVehiclesResponse> handleGetCargoVehiclesRequestCall(@Body GetCargoVehiclesRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Stop deletion on v2, while creation is on v1.
     */
    @POST("mobile/route/v2/delete-stop")
    Call<DeleteStopsResponse> handledeleteStopRequestCall(@Body DeleteStopsRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Declared twice with identical path, request and response. The two methods behave the same
     * and differ only in the name callers use.
     */
    @POST("mobile/configure/v1/GetGeofenceMasterAssigned")
    Call<GetGeofenceMasterAssignedResponse> handleGetGeofenceMasterAssignedRequestCall(@Body GetGeofenceMasterAssignedRequest body, @HeaderMap Map<String, String> headers);

    @POST("mobile/configure/v1/GetGeofenceMasterAssigned")
    Call<GetGeofenceMasterAssignedResponse> handleGetGeofenceListRequestCall(@Body GetGeofenceMasterAssignedRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Config values come from configure/v1, with models in config_values.
     */
    @POST("mobile/configure/v1/configvalues")
    Call<ConfigValuesResponse> handleConfigValuesRequestCall(@Body ConfigValuesRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Fetches one global setting by id. The dropdown call below lists the options.
     */
    @POST("mobile/configure/v1/get-globalsetting-byid")
    Call<GetGlobalSettingResponse> handleGetGlobalSettingRequestCall(@Body GetGlobalSettingRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Takes an untyped body, so the converter serializes whatever object is passed according to
     * its runtime class. A null body still throws, so a caller needing an empty payload must pass
     * something like an empty map.
     */
    @POST("mobile/configure/globalsettings-dropdown")
    Call<GlobalSettingsDropDownResponse> handleGlobalSettingsDropDownRequestCall(@Body Object body, @HeaderMap Map<String, String> headers);

    /**
     * Truck-type-based global settings use their own request model from truck_type_settings.
     */
    @POST("mobile/mobilecustomer/getTruckTypesBasedGlobalSettings")
    Call<GetTrackTypeSettingsResponse> handleTruckTypeGlobalSettings(@Body GetTrackTypeSettingsRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Active goods types on v2 of configure.
     */
    @POST("mobile/configure/v2/getactivegoodstype")
    Call<GoodsTypeResponseNew> handleGoodsTypeRequestCall(@Body GoodsTypeRequestNew body, @HeaderMap Map<String, String> headers);

    /**
     * Drivers for the FR calls; the config and send calls below share the fr_config package.
     */
    @POST("mobile/mobilecustomer/getDriversFr")
    Call<GetDriversFrResponse> handlegetDriversFrAPIRequestCall(@Body GetDriversFrRequest body, @HeaderMap Map<String, String> headers);

    /**
     * FR configuration read, paired with the sendFrRequest call below.
     */
    @POST("mobile/mobilecustomer/getFRConfig")
    Call<FRConfigResponse> handleGetFRConfigRequestCall(@Body FRConfigRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Sends an FR request; the request class is named SendFrRequest and the reply
     * SendFrRequestResponse.
     */
    @POST("mobile/mobilecustomer/v1/sendFrRequest")
    Call<SendFrRequestResponse> handleSendFrRequestCall(@Body SendFrRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Organization listing; creation is the next call.
     */
    @POST("mobile/mobilecustomer/v1/getOrganizationList")
    Call<OrganizationResponse> handleGetAllOrganizationRequestCall(@Body OrganizationRequest body, @HeaderMap Map<String, String> headers);

    /**
     * The response class is spelled AddOrgainizationResponse and is used as it stands.
     */
    @POST("mobile/mobilecustomer/v1/createOrgDetails")
    Call<AddOrgainizationResponse> handleAddOrganizationRequestCall(@Body AddOrganizationRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Organization customer list; the create and delete calls below are on v2.
     */
    @POST("mobile/mobilecustomer/v1/getOrgCustList")
    Call<OrganizationCustomerLocationResponse> handleGetAllOrgCustRequestCall(@Body OrganizationCustomerLocationRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Creates an organization customer location on v2.
     */
    @POST("mobile/mobilecustomer/v2/createOrgCustLocation")
    Call<AddOrganizationCustomerLocationResponse> handleAddcreateOrgCustLocationRequestCall(@Body AddOrganizationCustomerLocationRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Deletes an organization customer location, also on v2.
     */
    @POST("mobile/mobilecustomer/v2/deleteOrgCustLocation")
    Call<DeleteOrganizationCustomerLocationResponse> handleDeleteOrgCustLocationRequestCall(@Body DeleteOrganizationCustomerLocationRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Booking search lives under the route group even though its models are in create_trip.
     */
    @POST("mobile/route/v2/searchbooking")
    Call<SearchBookingResponse> handleSearchbookingRequestCall(@Body SearchBookingRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Touchpoint status updates have their own update_touchpoint models.
     */
    @POST("mobile/mobilecustomer/v1/update-touchpoint-status")
    Call<UpdateTouchPointResponse> handleUpdateTouchPointCall(@Body UpdateTouchPointRequest body, @HeaderMap Map<String, String> headers);

    // Token Generation Api

    @POST("mobile/token/jmrefreshtoken")
    Call<JmTokenResponse> handleJmTokenReqCall(
            @Body JmTokenRequest request, @HeaderMap Map<String, String> headers
    );

    /**
     * Two methods share device_JM. This one names its request class by full package because the
     * same simple name is imported from a different package for the edit call below. Both parse
     * the reply into the same response type.
     */
    @POST("mobile/jmapis/device_JM")
    Call<HarmanApiResponse> handleHarmanAPIRequestCall(@Body com.galsavik.fleetowner.models.harman_api.HarmanApiRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Edit variant on device_JM; it uses the imported request class of the same simple name as the
     * one spelled out in full above.
     */
    @POST("mobile/jmapis/device_JM")
    Call<HarmanApiResponse> handleEditHarmanAPIRequestCall(@Body HarmanApiRequest body, @HeaderMap Map<String, String> headers);

    /**
     * Reads data by device id from configure, with models in edit_vehicle.vssdata.
     */
    @POST("mobile/configure/getvssdatabyDeviceID")
    Call<GetVSSdatabyDeviceIDResponse> handleVssdatabyDeviceIDRequestCall(@Body GetVSSdatabyDeviceIDRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Headers come before the body here. Retrofit ignores parameter position and uses only the
     * annotations, so this behaves like the body-first methods.
     */
    @POST("mobile/jmapis/triggers_JM")
    Call<TriggerResponse> handleMqttTriggerSubScription(@HeaderMap Map<String, String> headers, @Body MqttTriggersRequest body);

    /**
     * Shares its path and request type with the date-update call below. The same endpoint's reply
     * is read as credentials here and as GetAddVehicelDateUpdateResponse there, so callers pick
     * the method by the fields they need.
     */
    @POST("mobile/jmapis/userDevicesWithPdid_JM")
    Call<GetMQTTCredentialsResponse> handleHarmanMQTTCredentialsAPIRequestCall(@Body GetMQTTCredentialsRequest request, @HeaderMap Map<String, String> headers);


    /**
     * Live vehicle status through vehicleStatus_JM, with its own request and response pair.
     */
    @POST("mobile/jmapis/vehicleStatus_JM")
    Call<LiveVehicleStatusResponse> handleHarmanLiveVehicleStatusAPIRequestCall(@Body LiveVehicleStatusRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Same path and request as the credentials call above; only the response class differs.
     */
    @POST("mobile/jmapis/userDevicesWithPdid_JM")
    Call<GetAddVehicelDateUpdateResponse> handleHarmanGetDateUpdateAPIRequestCall(@Body GetMQTTCredentialsRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Trip analysis via tripAnalysis_JM. The TripHistoryRequest body is also used by the ignition
     * trip data call below, which parses a different response.
     */
    @POST("mobile/jmapis/tripAnalysis_JM")
    Call<TripHistotyResponse> handleHarmanTripHistoryAPIRequestCall(@HeaderMap Map<String, String> headers, @Body TripHistoryRequest body);

    /**
     * Reuses the vehicle-and-device count request model, which the vehicle/device status count and
     * alert count calls also send.
     */
    @POST("mobile/dashboard/IgnitionCycleTripsStatusCount")
    Call<IgnitionCycleTripsStatusCountResponse> handleIgnitionCycleTripsStatusCountRequestCall(@Body VehicleAndDeviceStatusCountRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Ignition trip data sends the same TripHistoryRequest as tripAnalysis_JM but reads
     * IgnitionTripHistotyResponse.
     */
    @POST("mobile/dashboard/IgnitionTripsdata")
    Call<IgnitionTripHistotyResponse> handleIgnitionTripHistoryAPIRequestCall(@Body TripHistoryRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Device deletion through deleteDevice_JM. The configure vehicleRemove call further down is a
     * separate path with different models.
     */
    @POST("mobile/jmapis/deleteDevice_JM")
    Call<VehicleDeleteResponse> handleHarmanDeleteVehicleAPIRequestCall(@Body VehicleDeleteRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Both this call and getVehiclesData below parse into GetVehiclesDataResponse, from different
     * paths and request classes.
     */
    @POST("mobile/dashboard/getVSSdata")
    Call<GetVehiclesDataResponse> handleVSSDataAPIRequestCall(@Body GetVSSDataRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Shares GetVehiclesDataResponse with getVSSdata above.
     */
    @POST("mobile/dashboard/getVehiclesData")
    Call<GetVehiclesDataResponse> handlegetVehiclesDataAPIRequestCall(@Body GetVehiclesDataRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Status counts; the request model is shared with the ignition and alert count calls.
     */
    @POST("mobile/dashboard/VehicleAndDeviceStatusCount")
    Call<VehicleAndDeviceStatusCountResponse> handleVehicleDeviceCoutAPIRequestCall(@Body VehicleAndDeviceStatusCountRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Vehicles from the getNetradyneVehicles dashboard path, with models in netradyne_vehicle.
     */
    @POST("mobile/dashboard/getNetradyneVehicles")
    Call<NetradyneVehicleResponse> handlegetNetradyneVehicleCall(@Body NetradyneVehicleRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Video requests post a MultiVideoRequest and read MultiVideoRequestResponse.
     */
    @POST("mobile/dashboard/multi-video-request")
    Call<MultiVideoRequestResponse> handleMultiVideoRequestCall(@Body MultiVideoRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Asset detail on v5 of the tracker group, read as VehicleListResponse.
     */
    @POST("mobile/tracker/v5/getAssetDetail")
    Call<VehicleListResponse> handleVehicleListAPIRequestCall(@Body VehicleListRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Lists whitelisted IMEIs; the next call adds to the whitelist under configure.
     */
    @POST("mobile/tracker/v1/getwhitelistedimeis")
    Call<ImeiListResponse> handleImeiListRequestCall(@Body ImeiListRequest request, @HeaderMap Map<String, String> headers);

    /**
     * IMEI whitelisting sits under configure while the listing above sits under tracker.
     */
    @POST("mobile/configure/v1/imeiwhitelist")
    Call<ImeiWhitelistResponse> handleImeiWhitelistRequestCall(@Body ImeiWhitelistRequest request, @HeaderMap Map<String, String> headers);

    /**
     * This and the numbered copies after it, up to 23, are identical in path, request and
     * response. Every invocation already returns a fresh Call, so the numbers only provide
     * distinct names, and any difference in what they fetch comes from the request each caller
     * builds.
     */
    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall1(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall2(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall3(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall4(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall5(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall6(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall7(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall8(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall9(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall10(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall11(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall12(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall13(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall14(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall15(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);


    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall16(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall17(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall18(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall19(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall20(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall21(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall22(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanAlertResponse> handleReadAlertAPIRequestCall23(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Same readAlertsAPI_JM path and request as the numbered series, but the reply is parsed into
     * the bell-notification model.
     */
    @POST("mobile/jmapis/readAlertsAPI_JM")
    Call<HarmanBellAlertResponse> handleReadAlertBellNotificationRequestCall(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Returns an RxJava Single rather than a Call. The request is sent on each subscription, a 2xx
     * reply is emitted as a parsed GeofenceAlertResponse, and any other status arrives as an
     * HttpException error, so subscribers must handle onError. The Retrofit instance needs an
     * RxJava 2 call adapter factory, since Single comes from io.reactivex.
     */
    @POST("mobile/jmapis/readAlertsAPI_JM")
    Single<GeofenceAlertResponse> handleGeofenceBeachReadAlertAPIRequestCall(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Immobilizer or de-immobilizer data is read with its own request and response pair.
     */
    @POST("mobile/immobilizer/getImmobilizerOrDeImmobilizerData")
    Call<GetImmobilizerOrDeImmobilizerDataRes> handleGetImmobilizerOrDeImmobilizerDataRequestCall(@Body GetImmobilizerOrDeImmobilizerDataReq request, @HeaderMap Map<String, String> headers);

    /**
     * User details come from configure/v1; the parameter name differs from the rest, but the
     * header map works the same way.
     */
    @POST("mobile/configure/v1/GetUserDetails")
    Call<UserDetailsResponse> getUserDetails(@Body UserDetailsRequest userDetailsRequest, @HeaderMap Map<String, String> headerMap);

    /**
     * Vehicles by pdid, from configure/v1 with models in vehicleby_pdid.
     */
    @POST("mobile/configure/v1/getvehiclesby_pdid")
    Call<VehiclesByPdidResponse> getVehiclesByPdidCall(@Body VehiclesByPdidRequest body, @HeaderMap Map<String, String> headerMap);


    /**
     * Declares no body, so Retrofit sends an empty request body with this POST and only the
     * headers go with it. The reply is parsed into CreateTripNowStartDateResponse.
     */
    @POST("mobile/mobilecustomer/getServerCurrentDateTime")
    Call<CreateTripNowStartDateResponse> handleStartDateRequestCall(@HeaderMap Map<String, String> headerMap);

    /**
     * Customer creation on v4, while listing uses v5/getallcustomer.
     */
    @POST("mobile/mobilecustomer/v4/addcustomer")
    Call<AddCustomerResponse> handleAddCustomerRequestCall(@Body AddCustomerRequest body, @HeaderMap Map<String, String> headerMap);


    /**
     * Single form of the read-alerts call: it is sent on subscription and reports non-2xx replies
     * as HttpException errors.
     */
    @POST("mobile/jmapis/readAlertsAPI_JM")
    Single<HarmanAlertResponse> handleReadAlertAPIRequestCallNew1(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Names the same response class as the import, just with its full package, so its signature
     * matches the previous method's. Both return Singles over the same path and request.
     */
    @POST("mobile/jmapis/readAlertsAPI_JM")
    Single<com.galsavik.fleetowner.models.harman_alerts.HarmanAlertResponse> handleReadAlertAPIRequestCallNew2(@Body HarmanAlertRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Single counterpart of the Call-returning get-derived-alerts method declared earlier, with
     * the same path, request and response.
     */
    @POST("mobile/dashboard/v1/get-derived-alerts")
    Single<GetDerivedReportResponse> handleGetDerivedReportAlertsRequestCallNew(@Body GetReportDerivedAlertsRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Add and edit both post to v3/adddriver. The server sees only the body and headers, so
     * whatever distinguishes an edit must be carried in the EditDriverRequest body or in the
     * headers.
     */
    @POST("mobile/configure/v3/adddriver")
    Call<AddDriverResponse> handleAddDriverRequestCall(@Body AddDriverRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * Same path as adding a driver; the reply is parsed into EditDriverResponse.
     */
    @POST("mobile/configure/v3/adddriver")
    Call<EditDriverResponse> handleEditDriverRequestCall(@Body EditDriverRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * Driver removal is on the same v3 version as add and edit.
     */
    @POST("mobile/configure/v3/removedriver")
    Call<DeleteDriverResponse> handleDeleteDriverRequestCall(@Body DeleteDriverRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * Available drivers (v2) and all drivers (v5) both read DriverResponse with the same
     * DriverRequest body; only the path differs.
     */
    @POST("mobile/configure/v2/getavailabledrivers")
    Call<DriverResponse> handleDriverRequestCall(@Body DriverRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * v5 listing of all drivers; it shares models with the v2 available-drivers call.
     */
    @POST("mobile/configure/v5/getalldrivers")
    Call<DriverResponse> handleAllDriverRequestCall(@Body DriverRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * A separate available-drivers list under mobilecustomer with its own getdrivers models,
     * distinct from configure/v2/getavailabledrivers.
     */
    @POST("mobile/mobilecustomer/v1/get_available_drivers_list")
    Call<GetAvailableDriversResponse> getAvailableDriversCallApi(@Body GetAvailableDriversRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * Driver status from configure, with driver_status models.
     */
    @POST("mobile/configure/getdriverstatus")
    Call<GetDriverStatusResponse> getDriverStatus(@Body GetDriverStatusRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * The path is gettype; the models are named GetDrivedType and are used as they stand.
     */
    @POST("mobile/configure/gettype")
    Call<GetDrivedTypeResponse> getTypeCall(@Body GetDrivedTypeRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * The SMS send and the asset-driver status update below both parse into
     * AppBasedTrackingSendingSMSResponse.
     */
    @POST("mobile/mobilecustomer/v1/AppBasedTrackingSendingSMS")
    Call<AppBasedTrackingSendingSMSResponse> handleAppBasedTrackingSendingSMSRequestCall(@Body AppBasedTrackingSendingSMSRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * Status update that reuses the SMS call's response model, with its own request class.
     */
    @POST("mobile/mobilecustomer/v1/UpdateAssetDriverStatus")
    Call<AppBasedTrackingSendingSMSResponse> handleUpdateAssetDriverStatusRequestCall(@Body UpdateAssetDriverStatusRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * Add and edit both post to v5/addcontractor and differ only in the request and response
     * classes serialized.
     */
    @POST("mobile/configure/v5/addcontractor")
    Call<AddContractorResponse> handleAddContractorRequestCall(@Body AddContractorRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * Edit variant on the addcontractor path.
     */
    @POST("mobile/configure/v5/addcontractor")
    Call<EditContractorResponse> handleEditContractorRequestCall(@Body EditContractorRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * Removal is on v4 while add and edit use v5, so the versions must be changed separately.
     */
    @POST("mobile/configure/v4/removecontractor")
    Call<DeleteContractorResponse> handleDeleteContractorRequestCall(@Body DeleteContractorRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * Contractor listing on v5, separate from the get-fleet-contractors call earlier.
     */
    @POST("mobile/configure/v5/getcontractors")
    Call<ContractorsResponse> handleContractorRequestCall(@Body ContractorsRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * Four methods post to v5/addvehicle: add, edit, add without tracker and edit without tracker.
     * Only the request model decides what is serialized, and each reply is parsed into its own
     * response class.
     */
    @POST("mobile/configure/v5/addvehicle")
    Call<AddVehicleResponse> handleAddVehicleRequestCall(@Body AddVehicleRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * Edit variant on addvehicle.
     */
    @POST("mobile/configure/v5/addvehicle")
    Call<EditVehicleResponse> handleEditVehicleRequestCall(@Body EditVehicleRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * No-tracker add, with models from the no_trackers package.
     */
    @POST("mobile/configure/v5/addvehicle")
    Call<AddNoTrackerVehicleResponse> handleNoTrackerAddVehicleRequestCall(@Body AddNoTrackerVehicleRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * No-tracker edit, with models from the edit_no_tracker package.
     */
    @POST("mobile/configure/v5/addvehicle")
    Call<EditNoTrackerVehicleResponse> handleNoTrackerEditVehicleRequestCall(@Body EditNoTrackerVehicleRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * Vehicle removal under configure; the request is DeleteVehicleRequest and the reply
     * DeleteAssetVehicleResponse.
     */
    @POST("mobile/configure/vehicleRemove")
    Call<DeleteAssetVehicleResponse> handleDeleteVehicle(@Body DeleteVehicleRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * Its models sit in delete_vehicle.check_trips_exist, which ties this ongoing-trip check to
     * vehicle deletion.
     */
    @POST("mobile/mobilecustomer/v1/checkingOnGoingCargoTrips")
    Call<CheckCargoTripsResponse> handlecheckingOnGoingCargoTripsCall(@Body CheckCargoTripsRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * Odometer updates share the edit_vehicle package with the vehicle edit models.
     */
    @POST("mobile/configure/updateOdometerReading")
    Call<UpdateOdometerReadingResponse> handleUpdateOdometerReadingRequestCall(@Body UpdateOdometerReadingRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * Dropdown data for adding a vehicle, from configure/v1.
     */
    @POST("mobile/configure/v1/VehicleDropdown")
    Call<AddVehicleDropdownResponse> handleVehicleDropdownRequestCall(@Body AddVehicleDropdownRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * Create (v9 createcargotrip) and edit (v8 updatecargotrip) take the same request model and
     * parse the same MultiTouchpointTripResponse. One model has to serve both endpoints, so a
     * field added for one is also sent to the other.
     */
    @POST("mobile/mobilecustomer/v9/createcargotrip")
    Call<MultiTouchpointTripResponse> handleCreateMultiCargoTripRequestCall(@Body CreateTripNewRequest body, @HeaderMap Map<String, String> headerMap);
    /**
     * Edit variant sharing CreateTripNewRequest with trip creation.
     */
    @POST("mobile/mobilecustomer/v8/updatecargotrip")
    Call<MultiTouchpointTripResponse> handleNewEditTripRequestCall(@Body CreateTripNewRequest body, @HeaderMap Map<String, String> headerMap);

    /**
     * VehicleAlertsData is bound twice: here it is read as the alert details model, and in the
     * next method as GeofenceAlertResponse.
     */
    @POST("mobile/jmDashboard/VehicleAlertsData")
    Call<HarmanAlertResponseNew> handleHarmanAlertsDetailsRequestCall(@Body HarmanAlertRequestNew request, @HeaderMap Map<String, String> headers);

    /**
     * Same path and request as the call above; only the response class differs.
     */
    @POST("mobile/jmDashboard/VehicleAlertsData")
    Call<GeofenceAlertResponse> handleGeofenceHarmanAlertsDetailsRequestCall(@Body HarmanAlertRequestNew request, @HeaderMap Map<String, String> headers);

    /**
     * Alert counts send the shared vehicle-and-device count request.
     */
    @POST("mobile/jmDashboard/VehicleAlertsCount")
    Call<HarmanAlertCountResponse> handleHarmanAlertsCountAPIRequestCall(@Body VehicleAndDeviceStatusCountRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Document type lookup, with models in lookup_document_types.
     */
    @POST("mobile/configure/lookup_document")
    Call<LookUpDocumentTypesResponse> handleUploadDocumentTypesGettingRequestCall(@Body LookUpDocumentTypesRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Vehicle document upload sent as a regular body, not multipart, unlike the multipart upload
     * calls earlier.
     */
    @POST("mobile/configure/v1/vehicleDocsUpload")
    Call<VehicleDocsUploadResponse> handleVehicleDocsUploadeRequestCall(@Body VehicleDocsUploadRequest vehicleDocsUploadRequest, @HeaderMap Map<String, String> headers);
    /**
     * Sends a POST with no body, so Retrofit supplies an empty one and only the headers go with
     * it. The reply is parsed into LookUpDataResponse.
     */
    @POST("mobile/configure/getlookupdata")
    Call<LookUpDataResponse> handleGetLookUpDataRequestCall(@HeaderMap Map<String, String> headers);

}
