/*
 * Shows the user's licence keys in a RecyclerView and raises an attention dialog when the server
 * answers 400, the list comes back empty, or every licence has expired. onCreate binds the layout
 * to a LicenceViewModel and wires the observers and the adapter. onResume then asks the view model
 * to fetch the list, so each return to the screen refreshes it. The response arrives through
 * LiveData into setLicenceData, which fills the view model's shared list and counts, and then into
 * checkLicencesExpiredStatus, which works out the hours left. Click ids, toast messages and the
 * loading flag arrive through further LiveData from the same view model.
 */
package com.galsavik.fleetowner.licence_management;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.LicenceListActivityBinding;
import com.galsavik.fleetowner.licence_management.adapters.LicenceListAdapter;
import com.galsavik.fleetowner.licence_management.dialogs.AddLicenceUpdateInterface;
import com.galsavik.fleetowner.licence_management.dialogs.add_licence.AddLicenceDialog;
import com.galsavik.fleetowner.licence_management.dialogs.attention.AttentionDialog;
import com.galsavik.fleetowner.models.licence_list.LicenceListRes;
import com.galsavik.fleetowner.utils.AppConstants;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class LicenceListActivity extends AppCompatActivity {

    /**
     * Kept so that a dialog already on screen can be dismissed before a new one of the same kind
     * is shown.
     */
    AttentionDialog attentionDialog;
    AddLicenceDialog addLicenceDialog;
    /**
     * Static, so the view model is reachable through the class; onCreate replaces it with the
     * instance scoped to the current activity.
     */
    public static LicenceViewModel viewModel;
    private LicenceListActivityBinding binding;
    private GifProgressDialog progressDialog;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(LicenceListActivity.this, R.layout.activity_licence_list);
        // Must exist before setViewModel and before observeData and handlingRecyclerview, because
        // all of them read it.
        viewModel = new ViewModelProvider(this).get(LicenceViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        initViews();
        observeData();
        handlingRecyclerview();
    }

    private void initViews() {
        //setting default view state
        binding.rvLicenceList.setVisibility(View.VISIBLE);
        binding.noDataRl.setVisibility(View.GONE);
        progressDialog = new GifProgressDialog(LicenceListActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every later resume, so the list is fetched on first display
        // and refreshed each time the screen comes back, with the progress dialog shown.
        viewModel.callGetLicenceListApiCall(true);
    }

    private void observeData() {
        // observing clicks, api response data, messages and loading state
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer resourceID) {
                // Ids come from onresorceClick in the view model; any id other than these three is
                // ignored.
                if (resourceID == R.id.ib_back) {
                    onBackPressed();
                } else if (resourceID == R.id.add_licence_dialog_ll) {
                    showAddLicenceDialog();
                }else if(resourceID== R.id.total_active_trips_rl){
                    // Returns the SIM select type and the fixed flag "54" to the calling activity
                    // and closes this one.
                    navigateToCargoTripSummaryActivity(AppConstants.TripSelectType.SIM.toString(), "54");
                }
            }
        });

        viewModel.getLicenceListResponseData().observe(this, new Observer<LicenceListRes>() {
            @Override
            public void onChanged(LicenceListRes licenceListRes) {
                // Only statuses 200 and 400 are acted on; a null response, a null status or any
                // other code leaves the screen unchanged. The null check on the status avoids
                // unboxing a null Integer.
                if (licenceListRes != null && licenceListRes.getStatus() != null && licenceListRes.getStatus() == 200) {
                    setLicenceData(licenceListRes);
                    checkLicencesExpiredStatus();
                } else if (licenceListRes != null && licenceListRes.getStatus() != null && licenceListRes.getStatus() == 400) {
                    showAttensionDialog("0");
                }
            }
        });

        viewModel.getMessage().observe(LicenceListActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    CustomToast.showShortToastMessage(LicenceListActivity.this, s);
                }
            }
        });

        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // The loading LiveData starts without a value, so this observer first fires when a
                // request sets it.
                if (value) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });
    }

    private void setLicenceData(LicenceListRes licenceListRes) {
        if (licenceListRes != null && licenceListRes.getData() != null) {
            if (licenceListRes.getData().getCount() != null) {
                // The available-key count goes into totalCount as text for the bound layout, while
                // the used count is written straight into totalActiveTv.
                viewModel.totalCount.setValue("" + licenceListRes.getData().getCount().getKeylimitAvail());
                binding.totalActiveTv.setText("Trips Active: "+licenceListRes.getData().getCount().getKeylimitUsed());
            }
            if (licenceListRes.getData().getData() != null && licenceListRes.getData().getData().size() > 0) {
                // The list is emptied and refilled in place, keeping the same object that
                // handlingRecyclerview passed to submitList, and notifyDataSetChanged then asks
                // the adapter to redraw.
                if (viewModel.list != null && viewModel.list.size() > 0) {
                    viewModel.list.clear();
                }
                viewModel.list.addAll(licenceListRes.getData().getData());
                if (viewModel.licenceListAdapter != null) {
                    viewModel.licenceListAdapter.notifyDataSetChanged();
                }
            } else {
                // A response without licence entries leads to the attention dialog with zero
                // hours.
                showAttensionDialog("0");
            }
        }
    }


    /**
     * Counts the licences whose expts time is at or before now and keeps the latest gpts among
     * them. Only when every licence has expired does it show the attention dialog, with the whole
     * hours from now until that latest gpts, or "0" once that time has passed. Example: two
     * expired licences with gpts now+3,600,000 ms and now+9,000,000 ms give expiryDate
     * now+9,000,000 ms; that is 2.5 h, truncated to 2, so the dialog gets "2".
     */
    private void checkLicencesExpiredStatus() {
        if (viewModel.list != null && viewModel.list.size() > 0) {
            long expiryDate = 0;
            int expiredLicenceCount = 0;
            Long dateS = new Date().getTime();
            for (int i = 0; i < viewModel.list.size(); i++) {
                // expts and gpts must be decimal epoch-millisecond strings, since they are
                // compared with Date.getTime and Long.parseLong throws NumberFormatException on
                // anything else, including null.
                if (Long.parseLong(viewModel.list.get(i).getExpts()) <= dateS) {
                    expiredLicenceCount++;
                    if (expiryDate == 0) {
                        expiryDate = Long.parseLong(viewModel.list.get(i).getGpts());
                    } else if (expiryDate < Long.parseLong(viewModel.list.get(i).getGpts())) {
                        expiryDate = Long.parseLong(viewModel.list.get(i).getGpts());
                    }
                }
            }
            // expiryDate stays 0 when nothing has expired, so a list that is only partly expired
            // shows no dialog here.
            if (expiryDate != 0 && (viewModel.list.size() == expiredLicenceCount)) {
                Date date1 = new Date(dateS);
                long diff = printDifference(new Date(expiryDate), date1);
                if (diff > 0) {
                    showAttensionDialog("" + diff);
                } else {
                    showAttensionDialog("0");
                }
            }
        }
    }

    /**
     * Returns startDate minus endDate in whole hours, truncated toward zero by TimeUnit; for
     * example, 5,400,000 ms gives 1 and -5,400,000 ms gives -1.
     */
    public long printDifference(Date startDate, Date endDate) {
        //milliseconds
        long different = startDate.getTime() - endDate.getTime();
        long hours = TimeUnit.MILLISECONDS.toHours(different);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(different);
        minutes = minutes - TimeUnit.HOURS.toMinutes(hours);
        return hours;
    }

    /**
     * Creates the adapter on the view model so that setLicenceData can notify it, attaches a
     * vertical LinearLayoutManager with nested scrolling off, and submits the view model's list.
     */
    private void handlingRecyclerview() {
        try {
            viewModel.licenceListAdapter = new LicenceListAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(LicenceListActivity.this, LinearLayoutManager.VERTICAL, false);
            binding.rvLicenceList.setLayoutManager(layoutManager);
            binding.rvLicenceList.setNestedScrollingEnabled(false);
            binding.rvLicenceList.setAdapter(viewModel.licenceListAdapter);
            viewModel.licenceListAdapter.submitList(viewModel.list);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Dismisses any earlier instance and removes any fragment still tagged AddLicenceDialog, then
     * shows a fresh, non-cancelable dialog on the back stack with addLicenceUpdateInterface as its
     * callback.
     */
    private void showAddLicenceDialog() {
        if (addLicenceDialog != null) {
            addLicenceDialog.dismiss();
        }
        addLicenceDialog = new AddLicenceDialog();
        addLicenceDialog.setInterface(addLicenceUpdateInterface);
        FragmentManager ft = getSupportFragmentManager();
        FragmentTransaction transaction = ft.beginTransaction();
        Fragment prev = ft.findFragmentByTag("AddLicenceDialog");
        if (prev != null)
            transaction.remove(prev);
        transaction.addToBackStack(null);
        addLicenceDialog.setCancelable(false);
        addLicenceDialog.show(transaction, "AddLicenceDialog");
    }

    /**
     * Reloads the licence list, with the progress dialog, when the add dialog reports that a
     * licence was added; false does nothing.
     */
    AddLicenceUpdateInterface addLicenceUpdateInterface = new AddLicenceUpdateInterface() {
        @Override
        public void isLicenceAdded(boolean isAdded) {
            if (isAdded) {
                viewModel.callGetLicenceListApiCall(true);
            }
        }
    };

    /**
     * Follows the same replace-and-show steps as showAddLicenceDialog; the hours string reaches
     * the dialog as its "hours" argument, and is "0" when no time remains or no licence applies.
     */
    private void showAttensionDialog(String hours) {
        if (attentionDialog != null) {
            attentionDialog.dismiss();
        }
        attentionDialog = new AttentionDialog();
        FragmentManager ft = getSupportFragmentManager();
        FragmentTransaction transaction = ft.beginTransaction();
        Fragment prev = ft.findFragmentByTag("AttentionDialog");
        Bundle args = new Bundle();
        args.putString("hours", hours);
        attentionDialog.setArguments(args);
        if (prev != null)
            transaction.remove(prev);

        transaction.addToBackStack(null);
        attentionDialog.setCancelable(false);
        attentionDialog.show(transaction, "AttentionDialog");
    }

    private void navigateToCargoTripSummaryActivity(String value, String flag) {
        // The TRIP_TYPE and TRIP_SELECT_TYPE extras reach the activity that started this one for a
        // result, with RESULT_OK, once finish closes this screen.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("TRIP_TYPE", flag);
        returnIntent.putExtra("TRIP_SELECT_TYPE", value);
        setResult(Activity.RESULT_OK, returnIntent);

        finish();
    }

    public void showProgressDialog() {
        // Both progress methods do nothing until initViews has created the dialog.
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
    public void onDestroy() {
        viewModel.list = null;
        viewModel.licenceListResMutableLiveData = null;
        super.onDestroy();
    }
}
