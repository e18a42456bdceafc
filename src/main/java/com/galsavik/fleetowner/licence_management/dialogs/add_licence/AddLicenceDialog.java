/*
 * Shows a dialog where the user enters a licence key and saves it, while all form state and
 * network work live in AddLicenceViewModel. onCreateView inflates the data-bound layout, and
 * onViewCreated then creates the view model, attaches it to the binding and registers the
 * observers, so the binding must exist first. Clicks arrive as view ids through resourseClick.
 * Saving starts validation and the request, and the loading, message and closeDialog values it
 * produces drive the spinner, the toasts and dismissal. On success the host registered through
 * setInterface is told before the dialog closes.
 */
package com.galsavik.fleetowner.licence_management.dialogs.add_licence;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.AddLicencePopupBinding;
import com.galsavik.fleetowner.licence_management.dialogs.AddLicenceUpdateInterface;

public class AddLicenceDialog extends DialogFragment {

    public AddLicenceViewModel viewModel;
    public AddLicencePopupBinding binding;
    public AddLicenceUpdateInterface addLicenceUpdateInterface;
    public GifProgressDialog progressDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = (AddLicencePopupBinding) DataBindingUtil.inflate(inflater,R.layout.add_licence_dialog_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping the provider to this fragment gives the dialog its own view model, which lasts
        // as long as the fragment.
        viewModel =  new ViewModelProvider(this).get(AddLicenceViewModel.class);
        // The lifecycle owner lets LiveData used in the layout update the views while the dialog
        // is active.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        observeData();
        progressDialog=new GifProgressDialog(getActivity());
        setFilters();
    }



    // Collapses double spaces typed into the licence field.
    public final void setFilters() {
        // Each change replaces every pair of spaces with one space. Setting the text fires
        // onTextChanged again, and this repeats until no double space is left. For example, three
        // spaces become two on the first pass and one on the second.
        binding.licenceEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s != null && s.length() > 0) {

                  String validaString=  s.toString().replace("  "," ");

                  // Because the replace never changes letter case, this works as a plain equality
                  // check. It is what ends the repeated setText calls.
                  if(!s.toString().equalsIgnoreCase(validaString)){
                      binding.licenceEt.setText(validaString);
                      // setText resets the cursor, so it is moved to the end of the new text.
                      binding.licenceEt.setSelection(validaString.length());
                  }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dailog = getDialog();
        if (dailog != null) {
            // The window is sized here because the dialog exists by onStart. It takes the full
            // screen width and a height that fits the content.
            dailog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

    }


    public final void observeData() {

        // The close icon and the cancel button both just dismiss. Save runs validation, which
        // either shows a prompt or starts the request.
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == R.id.close_iv) {
                    dismiss();
                } else if (integer == R.id.save_btn) {
                    viewModel.validateForm();
                } else if (integer == R.id.cancel_btn) {
                    dismiss();
                }
            }
        });

        viewModel.message.observe(this, (message) -> {
            CustomToast.showShortToastMessage(getActivity(),message);
        });

        viewModel.loading.observe(this,(loading)->{
            if(loading){
                showProgressDialog();
            }else{
                dismissProgressDialog();
            }
        });

        // closeDialog starts as false, so the value delivered when observing begins does nothing.
        // Only the true posted after a status-200 response notifies the host and closes the
        // dialog.
        viewModel.closeDialog.observe(this,(isCreateReportSuccessful)->{
             if(isCreateReportSuccessful){
                 if(addLicenceUpdateInterface!=null){
                     addLicenceUpdateInterface.isLicenceAdded(true);
                 }
                 dismiss();
             }
        });
    }

    /**
     * Both progress helpers check progressDialog for null before using it.
     */
    public void showProgressDialog(){
        if(progressDialog != null){
            progressDialog.show();
        }

    }

    public  void dismissProgressDialog(){
        if(progressDialog != null){
            progressDialog.hide();
        }

    }

    /**
     * If the host never calls this, a successful save still closes the dialog, but no one is
     * notified.
     */
    public void setInterface(AddLicenceUpdateInterface addLicenceUpdateInterface){
        this.addLicenceUpdateInterface = addLicenceUpdateInterface;
    }
}
