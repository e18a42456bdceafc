/*
 * Screen with two autocomplete fields, atFrom and atTo, for picking points from the driver's stop
 * list. onCreate fixes the orientation by device type, binds the layout to a
 * POISearchRouteViewModel and reads session values from shared preferences. It then asks for up to
 * 100 stops on page 1 and observes the result to fill both fields' suggestion adapters with stop
 * names. Item-click listeners resolve a chosen name to a stop id in routeId and refuse a name
 * equal to the other field's text. A route-list observer is also registered that fills the same
 * fields with route names when a response with data arrives.
 */
package com.galsavik.cargodriver.activities.weddingpoi;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.databinding.CargoDriverWeddingPoiSearchActivityBinding;
import com.galsavik.cargodriver.locService.utils.Constants;
import com.galsavik.cargodriver.model.drivercreatetrip.DirectionPoints;
import com.galsavik.cargodriver.model.drivercreatetrip.Touchpoints;
import com.galsavik.cargodriver.model.drivercreatetrip.WayPoints;
import com.galsavik.cargodriver.model.drivercreatetrip.add_route.DriverGetRouteListResponse;
import com.galsavik.cargodriver.model.drivercreatetrip.add_route.DriverGetRoutesRequest;
import com.galsavik.cargodriver.model.drivercreatetrip.add_route.DriverRouteData;
import com.galsavik.cargodriver.model.drivercreatetrip.add_route.DriverWaypoint;
import com.galsavik.cargodriver.model.get_stops.DriverDetails;
import com.galsavik.cargodriver.model.get_stops.DriverGetStopsRequest;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.TablateCheck;
import com.galsavik.cargodriver.adapters.AutoCompleteAdapter;

import java.util.ArrayList;
import java.util.List;

public class CargoDriverPOIWeddingActivity extends AppCompatActivity {
    private CargoDriverWeddingPoiSearchActivityBinding binding;
    ImageButton backImgBtn;
    LinearLayout privacypolicy_layout, faq_layout;
    Context mcontext;
    private boolean isLoginStatus;
    private AutoCompleteAdapter routesAutoCompleteAdapter, routesAutoCompleteAdapterTO;
    private String APP_TRACKER_ID = "";
    private SharedPreferences sharedPreferences;
    private POISearchRouteViewModel viewModel;
    /**
     * The " " defaults are replaced in getSharedPreferences, where missing keys give "".
     */
    private String enterpriseIDStr = "", accessTokenStr = " ", harmanAccessTokenStr = "", mobileNumberStr = " ", enterPriceCodestr = " ", clientIdStr = " ", tripId = " ", adminUserIdStr = " ";

    private List<DriverRouteData> routeNameList = new ArrayList<>();
    /**
     * Kept index-aligned with routeStopsListNames: a stop and its name are always added together.
     */
    private List<DriverDetails> routeStopsList = new ArrayList<>();
    private List<String> routeStopsListNames = new ArrayList<>();
    List<String> vehicleNumList = new ArrayList<>();
    List<Touchpoints> tripCreationTouchpoints = new ArrayList<>();
    List<DriverWaypoint> stopsWaypoints = new ArrayList<>();
    List<WayPoints> wayPointsList = new ArrayList<>();
    List<DirectionPoints> directionPointsList = new ArrayList<>();
    /**
     * Id of the last accepted pick from either field; both listeners write to this one field.
     */
    private String routeId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are locked to landscape and phones to portrait.
        if (TablateCheck.isCheckTab(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.cargo_driver_wedding_poi_search_activity);
        mcontext = this;

        // The view model and preferences must exist before callStopsListApi, which uses both; the
        // listeners in searchAutoEvents read routeStopsList, which stays empty until the stops
        // response arrives.
        intViewModel();
        getSharedPreferences();
        initViews();
        callStopsListApi();
        obserView();
        searchAutoEvents();
    }

    private void getSharedPreferences() {
        sharedPreferences = getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);

        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        mobileNumberStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
        enterPriceCodestr = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "");
        clientIdStr = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
        adminUserIdStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
        isLoginStatus = sharedPreferences.getBoolean("CARGO_DRIVER_LOGGED_IN", false);
        harmanAccessTokenStr = sharedPreferences.getString("CARGO_DRIVER_HARMAN_ACCESS_TOKEN", "");
        enterpriseIDStr = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_ID", "");
        APP_TRACKER_ID = sharedPreferences.getString(Constants.StatusCheck.APP_TRACKER_ID, "");
    }

    private void intViewModel() {
        // Scoping to this activity keeps the view model across configuration changes;
        // setLifecycleOwner lets the layout observe its LiveData.
        viewModel = new ViewModelProvider(this).get(POISearchRouteViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    private void initViews() {
        // The back button just closes the screen.
        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Asks for routes by mobile number and client id: page 1, size 0, empty search, with the
     * loader shown.
     */
    private void callRouteListApi() {
        DriverGetRoutesRequest driverGetRoutesRequest = new DriverGetRoutesRequest();
        driverGetRoutesRequest.setMno(mobileNumberStr);
        driverGetRoutesRequest.setClientid(clientIdStr);
        driverGetRoutesRequest.setSearchText("");
        driverGetRoutesRequest.setSize(0);
        driverGetRoutesRequest.setPageNo(1);
        viewModel.callDriverRouteApiCall(driverGetRoutesRequest, true);
    }

    private void obserView() {

        // Only a response whose data has items is handed to handleRouteListData; an empty data
        // list shows the server message, and a null response or null details does nothing.
        viewModel.getDriverRouteListApi().observe(this, driverGetRouteListResponse -> {

            if (driverGetRouteListResponse != null && driverGetRouteListResponse.getDetails() != null) {
                if (driverGetRouteListResponse.getDetails().getData() != null && driverGetRouteListResponse.getDetails().getData().size() > 0) {
                    handleRouteListData(driverGetRouteListResponse);
                } else {
                    CustomToast.showLongToastMessage(mcontext, driverGetRouteListResponse.getMessage());
                }
            }
        });
    }

    /**
     * routeNameList is cleared first so a repeated response does not add duplicates; a non-200
     * status shows the server message, a null response shows generic text, and exceptions are
     * printed.
     */
    private void handleRouteListData(DriverGetRouteListResponse driverGetRouteListResponse) {
        try {
            if (routeNameList != null && routeNameList.size() > 0) {
                routeNameList.clear();
            }

            if (driverGetRouteListResponse != null) {
                if (driverGetRouteListResponse.getStatus().intValue() == 200) {
                    //extract names to new route data for adding ids as we are showing names tp user and using ids in api response
                    if (driverGetRouteListResponse.getDetails() != null && driverGetRouteListResponse.getDetails().getData() != null
                            && !driverGetRouteListResponse.getDetails().getData().isEmpty()) {
                        if (driverGetRouteListResponse.getDetails().getData().size() > 0) {
                            List<DriverRouteData> driverRouteDataList = driverGetRouteListResponse.getDetails().getData();
                            List<String> driverRouteNameList = new ArrayList<>();

                            // Names go to the adapter while the full route objects go to
                            // routeNameList in the same order.
                            for (DriverRouteData driverRouteData : driverRouteDataList) {
                                driverRouteNameList.add(driverRouteData.getName());
                                routeNameList.add(driverRouteData);
                            }


                            if (routeNameList.size() > 0) {
                                routesAutoCompleteAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, driverRouteNameList);
                                binding.atFrom.setAdapter(routesAutoCompleteAdapter);

                                routesAutoCompleteAdapterTO = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, driverRouteNameList);
                                binding.atTo.setAdapter(routesAutoCompleteAdapter);

                            } else {
                                routesAutoCompleteAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, driverRouteNameList);
                                binding.atFrom.setAdapter(routesAutoCompleteAdapter);

                                routesAutoCompleteAdapterTO = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, driverRouteNameList);
                                binding.atTo.setAdapter(routesAutoCompleteAdapter);
                            }

                        } else
                            CustomToast.showLongToastMessage(mcontext, driverGetRouteListResponse.getMessage());
                    }

                } else
                    CustomToast.showLongToastMessage(mcontext, driverGetRouteListResponse.getMessage());

            } else
                CustomToast.showLongToastMessage(mcontext, "Something went wrong");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callGetRouteDetailsApi(String routeId) {

    }

    /**
     * Both listeners work the same way with the field roles swapped, so a change to one usually
     * belongs in the other.
     */
    private void searchAutoEvents() {

        binding.atFrom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Clicks are ignored until at least one stop has loaded.
                    if (routeStopsList.size() > 0) {
                        // i is the position in the adapter's current, possibly filtered,
                        // suggestions, not in routeStopsList.
                        String selectedRouteName = routesAutoCompleteAdapter.getItem(i).toString();

                        // A pick is refused with a toast when it is empty or matches the other
                        // field's text ignoring case.
                        if (selectedRouteName != null && !selectedRouteName.isEmpty() && (!selectedRouteName.equalsIgnoreCase(binding.atTo.getText().toString()))) {
                            // The position-based id is only a fallback; the loop replaces it with
                            // the first stop whose name matches. For example, with stops A, B, C,
                            // typing "c" and picking the only suggestion gives i = 0 (A's id)
                            // until the loop finds C.
                            routeId = routeStopsList.get(i).getId();
                            for (int j = 0; j < routeStopsList.size(); j++) {
                                if (routeStopsList.get(j).getName().equalsIgnoreCase(selectedRouteName)) {
                                    routeId = routeStopsList.get(j).getId();
                                    break;
                                }
                            }
                        } else {
                            CustomToast.showShortToastMessage(CargoDriverPOIWeddingActivity.this, "Location already selected ");
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.atTo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    if (routeStopsList.size() > 0) {
                        // Reads from routesAutoCompleteAdapter, which is also the adapter set on
                        // atTo in callStopsListApi.
                        String selectedRouteName = routesAutoCompleteAdapter.getItem(i).toString();

                        if (selectedRouteName != null && !selectedRouteName.isEmpty() && (!selectedRouteName.equalsIgnoreCase(binding.atFrom.getText().toString()))) {
                            routeId = routeStopsList.get(i).getId();

                            for (int j = 0; j < routeStopsList.size(); j++) {
                                if (routeStopsList.get(j).getName().equalsIgnoreCase(selectedRouteName)) {
                                    routeId = routeStopsList.get(j).getId();
                                    break;
                                }
                            }
                        } else {
                            CustomToast.showShortToastMessage(CargoDriverPOIWeddingActivity.this, "Location already selected ");
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Page 1, 100 items, empty search. The observer is added after the call; LiveData hands an
     * active observer its latest value, so a result already stored is still delivered.
     */
    private void callStopsListApi() {
        DriverGetStopsRequest getStopsRequest = new DriverGetStopsRequest();
        getStopsRequest.setUserid(adminUserIdStr);
        getStopsRequest.setClientid(clientIdStr);
        getStopsRequest.setSearchText("");
        getStopsRequest.setPageNo(1);
        getStopsRequest.setSize(100);

        viewModel.callStopsListApi(getStopsRequest, true);
        viewModel.getDriverStopsListApi().observe(this, driverGetStopsResponse -> {
            String json = "" + new Gson().toJson(driverGetStopsResponse);

            if (driverGetStopsResponse != null && driverGetStopsResponse.getDetails() != null) {
                if (driverGetStopsResponse.getDetails().getData() != null) {
                    // Only stops with a non-empty name are kept, so both lists and the adapters
                    // hold the same subset.
                    for (int i = 0; i < driverGetStopsResponse.getDetails().getData().size(); i++) {
                        if (driverGetStopsResponse.getDetails().getData().get(i).getName() != null && driverGetStopsResponse.getDetails().getData().get(i).getName() != null
                                && !driverGetStopsResponse.getDetails().getData().get(i).getName().isEmpty()) {
                            routeStopsListNames.add(driverGetStopsResponse.getDetails().getData().get(i).getName());
                            routeStopsList.add(driverGetStopsResponse.getDetails().getData().get(i));
                        }
                    }

                    // Neither list is cleared here, so each emission adds to the stops from
                    // earlier ones before both adapters are rebuilt.
                    if (routeStopsList.size() > 0) {
                        routesAutoCompleteAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, routeStopsListNames);
                        binding.atFrom.setAdapter(routesAutoCompleteAdapter);

                        routesAutoCompleteAdapterTO = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, routeStopsListNames);
                        binding.atTo.setAdapter(routesAutoCompleteAdapter);
                    }
                }

            }


        });
    }


}
