/*
 * Lists organisations with name, contact number and email, showing "--" for a missing contact or
 * email. Tapping a row sends its Data item to OrganizationInterface.getDetails. The edit icon
 * opens a popup menu whose edit entry sends the item to getEditDetails. getItemCount also tells
 * the interface whether to show or hide its empty view, so the interface must be set whenever the
 * list is counted.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.OrganizationInterface;
import com.galsavik.fleetowner.models.organization.Data;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class OrgainzationListAdapter extends RecyclerView.Adapter<OrgainzationListAdapter.SearchViewHolder> {
    public List<Data> customerList;
    /**
     * Shallow copy made in the constructor; binding and counting read customerList.
     */
    public List<Data> filteredCustomerList = new ArrayList<>();
    public Context context;
    public OrganizationInterface orgInterface;

    public OrgainzationListAdapter(List<Data> customerList, OrganizationInterface orgInterface) {
        this.customerList = customerList;
        this.orgInterface = orgInterface;
        filteredCustomerList = new ArrayList<>(customerList);
    }

    @NonNull

    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v2 = inflater.inflate(R.layout.fleetowner_organization_item, viewGroup, false);
        return new SearchViewHolder(v2);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder inviteViewHolder, @SuppressLint("RecyclerView") int position) {
        // The name is shown as returned, while contact and email fall back to "--" when null or
        // empty.
        String orgMNO=customerList.get(position).getOrgcontact();
        String orgName=customerList.get(position).getOrgname();
        String orgEmail=customerList.get(position).getOrgemail();
        inviteViewHolder.orgNameTV.setText(orgName);
        if(orgMNO!=null && !orgMNO.isEmpty()){
            inviteViewHolder.orgMnoTV.setText(orgMNO);
        }else {
            inviteViewHolder.orgMnoTV.setText("--");
        }
        if(orgEmail!=null && !orgEmail.isEmpty()){
            inviteViewHolder.orgEmailTV.setText(orgEmail);
        }else {
            inviteViewHolder.orgEmailTV.setText("--");
        }



        inviteViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orgInterface != null) {
                    orgInterface.getDetails(customerList.get(position));
                }
            }
        });


        inviteViewHolder.editorgIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup uses the context recorded by the holder constructor and is anchored to
                // the edit icon so it opens next to it.
                PopupMenu menu1 = new PopupMenu(context, inviteViewHolder.editorgIV);
                menu1.inflate(R.menu.customer_pop_up_menu);
                setForceShowIcon(menu1);
                menu1.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuIteam) {
                        // Returns true only for the edit entry, marking it handled; any other
                        // entry returns false and is left to the menu's default handling.
                        if(menuIteam.getItemId()== R.id.customer_edit){
                            if (orgInterface != null) {
                                orgInterface.getEditDetails(customerList.get(position));
                            }
                            return true;
                        }
                        return false;
                    }
                });
                menu1.show();
            }
        });
    }

    /**
     * Forces the popup to show item icons by reflection. It finds the declared field named
     * "mPopup", reads the helper object it holds, and calls that object's public
     * setForceShowIcon(boolean) with true. The loop stops at the first match, and if no such field
     * exists nothing changes. Any failure along the way, such as a missing method, denied access
     * or a null field value, is caught and printed. The menu still shows, just without forced
     * icons.
     */
    public static void setForceShowIcon(PopupMenu popupMenu) {
        try {
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // RecyclerView may call this many times, so the empty-view callbacks can run repeatedly.
        // orgInterface must be non-null whenever the list is counted.
        if (customerList.size() == 0) {
            orgInterface.showEmptyView("No records found");
        } else {
            orgInterface.hideEmptyView();
        }
        return customerList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView orgNameTV;
        public TextView orgMnoTV;
        public TextView orgEmailTV;
        public ImageView editorgIV;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Writes the adapter's context field, which the popup menu uses when it is built.
            context = itemView.getContext();
            orgNameTV = itemView.findViewById(R.id.tv_org_name);
            orgMnoTV = itemView.findViewById(R.id.tv_org_mno);
            orgEmailTV = itemView.findViewById(R.id.tv_org_email);
            editorgIV = itemView.findViewById(R.id.iv_edit_org);
        }
    }
}
