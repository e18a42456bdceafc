package com.galsavik.fleetowner.help;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.commons.utils.RetainedClicks;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.HelpActivityBinding;

/**
 * Device list → Help: back closes the screen, the PDF card opens the add-device guide. The app
 * ships no fleet-owner video, so the video card has no target.
 */
public class HelpActivity extends AppCompatActivity {

    HelpActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        HelpViewModel viewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        RetainedClicks.observeNew(viewModel.resourseClick, this, id -> {
            if (id == R.id.ib_back) {
                finish();
            } else if (id == R.id.pdf_cv) {
                startActivity(new Intent(this, HelpPDFViewActivity.class));
            }
        });
    }
}
