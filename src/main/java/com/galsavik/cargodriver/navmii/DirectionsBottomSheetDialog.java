/*
 * Shows route directions in a bottom sheet. The constructor stores a context and a direction list.
 * onCreateView passes both to a DirectionsRecyclerAdapter in a vertical RecyclerView, and
 * onViewCreated then adds a bottom margin to the inflated root.
 */
package com.galsavik.cargodriver.navmii;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.navmii.navigation.CustomDirections;

import java.util.ArrayList;
import java.util.List;

public class DirectionsBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Context handed to the directions adapter.
     */
    public Context context;
    /**
     * The adapter receives this same list reference, so it must be set before onCreateView runs.
     */
    public List<CustomDirections> directionList;

    /**
     * The fragment framework needs a public no-argument constructor to re-create the dialog; this
     * form leaves context null and the list empty.
     */
    public DirectionsBottomSheetDialog() {
        this(null, new ArrayList<>());
    }

    public DirectionsBottomSheetDialog(Context context, List<CustomDirections> directionList) {

        this.context = context;
        this.directionList = directionList;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Converts 12 dp to pixels for the current screen, e.g. 24 px at density 2.0; the int cast
        // drops any fraction.
        int extraSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        // The cast requires the root's layout params to support margins; only the bottom margin is
        // replaced and the other three are kept.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, extraSize);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.directions_bottom_sheet_dialog, container, false);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        // A null stored context, as left by the no-argument constructor, falls back to the
        // inflater's context.
        DirectionsRecyclerAdapter adapter = new DirectionsRecyclerAdapter(context != null ? context : inflater.getContext(), directionList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return inflate;

    }
}
