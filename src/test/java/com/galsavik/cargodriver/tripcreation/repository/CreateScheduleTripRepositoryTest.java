/*
 * Drives the schedule-trip repository against the test backend that BackendRule provides. It opens
 * a session for a stored user, builds the JSON and bearer headers that each repository call takes,
 * and blocks on every returned single. The start-date call must answer 200 with an epoch no
 * earlier than the test's clock. A trip request with only a source must be refused with 400, and
 * the same request with a destination added must be created and then found in the backend store by
 * its booking id.
 */
package com.galsavik.cargodriver.tripcreation.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galsavik.cargodriver.model.createtrip.CreateTripNewRequest;
import com.galsavik.cargodriver.model.createtrip.Destination;
import com.galsavik.cargodriver.model.createtrip.Source;
import com.galsavik.cargodriver.model.createtrip.createnow.CreateTripNowStartDateResponse;
import com.galsavik.cargodriver.model.createtrip.response.MultiTouchpointTripResponse;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import backend.BackendRule;
import backend.Store;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateScheduleTripRepositoryTest {

    /**
     * Gives each test a running backend and its store; the store is where the created trip is
     * looked up at the end.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** The schedule-trip screen's start time and trip creation, as the view model calls them. */
    @Test
    public void startTimeAndNewTripGoToTheServer() {
        Store.Session session = backend.store().openSession(backend.store().userByLogin("9000000005"));
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + session.accessToken);
        CreateScheduleTripRepository repository = new CreateScheduleTripRepository(RuntimeEnvironment.getApplication());

        // Taken before the call so the returned epoch, a string parsed as milliseconds, can be
        // checked to be no earlier than it.
        long before = System.currentTimeMillis();
        CreateTripNowStartDateResponse start = repository.callStartDateRequestCall(headers).blockingGet();
        assertEquals(200, start.getStatus());
        assertTrue(Long.parseLong(start.getDetails().getEpochtime()) >= before);

        CreateTripNewRequest request = new CreateTripNewRequest();
        Source source = new Source();
        source.setAddr("Mumbai Depot");
        source.setLat(19.076);
        source.setLon(72.8777);
        request.setSource(source);
        // The same request object is reused: first with only a source, which the server refuses,
        // then with a destination added.
        MultiTouchpointTripResponse refused = repository.callCreateMultiCargoTripRequestCall(request, headers).blockingGet();
        assertEquals(Integer.valueOf(400), refused.getStatus());

        Destination destination = new Destination();
        destination.setAddr("Pune Warehouse");
        destination.setLat(18.5204);
        destination.setLon(73.8567);
        request.setDestination(destination);
        MultiTouchpointTripResponse created = repository.callCreateMultiCargoTripRequestCall(request, headers).blockingGet();

        assertEquals(Integer.valueOf(200), created.getStatus());
        // The response's booking id is the trip's tripid in the store's trips list; the stored
        // trip keeps the source address as origin.name and starts as Upcoming.
        JsonElement trip = backend.store().find("trips", "tripid", created.getData().getBookingid());
        assertEquals("Mumbai Depot", trip.getAsJsonObject().getAsJsonObject("origin").get("name").getAsString());
        assertEquals("Upcoming", trip.getAsJsonObject().get("status").getAsString());
    }
}
