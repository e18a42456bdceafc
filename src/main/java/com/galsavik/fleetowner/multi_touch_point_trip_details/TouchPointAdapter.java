/*
 * Renders a trip as a vertical list of stops in a RecyclerView. Position 0 is the origin, the row
 * where position + 1 equals size is the destination, and every other row is an intermediate
 * touchpoint whose index in the server lists is its position minus one. The host pushes trip-wide
 * state into public fields and setters, such as setData, setTripDetails, setTouchPointInfoData,
 * setInAndOutDetails, distancesMap and locationTitles. Each bind reads that shared state to choose
 * labels, times, distances, icons and the connector line under the stop. updateTouchReachCount
 * folds the touchpoint info into touchReachCount and rebinds every row. For trip status "54", a
 * green and a grey segment are sized from a distance ratio to draw progress toward the next stop.
 */
package com.galsavik.fleetowner.multi_touch_point_trip_details;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.TouchPointItemBinding;
import com.galsavik.fleetowner.interfaces.UpdateTouchPointInterface;
import com.galsavik.fleetowner.models.getMultiTouchpointTripInfo.TouchPointInfoData;
import com.galsavik.fleetowner.models.get_trips.Data;
import com.galsavik.fleetowner.models.inandout_trip_details.InAndOutTripDetails;
import com.galsavik.fleetowner.models.trips_common_data.Touchpoint;
import com.galsavik.fleetowner.utils.Helper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ListAdapter diffs each submitted Touchpoint list with DIFF_CALLBACK off the main thread, while
 * all trip-wide context lives in mutable fields shared by every holder. Changing those fields
 * without a notify call leaves rows that are already bound showing the old state until they are
 * bound again.
 */
public class TouchPointAdapter extends ListAdapter<Touchpoint, RecyclerView.ViewHolder> {
    /**
     * Schedule and distance data for the trip. onBind checks it for null before most uses, so
     * missing info mostly leaves scheduled times and distance labels unset rather than stopping
     * the bind.
     */
    public TouchPointInfoData touchPointInfoData;
    /**
     * Number of stops the vehicle is treated as having reached. Intermediate rows at positions up
     * to this value get reached styling, and the row whose position equals it is the only one that
     * can draw the progress bar. setData resets it, and updateTouchReachCount only ever raises it.
     */
    public int touchReachCount = 0;
    /**
     * Scratch value for updateTouchReachCount: the reach count derived from one list before it is
     * compared with touchReachCount.
     */
    public int localTouchReached = 0;
    /**
     * Trip record read on every bind for addresses, touchpoints and the start time. It must be set
     * through setData or setTripDetails before rows bind, because onBind dereferences it at once;
     * a null here ends the bind in the catch block.
     */
    public Data tripDetails;
    /**
     * Copy of the reached count from setData that updateTouchReachCount never changes. It alone
     * decides which intermediate row shows the reached button, so the button follows the host's
     * count even after touchReachCount has been raised from distance data.
     */
    public int actualTouchCount = 0;
    /**
     * Compared against fixed status strings with the constant first, so the default empty string
     * matches none of them and every row falls into its fallback styling.
     */
    public String tripStatus = "";
    /**
     * Row count passed to setData. The destination row is found by position + 1 == size, not by
     * getItemCount(), so this value must match the submitted list length; otherwise no row, or the
     * wrong row, gets destination styling.
     */
    public int size = 0;
    /**
     * Last coordinates given to setVehicleLocation; both start at 0.0.
     */
    public Double lat = 0.0, lng = 0.0;
    /**
     * Built by setVehicleLocation from lat and lng; null until that method is first called.
     */
    public LatLng vehicleLatLng = null;
    /**
     * In and out time records. onBind matches them either by type ("ORIGIN", "DESTINATION") or by
     * touchpoint id; a null or empty list makes the actual-time labels fall back to "--" or to the
     * trip start time.
     */
    public List<InAndOutTripDetails> inAndOutTripDetails;
    public DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Distances keyed by "ORIGIN" or by a touchpoint id, read only through getDistanceFromMap. The
     * value is the denominator of the progress ratio, so a missing key yields 0 and suppresses the
     * progress bar for that row.
     */
    public Map<String, Double> distancesMap = new HashMap<>();
    /**
     * Row titles keyed by "ORIGIN", "DESTINATION" or a touchpoint id; a missing key leaves the
     * title empty.
     */
    public Map<String, String> locationTitles = new HashMap<>();
    /**
     * Recomputed at the start of every bind from tripDetails, together with touchPointsSize, and
     * shared by all holders; it is only read inside the same bind that sets it.
     */
    public boolean isTouchPoints = false;
    public int touchPointsSize = 0;
    /**
     * Identity-based diffing for submitList.
     */
    public static final DiffUtil.ItemCallback<Touchpoint> DIFF_CALLBACK
            = new DiffUtil.ItemCallback<Touchpoint>() {
        @Override
        public boolean areItemsTheSame(@NonNull Touchpoint oldItem, @NonNull Touchpoint newItem) {
            // Identity comparison: an item counts as the same only if the new list holds the very
            // same object. A freshly built list of equal Touchpoints is therefore treated as
            // removals plus insertions, not as in-place changes.
            return oldItem == newItem;
        }

        // DiffUtil calls this only for pairs that passed the identity check above, so both
        // arguments are the same object here; the annotation silences the lint warning about using
        // equals in a DiffUtil callback.
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Touchpoint oldItem, @NonNull Touchpoint newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * Receives taps on the reached button of intermediate rows. While it is null, taps do nothing.
     */
    public UpdateTouchPointInterface updateTouchPointInterface;

    /**
     * Items arrive through submitList; the trip context arrives through the setters below.
     */
    public TouchPointAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * Every row inflates the same layout, so the layout id serves as the single view type and
     * onCreateViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.fleetowner_vertical_touch_point_item_new;
    }

    /**
     * Can be called at any time, even after rows are bound, because the click listener reads this
     * field when the tap happens, not when the row binds.
     */
    public void setInterface(UpdateTouchPointInterface updateTouchPointInterface) {
        this.updateTouchPointInterface = updateTouchPointInterface;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Delegates to the one-argument createViewHolder overload, which does the data-binding
        // inflation.
        return createViewHolder(parent);
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns ReportListHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ReportListHolder) holder).onBind(getItem(position));
    }

    /**
     * Stores the counters and trip context for the next bind without calling notify. Both counters
     * take reachedCount, so calling this after setTouchPointInfoData discards any raise made by
     * updateTouchReachCount until that method runs again. Example: setData(2, ...) followed by
     * setTouchPointInfoData with three between-touchpoint distances gives touchReachCount 4, while
     * actualTouchCount stays 2.
     */
    public void setData(int reachedCount, String tripStatus, Data tripDetails, int size) {
        this.actualTouchCount = reachedCount;
        this.touchReachCount = reachedCount;
        this.tripStatus = tripStatus;
        this.tripDetails = tripDetails;
        this.size = size;
    }

    /**
     * Inner, non-static holder, so onBind reads the adapter's shared fields directly.
     */
    public class ReportListHolder extends RecyclerView.ViewHolder {
        public TouchPointItemBinding binding;

        public ReportListHolder(TouchPointItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each branch sets the visibility, text and image of the views it uses, because holders
         * are recycled across origin, destination and touchpoint rows. Any property a branch
         * leaves untouched keeps the value from the row the holder last showed.
         */
        public void onBind(Touchpoint touchpoint) {
            // A null item binds nothing at all, so the holder keeps its previous content.
            if (touchpoint != null) {
                // Any exception thrown during the bind is printed by the catch at the end, and the
                // row keeps whatever was set before the failing line.
                try {
                    binding.setTouchpoint(touchpoint);
                    // Applies the layout's binding expressions immediately, so a deferred binding
                    // pass cannot overwrite the manual view changes made below in the same frame.
                    binding.executePendingBindings();

                    // Converts fixed dp sizes to pixels for this display's density; the int cast
                    // truncates. For example, at density 2.625, 200 dp is 525 px and 5 dp is 13 px
                    // (13.125 truncated).
                    int height200 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, itemView.getResources().getDisplayMetrics());
                    int height100 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, itemView.getResources().getDisplayMetrics());
                    int height120 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, itemView.getResources().getDisplayMetrics());
                    int height130 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130, itemView.getResources().getDisplayMetrics());
                    int height110 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, itemView.getResources().getDisplayMetrics());
                    int height140 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140, itemView.getResources().getDisplayMetrics());
                    int height150 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, itemView.getResources().getDisplayMetrics());
                    int height160 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, itemView.getResources().getDisplayMetrics());
                    int height170 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170, itemView.getResources().getDisplayMetrics());
                    int height10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, itemView.getResources().getDisplayMetrics());
                    int height20 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, itemView.getResources().getDisplayMetrics());
                    int height30 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, itemView.getResources().getDisplayMetrics());
                    int height40 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, itemView.getResources().getDisplayMetrics());
                    int height50 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, itemView.getResources().getDisplayMetrics());
                    int height60 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, itemView.getResources().getDisplayMetrics());
                    int height70 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, itemView.getResources().getDisplayMetrics());
                    int height80 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, itemView.getResources().getDisplayMetrics());
                    int height90 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, itemView.getResources().getDisplayMetrics());
                    int height75 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, itemView.getResources().getDisplayMetrics());
                    int height5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, itemView.getResources().getDisplayMetrics());

                    // Whether the trip has any touchpoints decides which origin distance is shown
                    // and whether the origin counts as passed.
                    if (tripDetails.getTouchpoints() != null && tripDetails.getTouchpoints().size() > 0) {
                        touchPointsSize = tripDetails.getTouchpoints().size();
                        isTouchPoints = true;
                    } else {
                        touchPointsSize = 0;
                        isTouchPoints = false;
                    }

                    // Reset on every bind because the destination branch makes this label
                    // INVISIBLE, and a recycled holder would otherwise keep it hidden.
                    binding.distanceTv.setVisibility(View.VISIBLE);
                    // Origin row: it shows schedule start and actual start, and hides the arrival
                    // and departure pairs and the reached button used by touchpoint rows.
                    if (getAdapterPosition() == 0) {
                        binding.sourceIv.setVisibility(View.VISIBLE);
                        binding.pointIv.setVisibility(View.GONE);

                        binding.scheduledStartTv.setVisibility(View.VISIBLE);
                        binding.scheduledStartTimeTv.setVisibility(View.VISIBLE);

                        binding.actualStartTv.setVisibility(View.VISIBLE);
                        binding.actualStartTimeTv.setVisibility(View.VISIBLE);
                        binding.scheduledArrivalTv.setVisibility(View.GONE);
                        binding.scheduledArrivalTimeTv.setVisibility(View.GONE);
                        binding.dividerView.setVisibility(View.GONE);
                        binding.actualArrivalTv.setVisibility(View.GONE);
                        binding.actualArrivalTimeTv.setVisibility(View.GONE);
                        binding.actualDepartureTv.setVisibility(View.GONE);
                        binding.actualDepartureTimeTv.setVisibility(View.GONE);
                        binding.reachedTv.setVisibility(View.GONE);

                        binding.dottedGrayView.setVisibility(View.VISIBLE);
                        // Origin and intermediate rows use a 200 dp connector, which leaves room
                        // for the 180 dp progress segments; the destination row shrinks it to 100
                        // dp.
                        binding.vehicleLineLl.getLayoutParams().height = height200;
                        binding.vehicleLineLl.requestLayout();

                        binding.scheduledStartTv.setText("Schedule Start");
                        binding.actualStartTv.setText("Actual Start");
                        binding.scheduledStartTv.setTextColor(itemView.getContext().getResources().getColor(R.color.fleetowner_black));

                        // The title comes only from locationTitles, so it stays empty until the
                        // host fills the "ORIGIN" key.
                        String title = "";
                        if (locationTitles.containsKey("ORIGIN")) {
                            title = locationTitles.get("ORIGIN");
                        }

                        // The consignor address is preferred and the source address is the
                        // fallback. The outer test uses isEmpty and the inner test uses trim, so a
                        // whitespace-only consignor address leaves the address empty instead of
                        // falling back to the source.
                        String address = "";
                        if (tripDetails.getConsignor() != null && tripDetails.getConsignor().getAddr() != null && !tripDetails.getConsignor().getAddr().isEmpty()) {
                            if (tripDetails.getConsignor().getAddr() != null && !tripDetails.getConsignor().getAddr().trim().isEmpty()) {
                                address = tripDetails.getConsignor().getAddr();
                            }
                        } else {
                            if (tripDetails.getSource().getAddr() != null && !tripDetails.getSource().getAddr().trim().isEmpty()) {
                                address = tripDetails.getSource().getAddr();
                            }
                        }

                        binding.addressTitleTv.setText(title);
                        binding.addressTv.setText(address);

                        // Without a non-blank pickup date, the scheduled start text is left as it
                        // was.
                        if (touchPointInfoData != null && touchPointInfoData.getPickupdate() != null && !touchPointInfoData.getPickupdate().trim().isEmpty())
                            binding.scheduledStartTimeTv.setText(touchPointInfoData.getPickupdate().toLowerCase());

                        // Actual start is taken from the first ORIGIN record with a non-blank in
                        // time, formatted by getFormatedDate. Failing that, the trip start time is
                        // passed through Helper.changeFormatTo and lowercased. With neither, the
                        // text is "--".
                        boolean isActualStartTimeSet = false;
                        if (inAndOutTripDetails != null && inAndOutTripDetails.size() > 0) {
                            for (int i = 0; i < inAndOutTripDetails.size(); i++) {
                                if (inAndOutTripDetails.get(i) != null && inAndOutTripDetails.get(i).getType().equalsIgnoreCase("ORIGIN") && inAndOutTripDetails.get(i).getIn() != null && !inAndOutTripDetails.get(i).getIn().trim().isEmpty()) {
                                    isActualStartTimeSet = true;
                                    binding.actualStartTimeTv.setText(getFormatedDate(inAndOutTripDetails.get(i).getIn()));
                                    break;
                                }
                            }

                            if (!isActualStartTimeSet) {
                                if (tripDetails != null && tripDetails.getTripstarttime() != null && !tripDetails.getTripstarttime().trim().isEmpty()) {
                                    binding.actualStartTimeTv.setText(Helper.changeFormatTo(tripDetails.getTripstarttime()).toLowerCase());
                                } else {
                                    binding.actualStartTimeTv.setText("--");
                                }
                            }
                        } else {
                            if (tripDetails != null && tripDetails.getTripstarttime() != null && !tripDetails.getTripstarttime().trim().isEmpty()) {
                                binding.actualStartTimeTv.setText(Helper.changeFormatTo(tripDetails.getTripstarttime()).toLowerCase());
                            } else {
                                binding.actualStartTimeTv.setText("--");
                            }
                        }


                        // Denominator for the origin progress ratio; 0 when distancesMap has no
                        // "ORIGIN" entry.
                        double distance = getDistanceFromMap("ORIGIN");

                        // Numerator for the progress ratio. With touchpoints it takes
                        // getDistanceFromOrigin, and without them getDistanceFromOriginToDest. The
                        // label shows the value plus " Km" only when it is positive, yet the value
                        // is kept even when it is zero or negative.
                        double nextTouchdistance = 0d;
                        if (tripDetails.getTouchpoints() != null && tripDetails.getTouchpoints().size() > 0) {
                            if (touchPointInfoData != null && touchPointInfoData.getDistanceFromOrigin() != null) {
                                if (touchPointInfoData.getDistanceFromOrigin() > 0) {
                                    // The Double is concatenated as it is, so 12.0 shows as "12.0
                                    // Km".
                                    binding.distanceTv.setText(touchPointInfoData.getDistanceFromOrigin() + " Km");
                                } else {
                                    binding.distanceTv.setText("");
                                }
                                nextTouchdistance = touchPointInfoData.getDistanceFromOrigin();
                            }
                        } else {
                            if (touchPointInfoData != null && touchPointInfoData.getDistanceFromOrigin() != null) {
                                if (touchPointInfoData.getDistanceFromOriginToDest() > 0) {
                                    binding.distanceTv.setText(touchPointInfoData.getDistanceFromOriginToDest() + " Km");
                                } else {
                                    binding.distanceTv.setText("");
                                }
                                nextTouchdistance = touchPointInfoData.getDistanceFromOriginToDest();
                            }
                        }

                        // Statuses "59" and "51": the origin icon is the vehicle in a bordered
                        // circle, the connector is grey dotted, and the progress segments are
                        // hidden.
                        if ("59".equalsIgnoreCase(tripStatus) || "51".equalsIgnoreCase(tripStatus)) {
                            binding.sourceIv.setImageResource(R.drawable.fleet_owner_green_vehicle_with_padding);
                            binding.sourceIv.setBackgroundResource(R.drawable.white_filled_green_border_oval_bg);
                            binding.dottedGrayView.setBackgroundResource(R.drawable.fleet_owner_gray_dotted);
                            binding.dottedGrayView.setVisibility(View.VISIBLE);
                            binding.vehicleIv.setVisibility(View.GONE);
                            binding.greyLineWithVehicle.setVisibility(View.GONE);
                            binding.greenLineWithVehicle.setVisibility(View.GONE);
                        } else if ("57".equalsIgnoreCase(tripStatus)) {
                            binding.dottedGrayView.setVisibility(View.VISIBLE);

                            binding.vehicleIv.setVisibility(View.GONE);
                            binding.greyLineWithVehicle.setVisibility(View.GONE);
                            binding.greenLineWithVehicle.setVisibility(View.GONE);

                            binding.dottedGrayView.setBackgroundResource(R.drawable.fleet_owner_green_line);
                            binding.sourceIv.setImageResource(R.drawable.fleet_owner_trip_green_marker);
                            binding.sourceIv.setBackgroundResource(R.drawable.transparent_bg);
                        } else if ("54".equalsIgnoreCase(tripStatus)) {
                            // The origin counts as passed once the trip has touchpoints and at
                            // least one of them is reached.
                            boolean isTouchReached = false;
                            if (isTouchPoints && touchReachCount > 0) {
                                isTouchReached = true;
                            }

                            // With no next distance there is nothing to measure, so only the icon
                            // changes: a green marker with a green line once passed, or the
                            // vehicle icon with a dotted line while still at the origin.
                            if (nextTouchdistance == 0) {
                                binding.dottedGrayView.setVisibility(View.VISIBLE);
                                binding.vehicleIv.setVisibility(View.GONE);
                                binding.greenLineWithVehicle.setVisibility(View.GONE);
                                binding.greyLineWithVehicle.setVisibility(View.GONE);
                                if (isTouchReached) {
                                    binding.sourceIv.setImageResource(R.drawable.fleet_owner_trip_green_marker);
                                    binding.sourceIv.setBackgroundResource(R.drawable.transparent_bg);
                                    binding.dottedGrayView.setBackgroundResource(R.drawable.fleet_owner_green_line);
                                } else {
                                    binding.sourceIv.setImageResource(R.drawable.fleet_owner_green_vehicle_with_padding);
                                    binding.sourceIv.setBackgroundResource(R.drawable.white_filled_green_border_oval_bg);
                                    binding.dottedGrayView.setBackgroundResource(R.drawable.fleet_owner_gray_dotted);
                                }
                            } else {
                                // Not yet past the origin and a next distance is known: draw
                                // progress from the origin toward the next stop.
                                if (!(isTouchReached)) {
                                    binding.dottedGrayView.setBackgroundResource(R.drawable.fleet_owner_gray_dotted);
                                    if (nextTouchdistance != 0d) {
                                        binding.sourceIv.setImageResource(R.drawable.fleet_owner_trip_green_marker);
                                        binding.sourceIv.setBackgroundResource(R.drawable.transparent_bg);

                                        if (nextTouchdistance != 0d && distance != 0d) {
                                            // Ratio of the next-stop distance to the origin
                                            // distance from distancesMap. Example:
                                            // nextTouchdistance 30 and distance 120 give 25, which
                                            // falls in the below-30 bucket.
                                            double touchPercentage = (nextTouchdistance / distance) * 100;
                                            // The dotted line is swapped for the vehicle icon
                                            // between a green segment and a grey segment.
                                            binding.dottedGrayView.setVisibility(View.GONE);
                                            binding.vehicleIv.setVisibility(View.VISIBLE);
                                            binding.greenLineWithVehicle.setVisibility(View.VISIBLE);
                                            binding.greyLineWithVehicle.setVisibility(View.VISIBLE);

                                            // A zero or negative ratio falls back to the plain
                                            // dotted line.
                                            if (touchPercentage > 0) {
                                                // Ten-percent buckets set the green height and the
                                                // grey height so that they always add up to 180 dp,
                                                // for example 20 + 160 or 90 + 90. The 25% example
                                                // above gives 50 dp green and 130 dp grey.
                                                if (touchPercentage < 10) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height20;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height160;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else if (touchPercentage < 20) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height40;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height140;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else if (touchPercentage < 30) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height50;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height130;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else if (touchPercentage < 40) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height70;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height110;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else if (touchPercentage < 50) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height90;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height90;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else if (touchPercentage < 60) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height110;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height70;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else if (touchPercentage < 70) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height120;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height60;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else if (touchPercentage < 80) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height140;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height40;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else if (touchPercentage < 90) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height160;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height20;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height160;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height20;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                }
                                            } else {
                                                // A non-positive ratio shows the dotted line with
                                                // the vehicle and segments hidden.
                                                binding.dottedGrayView.setVisibility(View.VISIBLE);
                                                binding.vehicleIv.setVisibility(View.GONE);
                                                binding.greenLineWithVehicle.setVisibility(View.GONE);
                                                binding.greyLineWithVehicle.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // Reached when distancesMap has no origin distance:
                                            // the ratio would divide by zero, so the plain dotted
                                            // line is shown.
                                            binding.dottedGrayView.setVisibility(View.VISIBLE);
                                            binding.vehicleIv.setVisibility(View.GONE);
                                            binding.greenLineWithVehicle.setVisibility(View.GONE);
                                            binding.greyLineWithVehicle.setVisibility(View.GONE);
                                        }
                                    } else {
                                        binding.dottedGrayView.setVisibility(View.VISIBLE);
                                        binding.vehicleIv.setVisibility(View.GONE);
                                        binding.greenLineWithVehicle.setVisibility(View.GONE);
                                        binding.greyLineWithVehicle.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Origin already passed: a solid green connector and green
                                    // marker, with no vehicle.
                                    binding.dottedGrayView.setVisibility(View.VISIBLE);
                                    binding.vehicleIv.setVisibility(View.GONE);
                                    binding.greenLineWithVehicle.setVisibility(View.GONE);
                                    binding.greyLineWithVehicle.setVisibility(View.GONE);
                                    binding.dottedGrayView.setBackgroundResource(R.drawable.fleet_owner_green_line);
                                    binding.sourceIv.setImageResource(R.drawable.fleet_owner_trip_green_marker);
                                    binding.sourceIv.setBackgroundResource(R.drawable.transparent_bg);
                                }
                            }
                        } else {
                            // Any other status, including the default empty string: grey dotted
                            // connector with the green origin marker.
                            binding.dottedGrayView.setVisibility(View.VISIBLE);
                            binding.vehicleIv.setVisibility(View.GONE);
                            binding.greenLineWithVehicle.setVisibility(View.GONE);
                            binding.greyLineWithVehicle.setVisibility(View.GONE);

                            binding.dottedGrayView.setBackgroundResource(R.drawable.fleet_owner_gray_dotted);
                            binding.sourceIv.setImageResource(R.drawable.fleet_owner_trip_green_marker);
                            binding.sourceIv.setBackgroundResource(R.drawable.transparent_bg);
                        }
                    }
                    // Last row is the destination
                    else if ((getAdapterPosition() + 1) == size) {
                        binding.sourceIv.setVisibility(View.VISIBLE);
                        binding.pointIv.setVisibility(View.GONE);
                        binding.reachedTv.setVisibility(View.GONE);
                        binding.scheduledStartTv.setVisibility(View.VISIBLE);
                        binding.scheduledStartTimeTv.setVisibility(View.VISIBLE);

                        binding.actualStartTv.setVisibility(View.VISIBLE);
                        binding.actualStartTimeTv.setVisibility(View.VISIBLE);

                        binding.scheduledArrivalTv.setVisibility(View.GONE);
                        binding.scheduledArrivalTimeTv.setVisibility(View.GONE);
                        binding.dividerView.setVisibility(View.GONE);
                        binding.actualArrivalTv.setVisibility(View.GONE);
                        binding.actualArrivalTimeTv.setVisibility(View.GONE);
                        binding.actualDepartureTv.setVisibility(View.GONE);
                        binding.actualDepartureTimeTv.setVisibility(View.GONE);
                        binding.greyLineWithVehicle.setVisibility(View.GONE);
                        binding.greenLineWithVehicle.setVisibility(View.GONE);
                        binding.vehicleDistanceTv.setVisibility(View.GONE);
                        binding.vehicleIv.setVisibility(View.GONE);
                        // INVISIBLE, unlike GONE, keeps the label's space in the layout, so the
                        // destination row keeps the same column widths as the other rows.
                        binding.distanceTv.setVisibility(View.INVISIBLE);
                        // The destination row gets a 100 dp connector instead of 200 dp.
                        binding.vehicleLineLl.getLayoutParams().height = height100;
                        binding.vehicleLineLl.requestLayout();

                        // The scheduled slot shows the final ETA; without a non-blank value, the
                        // previous text stays.
                        if (touchPointInfoData != null && touchPointInfoData.getFinalETA() != null && !touchPointInfoData.getFinalETA().trim().isEmpty())
                            binding.scheduledStartTimeTv.setText(touchPointInfoData.getFinalETA().toLowerCase());

                        // The destination reuses the start label pair to show its actual arrival.
                        binding.actualStartTv.setText("Actual Arrival");


                        // Status "57" labels the schedule in black as "Schedule Arrival"; every
                        // other status labels it in red as "ETA" and greys the distance text.
                        if ("57".equalsIgnoreCase(tripStatus)) {
                            binding.scheduledStartTv.setText("Schedule Arrival");
                            binding.scheduledStartTv.setTextColor(itemView.getContext().getResources().getColor(R.color.fleetowner_black));
                            binding.distanceTv.setTextColor(itemView.getContext().getResources().getColor(R.color.fleetowner_black));
                        } else {
                            binding.distanceTv.setTextColor(itemView.getContext().getResources().getColor(R.color.fleetowner_grey));
                            binding.scheduledStartTv.setText("ETA");
                            binding.scheduledStartTv.setTextColor(itemView.getContext().getResources().getColor(R.color.fleetowner_red));
                        }

                        // Title comes from the "DESTINATION" key of locationTitles, or stays
                        // empty.
                        String title = "";
                        if (locationTitles.containsKey("DESTINATION")) {
                            title = locationTitles.get("DESTINATION");
                        }

                        String address = "";
                        // Same preference as the origin: the consignee address first, then the
                        // destination address; a whitespace-only consignee address leaves the text
                        // empty.
                        if (tripDetails.getConsignee() != null && tripDetails.getConsignee().getAddr() != null && !tripDetails.getConsignee().getAddr().isEmpty()) {
                            if (tripDetails.getConsignee().getAddr() != null && !tripDetails.getConsignee().getAddr().trim().isEmpty()) {
                                address = tripDetails.getConsignee().getAddr();
                            }
                        } else {
                            if (tripDetails.getDestination().getAddr() != null && !tripDetails.getDestination().getAddr().trim().isEmpty()) {
                                address = tripDetails.getDestination().getAddr();
                            }
                        }

                        binding.addressTitleTv.setText(title);
                        binding.addressTv.setText(address);


                        boolean isActualStartTimeSet = false;
                        // Status "57" always shows the vehicle at the destination. Other statuses
                        // show it there only when a DESTINATION record has a non-blank in time,
                        // and show the red marker otherwise.
                        if ("57".equalsIgnoreCase(tripStatus)) {
                            binding.sourceIv.setImageResource(R.drawable.fleet_owner_green_vehicle_with_padding);
                            binding.sourceIv.setBackgroundResource(R.drawable.white_filled_green_border_oval_bg);
                        } else {
                            if (inAndOutTripDetails != null && inAndOutTripDetails.size() > 0) {
                                boolean isGreenVehicleSet = false;
                                for (int i = 0; i < inAndOutTripDetails.size(); i++) {
                                    if (inAndOutTripDetails.get(i) != null && inAndOutTripDetails.get(i).getType().equalsIgnoreCase("DESTINATION") && inAndOutTripDetails.get(i).getIn() != null && !inAndOutTripDetails.get(i).getIn().trim().isEmpty()) {
                                        binding.sourceIv.setImageResource(R.drawable.fleet_owner_green_vehicle_with_padding);
                                        binding.sourceIv.setBackgroundResource(R.drawable.white_filled_green_border_oval_bg);
                                        isGreenVehicleSet = true;
                                        break;
                                    }
                                }
                                if (!isGreenVehicleSet) {
                                    binding.sourceIv.setImageResource(R.drawable.fleet_owner_trip_red_marker);
                                }
                            } else {
                                binding.sourceIv.setImageResource(R.drawable.fleet_owner_trip_red_marker);
                            }
                        }

                        // Actual arrival is the first DESTINATION record's non-blank in time;
                        // otherwise the text is "--". Unlike the origin, there is no fallback to
                        // trip details.
                        if (inAndOutTripDetails != null && inAndOutTripDetails.size() > 0) {
                            for (int i = 0; i < inAndOutTripDetails.size(); i++) {
                                if (inAndOutTripDetails.get(i) != null && inAndOutTripDetails.get(i).getType().equalsIgnoreCase("DESTINATION") && inAndOutTripDetails.get(i).getIn() != null && !inAndOutTripDetails.get(i).getIn().trim().isEmpty()) {
                                    isActualStartTimeSet = true;
                                    binding.actualStartTimeTv.setText(getFormatedDate(inAndOutTripDetails.get(i).getIn()));
                                    break;
                                }
                            }

                            if (!isActualStartTimeSet) {
                                binding.actualStartTimeTv.setText("--");
                            }
                        } else {
                            binding.actualStartTimeTv.setText("--");
                        }

                    } else {
                        // Intermediate touchpoint rows: the point icon replaces the source icon,
                        // and scheduled arrival, actual arrival and actual departure replace the
                        // start pair.
                        binding.sourceIv.setVisibility(View.GONE);
                        binding.pointIv.setVisibility(View.VISIBLE);
                        binding.scheduledStartTv.setVisibility(View.GONE);
                        binding.scheduledStartTimeTv.setVisibility(View.GONE);

                        binding.actualStartTv.setVisibility(View.GONE);
                        binding.actualStartTimeTv.setVisibility(View.GONE);

                        binding.scheduledArrivalTv.setVisibility(View.VISIBLE);
                        binding.scheduledArrivalTimeTv.setVisibility(View.VISIBLE);
                        binding.dividerView.setVisibility(View.VISIBLE);
                        binding.actualArrivalTv.setVisibility(View.VISIBLE);
                        binding.actualArrivalTimeTv.setVisibility(View.VISIBLE);
                        binding.actualDepartureTv.setVisibility(View.VISIBLE);
                        binding.actualDepartureTimeTv.setVisibility(View.VISIBLE);

                        // The progress views start hidden here and are re-enabled below only by
                        // the status-specific branches.
                        binding.dottedGrayView.setVisibility(View.GONE);
                        binding.vehicleIv.setVisibility(View.GONE);
                        binding.greenLineWithVehicle.setVisibility(View.GONE);
                        binding.greyLineWithVehicle.setVisibility(View.GONE);

                        binding.vehicleLineLl.getLayoutParams().height = height200;
                        binding.vehicleLineLl.requestLayout();

                        // No reached button for statuses "57", "58", "59" and "51".
                        if ("57".equalsIgnoreCase(tripStatus) || "58".equalsIgnoreCase(tripStatus) || "59".equalsIgnoreCase(tripStatus) || "51".equalsIgnoreCase(tripStatus)) {
                            binding.reachedTv.setVisibility(View.GONE);
                        } else {
                            // The button appears only on the row right after the last reached
                            // touchpoint. Example: actualTouchCount 2 shows it at position 3,
                            // which is touchpoint index 2, the third touchpoint.
                            if (actualTouchCount == (getAdapterPosition() - 1)) {
                                binding.reachedTv.setVisibility(View.VISIBLE);
                            } else {
                                binding.reachedTv.setVisibility(View.GONE);
                            }
                        }

                        // Set again on every bind so that a recycled holder reports the touchpoint
                        // it currently shows, not the one it was first bound to.
                        binding.reachedTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (updateTouchPointInterface != null) {
                                    updateTouchPointInterface.getDetails(touchpoint);
                                }
                            }
                        });

                        // Intermediate titles are keyed by the touchpoint id.
                        String title = "";
                        if (locationTitles.containsKey(touchpoint.getId())) {
                            title = locationTitles.get(touchpoint.getId());
                        }

                        // The location name is preferred over its address; if both are blank, the
                        // address text is empty.
                        String address = "";
                        if (touchpoint.getLoc().getName() != null && !touchpoint.getLoc().getName().trim().isEmpty()) {
                            address = touchpoint.getLoc().getName();
                        } else if (touchpoint.getLoc().getAddr() != null && !touchpoint.getLoc().getAddr().trim().isEmpty()) {
                            address = touchpoint.getLoc().getAddr();
                        }

                        binding.addressTitleTv.setText(title);
                        binding.addressTv.setText(address);

                        // The loop is an indexed lookup at position - 1 with a bounds check. If
                        // that index lies outside the list, the scheduled arrival text is left as
                        // it was.
                        if (touchPointInfoData != null && touchPointInfoData.getTouchpoints() != null && touchPointInfoData.getTouchpoints().size() > 0) {
                            int position = getAdapterPosition() - 1;
                            for (int i = 0; i < touchPointInfoData.getTouchpoints().size(); i++) {
                                if (i == position) {
                                    binding.scheduledArrivalTimeTv.setText(touchPointInfoData.getTouchpoints().get(i));
                                    break;
                                }
                            }
                        }

                        // Picks this row's distance label and the numerator for its progress bar.
                        // Sources, in order: the between-touchpoints list by index, the distance
                        // from the last touchpoint for the last intermediate row, or the live
                        // distance when this is the current row.
                        double nextTouchdistance = 0d;
                        if (touchPointInfoData != null && touchPointInfoData.getDistanceBetweenTouchpoints() != null && touchPointInfoData.getDistanceBetweenTouchpoints().size() > 0) {
                            // size - 2 is the last intermediate row, just above the destination;
                            // it uses the distance from the last touchpoint instead of a
                            // between-touchpoints entry.
                            if (getAdapterPosition() != (size - 2)) {
                                // The touchpoint index is the row position minus one, because row
                                // 0 is the origin.
                                int position = getAdapterPosition() - 1;
                                if (position < touchPointInfoData.getDistanceBetweenTouchpoints().size()) {
                                    // The loop is an indexed lookup guarded by the size check
                                    // above. A zero or negative entry blanks the label, yet it
                                    // still becomes the numerator.
                                    for (int i = 0; i < touchPointInfoData.getDistanceBetweenTouchpoints().size(); i++) {
                                        if (i == position) {
                                            if (touchPointInfoData.getDistanceBetweenTouchpoints().get(i) > 0) {
                                                binding.distanceTv.setText(touchPointInfoData.getDistanceBetweenTouchpoints().get(i) + " Km");
                                            } else {
                                                binding.distanceTv.setText("");
                                            }
                                            nextTouchdistance = touchPointInfoData.getDistanceBetweenTouchpoints().get(i);
                                            break;
                                        }
                                    }
                                } else {
                                    // Past the end of the between-touchpoints list, only the
                                    // current row, where position equals touchReachCount, shows
                                    // the live distance; the other rows get an empty label.
                                    if (touchReachCount == getAdapterPosition()) {
                                        if (touchPointInfoData.getDistanceFromTouchLive() != null && touchPointInfoData.getDistanceFromTouchLive() > 0) {
                                            binding.distanceTv.setText(touchPointInfoData.getDistanceFromTouchLive() + " Km");
                                            nextTouchdistance = touchPointInfoData.getDistanceFromTouchLive();
                                        } else {
                                            binding.distanceTv.setText("");
                                        }
                                    } else {
                                        binding.distanceTv.setText("");
                                    }
                                }
                            } else {
                                // Last intermediate row: the distance from the last touchpoint is
                                // used whenever it is non-null, even when zero, so the label is
                                // blank but the numerator is still set.
                                if (touchPointInfoData.getDistanceFromLastTouch() != null && !touchPointInfoData.getDistanceFromLastTouch().toString().trim().isEmpty()) {
                                    if (touchPointInfoData.getDistanceFromLastTouch() > 0) {
                                        binding.distanceTv.setText(touchPointInfoData.getDistanceFromLastTouch().toString() + " Km");
                                    } else {
                                        binding.distanceTv.setText("");
                                    }
                                    nextTouchdistance = touchPointInfoData.getDistanceFromLastTouch();
                                } else {
                                    // Without a last-touchpoint distance, the current row falls
                                    // back to the live distance, as in the branch above.
                                    if (touchReachCount == getAdapterPosition()) {
                                        if (touchPointInfoData.getDistanceFromTouchLive() != null && touchPointInfoData.getDistanceFromTouchLive() > 0) {
                                            binding.distanceTv.setText(touchPointInfoData.getDistanceFromTouchLive() + " Km");
                                            nextTouchdistance = touchPointInfoData.getDistanceFromTouchLive();
                                        } else {
                                            binding.distanceTv.setText("");
                                        }
                                    } else {
                                        binding.distanceTv.setText("");
                                    }
                                }
                            }
                        } else {
                            // No between-touchpoints list: the first intermediate row is handled
                            // separately, and with no touchpoint info at all it leaves the label
                            // untouched.
                            if ((getAdapterPosition()) == 1) {
                                if (touchPointInfoData != null && touchPointInfoData.getTouchpoints() != null && touchPointInfoData.getTouchpoints().size() > 0) {
                                    // With exactly one touchpoint, the first intermediate row is
                                    // also the last, so it uses the distance from the last
                                    // touchpoint.
                                    if (touchPointInfoData.getTouchpoints().size() == 1) {
                                        if (touchPointInfoData != null && touchPointInfoData.getDistanceFromLastTouch() != null) {
                                            if (touchPointInfoData.getDistanceFromLastTouch() > 0) {
                                                binding.distanceTv.setText(touchPointInfoData.getDistanceFromLastTouch() + " Km");
                                            } else {
                                                binding.distanceTv.setText("");
                                            }
                                            nextTouchdistance = touchPointInfoData.getDistanceFromLastTouch();
                                        }
                                    } else {
                                        // With more touchpoints, the first row shows the live
                                        // distance only when it is the current row.
                                        if (touchReachCount == getAdapterPosition()) {
                                            if (touchPointInfoData.getDistanceFromTouchLive() != null && touchPointInfoData.getDistanceFromTouchLive() > 0) {
                                                binding.distanceTv.setText(touchPointInfoData.getDistanceFromTouchLive() + " Km");
                                                nextTouchdistance = touchPointInfoData.getDistanceFromTouchLive();
                                            } else {
                                                binding.distanceTv.setText("");
                                            }
                                        } else {
                                            binding.distanceTv.setText("");
                                        }
                                    }
                                }
                            } else {
                                // Later rows without a between-touchpoints list show the live
                                // distance only when current. The label is blanked otherwise, and
                                // the numerator stays 0.
                                if (touchReachCount == getAdapterPosition()) {
                                    if (touchPointInfoData != null && touchPointInfoData.getDistanceFromTouchLive() != null && touchPointInfoData.getDistanceFromTouchLive() > 0) {
                                        binding.distanceTv.setText(touchPointInfoData.getDistanceFromTouchLive() + " Km");
                                        nextTouchdistance = touchPointInfoData.getDistanceFromTouchLive();
                                    } else {
                                        binding.distanceTv.setText("");
                                    }
                                } else {
                                    binding.distanceTv.setText("");
                                }
                            }
                        }

                        // Actual times come from the in/out record whose touchpoint id matches
                        // this row, compared after trimming and ignoring case. If no record
                        // matches, both labels keep their previous text.
                        if (inAndOutTripDetails != null && inAndOutTripDetails.size() > 0) {
                            for (int i = 0; i < inAndOutTripDetails.size(); i++) {
                                if (touchpoint.getId() != null && inAndOutTripDetails.get(i).gettId() != null && touchpoint.getId().trim().equalsIgnoreCase(inAndOutTripDetails.get(i).gettId().trim())) {
                                    if (inAndOutTripDetails.get(i).getIn() != null && !inAndOutTripDetails.get(i).getIn().trim().isEmpty())
                                        binding.actualArrivalTimeTv.setText(getFormatedDate(inAndOutTripDetails.get(i).getIn()));
                                    else
                                        binding.actualArrivalTimeTv.setText("--");

                                    if (inAndOutTripDetails.get(i).getOut() != null && !inAndOutTripDetails.get(i).getOut().trim().isEmpty())
                                        binding.actualDepartureTimeTv.setText(getFormatedDate(inAndOutTripDetails.get(i).getOut()));
                                    else
                                        binding.actualDepartureTimeTv.setText("--");
                                    // Only the first matching record is used.
                                    break;
                                }
                            }
                        } else {
                            // With no in/out records at all, both actual times show "--".
                            binding.actualArrivalTimeTv.setText("--");
                            binding.actualDepartureTimeTv.setText("--");
                        }

                        // Status "57": every touchpoint gets a green dot, a green line and black
                        // "Schedule Arrival" styling.
                        if ("57".equalsIgnoreCase(tripStatus)) {
                            binding.pointIv.setImageResource(R.drawable.fleet_owner_green_oval_with_paddding);
                            binding.dottedGrayView.setVisibility(View.VISIBLE);
                            binding.dottedGrayView.setBackgroundResource(R.drawable.fleet_owner_green_line);
                            binding.distanceTv.setTextColor(itemView.getContext().getResources().getColor(R.color.fleetowner_black));
                            binding.scheduledArrivalTv.setText("Schedule Arrival");
                            binding.scheduledArrivalTv.setTextColor(itemView.getContext().getResources().getColor(R.color.fleetowner_black));
                            binding.vehicleIv.setVisibility(View.GONE);
                            binding.greenLineWithVehicle.setVisibility(View.GONE);
                            binding.greyLineWithVehicle.setVisibility(View.GONE);
                        } else if ("51".equalsIgnoreCase(tripStatus) || "59".equalsIgnoreCase(tripStatus) || "58".equalsIgnoreCase(tripStatus)) {
                            binding.pointIv.setImageResource(R.drawable.fleet_owner_gray_oval_with_paddding);
                            binding.dottedGrayView.setVisibility(View.VISIBLE);
                            binding.dottedGrayView.setBackgroundResource(R.drawable.fleet_owner_gray_dotted);
                            binding.pointIv.setBackgroundResource(R.drawable.transparent_bg);
                            binding.distanceTv.setTextColor(itemView.getContext().getResources().getColor(R.color.fleetowner_grey));

                            binding.scheduledArrivalTv.setText("ETA");
                            binding.scheduledArrivalTv.setTextColor(itemView.getContext().getResources().getColor(R.color.fleetowner_red));
                            binding.vehicleIv.setVisibility(View.GONE);
                            binding.greenLineWithVehicle.setVisibility(View.GONE);
                            binding.greyLineWithVehicle.setVisibility(View.GONE);
                        } else if ("54".equalsIgnoreCase(tripStatus)) {
                            // True when any DESTINATION record has a non-blank in time; it decides
                            // whether the current row still shows the vehicle.
                            boolean isDestinationTreackPointReached = false;
                            if (inAndOutTripDetails != null && inAndOutTripDetails.size() > 0) {
                                for (int i = 0; i < inAndOutTripDetails.size(); i++) {
                                    if (inAndOutTripDetails.get(i) != null && inAndOutTripDetails.get(i).getType().equalsIgnoreCase("DESTINATION") && inAndOutTripDetails.get(i).getIn() != null && !inAndOutTripDetails.get(i).getIn().trim().isEmpty()) {
                                        isDestinationTreackPointReached = true;
                                        break;
                                    }
                                }
                            }

                            // Rows up to and including touchReachCount count as reached, with
                            // black "Schedule Arrival" styling. Example: touchReachCount 2 makes
                            // rows 1 and 2 reached, and row 3 onward shows grey with a red "ETA".
                            if ((touchReachCount == getAdapterPosition()) || (touchReachCount > getAdapterPosition())) {
                                binding.distanceTv.setTextColor(itemView.getContext().getResources().getColor(R.color.fleetowner_black));

                                binding.scheduledArrivalTv.setText("Schedule Arrival");
                                binding.scheduledArrivalTv.setTextColor(itemView.getContext().getResources().getColor(R.color.fleetowner_black));

                                // The current row shows the vehicle icon on its dot only while the
                                // destination is not reached and no next distance is known; with a
                                // known distance, the vehicle is drawn on the progress bar below
                                // instead.
                                if (touchReachCount == getAdapterPosition()) {
                                    if (isDestinationTreackPointReached) {
                                        binding.pointIv.setImageResource(R.drawable.fleet_owner_green_oval_with_paddding);
                                        binding.pointIv.setBackgroundResource(R.drawable.transparent_bg);
                                        binding.dottedGrayView.setVisibility(View.VISIBLE);
                                        binding.dottedGrayView.setBackgroundResource(R.drawable.fleet_owner_green_line);
                                        binding.vehicleIv.setVisibility(View.GONE);
                                        binding.greenLineWithVehicle.setVisibility(View.GONE);
                                        binding.greyLineWithVehicle.setVisibility(View.GONE);
                                    } else {
                                        if (nextTouchdistance == 0d) {
                                            binding.pointIv.setImageResource(R.drawable.fleet_owner_green_vehicle_with_padding);
                                            binding.pointIv.setBackgroundResource(R.drawable.white_filled_green_border_oval_bg);
                                        } else {
                                            binding.pointIv.setImageResource(R.drawable.fleet_owner_green_oval_with_paddding);
                                            binding.pointIv.setBackgroundResource(R.drawable.transparent_bg);
                                        }
                                    }
                                } else {
                                    // Rows already passed get a green dot.
                                    binding.pointIv.setImageResource(R.drawable.fleet_owner_green_oval_with_paddding);
                                    binding.pointIv.setBackgroundResource(R.drawable.transparent_bg);
                                }
                            } else {
                                // Rows not yet reached get a grey dot and a red "ETA" label.
                                binding.distanceTv.setTextColor(itemView.getContext().getResources().getColor(R.color.fleetowner_grey));
                                binding.pointIv.setImageResource(R.drawable.fleet_owner_gray_oval_with_paddding);
                                binding.pointIv.setBackgroundResource(R.drawable.transparent_bg);
                                binding.scheduledArrivalTv.setText("ETA");
                                binding.scheduledArrivalTv.setTextColor(itemView.getContext().getResources().getColor(R.color.fleetowner_red));
                            }

                            // Only the current row draws progress; the rows above it get green
                            // lines and the rows below it get dotted lines in the two branches
                            // after this one.
                            if (touchPointInfoData != null && (getAdapterPosition()) == touchReachCount) {
                                boolean isVehiclePresent = false;
                                // Because this branch requires touchReachCount to equal the
                                // position, the vehicle counts as present only when the trip has
                                // touchpoints and the destination has an in time. In that case the
                                // row shows a solid green line instead of a bar.
                                if (isTouchPoints && ((touchReachCount > getAdapterPosition()) || isDestinationTreackPointReached)) {
                                    isVehiclePresent = true;
                                }
                                // Denominator of the ratio, taken from distancesMap by this
                                // touchpoint's id; 0 when the id is missing.
                                double currentTouchpointDistance = getDistanceFromMap(touchpoint.getId());
                                if (isVehiclePresent) {
                                    binding.dottedGrayView.setVisibility(View.VISIBLE);
                                    binding.vehicleIv.setVisibility(View.GONE);
                                    binding.greenLineWithVehicle.setVisibility(View.GONE);
                                    binding.greyLineWithVehicle.setVisibility(View.GONE);
                                    binding.dottedGrayView.setBackgroundResource(R.drawable.fleet_owner_green_line);
                                } else {
                                    // A zero numerator shows the plain dotted line; a nonzero one
                                    // reveals the vehicle and both segments before the heights are
                                    // chosen.
                                    if (nextTouchdistance != 0d) {
                                        binding.dottedGrayView.setVisibility(View.GONE);
                                        binding.vehicleIv.setVisibility(View.VISIBLE);
                                        binding.greenLineWithVehicle.setVisibility(View.VISIBLE);
                                        binding.greyLineWithVehicle.setVisibility(View.VISIBLE);

                                        if (nextTouchdistance != 0d && currentTouchpointDistance != 0d) {
                                            // Same bucketing as the origin row. Example:
                                            // nextTouchdistance 8 and currentTouchpointDistance 10
                                            // give 80, which falls in the below-90 bucket: 160 dp
                                            // green and 20 dp grey.
                                            double touchPercentage = (nextTouchdistance / currentTouchpointDistance) * 100;

                                            if (touchPercentage > 0) {
                                                if (touchPercentage < 10) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height20;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height160;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else if (touchPercentage < 20) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height40;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height140;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else if (touchPercentage < 30) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height50;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height130;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else if (touchPercentage < 40) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height70;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height110;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else if (touchPercentage < 50) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height90;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height90;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else if (touchPercentage < 60) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height110;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height70;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else if (touchPercentage < 70) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height120;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height60;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else if (touchPercentage < 80) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height140;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height40;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else if (touchPercentage < 90) {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height160;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height20;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                } else {
                                                    binding.greenLineWithVehicle.getLayoutParams().height = height160;
                                                    binding.greenLineWithVehicle.requestLayout();

                                                    binding.greyLineWithVehicle.getLayoutParams().height = height20;
                                                    binding.greyLineWithVehicle.requestLayout();
                                                }
                                            } else {
                                                binding.dottedGrayView.setVisibility(View.VISIBLE);
                                                binding.vehicleIv.setVisibility(View.GONE);
                                                binding.greyLineWithVehicle.setVisibility(View.GONE);
                                                binding.greenLineWithVehicle.setVisibility(View.GONE);
                                            }
                                        } else {
                                            binding.dottedGrayView.setVisibility(View.VISIBLE);
                                            binding.vehicleIv.setVisibility(View.GONE);
                                            binding.greyLineWithVehicle.setVisibility(View.GONE);
                                            binding.greenLineWithVehicle.setVisibility(View.GONE);
                                        }
                                    } else {
                                        binding.dottedGrayView.setVisibility(View.VISIBLE);
                                        binding.vehicleIv.setVisibility(View.GONE);
                                        binding.greyLineWithVehicle.setVisibility(View.GONE);
                                        binding.greenLineWithVehicle.setVisibility(View.GONE);
                                    }
                                }
                            } else if (tripStatus.equalsIgnoreCase("54") && touchReachCount > getAdapterPosition()) {
                                binding.dottedGrayView.setVisibility(View.VISIBLE);
                                binding.vehicleIv.setVisibility(View.GONE);
                                binding.greyLineWithVehicle.setVisibility(View.GONE);
                                binding.greenLineWithVehicle.setVisibility(View.GONE);
                                binding.dottedGrayView.setBackgroundResource(R.drawable.fleet_owner_green_line);
                            } else {
                                // Rows not yet reached under status "54" get the grey dotted line.
                                binding.dottedGrayView.setVisibility(View.VISIBLE);
                                binding.vehicleIv.setVisibility(View.GONE);
                                binding.greyLineWithVehicle.setVisibility(View.GONE);
                                binding.greenLineWithVehicle.setVisibility(View.GONE);
                                binding.dottedGrayView.setBackgroundResource(R.drawable.fleet_owner_gray_dotted);
                            }
                        } else {
                            // Any other status, including the default empty string, shows the
                            // dotted line without changing its background, so the drawable from
                            // the holder's previous row remains.
                            binding.dottedGrayView.setVisibility(View.VISIBLE);
                            binding.vehicleIv.setVisibility(View.GONE);
                            binding.greyLineWithVehicle.setVisibility(View.GONE);
                            binding.greenLineWithVehicle.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    // The error is only printed; the row keeps whatever was set before the failing
                    // line, and binding goes on for the other rows.
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Stores the vehicle position without calling notify. Both values must be non-null, because
     * the LatLng constructor takes primitive doubles and unboxing a null Double throws.
     */
    public void setVehicleLocation(Double lat, Double lng) {
        this.lat = lat;
        this.lng = lng;
        vehicleLatLng = new LatLng(lat, lng);
    }

    /**
     * Replaces the trip record, then recomputes the reach count, which also rebinds every row.
     */
    public void setTripDetails(Data tripDetails) {
        this.tripDetails = tripDetails;

        updateTouchReachCount();
    }

    /**
     * Replaces the schedule and distance data, then raises the reach count if needed and rebinds
     * every row.
     */
    public void setTouchPointInfoData(TouchPointInfoData touchPointInfoData) {
        this.touchPointInfoData = touchPointInfoData;
        updateTouchReachCount();
    }

    /**
     * Raises touchReachCount, never lowers it, to the largest count implied by the info. Example:
     * three between-touchpoint distances imply 4; four touchpoints with a positive last-touch
     * distance imply 4 as well. With setData's count of 2, the result is 4.
     */
    public final void updateTouchReachCount() {
        try {
            if (touchPointInfoData != null && touchPointInfoData.getDistanceBetweenTouchpoints() != null && touchPointInfoData.getDistanceBetweenTouchpoints().size() > 0) {
                // n distances between touchpoints imply n + 1 reached stops.
                localTouchReached = touchPointInfoData.getDistanceBetweenTouchpoints().size() + 1;
                if (localTouchReached > touchReachCount) {
                    touchReachCount = localTouchReached;
                }
            }

            if (touchPointInfoData != null && touchPointInfoData.getTouchpoints() != null && touchPointInfoData.getTouchpoints().size() > 0) {
                if (touchPointInfoData.getDistanceFromLastTouch() != null && touchPointInfoData.getDistanceFromLastTouch() > 0.0) {
                    // A positive distance from the last touchpoint implies that all touchpoints
                    // are reached, so the count becomes the touchpoint list size.
                    localTouchReached = touchPointInfoData.getTouchpoints().size();
                    if (localTouchReached > touchReachCount) {
                        touchReachCount = localTouchReached;
                    }
                }
            }
            // Rebinds every row with no diffing, so the shared fields take effect at once, even
            // when the count did not change.
            notifyDataSetChanged();
        } catch (Exception e) {
            // A failure is only printed; touchReachCount keeps any raise made before it, and no
            // notify happens.
            e.printStackTrace();
        }
    }

    /**
     * Stores the in/out records without calling notify; they show only after the next rebind, for
     * example one triggered by setTripDetails or setTouchPointInfoData.
     */
    public void setInAndOutDetails(List<InAndOutTripDetails> inAndOutDetails) {
        this.inAndOutTripDetails = inAndOutDetails;
    }

    /**
     * Inflates the shared item layout through data binding. attachToRoot is false because
     * RecyclerView attaches item views itself.
     */
    public ReportListHolder createViewHolder(ViewGroup parent) {
        TouchPointItemBinding binding;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // The parent is still passed so that the root's layout params are built for this
        // RecyclerView.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fleetowner_vertical_touch_point_item_new, parent, false);
        return new ReportListHolder(binding);
    }


    /**
     * Returns 0 for an id with no entry. Callers treat 0 as "no distance", which keeps the
     * progress bar hidden.
     */
    public final Double getDistanceFromMap(String id) {
        if (distancesMap.containsKey(id))
            return distancesMap.get(id).doubleValue();
        return 0d;
    }

    /**
     * Keeps the first 16 characters, drops the characters at indexes 16 to 18, and lowercases
     * everything from index 19. Input shorter than 19 characters throws
     * StringIndexOutOfBoundsException, which onBind's catch absorbs. Example: a 22-character input
     * gives 16 + 3 = 19 characters.
     */
    public String getFormatedDate(String date) {
        return date.substring(0, 16) + date.substring(19).toLowerCase();
    }
}
