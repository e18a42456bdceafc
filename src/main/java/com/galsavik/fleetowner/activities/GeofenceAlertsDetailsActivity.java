/*
 * Shows today's alerts of one geofence alert type as a paged list, keeping only alerts whose
 * vehicle matches the fleet's asset list. On creation it fixes a time window from the start of the
 * day to now, reads login values from shared preferences and the alert type, name and vehicle ids
 * from the launching intent. It then loads the asset list from the Paper cache or, failing that,
 * from the vehicle list service. Each page fetched from the alert service is matched against the
 * assets by pdid, filled in with driver and vehicle details and appended to the list the adapter
 * shows. Scrolling to the bottom requests further pages until the server's total has been
 * received, and tapping an alert hands its coordinates to the location helper.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.GeofenceAlertDetailsListAdapter;
import com.galsavik.fleetowner.interfaces.GeofenceAlertDetailsInterface;
import com.galsavik.fleetowner.models.alertcategorisation.Data;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertRequestNew;
import com.galsavik.fleetowner.models.harman_alerts.geofence.Elements;
import com.galsavik.fleetowner.models.harman_alerts.geofence.GeofenceAlertResponse;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.LocationAlertUtil;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeofenceAlertsDetailsActivity extends AppCompatActivity {
    TextView headerTV;
    ImageButton backIB;
    private RecyclerView recyclerView;
    RetrofitService retrofitService;
    private SharedPreferences sharedPreferences;
    private Context mcontext;
    GifProgressDialog progressDialog;
    /**
     * typeStr is shown as the header and passed as the title to the location helper; alertName is
     * sent as the alert types filter of each request.
     */
    String typeStr = "", alertName = "";
    /**
     * Vehicle ids from the intent, sent unchanged as the pdIds of every alert request;
     * getStringArrayListExtra gives null when the extra is absent.
     */
    ArrayList processedPdIds = new ArrayList();
    /**
     * Bounds of the alert query window, set once in onCreate, so later pages keep querying the
     * same window even if the screen stays open past that time.
     */
    private long dayStartTimeMills = 0, currentTimeMills = 0;
    /**
     * Assets whose driver and vehicle fields are copied onto matching alerts; the scroll listener
     * passes this field to later page requests.
     */
    private List<Assetlist> assetList = new ArrayList<>();
    private VehicleListResponse vehicleListResponse;
    private Parcelable recyclerViewState;
    GeofenceAlertDetailsListAdapter alertDetailsListAdapter;
    String accessTokenStr = "", userIDStr = "";
    String mobileNoStr = "", clientIDStr = "";
    String enterpriseCodeStr = "", adminUsernameStr = "";
    String harmanAccessTokenStr = "";
    /**
     * Every alert received across pages, matched or not; its size is compared with the server
     * total to decide whether another page exists.
     */
    private List<Elements> allAlertsCountList = new ArrayList<>();
    /**
     * limit is the next page number to request, size the page size, and pageTotal the total
     * reported by the server's page info.
     */
    private int limit = 0, size = 20, pageTotal = 0;
    /**
     * Alerts that matched an asset, in arrival order; the adapter is built on this same list
     * object, so later pages only need a notify.
     */
    private List<Elements> alertsDetailsList = new ArrayList<>();
    private TextView emptyTV;
    private ImageView emptyIV;
    private NestedScrollView nestedSrollView;
    /**
     * Alert category data read from the Paper cache and handed to every adapter that is built.
     */
    private List<Data> alertCategorisationDataList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geofence_alerts_details);
        mcontext = GeofenceAlertsDetailsActivity.this;
        Paper.init(this);
        // Order matters: the time window, login values and intent values must be loaded before
        // initViews sets the header and before the first request is built, and initViews must run
        // before callAlertsDetails so the progress dialog and empty views exist.
        getTimeMills();
        getSharedPrefs();
        getIntentValues();
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        initViews();
        callAlertsDetails();
    }

    private void getSharedPrefs() {
        // Every value defaults to an empty string when missing; client id and enterprise code are
        // later parsed as integers.
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
    }

    private void getIntentValues() {
        Intent intent = getIntent();
        if (intent != null) {
            typeStr = intent.getStringExtra("TYPE");
            alertName = intent.getStringExtra("ALERT_NAME");
            processedPdIds = intent.getStringArrayListExtra("PDID");
        }
    }

    private void initViews() {
        progressDialog = new GifProgressDialog(this);
        backIB = findViewById(R.id.ib_back);
        headerTV = findViewById(R.id.tv_header);
        recyclerView = findViewById(R.id.alert_details_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        nestedSrollView = findViewById(R.id.geofence_alerts_nestedSrollView);
        emptyIV = findViewById(R.id.empty_iv);
        emptyTV = findViewById(R.id.empty_tv);

        Paper.init(mcontext);
        // The cached category JSON is deserialised with a TypeToken so Gson builds a List of Data
        // rather than raw maps; a missing entry yields a null list.
        String alertCategorisationJson = Paper.book().read("ALERT_CATEGORISATION");
        Type listType = new TypeToken<List<com.galsavik.fleetowner.models.alertcategorisation.Data>>() {
        }.getType();
        Gson gson = new Gson();
        alertCategorisationDataList = gson.fromJson(alertCategorisationJson, listType);


        headerTV.setText(typeStr);

        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        nestedSrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when the scroll offset equals the child height minus the viewport
                // height, that is, at the very bottom. Example: content 3000 px tall in a 1200 px
                // viewport triggers at scrollY 1800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (pageTotal >= limit) {
                        // Example: with total 45 and size 20, pages 0 and 1 bring the received
                        // count to 20 and then 40, both below 45, so page 2 is requested; after it
                        // the count reaches 45 and paging stops.
                        if (allAlertsCountList.size() < pageTotal) {
                            callAlertDetailsApi(assetList);
                        }
                    }
                }
            }
        });
    }

    //Setup The RecyclerView:
    private void handlingRecyclerview(List<Elements> alertCategoryList) {
        try {
            // A new adapter is built over the given list each call, so the list object passed in
            // becomes the one displayed.
            alertDetailsListAdapter = new GeofenceAlertDetailsListAdapter(alertCategoryList, alertDetailsInterface, alertCategorisationDataList);
            recyclerView.setAdapter(alertDetailsListAdapter);
            alertDetailsListAdapter.notifyDataSetChanged();
            // Restores the saved layout manager state after swapping the adapter; any exception in
            // this block is caught and only printed.
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the list and shows the empty icon with the given text.
     */
    public void showEmpty(String
                                  showTextData) {
        // Replaces the adapter with one over an empty list before showing the message.
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(showTextData);
    }

    /**
     * Clears the list and hides the empty icon and text.
     */
    public void hideEmpty() {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }

    private void getTimeMills() {
        // Start of the current day from Helper and the current time, used as start and end of
        // every alert request.
        dayStartTimeMills = Helper.getStartOfDayInMillis();
        currentTimeMills = System.currentTimeMillis();
    }

    private void callAlertsDetails() {
        showProgressDialog();
        // A vehicle list cached by an earlier vehicle list call is reused when present and its
        // status is 200; otherwise the list is fetched from the server.
        String vehicleListJson = (String) Paper.book().read("vehicleListResponse");

        if (vehicleListJson != null && !vehicleListJson.isEmpty()) {
            Type listType = new TypeToken<VehicleListResponse>() {
            }.getType();
            Gson gson = new GsonBuilder().serializeNulls().create();
            vehicleListResponse = gson.fromJson(vehicleListJson, listType);

            if (vehicleListResponse != null && vehicleListResponse.getStatus() == 200) {
                assetList = new ArrayList<>();
                // The cached asset list is kept in the field so the scroll listener can pass it to
                // later pages.
                assetList = vehicleListResponse.getAssetlist();

                callAlertDetailsApi(assetList);
            } else {
                callAssetVehicleListApi();
            }
        } else {
            callAssetVehicleListApi();
        }
    }

    /**
     * Show the Progress bar
     */
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * Hide the Progress bar
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            // Calls hide on the dialog, which showProgressDialog shows again for the next request.
            progressDialog.hide();
        }
    }

    //Service call to get the vehicle list for refer the status of the vehicle and driver details
    private void callAssetVehicleListApi() {
        try {
            VehicleListRequest request = new VehicleListRequest();
            // Both ids are parsed as integers; a non-numeric stored value throws, and the catch
            // below turns that into the empty message.
            request.setClientid(Integer.parseInt(clientIDStr));
            request.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
            request.setMno(mobileNoStr);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            // Bearer token from the login; the same three headers are sent on the alert request.
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);

            retrofitService.handleVehicleListAPIRequestCall(request, headers).enqueue(new Callback<VehicleListResponse>() {
                @Override
                public void onResponse(Call<VehicleListResponse> call, Response<VehicleListResponse> response) {
                    vehicleListResponse = response.body();
                    if (vehicleListResponse != null) {
                        // Old cached entries are deleted and the fresh response, its asset list
                        // and its under-maintenance list are written back as JSON, so the next
                        // callAlertsDetails can reuse the vehicle list.
                        Paper.book().delete("vehicleListResponse");
                        Paper.book().delete("ASSET_LIST");
                        Paper.book().delete("UNDER_MAINTENANCE_LIST");
                        Paper.book().write("vehicleListResponse", new Gson().toJson(vehicleListResponse));
                        Paper.book().write("ASSET_LIST", new Gson().toJson(vehicleListResponse.getAssetlist()));
                        Paper.book().write("UNDER_MAINTENANCE_LIST", new Gson().toJson(vehicleListResponse.getUndermaintenancelist()));

                        if (vehicleListResponse.getStatus() == 200) {
                            // Only a 200 status continues to the alert request; any other status,
                            // or a null body, just hides the progress dialog without showing the
                            // empty message.
                            callAlertDetailsApi(vehicleListResponse.getAssetlist());
                        } else {
                            dismissProgressDialog();
                        }
                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onFailure(Call<VehicleListResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    // A network failure only toasts a message built from the error and the request
                    // URL; the list is left as it was.
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
            showEmpty("No Data Available");
        }
    }

    //Service call to get the alerts details.
    private void callAlertDetailsApi(final List<Assetlist> assetListData) {
        try {
            // Shown again here because this method is also entered from the scroll listener for
            // later pages.
            showProgressDialog();
            HarmanAlertRequestNew harmanAlertRequestNew = new HarmanAlertRequestNew();
            harmanAlertRequestNew.setAdminid(adminUsernameStr);
            harmanAlertRequestNew.setLoginid(userIDStr);

            harmanAlertRequestNew.setPdIds(processedPdIds);

            harmanAlertRequestNew.setStart(dayStartTimeMills);
            harmanAlertRequestNew.setEnd(currentTimeMills);
            // limit is the page number; it starts at 0 and is advanced after each page that
            // returns elements.
            harmanAlertRequestNew.setPage(limit);
            harmanAlertRequestNew.setSize(size);
            harmanAlertRequestNew.setTypes(alertName);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessTokenStr);
            headers.put("tokenuserid", userIDStr);

            retrofitService.handleGeofenceHarmanAlertsDetailsRequestCall(harmanAlertRequestNew, headers).enqueue(new Callback<GeofenceAlertResponse>() {
                @Override
                public void onResponse(Call<GeofenceAlertResponse> call, Response<GeofenceAlertResponse> response) {
                    GeofenceAlertResponse alertResponse = response.body();
                    if (alertResponse != null) {
                        if (alertResponse.getStatus() == 200) {
                            if (alertResponse.getElements() != null && alertResponse.getElements().size() > 0) {
                                // When the response carries page info with a positive size, the
                                // server's total and current page number replace the local values,
                                // so limit follows the server before being advanced below.
                                if (alertResponse.getPage() != null && alertResponse.getPage().getSize() > 0) {
                                    pageTotal = alertResponse.getPage().getTotal();
                                    limit = alertResponse.getPage().getNumber();
                                }
                                // Page 0 starts a fresh count so alerts from an earlier load are
                                // not counted twice.
                                if (limit == 0) {
                                    if (allAlertsCountList != null && allAlertsCountList.size() > 0)
                                        allAlertsCountList.clear();
                                }

                                List<Elements> elements = new ArrayList<>();
                                elements.addAll(alertResponse.getElements());
                                // Each alert is compared against every asset; matches get driver
                                // name, driver mobile, vehicle name and registration number copied
                                // on, and when the asset list repeats a pdid the last match wins.
                                // Alerts without a pdid or with no matching asset are counted but
                                // not shown.
                                for (Elements obj : elements) {
                                    boolean isPdIDExit = false;
                                    for (int j = 0; j < assetListData.size(); j++) {
                                        if (assetListData.get(j).getPdid() != null && !assetListData.get(j).getPdid().isEmpty() && obj.getPdid() != null && !obj.getPdid().isEmpty()) {
                                            if (assetListData.get(j).getPdid().equals(obj.getPdid())) {
                                                obj.setDriverName(assetListData.get(j).getDrivername());
                                                obj.setDriverMno(assetListData.get(j).getDrivermobileno());
                                                obj.setVehicleName(assetListData.get(j).getAssetname());
                                                obj.setVehicleRegNumber(assetListData.get(j).getRegno());

                                                isPdIDExit = true;
                                            }
                                        }
                                    }
                                    if (isPdIDExit)
                                        alertsDetailsList.add(obj);
                                }

                                // All elements, unmatched ones included, are counted so paging
                                // follows the server total rather than the number of shown rows.
                                allAlertsCountList.addAll(elements);

                                // After the first page the adapter already wraps
                                // alertsDetailsList, so appended rows only need a notify; the
                                // first page builds the adapter.
                                if (alertDetailsListAdapter != null) {
                                    alertDetailsListAdapter.notifyDataSetChanged();
                                } else {
                                    handlingRecyclerview(alertsDetailsList);
                                }
                                // Example: a response reporting page number 1 leaves limit at 2,
                                // the next page to request.
                                limit = limit + 1;
                            } else {
                                // The empty message appears only when nothing has been shown yet,
                                // so an empty later page leaves existing rows in place.
                                if (alertsDetailsList != null && alertsDetailsList.size() == 0)
                                    showEmpty("No Data Available");
                            }
                        } else {
                            // A non-200 status shows the server's own message instead of the fixed
                            // text.
                            if (alertsDetailsList != null && alertsDetailsList.size() == 0)
                                showEmpty(alertResponse.getMessage());
                        }
                    } else {
                        if (alertsDetailsList != null && alertsDetailsList.size() == 0)
                            showEmpty("No Data Available");
                    }

                    // Reached for every response outcome, so the dialog is hidden whether or not
                    // rows were added.
                    dismissProgressDialog();
                }

                @Override
                public void onFailure(Call<GeofenceAlertResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
            showEmpty("No Data Available");
        }
    }

    // alert details click interface
    GeofenceAlertDetailsInterface alertDetailsInterface = new GeofenceAlertDetailsInterface() {
        @Override
        public void getAlertDetails(Elements alertsData) {
            // Coordinates arrive as strings and are parsed to doubles; an alert missing either
            // value does nothing on tap.
            if (alertsData != null && alertsData.getData().getLatitude() != null && alertsData.getData().getLongitude() != null && !alertsData.getData().getLatitude().isEmpty() && !alertsData.getData().getLongitude().isEmpty()) {
                LocationAlertUtil.locationAlert(mcontext, Double.parseDouble(alertsData.getData().getLatitude()), Double.parseDouble(alertsData.getData().getLongitude()), typeStr);
            }
        }
    };
}
