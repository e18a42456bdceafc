/*
 * Shows a single-choice list of IMEI entries, each row a label and a radio button, and reports the
 * picked entry to an IMEISelectionInterface. The checked state lives in each Data's checked flag.
 * onBindViewHolder copies that flag onto the row's radio button, and selectedRadioButton remembers
 * the button currently shown as checked so that a new pick can uncheck it directly. A tap on the
 * radio button or anywhere on the row runs the same steps: clear every flag, set the tapped one,
 * swap the remembered button, then notify the listener.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.imei_whitelist.Data;

import java.util.ArrayList;
import java.util.List;

public class FleetOwnerIMEIAdapter extends RecyclerView.Adapter<FleetOwnerIMEIAdapter.FilterViewHolder> {

    public Context context;
    public IMEISelectionInterface listener;
    /**
     * Filled once with a copy of the constructor's list; rows are read from and counted by
     * suggestedCategoryList instead.
     */
    public List<Data> filteredSuggestedCategoryList = new ArrayList<>();
    public List<Data> suggestedCategoryList;
    /**
     * Shared by every row and pointing at a view, not a position. Because recycled views may show
     * another entry, binding restores each button from the model flags rather than from this
     * field.
     */
    public RadioButton selectedRadioButton;

    public FleetOwnerIMEIAdapter(List<Data> suggestedCategoryList, IMEISelectionInterface listener) {
        this.suggestedCategoryList = suggestedCategoryList;
        filteredSuggestedCategoryList.addAll(suggestedCategoryList);
        this.listener = listener;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleetowner_imei_item, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FilterViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.mTextView.setText(suggestedCategoryList.get(position).getImei());
        final RadioButton radioButton = holder.radioButton;
        // Setting the checked state from the model on every bind keeps a recycled button from
        // showing the previous row's state.
        radioButton.setChecked(suggestedCategoryList.get(position).getChecked());
        if (suggestedCategoryList.get(position).getChecked()) {
            selectedRadioButton = radioButton;
        }


        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After this, only the entry at position is checked in the model. The
                // listener is called once with the selected Data.
                for (Data data : suggestedCategoryList) {
                    data.setChecked(false);
                }
                suggestedCategoryList.get(position).setChecked(true);
                // Here view is the clicked radio button. It is compared with the remembered one so
                // that only a different button gets unchecked.
                if (selectedRadioButton != null && !view.equals(selectedRadioButton)) {
                    selectedRadioButton.setChecked(false);
                }
                selectedRadioButton = (RadioButton) view;
                selectedRadioButton.setChecked(true);
                final Data selectedLang = suggestedCategoryList.get(position);
                if (listener != null) {
                    // The second argument is always 0 in this adapter, not the row's position.
                    listener.getTheSelectedIMEI(selectedLang, 0);
                }
            }
        });

        // Same selection steps as the radio-button click, except that the row's own radioButton is
        // used where that handler uses the clicked view.
        holder.holderLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (Data data : suggestedCategoryList) {
                    data.setChecked(false);
                }
                suggestedCategoryList.get(position).setChecked(true);

                if (selectedRadioButton != null && !radioButton.equals(selectedRadioButton)) {
                    selectedRadioButton.setChecked(false);
                }

                selectedRadioButton = radioButton;
                selectedRadioButton.setChecked(true);
                Data selectedLang = suggestedCategoryList.get(position);
                if (listener != null)
                    listener.getTheSelectedIMEI(selectedLang, 0);
            }
        });

    }

    @Override
    public int getItemCount() {
        return suggestedCategoryList.size();
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public LinearLayout holderLL;
        public RadioButton radioButton;

        public FilterViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            holderLL = itemView.findViewById(R.id.holder_ll);
            mTextView = itemView.findViewById(R.id.category_tv);
            radioButton = itemView.findViewById(R.id.radio_btn);
            // The first created holder fills selectedRadioButton if nothing is remembered yet;
            // binding a checked row or a click replaces it.
            if (selectedRadioButton == null) {
                selectedRadioButton = radioButton;
            }
        }
    }

    /**
     * Called with the chosen Data after its checked flag is set and every other flag is cleared.
     */
    public interface IMEISelectionInterface {
        void getTheSelectedIMEI(Data selectedData, int position);
    }
}
