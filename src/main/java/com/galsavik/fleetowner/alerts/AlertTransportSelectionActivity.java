/*
 * Shows a scrollable, searchable checklist of transporters and sends the picked ones back to the
 * screen that opened it. The caller supplies the full list through setTransportList before the
 * screen starts. onCreate copies that list into the rows given to TransportSelectionAdapter, and
 * the select-all checkbox follows that adapter class's static isAllSelected flag. The done button,
 * the back key and a back click reported by the view model all end in performData. It marks the
 * picks in the shared list and finishes with result code 16, or shows a toast when more than 50
 * are picked. Most methods catch any exception and only print its stack trace.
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
import com.galsavik.fleetowner.alerts.adapter.TransportSelectionAdapter;
import com.galsavik.fleetowner.alerts.model.UnAssignEntities;
import com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel;
import com.galsavik.fleetowner.databinding.AlertTransportSelectionActivityBinding;

import java.util.ArrayList;

public class AlertTransportSelectionActivity extends AppCompatActivity {

    private Context mcontext;
    public AlertVehicleSelectionViewModel viewModel;
    private AlertTransportSelectionActivityBinding binding;
    /**
     * Static, so it outlives any one screen, and it is the same object passed to setTransportList;
     * performData writes picks back into it, and the caller's reference sees those writes.
     */
    public static ArrayList<UnAssignEntities> originallist = new ArrayList<>();
    TransportSelectionAdapter adapter;
    /**
     * Holds the picks read from the adapter; performData rebuilds it and sends it back as the
     * result.
     */
    ArrayList<UnAssignEntities> selectedList = new ArrayList <>();
    /**
     * Rows handed to the adapter's constructor; it starts as a full copy of originallist and
     * onScrolledToBottom appends to it.
     */
    ArrayList<UnAssignEntities> list = new ArrayList <>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        // binding must be set before initView, which reaches the recycler view, search field and
        // checkbox through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert_transport_selection_layout);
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
                // A back click from the layout is treated like the back key, so it also returns
                // the selection instead of just closing.
                if (integer==R.id.ib_back) {
                    performData();
                }
            }
        });
    }



    private void initView() {
        try {
            // Keeps up to 100000 off-screen rows cached instead of rebinding them.
            binding.recyclerView.setItemViewCacheSize(100000);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(1) is false once the last row is in view, so every
                    // scroll event at the bottom asks for more rows.
                    if (!recyclerView.canScrollVertically(1)) {
                        onScrolledToBottom();
                    }
                }
            });
            // With a null or empty list selectData never runs, so there is no adapter and no
            // search, done or checkbox listener.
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
            // Appends at most 50 more rows of originallist after the current end of list. Example:
            // with 120 in originallist and 100 shown, 20 remain, so size becomes 120 and indices
            // 100 to 119 are added; with 30 shown, size becomes 80.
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
     * Sets the checkbox from the shared flag; does nothing until an adapter exists.
     */
    public void updateSelectAllStatus() {
        try {
            if (adapter != null && binding.checkBoxSelectAll != null) {
                binding.checkBoxSelectAll.setChecked(TransportSelectionAdapter.isAllSelected);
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
                    // isAllSelected is static, so reading it through the instance gives the same
                    // flag the class name reads elsewhere; the box is reset from it after every
                    // filter.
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
            // The flag is static, so it can still hold the value left by a screen shown earlier.
            binding.checkBoxSelectAll.setChecked(TransportSelectionAdapter.isAllSelected);
            binding.checkBoxSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TransportSelectionAdapter.isAllSelected) {
                        TransportSelectionAdapter.isAllSelected = false;
                        adapter.selectAllItem(false);
                    } else {
                        TransportSelectionAdapter.isAllSelected = true;
                        adapter.selectAllItem(true);
                    }
                    // Sets the box from the flag after the toggle, so its drawn state matches the
                    // flag rather than the box's own click toggle.
                    binding.checkBoxSelectAll.setChecked(TransportSelectionAdapter.isAllSelected);
                }
            });
            handlingVehicleSelectionRecyclerview();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlingVehicleSelectionRecyclerview() {
        try {
            // The adapter is built over the paged list, while setData below gets the whole
            // originallist.
            adapter = new TransportSelectionAdapter(mcontext, list);
            selectedList = new ArrayList <>();
            // A snapshot taken before any user input; performData replaces it.
            selectedList = new ArrayList <>(adapter.getSelectedList());
            binding.recyclerView.setAdapter(adapter);
            adapter.setData(originallist);
            // setAllItem runs only while the shared flag is not set.
            if (!TransportSelectionAdapter.isAllSelected) {
                adapter.setAllItem();
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // There is no super call, so the key never just closes the screen: with more than 50 picks
        // the toast shows and the screen stays open.
        performData();
    }

    private void performData() {
        try{
            // Clearing the text fires onTextChanged, so the adapter is filtered with an empty
            // string before the picks are read.
            if (binding.etSearch.getText() != null && binding.etSearch.getText().toString().length() > 0) {
                binding.etSearch.setText("");
            }
            selectedList = new ArrayList <>();
            // With an empty list no adapter is built, so nothing is picked.
            selectedList = new ArrayList <>(adapter != null ? adapter.getSelectedList() : selectedList);
            if (selectedList.size() > 0) {
                // For each pick, every entry in originallist with an equal name (ignoring case) is
                // replaced in place by the pick, marked selected; remove then add at i keeps
                // positions. Null names never match.
                for (UnAssignEntities selectUnAssignEntities : selectedList){
                    for (int i=0 ; i<originallist.size() ; i++){
                        if (originallist.get(i).getName()!=null && selectUnAssignEntities.getName()!=null && originallist.get(i).getName().equalsIgnoreCase(selectUnAssignEntities.getName())){
                            originallist.remove(i);
                            selectUnAssignEntities.setSelected(true);
                            originallist.add(i , selectUnAssignEntities);
                        }
                    }
                }
            }
            // Example: picks named A, B and C give selectedName "A +2"; one pick gives its own
            // name; no picks give the placeholder label and an empty "data" list.
            if (selectedList!=null && selectedList.size()<=50){
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("data", selectedList);
                if (selectedList.size() > 0) {
                    String stringData = "";
                    if (selectedList.size() > 1) {
                        int extraCount = selectedList.size() - 1;
                        stringData = selectedList.get(0).getName() + " " + "+" + extraCount;
                    } else {
                        stringData = selectedList.get(0).getName();
                    }
                    bundle.putString("selectedName", stringData);
                } else {
                    bundle.putString("selectedName", "Select Transporter");
                }
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // Result code 16 carries both extras; the screen finishes only on this branch.
                setResult(16, intent);
                finish();
            }else {
                CustomToast.showShortToastMessage(mcontext,"Max select limit 50");
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * initView reads this when the screen is created, so set it before starting the screen; it
     * keeps the reference, not a copy.
     */
    public static void setTransportList(ArrayList <UnAssignEntities> unAssignList){
        originallist = unAssignList;
    }

    @Override
    public void onDestroy() {
        // After the screen closes, initView sees null until setTransportList is called again. A
        // screen made again after a rotation keeps the list.
        if (!isChangingConfigurations()) originallist = null;
        super.onDestroy();
    }
}
