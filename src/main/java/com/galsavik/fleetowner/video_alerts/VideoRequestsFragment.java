/*
 * Shows a paged list of video requests for a chosen date range, backed by a VideoRequestsViewModel
 * scoped to the host activity. On view creation it sets up the list adapter, subscribes to the
 * view model's LiveData, writes a default range and installs scroll and refresh listeners. Each
 * resume, pull-to-refresh or range choice reloads from page 1, and scrolling to the bottom asks
 * for the next page while page does not exceed viewModel.totalPage. Responses are merged into the
 * videoRequests list the adapter shows: page 1 replaces the contents and later pages append. Range
 * choices come from a preset list dialog or a two-tab date picker and are stored as start and end
 * milliseconds in the view model, with the visible label updated alongside. Row callbacks either
 * open a player activity with the request as JSON, or record the row and ask the view model for
 * its status, which is then written back into the matching row.
 */
package com.galsavik.fleetowner.video_alerts;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.DateRangeSelectionAdapter;
import com.galsavik.fleetowner.databinding.VideoRequestsFragmentBinding;
import com.galsavik.fleetowner.interfaces.DateRangeSelectionInterface;
import com.galsavik.fleetowner.models.video_request.VideoRequest;
import com.galsavik.fleetowner.models.video_request.VideoRequestsListResponse;
import com.galsavik.fleetowner.models.video_request_status.VideoRequestStatusResponse;
import com.galsavik.fleetowner.mqtt.VideoRequestsInterface;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.commons.utils.singledateandtimepicker.dialog.DoubleDateAndTimePickerDialog;

import io.paperdb.Paper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * VideoRequestsFragment -
 * this fragment shows the list of video requests
 */
public class VideoRequestsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Date-range choice dialog built in alertDialog; kept so that a selection in
     * dateRangeSelectionInterface can dismiss it.
     */
    public AlertDialog dialog;

    public VideoRequestsFragmentBinding binding;
    public Context context;
    /**
     * Obtained from the activity's ViewModelProvider in onViewCreated, so its state outlives this
     * fragment's view; it holds the selected range, the page total, the adapter and the row being
     * updated.
     */
    public VideoRequestsViewModel viewModel;
    public DateRangeSelectionAdapter dateRangeSelectionAdapter;

    public Parcelable recyclerViewState;
    public GifProgressDialog progressDialog;

    /**
     * When true, "Today" is offered as the first preset and setCalenderData defaults to today;
     * when false the default is yesterday and "Today" is not offered.
     */
    public boolean isShowToday = true;

    /**
     * Backing list handed to the adapter in initRecyclerView and changed in place by the response
     * and status observers, so each change is followed by notifyDataSetChanged.
     */
    public List<VideoRequest> videoRequests = new ArrayList<>();

    /**
     * Next page number to request: set to 1 by a reset in callVideoRequestsApi, then raised by one
     * each time a non-empty page arrives.
     */
    public int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_requests, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity rather than the fragment, so the selected range and the latest
        // LiveData values survive view re-creation and are shared with anything else using the
        // same activity scope.
        viewModel = new ViewModelProvider(getActivity()).get(VideoRequestsViewModel.class);

        /*attach binding to viewModel*/
        binding.setLifecycleOwner(this);
        binding.setModels(viewModel);
        binding.executePendingBindings();

        context = getContext();
        progressDialog = new GifProgressDialog(getActivity());
        Paper.init(context);
        // Order matters: the adapter must exist before the observers can notify it, and
        // setCalenderData writes the default range before onResume issues the first load.
        initRecyclerView();
        observeData();
        setCalenderData();
        processData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so returning from VideoRequestsActivity or the
        // player shows current rows.
        callVideoRequestsApi(true);
    }

    /**
     * Called from updateStatus after requestId and pos are stored on the view model;
     * updateVideoRequestStatus later uses those values to match the status response to a row.
     */
    public final void callJMTITokenApi() {
        viewModel.getAPIValues();
    }

    public final void processData() {
        binding.swipeRl.setOnRefreshListener(this);
        binding.listRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // load the next page once the list is scrolled to the bottom
                if (!recyclerView.canScrollVertically(1)) {
                    // Example: with totalPage 3, loading pages 1 to 3 leaves page at 4, so 3 >= 4
                    // fails and no more requests go out; a reset sets totalPage to 0, which keeps
                    // this off until a new total is set.
                    if (viewModel.totalPage >= page) {
                        callVideoRequestsApi(false);
                    }

                }
            }
        });
    }

    public final void callVideoRequestsApi(boolean pageCount) {
        // True means start over: totalPage and page are cleared so the response observer replaces
        // the list instead of appending to it.
        if (pageCount) {
            viewModel.totalPage = 0;
            page = 1;
        }
        viewModel.callVideoRequestListApiCall(true, page
        );
        // The swipe indicator is turned off as soon as the request is issued; feedback while
        // waiting comes from the loading observer showing the progress dialog.
        binding.swipeRl.setRefreshing(false);
    }


    public final void observeData() {
        // Messages set on the view model, such as "No Video Available" from getDetails, appear as
        // short toasts.
        viewModel.getMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    CustomToast.showShortToastMessage(getContext(), s);
                }
            }
        });

        viewModel.getNavigate().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null) {
                    integer.intValue();
                }
            }
        });

        viewModel.getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Goes through the guarded helpers, which do nothing once the activity is
                // finishing or the dialog was released in onDestroyView.
                if (aBoolean) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });

        viewModel.getVideoRequestsResponse().observe(getViewLifecycleOwner(), new Observer<VideoRequestsListResponse>() {
            @Override
            public void onChanged(VideoRequestsListResponse response) {
                if (response != null) {

                    if (response.getData() != null) {

                        if (response.getData().getElements() != null && response.getData().getElements().size() > 0) {
                            hideNodataView();

                            // Page 1 is a fresh load, so old rows are dropped before the new ones
                            // are added; later pages are appended.
                            if (page == 1) {
                                if (videoRequests != null && videoRequests.size() > 0) {
                                    videoRequests.clear();
                                }
                            }

                            if (response.getData().getElements().size() > 0) {
                                videoRequests.addAll(response.getData().getElements());
                            }
                            if (viewModel.videoRequestsAdapter != null) {
                                viewModel.videoRequestsAdapter.notifyDataSetChanged();
                            }
                            // Raised only after a non-empty page, so an empty later page leaves
                            // page unchanged.
                            page++;

                        } else {
                            // An empty first page shows the no-data panel; an empty later page
                            // keeps the rows already shown.
                            if (page == 1) {
                                showNoDataView();
                            } else {
                                hideNodataView();
                            }
                        }
                    } else {
                        // A response without a data object empties the list and shows the no-data
                        // panel on page 1; on later pages it is ignored.
                        if (page == 1) {
                            if (videoRequests != null && videoRequests.size() > 0) {
                                videoRequests.clear();
                            }
                            if (viewModel.videoRequestsAdapter != null) {
                                viewModel.videoRequestsAdapter.notifyDataSetChanged();
                            }
                            showNoDataView();
                        }
                    }
                }
            }
        });


        viewModel.getVideoRequestStatusResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<VideoRequestStatusResponse>() {
            @Override
            public void onChanged(VideoRequestStatusResponse videoRequestStatusResponse) {
                updateVideoRequestStatus(videoRequestStatusResponse);
            }
        });

        viewModel.resourceClick.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                try {

                    // resourceClick is reset to 0 before acting because a LiveData hands its
                    // latest value to each new observer; without the reset, re-creating the view
                    // would reopen the dialog or launch the activity again.
                    if (integer == R.id.date_rl) {
                        viewModel.resourceClick.setValue(0);
                        alertDialog();

                    } else if (integer == R.id.new_request_btn) {
                        viewModel.resourceClick.setValue(0);
                        Intent videoIntent = new Intent(getActivity(), VideoRequestsActivity.class);
                        startActivity(videoIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Status and videos are written only when the row at viewModel.pos still has the request id
     * saved in updateStatus, so a list reloaded since the tap is not updated on the wrong row; the
     * size check before get keeps a shrunken list from raising an index error.
     */
    public final void updateVideoRequestStatus(VideoRequestStatusResponse videoRequestStatusResponse) {
        if (videoRequestStatusResponse != null) {
            if (videoRequestStatusResponse.getData() != null) {
                if (videoRequestStatusResponse.getData().getVideoData() != null) {
                    if (videoRequests != null && videoRequests.size() > 0 &&
                            viewModel.pos < videoRequests.size() &&
                            videoRequests.get(viewModel.pos) != null &&
                            videoRequests.get(viewModel.pos).getId() == videoRequestStatusResponse.getData().getRequestId()) {
                        videoRequests.get(viewModel.pos).setStatus(videoRequestStatusResponse.getData().
                                getVideoData().getStatus());

                        videoRequests.get(viewModel.pos).setVideos(videoRequestStatusResponse.getData().
                                getVideoData().getVideos());

                        if (viewModel.videoRequestsAdapter != null) {
                            viewModel.videoRequestsAdapter.notifyDataSetChanged();
                        }

                    }
                }
            }
        }
    }

    /**
     * Shows the empty-state panel in place of the list; hideNodataView does the reverse, so only
     * one of the two is visible.
     */
    public final void showNoDataView() {
        binding.noDataLl.setVisibility(View.VISIBLE);
        binding.listRv.setVisibility(View.GONE);
    }

    public final void hideNodataView() {
        binding.noDataLl.setVisibility(View.GONE);
        binding.listRv.setVisibility(View.VISIBLE);
    }

    public final void initRecyclerView() {
        // A new adapter per view, stored on the activity-scoped view model so the observers can
        // notify it; onDestroyView removes it again.
        viewModel.videoRequestsAdapter = new VideoRequestsAdapter();
        viewModel.videoRequestsAdapter.setClickListener(videoRequestsInterface);
        LinearLayoutManager myLearningManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.listRv.setLayoutManager(myLearningManager);
        binding.listRv.setAdapter(viewModel.videoRequestsAdapter);
        viewModel.videoRequestsAdapter.submitList(videoRequests);
        viewModel.videoRequestsAdapter.notifyDataSetChanged();
    }

    public VideoRequestsInterface videoRequestsInterface = new VideoRequestsInterface() {
        @Override
        public void getDetails(VideoRequest videoRequest, int pos) {

            // Only requests with at least one video open the player; the others set a message that
            // the message observer shows as a toast.
            if (videoRequest.getVideos() != null && videoRequest.getVideos().size() > 0) {
                /*Video player*/
                String jsonString = new Gson().toJson(videoRequest);
                Intent videoIntent = new Intent(getActivity(), PlayingRequestVideoActivity.class);
                videoIntent.putExtra("ELEMENT_OBJ_STR", jsonString);
                startActivity(videoIntent);
            } else {
                viewModel.message.setValue("No Video Available");
            }

        }

        @Override
        public void updateStatus(VideoRequest videoRequest, int pos) {
            if (videoRequest != null) {
                // Id and position are saved before the call so updateVideoRequestStatus can check
                // that the returned status belongs to this row.
                viewModel.requestId = videoRequest.getId();
                viewModel.pos = pos;
                callJMTITokenApi();
            }
        }
    };

    // shows the date range selection dialog
    public final void alertDialog() {

        List<String> selectDateRangeType = new ArrayList<>();


        // These labels must match the strings tested in dateRangeSelectionInterface, which
        // compares them ignoring case.
        if (isShowToday) {
            selectDateRangeType.add("Today");
        }
        selectDateRangeType.add("Yesterday");
        selectDateRangeType.add("Last 7 days");
        selectDateRangeType.add("Last 30 days");
        selectDateRangeType.add("Last Month");
        selectDateRangeType.add("Custom");

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        // Inflated with no parent because the AlertDialog provides the container once setView is
        // called.
        final View dateRangeView = getLayoutInflater().inflate(R.layout.fleetowner_date_range_dialog, null);
        RecyclerView dateRageRecyclerView = dateRangeView.findViewById(R.id.recycler_view);
        dateRageRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        handlingDateRangeRecyclerview(selectDateRangeType, dateRageRecyclerView);

        dialogBuilder.setView(dateRangeView);
        dialog = dialogBuilder.create();
        dialog.show();
    }

    //updating recycler
    public final void handlingDateRangeRecyclerview(List<String> selectDateRangeType, RecyclerView dateRageRecyclerView) {
        try {
            dateRangeSelectionAdapter = new DateRangeSelectionAdapter(selectDateRangeType, dateRangeSelectionInterface);
            dateRageRecyclerView.setAdapter(dateRangeSelectionAdapter);
            dateRangeSelectionAdapter.notifyDataSetChanged();
            // Restores the date list's scroll state from recyclerViewState; any exception here,
            // including a missing layout manager, is only printed and the dialog still opens.
            Objects.requireNonNull(dateRageRecyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //getting selected date range..
    public DateRangeSelectionInterface dateRangeSelectionInterface = new DateRangeSelectionInterface() {
        @Override
        public void getDateRangeType(String dateRangeType) {
            // The list dialog is closed first for every choice, including Custom, which then opens
            // the date picker.
            if (dialog != null) {
                dialog.dismiss();
            }
            // Each preset writes start and end millis to the view model, updates the label and
            // reloads from page 1; a label that matches none of the cases only closes the dialog.
            if (dateRangeType.equalsIgnoreCase("Custom")) {
                showDateRangePickerDialog();
            } else if (dateRangeType.equalsIgnoreCase("Today")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                convertMillsToDate("Today", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
                callVideoRequestsApi(true);
            } else if (dateRangeType.equalsIgnoreCase("Yesterday")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getYesterdayStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
                convertMillsToDate("Yesterday", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
                callVideoRequestsApi(true);
            } else if (dateRangeType.equalsIgnoreCase("Last 7 days")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLastSevenDaysStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                convertMillsToDate("Last 7 days", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
                callVideoRequestsApi(true);
            } else if (dateRangeType.equalsIgnoreCase("Last 30 days")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLast30DaysStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                convertMillsToDate("Last 30 days", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
                callVideoRequestsApi(true);
            } else if (dateRangeType.equalsIgnoreCase("Last Month")) {
                viewModel.selectedStartDateTimeMillis.setValue(Helper.getLastMonthStartOfDayInMillis());
                viewModel.selectedEndDateTimeMillis.setValue(Helper.getLastMonthEndOfDayInMillis());
                convertMillsToDate("Last Month", viewModel.selectedStartDateTimeMillis.getValue(), viewModel.selectedEndDateTimeMillis.getValue());
                callVideoRequestsApi(true);
            }
        }
    };


    //shows calender
    public final void showDateRangePickerDialog() {

        // Both tabs open on today and no later date can be picked; only the year, month and
        // day-of-month columns are shown.
        long todayDate = System.currentTimeMillis();
        DoubleDateAndTimePickerDialog.Builder builder = new DoubleDateAndTimePickerDialog.Builder(context)
                .title("Report Dates").tab0Text("Start Date").tab1Text("End Date")
                .setTab0DisplayHours(false)
                .setTab0DisplayMinutes(false)
                .setTab0DisplayDays(false)
                .setTab1DisplayHours(false)
                .setTab1DisplayMinutes(false)
                .setTab1DisplayDays(false)
                .setTab0displayYears(true)
                .setTab1displayYears(true)
                .setTab0displayMonth(true)
                .setTab1displayMonth(true)
                .setTab0displayDaysOfMonth(true)
                .setTab1displayDaysOfMonth(true)
                .tab0Date(new Date(todayDate))
                .tab1Date(new Date(todayDate))
                .maxDateRange(new Date(todayDate))
                .titleTextColor(ContextCompat.getColor(context, R.color.white))
                .listener(new DoubleDateAndTimePickerDialog.Listener() {
                    @Override
                    public void onDateSelected(List<Date> dates) {
                        // The old range is kept so it can be put back if the new one is rejected.
                        Long previousStartMillis = viewModel.selectedStartDateTimeMillis.getValue();
                        Long previousEndMillis = viewModel.selectedEndDateTimeMillis.getValue();
                        viewModel.selectedStartDateTimeMillis.setValue(getStartOfDay(dates.get(0).getTime()));
                        // The end day is taken to midnight and then moved to 23:59:59; choosing
                        // the same past day for both tabs gives start 00:00:00 and end 23:59:59,
                        // which passes the start-before-end test.
                        long temp = getStartOfDay(dates.get(1).getTime());
                        viewModel.selectedEndDateTimeMillis.setValue(getEndOfDay(temp));

                        // An end later than now happens when the end day is today; it is clamped
                        // to the current time, so choosing today at 15:00 turns 23:59:59 into
                        // 15:00 before the label is set and the list reloaded.
                        if (viewModel.selectedEndDateTimeMillis.getValue() > Helper.getTodayCurrentTime()) {
                            viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                            convertMillsToDate("Custom", viewModel.selectedStartDateTimeMillis.getValue(),
                                    viewModel.selectedEndDateTimeMillis.getValue());

                            callVideoRequestsApi(true);
                        } else if (viewModel.selectedStartDateTimeMillis.getValue() < viewModel.selectedEndDateTimeMillis.getValue()) {

                            convertMillsToDate("Custom", viewModel.selectedStartDateTimeMillis.getValue(),
                                    viewModel.selectedEndDateTimeMillis.getValue());

                            callVideoRequestsApi(true);
                        } else {
                            // When start is not before end, the previous range is put back,
                            // nothing is reloaded and the date label is left unchanged.
                            viewModel.selectedStartDateTimeMillis.setValue(previousStartMillis);
                            viewModel.selectedEndDateTimeMillis.setValue(previousEndMillis);
                            CustomToast.showShortToastMessage(context, context.getString(R.string.pick_valid_end_date));
                        }
                    }
                });
        builder.display();
    }

    /**
     * Runs on view creation and from clearData to set the default range and label; it does not
     * load, since onResume does that.
     */
    public final void setCalenderData() {
        if (isShowToday) {
            viewModel.selectedStartDateTimeMillis.setValue(Helper.getStartOfDayInMillis());
            viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
            convertMillsToDate("Today", viewModel.selectedStartDateTimeMillis.getValue(),
                    viewModel.selectedEndDateTimeMillis.getValue());
        } else {
            viewModel.selectedStartDateTimeMillis.setValue(Helper.getYesterdayStartOfDayInMillis());
            viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
            convertMillsToDate("Yesterday", viewModel.selectedStartDateTimeMillis.getValue(),
                    viewModel.selectedEndDateTimeMillis.getValue());
        }


    }

    public final void convertMillsToDate(String mode, long startDateMillis, long endDateMillis) {
        // A future end is clamped to now and also written back to the view model, so the stored
        // range and the label agree.
        if (endDateMillis > Helper.getTodayCurrentTime()) {
            viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
            endDateMillis = Helper.getTodayCurrentTime();
        }
        // Uses the device's default locale and time zone, giving a two-digit day, short month name
        // and four-digit year.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMM yyyy");

        String startDateString = dateFormatter.format(startDateMillis);
        String endDateString = dateFormatter.format(endDateMillis);
        // Only Custom shows the formatted dates; each preset shows its own label.
        if (mode.equalsIgnoreCase("Custom")) {
            binding.dateTv.setText(startDateString + " - " + endDateString);
        } else {
            binding.dateTv.setText(mode);
        }

    }

    public static long getStartOfDay(long timeInMillis) {
        // Calendar.getInstance uses the device's default time zone, so the result is local
        // midnight; for example 14:35:10.250 becomes 00:00:00.000 of the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    // one day minus one second after the given time
    public static long getEndOfDay(long timeInMillis) {
        // 86,400,000 ms is 24 hours and subtracting 1,000 gives 86,399,000, so a midnight input
        // yields 23:59:59.000 of that day; onDateSelected passes a start-of-day value for this
        // reason.
        return timeInMillis + 86400000L - 1000L;
    }


    // Resets the view model state and the calendar selection
    public void clearData() {
        if (viewModel != null) {
            // postValue hands the value to the main thread later, while the status response below
            // is replaced at once with setValue, which has to run on the main thread.
            viewModel.resourceClick.postValue(0);
            viewModel.loading.postValue(false);
            viewModel.message.postValue("");
            viewModel.videoRequestStatusResponseMutableLiveData.setValue(new VideoRequestStatusResponse());
        }
        setCalenderData();
    }

    public void showProgressDialog() {
        // Checks that the activity exists and is not finishing, and that the dialog was not
        // released in onDestroyView.
        if (getActivity() != null && !getActivity().isFinishing() && progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing() && progressDialog != null) {
            progressDialog.hide();
        }
    }

    @Override
    public void onRefresh() {
        // The indicator is turned on here and turned off again inside callVideoRequestsApi once
        // the request is issued.
        binding.swipeRl.setRefreshing(true);
        callVideoRequestsApi(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissProgressDialog();
        progressDialog = null;
        // The adapter is detached and dropped from the activity-scoped view model, which outlives
        // this view; initRecyclerView makes a new one. binding is null afterwards, so nothing that
        // touches it may run until onCreateView runs again.
        binding.listRv.setAdapter(null);
        viewModel.videoRequestsAdapter = null;
        binding = null;
    }
}
