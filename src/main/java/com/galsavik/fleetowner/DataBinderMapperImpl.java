/*
 * Maps each data-bound layout of the app to the binding class that wraps its inflated views, for
 * the platform data binding library to call. InnerLayoutIdLookup turns a view's tag string into a
 * layout resource id. INTERNAL_LAYOUT_ID_LOOKUP turns that resource id into a local number from 1
 * to 86. getDataBinder splits those numbers into ranges of 50 and passes each number to one of two
 * switch methods, which check the tag and construct the binding. InnerBrLookup turns binding
 * variable ids back into names, and every table is filled once when its class loads.
 */
package com.galsavik.fleetowner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.databinding.ActivityAddUserBindingImpl;
import com.galsavik.fleetowner.databinding.ActivityAssignEntityBindingImpl;
import com.galsavik.fleetowner.databinding.ActivityAssignGeofenceBindingImpl;
import com.galsavik.fleetowner.databinding.ActivityFleetOwnerAssignedGeofenceBindingImpl;
import com.galsavik.fleetowner.databinding.ActivityFleetOwnerGeofencewiseDetailsBindingImpl;
import com.galsavik.fleetowner.databinding.ActivityFleetownerAlertsBindingImpl;
import com.galsavik.fleetowner.databinding.ActivityFleetownerProfileBindingImpl;
import com.galsavik.fleetowner.databinding.ActivityGlobalSettingBindingImpl;
import com.galsavik.fleetowner.databinding.ActivityNewRolesHierarchyBindingImpl;
import com.galsavik.fleetowner.databinding.ActivityNewUseRolesHierarchyBindingImpl;
import com.galsavik.fleetowner.databinding.ActivityRolePermissionsBindingImpl;
import com.galsavik.fleetowner.databinding.ActivityRolesHierarchyBindingImpl;
import com.galsavik.fleetowner.databinding.ActivityUserBindingImpl;
import com.galsavik.fleetowner.databinding.AddLicencePopupBindingImpl;
import com.galsavik.fleetowner.databinding.AddMoreDevicePopupBindingImpl;
import com.galsavik.fleetowner.databinding.AlertConsigneeSelectionActivityBindingImpl;
import com.galsavik.fleetowner.databinding.AlertHeatMapActivityBindingImpl;
import com.galsavik.fleetowner.databinding.AlertItemBindingImpl;
import com.galsavik.fleetowner.databinding.AlertLocationSelectionActivityBindingImpl;
import com.galsavik.fleetowner.databinding.AlertMaterialSelectionActivityBindingImpl;
import com.galsavik.fleetowner.databinding.AlertRouteSelectionActivityBindingImpl;
import com.galsavik.fleetowner.databinding.AlertSelectionActivityBindingImpl;
import com.galsavik.fleetowner.databinding.AlertTransportSelectionActivityBindingImpl;
import com.galsavik.fleetowner.databinding.AlertVehicleItemBindingImpl;
import com.galsavik.fleetowner.databinding.AlertVehicleSelectionActivityBindingImpl;
import com.galsavik.fleetowner.databinding.AmazonDeviceAddActivityBindingImpl;
import com.galsavik.fleetowner.databinding.AmazonDeviceGPSTrackerFragmentBindingImpl;
import com.galsavik.fleetowner.databinding.AmazonDeviceListActivityBindingImpl;
import com.galsavik.fleetowner.databinding.AmazonDeviceListItemBindingImpl;
import com.galsavik.fleetowner.databinding.AmazonDeviceTabLayoutActivityBindingImpl;
import com.galsavik.fleetowner.databinding.AmazonDeviceVoiceBoxFragmentBindingImpl;
import com.galsavik.fleetowner.databinding.AttensionPopupBindingImpl;
import com.galsavik.fleetowner.databinding.ContactUsActivityBindingImpl;
import com.galsavik.fleetowner.databinding.FleetOwnerAddAlertsActivityBindingImpl;
import com.galsavik.fleetowner.databinding.FleetOwnerAssignVehilceToGeofenceActivityBindingImpl;
import com.galsavik.fleetowner.databinding.FleetOwnerGeofenceActivityBindingImpl;
import com.galsavik.fleetowner.databinding.FleetOwnerGeofenceTraversingActivityBindingImpl;
import com.galsavik.fleetowner.databinding.FleetOwnerOngoingLiveAlertsNewActivityBindingImpl;
import com.galsavik.fleetowner.databinding.GenerateReportsActivityBindingImpl;
import com.galsavik.fleetowner.databinding.GeofenceFleetCountItemBindingImpl;
import com.galsavik.fleetowner.databinding.GeofenceItemBindingImpl;
import com.galsavik.fleetowner.databinding.GeofenceSelectionActivityBindingImpl;
import com.galsavik.fleetowner.databinding.GeofenceVehicleItemBindingImpl;
import com.galsavik.fleetowner.databinding.GlobalSetingTagActivityBindingImpl;
import com.galsavik.fleetowner.databinding.GlobalSettingItemBindingImpl;
import com.galsavik.fleetowner.databinding.GlobalSettingVehicalBindingImpl;
import com.galsavik.fleetowner.databinding.GlobalSettingVehicalTypeBindingImpl;
import com.galsavik.fleetowner.databinding.HelpActivityBindingImpl;
import com.galsavik.fleetowner.databinding.IgnitionLogsItemBindingImpl;
import com.galsavik.fleetowner.databinding.ImmobilizerDataBindingImpl;
import com.galsavik.fleetowner.databinding.LicenceItemBindingImpl;
import com.galsavik.fleetowner.databinding.LicenceListActivityBindingImpl;
import com.galsavik.fleetowner.databinding.LocationItemBindingImpl;
import com.galsavik.fleetowner.databinding.LogsActivityBindingImpl;
import com.galsavik.fleetowner.databinding.LogsAlertItemBindingImpl;
import com.galsavik.fleetowner.databinding.LogsDialogBindingImpl;
import com.galsavik.fleetowner.databinding.LogsTripHistoryItemBindingImpl;
import com.galsavik.fleetowner.databinding.MultiTouchPointTripDetailsActivityBindingImpl;
import com.galsavik.fleetowner.databinding.OverSpeedLimitActivityBindingImpl;
import com.galsavik.fleetowner.databinding.PDFViewActivityBindingImpl;
import com.galsavik.fleetowner.databinding.PlayingRequestVideoActivityBindingImpl;
import com.galsavik.fleetowner.databinding.PlayingVideoActivityBindingImpl;
import com.galsavik.fleetowner.databinding.PlayingVideoButtonBindingImpl;
import com.galsavik.fleetowner.databinding.PoiDialogBindingImpl;
import com.galsavik.fleetowner.databinding.ReportsActivityBindingImpl;
import com.galsavik.fleetowner.databinding.ReportsItemBindingImpl;
import com.galsavik.fleetowner.databinding.TagListItemBindingImpl;
import com.galsavik.fleetowner.databinding.TouchPointItemBindingImpl;
import com.galsavik.fleetowner.databinding.TrackingHistoryActivityBindingImpl;
import com.galsavik.fleetowner.databinding.TripAlertItemBindingImpl;
import com.galsavik.fleetowner.databinding.TripHistoryItemBindingImpl;
import com.galsavik.fleetowner.databinding.UserItemBindingImpl;
import com.galsavik.fleetowner.databinding.VehicalSelectListItemBindingImpl;
import com.galsavik.fleetowner.databinding.VehicalTypeListItemBindingImpl;
import com.galsavik.fleetowner.databinding.VehicleDetailsActivityBindingImpl;
import com.galsavik.fleetowner.databinding.VehicleRequestItemBindingImpl;
import com.galsavik.fleetowner.databinding.VideoAlertsActivityBindingImpl;
import com.galsavik.fleetowner.databinding.VideoAlertsFragmentBindingImpl;
import com.galsavik.fleetowner.databinding.VideoAlertsListActivityBindingImpl;
import com.galsavik.fleetowner.databinding.VideoAlertsListItemBindingImpl;
import com.galsavik.fleetowner.databinding.VideoAlertsMapActivityBindingImpl;
import com.galsavik.fleetowner.databinding.VideoAlertsMenuActivityBindingImpl;
import com.galsavik.fleetowner.databinding.VideoQuotaFragmentBindingImpl;
import com.galsavik.fleetowner.databinding.VideoRequestActivityBindingImpl;
import com.galsavik.fleetowner.databinding.VideoRequestsFragmentBindingImpl;
import com.galsavik.fleetowner.databinding.VideoViewActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds three lookups that must agree: the tag strings in InnerLayoutIdLookup, the resource keys
 * in INTERNAL_LAYOUT_ID_LOOKUP and the case labels in the two switch methods all describe the same
 * 86 layouts. Adding a layout takes a new constant, a put in each table and a case in the switch
 * method its number routes to. If a put is left out, getDataBinder returns null or getLayoutId
 * returns 0 for that layout. If a case is left out, the lookup succeeds but the switch falls
 * through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats anything not above 0 as an unknown layout. The numbers run
   * without gaps up to 86, which is what lets a single integer division pick the switch method.
   */
  private static final int LAYOUT_ACTIVITYADDUSER = 1;

  private static final int LAYOUT_ACTIVITYALERTCONSIGNEESELECTIONLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYALERTHEATMAP = 3;

  private static final int LAYOUT_ACTIVITYALERTLOCATIONSELECTIONLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYALERTMATERIALSELECTIONLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYALERTROUTESELECTIONLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYALERTSELECTIONLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYALERTTRANSPORTSELECTIONLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYALERTVEHICLESELECTIONLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYASSIGNENTITY = 10;

  private static final int LAYOUT_ACTIVITYASSIGNGEOFENCE = 11;

  private static final int LAYOUT_ACTIVITYFLEETOWNERASSIGNVEHICLETOGEOFENCE = 12;

  private static final int LAYOUT_ACTIVITYFLEETOWNERASSIGNEDGEOFENCE = 13;

  private static final int LAYOUT_ACTIVITYFLEETOWNERGEOFENCE = 14;

  private static final int LAYOUT_ACTIVITYFLEETOWNERGEOFENCETRAVERSING = 15;

  private static final int LAYOUT_ACTIVITYFLEETOWNERGEOFENCEWISEDETAILS = 16;

  private static final int LAYOUT_ACTIVITYFLEETOWNERVEHICLEDETAILS = 17;

  private static final int LAYOUT_ACTIVITYFLEETOWNERADDALERTS = 18;

  private static final int LAYOUT_ACTIVITYFLEETOWNERALERTS = 19;

  private static final int LAYOUT_ACTIVITYFLEETOWNERONGOINGLIVENEWALERTS = 20;

  private static final int LAYOUT_ACTIVITYFLEETOWNERPROFILE = 21;

  private static final int LAYOUT_ACTIVITYGENERATEREPORTS = 22;

  private static final int LAYOUT_ACTIVITYGEOFENCESELECTIONLAYOUT = 23;

  private static final int LAYOUT_ACTIVITYGLOBALSETTING = 24;

  private static final int LAYOUT_ACTIVITYGLOBALSETTINGTAG = 25;

  private static final int LAYOUT_ACTIVITYGLOBALSETTINGVEHICAL = 26;

  private static final int LAYOUT_ACTIVITYGLOBALSETTINGVEHICALTYPE = 27;

  private static final int LAYOUT_ACTIVITYHELP = 28;

  private static final int LAYOUT_ACTIVITYLICENCELIST = 29;

  private static final int LAYOUT_ACTIVITYLOGS = 30;

  private static final int LAYOUT_ACTIVITYNEWROLESHIERARCHY = 31;

  private static final int LAYOUT_ACTIVITYNEWUSEROLESHIERARCHY = 32;

  private static final int LAYOUT_ACTIVITYOVERSPEEDLIMIT = 33;

  private static final int LAYOUT_ACTIVITYPLAYINGREQUESTVIDEO = 34;

  private static final int LAYOUT_ACTIVITYPLAYINGVIDEO = 35;

  private static final int LAYOUT_ACTIVITYREPORTS = 36;

  private static final int LAYOUT_ACTIVITYROLEPERMISSIONS = 37;

  private static final int LAYOUT_ACTIVITYROLESHIERARCHY = 38;

  private static final int LAYOUT_ACTIVITYTOUCHPOINTDETAILS = 39;

  private static final int LAYOUT_ACTIVITYTRACKINGHISTORY = 40;

  private static final int LAYOUT_ACTIVITYUSER = 41;

  private static final int LAYOUT_ACTIVITYVIDEOALERTS = 42;

  private static final int LAYOUT_ACTIVITYVIDEOALERTSLIST = 43;

  private static final int LAYOUT_ACTIVITYVIDEOALERTSMAP = 44;

  private static final int LAYOUT_ACTIVITYVIDEOALERTSMENU = 45;

  private static final int LAYOUT_ACTIVITYVIDEOREQUESTS = 46;

  private static final int LAYOUT_ADDLICENCEDIALOGLAYOUT = 47;

  private static final int LAYOUT_ADDMOREDEVICELAYOUT = 48;

  private static final int LAYOUT_ALERTGEOFENCEFLEETCOUNTITEM = 49;

  /**
   * Highest number sent to internalGetViewDataBinding0, since (50 - 1) / 50 is 0. The next
   * constant, 51, gives (51 - 1) / 50 = 1 and belongs in internalGetViewDataBinding1. Renumbering
   * that moves a layout across this boundary must also move its case to the other method.
   */
  private static final int LAYOUT_ALERTITEM = 50;

  private static final int LAYOUT_ALERTLOCATIONITEM = 51;

  private static final int LAYOUT_ALERTVEHICLEITEM = 52;

  private static final int LAYOUT_AMAZONDEVICEGPSTRACKERADDACTIVITY = 53;

  private static final int LAYOUT_AMAZONDEVICEGPSTRACKERFRAGMENT = 54;

  private static final int LAYOUT_AMAZONDEVICETABLAYOUTACTIVITY = 55;

  private static final int LAYOUT_AMAZONDEVICEVOICBOXFRAGMENT = 56;

  private static final int LAYOUT_AMAZONPDFVIEWACTIVITY = 57;

  private static final int LAYOUT_AMAZONVIDEOPLAYERACTIVITY = 58;

  private static final int LAYOUT_AMOZANDEVICELISTACTIVITY = 59;

  private static final int LAYOUT_AMOZANDEVICEROW = 60;

  private static final int LAYOUT_ATTENSIONDIALOG = 61;

  private static final int LAYOUT_CONTACTUSACTIVITY = 62;

  private static final int LAYOUT_FLEETOWNERVERTICALTOUCHPOINTITEMNEW = 63;

  private static final int LAYOUT_FRAGMENTVIDEOALERTS = 64;

  private static final int LAYOUT_FRAGMENTVIDEOQUOTA = 65;

  private static final int LAYOUT_FRAGMENTVIDEOREQUESTS = 66;

  private static final int LAYOUT_GEOFENCEITEM = 67;

  private static final int LAYOUT_GEOFENCEVEHICLESITEM = 68;

  private static final int LAYOUT_GLOBALSETTINGITEMS = 69;

  private static final int LAYOUT_IGNITIONLOGSITEMLAYOUT = 70;

  private static final int LAYOUT_LICENCELAYOUTITEM = 71;

  private static final int LAYOUT_LOGSALERTSITEMLAYOUT = 72;

  private static final int LAYOUT_LOGSDIALOGLAYOUT = 73;

  private static final int LAYOUT_LOGSTRIPHISTORYITEMLAYOUT = 74;

  private static final int LAYOUT_OTPVERIFICATIONOFIMMOBILIZERDIALOGLAYOUT = 75;

  private static final int LAYOUT_PLAYVIDEOBUTTONSITEAM = 76;

  private static final int LAYOUT_POIDIALOG = 77;

  private static final int LAYOUT_REPORTSITEMLAYOUT = 78;

  private static final int LAYOUT_TAGLISTITEM = 79;

  private static final int LAYOUT_TRIPALERTSITEMLAYOUT = 80;

  private static final int LAYOUT_TRIPHISTORYITEMLAYOUT = 81;

  private static final int LAYOUT_USERITEM = 82;

  private static final int LAYOUT_VEHICALSELECTITEM = 83;

  private static final int LAYOUT_VEHICALTYPELISTITEM = 84;

  private static final int LAYOUT_VIDEOALERTSLISTITEMLAYOUT = 85;

  /**
   * Last local number. It equals the starting capacity of 86 given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.sKeys, and both containers grow past that size. A new layout
   * numbered 87 still routes to the second method, since (87 - 1) / 50 = 1. Number 101 would give
   * 2, match no case in getDataBinder and return null.
   */
  private static final int LAYOUT_VIDEOREQUESTITEMLAYOUT = 86;

  /**
   * Maps an R.layout resource id to its local number. Resource ids are assigned at build time and
   * are far apart, so they cannot index an array directly. SparseIntArray keeps its keys sorted,
   * finds them by binary search and yields 0 for an id never put here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Each put pairs one layout resource with its constant, and that pairing decides which switch
    // case, and so which binding class, the resource reaches. Pairing a resource with another
    // layout's constant would not fail at lookup. It would fail in that case's tag check, which
    // compares against the other layout's tag string and throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_user, LAYOUT_ACTIVITYADDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_consignee_selection_layout, LAYOUT_ACTIVITYALERTCONSIGNEESELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_heat_map, LAYOUT_ACTIVITYALERTHEATMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_location_selection_layout, LAYOUT_ACTIVITYALERTLOCATIONSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_material_selection_layout, LAYOUT_ACTIVITYALERTMATERIALSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_route_selection_layout, LAYOUT_ACTIVITYALERTROUTESELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_selection_layout, LAYOUT_ACTIVITYALERTSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_transport_selection_layout, LAYOUT_ACTIVITYALERTTRANSPORTSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_vehicle_selection_layout, LAYOUT_ACTIVITYALERTVEHICLESELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_entity, LAYOUT_ACTIVITYASSIGNENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_geofence, LAYOUT_ACTIVITYASSIGNGEOFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fleet_owner_assign_vehicle_to_geofence, LAYOUT_ACTIVITYFLEETOWNERASSIGNVEHICLETOGEOFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fleet_owner_assigned_geofence, LAYOUT_ACTIVITYFLEETOWNERASSIGNEDGEOFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fleet_owner_geofence, LAYOUT_ACTIVITYFLEETOWNERGEOFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fleet_owner_geofence_traversing, LAYOUT_ACTIVITYFLEETOWNERGEOFENCETRAVERSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fleet_owner_geofencewise_details, LAYOUT_ACTIVITYFLEETOWNERGEOFENCEWISEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fleet_owner_vehicle_details, LAYOUT_ACTIVITYFLEETOWNERVEHICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fleetowner_addalerts, LAYOUT_ACTIVITYFLEETOWNERADDALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fleetowner_alerts, LAYOUT_ACTIVITYFLEETOWNERALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fleetowner_ongoing_live_new_alerts, LAYOUT_ACTIVITYFLEETOWNERONGOINGLIVENEWALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fleetowner_profile, LAYOUT_ACTIVITYFLEETOWNERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generate_reports, LAYOUT_ACTIVITYGENERATEREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_geofence_selection_layout, LAYOUT_ACTIVITYGEOFENCESELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_setting, LAYOUT_ACTIVITYGLOBALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_setting_tag, LAYOUT_ACTIVITYGLOBALSETTINGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_setting_vehical, LAYOUT_ACTIVITYGLOBALSETTINGVEHICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_setting_vehical_type, LAYOUT_ACTIVITYGLOBALSETTINGVEHICALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_licence_list, LAYOUT_ACTIVITYLICENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logs, LAYOUT_ACTIVITYLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_roles_hierarchy, LAYOUT_ACTIVITYNEWROLESHIERARCHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_use_roles_hierarchy, LAYOUT_ACTIVITYNEWUSEROLESHIERARCHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_over_speed_limit, LAYOUT_ACTIVITYOVERSPEEDLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playing_request_video, LAYOUT_ACTIVITYPLAYINGREQUESTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playing_video, LAYOUT_ACTIVITYPLAYINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports, LAYOUT_ACTIVITYREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_permissions, LAYOUT_ACTIVITYROLEPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roles_hierarchy, LAYOUT_ACTIVITYROLESHIERARCHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_touch_point_details, LAYOUT_ACTIVITYTOUCHPOINTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracking_history, LAYOUT_ACTIVITYTRACKINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_alerts, LAYOUT_ACTIVITYVIDEOALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_alerts_list, LAYOUT_ACTIVITYVIDEOALERTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_alerts_map, LAYOUT_ACTIVITYVIDEOALERTSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_alerts_menu, LAYOUT_ACTIVITYVIDEOALERTSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_requests, LAYOUT_ACTIVITYVIDEOREQUESTS);
    // Names from here on no longer begin with activity_, but the numbering carries on at 47
    // without a gap. Local numbers depend only on position in this sequence, not on the kind of
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_licence_dialog_layout, LAYOUT_ADDLICENCEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_more_device_layout, LAYOUT_ADDMOREDEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_geofence_fleetcount_item, LAYOUT_ALERTGEOFENCEFLEETCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_item, LAYOUT_ALERTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_location_item, LAYOUT_ALERTLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_vehicle_item, LAYOUT_ALERTVEHICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amazon_device_gpstracker_add_activity, LAYOUT_AMAZONDEVICEGPSTRACKERADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amazon_device_gpstracker_fragment, LAYOUT_AMAZONDEVICEGPSTRACKERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amazon_device_tablayout_activity, LAYOUT_AMAZONDEVICETABLAYOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amazon_device_voicbox_fragment, LAYOUT_AMAZONDEVICEVOICBOXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amazon_pdf_view_activity, LAYOUT_AMAZONPDFVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amazon_video_player_activity, LAYOUT_AMAZONVIDEOPLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amozan_device_list_activity, LAYOUT_AMOZANDEVICELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amozan_device_row, LAYOUT_AMOZANDEVICEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attension_dialog, LAYOUT_ATTENSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_activity, LAYOUT_CONTACTUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fleetowner_vertical_touch_point_item_new, LAYOUT_FLEETOWNERVERTICALTOUCHPOINTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_alerts, LAYOUT_FRAGMENTVIDEOALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_quota, LAYOUT_FRAGMENTVIDEOQUOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_requests, LAYOUT_FRAGMENTVIDEOREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_item, LAYOUT_GEOFENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_vehicles_item, LAYOUT_GEOFENCEVEHICLESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_setting_items, LAYOUT_GLOBALSETTINGITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ignition_logs_item_layout, LAYOUT_IGNITIONLOGSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.licence_layout_item, LAYOUT_LICENCELAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logs_alerts_item_layout, LAYOUT_LOGSALERTSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logs_dialog_layout, LAYOUT_LOGSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logs_trip_history_item_layout, LAYOUT_LOGSTRIPHISTORYITEMLAYOUT);
    // A resource id put twice keeps only the last value, so every layout here must appear once.
    // Duplicate puts would leave one constant unreachable from any resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_verification_of_immobilizer_dialog_layout, LAYOUT_OTPVERIFICATIONOFIMMOBILIZERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_video_buttons_iteam, LAYOUT_PLAYVIDEOBUTTONSITEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_dialog, LAYOUT_POIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reports_item_layout, LAYOUT_REPORTSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_list_item, LAYOUT_TAGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_alerts_item_layout, LAYOUT_TRIPALERTSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_history_item_layout, LAYOUT_TRIPHISTORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item, LAYOUT_USERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehical_select_item, LAYOUT_VEHICALSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehical_type_list_item, LAYOUT_VEHICALTYPELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_alerts_list_item_layout, LAYOUT_VIDEOALERTSLISTITEMLAYOUT);
    // Final put, local number 86. After the block runs the table holds one key per LAYOUT_
    // constant, 86 in all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_request_item_layout, LAYOUT_VIDEOREQUESTITEMLAYOUT);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case compares the view's tag with the
   * string that layout's views are expected to carry, of the form layout/<name>_0. The literal is
   * the receiver of equals, so a tag of another type or another layout's string just fails the
   * test. That case then throws IllegalArgumentException naming the layout and the tag received. A
   * match constructs the binding class with the caller's component and view.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // For example, a view whose tag is layout/activity_add_user_0 gets an
      // ActivityAddUserBindingImpl. The same layout number with any other tag throws instead of
      // building a binding.
      case  LAYOUT_ACTIVITYADDUSER: {
        if ("layout/activity_add_user_0".equals(tag)) {
          return new ActivityAddUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_user is invalid. Received: " + tag);
      }
      // Binding class names do not always follow layout names.
      // activity_alert_consignee_selection_layout is bound by
      // AlertConsigneeSelectionActivityBindingImpl, so this case is where the two names are
      // linked.
      case  LAYOUT_ACTIVITYALERTCONSIGNEESELECTIONLAYOUT: {
        if ("layout/activity_alert_consignee_selection_layout_0".equals(tag)) {
          return new AlertConsigneeSelectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_consignee_selection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALERTHEATMAP: {
        if ("layout/activity_alert_heat_map_0".equals(tag)) {
          return new AlertHeatMapActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_heat_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALERTLOCATIONSELECTIONLAYOUT: {
        if ("layout/activity_alert_location_selection_layout_0".equals(tag)) {
          return new AlertLocationSelectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_location_selection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALERTMATERIALSELECTIONLAYOUT: {
        if ("layout/activity_alert_material_selection_layout_0".equals(tag)) {
          return new AlertMaterialSelectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_material_selection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALERTROUTESELECTIONLAYOUT: {
        if ("layout/activity_alert_route_selection_layout_0".equals(tag)) {
          return new AlertRouteSelectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_route_selection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALERTSELECTIONLAYOUT: {
        if ("layout/activity_alert_selection_layout_0".equals(tag)) {
          return new AlertSelectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_selection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALERTTRANSPORTSELECTIONLAYOUT: {
        if ("layout/activity_alert_transport_selection_layout_0".equals(tag)) {
          return new AlertTransportSelectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_transport_selection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALERTVEHICLESELECTIONLAYOUT: {
        if ("layout/activity_alert_vehicle_selection_layout_0".equals(tag)) {
          return new AlertVehicleSelectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_vehicle_selection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSIGNENTITY: {
        if ("layout/activity_assign_entity_0".equals(tag)) {
          return new ActivityAssignEntityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_entity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSIGNGEOFENCE: {
        if ("layout/activity_assign_geofence_0".equals(tag)) {
          return new ActivityAssignGeofenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assign_geofence is invalid. Received: " + tag);
      }
      // activity_fleet_owner_assign_vehicle_to_geofence is bound by
      // FleetOwnerAssignVehilceToGeofenceActivityBindingImpl. The class name must be written
      // exactly as it stands, because the constructor call resolves to that class.
      case  LAYOUT_ACTIVITYFLEETOWNERASSIGNVEHICLETOGEOFENCE: {
        if ("layout/activity_fleet_owner_assign_vehicle_to_geofence_0".equals(tag)) {
          return new FleetOwnerAssignVehilceToGeofenceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_owner_assign_vehicle_to_geofence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLEETOWNERASSIGNEDGEOFENCE: {
        if ("layout/activity_fleet_owner_assigned_geofence_0".equals(tag)) {
          return new ActivityFleetOwnerAssignedGeofenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_owner_assigned_geofence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLEETOWNERGEOFENCE: {
        if ("layout/activity_fleet_owner_geofence_0".equals(tag)) {
          return new FleetOwnerGeofenceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_owner_geofence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLEETOWNERGEOFENCETRAVERSING: {
        if ("layout/activity_fleet_owner_geofence_traversing_0".equals(tag)) {
          return new FleetOwnerGeofenceTraversingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_owner_geofence_traversing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLEETOWNERGEOFENCEWISEDETAILS: {
        if ("layout/activity_fleet_owner_geofencewise_details_0".equals(tag)) {
          return new ActivityFleetOwnerGeofencewiseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_owner_geofencewise_details is invalid. Received: " + tag);
      }
      // activity_fleet_owner_vehicle_details is bound by VehicleDetailsActivityBindingImpl.
      // Renaming either the layout or the class means changing the tag literal, the message or the
      // constructor call here, together with the matching puts in both tables.
      case  LAYOUT_ACTIVITYFLEETOWNERVEHICLEDETAILS: {
        if ("layout/activity_fleet_owner_vehicle_details_0".equals(tag)) {
          return new VehicleDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_owner_vehicle_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLEETOWNERADDALERTS: {
        if ("layout/activity_fleetowner_addalerts_0".equals(tag)) {
          return new FleetOwnerAddAlertsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleetowner_addalerts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLEETOWNERALERTS: {
        if ("layout/activity_fleetowner_alerts_0".equals(tag)) {
          return new ActivityFleetownerAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleetowner_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLEETOWNERONGOINGLIVENEWALERTS: {
        if ("layout/activity_fleetowner_ongoing_live_new_alerts_0".equals(tag)) {
          return new FleetOwnerOngoingLiveAlertsNewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleetowner_ongoing_live_new_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLEETOWNERPROFILE: {
        if ("layout/activity_fleetowner_profile_0".equals(tag)) {
          return new ActivityFleetownerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleetowner_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERATEREPORTS: {
        if ("layout/activity_generate_reports_0".equals(tag)) {
          return new GenerateReportsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generate_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGEOFENCESELECTIONLAYOUT: {
        if ("layout/activity_geofence_selection_layout_0".equals(tag)) {
          return new GeofenceSelectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_geofence_selection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGLOBALSETTING: {
        if ("layout/activity_global_setting_0".equals(tag)) {
          return new ActivityGlobalSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_global_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGLOBALSETTINGTAG: {
        if ("layout/activity_global_setting_tag_0".equals(tag)) {
          return new GlobalSetingTagActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_global_setting_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGLOBALSETTINGVEHICAL: {
        if ("layout/activity_global_setting_vehical_0".equals(tag)) {
          return new GlobalSettingVehicalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_global_setting_vehical is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGLOBALSETTINGVEHICALTYPE: {
        if ("layout/activity_global_setting_vehical_type_0".equals(tag)) {
          return new GlobalSettingVehicalTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_global_setting_vehical_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new HelpActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLICENCELIST: {
        if ("layout/activity_licence_list_0".equals(tag)) {
          return new LicenceListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_licence_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGS: {
        if ("layout/activity_logs_0".equals(tag)) {
          return new LogsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWROLESHIERARCHY: {
        if ("layout/activity_new_roles_hierarchy_0".equals(tag)) {
          return new ActivityNewRolesHierarchyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_roles_hierarchy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWUSEROLESHIERARCHY: {
        if ("layout/activity_new_use_roles_hierarchy_0".equals(tag)) {
          return new ActivityNewUseRolesHierarchyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_use_roles_hierarchy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERSPEEDLIMIT: {
        if ("layout/activity_over_speed_limit_0".equals(tag)) {
          return new OverSpeedLimitActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_over_speed_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYINGREQUESTVIDEO: {
        if ("layout/activity_playing_request_video_0".equals(tag)) {
          return new PlayingRequestVideoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_playing_request_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYINGVIDEO: {
        if ("layout/activity_playing_video_0".equals(tag)) {
          return new PlayingVideoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_playing_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTS: {
        if ("layout/activity_reports_0".equals(tag)) {
          return new ReportsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROLEPERMISSIONS: {
        if ("layout/activity_role_permissions_0".equals(tag)) {
          return new ActivityRolePermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role_permissions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROLESHIERARCHY: {
        if ("layout/activity_roles_hierarchy_0".equals(tag)) {
          return new ActivityRolesHierarchyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roles_hierarchy is invalid. Received: " + tag);
      }
      // activity_touch_point_details is bound by MultiTouchPointTripDetailsActivityBindingImpl.
      // Searching for the layout name in these cases is the way to find which class a layout binds
      // to.
      case  LAYOUT_ACTIVITYTOUCHPOINTDETAILS: {
        if ("layout/activity_touch_point_details_0".equals(tag)) {
          return new MultiTouchPointTripDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_touch_point_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACKINGHISTORY: {
        if ("layout/activity_tracking_history_0".equals(tag)) {
          return new TrackingHistoryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tracking_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSER: {
        if ("layout/activity_user_0".equals(tag)) {
          return new ActivityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOALERTS: {
        if ("layout/activity_video_alerts_0".equals(tag)) {
          return new VideoAlertsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOALERTSLIST: {
        if ("layout/activity_video_alerts_list_0".equals(tag)) {
          return new VideoAlertsListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_alerts_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOALERTSMAP: {
        if ("layout/activity_video_alerts_map_0".equals(tag)) {
          return new VideoAlertsMapActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_alerts_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOALERTSMENU: {
        if ("layout/activity_video_alerts_menu_0".equals(tag)) {
          return new VideoAlertsMenuActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_alerts_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOREQUESTS: {
        if ("layout/activity_video_requests_0".equals(tag)) {
          return new VideoRequestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_requests is invalid. Received: " + tag);
      }
      // add_licence_dialog_layout is bound by AddLicencePopupBindingImpl. As in the other cases,
      // the tag literal carries the layout name, not the class name.
      case  LAYOUT_ADDLICENCEDIALOGLAYOUT: {
        if ("layout/add_licence_dialog_layout_0".equals(tag)) {
          return new AddLicencePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_licence_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDMOREDEVICELAYOUT: {
        if ("layout/add_more_device_layout_0".equals(tag)) {
          return new AddMoreDevicePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_more_device_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTGEOFENCEFLEETCOUNTITEM: {
        if ("layout/alert_geofence_fleetcount_item_0".equals(tag)) {
          return new GeofenceFleetCountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_geofence_fleetcount_item is invalid. Received: " + tag);
      }
      // Last case of the first method, local number 50. Its tag check and exception follow the
      // same pattern as every other case.
      case  LAYOUT_ALERTITEM: {
        if ("layout/alert_item_0".equals(tag)) {
          return new AlertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this method. getDataBinder routes only 1 to 50
    // here and every one of those has a case, so with the tables in step callers get a binding or
    // an exception, not this null.
    return null;
  }

  /**
   * Same check-then-construct pattern as internalGetViewDataBinding0, for local numbers 51 to 86.
   * A number from the first range passed here would match no case and return null, so routing and
   * case placement must stay in step.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // alert_location_item is bound by LocationItemBindingImpl. The word alert appears in the
      // layout name but not in the class name.
      case  LAYOUT_ALERTLOCATIONITEM: {
        if ("layout/alert_location_item_0".equals(tag)) {
          return new LocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTVEHICLEITEM: {
        if ("layout/alert_vehicle_item_0".equals(tag)) {
          return new AlertVehicleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_vehicle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AMAZONDEVICEGPSTRACKERADDACTIVITY: {
        if ("layout/amazon_device_gpstracker_add_activity_0".equals(tag)) {
          return new AmazonDeviceAddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amazon_device_gpstracker_add_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_AMAZONDEVICEGPSTRACKERFRAGMENT: {
        if ("layout/amazon_device_gpstracker_fragment_0".equals(tag)) {
          return new AmazonDeviceGPSTrackerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amazon_device_gpstracker_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AMAZONDEVICETABLAYOUTACTIVITY: {
        if ("layout/amazon_device_tablayout_activity_0".equals(tag)) {
          return new AmazonDeviceTabLayoutActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amazon_device_tablayout_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_AMAZONDEVICEVOICBOXFRAGMENT: {
        if ("layout/amazon_device_voicbox_fragment_0".equals(tag)) {
          return new AmazonDeviceVoiceBoxFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amazon_device_voicbox_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AMAZONPDFVIEWACTIVITY: {
        if ("layout/amazon_pdf_view_activity_0".equals(tag)) {
          return new PDFViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amazon_pdf_view_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_AMAZONVIDEOPLAYERACTIVITY: {
        if ("layout/amazon_video_player_activity_0".equals(tag)) {
          return new VideoViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amazon_video_player_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_AMOZANDEVICELISTACTIVITY: {
        if ("layout/amozan_device_list_activity_0".equals(tag)) {
          return new AmazonDeviceListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amozan_device_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_AMOZANDEVICEROW: {
        if ("layout/amozan_device_row_0".equals(tag)) {
          return new AmazonDeviceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amozan_device_row is invalid. Received: " + tag);
      }
      // attension_dialog is bound by AttensionPopupBindingImpl. The tag literal and the error
      // message both use the layout name exactly as spelled in the resource.
      case  LAYOUT_ATTENSIONDIALOG: {
        if ("layout/attension_dialog_0".equals(tag)) {
          return new AttensionPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attension_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTUSACTIVITY: {
        if ("layout/contact_us_activity_0".equals(tag)) {
          return new ContactUsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_us_activity is invalid. Received: " + tag);
      }
      // fleetowner_vertical_touch_point_item_new is bound by TouchPointItemBindingImpl. Only the
      // tag literal ties the two together.
      case  LAYOUT_FLEETOWNERVERTICALTOUCHPOINTITEMNEW: {
        if ("layout/fleetowner_vertical_touch_point_item_new_0".equals(tag)) {
          return new TouchPointItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fleetowner_vertical_touch_point_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOALERTS: {
        if ("layout/fragment_video_alerts_0".equals(tag)) {
          return new VideoAlertsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOQUOTA: {
        if ("layout/fragment_video_quota_0".equals(tag)) {
          return new VideoQuotaFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_quota is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOREQUESTS: {
        if ("layout/fragment_video_requests_0".equals(tag)) {
          return new VideoRequestsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_GEOFENCEITEM: {
        if ("layout/geofence_item_0".equals(tag)) {
          return new GeofenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for geofence_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GEOFENCEVEHICLESITEM: {
        if ("layout/geofence_vehicles_item_0".equals(tag)) {
          return new GeofenceVehicleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for geofence_vehicles_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALSETTINGITEMS: {
        if ("layout/global_setting_items_0".equals(tag)) {
          return new GlobalSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_setting_items is invalid. Received: " + tag);
      }
      case  LAYOUT_IGNITIONLOGSITEMLAYOUT: {
        if ("layout/ignition_logs_item_layout_0".equals(tag)) {
          return new IgnitionLogsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ignition_logs_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LICENCELAYOUTITEM: {
        if ("layout/licence_layout_item_0".equals(tag)) {
          return new LicenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for licence_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGSALERTSITEMLAYOUT: {
        if ("layout/logs_alerts_item_layout_0".equals(tag)) {
          return new LogsAlertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logs_alerts_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGSDIALOGLAYOUT: {
        if ("layout/logs_dialog_layout_0".equals(tag)) {
          return new LogsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logs_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGSTRIPHISTORYITEMLAYOUT: {
        if ("layout/logs_trip_history_item_layout_0".equals(tag)) {
          return new LogsTripHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logs_trip_history_item_layout is invalid. Received: " + tag);
      }
      // otp_verification_of_immobilizer_dialog_layout is bound by ImmobilizerDataBindingImpl. A
      // view from this layout with any other tag throws IllegalArgumentException here.
      case  LAYOUT_OTPVERIFICATIONOFIMMOBILIZERDIALOGLAYOUT: {
        if ("layout/otp_verification_of_immobilizer_dialog_layout_0".equals(tag)) {
          return new ImmobilizerDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_verification_of_immobilizer_dialog_layout is invalid. Received: " + tag);
      }
      // play_video_buttons_iteam is bound by PlayingVideoButtonBindingImpl. The layout name is
      // matched exactly as spelled, both in the tag literal and in the R.layout puts.
      case  LAYOUT_PLAYVIDEOBUTTONSITEAM: {
        if ("layout/play_video_buttons_iteam_0".equals(tag)) {
          return new PlayingVideoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_video_buttons_iteam is invalid. Received: " + tag);
      }
      case  LAYOUT_POIDIALOG: {
        if ("layout/poi_dialog_0".equals(tag)) {
          return new PoiDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTSITEMLAYOUT: {
        if ("layout/reports_item_layout_0".equals(tag)) {
          return new ReportsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reports_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGLISTITEM: {
        if ("layout/tag_list_item_0".equals(tag)) {
          return new TagListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPALERTSITEMLAYOUT: {
        if ("layout/trip_alerts_item_layout_0".equals(tag)) {
          return new TripAlertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_alerts_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPHISTORYITEMLAYOUT: {
        if ("layout/trip_history_item_layout_0".equals(tag)) {
          return new TripHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_history_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERITEM: {
        if ("layout/user_item_0".equals(tag)) {
          return new UserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICALSELECTITEM: {
        if ("layout/vehical_select_item_0".equals(tag)) {
          return new VehicalSelectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehical_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICALTYPELISTITEM: {
        if ("layout/vehical_type_list_item_0".equals(tag)) {
          return new VehicalTypeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehical_type_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOALERTSLISTITEMLAYOUT: {
        if ("layout/video_alerts_list_item_layout_0".equals(tag)) {
          return new VideoAlertsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_alerts_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOREQUESTITEMLAYOUT: {
        if ("layout/video_request_item_layout_0".equals(tag)) {
          return new VehicleRequestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_request_item_layout is invalid. Received: " + tag);
      }
    }
    // Returned only for a number outside 51 to 86. getDataBinder sends no such number here while
    // the constants stay in these ranges.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It converts the resource id to a local
   * number, rejects an untagged view for any known layout, then routes by (localizedLayoutId - 1)
   * / 50. For example, alert_item's number 50 gives 49 / 50 = 0 and goes to
   * internalGetViewDataBinding0. alert_location_item's 51 gives 50 / 50 = 1 and goes to
   * internalGetViewDataBinding1. An unknown resource id returns null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id never put into INTERNAL_LAYOUT_ID_LOOKUP comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch, so a missing tag fails with RuntimeException for every
      // known layout. A tag that is present but wrong fails later, inside the chosen case, with
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 before dividing keeps 50 in the first range, because 50 / 50 alone would be
      // 1. Numbers 1 to 50 give 0 and 51 to 86 give 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout resource, or for a quotient with no case. In both situations
    // the caller gets null, not an exception.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. It returns null for a null or
   * empty array and for an unknown layout. For a known layout it only checks that the first view
   * has a tag, throwing RuntimeException when it does not. No binding is constructed on any path,
   * so every normal return is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test runs before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. Tags on the remaining views are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string of the form layout/<name>_0 to the layout resource id. A null
   * tag returns 0 before the map is touched, and a tag absent from InnerLayoutIdLookup also
   * returns 0, so 0 is the one not-found answer. For example, layout/alert_item_0 gives
   * R.layout.alert_item, which getDataBinder in turn maps to local number 50.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. Returning that Integer straight as an int would
    // unbox null and throw NullPointerException, which is why the result is tested before it is
    // returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 15 return a name;
   * for example, 14 gives viewModel and 0 gives _all. Any other id returns null, because
   * SparseArray.get yields null for an absent key and no check is made here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the data binding library's base adapters mapper as the one further mapper the library
   * may consult alongside this one. Each call builds a new list holding a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Starting capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, read by convertBrIdToString. Id 0 is _all,
   * the id the library uses to mean every variable at once. Ids 1 to 15 name single variables such
   * as item, model and viewModel.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 16 matches ids 0 through 15 put below, and the SparseArray grows if more are added.
     * Keys need not be put in ascending order, though here they are.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Ids must stay unique, because a second put with the same id replaces the earlier name.
      // convertBrIdToString would then report only the later variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "AmazonDeviceList");
      sKeys.put(2, "asset");
      sKeys.put(3, "element");
      sKeys.put(4, "geofence");
      sKeys.put(5, "globalsetting");
      sKeys.put(6, "item");
      sKeys.put(7, "licence");
      sKeys.put(8, "model");
      sKeys.put(9, "models");
      sKeys.put(10, "report");
      sKeys.put(11, "touchpoint");
      sKeys.put(12, "trip");
      sKeys.put(13, "userList");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "viewModels");
    }

    /**
     * The private constructor stops code outside the enclosing class from creating instances; only
     * the static table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table from tag string to layout resource id, read by getLayoutId. Each key must equal,
   * character for character, the literal the matching switch case compares the view's tag with.
   * Otherwise getLayoutId would resolve a tag that getDataBinder then rejects, or the reverse.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Starting capacity 86 matches one entry per local layout constant. A HashMap resizes when its
     * load factor is exceeded, so this only sets the initial table size.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Values are written as com.galsavik.fleetowner.R.layout here while
      // INTERNAL_LAYOUT_ID_LOOKUP writes R.layout. The enclosing class sits in that package, so
      // both name the same resource constants.
      sKeys.put("layout/activity_add_user_0", com.galsavik.fleetowner.R.layout.activity_add_user);
      sKeys.put("layout/activity_alert_consignee_selection_layout_0", com.galsavik.fleetowner.R.layout.activity_alert_consignee_selection_layout);
      sKeys.put("layout/activity_alert_heat_map_0", com.galsavik.fleetowner.R.layout.activity_alert_heat_map);
      sKeys.put("layout/activity_alert_location_selection_layout_0", com.galsavik.fleetowner.R.layout.activity_alert_location_selection_layout);
      sKeys.put("layout/activity_alert_material_selection_layout_0", com.galsavik.fleetowner.R.layout.activity_alert_material_selection_layout);
      sKeys.put("layout/activity_alert_route_selection_layout_0", com.galsavik.fleetowner.R.layout.activity_alert_route_selection_layout);
      sKeys.put("layout/activity_alert_selection_layout_0", com.galsavik.fleetowner.R.layout.activity_alert_selection_layout);
      sKeys.put("layout/activity_alert_transport_selection_layout_0", com.galsavik.fleetowner.R.layout.activity_alert_transport_selection_layout);
      sKeys.put("layout/activity_alert_vehicle_selection_layout_0", com.galsavik.fleetowner.R.layout.activity_alert_vehicle_selection_layout);
      sKeys.put("layout/activity_assign_entity_0", com.galsavik.fleetowner.R.layout.activity_assign_entity);
      sKeys.put("layout/activity_assign_geofence_0", com.galsavik.fleetowner.R.layout.activity_assign_geofence);
      sKeys.put("layout/activity_fleet_owner_assign_vehicle_to_geofence_0", com.galsavik.fleetowner.R.layout.activity_fleet_owner_assign_vehicle_to_geofence);
      sKeys.put("layout/activity_fleet_owner_assigned_geofence_0", com.galsavik.fleetowner.R.layout.activity_fleet_owner_assigned_geofence);
      sKeys.put("layout/activity_fleet_owner_geofence_0", com.galsavik.fleetowner.R.layout.activity_fleet_owner_geofence);
      sKeys.put("layout/activity_fleet_owner_geofence_traversing_0", com.galsavik.fleetowner.R.layout.activity_fleet_owner_geofence_traversing);
      sKeys.put("layout/activity_fleet_owner_geofencewise_details_0", com.galsavik.fleetowner.R.layout.activity_fleet_owner_geofencewise_details);
      sKeys.put("layout/activity_fleet_owner_vehicle_details_0", com.galsavik.fleetowner.R.layout.activity_fleet_owner_vehicle_details);
      sKeys.put("layout/activity_fleetowner_addalerts_0", com.galsavik.fleetowner.R.layout.activity_fleetowner_addalerts);
      sKeys.put("layout/activity_fleetowner_alerts_0", com.galsavik.fleetowner.R.layout.activity_fleetowner_alerts);
      sKeys.put("layout/activity_fleetowner_ongoing_live_new_alerts_0", com.galsavik.fleetowner.R.layout.activity_fleetowner_ongoing_live_new_alerts);
      sKeys.put("layout/activity_fleetowner_profile_0", com.galsavik.fleetowner.R.layout.activity_fleetowner_profile);
      sKeys.put("layout/activity_generate_reports_0", com.galsavik.fleetowner.R.layout.activity_generate_reports);
      sKeys.put("layout/activity_geofence_selection_layout_0", com.galsavik.fleetowner.R.layout.activity_geofence_selection_layout);
      sKeys.put("layout/activity_global_setting_0", com.galsavik.fleetowner.R.layout.activity_global_setting);
      sKeys.put("layout/activity_global_setting_tag_0", com.galsavik.fleetowner.R.layout.activity_global_setting_tag);
      sKeys.put("layout/activity_global_setting_vehical_0", com.galsavik.fleetowner.R.layout.activity_global_setting_vehical);
      sKeys.put("layout/activity_global_setting_vehical_type_0", com.galsavik.fleetowner.R.layout.activity_global_setting_vehical_type);
      sKeys.put("layout/activity_help_0", com.galsavik.fleetowner.R.layout.activity_help);
      sKeys.put("layout/activity_licence_list_0", com.galsavik.fleetowner.R.layout.activity_licence_list);
      sKeys.put("layout/activity_logs_0", com.galsavik.fleetowner.R.layout.activity_logs);
      sKeys.put("layout/activity_new_roles_hierarchy_0", com.galsavik.fleetowner.R.layout.activity_new_roles_hierarchy);
      sKeys.put("layout/activity_new_use_roles_hierarchy_0", com.galsavik.fleetowner.R.layout.activity_new_use_roles_hierarchy);
      sKeys.put("layout/activity_over_speed_limit_0", com.galsavik.fleetowner.R.layout.activity_over_speed_limit);
      sKeys.put("layout/activity_playing_request_video_0", com.galsavik.fleetowner.R.layout.activity_playing_request_video);
      sKeys.put("layout/activity_playing_video_0", com.galsavik.fleetowner.R.layout.activity_playing_video);
      sKeys.put("layout/activity_reports_0", com.galsavik.fleetowner.R.layout.activity_reports);
      sKeys.put("layout/activity_role_permissions_0", com.galsavik.fleetowner.R.layout.activity_role_permissions);
      sKeys.put("layout/activity_roles_hierarchy_0", com.galsavik.fleetowner.R.layout.activity_roles_hierarchy);
      sKeys.put("layout/activity_touch_point_details_0", com.galsavik.fleetowner.R.layout.activity_touch_point_details);
      sKeys.put("layout/activity_tracking_history_0", com.galsavik.fleetowner.R.layout.activity_tracking_history);
      sKeys.put("layout/activity_user_0", com.galsavik.fleetowner.R.layout.activity_user);
      sKeys.put("layout/activity_video_alerts_0", com.galsavik.fleetowner.R.layout.activity_video_alerts);
      sKeys.put("layout/activity_video_alerts_list_0", com.galsavik.fleetowner.R.layout.activity_video_alerts_list);
      sKeys.put("layout/activity_video_alerts_map_0", com.galsavik.fleetowner.R.layout.activity_video_alerts_map);
      sKeys.put("layout/activity_video_alerts_menu_0", com.galsavik.fleetowner.R.layout.activity_video_alerts_menu);
      sKeys.put("layout/activity_video_requests_0", com.galsavik.fleetowner.R.layout.activity_video_requests);
      sKeys.put("layout/add_licence_dialog_layout_0", com.galsavik.fleetowner.R.layout.add_licence_dialog_layout);
      sKeys.put("layout/add_more_device_layout_0", com.galsavik.fleetowner.R.layout.add_more_device_layout);
      sKeys.put("layout/alert_geofence_fleetcount_item_0", com.galsavik.fleetowner.R.layout.alert_geofence_fleetcount_item);
      sKeys.put("layout/alert_item_0", com.galsavik.fleetowner.R.layout.alert_item);
      sKeys.put("layout/alert_location_item_0", com.galsavik.fleetowner.R.layout.alert_location_item);
      sKeys.put("layout/alert_vehicle_item_0", com.galsavik.fleetowner.R.layout.alert_vehicle_item);
      sKeys.put("layout/amazon_device_gpstracker_add_activity_0", com.galsavik.fleetowner.R.layout.amazon_device_gpstracker_add_activity);
      sKeys.put("layout/amazon_device_gpstracker_fragment_0", com.galsavik.fleetowner.R.layout.amazon_device_gpstracker_fragment);
      sKeys.put("layout/amazon_device_tablayout_activity_0", com.galsavik.fleetowner.R.layout.amazon_device_tablayout_activity);
      sKeys.put("layout/amazon_device_voicbox_fragment_0", com.galsavik.fleetowner.R.layout.amazon_device_voicbox_fragment);
      sKeys.put("layout/amazon_pdf_view_activity_0", com.galsavik.fleetowner.R.layout.amazon_pdf_view_activity);
      sKeys.put("layout/amazon_video_player_activity_0", com.galsavik.fleetowner.R.layout.amazon_video_player_activity);
      sKeys.put("layout/amozan_device_list_activity_0", com.galsavik.fleetowner.R.layout.amozan_device_list_activity);
      sKeys.put("layout/amozan_device_row_0", com.galsavik.fleetowner.R.layout.amozan_device_row);
      sKeys.put("layout/attension_dialog_0", com.galsavik.fleetowner.R.layout.attension_dialog);
      sKeys.put("layout/contact_us_activity_0", com.galsavik.fleetowner.R.layout.contact_us_activity);
      sKeys.put("layout/fleetowner_vertical_touch_point_item_new_0", com.galsavik.fleetowner.R.layout.fleetowner_vertical_touch_point_item_new);
      sKeys.put("layout/fragment_video_alerts_0", com.galsavik.fleetowner.R.layout.fragment_video_alerts);
      sKeys.put("layout/fragment_video_quota_0", com.galsavik.fleetowner.R.layout.fragment_video_quota);
      sKeys.put("layout/fragment_video_requests_0", com.galsavik.fleetowner.R.layout.fragment_video_requests);
      sKeys.put("layout/geofence_item_0", com.galsavik.fleetowner.R.layout.geofence_item);
      sKeys.put("layout/geofence_vehicles_item_0", com.galsavik.fleetowner.R.layout.geofence_vehicles_item);
      sKeys.put("layout/global_setting_items_0", com.galsavik.fleetowner.R.layout.global_setting_items);
      sKeys.put("layout/ignition_logs_item_layout_0", com.galsavik.fleetowner.R.layout.ignition_logs_item_layout);
      sKeys.put("layout/licence_layout_item_0", com.galsavik.fleetowner.R.layout.licence_layout_item);
      sKeys.put("layout/logs_alerts_item_layout_0", com.galsavik.fleetowner.R.layout.logs_alerts_item_layout);
      sKeys.put("layout/logs_dialog_layout_0", com.galsavik.fleetowner.R.layout.logs_dialog_layout);
      sKeys.put("layout/logs_trip_history_item_layout_0", com.galsavik.fleetowner.R.layout.logs_trip_history_item_layout);
      sKeys.put("layout/otp_verification_of_immobilizer_dialog_layout_0", com.galsavik.fleetowner.R.layout.otp_verification_of_immobilizer_dialog_layout);
      sKeys.put("layout/play_video_buttons_iteam_0", com.galsavik.fleetowner.R.layout.play_video_buttons_iteam);
      sKeys.put("layout/poi_dialog_0", com.galsavik.fleetowner.R.layout.poi_dialog);
      sKeys.put("layout/reports_item_layout_0", com.galsavik.fleetowner.R.layout.reports_item_layout);
      sKeys.put("layout/tag_list_item_0", com.galsavik.fleetowner.R.layout.tag_list_item);
      sKeys.put("layout/trip_alerts_item_layout_0", com.galsavik.fleetowner.R.layout.trip_alerts_item_layout);
      sKeys.put("layout/trip_history_item_layout_0", com.galsavik.fleetowner.R.layout.trip_history_item_layout);
      sKeys.put("layout/user_item_0", com.galsavik.fleetowner.R.layout.user_item);
      sKeys.put("layout/vehical_select_item_0", com.galsavik.fleetowner.R.layout.vehical_select_item);
      sKeys.put("layout/vehical_type_list_item_0", com.galsavik.fleetowner.R.layout.vehical_type_list_item);
      sKeys.put("layout/video_alerts_list_item_layout_0", com.galsavik.fleetowner.R.layout.video_alerts_list_item_layout);
      // Last tag string. The entries cover local numbers 1 through 86, so every case in the two
      // switch methods has a tag here that getLayoutId resolves to the same resource id.
      sKeys.put("layout/video_request_item_layout_0", com.galsavik.fleetowner.R.layout.video_request_item_layout);
    }

    /**
     * Private constructor for the same reason as InnerBrLookup's: only the static sKeys table is
     * meant to be used.
     */
    private InnerLayoutIdLookup() {}
  }
}
