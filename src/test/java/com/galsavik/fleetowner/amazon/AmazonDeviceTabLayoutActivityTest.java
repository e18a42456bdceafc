package com.galsavik.fleetowner.amazon;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.view_pager.ViewPagerAdapter;
import com.galsavik.fleetowner.amazon.fragment.AmazonGPSTrackerFragment;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/** The device tabs (GPS tracker, voice box): nothing in the app opens this screen, so it is opened by its intent after the owner signs in. */
@RunWith(RobolectricTestRunner.class)
public class AmazonDeviceTabLayoutActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theTwoDeviceTabsShowAndSwitch() {
        FleetOwnerUi.home(backend);
        AmazonDeviceTabLayoutActivity tabs = Ui.open(AmazonDeviceTabLayoutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AmazonDeviceTabLayoutActivity.class));
        TabLayout bar = tabs.findViewById(R.id.tabs);
        assertEquals(2, bar.getTabCount());
        assertEquals("Gps tracker", bar.getTabAt(0).getText().toString());
        assertEquals("Voice box", bar.getTabAt(1).getText().toString());

        Ui.tap(((ViewGroup) bar.getChildAt(0)).getChildAt(1));
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        Ui.await(() -> pager.getCurrentItem() == 1);
    }

    /** The GPS tracker tab, its view taken down and made again by the fragment manager, shows a message once, not once per view it has had. */
    @Test
    public void aTabMadeAgainShowsAMessageOnce() {
        FleetOwnerUi.home(backend);
        AmazonDeviceTabLayoutActivity tabs = Ui.open(AmazonDeviceTabLayoutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AmazonDeviceTabLayoutActivity.class));
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        AmazonGPSTrackerFragment tracker = (AmazonGPSTrackerFragment) ((ViewPagerAdapter) pager.getAdapter()).getItem(0);
        tabs.getSupportFragmentManager().beginTransaction().detach(tracker).commitNow();
        tabs.getSupportFragmentManager().beginTransaction().attach(tracker).commitNow();
        Ui.idle();
        int shown = ShadowToast.shownToastCount();
        tracker.viewModel.message.setValue("Device saved");
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }
}
