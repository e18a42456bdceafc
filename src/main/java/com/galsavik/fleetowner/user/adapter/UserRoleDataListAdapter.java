/*
 * Lists RoleDetails, one inflated user_roles_data_list row each, showing only the role name. The
 * list is held by reference and getItemCount reads its current size, so roles added to it appear
 * after a notify call. A tap passes that row's role name and id to
 * RoleInterface.addSelectUserRole; with a null interface, taps do nothing.
 */
package com.galsavik.fleetowner.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.RoleInterface;
import com.galsavik.fleetowner.roles.model.newrole.RoleDetails;

import java.util.List;

/**
 * The roles a new or edited user can be given, one row each (user_roles_data_list); tapping a row
 * hands its name and id to the screen as the chosen role.
 */
public class UserRoleDataListAdapter extends RecyclerView.Adapter<UserRoleDataListAdapter.ViewHolder> {
    private final List<RoleDetails> roleDetailsList;
    private final RoleInterface roleInterface;

    public UserRoleDataListAdapter(RecyclerView recyclerView, List<RoleDetails> roleDetailsList, RoleInterface roleInterface) {
        this.roleDetailsList = roleDetailsList;
        this.roleInterface = roleInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_roles_data_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RoleDetails role = roleDetailsList.get(position);
        holder.roleName.setText(role.getRoleName());
        // Captures the role bound at this position; a later rebind of the holder replaces the
        // listener.
        holder.itemView.setOnClickListener(v -> {
            if (roleInterface != null) {
                roleInterface.addSelectUserRole(role.getRoleName(), role.getRoleID());
            }
        });
    }

    @Override
    public int getItemCount() {
        return roleDetailsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView roleName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once when the holder is created, not on every bind.
            roleName = itemView.findViewById(R.id.role_name_tv);
        }
    }
}
