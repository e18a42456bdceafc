/*
 * Lets the user pick geofences from the list passed in the "data" extra and hands the choice back
 * to the caller. The full list is held in originallist and copied into list, which backs the
 * adapter. Selection state lives in the adapter and in its static isAllSelected flag, which this
 * screen reads and writes. The back press, the ib_back click and the done button all end in
 * performData, which marks chosen items in originallist, builds a summary label and finishes with
 * result code 21.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.GeofenceWiseFleetCountSelectionAdapter;
import com.galsavik.fleetowner.alerts.adapter.AlertVehicleSelectionAdapter;
import com.galsavik.fleetowner.databinding.GeofenceSelectionActivityBinding;
import com.galsavik.fleetowner.interfaces.GeofenceFleetCountInterface;
import com.galsavik.fleetowner.models.dashboard_geofence_fleetcount.Details;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;
import com.galsavik.fleetowner.viewmodel.GeofenceSelectionViewModel;

import java.util.ArrayList;
import java.util.List;

public class GeofenceFleetCountSelectionActivity extends AppCompatActivity {
    /**
     * Rebuilt from adapter.getSelectedList() each time it is read, so it holds only a copy taken
     * at that moment.
     */
    ArrayList<Geofence> selectedList = new ArrayList<>();
    /**
     * Backs the adapter; it only grows, filled from originallist in initView and
     * onScrolledToBottom.
     */
    ArrayList<Geofence> list = new ArrayList<>();
    /**
     * Replaced by the intent extra in intentData; it is also the list returned to the caller.
     */
    ArrayList<Geofence> originallist = new ArrayList<>();
    GeofenceWiseFleetCountSelectionAdapter adapter;
    private GeofenceSelectionActivityBinding binding;
    private Context mcontext;

    public GeofenceSelectionViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_geofence_selection_layout);
        viewModel = new ViewModelProvider(this).get(GeofenceSelectionViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        intentData();
        observeData();
        // Does nothing when no data arrived, because the adapter is then never created.
        updateSelectAllStatus();
    }

    private void observeData() {
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The toolbar back arrow takes the same exit as the system back press.
                if (integer == R.id.ib_back)
                    performData();
            }
        });
    }

    private void initView() {
        try {
            binding.recyclerView.setItemViewCacheSize(100000);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(1) is false once the list cannot move further down.
                    if (!recyclerView.canScrollVertically(1)) { // 1 for down
                        onScrolledToBottom();
                    }
                }
            });


            // With no input items, selectData never runs, so the adapter, search, select-all and
            // done listeners all stay unset.
            if (originallist != null && originallist.size() > 0) {
                // Every item is copied at once, so paging later only adds rows while list is
                // shorter than originallist.
                list.addAll(originallist);

                if (list != null && list.size() > 0)
                    selectData();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onScrolledToBottom() {
        // Each time the end is reached, up to 50 more items are added to the recyclerview
        try {
            // Example: originallist has 120 and list has 50, so endSearch is 100; on the next
            // bottom reach list has 100 and endSearch is 120.
            int startSearch = list.size();
            int endSearch = 0;
            if (list.size() < originallist.size()) { // This check is imporatnt for threshold reached
                if (originallist.size() - list.size() >= 50) {
                    endSearch = startSearch + 50;
                } else endSearch = startSearch + (originallist.size() - list.size());

                for (int i = startSearch; i < endSearch; i++) {
                    Geofence item = originallist.get(i);
                    list.add(item);
                }

                adapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void updateSelectAllStatus() {
        try {
            if (adapter != null) {
                CompoundButton checkBox = binding.checkBoxSelectAll;
                if (checkBox != null) {
                    // Mirrors the adapter's shared static flag, not a value kept by this screen.
                    checkBox.setChecked(GeofenceWiseFleetCountSelectionAdapter.isAllSelected);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void intentData() {
        try {
            if (getIntent() != null && getIntent().hasExtra("data")) {
                try {
                    // A null result still reaches initView, whose null check then skips the setup.
                    originallist = getIntent().getExtras().getParcelableArrayList("data");
                    initView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Without the extra, originallist stays empty and initView sets nothing up.
                initView();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void selectData() {
        try {
            binding.etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The checkbox is reread from the shared flag after filtering, so it follows
                    // any change the filter made.
                    adapter.filter(s.toString());
                    if (GeofenceWiseFleetCountSelectionAdapter.isAllSelected)
                        binding.checkBoxSelectAll.setChecked(true);
                    else binding.checkBoxSelectAll.setChecked(false);

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            binding.btnDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    performData();
                }
            });


            binding.checkBoxSelectAll.setChecked(GeofenceWiseFleetCountSelectionAdapter.isAllSelected);
            binding.checkBoxSelectAll.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (GeofenceWiseFleetCountSelectionAdapter.isAllSelected) {
                        GeofenceWiseFleetCountSelectionAdapter.isAllSelected = false;
                        adapter.selectAllItem(false);
                    } else {
                        GeofenceWiseFleetCountSelectionAdapter.isAllSelected = true;
                        adapter.selectAllItem(true);
                    }


                    binding.checkBoxSelectAll.setChecked(GeofenceWiseFleetCountSelectionAdapter.isAllSelected);

                }
            });
            handlingVehicleSelectionRecyclerview();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void handlingVehicleSelectionRecyclerview() {

        try {
            // The adapter receives list and the callback, which drives the empty view during
            // searches.
            adapter = new GeofenceWiseFleetCountSelectionAdapter(mcontext, list, geofenceFleetCountInterface);
            selectedList = new ArrayList<>();
            // This local list hides the field of the same name for the rest of the method.
            List<Geofence> list = adapter.getSelectedList();
            selectedList = new ArrayList<Geofence>(list);
            binding.recyclerView.setAdapter(adapter);
            // Passes the full originallist to the adapter as well as the list given to its
            // constructor.
            adapter.setData(originallist);
            // setAllItem is called only when the shared flag says not everything is selected.
            if (!GeofenceWiseFleetCountSelectionAdapter.isAllSelected) {
                adapter.setAllItem();
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        // super is not called; performData calls finish itself, and if it throws the screen stays
        // open.
        performData();

    }

    private void performData() {
        try {
            // Clearing the text fires onTextChanged, so adapter.filter("") runs before the
            // selection is read.
            if (binding.etSearch.getText() != null && binding.etSearch.getText().toString().length() > 0)
                binding.etSearch.setText("");
            selectedList = new ArrayList<>();
            // The adapter only exists when there was data to show
            List<Geofence> list = adapter != null ? adapter.getSelectedList() : new ArrayList<Geofence>();
            selectedList = new ArrayList<Geofence>(list);

            if (selectedList.size() > 0) {
                for (Geofence geofence : selectedList) {
                    // Matches on name, ignoring case; each match is replaced at the same index by
                    // the selected object marked selected, so the order holds and every item with
                    // that name is replaced.
                    for (int i = 0; i < originallist.size(); i++) {
                        if (originallist.get(i).getGeofenceName().equalsIgnoreCase(geofence.getGeofenceName())) {
                            originallist.remove(i);
                            geofence.setSelected(true);
                            originallist.add(i, geofence);
                        }
                    }
                }
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data", originallist);
            if (selectedList.size() > 0) {
                // Example: with three items selected and the first named North, the label becomes
                // "North +2".
                String selectedName = selectedList.get(0).getGeofenceName();
                if (selectedList.size() > 1)
                    selectedName = selectedName + " +" + (selectedList.size() - 1);
                bundle.putString("selectedName", selectedName);
            } else {
                // With nothing selected the caller gets this fixed label.
                bundle.putString("selectedName", "Select Geofence");
            }

            Intent intent = new Intent();
            intent.putExtras(bundle);
            // The caller tells this result apart by the code 21 and reads "data" and
            // "selectedName".
            setResult(21, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets calls from the adapter; only the search result is handled here.
     */
    GeofenceFleetCountInterface geofenceFleetCountInterface = new GeofenceFleetCountInterface() {
        @Override
        public void getGeofenceFleetDetails(Details details) {

        }

        @Override
        public void getGeofenceSearchData(List<Geofence> list) {
            // An empty result shows the empty view and hides the rows and the select-all row; a
            // null list falls to the else branch and shows them.
            if (list != null && list.size() == 0) {
                binding.emptyLl.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.selectAllLl.setVisibility(View.GONE);
            } else {
                binding.emptyLl.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.selectAllLl.setVisibility(View.VISIBLE);
            }
        }
    };
}
