/*
 * Lets the user pick vehicles, by registration number, from a paged, searchable list and returns
 * them to the screen that opened it. setVehicleList stores the caller's list in a static field
 * before launch. initView copies it into the rows of AlertVehicleSelectionAdapter, whose static
 * isAllSelected flag drives the select-all checkbox. The done button, the back key and the view
 * model's back click all route to performData. It writes the picks back into the shared list, then
 * either finishes with result code 12 or, above 50 picks, shows a toast and stays. Most methods
 * catch exceptions and only print them.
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
import com.galsavik.fleetowner.alerts.adapter.AlertVehicleSelectionAdapter;
import com.galsavik.fleetowner.alerts.model.VehicleUnAssignEntities;
import com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel;
import com.galsavik.fleetowner.databinding.AlertVehicleSelectionActivityBinding;

import java.util.ArrayList;

public class AlertVehicleSelectionActivity extends AppCompatActivity {

    private Context mcontext;
    public AlertVehicleSelectionViewModel viewModel;
    private AlertVehicleSelectionActivityBinding binding;
    /**
     * Static and shared by reference with whoever called setVehicleList, so performData's
     * replacements show up in the caller's list too.
     */
    public static ArrayList<VehicleUnAssignEntities> originallist = new ArrayList <>();
    AlertVehicleSelectionAdapter adapter;
    /**
     * The picks taken from the adapter, rebuilt in performData and sent out as the "data" extra.
     */
    ArrayList<VehicleUnAssignEntities> selectedList = new ArrayList <>();
    /**
     * Rows given to the adapter's constructor: a full copy of originallist at first, extended by
     * onScrolledToBottom.
     */
    ArrayList<VehicleUnAssignEntities> list = new ArrayList <>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        // initView, called next, reaches every view through binding, so it has to be set first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert_vehicle_selection_layout);
        viewModel = new ViewModelProvider(this).get(AlertVehicleSelectionViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        initView();
        observeData();
    }

    private void observeData() {
        viewModel.resourseClick.observe(this, new Observer <Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A back click in the layout goes through the same result path as the back key.
                if (integer==R.id.ib_back) {
                    performData();
                }
            }
        });
    }



    private void initView() {
        try {
            // Caches up to 100000 off-screen rows rather than recycling them.
            binding.recyclerView.setItemViewCacheSize(100000);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(1) turns false when the bottom is reached, so each
                    // scroll event there asks for another page.
                    if (!recyclerView.canScrollVertically(1)) {
                        onScrolledToBottom();
                    }
                }
            });
            // For a null or empty list no adapter or listeners are set up, and the done button
            // does nothing.
            if (originallist != null && originallist.size() > 0 ) {
                list.addAll(originallist);
                if (list != null && list.size() > 0) {
                    selectData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onScrolledToBottom() {
        try {
            // Adds the next page of at most 50 rows. Example: 75 in originallist and 50 shown
            // leave 25, so size is 75 and indices 50 to 74 are appended; with 10 shown, size is
            // 60.
            if (list.size()<originallist.size()) {
                int size = 0;
                if ((originallist.size() - list.size()) >= 50) {
                    size = list.size() + 50;
                } else {
                    size = list.size() + (originallist.size() - list.size());
                }
                for (int i = list.size(); i < size; i++) {
                    list.add(originallist.get(i));
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Syncs the checkbox with the shared flag once an adapter exists.
     */
    public void updateSelectAllStatus() {
        try {
            if (adapter != null && binding.checkBoxSelectAll != null) {
                binding.checkBoxSelectAll.setChecked(AlertVehicleSelectionAdapter.isAllSelected);
            }
        }catch (Exception e){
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
                    adapter.filter(s.toString());
                    // Reads the static flag through the instance, the same field the class name
                    // reaches; the box follows it after each filter.
                    if (adapter.isAllSelected){
                        binding.checkBoxSelectAll.setChecked(true);
                    }else {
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
            // As a static field, the flag can still hold a value left by an earlier screen.
            binding.checkBoxSelectAll.setChecked(AlertVehicleSelectionAdapter.isAllSelected);
            binding.checkBoxSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AlertVehicleSelectionAdapter.isAllSelected) {
                        AlertVehicleSelectionAdapter.isAllSelected = false;
                        adapter.selectAllItem(false);
                    } else {
                        AlertVehicleSelectionAdapter.isAllSelected = true;
                        adapter.selectAllItem(true);
                    }
                    // Reapplies the flag so the box shows the flag's value rather than whatever
                    // its own click toggled to.
                    binding.checkBoxSelectAll.setChecked(AlertVehicleSelectionAdapter.isAllSelected);
                }
            });
            handlingVehicleSelectionRecyclerview();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlingVehicleSelectionRecyclerview() {
        try {
            // The constructor gets the paged list; setData below gets the full originallist.
            adapter = new AlertVehicleSelectionAdapter(mcontext, list);
            selectedList = new ArrayList <>();
            // This early snapshot is replaced in performData.
            selectedList = new ArrayList <>(adapter.getSelectedList());
            binding.recyclerView.setAdapter(adapter);
            adapter.setData(originallist);
            // setAllItem is called only when the shared flag is false.
            if (!AlertVehicleSelectionAdapter.isAllSelected) {
                adapter.setAllItem();
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Without a super call the key always goes through performData, so more than 50 picks keep
        // the screen open with a toast.
        performData();
    }

    private void performData() {
        try{
            // Emptying the text fires onTextChanged, which filters the adapter with an empty
            // string before the picks are read.
            if (binding.etSearch.getText() != null && binding.etSearch.getText().toString().length() > 0) {
                binding.etSearch.setText("");
            }
            selectedList = new ArrayList <>();
            // With an empty list no adapter is built, so nothing is picked.
            selectedList = new ArrayList <>(adapter != null ? adapter.getSelectedList() : selectedList);
            if (selectedList.size() > 0) {
                // Every originallist entry whose registration number equals a pick's, ignoring
                // case, is swapped in place for that pick marked selected; removing and adding at
                // i keeps the order. Null numbers never match.
                for (VehicleUnAssignEntities selectVehicleUnAssignEntities : selectedList){
                    for (int i=0 ; i<originallist.size() ; i++){
                        if (originallist.get(i).getRegno()!=null && selectVehicleUnAssignEntities.getRegno()!=null && originallist.get(i).getRegno().equalsIgnoreCase(selectVehicleUnAssignEntities.getRegno())){
                            originallist.remove(i);
                            selectVehicleUnAssignEntities.setSelected(true);
                            originallist.add(i , selectVehicleUnAssignEntities);
                        }
                    }
                }
            }
            // Example: picks with numbers X1 and X2 give selectedName "X1 +1"; a single pick gives
            // its number; no picks give the placeholder label.
            if (selectedList!=null && selectedList.size()<=50){
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("data", selectedList);
                if (selectedList.size() > 0) {
                    String stringData = "";
                    if (selectedList.size() > 1) {
                        int extraCount = selectedList.size() - 1;
                        stringData = selectedList.get(0).getRegno() + " " + "+" + extraCount;
                    } else {
                        stringData = selectedList.get(0).getRegno();
                    }
                    bundle.putString("selectedName", stringData);
                } else {
                    bundle.putString("selectedName", "Select Vehicle");
                }
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // Result code 12 carries both extras; finish runs only on this branch.
                setResult(12, intent);
                finish();
            }else {
                CustomToast.showShortToastMessage(mcontext,"Max select limit 50");
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set before starting the screen, since initView reads it on creation; the reference is kept,
     * not copied.
     */
    public static void setVehicleList(ArrayList <VehicleUnAssignEntities> unAssignList){
        originallist = unAssignList;
    }

    @Override
    public void onDestroy() {
        // After the screen closes, initView sees null until setVehicleList is called again. A
        // screen made again after a rotation keeps the list.
        if (!isChangingConfigurations()) originallist = null;
        super.onDestroy();
    }
}
