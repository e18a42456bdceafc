/*
 * Shows a searchable, checkable list of default alerts and returns the picked ones to the caller
 * as an activity result. The caller stores the alerts in the static originallist through
 * setAlertList. onCreate copies them into list, builds an AlertSelectionAdapter over that copy
 * with a LocationInterface callback, and hooks up search, select-all and Done. The adapter's
 * static isAllSelected flag holds the select-all state for both the checkbox and the search box.
 * Done, the system back key and the toolbar back button all go to performData. It flags the picked
 * alerts in originallist, makes a label and returns them under result code 9, with no cap on how
 * many.
 */
package com.galsavik.fleetowner.alerts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.adapter.AlertSelectionAdapter;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsData;
import com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel;
import com.galsavik.fleetowner.databinding.AlertSelectionActivityBinding;
import com.galsavik.fleetowner.interfaces.LocationInterface;
import com.galsavik.fleetowner.models.RepeatOn;
import com.galsavik.fleetowner.models.location.Data;

import java.util.ArrayList;
import java.util.List;

public class AlertSelectionActivity extends AppCompatActivity {
    private AlertSelectionActivityBinding binding;
    public AlertVehicleSelectionViewModel viewModel;
    AlertSelectionAdapter adapter;
    /**
     * Snapshot of the adapter's picked alerts, replaced by a new list each time rather than edited
     * in place.
     */
    ArrayList<DefaultAlertsData> selectedList = new ArrayList<>();
    /**
     * Filled by setAlertList before launch and edited in place by performData; onDestroy sets it
     * to null unless the activity is only being recreated.
     */
    public static ArrayList<DefaultAlertsData> originallist = new ArrayList<>();
    /**
     * Rows handed to the adapter: a full copy of originallist at start, grown only by
     * onScrolledToBottom.
     */
    ArrayList<DefaultAlertsData> list = new ArrayList<>();
    private Context mcontext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert_selection_layout);
        viewModel = new ViewModelProvider(this).get(AlertVehicleSelectionViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        initView();
        observeData();
    }

    private void observeData() {
        // resourseClick carries the id of the clicked view; the back button id returns the result
        // the same way Done does, and other ids are ignored.
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable final Integer integer) {

                if (integer == R.id.ib_back) {
                    performData();
                }
            }
        });
    }


    private void initView() {
        try {
            // Caches up to 100000 off-screen row views rather than recycling them.
            binding.recyclerView.setItemViewCacheSize(100000);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // False once the list cannot scroll further down, so every arrival at the
                    // bottom requests another page.
                    if (!recyclerView.canScrollVertically(1)) {
                        onScrolledToBottom();
                    }
                }
            });
            // For a null or empty originallist, selectData is skipped, leaving adapter null and
            // search, Done and select-all unwired; performData then returns an empty list labelled
            // Select Alert.
            if(originallist != null && originallist.size() > 0){
                list.addAll(originallist);

                if (list != null && list.size() > 0) {
                    selectData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Appends the next page of up to 50 items from the full list
    private void onScrolledToBottom() {
        try {

            // Example: 75 alerts in originallist and 60 in list leave 15, which is under 50, so
            // total is 75 and indices 60 to 74 are added; with 10 shown out of 200, 190 remain and
            // indices 10 to 59 are added.
            if (list.size() < originallist.size()) {
                int i, total;
                if (originallist.size() - list.size() >= 50) {
                    i = list.size();
                    total = list.size() + 50;
                } else {
                    i = list.size();
                    total = list.size() + (originallist.size() - list.size());
                }
                for (; i < total; i++) {
                    list.add(originallist.get(i));
                }
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the checkbox from AlertSelectionAdapter.isAllSelected; skipped while adapter is still
     * null.
     */
    public void updateSelectAllStatus() {
        try {
            if (adapter != null && binding.checkBoxSelectAll != null)
                binding.checkBoxSelectAll.setChecked(AlertSelectionAdapter.isAllSelected);
        } catch (Exception e) {
            e.printStackTrace();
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
                    // The checkbox is set from the static flag only after filter returns, so it
                    // shows the flag's value at that moment.
                    adapter.filter(s.toString());
                    if (AlertSelectionAdapter.isAllSelected) {
                        binding.checkBoxSelectAll.setChecked(true);
                    } else {
                        binding.checkBoxSelectAll.setChecked(false);
                    }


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
            binding.checkBoxSelectAll.setChecked(AlertSelectionAdapter.isAllSelected);
            // A click flips the static flag, applies it to every row through selectAllItem, then
            // resets the checkbox from the flag so the two stay in step.
            binding.checkBoxSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AlertSelectionAdapter.isAllSelected) {
                        AlertSelectionAdapter.isAllSelected = false;
                        adapter.selectAllItem(false);
                    } else {
                        AlertSelectionAdapter.isAllSelected = true;
                        adapter.selectAllItem(true);
                    }
                    binding.checkBoxSelectAll.setChecked(AlertSelectionAdapter.isAllSelected);
                }
            });

            // Runs after the listeners are attached; they reference adapter only when they fire,
            // after it has been built here.
            handlingVehicleSelectionRecyclerview();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Callback passed to the adapter. Only the two empty-view methods do anything: they swap the
     * list and select-all row for the empty-state views and back again. The edit, delete and
     * repeat-on callbacks are no-ops here.
     */
    LocationInterface locationInterface = new LocationInterface() {
        @Override
        public void getEditLocation(Data Location) {

        }
        @Override
        public void getDeleteLocation(Data Location) {

        }

        @Override
        public void showEmptyView(String msg) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.alertSelecctall.setVisibility(View.GONE);
                binding.gpsvehicleEmptyLl.setVisibility(View.VISIBLE);
                binding.gpsvehicleEmptyIv.setVisibility(View.VISIBLE);
                binding.gpsvehicleEmptyTv.setVisibility(View.VISIBLE);
                // The message passed in becomes the empty-state text.
                binding.gpsvehicleEmptyTv.setText(msg);
        }

        @Override
        public void hideEmptyView() {
                // Undoes showEmptyView, showing the list and select-all row again and hiding all
                // three empty-state views.
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.alertSelecctall.setVisibility(View.VISIBLE);
                binding.gpsvehicleEmptyLl.setVisibility(View.GONE);
                binding.gpsvehicleEmptyIv.setVisibility(View.GONE);
                binding.gpsvehicleEmptyTv.setVisibility(View.GONE);
        }
  @Override
        public void repeatOnData(List<RepeatOn> repeatList, String type, boolean isDataRecieved) {

        }

        @Override
        public void removeRepeatOnData(String type) {

        }

    };

    private void handlingVehicleSelectionRecyclerview() {
        try {
            // The adapter receives list and locationInterface here and originallist through
            // setData below; setAllItem runs only while the select-all flag is off.
            adapter = new AlertSelectionAdapter(mcontext, list,locationInterface);
            selectedList = new ArrayList<>();
            selectedList = new ArrayList<>(adapter.getSelectedList());
            binding.recyclerView.setAdapter(adapter);
            adapter.setData(originallist);
            if (!AlertSelectionAdapter.isAllSelected) {
                adapter.setAllItem();
            }
            adapter.notifyDataSetChanged();


        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @Override
    public void onBackPressed() {
        performData();
    }


    private void performData() {
        try {
            // Emptying the search box triggers onTextChanged, which resets the adapter filter
            // before the selection is read.
            if (binding.etSearch.getText() != null && binding.etSearch.getText().toString().length() > 0)
                binding.etSearch.setText("");
            selectedList = new ArrayList<>();
            // With an empty list no adapter is built, so nothing is picked.
            selectedList = new ArrayList<>(adapter != null ? adapter.getSelectedList() : selectedList);
            if (selectedList.size() > 0) {

                // Each picked alert overwrites every originallist entry whose getGspName value
                // matches ignoring case, and is marked selected. Removing and re-adding at i keeps
                // positions and size, and null names never match.
                for(DefaultAlertsData alertData : selectedList) {
                    for (int i = 0; i < originallist.size(); i++) {
                        if(originallist.get(i).getGspName() != null && alertData.getGspName() !=null && originallist.get(i).getGspName().equalsIgnoreCase(alertData.getGspName())) {
                            originallist.remove(i);
                            alertData.setSelected(true);
                            originallist.add(i, alertData);
                        }
                    }
                }
            }




            // There is no size cap here: any number of picked alerts is returned, including none.
            Bundle b = new Bundle();
            b.putParcelableArrayList("data", selectedList);

            if (selectedList.size() > 0) {
                String vehicleName;
                if (selectedList.size() > 1) {
                    int con = selectedList.size() - 1;
                    // Label is the first alert's name plus how many more; for example, four picked
                    // with the first named Speeding give "Speeding +3".
                    vehicleName = selectedList.get(0).getGspName() + " +" + con;
                } else {
                    vehicleName = selectedList.get(0).getGspName();
                }
                b.putString("selectedName",vehicleName );
            } else
                b.putString("selectedName","Select Alert" );

            Intent intent = new Intent();
            intent.putExtras(b);
            // Result code 9 carries the list under "data" and the label under "selectedName";
            // finish follows so the caller receives them.
            setResult(9, intent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Keeps the caller's ArrayList itself, so the selected flags set in performData land in the
     * caller's list as well.
     */
    public static void setAlertList(ArrayList<DefaultAlertsData> alList) {
        originallist = alList;
    }


    @Override
    public void onDestroy() {
        // Skipped on configuration changes so the recreated activity can rebuild from the same
        // list; on a real finish the list is set to null.
        if (!isChangingConfigurations()) originallist = null;
        super.onDestroy();
    }

}
