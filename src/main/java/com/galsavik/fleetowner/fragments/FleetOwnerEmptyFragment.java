package com.galsavik.fleetowner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galsavik.fleetowner.R;

/**
 * Stands in the home screen's tab area when the tab's menu or feature is not enabled for the user.
 */
public class FleetOwnerEmptyFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fleetowner_empty_fragment, container, false);
    }
}
