/*
 * Backs a spinner whose rows each pair a title with a checkbox, using the same row view for the
 * closed spinner and its dropdown. Row text and checked state come from a list of RepeatOn items.
 * A user's checkbox change is reported to a LocationInterface with the whole list, that row's
 * title and the new state. A flag silences these reports while a bind sets a checkbox from stored
 * state.
 */
package com.galsavik.fleetowner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.LocationInterface;
import com.galsavik.fleetowner.models.RepeatOn;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends ArrayAdapter<RepeatOn> {

    private MyAdapter myAdapter;
    /**
     * True only while getCustomView applies the stored checked state. The change listener ignores
     * any event fired during that window.
     */
    private boolean isFromView = false;
    private LocationInterface locationInterface;

    public MyAdapter(Context context, int resource, List<RepeatOn> objects, LocationInterface locationInterface) {
        super(context, resource, objects);
        mContext = context;
        // The list passed in must be an ArrayList, or this cast throws.
        this.listState = (ArrayList<RepeatOn>) objects;
        this.myAdapter = this;
        this.locationInterface = locationInterface;
    }

    private Context mContext;
    private ArrayList<RepeatOn> listState;

    public class ViewHolder {
        public TextView mTextView;
        public CheckBox mCheckBox;

        private ViewHolder() {}
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Reuses convertView and the ViewHolder in its tag when one is given. Otherwise it inflates
     * spinner_item and tags a new holder, so views are looked up once per inflation.
     */
    public View getCustomView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            LayoutInflater layoutInflator = LayoutInflater.from(mContext);
            convertView = layoutInflator.inflate(R.layout.spinner_item, null);
            holder = new ViewHolder();
            holder.mTextView = convertView.findViewById(R.id.text);
            holder.mCheckBox = convertView.findViewById(R.id.checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTextView.setText(listState.get(position).getTitle());


        // To check weather checked event fire from getview() or user input
        isFromView = true;
        // A recycled checkbox still has the previous row's listener at this point. Without the
        // flag, this call would report a change for the old row.
        holder.mCheckBox.setChecked((listState.get(position).isSelected()));
        isFromView = false;

        // Row 0 keeps its checkbox hidden, so only rows from index 1 can be ticked. INVISIBLE
        // rather than GONE keeps its space in the layout.
        if ((position == 0)) {
            holder.mCheckBox.setVisibility(View.INVISIBLE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
        }
        holder.mCheckBox.setTag(position);
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                int getPosition = (Integer) buttonView.getTag();
                if (!isFromView) {

                    // Both branches make the same call, with the new state as the last argument.
                    // The title comes from the position captured at bind time, not from the
                    // checkbox tag.
                    if (isChecked) {
                        locationInterface.repeatOnData(listState, listState.get(position).getTitle(), isChecked);
                    } else {
                        locationInterface.repeatOnData(listState, listState.get(position).getTitle(), isChecked);
                    }
                }
            }
        });
        return convertView;
    }

}
