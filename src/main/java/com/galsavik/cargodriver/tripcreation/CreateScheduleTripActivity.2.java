package com.galsavik.cargodriver.tripcreation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.databinding.ActivityCreateScheduletripBinding;
import com.galsavik.cargodriver.interfaces.ViewTripsInterface;
import com.galsavik.cargodriver.model.createtrip.response.Data;
import com.galsavik.cargodriver.tripcreation.viewmodel.CreateScheduleTripViewModel;
import com.galsavik.cargodriver.webservices.CargoDriverApiUtils;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.cargodriver.webservices.GApiUtils;
import com.galsavik.cargodriver.webservices.GRetrofitService;
import com.galsavik.commons.utils.CallAlertDialog;
import com.galsavik.commons.utils.GifProgressDialog;

import io.paperdb.Paper;

/**
 * Create Schedule Trip Activity
 */
public class CreateScheduleTripActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private ActivityCreateScheduletripBinding binding;
    private GifProgressDialog progressDialog;
    private Context mcontext;
    CreateScheduleTripViewModel createScheduleTripViewModel;
    private String frSettingValues;

    /**
     * sharedPreferences using for getting shared preferences datavalues , and editor for settings the values in sharedPreferences.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    private String accessToken = "", userIDStr = "", userNameStr = "", mobileNo = "", clientID = "", enterpriseCode = "";

    /**
     * gretrofitService- using for google retrofit calls.
     */
    private GRetrofitService gretrofitService;

    /**
     * Vehicle values from the intent and trip creation radius settings.
     */
    private String vehicleRegNoStr = "", vehicleTypeStr = "", simTripCreationRadius = "", gpsTripCreationRadius = "",
            touchpointGpsTripCreationRadius = "", touchpointSimTripCreationRadius = "";
    /**
     * retrofit service impl.
     */
    CargoDriverRetrofitService retrofitService;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(CreateScheduleTripActivity.this, R.layout.activity_create_scheduletrip);
        progressDialog = new GifProgressDialog(this);
        mcontext = CreateScheduleTripActivity.this;
        retrofitService = CargoDriverApiUtils.getRetrofitService(this);
        gretrofitService = GApiUtils.getPlaceIDRetrofitService();
        getIntentValues();
        getSharedPrefs();

        // Paper must be initialised before any Paper.book() read below. A key that was never
        // written reads back as null, replacing the "" defaults.
        Paper.init(mcontext);
        frSettingValues = Paper.book().read("FR_GSID");
        gpsTripCreationRadius = Paper.book().read("GPS_TRIPRADIUS");
        simTripCreationRadius = Paper.book().read("SIM_TRIPRADIUS");
        touchpointGpsTripCreationRadius = Paper.book().read("GPS_TOUCHPOINT_TRIPRADIUS");
        touchpointSimTripCreationRadius = Paper.book().read("SIM_TOUCHPOINT_TRIPRADIUS");

        initViewModel();
        observeData();
        setListeners();

        binding.cdAutOwnVehicle.setEnabled(false);
        createScheduleTripViewModel.callFRConfigRequestCall(true, frSettingValues);

        // getStringExtra returns null when the caller omitted the extra, so both null and empty
        // skip the lookup.
        if(vehicleRegNoStr!= null && !vehicleRegNoStr.isEmpty()) {
            createScheduleTripViewModel.callGetCargoVehicles(vehicleRegNoStr);
        }
        if(vehicleTypeStr!=null && !vehicleTypeStr.isEmpty()) {
            createScheduleTripViewModel.callTruckTypeGlobalSettingsCall(vehicleTypeStr);
        }

    }


    private void getIntentValues() {
        Intent intent = getIntent();
        // These assignments overwrite the "" defaults, possibly with null when an extra is absent.
        vehicleRegNoStr = intent.getStringExtra("VEHICLE_REGNO");
        vehicleTypeStr = intent.getStringExtra("VEHICLE_TYPE");

    }

    ViewTripsInterface viewTripsInterface = new ViewTripsInterface() {
        @Override
        public void getNewTripDetails(Data data) {

        }

        // Both callbacks rely on mcontext, which is only set once onCreate has run.
        @Override
        public void callDriver(String callingName, String callingServNumber) {
            new CallAlertDialog(callingName, callingServNumber, mcontext);
        }

        @Override
        public void callCustomer(String customerName, String customerMobileNo) {
            new CallAlertDialog(customerName, customerMobileNo, mcontext);
        }
    };

    private void initViewModel() {
        // ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change, so state survives rotation.
        createScheduleTripViewModel = new ViewModelProvider(this).get(CreateScheduleTripViewModel.class);
        binding.setViewModel(createScheduleTripViewModel);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
    }

    int size = 0;

    private void getSharedPrefs() {
        try {
            sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);
            sharedPreferencesEditor = sharedPreferences.edit();
            accessToken = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
            userIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
            userNameStr = sharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");
            mobileNo = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
            clientID = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
            enterpriseCode = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "");
        } catch (Exception e) {
            e.getMessage();
        }
    }

    String MODE = "driving";
}
