/*
 * Shows a full-screen dialog that collects email addresses and mobile numbers for a trip and sends
 * a share-link request for them. onViewCreated wires everything in a fixed order: it finds the
 * views, binds an adapter to each selected-items list, sets the editor and click listeners,
 * creates the view model, attaches the observers and reads the trip id from the arguments. The
 * listeners use viewModel before it is assigned, but they only run on later user input. Save runs
 * isValidate, which moves any typed entry into its list, then builds the request from tripId, both
 * lists and the view model's admin user name. The view model's LiveData then drives toasts, the
 * progress dialog and, on success, the static callback and dismissal.
 */
package com.galsavik.fleetowner.dialogs.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.Config;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.EmailMobileNumberAdapter;
import com.galsavik.fleetowner.interfaces.EmailMobileNumberInterface;
import com.galsavik.fleetowner.interfaces.SharetripDialogReceived;
import com.galsavik.fleetowner.models.share_trip_link.ShareTripLinkRequest;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ShareDialog extends DialogFragment {

    /**
     * Static, so it is shared by every instance and is set from outside this class. It is
     * null-checked and only ever called with true, after a successful share.
     */
    public static SharetripDialogReceived sharetripDialogReceived;

    public View view;

    public GifProgressDialog progressDialog;

    public EditText et_email, et_mobile_number;
    public ImageButton ib_close;
    public Button btn_cancel, btn_save;
    public RecyclerView email_rv, mobile_number_rv;

    /**
     * Stays the empty string when the arguments lack a "tripId" key, and is sent in the request as
     * it is.
     */
    public String tripId = "";

    public ShareViewModel viewModel;

    /**
     * These list objects are handed by reference to the adapters and later to the request. Adding
     * or removing here and then calling notifyDataSetChanged is what updates the on-screen lists
     * and the data that gets sent.
     */
    public List<String> selectedEmailList = new ArrayList<>();
    public List<String> selectedMobileNumberList = new ArrayList<>();

    public EmailMobileNumberAdapter emailAdapter, mobileNumberAdapter;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable
            ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the DialogFragment adds the returned view to its dialog
        // itself.
        view = inflater.inflate(R.layout.share_dialog_layout, container,false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        handlingEmailRecyclerview();
        handlingMobileNumberRecyclerview();
        initListeners();
        clickEvent();
        // The view model must exist before observeData and before any listener fires, since both
        // read viewModel.
        initViewModel();
        observeData();
        getData();
    }

    public final void initViews(View view) {
        progressDialog = new GifProgressDialog(getActivity());
        ib_close = view.findViewById(R.id.ib_close);
        et_email = view.findViewById(R.id.et_email);
        et_mobile_number = view.findViewById(R.id.et_mobile_number);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_save = view.findViewById(R.id.btn_save);
        email_rv = view.findViewById(R.id.email_rv);
        mobile_number_rv = view.findViewById(R.id.mobile_number_rv);
    }

    public final void initListeners() {
        et_email.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's Done action is handled. Returning false leaves the event
                // unconsumed, so the editor's default Done handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Empty input on Done is ignored silently. Invalid input posts a toast through
                    // the view model's message and stays in the field so it can be corrected.
                    if(et_email.getText() != null && !et_email.getText().toString().isEmpty()) {
                        if (Helper.isValidUserEmail(et_email.getText().toString())) {
                            setEmail(et_email.getText().toString());
                            // The field is cleared after every valid entry, including one that
                            // setEmail rejects as a duplicate.
                            et_email.setText("");
                            et_email.requestFocus();
                        } else {
                            viewModel.message.setValue(getResources().getString(R.string.email_should_be_valid));
                        }
                    }
                }
                return false;
            }
        });

        et_mobile_number.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if(et_mobile_number.getText() != null && !et_mobile_number.getText().toString().isEmpty()) {
                        if (Helper.isValidMobileNumber(et_mobile_number.getText().toString())) {
                            setMobileNumber(et_mobile_number.getText().toString());
                            et_mobile_number.setText("");
                            et_mobile_number.requestFocus();
                        }
                        else
                        {
                            viewModel.message.setValue(getResources().getString(R.string.enter_valid_contact_number));
                        }
                    }
                }
                return false;
            }
        });
    }

    public final void setEmail(String email) {
        boolean isEmailExists = false;
        if(selectedEmailList != null && selectedEmailList.size() > 0) {
            for (int i = 0; i < selectedEmailList.size(); i++) {
                if (selectedEmailList.get(i).equals(email)) {
                    viewModel.message.setValue(getResources().getString(R.string.email_already_exists));
                    isEmailExists = true;
                    break;
                }
            }
        }

        if(!isEmailExists) {
            selectedEmailList.add(email);
            // The null check covers the case where adapter creation failed and its exception was
            // swallowed in handlingEmailRecyclerview.
            if (emailAdapter != null) {
                emailAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same duplicate rule as setEmail: the check is exact string equality, so "98765 43210" and
     * "9876543210" would count as different entries.
     */
    public final void setMobileNumber(String mobileNumber) {
        boolean isMobileNumberExists = false;
        if(selectedMobileNumberList != null && selectedMobileNumberList.size() > 0) {
            for (int i = 0; i < selectedMobileNumberList.size(); i++) {
                if (selectedMobileNumberList.get(i).equals(mobileNumber)) {
                    viewModel.message.setValue(getResources().getString(R.string.mobile_number_already_exists));
                    isMobileNumberExists = true;
                    break;
                }
            }
        }

        if(!isMobileNumberExists) {
            selectedMobileNumberList.add(mobileNumber);
            if (mobileNumberAdapter != null) {
                mobileNumberAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Invoked by the email adapter with the row position. The message argument is ignored. The
     * size check stops an index at or past the end from throwing.
     */
    public EmailMobileNumberInterface emailInterface = new EmailMobileNumberInterface() {
        @Override
        public void getData(String message, int index) {
            if(selectedEmailList != null && index < selectedEmailList.size()) {
                selectedEmailList.remove(index);
                emailAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Same as emailInterface, but removes from the mobile number list and refreshes that adapter.
     */
    public EmailMobileNumberInterface mobileNumberInterface = new EmailMobileNumberInterface() {
        @Override
        public void getData(String message, int index) {
            if(selectedMobileNumberList != null && index < selectedMobileNumberList.size()) {
                selectedMobileNumberList.remove(index);
                mobileNumberAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * The adapter wraps selectedEmailList itself rather than a copy. Any exception is printed and
     * swallowed, which can leave emailAdapter null.
     */
    public final void handlingEmailRecyclerview() {
        try {
            emailAdapter = new EmailMobileNumberAdapter(selectedEmailList, emailInterface);
            RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
            ((LinearLayoutManager) recyclerViewLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
            email_rv.setLayoutManager(recyclerViewLayoutManager);
            email_rv.setAdapter(emailAdapter);
            emailAdapter.notifyDataSetChanged();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public final void handlingMobileNumberRecyclerview() {
        try {
            mobileNumberAdapter = new EmailMobileNumberAdapter(selectedMobileNumberList, mobileNumberInterface);
            RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
            ((LinearLayoutManager) recyclerViewLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
            mobile_number_rv.setLayoutManager(recyclerViewLayoutManager);
            mobile_number_rv.setAdapter(mobileNumberAdapter);
            mobileNumberAdapter.notifyDataSetChanged();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Stretches the dialog window to fill the parent in both directions once the dialog exists, so
     * the share form shows full screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public final void clickEvent() {

        // Close and Cancel both dismiss without sending, and the entered lists go away with the
        // dialog.
        ib_close.setOnClickListener(v -> getDialog().dismiss());

        btn_cancel.setOnClickListener(v -> getDialog().dismiss());

        // The request is sent only when isValidate passes, with isLoadRequired true so the
        // progress dialog shows.
        btn_save.setOnClickListener(v ->{
            if(isValidate()){
                viewModel.callShareTripLinkApiCall(getShareTripLinkReq(), true);
            }
        });
    }

    public final void initViewModel() {
        viewModel = new ViewModelProvider(this).get(ShareViewModel.class);
    }

    // Moves any typed email / mobile number into the lists; fails if input is invalid or nothing was given
    public final boolean isValidate() {
        String mobile_number = et_mobile_number.getText().toString();
        String email = et_email.getText().toString();
        // Traces: a valid email with an empty mobile field adds the email and returns true. A
        // valid email with an invalid number adds and clears the email but returns false. Both
        // fields empty with nothing added returns false.
        boolean flag = false;

        if(email != null && !email.isEmpty()) {
            if(Helper.isValidUserEmail(email)) {
                setEmail(email);
                et_email.setText("");
                if(mobile_number != null && !mobile_number.isEmpty()) {
                    if (Helper.isValidMobileNumber(mobile_number)) {
                        setMobileNumber(mobile_number);
                        et_mobile_number.setText("");
                        flag = true;
                    } else {
                        viewModel.message.setValue(getResources().getString(R.string.enter_valid_contact_number));
                    }
                }
                else {
                    flag = true;
                }
            } else {
                viewModel.message.setValue(getResources().getString(R.string.email_should_be_valid));
            }
        } else {
            // Mirrors the email branch. A typed number must be valid, and on success it is moved
            // into the list.
            if(mobile_number != null && !mobile_number.isEmpty()) {
                if (Helper.isValidMobileNumber(mobile_number)) {
                    setMobileNumber(mobile_number);
                    et_mobile_number.setText("");
                    flag = true;
                }
                else
                {
                    viewModel.message.setValue(getResources().getString(R.string.enter_valid_contact_number));
                }
            }
            else {
                // With both fields empty, success depends only on whether something was already
                // added earlier.
                if(selectedEmailList.size() == 0 && selectedMobileNumberList.size() == 0) {
                    viewModel.message.setValue(getResources().getString(R.string.please_emter_email_or_mobile_number));
                    flag = false;
                }
                else {
                    flag = true;
                }
            }
        }

        return flag;
    }

    public final void observeData() {
        // The observers use the fragment, not its view, as the lifecycle owner. Each message value
        // becomes a short toast.
        viewModel.getMessage().observe(this, s -> CustomToast.showShortToastMessage(getActivity(), s));
        viewModel.getLoading().observe(this, aBoolean -> {
            if (aBoolean) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });
        // On success this logs an analytics event, notifies the static callback and dismisses.
        // Exceptions anywhere in that sequence are caught here.
        viewModel.isShareDone().observe(this, aBoolean -> {
            try {
                if (aBoolean) {
                    CustomGoogleAnalyticsHelper.sendEvent(getContext(),"Trip Sharing","Trip Sharing","Trip Sharing");
                    if(sharetripDialogReceived != null)
                    {
                        sharetripDialogReceived.onDialogRecived(true);
                    }
                    getDialog().dismiss();
                }
            }catch (Exception e)
            {
                e.getMessage();
            }
        });
    }

    /**
     * tripId keeps its default unless the arguments contain the "tripId" key.
     */
    public final void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("tripId")) {
                tripId = bundle.getString("tripId");
            }
        }
    }

    /**
     * The email and mobile lists are passed as the same objects the dialog edits. cts is the
     * current epoch time in milliseconds, as a decimal string.
     */
    public final ShareTripLinkRequest getShareTripLinkReq() {
        ShareTripLinkRequest request = new ShareTripLinkRequest();

        request.setTid(tripId);
        request.setEmailid(selectedEmailList);
        request.setMobileno(selectedMobileNumberList);
        request.setUid(viewModel.adminUsernameStr);
        request.setCts(""+Calendar.getInstance().getTimeInMillis());

        request.setBkey("rms");
        request.setUrl(Config.share_api_url);

        return request;
    }


    /**
     * Driven by the view model's loading LiveData. The null check guards against calls before
     * initViews has run.
     */
    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }
    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();
    }
}
