/*
 * Shows users with checkboxes for multi-select, with a name search and a select-all mode.
 * filteredUsersList keeps the full set while list holds the rows on screen, and both refer to the
 * same Details objects, so a checkbox change is seen through either list. Selection lives in each
 * Details' selected flag. getSelectedList and setAllItem rebuild selectedUserslist and the static
 * isAllSelected from those flags, and UsersInterface is told when the select-all state or the
 * empty view should change.
 */
package com.galsavik.fleetowner.adapters.add_location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.assignentity.model.Details;

import java.util.ArrayList;
import java.util.List;

public class UserSelectionAdapter extends RecyclerView.Adapter<UserSelectionAdapter.ViewHolder> {
    public Context context;
    public List<Details> list = new ArrayList<>();

    public List<Details> selectedUserslist = new ArrayList<>();
    public List<Details> filteredUsersList = new ArrayList<>();
    public UsersInterface usersInterface;
    /**
     * Static, so it is shared by every instance of this adapter; it is set true only after
     * checkIsAllSelected finds every row in list selected.
     */
    public static boolean isAllSelected;

    public UserSelectionAdapter(Context context, List<Details> list, UsersInterface usersInterface) {
        this.list = list;
        this.context = context;
        this.selectedUserslist = new ArrayList<>();
        // A copy, so that clearing list in filter leaves the full set intact.
        this.filteredUsersList = new ArrayList<>(list);
        this.usersInterface = usersInterface;

        // Seeds the selection from items that arrive already flagged as selected.
        if (list != null && list.size() > 0) {
            selectedUserslist.clear();

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected())
                    selectedUserslist.add(list.get(i));
            }
        }
    }

    /**
     * Both lists become separate copies of the given data, and no redraw is triggered here.
     */
    public void setData(List<Details> list) {
        this.list = new ArrayList<>(list);
        filteredUsersList = new ArrayList<>(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_selection_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            String name = list.get(position).getName();

            if (name != null && !name.isEmpty())
                holder.nameTV.setText(name);
            else
                holder.nameTV.setText("");

            // The tag carries the bound Details, so the click handler acts on whatever item this
            // recycled row currently shows.
            holder.checkBox.setTag(list.get(position));

            if (list.get(position).isSelected()) {
                holder.checkBox.setChecked(list.get(position).isSelected());

            } else
                holder.checkBox.setChecked(list.get(position).isSelected());

            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Details person = (Details) holder.checkBox.getTag();

                    // The checkbox has already toggled when onClick runs, so isChecked is the new
                    // state that gets written into the item.
                    person.setSelected(holder.checkBox.isChecked());

                    if (holder.checkBox.isChecked()) {
                        selectedUserslist.add(person);

                        if (checkIsAllSelected()) {
                            isAllSelected = true;

                        } else {
                            isAllSelected = false;
                        }
                    } else {
                        isAllSelected = false;
                        selectedUserslist.remove(person);
                    }

                    // Lets the screen refresh its select-all control after isAllSelected changes.
                    if (usersInterface != null) {
                        usersInterface.updateSelectAllStatus();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks only the rows in list, so under a filter it answers for the matches alone; an empty
     * or null list gives false.
     */
    public final boolean checkIsAllSelected() {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isSelected())
                    return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Scans the full set rather than list, so users hidden by the current filter but still
     * selected are returned too.
     */
    public List<Details> getSelectedList() {
        selectedUserslist = new ArrayList<>();

        for (int i = 0; i < filteredUsersList.size(); i++) {
            if (filteredUsersList.get(i).isSelected())
                selectedUserslist.add(filteredUsersList.get(i));
        }

        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }
        return selectedUserslist;
    }


    /**
     * Flags only the items in list, so with a filter active the hidden users keep their state;
     * selectedUserslist and isAllSelected are left for setAllItem to rebuild.
     */
    public void selectAllItem(boolean selectStatus) {
        try {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(selectStatus);
                }
            }

            notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAllItem() {
        selectedUserslist = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected())
                selectedUserslist.add(list.get(i));
        }

        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }

        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView nameTV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            context = itemView.getContext();
            nameTV = itemView.findViewById(R.id.tv_name);

            checkBox = itemView.findViewById(R.id.checkBox_select);
        }
    }

    public void filter(String charText) {
        // clear() empties the list object itself; right after construction that is the caller's
        // own list, and after setData it is a private copy.
        list.clear();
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

        if (checkIsAllSelected()) {
            isAllSelected = true;
        } else {
            isAllSelected = false;
        }

        // usersInterface must be non-null here, since it is called without the check the click
        // handler uses.
        if (list != null && list.size() == 0) {
            usersInterface.showEmptyView("No records found");

        } else {
            usersInterface.hideEmptyView();
        }

        notifyDataSetChanged();
    }
}
