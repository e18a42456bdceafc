/*
 * Shows video alert rows in a RecyclerView, each built from a data-bound layout and filled by the
 * holder's onBind, which picks which video icon to show, trims the alert name, shows driver
 * details when present and wires six tap targets to the VideoAlertsListInterface. filter narrows a
 * caller-supplied full list by a search string and passes the result to submitList, where
 * DIFF_CALLBACK diffs it by identity and equals. The listener set through setClickListener is also
 * told whether the filter found anything.
 */
package com.galsavik.fleetowner.adapters.video_alerts;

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
import com.galsavik.fleetowner.databinding.VideoAlertsListItemBinding;
import com.galsavik.fleetowner.models.video_alerts.Element;
import com.galsavik.fleetowner.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class VideoAlertsAdapter extends ListAdapter<Element, RecyclerView.ViewHolder> {
    public static final DiffUtil.ItemCallback<Element> DIFF_CALLBACK = new DiffUtil.ItemCallback<Element>() {
        @Override
        public boolean areItemsTheSame(
                @NonNull Element oldItem, @NonNull Element newItem) {
            // Same-object matching means filtering with the same Element instances keeps unchanged
            // rows in place instead of rebinding them.
            return oldItem == newItem;
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(
                @NonNull Element oldItem, @NonNull Element newItem) {

            return oldItem.equals(newItem);
        }
    };

    /**
     * Receives row taps and the filter's match flag; it is read at click time and in filter.
     */
    public VideoAlertsListInterface clickListener;

    public VideoAlertsAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.video_alerts_list_item_layout;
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

    public void setClickListener(VideoAlertsListInterface clickListener) {
        this.clickListener = clickListener;
    }

    public ReportListHolder createViewHolder(ViewGroup parent) {
        VideoAlertsListItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                , R.layout.video_alerts_list_item_layout, parent, false);
        return new ReportListHolder(itemBinding);
    }

    public class ReportListHolder extends RecyclerView.ViewHolder {
        public VideoAlertsListItemBinding binding;

        public ReportListHolder(VideoAlertsListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Passes the millisecond timestamp to Helper as a decimal string; the upper-cased result
         * is what the row shows.
         */
        public String formatDate(long l) {
            return Helper.convertVideoMillisToDate(String.valueOf(l));
        }

        public void onBind(final Element element) {
            if(element!=null) {

                // Exactly one of three icons stays visible: the video icon when the element has at
                // least one video, otherwise the pending icon if a request is pending, otherwise
                // the request icon.
                if (element.getVideo()!=null&&element.getVideo().size()>0) {
                    binding.ivVideoAlerts.setVisibility(View.VISIBLE);
                    binding.ivVideoAlertsReq.setVisibility(View.GONE);
                    binding.ivVideoAlertsReqPending.setVisibility(View.GONE);
                } else {
                    binding.ivVideoAlerts.setVisibility(View.GONE);
                    if (!element.getIsPendingVideo()) {
                        binding.ivVideoAlertsReq.setVisibility(View.VISIBLE);
                        binding.ivVideoAlertsReqPending.setVisibility(View.GONE);

                    } else { binding.ivVideoAlertsReq.setVisibility(View.GONE);
                        binding.ivVideoAlertsReqPending.setVisibility(View.VISIBLE);

                    }
                }
                String separator = "-";
                // Limit 2 splits at the first dash only: "X-Harsh Braking" gives "Harsh Braking",
                // "A-B-C" gives "B-C", and a name with no dash is shown whole.
                String[] parts = element.getName().split(separator, 2);
                if(parts!=null&&parts.length>1){
                    binding.tvAlertType.setText(parts[1]);
                }
                else
                { binding.tvAlertType.setText(element.getName());}

                // The driver block and its divider appear only when both name and mobile number
                // are non-null and non-empty; otherwise both are hidden.
                if(element.getDriverName()!=null&&element.getDriverMobileNO()!=null&&!element.getDriverName().isEmpty()&&!element.getDriverMobileNO().isEmpty()){
                    binding.driverMainLl.setVisibility(View.VISIBLE);
                            binding.driverView.setVisibility(View.VISIBLE);
                    binding.tvDriverName.setText(element.getDriverName());
                    binding.tvDriverMno.setText(element.getDriverMobileNO());
                }
                else { binding.driverMainLl.setVisibility(View.GONE);
                    binding.driverView.setVisibility(View.GONE);}
                // eventTimestamp is unboxed here, so the element must carry one.
                binding.tvDateTime.setText(formatDate(element.getEventTimestamp().longValue()).toUpperCase());
                // The element is bound after the manual setters above; executePendingBindings then
                // applies the layout expressions at once, so the row is complete before it is
                // drawn.
                binding.setElement(element);
                binding.executePendingBindings();

                // Each bind makes new listeners that capture this element, so a recycled row
                // reports the element it now shows.
                binding.ivDriverCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onDriverCall(element);
                        }
                    }
                });

                binding.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onVideoAlertsItemClicked(element);
                        }
                    }
                });

                binding.ivMap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onMapClicked(element);
                        }
                    }
                });

                binding.ivVideoAlerts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onVideoAlertsClicked(element);
                        }
                    }
                });
                binding.ivVideoAlertsReq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onVideoAlertsRequestClicked(element);
                        }
                    }
                });
                 binding.ivVideoAlertsReqPending.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onVideoAlertsRequestPendingClicked(element);
                        }
                    }
                });
            }
        }
    }
    /**
     * Rebuilds the shown list from listAddress, the full list kept by the caller, so each call
     * starts from all items rather than from the last result.
     */
    public void filter(String filter, List<Element> listAddress) {
        List<Element> dropdownAccounts = new ArrayList<>();

        // An empty filter shows everything; the copy gives submitList a new list instance.
        if (filter.isEmpty()) {
            dropdownAccounts.addAll(listAddress);
        } else {
            // Case-insensitive substring match on type, registration number or vehicle name; for
            // example "mh12" keeps an element whose registration is "MH12AB1234".
            String filerPattern = filter.toLowerCase();

            for (Element items : listAddress
            ) {
                if (items.getType().toLowerCase().contains(filerPattern)||
                        items.getVehicleRegNO().toLowerCase().contains(filerPattern)||items.getVehicleName().toLowerCase().contains(filerPattern)) {
                    dropdownAccounts.add(items);
                }
            }
        }
        // Tells the listener whether at least one item matched, before the list is submitted.
        if(dropdownAccounts.size()>0){
            clickListener.onFilerOptions(true);
        }
        else { clickListener.onFilerOptions(false); }

        submitList(dropdownAccounts);
    }
}
