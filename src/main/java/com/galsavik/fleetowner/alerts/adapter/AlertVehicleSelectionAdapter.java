/*
 * Runs a checkbox list of VehicleUnAssignEntities in which each item's isSelected flag holds
 * whether that vehicle is chosen. list holds the shown rows, and filteredDetailsList keeps every
 * item for searching by registration number. Clicks, selectAllItem and filter change flags or
 * rows; getSelectedList and setAllItem gather the flagged items into selectedList and set the
 * static isAllSelected. Each click asks a host AlertVehicleSelectionActivity passed as context to
 * update its select-all state.
 */
package com.galsavik.fleetowner.alerts.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.AlertVehicleSelectionActivity;
import com.galsavik.fleetowner.alerts.model.VehicleUnAssignEntities;
import com.galsavik.fleetowner.databinding.AlertVehicleItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from the overridden getItemCount and getItem over list; the diff callback only
 * satisfies the ListAdapter constructor.
 */
public class AlertVehicleSelectionAdapter extends ListAdapter<VehicleUnAssignEntities, RecyclerView.ViewHolder> {

  public static final DiffUtil.ItemCallback<VehicleUnAssignEntities> DIFF_CALLBACK =
      new DiffUtil.ItemCallback<VehicleUnAssignEntities>() {
        @Override
        public boolean areItemsTheSame(
            @NonNull VehicleUnAssignEntities oldItem, @NonNull VehicleUnAssignEntities newItem) {
          // Items match only when they are the same object.
          return oldItem == newItem;
        }

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(
            @NonNull VehicleUnAssignEntities oldItem, @NonNull VehicleUnAssignEntities newItem) {
          return oldItem.equals(newItem);
        }
      };
  public List<VehicleUnAssignEntities> list = new ArrayList<>();
  public List<VehicleUnAssignEntities> selectedList = new ArrayList<>();
  public List<VehicleUnAssignEntities> filteredDetailsList = new ArrayList<>();
  public Context context;
  /**
   * Static, so every instance of this adapter reads and writes the same value.
   */
  public static boolean isAllSelected = false;

  @Override
  public int getItemCount() {
    return list.size();
  }

  @Override
  public VehicleUnAssignEntities getItem(int position) {
    return list.get(position);
  }

  public AlertVehicleSelectionAdapter(Context context, List<VehicleUnAssignEntities> list) {
    super(DIFF_CALLBACK);
    // list stays the caller's own object, so filter rewrites it in place. filteredDetailsList is
    // an independent copy of all vehicles.
    this.list = list;
    this.context = context;
    selectedList = new ArrayList<>();
    filteredDetailsList = new ArrayList<>(list);
    // Vehicles flagged before the adapter was built are counted as selected from the start.
    if (list != null && list.size() > 0) {
      selectedList.clear();
      for (int i = 0; i < list.size(); i++) {
        if (list.get(i).isSelected()) selectedList.add(list.get(i));
      }
    }
  }

  @Override
  public int getItemViewType(int position) {
    // The layout id doubles as the only view type.
    return R.layout.alert_vehicle_item;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    return createViewHolder(parent);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((VehicleListHolder) holder).onBind(getItem(position));
  }

  public VehicleListHolder createViewHolder(ViewGroup parent) {
    AlertVehicleItemBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()), R.layout.alert_vehicle_item, parent, false);
    return new VehicleListHolder(binding);
  }

  public class VehicleListHolder extends RecyclerView.ViewHolder {
    public AlertVehicleItemBinding binding;

    public VehicleListHolder(AlertVehicleItemBinding ratingBinding) {
      super(ratingBinding.getRoot());
      binding = ratingBinding;
    }

    public void onBind(VehicleUnAssignEntities model) {
      if (model != null) {
        binding.setItem(model);
        binding.executePendingBindings();
        // Keeps the bound vehicle on the checkbox so the click updates the right item even after
        // the holder is reused.
        binding.checkBoxSelect.setTag(model);
        binding.checkBoxSelect.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                VehicleUnAssignEntities alertsData = (VehicleUnAssignEntities) binding.checkBoxSelect.getTag();
                alertsData.setSelected(binding.checkBoxSelect.isChecked());
                // A checked box may set isAllSelected once every shown vehicle is flagged; an
                // unchecked box clears it at once.
                if (binding.checkBoxSelect.isChecked()) {
                  selectedList.add(alertsData);
                  if (checkIsAllSelected()) {
                    isAllSelected = true;
                  }
                } else {
                  isAllSelected = false;
                  selectedList.remove(alertsData);
                }
                if (context instanceof AlertVehicleSelectionActivity) {
                    ((AlertVehicleSelectionActivity) context).updateSelectAllStatus();
                }
              }
            });
      }
    }
  }

  /**
   * Swaps in copies of the new items without notifying the view or recounting selections.
   */
  public void setData(List<VehicleUnAssignEntities> arrayList) {
    list = new ArrayList<>(arrayList);
    filteredDetailsList = new ArrayList<>(arrayList);
  }

  /**
   * Returns false on the first unflagged vehicle and also for an empty list. Example: three
   * vehicles all flagged return true.
   */
  public final boolean checkIsAllSelected() {
    boolean isAll = false;
    if (list != null && list.size() > 0) {
      for (int i = 0; i < list.size(); i++) {
        if (list.get(i).isSelected()) {
          isAll = true;
        } else {
          isAll = false;
          return isAll;
        }
      }
    }
    return isAll;
  }

  public List<VehicleUnAssignEntities> getSelectedList() {
    // Selections are read from the flags of the shown rows, not from the running selectedList.
    selectedList = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).isSelected()) selectedList.add(list.get(i));
    }
    if (checkIsAllSelected()) {
      isAllSelected = true;
    } else {
      isAllSelected = false;
    }
    return selectedList;
  }

  /**
   * Flags every vehicle on or off; the selection list and isAllSelected are only brought in line
   * by a later getSelectedList or setAllItem.
   */
  public void selectAllItem(boolean isSelectedAll) {
    try {
      if (list != null) {
        for (int i = 0; i < list.size(); i++) {
          list.get(i).setSelected(isSelectedAll);
        }
      }
      notifyDataSetChanged();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setAllItem() {

    selectedList = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).isSelected()) selectedList.add(list.get(i));
    }
    if (checkIsAllSelected()) {
      isAllSelected = true;
    } else {
      isAllSelected = false;
    }
    notifyDataSetChanged();
  }

  /**
   * Keeps vehicles whose getRegno contains the text, ignoring case. Example: "ab12" matches
   * "XAB123". Unlike the alert list, no empty-view callback is made here.
   */
  public void filter(String text) {
    list.clear();
    if (text.isEmpty()) {
      list.addAll(filteredDetailsList);
    } else {
      text = text.toLowerCase();
      for (VehicleUnAssignEntities item : filteredDetailsList) {
        if (item.getRegno().toLowerCase().contains(text)) {
          list.add(item);
        }
      }
    }
    // Whether everything is selected is judged only over the vehicles left after filtering.
    if (checkIsAllSelected()) {
      isAllSelected = true;
    } else {
      isAllSelected = false;
    }
    notifyDataSetChanged();
  }
}
