/*
 * Shows a list of RoleDetails as rows in a RecyclerView, each with an editable name field and
 * edit, save and delete icons. Each row is in read-only or edit mode according to its RoleDetails
 * enableEdit flag. Tapping the edit icon puts only that row in edit mode and redraws the list.
 * Save, delete and name taps pass the row's name and role ID to the RoleInterface callback. Which
 * icons show depends on profileType as well as the edit flag, and the shared context field is set
 * when each view holder is built, not in the constructor.
 */
package com.galsavik.fleetowner.roles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.RoleInterface;
import com.galsavik.fleetowner.roles.model.newrole.RoleDetails;

import java.util.List;

public class RoleDataListAdapter extends RecyclerView.Adapter<RoleDataListAdapter.SearchViewHolder> {
    public RoleInterface roleInterface;
    public List<RoleDetails> roleDetailsList;
    public Context context;
    public RecyclerView rolesRv;
    public String profileType;

    public RoleDataListAdapter(RecyclerView rolesRv, List<RoleDetails> roleDetailsList, RoleInterface addUserInterface,
                               String profileType) {
        this.roleDetailsList = roleDetailsList;
        this.roleInterface = addUserInterface;
        this.rolesRv = rolesRv;
        this.profileType = profileType;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.roles_data_list, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            if (roleDetailsList != null) {
                holder.roleName.setText(roleDetailsList.get(position).getRoleName());

                // In edit mode, the save icon shows only when profileType equals "11", ignoring
                // case; otherwise neither edit nor save shows.
                if(roleDetailsList.get(position).getEnableEdit()) {
                    if (profileType != null && !profileType.isEmpty() &&
                            profileType.equalsIgnoreCase("11")) {
                        holder.editRoleImv.setVisibility(View.GONE);
                        holder.saveEditRoleImv.setVisibility(View.VISIBLE);
                    }
                    else{
                        holder.editRoleImv.setVisibility(View.GONE);
                        holder.saveEditRoleImv.setVisibility(View.GONE);
                    }
                    // Making the name focusable, taking focus and giving it an outlined background
                    // lets the user type into this row's field.
                    holder.roleName.setFocusable(true);
                    holder.roleName.setFocusableInTouchMode(true);
                    holder.roleName.requestFocus();
                    holder.roleName.setBackgroundResource(R.drawable.fleetowner_rounded_corner_4dp_outline_grey_white_bg);
                }else{
                    // In read-only mode the name cannot take focus, so a tap on it reaches the
                    // click listener below instead of starting a text edit.
                    holder.roleName.setFocusable(false);
                    if (profileType != null && !profileType.isEmpty() &&
                            profileType.equalsIgnoreCase("11")) {
                        holder.editRoleImv.setVisibility(View.VISIBLE);
                        holder.saveEditRoleImv.setVisibility(View.GONE);
                        holder.deleteRoleImv.setVisibility(View.VISIBLE);
                    }
                    else{
                        holder.editRoleImv.setVisibility(View.GONE);
                        holder.saveEditRoleImv.setVisibility(View.GONE);
                        holder.deleteRoleImv.setVisibility(View.GONE);
                    }

                }

                holder.editRoleImv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sets the flag on every row so that at most one row is in edit mode; with
                        // three rows and a tap on row 1 the flags become false, true, false.
                        for(int i = 0;i<roleDetailsList.size();i++){
                            if(i == position){
                                roleDetailsList.get(i).setEnableEdit(true);
                            }
                            else
                                roleDetailsList.get(i).setEnableEdit(false);
                        }
                        // Tells the host to hide its add-role control while a row is being edited.
                        if(roleInterface!= null)
                            roleInterface.hideAddRole(true);
                        // A full refresh is needed because other rows' flags may have changed as
                        // well as this one.
                        notifyDataSetChanged();
                    }
                });

                holder.saveEditRoleImv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the text now in the field, which may have been edited, not the
                        // stored role name.
                        if(roleInterface!= null)
                            roleInterface.getEditRole(holder.roleName.getText().toString(),
                                    roleDetailsList.get(position).getRoleID());
                    }
                });
                holder.roleName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens permissions only for read-only rows; in edit mode a tap on the
                        // name just edits its text.
                        if(!roleDetailsList.get(position).getEnableEdit()){
                            if(roleInterface!= null)
                                roleInterface.addRolePermissions(roleDetailsList.get(position).getRoleName(),
                                        roleDetailsList.get(position).getRoleID());
                        }
                    }
                });


            }
            holder.deleteRoleImv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the name as shown in the field together with the stored role ID.
                    if(roleInterface!= null)
                        roleInterface.getDeleteRole(holder.roleName.getText().toString(),
                                roleDetailsList.get(position).getRoleID());
                }
            });

            // Marking the holder as not recyclable keeps each row's views and listeners tied to
            // the row it was bound to.
            holder.setIsRecyclable(false);

        } catch (Exception e) {
            // Any exception during binding is printed, and the row stays as far as it got in
            // binding.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Requires a non-null list; a null list throws here.
        return roleDetailsList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public EditText roleName;
        public ImageView editRoleImv, saveEditRoleImv, deleteRoleImv;
        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each new holder sets the adapter's shared context from its item view.
            context = itemView.getContext();
            roleName = itemView.findViewById(R.id.edit_role_name_edt);
            editRoleImv = itemView.findViewById(R.id.edit_role_imv);
            saveEditRoleImv = itemView.findViewById(R.id.save_edit_role_imv);
            deleteRoleImv = itemView.findViewById(R.id.delete_role_imv);
        }
    }
}
