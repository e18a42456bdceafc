/*
 * Runs the screen for adding a new route or editing a saved one. The user picks an origin and a
 * destination, optional consignor and consignee customers, and either a list of touch-point stops
 * or a list of customer locations. The user also sets an allowed distance deviation and a stoppage
 * allowance. In edit mode the saved route is fetched by id and copied into the views by
 * assignDataToViews. Drawing the route in the map dialog sends one driving-distance request per
 * leg, and the replies fill the distance and duration fields this activity shares. Saving
 * validates the form, fetches a polyline, and passes its decoded points to callAddRouteApi, which
 * posts the whole route.
 */
package com.galsavik.fleetowner.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.PolyUtil;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallGetTokenComman;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GetAccesTokenInterface;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.commons.utils.model.token.TokenRequest;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AddRouteLocationsAdapter;
import com.galsavik.fleetowner.adapters.AutoCompleteAdapter;
import com.galsavik.fleetowner.adapters.StopsAdapter;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.interfaces.AddRouteLocationInterface;
import com.galsavik.fleetowner.interfaces.StopsInterface;
import com.galsavik.fleetowner.models.add_stops.Details;
import com.galsavik.fleetowner.models.create_route.Consignee;
import com.galsavik.fleetowner.models.create_route.Consignor;
import com.galsavik.fleetowner.models.create_route.CreateRouteRequest;
import com.galsavik.fleetowner.models.create_route.CreateRouteResponse;
import com.galsavik.fleetowner.models.create_route.Destination;
import com.galsavik.fleetowner.models.create_route.Deviation;
import com.galsavik.fleetowner.models.create_route.Deviation_1;
import com.galsavik.fleetowner.models.create_route.Distance;
import com.galsavik.fleetowner.models.create_route.Duration;
import com.galsavik.fleetowner.models.create_route.Estimated;
import com.galsavik.fleetowner.models.create_route.Estimated_1;
import com.galsavik.fleetowner.models.create_route.Origin;
import com.galsavik.fleetowner.models.create_route.RequestConsignee;
import com.galsavik.fleetowner.models.create_route.RequestConsignor;
import com.galsavik.fleetowner.models.create_trip.add_route.GetRouteDetailsRequest;
import com.galsavik.fleetowner.models.create_trip.add_route.RouteDetailsData;
import com.galsavik.fleetowner.models.create_trip.add_route.RouteDetailsResponse;
import com.galsavik.fleetowner.models.create_trip.add_route.Waypoint;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Data;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.SearchBookingRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.SearchBookingResponse;
import com.galsavik.fleetowner.models.distance_matrix.DrivingDurationResponse;
import com.galsavik.fleetowner.models.get_stops.GetStopsRequest;
import com.galsavik.fleetowner.models.get_stops.GetStopsResponse;
import com.galsavik.fleetowner.models.static_map.PolylinePointsResponse;
import com.galsavik.fleetowner.models.static_map.Routes;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.LogUtil;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.GApiUtils;
import com.galsavik.fleetowner.webservices.GRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the click listener for its own buttons and the item-selected listener for the four
 * spinners, so onClick and onItemSelected each dispatch on the view id of the source.
 */
public class AddRouteActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {


	ImageButton backIB;
	TextView headerTV;
	Button saveBtn;

	Button showRouteBtn;
	RelativeLayout rl_origin, rl_destination;
	TextView tv_destination, tv_origin;

	RelativeLayout rl_consignor, rl_consignee, add_stops_rl;
	RecyclerView stops_rv, locations_rv;
	TextView tv_estimated_duration, driving_duration_tv, distance_kms_tv, estimated_kms_tv;


	Spinner daySpinner, hoursSpinner, minutesSpinner, radiusSpinner;
	EditText route_name_et, allowed_deviation_et;
	private Context mcontext;
	Activity activity;
	private SharedPreferences sharedPreferences;
	/**
	 * retrofitService carries the app's own backend calls: route details, stop search, customer
	 * search and route save. Each of them sends accessTokenStr as a bearer token and userIDStr in
	 * a tokenuserid header.
	 */
	RetrofitService retrofitService;
	/**
	 * distanceMatrixRetrofitService serves the driving-distance requests, both polyline requests
	 * of the map dialog, and the waypoint branch of callPolylinePoints. gretrofitService is used
	 * only by callPolylinePoints when there are no waypoints.
	 */
	GRetrofitService distanceMatrixRetrofitService;
	GRetrofitService gretrofitService;
	private CommonRetrofitService commonRetrofitService;
	private SharedPreferences.Editor sharedPreferencesEditor;
	/**
	 * Session values read once in getSharedPrefs. A key that is missing leaves an empty string,
	 * which is then sent as-is in headers and request bodies.
	 */
	String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "", adminUsernameStr = "";
	Button cancelBtn, resetBtn;

	/**
	 * Header text. A "TYPE" intent extra replaces it in getIntentValues.
	 */
	String typeStr = "Add Route";
	GifProgressDialog progressDialog;
	/**
	 * gMap is set when the dialog's map becomes ready. sourceMarker and destinationMarker are kept
	 * so that animateCameraZoomMap can include them when it fits the camera.
	 */
	GoogleMap gMap;
	Marker sourceMarker;
	Marker destinationMarker;
	/**
	 * Travel mode passed to every polyline request this class makes.
	 */
	String MODE = "driving";
	private AutoCompleteTextView aut_consignor, aut_stops, aut_locations;
	private AutoCompleteTextView autv_consignee;
	Switch stops_switch_btn;
	TextView stops_tv, customer_locations_tv;
	/**
	 * Stays empty for a new route. A non-empty id makes callApis fetch the saved route, and it is
	 * sent as the request _id when saving.
	 */
	String routeId = "";
	/**
	 * Parsed from the intent extra only to get the route id. The views are filled from
	 * routeDetailsData, which the details request fetches from the server.
	 */
	com.galsavik.fleetowner.models.get_route_location_details.Data routeData;
	String expectedDurationStr = "", radiusStr = "500";
	String routeName = "";
	/**
	 * Allowed deviation in km, kept as the text the user typed. validateForm derives the integer
	 * allowdDeviationValue from it, and callAddRouteApi parses it as a double.
	 */
	String allowdDeviation = "0";
	/**
	 * Sent as the route type in the save request. This class only ever sets it to an empty string.
	 */
	String type = "";

	RouteDetailsData routeDetailsData;

	/**
	 * isEdit is true only when the intent carried a route whose JSON parsed. isEnabled mirrors the
	 * save button: only enableButton and disableButton set it, and the switch listener reads it.
	 */
	boolean isEdit = false,isEnabled=false;
	/**
	 * Origin and destination as strings. The coordinate strings are joined into "lat,lon" for map
	 * requests and parsed to Double when saving, so an empty coordinate fails at that parse.
	 */
	String originAddressStr = "", originLatStr = "", originLonStr = "";
	String destinationAddressStr = "", destinationLatStr = "", destinationLonStr = "";
	String originStateStr = "", destinationStateStr = "";

	// Step-1 :- 0-For Touch Points ,1-for customer locations
	int toggleType = 0,routeToggleType=0;
	/**
	 * averageKm and bufferTime feed handleCalculations. distanceInKm is the route distance in km,
	 * and the deviation watcher and the total-distance text add to it.
	 */
	float averageKm = 0.0f, distanceInKm = 0.0f, bufferTime = 0.0f;
	/**
	 * All of these values are seconds. totalDrivingDurationInSecondsStr accumulates leg replies,
	 * drivingDurationInSecondsStr is the route's driving time, stoppagesDurationInSeconds comes
	 * from the three spinners, and expectedDurationInSeconds is the shown total.
	 */
	long vehicleCalculateDurationInseconds = 0, stoppagesDurationInSeconds = 0, expectedDurationInSeconds = 0,
			drivingDurationInSecondsStr = 0, totalDrivingDurationInSecondsStr = 0;
	/**
	 * Text forms of the figures that are shown and saved. distanceInMeter holds plain metres, for
	 * example "45600", and callAddRouteApi prefers it over totalDistanceInMeter.
	 */
	String drivingDurationStr = "", distanceInKmStr = "", distanceInMeter = "";
	/**
	 * Spinner choices as digit strings. "0" means nothing was picked, and
	 * calculateEstimatedDuration reads them with Integer.parseInt.
	 */
	String etaKmsStr = "",
			dayStr = "0", hoursStr = "0", minutesStr = "0";

	/**
	 * Sum of leg distances in metres while stops are set. findRouteDistance resets it before each
	 * round of requests.
	 */
	long totalDistanceInMeter = 0;
	LinearLayout stops_ll_view, locations_ll_view;


	/**
	 * Passed to the shared token helper in getTokenRequest. It overrides nothing here.
	 */
	GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {
	};


	/**
	 * stopsNames holds the suggestion strings: the erpcode of each stopsNameList entry, in the
	 * same order. The stops click handler resolves a picked string back through stopsNameList.
	 */
	private List<String> stopsNames = new ArrayList<>();
	private List<Details> stopsNameList = new ArrayList<>();
	/**
	 * Chosen stops in route order. The leg requests, markers, waypoint string and saved waypoints
	 * all follow this order.
	 */
	private List<Details> selectedStopsList = new ArrayList<>();
	private List<String> locationsList = new ArrayList<>();
	/**
	 * Points long-pressed on the map, plus loaded waypoints that have no id. They are sent as
	 * extra waypoints in polyline requests and in the saved route.
	 */
	private List<Waypoint> wayPointsList = new ArrayList<>();
	private List<Data> locationNameList = new ArrayList<>();
	/**
	 * Chosen customer locations. checkAndAddLocation inserts new entries at the front.
	 */
	private List<Data> selectedLocationsList = new ArrayList<>();
	/**
	 * 1 marks a consignor search and 2 a consignee search. It is set when a search starts, and
	 * callSearchBooking reads it when the reply arrives to decide which field gets the results.
	 */
	private int orgNameFlag = 0;

	/**
	 * Shared by the consignor and consignee fields and replaced with each reply. The click
	 * handlers only check that it is non-null.
	 */
	private AutoCompleteAdapter autoCompleteAdapter;
	private AutoCompleteAdapter stopsAutoCompleteAdapter;
	private AutoCompleteAdapter locationAutoCompleteAdapter;
	/**
	 * Each data list pairs with a name list of the same order, and the name list holds erpcode
	 * values. The click handlers match a picked code back to its data entry.
	 */
	private List<Data> consignorDataList = new ArrayList<>();
	private List<String> consignorNameList = new ArrayList<>();

	private List<Data> consigneeDataList = new ArrayList<>();
	private List<String> consigneeNameList = new ArrayList<>();


	/**
	 * The customer picked in, or loaded for, each field. When null, callAddRouteApi sends empty
	 * strings for every customer field.
	 */
	Consignor consignorDetails;
	Consignee consigneeDetails;
	StopsAdapter stopsAdapter;
	AddRouteLocationsAdapter locationsAdapter;

	/**
	 * isStopsAdded tells a driving-distance reply whether to add its leg to the totals or to
	 * replace the figures. size is the number of chosen stops or locations in the current mode,
	 * and the map shows it as a count.
	 */
	boolean isStopsAdded = false;
	int size = 0, counter_endPoints = 0;
	/**
	 * Whole-number form of the deviation that validateForm checks.
	 */
	private int allowdDeviationValue = 0;
	/**
	 * Route ends as "lat,lon", built in validateForm just before the polyline request.
	 */
	private String pickupLatLngStr = "", dropLatLngStr = "";

	/**
	 * decString is the passcode decrypted in getTokenRequest, and it is kept for later token
	 * requests.
	 */
	private String decString = "", loginType = "", loggedInEmail = "";

	/**
	 * Decoded route points of the last save attempt, sent as direction points.
	 */
	private List<LatLng> ployLinelatLngs = new ArrayList<>();

	/**
	 * Order matters here. getIntentValues sets isEdit before initViews chooses the button states,
	 * and initViews finds the views before initListeners attaches to them. On a fresh create
	 * routeDetailsData is still null, so assignDataToViews does nothing. The form fills when the
	 * details request started by callApis returns and calls it again.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_route);
		mcontext = this;
		activity = this;
		getSharedPrefs();
		getIntentValues();
		initViews();
		initListeners();
		headerTV.setText(" " + typeStr);
		assignDataToViews();
		callApis();

	}

	/**
	 * Fetches the saved route only when an id came with the intent, so a new route makes no
	 * request. The reset button also calls this, to reload the saved route after resetForm has
	 * emptied the form.
	 */
	private void callApis() {
		if (routeId != null && !routeId.isEmpty()) {// edit , view
			if (InternetHelper.isConnectedToInternet(mcontext)) {
				callGetRouteDetailsApi(true);
			} else {
				CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
			}
		}
	}

	/**
	 * Reads the session values from private shared preferences. loginType later decides in
	 * getTokenRequest whether the mobile number or the email is sent as the identifier.
	 */
	private void getSharedPrefs() {
		sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
		sharedPreferencesEditor = sharedPreferences.edit();
		accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
		userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
		mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
		clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
		enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
		adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");

		loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
		loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_EMAIL", "");
	}

	/**
	 * A "TYPE" extra marks edit mode: its value becomes the header, and "EDIT_ROUTE" holds the
	 * route as JSON. If the JSON is missing or does not parse, the exception is caught, isEdit
	 * stays false and routeId stays empty. The screen then behaves as a new route under the given
	 * header.
	 */
	private void getIntentValues() {
		Intent intent = getIntent();

		if (intent.hasExtra("TYPE")) {
			typeStr = intent.getStringExtra("TYPE");
			String data = intent.getStringExtra("EDIT_ROUTE");
			try {
				Gson g = new Gson();
				routeData = g.fromJson(data, new TypeToken<com.galsavik.fleetowner.models.get_route_location_details.Data>() {
				}.getType());
				routeId = routeData.getId();
				isEdit = true;
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Creates the network services and progress dialog, finds every view and sets the starting
	 * button states. It must run after getIntentValues because the branch at the end depends on
	 * isEdit.
	 */
	private void initViews() {

		retrofitService = ApiUtils.getRetrofitService(mcontext);
		commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
		progressDialog = new GifProgressDialog(this);
		distanceMatrixRetrofitService = GApiUtils.getPlaceIDRetrofitService();
		gretrofitService = GApiUtils.getDirectionRetrofitService();

		backIB = (ImageButton) findViewById(R.id.ib_back);
		headerTV = (TextView) findViewById(R.id.tv_header);
		saveBtn = (Button) findViewById(R.id.saveBtn);

		cancelBtn = (Button) findViewById(R.id.cancelBtn);
		resetBtn = (Button) findViewById(R.id.resetBtn);
		//ORIGIN, DESTINATION
		rl_origin = (RelativeLayout) findViewById(R.id.rl_origin);
		rl_destination = (RelativeLayout) findViewById(R.id.rl_destination);
		tv_destination = (TextView) findViewById(R.id.tv_destination);
		tv_origin = (TextView) findViewById(R.id.tv_origin);

		rl_consignor = (RelativeLayout) findViewById(R.id.rl_consignor);
		rl_consignee = (RelativeLayout) findViewById(R.id.rl_consignee);
		add_stops_rl = (RelativeLayout) findViewById(R.id.add_stops_rl);

		tv_estimated_duration = (TextView) findViewById(R.id.tv_estimated_duration);
		driving_duration_tv = (TextView) findViewById(R.id.driving_duration_tv);
		showRouteBtn = (Button) findViewById(R.id.showRouteBtn);

		daySpinner = (Spinner) findViewById(R.id.spinner_day);
		hoursSpinner = (Spinner) findViewById(R.id.spinner_hours);
		minutesSpinner = (Spinner) findViewById(R.id.spinner_minutes);
		radiusSpinner = (Spinner) findViewById(R.id.spinner_radius);
		route_name_et = (EditText) findViewById(R.id.route_name_et);
		allowed_deviation_et = (EditText) findViewById(R.id.allowed_deviation_et);

		stops_switch_btn = (Switch) findViewById(R.id.stops_switch_btn);
		stops_tv = (TextView) findViewById(R.id.stops_tv);
		customer_locations_tv = (TextView) findViewById(R.id.customer_locations_tv);
		stops_rv = (RecyclerView) findViewById(R.id.stops_rv);
		locations_rv = (RecyclerView) findViewById(R.id.locations_rv);
		distance_kms_tv = (TextView) findViewById(R.id.distance_kms_tv);
		estimated_kms_tv = (TextView) findViewById(R.id.estimated_kms_tv);

		aut_consignor = (AutoCompleteTextView) findViewById(R.id.aut_consignor);
		aut_stops = (AutoCompleteTextView) findViewById(R.id.aut_stops);
		aut_locations = (AutoCompleteTextView) findViewById(R.id.aut_locations);
		autv_consignee = (AutoCompleteTextView) findViewById(R.id.autv_consignee);
		stops_ll_view = (LinearLayout) findViewById(R.id.stops_ll_view);
		locations_ll_view = (LinearLayout) findViewById(R.id.locations_ll_view);


		//Radius spinner is disabled and kept at its default selection
		radiusSpinner.setSelection(1);
		radiusSpinner.setEnabled(false);


		// An edited route starts with save enabled, because it was drawn when it was first saved.
		// A new route needs both ends and a draw first. In edit mode enableDrawButton does nothing
		// yet, since the addresses only arrive with the route details.
		if (isEdit) {
			saveBtn.setText("Update");
			disableResetButton();
			enableDrawButton();
			enableButton();

		}
		else {
			disableDrawButton();
			disableButton();
			disableResetButton();

		}

	}

	/**
	 * Copies the fetched route into fields and views, and does nothing while routeDetailsData is
	 * null. Any exception inside is caught and printed, so a bad field leaves the form partly
	 * filled up to that point.
	 */
	private void assignDataToViews() {
		try {
			if (routeDetailsData != null) {
				// setChecked(true) runs the switch listener. That listener sets toggleType again
				// and shows the locations panel. Because routeToggleType already equals
				// toggleType, it keeps the save button as isEnabled says.
				toggleType=routeDetailsData.getToggletype();
				routeToggleType=toggleType;
				if (toggleType == 0) {
					stops_switch_btn.setChecked(false);
				}
				else {
					stops_switch_btn.setChecked(true);
				}



				// Waypoints that carry an id are saved stops or customer locations and go to the
				// selected list for the saved mode. Waypoints with an empty or missing id are
				// map-picked points (addWayPoint gives them an empty id), so they go to
				// wayPointsList and are sent again on save.
				if (routeDetailsData.getWaypoints() != null && routeDetailsData.getWaypoints().size() > 0) {

					// Step-1 :- 0-For Touch Points ,1-for customer locations
					if (toggleType == 0) {
						for (int i = 0; i < routeDetailsData.getWaypoints().size(); i++) {
							Waypoint waypoint = routeDetailsData.getWaypoints().get(i);
							if (waypoint.getId() != null && !waypoint.getId().trim().isEmpty()) {

								Details details = new Details();
								details.setId(waypoint.getId());
								details.setLat(waypoint.getLat() + "");
								details.setLng(waypoint.getLng() + "");
								details.setName(waypoint.getName());
								details.setUnauthorized(waypoint.getIsUnauthorized());
								details.setGeofence(waypoint.getIsGeofence());
								details.setCoordinates(waypoint.getCoordinates());
								details.setDetention(waypoint.getDetention());
								details.setRoutePOI(true);
								details.setErpcode(waypoint.getCode());

								selectedStopsList.add(details);
							}
							else {
								wayPointsList.add(waypoint);
							}


						}
						// Rebinds the stops list view to selectedStopsList now that it holds the
						// loaded stops.
						handlingRecyclerview();

					}
					else if (toggleType == 1) {
						for (int i = 0; i < routeDetailsData.getWaypoints().size(); i++) {
							Waypoint waypoint = routeDetailsData.getWaypoints().get(i);
							if (waypoint.getId() != null && !waypoint.getId().trim().isEmpty()) {
								Data data = new Data();
								data.setCustomerID(waypoint.getId());
								data.setLattitude(waypoint.getLat() + "");
								data.setLongitude(waypoint.getLng() + "");
								data.setCustname(waypoint.getName());
								data.setLocationName(waypoint.getName());
								data.setOrgname("");
								data.setErpcode(waypoint.getCode());

								selectedLocationsList.add(data);
							}
							else {
								wayPointsList.add(waypoint);
							}

						}
						handlingLocationRecyclerview();
					}
				}


				if (routeDetailsData.getDuration() != null) {

					if (routeDetailsData.getDuration().getEstimated() != null && routeDetailsData.getDuration().getEstimated().getText() != null && !routeDetailsData.getDuration().getEstimated().getText().isEmpty()) {
						driving_duration_tv.setText(routeDetailsData.getDuration().getEstimated().getText());
						drivingDurationInSecondsStr = routeDetailsData.getDuration().getEstimated().getValue();
						drivingDurationStr = routeDetailsData.getDuration().getEstimated().getText();
					}

					if (routeDetailsData.getDuration().getDeviation() != null) {
						// The saved stoppage allowance is in seconds per unit, so each value is
						// divided back to a count for the spinner. For example, 172800 seconds of
						// days gives 2, 10800 of hours gives 3 and 1800 of minutes gives 30.
						// callAddRouteApi multiplies the same way.
						dayStr = String.valueOf(routeDetailsData.getDuration().getDeviation().getDays() / (24 * 60 * 60));
						hoursStr = String.valueOf(routeDetailsData.getDuration().getDeviation().getHours() / (60 * 60));
						minutesStr = String.valueOf(routeDetailsData.getDuration().getDeviation().getMinutes() / 60);

						List<String> datesList = Helper.convertArrayToList(getResources().getStringArray(R.array.day));
						List<String> hoursList = Helper.convertArrayToList(getResources().getStringArray(R.array.route_hours));
						List<String> minutesList = Helper.convertArrayToList(getResources().getStringArray(R.array.route_minutes));

						// Each value chooses the spinner entry with equal text, from the same
						// arrays the spinners display. A value of "0" chooses the first entry.
						setSpinnerSelection(daySpinner, datesList, dayStr);
						setSpinnerSelection(hoursSpinner, hoursList, hoursStr);
						setSpinnerSelection(minutesSpinner, minutesList, minutesStr);

						// Shows the saved total text as it was stored. expectedDurationStr keeps
						// it so that a save without redrawing sends the same text.
						tv_estimated_duration.setText(routeDetailsData.getDuration().getTotal());
						expectedDurationStr = routeDetailsData.getDuration().getTotal();

					}
				}

				// Keeps the saved consignor object and shows its code, the same kind of value the
				// suggestion list offers.
				if (routeDetailsData.getConsignor() != null) {
					consignorDetails = routeDetailsData.getConsignor();
					if (routeDetailsData.getConsignor().getCode() != null && !routeDetailsData.getConsignor().getCode().isEmpty()) {
						aut_consignor.setText(routeDetailsData.getConsignor().getCode());
					}

				}

				if (routeDetailsData.getConsignee() != null) {
					consigneeDetails = routeDetailsData.getConsignee();
					if (routeDetailsData.getConsignee().getCode() != null && !routeDetailsData.getConsignee().getCode().isEmpty()) {
						autv_consignee.setText(routeDetailsData.getConsignee().getCode());
					}

				}


				// The origin is restored only when it has an address. Its coordinates pass through
				// Helper.getActualLatLng before being kept as strings.
				if (routeDetailsData.getOrigin() != null && routeDetailsData.getOrigin().getLoc() != null && !routeDetailsData.getOrigin().getLoc().isEmpty()) {
					tv_origin.setText(routeDetailsData.getOrigin().getLoc());
					originAddressStr = routeDetailsData.getOrigin().getLoc();
					originLatStr = Helper.getActualLatLng(routeDetailsData.getOrigin().getLat());
					originLonStr = Helper.getActualLatLng(routeDetailsData.getOrigin().getLng());
				}
				if (routeDetailsData.getDestination() != null && routeDetailsData.getDestination().getLoc() != null && !routeDetailsData.getDestination().getLat().isEmpty()) {
					tv_destination.setText(routeDetailsData.getDestination().getLoc());
					destinationAddressStr = routeDetailsData.getDestination().getLoc();
					destinationLatStr = Helper.getActualLatLng(routeDetailsData.getDestination().getLat());
					destinationLonStr = Helper.getActualLatLng(routeDetailsData.getDestination().getLng());
				}

				if (routeDetailsData.getName() != null && !routeDetailsData.getName().isEmpty()) {
					route_name_et.setText(routeDetailsData.getName());
					routeName = routeDetailsData.getName();
				}

				// distanceInMeter keeps the saved metres so that a save without redrawing sends
				// the same value. distanceInKm is derived from it, for example 12345 metres
				// becomes 12.345 km.
				if (routeDetailsData.getDistance() != null) {
					if (routeDetailsData.getDistance().getEstimated() != null && routeDetailsData.getDistance().getEstimated().getText() != null && !routeDetailsData.getDistance().getEstimated().getText().isEmpty()) {
						etaKmsStr = routeDetailsData.getDistance().getEstimated().getText();
						distanceInMeter = routeDetailsData.getDistance().getEstimated().getValue() + "";
						distanceInKm = convertMeterToKilometer(Float.parseFloat(distanceInMeter));
						distance_kms_tv.setText(routeDetailsData.getDistance().getEstimated().getText());
					}

					// A deviation of zero leaves the field empty. A non-zero value such as 5.0 is
					// shown as "5" after the ".0" is removed.
					if (routeDetailsData.getDistance().getDeviation() != null && routeDetailsData.getDistance().getDeviation().getValue() != 0) {

						// Turns "5.0" into "5" so the field shows a whole number. validateForm
						// parses it as a number.
						if (routeDetailsData.getDistance().getDeviation().getValue().toString().endsWith(".0")) {
							allowdDeviation = routeDetailsData.getDistance().getDeviation().getValue().toString().replace(".0", "");
						}
						else {
							allowdDeviation =routeDetailsData.getDistance().getDeviation().getValue() + "";
						}

						allowed_deviation_et.setText(allowdDeviation);
					}

					// The total is stored as text such as "125.5 kms". It is lower-cased and the
					// unit and spaces are stripped before parsing. Text that still does not parse
					// throws, and the outer handler catches it.
					if (routeDetailsData.getDistance().getTotal() != null && !routeDetailsData.getDistance().getTotal().isEmpty()) {
						float totalDistance = Float.parseFloat(routeDetailsData.getDistance().getTotal().toLowerCase().replace("kms", "").replace("km", "").replace(" ", "").trim());
						float roundedTotalDistance = roundOneDecimals(totalDistance);
						estimated_kms_tv.setText(roundedTotalDistance + " kms");
					}
				}


			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Multiplies by 0.001 and passes the result through roundOneDecimals. For example, 12345.6
	 * metres becomes 12.346 km.
	 */
	private float convertMeterToKilometer(float value) {
		return roundOneDecimals((float) (value * .001));
	}

	/**
	 * Formats with at most three decimals using US symbols, so the separator is always a dot that
	 * Float.valueOf can read back. DecimalFormat rounds half-even, so 125.4567 becomes 125.457.
	 */
	private float roundOneDecimals(float d) {
		DecimalFormat twoDForm = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
		return Float.valueOf(twoDForm.format(d));
	}

	/**
	 * Wires the buttons and spinners to this activity and attaches anonymous listeners to the
	 * switch, the deviation field and the four search fields. The text watchers also fire on
	 * programmatic setText, so resetForm and the item-click handlers trigger them too.
	 */
	private void initListeners() {
		backIB.setOnClickListener(this);
		add_stops_rl.setOnClickListener(this);
		rl_origin.setOnClickListener(this);
		rl_destination.setOnClickListener(this);
		showRouteBtn.setOnClickListener(this);
		saveBtn.setOnClickListener(this);
		cancelBtn.setOnClickListener(this);
		resetBtn.setOnClickListener(this);

		daySpinner.setOnItemSelectedListener(this);
		hoursSpinner.setOnItemSelectedListener(this);
		minutesSpinner.setOnItemSelectedListener(this);

		radiusSpinner.setOnItemSelectedListener(this);


		// Switches between the touch-point stops panel and the customer locations panel. Choices
		// made in the hidden mode are kept, not cleared, but only the current mode's list is drawn
		// and saved.
		stops_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					stops_tv.setTextColor(getResources().getColor(R.color.fleetowner_dark_grey));
					customer_locations_tv.setTextColor(getResources().getColor(R.color.fleetowner_dark_grey));
					toggleType = 1;
					locations_ll_view.setVisibility(View.VISIBLE);
					stops_ll_view.setVisibility(View.GONE);
				}
				else {
					stops_tv.setTextColor(getResources().getColor(R.color.fleetowner_dark_grey));
					customer_locations_tv.setTextColor(getResources().getColor(R.color.fleetowner_dark_grey));
					toggleType = 0;
					locations_ll_view.setVisibility(View.GONE);
					stops_ll_view.setVisibility(View.VISIBLE);
				}

				// When the mode differs from routeToggleType, save is disabled and drawing is
				// offered. When it matches, save follows isEnabled. Switching away and back
				// therefore leaves save disabled, because the first switch cleared isEnabled.
				if (routeToggleType !=toggleType){
					disableButton();//disableSaveButton
					enableResetButton();
					enableDrawButton();
				}
				else {
					if (isEnabled) enableButton();
					else {
						disableButton();//disableSaveButton
						enableResetButton();
						enableDrawButton();
					}
				}

			}
		});

		// Accepts values from 0 to 100 inclusive and shows the route distance plus the deviation.
		// For example, 120.5 km plus 5 shows "125.5 kms". Text that is not a number, such as a
		// lone dot, throws in parseDouble and is caught without any change.
		allowed_deviation_et.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				try {
					if (s.toString() != null && s.toString().length() > 0) {
						if (Double.parseDouble(s.toString()) >= 0 && Double.parseDouble(s.toString()) <= 100) {

							allowdDeviation = s.toString();
							// While the user types "5.", the stored value becomes "5" so the saved
							// value stays numeric. The display still parses "5." as 5.
							if(allowdDeviation.endsWith(".")){

								allowdDeviation = allowdDeviation.replace(".","");
							}
							//Step -3 If the allowed deviation 2.0 then add this value to total distance value and shows that final value
							float totalKm = distanceInKm + Float.parseFloat(s.toString());
							estimated_kms_tv.setText(roundOneDecimals(totalKm) + " kms");

						}
						else {
							//Step -4 If the allowed deviation value is outside 0 to 100 then shows the msg
							CustomToast.showShortToastMessage(mcontext, "Pease enter value between 1 to 100");

						}
					}
					else {

						// An empty field falls back to the plain route distance text.
						estimated_kms_tv.setText(etaKmsStr);
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});


		// Each qualifying keystroke sends its own request, and replies replace the suggestions in
		// the order they arrive.
		aut_stops.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Runs after the edit is applied, so s is the current text.
				// A search starts once that text has at least 2 characters.
				if (!s.toString().trim().isEmpty() && s.toString().length() >= 2) {
					callGetStopsApi(s.toString().trim());
				}

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void afterTextChanged(Editable s) {

			}
		});


		// Any non-blank text, even a single character, starts a customer search. Only entries
		// whose source is "location" become suggestions.
		aut_locations.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {

				if (!s.toString().trim().isEmpty() && s.toString().length() > 0) {
					callSearchBookingList(s.toString().trim());
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});


		aut_consignor.addTextChangedListener(new TextWatcher() {

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Two or more characters start a customer search, and orgNameFlag 1 marks the
				// reply as consignor data.
				if (!s.toString().trim().isEmpty() && s.toString().length() >= 2) {
					orgNameFlag = 1;
					callSearchBooking(s.toString());
				}
				else {

					// Below two characters the consignor is treated as dropped. If the origin
					// still equals the consignor's address (ignoring case) or its exact lat and
					// lon strings, the origin is cleared too. An origin chosen any other way
					// stays.
					if (consignorDetails != null) {
						if (originAddressStr != null && !originAddressStr.trim().isEmpty() && consignorDetails.getAddr() != null && !consignorDetails.getAddr().trim().isEmpty()) {

							if (consignorDetails.getAddr().equalsIgnoreCase(originAddressStr)) {
								clearOriginData();
							}
						}

						if (originLatStr != null && !originLatStr.trim().isEmpty() && originLonStr != null && !originLonStr.trim().isEmpty()) {

							if (consignorDetails.getLat() != null && consignorDetails.getLon() != null) {
								if (consignorDetails.getLat().equals(originLatStr) && consignorDetails.getLon().equals(originLonStr)) {
									clearOriginData();
								}

							}

						}
					}

				}
			}

			public void afterTextChanged(Editable s) {
			}
		});

		// Mirrors the consignor watcher for the consignee and the destination, using orgNameFlag
		// 2.
		autv_consignee.addTextChangedListener(new TextWatcher() {

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!s.toString().trim().isEmpty() && s.toString().length() >= 2) {
					orgNameFlag = 2;
					callSearchBooking(s.toString());
				}
				else {
					if (consigneeDetails != null) {
						if (destinationAddressStr != null && !destinationAddressStr.trim().isEmpty() && consigneeDetails.getAddr() != null && !consigneeDetails.getAddr().trim().isEmpty()) {

							if (consigneeDetails.getAddr().equalsIgnoreCase(destinationAddressStr)) {
								clearDestinationData();
							}
						}
						if (destinationLatStr != null && !destinationLatStr.trim().isEmpty() && destinationLonStr != null && !destinationLonStr.trim().isEmpty()) {
							if (consigneeDetails.getLat() != null && consigneeDetails.getLon() != null) {
								if (consigneeDetails.getLat().equals(destinationLatStr) && consigneeDetails.getLon().equals(destinationLonStr)) {
									clearDestinationData();
								}
							}
						}

					}
				}
			}

			public void afterTextChanged(Editable s) {
			}
		});

		// Suggestions show erpcode values, so the picked text is matched against each result's
		// code, ignoring case. A match is copied field by field into a new Consignor. If several
		// results share a code, each one overwrites the last, and the final match wins.
		aut_consignor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				if (autoCompleteAdapter != null && consignorDataList != null && consignorDataList.size() > 0) {
					String name = parent.getItemAtPosition(position).toString();
					for (int i = 0; i < consignorDataList.size(); i++) {
						if (consignorDataList.get(i).getErpcode().equalsIgnoreCase(name)) {
							consignorDetails = new Consignor();
							consignorDetails.setName(consignorDataList.get(i).getCustname());
							consignorDetails.setMno(consignorDataList.get(i).getMobileno());
							consignorDetails.setEmail(consignorDataList.get(i).getEmail());
							consignorDetails.setAddr(consignorDataList.get(i).getAddress());
							consignorDetails.setLat(consignorDataList.get(i).getLattitude());
							consignorDetails.setLon(consignorDataList.get(i).getLongitude());
							consignorDetails.setState(consignorDataList.get(i).getState());
							consignorDetails.setOrgname(consignorDataList.get(i).getOrgname());
							consignorDetails.setLocname(consignorDataList.get(i).getLocationName());
							consignorDetails.setPincode(consignorDataList.get(i).getPincode());
							consignorDetails.setCity(consignorDataList.get(i).getCity());
							consignorDetails.setSource(consignorDataList.get(i).getSource());
							consignorDetails.setId(consignorDataList.get(i).getCustomerID());
							consignorDetails.setDet_radius(consignorDataList.get(i).getDet_radius());
							consignorDetails.setSpeedlimit(consignorDataList.get(i).getSpeedlimit());
							consignorDetails.setCode(consignorDataList.get(i).getErpcode());
							consignorDetails.setDisplay_name(consignorDataList.get(i).getDisplayname());
							consignorDetails.setLookupid(consignorDataList.get(i).getId());
							consignorDetails.setLookuptype(consignorDataList.get(i).getSource());
							consignorDetails.setOrgid(consignorDataList.get(i).getOrgID());

							// The origin comes from the consignor only when it has an address. Its
							// coordinates are replaced only when both are present and neither is
							// "0.0". Otherwise the earlier coordinates stay alongside the new
							// address.
							if (consignorDataList.get(i).getAddress() != null && !consignorDataList.get(i).getAddress().isEmpty()) {
								originAddressStr = consignorDataList.get(i).getAddress();
								tv_origin.setText(originAddressStr);
								// In edit mode a changed origin needs a new draw before saving.
								if(isEdit) disableButton();
								enableResetButton();
								if (consignorDataList.get(i).getLattitude() != null && consignorDataList.get(i).getLongitude() != null && !consignorDataList.get(i).getLattitude().isEmpty() && !consignorDataList.get(i).getLongitude().isEmpty() && !consignorDataList.get(i).getLattitude().equals("0.0") && !consignorDataList.get(i).getLongitude().equals("0.0")) {
									originLatStr = Helper.getActualLatLng(consignorDataList.get(i).getLattitude());
									originLonStr = Helper.getActualLatLng(consignorDataList.get(i).getLongitude());
								}
								if (consignorDataList.get(i).getState() != null && !consignorDataList.get(i).getState().isEmpty()) {
									originStateStr = consignorDataList.get(i).getState();
								}
								enableDrawButton();
							}

						}
					}
				}
			}
		});

		// Same matching as the consignor field, but it fills a new Consignee and the destination.
		// autoCompleteAdapter holds whichever field's suggestions arrived last; this handler only
		// checks that it is non-null.
		autv_consignee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				if (autoCompleteAdapter != null && consigneeDataList != null && consigneeDataList.size() > 0) {
					String name = parent.getItemAtPosition(position).toString();
					for (int i = 0; i < consigneeDataList.size(); i++) {
						if (consigneeDataList.get(i).getErpcode().equalsIgnoreCase(name)) {
							consigneeDetails = new Consignee();
							consigneeDetails.setName(consigneeDataList.get(i).getCustname());
							consigneeDetails.setMno(consigneeDataList.get(i).getMobileno());
							consigneeDetails.setEmail(consigneeDataList.get(i).getEmail());
							consigneeDetails.setOrgname(consigneeDataList.get(i).getOrgname());
							consigneeDetails.setLocname(consigneeDataList.get(i).getLocationName());
							consigneeDetails.setAddr(consigneeDataList.get(i).getAddress());
							consigneeDetails.setLat(consigneeDataList.get(i).getLattitude());
							consigneeDetails.setLon(consigneeDataList.get(i).getLongitude());
							consigneeDetails.setState(consigneeDataList.get(i).getState());
							consigneeDetails.setPincode(consigneeDataList.get(i).getPincode());
							consigneeDetails.setCity(consigneeDataList.get(i).getCity());
							consigneeDetails.setSource(consigneeDataList.get(i).getSource());
							consigneeDetails.setId(consigneeDataList.get(i).getCustomerID());
							consigneeDetails.setDet_radius(consigneeDataList.get(i).getDet_radius());
							consigneeDetails.setSpeedlimit(consigneeDataList.get(i).getSpeedlimit());
							consigneeDetails.setCode(consigneeDataList.get(i).getErpcode());
							consigneeDetails.setDisplay_name(consigneeDataList.get(i).getDisplayname());
							consigneeDetails.setLookupid(consigneeDataList.get(i).getId());
							consigneeDetails.setLookuptype(consigneeDataList.get(i).getSource());
							consigneeDetails.setOrgid(consigneeDataList.get(i).getOrgID());
							if (consigneeDataList.get(i).getAddress() != null && !consigneeDataList.get(i).getAddress().isEmpty()) {
								destinationAddressStr = consigneeDataList.get(i).getAddress();
								tv_destination.setText(destinationAddressStr);
								if(isEdit) disableButton();
								enableResetButton();
								if (consigneeDataList.get(i).getLattitude() != null && consigneeDataList.get(i).getLongitude() != null && !consigneeDataList.get(i).getLattitude().isEmpty() && !consigneeDataList.get(i).getLongitude().isEmpty() && !consigneeDataList.get(i).getLattitude().equals("0.0") && !consigneeDataList.get(i).getLongitude().equals("0.0")) {
									destinationLatStr = Helper.getActualLatLng(consigneeDataList.get(i).getLattitude());
									destinationLonStr = Helper.getActualLatLng(consigneeDataList.get(i).getLongitude());
								}
								if (consigneeDataList.get(i).getState() != null && !consigneeDataList.get(i).getState().isEmpty()) {
									destinationStateStr = consigneeDataList.get(i).getState();
								}

								enableDrawButton();
							}


						}
					}
				}
			}
		});

		aut_stops.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Clearing the text first fires the stops watcher with empty text, which sends no
				// request.
				aut_stops.setText("");

				if (stopsAutoCompleteAdapter != null && stopsNameList != null && stopsNameList.size() > 0) {
					try {
						// The picked code is read from stopsAutoCompleteAdapter. Every result with
						// that code is offered to checkAndAddStop, which skips ids that are
						// already chosen.
						String name = stopsAutoCompleteAdapter.getItem(position).toString();
						for (int i = 0; i < stopsNameList.size(); i++) {
							if (stopsNameList.get(i).getErpcode().equalsIgnoreCase(name)) {
								checkAndAddStop(stopsNameList.get(i));
							}

						}
					}
					catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});

		aut_locations.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				aut_locations.setText("");

				if (locationAutoCompleteAdapter != null && locationNameList != null && locationNameList.size() > 0) {
					try {
						// Every location carrying the picked code is added through
						// checkAndAddLocation, and the button states are refreshed after each one.
						String name = locationAutoCompleteAdapter.getItem(position).toString();
						for (int i = 0; i < locationNameList.size(); i++) {
							if (locationNameList.get(i).getErpcode().equalsIgnoreCase(name)) {

								checkAndAddLocation(locationNameList.get(i));
								if(isEdit) disableButton();
								enableResetButton();
								enableDrawButton();
							}
						}
					}
					catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});

	}


	/**
	 * Empties the origin and replaces the consignor with a blank object instead of null. A later
	 * save then copies the blank object's fields rather than using the empty-string branch.
	 */
	private void clearOriginData() {
		consignorDetails = new Consignor();
		originAddressStr = "";
		originLatStr = "";
		originLonStr = "";
		originStateStr = "";
		tv_origin.setText("");
	}

	/**
	 * Same as clearOriginData, for the destination and the consignee.
	 */
	private void clearDestinationData() {
		consigneeDetails = new Consignee();
		destinationAddressStr = "";
		destinationLatStr = "";
		destinationLonStr = "";
		destinationStateStr = "";
		tv_destination.setText("");
	}

	/**
	 * Dispatches on the id of the clicked view.
	 */
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.ib_back) {
			onBackPressed();
		}

		else if (view.getId() == R.id.cancelBtn) {
			onBackPressed();
		}

		else if (view.getId() == R.id.saveBtn) {
			validateForm();
		}
		else if (view.getId() == R.id.resetBtn) {
			// Reset first restores the starting button states for the mode, clears the form, then
			// reloads the saved route through callApis in edit mode. resetForm unchecks the
			// switch, and the switch listener can change the button states set here.
			if (isEdit){
				enableButton();
				enableDrawButton();
			}
			else {
				disableButton();
				disableDrawButton();
			}
			disableResetButton();
			resetForm();
			callApis();
		}
		else if (view.getId() == R.id.rl_origin) {
			selectRoute();
		}

		else if (view.getId() == R.id.rl_destination) {
			selectRoute();
		}

		else if (view.getId() == R.id.add_stops_rl) {
			// Passes the current ends and the chosen stops to the stop picker. The reply comes
			// back in onActivityResult with request code 5.
			Intent intent = new Intent(this, AddStopsActivity.class);
			intent.putExtra("originLat", originLatStr);
			intent.putExtra("originLon", originLonStr);
			intent.putExtra("destinationLat", destinationLatStr);
			intent.putExtra("destinationLon", destinationLonStr);
			intent.putExtra("originAddress", originAddressStr);
			intent.putExtra("destinationAddress", destinationAddressStr);
			intent.putParcelableArrayListExtra("stopsList", (ArrayList<? extends Parcelable>) selectedStopsList);
			startActivityForResult(intent, 5);
		}

		else if (view.getId() == R.id.showRouteBtn) {
			// Drawing needs both addresses. Opening the dialog is what enables save for a new
			// route.
			if (originAddressStr != null && !originAddressStr.isEmpty() && destinationAddressStr != null && !destinationAddressStr.isEmpty()) {
				showRouteMapDialog();
				enableButton();
			}

		}
	}

	/**
	 * Also records the state in isEnabled so the switch listener can restore it.
	 */
	private void enableButton() {
		isEnabled=true;
		saveBtn.setEnabled(true);
		saveBtn.setBackground(getDrawable(R.drawable.fleet_owner_corner_4dp_red_bg));
	}

	private void disableButton() {
		isEnabled=false;
		saveBtn.setEnabled(false);
		saveBtn.setBackground(getDrawable(R.drawable.fleet_owner_corner_4dp_light_red_bg));
	}

	private void enableResetButton() {
		resetBtn.setEnabled(true);
		resetBtn.setBackground(getDrawable(R.drawable.fleet_owner_corner_4dp_blue_bg));
	}

	private void disableResetButton() {
		resetBtn.setEnabled(false);
		resetBtn.setBackground(getDrawable(R.drawable.fleet_owner_corner_4dp_light_blue_bg));
	}

	/**
	 * Enables drawing only when both addresses are set. Otherwise it leaves the button as it was
	 * rather than disabling it.
	 */
	private void enableDrawButton() {
		if (originAddressStr != null && !originAddressStr.isEmpty() && destinationAddressStr != null && !destinationAddressStr.isEmpty()) {
			showRouteBtn.setEnabled(true);
			showRouteBtn.setBackground(getDrawable(R.drawable.fleet_owner_corner_4dp_red_bg));
		}

	}

	private void disableDrawButton() {
		showRouteBtn.setEnabled(false);
		showRouteBtn.setBackground(getDrawable(R.drawable.fleet_owner_corner_4dp_light_red_bg));
	}

	/**
	 * Returns every input, figure and selection to a new-route state. Clearing the consignor and
	 * consignee texts fires their watchers, which may clear origin and destination before this
	 * method clears them anyway. radiusStr becomes "0" here, while the field starts at "500".
	 */
	private void resetForm() {
		autv_consignee.setText(""); autv_consignee.clearFocus();
		aut_consignor.setText(""); aut_consignor.clearFocus();
		aut_stops.setText(""); aut_stops.clearFocus();
		aut_locations.setText(""); aut_locations.clearFocus();
		tv_origin.setText("");
		tv_destination.setText("");
		radiusSpinner.setSelection(1);
		stops_switch_btn.setChecked(false);
		driving_duration_tv.setText("");
		daySpinner.setSelection(0);
		hoursSpinner.setSelection(0);
		minutesSpinner.setSelection(0);
		tv_estimated_duration.setText("");
		distance_kms_tv.setText("");
		estimated_kms_tv.setText("");
		route_name_et.setText(""); route_name_et.clearFocus();
		allowed_deviation_et.setText(""); allowed_deviation_et.clearFocus();
		expectedDurationStr = "";
		radiusStr = "0";
		routeName = "";
		allowdDeviation = "0";
		type = "";
		originAddressStr = "";
		originLatStr = "";
		originLonStr = "";
		destinationAddressStr = "";
		destinationLatStr = "";
		destinationLonStr = "";
		originStateStr = "";
		destinationStateStr = "";

		averageKm = 0.0f;
		distanceInKm = 0.0f;
		bufferTime = 0.0f;
		vehicleCalculateDurationInseconds = 0;
		stoppagesDurationInSeconds = 0;
		expectedDurationInSeconds = 0;
		drivingDurationInSecondsStr = 0;
		totalDrivingDurationInSecondsStr = 0;
		drivingDurationStr = "";
		distanceInKmStr = "";
		distanceInMeter = "";
		etaKmsStr = "";
		dayStr = "0";
		hoursStr = "0";
		minutesStr = "0";

		totalDistanceInMeter = 0;
		orgNameFlag = 0;

		size = 0;

		// The lists are cleared in place, not replaced, because the adapters hold references to
		// these same list objects.
		if (selectedStopsList != null && selectedStopsList.size() > 0) {
			selectedStopsList.clear();
			if (stopsAdapter != null) stopsAdapter.notifyDataSetChanged();
		}
		if (selectedLocationsList != null && selectedLocationsList.size() > 0) {
			selectedLocationsList.clear();
			if (locationsAdapter != null) locationsAdapter.notifyDataSetChanged();
		}
		if (wayPointsList != null) wayPointsList.clear();
		// With both customers null, a later save sends empty strings for every customer field.
		consignorDetails = null;
		consigneeDetails = null;

	}

	/**
	 * Runs the checks in order and shows only the first failure: same consignor and consignee,
	 * origin present, destination present, different ends, a route name of at least 3 characters,
	 * then a deviation of at least 1 if one was entered. When everything passes and the device is
	 * online, it requests the route polyline, and the reply saves the route.
	 */
	private void validateForm() {

		routeName = route_name_et.getText().toString();
		if (routeName != null && !routeName.isEmpty()) {
			routeName = route_name_et.getText().toString().trim();
		}

		// An empty field skips the parse and the minimum check, so allowdDeviationValue may keep
		// an earlier value that is then ignored.
		allowdDeviation = allowed_deviation_et.getText().toString();
		if (allowdDeviation != null && !allowdDeviation.isEmpty()) {

			try {

				// Decimals are truncated to whole numbers. Text that does not parse counts as 0.
				allowdDeviationValue = (int) Double.parseDouble(allowdDeviation);
			}
			catch (Exception e) {
				allowdDeviationValue = 0;
				e.printStackTrace();
			}
		}

		// Customers are compared by getCusId. A missing id on either side skips this check.
		if (consigneeDetails != null && consignorDetails != null && consigneeDetails.getCusId() != null && consignorDetails.getCusId() != null && consigneeDetails.getCusId().equals(consignorDetails.getCusId())) {
			CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_customers_diff));
		}


		else if (originAddressStr == null || originAddressStr.isEmpty()) {
			CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_origin));
		}

		else if (destinationAddressStr == null || destinationAddressStr.isEmpty()) {
			CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_destination));
		}

		else if (originAddressStr.equals(destinationAddressStr)) {
			CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_destination_origin_diff));
		}

		else if (originAddressStr.equals(destinationAddressStr)) {
			if (toggleType == 0 && selectedStopsList != null && selectedStopsList.size() == 0) {
				CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_add_atleast_one_stop));
			}
			else if (toggleType == 1 && selectedLocationsList != null && selectedLocationsList.size() == 0) {
				CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_add_atleast_one_stop));
			}
		}

		else if (routeName == null || routeName.isEmpty()) {
			CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_enter_route_name));
		}
		else if (routeName.trim().length() < 3) {
			CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.route_name_length));
		}
		else if (allowdDeviation != null && !allowdDeviation.isEmpty() && allowdDeviationValue < 1) {
			CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.allowed_deviation));
		}
		else {
			if (InternetHelper.isConnectedToInternet(mcontext)) {
				// Joins each end as "lat,lon", the form the polyline request expects.
				pickupLatLngStr = originLatStr + "," + originLonStr;
				dropLatLngStr = destinationLatStr + "," + destinationLonStr;
				callPolylinePoints(pickupLatLngStr, dropLatLngStr, MODE);
			}
			else {
				CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
			}
		}
	}


	/**
	 * A value of "0" (ignoring case) selects the first entry. Otherwise the first entry that
	 * equals the value exactly, case-sensitive, is selected. If no entry matches, the spinner
	 * keeps its current selection.
	 */
	public void setSpinnerSelection(Spinner spinner, List<String> stringList, String value) {



		if (!value.equalsIgnoreCase("0")) {
			for (int i = 0; i < stringList.size(); i++) {
				if (stringList.get(i).equals(value)) {
					spinner.setSelection(i);
					break;
				}
			}
		}
		else {
			spinner.setSelection(0);
		}
	}

	/**
	 * The origin row and the destination row both open the same picker with the current ends. The
	 * result returns with request code 1.
	 */
	private void selectRoute() {
		Intent intent = new Intent(mcontext, RouteOriginDestinationPlaceActivity.class);
		intent.putExtra("ORIGIN_ADDRESS", originAddressStr);
		intent.putExtra("ORIGIN_LAT", originLatStr);
		intent.putExtra("ORIGIN_LON", originLonStr);

		intent.putExtra("DESTINATION_ADDRESS", destinationAddressStr);
		intent.putExtra("DESTINATION_LAT", destinationLatStr);
		intent.putExtra("DESTINATION_LON", destinationLonStr);

		startActivityForResult(intent, 1);
	}

	/**
	 * Sends one driving-distance request per leg of the current mode, after resetting the totals
	 * those replies add into. With stops, the legs are origin to first stop, each stop to the
	 * next, and last stop to destination, so three stops give four requests. Replies arrive in any
	 * order, and the totals are complete only after the last one. Map-picked points are not part
	 * of these legs.
	 */
	private void findRouteDistance() {

		// Step-1 :- 0-For Touch Points ,1-for customer locations
		if (toggleType == 0) {
			// Records the drawn mode so the switch listener can compare against it.
			routeToggleType=toggleType;
			totalDrivingDurationInSecondsStr = 0;
			totalDistanceInMeter = 0;

			if (selectedStopsList != null && selectedStopsList.size() > 0) {
				isStopsAdded = true;
				size = selectedStopsList.size();
				// With one stop, index size - 1 is 0, so the second leg runs from that stop to the
				// destination.
				if (selectedStopsList.size() == 1) {
					callDrivingDistanceAPI(originLatStr.concat(",").concat(originLonStr), selectedStopsList.get(0).getLat().concat(",").concat(selectedStopsList.get(0).getLng()));
					callDrivingDistanceAPI(selectedStopsList.get(size - 1).getLat().concat(",").concat(selectedStopsList.get(size - 1).getLng()), destinationLatStr.concat(",").concat(destinationLonStr));
				}
				else {
					callDrivingDistanceAPI(originLatStr.concat(",").concat(originLonStr), selectedStopsList.get(0).getLat().concat(",").concat(selectedStopsList.get(0).getLng()));
					for (int i = 0; i < selectedStopsList.size(); i++) {
						if ((i + 1) < size) {
							callDrivingDistanceAPI(selectedStopsList.get(i).getLat().concat(",").concat(selectedStopsList.get(i).getLng()), selectedStopsList.get(i + 1).getLat().concat(",").concat(selectedStopsList.get(i + 1).getLng()));
						}
						else {
							// On the last index, (i - 1) + 1 is i, the last stop, so this leg runs
							// from the last stop to the destination.
							callDrivingDistanceAPI(selectedStopsList.get((i - 1) + 1).getLat().concat(",").concat(selectedStopsList.get(size - 1).getLng()), destinationLatStr.concat(",").concat(destinationLonStr));
						}
					}
				}
			}
			else {
				size = 0;
				isStopsAdded = false;
			}
		}
		else if (toggleType == 1) {
			routeToggleType=toggleType;
			totalDrivingDurationInSecondsStr = 0;
			totalDistanceInMeter = 0;

			if (selectedLocationsList != null && selectedLocationsList.size() > 0) {
				isStopsAdded = true;
				size = selectedLocationsList.size();
				if (selectedLocationsList.size() == 1) {
					callDrivingDistanceAPI(originLatStr.concat(",").concat(originLonStr), selectedLocationsList.get(0).getLattitude().concat(",").concat(selectedLocationsList.get(0).getLongitude()));
					callDrivingDistanceAPI(selectedLocationsList.get(0).getLattitude().concat(",").concat(selectedLocationsList.get(0).getLongitude()), destinationLatStr.concat(",").concat(destinationLonStr));
				}
				else {
					callDrivingDistanceAPI(originLatStr.concat(",").concat(originLonStr), selectedLocationsList.get(0).getLattitude().concat(",").concat(selectedLocationsList.get(0).getLongitude()));
					for (int i = 0; i < selectedLocationsList.size(); i++) {
						if ((i + 1) < size) {
							callDrivingDistanceAPI(selectedLocationsList.get(i).getLattitude().concat(",").concat(selectedLocationsList.get(i).getLongitude()), selectedLocationsList.get(i + 1).getLattitude().concat(",").concat(selectedLocationsList.get(i + 1).getLongitude()));
						}
						else {
							callDrivingDistanceAPI(selectedLocationsList.get((i - 1) + 1).getLattitude().concat(",").concat(selectedLocationsList.get(size - 1).getLongitude()), destinationLatStr.concat(",").concat(destinationLonStr));
						}
					}
				}
			}
			else {
				size = 0;
				isStopsAdded = false;
			}
		}

		// When the current mode has no stops or locations, a single origin-to-destination request
		// is sent, and only when both longitudes are present.
		if (!isStopsAdded) {
			if (originLonStr != null && destinationLonStr != null && !originLonStr.isEmpty() && !destinationLonStr.isEmpty()) {
				callDrivingDistanceAPI(originLatStr.concat(",").concat(originLonStr), destinationLatStr.concat(",").concat(destinationLonStr));
			}
		}

		// Fits the camera to the ends and the chosen points. An empty or non-numeric origin
		// latitude throws here.
		animateCameraZoomMap(new LatLng(Double.parseDouble(Helper.getActualLatLng(originLatStr)), Double.parseDouble(Helper.getActualLatLng(originLonStr))));


	}

	/**
	 * Request code 1 returns picked ends, and request code 5 returns stops from the stop picker.
	 * Other codes and cancelled results change nothing.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				if (data != null) {
					// Changed ends in edit mode need a new draw before saving.
					if(isEdit) disableButton();
					enableResetButton();

					// Each end is replaced only if the reply carries its address, so picking just
					// one end keeps the other.
					if (data.getStringExtra("ORIGIN_ADDRESS") != null) {
						originAddressStr = data.getStringExtra("ORIGIN_ADDRESS");
						originLatStr = data.getStringExtra("ORIGIN_LAT");
						originLonStr = data.getStringExtra("ORIGIN_LON");
						originStateStr = data.getStringExtra("ORIGIN_STATE");
					}

					if (data.getStringExtra("DESTINATION_ADDRESS") != null) {
						destinationAddressStr = data.getStringExtra("DESTINATION_ADDRESS");
						destinationLatStr = data.getStringExtra("DESTINATION_LAT");
						destinationLonStr = data.getStringExtra("DESTINATION_LON");
						destinationStateStr = data.getStringExtra("DESTINATION_STATE");
					}
					try {
						if (originAddressStr != null && !originAddressStr.isEmpty()) {
							tv_origin.setText(originAddressStr);
						}
						if (destinationAddressStr != null && !destinationAddressStr.isEmpty()) {
							tv_destination.setText(destinationAddressStr);
						}
						enableDrawButton();
					}
					catch (Exception e) {
						e.printStackTrace();
					}

				}
			}
		}
		else if (requestCode == 5) {
			if (resultCode == RESULT_OK) {
				if (data != null && data.hasExtra("stops")) {
					ArrayList<Details> stopsList = data.getParcelableArrayListExtra("stops");

					// Every returned stop is marked neither unauthorized nor geofence and placed
					// in front of a copy of the current suggestions, so the last returned stop
					// ends up first. Stops whose checked value is 1 are also chosen through
					// checkAndAddStop, which skips ids already chosen.
					if (stopsList != null && stopsList.size() > 0) {
						// A copy is needed because assignStopsDataToViews clears stopsNameList
						// before refilling it from its argument.
						List<Details> list1 = new ArrayList<>();
						list1.addAll(stopsNameList);
						for (int i = 0; i < stopsList.size(); i++) {
							int selectedValue = stopsList.get(i).getChecked();
							stopsList.get(i).setUnauthorized(false);
							stopsList.get(i).setGeofence(false);
							list1.add(0, stopsList.get(i));

							if (selectedValue == 1) {
								checkAndAddStop(stopsList.get(i));
							}
						}
						// Replaces the stop suggestions with the combined list and rebinds the
						// chosen stops list view.
						assignStopsDataToViews(list1);
					}

				}
			}
		}
	}

	/**
	 * Shows a full-screen dialog with a map of the route. The MapView is driven by hand: it is
	 * created and resumed here, and paused and destroyed when the dialog closes. Once the map is
	 * ready, it draws markers and the polyline, then starts the distance requests that fill the
	 * distance and duration fields. Errors while building the dialog are caught, and then no
	 * dialog appears.
	 */
	public void showRouteMapDialog() {
		try {
			Dialog dialog = new Dialog(this, R.style.AppBaseTheme);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(false);
			dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
			dialog.setContentView(R.layout.add_route_show_route_dialog);

			// Set dialog background
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
			Button okBtn = (Button) dialog.findViewById(R.id.okBtn);
			Button cancelBtnDialog = (Button) dialog.findViewById(R.id.cancelBtn);
			ImageView cancel_iv = (ImageView) dialog.findViewById(R.id.cancel_iv);
			TextView tv_pickup_point = (TextView) dialog.findViewById(R.id.tv_pickup_point);
			TextView tv_drop_point = (TextView) dialog.findViewById(R.id.tv_drop_point);
			TextView touch_points_stops_count_tv = (TextView) dialog.findViewById(R.id.touch_points_stops_count_tv);
			ImageButton ib_change_map  = (ImageButton) dialog.findViewById(R.id.ib_change_map);

			touch_points_stops_count_tv.setVisibility(View.VISIBLE);
			LinearLayout buttons_ll = (LinearLayout) dialog.findViewById(R.id.buttons_ll);
			// The layout's button row is hidden, and the close controls below remain.
			buttons_ll.setVisibility(View.GONE);
			tv_pickup_point.setText(originAddressStr);
			tv_drop_point.setText(destinationAddressStr);

			MapView mapView = (MapView) dialog.findViewById(R.id.mapView);
			MapsInitializer.initialize(this);
			mapView.onCreate(dialog.onSaveInstanceState());
			mapView.onResume(); // needed to get the map to display immediately
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialogInterface) {
					mapView.onPause();
					mapView.onDestroy();
				}
			});
			mapView.getMapAsync(new OnMapReadyCallback() {
				@Override
				public void onMapReady(GoogleMap mMap) {
					gMap = mMap;
					if (gMap != null) {
						LocationAddress.LoadIndiaMap(activity, gMap);
					}
					gMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
						@Override
						public void onMapLongClick(@NonNull LatLng latLng) {

							// Each long press adds a point to wayPointsList, which later goes into
							// the waypoint string and the saved route, then redraws the whole map.
							// The distance and duration fields are not recomputed for these
							// points.
							addWayPoint(latLng);
							onLoadMap(gMap, touch_points_stops_count_tv);
						}
					});
					// Drawing comes before findRouteDistance so the markers exist when the camera
					// is fitted to them.
					onLoadMap(gMap, touch_points_stops_count_tv);
					findRouteDistance();

				}
			});



			ib_change_map.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					changeMapAlertDialog(ib_change_map, v);
				}
			});


			// All four close controls only dismiss the dialog, which runs the map cleanup in the
			// dismiss listener.
			btn_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					dialog.dismiss();
				}
			});

			okBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					dialog.dismiss();
				}
			});
			cancelBtnDialog.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					dialog.dismiss();
				}
			});

			cancel_iv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					dialog.dismiss();
				}
			});

			// The call button uses an id from the shared commons layout, and here it also only
			// dismisses.
			Button btn_call = (Button) dialog.findViewById(com.galsavik.commons.R.id.btn_call);
			btn_call.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();

				}
			});

			dialog.show();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Records a long-pressed point with an empty id and routePOI false. assignDataToViews relies
	 * on the empty id to tell these points apart from chosen stops when the route is reloaded.
	 * Only resetForm clears the list.
	 */
	private void addWayPoint(LatLng latLng) {
		Waypoint waypoint = new Waypoint();
		waypoint.setId("");
		waypoint.setLat(latLng.latitude);
		waypoint.setLng(latLng.longitude);
		waypoint.setRoutePOI(false);
		wayPointsList.add(waypoint);

	}


	/**
	 * Shows the map-type menu anchored on the tapped view and applies the choice through
	 * updateMapType.
	 */
	private void changeMapAlertDialog(ImageButton imageBtn, View v) {
		PopupMenu popup = new PopupMenu(this, v);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.fleet_owner_map_change_menu, popup.getMenu());
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				updateMapType(item);
				return true;
			}
		});
		popup.show();
	}


	/**
	 * Returns early when the map is not ready, and an unrecognised item changes nothing. Only the
	 * satellite choice is reported to analytics.
	 */
	private void updateMapType(MenuItem item) {
		if (gMap == null) {
			return;
		}

		if (item.getItemId() == R.id.menu_normal_map) {
			gMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		}
		else if (item.getItemId() == R.id.menu_hybrid_map) {
			gMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
		}
		else if (item.getItemId() == R.id.menu_satellite_map) {
			CustomGoogleAnalyticsHelper.sendEvent(this, "Satellite View", "Satellite View", "Satellite View");
			gMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
		}
		else if (item.getItemId() == R.id.menu_terrain_map) {
			gMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
		}
		else if (item.getItemId() == R.id.menu_none_map) {
			gMap.setMapType(GoogleMap.MAP_TYPE_NONE);
		}
	}


	/**
	 * Clears the map and redraws the origin, the current mode's stops or locations, the
	 * destination and the route polyline, then updates the stop count and the camera. An
	 * exception, such as an unparsable coordinate, stops the drawing at that point.
	 */
	private void onLoadMap(GoogleMap gMap, TextView touch_points_stops_count_tv) {
		try {
			gMap.clear();

			if (sourceMarker != null) {
				sourceMarker.remove();
			}
			// These "lat,lon" strings are the ends of the waypoint polyline request.
			String pickupLatLng = originLatStr.concat(",").concat(originLonStr);
			String dropLatLng = destinationLatStr.concat(",").concat(destinationLonStr);

			LatLng sourceLatLng = new LatLng(Double.parseDouble(Helper.getActualLatLng(originLatStr)), Double.parseDouble(Helper.getActualLatLng(originLonStr)));
			MarkerOptions sourceMarkerOptions = new MarkerOptions();
			sourceMarkerOptions.position(sourceLatLng);
			sourceMarkerOptions.title("Source Position");
			sourceMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
			sourceMarker = gMap.addMarker(sourceMarkerOptions.draggable(true));

			if (destinationMarker != null) {
				destinationMarker.remove();
			}


			// Step-1 :- 0-For Touch Points ,1-for customer locations
			if (toggleType == 0) {
				if (selectedStopsList != null && selectedStopsList.size() > 0) {

					// size counts every chosen stop, including any skipped below for missing or
					// "0.0" coordinates.
					size = selectedStopsList.size();
					for (int i = 0; i < selectedStopsList.size(); i++) {
						if (selectedStopsList.get(i).getLat() != null && selectedStopsList.get(i).getLng() != null && !selectedStopsList.get(i).getLat().isEmpty() && !selectedStopsList.get(i).getLng().isEmpty() && !selectedStopsList.get(i).getLat().equals("0.0") && !selectedStopsList.get(i).getLng().equals("0.0")) {
							// Markers are labelled by list position, such as "1", "2", "3", so the
							// labels follow the leg order. The stop type description becomes the
							// snippet.
							addTouchPointMarker(gMap, new LatLng(Double.parseDouble(selectedStopsList.get(i).getLat()), Double.parseDouble(selectedStopsList.get(i).getLng())), selectedStopsList.get(i).getErpcode(), selectedStopsList.get(i).getStoptypedesc(), (i + 1) + "");
						}
					}
					MarkerOptions destinationMarkerOptions = new MarkerOptions();
					destinationMarkerOptions.position(new LatLng(Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr)));
					destinationMarkerOptions.draggable(true);
					destinationMarkerOptions.title("Destination Position");
					destinationMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
					destinationMarker = gMap.addMarker(destinationMarkerOptions);
					// Requests the polyline through all chosen stops and map points. The reply
					// draws it later.
					callGetOverviewPolylineWayPoints(pickupLatLng, dropLatLng, MODE, gMap);
				}
				else {
					size = 0;
					// With no stops, this draws the destination marker and the direct route.
					drawNormalPolyline(gMap);
				}
			}
			else if (toggleType == 1) {
				if (selectedLocationsList != null && selectedLocationsList.size() > 0) {

					size = selectedLocationsList.size();
					for (int i = 0; i < selectedLocationsList.size(); i++) {
						if (selectedLocationsList.get(i).getLattitude() != null && selectedLocationsList.get(i).getLongitude() != null && !selectedLocationsList.get(i).getLattitude().isEmpty() && !selectedLocationsList.get(i).getLongitude().isEmpty() && !selectedLocationsList.get(i).getLattitude().equals("0.0") && !selectedLocationsList.get(i).getLongitude().equals("0.0")) {
							addTouchPointMarker(gMap, new LatLng(Double.parseDouble(selectedLocationsList.get(i).getLattitude()), Double.parseDouble(selectedLocationsList.get(i).getLongitude())), selectedLocationsList.get(i).getErpcode(), "", (i + 1) + "");
						}
					}
					MarkerOptions destinationMarkerOptions = new MarkerOptions();
					destinationMarkerOptions.position(new LatLng(Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr)));
					destinationMarkerOptions.draggable(true);
					destinationMarkerOptions.title("Destination Position");
					destinationMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
					destinationMarker = gMap.addMarker(destinationMarkerOptions);
					callGetOverviewPolylineWayPoints(pickupLatLng, dropLatLng, MODE, gMap);
				}
				else {
					size = 0;
					drawNormalPolyline(gMap);
				}
			}
			else {
				drawNormalPolyline(gMap);
			}

			//showing Touch Points
			if (size > 0) {
				touch_points_stops_count_tv.setVisibility(View.VISIBLE);
				touch_points_stops_count_tv.setText("+ " + size + " Stops");
			}
			else {
				touch_points_stops_count_tv.setVisibility(View.GONE);
			}


			// The camera first centres on the origin at zoom 12. animateCameraZoomMap then fits it
			// around all markers when there are any.
			LatLng sydneyLatLng = new LatLng(Double.parseDouble(Helper.getActualLatLng(originLatStr)), Double.parseDouble(Helper.getActualLatLng(originLonStr)));
			gMap.moveCamera(CameraUpdateFactory.newLatLng(sydneyLatLng));
			gMap.getUiSettings().setZoomControlsEnabled(true);
			gMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);

			animateCameraZoomMap(sydneyLatLng);

		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Draw the normal Polyline(Origin to destination)
	private void drawNormalPolyline(GoogleMap gMap) {
		// Adds the destination marker and requests the direct origin-to-destination polyline. The
		// line appears when the reply arrives.
		MarkerOptions destinationMarkerOptions = new MarkerOptions();
		destinationMarkerOptions.position(new LatLng(Double.parseDouble(Helper.getActualLatLng(destinationLatStr)), Double.parseDouble(Helper.getActualLatLng(destinationLonStr))));
		destinationMarkerOptions.draggable(true);
		destinationMarkerOptions.title("Destination Position");
		destinationMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
		destinationMarker = gMap.addMarker(destinationMarkerOptions);
		callRoutePolylinePoints(originLatStr.concat(",").concat(originLonStr), destinationLatStr.concat(",").concat(destinationLonStr), MODE, gMap);
	}


	/**
	 * Builds a draggable marker whose icon is the touch-point drawable carrying the given text.
	 * The txtColor argument becomes the snippet.
	 */
	private void addTouchPointMarker(GoogleMap gMap, LatLng sydneyLatLng, String title, String txtColor, String text) {
		MarkerOptions markerOptions1 = new MarkerOptions();
		markerOptions1.position(sydneyLatLng);
		markerOptions1.title(title);
		markerOptions1.snippet(txtColor);
		markerOptions1.icon(BitmapDescriptorFactory.fromBitmap(Helper.getMarkerBitmapFromViewTouch(mcontext, R.drawable.ic_icon_touchpoint, text)));
		gMap.addMarker(markerOptions1.draggable(true));
	}

	// fetching Polyline big map (Way points)
	private void callGetOverviewPolylineWayPoints(String pickupLatLngStr, String dropLatLngStr, String MODE, GoogleMap gMap) {
		// Builds the waypoint string as "lat,lng|" for each point, ending with a bar. Chosen stops
		// or locations come first in list order, then map-picked points, for example
		// "12.9,77.6|13.0,77.7|". The first route of an OK reply is drawn, and any other status
		// shows a toast.
		String wayPoints = "";

		// Step-1 :- 0-For Touch Points ,1-for customer locations
		if (toggleType == 0) {
			if (selectedStopsList != null && selectedStopsList.size() > 0) {
				for (int i = 0; i < selectedStopsList.size(); i++) {
					wayPoints = wayPoints + selectedStopsList.get(i).getLat().concat(",").concat(selectedStopsList.get(i).getLng()) + "|";
				}
			}

			if (wayPointsList != null && wayPointsList.size() > 0) {
				for (int i = 0; i < wayPointsList.size(); i++) {
					// Map points hold numbers rather than strings, so they are converted with
					// toString.
					wayPoints = wayPoints + wayPointsList.get(i).getLat().toString().concat(",").concat(wayPointsList.get(i).getLng().toString()) + "|";
				}
			}
		}
		else if (toggleType == 1) {
			if (selectedLocationsList != null && selectedLocationsList.size() > 0) {
				for (int i = 0; i < selectedLocationsList.size(); i++) {
					wayPoints = wayPoints + selectedLocationsList.get(i).getLattitude().concat(",").concat(selectedLocationsList.get(i).getLongitude()) + "|";
				}
			}
			if (wayPointsList != null && wayPointsList.size() > 0) {
				for (int i = 0; i < wayPointsList.size(); i++) {
					wayPoints = wayPoints + wayPointsList.get(i).getLat().toString().concat(",").concat(wayPointsList.get(i).getLng().toString()) + "|";
				}
			}
		}

		distanceMatrixRetrofitService.getOverviewPolylineWayPoints(pickupLatLngStr, dropLatLngStr, wayPoints, MODE, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<PolylinePointsResponse>() {
			@Override
			public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> response) {
				if (response.isSuccessful()) {
					PolylinePointsResponse polylinePointsResponse = response.body();
					if (polylinePointsResponse.getStatus() != null) {
						if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
							drawPolyline(response, gMap);
						}
						else {
							CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
						}
					}
					else {
						CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
					}
				}
				else {
					CustomToast.showLongToastMessage(mcontext, "something went wrong");
				}
			}

			@Override
			public void onFailure(Call<PolylinePointsResponse> call, Throwable t) {
				CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
			}

		});

	}

	// In order to draw the route from pickup to drop point.
	private void callRoutePolylinePoints(String pickupLatLngStr, String dropLatLngStr, String MODE, GoogleMap gMap) {
		// Requests the direct route with no waypoints and draws its first route when the status is
		// OK. Any other status, an unsuccessful response or a failure shows a toast.
		distanceMatrixRetrofitService.getOverviewPolylinePoints(pickupLatLngStr, dropLatLngStr, MODE, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<PolylinePointsResponse>() {
			@Override
			public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> response) {
				if (response.isSuccessful()) {
					PolylinePointsResponse polylinePointsResponse = response.body();
					if (polylinePointsResponse.getStatus() != null) {
						if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
							if (polylinePointsResponse.getStatus() != null) {
								if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
									drawPolyline(response, gMap);
								}
								else {
									CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
								}
							}
							else {
								CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
							}
						}
					}
					else {
						CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
					}
				}
				else {
					CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
				}
			}

			@Override
			public void onFailure(Call<PolylinePointsResponse> call, Throwable t) {
				CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
			}

		});

	}

	// plotting series of location
	private void drawPolyline(@NonNull Response<PolylinePointsResponse> response, GoogleMap gMap) {


		// Decodes the first route's encoded overview polyline into points with PolyUtil and draws
		// it 10 pixels wide in the route colour. An empty route list or a missing polyline throws
		// and is caught, and then nothing is drawn.
		if (response.body() != null) {
			try {
				//Decoding the ployline points
				Routes routes = response.body().getRoutes().get(0);
				String encodedString = routes.getOverviewPolyline().getPoints();
				List<LatLng> list = PolyUtil.decode(encodedString);

				PolylineOptions polylineOptions = new PolylineOptions()
						.addAll(list).width(10).color(ContextCompat.getColor(mcontext, R.color.poly_line));

				gMap.addPolyline(polylineOptions);


			}
			catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Asks for the driving distance and duration of one leg. It reads the first element's distance
	 * value as metres and its duration value as seconds. Without stops, the reply sets the whole
	 * route's figures directly. With stops, it adds the leg to the running totals and shows them
	 * again. Elements whose status is not OK are dropped silently.
	 */
	private void callDrivingDistanceAPI(String pickup, String drop) {

		distanceMatrixRetrofitService.getDrivingDistance("imperial", pickup, drop, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<DrivingDurationResponse>() {
			@Override
			public void onResponse(Call<DrivingDurationResponse> call, Response<DrivingDurationResponse> response) {
				if (response.isSuccessful()) {
					DrivingDurationResponse drivingDurationResponse = response.body();
					if (drivingDurationResponse.getStatus().equalsIgnoreCase("OK")) {

						if (drivingDurationResponse.getRows().size() > 0) {
							if (drivingDurationResponse.getRows().get(0).getElements().get(0).getStatus().equalsIgnoreCase("OK") && drivingDurationResponse.getRows().get(0).getElements().size() > 0 && drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getText() != null) {
								try {

									// isStopsAdded is read when the reply arrives, so it reflects
									// the latest findRouteDistance call.
									if (!isStopsAdded) {
										drivingDurationStr = calculateTime(drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue());
										drivingDurationInSecondsStr = drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue();

										// For example, 120456 metres becomes 120.456 km, shown as
										// "120.456 kms".
										distanceInKmStr = convertMeterToKilometer(drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue()) + "";
										distanceInKm = convertMeterToKilometer(drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue());
										distanceInMeter = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() + "";
										etaKmsStr = distanceInKm + " kms";
										distance_kms_tv.setText(etaKmsStr);
										driving_duration_tv.setText(drivingDurationStr);


										// The deviation is added without rounding here, while
										// showCalculatedData rounds the sum.
										if (allowdDeviation != null && !allowdDeviation.isEmpty() && Helper.isNumeric(allowdDeviation)) {
											float totalKm = distanceInKm + Float.parseFloat(allowdDeviation);
											estimated_kms_tv.setText(totalKm + " kms");
										}
										else {
											estimated_kms_tv.setText(etaKmsStr);
										}

										// handleCalculations runs first.
										// calculateEstimatedDuration then overwrites
										// expectedDurationInSeconds and the shown total with
										// driving time plus stoppage time.
										handleCalculations();
										calculateEstimatedDuration(dayStr, hoursStr, minutesStr, drivingDurationInSecondsStr);
									}
									else {
										// Each leg reply adds its seconds and metres. For example,
										// legs of 1200 s and 1800 s make 3000 s, shown as "0 Hours
										// 50 Minutes" once both are in.
										totalDrivingDurationInSecondsStr = totalDrivingDurationInSecondsStr + drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue();
										totalDistanceInMeter = totalDistanceInMeter + drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue();
										showCalculatedData();
										// showCalculatedData has just set
										// drivingDurationInSecondsStr to the running total, so the
										// estimate uses all legs received so far.
										calculateEstimatedDuration(dayStr, hoursStr, minutesStr, drivingDurationInSecondsStr);
									}

								}
								catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
						else {
							CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.place_id_not_found));
						}
					}

				}
				else {
					CustomToast.showLongToastMessage(mcontext, "something went wrong");
				}
			}

			@Override
			public void onFailure(Call<DrivingDurationResponse> call, Throwable t) {
				CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));

			}

		});


	}

	/**
	 * Turns the running leg totals into the shown and saved figures. For example, totals of 3000 s
	 * and 45600 m give "0 Hours 50 Minutes" and "45.6 kms".
	 */
	private void showCalculatedData() {

		drivingDurationStr = calculateTime(totalDrivingDurationInSecondsStr);
		drivingDurationInSecondsStr = totalDrivingDurationInSecondsStr;

		distanceInKmStr = convertMeterToKilometer(totalDistanceInMeter) + "";
		distanceInKm = convertMeterToKilometer(totalDistanceInMeter);
		distanceInMeter = totalDistanceInMeter + "";
		etaKmsStr = distanceInKm + " kms";
		distance_kms_tv.setText(etaKmsStr);


		if (allowdDeviation != null && !allowdDeviation.isEmpty() && Helper.isNumeric(allowdDeviation)) {
			float totalKm = distanceInKm + Float.parseFloat(allowdDeviation);
			estimated_kms_tv.setText(roundOneDecimals(totalKm) + " kms");
		}
		else {
			estimated_kms_tv.setText(etaKmsStr);
		}
		driving_duration_tv.setText(drivingDurationStr);
		handleCalculations();

	}

	/**
	 * Adds the stoppage allowance from the three spinner values to the driving seconds and shows
	 * the total. For days "1", hours "2", minutes "30" and 3000 driving seconds: 86400 + 7200 +
	 * 1800 + 3000 = 98400 seconds, shown as "1 Day 3 Hours 20 Minutes". A non-numeric value throws
	 * NumberFormatException.
	 */
	private void calculateEstimatedDuration(String days, String hours, String minutes, long value) {


		int dayDurationInSeconds = Integer.parseInt(days) * 24 * 60 * 60;
		int hoursDurationInSeconds = Integer.parseInt(hours) * 60 * 60;
		int minutesDurationInSeconds = Integer.parseInt(minutes) * 60;

		stoppagesDurationInSeconds = dayDurationInSeconds + hoursDurationInSeconds + minutesDurationInSeconds;
		expectedDurationInSeconds = stoppagesDurationInSeconds + value;
		expectedDurationStr = calculateTime(expectedDurationInSeconds);
		tv_estimated_duration.setText(expectedDurationStr);

	}

	/**
	 * Formats seconds as days, hours and minutes after rounding to the nearest minute. Hours and
	 * minutes always appear, and days appear only when there is at least one, with "Days" from 2
	 * on. For example, 3629 s gives "1 Hours 0 Minutes".
	 */
	private String calculateTime(long value) {

		long finalValue = value;
		// toSeconds returns the value itself, so for non-negative input this is the value mod 60.
		long seconds = TimeUnit.SECONDS.toSeconds(finalValue) - TimeUnit.SECONDS.toMinutes(finalValue) * 60;

		//step-1 :- if the seconds between the 30 - 59 then added (60-seconds) to final value and again conver the final value to seconds and minutes then calculate.
		if (seconds >= 30 && seconds < 60) {
			// For example, 3630 s leaves 30 seconds over, becomes 3660 s, and is shown as 1 hour 1
			// minute.
			finalValue = finalValue + (60 - seconds);
			seconds = TimeUnit.SECONDS.toSeconds(finalValue) - TimeUnit.SECONDS.toMinutes(finalValue) * 60;
		}

		int days = (int) TimeUnit.SECONDS.toDays(finalValue);
		// Hours are what remains after whole days, and minutes are what remains after whole hours.
		// For 98400 s: 27 hours minus 24 gives 3, and 1640 minutes minus 1620 gives 20.
		long hours = TimeUnit.SECONDS.toHours(finalValue) - (days * 24);
		long minute = TimeUnit.SECONDS.toMinutes(finalValue) - (TimeUnit.SECONDS.toHours(finalValue) * 60);

		String daysStr = "";

		if (days > 0) {
			if (days >= 2) {

				daysStr = days + " Days " + hours + " Hours " + minute + " Minutes";
			}
			else {

				daysStr = days + " Day " + hours + " Hours " + minute + " Minutes";
			}
		}
		else {
			daysStr = hours + " Hours " + minute + " Minutes";
		}


		return daysStr;
	}


	/**
	 * Replaces the vehicle-time share inside expectedDurationInSeconds. The previous share is
	 * removed first so that repeated calls do not stack, then a new one is computed from
	 * distanceInKm, averageKm and bufferTime as a percentage. For example, 100 km at an averageKm
	 * of 50 with bufferTime 10 gives 2 hours plus 10 percent, 2.2 hours or 7920 seconds.
	 */
	private void handleCalculations() {

		if (expectedDurationInSeconds > 0) {
			expectedDurationInSeconds = expectedDurationInSeconds - vehicleCalculateDurationInseconds;
		}

		float distance = distanceInKm / averageKm;
		float percentageTime = (bufferTime * distance) / 100;
		vehicleCalculateDurationInseconds = (long) ((distance + percentageTime) * 60 * 60);
		expectedDurationInSeconds = expectedDurationInSeconds + vehicleCalculateDurationInseconds;
		expectedDurationStr = calculateTime(expectedDurationInSeconds);
		tv_estimated_duration.setText(expectedDurationStr);
	}


	/**
	 * Builds the whole route from the form fields and posts it, with the decoded polyline as
	 * direction points. Any exception while building, such as an empty coordinate failing
	 * Double.valueOf, hides the progress dialog and sends nothing. Replies of 200, other statuses
	 * and an empty body all show the status dialog. A 401 requests a new token and does not
	 * resend.
	 */
	private void callAddRouteApi(List<LatLng> ployLinelatLngs) {


		// Empties the previous list before pointing the field at the new one.
		this.ployLinelatLngs.clear();
		this.ployLinelatLngs = ployLinelatLngs;
		try {
			showProgressDialog();
			Origin origin = new Origin();
			List<Double> originCoordinates = new ArrayList<>();
			// Coordinate lists put longitude first and latitude second, while the direction points
			// below put latitude first.
			originCoordinates.add(Double.valueOf(originLonStr));
			originCoordinates.add(Double.valueOf(originLatStr));
			origin.setCoordinates(originCoordinates);
			origin.setLat(Double.valueOf(originLatStr));
			origin.setLng(Double.valueOf(originLonStr));
			origin.setLoc(originAddressStr);
			origin.setState(originStateStr);
			origin.setCity("");
			origin.setPincode("");

			Destination destination = new Destination();
			List<Double> destinationCoordinates = new ArrayList<>();
			destinationCoordinates.add(Double.valueOf(destinationLonStr));
			destinationCoordinates.add(Double.valueOf(destinationLatStr));
			destination.setCoordinates(destinationCoordinates);
			destination.setLat(Double.valueOf(destinationLatStr));
			destination.setLng(Double.valueOf(destinationLonStr));
			destination.setLoc(destinationAddressStr);
			destination.setState(destinationStateStr);
			destination.setCity("");
			destination.setPincode("");


			// The deviation is sent as a double, so "5" becomes 5.0. The total text is distance
			// plus deviation, for example 120.5 + 5.0 gives "125.5 kms".
			double allowedDeviation = 0;
			if (allowdDeviation != null && !allowdDeviation.isEmpty()) {
				allowedDeviation = Double.parseDouble(allowdDeviation);
			}

			Distance distance = new Distance();
			Deviation dev = new Deviation();
			dev.setValue(allowedDeviation);
			distance.setDeviation(dev);

			Estimated estimated = new Estimated();
			estimated.setText(etaKmsStr);
			// Every distance path fills distanceInMeter. The summed leg metres are used only when
			// it is empty.
			if (distanceInMeter != null && !distanceInMeter.isEmpty()) {
				estimated.setValue(Long.valueOf(distanceInMeter));
			}
			else {
				estimated.setValue(totalDistanceInMeter);
			}

			distance.setEstimated(estimated);
			distance.setTotal((distanceInKm + allowedDeviation) + " kms");

			//To Convert date and hours to seconds

			Duration duration = new Duration();
			// Stoppage values are stored as seconds: dayStr "2" becomes 172800, hoursStr "3"
			// becomes 10800 and minutesStr "30" becomes 1800. assignDataToViews divides them back.
			Deviation_1 deviation_1 = new Deviation_1();
			deviation_1.setDays(Integer.valueOf(dayStr) * 24 * 60 * 60);
			deviation_1.setHours(Integer.valueOf(hoursStr) * 60 * 60);
			deviation_1.setMinutes(Integer.valueOf(minutesStr) * 60);
			duration.setDeviation(deviation_1);

			Estimated_1 estimated_1 = new Estimated_1();
			estimated_1.setValue(drivingDurationInSecondsStr);
			estimated_1.setText(drivingDurationStr);

			duration.setTotal(expectedDurationStr);
			duration.setEstimated(estimated_1);

			//setting Way Points
			List<com.galsavik.fleetowner.models.create_route.Waypoint> routeWayPointsList = new ArrayList<>();

			// Map-picked points go first, with empty ids and routePOI false. The chosen stops or
			// locations of the current mode follow with routePOI true. The other mode's list is
			// not sent.
			if (wayPointsList != null && wayPointsList.size() > 0) {
				for (int i = 0; i < wayPointsList.size(); i++) {
					com.galsavik.fleetowner.models.create_route.Waypoint routeWaypoint = new com.galsavik.fleetowner.models.create_route.Waypoint();
					routeWaypoint.setId("");
					routeWaypoint.setCoordinates(new ArrayList<>());
					routeWaypoint.setLat(wayPointsList.get(i).getLat() + "");
					routeWaypoint.setLng(wayPointsList.get(i).getLng() + "");
					routeWaypoint.setName("");
					routeWaypoint.setIsUnauthorized(false);
					routeWaypoint.setIsGeofence(false);
					routeWaypoint.setDetention(false);
					routeWaypoint.setRoutePOI(false);
					routeWayPointsList.add(routeWaypoint);
				}
			}

			// Step-1 :- 0-For Touch Points ,1-for customer locations
			if (toggleType == 0) {
				if (selectedStopsList != null && selectedStopsList.size() > 0) {
					for (int i = 0; i < selectedStopsList.size(); i++) {

						Details details = selectedStopsList.get(i);
						com.galsavik.fleetowner.models.create_route.Waypoint routeWaypoint = new com.galsavik.fleetowner.models.create_route.Waypoint();
						routeWaypoint.setId(details.getId());
						routeWaypoint.setCoordinates(details.getCoordinates());
						routeWaypoint.setLat(details.getLat());
						routeWaypoint.setLng(details.getLng());
						routeWaypoint.setName(details.getName());
						routeWaypoint.setAddr(details.getLocation());
						routeWaypoint.setIsUnauthorized(details.getUnauthorized());
						routeWaypoint.setIsGeofence(details.getIsGeofence());
						routeWaypoint.setDetention(details.getDetention());
						routeWaypoint.setRoutePOI(true);
						routeWaypoint.setCode(details.getErpcode());
						routeWayPointsList.add(routeWaypoint);


					}
				}
			}
			else if (toggleType == 1) {
				if (selectedLocationsList != null && selectedLocationsList.size() > 0) {
					for (int i = 0; i < selectedLocationsList.size(); i++) {

						Data data = selectedLocationsList.get(i);
						com.galsavik.fleetowner.models.create_route.Waypoint routeWaypoint = new com.galsavik.fleetowner.models.create_route.Waypoint();
						routeWaypoint.setId(data.getCustomerID());
						routeWaypoint.setCoordinates(new ArrayList<>());
						routeWaypoint.setLat(data.getLattitude());
						routeWaypoint.setLng(data.getLongitude());
						routeWaypoint.setAddr(data.getAddress());
						routeWaypoint.setName(data.getLocationName());
						routeWaypoint.setIsUnauthorized(false);
						routeWaypoint.setIsGeofence(false);
						routeWaypoint.setDetention(false);
						routeWaypoint.setRoutePOI(true);
						routeWayPointsList.add(routeWaypoint);
						// Setting the code after adding still reaches the saved object, because
						// the list holds the same reference.
						routeWaypoint.setCode(data.getErpcode());
					}
				}
			}


			CreateRouteRequest createRouteRequest = new CreateRouteRequest();
			RequestConsignee requestConsignee = new RequestConsignee();
			// Without a chosen consignee, every consignee field is sent as an empty string.
			if (consigneeDetails != null) {
				requestConsignee.setName(consigneeDetails.getName());
				requestConsignee.setMno(consigneeDetails.getMno());
				requestConsignee.setEmail(consigneeDetails.getEmail());
				requestConsignee.setOrgname(consigneeDetails.getOrgname());
				requestConsignee.setAddr(consigneeDetails.getAddr());
				requestConsignee.setLat(consigneeDetails.getLat());
				requestConsignee.setLon(consigneeDetails.getLon());
				requestConsignee.setState(consigneeDetails.getState());
				requestConsignee.setPincode(consigneeDetails.getPincode());
				requestConsignee.setCity(consigneeDetails.getCity());
				requestConsignee.setSource(consigneeDetails.getSource());
				requestConsignee.setId(consigneeDetails.getId());
				requestConsignee.setDet_radius(consigneeDetails.getDet_radius());
				requestConsignee.setSpeed_limit(consigneeDetails.getSpeedlimit());
				requestConsignee.setCode(consigneeDetails.getCode());
				requestConsignee.setDisplay_name(consigneeDetails.getDisplay_name());
				requestConsignee.setLookupid(consigneeDetails.getLookupid());
				requestConsignee.setLookuptype(consigneeDetails.getLookuptype());
				requestConsignee.setOrgid(consigneeDetails.getOrgid());
				requestConsignee.setLocname(consigneeDetails.getLocname());

			}
			else {
				requestConsignee.setName("");
				requestConsignee.setMno("");
				requestConsignee.setEmail("");
				requestConsignee.setOrgname("");
				requestConsignee.setAddr("");
				requestConsignee.setLat("");
				requestConsignee.setLon("");
				requestConsignee.setState("");
				requestConsignee.setPincode("");
				requestConsignee.setCity("");
				requestConsignee.setSource("");
				requestConsignee.setId("");
				requestConsignee.setDet_radius("");
				requestConsignee.setSpeed_limit("");
				requestConsignee.setCode("");
				requestConsignee.setDisplay_name("");
				requestConsignee.setLookupid("");
				requestConsignee.setLookuptype("");
				requestConsignee.setOrgid("");
				requestConsignee.setLocname("");
			}


			RequestConsignor requestConsignor = new RequestConsignor();
			// Without a chosen consignor, every consignor field is sent as an empty string.
			if (consignorDetails != null) {
				requestConsignor.setName(consignorDetails.getName());
				requestConsignor.setMno(consignorDetails.getMno());
				requestConsignor.setEmail(consignorDetails.getEmail());
				requestConsignor.setOrgname(consignorDetails.getOrgname());
				requestConsignor.setAddr(consignorDetails.getAddr());
				requestConsignor.setLat(consignorDetails.getLat());
				requestConsignor.setLon(consignorDetails.getLon());
				requestConsignor.setState(consignorDetails.getState());
				requestConsignor.setPincode(consignorDetails.getPincode());
				requestConsignor.setCity(consignorDetails.getCity());
				requestConsignor.setSource(consignorDetails.getSource());
				requestConsignor.setId(consignorDetails.getId());
				requestConsignor.setDet_radius(consignorDetails.getDet_radius());
				requestConsignor.setSpeed_limit(consignorDetails.getSpeedlimit());
				requestConsignor.setCode(consignorDetails.getCode());
				requestConsignor.setDisplay_name(consignorDetails.getDisplay_name());
				requestConsignor.setLookupid(consignorDetails.getLookupid());
				requestConsignor.setLookuptype(consignorDetails.getLookuptype());
				requestConsignor.setLocname(consignorDetails.getLocname());
				requestConsignor.setOrgid(consignorDetails.getOrgid());

			}
			else {
				requestConsignor.setName("");
				requestConsignor.setMno("");
				requestConsignor.setEmail("");
				requestConsignor.setOrgname("");
				requestConsignor.setAddr("");
				requestConsignor.setLat("");
				requestConsignor.setLon("");
				requestConsignor.setState("");
				requestConsignor.setPincode("");
				requestConsignor.setCity("");
				requestConsignor.setSource("");
				requestConsignor.setId("");
				requestConsignor.setDet_radius("");
				requestConsignor.setSpeed_limit("");
				requestConsignor.setCode("");
				requestConsignor.setDisplay_name("");
				requestConsignor.setLookupid("");
				requestConsignor.setLookuptype("");
				requestConsignor.setOrgid("");
				requestConsignor.setLocname("");
			}

			// routeId is empty for a new route and holds the saved id when editing.
			createRouteRequest.set_id(routeId);
			createRouteRequest.setUserid(userIDStr);
			createRouteRequest.setClientid(clientIDStr);
			createRouteRequest.setName(routeName);
			// The buffer radius is always sent as 100, whatever the radius spinner shows.
			createRouteRequest.setBufferRadius(100);
			createRouteRequest.setOrigin(origin);
			createRouteRequest.setDestination(destination);
			createRouteRequest.setConsignee(requestConsignee);
			createRouteRequest.setConsignor(requestConsignor);
			createRouteRequest.setDistance(distance);
			createRouteRequest.setDuration(duration);
			createRouteRequest.setType(type);

			// Step-1 :- 0-For Touch Points ,1-for customer locations
			createRouteRequest.setToggletype(toggleType);
			createRouteRequest.setWaypoints(routeWayPointsList);
			// Each direction point is a two-item list, latitude then longitude, taken from the
			// decoded polyline in order.
			List<List<Double>> directionPoints = new ArrayList<>();
			if (ployLinelatLngs != null && ployLinelatLngs.size() > 0) {
				for (int i = 0; i < ployLinelatLngs.size(); i++) {
					List<Double> coordinates = new ArrayList<>();
					coordinates.add(ployLinelatLngs.get(i).latitude);
					coordinates.add(ployLinelatLngs.get(i).longitude);
					directionPoints.add(coordinates);
				}
			}

			createRouteRequest.setDirectionPoints(directionPoints);


			createRouteRequest.setBufferPoints(new ArrayList<>());

			createRouteRequest.setAdminId(adminUsernameStr);

			Map<String, String> headers = new HashMap<>();
			headers.put("Content-Type", "application/json");
			headers.put("Authorization", "Bearer " + accessTokenStr);
			headers.put("tokenuserid", userIDStr);

			retrofitService.handleCreateRouteRequestCall(createRouteRequest, headers).enqueue(new Callback<CreateRouteResponse>() {
				@Override
				public void onResponse(Call<CreateRouteResponse> call, Response<CreateRouteResponse> response) {
					CreateRouteResponse createRouteResponse = response.body();
					if (createRouteResponse != null) {
						if (createRouteResponse.getStatus() == 200) {
							if (isEdit)
								CustomGoogleAnalyticsHelper.sendEvent(activity, "Edit Route", "Edit Route", "Edit Route");
							else
								CustomGoogleAnalyticsHelper.sendEvent(activity, "Add Route", "Add Route", "Add Route");

							// Both branches show the same status dialog with the server message
							// and status.
							if (createRouteResponse.getDetails() != null) {
								callRouteStatus("ROUTE", createRouteResponse.getMessage(), createRouteResponse.getStatus(), false);
							}
							else {
								callRouteStatus("ROUTE", createRouteResponse.getMessage(), createRouteResponse.getStatus(), false);
							}


						}
						else if (createRouteResponse.getStatus() == 401) {
							getTokenRequest();
						}
						else {
							callRouteStatus("ROUTE", createRouteResponse.getMessage(), createRouteResponse.getStatus(), false);
						}
					}
					else {
						callRouteStatus("ROUTE", "Something went wrong", 0, true);
					}
					// The progress dialog is hidden after every reply, including the 401 path.
					dismissProgressDialog();
				}

				@Override
				public void onFailure(Call<CreateRouteResponse> call, Throwable t) {
					dismissProgressDialog();
					t.printStackTrace();
					CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
				}
			});
		}
		catch (Exception e) {
			dismissProgressDialog();
			e.printStackTrace();
		}
	}


	/**
	 * Records spinner choices. The radius text loses its "meters" word, so "500 meters" becomes
	 * "500", and "Select" becomes empty. Day, hour and minute choices at position 0 count as "0".
	 * Every change recomputes the estimated duration from the current driving seconds.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		if (parent.getId() == R.id.spinner_radius) {
			String radius = (String) parent.getItemAtPosition(position);
			if (radius != null && !radius.isEmpty() && !radius.equalsIgnoreCase("Select")) {
				LogUtil.printLog("Test===", "radiusStr : " + radius);
				LogUtil.printLog("Test===", "radiusStr : " + getResources().getStringArray(R.array.route_radius)[position]);
				radiusStr = radius.replace("meters", "").trim();
			}
			else {
				radiusStr = "";
			}

		}
		else if (parent.getId() == R.id.spinner_day) {
			if (position > 0) {
				dayStr = (String) parent.getItemAtPosition(position);
				calculateEstimatedDuration(dayStr, hoursStr, minutesStr, drivingDurationInSecondsStr);
			}
			else {
				dayStr = "0";
				calculateEstimatedDuration("0", hoursStr, minutesStr, drivingDurationInSecondsStr);
			}
		}
		else if (parent.getId() == R.id.spinner_hours) {
			if (position > 0) {
				hoursStr = (String) parent.getItemAtPosition(position);
				calculateEstimatedDuration(dayStr, hoursStr, minutesStr, drivingDurationInSecondsStr);
			}
			else {
				hoursStr = "0";
				calculateEstimatedDuration(dayStr, "0", minutesStr, drivingDurationInSecondsStr);
			}
		}
		else if (parent.getId() == R.id.spinner_minutes) {
			if (position > 0) {
				minutesStr = (String) parent.getItemAtPosition(position);
				calculateEstimatedDuration(dayStr, hoursStr, minutesStr, drivingDurationInSecondsStr);
			}
			else {
				minutesStr = "0";
				calculateEstimatedDuration(dayStr, hoursStr, "0", drivingDurationInSecondsStr);
			}
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}


	/**
	 * Fetches the saved route by id. With isView true, a 200 reply stores it in routeDetailsData
	 * and fills the form. A 401 requests a new token and does not retry. The progress dialog is
	 * hidden after any reply or failure.
	 */
	private void callGetRouteDetailsApi(boolean isView) {

		showProgressDialog();

		GetRouteDetailsRequest getRouteDetailsRequest = new GetRouteDetailsRequest();
		getRouteDetailsRequest.setMno(mobileNoStr);
		getRouteDetailsRequest.setUserid(userIDStr);
		getRouteDetailsRequest.setClientid(clientIDStr);
		getRouteDetailsRequest.setRouteid(routeId);

		Map<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json");
		headers.put("Authorization", "Bearer " + accessTokenStr);
		headers.put("tokenuserid", userIDStr);

		retrofitService.handleGetRouteDetailsRequestCall(getRouteDetailsRequest, headers).enqueue(new Callback<RouteDetailsResponse>() {
			@Override
			public void onResponse(Call<RouteDetailsResponse> call, Response<RouteDetailsResponse> response) {
				RouteDetailsResponse getRouteDetailsResponse = response.body();
				if (getRouteDetailsResponse != null) {
					if (getRouteDetailsResponse.getStatus() == 200) {
						if (getRouteDetailsResponse.getData() != null) {

							if (isView) {
								routeDetailsData = getRouteDetailsResponse.getData();
								assignDataToViews();
							}

						}
						else {
							CustomToast.showLongToastMessage(mcontext, getRouteDetailsResponse.getMessage());
						}

					}
					else if (getRouteDetailsResponse.getStatus() == 401) {
						getTokenRequest();
					}
					else {
						CustomToast.showLongToastMessage(mcontext, getRouteDetailsResponse.getMessage());
					}
				}
				else {
					CustomToast.showLongToastMessage(mcontext, "Something went wrong");
				}
				dismissProgressDialog();
			}

			@Override
			public void onFailure(Call<RouteDetailsResponse> call, Throwable t) {
				dismissProgressDialog();
				t.printStackTrace();
				CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
			}
		});
	}


	/**
	 * StopsAdapter calls this to remove a chosen stop by position, and positions outside the list
	 * are ignored. Removing a stop disables save until the route is drawn again.
	 */
	StopsInterface stopsInterface = new StopsInterface() {
		@Override
		public void getStop(Details data, int position) {
			if (selectedStopsList != null && selectedStopsList.size() > 0 && position < selectedStopsList.size()) {
				selectedStopsList.remove(position);
				disableButton();//disableSaveButton
				enableResetButton();
				enableDrawButton();

				aut_stops.setText("");
				aut_stops.clearFocus();
				if (stopsAdapter != null) {
					stopsAdapter.notifyDataSetChanged();
				}

			}
		}
	};

	/**
	 * Same removal rule for chosen customer locations, called from AddRouteLocationsAdapter.
	 */
	AddRouteLocationInterface addRouteLocationInterface = new AddRouteLocationInterface() {
		@Override
		public void getLocationData(Data data, int position) {
			if (selectedLocationsList != null && selectedLocationsList.size() > 0 && position < selectedLocationsList.size()) {
				selectedLocationsList.remove(position);
				disableButton();
				enableResetButton();
				enableDrawButton();

				aut_locations.setText("");
				aut_locations.clearFocus();
				if (locationsAdapter != null) {
					locationsAdapter.notifyDataSetChanged();
				}

			}
		}
	};

	/**
	 * Appends a stop unless one with the same non-empty id is already chosen. Stops with empty or
	 * missing ids are never treated as duplicates. Each addition disables save until the route is
	 * drawn again. The adapter is refreshed even when nothing was added.
	 */
	private void checkAndAddStop(Details details) {

		if (selectedStopsList != null) {
			if (selectedStopsList.size() == 0) {
				selectedStopsList.add(details);
				disableButton();
				enableResetButton();
				enableDrawButton();
			}
			else {

				boolean isShow = false;
				for (int i = 0; i < selectedStopsList.size(); i++) {

					if (selectedStopsList.get(i).getId() != null && !selectedStopsList.get(i).getId().isEmpty() && details.getId() != null && !details.getId().isEmpty()) {
						if (selectedStopsList.get(i).getId().equals(details.getId())) {
							isShow = true;
							break;
						}
					}
				}
				if (!isShow) {
					selectedStopsList.add(details);
					disableButton();
					enableResetButton();
					enableDrawButton();
				}
			}
			if (stopsAdapter != null) {
				stopsAdapter.notifyDataSetChanged();
			}
		}

	}

	/**
	 * Uses the same duplicate rule, keyed on customer id. Only the first location fills an empty
	 * list at the end; every later one goes to the front. Picking A, B and C in turn gives C, B,
	 * A, and that becomes the leg order.
	 */
	private void checkAndAddLocation(Data data) {

		if (selectedLocationsList != null) {
			if (selectedLocationsList.size() == 0) {
				selectedLocationsList.add(data);
				disableButton();
				enableResetButton();
				enableDrawButton();
			}
			else {

				boolean isShow = false;
				for (int i = 0; i < selectedLocationsList.size(); i++) {

					if (selectedLocationsList.get(i).getCustomerID() != null && !selectedLocationsList.get(i).getCustomerID().isEmpty() && data.getCustomerID() != null && !data.getCustomerID().isEmpty()) {
						if (selectedLocationsList.get(i).getCustomerID().equals(data.getCustomerID())) {
							isShow = true;
							break;
						}
					}
				}
				if (!isShow) {
					selectedLocationsList.add(0, data);
					disableButton();
					enableResetButton();
					enableDrawButton();
				}
			}
			if (locationsAdapter != null) {
				locationsAdapter.notifyDataSetChanged();
			}
		}

	}


	/**
	 * Skips showing once the activity is finishing.
	 */
	public void showProgressDialog() {
		if (progressDialog != null && !activity.isFinishing()) {
			progressDialog.show();
		}
	}

	/**
	 * Hides rather than dismisses, and does nothing once the activity is finishing. onDestroy
	 * hides the dialog directly.
	 */
	public void dismissProgressDialog() {
		if (progressDialog != null && !activity.isFinishing()) {
			progressDialog.hide();
		}

	}

	/**
	 * Searches stops by text, asking for the first page of up to 100. A 200 reply with data
	 * replaces the suggestions, and an empty result keeps the old ones. Failures are only printed.
	 */
	private void callGetStopsApi(String searchText) {

		GetStopsRequest getStopsRequest = new GetStopsRequest();
		getStopsRequest.setUserid(userIDStr);
		getStopsRequest.setClientid(clientIDStr);
		getStopsRequest.setSearchText(searchText);
		getStopsRequest.setPageNo(1);
		getStopsRequest.setSize(100);

		Map<String, String> headers = new HashMap<>();
		headers.put("Content-Type", "application/json");
		headers.put("Authorization", "Bearer " + accessTokenStr);
		headers.put("tokenuserid", userIDStr);

		retrofitService.handleGetStopsRequestCall(getStopsRequest, headers).enqueue(new Callback<GetStopsResponse>() {
			@Override
			public void onResponse(Call<GetStopsResponse> call, Response<GetStopsResponse> response) {
				GetStopsResponse getStopsResponse = response.body();
				if (getStopsResponse != null) {
					if (getStopsResponse.getStatus() == 200) {
						if (getStopsResponse.getDetails() != null) {
							if (getStopsResponse.getDetails().getData() != null && getStopsResponse.getDetails().getData().size() > 0) {
								assignStopsDataToViews(getStopsResponse.getDetails().getData());

							}
						}
						else {
							CustomToast.showLongToastMessage(mcontext, getStopsResponse.getMessage());
						}
					}
					else {
						CustomToast.showLongToastMessage(mcontext, getStopsResponse.getMessage());
					}
				}
				else {
					CustomToast.showLongToastMessage(mcontext, "Something went wrong");
				}

				dismissProgressDialog();
			}

			@Override
			public void onFailure(Call<GetStopsResponse> call, Throwable t) {
				dismissProgressDialog();
				t.printStackTrace();
			}
		});
	}

	/**
	 * Replaces the stop suggestions with the given list in order, keyed by erpcode. The null check
	 * covers replies that arrive after onDestroy has nulled the lists. It also rebinds the chosen
	 * stops list view.
	 */
	private void assignStopsDataToViews(List<Details> stopsList) {

		if (stopsNameList == null || stopsNames == null) return;

		if (stopsNameList != null && stopsNameList.size() > 0) {
			stopsNameList.clear();
		}

		if (stopsNames != null && stopsNames.size() > 0) {
			stopsNames.clear();
		}

		if (stopsList != null && stopsList.size() > 0) {
			List<String> berthStringArrayList = new ArrayList<String>();
			for (Details data : stopsList) {

				berthStringArrayList.add(data.getErpcode());
				stopsNameList.add(data);
			}

			handlingRecyclerview();

			if (stopsNameList != null && stopsNameList.size() > 0) {
				for (int i = 0; i < stopsNameList.size(); i++) {
					stopsNames.add(stopsNameList.get(i).getErpcode());
				}
				// A new adapter is made on each call over stopsNames, the list the stops click
				// handler reads names from.
				stopsAutoCompleteAdapter = new AutoCompleteAdapter(this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, stopsNames);
				aut_stops.setAdapter(stopsAutoCompleteAdapter);
			}

		}
	}

	/**
	 * Keeps only entries whose source is "location", ignoring case, as suggestions keyed by
	 * erpcode. The parameter has the same name as a field, so the field is reached through this.
	 * An adapter is set even when no entry was kept, which leaves the suggestions empty.
	 */
	private void assignLocationDataToViews(List<Data> locationsList) {

		if (locationNameList != null && locationNameList.size() > 0) {
			locationNameList.clear();
		}

		if (this.locationsList != null && this.locationsList.size() > 0) {
			this.locationsList.clear();
		}

		if (locationsList != null && locationsList.size() > 0) {
			for (Data data : locationsList) {
				if (data.getSource() != null && !data.getSource().isEmpty() && data.getSource().equalsIgnoreCase("location")) {
					this.locationNameList.add(data);
				}

			}

			handlingLocationRecyclerview();
			if (locationNameList != null && locationNameList.size() > 0) {
				for (int i = 0; i < locationNameList.size(); i++) {
					this.locationsList.add(locationNameList.get(i).getErpcode());
				}
			}

			locationAutoCompleteAdapter = new AutoCompleteAdapter(this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, this.locationsList);
			aut_locations.setAdapter(locationAutoCompleteAdapter);

		}
	}

	/**
	 * Binds a new StopsAdapter to selectedStopsList itself. Later changes to that list show after
	 * notifyDataSetChanged, and removals come back through stopsInterface.
	 */
	private void handlingRecyclerview() {
		try {
			stopsAdapter = new StopsAdapter(selectedStopsList, stopsInterface);
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
			linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

			stops_rv.setLayoutManager(linearLayoutManager);

			stops_rv.setAdapter(stopsAdapter);
			stopsAdapter.notifyDataSetChanged();

		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Binds a new AddRouteLocationsAdapter to selectedLocationsList itself, and removals come back
	 * through addRouteLocationInterface.
	 */
	private void handlingLocationRecyclerview() {
		try {
			locationsAdapter = new AddRouteLocationsAdapter(selectedLocationsList, addRouteLocationInterface);
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
			linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

			locations_rv.setLayoutManager(linearLayoutManager);

			locations_rv.setAdapter(locationsAdapter);
			locationsAdapter.notifyDataSetChanged();

		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Searches customers for the consignor or consignee field. orgNameFlag at reply time decides
	 * which field gets the results. A 200 reply with data sets suggestions of erpcode values. Any
	 * other status shows a single "No Data Available" entry with threshold 0 so it drops down at
	 * once; picking it matches no customer because the data list was cleared.
	 */
	public void callSearchBooking(String searchText) {
		try {
			SearchBookingRequest searchBookingRequest = new SearchBookingRequest();
			searchBookingRequest.setSearchby(searchText);
			searchBookingRequest.setClientId(clientIDStr);
			Map<String, String> headers = new HashMap<>();
			headers.put("Content-Type", "application/json");

			headers.put("Authorization", "Bearer " + accessTokenStr);
			headers.put("tokenuserid", userIDStr);
			retrofitService.handleSearchbookingRequestCall(searchBookingRequest, headers).enqueue(new Callback<SearchBookingResponse>() {
				@Override
				public void onResponse(Call<SearchBookingResponse> call, Response<SearchBookingResponse> response) {
					SearchBookingResponse searchBookingResponse = response.body();
					if (searchBookingResponse != null) {
						try {
							if (searchBookingResponse.getStatus() == 200) {
								if (orgNameFlag == 1) {
									// The reply's list becomes the data list directly. A null or
									// empty list leaves the field's previous suggestions in place.
									consignorDataList = searchBookingResponse.getData();
									if (consignorDataList != null && consignorDataList.size() > 0) {
										consignorNameList = new ArrayList<>();
										consignorNameList.clear();
										for (int i = 0; i < consignorDataList.size(); i++) {
											consignorNameList.add(consignorDataList.get(i).getErpcode());
										}


										autoCompleteAdapter = new AutoCompleteAdapter(AddRouteActivity.this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, consignorNameList);
										aut_consignor.setAdapter(autoCompleteAdapter);

									}
								}
								else if (orgNameFlag == 2) {
									consigneeDataList = searchBookingResponse.getData();
									if (consigneeDataList != null && consigneeDataList.size() > 0) {
										consigneeNameList = new ArrayList<>();
										consigneeNameList.clear();
										for (int i = 0; i < consigneeDataList.size(); i++) {
											consigneeNameList.add(consigneeDataList.get(i).getErpcode());
										}
										autoCompleteAdapter = new AutoCompleteAdapter(AddRouteActivity.this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, consigneeNameList);
										autv_consignee.setAdapter(autoCompleteAdapter);

									}
								}
							}
							else {
								if (orgNameFlag == 1) {
									consignorDataList.clear();
									consignorNameList.clear();
									consignorNameList.add("No Data Available");
									autoCompleteAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, consignorNameList);
									aut_consignor.setThreshold(0);
									aut_consignor.setAdapter(autoCompleteAdapter);
									if (consignorNameList != null && !consignorNameList.isEmpty() && consignorNameList.size() > 0) {
										aut_consignor.showDropDown();
									}
								}
								else if (orgNameFlag == 2) {
									consigneeDataList.clear();
									consigneeNameList.clear();
									consigneeNameList.add("No Data Available");

									autoCompleteAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, consigneeNameList);

									autv_consignee.setThreshold(0);
									autv_consignee.setAdapter(autoCompleteAdapter);

									if (consigneeNameList != null && consigneeNameList.size() > 0) {
										autv_consignee.showDropDown();
									}
								}
							}

						}
						catch (Exception e) {
							e.printStackTrace();
						}
					}
				}

				@Override
				public void onFailure(Call<SearchBookingResponse> call, Throwable t) {
					dismissProgressDialog();
					t.printStackTrace();
				}
			});
		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Searches customers for the location field. Only 200 replies with data change the
	 * suggestions, and other replies are ignored.
	 */
	public void callSearchBookingList(String searchText) {
		try {
			SearchBookingRequest searchBookingRequest = new SearchBookingRequest();
			searchBookingRequest.setSearchby(searchText);
			searchBookingRequest.setClientId(clientIDStr);
			Map<String, String> headers = new HashMap<>();
			headers.put("Content-Type", "application/json");

			headers.put("Authorization", "Bearer " + accessTokenStr);
			headers.put("tokenuserid", userIDStr);
			retrofitService.handleSearchbookingRequestCall(searchBookingRequest, headers).enqueue(new Callback<SearchBookingResponse>() {
				@Override
				public void onResponse(Call<SearchBookingResponse> call, Response<SearchBookingResponse> response) {
					SearchBookingResponse searchBookingResponse = response.body();
					if (searchBookingResponse != null) {
						try {
							if (searchBookingResponse.getStatus() == 200) {

								if (searchBookingResponse.getData() != null && searchBookingResponse.getData().size() > 0) {
									assignLocationDataToViews(searchBookingResponse.getData());
								}
							}

						}
						catch (Exception e) {
							e.printStackTrace();
						}
					}
				}

				@Override
				public void onFailure(Call<SearchBookingResponse> call, Throwable t) {
					dismissProgressDialog();
					t.printStackTrace();
				}
			});
		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}


	// Here, zoom the map by given value and lat and lon values.
	private void animateCameraZoomMap(LatLng sydneyLatLng) {

		// Fits the camera around the source and destination markers and every chosen stop or
		// location of the current mode, with 100 pixels of padding. With no points, it centres on
		// the given point at zoom 12.
		if (gMap != null) {
			counter_endPoints = 0;
			LatLngBounds.Builder builder = new LatLngBounds.Builder();

			if (sourceMarker != null) {
				counter_endPoints++;
				builder.include(sourceMarker.getPosition());
			}
			if (destinationMarker != null) {
				counter_endPoints++;
				builder.include(destinationMarker.getPosition());
			}

			if (toggleType == 0) {
				if (selectedStopsList != null && selectedStopsList.size() > 0) {
					for (int i = 0; i < selectedStopsList.size(); i++) {
						LatLng position = new LatLng(Double.parseDouble(selectedStopsList.get(i).getLat()), Double.parseDouble(selectedStopsList.get(i).getLng()));
						counter_endPoints++;
						builder.include(position);
					}
				}
			}
			else if (toggleType == 1) {
				if (selectedLocationsList != null && selectedLocationsList.size() > 0) {
					for (int i = 0; i < selectedLocationsList.size(); i++) {
						LatLng position = new LatLng(Double.parseDouble(selectedLocationsList.get(i).getLattitude()), Double.parseDouble(selectedLocationsList.get(i).getLongitude()));
						counter_endPoints++;
						builder.include(position);
					}
				}
			}


			if (counter_endPoints > 0) {
				LatLngBounds bounds = builder.build();
				int padding = 100; // offset from edges of the map in pixels
				CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);

				gMap.animateCamera(cu);
			}
			else {
				gMap.moveCamera(CameraUpdateFactory.newLatLng(sydneyLatLng));
				gMap.getUiSettings().setZoomControlsEnabled(true);
				gMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);
			}
		}


	}


	/**
	 * Uses the same "lat,lng|" format as the map dialog: chosen stops or locations of the current
	 * mode, then map-picked points. It returns an empty string when there are none.
	 */
	private String buildWayPoints() {
		String wayPoints = "";
		if (toggleType == 0 && selectedStopsList != null) {
			for (int i = 0; i < selectedStopsList.size(); i++) {
				wayPoints = wayPoints + selectedStopsList.get(i).getLat().concat(",").concat(selectedStopsList.get(i).getLng()) + "|";
			}
		}
		else if (toggleType == 1 && selectedLocationsList != null) {
			for (int i = 0; i < selectedLocationsList.size(); i++) {
				wayPoints = wayPoints + selectedLocationsList.get(i).getLattitude().concat(",").concat(selectedLocationsList.get(i).getLongitude()) + "|";
			}
		}
		if (wayPointsList != null) {
			for (int i = 0; i < wayPointsList.size(); i++) {
				wayPoints = wayPoints + wayPointsList.get(i).getLat().toString().concat(",").concat(wayPointsList.get(i).getLng().toString()) + "|";
			}
		}
		return wayPoints;
	}

	/**
	 * The saved direction points come from this request, routed through the stops or locations
	 * and map-picked points when there are any. A successful reply leads straight into
	 * callAddRouteApi.
	 */
	private void callPolylinePoints(String pickupLatLngStr, String dropLatLngStr, String MODE) {

		String wayPoints = buildWayPoints();
		// An empty waypoint string selects the direct request on gretrofitService. Otherwise
		// distanceMatrixRetrofitService receives the points.
		Call<PolylinePointsResponse> polylineCall = wayPoints.isEmpty()
				? gretrofitService.getOverviewPolylinePoints(pickupLatLngStr, dropLatLngStr, MODE, DecodeApiKey.getSplitedDecodedApiKey())
				: distanceMatrixRetrofitService.getOverviewPolylineWayPoints(pickupLatLngStr, dropLatLngStr, wayPoints, MODE, DecodeApiKey.getSplitedDecodedApiKey());
		polylineCall.enqueue(new Callback<PolylinePointsResponse>() {
			@Override
			public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> response) {
				if (response.isSuccessful()) {
					PolylinePointsResponse polylinePointsResponse = response.body();
					if (polylinePointsResponse.getStatus() != null) {
						if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {

							// Only the first route is used, and its decoded points become the
							// saved direction points. Nothing is saved when the status is not OK
							// or the request fails.
							Routes routes = response.body().getRoutes().get(0);
							String encodedString = routes.getOverviewPolyline().getPoints();
							List<LatLng> ployLinelatLngs = PolyUtil.decode(encodedString);

							callAddRouteApi(ployLinelatLngs);


						}
						else {
							CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_toretrive_route));
						}
					}
					else {
						CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
					}
				}
				else {
					CustomToast.showLongToastMessage(mcontext, "something went wrong");
				}
			}

			@Override
			public void onFailure(Call<PolylinePointsResponse> call, Throwable t) {
				CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
			}
		});

	}


	/**
	 * Shows the result in a dialog fragment that cannot be cancelled, carrying the type, message,
	 * status and a flag set when the reply body was missing. Any fragment found under the
	 * "AddRoute" tag is removed first, and the transaction goes on the back stack.
	 */
	private void callRouteStatus(String TYPE, String MESSEGE, int STATUS, boolean IS_RESPONSE) {
		try {
			Bundle args = new Bundle();
			args.putString("TYPE", TYPE);
			args.putString("MESSEGE", MESSEGE);
			args.putInt("STATUS", STATUS);
			args.putBoolean("IS_RESPONSE", IS_RESPONSE);

			VehicleCreationStatusDialog vehicleCreationStatusDialog = new VehicleCreationStatusDialog();
			vehicleCreationStatusDialog.setArguments(args);
			vehicleCreationStatusDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
			vehicleCreationStatusDialog.setCancelable(false);
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			Fragment prev = getSupportFragmentManager().findFragmentByTag("AddRoute");
			if (prev != null) {
				transaction.remove(prev);
			}
			transaction.addToBackStack(null);

			// Create and show the dialog.
			vehicleCreationStatusDialog.show(transaction, "Add Route");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Requests a new access token with the stored credentials. The encrypted passcode is read from
	 * the Paper book under "valOne" and decrypted. Login type "0" sends the mobile number and "1"
	 * sends the email in the same field. If nothing is stored, decString keeps its earlier value,
	 * which starts empty.
	 */
	private void getTokenRequest() {
		CryptoUtil cryptoUtil = new CryptoUtil();
		try {
			String val = (String) Paper.book().read("valOne");
			if (val != null && !val.isEmpty()) {
				decString = cryptoUtil.decrypt(CryptoUtil.CRYPTO_KEY, (String) Paper.book().read("valOne"));
			}
			TokenRequest tokenRequest = new TokenRequest();
			if (loginType.equalsIgnoreCase("0"))
				tokenRequest.setMno(mobileNoStr);
			if (loginType.equalsIgnoreCase("1"))
				tokenRequest.setMno(loggedInEmail);
			tokenRequest.setPasscode(decString);
			tokenRequest.setType(loginType);
			tokenRequest.setAppsource("jhsandroid");
			tokenRequest.setAppversion("6.5.2");

			CallGetTokenComman.getCommonToken(tokenRequest, commonRetrofitService, mcontext, getAccesTokenInterface);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Hides the progress dialog and drops the lists. Callbacks that arrive later find them null,
	 * which assignStopsDataToViews checks for.
	 */
	@Override
	public void onDestroy() {

		if (progressDialog != null) progressDialog.hide();
		if (gMap != null) gMap = null;
		stopsNames = null;
		stopsNameList = null;
		selectedStopsList = null;
		locationsList = null;
		wayPointsList = null;
		locationNameList = null;
		selectedLocationsList = null;
		consignorDataList = null;
		consigneeDataList = null;
		consignorNameList = null;
		consigneeNameList = null;
		ployLinelatLngs = null;

		super.onDestroy();
	}
}
