/*
 * Shows two tabs in a view pager, titled from the gps_tracker and voice_box strings, each holding
 * a new instance of the same tracker fragment built with one shared arguments bundle. onCreate
 * binds the layout to the view model, reads the TYPE extra, registers the back-click observer and
 * then builds the pager. Each page selection calls clearData on both fragments, and the layout's
 * back button reaches onBackPressed through the view model's resourceClick.
 */
package com.galsavik.fleetowner.amazon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.view_pager.ViewPagerAdapter;
import com.galsavik.fleetowner.amazon.fragment.AmazonGPSTrackerFragment;
import com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel;
import com.galsavik.fleetowner.databinding.AmazonDeviceTabLayoutActivityBinding;

public class AmazonDeviceTabLayoutActivity extends AppCompatActivity {

    private Context context;
    private AmazonDeviceTabLayoutActivityBinding binding;
    private AmazonDeviceViewModel viewModel;
    /**
     * Set from the TYPE intent extra and null when that extra is absent.
     */
    private String typeStr = "";
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Both are created in setupViewPager, which processData runs before adding the page listener
     * that uses them in sendUpdate.
     */
    private Fragment gpsTrackerFragment, voiceBoxFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.amazon_device_tablayout_activity);
        viewModel = new ViewModelProvider(this).get(AmazonDeviceViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setModels(viewModel);
        // Applies the view model binding at once rather than on the next frame.
        binding.executePendingBindings();
        context = this;
        getIntentValues();
        observeData();
        processData();
    }

    /**
     * get intent values and set to variables
     */
    private void getIntentValues() {
        Intent intent = getIntent();
        if (intent != null) {
            typeStr = intent.getStringExtra("TYPE");
        }
    }

    /**
     * process data and call setup viewPager function
     */
    private void processData() {
        // ViewPager treats a limit below 1 as 1, so one neighbouring page is still kept loaded.
        binding.viewPager.setOffscreenPageLimit(0);
        if (binding.viewPager != null) {
            setupViewPager(binding.viewPager);
        }
        // The tabs take their titles from the adapter's page titles, so the adapter must be set
        // before this call.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                AmazonDeviceTabLayoutActivity.this.sendUpdate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void sendUpdate() {
        // Clears both fragments on any page change; if a fragment is null or of another type, the
        // exception is caught and printed.
        try {
            ((AmazonGPSTrackerFragment) voiceBoxFragment).clearData();
            ((AmazonGPSTrackerFragment) gpsTrackerFragment).clearData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setup adapter for viewpager
     *
     * @param viewPager
     */
    private void setupViewPager(ViewPager viewPager) {
        // With this behavior, only the visible fragment reaches the resumed state, while the other
        // stays started.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Bundle bundle = new Bundle();
        // Both fragments receive this same bundle, holding "Data" mapped to "test".
        bundle.putString("Data", "test");
        gpsTrackerFragment = new AmazonGPSTrackerFragment();
        gpsTrackerFragment.setArguments(bundle);
        voiceBoxFragment = new AmazonGPSTrackerFragment();
        voiceBoxFragment.setArguments(bundle);
        viewPagerAdapter.addFragment(gpsTrackerFragment, getResources().getString(R.string.gps_tracker));
        viewPagerAdapter.addFragment(voiceBoxFragment, getResources().getString(R.string.voice_box));
        viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * view model observe data
     */
    private void observeData() {
        viewModel.resourceClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                try {
                    // Back clicks from the layout arrive as the back_ib id through resourceClick.
                    if (id == R.id.back_ib) {
                        onBackPressed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * when activity destroy
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * on back press exit from the activity
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
