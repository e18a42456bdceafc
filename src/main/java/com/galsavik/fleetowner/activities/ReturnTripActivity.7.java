package com.galsavik.fleetowner.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AutoCompleteAdapter;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.addmarket_driver.AddMarketDriverRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.addmarket_driver.AddMarketDriverResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.addmarket_vehicle.AddMarketVehicleRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.addmarket_vehicle.AddMarketVehicleResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.contractors.ContractorList;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.contractors.GetFleetContractorsRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.contractors.GetFleetContractorsResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.driver_sim_consent_info.DriverSimConsentInfoRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.driver_sim_consent_info.DriverSimConsentInfoResponse;
import com.galsavik.fleetowner.models.unassigndeviceids.UnAssignDeviceIdsRequest;
import com.galsavik.fleetowner.models.unassigndeviceids.UnAssignDeviceIdsResponse;
import com.galsavik.fleetowner.webservices.RetrofitService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Return-trip screen. It loads contractors and unassigned portable devices into autocomplete
 * fields, shows driver SIM details, and registers a market vehicle and its drivers before the trip
 * is validated. Every call is a Retrofit enqueue whose callbacks run on the Android main thread,
 * so they update views directly.
 */
public class ReturnTripActivity extends AppCompatActivity {
    Context mcontext;
    Activity activity;

    RetrofitService retrofitService;

    String accessToken = "";
    String userIDStr = "", userNameStr = "";
    String clientID = "";
    String enterpriseCode = "";
    List<ContractorList> contractorList;
    List<String> contractorNameList;
    // auto complete details
    private List<String> portableImeiList;
    private AutoCompleteAdapter portableDeviceAdapter;
    private List<com.galsavik.fleetowner.models.unassigndeviceids.Data> portableDeviceDataList;
    private AutoCompleteTextView autPortableDeviceId;
    private AutoCompleteAdapter contractorAdapter;
    private AutoCompleteTextView autContractor;
    private LinearLayout ownPeimaryDrvSimSts;
    private TextView tvPrimDriverSimName;
    private TextView tvSecondaryDriverSimName;
    private String primaryDriverMnoStr;
    private String secondaryDriverMnoStr;
    private String marketVehicleStr;
    /**
     * Selects which label callDriverSimConsentApi writes to: 1 is the primary driver, 2 the
     * secondary. With any other value the result is stored in fields but no view changes.
     */
    private int primDriverSimFlag;
    private String primDriverSimNam;
    private String primDriverSimStsStr;

    /**
     * Looks up carrier and SIM tracking status for one driver mobile number. A null body, non-200
     * status or empty data list leaves every field and view as it was.
     */
    public void callDriverSimConsentApi(final String mobileNumber) {
        try {
            DriverSimConsentInfoRequest driverSimConsentInfoRequest = new DriverSimConsentInfoRequest();
            driverSimConsentInfoRequest.setDrivermobile(mobileNumber);

            // Every call here sends the same three headers: a JSON content type, a bearer token
            // from accessToken, and tokenuserid from userIDStr.
            Map<String, String> headersDataMap = new HashMap<>();
            headersDataMap.put("Content-Type", "application/json");
            headersDataMap.put("Authorization", "Bearer " + accessToken);
            headersDataMap.put("tokenuserid", userIDStr);

            retrofitService.handleDriverSimConsentInfoRequestCall(driverSimConsentInfoRequest, headersDataMap)
                    .enqueue(new Callback<DriverSimConsentInfoResponse>() {
                        @Override
                        public void onResponse(Call<DriverSimConsentInfoResponse> call,
                                               Response<DriverSimConsentInfoResponse> response) {
                            try {
                                DriverSimConsentInfoResponse driverSimConsentInfoResponse = response.body();
                                if (driverSimConsentInfoResponse != null) {

                                    if (driverSimConsentInfoResponse.getStatus() == 200) {
                                        if (driverSimConsentInfoResponse.getData() != null && driverSimConsentInfoResponse.getData().size() > 0) {
                                            // Only the first data entry is read. Both fields are
                                            // overwritten before the flag check, so they always
                                            // hold the latest lookup, whichever label it was shown
                                            // on.
                                            primDriverSimNam = driverSimConsentInfoResponse.getData().get(0).getCarrier();
                                            primDriverSimStsStr = driverSimConsentInfoResponse.getData().get(0).getSimtrackstatus();
                                            if (primDriverSimFlag == 1) {
                                                ownPeimaryDrvSimSts.setVisibility(View.VISIBLE);
                                                tvPrimDriverSimName.setText(primDriverSimNam);
                                                // On the primary label, status "1", "2" or "3" turns
                                                // the text red and "4" green. Null, empty or any
                                                // other value keeps whatever colour the label
                                                // already had.
                                                if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("1")) {
                                                    tvPrimDriverSimName.setTextColor(Color.RED);
                                                } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("2")) {
                                                    tvPrimDriverSimName.setTextColor(Color.RED);
                                                } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("3")) {
                                                    tvPrimDriverSimName.setTextColor(Color.RED);
                                                } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("4")) {
                                                    tvPrimDriverSimName.setTextColor(Color.GREEN);
                                                }
                                            } else if (primDriverSimFlag == 2) {
                                                // The secondary label gets the carrier name and is
                                                // green for every status from "1" to "4". The
                                                // visibility of ownPeimaryDrvSimSts is not changed
                                                // on this path.
                                                tvSecondaryDriverSimName.setText(primDriverSimNam);
                                                if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("1")) {
                                                    tvSecondaryDriverSimName.setTextColor(Color.GREEN);
                                                } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("2")) {
                                                    tvSecondaryDriverSimName.setTextColor(Color.GREEN);
                                                } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("3")) {
                                                    tvSecondaryDriverSimName.setTextColor(Color.GREEN);
                                                } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("4")) {
                                                    tvSecondaryDriverSimName.setTextColor(Color.GREEN);
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<DriverSimConsentInfoResponse> call, Throwable t) {
                            // This is a network failure or a failure to parse the response. The
                            // dialog is dismissed and no message is shown.
                            dismissProgressDialog();
                            t.printStackTrace();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First step of a chain: market vehicle, then primary driver, then the optional secondary
     * driver, then validateReturnTrip. Each step starts only from the previous step's accepted
     * response. Reordering the calls would let validation run before the vehicle or drivers are
     * registered.
     */
    public void callAddMaketVehicle() {
        try {
            AddMarketVehicleRequest addMarketVehicleRequest = new AddMarketVehicleRequest();
            addMarketVehicleRequest.setRegno(marketVehicleStr);

            Map<String, String> headersDataMap = new HashMap<>();
            headersDataMap.put("Content-Type", "application/json");
            headersDataMap.put("Authorization", "Bearer " + accessToken);
            headersDataMap.put("tokenuserid", userIDStr);

            retrofitService.handleAddMarketVehicleRequestCall(addMarketVehicleRequest, headersDataMap)
                    .enqueue(new Callback<AddMarketVehicleResponse>() {
                        @Override
                        public void onResponse(Call<AddMarketVehicleResponse> call,
                                               Response<AddMarketVehicleResponse> response) {
                            try {
                                AddMarketVehicleResponse addMarketVehicleResponse = response.body();
                                if (addMarketVehicleResponse != null) {
                                    // Status 200 and 204 both continue with the primary driver.
                                    // Any other status shows the server message and ends the
                                    // chain. A null body ends it with no message.
                                    if (addMarketVehicleResponse.getStatus() == 200) {
                                        // Reads the field primaryDriverMnoStr when the response
                                        // arrives, not when the chain started.
                                        callAddMarketDriver(primaryDriverMnoStr, false);
                                    } else if (addMarketVehicleResponse.getStatus() == 204) {
                                        callAddMarketDriver(primaryDriverMnoStr, false);
                                    } else {
                                        CustomToast.showLongToastMessage(mcontext, addMarketVehicleResponse.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<AddMarketVehicleResponse> call, Throwable t) {
                            dismissProgressDialog();
                            t.printStackTrace();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter primaryDriverMnoStr shadows the field of the same name, and the request uses
     * the parameter. Which call comes next depends on the field secondaryDriverMnoStr.
     */
    public void callAddMarketDriver(String primaryDriverMnoStr, final boolean secondary) {
        try {
            AddMarketDriverRequest driverRequest = new AddMarketDriverRequest();
            driverRequest.setMno(primaryDriverMnoStr);

            Map<String, String> headersDataMap = new HashMap<>();
            headersDataMap.put("Content-Type", "application/json");
            headersDataMap.put("Authorization", "Bearer " + accessToken);
            headersDataMap.put("tokenuserid", userIDStr);

            retrofitService.handleAddMarketDriverRequestCall(driverRequest, headersDataMap)
                    .enqueue(new Callback<AddMarketDriverResponse>() {
                        @Override
                        public void onResponse(Call<AddMarketDriverResponse> call,
                                               Response<AddMarketDriverResponse> response) {
                            try {
                                AddMarketDriverResponse driverResponse = response.body();
                                if (driverResponse != null) {

                                    // Status 200, 400 and 204 all let the chain go on. Only other
                                    // statuses stop it with the server message.
                                    if (driverResponse.getStatus() == 200 || driverResponse.getStatus() == 400) {
                                        // The secondary driver is registered only when
                                        // secondaryDriverMnoStr is non-null and non-empty.
                                        // Otherwise the trip is validated right away.
                                        if (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty()) {
                                            callAddMarketSecondaryDriver(secondaryDriverMnoStr, true);
                                        } else {
                                            validateReturnTrip();
                                        }
                                    } else if (driverResponse.getStatus() == 204) {
                                        if (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty()) {
                                            callAddMarketSecondaryDriver(secondaryDriverMnoStr, true);
                                        } else {
                                            validateReturnTrip();
                                        }
                                    } else {
                                        CustomToast.showLongToastMessage(mcontext, driverResponse.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<AddMarketDriverResponse> call, Throwable t) {
                            dismissProgressDialog();
                            t.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last registration step. Status 200, 400 or 204 leads to validateReturnTrip, and any other
     * status shows the server message and stops.
     */
    public void callAddMarketSecondaryDriver(String secondaryDriverMnoStr, final boolean secondary) {
        try {
            AddMarketDriverRequest driverRequest = new AddMarketDriverRequest();
            driverRequest.setMno(secondaryDriverMnoStr);

            Map<String, String> headersDataMap = new HashMap<>();
            headersDataMap.put("Content-Type", "application/json");
            headersDataMap.put("Authorization", "Bearer " + accessToken);
            headersDataMap.put("tokenuserid", userIDStr);

            retrofitService.handleAddMarketDriverRequestCall(driverRequest, headersDataMap)
                    .enqueue(new Callback<AddMarketDriverResponse>() {
                        @Override
                        public void onResponse(Call<AddMarketDriverResponse> call,
                                               Response<AddMarketDriverResponse> response) {
                            try {
                                AddMarketDriverResponse driverResponse = response.body();
                                if (driverResponse != null) {

                                    if (driverResponse.getStatus() == 200 || driverResponse.getStatus() == 400) {
                                        validateReturnTrip();
                                    } else if (driverResponse.getStatus() == 204) {
                                        validateReturnTrip();
                                    } else {
                                        CustomToast.showLongToastMessage(mcontext, driverResponse.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<AddMarketDriverResponse> call, Throwable t) {
                            dismissProgressDialog();
                            t.printStackTrace();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request and response handling as callAddMarketSecondaryDriver: status 200, 400 or 204
     * leads to validateReturnTrip.
     */
    public void callAddMarketSecondaryDriverTwo(String secondaryDriverMnoStr, final boolean secondary) {
        try {
            AddMarketDriverRequest driverRequest = new AddMarketDriverRequest();
            driverRequest.setMno(secondaryDriverMnoStr);

            Map<String, String> headersDataMap = new HashMap<>();
            headersDataMap.put("Content-Type", "application/json");
            headersDataMap.put("Authorization", "Bearer " + accessToken);
            headersDataMap.put("tokenuserid", userIDStr);

            retrofitService.handleAddMarketDriverRequestCall(driverRequest, headersDataMap)
                    .enqueue(new Callback<AddMarketDriverResponse>() {
                        @Override
                        public void onResponse(Call<AddMarketDriverResponse> call,
                                               Response<AddMarketDriverResponse> response) {

                            try {
                                AddMarketDriverResponse driverResponse = response.body();
                                if (driverResponse != null) {

                                    if (driverResponse.getStatus() == 200 || driverResponse.getStatus() == 400) {
                                        validateReturnTrip();
                                    } else if (driverResponse.getStatus() == 204) {
                                        validateReturnTrip();
                                    } else {
                                        CustomToast.showLongToastMessage(mcontext, driverResponse.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<AddMarketDriverResponse> call, Throwable t) {
                            dismissProgressDialog();
                            t.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads device IDs that are not assigned yet for this admin and login user into the portable
     * device autocomplete. The progress dialog shown here is dismissed on every outcome: response,
     * exception or failure.
     */
    private void callUnAssignDeviceIds() {
        try {
            showProgressDialog();
            UnAssignDeviceIdsRequest unAssignDeviceIdsRequest = new UnAssignDeviceIdsRequest();
            unAssignDeviceIdsRequest.setAdminid(userNameStr);
            unAssignDeviceIdsRequest.setLoginUserId(userIDStr);
            Map<String, String> headersDataMap = new HashMap<>();
            headersDataMap.put("Content-Type", "application/json");
            headersDataMap.put("Authorization", "Bearer " + accessToken);
            headersDataMap.put("tokenuserid", userIDStr);
            retrofitService.handleGetUnAssignDeviceIdsRequestCall(unAssignDeviceIdsRequest, headersDataMap)
                    .enqueue(new Callback<UnAssignDeviceIdsResponse>() {
                        @Override
                        public void onResponse(Call<UnAssignDeviceIdsResponse> call,
                                               Response<UnAssignDeviceIdsResponse> response) {
                            try {
                                // Dismissed before the body is read, so the dialog closes even
                                // when the handling below throws.
                                dismissProgressDialog();
                                UnAssignDeviceIdsResponse unAssignDeviceIdsResponse = response.body();
                                if (unAssignDeviceIdsResponse != null) {
                                    if (unAssignDeviceIdsResponse.getStatus() == 200) {
                                        // An empty list keeps the earlier suggestions and adapter
                                        // as they were. Only a non-empty list replaces them.
                                        if (unAssignDeviceIdsResponse.getData().size() > 0) {
                                            portableDeviceDataList.clear();
                                            // From here the field refers to the list in the
                                            // response, and later calls clear that list.
                                            portableDeviceDataList = unAssignDeviceIdsResponse.getData();
                                            portableImeiList = new ArrayList<>();
                                            portableImeiList.clear();
                                            // One suggestion per device, in server order.
                                            // Duplicate device IDs are kept.
                                            for (int i = 0; i < portableDeviceDataList.size(); i++) {
                                                portableImeiList.add(portableDeviceDataList.get(i).getDeviceId());
                                            }
                                            portableDeviceAdapter = new AutoCompleteAdapter(mcontext,
                                                    android.R.layout.simple_dropdown_item_1line,
                                                    android.R.id.text1, portableImeiList);

                                            // Android treats a threshold of zero or less as 1, so
                                            // suggestions appear after the first typed character.
                                            autPortableDeviceId.setThreshold(0);
                                            autPortableDeviceId.setAdapter(portableDeviceAdapter);
                                        }
                                    } else{
                                        CustomToast.showShortToastMessage(mcontext, unAssignDeviceIdsResponse.getMessage());
                                    }
                                } else {
                                    // A null body covers non-2xx HTTP responses as well, since
                                    // Retrofit gives no parsed body for those.
                                    CustomToast.showShortToastMessage(mcontext, "Something went wrong");
                                }
                            } catch (Exception e) {
                                dismissProgressDialog();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<UnAssignDeviceIdsResponse> call, Throwable t) {
                            dismissProgressDialog();
                            t.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads contractors for clientID and enterpriseCode into the contractor autocomplete. The
     * progress dialog is dismissed on every outcome.
     */
    private void callGetFleetContractors() {
        try {
            showProgressDialog();
            GetFleetContractorsRequest getFleetContractorsRequest = new GetFleetContractorsRequest();
            getFleetContractorsRequest.setClientId(clientID);
            getFleetContractorsRequest.setEnterpriseCode(enterpriseCode);
            getFleetContractorsRequest.setLoginid(userIDStr);
            Map<String, String> headersDataMap = new HashMap<>();
            headersDataMap.put("Content-Type", "application/json");
            headersDataMap.put("Authorization", "Bearer " + accessToken);
            headersDataMap.put("tokenuserid", userIDStr);
            retrofitService.handleGetFleetContractorsRequestCall(getFleetContractorsRequest, headersDataMap)
                    .enqueue(new Callback<GetFleetContractorsResponse>() {
                        @Override
                        public void onResponse(Call<GetFleetContractorsResponse> call,
                                               Response<GetFleetContractorsResponse> response) {
                            try {
                                dismissProgressDialog();
                                GetFleetContractorsResponse getFleetContractorsResponse = response.body();
                                if (getFleetContractorsResponse != null) {
                                    // A non-200 status shows no message here. Only a null body
                                    // shows the generic toast.
                                    if (getFleetContractorsResponse.getStatus() == 200) {
                                        if (getFleetContractorsResponse.getData().getContractorList().size() > 0) {
                                            contractorList.clear();
                                            // The field now refers to the server's list, and the
                                            // next call clears that list before replacing it.
                                            contractorList = getFleetContractorsResponse.getData().getContractorList();
                                            // Names are appended to contractorNameList, which is
                                            // never cleared. A second successful call shows the
                                            // earlier names again, followed by the new ones.
                                            for (int i = 0; i < contractorList.size(); i++) {
                                                contractorNameList.add(contractorList.get(i).getContractorname());
                                            }
                                            // A new adapter is built on every successful non-empty
                                            // load. Input text stays as it is.
                                            contractorAdapter = new AutoCompleteAdapter(mcontext,
                                                    android.R.layout.simple_dropdown_item_1line,
                                                    android.R.id.text1, contractorNameList);
                                            autContractor.setThreshold(0);
                                            autContractor.setAdapter(contractorAdapter);
                                        }
                                    }
                                } else {
                                    CustomToast.showShortToastMessage(mcontext, "Something went wrong");
                                }
                            } catch (Exception e) {
                                dismissProgressDialog();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<GetFleetContractorsResponse> call, Throwable t) {
                            dismissProgressDialog();
                            t.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dialog for sending an SMS to drivermno, with a tappable store link. Send calls
     * callAppBasedTrackingSendingSMS and then dismisses the dialog. The cancel button and the
     * close icon only dismiss it.
     */
    private void appDownloadRequest(final String drivermno) {
        final Dialog dialog = new Dialog(mcontext, R.style.AppBaseTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and touches outside the dialog do not close it. Only send, the cancel button
        // or the close icon do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.app_download_request_dialog);
        // The transparent window background lets the layout's own background and shape show,
        // instead of the theme's window frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv_title = (TextView) dialog.findViewById(R.id.title);
        tv_title.setText("Send SMS");
        TextView tv_download_drivermno = dialog.findViewById(R.id.tv_download_drivermno);
        tv_download_drivermno.setText(drivermno);
        TextView tv_test_android_url = (TextView) dialog.findViewById(R.id.tv_android_url);
        // Html.fromHtml turns the anchor into a link span. Without the LinkMovementMethod set
        // below, the text would show but taps would do nothing.
        tv_test_android_url.setText(Html.fromHtml("<a href=\"https://play.google.com/store/apps/details?id=com.galsavik.jiohumsafar\">https://play.google.com/store/apps/details?id=com.galsavik.jiohumsafar</a> "));
        tv_test_android_url.setMovementMethod(LinkMovementMethod.getInstance());
        final Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        final ImageView iv_cancel = (ImageView) dialog.findViewById(R.id.cancel_iv);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final Button btn_call = (Button) dialog.findViewById(R.id.btn_call);
        btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SMS call runs before dismiss, with the number the dialog was opened for. The
                // field values at tap time play no part.
                callAppBasedTrackingSendingSMS(drivermno);
                dialog.dismiss();
            }
        });


        dialog.show();
    }


}
