/*
 * Lets the user pick vehicles from a list that callers store in the static originalAssetList
 * through setVehicleList before starting the screen. The rows start with 50 vehicles and grow by
 * 50 each time the list is scrolled to its bottom. A search box filters the adapter, and the
 * select-all checkbox follows the adapter's static isAllSelected flag. The back arrow, the Done
 * button and the system back key all run performData. It marks the picked vehicles in the list,
 * builds a label such as "Truck1 +2", passes both to the static vehiclesInterface and closes the
 * screen. Both statics must be set before launch.
 */
package com.galsavik.fleetowner.video_alerts;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.interfaces.VehiclesInterface;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.util.ArrayList;

public class VideoAlertsVehicleActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static receiver of the result; when it is null, performData still closes the screen but the
     * selection is passed to no one.
     */
    public static VehiclesInterface vehiclesInterface;
    Button doneBtn;
    EditText et_search;
    RetrofitService retrofitService;
    GifProgressDialog progressDialog;
    ImageButton backIB;
    RecyclerView recyclerView;
    /**
     * Copy of the adapter's selected items; performData rebuilds it, so only its value at that
     * moment counts.
     */
    ArrayList<VideoAlertsVehicleDetails> selectedAssetList = new ArrayList<>();
    CheckBox selectAllCB;
    private Context mcontext;
    VideoAlertsVehicleSelectionAdapter videoAlertsVehicleSelectionAdapter;
    /**
     * Static full source list, shared by all instances; setVehicleList stores the caller's own
     * list object, so the replacements made in performData change the caller's list too.
     */
    public static ArrayList<VideoAlertsVehicleDetails> originalAssetList = new ArrayList<>();
    /**
     * Paged window handed to the adapter; it holds a prefix of originalAssetList and grows 50
     * items at a time.
     */
    ArrayList<VideoAlertsVehicleDetails> assetList=new ArrayList<>();


    public static void setVehicleInterface(VehiclesInterface asvehiclesInterface) {
        vehiclesInterface = asvehiclesInterface;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_alerts_vehicle);
        mcontext = VideoAlertsVehicleActivity.this;
        initView();
    }

    private void initView() {
        try {
            progressDialog = new GifProgressDialog(VideoAlertsVehicleActivity.this);
            retrofitService = ApiUtils.getRetrofitService(mcontext);
            backIB =  findViewById(R.id.ib_back);
            recyclerView =  findViewById(R.id.recycler_view);
            // A very large item-view cache keeps bound row views instead of recycling them, so
            // rows scrolled back into view are not rebound.
            recyclerView.setItemViewCacheSize(100000);
            recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
            selectAllCB = (CheckBox) findViewById(R.id.checkBox_select_all);
            doneBtn = (Button) findViewById(R.id.btn_done);
            et_search = (EditText) findViewById(R.id.et_search);
            backIB.setOnClickListener(this);



            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(1) is false once the list cannot move further down; this
                    // fires on every scroll event at the bottom, and onScrolledToBottom does
                    // nothing once the window is full.
                    if (!recyclerView.canScrollVertically(1)) {
                        onScrolledToBottom();
                    }
                }
            });

            // If the static list is null or empty, no adapter is built and selectData never runs,
            // so Done, search and select-all get no listeners; only the back arrow and back key
            // respond.
            if (originalAssetList != null && originalAssetList.size() > 0) {


                // First page: with 120 vehicles indices 0 to 49 are shown, and with 30 vehicles
                // all 30 are shown.
                if (originalAssetList.size() > 50) {

                    for (int i = 0; i < 50; i++) {
                        assetList.add(originalAssetList.get(i));
                    }
                } else {

                    assetList.addAll(originalAssetList);
                }
                if(assetList!=null&&assetList.size()>0){
                    selectData();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Adds the next page. With 120 total and 50 shown, 70 remain (at least 50), so the end is 100
     * and indices 50 to 99 are added. Next time 20 remain, so the end is 120 and indices 100 to
     * 119 are added. After that the sizes are equal and nothing happens.
     */
    private void onScrolledToBottom() {
        try {
            if (assetList.size() < originalAssetList.size()) {

                int offsetSize = 50;
                int scrollingOffset = 0;
                if (((originalAssetList.size()) - assetList.size()) >= offsetSize) {
                    scrollingOffset = assetList.size() + offsetSize;
                } else {
                    // This sum always equals originalAssetList.size(), so the last partial page
                    // takes every remaining item.
                    scrollingOffset = assetList.size() + (originalAssetList.size() - assetList.size());
                }


                for (int i = assetList.size(); i < scrollingOffset; i++) {
                    assetList.add(originalAssetList.get(i));
                }


                // assetList is the list given to the adapter's constructor, so growing it in place
                // and notifying is enough to show the new rows.
                videoAlertsVehicleSelectionAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies the adapter's static isAllSelected flag onto the checkbox; it does nothing until both
     * the adapter and the checkbox exist.
     */
    public void updateSelectAllStatus() {

        try {
            if (videoAlertsVehicleSelectionAdapter != null && selectAllCB != null) {

                if (VideoAlertsVehicleSelectionAdapter.isAllSelected) {
                    selectAllCB.setChecked(true);
                } else {
                    selectAllCB.setChecked(false);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectData() {
        try {


            // These listeners are attached only here, so they exist only when the source list was
            // non-empty.
            et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Each keystroke filters with the full current text; the checkbox is then
                    // re-synced from the static flag.
                    videoAlertsVehicleSelectionAdapter.filter(s.toString());

                    if (VideoAlertsVehicleSelectionAdapter.isAllSelected) {
                        selectAllCB.setChecked(true);
                    } else {
                        selectAllCB.setChecked(false);
                    }


                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            doneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    performData();
                }
            });

            // The flag is static, so its value can carry over from an earlier screen rather than
            // starting false.
            selectAllCB.setChecked(VideoAlertsVehicleSelectionAdapter.isAllSelected);
            selectAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The static flag is flipped first and the adapter told to select or clear
                    // everything; the checkbox is then set from the flag instead of relying on its
                    // own click toggle.
                    if (VideoAlertsVehicleSelectionAdapter.isAllSelected) {
                        VideoAlertsVehicleSelectionAdapter.isAllSelected = false;
                        videoAlertsVehicleSelectionAdapter.selectAllItem(false);

                    } else {
                        VideoAlertsVehicleSelectionAdapter.isAllSelected = true;
                        videoAlertsVehicleSelectionAdapter.selectAllItem(true);

                    }
                    selectAllCB.setChecked(VideoAlertsVehicleSelectionAdapter.isAllSelected);
                }
            });

            handlingVehicleSelectionRecyclerview(recyclerView);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void handlingVehicleSelectionRecyclerview(RecyclerView vehicleRecyclerview) {
        try {


            // The adapter gets the paged window in its constructor and the full source list
            // through setData; setAllItem is called only while the flag is false.
            videoAlertsVehicleSelectionAdapter = new VideoAlertsVehicleSelectionAdapter(mcontext, assetList);
            selectedAssetList = new ArrayList<>();
            // Snapshot taken before the adapter is attached; performData replaces it with a fresh
            // read.
            selectedAssetList = new ArrayList<VideoAlertsVehicleDetails>(videoAlertsVehicleSelectionAdapter.getSelectedList());
            vehicleRecyclerview.setAdapter(videoAlertsVehicleSelectionAdapter);
            videoAlertsVehicleSelectionAdapter.setData(originalAssetList);
            if(!VideoAlertsVehicleSelectionAdapter.isAllSelected){
                videoAlertsVehicleSelectionAdapter.setAllItem();
            }

            videoAlertsVehicleSelectionAdapter.notifyDataSetChanged();



        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Only the back arrow registers this listener, so ib_back is the only case.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ib_back:
                performData();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        performData();
    }

    private void performData() {
        try {


            // Clearing the search runs onTextChanged, which calls filter(""), so the filter is
            // reset before the selection is read.
            if (et_search.getText() != null && et_search.getText().toString().length() > 0) {
                et_search.setText("");
            }
            selectedAssetList = new ArrayList<>();
            // With an empty list no adapter is built, so nothing is picked.
            selectedAssetList = new ArrayList<VideoAlertsVehicleDetails>(videoAlertsVehicleSelectionAdapter != null ? videoAlertsVehicleSelectionAdapter.getSelectedList() : selectedAssetList);



            if (selectedAssetList.size() > 0) {

                // Above 50 items the full source list is updated; otherwise assetList already
                // holds every item. Matching is by case-insensitive asset name. Each match is
                // removed and the selected object, now flagged, is inserted at the same index, so
                // the order and size stay the same. Every index with that name is replaced.
                if (originalAssetList.size() > 50) {
                    for (VideoAlertsVehicleDetails selectedVehicles : selectedAssetList) {
                        for (int i = 0; i < originalAssetList.size(); i++) {
                            if (originalAssetList.get(i).getAssetName().equalsIgnoreCase(selectedVehicles.getAssetName())) {
                                originalAssetList.remove(i);
                                selectedVehicles.setSelected(true);
                                originalAssetList.add(i,selectedVehicles);
                            }
                        }
                    }
                }else {

                    for (VideoAlertsVehicleDetails selectedVehicles : selectedAssetList) {
                        for (int i = 0; i < assetList.size(); i++) {
                            if (assetList.get(i).getAssetName().equalsIgnoreCase(selectedVehicles.getAssetName())) {
                                assetList.remove(i);
                                selectedVehicles.setSelected(true);
                                assetList.add(i,selectedVehicles);
                            }
                        }
                    }
                }
            }

            // Label examples: picks A, B and C give "A +2"; only A gives "A"; no picks keep
            // "Select Vehicle".
            String selectedvehicleString = "Select Vehicle";
            if (selectedAssetList.size() > 0) {

                if (selectedAssetList.size() > 1) {
                    selectedvehicleString = selectedAssetList.get(0).getAssetName() + " +" + (selectedAssetList.size() - 1);
                } else {
                    selectedvehicleString = selectedAssetList.get(0).getAssetName();
                }

            }

            // The same over-50 rule picks which list is sent, matching the list updated above.
            if (vehiclesInterface != null) {
                if (originalAssetList.size() > 50) {
                    vehiclesInterface.getSelectedList(originalAssetList, selectedvehicleString);
                }else {
                    vehiclesInterface.getSelectedList(assetList, selectedvehicleString);
                }
            }

            // Reached only if nothing above threw; on an exception the stack trace is printed and
            // the screen stays open.
            finish();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @Override
    public void onDestroy() {


        // Clears the static list once the screen closes. A later launch without setVehicleList
        // sees null and shows no rows. A screen made again after a rotation keeps it.
        if (!isChangingConfigurations()) originalAssetList = null;
        super.onDestroy();
    }

    /**
     * Must be called before the screen starts, since initView reads the list once in onCreate.
     */
    public static void setVehicleList(ArrayList<VideoAlertsVehicleDetails> originalAssetList) {
        VideoAlertsVehicleActivity.originalAssetList = originalAssetList;
    }



}
