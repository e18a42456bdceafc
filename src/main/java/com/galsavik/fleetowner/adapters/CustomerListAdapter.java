/*
 * Lists customers with name, email and mobile number, and routes row taps, call-icon taps and the
 * popup's edit item to CustomerInterface. filter narrows the shown list in place: customerList is
 * what rows and the count read, and filteredCustomerList is the full copy taken at construction,
 * from which every filter call rebuilds it. getItemCount also switches the caller's empty-state
 * view. The context for popups is set on the adapter by each view holder's constructor.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.CustomerInterface;
import com.galsavik.fleetowner.models.customer.Customer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.SearchViewHolder> {

    /**
     * The list object passed in by the caller, read by binds and the count; filter clears and
     * refills it in place, so the caller's own list changes too.
     */
    public List<Customer> customerList;
    /**
     * Master copy taken in the constructor; filter rebuilds customerList from it, so it has to be
     * a separate list object, or the clear in filter would empty both.
     */
    public List<Customer> filteredCustomerList = new ArrayList<>();
    public Context context;
    public CustomerInterface customerInterface;

    public CustomerListAdapter(List<Customer> inviteList, CustomerInterface inviteVendorInterface) {
        this.customerList = inviteList;
        this.customerInterface = inviteVendorInterface;
        filteredCustomerList = new ArrayList<>(inviteList);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleetowner_customer_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchViewHolder inviteViewHolder, @SuppressLint("RecyclerView") final int i) {
        // mno, email and name must be non-null here, since length() is called on each; a null
        // throws and fails the bind.
        String mno = customerList.get(i).getMno();
        String name = customerList.get(i).getName();
        String email = customerList.get(i).getEmail();

        inviteViewHolder.customerNameTV.setText(name);

        // An empty email shows -- instead of a blank.
        if (email.length() > 0)
            inviteViewHolder.customerEmailTV.setText(email);
        else
            inviteViewHolder.customerEmailTV.setText("--");

        // With no mobile number the number shows as -- and the call icon becomes INVISIBLE, which
        // keeps its space so the row layout does not shift.
        if (mno.length() > 0) {
            inviteViewHolder.customerMnoTV.setText(mno);
            inviteViewHolder.callIV.setVisibility(View.VISIBLE);
        } else {
            inviteViewHolder.customerMnoTV.setText("--");
            inviteViewHolder.callIV.setVisibility(View.INVISIBLE);
        }

        // A customer with an empty name collapses the whole row with GONE; setting VISIBLE in the
        // other branch restores recycled rows that were hidden this way.
        if (customerList.get(i).getName().length() > 0) {
            inviteViewHolder.parentLL.setVisibility(View.VISIBLE);
            inviteViewHolder.cardview.setVisibility(View.VISIBLE);
        } else {
            inviteViewHolder.parentLL.setVisibility(View.GONE);
            inviteViewHolder.cardview.setVisibility(View.GONE);
        }

        inviteViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customerInterface != null) {

                    customerInterface.getDetails(customerList.get(i));
                }
            }
        });

        inviteViewHolder.callIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customerInterface != null) {
                    // The click re-reads the number and name from the list at index i, so it uses
                    // whatever entry sits at that position when tapped.
                    customerInterface.getMno(customerList.get(i).getMno(), customerList.get(i).getName());
                }
            }
        });

        inviteViewHolder.editCustomerIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(context, inviteViewHolder.editCustomerIV);
                popupMenu.inflate(R.menu.customer_pop_up_menu);
                // The popup is rebuilt on every tap; only customer_edit is handled, and it returns
                // true even when the interface is null, so the click is consumed.
                setForceShowIcon(popupMenu);

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        if (item.getItemId() == R.id.customer_edit) {
                            if (customerInterface != null) {

                                customerInterface.getEditDetails(customerList.get(i));
                            }
                            return true;
                        }
                        return false;

                    }
                });
                popupMenu.show();
            }
        });

    }

    // Makes the popup show item icons through its internal helper, found by reflection.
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
        // Because RecyclerView calls this often, the empty-state callback runs on every call;
        // customerInterface must be non-null here.
        if (customerList.size() == 0)
            customerInterface.showEmptyView("No records found");
        else
            customerInterface.hideEmptyView();

        return customerList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView customerNameTV;
        public TextView customerMnoTV;
        public TextView customerEmailTV;
        public LinearLayout parentLL;
        public ImageView callIV;
        public ImageView editCustomerIV;
        public CardView cardview;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            context = itemView.getContext();

            customerNameTV = itemView.findViewById(R.id.tv_customer_name);
            customerMnoTV = itemView.findViewById(R.id.tv_customer_mno);
            customerEmailTV = itemView.findViewById(R.id.tv_customer_email);
            callIV = itemView.findViewById(R.id.iv_call);
            editCustomerIV = itemView.findViewById(R.id.iv_edit_customers);
            parentLL = itemView.findViewById(R.id.ll_parent);
            cardview = itemView.findViewById(R.id.cardview);
        }
    }

    public void filter(String newText) {
        // Clearing first and rebuilding from the master copy applies each query to all customers,
        // not to the previous result; typing ra and then deleting back to r widens the results
        // again.
        customerList.clear();

        // An empty query restores every customer in constructor order.
        if (newText.isEmpty()) {
            customerList.addAll(filteredCustomerList);
        } else {
            // Lowercasing both sides makes the match case-insensitive: the query Ra becomes ra and
            // matches a name such as Rapid Freight, and a query of 98 matches any mobile number
            // containing those digits.
            String filerText = newText.toLowerCase();

            for (Customer item : filteredCustomerList) {
                // A null or empty name or mobile number never matches a non-empty query, but the
                // other field still can.
                if ((item.getName() != null && item.getName().toLowerCase().contains(filerText)) || (item.getMno() != null && item.getMno().toLowerCase().contains(filerText))) {
                    customerList.add(item);
                }

            }
        }

        // notifyDataSetChanged redraws every row because the whole content of the list may have
        // changed.
        notifyDataSetChanged();
    }
}
