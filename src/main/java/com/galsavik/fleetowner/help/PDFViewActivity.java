package com.galsavik.fleetowner.help;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.PDFViewActivityBinding;

/**
 * Drawer Help → user guide: the bundled guide PDF, one page per swipe.
 */
public class PDFViewActivity extends AppCompatActivity {

    public PDFViewActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.amazon_pdf_view_activity);
        HelpViewModel viewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.resourseClick.observe(this, id -> {
            if (id == R.id.ib_video_back) {
                finish();
            }
        });
        binding.titleTv.setText(getTitleText());
        binding.pdfViewPager.setAssetFileName(getAssetFileName());
    }

    protected String getTitleText() {
        return getString(R.string.fo_home_user_guide);
    }

    protected String getAssetFileName() {
        return "fleetowner_user_guide.pdf";
    }
}
