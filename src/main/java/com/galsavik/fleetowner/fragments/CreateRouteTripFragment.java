/*
 * Reuses the scheduled-trip form, replacing its place section with a route spinner. It overrides
 * the layout, trip type and model hooks, and loads the fleet's saved routes into routeSpinner when
 * the place views are built. On save it sends the chosen route's id plus the route's origin and
 * destination addresses instead of map-picked places. The rest of the form and the create call
 * come from CreateScheduleTripFragment.
 */
package com.galsavik.fleetowner.fragments;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.CreateTripNewRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Destination;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Source;
import com.galsavik.fleetowner.models.get_route_location_details.Data;
import com.galsavik.fleetowner.models.get_route_location_details.GetRouteLocationDetailsRequest;
import com.galsavik.fleetowner.models.get_route_location_details.GetRouteLocationDetailsResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "Route" tab of CreateTripMain: a trip (type "04") along one of the fleet's saved routes,
 * picked from handleGetRouteLocationDetailsRequestCall; vehicle, driver, goods type and start are
 * entered as on the Scheduled tab.
 */
public class CreateRouteTripFragment extends CreateScheduleTripFragment {

    private Spinner routeSpinner;
    /**
     * Kept in the same order as the spinner entries, so a spinner position indexes this list
     * directly.
     */
    private final List<Data> routeList = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.fragment_create_route_trip;
    }

    @Override
    protected String tripType() {
        return "04";
    }

    @Override
    protected String tripModel() {
        return "Route";
    }

    @Override
    protected void initPlaceViews(View view) {
        routeSpinner = view.findViewById(R.id.sp_route);
        // Runs from the parent's initViews, after onCreateView has read userIDStr, clientID and
        // the access token that headers() uses. The request asks for page 1 with size "100" and an
        // empty search text.
        GetRouteLocationDetailsRequest request = new GetRouteLocationDetailsRequest();
        request.setUserid(userIDStr);
        request.setClientid(clientID);
        request.setPageNo(1);
        request.setSize("100");
        request.setSearchText("");
        retrofitService.handleGetRouteLocationDetailsRequestCall(request, headers()).enqueue(new Callback<GetRouteLocationDetailsResponse>() {
            @Override
            public void onResponse(Call<GetRouteLocationDetailsResponse> call, Response<GetRouteLocationDetailsResponse> response) {
                GetRouteLocationDetailsResponse body = response.body();
                // Nothing changes if the fragment is detached or any level of the reply is
                // missing, and the spinner then stays as it was.
                if (!isAdded() || body == null || body.getDetails() == null || body.getDetails().getData() == null) {
                    return;
                }
                // The list is replaced rather than appended, so a repeated load does not duplicate
                // routes.
                routeList.clear();
                routeList.addAll(body.getDetails().getData());
                List<String> names = new ArrayList<>();
                for (Data data : routeList) {
                    names.add(data.getName());
                }
                routeSpinner.setAdapter(new ArrayAdapter<>(mcontext, android.R.layout.simple_spinner_dropdown_item, names));
            }

            @Override
            public void onFailure(Call<GetRouteLocationDetailsResponse> call, Throwable t) {
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    @Override
    protected boolean fillPlaces(CreateTripNewRequest request) {
        int position = routeSpinner.getSelectedItemPosition();
        // An empty spinner reports position -1, which fails this check and shows the select-route
        // message.
        if (position < 0 || position >= routeList.size()) {
            CustomToast.showLongToastMessage(mcontext, getString(R.string.fleet_owner_select_route));
            return false;
        }
        Data route = routeList.get(position);
        request.setRouteid(route.getId());
        // Route places carry only an address, with no coordinates or state; a missing origin or
        // destination sends an empty address.
        Source source = new Source();
        source.setAddr(route.getOrigin() != null ? route.getOrigin().getLoc() : "");
        Destination destination = new Destination();
        destination.setAddr(route.getDestination() != null ? route.getDestination().getLoc() : "");
        request.setSource(source);
        request.setDestination(destination);
        return true;
    }
}
