/*
 * Shows a list of UserList items through ListAdapter, which compares each list passed to
 * submitList with the previous one using DIFF, computing the difference off the main thread. Each
 * row is a data-bound user_item whose texts are set directly in onBindViewHolder. The more icon
 * passes the tapped view, the current position and the user to the listener given by
 * setClickListener.
 */
package com.galsavik.fleetowner.user.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.databinding.UserItemBinding;
import com.galsavik.fleetowner.user.interfaces.UserActivityInterface;
import com.galsavik.fleetowner.user.model.detail.UserList;

/**
 * The users of the account, one card each (user_item); the card's more icon hands the user to the
 * screen.
 */
public class UserAdapter extends ListAdapter<UserList, UserAdapter.ViewHolder> {
    private UserActivityInterface clickListener;

    private static final DiffUtil.ItemCallback<UserList> DIFF = new DiffUtil.ItemCallback<UserList>() {
        @Override
        public boolean areItemsTheSame(@NonNull UserList oldItem, @NonNull UserList newItem) {
            // Users match by userID; a user with a null id never matches, so its row is replaced
            // rather than updated in place.
            return oldItem.getUserID() != null && oldItem.getUserID().equals(newItem.getUserID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull UserList oldItem, @NonNull UserList newItem) {
            // Compares by reference: the same object counts as unchanged even if its fields were
            // edited and is not rebound, while an equal copy counts as changed and is rebound.
            return oldItem == newItem;
        }
    };

    public UserAdapter() {
        super(DIFF);
    }

    public void setClickListener(UserActivityInterface clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(UserItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserList user = getItem(position);
        holder.binding.setUserList(user);
        // Runs the pending binding now rather than on the next frame, so the row is complete
        // before the texts below are set and the row is measured.
        holder.binding.executePendingBindings();
        // user_item carries no binding expressions, so the row's texts are set here.
        holder.binding.usernameTv.setText(user.getName());
        holder.binding.mailTv.setText(user.getMailId());
        holder.binding.mobilenoTv.setText(user.getMobileNumber());
        holder.binding.rolenameTv.setText(user.getRoleName());
        holder.binding.ivMore.setOnClickListener(v -> {
            if (clickListener != null) {
                // The position is read at tap time, so it reflects rows added or removed since
                // this bind.
                clickListener.onMoreClicked(v, holder.getAdapterPosition(), user);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final UserItemBinding binding;

        ViewHolder(UserItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
