/*
 * Shows a searchable, paged list of video alerts received as a JSON intent extra, and routes row
 * taps to trip details, the video player, a map or a call. onCreate parses the extras, which also
 * builds the views and the view model, and only then registers observers; observeData uses the
 * view model, so getIntentValues must run first. Each page that arrives is appended to
 * elementList, matched against the shared vehicleList for vehicle and driver details, sorted and
 * resubmitted. selectedItem carries the tapped alert from a click to the later asynchronous
 * responses.
 */
package com.galsavik.fleetowner.video_alerts;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.CallAlertDialog;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.TripMultipleTouchDetailsActivity;
import com.galsavik.fleetowner.adapters.video_alerts.VideoAlertsAdapter;
import com.galsavik.fleetowner.adapters.video_alerts.VideoAlertsListInterface;
import com.galsavik.fleetowner.databinding.VideoAlertsListActivityBinding;
import com.galsavik.fleetowner.models.vehicleby_pdid.VehiclesByPdidResponse;
import com.galsavik.fleetowner.models.video_alerts.Element;
import com.galsavik.fleetowner.models.video_alerts.VideoAlertsResponse;
import com.galsavik.fleetowner.models.video_alerts.video_request.VideoResponse;
import com.galsavik.fleetowner.utils.Helper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Implements VideoAlertsListInterface so that the adapter's row callbacks arrive here once
 * handlingRecyclerview passes this screen to setClickListener.
 */
public class VideoAlertsListActivity extends AppCompatActivity implements VideoAlertsListInterface {

    VideoAlertsListActivityBinding binding;
    Context context;
    private VideoAlertsListViewModel viewModel;
    private GifProgressDialog progressDialog;
    private VideoAlertsAdapter videoAlertsAdapter;
    /**
     * Static, so it is shared by every instance of this screen. onDestroy sets it to null when the
     * screen closes (a rotation keeps it), so readers must check for null before using it.
     */
    public static ArrayList<VideoAlertsVehicleDetails> vehicleList = new ArrayList<>();
    /**
     * Every alert loaded so far, across all pages. Search filters and refreshes always start from
     * this full list, not from what is currently visible.
     */
    List<Element> elementList = null;
    /**
     * Set when a row is tapped or a video is requested, then read by the trip-details and
     * video-request observers when their responses arrive; a second tap before a response
     * overwrites it.
     */
    private Element selectedItem;
    String strJMTIToken = "";
    /**
     * page is the last page requested. size is the page length and is replaced by the server's
     * page size on each response. totalRecord is the server total, and totalPage holds page * size
     * for loadMore's check.
     */
    private int page = 1;
    private int size = 50;
    private int totalRecord = 0;
    private int totalPage = 0;

    /**
     * Alert-type and vehicle filters from the intent, resent unchanged with every next-page
     * request.
     */
    ArrayList<String> selectedAlertType = new ArrayList<>();
    ArrayList<String> selectedVehiclePDID = new ArrayList<>();


    /**
     * Date range from the intent, also resent with every page request; 0 when the extra is
     * missing.
     */
    long selectedStartDate = 0;
    long selectedEndDate = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_alerts_list);
        elementList = new ArrayList<>();
        // Must come before observeData, because initViews, which creates the view model, is called
        // from here.
        getIntentValues();
        observeData();
    }


    private void loadMore() {
        // Fetches the next page only while the records loaded so far fall short of the total.
        // Example with totalRecord 120 and size 50: page 1 gives 50 and page 2 gives 100, both
        // within 120, so pages 2 and 3 are requested; at page 3, 150 exceeds 120 and nothing more
        // is fetched.
        totalPage = page * size;
        if (totalRecord >= totalPage) {
            print("Video Alerts List : (loadMore)", "total Record : " + totalRecord);
            page++;
            viewModel.callVideoAlertsListApiCall(true, page, strJMTIToken, selectedStartDate, selectedEndDate, selectedAlertType, selectedVehiclePDID);
        }
    }

    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();
    }


    private void getIntentValues() {
        try {
            // Views, the view model and the first render are only set up when the element_list
            // extra is present.
            if (getIntent() != null && getIntent().hasExtra("element_list")) {
                try {
                    getIntent().getExtras();
                    String ELEMENT_LIST_STR = getIntent().getStringExtra("element_list");
                    Type type = new TypeToken<List<Element>>() {
                    }.getType();
                    // Replaces the empty list made in onCreate with the alerts decoded from JSON
                    // through Gson's TypeToken for List<Element>.
                    elementList = new Gson().fromJson(ELEMENT_LIST_STR, type);

                    selectedStartDate = getIntent().getLongExtra("start_date", 0l);
                    selectedEndDate = getIntent().getLongExtra("end_date", 0l);
                    totalRecord = getIntent().getIntExtra("total_records", 0);
                    // Defaults to 0 when the extra is missing, which would make loadMore's page *
                    // size threshold 0 until a response supplies the real page size.
                    size = getIntent().getIntExtra("size", 0);

                    // getStringArrayListExtra returns null when the extra is absent, and these
                    // lists are then passed as they are to every page request.
                    selectedAlertType = getIntent().getStringArrayListExtra("alert_type");
                    selectedVehiclePDID = getIntent().getStringArrayListExtra("vehicles");
                    initViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showList() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.noDataRl.setVisibility(View.GONE);
    }

    /**
     * List.sort, used below, needs API 24, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void handlingRecyclerview(List<Element> items) {
        if (items != null && items.size() > 0) {
            // Nothing is shown, sorted or submitted unless vehicleList is non-null and non-empty,
            // so the shared list must be filled before alerts can appear.
            if (vehicleList != null && vehicleList.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    Element element = items.get(i);
                    for (int j = 0; j < vehicleList.size(); j++) {
                        // pdId is matched case-insensitively and the inner loop stops at the first
                        // matching vehicle; alerts with no match keep whatever vehicle and driver
                        // fields they already had.
                        if (element.getPdId().equalsIgnoreCase(vehicleList.get(j).getPdid())) {
                            element.setVehicleName(vehicleList.get(j).getAssetName());
                            element.setVehicleRegNO(vehicleList.get(j).getRegno());
                            element.setDriverName(vehicleList.get(j).getDrivername());
                            element.setDriverMobileNO(vehicleList.get(j).getDrivermobileno());
                            items.set(i, element);
                            break;
                        }
                    }
                }
                showList();
                try {
                    // The adapter, layout manager and scroll listener are created once, so later
                    // pages reuse them and only one bottom-of-list listener ever calls loadMore.
                    if (videoAlertsAdapter == null) {
                        videoAlertsAdapter = new VideoAlertsAdapter();
                        videoAlertsAdapter.setClickListener(this);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                        binding.recyclerView.setLayoutManager(linearLayoutManager);
                        binding.recyclerView.setNestedScrollingEnabled(false);
                        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                // Reached the bottom of the list
                                if (!recyclerView.canScrollVertically(1))
                                    loadMore();
                            }
                        });
                        binding.recyclerView.setAdapter(videoAlertsAdapter);
                    }
                    // Newest events first
                    items.sort(new Comparator<Element>() {
                        @Override
                        public int compare(Element o1, Element o2) {
                            // Putting o2 first reverses the natural order, so a later timestamp
                            // sorts ahead of an earlier one.
                            return (o2.getEventTimestamp().compareTo(o1.getEventTimestamp()));
                        }
                    });
                    // The sort above works in place, so when elementList is passed in, the master
                    // list itself is reordered before it is submitted.
                    videoAlertsAdapter.submitList(items);
                    // Past 50 items, the whole list is also redrawn after submission, on top of
                    // what submitList updates.
                    if (items.size() > 50) {
                        videoAlertsAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private void initViews() {
        context = this;
        progressDialog = new GifProgressDialog(this);
        viewModel = new ViewModelProvider(this).get(VideoAlertsListViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering is skipped until the adapter exists and at least one alert is loaded.
                if (videoAlertsAdapter != null && elementList.size() > 0) {
                    videoAlertsAdapter.filter(s.toString(), elementList);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Renders the alerts that came with the intent straight away; later pages render through
        // the response observer.
        if (elementList != null && elementList.size() > 0) {
            handlingRecyclerview(elementList);

        }
    }

    private void observeData() {

        viewModel.getVideoAlertsResponse().observe(this, new Observer<VideoAlertsResponse>() {
            @Override
            public void onChanged(VideoAlertsResponse videoAlertsResponse) {
                // Only responses with at least one element are handled; an empty page leaves the
                // list and size unchanged.
                if (videoAlertsResponse != null)
                    if (videoAlertsResponse.getData().getElements() != null && videoAlertsResponse.getData().getElements().size() > 0) {
                        List<Element> list = videoAlertsResponse.getData().getElements();
                        // The server's page size replaces the current size, so the next loadMore
                        // threshold uses it.
                        size = videoAlertsResponse.getData().getPage().getSize();
                        // Pages are appended only after the first render created the adapter;
                        // otherwise the response is dropped.
                        if (videoAlertsAdapter != null) {
                            if (list.size() > 0) {
                                elementList.addAll(list);
                                print("Video Alerts List : (loadMore)", "Showing Record : " + elementList.size());
                                handlingRecyclerview(elementList);
                            }
                        }
                    }
            }
        });
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer resId) {
                // Only the back button id is handled; other resource ids from resourseClick are
                // ignored.
                if (resId == R.id.ib_back) {
                    onBackPressed();
                }
            }
        });
        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean is unboxed here, so a null value posted to the loading LiveData
                // would throw.
                if (aBoolean)
                    showProgressDialog();
                else
                    dismissProgressDialog();
            }
        });
        viewModel.getVehiclesByPdidResponse().observe(this, new Observer<VehiclesByPdidResponse>() {
            @Override
            public void onChanged(VehiclesByPdidResponse response) {
                // A non-empty booking id on the vehicle's trip opens the trip details screen with
                // the alert as JSON; otherwise the alert's own video is played if it has one.
                if (response != null && response.getVehicle() != null && response.getVehicle().getTripObj() != null
                        && response.getVehicle().getTripObj().getBookingid() != null && !response.getVehicle().getTripObj().getBookingid().isEmpty()) {

                    String alertObj = new Gson().toJson(selectedItem);
                    Intent intent = new Intent(VideoAlertsListActivity.this, TripMultipleTouchDetailsActivity.class);
                    intent.putExtra("TripID", response.getVehicle().getTripObj().getBookingid());
                    intent.putExtra("VideoAlerts", "Yes");
                    // VideoAvailable is Yes only when the alert lists at least one video.
                    if (selectedItem.getVideo() != null && selectedItem.getVideo().size() > 0) {
                        intent.putExtra("VideoAvailable", "Yes");
                    } else {
                        intent.putExtra("VideoAvailable", "No");
                    }
                    intent.putExtra("ELEMENT_OBJ_STR", alertObj);
                    startActivity(intent);
                } else {
                    // With no trip and no video, the user only sees a message toast, posted
                    // through the message LiveData.
                    if (selectedItem.getVideo() != null && selectedItem.getVideo().size() > 0) {
                        String alertObj = new Gson().toJson(selectedItem);
                        Intent intent = new Intent(VideoAlertsListActivity.this, PlayingVideoActivity.class);
                        intent.putExtra("ELEMENT_OBJ_STR", alertObj);
                        startActivity(intent);
                    } else
                        viewModel.message.setValue("No Video Available");
                }
            }
        });
        viewModel.getVideoResponse().observe(this, new Observer<VideoResponse>() {
            @Override
            public void onChanged(VideoResponse videoResponse) {
                if (videoResponse != null) {
                    // A non-null response marks the alert as having a pending video, then swaps it
                    // into elementList by matching alertId, first match only.
                    selectedItem.setIsPendingVideo(true);
                    try {
                        for (int i = 0; i < elementList.size(); i++) {
                            if (selectedItem.getAlertId().equals(elementList.get(i).getAlertId())) {
                                elementList.set(i, selectedItem);
                                break;
                            }
                        }
                        if (videoAlertsAdapter != null && elementList.size() > 0) {
                            // An empty query makes the adapter show the full updated list again,
                            // so the pending state becomes visible.
                            videoAlertsAdapter.filter("", elementList);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                if (message != null)
                    CustomToast.showShortToastMessage(context, message);
            }
        });
    }

    @Override
    public void onVideoAlertsItemClicked(Element item) {
        if (item != null) {
            selectedItem = item;
            // The trip lookup uses the alert's pdId and its created date converted to
            // milliseconds; the answer arrives in the vehicles-by-pdid observer.
            viewModel.callTripDetailsApi(true, item.getPdId(), Helper.convertDateFormatToMilliSeconds(item.getCreated()));
        }
    }

    @Override
    public void onDriverCall(Element item) {
        // A call dialog is built only for a non-empty driver number; otherwise a long toast
        // explains the call cannot proceed.
        if (item.getDriverMobileNO() != null && !item.getDriverMobileNO().isEmpty())
            new CallAlertDialog(item.getDriverMobileNO(), item.getDriverName(), context);
        else
            CustomToast.showLongToastMessage(context, getString(R.string.unable_to_proceed_call));
    }

    @Override
    public void onMapClicked(Element element) {
        // The map opens only when both latitude and longitude strings are present and non-empty;
        // otherwise the tap does nothing.
        if (element != null && element.getData() != null && element.getData().getLongitude() != null
                && !element.getData().getLongitude().isEmpty() && element.getData().getLatitude() != null && !element.getData().getLatitude().isEmpty()) {
            Intent intent = new Intent(VideoAlertsListActivity.this, VideoAlertsMapActivity.class);
            intent.putExtra("LATITUDE", element.getData().getLatitude());
            intent.putExtra("LONGITUDE", element.getData().getLongitude());
            startActivity(intent);
        }
    }

    @Override
    public void onVideoAlertsClicked(Element item) {
        // The alert travels to the player as a Gson JSON string under ELEMENT_OBJ_STR, the same
        // key the trip details screen receives.
        String alertObj = new Gson().toJson(item);
        Intent intent = new Intent(VideoAlertsListActivity.this, PlayingVideoActivity.class);
        intent.putExtra("ELEMENT_OBJ_STR", alertObj);
        startActivity(intent);
    }

    @Override
    public void onVideoAlertsRequestClicked(Element item) {
        // Stored so that the video-request response observer can find this alert in elementList
        // and mark it pending.
        selectedItem = item;
        showVideoAlertRequestDialog(selectedItem.getVehicleRegNO(), selectedItem.getType(), selectedItem);
    }

    @Override
    public void onVideoAlertsRequestPendingClicked(Element item) {
        // Alerts already pending only get a toast; no new request is sent.
        viewModel.message.setValue("Video Request is Pending");
    }

    @Override
    public void onFilerOptions(boolean enableFilerOptions) {
        // Shows the list when the adapter reports matches, otherwise the no-data view.
        if (enableFilerOptions) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataRl.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataRl.setVisibility(View.VISIBLE);
        }
    }

    // Logging is disabled
    private void print(String tag, String message) {
    }


    /**
     * Asks for confirmation before requesting a video; the request goes out only from the Yes
     * button, with the given element.
     */
    public void showVideoAlertRequestDialog(String regNo, String Type, Element element){
        AlertDialog.Builder builder = new AlertDialog.Builder(this); // pass a context

        // below line is to inflate our custom layout
        //   to a variable.
        View customLayout = getLayoutInflater().inflate(R.layout.custom_video_alert_confirmation_dialog, null);

        Button btnYes = (Button) customLayout.findViewById(R.id.btn_yes);
        Button btnNo = (Button) customLayout.findViewById(R.id.btn_no);
        ImageView cancelIV = (ImageView) customLayout.findViewById(R.id.cancel_iv);
        TextView title = (TextView) customLayout.findViewById(R.id.title);
        TextView alertTV = (TextView) customLayout.findViewById(R.id.alert_tv);
        title.setText(" Video request - "+regNo);
        alertTV.setText("Do you want to request video for "+Type+"?");

        // below line we are setting our
        // custom layout to our view.
        builder.setView(customLayout);

        AlertDialog dialog = builder.create();
        // Touches outside the dialog do not close it, so the Yes, No and cancel controls are the
        // way out.
        dialog.setCanceledOnTouchOutside(false);
        // requireNonNull throws if the dialog has no window instead of failing later on a null
        // reference.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.fleetowner_rounded_corner_8dp_white_bg);
        // displaying the alert dialog.
        dialog.show();

        // Listeners are attached after show, which is still before any tap can reach them.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog closes first, and the view model then sends the request; its result
                // arrives in the video response observer.
                viewModel.callVideoAlertsRequest(true,element);
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancelIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onDestroy() {
        // Clears the shared vehicle list when this screen closes, so a new instance needs it
        // filled again. A screen made again after a rotation keeps the list.
        if (!isChangingConfigurations()) vehicleList = null;
        super.onDestroy();
    }
}
