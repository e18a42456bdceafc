/*
 * Lists a driver's documents and a vehicle's documents in two vertical lists, built from a
 * ProfileReportData passed in as JSON. onCreate first reads the access token and user id from
 * shared preferences. initViews then finds the views and gives each RecyclerView a
 * LinearLayoutManager, and getIntentValues parses the "REPORT_OBJ_STR" extra and fills each list
 * that has entries. The order matters: the adapters receive the token and id, and the lists need
 * their views and layout managers before adapters are attached.
 */
package com.galsavik.cargodriver.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.adapters.DriverListAdapter;
import com.galsavik.cargodriver.adapters.VehicleListAdapter;
import com.galsavik.cargodriver.model.profile.Driverdoc;
import com.galsavik.cargodriver.model.profile.ProfileReportData;
import com.galsavik.cargodriver.model.profile.Vehicledoc;
import com.galsavik.commons.utils.TablateCheck;

import java.lang.reflect.Type;
import java.util.List;

public class CargoDriverDocumentActivity extends AppCompatActivity {

    ImageButton backIB;
    Context mcontext;
    TextView vehicleDocumentTV,driverDocumentTV;
    DriverListAdapter driverListAdapter;
    VehicleListAdapter vehicleListAdapter;
    private RecyclerView recyclerViewDriverDoc,recyclerViewVehicleDoc;
    ProfileReportData data;
    /**
     * Handed to each list's layout manager right after its adapter is attached, to restore that
     * list's scroll state.
     */
    private Parcelable recyclerViewState;
    private Parcelable recyclerViewStatevehicle;
    private SharedPreferences cargoDriverProfileSharedPreference;
    private String accessTokenStr = "";
    private String userIDStr = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TablateCheck.isCheckTab(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.vehicle_document_view_item);
        mcontext = this;
        getSharedPreferenceValues();
        initViews();
        getIntentValues();
    }

    public void getSharedPreferenceValues() {
        // Reads from a private preferences file; both values default to an empty string when a key
        // is absent, and are passed unchanged to both adapters.
        cargoDriverProfileSharedPreference = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
    }


    private void getIntentValues() {
        Intent intent = getIntent();
        // Gson returns null for a null or empty JSON string, so a missing extra leaves data null
        // and neither list is filled.
        String reportObjStr = intent.getStringExtra("REPORT_OBJ_STR");
        // The anonymous TypeToken subclass captures ProfileReportData as the target type for Gson.
        Type type = new TypeToken<ProfileReportData>() {
        }.getType();
        data = new Gson().fromJson(reportObjStr, type);
        if (data != null ){
            // A section's heading is made visible and its list filled only when the list is
            // present and has at least one entry; for example, two driver docs and an empty
            // vehicle list show only the driver section.
            if(data.getDriverdocs()!=null && data.getDriverdocs().size()>0) {
                driverDocumentTV.setVisibility(View.VISIBLE);
                handlingRecyclerview(data.getDriverdocs());
            }
            if(data.getVehicledocs()!=null && data.getVehicledocs().size()>0) {
                vehicleDocumentTV.setVisibility(View.VISIBLE);
                handlingRecyclerviewVehicle(data.getVehicledocs());
            }
        }
    }

    private void initViews() {
        backIB = (ImageButton) findViewById(R.id.ib_back);
        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        driverDocumentTV = (TextView) findViewById(R.id.driver_document_tv);
        vehicleDocumentTV = (TextView) findViewById(R.id.vehicle_document_tv);
        recyclerViewDriverDoc = findViewById(R.id.driver_rv);
        recyclerViewDriverDoc.setLayoutManager(new LinearLayoutManager(mcontext));
        recyclerViewVehicleDoc = findViewById(R.id.vehicle_rv);
        recyclerViewVehicleDoc.setLayoutManager(new LinearLayoutManager(mcontext));
    }

    private void handlingRecyclerviewVehicle(List<Vehicledoc> vehicledoc) {
        // Exceptions are printed and swallowed here, so a failure in the driver list does not stop
        // getIntentValues from filling the vehicle list.
        try {
            vehicleListAdapter = new VehicleListAdapter(vehicledoc, mcontext, accessTokenStr, userIDStr );
            recyclerViewVehicleDoc.setAdapter(vehicleListAdapter);
            vehicleListAdapter.notifyDataSetChanged();
            // getLayoutManager is non-null because initViews set one; the state is applied after
            // the adapter is attached so it refers to the new items.
            recyclerViewVehicleDoc.getLayoutManager().onRestoreInstanceState(recyclerViewStatevehicle);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlingRecyclerview(List<Driverdoc> driverdoc) {
        try {
            driverListAdapter = new DriverListAdapter(driverdoc, mcontext, accessTokenStr, userIDStr );
            recyclerViewDriverDoc.setAdapter(driverListAdapter);
            driverListAdapter.notifyDataSetChanged();
            recyclerViewDriverDoc.getLayoutManager().onRestoreInstanceState(recyclerViewState);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
