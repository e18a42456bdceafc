/*
 * Supplies the rows of a spinner that lists RepeatOn entries, each shown as a title with a
 * checkbox, and uses the same row for the closed view and the dropdown. When the user checks or
 * unchecks a box, the adapter passes the full list, that row's title and the new state to a
 * LocationInterface. It never writes the new state back to the entries itself. Row 0 shows only
 * its title.
 */
package com.galsavik.cargodriver.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.interfaces.LocationInterface;
import com.galsavik.cargodriver.model.RepeatOn;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends ArrayAdapter<RepeatOn> {
    private Context mContext;
    private ArrayList<RepeatOn> listState;
    private LocationInterface locationInterface;
    /**
     * True only while a bind sets a checkbox's state, so that change is not reported as a user
     * choice.
     */
    private boolean isFromView = false;

    public MyAdapter(Context context, int resource, List<RepeatOn> objects, LocationInterface locationInterface) {
        super(context, resource, objects);
        mContext = context;
        // This cast needs the caller to pass an ArrayList. Any other List type throws
        // ClassCastException here.
        listState = (ArrayList<RepeatOn>) objects;
        this.locationInterface = locationInterface;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            LayoutInflater layoutInflator = LayoutInflater.from(mContext);
            // Inflated without a parent. The holder is stored as the view's tag so recycled rows
            // skip the findViewById lookups.
            convertView = layoutInflator.inflate(R.layout.cargo_driver_spinner_item, null);
            holder = new ViewHolder();
            holder.mTextView = (TextView) convertView.findViewById(R.id.text);
            holder.mCheckBox = (CheckBox) convertView
                    .findViewById(R.id.checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTextView.setText(listState.get(position).getTitle());
        // A recycled checkbox still has the listener from its earlier bind until it is replaced
        // below, and setChecked would trigger it. The flag makes that listener ignore this change.
        isFromView = true;
        holder.mCheckBox.setChecked(listState.get(position).isSelected());
        isFromView = false;

        // The checkbox at position 0 is hidden but is still given a state and a listener like the
        // other rows.
        if ((position == 0)) {
            holder.mCheckBox.setVisibility(View.INVISIBLE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
        }

        holder.mCheckBox.setTag(position);
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int getPosition = (Integer) buttonView.getTag();
                if (!isFromView) {
                    if (isChecked) {
                        // Uses the position captured at bind time, not the value read from the
                        // tag. Both branches make the same call with the new checked state.
                        locationInterface.repeatOnData(listState, listState.get(position).getTitle(), isChecked);
                    } else {
                        locationInterface.repeatOnData(listState, listState.get(position).getTitle(), isChecked);
                    }
                }
            }
        });

        return convertView;
    }

    public class ViewHolder {
        public TextView mTextView;
        public CheckBox mCheckBox;

        private ViewHolder() {}
    }
}
