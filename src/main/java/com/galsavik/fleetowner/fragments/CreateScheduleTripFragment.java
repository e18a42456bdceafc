/*
 * Collects a trip form and posts it as a CreateTripNewRequest. onCreateView reads the signed-in
 * user's token and ids from shared preferences, builds the views and starts loading the vehicle
 * list. Choices made later through API callbacks, the date and time dialogs and onActivityResult
 * are kept in fields. createTrip validates all of them and reads them when Save is pressed.
 * layoutId, tripType, tripModel, initPlaceViews and fillPlaces are the points a subclass overrides
 * to change the layout, the trip labels, and how places are chosen and sent.
 */
package com.galsavik.fleetowner.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.GoodsTypeActivity;
import com.galsavik.fleetowner.activities.OriginDestinationPlaceActivity;
import com.galsavik.fleetowner.customedialoges.TripStatusDialog;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.CreateTripNewRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Destination;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Driver;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.MaterialInfo;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Source;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Vehicle;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.response.MultiTouchpointTripResponse;
import com.galsavik.fleetowner.models.goods_type.GoodsTypeRequestNew;
import com.galsavik.fleetowner.models.goods_type.GoodsTypeResponseNew;
import com.galsavik.fleetowner.models.goods_type.Lvdata;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "Scheduled" tab of CreateTripMain: a point-to-point trip (type "03"). The user picks origin
 * and destination (OriginDestinationPlaceActivity, request 109), a vehicle of the fleet, the
 * driver's name and number, a goods type (GoodsTypeActivity, request 111) and the start date and
 * time; Save sends handleCreateMultiCargoTripRequestCall and shows TripStatusDialog, whose Close
 * opens ReturnTripActivity when a return trip was asked for.
 */
public class CreateScheduleTripFragment extends Fragment {

    /**
     * Set in onAttach, so it is ready in onCreateView and in later callbacks; used for intents,
     * toasts, dialogs and adapters.
     */
    protected Context mcontext;
    protected RetrofitService retrofitService;
    private GifProgressDialog progressDialog;
    private TextView originTv, destinationTv, goodsTypeTv, startDateTv;
    private AutoCompleteTextView vehicleAutv;
    private EditText driverNameEt, driverMnoEt;
    private CheckBox returnTripCb;
    /**
     * These stay empty strings until onCreateView reads them, and a missing preference or NAV_TYPE
     * argument keeps the empty default.
     */
    protected String navigationType = "", accessToken = "", userIDStr = "", userNameStr = "", clientID = "", enterpriseName = "";
    /**
     * An empty originAddressStr means no origin has been picked, and fillPlaces relies on this.
     * Coordinates are kept as text and parsed only when the request is built.
     */
    private String originAddressStr = "", originLatStr = "", originLonStr = "", originStateStr = "";
    private String destinationAddressStr = "", destinationLatStr = "", destinationLonStr = "", destinationStateStr = "";
    /**
     * Kept in the same order as the registration numbers in the dropdown; filled by
     * callGetCargoVehiclesApi.
     */
    private final List<Data> vehicleList = new ArrayList<>();
    /**
     * Stays null until a dropdown item is chosen, so typing a registration number without picking
     * it from the list leaves no vehicle selected.
     */
    private Data selectedVehicle;
    private Lvdata goodsType;
    /**
     * Starts at the current time so the pickers open there. startPicked turns true only after a
     * time is confirmed, and createTrip refuses to save until then.
     */
    private final Calendar startCalendar = Calendar.getInstance();
    private boolean startPicked = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        // The service, progress dialog and session values are set before initViews, because a
        // subclass's initPlaceViews may call the API at once with userIDStr, clientID and
        // headers().
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(getActivity());
        SharedPreferences sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessToken = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        userNameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        clientID = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseName = sharedPreferences.getString("FLEET_OWNER_ENTER_PRISE_NAME", "");
        // NAV_TYPE is passed on to TripStatusDialog after a save.
        if (getArguments() != null && getArguments().getString("NAV_TYPE") != null) {
            navigationType = getArguments().getString("NAV_TYPE");
        }
        initViews(view);
        // Runs after initViews, because its callback fills vehicleAutv.
        callGetCargoVehiclesApi();
        return view;
    }

    protected int layoutId() {
        return R.layout.fragment_create_schedule_trip;
    }

    protected String tripType() {
        return "03";
    }

    protected String tripModel() {
        return "Scheduled";
    }

    private void initViews(View view) {
        // Called first, so a subclass can replace the place section before the shared vehicle,
        // driver, goods and date views are wired.
        initPlaceViews(view);
        vehicleAutv = view.findViewById(R.id.autv_vehicle);
        driverNameEt = view.findViewById(R.id.et_driver_name);
        driverMnoEt = view.findViewById(R.id.et_driver_mno);
        goodsTypeTv = view.findViewById(R.id.tv_goods_type);
        startDateTv = view.findViewById(R.id.tv_start_date_time);
        returnTripCb = view.findViewById(R.id.cb_return_trip);
        Button saveBtn = view.findViewById(R.id.btn_save_trip);
        initVehicleListener();

        goodsTypeTv.setOnClickListener(v -> callGoodsTypeApi());
        startDateTv.setOnClickListener(v -> pickStartDate());
        saveBtn.setOnClickListener(v -> createTrip());
    }

    /** Origin and destination rows; both open OriginDestinationPlaceActivity. */
    protected void initPlaceViews(View view) {
        originTv = view.findViewById(R.id.tv_origin);
        destinationTv = view.findViewById(R.id.tv_destination);
        // Both rows share one listener. The place screen always gets both current picks, so
        // editing one side starts from the earlier values.
        View.OnClickListener placeListener = v -> {
            Intent intent = new Intent(mcontext, OriginDestinationPlaceActivity.class);
            intent.putExtra("ORIGIN_ADDRESS", originAddressStr);
            intent.putExtra("ORIGIN_LAT", originLatStr);
            intent.putExtra("ORIGIN_LON", originLonStr);
            intent.putExtra("DESTINATION_ADDRESS", destinationAddressStr);
            intent.putExtra("DESTINATION_LAT", destinationLatStr);
            intent.putExtra("DESTINATION_LON", destinationLonStr);
            intent.putExtra("CONSIGNOR_NAME", "");
            intent.putExtra("CONSIGNEE_NAME", "");
            // Request code 109 is matched in onActivityResult.
            startActivityForResult(intent, 109);
        };
        originTv.setOnClickListener(placeListener);
        destinationTv.setOnClickListener(placeListener);
    }

    private void initVehicleListener() {
        // The dropdown item is a registration number, matched back to its Data. The driver fields
        // are overwritten only when that vehicle has a driver name; otherwise what the user typed
        // stays. The loop does not stop at the first match, so with duplicate numbers the last one
        // wins.
        vehicleAutv.setOnItemClickListener((parent, v, position, id) -> {
            String regno = (String) parent.getItemAtPosition(position);
            for (Data data : vehicleList) {
                if (regno.equals(data.getRegno())) {
                    selectedVehicle = data;
                    if (data.getDrivername() != null) {
                        driverNameEt.setText(data.getDrivername());
                        driverMnoEt.setText(data.getMobilenumber());
                    }
                }
            }
        });
    }

    protected Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // Every call here and in subclasses sends the stored access token as a bearer token along
        // with the user id; an empty token still produces the header.
        headers.put("Authorization", "Bearer " + accessToken);
        headers.put("tokenuserid", userIDStr);
        return headers;
    }

    private void callGetCargoVehiclesApi() {
        GetCargoVehiclesRequest request = new GetCargoVehiclesRequest();
        request.setClientid(clientID);
        request.setUserid(userIDStr);
        request.setSearchregno("");
        retrofitService.handleGetCargoVehiclesRequestCall(request, headers()).enqueue(new Callback<GetCargoVehiclesResponse>() {
            @Override
            public void onResponse(Call<GetCargoVehiclesResponse> call, Response<GetCargoVehiclesResponse> response) {
                // Ignored when the fragment is detached or the body or its data is missing, which
                // leaves the earlier list in place.
                if (!isAdded() || response.body() == null || response.body().getData() == null) {
                    return;
                }
                // The list is replaced before the adapter is rebuilt, keeping the indices of
                // vehicleList and regNos aligned.
                vehicleList.clear();
                vehicleList.addAll(response.body().getData());
                List<String> regNos = new ArrayList<>();
                for (Data data : vehicleList) {
                    regNos.add(data.getRegno());
                }
                vehicleAutv.setThreshold(0);
                vehicleAutv.setAdapter(new ArrayAdapter<>(mcontext, android.R.layout.simple_dropdown_item_1line, regNos));
            }

            @Override
            public void onFailure(Call<GetCargoVehiclesResponse> call, Throwable t) {
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    private void callGoodsTypeApi() {
        GoodsTypeRequestNew request = new GoodsTypeRequestNew();
        request.setAdminid(userNameStr);
        request.setSearchText("");
        // Shown before the call and hidden in both onResponse and onFailure.
        progressDialog.show();
        retrofitService.handleGoodsTypeRequestCall(request, headers()).enqueue(new Callback<GoodsTypeResponseNew>() {
            @Override
            public void onResponse(Call<GoodsTypeResponseNew> call, Response<GoodsTypeResponseNew> response) {
                progressDialog.hide();
                GoodsTypeResponseNew body = response.body();
                // An empty or missing goods list opens nothing and shows no message.
                if (!isAdded() || body == null || body.getData() == null || body.getData().isEmpty()) {
                    return;
                }
                Intent intent = new Intent(mcontext, GoodsTypeActivity.class);
                // The whole list goes to GoodsTypeActivity as JSON, and the choice comes back
                // under request code 111.
                intent.putExtra("GOODS_TYPE_OBJ_LIST_STR", new Gson().toJson(body.getData()));
                intent.putExtra("MaterialTypeCheck", false);
                startActivityForResult(intent, 111);
            }

            @Override
            public void onFailure(Call<GoodsTypeResponseNew> call, Throwable t) {
                progressDialog.hide();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    private void pickStartDate() {
        new DatePickerDialog(mcontext, (datePicker, year, month, day) -> {
            // DatePicker months are zero-based like Calendar's, so they are stored unchanged.
            startCalendar.set(year, month, day);
            // The time dialog opens only after a date is set, and false selects a 12-hour clock.
            // Cancelling it keeps the new date in startCalendar but leaves startPicked as it was.
            new TimePickerDialog(mcontext, (timePicker, hour, minute) -> {
                startCalendar.set(Calendar.HOUR_OF_DAY, hour);
                startCalendar.set(Calendar.MINUTE, minute);
                startPicked = true;
                // The text uses English month names and a 12-hour clock with AM or PM.
                startDateTv.setText(new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(startCalendar.getTime()));
            }, startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE), false).show();
        }, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 109 && resultCode == Activity.RESULT_OK && data != null) {
            // Each side is updated only when its address extra is present, so a result carrying
            // just one place keeps the other.
            if (data.getStringExtra("ORIGIN_ADDRESS") != null) {
                originAddressStr = data.getStringExtra("ORIGIN_ADDRESS");
                originLatStr = data.getStringExtra("ORIGIN_LAT");
                originLonStr = data.getStringExtra("ORIGIN_LON");
                originStateStr = data.getStringExtra("ORIGIN_STATE");
                originTv.setText(originAddressStr);
            }
            if (data.getStringExtra("DESTINATION_ADDRESS") != null) {
                destinationAddressStr = data.getStringExtra("DESTINATION_ADDRESS");
                destinationLatStr = data.getStringExtra("DESTINATION_LAT");
                destinationLonStr = data.getStringExtra("DESTINATION_LON");
                destinationStateStr = data.getStringExtra("DESTINATION_STATE");
                destinationTv.setText(destinationAddressStr);
            }
        } else if (requestCode == 111 && resultCode == 100 && data != null) {
            // Goods choices are accepted on result code 100 rather than RESULT_OK; the chosen item
            // comes back as JSON and is decoded into Lvdata.
            goodsType = new Gson().fromJson(data.getStringExtra("GOODS_TYPE_OBJ_STR"), Lvdata.class);
            goodsTypeTv.setText(goodsType.getName());
        }
    }

    /** Puts the picked origin and destination into the request; false (with a toast) when one is missing. */
    protected boolean fillPlaces(CreateTripNewRequest request) {
        // Origin is checked before destination, so with neither picked only the origin message
        // shows.
        if (originAddressStr.isEmpty()) {
            CustomToast.showLongToastMessage(mcontext, getString(R.string.please_select_origin));
            return false;
        }
        if (destinationAddressStr.isEmpty()) {
            CustomToast.showLongToastMessage(mcontext, getString(R.string.please_select_destination));
            return false;
        }
        Source source = new Source();
        source.setAddr(originAddressStr);
        // Coordinates stored as text from the place screen are parsed here. The state is null when
        // the result carried none.
        source.setLat(Double.parseDouble(originLatStr));
        source.setLon(Double.parseDouble(originLonStr));
        source.setState(originStateStr);
        Destination destination = new Destination();
        destination.setAddr(destinationAddressStr);
        destination.setLat(Double.parseDouble(destinationLatStr));
        destination.setLon(Double.parseDouble(destinationLonStr));
        destination.setState(destinationStateStr);
        request.setSource(source);
        request.setDestination(destination);
        return true;
    }

    private void createTrip() {
        CreateTripNewRequest request = new CreateTripNewRequest();
        // Checks run in order (places, vehicle, start time), and the first failure shows its toast
        // and stops. Nothing is sent until all of them pass.
        if (!fillPlaces(request)) {
            return;
        }
        if (selectedVehicle == null) {
            CustomToast.showLongToastMessage(mcontext, getString(R.string.fleet_owner_select_vehicle));
            return;
        }
        if (!startPicked) {
            CustomToast.showLongToastMessage(mcontext, getString(R.string.pick_valid_date));
            return;
        }
        Vehicle vehicle = new Vehicle();
        vehicle.setRegno(selectedVehicle.getRegno());
        vehicle.setPdid(selectedVehicle.getPdId());
        vehicle.setTagname(selectedVehicle.getAssetname());
        // The asset id is sent as text, so 42 becomes "42".
        vehicle.setVid(String.valueOf(selectedVehicle.getAssetid()));
        request.setVehicle(vehicle);
        Driver driver = new Driver();
        driver.setName(driverNameEt.getText().toString().trim());
        driver.setMno(driverMnoEt.getText().toString().trim());
        // The driver is tied to the same registration number as the vehicle; the name and number
        // may be empty.
        driver.setRegno(selectedVehicle.getRegno());
        driver.setActive(true);
        request.setDriver(driver);
        // Material info is left out entirely when no goods type was chosen.
        if (goodsType != null) {
            MaterialInfo materialInfo = new MaterialInfo();
            materialInfo.setName(goodsType.getName());
            materialInfo.setMtid(goodsType.getMtid());
            materialInfo.setMcode(goodsType.getMcode());
            materialInfo.setMtype(goodsType.getMtype());
            request.setMaterialInfo(materialInfo);
        }
        // The start time is sent as the epoch milliseconds of startCalendar.
        request.setPickupdate(startCalendar.getTimeInMillis());
        // Hook values are "03" and "Scheduled" here, and "04" and "Route" in the route subclass.
        request.setType(tripType());
        request.setTripmodel(tripModel());
        request.setTripselecttype("GPS");
        request.setReturntrip(returnTripCb.isChecked());
        request.setAdminid(userNameStr);
        request.setUserid(userIDStr);
        request.setClientId(clientID);
        request.setEnterprisename(enterpriseName);
        progressDialog.show();
        retrofitService.handleCreateMultiCargoTripRequestCall(request, headers()).enqueue(new Callback<MultiTouchpointTripResponse>() {
            @Override
            public void onResponse(Call<MultiTouchpointTripResponse> call, Response<MultiTouchpointTripResponse> response) {
                progressDialog.hide();
                // Progress is hidden first, and if the fragment has detached no dialog is shown.
                if (!isAdded()) {
                    return;
                }
                MultiTouchpointTripResponse body = response.body();
                Bundle bundle = new Bundle();
                // The body goes to the dialog as JSON. A null body becomes the JSON text null, and
                // IS_RESPONSE records that case.
                bundle.putString("TRIP_DETAILS_OBJ", new Gson().toJson(body));
                bundle.putString("TYPE", tripType());
                bundle.putString("NAV_TYPE", navigationType);
                // The return-trip box is read when the reply arrives, not when Save was pressed.
                bundle.putBoolean("RETURN_RIP", returnTripCb.isChecked());
                bundle.putBoolean("IS_TRIPEDIT", false);
                bundle.putString("TRIP_ID", "");
                bundle.putBoolean("IS_RESPONSE", body == null);
                TripStatusDialog tripStatusDialog = new TripStatusDialog();
                tripStatusDialog.setArguments(bundle);
                tripStatusDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
                // The dialog is not cancelable, so it can be left only through its own controls.
                tripStatusDialog.setCancelable(false);
                tripStatusDialog.show(getParentFragmentManager(), "Trip Status");
            }

            @Override
            public void onFailure(Call<MultiTouchpointTripResponse> call, Throwable t) {
                progressDialog.hide();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }
}
