/*
 * Lets the user pick a stop from a searchable, paged list and return it to the calling screen as
 * JSON. The "LOCATION_POI" intent extra sets both the title and the result key, for an origin,
 * destination or touch point. Typing, swipe-to-refresh and scrolling to the bottom each call
 * OriginSelectionViewModel, and a fresh list starts by setting its limit to 1. The activity
 * observes the view model's LiveData to show the progress dialog, the empty message or a new list
 * adapter. Picking a row calls back through searchPlacesInterface, which sets RESULT_OK and
 * finishes.
 */
package com.galsavik.cargodriver.activities.create_trip;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.gson.Gson;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.create_trip.adapter.OriginSelectionListAdapter;
import com.galsavik.cargodriver.activities.create_trip.viewmodel.OriginSelectionViewModel;
import com.galsavik.cargodriver.databinding.OriginSelectionActivityBinding;
import com.galsavik.cargodriver.interfaces.SearchPlacesInterface;
import com.galsavik.cargodriver.model.get_stops.DriverDetails;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;

import io.paperdb.Paper;

import java.util.List;

public class OriginSelectionActivity extends AppCompatActivity {
    private Context mContext;
    private OriginSelectionActivityBinding binding;
    private OriginSelectionViewModel originSelectionViewModel;
    private GifProgressDialog progressDialog;
    private OriginSelectionListAdapter recyclerAdapter = null;
    private String userIDStr = "";
    private String clientIDStr = "";
    private String accceTokenStr = "";
    public SharedPreferences sharedPreferences;
    private Runnable runnable;
    /**
     * Holds the last search text sent to the view model, so the debounced runnable can skip a
     * repeat of the same query.
     */
    private String oldSeachText = "";
    /**
     * The no-argument Handler uses the Looper of the thread that creates the activity, so
     * debounced searches run on the main thread.
     */
    private Handler handler = new Handler();
    /**
     * While this is true, an empty list from the view model leaves the current views as they are.
     * onResume sets it to true.
     */
    private boolean isShowempty = false;
    /**
     * Holds the "LOCATION_POI" extra. getSelectedPoiData compares it to choose the result key.
     */
    private String type = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created first because every later step reads views or variables through
        // it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.origin_selection_activity);
        progressDialog = new GifProgressDialog(this);
        mContext = this;
        Paper.init(this);
        getSharedPreferences();
        initViewModel();
        initView();
        getIntentValues();
        observerData();
    }

    private void getIntentValues() {
        // The extra is compared ignoring case. Any other value, or none, keeps the layout's
        // default title.
        type = getIntent().getStringExtra("LOCATION_POI");
        if (type!=null && !type.isEmpty() && type.equalsIgnoreCase("ORIGIN_DETAILS")){
            binding.tvClassName.setText(getResources().getString(R.string.origin));
        }else if (type!=null && !type.isEmpty() && type.equalsIgnoreCase("DESTINATION_DETAILS")){
            binding.tvClassName.setText(getResources().getString(R.string.destination));
        }else if (type!=null && !type.isEmpty() && type.equalsIgnoreCase("TOUCHPOINT_DETAILS")){
            binding.tvClassName.setText(getResources().getString(R.string.touch_point));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen returns, the list is cleared and the page limit goes back to 1, so
        // old results are not shown again.
        isShowempty = true;
        originSelectionViewModel.clearAdapterData();
        originSelectionViewModel.limit.setValue(1);
    }

    private void getSharedPreferences() {
        // A missing key gives "", so the three credential fields are never null.
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accceTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
        clientIDStr = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
    }

    private void initViewModel() {
        originSelectionViewModel = new ViewModelProvider(this).get(OriginSelectionViewModel.class);
        binding.setViewModel(originSelectionViewModel);
        // Setting the lifecycle owner lets the layout's bound expressions follow the view model's
        // LiveData.
        binding.setLifecycleOwner(this);
    }

    private void initView() {
        binding.cdtPoiIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.cdtPoiEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The text is read back from the view model's searchText rather than from the
                    // Editable, so the two must stay bound.
                    if (originSelectionViewModel.searchText.getValue().isEmpty()) {
                        // Clearing the box cancels any pending debounce and loads page 1 at once.
                        // Recording "" also means that typing the previous query again will search
                        // again.
                        oldSeachText = originSelectionViewModel.searchText.getValue();
                        if (handler != null)
                            handler.removeCallbacks(runnable);
                        originSelectionViewModel.clearAdapterData();
                        originSelectionViewModel.limit.setValue(1);
                        originSelectionViewModel.getUserApiData(true);
                    } else {
                        // Example: typing "pun" quickly posts three runnables, and each keystroke
                        // removes the one before. Only the last runs, 1000 ms after the final key.
                        originSelectionViewModel.clearAdapterData();
                        // Debounce the search until typing pauses for a second
                        handler.removeCallbacks(runnable);
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                // At run time the runnable checks the current text, not the text
                                // when it was posted. It does nothing if the box is now empty or
                                // the text matches the last query sent.
                                if (!originSelectionViewModel.searchText.getValue().isEmpty() && !originSelectionViewModel.searchText.getValue().equals(oldSeachText)) {
                                    oldSeachText = originSelectionViewModel.searchText.getValue();
                                    originSelectionViewModel.limit.setValue(1);
                                    originSelectionViewModel.getUserApiData(true);
                                }
                            }
                        };
                        handler.postDelayed(runnable, 1000);
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the edit is printed and dropped, so
                    // typing goes on.
                    e.printStackTrace();
                }
            }
        });

        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The scroll is at the bottom when scrollY equals the content height minus the
                // viewport height. Example: content 2400 px and viewport 1600 px give a trigger at
                // scrollY 800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // The next page is requested only while pageTotal is at least the current
                    // limit. The load-more spinner stays visible until the next list emission
                    // hides it.
                    if (originSelectionViewModel.pageTotal.getValue() >= originSelectionViewModel.limit.getValue()) {
                        binding.progressLoadMore.setVisibility(View.VISIBLE);
                        originSelectionViewModel.getUserApiData(true);
                    }
                }
            }
        });

        binding.userSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onRefresh() {
                // Refresh starts again from limit 1. The spinner is cleared by the list observer
                // or the no-data observer.
                binding.userSwipeRefresh.setRefreshing(true);
                originSelectionViewModel.limit.setValue(1);
                originSelectionViewModel.getUserApiData(true);
            }
        });
    }

    private void observerData() {
        originSelectionViewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                //integer is the id of the clicked button
                if (integer == R.id.ib_back) {
                    finish();
                }
            }
        });

        originSelectionViewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                CustomToast.showShortToastMessage(mContext, s);
            }
        });

        // This observer links the view model's loading flag to the GIF progress dialog.
        originSelectionViewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                if (isLoading) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });

        originSelectionViewModel.getNoDataMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                // A no-data message replaces the list and also stops any refresh spinner.
                binding.userSwipeRefresh.setRefreshing(false);
                binding.noDataTv.setText(msg);
                binding.userRv.setVisibility(View.GONE);
                binding.noDataTv.setVisibility(View.VISIBLE);
            }
        });

        originSelectionViewModel.getUserList().observe(this, new Observer<List<DriverDetails>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onChanged(@Nullable List<DriverDetails> contactListResponse) {
                String temp = "";
                temp += new Gson().toJson(contactListResponse);
                // Each emission hides both loading indicators first, whether or not the list has
                // rows.
                binding.progressLoadMore.setVisibility(View.GONE);
                binding.userSwipeRefresh.setRefreshing(false);
                if (contactListResponse.size() > 0) {
                    binding.noDataTv.setVisibility(View.GONE);
                    binding.userRv.setVisibility(View.VISIBLE);
                    // A new adapter and layout manager are built for every non-empty emission. The
                    // adapter gets searchPlacesInterface as its row-selection callback.
                    recyclerAdapter = new OriginSelectionListAdapter(contactListResponse,searchPlacesInterface);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OriginSelectionActivity.this, RecyclerView.VERTICAL, false);
                    binding.userRv.setLayoutManager(linearLayoutManager);
                    binding.userRv.setAdapter(recyclerAdapter);
                    recyclerAdapter.notifyDataSetChanged();
                } else {
                    // An empty result shows "No Data Available" only when isShowempty is false.
                    // Otherwise the current views are left unchanged.
                    if (!isShowempty) {
                        isShowempty = false;
                        binding.noDataTv.setText("No Data Available");
                        binding.userRv.setVisibility(View.GONE);
                        binding.noDataTv.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Both dialog helpers do nothing when no dialog exists.
     */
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
     * The adapter calls this callback when a row is picked. Only getSelectedPoiData does any work
     * here.
     */
    SearchPlacesInterface searchPlacesInterface = new SearchPlacesInterface() {
        @Override
        public void getPlacePrediction(AutocompletePrediction prediction) {

        }

        @Override
        public void getSelectedPoiData(DriverDetails pois) {
            if (pois != null) {
                try {
                    // The chosen DriverDetails is serialized with Gson. The caller reads it back
                    // from the extra named after the type plus "_STR".
                    String data = new Gson().toJson(pois);

                    Intent intent = new Intent();

                    // Example: when type is "DESTINATION_DETAILS", the JSON goes under
                    // "DESTINATION_DETAILS_STR" and the activity finishes with RESULT_OK. If type
                    // matches none of the three keys, no result is set and the screen stays open.
                    if (type.equalsIgnoreCase("ORIGIN_DETAILS")) {
                        intent.putExtra("ORIGIN_DETAILS_STR", data);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }else if (type.equalsIgnoreCase("DESTINATION_DETAILS")) {
                        intent.putExtra("DESTINATION_DETAILS_STR", data);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }else if (type.equalsIgnoreCase("TOUCHPOINT_DETAILS")) {
                        intent.putExtra("TOUCHPOINT_DETAILS_STR", data);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so a debounced search cannot
        // run after the activity is destroyed.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) progressDialog.hide();
    }
}
