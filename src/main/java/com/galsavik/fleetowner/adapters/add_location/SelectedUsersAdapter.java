/*
 * Lists selected users by name, each with a close icon that reports its user through
 * UsersRemoveInterface, and can narrow the rows by a name search. list holds what the rows show,
 * while filteredUsersList holds the full set and starts as the same object as list until filter
 * gives list a fresh ArrayList. remove drops a user from both by user id without redrawing, so the
 * caller decides when to refresh.
 */
package com.galsavik.fleetowner.adapters.add_location;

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
import com.galsavik.fleetowner.assignentity.model.Details;

import java.util.ArrayList;
import java.util.List;

public class SelectedUsersAdapter extends RecyclerView.Adapter<SelectedUsersAdapter.SearchViewHolder> {
    public Context context;
    public List<Details> list;
    public UsersRemoveInterface itemInterface;
    /**
     * Full set of users that filter and remove work from.
     */
    public List<Details> filteredUsersList = new ArrayList<>();

    public SelectedUsersAdapter(List<Details> list, UsersRemoveInterface itemInterface) {
        this.itemInterface = itemInterface;
        this.list = list;
        this.filteredUsersList = list;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_user_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String name = list.get(position).getName();

        if (name != null && !name.isEmpty())
            holder.nameTv.setText(name);
        else
            holder.nameTv.setText("NA");

        holder.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no interface set, taps on the close icon do nothing; the position used is
                // the one captured at bind time.
                if (itemInterface != null) {
                    Details details = list.get(position);
                    itemInterface.getData(list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Matching is case-insensitive and by substring, so the query "AN" becomes "an" and keeps a
     * name containing "An". Users with null names never match a non-empty query, and an empty
     * query restores everyone.
     */
    public void filter(String charText) {
        // A fresh list is built so that filteredUsersList, which may still be the same object as
        // list, is left unchanged.
        list = new ArrayList<>();
        if (charText.isEmpty()) {
            list.addAll(filteredUsersList);
        } else {
            charText = charText.toLowerCase();
            for (Details Vo : filteredUsersList) {
                if (Vo.getName() != null && Vo.getName().toLowerCase().contains(charText)) {
                    list.add(Vo);
                }
            }

        }
        notifyDataSetChanged();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTv;
        public ImageView closeIv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            nameTv = itemView.findViewById(R.id.name_tv);
            closeIv = itemView.findViewById(R.id.closeIv);
        }
    }

    public void remove(Details details) {
        for (int i = 0; i < filteredUsersList.size(); i++) {
            Details user = filteredUsersList.get(i);
            // Matches by user id rather than object identity, and stops after the first match.
            if (details.getUserid().equals(user.getUserid())) {
                filteredUsersList.remove(i);
                // When list is still the same object as filteredUsersList, the removal above has
                // already updated it.
                if (list != filteredUsersList) list.remove(user);
                break;
            }
        }
    }
}
