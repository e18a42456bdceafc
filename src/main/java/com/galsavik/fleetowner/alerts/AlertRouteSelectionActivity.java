/*
 * Shows a searchable, checkable list of routes and hands the picked ones back to the caller as an
 * activity result. The caller fills the static originallist through setRouteList before the screen
 * starts. onCreate copies that list into list, builds a RouteSelectionAdapter over the copy, and
 * wires up search, select-all and Done. The select-all state lives in the adapter's static
 * isAllSelected flag, which both the checkbox and the search box read. Done, the system back key
 * and the toolbar back button all end in performData. It marks the picked routes inside
 * originallist, builds a label and returns them under result code 14, but only when no more than
 * 50 are picked.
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

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.adapter.RouteSelectionAdapter;
import com.galsavik.fleetowner.alerts.model.UnAssignEntities;
import com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel;
import com.galsavik.fleetowner.databinding.AlertRouteSelectionActivityBinding;

import java.util.ArrayList;

public class AlertRouteSelectionActivity extends AppCompatActivity {
    private AlertRouteSelectionActivityBinding binding;
    public AlertVehicleSelectionViewModel viewModel;
    RouteSelectionAdapter adapter;
    /**
     * Snapshot of the adapter's picked rows; it is replaced by a new list in
     * handlingVehicleSelectionRecyclerview and again in performData, and is never edited in place.
     */
    ArrayList<UnAssignEntities> selectedList = new ArrayList<>();
    /**
     * Shared across launches: set by setRouteList, read in initView, onScrolledToBottom and
     * performData, and changed in place by performData.
     */
    public static ArrayList<UnAssignEntities> originallist = new ArrayList<>();
    /**
     * Rows handed to the adapter; it starts as a full copy of originallist and onScrolledToBottom
     * is the only place that grows it.
     */
    ArrayList<UnAssignEntities> list = new ArrayList<>();
    private Context mcontext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert_route_selection_layout);
        viewModel = new ViewModelProvider(this).get(AlertVehicleSelectionViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        initView();
        observeData();
    }

    private void observeData() {
        // The ViewModel posts the id of the clicked view; only the back button id is acted on, and
        // it returns the result exactly as Done does.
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
            // Keeps up to 100000 off-screen row views cached rather than recycled.
            binding.recyclerView.setItemViewCacheSize(100000);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(1) turns false once the list cannot move further down,
                    // so each arrival at the bottom asks for another page.
                    if (!recyclerView.canScrollVertically(1)) {
                        onScrolledToBottom();
                    }
                }
            });
            // With a null or empty originallist, selectData never runs, so adapter stays null and
            // search, Done and select-all get no listeners; back still returns an empty list
            // labelled Select Route.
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

            // Example: 120 routes in originallist and 100 in list leave 20, which is under 50, so
            // total is 120 and indices 100 to 119 are appended; with 20 shown, 100 remain and
            // indices 20 to 69 are added.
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
     * Sets the checkbox from the adapter's static flag; does nothing until selectData has built
     * the adapter.
     */
    public void updateSelectAllStatus() {
        try {
            if (adapter != null && binding.checkBoxSelectAll != null)
                binding.checkBoxSelectAll.setChecked(RouteSelectionAdapter.isAllSelected);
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
                    // The checkbox is set from isAllSelected only after filter returns, so it
                    // shows whatever value the flag holds at that point.
                    adapter.filter(s.toString());
                    if (RouteSelectionAdapter.isAllSelected) {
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
            binding.checkBoxSelectAll.setChecked(RouteSelectionAdapter.isAllSelected);
            // A click flips the static flag, pushes the new state to every row through
            // selectAllItem, then sets the checkbox from the flag rather than from its own toggled
            // state.
            binding.checkBoxSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (RouteSelectionAdapter.isAllSelected) {
                        RouteSelectionAdapter.isAllSelected = false;
                        adapter.selectAllItem(false);
                    } else {
                        RouteSelectionAdapter.isAllSelected = true;
                        adapter.selectAllItem(true);
                    }
                    binding.checkBoxSelectAll.setChecked(RouteSelectionAdapter.isAllSelected);
                }
            });

            // The adapter is built after the listeners are attached; they only touch adapter when
            // they fire, and by then it has been created here.
            handlingVehicleSelectionRecyclerview();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlingVehicleSelectionRecyclerview() {
        try {
            // The adapter gets the paged copy list first and originallist afterwards through
            // setData; setAllItem is called only while the select-all flag is off.
            adapter = new RouteSelectionAdapter(mcontext, list);
            selectedList = new ArrayList<>();
            selectedList = new ArrayList<>(adapter.getSelectedList());
            binding.recyclerView.setAdapter(adapter);
            adapter.setData(originallist);
            if (!RouteSelectionAdapter.isAllSelected) {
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
            // Clearing the search box fires onTextChanged with an empty query, so the adapter
            // filter is reset before the picked rows are read.
            if (binding.etSearch.getText() != null && binding.etSearch.getText().toString().length() > 0)
                binding.etSearch.setText("");
            selectedList = new ArrayList<>();
            // With an empty list no adapter is built, so nothing is picked.
            selectedList = new ArrayList<>(adapter != null ? adapter.getSelectedList() : selectedList);
            if (selectedList.size() > 0) {

                // Each picked route replaces every originallist entry with the same id, compared
                // ignoring case, and is flagged selected. Removing and re-adding at i keeps order
                // and size, and entries with a null id on either side are skipped.
                for(UnAssignEntities entity : selectedList) {
                    for (int i = 0; i < originallist.size(); i++) {
                        if(originallist.get(i).get_id() != null && entity.get_id() !=null && originallist.get(i).get_id().equalsIgnoreCase(entity.get_id())) {
                            originallist.remove(i);
                            entity.setSelected(true);
                            originallist.add(i, entity);
                        }
                    }
                }
                }


            // Exactly 50 picked still returns; with 51 or more a toast appears and the screen
            // stays open, whether Done or back was used.
            if(selectedList != null && selectedList.size() <= 50){
                Bundle b = new Bundle();
                b.putParcelableArrayList("data", selectedList);

                if (selectedList.size() > 0) {
                    String vehicleName;
                    if (selectedList.size() > 1) {
                        int con = selectedList.size() - 1;
                        // Label is the first name plus a count of the rest; for example, three
                        // routes starting with Depot A give "Depot A +2".
                        vehicleName = selectedList.get(0).getName() + " +" + con;
                    } else {
                        vehicleName = selectedList.get(0).getName();
                    }
                    b.putString("selectedName",vehicleName );
                } else
                    b.putString("selectedName","Select Route" );

                Intent intent = new Intent();
                intent.putExtras(b);
                // Result code 14 carries the list under "data" and the label under "selectedName";
                // the over-limit branch never calls setResult.
                setResult(14, intent);
                finish();
            }else {
                CustomToast.showShortToastMessage(mcontext, "Max select limit 50");
            }


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Keeps the caller's ArrayList itself, so the in-place replacements in performData show up in
     * the caller's list too.
     */
    public static void setRouteList(ArrayList<UnAssignEntities> alList) {
        originallist = alList;
    }



    @Override
    public void onDestroy() {
        // On a configuration change the list is kept so the recreated activity can rebuild from
        // it; on a real finish it is set to null.
        if (!isChangingConfigurations()) AlertRouteSelectionActivity.originallist = null;
        super.onDestroy();
    }

}
