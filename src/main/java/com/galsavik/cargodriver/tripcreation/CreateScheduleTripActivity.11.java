package com.galsavik.cargodriver.tripcreation;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;
import com.galsavik.cargodriver.adapters.AutoCompleteAdapter;
import com.galsavik.cargodriver.interfaces.MultiTouchpointViewStatus;
import com.galsavik.cargodriver.model.RepeatOn;
import com.galsavik.cargodriver.model.createtrip.Touchpoints;
import com.galsavik.cargodriver.model.createtrip.getdrivers.AvailableDriverData;
import com.galsavik.cargodriver.model.goods_type.Lvdata;
import com.galsavik.cargodriver.model.static_map.PolylinePointsResponse;
import com.galsavik.cargodriver.webservices.GRetrofitService;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.R;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for building a scheduled trip. It handles view clicks and spinner selections and draws
 * route polylines on the maps held in gMap and sMap.
 */
public class CreateScheduleTripActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private boolean isVehicleSelected = false;
    private List<Touchpoints> tripCreationTouchpoints = new ArrayList<>();
    private float averageKm = 0.0F;
    private float bufferTime = 0.0F;
    private List<com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.Data> vehicleList = new ArrayList<>();
    private List<com.galsavik.cargodriver.model.createtrip.Data> consignorDataList = new ArrayList<>();
    private List<com.galsavik.cargodriver.model.createtrip.Data> consigneeDataList = new ArrayList<>();
    private List<String> consignorNameList = new ArrayList<>();
    private List<String> consigneeNameList = new ArrayList<>();
    private List<Lvdata> goodsTypeList = new ArrayList<>();
    private List<String> goodsNameList = new ArrayList<>();

    private List<AvailableDriverData> availableSecondaryDriversList = new ArrayList<>();
    private List<String> availableSecondaryDriverMnoList = new ArrayList<>();
    private String type = "03";
    ArrayList<RepeatOn> repeatOnData = null;
    ArrayList<RepeatOn> repeatOnArrayList = null;
    private List<com.galsavik.cargodriver.model.unassigndeviceids.Data> portableDeviceDataList = new ArrayList<>();
    private List<String> portableDeviceList = new ArrayList<>();

    private List<Touchpoints> customRouteLatlngsData = new ArrayList<>();
    private boolean editFalg = false;
    private String touchpointBufferTime = "";
    private String bookingSts = "";

    private List<com.galsavik.cargodriver.model.createtrip.Data> touchPointConsigneeDataList = new ArrayList<>();
    private List<Lvdata> touchPointGoodsTypeList = new ArrayList<>();
    private List<String> touchPointConsigneeNameList = new ArrayList<>();
    private List<String> touchPointGoodsNameList = new ArrayList<>();
    private List<Long> distanceData = new ArrayList<>();

    private List<Touchpoints> customRouteLatlngs = new ArrayList<>();
    private List<LatLng> scheduledTripPolylines = new ArrayList<>();
    /**
     * The waypoint method declares its own local size, so that method never reads or changes this
     * field.
     */
    int size = 0;

    private GRetrofitService gretrofitService;
    private Context mcontext;

    private GoogleMap gMap;
    private GoogleMap sMap;

    /**
     * This is an inner, non-static class, so each adapter keeps a reference to its enclosing
     * activity.
     */
    public class TouchPointAdapter extends RecyclerView.Adapter<TouchPointAdapter.ViewHolder> {

        public List<Touchpoints> tripCreationTouchpoints1 = new ArrayList<>();
        public List<Long> distanceData;
        public MultiTouchpointViewStatus multiTouchpointViewStatus;
        public String touchpointBufferTime;
        public float averageKm;
        public float bufferTime;
        public boolean isVehicleSelected;
        public boolean editFalg;
        public String touchPointoriginLatStr;
        public String touchPointoriginLonStr;
        public String type, bookingSts, destLat, destLon;
        public AutoCompleteAdapter touchPointConsigneeAdapter;
        public AutoCompleteAdapter touchPointGoodsTypeAdapter;
        /**
         * Day, hour and minute start as "0" until the user enters a touchpoint time.
         */
        public String touchpointDayStr = "0";
        public String touchpointHourStr = "0";
        public String touchpointMinStr = "0";
        public boolean isConsigneeSelected;
        public String pickupLatLngStr;
        public String dropLatLngStr;

        public boolean isDestEta = false, isBufferTimecal = false;

        public TouchPointAdapter(List<Touchpoints> tripCreationTouchpoints, List<Long> distanceData, MultiTouchpointViewStatus multiTouchpointViewStatus, String touchpointBufferTime, float averageKm, float bufferTime, boolean isVehicleSelected, boolean editFalg, String touchPointoriginLatStr, String touchPointoriginLonStr, String type, String bookingSts, String destLat, String destLon) {
            // The list is stored by reference, not copied, so later changes the caller makes to it
            // are seen by the adapter.
            this.tripCreationTouchpoints1 = tripCreationTouchpoints;
            this.distanceData = distanceData;
            this.multiTouchpointViewStatus = multiTouchpointViewStatus;
            this.touchpointBufferTime = touchpointBufferTime;
            this.averageKm = averageKm;
            this.bufferTime = bufferTime;
            this.isVehicleSelected = isVehicleSelected;
            this.editFalg = editFalg;
            this.touchPointoriginLatStr = touchPointoriginLatStr;
            this.touchPointoriginLonStr = touchPointoriginLonStr;
            this.type = type;
            this.bookingSts = bookingSts;
            this.destLat = destLat;
            this.destLon = destLon;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            // Passing the parent still gives the row its layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.touchpoint_add_view, parent, false);
            return new ViewHolder(view);
        }

    }
    /**
     * All list fields are set to null before the superclass is torn down. Any code that runs after
     * this must not assume they are non-null.
     */
    @Override
    public void onDestroy() {
        if (gMap != null) {
            gMap = null;
        }
        if (sMap != null) {
            sMap = null;
        }
        tripCreationTouchpoints = null;
        vehicleList = null;
        consignorDataList = null;
        consigneeDataList = null;
        consignorNameList = null;
        consigneeNameList = null;
        goodsTypeList = null;
        goodsNameList = null;
        availableSecondaryDriversList = null;
        availableSecondaryDriverMnoList = null;
        repeatOnData = null;
        repeatOnArrayList = null;
        portableDeviceDataList = null;
        portableDeviceList = null;
        customRouteLatlngsData = null;
        touchPointConsigneeDataList = null;
        touchPointGoodsTypeList = null;
        touchPointConsigneeNameList = null;
        touchPointGoodsNameList = null;
        distanceData = null;
        customRouteLatlngs = null;
        scheduledTripPolylines = null;
        super.onDestroy();
    }

    /**
     * The concat argument is passed to the service right after the waypoints. The reply is drawn
     * on the given map.
     */
    private void callGetOverviewPolylineWayPoints(final String originLatStr, String originLonStr, final String concat, final GoogleMap googleMap) {
        // This runs before customRouteLatlngs is read below. The waypoint string is built from
        // that list as it stands after this call.
        getCustomRouteData();
        // With no custom route points the loop is skipped and an empty waypoint string is sent.
        String waypoints = "";
        // This local shadows the size field declared on the activity.
        int size = customRouteLatlngs.size();
        // Waypoints are sent as "lat,lon|lat,lon|..."
        if (size > 0) {
            for (int i = 0; i < customRouteLatlngs.size(); i++) {
                // Each point ends with "|", so the string keeps a trailing separator. For example,
                // two touchpoints at (12.9, 77.6) and (13.0, 77.7) give "12.9,77.6|13.0,77.7|".
                String c = customRouteLatlngs.get(i).getLoc().getLat().concat(",").concat(customRouteLatlngs.get(i).getLoc().getLon()) + "|";
                waypoints = waypoints + c;

            }
        }

        gretrofitService.getOverviewPolylineWayPoints(originLatStr, originLonStr, waypoints, concat, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<PolylinePointsResponse>() {
            @Override
            public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> responsPolylineWayPointsResp) {

                // A 2xx reply can still carry a non-OK status in the body, so the HTTP result and
                // the status field are both checked.
                if (responsPolylineWayPointsResp.isSuccessful()) {
                    PolylinePointsResponse polylinePointsResponse = responsPolylineWayPointsResp.body();
                    if (polylinePointsResponse.getStatus() != null) {
                        if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                            drawPolyline(responsPolylineWayPointsResp, googleMap);
                            // Only the first route is used. Its decoded points are appended to
                            // scheduledTripPolylines, so each successful call adds to the points
                            // already there.
                            String encodedString = responsPolylineWayPointsResp.body().getRoutes().get(0).getOverviewPolyline().getPoints();
                            List<LatLng> list = PolyUtil.decode(encodedString);
                            scheduledTripPolylines.addAll(list);
                        } else {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "something went wrong");
                }
            }

            @Override
            public void onFailure(Call<PolylinePointsResponse> call, Throwable t) {
                // Network or parsing failures end up here and show a toast built from the
                // exception message and the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * Draws the first route's overview polyline, 10 px wide, in the poly_line colour. If the body
     * has no routes or no points, the exception is caught and logged and nothing is drawn.
     */
    private void drawPolyline(@NonNull Response<PolylinePointsResponse> responsPolylineWayPointsResp, GoogleMap googleMap) {
        if (responsPolylineWayPointsResp.body() != null) {
            try {
                String encodedString = responsPolylineWayPointsResp.body().getRoutes().get(0).getOverviewPolyline().getPoints();
                List<LatLng> list = PolyUtil.decode(encodedString);
                googleMap.addPolyline(new PolylineOptions()
                        .addAll(list)
                        .width(10)
                        .color(ContextCompat.getColor(mcontext, R.color.poly_line)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks for a route between two points with no waypoints. On success it draws the line and
     * appends the decoded points to scheduledTripPolylines, the same as the waypoint variant.
     */
    private void callScheduledRoutePolylinePoints(final String originLatStr, final String originLonStr, final String destLatStr, final GoogleMap googleMap) {
        gretrofitService.getOverviewPolylinePoints(originLatStr, originLonStr, destLatStr, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<PolylinePointsResponse>() {
            @Override
            public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> responsPolylineResp) {

                if (responsPolylineResp.isSuccessful()) {
                    PolylinePointsResponse polylinePointsResponse = responsPolylineResp.body();
                    if (polylinePointsResponse.getStatus() != null) {
                        if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                            if (polylinePointsResponse.getStatus() != null) {
                                if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                                    drawPolyline(responsPolylineResp, googleMap);
                                    String encodedString = responsPolylineResp.body().getRoutes().get(0).getOverviewPolyline().getPoints();
                                    List<LatLng> list = PolyUtil.decode(encodedString);
                                    scheduledTripPolylines.addAll(list);
                                } else {
                                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                                }
                            } else {
                                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                            }
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                }
            }

            @Override
            public void onFailure(Call<PolylinePointsResponse> call, Throwable t) {
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
