package com.galsavik.cargodriver.tripcreation;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.galsavik.cargodriver.adapters.AutoCompleteAdapter;
import com.galsavik.cargodriver.interfaces.MultiTouchpointViewStatus;
import com.galsavik.cargodriver.model.createtrip.SearchBookingRequest;
import com.galsavik.cargodriver.model.createtrip.SearchBookingResponse;
import com.galsavik.cargodriver.model.createtrip.Touchpoints;
import com.galsavik.cargodriver.model.goods_type.GoodsTypeRequestNew;
import com.galsavik.cargodriver.model.goods_type.GoodsTypeResponseNew;
import com.galsavik.cargodriver.model.goods_type.Lvdata;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.fleetowner.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for creating a scheduled trip. Touchpoint rows are handled by TouchPointAdapter, whose
 * lookups use the activity's token, user and client fields.
 */
public class CreateScheduleTripActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private Context mcontext;

    private String accessToken = "";
    private String userIDStr = "";
    private String userNameStr  = "";
    private String clientID = "";

    CargoDriverRetrofitService retrofitService;


    //touchpoint api calls
    private List<Touchpoints> tripCreationTouchpoints = new ArrayList<>();
    private boolean isCallTouchpointActiveGoods = false;
    private boolean isVehicleSelected = false;
    private boolean editFalg = false;
    private List<com.galsavik.cargodriver.model.createtrip.Data> touchPointConsigneeDataList = new ArrayList<>();
    private List<Lvdata>touchPointGoodsTypeList = new ArrayList<>();
    private List<String> touchPointConsigneeNameList = new ArrayList<>();
    private List<String> touchPointGoodsNameList = new ArrayList<>();
    int size = 0;


    //touchPointAdapter
    public class TouchPointAdapter extends RecyclerView.Adapter<TouchPointAdapter.ViewHolder> {

        /**
         * These fields hide the activity fields of the same names, so assignments in this class
         * change only the adapter's copies.
         */
        public boolean isVehicleSelected;
        public boolean editFalg;
        public boolean isBufferTimecal;
        public MultiTouchpointViewStatus multiTouchpointViewStatus;
        public List<Touchpoints> tripCreationTouchpoints1 = new ArrayList<>();
        public AutoCompleteAdapter touchPointGoodsTypeAdapter;
        public AutoCompleteAdapter touchPointConsigneeAdapter;

        @Override
        public int getItemCount() {
            return tripCreationTouchpoints1.size();
        }

        /**
         * Sets the buffer time and ETA of one touchpoint, then reports the buffer seconds through
         * multiTouchpointViewStatus. Any failure, such as bad spinner text, a null boxed argument
         * or an out-of-range position, is only logged.
         */
        public final void handleTouchpointDayHourEtaCalculations(String selectedDay,
                                                             String selectedHour,
                                                             String selectedMin,
                                                             int position,
                                                             float avgSpeed,
                                                             float avgBufferPercentage,
                                                             Long totalTimeForStoppage,
                                                             Long totalSusDelay,
                                                             Long currentETAinSeconds) {
            try {
                //handle buffer time calculation.
                long totalReqBufferTime = 0;
                if (isVehicleSelected) {
                    // Each spinner value is turned into seconds before summing. For example, "2"
                    // days, "3" hours and "15" min give 172800 + 10800 + 900 = 184500. A
                    // non-numeric value throws, and the catch below leaves the touchpoint
                    // unchanged.
                    int day = Integer.parseInt(selectedDay) * (24 * 3600);
                    int hour = Integer.parseInt(selectedHour) * 3600;
                    int min = Integer.parseInt(selectedMin) * 60;
                    totalReqBufferTime = day + hour + min;

                    float  x  = (float) currentETAinSeconds / avgSpeed;
                    float requiredTime = x + ((avgBufferPercentage*x)/100);
                    float requireTotalTimeInSeconds = requiredTime * 60 * 60;//seconds

                    long totalTimeCal = (long) requireTotalTimeInSeconds;
                    String eta = stopBreakcalculateTime(totalTimeCal + totalReqBufferTime);

                    // The buffer fields hold the converted seconds, not the picked counts. A day
                    // pick of "2" is stored as "172800". The writes go to the activity's list,
                    // while getItemCount reads tripCreationTouchpoints1, so position must be valid
                    // in the activity's list.
                    tripCreationTouchpoints.get(position).getBuffertime().setDay(String.valueOf(day));
                    tripCreationTouchpoints.get(position).getBuffertime().setHour(String.valueOf(hour));
                    tripCreationTouchpoints.get(position).getBuffertime().setMin(String.valueOf(min));
                    tripCreationTouchpoints.get(position).setEta(eta);
                    isBufferTimecal = true;
                    multiTouchpointViewStatus.getMultiTouchpointViewStatus(false, position, true ,totalReqBufferTime, false);

                } else {
                    int day = Integer.parseInt(selectedDay) * (24 * 3600);
                    int hour = Integer.parseInt(selectedHour) * 3600;
                    int min = Integer.parseInt(selectedMin) * 60;
                    totalReqBufferTime = day + hour + min;

                    //Total ETA for touchpoint
                    long totalEtaTouchpointInSeconds = totalSusDelay + totalReqBufferTime;
                    String dt= stopBreakcalculateTime(totalEtaTouchpointInSeconds);
                    tripCreationTouchpoints.get(position).getBuffertime().setDay(String.valueOf(day));
                    tripCreationTouchpoints.get(position).getBuffertime().setHour(String.valueOf(hour));
                    tripCreationTouchpoints.get(position).getBuffertime().setMin(String.valueOf(min));
                    tripCreationTouchpoints.get(position).setEta(dt);
                    isBufferTimecal = true;
                    multiTouchpointViewStatus.getMultiTouchpointViewStatus(false, position, true, totalReqBufferTime, false);
                }

                // The whole list is redrawn, not only the changed row.
                notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView tv_origin_touchpoint;
            public AutoCompleteTextView tv_material_name_touchpoint;
            public TextView remove_touchpoint_tv;
            public Spinner spinner_day_touchpoint;
            public Spinner spinner_hours_touchpoint;
            public Spinner spinner_minutes_touchpoint;
            public AutoCompleteTextView autv_consignee_touchpoint;
            public EditText edtTouchpointEta;

            public ViewHolder(View itemView) {
                super(itemView);

                tv_origin_touchpoint = (TextView) itemView.findViewById(R.id.tv_origin_touchpoint);
                tv_material_name_touchpoint = (AutoCompleteTextView) itemView.findViewById(R.id.tv_material_name_touchpoint);
                remove_touchpoint_tv = (TextView) itemView.findViewById(R.id.remove_touchpoint_tv);
                spinner_day_touchpoint = (Spinner) itemView.findViewById(R.id.spinner_day_touchpoint);
                spinner_hours_touchpoint = (Spinner) itemView.findViewById(R.id.spinner_hours_touchpoint);
                spinner_minutes_touchpoint = (Spinner) itemView.findViewById(R.id.spinner_minutes_touchpoint);
                autv_consignee_touchpoint = (AutoCompleteTextView) itemView.findViewById(R.id.autv_consignee_touchpoint);
                edtTouchpointEta = (EditText) itemView.findViewById(R.id.et_eta_touchpoint);
            }
        }

        /**
         * Searches consignees by name and attaches the returned customer names to this row's
         * consignee field. The result arrives asynchronously.
         */
        public void callTouchPointSearchBooking(String consigneeNameStr, ViewHolder holder) {
            try {
                    //name search consignee
                    SearchBookingRequest searchBookingRequest = new SearchBookingRequest();
                    searchBookingRequest.setSearchby(consigneeNameStr);
                    searchBookingRequest.setClientId(clientID);
                    Map<String, String> map = new HashMap<>();
                    map.put("Content-Type", "application/json");
                    map.put("Authorization", "Bearer " + accessToken);
                    map.put("tokenuserid", userIDStr);

                    // Every request carries the JSON content type, the bearer token and the user
                    // id as headers.
                    retrofitService.handleTouchpointSearchbookingRequestCall(searchBookingRequest, map).enqueue(new Callback<SearchBookingResponse>() {
                        @Override
                        public void onResponse(Call<SearchBookingResponse> call, Response<SearchBookingResponse> response) {
                            SearchBookingResponse searchBookingResponse = response.body();
                            if (searchBookingResponse != null) {
                                try {
                                    // The status is read from the response body. Any other value
                                    // leaves the suggestions unchanged.
                                    if (searchBookingResponse.getStatus() == 200) {
                                        // Inside this inner class, editFalg is the adapter's own
                                        // field, which hides the activity field of the same name.
                                        editFalg = false;
                                        // The activity's list is replaced by whatever data came
                                        // back, including null. The suggestion adapter is rebuilt
                                        // only when data has entries.
                                        touchPointConsigneeDataList = searchBookingResponse.getData();
                                        if (touchPointConsigneeDataList != null && touchPointConsigneeDataList.size() > 0) {
                                            //binding consignee names to the autocomplete field
                                            touchPointConsigneeNameList = new ArrayList<>();
                                            for (int i = 0; i < touchPointConsigneeDataList.size(); i++) {
                                                touchPointConsigneeNameList.add(touchPointConsigneeDataList.get(i).getCustname());
                                            }

                                            touchPointConsigneeAdapter = new AutoCompleteAdapter(mcontext,
                                                    android.R.layout.simple_dropdown_item_1line
                                                    , android.R.id.text1
                                                    , touchPointConsigneeNameList);
                                            holder.autv_consignee_touchpoint.setAdapter(touchPointConsigneeAdapter);

                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SearchBookingResponse> call, Throwable e) {
                            dismissProgressDialog();
                            e.printStackTrace();
                        }
                    });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Looks up goods types matching the typed text and fills this row's material field with
         * their names, flattened across all returned groups.
         */
        public void callTouchpointGoodsTypeApi(String materialNoStr, ViewHolder holder) {
            try {
                //retrofit apis call for goods type with input string
                GoodsTypeRequestNew goodsTypeRequestNew = new GoodsTypeRequestNew();
                goodsTypeRequestNew.setAdminid(userNameStr);
                goodsTypeRequestNew.setSearchText(materialNoStr);

                Map<String, String> map = new HashMap<>();
                map.put("Content-Type", "application/json");
                map.put("Authorization", "Bearer " + accessToken);
                map.put("tokenuserid", userIDStr);
                retrofitService.handleGTouchpointoodsTypeRequestCall(goodsTypeRequestNew, map).enqueue(new Callback<GoodsTypeResponseNew>() {
                    @Override
                    public void onResponse(Call<GoodsTypeResponseNew> call, Response<GoodsTypeResponseNew> response) {
                        GoodsTypeResponseNew goodsTypeResponseNew = response.body();
                        if (goodsTypeResponseNew != null) {
                            try {
                                if (goodsTypeResponseNew.getStatus() == 200) {

                                    List<com.galsavik.cargodriver.model.goods_type.Data> data = goodsTypeResponseNew.getData();
                                    if (data != null && data.size() > 0) {
                                        // The lists are cleared only once the data is known to be
                                        // non-empty, so an empty result keeps the previous
                                        // suggestions.
                                        touchPointGoodsTypeList.clear();
                                        touchPointGoodsNameList.clear();

                                        for (int i = 0; i < data.size(); i++) {
                                            List<Lvdata> mlist = new ArrayList<>();
                                            // addAll with a null lvdata throws after the lists
                                            // were cleared. The catch then leaves them partly
                                            // filled and attaches no new adapter.
                                            touchPointGoodsTypeList.addAll(data.get(i).getLvdata());
                                            List<Lvdata> lvdata = data.get(i).getLvdata();
                                            if (lvdata != null && lvdata.size() > 0) {
                                                for (int j = 0; j < lvdata.size(); j++) {
                                                    touchPointGoodsNameList.add(lvdata.get(j).getName());
                                                }
                                            }
                                        }

                                        // AutoCompleteTextView applies a threshold of 1 for values
                                        // of 0 or less.
                                        holder.tv_material_name_touchpoint.setThreshold(0);
                                        //adding intial adapter
                                        touchPointGoodsTypeAdapter = new AutoCompleteAdapter(mcontext,
                                                android.R.layout.simple_dropdown_item_1line
                                                , android.R.id.text1
                                                , touchPointGoodsNameList);
                                        holder.tv_material_name_touchpoint.setAdapter(touchPointGoodsTypeAdapter);

                                        if (touchPointGoodsNameList != null && touchPointGoodsNameList.size() > 0) {
                                            // The drop-down opens on its own only while
                                            // isCallTouchpointActiveGoods is false.
                                            if (!isCallTouchpointActiveGoods) {
                                                holder.tv_material_name_touchpoint.showDropDown();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<GoodsTypeResponseNew> call, Throwable e) {
                        dismissProgressDialog();
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
