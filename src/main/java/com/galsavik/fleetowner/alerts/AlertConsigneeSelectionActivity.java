/*
 * Lets the user pick consignees from a list handed over through the static originallist, and
 * returns up to 50 picks with a summary label as the activity result. setConsineeList must fill
 * originallist before onCreate, because initView copies it into list and only then, when it is
 * non-empty, selectData wires search, done and select-all and builds the adapter. Back-button
 * clicks arrive as view ids through the view model's resourseClick LiveData, while system back and
 * done call performData directly. Select-all state is the static isAllSelected flag of the adapter
 * class.
 */
package com.galsavik.fleetowner.alerts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.adapter.ConsigneeSelectionAdapter;
import com.galsavik.fleetowner.alerts.model.UnAssignEntities;
import com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel;
import com.galsavik.fleetowner.databinding.AlertConsigneeSelectionActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class AlertConsigneeSelectionActivity extends AppCompatActivity {


    /**
     * Static, so it outlives the activity and is shared by every instance; written by
     * setConsineeList and cleared in onDestroy.
     */
    public static ArrayList<UnAssignEntities> originallist = new ArrayList<>();
    public AlertVehicleSelectionViewModel viewModel;
    private Context mcontext;
    private AlertConsigneeSelectionActivityBinding binding;


    ConsigneeSelectionAdapter adapter;

    /**
     * A copy of the adapter's selection, refreshed in handlingVehicleSelectionRecyclerview and
     * again in performData before the result is built.
     */
    ArrayList<UnAssignEntities> selectedList = new ArrayList<>();

    /**
     * Rows handed to the adapter; initView fills it with all of originallist.
     */
    ArrayList<UnAssignEntities> list = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert_consignee_selection_layout);
        // Scoped to this activity; its resourseClick LiveData carries the ids of clicked views.
        viewModel = new ViewModelProvider(this).get(AlertVehicleSelectionViewModel.class);

        binding.setViewModel(viewModel);
        // The lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this);

        initView();
        observeData();

    }

    private void observeData() {
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer Id) {

                // Only the back button id is acted on; other ids are ignored.
                if (Id == R.id.ib_back) {
                    performData();
                }

            }
        });
    }

    //initialise the views
    private void initView() {

        try {
            binding.recyclerView.setItemViewCacheSize(100000);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(1) is false at the end of the list, so each scroll event
                    // there asks for more rows.
                    if (!recyclerView.canScrollVertically(1)) {
                        onScrolledToBottom();
                    }
                }


            });
            if (originallist != null && originallist.size() > 0) {
                list.addAll(originallist);
                if (list != null && list.size() > 0) {            //if data is not null perform functionality
                    selectData();
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //add data dynamically when scrolled down to load more items
    private void onScrolledToBottom() {

        try {
            // Adds at most 50 rows per call. Example: 130 entries with 100 shown leaves 30, so the
            // loop stops at 130.
            if (list.size() < originallist.size()) {
                int endSize;
                int preSize;
                if (originallist.size() - list.size() >= 50) {
                    preSize = list.size();
                    endSize = list.size() + 50;
                } else {
                    preSize = list.size();
                    endSize = list.size() + (originallist.size() - list.size());

                }
                for (int i = preSize; i < endSize; i++) {
                    list.add(originallist.get(i));
                }

                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //sync the select-all checkbox with the adapter's selection state
    public void updateSelectAllStatus() {
        try {
            // Does nothing before selectData has built the adapter.
            if (adapter != null && binding.checkBoxSelectAll != null) {
                binding.checkBoxSelectAll.setChecked(ConsigneeSelectionAdapter.isAllSelected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //set up search, done and select-all handlers
    private void selectData() {

        try {

            binding.etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    adapter.filter(s.toString());
                    // Filtering can change the shared flag, so the checkbox is set from it after
                    // each text change.
                    if (ConsigneeSelectionAdapter.isAllSelected) {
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
                public void onClick(View v) {
                    performData();

                }
            });

            binding.checkBoxSelectAll.setChecked(ConsigneeSelectionAdapter.isAllSelected);

            binding.checkBoxSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the shared flag, applies it to every item, then writes it back so
                    // the checkbox's own click toggle cannot leave it out of step.
                    if (ConsigneeSelectionAdapter.isAllSelected) {
                        ConsigneeSelectionAdapter.isAllSelected = false;
                        adapter.selectAllItem(false);
                    } else {
                        ConsigneeSelectionAdapter.isAllSelected = true;
                        adapter.selectAllItem(true);
                    }
                    binding.checkBoxSelectAll.setChecked(ConsigneeSelectionAdapter.isAllSelected);

                }
            });


            handlingVehicleSelectionRecyclerview();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Sets up the adapter and the selection data for the list
     */
    private void handlingVehicleSelectionRecyclerview() {

        try {

            // The adapter is built on list and also receives originallist through setData.
            adapter = new ConsigneeSelectionAdapter(mcontext, list);
            this.selectedList = new ArrayList<>();
            List<UnAssignEntities> selectedList = adapter.getSelectedList();
            this.selectedList = new ArrayList<>(selectedList);
            binding.recyclerView.setAdapter(adapter);

            adapter.setData(originallist);

            // setAllItem runs only while select-all is off.
            if (!ConsigneeSelectionAdapter.isAllSelected) {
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

    /**
     * Returns the selected consignees to the previous screen, at most 50
     */
    private void performData() {
        try {
            if (binding.etSearch.getText() != null && binding.etSearch.getText().toString().length() > 0) {
                // Setting the text fires the search watcher, which calls filter with an empty
                // string before the selection is read.
                binding.etSearch.setText("");
            }
            this.selectedList = new ArrayList<>();
            // With an empty list no adapter is built, so nothing is picked.
            List<UnAssignEntities> selectedList = adapter != null ? adapter.getSelectedList() : this.selectedList;
            this.selectedList = new ArrayList<>(selectedList);
            if (this.selectedList.size() > 0) {

                for (UnAssignEntities element : this.selectedList) {

                    for (int i = 0; i < originallist.size(); i++) {

                        // A null name on either side is skipped; otherwise each case-insensitive
                        // name match is swapped in place for the selected object, flagged as
                        // selected, keeping the size and order.
                        if (originallist.get(i).getName() != null &&
                                element.getName() != null &&
                                originallist.get(i).getName().equalsIgnoreCase(element.getName())) {
                            originallist.remove(i);
                            element.setSelected(true);
                            originallist.add(i, element);

                        }
                    }

                }

            }
            // Any selection of 0 to 50 picks is returned; 51 or more shows a toast and keeps the
            // screen open with no result set.
            if (this.selectedList != null && this.selectedList.size() <= 50) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("data", this.selectedList);
                if (this.selectedList.size() > 0) {
                    String selectedName;

                    if (this.selectedList.size() > 1) {

                        int selectedSize = this.selectedList.size();
                        selectedSize = selectedSize - 1;
                        // The label shows the first name plus the count of the others: four picks
                        // with the first named B give "B +3".
                        selectedName = this.selectedList.get(0).getName() + " +" + selectedSize;
                    } else {
                        selectedName = this.selectedList.get(0).getName();
                    }
                    bundle.putString("selectedName", selectedName);
                } else {
                    bundle.putString("selectedName", "Select Consignee");

                }
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // Returned under result code 15, with "Select Consignee" as the label when nothing
                // was picked.
                setResult(15, intent);
                finish();
            } else {
                CustomToast.showShortToastMessage(mcontext, "Max select limit 50");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void setConsineeList(ArrayList<UnAssignEntities> consignees) {
        // Stores the reference rather than a copy, so the swaps performData makes in originallist
        // also appear in the caller's list.
        originallist = consignees;
    }


    //Memory leak clear
    @Override
    public void onDestroy() {
        // This drops the static reference so the list is not held after the screen closes. A
        // screen made again after a rotation keeps it.
        if (!isChangingConfigurations()) originallist = null;
        super.onDestroy();
    }
}
