/*
 * Binds the contact layout to a HelpViewModel with this activity as lifecycle owner, so the
 * layout's bindings can read from it.
 */
package com.galsavik.fleetowner.help;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.ContactUsActivityBinding;

/**
 * Drawer Help → Contact us: the support contact's name, phone and e-mail.
 */
public class FleetOwnerContactUsActivity extends AppCompatActivity {

    public ContactUsActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.contact_us_activity);
        // ViewModelProvider ties the view model to this activity, so it survives configuration
        // changes.
        HelpViewModel viewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Back closes the screen directly, not through the view model's click LiveData.
        binding.ibBack.setOnClickListener(v -> finish());
    }
}
