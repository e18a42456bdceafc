/*
 * Collects materials picked in a list that the caller hands over through the static
 * setMaterialList before starting this screen, and returns them as the activity result. onCreate
 * copies the whole static list into the adapter's backing list. It then wires the search box, the
 * select-all checkbox and the done button, and builds the adapter over that list. Scrolling to the
 * bottom appends static-list items that the backing list does not yet hold, up to 50 at a time.
 * The done button, the back key and the view model's back-button click all end in performData,
 * which returns the picks when there are no more than 50.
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
import com.galsavik.fleetowner.alerts.adapter.MaterialSelectionAdapter;
import com.galsavik.fleetowner.alerts.model.UnAssignEntities;
import com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel;
import com.galsavik.fleetowner.databinding.AlertMaterialSelectionActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class AlertMaterialSelectionActivity extends AppCompatActivity {
    /**
     * Holds the activity itself; the layout manager, the adapter and the toast all use it.
     */
    private Context mcontext;

    public AlertVehicleSelectionViewModel viewModel;
    private AlertMaterialSelectionActivityBinding binding;
    MaterialSelectionAdapter adapter;

    /**
     * Rebuilt from adapter.getSelectedList() in performData, and the copy made there goes into the
     * result bundle.
     */
    ArrayList<UnAssignEntities> selectedList = new ArrayList<>();
    /**
     * Backing list handed to the adapter; starts as a full copy of originallist and only grows,
     * through onScrolledToBottom.
     */
    ArrayList<UnAssignEntities> list = new ArrayList<>();
    /**
     * Static and shared by every instance. It must be set before onCreate, because initView reads
     * it there; if it is null or empty, no listeners or adapter are set up.
     */
    public static ArrayList<UnAssignEntities> originallist = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert_material_selection_layout);
        // Scoped to this activity, so the same view model is returned after a configuration
        // change.
        viewModel = new ViewModelProvider(this).get(AlertVehicleSelectionViewModel.class);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        initView();
        observeData();

    }

    private void observeData() {
        // Only a click on ib_back acts here, taking the same path as the done button.
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                if (id == R.id.ib_back) {
                    performData();
                }
            }
        });
    }

    private void initView() {
        try {
            // A very large cache keeps off-screen row views rather than recycling and rebinding
            // them.
            binding.recyclerView.setItemViewCacheSize(100000);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // False once nothing is left below. This fires on every scroll event at the
                    // bottom, and the size guard in onScrolledToBottom stops repeated appends.
                    if (!recyclerView.canScrollVertically(1)) {
                        onScrolledToBottom();
                    }
                }
            });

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

    /*for load more data*/
    private void onScrolledToBottom() {
        try {
            // Example: with 75 in originallist and 50 in list, the gap of 25 is under 50, so
            // endIndex is 75 and items 50 to 74 are appended. The next call fails this guard.
            if (list.size() < originallist.size()) {
                int startIndex = list.size();
                int endIndex;
                if (originallist.size() - list.size() >= 50) {
                    endIndex = list.size() + 50;
                } else {
                    int diff = originallist.size() - list.size();
                    endIndex = list.size() + diff;
                }

                for (int i = startIndex; i < endIndex; i++) {
                    list.add(originallist.get(i));
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Mirrors the adapter's select-all flag onto the checkbox; does nothing before the adapter
     * exists.
     */
    public void updateSelectAllStatus(){
        try {
            if (adapter != null && binding.checkBoxSelectAll != null){
                binding.checkBoxSelectAll.setChecked(adapter.isAllSelected);
            }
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
                    // Filters on every keystroke and then re-reads the flag, so the checkbox
                    // matches whatever state the filtering leaves.
                    adapter.filter(s.toString());

                    if (adapter.isAllSelected) {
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

            // The adapter is built only at the end of this method. isAllSelected is static, so
            // reading it through the still-null field does not throw.
            binding.checkBoxSelectAll.setChecked(adapter.isAllSelected);
            binding.checkBoxSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the static flag, applies it to the items, and then sets the checkbox
                    // from the flag, overriding the click's own toggle.
                    if (adapter.isAllSelected) {
                        MaterialSelectionAdapter.isAllSelected = false;
                        adapter.selectAllItem(false);

                    } else {
                        MaterialSelectionAdapter.isAllSelected = true;
                        adapter.selectAllItem(true);

                    }
                    binding.checkBoxSelectAll.setChecked(adapter.isAllSelected);
                }
            });

            handlingVehicleSelectionRecyclerview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void handlingVehicleSelectionRecyclerview() {
        try {
            adapter = new MaterialSelectionAdapter(mcontext, list);
            selectedList = new ArrayList<>();
            // Read straight after construction, so it reflects any selected state the items
            // already carry.
            List<UnAssignEntities> preList = adapter.getSelectedList();
            selectedList = new ArrayList<>(preList);
            binding.recyclerView.setAdapter(adapter);
            // The adapter receives both the lazily grown list and the full static list.
            adapter.setData(originallist);
            if (!adapter.isAllSelected) {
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
            // Setting empty text fires the text watcher, which calls filter("") before the
            // selection is read.
            if (binding.etSearch.getText() != null && binding.etSearch.getText().toString().length() > 0) {
                binding.etSearch.setText("");
            }

            selectedList = new ArrayList<>();
            // With an empty list no adapter is built, so nothing is picked.
            List<UnAssignEntities> preList = adapter != null ? adapter.getSelectedList() : selectedList;
            selectedList = new ArrayList<>(preList);

            // Each picked item replaces its match in the static list, matched case-insensitively
            // by name, at the same index, marked selected. Example: [A, B, C] with a picked b'
            // whose name equals B's ignoring case becomes [A, b', C], and the size is unchanged.
            // Entries with a null name never match.
            if (selectedList.size() > 0) {
                for (UnAssignEntities item :
                        selectedList) {
                    for (int i = 0; i < originallist.size(); i++) {
                        if (originallist.get(i).getName()!=null && item.getName() != null){
                            if (originallist.get(i).getName().equalsIgnoreCase(item.getName())){
                                originallist.remove(i);
                                item.setSelected(true);
                                originallist.add(i,item);
                            }
                        }

                    }
                }
            }

            // Zero to 50 picks return and close the screen. With 51 or more, a toast is shown and
            // the screen stays open, and pressing back leads here again.
            if (selectedList != null && selectedList.size() <= 50) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("data", selectedList);
                if (selectedList.size() > 0) {
                    String selectedName;
                    if (selectedList.size() > 1) {
                        int remaining = selectedList.size() - 1;

                        // The label is the first pick's name plus the count of the others; four
                        // picks give "<first name> +3".
                        selectedName = selectedList.get(0).getName() + " +" + remaining;
                    } else {
                        selectedName = selectedList.get(0).getName();
                    }
                    bundle.putString("selectedName", selectedName);
                } else {
                    // An empty pick still returns, with an empty "data" list and a placeholder
                    // label.
                    bundle.putString("selectedName", "Select Material");
                }
                Intent i = new Intent();
                i.putExtras(bundle);
                // Result code 17 carries the "data" and "selectedName" extras back to the caller.
                setResult(17, i);
                finish();
            }else{
                CustomToast.showShortToastMessage(mcontext,"Max select limit 50");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Stores the caller's reference, not a copy, so the replacements made in performData show up
     * in the caller's list.
     */
    public static void setMaterialList(ArrayList<UnAssignEntities> list){
        originallist = list;
    }

    @Override
    public void onDestroy() {
        // Drops the static reference so the list is not kept after the screen goes away. A screen
        // made again after a rotation keeps it.
        if (!isChangingConfigurations()) originallist = null;
        super.onDestroy();
    }
}
