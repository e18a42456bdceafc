/*
 * Shows contractors in a list, one row per Contractor, with name, contact, optional trading name
 * and an image loaded by Glide. A row tap reports the contractor through ContractorsInterface, and
 * the overflow icon opens a popup whose edit and delete items are enabled from the AccessRights
 * flags passed in. getItemCount also drives the caller's empty-state view through the same
 * interface. The context used for the popup and Glide is stored on the adapter by each view
 * holder's constructor.
 */
package com.galsavik.fleetowner.adapters;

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

import com.bumptech.glide.Glide;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.ContractorsInterface;
import com.galsavik.fleetowner.models.contractor.Contractor;
import com.galsavik.fleetowner.models.token.AccessRights;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class ContractorsListAdapter extends RecyclerView.Adapter<ContractorsListAdapter.SearchViewHolder> {

    public List<Contractor> contractorsList;
    public Context context;
    public ContractorsInterface contractorsInterface;
    /**
     * Permission flags for the popup; a null value disables both edit and delete.
     */
    public AccessRights contractorCurd;

    public ContractorsListAdapter(List<Contractor> contractorList, ContractorsInterface contractorsInterface, AccessRights contractorCurd) {
        this.contractorsList = contractorList;
        this.contractorsInterface = contractorsInterface;
        this.contractorCurd = contractorCurd;

    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleetowner_contractor_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchViewHolder inviteViewHolder, final int i) {
        String contact = contractorsList.get(i).getContact();
        String name = contractorsList.get(i).getName();


        // Hiding the view with GONE when there is no trading name keeps a recycled row from
        // showing the previous contractor's value and removes its space.
        if (contractorsList.get(i).getTradingName() != null && !contractorsList.get(i).getTradingName().isEmpty()) {
            inviteViewHolder.tradingNameTV.setVisibility(View.VISIBLE);
            inviteViewHolder.tradingNameTV.setText(contractorsList.get(i).getTradingName());
        }else
            inviteViewHolder.tradingNameTV.setVisibility(View.GONE);

        inviteViewHolder.contractorNameTV.setText(name);
        inviteViewHolder.contractorMnoTV.setText(contact);


        // Listeners capture i from this bind, so a click uses the contractor at that index when it
        // happens.
        inviteViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contractorsInterface != null) {

                    contractorsInterface.getContractor(contractorsList.get(i));
                }
            }
        });

        inviteViewHolder.moreIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap, so the permission flags are re-read each time
                // rather than fixed at bind.
                PopupMenu popupMenu = new PopupMenu(context, inviteViewHolder.moreIV);
                popupMenu.inflate(R.menu.contractor_pop_up_menu);

                // Edit is enabled only when getFupdate() is exactly 1; 0, any other value or null
                // rights leave the item shown but disabled.
                if (contractorCurd != null && contractorCurd.getFupdate() == 1)
                    popupMenu.getMenu().findItem(R.id.menu_edit).setEnabled(true);
                else
                    popupMenu.getMenu().findItem(R.id.menu_edit).setEnabled(false);

                // Delete follows the same rule with getFdelete().
                if (contractorCurd != null && contractorCurd.getFdelete() == 1)
                    popupMenu.getMenu().findItem(R.id.menu_delete).setEnabled(true);
                else
                    popupMenu.getMenu().findItem(R.id.menu_delete).setEnabled(false);
                setForceShowIcon(popupMenu);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // Each handled item returns true to mark the click consumed, even when the
                        // interface is null; any other id returns false.
                        int itemId = item.getItemId();
                        if (itemId == R.id.menu_call) {
                            if (contractorsInterface != null) {

                                // Call passes the contact and name separately rather than the
                                // whole Contractor.
                                contractorsInterface.getMobileNo(contractorsList.get(i).getContact(), contractorsList.get(i).getName());
                            }
                            return true;
                        }
                        if (itemId == R.id.menu_edit) {

                            if (contractorsInterface != null) {

                                contractorsInterface.editContractor(contractorsList.get(i));
                            }
                            return true;
                        }
                        if (itemId == R.id.menu_delete) {
                            if (contractorsInterface != null) {

                                contractorsInterface.deleteContractor(contractorsList.get(i));
                            }
                            return true;
                        }
                        return false;

                    }
                });
                popupMenu.show();

            }
        });

        // The contractor id is passed as Glide's model and the placeholder shows while it loads;
        // loading into the view replaces that view's earlier request, so a recycled row does not
        // keep another contractor's image.
        Glide.with(context).load(contractorsList.get(i).getId())
                .fitCenter()
                .placeholder(R.drawable.fleetowner_ic_vender)
                .into(inviteViewHolder.contractorIV);

    }

    @Override
    public int getItemCount() {

        // RecyclerView calls getItemCount often, so the empty-state callback fires on each call,
        // not only when the count changes; contractorsInterface must be non-null here, unlike on
        // the null-checked click paths.
        if (contractorsList.size() == 0)
            contractorsInterface.showEmptyView("No records found");
        else
            contractorsInterface.hideEmptyView();

        return contractorsList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView contractorNameTV;
        public TextView contractorMnoTV;
        public TextView tradingNameTV;

        public CircleImageView contractorIV;
        public ImageView moreIV;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            // Stores the item view's context on the adapter for the popup and Glide calls made in
            // binds.
            context = itemView.getContext();

            tradingNameTV = itemView.findViewById(R.id.tv_trading_name);
            contractorNameTV = itemView.findViewById(R.id.tv_contractor_name);
            contractorMnoTV = itemView.findViewById(R.id.tv_contractor_mno);

            contractorIV = itemView.findViewById(R.id.iv_contractor);
            moreIV = itemView.findViewById(R.id.iv_more);
        }
    }

    // Makes the popup show item icons through its internal helper, found by reflection.
    public static void setForceShowIcon(PopupMenu popupMenu) {
        try {
            // Only fields declared on the popup's runtime class are searched; if none is named
            // mPopup, the loop ends and icons stay hidden.
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    // Looks up the helper's own class and calls its public setForceShowIcon(true)
                    // by reflection; a missing method or any other failure lands in the catch and
                    // is printed, and the popup still opens without icons.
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
}
