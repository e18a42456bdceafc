/*
 * Shows the fleet's vehicles with their speed settings, fed by GlobalViewModel through LiveData
 * observers and reloaded by pull-to-refresh, resume, search and scroll-to-end paging. onCreate
 * wires the view model first because the adapter, the click handling and the visibility check all
 * read its fields. The adapter is stored on the view model, and several observers push data into
 * it. Search text is debounced through a Handler, so a request fires only after typing pauses for
 * 500 ms, and onDestroy clears that Handler. The first load comes from onResume, which runs after
 * onCreate.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.RequiresApi;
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
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.ActivityGlobalSettingBinding;
import com.galsavik.fleetowner.globalSetting.adapter.GlobalSettingAdapter;
import com.galsavik.fleetowner.globalSetting.model.Vehicle;
import com.galsavik.fleetowner.globalSetting.viewModel.GlobalViewModel;

import java.util.List;

public class GlobalSettingActivity extends AppCompatActivity {

    private ActivityGlobalSettingBinding binding;
    private GlobalViewModel viewModel;
    GifProgressDialog progressDialog;
    private Context mcontext;

    /**
     * Last query actually sent; the debounced runnable compares against it so the same text is not
     * requested twice in a row.
     */
    String oldSeachText = "";
    /**
     * Holds the one pending debounced search; runnable is replaced on every non-empty text change.
     */
    Handler handler = new Handler();
    Runnable runnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_global_setting);
        progressDialog = new GifProgressDialog(this);
        // initViewModel must run first, since the view setup, the user-type check and the
        // observers all dereference viewModel.
        initViewModel();
        initiazeViews();
        getuserType();
        observeData();
        initLoadMore();
    }
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(GlobalViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }
    private void initLoadMore() {
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The end is reached when scrollY equals content height minus viewport height,
                // e.g. 1800 - 600 = 1200; only that exact position triggers a load.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // The next page is requested only while pageTotal has not fallen below limit.
                    if (viewModel.pageTotal.getValue() >= viewModel.limit.getValue()) {
                        viewModel.getVehicalsDataApiCall(true);
                    }
                }
            }
        });
    }
    private void observeData() {

        // Click ids arrive from the layout through the view model; back closes the screen and the
        // add icon opens OverSpeedLimitActivity.
        viewModel.resourseClick.observe(GlobalSettingActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                if (id == R.id.ib_global_back)onBackPressed();
                if (id == R.id.iv_add) startActivity(new Intent(GlobalSettingActivity.this, OverSpeedLimitActivity.class));
            }
        });

        viewModel.getVehicleList().observe(this, new Observer<List<Vehicle>>() {
            @Override
            public void onChanged(List<Vehicle> vehicles) {
                // The refresh spinner stops on every emission, empty or not.
                binding.vehiclestatusSwipeRefreshLayout.setRefreshing(false);
                // An empty or null list changes no visibility here; the no-data state is switched
                // on by the getNoDataMessage observer instead.
                if (vehicles != null && vehicles.size() > 0){
                    binding.noDataTv.setVisibility(View.GONE);
                    binding.rvGlobal.setVisibility(View.VISIBLE);
                    if (viewModel.globalSettingAdapter != null) {
                        // Submits viewModel.data rather than the emitted vehicles list, then
                        // forces a full rebind.
                        viewModel.globalSettingAdapter.submitList(viewModel.data);
                        // The default speed is applied here as well as in its own observer, so the
                        // adapter gets the value whichever of the two arrives later.
                        if (viewModel.getDefalutSpeed().getValue() != null && !viewModel.getDefalutSpeed().getValue().trim().isEmpty()){
                            viewModel.globalSettingAdapter.setDefaultSpeed(viewModel.defaultSpeed.getValue());
                        }
                        viewModel.globalSettingAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        viewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                CustomToast.showShortToastMessage(mcontext, s);
            }
        });
        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });
        viewModel.getClearFocus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });
        viewModel.getNoDataMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any non-blank message switches to the empty state; the text shown is always the
                // fixed "No Data Available", not s.
                if (s!=null && !s.trim().isEmpty()){
                    binding.noDataTv.setText("No Data Available");
                    binding.rvGlobal.setVisibility(View.GONE);
                    binding.noDataTv.setVisibility(View.VISIBLE);
                    binding.vehiclestatusSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        viewModel.getDefalutSpeed().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null && !s.trim().isEmpty()){
                    if (viewModel.globalSettingAdapter != null) {
                        viewModel.globalSettingAdapter.setDefaultSpeed(s);
                    }
                }
            }
        });
    }
    public void showProgressDialog() {
        if (progressDialog != null) progressDialog.show();
    }
    public void dismissProgressDialog() {
        if (progressDialog != null) progressDialog.hide();
    }
    /**
     * Creates the adapter and stores it on the view model, where the observers look it up; until
     * this runs they skip adapter updates.
     */
    private void initiazeViews() {
        mcontext = this;
        progressDialog = new GifProgressDialog(this);
        viewModel.globalSettingAdapter = new GlobalSettingAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvGlobal.setLayoutManager(layoutManager);
        binding.rvGlobal.setAdapter(viewModel.globalSettingAdapter);

        // A NestedScrollView keeps a single scroll listener, so the one initLoadMore sets later in
        // onCreate replaces this one.
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (viewModel.pageTotal.getValue() >= viewModel.limit.getValue()) {
                        viewModel.getGloablaSetingActivityRequest(true);

                    }
                }
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Reads the view model's searchText, not the Editable; when it is empty the
                    // pending search is dropped and the full list is reloaded at once, without the
                    // debounce.
                    if (viewModel.searchText.getValue().isEmpty()) {
                        oldSeachText = viewModel.searchText.getValue();
                        if (handler != null)
                            handler.removeCallbacks(runnable);
                        viewModel.clearAdapterData();
                        viewModel.limit.setValue(1);
                        viewModel.getGloablaSetingActivityRequest(true);
                        return;
                    } else {
                        // Non-empty text clears the shown rows right away, before the delayed
                        // request.
                        viewModel.clearAdapterData();
                    }
                    // Debounce the search request until typing pauses
                    handler.removeCallbacks(runnable);
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            // Checked again when the delay ends: fires only if the text is still
                            // non-empty and differs from the last sent query, e.g. if "bus" was
                            // sent and the text returns to "bus", no new request is made.
                            if (!viewModel.searchText.getValue().isEmpty() && !viewModel.searchText.getValue().equals(oldSeachText)) {
                                oldSeachText = viewModel.searchText.getValue();
                                viewModel.limit.setValue(1);
                                viewModel.getGloablaSetingActivityRequest(true);
                            }
                        }

                    };
                    handler.postDelayed(runnable, 500L);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        binding.vehiclestatusSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onRefresh() {
                binding.vehiclestatusSwipeRefreshLayout.setRefreshing(true);
                // Resets limit to 1 before reloading, the same start used by onResume and the
                // cleared-search path.
                viewModel.limit.setValue(1);
                viewModel.getGloablaSetingActivityRequest(true);
            }
        });

    }
    private void getuserType() {
        // The add icon is shown only when loginTypeStr equals "11", ignoring case; every other
        // value hides it.
        if (viewModel.loginTypeStr.equalsIgnoreCase("11")) {
            binding.ivAdd.setVisibility(View.VISIBLE);
        }
        else {
            binding.ivAdd.setVisibility(View.GONE);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from limit 1 each time the screen comes to the front, which also gives the first
        // load after onCreate.
        viewModel.limit.setValue(1);
        viewModel.getGloablaSetingActivityRequest(true);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending debounced search so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
