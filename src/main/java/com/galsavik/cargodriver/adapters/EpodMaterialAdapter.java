/*
 * Lists materials with their name, quantity and units in a RecyclerView, each row with an options
 * icon. Tapping the icon builds a PopupMenu from cargo_driver_epod_pop_up_menu and makes its item
 * icons show through reflection in setForceShowIcon. The edit and delete items are routed to
 * EpodMaterialInterface with the row's Matirial and index.
 */
package com.galsavik.cargodriver.adapters;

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

import com.galsavik.cargodriver.R;
import com.galsavik.commons.utils.interfaces.EpodMaterialInterface;
import com.galsavik.commons.utils.model.get_material_list.Matirial;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EpodMaterialAdapter extends RecyclerView.Adapter<EpodMaterialAdapter.SearchViewHolder> {

    public Context context;
    /**
     * The constructor argument always replaces this empty list, and it must not be null because
     * getItemCount calls size on it.
     */
    public List<Matirial> detailsList = new ArrayList<>();
    public EpodMaterialInterface epodMaterialInterface;

    public EpodMaterialAdapter(Context context, List<Matirial> detailsList, EpodMaterialInterface epodMaterialInterface) {
        this.context = context;
        this.detailsList = detailsList;
        this.epodMaterialInterface = epodMaterialInterface;
    }

    @NonNull
    @Override
    public EpodMaterialAdapter.SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.epod_upload_material_item_layout, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EpodMaterialAdapter.SearchViewHolder inviteViewHolder, @SuppressLint("RecyclerView") int position) {

        inviteViewHolder.material_tv.setText(detailsList.get(position).getMname());
        // String concatenation turns the quantity into text; if a bare int were passed, setText
        // would treat it as a string resource id.
        inviteViewHolder.quantity_tv.setText("" + detailsList.get(position).getQuantity());
        inviteViewHolder.units_tv.setText(detailsList.get(position).getUnits());

        inviteViewHolder.cd_options_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built per click, anchored on this row's icon and using the shared
                // context field that the most recently created holder set.
                PopupMenu menu1 = new PopupMenu(context, inviteViewHolder.cd_options_iv);
                menu1.inflate(R.menu.cargo_driver_epod_pop_up_menu);

                setForceShowIcon(menu1);


                menu1.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Edit and delete both pass the item and the position captured at bind
                        // time and return true to consume the click; any other item returns false.
                        int itemId = menuItem.getItemId();
                        if (itemId == R.id.cd_menu_epod_edit) {
                            if (epodMaterialInterface != null) {
                                epodMaterialInterface.edit(detailsList.get(position), position);
                            }
                            return true;
                        }
                        if (itemId == R.id.cd_menu_epod_delete) {
                            if (epodMaterialInterface != null) {
                                epodMaterialInterface.delete(detailsList.get(position), position);
                            }
                            return true;
                        }
                        return false;
                    }
                });

                //showing popup menu
                menu1.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return detailsList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView material_tv, quantity_tv, units_tv;
        public ImageView cd_options_iv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Sets the shared context from the row view each time a holder is created, replacing
            // the one passed to the constructor.
            context = itemView.getContext();
            material_tv = itemView.findViewById(R.id.cd_material_tv);
            quantity_tv = itemView.findViewById(R.id.cd_quantity_tv);
            units_tv = itemView.findViewById(R.id.cd_units_tv);
            cd_options_iv = itemView.findViewById(R.id.cd_options_iv);
        }
    }

    // Makes the popup show menu item icons via the internal popup helper
    public static void setForceShowIcon(PopupMenu popupMenu) {
        // Looks for a field named mPopup among the fields declared by the menu's runtime class,
        // reads the helper object from it and calls its public setForceShowIcon(true). Only fields
        // declared directly on that class are searched, so if no field matches, the loop ends and
        // nothing changes.
        try {
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    // Resolving the class by name yields the helper's runtime class, on which the
                    // public setForceShowIcon(boolean) is looked up next.
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Throwable e) {
            // Any failure, such as a missing method or denied access, is printed, and the popup
            // shows without forced icons.
            e.printStackTrace();
        }
    }
}
