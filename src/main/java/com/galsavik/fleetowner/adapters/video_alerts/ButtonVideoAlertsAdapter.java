/*
 * Shows a row of video buttons, one per Url, and gives the one at selectedPosition the playing
 * background. A tap stores that row's position, redraws every row through notifyDataSetChanged so
 * the old and new highlight both repaint, and hands the Url and position to the
 * VideoButtonAlertsListInterface. Lists arrive through submitList and are diffed with
 * DIFF_CALLBACK, which matches items by identity and compares contents with equals.
 */
package com.galsavik.fleetowner.adapters.video_alerts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.PlayingVideoButtonBinding;
import com.galsavik.fleetowner.models.video_alerts.Url;

public class ButtonVideoAlertsAdapter extends ListAdapter<Url, RecyclerView.ViewHolder> {
    public static final DiffUtil.ItemCallback<Url> DIFF_CALLBACK = new DiffUtil.ItemCallback<Url>() {
        @Override
        public boolean areItemsTheSame(
                @NonNull Url oldItem, @NonNull Url newItem) {
            return oldItem == newItem;
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(
                @NonNull Url oldItem, @NonNull Url newItem) {

            return oldItem.equals(newItem);
        }
    };
    /**
     * Context used to load the background drawables and padding dimension in each bind.
     */
    public  final Context mcontext;
    /**
     * Adapter position of the highlighted button; it starts at 0, so the first button looks
     * selected before any tap.
     */
    public int selectedPosition=0;
    public VideoButtonAlertsListInterface clickListener;

    public ButtonVideoAlertsAdapter(Context context) {
        super(DIFF_CALLBACK);
        mcontext=context;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.play_video_buttons_iteam;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ReportListHolder) holder).onBind(getItem(position),position);
    }

    public void setClickListener(VideoButtonAlertsListInterface clickListener) {
        this.clickListener = clickListener;
    }

    public ReportListHolder createViewHolder(ViewGroup parent) {
        PlayingVideoButtonBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                , R.layout.play_video_buttons_iteam, parent, false);
        return new ReportListHolder(itemBinding);
    }

    public class ReportListHolder extends RecyclerView.ViewHolder {
        public PlayingVideoButtonBinding binding;

        public ReportListHolder(PlayingVideoButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * postion is the adapter position at bind time, captured by both click handlers below.
         */
        public void onBind(final Url element,int postion) {
            binding.tvVideo.setText(element.getTitle());
            if(selectedPosition==postion){
                // The padding is set again after setBackground because a background drawable can
                // replace the view's padding with its own.
                binding.llVideo.setBackground(ContextCompat.getDrawable(mcontext,R.drawable.bg_video_playing));
                binding.llVideo.setPadding(mcontext.getResources().getDimensionPixelSize(R.dimen._5sdp),
                        mcontext.getResources().getDimensionPixelSize(R.dimen._5sdp),
                        mcontext.getResources().getDimensionPixelSize(R.dimen._5sdp),
                        mcontext.getResources().getDimensionPixelSize(R.dimen._5sdp));
            }
            else {
                // Same padding in both states, so only the background differs between selected and
                // unselected buttons.
                binding.llVideo.setBackground(ContextCompat.getDrawable(mcontext,R.drawable.bg_video_not_playing));
                binding.llVideo.setPadding(mcontext.getResources().getDimensionPixelSize(R.dimen._5sdp),
                        mcontext.getResources().getDimensionPixelSize(R.dimen._5sdp),
                        mcontext.getResources().getDimensionPixelSize(R.dimen._5sdp),
                        mcontext.getResources().getDimensionPixelSize(R.dimen._5sdp));
            }
            binding.llVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The selection is stored before the listener check, but the redraw and the
                    // callback run only when a listener is set.
                    selectedPosition=postion;
                    if (clickListener != null) {
                         // A full redraw rather than a per-item notification, since both the
                         // previously selected and the newly selected rows need new backgrounds.
                         notifyDataSetChanged();
                         clickListener.onVideoAlertsItemClicked(element,postion);
                    }
                }
            });  binding.tvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tapping the text behaves the same as tapping its container, so the whole
                    // button reacts.
                    selectedPosition=postion;
                    if (clickListener != null) {
                        notifyDataSetChanged();
                        clickListener.onVideoAlertsItemClicked(element,postion);
                    }
                }
            });

        }
    }
}
