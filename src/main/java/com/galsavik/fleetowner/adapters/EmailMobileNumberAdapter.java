/*
 * Lists plain strings in rows, each with a close icon that reports that string and its position to
 * an EmailMobileNumberInterface. The adapter removes nothing itself; what the close does is up to
 * the receiver.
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
import com.galsavik.fleetowner.interfaces.EmailMobileNumberInterface;

import java.util.List;

public class EmailMobileNumberAdapter extends RecyclerView.Adapter<EmailMobileNumberAdapter.SearchViewHolder> {

    public List<String> list;
    public Context context;
    public EmailMobileNumberInterface itemInterface;

    public EmailMobileNumberAdapter(List<String> list, EmailMobileNumberInterface itemInterface) {
        this.list = list;
        this.itemInterface = itemInterface;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.email_mobile_number_layout, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {

        String getName = list.get(position);
        // Null and empty entries both display as "NA"; a blank such as "  " is not empty and is
        // shown as is.
        if (getName != null && !getName.isEmpty()) {
            holder.nameTv.setText(getName);
        } else {
            holder.nameTv.setText("NA");
        }

        holder.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemInterface != null) {
                    // The string is read at tap time from the list at the position captured when
                    // the row was bound, so the caller gets whatever entry is at that index now.
                    itemInterface.getData(list.get(position), position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTv;
        public ImageView closeIv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            // Fills the adapter's context field, which the constructor does not set.
            context = itemView.getContext();
            nameTv = itemView.findViewById(R.id.name_tv);
            closeIv = itemView.findViewById(R.id.closeIv);

        }
    }


}
