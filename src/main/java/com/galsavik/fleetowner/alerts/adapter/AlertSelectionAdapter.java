/*
 * Runs a checkbox list of DefaultAlertsData in which each item's isSelected flag holds its
 * selection. list holds the rows on show, and filteredDetailsList holds the full copy that filter
 * searches. Checkbox clicks, selectAllItem and filter change flags or rows; getSelectedList and
 * setAllItem rebuild selectedList and the static isAllSelected from those flags. After each click,
 * a host AlertSelectionActivity passed as context is told to refresh its select-all control, and
 * filter reports an empty result through LocationInterface.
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
import com.galsavik.fleetowner.alerts.AlertSelectionActivity;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsData;
import com.galsavik.fleetowner.databinding.AlertItemBinding;
import com.galsavik.fleetowner.interfaces.LocationInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Though a ListAdapter, it serves rows from its own list through the overridden getItemCount and
 * getItem, so changes show through notifyDataSetChanged and not through submitList.
 */
public class AlertSelectionAdapter extends ListAdapter<DefaultAlertsData, RecyclerView.ViewHolder> {

  public static final DiffUtil.ItemCallback<DefaultAlertsData> DIFF_CALLBACK =
      new DiffUtil.ItemCallback<DefaultAlertsData>() {
        @Override
        public boolean areItemsTheSame(
            @NonNull DefaultAlertsData oldItem, @NonNull DefaultAlertsData newItem) {
          // Items match only when they are the same object.
          return oldItem == newItem;
        }

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(
            @NonNull DefaultAlertsData oldItem, @NonNull DefaultAlertsData newItem) {
          return oldItem.equals(newItem);
        }
      };
  public List<DefaultAlertsData> list = new ArrayList<>();
  public List<DefaultAlertsData> selectedList = new ArrayList<>();
  public List<DefaultAlertsData> filteredDetailsList = new ArrayList<>();
  public Context context;
  /**
   * Static, so one value is shared by every instance of this adapter.
   */
  public static boolean isAllSelected = false;
  public LocationInterface locationInterface;

  @Override
  public int getItemCount() {
    return list.size();
  }

  @Override
  public DefaultAlertsData getItem(int position) {
    return list.get(position);
  }

  public AlertSelectionAdapter(
      Context context, List<DefaultAlertsData> list, LocationInterface locationInterface) {
    super(DIFF_CALLBACK);
    // The caller's list object is kept as is, so filter's clear and refill change that list too.
    // filteredDetailsList is a separate copy that holds every item.
    this.list = list;
    this.context = context;
    selectedList = new ArrayList<>();
    filteredDetailsList = new ArrayList<>(list);
    this.locationInterface = locationInterface;
    // selectedList starts with the items that are already flagged.
    if (list != null && list.size() > 0) {
      selectedList.clear();
      for (int i = 0; i < list.size(); i++) {
        if (list.get(i).isSelected()) selectedList.add(list.get(i));
      }
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Uses the layout id as the view type; onCreateViewHolder ignores it because there is only one
    // row type.
    return R.layout.alert_item;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    return createViewHolder(parent);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((AlertListHolder) holder).onBind(getItem(position));
  }

  public AlertListHolder createViewHolder(ViewGroup parent) {
    AlertItemBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()), R.layout.alert_item, parent, false);
    return new AlertListHolder(binding);
  }

  public class AlertListHolder extends RecyclerView.ViewHolder {
    public AlertItemBinding binding;

    public AlertListHolder(AlertItemBinding ratingBinding) {
      super(ratingBinding.getRoot());
      binding = ratingBinding;
    }

    public void onBind(DefaultAlertsData model) {
      if (model != null) {
        binding.setItem(model);
        binding.executePendingBindings();
        // The tag carries the bound item, so a click acts on the holder's current item after
        // recycling. The listener is set again on each bind.
        binding.checkBoxSelect.setTag(model);
        binding.checkBoxSelect.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                DefaultAlertsData alertsData = (DefaultAlertsData) binding.checkBoxSelect.getTag();
                alertsData.setSelected(binding.checkBoxSelect.isChecked());
                // Checking a box adds the item and sets isAllSelected only when every shown row is
                // flagged. Unchecking always clears isAllSelected.
                if (binding.checkBoxSelect.isChecked()) {
                  selectedList.add(alertsData);
                  if (checkIsAllSelected()) {
                    isAllSelected = true;
                  }
                } else {
                  isAllSelected = false;
                  selectedList.remove(alertsData);
                }
                if (context instanceof AlertSelectionActivity) {
                  ((AlertSelectionActivity) context).updateSelectAllStatus();
                }
              }
            });
      }
    }
  }

  /**
   * Both lists become new copies. Nothing is notified and selectedList is left as it was.
   */
  public void setData(List<DefaultAlertsData> arrayList) {
    list = new ArrayList<>(arrayList);
    filteredDetailsList = new ArrayList<>(arrayList);
  }

  /**
   * True only for a non-empty list in which every item is flagged; it stops at the first unflagged
   * item. Example: flags true, false, true return false at index 1, and an empty list returns
   * false.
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

  public List<DefaultAlertsData> getSelectedList() {
    // Rebuilt from the flags of the shown rows, so the flags decide the result, not earlier
    // clicks.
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
   * Changes flags only; selectedList and isAllSelected stay stale until getSelectedList or
   * setAllItem runs.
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
   * Case-insensitive substring match on getGspName over the full copy, and empty text restores
   * every item. Example: "SPEED" becomes "speed" and matches "Over Speed". Afterwards
   * isAllSelected describes only the matching rows.
   */
  public void filter(String text) {
    list.clear();
    if (text.isEmpty()) {
      list.addAll(filteredDetailsList);
    } else {
      text = text.toLowerCase();
      for (DefaultAlertsData item : filteredDetailsList) {
        if (item.getGspName().toLowerCase().contains(text)) {
          list.add(item);
        }
      }
    }
    if (checkIsAllSelected()) {
      isAllSelected = true;
    } else {
      isAllSelected = false;
    }
    if (list != null && list.size() == 0) {
      locationInterface.showEmptyView("No records found");
    } else {
      locationInterface.hideEmptyView();
    }
    notifyDataSetChanged();
  }
}
