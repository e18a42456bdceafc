/*
 * Shows the fleet owner's alert settings as a paged list fed by FleetOwnerAlertsViewModel. Every
 * fetch goes through getAlertsData(size, limit), where limit holds the next page number to ask
 * for. The response observer adds each non-empty page to alertdData, reads the total page count
 * and moves limit on. Scrolling to the bottom, a swipe refresh or a change of search text either
 * advances limit or resets it to 1, and then fetches again. The first non-empty page creates the
 * list adapter over alertdData, and later pages only notify it. Adding or editing an alert opens
 * FleetOwnerAddAlertsActivity and closes this screen.
 */
package com.galsavik.fleetowner.alerts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.adapter.AlertsListAdapter;
import com.galsavik.fleetowner.alerts.model.AlertdData;
import com.galsavik.fleetowner.alerts.model.GetAlertsResponse;
import com.galsavik.fleetowner.alerts.model.Pagination;
import com.galsavik.fleetowner.alerts.viewmodel.FleetOwnerAlertsViewModel;
import com.galsavik.fleetowner.databinding.ActivityFleetownerAlertsBinding;
import com.galsavik.fleetowner.interfaces.AlertsInterface;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FleetOwnerAlertsActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    ActivityFleetownerAlertsBinding binding;
    private GifProgressDialog gifProgressDialog;
    private FleetOwnerAlertsViewModel fleetOwnerAlertsViewModel;
    private RecyclerView recyclerView;
    private AlertsListAdapter alertsListAdapter;
    private Parcelable recyclerViewState;
    Context mContext;
    /**
     * Next page to request, starting at 1. It grows only in the response observer and goes back to
     * 1 on a refresh or a new search.
     */
    int limit = 1;
    /**
     * Page count from the last response's pagination. While it is 0, before any page has arrived,
     * the scroll listener requests nothing.
     */
    int pageTotal = 0;
    int totalCount = 0;
    /**
     * Page size sent with every request.
     */
    int size = 10;
    List<AlertdData> alertdData = new ArrayList<>();
    String searchText = "";
    /**
     * Text of the last search that ran; a delayed search for the same text is skipped.
     */
    String oldSeachText = "";
    /**
     * Built on the main thread, so posted searches run there and may touch the list and views.
     */
    Handler handler = new Handler();
    Runnable runnable;
    /**
     * Row callbacks handed to the list adapter; of these, only edit acts here.
     */
    AlertsInterface alertsInterface = new AlertsInterface() {
        @Override
        public void getDeleteAlert(AlertdData data) {

        }

        @Override
        public void getEditAlert(AlertdData data) {
            // The chosen setting travels as Gson JSON; the add screen shows it and saves it in
            // modify mode. As with add, this screen leaves the back stack.
            startActivity(new Intent(FleetOwnerAlertsActivity.this, FleetOwnerAddAlertsActivity.class).putExtra("AlertdData", new Gson().toJson(data)));
            finish();
        }

        @Override
        public void showEmptyView(String message) {

        }

        @Override
        public void hideEmptyView() {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fleetowner_alerts);
        gifProgressDialog = new GifProgressDialog(FleetOwnerAlertsActivity.this);
        mContext = FleetOwnerAlertsActivity.this;
        // The ViewModel must exist before initView's listeners can fetch through it. Observers are
        // attached after initView because they use recyclerView. Page 1 is requested inside
        // initViewModel before the observer exists, and LiveData hands its latest value to an
        // observer when it attaches.
        initViewModel();
        initView();
        observerData();
    }

    private void initView() {
        recyclerView = findViewById(R.id.alerts_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The list lies in a NestedScrollView, which does the scrolling: at its bottom the next
        // page is asked for while one is left.
        binding.nestedSrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when the scroll sits exactly at the end, content height minus view
                // height. Example: after page 1 reports 3 pages, limit is 2, so later bottoms
                // fetch page 2 and then page 3; after page 3 limit is 4 and further scrolling
                // fetches nothing.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) && limit <= pageTotal) {
                    fleetOwnerAlertsViewModel.getAlertsData(size, limit);
                }
            }
        });
        binding.alertSwipeRl.setOnRefreshListener(this);
        binding.alertEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    searchText = s.toString();
                    // Clearing the box cancels any pending search and reloads page 1 at once.
                    // oldSeachText is reset, so typing the same text again runs a search again.
                    if (searchText.isEmpty()) {
                        oldSeachText = searchText;
                        if (handler != null)
                            handler.removeCallbacks(runnable);
                        clearData();
                        limit = 1;
                        fleetOwnerAlertsViewModel.getAlertsData(size, limit);
                    } else {
                        // A new runnable is posted per keystroke, and the older one is removed. It
                        // reads the latest searchText when it runs, and oldSeachText stops the
                        // same text from being searched twice.
                        handler.removeCallbacks(runnable);
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                if (!searchText.isEmpty() && !searchText.equals(oldSeachText)) {
                                    oldSeachText = searchText;
                                    clearData();
                                    limit = 1;
                                    fleetOwnerAlertsViewModel.getAlertsData(size, limit);
                                }
                            }
                        };
                        handler.postDelayed(runnable, 2500); // wait for 2.5 sec after input done then call search
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.addAlertIv.setOnClickListener(this);
    }

    private void initViewModel() {
        fleetOwnerAlertsViewModel = new ViewModelProvider(this).get(FleetOwnerAlertsViewModel.class);
        binding.setViewModel(fleetOwnerAlertsViewModel);
        binding.setLifecycleOwner(this);
        // Page 1 is requested as soon as the ViewModel is bound.
        fleetOwnerAlertsViewModel.getAlertsData(size, limit);
    }

    private void observerData() {
        try {
            // Each message from the ViewModel shows as a short toast.
            fleetOwnerAlertsViewModel.getMessage().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    try {
                        CustomToast.showShortToastMessage(mContext, s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            fleetOwnerAlertsViewModel.getAlertsResponse().observe(this, new Observer<GetAlertsResponse>() {
                @Override
                public void onChanged(GetAlertsResponse getAlertsResponse) {
                    if (getAlertsResponse != null) {
                        if (getAlertsResponse.getAlertdata() != null && getAlertsResponse.getAlertdata().size() > 0) {
                            // On page one the response replaces the list; a later page, with or
                            // without search text, is appended.
                            if (limit == 1) {
                                alertdData.clear();
                                if (alertsListAdapter != null)
                                    alertsListAdapter.notifyDataSetChanged();
                            }
                            // Appended after any clear above, so page 1 replaces the rows and
                            // later pages extend them.
                            alertdData.addAll(getAlertsResponse.getAlertdata());// add the new data into list;
                            binding.emptyTv.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // Counts the rows held so far, not the server's total.
                            totalCount = alertdData.size();
                            // Reads only the first pagination entry, so a response with rows must
                            // carry at least one.
                            pageTotal = getAlertsResponse.getPagination().get(0).getTotalpages();//get total pages here
                            limit = limit + 1; //Increase the counter by 1 to fetch the next list
                            if (alertsListAdapter != null) {
                                alertsListAdapter.notifyDataSetChanged();
                            } else {
                                // The first non-empty page builds the adapter over alertdData.
                                handlingRecyclerview();
                            }
                        } else if (alertdData != null && alertdData.size() == 0) {
                            CustomToast.showLongToastMessage(mContext, "No Data Available");
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlingRecyclerview() {
        try {
            alertsListAdapter = new AlertsListAdapter(alertdData, alertsInterface, mContext);
            // Replaces the layout manager set in initView with a vertical one, and
            // recyclerViewState is applied to it.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(alertsListAdapter);
            alertsListAdapter.notifyDataSetChanged();
            Objects.requireNonNull(recyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the shown rows; the adapter is notified only when something was removed.
     */
    private void clearData() {
        if (alertdData != null && alertdData.size() > 0) {
            alertdData.clear();
            if (alertsListAdapter != null)
                alertsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        binding.alertSwipeRl.setRefreshing(true);
        refreshList();
    }

    public void refreshList() {
        // Back to 1, so the observer treats the reply as page 1 and replaces the rows instead of
        // appending.
        limit = 1;
        if (InternetHelper.isConnectedToInternet(mContext)) {
            fleetOwnerAlertsViewModel.getAlertsData(size, limit);
        } else {
            // Offline, no request is made and the list is hidden behind the message.
            showEmpty("Please, check your network !");
        }
        // The spinner stops right after the request is sent, not when its reply arrives.
        binding.alertSwipeRl.setRefreshing(false);
    }

    /**
     * The observer makes the list visible again when a non-empty page arrives.
     */
    public void showEmpty(String str) {
        binding.emptyTv.setVisibility(View.VISIBLE);
        binding.emptyTv.setText(str);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the add icon registers this listener, so any click here opens the add screen with
        // no alert passed, and this screen is finished.
        startActivity(new Intent(FleetOwnerAlertsActivity.this, FleetOwnerAddAlertsActivity.class));
        finish();
    }
}
