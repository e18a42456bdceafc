/*
 * Lets the user pick tags from a list passed in under the "data" extra and returns the choice to
 * the caller. The incoming list is kept as originallist, copied into list for TagSelectionAdapter
 * and filtered by the search box. The select-all checkbox mirrors the static
 * TagSelectionAdapter.isAllSelected flag. The Done button and back both go through performData,
 * which marks the chosen tags in originallist, builds a short label and finishes with result code
 * 18. When the passed list is absent or empty, no adapter is created and the result carries the
 * list unchanged with the "Search By Tag" label.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.GlobalSetingTagActivityBinding;
import com.galsavik.fleetowner.globalSetting.adapter.TagSelectionAdapter;
import com.galsavik.fleetowner.globalSetting.model.overspeedlimitactivitymodels.TagListData;
import com.galsavik.fleetowner.globalSetting.viewModel.GlobalSettingTagActivityViewModel;

import java.util.ArrayList;
import java.util.List;

public class GlobalSettingTagActivity extends AppCompatActivity {

    private GlobalSettingTagActivityViewModel viewModel;
    private GlobalSetingTagActivityBinding binding;
    private Context mcontext;
    TagSelectionAdapter adapter;
    /**
     * Rebuilt from adapter.getSelectedList() in performData before it is used there.
     */
    ArrayList<TagListData> selectedList=new ArrayList<>();
    /**
     * Rows handed to the adapter; it grows from originallist, and paging stops once it matches
     * originallist's size.
     */
    ArrayList<TagListData>	list=new ArrayList<>();
    /**
     * Full tag list from the intent; performData swaps selected entries into it and returns it as
     * the "data" result.
     */
    ArrayList<TagListData>	originallist=new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_global_setting_tag);
        initViewModel();
        // intentData runs initView, so the recycler, search watcher and adapter are set up before
        // observeData.
        intentData();
        observeData();

    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(GlobalSettingTagActivityViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }


    private void observeData() {
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                if (id==R.id.ib_tag_back)onBackPressed();
            }
        });

        // Replaces the Done listener set in selectData, which also calls performData.
        binding.btnTagSettingDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performData();
            }
        });

    }

    private void initView() {
        try {
            // A very large cache keeps off-screen rows from being recycled and rebound.
            binding.recyclerView.setItemViewCacheSize(100000);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);

            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(1) is false when the list cannot move further down, i.e.
                    // the last row is in view.
                    if (!recyclerView.canScrollVertically(1)) {
                        onScrolledToBottom();
                    }
                }
            });
            // Only a non-empty list gets the search, select-all and adapter setup; otherwise the
            // screen stays without an adapter.
            if (originallist != null && originallist.size()>0) {
                // Copies every tag at once, so list already matches originallist in size and
                // onScrolledToBottom finds nothing to add.
                list.addAll(originallist);
                if (list != null && list.size() > 0){
                    selectData();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void onScrolledToBottom() {
        try {
            if ((list.size()) < originallist.size()) {
                int start = list.size();
                int end;
                // Adds at most 50 rows per call: with 120 tags and 50 shown, end = 100; with 100
                // shown, 20 remain, so end = 120 + 100 - 100 = 120.
                if (originallist.size() - list.size() >= 50) {
                    end = start + 50;
                } else {
                    end = originallist.size() + start - list.size();
                }
                for (int i = start; i < end; i++) {
                    list.add(originallist.get(i));
                }
                adapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Sets the checkbox from the static flag; does nothing before the adapter exists.
     */
    public void updateSelectAllStatus() {
        try {
            if (adapter != null) {
                CompoundButton checkBoxSelectAll = binding.checkBoxSelectAll;
                if (checkBoxSelectAll != null) {
                    checkBoxSelectAll.setChecked(TagSelectionAdapter.isAllSelected);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void intentData(){
        try {
            if (getIntent() != null && getIntent().hasExtra("data")) {
                try {
                    // Replaces the empty default list with the passed tags; an exception here
                    // skips initView.
                    originallist = getIntent().getExtras().getParcelableArrayList("data");
                    initView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                initView();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void selectData() {
        try {
            binding.etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // filter your list from your input
                    adapter.filter(s.toString());
                    // The checkbox is set from the static flag after filtering, so it shows the
                    // adapter's state for the filtered rows.
                    if (TagSelectionAdapter.isAllSelected){
                        binding.checkBoxSelectAll.setChecked(true);
                    }else {
                        binding.checkBoxSelectAll.setChecked(false);
                    }

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            binding.btnTagSettingDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performData();

                }
            });

            // Starts from the flag's current value; the flag is static, so its value can carry
            // over from an earlier use of the adapter class.
            binding.checkBoxSelectAll.setChecked(TagSelectionAdapter.isAllSelected);
            binding.checkBoxSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the shared flag, applies it to every row through selectAllItem, then
                    // sets the checkbox to match, overriding the toggle the click itself made.
                    if (TagSelectionAdapter.isAllSelected) {
                        TagSelectionAdapter.isAllSelected = false;
                        adapter.selectAllItem(false);
                    } else {
                        TagSelectionAdapter.isAllSelected = true;
                        adapter.selectAllItem(true);
                    }
                    binding.checkBoxSelectAll.setChecked(TagSelectionAdapter.isAllSelected);
                }
            });
            handlingVehicleSelectionRecyclerview();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handlingVehicleSelectionRecyclerview() {
        try {
            // The adapter gets list for display and originallist through setData; setAllItem is
            // called only when the flag is not already set.
            adapter = new TagSelectionAdapter(mcontext, list);
            selectedList = new ArrayList<>();
            List selected = adapter.getSelectedList();
            selectedList = new ArrayList<>(selected);
            binding.recyclerView.setAdapter( adapter);
            adapter.setData(originallist);
            if (!TagSelectionAdapter.isAllSelected){
                adapter.setAllItem();
            }
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super; performData sets the result and finishes, so back and Done
        // return the same data.
        performData();

    }

    private void performData() {
        try {
            // Clears any search text first, which makes the TextWatcher call adapter.filter with
            // an empty string before the selection is read.
            if (binding.etSearch.getText() != null && binding.etSearch.getText().toString().length()>0){
                binding.etSearch.setText("");
            }
            selectedList = new ArrayList<>();
            // The adapter only exists when tags were passed in
            if (adapter != null) {
                List selected = adapter.getSelectedList();
                selectedList = new ArrayList<>(selected);
            }
            if (selectedList.size()>0){
                for (TagListData obj:selectedList) {
                    // Each selected tag replaces every entry of originallist with the same name,
                    // ignoring case; removing and re-adding at index i keeps size and order, and
                    // the replacement is marked selected.
                    for (int i = 0; i < originallist.size(); i++) {
                        if (originallist.get(i).getTagname().equalsIgnoreCase(obj.getTagname())) {
                            originallist.remove(i);
                            obj.setSelected(true);
                            originallist.add(i, obj);
                        }
                    }
                }
            }

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data", originallist);
            if (selectedList.size()>0) {
                String selectedName;
                // Label example: selected A, B and C give "A +2"; one tag gives its name alone.
                if (selectedList.size() > 1) {
                    selectedName = selectedList.get(0).getTagname() + " +" + (selectedList.size() - 1);
                } else {
                    selectedName = selectedList.get(0).getTagname();
                }
                bundle.putString("selectedName", selectedName);
            }else {
                bundle.putString("selectedName", "Search By Tag");
            }

            Intent intent = new Intent();
            intent.putExtras(bundle);
            // The caller gets result code 18 with the "data" list and "selectedName" extras.
            setResult(18, intent);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
