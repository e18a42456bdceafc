/*
 * Shows a list of licence records in a RecyclerView, using DIFF_CALLBACK to compare each newly
 * submitted list with the previous one and binding each record into a data-bound row.
 * onCreateViewHolder inflates the single row layout through createViewHolder, and onBindViewHolder
 * passes the item at that position to the holder, which sets the binding variable and formats the
 * expiry value into the date field.
 */
package com.galsavik.fleetowner.licence_management.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.LicenceItemBinding;
import com.galsavik.fleetowner.models.licence_list.LicenceData;
import com.galsavik.fleetowner.utils.Helper;

public class LicenceListAdapter extends ListAdapter<LicenceData, RecyclerView.ViewHolder> {

    public LicenceListAdapter() {
        super(DIFF_CALLBACK);
    }

    @SuppressLint("DiffUtilEquals")
    public static final DiffUtil.ItemCallback<LicenceData> DIFF_CALLBACK = new DiffUtil.ItemCallback<LicenceData>() {
        @Override
        public boolean areItemsTheSame(@NonNull LicenceData oldItem, @NonNull LicenceData newItem) {
            // Reference comparison: a new list holding equal but newly created objects is treated
            // as every old row removed and every new row inserted.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull LicenceData oldItem, @NonNull LicenceData newItem) {
            // DiffUtil reaches this only for pairs that passed the identity check above.
            return oldItem.equals(newItem);
        }
    };

    @Override
    public int getItemViewType(int position) {
        int type=0;
        // Every position reports the row layout id as its view type, and onCreateViewHolder
        // ignores the type, so only one kind of row exists.
        type= R.layout.licence_layout_item;
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Calls the one-argument overload below, so every holder is a ReportListHolder, which the
        // cast in onBindViewHolder depends on.
        return createViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ReportListHolder) holder).onBind(getItem(position));
    }

    public ReportListHolder createViewHolder(ViewGroup viewGroup){
        LicenceItemBinding view =  DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.licence_layout_item, viewGroup, false);
        return new ReportListHolder(view);
    }

    public class ReportListHolder extends RecyclerView.ViewHolder{
        public LicenceItemBinding binding;
        public ReportListHolder(@NonNull LicenceItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public void onBind(LicenceData licenceData){
            // A null item leaves the holder as it was, still showing what it was last bound to.
            if(licenceData!=null){
                try{
                    binding.setLicence(licenceData);
                    binding.executePendingBindings();
                    // A null or non-numeric expts makes parseLong throw. The exception is caught
                    // below, so the rest of the row stays bound but the date text is left
                    // unchanged.
                    binding.dateTv.setText(Helper.getDateWithSplsh(Long.parseLong(licenceData.getExpts())));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }
}
