/*
 * Shows one map marker at coordinates passed in as LATITUDE and LONGITUDE string extras. onCreate
 * parses the extras, binds VideoAlertsMapViewModel to the layout and watches its click ids for the
 * back button. It then checks location through GpsTracker and loads the map fragment
 * asynchronously. onMapReady places a tinted marker at the parsed point and moves the camera
 * there, and a missing or empty extra leaves its coordinate at 0.
 */
package com.galsavik.fleetowner.video_alerts;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.VideoAlertsMapActivityBinding;

public class VideoAlertsMapActivity extends FragmentActivity implements OnMapReadyCallback {

    private VideoAlertsMapViewModel viewModel;
    private VideoAlertsMapActivityBinding binding;
    String strLatitude,strLongitude;
    /**
     * Both default to 0, so a missing extra puts the marker on the equator or the prime meridian.
     */
    double latitude = 0, longitude = 0;
    private GoogleMap mMap;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold a SupportMapFragment with id map for loadMap to find.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_alerts_map);
        getIntentValues();
        initView();
        observeData();
        getLocation();
    }

    private void getIntentValues() {
        Intent intent = getIntent();
        if(intent.getStringExtra("LATITUDE")!=null){
            strLatitude = intent.getStringExtra("LATITUDE");
        }
        if(intent.getStringExtra("LONGITUDE")!=null){
            strLongitude = intent.getStringExtra("LONGITUDE");
        }
        // A non-empty value that is not a number makes parseDouble throw NumberFormatException out
        // of onCreate.
        if(strLatitude!=null && !strLatitude.isEmpty())
            latitude = Double.parseDouble(strLatitude);

        if(strLongitude!=null && !strLongitude.isEmpty())
            longitude = Double.parseDouble(strLongitude);
    }

    private void initView() {
        viewModel = new ViewModelProvider(this).get(VideoAlertsMapViewModel.class);
        // The lifecycle owner lets LiveData bound in the layout update while the activity is
        // active.
        binding.setLifecycleOwner(this);
        binding.setModels(viewModel);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void observeData() {
        // Clicks arrive through the ViewModel from data binding, and only the back button id is
        // acted on.
        viewModel.resourseClick.observe(this, resourseID -> {
            if(resourseID == R.id.ib_back){
                onBackPressed();
            }
        });
    }

    private GpsTracker gpsTracker;

    /**
     * The map loads whether or not GpsTracker reports location as available. If it is not, a
     * settings prompt also appears.
     */
    public void getLocation() {
        gpsTracker = new GpsTracker(VideoAlertsMapActivity.this);
        if (gpsTracker.canGetLocation()) {
            loadMap();
        } else {
            gpsTracker.showSettingsAlert();
            loadMap();
        }
    }



    /**
     * Returns true when permissions is null or every listed permission is granted, so an empty
     * list also gives true.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Request code that onRequestPermissionsResult matches before it runs getLocation again.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;

    private static final String[] RUNTIME_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,

    };


    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS: {
                for (int i = 0; i < permissions.length; i++) {
                    int grantResult = grantResults[i];
                }
                // getLocation runs again whatever the grant results were, which creates a new
                // GpsTracker and requests the map again.
                getLocation();
            }
            break;
            default:
                // Other request codes go to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void loadMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync calls onMapReady on the main thread once the map is ready.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The point comes from the intent extras parsed in onCreate, and the camera centres on it
        // at zoom level 10.
        LatLng latLngTarget = new LatLng(latitude, longitude);
        mMap.addMarker(new MarkerOptions()
                .icon(vectorToBitmap(R.drawable.video_alerts_location, Color.parseColor("#A4C639")))
                .position(latLngTarget));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngTarget, 10));
    }

    private BitmapDescriptor vectorToBitmap(@DrawableRes int id, @ColorInt int color) {
        Drawable vectorDrawable = ResourcesCompat.getDrawable(getResources(), id, null);
        // mutate gives this drawable its own state, so the tint does not spread to other users of
        // the same resource.
        DrawableCompat.setTint(vectorDrawable.mutate(), color);
        // The bitmap matches the drawable's intrinsic size, and ARGB_8888 keeps the transparent
        // background around the icon.
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
