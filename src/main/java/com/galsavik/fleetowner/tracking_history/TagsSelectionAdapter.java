/*
 * Shows a checkbox list of tags and keeps each tag's selection on the TagListData object itself
 * through setSelected. The visible rows come from list, and filteredDetailsList holds the full set
 * that filter rebuilds list from. A checkbox click updates the item flag, selectedList and the
 * static isAllSelected, then calls tagsInterface so the host can sync its select-all control.
 * selectAllItem, setAllItem and filter change flags or rows in bulk and redraw with
 * notifyDataSetChanged instead of submitList.
 */
package com.galsavik.fleetowner.tracking_history;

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
import com.galsavik.fleetowner.databinding.TagListItemBinding;
import com.galsavik.fleetowner.globalSetting.model.overspeedlimitactivitymodels.TagListData;

import java.util.ArrayList;
import java.util.List;

public class TagsSelectionAdapter extends ListAdapter<TagListData, RecyclerView.ViewHolder> {
    public Context context;
    public List<TagListData> list = new ArrayList<>();
    /**
     * Static, so its value is shared by every adapter instance.
     */
    public static boolean isAllSelected;
    public List<TagListData> selectedList = new ArrayList<>();
    public static final DiffUtil.ItemCallback<TagListData> DIFF_CALLBACK = new DiffUtil.ItemCallback<TagListData>() {
        @Override
        public boolean areItemsTheSame(@NonNull TagListData oldItem, @NonNull TagListData newItem) {
            // Compares by reference, so only the same object counts as the same item.
            return oldItem == newItem;
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull TagListData oldItem, @NonNull TagListData newItem) {
            return oldItem.equals(newItem);
        }
    };
    public List<TagListData> filteredDetailsList = new ArrayList<>();
    public TagsInterface tagsInterface;

    public TagsSelectionAdapter(Context context, List<TagListData> dataList, TagsInterface tagsInterface) {
        super(DIFF_CALLBACK);
        // The caller's list object is kept, so later filter calls clear and refill that same list.
        this.list = dataList;
        this.context = context;
        selectedList = new ArrayList<>();

        filteredDetailsList = new ArrayList<>(list);

        this.tagsInterface = tagsInterface;

        // Seeds selectedList with the items that arrive already flagged as selected.
        if (dataList != null && dataList.size() > 0) {
            selectedList.clear();
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isSelected()) {
                    selectedList.add(dataList.get(i));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public TagListData getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.tag_list_item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       // Every row uses the same layout, so viewType is not needed.
       return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AlertListHolder adapterHolder = (AlertListHolder) holder;
        adapterHolder.onBind(getItem(position));
    }

    public AlertListHolder createViewHolder(ViewGroup parent) {
        TagListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tag_list_item, parent, false);
       return  new AlertListHolder(binding);

    }

    /**
     * Copies into two new lists, which detaches the adapter from the caller's list; selectedList
     * is not rebuilt and no redraw is issued here.
     */
    public void setData(List<TagListData> alertData) {
        list = new ArrayList<>(alertData);
        filteredDetailsList = new ArrayList<>(alertData);
    }

    public class AlertListHolder extends RecyclerView.ViewHolder {
        public TagListItemBinding binding;

        public AlertListHolder(TagListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(TagListData tagListData) {
            if (tagListData != null) {
                this.binding.setItem(tagListData);
                this.binding.executePendingBindings();
                // The tag holds the item currently bound, so a recycled holder's click acts on its
                // latest item rather than one captured earlier.
                binding.checkBoxSelect.setTag(tagListData);

                binding.checkBoxSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TagListData tagData = (TagListData) binding.checkBoxSelect.getTag();
                        // A CheckBox toggles before onClick runs, so isChecked here is already the
                        // new state.
                        tagData.setSelected(binding.checkBoxSelect.isChecked());

                        if (binding.checkBoxSelect.isChecked()) {
                            selectedList.add(tagData);

                            // isAllSelected turns true only once every row in list is flagged; a
                            // single uncheck clears it straight away.
                            if (checkIsAllSelected()) {
                                isAllSelected = true;
                            }

                        } else {
                            isAllSelected = false;
                            selectedList.remove(tagData);
                        }

                        if (tagsInterface != null) {
                            tagsInterface.updateSelectAllStatus();
                        }
                    }
                });

            }
        }
    }

    public final boolean checkIsAllSelected() {
        // Returns false for a null or empty list; otherwise returns true only if every visible row
        // is selected, e.g. three rows with two selected gives false.
        boolean isAllSelected = false;
        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isSelected()) {
                    return isAllSelected;
                }
            }

            return true;
        }
        return isAllSelected;
    }


    public List<TagListData> getSelectedList() {
        // Rebuilt from the flags of list alone, so while a filter is active, selected items that
        // are hidden are left out.
        selectedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                selectedList.add(list.get(i));
            }
        }

        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }
        return selectedList;
    }


    /**
     * Changes only the flags of the visible rows; selectedList is left as it was until
     * getSelectedList or setAllItem rebuilds it.
     */
    public void selectAllItem(boolean isSelectAll) {

        try {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(isSelectAll);
                }
            }
            notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public void setAllItem() {
        // Same rebuild as getSelectedList, followed by a redraw so the checkboxes match the flags.
        selectedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                selectedList.add(list.get(i));
            }
        }

      if(checkIsAllSelected()){
          isAllSelected=true;
      }else{
          isAllSelected=false;
      }
        notifyDataSetChanged();
    }

    public void filter(String charText) {
        list.clear();
        // An empty query restores every tag; the same objects are reused, so selection flags
        // survive filtering.
        if (charText.isEmpty()) {
            list.addAll(filteredDetailsList);
        } else {
            // Case-insensitive substring match on the tag name, e.g. "ab" keeps "Cab" but drops
            // "Bus".
            charText = charText.toLowerCase();
            for (TagListData item : filteredDetailsList) {
                if (item.getTagname().toLowerCase().contains(charText)) {
                    list.add(item);
                }
            }
        }

        // Recomputed against the filtered rows, so select-all reflects only what is currently
        // shown.
        if(checkIsAllSelected()){
            isAllSelected=true;
        }else{
            isAllSelected=false;
        }
        notifyDataSetChanged();
    }
}
