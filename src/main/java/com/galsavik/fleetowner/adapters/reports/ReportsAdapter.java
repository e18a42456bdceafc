/*
 * Shows a list of Report rows in a RecyclerView, each inflated from one data-bound layout and
 * filled by its holder's onBind. List updates go through ListAdapter's submitList, which diffs the
 * old and new lists with DIFF_CALLBACK. Row taps are passed to the ReportsListInterface set
 * through setClickListener.
 */
package com.galsavik.fleetowner.adapters.reports;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.ReportsItemBinding;
import com.galsavik.fleetowner.models.reports.Report;

public class ReportsAdapter extends ListAdapter<Report, RecyclerView.ViewHolder> {
    public static final DiffUtil.ItemCallback<Report> DIFF_CALLBACK = new DiffUtil.ItemCallback<Report>() {
        @Override
        public boolean areItemsTheSame(
                @NonNull Report oldItem, @NonNull Report newItem) {
            // Items match only when they are the same object, so an equal but newly built Report
            // counts as a removal plus an insertion; contents are then compared with equals.
            return oldItem == newItem;
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(
                @NonNull Report oldItem, @NonNull Report newItem) {

            return oldItem.equals(newItem);
        }
    };



    public ReportsListInterface clickListener;

    public ReportsAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout, so the layout id doubles as the single view type.
        return R.layout.reports_item_layout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ReportListHolder) holder).onBind(getItem(position));
    }

    public void setClickListener(ReportsListInterface clickListener) {
        // The listener is read at click time, so it can be set or replaced after rows are bound.
        this.clickListener = clickListener;
    }

    public ReportListHolder createViewHolder(ViewGroup parent) {
        ReportsItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                , R.layout.reports_item_layout, parent, false);
        return new ReportListHolder(itemBinding);
    }

    public class ReportListHolder extends RecyclerView.ViewHolder {
        public ReportsItemBinding binding;

        public ReportListHolder(ReportsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(final Report report) {
            // A null item leaves the row's views untouched.
            if (report != null) {
                binding.setReport(report);
                // executePendingBindings applies the report to the views now rather than on the
                // next frame, so the row is filled before it is laid out.
                binding.executePendingBindings();
                // getIcon is used as a drawable resource id.
                binding.ivIcon.setImageResource(report.getIcon());
                binding.llIteam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onReportItemClicked(report);
                        }
                    }
                });
            }
        }
    }
}
