/*
 * Shows video requests in a RecyclerView list, one row per request, bound through data binding
 * with a "ready/total" count of its videos. ListAdapter diffs each submitted list using
 * DIFF_CALLBACK and rebinds the rows that changed. Each bind sets the model, the count text and
 * two click listeners. Clicks go to the optional VideoRequestsInterface set through
 * setClickListener, along with the request and its current adapter position.
 */
package com.galsavik.fleetowner.video_alerts;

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
import com.galsavik.fleetowner.databinding.VehicleRequestItemBinding;
import com.galsavik.fleetowner.models.video_alerts.Video;
import com.galsavik.fleetowner.models.video_request.VideoRequest;
import com.galsavik.fleetowner.mqtt.VideoRequestsInterface;

import java.util.List;

public class VideoRequestsAdapter extends ListAdapter<VideoRequest, RecyclerView.ViewHolder> {

    /**
     * Used by ListAdapter to decide which rows to insert, remove, move or rebind when a new list
     * is submitted.
     */
    public static final DiffUtil.ItemCallback<VideoRequest> DIFF_CALLBACK = new DiffUtil.ItemCallback<VideoRequest>() {
        @Override
        public boolean areItemsTheSame(@NonNull VideoRequest oldItem, @NonNull VideoRequest newItem) {
            // Identity comparison: two entries count as the same item only when they are the same
            // object reference.
            return oldItem == newItem;
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull VideoRequest oldItem, @NonNull VideoRequest newItem) {
            // Rows already matched as the same item are rebound only when equals reports a
            // difference.
            return oldItem.equals(newItem);
        }
    };
    /**
     * When null, row and sync clicks are ignored.
     */
    public VideoRequestsInterface clickListener;


    public VideoRequestsAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so onCreateViewHolder ignores viewType.
        return R.layout.video_request_item_layout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createViewHolder only ever produces DataListHolder instances.
        final DataListHolder formHolder = (DataListHolder) holder;
        formHolder.onBind(getItem(position));
    }

    public void setClickListener(VideoRequestsInterface clickListener) {
        this.clickListener = clickListener;
    }

    public class DataListHolder extends RecyclerView.ViewHolder {
        public VehicleRequestItemBinding binding;

        public DataListHolder(VehicleRequestItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A null item leaves the row's previous bindings and listeners unchanged.
         */
        public void onBind(final VideoRequest videoRequest) {
            if (videoRequest != null) {
                binding.setModel(videoRequest);
                // Applies the model immediately, so the views are current before the row is drawn
                // rather than on the next frame.
                binding.executePendingBindings();

                // Counts videos with status 2 as ready. For example, statuses 2, 1, 2 show "2/3";
                // a null or empty list shows "0/0".
                if(videoRequest.getVideos()!=null&&videoRequest.getVideos().size()>0){
                    List<Video> allVideos = videoRequest.getVideos();
                    int totalVideoRequests = allVideos.size();
                    int readyForPlayVideosCount = 0;
                    // count videos with status 2
                    for(int i=0;i<allVideos.size();i++){
                        if(allVideos.get(i).getStatus()==2)
                            readyForPlayVideosCount++;
                    }
                    binding.availableTv.setText(readyForPlayVideosCount+"/"+totalVideoRequests);
                }else{
                    binding.availableTv.setText( 0+"/"+ 0);
                }

                // Listeners are set again on every bind so that they refer to the request now in
                // this row. getAdapterPosition is read at click time and can be
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                binding.listItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.getDetails(videoRequest, getAdapterPosition());
                        }
                    }
                });

                // The sync icon hands the same request and position to the listener's
                // updateStatus.
                binding.syncIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.updateStatus(videoRequest, getAdapterPosition());
                        }
                    }
                });

            }

        }

    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
     */
    public DataListHolder createViewHolder(ViewGroup parent) {
        VehicleRequestItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.video_request_item_layout,
                parent,
                false);
        return new DataListHolder(binding);
    }


}
