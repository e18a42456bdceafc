/*
 * Shows a dialog where the user picks a stop type from a server-supplied list. onViewCreated binds
 * the spinner listener, obtains PoiViewModel, observes its LiveData and then requests the types.
 * The view model must exist before observing or calling it. The received entries fill a spinner
 * behind a leading "Select Type" placeholder. onItemSelected maps the chosen position to an entry
 * and stores its id. On save, a chosen id is handed to PoiInterface and the dialog closes.
 */
package com.galsavik.fleetowner.dialogs.poi;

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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.PoiDialogBinding;
import com.galsavik.fleetowner.interfaces.PoiInterface;
import com.galsavik.fleetowner.models.get_drived_type.Lvdata;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog also acts as the spinner's selection listener.
 */
public class PoiDialog extends DialogFragment implements AdapterView.OnItemSelectedListener {


    private PoiViewModel viewModel;
    private GifProgressDialog progressDialog;
    private View view;
    PoiDialogBinding binding;
    /**
     * Mirrors the spinner entries without the placeholder, so spinner position p maps to index
     * p-1.
     */
    private List<Lvdata> stopsTypeList = new ArrayList<>();
    /**
     * An empty id means no type is chosen, and isValidate then rejects saving.
     */
    String stopsTypeId = "";
    String stopsTypeDesc = "";
    PoiInterface poiInterface;


    /**
     * Fragments need a public no-argument constructor for recreation; with it, poiInterface stays
     * null.
     */
    public PoiDialog() {
    }

    public PoiDialog(PoiInterface poiInterface) {
        this.poiInterface = poiInterface;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Inflated without a parent because the dialog attaches the returned view itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.poi_dialog, null, false);
        view = binding.getRoot();
        // Binding expressions that read LiveData refresh only when a lifecycle owner is set.
        binding.setLifecycleOwner(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        clickEvent();
        initViewModel();
        observeData();
        // true makes the view model show the progress dialog during the request.
        viewModel.callGetStopTypeApiCall(true);
    }

    private void initViews(View view) {
        progressDialog = new GifProgressDialog(getActivity());
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    private void clickEvent() {

        binding.spinnerStopsType.setOnItemSelectedListener(this);
    }

    private void initViewModel() {
        // Scoping the view model to this fragment keeps it for the dialog's lifetime.
        viewModel = new ViewModelProvider(this).get(PoiViewModel.class);
        binding.setViewModel(viewModel);
    }

    private boolean isValidate() {
        boolean isDataValid = true;
        if (stopsTypeId.trim().isEmpty()) {
            isDataValid = false;
            CustomToast.showShortToastMessage(getContext(), getString(R.string.please_enter_stop_type));
        }
        return isDataValid;
    }

    private void observeData() {
        viewModel.getMessage().observe(this, message -> CustomToast.showShortToastMessage(getActivity(), message));
        viewModel.getLoading().observe(this, isLoading -> {
            if (isLoading) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });
        viewModel.getDrivedTypeResponse().observe(this, data -> {
            // Assign Stop Type data to views
            if (data.getData() != null && data.getData().size() > 0) {
                assignStopsTypeDataToViews(data.getData().get(0).getLvdata());
            }
        });

        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Close and cancel simply dismiss; save dismisses only after validation passes.
                if (integer == R.id.ib_close) {
                    getDialog().dismiss();
                }
                else if (integer == R.id.btn_cancel) {
                    getDialog().dismiss();
                }
                else if (integer == R.id.btn_save) {
                    if (isValidate()) {
                        if (poiInterface != null)
                            poiInterface.getSelectedData(stopsTypeId, 0);
                        getDialog().dismiss();
                    }
                }

            }
        });


    }

    /// Assign Stop Type Data to View
    private void assignStopsTypeDataToViews(List<Lvdata> stopsTypeData) {
        // An empty or null list leaves the spinner as it was. Otherwise the names follow the
        // placeholder in server order.
        if (stopsTypeData != null && stopsTypeData.size() > 0) {
            List<String> stopsTypeNameList = new ArrayList<>();
            stopsTypeNameList.add("Select Type");
            for (Lvdata listData : stopsTypeData) {
                stopsTypeNameList.add(listData.getLkpval());
                stopsTypeList.add(listData);
            }
            ArrayAdapter<String> stopTypeAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, stopsTypeNameList);
            stopTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerStopsType.setAdapter(stopTypeAdapter);
        }
    }

    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    public void dismissProgressDialog() {
        // The progress dialog is hidden rather than dismissed, so it can be shown again.
        if (progressDialog != null)
            progressDialog.hide();
    }

    @Override
    public void onDestroyView() {
        // Hides any visible progress before the view goes away.
        if (progressDialog != null)
            progressDialog.hide();
        super.onDestroyView();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int itemPosition, long l) {
        try {
            // Both branches give itemPosition-1, because position 1 also maps to 0; for example,
            // position 3 selects index 2.
            int dataPos = 0;
            if (stopsTypeList.size() > 0) {
                if (itemPosition == 1) {
                    dataPos = 0;
                } else {
                    dataPos = itemPosition - 1;
                }
                // The placeholder is detected by its text. Position 0 therefore clears the
                // selection and never reads index -1.
                if (!binding.spinnerStopsType.getSelectedItem().toString().equalsIgnoreCase("Select Type")) {
                    stopsTypeId = stopsTypeList.get(dataPos).getId();
                    stopsTypeDesc = stopsTypeList.get(dataPos).getLkpdesc();
                } else {
                    stopsTypeId = "";
                    stopsTypeDesc = "";
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
