package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.SecondaryDriverCallInterface;
import com.galsavik.fleetowner.models.sharetripdetails.Mobilenos;

import java.util.ArrayList;
import java.util.List;

public class ShareTripMnoDataListAdapter extends RecyclerView.Adapter<ShareTripMnoDataListAdapter.SearchViewHolder> {
    /**
     * Filled in from the item view when a holder is built; null before any row exists.
     */
    public Context context;
    public List<Mobilenos> mobilenosList = new ArrayList<>();
    public SecondaryDriverCallInterface secondaryDriverCallInterface;

    public ShareTripMnoDataListAdapter(List<Mobilenos> mobilenosList, SecondaryDriverCallInterface interfac) {
        // The caller's list object is kept as is, taking the place of the empty default list.
        this.mobilenosList = mobilenosList;
        this.secondaryDriverCallInterface = interfac;

    }


    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;

        // Inflated without attaching, since RecyclerView places the row in the parent itself.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sharetrip_mno_datalist, parent, false);

        return new SearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            if (mobilenosList != null) {
                holder.sharetripMnoTv.setText(mobilenosList.get(position).getRecp());
                // Status 1 shows a green check and the cancel icon; every other status shows a
                // grey check and the send icon.
                if (mobilenosList.get(position).getRsts() == 1) {
                    holder.sharetripImv.setImageResource(R.drawable.fleetowner_ic_right_correct_check_green);
                    holder.revokeBtn.setImageResource(R.drawable.ic_cancel_assign_entiry);
                } else {
                    holder.sharetripImv.setImageResource(R.drawable.fleetowner_ic_right_correct_check_grey);
                    holder.revokeBtn.setImageResource(R.drawable.ic_sent_sms_new);
                }

                // A fresh listener per bind captures that bind's position, so a reused row never
                // reports an older entry.
                holder.revokeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (secondaryDriverCallInterface != null) {
                            secondaryDriverCallInterface.getShareTripMnoData(mobilenosList.get(position));
                        }
                    }
                });

            }
        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return mobilenosList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView sharetripMnoTv;
        public ImageView revokeBtn;
        public ImageView sharetripImv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder hands its item view's context to the adapter's shared field.
            ShareTripMnoDataListAdapter.this.context = itemView.getContext();

            sharetripMnoTv = itemView.findViewById(R.id.sharetrip_mno_tv);
            revokeBtn = itemView.findViewById(R.id.sharetrip_revoke_btn);
            sharetripImv = itemView.findViewById(R.id.sharetrip_btn);


        }

    }
}
