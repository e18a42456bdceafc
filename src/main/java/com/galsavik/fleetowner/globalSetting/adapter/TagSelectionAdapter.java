/*
 * Drives a checkbox list of tags that can be filtered by name and selected one by one or all at
 * once. Rows come from the adapter's own list, which holds the rows now shown; filteredDetailsList
 * keeps the full set that filter rebuilds list from. Each item's selected flag is the record of
 * choice. selectedList and the static isAllSelected are derived from those flags by the click
 * handler, getSelectedList, setAllItem and filter. After each checkbox click, the hosting
 * GlobalSettingTagActivity, if that is the context, is asked to refresh its select-all state.
 */
package com.galsavik.fleetowner.globalSetting.adapter;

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
import com.galsavik.fleetowner.activities.GlobalSettingTagActivity;
import com.galsavik.fleetowner.databinding.TagListItemBinding;
import com.galsavik.fleetowner.globalSetting.model.overspeedlimitactivitymodels.TagListData;

import java.util.ArrayList;
import java.util.List;

public class TagSelectionAdapter extends ListAdapter<TagListData, RecyclerView.ViewHolder>{

    /**
     * Static, so one value is shared by every instance of the adapter.
     */
    public static boolean isAllSelected = false;
    public Context context;
    public List<TagListData> list = new ArrayList<>();
    public List<TagListData> selectedList = new ArrayList<>();
    /**
     * Holds the full unfiltered set; filter copies from it into list.
     */
    public List<TagListData> filteredDetailsList = new ArrayList<>();
    public static final DiffUtil.ItemCallback<TagListData> DIFF_CALLBACK = new DiffUtil.ItemCallback<TagListData>() {
        @Override
        public boolean areItemsTheSame(@NonNull TagListData oldItem, @NonNull TagListData newItem) {
            return oldItem==newItem;
        }
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull TagListData oldItem, @NonNull TagListData newItem) {
            return oldItem.equals(newItem);
        }
    };


    /**
     * list must not be null, because new ArrayList<>(list) throws on null. The caller's list
     * object becomes list itself, so filter's clear and refill change that object too, while
     * filteredDetailsList is a separate copy.
     */
    public TagSelectionAdapter(Context context, List<TagListData> list)
    {
        super(DIFF_CALLBACK);
        this.list = list;
        this.context = context;
        selectedList = new ArrayList<>();
        filteredDetailsList = new ArrayList<>(list);
        if(list != null && list.size()>0)
        {
            selectedList.clear();
            for(int i = 0; i<list.size(); i++)
            {
                if(list.get(i).isSelected())
                    selectedList.add(list.get(i));
            }
        }

    }

    /**
     * Counts the shown rows in list rather than ListAdapter's current list, so the displayed data
     * comes from the constructor, setData and filter.
     */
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
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        return createViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((AlertListHolder)viewHolder).onBind(getItem(position));
    }

    public AlertListHolder createViewHolder(ViewGroup viewGroup) {
        TagListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.tag_list_item, viewGroup, false);
        return new AlertListHolder(binding);
    }

    public class AlertListHolder extends RecyclerView.ViewHolder {
        public TagListItemBinding binding;
        public AlertListHolder(TagListItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
        public void onBind(TagListData item){

            if(item != null){
                binding.setItem(item);
                binding.executePendingBindings();
                // The item is stored on the checkbox, and the click handler reads it back from
                // there to flip its flag.
                binding.checkBoxSelect.setTag(item);

                binding.checkBoxSelect.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        TagListData tagListData = (TagListData) binding.checkBoxSelect.getTag();
                        tagListData.setSelected(binding.checkBoxSelect.isChecked());

                        // Checking adds the item and sets isAllSelected once every shown item is
                        // flagged: with three shown tags, checking the third while two are checked
                        // sets it true. Unchecking always clears isAllSelected and removes the
                        // item by equals.
                        if(binding.checkBoxSelect.isChecked())
                        {
                            selectedList.add(tagListData);
                            if(checkIsAllSelected())
                            {
                                isAllSelected = true;
                            }
                        }
                        else
                        {
                            isAllSelected = false;
                            selectedList.remove(tagListData);
                        }
                        if(context instanceof GlobalSettingTagActivity)
                        {
                            ((GlobalSettingTagActivity)context).updateSelectAllStatus();
                        }

                    }
                });
            }
        }
    }


    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter. It
     * does not notify the view, and selectedList and isAllSelected keep their old values.
     */
    public void setData(List<TagListData> list)
    {
        this.list = new ArrayList<>(list);
        filteredDetailsList = new ArrayList<>(list);
    }

    // True only when the list is non-empty and every item is selected
    public final boolean checkIsAllSelected() {
        if(list != null && list.size() > 0)
        {
            for(int i = 0 ; i< list.size(); i++)
            {
                if(!list.get(i).isSelected())
                {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public List<TagListData> getSelectedList()
    {
        // Rebuilds the selection from the flags of the shown rows only, replacing what the click
        // handler collected, and sets isAllSelected to match.
        selectedList = new ArrayList<>();
        for(int i = 0; i<list.size(); i++)
        {
            if(list.get(i).isSelected())
                selectedList.add(list.get(i));
        }
        if(checkIsAllSelected())
        {
            isAllSelected = true;
        }
        else
        {
            isAllSelected = false;
        }


        return selectedList;
    }

    /**
     * Sets the flag on every shown row, so with a filter active only the matching tags change.
     * selectedList and isAllSelected are not updated here.
     */
    public void selectAllItem(boolean flag)
    {
        try {
            if(list != null )
            {
                for(int i = 0; i <list.size(); i++)
                {

                    list.get(i).setSelected(flag);
                }


            }
            this.notifyDataSetChanged();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Does the same recount as getSelectedList, then redraws all rows.
     */
    public void setAllItem()
    {
        selectedList = new ArrayList<>();
        for(int i = 0; i < list.size(); i++)
        {
            if(list.get(i).isSelected())
                selectedList.add(list.get(i));
        }
        if(checkIsAllSelected())
        {
            isAllSelected = true;
        }
        else
        {
            isAllSelected = false;
        }
        this.notifyDataSetChanged();
    }
    public void filter(String text)
    {
        // list is emptied and refilled from filteredDetailsList, so empty text restores the full
        // set. text must not be null.
        list.clear();

        if(text.isEmpty()){
            list.addAll(filteredDetailsList);
        } else{
            // Matching is a case-insensitive substring test in the default locale, so "ab" matches
            // "MH12AB". A null tag name does not match.
            text = text.toLowerCase();
            for(TagListData item: filteredDetailsList){

                if(item.getTagname() != null && item.getTagname().toLowerCase().contains(text)){
                    list.add(item);
                }
            }
        }
        // isAllSelected is judged on the filtered rows only: if a filter leaves two tags that are
        // both selected, it becomes true even when hidden tags are unselected.
        if(checkIsAllSelected())
        {
            isAllSelected = true;
        }
        else
        {
            isAllSelected = false;
        }
        notifyDataSetChanged();
    }
}
