/*
 * Lists Matirial entries as rows of name, quantity and units, each with an options icon. The icon
 * opens a popup menu whose edit and delete entries send the item and its position to an
 * EpodMaterialInterface. The adapter changes no data itself; the receiver decides what edit and
 * delete do. Before each menu is shown, it is forced to display icons through a reflective helper.
 * The context for the popup starts as the one passed in and is replaced by each new holder's view
 * context.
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

import com.galsavik.commons.utils.interfaces.EpodMaterialInterface;
import com.galsavik.commons.utils.model.get_material_list.Matirial;
import com.galsavik.fleetowner.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EpodMaterialAdapter extends RecyclerView.Adapter<EpodMaterialAdapter.SearchViewHolder> {

    public List<Matirial> detailsList;
    public Context context;
    public EpodMaterialInterface epodMaterialInterface;


    public EpodMaterialAdapter(Context context, List<Matirial> detailsList, EpodMaterialInterface epodMaterialInterface) {
        new ArrayList<>();
        // Used for the popup menus until a view holder overwrites it.
        this.context = context;
        this.detailsList = detailsList;
        this.epodMaterialInterface = epodMaterialInterface;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleet_owner_epod_upload_material_item_layout, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder inviteViewHolder, @SuppressLint("RecyclerView") int position) {

        inviteViewHolder.material_tv.setText(detailsList.get(position).getMname());
        // Whatever getQuantity returns is turned into text; for a number this also keeps setText
        // from reading it as a string resource id.
        inviteViewHolder.quantity_tv.setText(detailsList.get(position).getQuantity() + "");
        inviteViewHolder.units_tv.setText(detailsList.get(position).getUnits());

        inviteViewHolder.options_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on every tap, anchored to the options icon.
                PopupMenu menu = new PopupMenu(context, inviteViewHolder.options_iv);
                menu.inflate(R.menu.epod_pop_up_menu);

                EpodMaterialAdapter.setForceShowIcon(menu);

                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Edit and delete return true even when the interface is null, marking the
                        // click consumed; any other id returns false.
                        int id = item.getItemId();
                        if (id == R.id.menu_epod_edit) {
                            // edit the item //
                            if (epodMaterialInterface != null) {
                                // The position passed along with the item is the one this row was
                                // bound at.
                                epodMaterialInterface.edit(detailsList.get(position), position);
                            }
                            return true;
                        } else if (id == R.id.menu_epod_delete) {
                            // delete item //
                            if (epodMaterialInterface != null) {
                                epodMaterialInterface.delete(detailsList.get(position), position);
                            }
                            return true;
                        }
                        return false;
                    }
                });

                menu.show();

            }
        });


    }

    @Override
    public int getItemCount() {
        // Throws if the constructor was given a null detailsList.
        return detailsList.size();
    }

    /**
     * Reflectively finds the "mPopup" field declared on the menu's runtime class and calls
     * setForceShowIcon(true) on the helper it holds, so menu icons are drawn. If the field is
     * absent, nothing changes. Any failure is caught and printed, and the menu then shows without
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

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView material_tv, quantity_tv, units_tv;
        public ImageView options_iv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Replaces the context given to the constructor with this row view's context.
            context = itemView.getContext();

            material_tv = itemView.findViewById(R.id.material_tv);
            quantity_tv = itemView.findViewById(R.id.quantity_tv);
            units_tv = itemView.findViewById(R.id.units_tv);
            options_iv = itemView.findViewById(R.id.options_iv);

        }
    }
}
