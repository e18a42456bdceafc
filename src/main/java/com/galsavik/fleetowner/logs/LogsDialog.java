/*
 * Shows a bottom sheet of vehicle alerts, each with an on/off check flag, and reports which alerts
 * are switched off when the sheet closes. The alert list, the already-disabled list and a pdid
 * arrive as fragment arguments. The check flags are set by matching statuses against the disabled
 * list, and the list is shown in a RecyclerView whose row clicks write back into that same list.
 * On dismissal the unchecked entries are collected and handed to the LogsDialogInterface callback.
 * A LogsViewModel scoped to this fragment carries the pdid, the adapter, toast messages, a loading
 * flag and the view click ids that this sheet observes.
 */
package com.galsavik.fleetowner.logs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.LogsDialogBinding;
import com.galsavik.fleetowner.models.ignition_logs_alert_data.VehicleAlertData;

import java.util.ArrayList;

public class LogsDialog extends BottomSheetDialogFragment {
    /**
     * Created in initViews; until then showProgressDialog and dismissProgressDialog do nothing
     * because of their null checks.
     */
    public GifProgressDialog progressDialog;
    public LogsDialogBinding binding;
    public LogsViewModel viewModel;
    public View view;
    /**
     * Replaced by the arguments' list in getData; each entry's isChecked flag (1 on, 0 off) is the
     * state this sheet edits.
     */
    public ArrayList<VehicleAlertData> alertList = new ArrayList<>();
    /**
     * Holds the incoming disabled alerts at first, then is rebuilt from alertList's flags when the
     * sheet is dismissed.
     */
    public ArrayList<VehicleAlertData> disabledList = new ArrayList<>();
    /**
     * Mirrors whether listLl is visible, so that a click on the title can toggle it.
     */
    public boolean isAlertsOpen = false;

    /**
     * Receives the result in onDismiss; set by the one-argument constructor, or taken from
     * LogsActivity in onAttach.
     */
    public LogsDialogInterface logsInterface;

    /**
     * Lets the framework re-create the fragment; the callback is then filled in by onAttach.
     */
    public LogsDialog() {
    }

    public LogsDialog(LogsDialogInterface logsDialogInterface) {
        logsInterface = logsDialogInterface;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.logs_dialog_layout, null, false);
        view = binding.getRoot();
        // Making this fragment the lifecycle owner lets the layout's bound LiveData values refresh
        // while the sheet is active.
        binding.setLifecycleOwner(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. The view model must exist before observers attach and before getData
        // stores the pdid on it. The arguments must be read before updateAlertList sets the flags,
        // and the flags must be set before the list reaches the adapter.
        initViewModel();
        observeData();
        getData();
        initViews();
        updateAlertList();
        initRecyclerView();
    }


    public final void initViews() {

        progressDialog = new GifProgressDialog(getActivity());
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A sheet the framework re-creates has only the no-argument constructor's empty fields.
        if (logsInterface == null && context instanceof LogsActivity) {
            logsInterface = ((LogsActivity) context).logsInterface;
        }
    }

    /**
     * Reads the three arguments only when the bundle has a pdid key; otherwise both lists keep
     * their empty defaults. getParcelableArrayList returns null for a missing key, so either list
     * can end up null, which is why the later methods check for null.
     */
    public final void getData() {
        Bundle bundle = getArguments();

        if (bundle != null && bundle.containsKey("pdid")) {
            viewModel.pdid = bundle.getString("pdid");
            alertList = bundle.getParcelableArrayList("alerts");
            disabledList = bundle.getParcelableArrayList("disabledAlerts");
        }
    }


    public final void initViewModel() {
        viewModel = new ViewModelProvider(this).get(LogsViewModel.class);
        binding.setViewModel(viewModel);
    }


    /**
     * Marks every alert as checked (1) unless its status equals, ignoring case, the status of some
     * disabled alert; a match makes it unchecked (0). For example, an alert with status "Idle" and
     * a disabled entry "IDLE" gives 0. A null status on either side never matches, so such an
     * alert stays checked. Each alert scans the disabled list only until the first match.
     */
    public final void updateAlertList() {
        if (alertList != null && alertList.size() > 0) {
            if (disabledList != null && disabledList.size() > 0) {
                for (int i = 0; i < alertList.size(); i++) {
                    boolean isDisabled = false;
                    for (int j = 0; j < disabledList.size(); j++) {
                        if (alertList.get(i).getStatus() != null && disabledList.get(j).getStatus() != null &&
                                alertList.get(i).getStatus().equalsIgnoreCase(disabledList.get(j).getStatus())) {
                            isDisabled = true;
                            break;
                        }
                    }
                    if (isDisabled) {
                        alertList.get(i).setIsChecked(0);
                    } else {
                        alertList.get(i).setIsChecked(1);
                    }
                }
            } else {
                // With no disabled alerts, every entry starts checked.
                for (int i = 0; i < alertList.size(); i++) {
                    alertList.get(i).setIsChecked(1);
                }
            }
        }
    }

    /**
     * Reuses the existing list object, creating one only when it is null, then adds each alert
     * whose flag is 0, in list order. An empty or null alertList leaves the result empty.
     */
    public final void getDisabledAlertList() {
        if (disabledList == null) {
            disabledList = new ArrayList<>();
        } else if (disabledList.size() > 0) {
            disabledList.clear();
        }
        if (alertList != null && alertList.size() > 0) {
            for (int i = 0; i < alertList.size(); i++) {
                if (alertList.get(i).getIsChecked() == 0) {
                    disabledList.add(alertList.get(i));
                }
            }
        }
    }


    public final void initRecyclerView() {
        // The list panel opens only when there is something to show, and isAlertsOpen is set to
        // match, so the first title click closes it.
        if (alertList != null && alertList.size() > 0) {
            binding.listLl.setVisibility(View.VISIBLE);
            isAlertsOpen = true;
        }
        // The adapter is kept on the view model, and its row callback is logsAlertsInterface,
        // which edits alertList in place.
        viewModel.logsAlertsAdapter = new LogsAlertsAdapter();
        viewModel.logsAlertsAdapter.setClickListener(logsAlertsInterface);
        LinearLayoutManager assignedOrderLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.listRv.setLayoutManager(assignedOrderLayoutManager);
        binding.listRv.setAdapter(viewModel.logsAlertsAdapter);
        // The adapter is given alertList itself, so flag changes made through the row callback are
        // what it shows after a refresh.
        viewModel.logsAlertsAdapter.submitList(alertList);
        viewModel.logsAlertsAdapter.notifyDataSetChanged();
    }


    public final void observeData() {
        viewModel.getMessage().observe(this, message -> CustomToast.showShortToastMessage(getActivity(), message));
        viewModel.getLoading().observe(this, aBoolean -> {
            if (aBoolean) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });

        // Only clicks on the show-alerts title are handled. With alerts present, the panel toggles
        // between visible and gone; with none, a message is posted, which the observer above turns
        // into a toast.
        viewModel.resourceClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == R.id.show_alerts_title_tv) {
                    if (alertList != null && alertList.size() > 0) {
                        if (isAlertsOpen) {
                            isAlertsOpen = false;
                            binding.listLl.setVisibility(View.GONE);
                        } else {
                            isAlertsOpen = true;
                            binding.listLl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewModel.message.postValue("No Data Available");
                    }
                }
            }
        });

    }

    /**
     * Row callback: stores the new check value on the alert at the given adapter position, then
     * redraws the whole list. The position is used directly as an index into alertList.
     */
    public LogsAlertsInterface logsAlertsInterface = new LogsAlertsInterface() {
        @Override
        public void updateStatus(VehicleAlertData model, int position, int check) {

            if (alertList != null && alertList.size() > 0) {
                alertList.get(position).setIsChecked(check);
            }
            if (viewModel.logsAlertsAdapter != null) {
                viewModel.logsAlertsAdapter.notifyDataSetChanged();
            }

        }
    };

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogThemeOne;
    }

    /**
     * The disabled list is rebuilt from the current flags before the callback, so it reflects the
     * user's last toggles. An empty result is reported through noDisabledAlertList rather than as
     * an empty list.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        getDisabledAlertList();
        if (disabledList != null && disabledList.size() > 0) {
            logsInterface.disableAlertList(disabledList);
        } else {
            logsInterface.noDisabledAlertList();
        }

        super.onDismiss(dialog);
    }

    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();

    }

}
