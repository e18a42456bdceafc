/*
 * Shows the current day's alerts of one type for a set of devices, loading them page by page as
 * the user scrolls. On creation it reads login values from shared preferences and the alert type,
 * alert name and device id list from the launching intent. It then takes the vehicle asset list
 * from the Paper cache; if the cache is missing or its status is not 200, it fetches the list and
 * re-caches it. That asset list goes into the paged alert request, and each returned alert whose
 * device id matches an asset gets driver and vehicle details copied onto it and is shown. Tapping
 * an alert that has coordinates passes them to the location alert helper.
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
import com.galsavik.fleetowner.adapters.AlertDetailsListAdapter;
import com.galsavik.fleetowner.interfaces.AlertDetailsInterface;
import com.galsavik.fleetowner.models.alertcategorisation.Data;
import com.galsavik.fleetowner.models.harman_alerts.Element;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertRequestNew;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertResponseNew;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListRequest;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.LocationAlertUtil;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlertDetailsActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private TextView emptyTV;
    private ImageView emptyIV;
    private NestedScrollView nestedSrollView;
    ImageButton backIB;
    TextView headerTV;
    /**
     * Intent "TYPE" value, used as the screen header and passed to the location alert helper.
     */
    String typeStr = "";
    /**
     * Intent "ALERT_NAME" value, sent as the alert types filter of every page request.
     */
    String alertName = "";
    GifProgressDialog progressDialog;
    RetrofitService retrofitService;
    String accessTokenStr = "";
    String userIDStr = "";
    String mobileNoStr = "";
    String clientIDStr = "";
    String enterpriseCodeStr = "";
    String adminUsernameStr = "";
    String harmanAccessTokenStr = "";
    /**
     * Both bounds are set once in onCreate, so every later page asks for the same time window even
     * if the screen stays open for a while.
     */
    private long dayStartTimeMills = 0L;
    private long currentTimeMills = 0L;
    /**
     * Device ids sent with each alert request; this is null if the intent has no "PDID" extra.
     */
    ArrayList<String> processedPdIds = new ArrayList<>();
    /**
     * Page index for the next alert request: it starts at 0, is overwritten by the page number the
     * server returns, then is raised by one after each status 200 reply.
     */
    private int limit = 0;
    /**
     * The scroll check treats pageTotal as the total number of alerts, comparing it with the count
     * received so far. Example: with a total of 45, pages of 20 bring 20, then 40, then 45, and
     * paging stops once 45 is not below 45.
     */
    private int size = 20, pageTotal = 0;
    /**
     * Every alert received across pages, matched to an asset or not, so the paging count follows
     * the server total even when some alerts are not shown.
     */
    private List<Element> allAlertsCountList = new ArrayList<>();
    /**
     * Only the alerts that matched an asset; the adapter created on the first filled page holds
     * this same list object.
     */
    private List<Element> alertsDetailsList = new ArrayList<>();
    private List<Data> alertCategorisationDataList;
    AlertDetailsListAdapter alertDetailsListAdapter;
    private SharedPreferences sharedPreferences;
    private Parcelable recyclerViewState;
    private Context mcontext;
    private List<Assetlist> assetList = new ArrayList<>();
    private VehicleListResponse vehicleListResponse;
    /**
     * One-element scratch list, cleared and refilled for each matched alert before it is copied
     * into alertsDetailsList.
     */
    private List<Element> alertsDetails = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_details);
        // The context must be set before getSharedPrefs and the Retrofit setup, both of which use
        // it.
        mcontext = AlertDetailsActivity.this;
        // Paper must be initialised before initViews and callAlertsDetails read from its book.
        Paper.init(AlertDetailsActivity.this);
        //set the time
        getTimeMills();
        //Retrieve shared preference values
        getSharedPrefs();
        // Retrieve data from intent
        getIntentValues();
        // initViews must run after getIntentValues, because the header shows typeStr, and before
        // callAlertsDetails, which needs the progress dialog and the recycler view.
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        //init
        initViews();
        //call alert detail api
        callAlertsDetails();
    }

    private void getSharedPrefs() {
        // Each value falls back to an empty string when it is not stored.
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
        try {
            Intent intent = getIntent();
            if (intent != null) {
                typeStr = intent.getStringExtra("TYPE");
                alertName = intent.getStringExtra("ALERT_NAME");
                processedPdIds = intent.getStringArrayListExtra("PDID");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        progressDialog = new GifProgressDialog(AlertDetailsActivity.this);
        backIB = findViewById(R.id.ib_back);
        headerTV = findViewById(R.id.tv_header);
        recyclerView = findViewById(R.id.alert_details_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        emptyIV = findViewById(R.id.empty_iv);
        emptyTV = findViewById(R.id.empty_tv);
        nestedSrollView = findViewById(R.id.alerts_nestedSrollView);

        // Alert categorisation data cached as JSON earlier; if nothing is stored, Gson returns
        // null and the adapter receives a null list.
        String listJson = Paper.book().read("ALERT_CATEGORISATION");
        Gson gson = new Gson();
        alertCategorisationDataList = gson.fromJson(listJson, new TypeToken<List<Data>>(){}.getType());

        // set current type
        headerTV.setText(typeStr);

        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nestedSrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fires only when the scroll position reaches the bottom, meaning the content height
            // minus the viewport height.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) && pageTotal >= limit) {
                // Blocks further requests once the received count reaches the server total.
                if (allAlertsCountList.size() < pageTotal) {
                    showProgressDialog();
                    callAlertDetailsApi(assetList);
                }
            }
        });
    }

    /**
     * Builds a new adapter over the given list each time, replacing any earlier one, then restores
     * the layout manager state; exceptions are only logged.
     */
    private void handlingRecyclerview(List<Element> alertsDetailsList) {
        try {
            alertDetailsListAdapter = new AlertDetailsListAdapter(alertsDetailsList, alertDetailsInterface, alertCategorisationDataList, mcontext);
            recyclerView.setAdapter(alertDetailsListAdapter);
            alertDetailsListAdapter.notifyDataSetChanged();
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the list by setting an adapter over a new empty list before showing the message
     * views.
     */
    public void showEmpty(String message) {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyTV.setText(message);
    }

    public void hideEmpty() {
        handlingRecyclerview(new ArrayList<>());
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
    }

    /**
     * The progress dialog is shown here and dismissed by whichever request path ends the chain.
     */
    private void callAlertsDetails() {
        showProgressDialog();
        String vehicleList = Paper.book().read("vehicleListResponse");
        if (vehicleList != null && !vehicleList.isEmpty()) {
            Gson gson = new GsonBuilder().serializeNulls().create();
            vehicleListResponse = gson.fromJson(vehicleList, new TypeToken<VehicleListResponse>() {}.getType());
            if (vehicleListResponse != null) {
                // A cached response is used only if its status is 200; any other cached status
                // triggers a fresh vehicle list fetch.
                if (vehicleListResponse.getStatus() == 200) {
                    assetList = new ArrayList<>();
                    assetList = vehicleListResponse.getAssetlist();
                    //Call Alert Details API
                    callAlertDetailsApi(assetList);
                } else {
                    //Call Asset Vehicle List API
                    callAssetVehicleListApi();
                }
            } else {
                //Call Asset Vehicle List API
                callAssetVehicleListApi();
            }
        } else {
            //Call Asset Vehicle List API
            callAssetVehicleListApi();
        }
    }

    /**
     * The parameter shadows the assetList field, so the callback below matches alerts against the
     * list passed in.
     */
    private void callAlertDetailsApi(List<Assetlist> assetList) {
        try {
            HarmanAlertRequestNew harmanAlertRequestNew = new HarmanAlertRequestNew();
            harmanAlertRequestNew.setAdminid(adminUsernameStr);
            harmanAlertRequestNew.setLoginid(userIDStr);
            harmanAlertRequestNew.setPdIds(processedPdIds);
            // Requests the window from the start of today up to the time the screen was opened.
            harmanAlertRequestNew.setStart(dayStartTimeMills);
            harmanAlertRequestNew.setEnd(currentTimeMills);
            // Page number and page size for the next slice of results.
            harmanAlertRequestNew.setPage(limit);
            harmanAlertRequestNew.setSize(size);
            harmanAlertRequestNew.setTypes(alertName);

            Map<String, String> headerMap = new HashMap<String, String>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("Authorization", "Bearer " + accessTokenStr);
            headerMap.put("tokenuserid", userIDStr);

            Call<HarmanAlertResponseNew> call = retrofitService.handleHarmanAlertsDetailsRequestCall(harmanAlertRequestNew, headerMap);
            call.enqueue(new Callback<HarmanAlertResponseNew>() {
                @Override
                public void onResponse(Call<HarmanAlertResponseNew> call, Response<HarmanAlertResponseNew> response) {
                    HarmanAlertResponseNew harmanAlertResponseNew = response.body();
                    if (harmanAlertResponseNew != null) {
                        if (harmanAlertResponseNew.getStatus() == 200) {
                            if (harmanAlertResponseNew.getElements() != null && harmanAlertResponseNew.getElements().size() > 0) {
                                // Paging values are taken only when the reply has page info with a
                                // positive size; otherwise the previous pageTotal and limit stay.
                                if (harmanAlertResponseNew.getPage() != null && harmanAlertResponseNew.getPage().getSize() > 0) {
                                    pageTotal = harmanAlertResponseNew.getPage().getTotal();
                                    limit = harmanAlertResponseNew.getPage().getNumber();
                                }
                                // Page number 0 means a first page, so earlier counts are dropped
                                // to avoid counting the same alerts twice.
                                if (limit == 0 && allAlertsCountList != null && allAlertsCountList.size() > 0) {
                                    allAlertsCountList.clear();
                                }
                                List<Element> elementsList = new ArrayList<>();
                                elementsList.addAll(harmanAlertResponseNew.getElements());
                                // Example: with assets for device ids A1 and B2, an alert for A1
                                // gets A1's driver and vehicle values and is shown, while an alert
                                // for C3 is counted but not shown. If several assets share an id,
                                // the last match's values remain and the alert is added once.
                                for (Element elements : elementsList) {
                                    boolean flag = false;
                                    for (int i = 0; i < assetList.size(); i++) {
                                        if (assetList.get(i).getPdid() != null && !assetList.get(i).getPdid().isEmpty() && elements.getPdId() != null && !elements.getPdId().isEmpty() && assetList.get(i).getPdid().equals(elements.getPdId())) {
                                            elements.setDriverName(assetList.get(i).getDrivername());
                                            elements.setDriverMno(assetList.get(i).getDrivermobileno());
                                            elements.setVehicleName(assetList.get(i).getAssetname());
                                            elements.setVehicleRegNumber(assetList.get(i).getRegno());
                                            flag = true;
                                        }
                                    }
                                    if (flag) {
                                        alertsDetails.clear();
                                        alertsDetails.add(elements);
                                        alertsDetailsList.addAll(alertsDetails);
                                    }
                                }
                                allAlertsCountList.addAll(elementsList);
                                // Later pages only notify, because the existing adapter already
                                // holds alertsDetailsList, which has just grown.
                                if (alertDetailsListAdapter != null) {
                                    alertDetailsListAdapter.notifyDataSetChanged();
                                } else {
                                    handlingRecyclerview(alertsDetailsList);
                                }
                            } else {
                                // An empty page shows the empty message only if nothing has been
                                // displayed yet, so earlier pages stay visible.
                                if (alertsDetailsList != null && alertsDetailsList.size() == 0) {
                                    showEmpty("No Data Available");
                                }
                            }
                            // Runs for every status 200 reply, including an empty one, so the next
                            // scroll asks for the following page.
                            limit += 1;
                        } else {
                            if (alertsDetailsList != null && alertsDetailsList.size() == 0) {
                                showEmpty(harmanAlertResponseNew.getMessage());
                            }
                        }
                    } else {
                        if (alertsDetailsList != null && alertsDetailsList.size() == 0) {
                            showEmpty("No Data Available");
                        }
                    }
                    dismissProgressDialog();
                }

                // On a network failure the list is left as is and only a toast built from the
                // error and request URL is shown.
                @Override
                public void onFailure(Call<HarmanAlertResponseNew> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception ex) {
            // Failures while building or queuing the request end the loading state and show the
            // empty message.
            dismissProgressDialog();
            showEmpty("No Data Available");
            ex.printStackTrace();
        }
    }

    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    /**
     * Adapter callback for a tapped alert. The latitude and longitude strings must both be
     * present, non-empty and numeric, because Double.parseDouble throws on anything else.
     */
    AlertDetailsInterface alertDetailsInterface = new AlertDetailsInterface() {
        @Override
        public void getAlertDetails(Element alertDetails) {
            if (alertDetails != null && alertDetails.getData().getLatitude() != null && alertDetails.getData().getLongitude() != null && !alertDetails.getData().getLatitude().isEmpty() && !alertDetails.getData().getLongitude().isEmpty()) {
                LocationAlertUtil.locationAlert(mcontext, Double.parseDouble(alertDetails.getData().getLatitude()), Double.parseDouble(alertDetails.getData().getLongitude()), typeStr);
            }
        }
    };

    private void getTimeMills() {
        dayStartTimeMills = Helper.getStartOfDayInMillis();
        currentTimeMills = System.currentTimeMillis();
    }

    /**
     * Client id and enterprise code are parsed as integers, so stored empty values throw here and
     * go to the catch block, which shows the empty message.
     */
    private void callAssetVehicleListApi() {
        try {
            VehicleListRequest vehicleListRequest = new VehicleListRequest();
            vehicleListRequest.setClientid(Integer.parseInt(clientIDStr));
            vehicleListRequest.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
            vehicleListRequest.setMno(mobileNoStr);

            Map<String, String> headerMap = new HashMap<String, String>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("Authorization", "Bearer " + accessTokenStr);
            headerMap.put("tokenuserid", userIDStr);

            retrofit2.Call<VehicleListResponse> call = retrofitService.handleVehicleListAPIRequestCall(vehicleListRequest, headerMap);
            call.enqueue(new Callback<VehicleListResponse>() {
                @Override
                public void onResponse(retrofit2.Call<VehicleListResponse> call, Response<VehicleListResponse> response) {
                    vehicleListResponse = response.body();
                    if (vehicleListResponse != null) {
                        // All three cached entries are replaced together so that later screens and
                        // callAlertsDetails read one consistent snapshot.
                        Paper.book().delete("vehicleListResponse");
                        Paper.book().delete("ASSET_LIST");
                        Paper.book().delete("UNDER_MAINTENANCE_LIST");
                        Paper.book().write("vehicleListResponse", new Gson().toJson(vehicleListResponse));
                        Paper.book().write("ASSET_LIST", new Gson().toJson(vehicleListResponse.getAssetlist()));
                        Paper.book().write("UNDER_MAINTENANCE_LIST", new Gson().toJson(vehicleListResponse.getUndermaintenancelist()));
                        if (vehicleListResponse.getStatus() == 200) {
                            // The fresh asset list is stored in the assetList field that scroll
                            // paging reads, then passed to the alert request.
                            assetList = vehicleListResponse.getAssetlist();
                            callAlertDetailsApi(assetList);
                        } else {
                            // A non-200 status or a missing body ends the loading state without
                            // requesting alerts.
                            dismissProgressDialog();
                        }
                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<VehicleListResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception ex) {
            dismissProgressDialog();
            showEmpty("No Data Available");
            ex.printStackTrace();
        }
    }
}
