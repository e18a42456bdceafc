/*
 * Hosts a data-bound screen whose view model reports messages, a loading flag and clicked view
 * ids, which this fragment turns into toasts, a progress dialog and navigation. onViewCreated
 * first binds an activity-scoped view model, then initView replaces it with a fragment-scoped one.
 * observeData runs last, so its observers attach to that fragment-scoped instance. A click on the
 * alert selector opens the report alert screen with the current alert list, or posts a no-data
 * message when the list is empty.
 */
package com.galsavik.fleetowner.amazon.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel;
import com.galsavik.fleetowner.databinding.AmazonDeviceGPSTrackerFragmentBinding;
import com.galsavik.fleetowner.generate_reports.GenerateReportAlertActivity;
import com.galsavik.fleetowner.models.alert_types.Lvdata;
import com.galsavik.fleetowner.webservices.ApiUtils;

import java.util.ArrayList;

public class AmazonGPSTrackerFragment extends Fragment{

    public Context context;

    public CommonRetrofitService commonRetrofitService;
    public AmazonDeviceViewModel viewModel;
    public AmazonDeviceGPSTrackerFragmentBinding binding;
    public GifProgressDialog progressDialog;

    /**
     * Alerts sent to the report screen; refilled from originalAlertList when empty at click time.
     */
    public ArrayList<Lvdata> alertList = new ArrayList<>();
    public ArrayList<Lvdata> originalAlertList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         binding = DataBindingUtil.inflate(inflater, R.layout.amazon_device_gpstracker_fragment, container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound first to the activity-scoped view model; initView later rebinds the layout to a
        // fragment-scoped one.
        viewModel = new ViewModelProvider(getActivity()).get(AmazonDeviceViewModel.class);
        // The lifecycle owner lets bound LiveData values refresh the layout.
        binding.setLifecycleOwner(this);
        binding.setModels(viewModel);
        binding.executePendingBindings();
        // Set before initView, which passes it to ApiUtils.
        context = getContext();
        initView();
        // Runs after initView so the observers use the view model and progress dialog it creates.
        observeData();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Observes the view model's messages, loading state and click events
     */
    public final void observeData() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed even
        // if the fragment remains.
        viewModel.getMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // Null is skipped, but an empty string, as posted by clearData, still reaches the
                // toast helper.
                if (message != null) {
                    CustomToast.showShortToastMessage(context, message);
                }
            }
        });

        viewModel.getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });

        viewModel.resourceClick.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer resourceId) {
                try {
                    // Only the alert selector id is handled; any other id is ignored.
                    if (resourceId == R.id.select_alert) {

                     if (alertList != null && alertList.size()==0) {
                            alertList.addAll(originalAlertList);
                        }
                        Bundle bundle = new Bundle();
                            if (alertList != null && alertList.size() > 0) {
                                bundle.putParcelableArrayList("alert", alertList);
                                bundle.putString("alert_type", "video alerts");

                                Intent intent = new Intent(getActivity(), GenerateReportAlertActivity.class);
                                // If the alert screen is already in the task, the screens above it
                                // are closed and it is brought forward.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtras(bundle);
                                // The result comes back to this fragment's onActivityResult with
                                // request code 9.
                                startActivityForResult(intent, 9);
                            } else {
                                viewModel.message.setValue("No Data Available");
                            }

                    }

                } catch (Exception e) {
                    // Any exception is printed and the click is dropped.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Method to initialize the views and  values
     */

    public final void initView() {
        commonRetrofitService = ApiUtils.getCommonRetrofitService(context);
        progressDialog = new GifProgressDialog(getActivity());
        // Replaces the view model set in onViewCreated with one scoped to this fragment and
        // rebinds the layout to it.
        viewModel=new ViewModelProvider(this).get(AmazonDeviceViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setModels(viewModel);


    }


    /**
     * Method to show progress dialog
     */
    public void showProgressDialog() {
        // Does nothing when the fragment has no activity or the activity is finishing, since
        // showing a dialog then can fail.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    /**
     * Method to hide progress dialog
     */
    public void dismissProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null) {
                // hide keeps the dialog instance, so showProgressDialog can show it again.
                progressDialog.hide();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * App lifeCycle callback methods to host named as onAttach -> onCreate ->
     * onCreateView -> onViewCreated -> onResume -> onPause -> onDestroy ->
     * onDetach
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Override
    public void onPause() {

        super.onPause();

    }



    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * postValue queues each update for the main thread, so this can be called off it; it resets
     * the click id to 0, clears loading and posts an empty message.
     */
    public void clearData() {
        if (viewModel != null) {
            viewModel.resourceClick.postValue(0);
            viewModel.loading.postValue(false);
            viewModel.message.postValue("");

        }
    }
}
