/*
 * Shows the signup information screen and turns button clicks relayed through the view model into
 * navigation. The yes button opens signup, and cancel runs the same back behaviour as the system
 * back key. The benefits button opens a dialog. Back navigation always clears the task and
 * restarts at login rather than returning to a previous screen.
 */
package com.galsavik.jiohumsafar.signup.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.commons.utils.RetainedClicks;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.activities.LoginActivity;
import com.galsavik.jiohumsafar.databinding.InfoActivityBinding;
import com.galsavik.jiohumsafar.signup.benifits.BenifitsDialog;
import com.galsavik.jiohumsafar.signup.user_signup.SignupActivity;

public class InfoActivity extends AppCompatActivity {

    InfoActivityBinding binding;
    Context context;
    InfoViewModal viewModel;
    BenifitsDialog benifitsDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info);
        context = this;
        viewModel = new ViewModelProvider(this).get(InfoViewModal.class);
        // The lifecycle owner must be set so the binding can observe the view model's LiveData.
        binding.setLifecycleOwner(this);
        binding.setViewModal(viewModel);
        observeData();
    }

    private void observeData() {
        RetainedClicks.observeNew(viewModel.resourseClick, this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The relayed value is the id of the clicked view, compared against the layout's
                // button ids.
                if(integer== R.id.yes_btn){
                    Intent intent = new Intent(InfoActivity.this, SignupActivity.class);
                    startActivity(intent);
                }else if(integer== R.id.cancel_btn){
                    onBackPressed();
                }else if(integer== R.id.benifits_btn){
                    showBenifitsDialog();
                }
            }
        });
    }

    /**
     * Dismisses any dialog this activity already opened and removes any fragment still registered
     * under the same tag before showing a new one, so repeated taps do not stack dialogs.
     */
    private void showBenifitsDialog() {
        if (benifitsDialog != null) {
            benifitsDialog.dismiss();
        }
        benifitsDialog = new BenifitsDialog();
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        final Fragment prev = getSupportFragmentManager().findFragmentByTag("BenifitsDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // Adding the transaction to the back stack lets the back key close the dialog before it
        // reaches the activity's own back handling.
        ft.addToBackStack(null);
        benifitsDialog.show(ft, "BenifitsDialog");
    }

    /**
     * The default behaviour is replaced: instead of finishing, this starts login in a fresh task,
     * which discards this screen and everything beneath it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(InfoActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
