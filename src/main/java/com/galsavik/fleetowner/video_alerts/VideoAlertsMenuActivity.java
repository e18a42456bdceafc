/*
 * Hosts a three-tab ViewPager for video quota, video alerts and video requests, linked to the tab
 * strip. A TYPE extra equal to VIDEO_ALERT_HISTORY, in any letter case, opens the alerts tab
 * instead of the first one. Each time the user selects a page, the alerts and requests fragments
 * are told to clear their data. The back button's click id comes through VideoAlertsMenuViewModel,
 * and onDestroy detaches the adapter and drops the binding and context.
 */
package com.galsavik.fleetowner.video_alerts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.view_pager.ViewPagerAdapter;
import com.galsavik.fleetowner.databinding.VideoAlertsMenuActivityBinding;

import java.lang.ref.WeakReference;

public class VideoAlertsMenuActivity extends AppCompatActivity {

    VideoAlertsMenuActivityBinding binding;
    VideoAlertsMenuViewModel viewModel;
    Context context;
    private WeakReference<Context> mContextRef;
    /**
     * Becomes null when the intent has no TYPE extra, which processData checks for.
     */
    private String typeStr = "";
    private ViewPagerAdapter viewPagerAdapter;
    Fragment videoAlertsFragment;
    Fragment videoQuotaFragment;
    Fragment videoRequestFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_alerts_menu);
        viewModel = new ViewModelProvider(this).get(VideoAlertsMenuViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setModels(viewModel);
        binding.executePendingBindings();
        mContextRef = new WeakReference<>(this);
        context = mContextRef.get();

        getIntentValues();
        observeData();
        processData();
    }

    private void getIntentValues() {
        Intent intent = getIntent();
        if (intent != null) {
            typeStr = intent.getStringExtra("TYPE");
        }
    }

    private void processData() {
        // ViewPager raises any limit below 1 to its default of 1, so the neighbouring pages are
        // still kept.
        binding.viewPager.setOffscreenPageLimit(0);
        if (binding.viewPager != null) {
            setupViewPager(binding.viewPager);
        }
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);

        // Index 1 is the alerts fragment, given the order in which setupViewPager adds the tabs.
        if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("VIDEO_ALERT_HISTORY"))
            binding.viewPager.setCurrentItem(1);


        // Added after the initial setCurrentItem calls, so opening on a tab does not trigger
        // sendUpdate.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                sendUpdate();
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Clears both lists on any page change, whichever page was chosen. If the first cast or
     * clearData throws, the second is skipped and the error is only printed.
     */
    private void sendUpdate() {
        try {
            ((VideoAlertsFragment) videoAlertsFragment).clearData();
            ((VideoRequestsFragment) videoRequestFragment).clearData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // With this behaviour only the visible fragment reaches the resumed state, and the others
        // stop at started.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Bundle args = new Bundle();
        // All three fragments share this one Bundle.
        args.putString("Data", "test");

        videoQuotaFragment = new VideoQuotaFragment();
        videoQuotaFragment.setArguments(args);


        videoAlertsFragment = new VideoAlertsFragment();
        videoAlertsFragment.setArguments(args);

        videoRequestFragment = new VideoRequestsFragment();
        videoRequestFragment.setArguments(args);

        // The order of these calls fixes the tab indices: 0 is quota, 1 is alerts and 2 is
        // requests.
        viewPagerAdapter.addFragment(videoQuotaFragment, getResources().getString(R.string.video_quota));
        viewPagerAdapter.addFragment(videoAlertsFragment, getResources().getString(R.string.video_alerts));
        viewPagerAdapter.addFragment(videoRequestFragment, getResources().getString(R.string.video_requests));

        viewPager.setAdapter(viewPagerAdapter);
    }

    private void observeData() {
        viewModel.resourceClick.observe(this, resourceID -> {
            try {
                if (resourceID == R.id.back_ib) {
                    onBackPressed();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // Removing the adapter and nulling the binding drops the references to the fragments
            // and views.
            binding.viewPager.setAdapter(null);
            binding = null;
        }
        viewModel.resourceClick.removeObservers(this);
        if (mContextRef != null)
            mContextRef.clear();
        mContextRef = null;
        context = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
