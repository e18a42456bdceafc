/*
 * Dialog that lets the driver choose a stop type from a server-supplied list and reports the
 * chosen id through CargoDriverPoiInterface. Once the view exists it hooks the spinner, creates a
 * CargoDriverPoiViewModel scoped to this fragment, observes its message, loading, response and
 * click LiveData, and asks it to fetch the types. The response fills the spinner with a Select
 * Type entry followed by each type's lkpval, and selection maps spinner positions back to
 * stopsTypeList shifted by one. Button clicks arrive as view ids through the view model's click
 * LiveData; onDestroyView removes those observers and drops the binding, progress dialog, listener
 * and context.
 */
package com.galsavik.cargodriver.customedialog.poi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.databinding.CargoDriverPoiDialogBinding;
import com.galsavik.cargodriver.interfaces.CargoDriverPoiInterface;
import com.galsavik.cargodriver.model.get_drived_type.Lvdata;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class CargoDriverPoiDialog extends DialogFragment implements AdapterView.OnItemSelectedListener {

    private CargoDriverPoiDialogBinding binding;
    private Context mContext;
    private GifProgressDialog progressDialog;
    private CargoDriverPoiViewModel viewModel;
    /**
     * Holds the Lvdata entries in spinner order minus the placeholder, so spinner position n
     * matches index n - 1.
     */
    private List<Lvdata> stopsTypeList = new ArrayList<>();
    /**
     * Empty means no type chosen; isValidate rejects that.
     */
    private String stopsTypeId = "";
    private String stopsTypeDesc = "";
    private CargoDriverPoiInterface poiInterface;

    public CargoDriverPoiDialog(CargoDriverPoiInterface poiInterface) {
        this.poiInterface = poiInterface;
    }

    /**
     * With this constructor poiInterface stays null, so Save validates and dismisses without
     * reporting a choice.
     */
    public CargoDriverPoiDialog() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        binding = DataBindingUtil.inflate(inflater, R.layout.cargo_driver_poi_dialog, container, false);
        // Lets LiveData bound in the layout update the views while this fragment is alive.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        clickEvent();
        // The view model must exist before observeData and the fetch below, both of which use it.
        initViewModel();
        observeData();
        // Passing true makes the view model emit loading true, which the observer turns into the
        // progress dialog.
        viewModel.callGetStopTypeApiCall(true);
        CustomGoogleAnalyticsHelper.sendEvent(getContext(), "POI Dispaly", "POI Dispaly", "POI Dispaly");
    }

    private void initViews() {
        progressDialog = new GifProgressDialog(getActivity());
    }

    private void clickEvent() {
        binding.spinnerStopsType.setOnItemSelectedListener(this);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CargoDriverPoiViewModel.class);
        binding.setViewModel(viewModel);
    }

    private boolean isValidate() {
        boolean isValid = true;
        if (stopsTypeId.trim().isEmpty()) {
            isValid = false;
            CustomToast.showShortToastMessage(mContext, getString(R.string.please_enter_stop_type));
        }
        return isValid;
    }

    private void observeData() {
        viewModel.getMessage().observe(getViewLifecycleOwner(), s -> CustomToast.showShortToastMessage(getActivity(), s));
        viewModel.getLoading().observe(getViewLifecycleOwner(), b -> {
            if (b) {
                showProgressDialog();
            } else
                dismissProgressDialog();
        });

        // Only the first data entry's lvdata feeds the spinner; a null or empty data list leaves
        // it unchanged.
        viewModel.getDrivedTypeResponse().observe(getViewLifecycleOwner(), response -> {
            if (response.getData() != null && !response.getData().isEmpty())
                assignStopsTypeDataToViews(response.getData().get(0).getLvdata());
        });

        viewModel.getClick().observe(getViewLifecycleOwner(), integer -> {
            if (integer == R.id.ib_close || integer == R.id.btn_cancel) {
                dismiss();
            } else if (integer == R.id.btn_save) {
                // Save with no valid type shows the toast and keeps the dialog open.
                if (isValidate()) {
                    if (poiInterface != null) {
                        poiInterface.getSelectedData(stopsTypeId,0);
                    }
                    dismiss();
                }
            }
        });
    }

    private void assignStopsTypeDataToViews(List<Lvdata> lvdata) {
        if (lvdata != null && !lvdata.isEmpty()) {
            List<String> stopsTypeStrList = new ArrayList<>();
            // Placeholder at position 0; for lvdata [A, B] the spinner shows Select Type, A, B,
            // and picking position 2 selects stopsTypeList index 1, which is B.
            stopsTypeStrList.add("Select Type");
            for (Lvdata model : lvdata) {
                stopsTypeStrList.add(model.getLkpval());
                stopsTypeList.add(model);
            }
            ArrayAdapter<String> stopsTypeArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, stopsTypeStrList);
            stopsTypeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerStopsType.setAdapter(stopsTypeArrayAdapter);
        }
    }

    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Until types arrive the list is empty and selections are ignored.
            if (!stopsTypeList.isEmpty()) {
                // position 0 is the "Select Type" placeholder
                if (position > 0) {
                    stopsTypeId = stopsTypeList.get(position - 1).getId();
                    stopsTypeDesc = stopsTypeList.get(position - 1).getLkpdesc();
                } else {
                    // Choosing the placeholder clears the selection, so Save then fails
                    // validation.
                    stopsTypeId = "";
                    stopsTypeDesc = "";
                }
            }
        } catch (Exception e) {}
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.getMessage().removeObservers(getViewLifecycleOwner());
        viewModel.getLoading().removeObservers(getViewLifecycleOwner());
        viewModel.getDrivedTypeResponse().removeObservers(getViewLifecycleOwner());
        viewModel.getClick().removeObservers(getViewLifecycleOwner());
        // Hides any visible progress dialog before the reference is dropped.
        dismissProgressDialog();
        progressDialog = null;
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        poiInterface = null;
        mContext = null;
    }
}
