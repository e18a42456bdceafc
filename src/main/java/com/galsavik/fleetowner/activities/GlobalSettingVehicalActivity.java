/*
 * Lets the user pick vehicles from a list passed in the "data" extra, then returns the updated
 * list to the caller. onCreate reads the extra into originallist and copies it into list. It then
 * wires a search box, a select-all checkbox and a paged RecyclerView around a
 * VehicalSelectionAdapter. The done button, the back image button and the back key all end in
 * performData. performData merges the adapter's selected items back into originallist, builds a
 * short label for the selection and finishes with result code 20.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.GlobalSettingVehicalBinding;
import com.galsavik.fleetowner.globalSetting.adapter.VehicalSelectionAdapter;
import com.galsavik.fleetowner.globalSetting.model.getvehicaltag.VehicalDataModel;
import com.galsavik.fleetowner.globalSetting.viewModel.GlobalSettingVehicalActiviyViewModel;

import java.util.ArrayList;

public class GlobalSettingVehicalActivity extends AppCompatActivity {

    private Context mcontext;
    private GlobalSettingVehicalBinding binding;
    private GlobalSettingVehicalActiviyViewModel viewModel;
    /**
     * Copy of the adapter's selected items, rebuilt each time performData runs. It drives both the
     * merge into originallist and the label text.
     */
    ArrayList<VehicalDataModel> selectedList = new ArrayList<VehicalDataModel>();
    /**
     * Items given to the adapter. initView fills it from originallist and onScrolledToBottom grows
     * it.
     */
    ArrayList<VehicalDataModel> list = new ArrayList<VehicalDataModel>();
    /**
     * Full list from the "data" extra. It stays an empty list when the extra is absent, and it is
     * the list returned, with selected items swapped in.
     */
    ArrayList<VehicalDataModel> originallist = new ArrayList<VehicalDataModel>();
    VehicalSelectionAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_global_setting_vehical);
        initViewModel();
        intentData();
        observeData();
    }


    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(GlobalSettingVehicalActiviyViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

    }


    private void observeData() {
        // resourseClick carries the id of a clicked view. Only the back image button is handled,
        // and it goes through onBackPressed so that a result is still set.
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == R.id.ib_select_vehical_back) {
                    onBackPressed();

                }
            }
        });
        // The done button and both back paths share performData, so every exit returns the same
        // result layout.
        binding.btnSelectVehicalDone.setOnClickListener(view -> {
            performData();
        });
    }

    private void initView() {
        try {
            // Keeps up to 100000 off-screen item views cached instead of recycling them, which
            // trades memory for fewer rebinds on long lists.
            binding.recyclerView.setItemViewCacheSize(100000);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // canScrollVertically(1) is false once the last row is visible, and that is
                    // the trigger for loading the next page.
                    if (!recyclerView.canScrollVertically(1)) {
                        onScrolledToBottom();
                    }
                }

            });

            // A null or empty list skips selectData, so adapter stays null. performData and
            // updateSelectAllStatus both check for that.
            if (originallist != null && originallist.size() > 0) {
                list.addAll(originallist);
                if (list != null && list.size() > 0) {
                    selectData();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the next page of at most 50 items from originallist to list, starting at list's
     * current size. Example: with 120 items in originallist and 50 in list, 70 remain, so max is
     * 100. On the next call 20 remain, so max is 100 + 20 = 120 and the condition then stops
     * paging.
     */
    private void onScrolledToBottom() {

        try {
            if (list.size() < originallist.size()) {
                int i = list.size();
                int max = 0;
                if ((originallist.size() - list.size() >= 50)) {
                    max = i + 50;

                } else {
                    max = i + originallist.size() - list.size();
                }
                for (; i < max; i++) {
                    list.add(originallist.get(i));

                }
                // The adapter is not told the inserted range, so every row is rebound.
                adapter.notifyDataSetChanged();

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * Mirrors adapter.isAllSelected onto the select-all checkbox, and does nothing while the
     * adapter is null.
     */
    public void updateSelectAllStatus() {
        try {
            if (adapter != null && binding.checkBoxVehicalSelectAll != null) {
                binding.checkBoxVehicalSelectAll.setChecked(adapter.isAllSelected);

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    private void intentData() {
        try {
            if (getIntent() != null && getIntent().hasExtra("data")) {
                try {
                    Bundle bundle = getIntent().getExtras();
                    // getParcelableArrayList may return null here, and initView checks for null
                    // before using the list.
                    originallist = bundle.getParcelableArrayList("data");
                    initView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Without the extra, initView still sets up the RecyclerView, but originallist is
                // empty, so no adapter is created.
                initView();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectData() {
        try {
            // Each text change re-filters the adapter with the current query, then copies its
            // isAllSelected flag onto the select-all checkbox.
            binding.etSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    adapter.filter(s.toString());
                    if (adapter.isAllSelected) {
                        binding.checkBoxVehicalSelectAll.setChecked(true);
                    } else {
                        binding.checkBoxVehicalSelectAll.setChecked(false);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });



            // This is the same handler that observeData sets. A later setOnClickListener replaces
            // an earlier one, and both call performData.
            binding.btnSelectVehicalDone.setOnClickListener(view -> {
                performData();
            });

            binding.checkBoxVehicalSelectAll.setChecked(adapter.isAllSelected);
            // The click flips adapter.isAllSelected and applies it to every item through
            // selectAllItem. It then resets the checkbox from the flag, so the box shows the
            // adapter's state rather than its own toggle.
            binding.checkBoxVehicalSelectAll.setOnClickListener(view -> {
                if (adapter.isAllSelected) {
                    adapter.isAllSelected = false;
                    adapter.selectAllItem(false);
                } else {
                    adapter.isAllSelected = true;
                    adapter.selectAllItem(true);
                }
                binding.checkBoxVehicalSelectAll.setChecked(adapter.isAllSelected);
            });

            handlingVehicleSelectionRecyclerview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlingVehicleSelectionRecyclerview() {

        try {
            // The adapter is built over list and then given originallist through setData.
            adapter = new VehicalSelectionAdapter(mcontext, list);
            selectedList = new ArrayList<VehicalDataModel>();
            selectedList = new ArrayList<VehicalDataModel>(adapter.getSelectedList());
            binding.recyclerView.setAdapter(adapter);
            adapter.setData(originallist);
            // setAllItem is called only when the adapter does not already report all items
            // selected.
            if (!adapter.isAllSelected) {
                adapter.setAllItem();
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back is overridden without calling super, so the activity closes only through performData's
     * finish, after the result is set.
     */
    @Override
    public void onBackPressed() {
        performData();


    }

    private void performData() {
        try {
            // Clearing a non-empty query fires the TextWatcher, so adapter.filter runs with an
            // empty string before the selection is read.
            if (binding.etSearch.getText() != null) {
                if (binding.etSearch.getText().toString().length() > 0) {
                    binding.etSearch.setText("");

                }
            }

            selectedList = new ArrayList<VehicalDataModel>();
            if (adapter != null) {
                selectedList = new ArrayList<VehicalDataModel>(adapter.getSelectedList());
            }
            // For each selected item, every originallist entry whose regno matches it (ignoring
            // case) is replaced in place by that item, marked selected. Removing and then adding
            // at the same index keeps the list's size and order.
            if (selectedList.size() > 0) {
                for (VehicalDataModel vehicalDataModel : selectedList) {
                    for (int i = 0; i < originallist.size(); i++) {
                        if (vehicalDataModel.getRegno().equalsIgnoreCase(originallist.get(i).getRegno())) {
                            originallist.remove(i);
                            vehicalDataModel.setSelected(true);
                            originallist.add(i, vehicalDataModel);
                        }
                    }
                }
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data", originallist);
            // Label for the caller. One selected item gives its regno. Three items whose first
            // regno is "AB12" give "AB12 +2". No selection gives the placeholder text.
            if (selectedList.size() > 0) {
                String selectede;
                if (selectedList.size() > 1) {
                    int leftselected = selectedList.size() - 1;

                    selectede = selectedList.get(0).getRegno() + " " + "+" + leftselected;
                } else {

                    selectede = selectedList.get(0).getRegno();
                }
                bundle.putString("selectedName", selectede);
            } else {
                String selectede = "Select Vehicle (Max Limit 1)*";
                bundle.putString("selectedName", selectede);
            }

            Intent intent = new Intent();
            intent.putExtras(bundle);
            // The caller receives result code 20, with the list under "data" and the label under
            // "selectedName".
            setResult(20, intent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
