/*
 * Lets the user pick vehicle types from a list passed in the "data" extra, then returns that list
 * with the picks marked. onCreate reads the extra into originallist, copies it into list, and
 * builds search, select-all and paged-list handling around a VehicalTypeSelectionAdapter. Every
 * way out runs performData. performData folds the adapter's selected types into originallist by
 * description, builds a summary label and finishes with result code 19.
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
import com.galsavik.fleetowner.databinding.GlobalSettingVehicalTypeBinding;
import com.galsavik.fleetowner.globalSetting.adapter.VehicalTypeSelectionAdapter;
import com.galsavik.fleetowner.globalSetting.model.VehicalTypeDetailsModel;
import com.galsavik.fleetowner.globalSetting.viewModel.GlobalSettingVehicalTypeViewModel;

import java.util.ArrayList;

public class GlobalSettingVehicalTypeActivity extends AppCompatActivity {

    private Context mcontext;
    private GlobalSettingVehicalTypeBinding binding;
    private GlobalSettingVehicalTypeViewModel viewModel;
    /**
     * Snapshot of the adapter's selected types, taken again in performData. It feeds both the
     * merge and the summary label.
     */
    ArrayList<VehicalTypeDetailsModel> selectedList = new ArrayList<VehicalTypeDetailsModel>();
    /**
     * Backing list for the adapter, seeded from originallist in initView and extended by
     * onScrolledToBottom.
     */
    ArrayList<VehicalTypeDetailsModel> list = new ArrayList<VehicalTypeDetailsModel>();
    /**
     * All vehicle types from the "data" extra, or an empty list without it. performData returns it
     * after replacing the entries that were selected.
     */
    ArrayList<VehicalTypeDetailsModel> originallist = new ArrayList<VehicalTypeDetailsModel>();
    VehicalTypeSelectionAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_global_setting_vehical_type);
        initViewModel();
        intentData();
        observeData();
    }


    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(GlobalSettingVehicalTypeViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

    }


    private void observeData() {
        // Only the id of the back image button is acted on. Routing it through onBackPressed means
        // the selection is still returned.
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == R.id.ib_vehical_type_back) {
                    onBackPressed();

                }
            }
        });
        // Done, the back image button and the back key all finish through performData.
        binding.btnVehicalTypeDone.setOnClickListener(view -> {
            performData();
        });
    }

    private void initView() {
        try {
            // Up to 100000 off-screen rows stay cached rather than being recycled, at the cost of
            // memory on long lists.
            binding.recyclerView.setItemViewCacheSize(100000);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // When the list can no longer scroll down, the bottom has been reached and
                    // another page is requested.
                    if (!recyclerView.canScrollVertically(1)) {
                        onScrolledToBottom();
                    }
                }

            });

            // When the incoming list is null or empty, selectData never runs and adapter remains
            // null. The later methods check for this.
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
     * Pages in up to 50 more items from originallist, continuing at index list.size(). Example:
     * with 75 types in total and 50 in list, 25 remain, which is under 50, so max becomes 50 + 25
     * = 75. After that, list.size() equals originallist.size() and nothing more is added.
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
                // No item range is given to the adapter, so the whole list is rebound.
                adapter.notifyDataSetChanged();

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * Copies adapter.isAllSelected onto the select-all checkbox, and is skipped while no adapter
     * exists.
     */
    public void updateSelectAllStatus() {
        try {
            if (adapter != null && binding.checkBoxVehicalTypeSelectAll != null) {
                binding.checkBoxVehicalTypeSelectAll.setChecked(adapter.isAllSelected);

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
                    // The list read here can be null, and initView tests for that before copying
                    // it.
                    originallist = bundle.getParcelableArrayList("data");
                    initView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no "data" extra, the list view is still configured but stays without an
                // adapter, because originallist is empty.
                initView();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectData() {
        try {
            // Filters the adapter on every change to the query text, then sets the select-all
            // checkbox to the adapter's isAllSelected flag.
            binding.etSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    adapter.filter(s.toString());
                    if (adapter.isAllSelected) {
                        binding.checkBoxVehicalTypeSelectAll.setChecked(true);
                    } else {
                        binding.checkBoxVehicalTypeSelectAll.setChecked(false);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });



            // Repeats the done-button handler set in observeData. Only the listener set last stays
            // attached, and either one calls performData.
            binding.btnVehicalTypeDone.setOnClickListener(view -> {
                performData();
            });

            binding.checkBoxVehicalTypeSelectAll.setChecked(adapter.isAllSelected);
            // Toggles adapter.isAllSelected, pushes the new value to all items with selectAllItem,
            // and then sets the checkbox from that flag, so the box shows the adapter's state
            // rather than its own click toggle.
            binding.checkBoxVehicalTypeSelectAll.setOnClickListener(view -> {
                if (adapter.isAllSelected) {
                    adapter.isAllSelected = false;
                    adapter.selectAllItem(false);
                } else {
                    adapter.isAllSelected = true;
                    adapter.selectAllItem(true);
                }
                binding.checkBoxVehicalTypeSelectAll.setChecked(adapter.isAllSelected);
            });

            handlingVehicleSelectionRecyclerview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlingVehicleSelectionRecyclerview() {

        try {
            // The adapter wraps list, then receives originallist through setData.
            adapter = new VehicalTypeSelectionAdapter(mcontext, list);
            selectedList = new ArrayList<VehicalTypeDetailsModel>();
            selectedList = new ArrayList<VehicalTypeDetailsModel>(adapter.getSelectedList());
            binding.recyclerView.setAdapter(adapter);
            adapter.setData(originallist);
            // setAllItem runs only in the else branch, that is, when the adapter does not already
            // report all items selected.
            if (adapter.isAllSelected) {

            } else {
                adapter.setAllItem();
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * super is not called, so the only way this method closes the screen is performData's finish,
     * after the result is set.
     */
    @Override
    public void onBackPressed() {
        performData();

    }

    private void performData() {
        try {
            // Emptying a non-empty search box triggers the TextWatcher, so adapter.filter runs
            // with an empty query before the selection is taken.
            if (binding.etSearch.getText() != null) {
                if (binding.etSearch.getText().toString().length() > 0) {
                    binding.etSearch.setText("");

                }
            }
            selectedList = new ArrayList<VehicalTypeDetailsModel>();
            if (adapter != null) {
                selectedList = new ArrayList<VehicalTypeDetailsModel>(adapter.getSelectedList());
            }
            // Each selected type replaces, in place, every originallist entry whose descr matches
            // it case-insensitively, after being marked selected. Removing and then re-adding at
            // index i leaves the size and order unchanged.
            if (selectedList.size() > 0) {
                for (VehicalTypeDetailsModel vehicalTypeDetailsModel : selectedList) {
                    for (int i = 0; i < originallist.size(); i++) {
                        if (originallist.get(i).getDescr().equalsIgnoreCase(vehicalTypeDetailsModel.getDescr())) {
                            originallist.remove(i);
                            vehicalTypeDetailsModel.setSelected(true);
                            originallist.add(i, vehicalTypeDetailsModel);
                        }
                    }
                }
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data", originallist);
            // Summary label: one pick shows its descr. Four picks whose first descr is "Truck"
            // show "Truck +3". No picks show the placeholder text.
            if (selectedList.size() > 0) {
                String selectede;
                if (selectedList.size() > 1) {
                    int leftselected = selectedList.size() - 1;

                    selectede = selectedList.get(0).getDescr() + " " + "+" + leftselected;
                } else {

                    selectede = selectedList.get(0).getDescr();
                }
                bundle.putString("selectedName", selectede);
            } else {
                String selectede = "Search By Vehicle Type";
                bundle.putString("selectedName", selectede);
            }

            Intent intent = new Intent();
            intent.putExtras(bundle);
            // The caller gets result code 19, with the list under "data" and the label under
            // "selectedName".
            setResult(19, intent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
