package com.galsavik.jiohumsafar.notification;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.content.Intent;

import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.Ui;

import java.util.Map;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in fleet owner gets an SOS push; its notification opens his home. */
@RunWith(RobolectricTestRunner.class)
public class FleetOwnerPushTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void anSosPushShowsANotificationThatOpensTheFleetHome() {
        Ui.signIn(backend, Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        Push.deliver(Map.of("action_id", "04", "action_type", "sos", "title", "SOS from MH01AB1234",
                "body", "Driver Ravi Kumar pressed SOS", "vehicle", "MH01AB1234"));

        Notification notification = Push.shown();
        assertEquals("SOS from MH01AB1234", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Driver Ravi Kumar pressed SOS", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        Intent opens = Push.opens(notification);
        Ui.open(FleetOwnerMainActivity.class, opens);
    }
}
