/*
 * Shows the video quota screen from a data-binding layout backed by a VideoQuotaViewModel scoped
 * to the host activity. Once the view exists it binds the ViewModel, creates a progress dialog and
 * subscribes to the message, navigation, loading and resource-click LiveData; each onResume then
 * asks the ViewModel for its API values. Because the ViewModel outlives the fragment's view, the
 * observers are removed and the dialog is hidden and released in onDestroyView.
 */
package com.galsavik.fleetowner.video_alerts;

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

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.VideoQuotaFragmentBinding;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;

import io.paperdb.Paper;

public class VideoQuotaFragment extends Fragment {
    public VideoQuotaViewModel viewModel;
    public GifProgressDialog progressDialog;
    public VideoQuotaFragmentBinding binding;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_quota, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity scope keeps the ViewModel and its last LiveData values across view recreation,
        // which is why observeData guards against a replayed message.
        viewModel = new ViewModelProvider(getActivity()).get(VideoQuotaViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setModels(viewModel);
        binding.executePendingBindings();

        progressDialog = new GifProgressDialog(getActivity());
        observeData();

        // Paper storage is initialised with the activity before any use on this screen.
        Paper.init(getActivity());

        CustomGoogleAnalyticsHelper.sendEvent(getContext(), "Video Quota View", "Video Quota View", "Video Quota View");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the fragment resumes, so values are requested again whenever the screen
        // returns to the foreground.
        init();
    }

    public final void init() {
        viewModel.getAPIValues();
    }

    public final void observeData() {
        // LiveData hands its current value to a new observer, so the value held before subscribing
        // is captured; the first delivery is skipped only when it is that same object, so a
        // message left over from an earlier visit is not shown again as a toast.
        final String staleMessage = viewModel.getMessage().getValue();
        // Observers use the fragment as owner rather than its view lifecycle, so onDestroyView
        // removes them by hand.
        viewModel.getMessage().observe(this, new Observer<String>() {
            private boolean firstDelivery = true;

            @Override
            public void onChanged(String msg) {
                boolean stale = firstDelivery && msg == staleMessage;
                firstDelivery = false;
                if (msg != null && !stale) {
                    CustomToast.showShortToastMessage(getContext(), msg);
                }
            }
        });
        viewModel.getNavigate().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer navigate) {
                if (navigate != null) {
                    // no navigation targets are handled on this screen
                    switch (navigate) {
                        default:
                    }
                }
            }
        });
        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                // Shows the dialog on true and hides it on false, and both helpers do nothing when
                // the activity is finishing.
                if (isLoading) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });

        viewModel.resourceClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer res) {

            }
        });
    }

    public void showProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    public void dismissProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null) {
                // hide keeps the dialog object for later show calls instead of releasing it.
                progressDialog.hide();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.getMessage().removeObservers(this);
            viewModel.getNavigate().removeObservers(this);
            viewModel.getLoading().removeObservers(this);
            viewModel.resourceClick.removeObservers(this);
        }
        // Hidden before the reference is nulled, because once progressDialog is null the helper's
        // null check skips hiding a dialog that is still visible.
        dismissProgressDialog();
        progressDialog = null;
        binding = null;
    }

}
