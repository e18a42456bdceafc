/*
 * Shows the e-mail recipients a trip is shared with, one row per Emails entry, with the recipient
 * text, a status check icon and an action icon. RecyclerView inflates rows in onCreateViewHolder
 * and fills them in onBindViewHolder. A tap on the action icon sends that row's Emails entry to
 * SecondaryDriverCallInterface.getShareTripEMailData. The constructor's list is read directly on
 * every bind and count, so the caller's changes show once the adapter is notified.
 */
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
import com.galsavik.fleetowner.models.sharetripdetails.Emails;

import java.util.ArrayList;
import java.util.List;

public class ShareTripEMailDataListAdapter extends RecyclerView.Adapter<ShareTripEMailDataListAdapter.SearchViewHolder> {
    /**
     * Set by each SearchViewHolder constructor from its item view; it stays null until the first
     * row is created.
     */
    public Context context;
    public List<Emails> emailsList = new ArrayList<>();
    public SecondaryDriverCallInterface secondaryDriverCallInterface;

    public ShareTripEMailDataListAdapter(List<Emails> emailsList, SecondaryDriverCallInterface interfac) {
        // Keeps the caller's list object itself in place of the empty default list.
        this.emailsList = emailsList;
        this.secondaryDriverCallInterface = interfac;

    }


    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sharetrip_email_datalist, parent, false);

        return new SearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            if (emailsList != null) {
                holder.sharetripMnoTv.setText(emailsList.get(position).getRecp());
                // A status of 1 gives a green check with the cancel icon; any other value gives a
                // grey check with the send icon.
                if (emailsList.get(position).getRsts() == 1) {
                    holder.statusImv.setImageResource(R.drawable.fleetowner_ic_right_correct_check_green);
                    holder.revokeImv.setImageResource(R.drawable.ic_cancel_assign_entiry);
                } else {
                    holder.statusImv.setImageResource(R.drawable.fleetowner_ic_right_correct_check_grey);
                    holder.revokeImv.setImageResource(R.drawable.ic_sent_sms_new);
                }

                // The listener is replaced on each bind and holds the position from that bind, so
                // a recycled row reports its current entry.
                holder.revokeImv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (secondaryDriverCallInterface != null) {
                            secondaryDriverCallInterface.getShareTripEMailData(emailsList.get(position));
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
        return emailsList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView sharetripMnoTv;
        public ImageView revokeImv;
        public ImageView statusImv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Writes the holder's context into the enclosing adapter, shared by all rows.
            ShareTripEMailDataListAdapter.this.context = itemView.getContext();

            sharetripMnoTv = itemView.findViewById(R.id.sharetrip_mno_tv);
            revokeImv = itemView.findViewById(R.id.sharetrip_email_revoke_btn);
            statusImv = itemView.findViewById(R.id.status_imv);


        }

    }
}
