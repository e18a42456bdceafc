package com.galsavik.cargodriver.tripcreation;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.galsavik.cargodriver.adapters.AutoCompleteAdapter;
import com.galsavik.cargodriver.interfaces.MultiTouchpointViewStatus;
import com.galsavik.cargodriver.model.createtrip.Touchpoints;
import com.galsavik.cargodriver.model.goods_type.Lvdata;
import com.galsavik.fleetowner.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that builds or edits a scheduled trip as an ordered list of touchpoints. The nested
 * TouchPointAdapter reads and writes the activity fields declared below.
 */
public class CreateScheduleTripActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {
    private Context mcontext;
    /**
     * Starts true. Tapping a row's place field opens the place picker only while this is true.
     */
    private boolean isSheduled = true;
    private List<com.galsavik.cargodriver.model.createtrip.Data> touchPointConsigneeDataList = new ArrayList<>();
    /**
     * Touchpoints that the row listeners write into when a consignee, material or buffer time is
     * picked. The adapter binds its rows from its own tripCreationTouchpoints1.
     */
    private List<com.galsavik.cargodriver.model.createtrip.Touchpoints> tripCreationTouchpoints = new ArrayList<>();
    private float averageKm = 0.0F;
    private float bufferTime = 0.0F;
    private int originTouchTypePosition = 0;
    /**
     * Defaults to "03". The adapter keeps its own type field, and only the adapter's copy decides
     * which name the consignee field shows.
     */
    private String type = "03";
    private String pickupLatLngStr = "";
    private String dropLatLngStr = "";
    private String originAddressTouchpointStr = "";
    private String originLatTouchpointStr = "";
    private String originLonTouchpointStr = "";
    private boolean isCallTouchpointActiveGoods = false;
    private boolean editFalg = false;
    private String bookingSts = "";
    private int consigneeTouchTypePosition = 0;
    private int touchpointGoodsTypePosition = 0;
    /**
     * Passed to the touchpoint status callback after a consignee is picked.
     */
    private long stoppagesDurationInSeconds = 0L;
    int size = 0;
    private List<com.galsavik.cargodriver.model.goods_type.Lvdata> touchPointGoodsTypeList = new ArrayList<>();

    private AlertDialog dialog;

    /*
     * List adapter for the trip's touchpoints: each row holds the touchpoint place, consignee,
     * material and buffer time.
     */
    public  class TouchPointAdapter extends RecyclerView.Adapter<TouchPointAdapter.ViewHolder> {
        public AutoCompleteAdapter touchPointConsigneeAdapter;

        /**
         * Rows are bound from this list and positions index into it. The spinner, consignee and
         * material listeners index tripCreationTouchpoints with the same position, so both lists
         * must hold their entries in the same order.
         */
        public List<Touchpoints> tripCreationTouchpoints1 = new ArrayList<>();
        public MultiTouchpointViewStatus multiTouchpointViewStatus;
        public String type;
        public boolean isConsigneeSelected;
        /**
         * Passed unchanged into every ETA calculation started from a spinner.
         */
        public float bufferTime, averageKm;
        public AutoCompleteAdapter touchPointGoodsTypeAdapter;
        public String pickupLatLngStr, dropLatLngStr;
        public boolean isBufferTimecal;
        /**
         * These three strings belong to the adapter, not to a row. Binding any row in edit mode,
         * or changing any row's spinner, overwrites them. A later calculation for another row then
         * reads whichever values were set last.
         */
        public String touchpointDayStr="0";
        public String touchpointHourStr="0";
        public String touchpointMinStr="0";
        public boolean editFalg ;
        public String touchPointoriginLatStr;
        public String touchPointoriginLonStr;
        public String bookingSts;

        /*
         * Binds a touchpoint row and wires its spinners, fields and search listeners.
         */
        @SuppressLint({"NotifyDataSetChanged", "ResourceType"})
        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {


            // If anything in this first block throws, the outer catch returns early. That row then
            // gets no spinner, remove, place, material or consignee listeners.
            try {

                if (editFalg) {

                    if( tripCreationTouchpoints1.get(position).getBuffertime()!=null) {

                        // Integer.parseInt runs on all three values before any field is assigned.
                        // A value that is null or not numeric is caught below and leaves the three
                        // strings as they were.
                        try {

                            // The stored buffer time values are in seconds
                            int daySeconds =  Integer.parseInt(tripCreationTouchpoints1.get(position).getBuffertime().getDay()) ;
                            // Integer division drops partial units. For example, 172800 seconds
                            // gives 2 days and 100000 seconds gives 1.
                            int dayfinal = daySeconds/86400;

                            int hourSeconds =  Integer.parseInt(tripCreationTouchpoints1.get(position).getBuffertime().getHour()) ;
                            // For example, 7200 seconds gives 2 hours and 5400 seconds gives 1,
                            // with the extra half hour dropped.
                            int hourfinal = hourSeconds/3600;

                            int minSeconds =  Integer.parseInt(tripCreationTouchpoints1.get(position).getBuffertime().getMin()) ;
                            // For example, 1800 seconds gives 30 minutes. The stored minute value
                            // must be in seconds, so a stored "30" becomes 0.
                            int minusfinal = minSeconds/60;

                            touchpointDayStr = String.valueOf(dayfinal);
                            touchpointHourStr = String.valueOf(hourfinal);

                            touchpointMinStr  = String.valueOf(minusfinal);


                            List<String> dayList = convertArrayToList(getResources().getStringArray(R.array.day));
                            List<String> hoursList = convertArrayToList(getResources().getStringArray(R.array.hours));
                            List<String> minuteList = convertArrayToList(getResources().getStringArray(R.array.minutes));

                            // Zero always selects index 0. Any other value needs an exact,
                            // case-insensitive match in the array. If nothing matches, the spinner
                            // keeps its current selection. The loop does not stop early, so the
                            // last matching entry wins.
                            if (touchpointDayStr.equalsIgnoreCase("0")) {
                                holder.spinner_day_touchpoint.setSelection(0);
                            } else {
                                for (int i = 0; i < dayList.size(); i++) {
                                    if(dayList.get(i).equalsIgnoreCase(touchpointDayStr)){
                                        holder.spinner_day_touchpoint.setSelection(i);
                                    }

                                }

                            }

                            if (touchpointHourStr.equalsIgnoreCase("0")) {
                                holder.spinner_hours_touchpoint.setSelection(0);
                            } else {
                                for (int i = 0; i < hoursList.size(); i++) {
                                    if(hoursList.get(i).equalsIgnoreCase(touchpointHourStr)){
                                        holder.spinner_hours_touchpoint.setSelection(i);
                                    }

                                }

                            }

                            if (touchpointMinStr.equalsIgnoreCase("0")) {
                                holder.spinner_minutes_touchpoint.setSelection(0);
                            } else {
                                for (int i = 0; i < minuteList.size(); i++) {
                                    if(minuteList.get(i).equalsIgnoreCase(touchpointMinStr)){
                                        holder.spinner_minutes_touchpoint.setSelection(i);
                                    }

                                }

                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    }
                }

                // The ETA field is display-only and is filled from the touchpoint further down.
                holder.edtTouchpointEta.setEnabled(false);

                // With booking status "54" the row is locked: the remove action is hidden, and the
                // place and consignee fields are disabled. The material field and the buffer-time
                // spinners stay editable.
                if(bookingSts!=null && "54".equalsIgnoreCase(bookingSts)){

                    holder.remove_touchpoint_tv.setVisibility(View.GONE);
                    holder.tv_origin_touchpoint.setEnabled(false);
                    holder.autv_consignee_touchpoint.setEnabled(false);

                }else {
                    holder.remove_touchpoint_tv.setVisibility(View.VISIBLE);
                }

                // This flag covers the whole adapter. After a consignee is picked on any row,
                // every row shows its consignee address instead of its location address. A missing
                // consignee, or an empty consignee address, falls back to the "Touch Point" hint.
                if (isConsigneeSelected) {
                    if (tripCreationTouchpoints1.get(position).getConsignee() != null && !tripCreationTouchpoints1.get(position).getConsignee().getAddr().isEmpty())
                        holder.tv_origin_touchpoint.setText(tripCreationTouchpoints1.get(position).getConsignee().getAddr());
                    else
                        holder.tv_origin_touchpoint.setHint("Touch Point");
                } else {
                    // Any failure while reading the location address here is swallowed. The row
                    // then keeps whatever text or hint it already had.
                    try {
                        if (tripCreationTouchpoints1.get(position).getLoc().getAddr() != null && !tripCreationTouchpoints1.get(position).getLoc().getAddr().isEmpty())
                            holder.tv_origin_touchpoint.setText(tripCreationTouchpoints1.get(position).getLoc().getAddr());
                        else
                            holder.tv_origin_touchpoint.setHint("Touch Point");
                    } catch (Exception exception) {

                    }

                }
            } catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
            // If the material info, its name or the consignee is null, this block stops at that
            // point. The listeners after it are then not attached for this row.
            try {
                isCallTouchpointActiveGoods = true;
                if (!tripCreationTouchpoints1.get(position).getMaterialInfo().getName().isEmpty())

                  holder.tv_material_name_touchpoint.setText(tripCreationTouchpoints1.get(position).getMaterialInfo().getName());
                else
                    holder.tv_material_name_touchpoint.setHint("Select Material");

                // Type "04" shows the location name in the consignee field. Other types show the
                // consignee name in edit mode and the consignee search text otherwise.
                if (type!=null && type.equalsIgnoreCase("04"))
                    holder.autv_consignee_touchpoint.setText(tripCreationTouchpoints1.get(position).getLoc().getName());
                else
                {
                    if (editFalg){
                        holder.autv_consignee_touchpoint.setText(tripCreationTouchpoints1.get(position).getConsignee().getName());
                    }else {
                        holder.autv_consignee_touchpoint.setText(tripCreationTouchpoints1.get(position).getConsignee().getTchptsearchtext());
                    }

                }

                holder.edtTouchpointEta.setText(tripCreationTouchpoints1.get(position).getEta());

                // A Spinner reports its current selection once after it is laid out. Attaching
                // this listener therefore also starts a calculation when the row is first shown.
                holder.spinner_day_touchpoint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {

                        // This zero is passed as the offset and, when no place is chosen, also as
                        // the touchpoint duration and distance.
                        Long duration=0L;
                        String day=holder.spinner_day_touchpoint.getSelectedItem().toString();

                            // The "Day" placeholder item counts as zero days.
                            if(day!=null && !holder.spinner_day_touchpoint.getSelectedItem().toString().equalsIgnoreCase("Day")) {

                                touchpointDayStr=holder.spinner_day_touchpoint.getSelectedItem().toString();
                                handleTouchpointDayHourEtaCalculations(touchpointDayStr, touchpointHourStr, touchpointMinStr, position, averageKm, bufferTime, duration, tripCreationTouchpoints1.get(position).getTouchpointDuration(), tripCreationTouchpoints1.get(position).getTouchpointDistance());

                            }else {
                                try {

                                    touchpointDayStr="0";
                                    tripCreationTouchpoints.get(position).getBuffertime().setHour("0");
                                    // "Touch Points" is the placeholder address for a touchpoint
                                    // with no place chosen. In that case the calculation gets zero
                                    // duration and distance instead of the stored values.
                                    if(tripCreationTouchpoints1.get(position).getLoc().getAddr()!=null && !tripCreationTouchpoints1.get(position).getLoc().getAddr().equalsIgnoreCase("Touch Points")){

                                        handleTouchpointDayHourEtaCalculations(touchpointDayStr, touchpointHourStr, touchpointMinStr, position, averageKm, bufferTime, duration, tripCreationTouchpoints1.get(position).getTouchpointDuration(), tripCreationTouchpoints1.get(position).getTouchpointDistance());

                                    }else {
                                        handleTouchpointDayHourEtaCalculations(touchpointDayStr, touchpointHourStr, touchpointMinStr, position, averageKm, bufferTime, duration, duration, duration);

                                    }

                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }


                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                    holder.spinner_hours_touchpoint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                            Long duration=0L;

                                String hours=holder.spinner_hours_touchpoint.getSelectedItem().toString();

                                // The "Hours" placeholder counts as zero, and "0" is written into
                                // the model's buffer time.
                                if(hours!=null && !holder.spinner_hours_touchpoint.getSelectedItem().toString().equalsIgnoreCase("Hours")) {

                                    tripCreationTouchpoints.get(position).getBuffertime().setHour(holder.spinner_hours_touchpoint.getSelectedItem().toString());
                                    touchpointHourStr=holder.spinner_hours_touchpoint.getSelectedItem().toString();
                                    handleTouchpointDayHourEtaCalculations(touchpointDayStr,touchpointHourStr,touchpointMinStr, position, averageKm, bufferTime, duration, tripCreationTouchpoints1.get(position).getTouchpointDuration(), tripCreationTouchpoints1.get(position).getTouchpointDistance());

                                }else {


                                    touchpointHourStr="0";
                                    tripCreationTouchpoints.get(position).getBuffertime().setHour("0");

                                    if(tripCreationTouchpoints1.get(position).getLoc().getAddr()!=null && !tripCreationTouchpoints1.get(position).getLoc().getAddr().equalsIgnoreCase("Touch Points")){

                                        handleTouchpointDayHourEtaCalculations(touchpointDayStr,touchpointHourStr,touchpointMinStr, position, averageKm, bufferTime, duration, tripCreationTouchpoints1.get(position).getTouchpointDuration(), tripCreationTouchpoints1.get(position).getTouchpointDistance());

                                    }else {
                                        handleTouchpointDayHourEtaCalculations(touchpointDayStr,touchpointHourStr,touchpointMinStr, position, averageKm, bufferTime, duration, duration, duration);

                                    }
                                }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                holder.spinner_minutes_touchpoint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {


                        Long duration=0L;
                        String min=holder.spinner_minutes_touchpoint.getSelectedItem().toString();

                                // The "Minutes" placeholder counts as zero, and "0" is written
                                // into the model's buffer time.
                                if(min!=null && !holder.spinner_minutes_touchpoint.getSelectedItem().toString().equalsIgnoreCase("Minutes")) {

                                    tripCreationTouchpoints.get(position).getBuffertime().setMin(holder.spinner_minutes_touchpoint.getSelectedItem().toString());
                                    touchpointMinStr=holder.spinner_minutes_touchpoint.getSelectedItem().toString();
                                    handleTouchpointDayHourEtaCalculations(touchpointDayStr,touchpointHourStr,touchpointMinStr, position, averageKm, bufferTime, duration, tripCreationTouchpoints1.get(position).getTouchpointDuration(), tripCreationTouchpoints1.get(position).getTouchpointDistance());

                                }else {

                                    touchpointMinStr="0";
                                    tripCreationTouchpoints.get(position).getBuffertime().setMin("0");
                                    if(tripCreationTouchpoints1.get(position).getLoc().getAddr()!=null && !tripCreationTouchpoints1.get(position).getLoc().getAddr().equalsIgnoreCase("Touch Points")){

                                         handleTouchpointDayHourEtaCalculations(touchpointDayStr,touchpointHourStr,touchpointMinStr, position, averageKm, bufferTime, duration, tripCreationTouchpoints1.get(position).getTouchpointDuration(), tripCreationTouchpoints1.get(position).getTouchpointDistance());

                                    }else {
                                        handleTouchpointDayHourEtaCalculations(touchpointDayStr,touchpointHourStr,touchpointMinStr, position, averageKm, bufferTime, duration, duration, duration);

                                    }

                                }

                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                holder.remove_touchpoint_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // setCancelable(false) means the dialog closes only through its cancel
                        // button, the close icon or a confirmed removal.
                        final Dialog dialog = new Dialog(mcontext);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.custom_touchpoint_remove_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        TextView no = dialog.findViewById(R.id.tv_sub_title);
                        TextView title = dialog.findViewById(R.id.title);
                        title.setText("Remove TouchPoint");
                        no.setText("Do you want to remove the touchpoint? ");
                        Button all_trips = dialog.findViewById(R.id.btn_cancel);
                        ImageView cancel_iv = dialog.findViewById(R.id.cancel_iv);
                        all_trips.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        cancel_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        Button view_profile = dialog.findViewById(R.id.btn_call);
                        view_profile.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // On an empty list nothing is removed.
                                    if (tripCreationTouchpoints1 != null && tripCreationTouchpoints1.size() > 0) {
                                        tripCreationTouchpoints1.remove(position);
                                    }
                                    // Removal does not rebuild the adapter, so the rows after the
                                    // removed one are rebound by the range change. Their listeners
                                    // then capture the shifted positions. Without this step they
                                    // would keep indexes one past their entries.
                                    notifyItemRemoved(position);
                                    notifyItemRangeChanged(position, tripCreationTouchpoints1.size());

                                    // Reset so that the buffer time is worked out again after the
                                    // list has changed.
                                    isBufferTimecal = false;
                                    // Tells the host that a touchpoint was removed at this
                                    // position.
                                    multiTouchpointViewStatus.getMultiTouchpointViewStatus(true, position, false, 0L, false);
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        dialog.show();
                    }
                });

                holder.tv_origin_touchpoint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The intent carries no row index. The row that the picked place belongs
                        // to is kept only in originTouchTypePosition.
                        originTouchTypePosition = position;
                        if (isSheduled) {
                            Intent intent = new Intent(mcontext, OriginMultiTouchpointPlaceActivity.class);
                            if (tripCreationTouchpoints1 != null && tripCreationTouchpoints1.size() > 0) {
                                if (tripCreationTouchpoints1.get(position).getLoc().getAddr() != null && !tripCreationTouchpoints1.get(position).getLoc().getAddr().isEmpty()) {
                                    CreateScheduleTripActivity.this.originAddressTouchpointStr = tripCreationTouchpoints1.get(position).getLoc().getAddr();
                                    // The placeholder address opens the picker with empty
                                    // coordinates. Coordinates are passed only for a real,
                                    // non-empty address.
                                    if (originAddressTouchpointStr != null && originAddressTouchpointStr.equalsIgnoreCase("Touch Points")) {
                                        originLatTouchpointStr = "";
                                        originLonTouchpointStr = "";
                                    } else if (originAddressTouchpointStr != null && !originAddressTouchpointStr.equalsIgnoreCase("Touch Points") && !originAddressTouchpointStr.isEmpty()) {
                                        CreateScheduleTripActivity.this.originLatTouchpointStr = tripCreationTouchpoints1.get(position).getLoc().getLat();
                                        CreateScheduleTripActivity.this.originLonTouchpointStr = tripCreationTouchpoints1.get(position).getLoc().getLon();
                                    }
                                } else {
                                    originAddressTouchpointStr = "";
                                    originLatTouchpointStr = "";
                                    originLonTouchpointStr = "";
                                }
                            } else {
                                originAddressTouchpointStr = "";
                                originLatTouchpointStr = "";
                                originLonTouchpointStr = "";
                            }

                            intent.putExtra("ORIGIN_ADDRESS", originAddressTouchpointStr);
                            intent.putExtra("ORIGIN_LAT", originLatTouchpointStr);
                            intent.putExtra("ORIGIN_LON", originLonTouchpointStr);
                            intent.putExtra("ROUTE_ID", "");
                            // Request code 207 identifies a result from the touchpoint place
                            // picker.
                            startActivityForResult(intent, 207);
                        }

                    }
                });

                // Each bind adds another watcher to the same view. Every non-empty change,
                // including text set from code, starts a goods-type search for this row.
                holder.tv_material_name_touchpoint.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (!charSequence.toString().isEmpty()) {
                            callTouchpointGoodsTypeApi(charSequence.toString().trim(),holder);
                        } else  {
                            // Clearing the material text does not clear the material info already
                            // stored on the touchpoint.
                            isCallTouchpointActiveGoods = false;
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                holder.autv_consignee_touchpoint.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Empty text, and any text containing "(", does not start a consignee
                        // search.
                        if (!charSequence.toString().isEmpty() && !charSequence.toString().contains("(")) {
                             callTouchPointSearchBooking(charSequence.toString().trim(),holder);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                // Both the adapter and the list of search results must be non-empty before
                // anything is written. Otherwise the pick is ignored.
                holder.autv_consignee_touchpoint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        if (touchPointConsigneeAdapter != null) {
                            CreateScheduleTripActivity.this.consigneeTouchTypePosition = position;
                            if (touchPointConsigneeDataList != null && touchPointConsigneeDataList.size() > 0 && tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
                                // This is set before the match loop, so rows switch to consignee
                                // addresses even if no entry matches the picked text.
                                isConsigneeSelected=true;
                                String item = touchPointConsigneeAdapter.getItem(i).toString();
                                for (int j = 0; j < touchPointConsigneeDataList.size(); j++) {
                                    // An entry matches first on customer name. Only if that fails
                                    // is its location name compared. The first matching entry
                                    // fills the touchpoint, and the break ends the loop.
                                    if (touchPointConsigneeDataList.get(j).getCustname().equalsIgnoreCase(item)){

                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setName(touchPointConsigneeDataList.get(j).getCustname());

                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setMno(touchPointConsigneeDataList.get(j).getMobileno());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setEmail(touchPointConsigneeDataList.get(j).getEmail());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setOrgname(touchPointConsigneeDataList.get(j).getOrgname());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setOrgid(touchPointConsigneeDataList.get(j).getOrgID());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLocname(touchPointConsigneeDataList.get(j).getLocationName());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setAddr(touchPointConsigneeDataList.get(j).getAddress());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setState(touchPointConsigneeDataList.get(j).getState());
                                        // Only the "° N" and "° E" suffixes are stripped. For
                                        // example, "19.07° N" is stored as "19.07", while any
                                        // other suffix stays in the stored value.
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLat(touchPointConsigneeDataList.get(j).getLattitude().replace("° N", ""));
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLon(touchPointConsigneeDataList.get(j).getLongitude().replace("° E", ""));

                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setCustid(touchPointConsigneeDataList.get(j).getCUST_ID());

                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setTchptsearchtext(touchPointConsigneeAdapter.getItem(i).toString());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setCity(touchPointConsigneeDataList.get(j).getCity());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setPincode(touchPointConsigneeDataList.get(j).getPincode());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setCode(touchPointConsigneeDataList.get(j).getErpCode());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setDisplay_name(touchPointConsigneeDataList.get(j).getDisplayname());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLookupid(touchPointConsigneeDataList.get(j).getId());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLookuptype(touchPointConsigneeDataList.get(j).getSource());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setDet_radius(touchPointConsigneeDataList.get(j).getDet_radius());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setSpeedlimit(touchPointConsigneeDataList.get(j).getSpeedlimit());

                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().setAddr(touchPointConsigneeDataList.get(j).getAddress());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().setLat(touchPointConsigneeDataList.get(j).getLattitude().replace("° N", ""));
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().setLon(touchPointConsigneeDataList.get(j).getLongitude().replace("° E", ""));
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().setState(touchPointConsigneeDataList.get(j).getState());

                                        // With a single touchpoint, the leg runs from the trip
                                        // origin to the consignee. The drop point is built from
                                        // the consignee's latitude and longitude exactly as
                                        // received, with any suffix left in place.
                                        if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() == 1) {
                                            pickupLatLngStr = touchPointoriginLatStr.concat(",").concat(touchPointoriginLonStr);
                                            dropLatLngStr = CreateScheduleTripActivity.this.touchPointConsigneeDataList.get(j).getLattitude().concat(",").concat(touchPointConsigneeDataList.get(j).getLongitude());
                                        } else {
                                            String dropLat = "";
                                            String dropLon = "";
                                            // With several touchpoints, the leg starts at the
                                            // previous touchpoint's location. For example, a
                                            // previous lat "19.07" and lon "72.87" give the pickup
                                            // "19.07,72.87".
                                            if (consigneeTouchTypePosition > 0) {

                                                pickupLatLngStr = tripCreationTouchpoints.get(consigneeTouchTypePosition - 1).getLoc().getLat();

                                                dropLat = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLat().replace("° N", "");

                                                pickupLatLngStr = pickupLatLngStr.concat(",").concat(tripCreationTouchpoints.get(consigneeTouchTypePosition - 1).getLoc().getLon());
                                                dropLon = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLon().replace("° E", "");

                                            } else {
                                                // At index 0 with more than one touchpoint, the
                                                // pickup and drop both come from this same
                                                // touchpoint's location.
                                                pickupLatLngStr = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLat();

                                                dropLat = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLat().replace("° N", "");

                                                pickupLatLngStr = pickupLatLngStr.concat(",").concat(tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLon());
                                                dropLon = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLon().replace("° E", "");

                                            }

                                            dropLatLngStr = dropLat;
                                            // For example, a drop lat "18.52" and lon "73.85" give
                                            // "18.52,73.85".
                                            dropLatLngStr = dropLatLngStr.concat(",").concat(dropLon);

                                        }

                                        break;
                                    }else if (touchPointConsigneeDataList.get(j).getLocationName().equalsIgnoreCase(item)){

                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setName(touchPointConsigneeDataList.get(j).getLocationName());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setMno(touchPointConsigneeDataList.get(j).getMobileno());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setEmail(touchPointConsigneeDataList.get(j).getEmail());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setOrgname(touchPointConsigneeDataList.get(j).getOrgname());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setOrgid(touchPointConsigneeDataList.get(j).getOrgID());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLocname(touchPointConsigneeDataList.get(j).getLocationName());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setAddr(touchPointConsigneeDataList.get(j).getAddress());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setState(touchPointConsigneeDataList.get(j).getState());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLat(touchPointConsigneeDataList.get(j).getLattitude().replace("° N", ""));
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLon(touchPointConsigneeDataList.get(j).getLongitude().replace("° E", ""));


                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setCustid(touchPointConsigneeDataList.get(j).getCUST_ID());

                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setTchptsearchtext(touchPointConsigneeAdapter.getItem(i).toString());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setCity(touchPointConsigneeDataList.get(j).getCity());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setPincode(touchPointConsigneeDataList.get(j).getPincode());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setCode(touchPointConsigneeDataList.get(j).getErpCode());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setDisplay_name(touchPointConsigneeDataList.get(j).getDisplayname());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLookupid(touchPointConsigneeDataList.get(j).getId());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setLookuptype(touchPointConsigneeDataList.get(j).getSource());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setDet_radius(touchPointConsigneeDataList.get(j).getDet_radius());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getConsignee().setSpeedlimit(touchPointConsigneeDataList.get(j).getSpeedlimit());

                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().setAddr(touchPointConsigneeDataList.get(j).getAddress());
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().setLat(touchPointConsigneeDataList.get(j).getLattitude().replace("° N", ""));
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().setLon(touchPointConsigneeDataList.get(j).getLongitude().replace("° E", ""));
                                        tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().setState(touchPointConsigneeDataList.get(j).getState());


                                        if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() == 1) {
                                            pickupLatLngStr = touchPointoriginLatStr.concat(",").concat(touchPointoriginLonStr);
                                            dropLatLngStr = CreateScheduleTripActivity.this.touchPointConsigneeDataList.get(j).getLattitude().concat(",").concat(touchPointConsigneeDataList.get(j).getLongitude());
                                        } else {
                                            String dropLat = "";
                                            String dropLon = "";
                                            if (consigneeTouchTypePosition > 0) {

                                                pickupLatLngStr = tripCreationTouchpoints.get(consigneeTouchTypePosition - 1).getLoc().getLat();

                                                dropLat = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLat().replace("° N", "");

                                                pickupLatLngStr = pickupLatLngStr.concat(",").concat(tripCreationTouchpoints.get(consigneeTouchTypePosition - 1).getLoc().getLon());
                                                dropLon = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLon().replace("° E", "");

                                            } else {
                                                pickupLatLngStr = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLat();

                                                dropLat = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLat().replace("° N", "");

                                                pickupLatLngStr = pickupLatLngStr.concat(",").concat(tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLon());
                                                dropLon = tripCreationTouchpoints.get(consigneeTouchTypePosition).getLoc().getLon().replace("° E", "");

                                            }

                                            dropLatLngStr = dropLat;
                                            dropLatLngStr = dropLatLngStr.concat(",").concat(dropLon);

                                        }

                                        break;
                                    }
                                }
                                // Tells the host that the consignee at this position changed and
                                // passes the stored stoppage duration. This happens even if no
                                // entry matched.
                                multiTouchpointViewStatus.getMultiTouchpointViewStatus(false, position, false, stoppagesDurationInSeconds, true);
                                // Every row is rebound so that the adapter-wide consignee flag
                                // takes effect on all of them.
                                notifyDataSetChanged();
                            }
                        }
                    }
                });

                holder.tv_material_name_touchpoint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        if (touchPointGoodsTypeAdapter != null) {
                            CreateScheduleTripActivity.this.touchpointGoodsTypePosition = position;
                            // With no goods-type results, the pick changes nothing.
                            if (touchPointGoodsTypeList != null && touchPointGoodsTypeList.size() > 0) {
                                isCallTouchpointActiveGoods = true;
                                String item = touchPointGoodsTypeAdapter.getItem(i).toString();
                                for (int j = 0; j < touchPointGoodsTypeList.size(); j++) {
                                    // There is no break here, so every entry with the same name
                                    // writes in turn and the last one wins.
                                    if (touchPointGoodsTypeList.get(j).getName().equalsIgnoreCase(item)) {
                                        tripCreationTouchpoints.get(touchpointGoodsTypePosition).getMaterialInfo().setHsncode(touchPointGoodsTypeList.get(j).getHsncode());
                                        tripCreationTouchpoints.get(touchpointGoodsTypePosition).getMaterialInfo().setSkucode(touchPointGoodsTypeList.get(j).getSkucode());
                                        tripCreationTouchpoints.get(touchpointGoodsTypePosition).getMaterialInfo().setName(touchPointGoodsTypeList.get(j).getName());
                                        tripCreationTouchpoints.get(touchpointGoodsTypePosition).getMaterialInfo().setMtid(touchPointGoodsTypeList.get(j).getMtid());
                                        tripCreationTouchpoints.get(touchpointGoodsTypePosition).getMaterialInfo().setMtype(touchPointGoodsTypeList.get(j).getMtype());
                                        tripCreationTouchpoints.get(touchpointGoodsTypePosition).getMaterialInfo().setMcode(touchPointGoodsTypeList.get(j).getMcode());
                                        tripCreationTouchpoints.get(touchpointGoodsTypePosition).getMaterialInfo().setDesc(touchPointGoodsTypeList.get(j).getDesc());
                                    }
                                }

                                // All rows are rebound. Each rebind sets the material text again,
                                // and that fires the material watchers.
                                notifyDataSetChanged();
                            }
                        }
                    }
                });
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
    }

}
