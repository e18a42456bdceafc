/*
 * Lets the user pick alerts from a list passed in the launching intent, then returns that list
 * with selection flags and a summary label as the activity result. onCreate reads the extras in
 * intentData, which then calls initView. initView copies the first 50 entries of originalAlertList
 * into alertList and, only when that yields entries, selectData wires search, done and select-all
 * and builds the adapter. Scrolling to the bottom copies the next page. The back button, system
 * back and done all end in performData, which marks the chosen entries and finishes. Select-all
 * state is the static isAllSelected flag of the adapter class, so this screen and the adapter read
 * and write the same value.
 */
package com.galsavik.fleetowner.alert_heat_map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsData;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.util.ArrayList;
import java.util.List;

public class HeatMapAlertsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds this activity; used as the Context for the service, layout manager and adapter.
     */
    private Context mcontext;
    ImageButton backIB;
    GifProgressDialog progressDialog;

    RecyclerView recyclerView;
    HeatMapAlertSelectionAdapter alertSelectionAdapter;
    Button doneBtn;
    RetrofitService retrofitService;
    EditText et_search;
    CheckBox selectAllCB;
    ArrayList<DefaultAlertsData> selectedAlertList = new ArrayList<>();
    /**
     * The rows handed to the adapter; always a prefix of originalAlertList, growing by up to 50 on
     * each scroll to the bottom.
     */
    ArrayList<DefaultAlertsData> alertList = new ArrayList<>();
    /**
     * Every alert from the intent; replaced by the extras list in intentData and left empty when
     * the intent has no "alert" extra.
     */
    ArrayList<DefaultAlertsData> originalAlertList = new ArrayList<>();

    /**
     * Passed to the adapter; falls back to "alerts" when the intent has no "alert_type" extra.
     */
    private String alertType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_report_alert);
        mcontext = this;
        // initView needs originalAlertList and alertType, so the intent is read first, and
        // intentData calls initView on both of its paths.
        intentData();

    }

    private void initView() {

        try {
            progressDialog = new GifProgressDialog(this);
            retrofitService = ApiUtils.getRetrofitService(mcontext);
            backIB = (ImageButton) findViewById(R.id.ib_back);
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            // Keeps up to this many off-screen item views out of the recycled pool, so rows
            // scrolled away are reused without being rebound.
            recyclerView.setItemViewCacheSize(100000);

            recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
            selectAllCB = findViewById(R.id.checkBox_select_all);

            doneBtn = (Button) findViewById(R.id.btn_done);
            et_search = (EditText) findViewById(R.id.et_search);


            backIB.setOnClickListener(this);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(1) is false once the list cannot move further down, so
                    // each scroll event at the end asks for another page.
                    if (!recyclerView.canScrollVertically(1)) {
                        onScrolledToBottom();
                    }
                }


            });

            if (originalAlertList != null && originalAlertList.size() > 0) {
                // show the first 50 alerts, the rest are loaded on scroll
                if (originalAlertList.size() > 50) {
                    for (int i = 0; i < 50; i++) {
                        alertList.add(originalAlertList.get(i));
                    }
                } else {
                    alertList.addAll(originalAlertList);
                }

                if (alertList != null && alertList.size() > 0) {
                    // Listeners and the adapter are set up only when there is something to show;
                    // with an empty or missing list the done button gets no listener and the
                    // adapter stays null.
                    selectData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onScrolledToBottom() {

        try {

            // Stops once every alert has been copied, so repeated bottom events add nothing.
            // Example: 120 alerts with 50 shown takes the list to 100; the next call finds 20 left
            // and stops at 120.
            if (alertList.size() < originalAlertList.size()) {
                int endSize;
                int preSize;
                if (originalAlertList.size() - alertList.size() >= 50) {
                    preSize = alertList.size();
                    endSize = alertList.size() + 50;
                } else {
                    preSize = alertList.size();
                    endSize = alertList.size() + (originalAlertList.size() - alertList.size());

                }


                for (int i = preSize; i < endSize; i++) {
                    alertList.add(originalAlertList.get(i));
                }
                alertSelectionAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void updateSelectAllStatus() {
        try {
            if (alertSelectionAdapter != null && selectAllCB != null) {
                // Reads the static flag so callers can refresh the checkbox after the adapter
                // changes the selection; does nothing before the adapter and checkbox exist.
                selectAllCB.setChecked(HeatMapAlertSelectionAdapter.isAllSelected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void intentData() {
        try {
            if (getIntent() != null && getIntent().hasExtra("alert")) {
                try {
                    Bundle bundle = getIntent().getExtras();

                    // Replaces the empty default list with the list that was passed in.
                    originalAlertList = bundle.getParcelableArrayList("alert");

                    if (getIntent().hasExtra("alert_type")) {
                        alertType = bundle.getString("alert_type");
                    } else {
                        alertType = "alerts";
                    }

                    initView();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {

                initView();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void selectData() {

        try {

            et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Filtering can change the shared flag, so the checkbox is set from it after
                    // each text change.
                    alertSelectionAdapter.filter(s.toString());
                    if (HeatMapAlertSelectionAdapter.isAllSelected) {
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

            selectAllCB.setChecked(HeatMapAlertSelectionAdapter.isAllSelected);

            selectAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the shared flag, applies it to every item through selectAllItem,
                    // then writes it back to the checkbox so the checkbox's own click toggle
                    // cannot leave it out of step.
                    if (HeatMapAlertSelectionAdapter.isAllSelected) {
                        HeatMapAlertSelectionAdapter.isAllSelected = false;
                        alertSelectionAdapter.selectAllItem(false);
                    } else {
                        HeatMapAlertSelectionAdapter.isAllSelected = true;
                        alertSelectionAdapter.selectAllItem(true);
                    }
                    selectAllCB.setChecked(HeatMapAlertSelectionAdapter.isAllSelected);

                }
            });


            handlingAlertSelectionRecyclerview(recyclerView);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void handlingAlertSelectionRecyclerview(RecyclerView recyclerView) {

        try {

            // The adapter is built on the paged alertList but also receives the full list through
            // setData.
            alertSelectionAdapter = new HeatMapAlertSelectionAdapter(mcontext, alertList, alertType);
            selectedAlertList = new ArrayList<>();
            List<DefaultAlertsData> selectedList = alertSelectionAdapter.getSelectedList();
            // A copy of the selection taken right after construction; performData reads the
            // selection again before returning.
            selectedAlertList = new ArrayList<>(selectedList);
            recyclerView.setAdapter(alertSelectionAdapter);

            alertSelectionAdapter.setData(originalAlertList);

            // setAllItem runs only while select-all is off.
            if (!HeatMapAlertSelectionAdapter.isAllSelected) {
                alertSelectionAdapter.setAllItem();
            }
            alertSelectionAdapter.notifyDataSetChanged();


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.ib_back) {

            performData();
        }

    }


    @Override
    public void onBackPressed() {
        performData();
    }

    private void performData() {
        try {

            if (et_search.getText() != null && et_search.getText().toString().length() > 0) {
                // Setting the text fires the search watcher, which calls filter with an empty
                // string before the selection is read.
                et_search.setText("");
            }
            selectedAlertList = new ArrayList<>();
            // With no adapter (empty input) the selection is empty, and the result carries the
            // label "Select Alert".
            List<DefaultAlertsData> selectedList = alertSelectionAdapter != null
                    ? alertSelectionAdapter.getSelectedList() : new ArrayList<DefaultAlertsData>();
            selectedAlertList = new ArrayList<>(selectedList);

            if (selectedAlertList.size() > 0) {
                // With more than 50 alerts the full list is the one returned, so matches are
                // written into it; otherwise alertList, which then holds every alert, is updated.
                if (originalAlertList.size() > 50) {

                    for (DefaultAlertsData element : selectedAlertList) {

                        for (int i = 0; i < originalAlertList.size(); i++) {

                            // Matching is by name, ignoring case, so every entry that shares a
                            // name with a selected one is replaced by that selected object,
                            // flagged as selected; removing and then adding at i keeps the size
                            // and order.
                            if (originalAlertList.get(i).getGspName().equalsIgnoreCase(element.getGspName())) {
                                originalAlertList.remove(i);
                                element.setSelected(true);
                                originalAlertList.add(i, element);

                            }
                        }

                    }
                } else {

                    for (DefaultAlertsData element : selectedAlertList) {

                        for (int i = 0; i < alertList.size(); i++) {

                            if (alertList.get(i).getGspName().equalsIgnoreCase(element.getGspName())) {
                                alertList.remove(i);
                                element.setSelected(true);
                                alertList.add(i, element);

                            }
                        }

                    }


                }

            }

            if (selectedAlertList.size() > 0) {
                String selectedAlertName;

                // The label shows the first name plus the count of the others: three picks with
                // the first named A give "A +2".
                if (selectedAlertList.size() > 1) {

                    int selectedSize = selectedAlertList.size();
                    selectedSize = selectedSize - 1;
                    selectedAlertName = selectedAlertList.get(0).getGspName() + " +" + selectedSize;
                } else {
                    selectedAlertName = selectedAlertList.get(0).getGspName();
                }


                Bundle bundle = new Bundle();
                if (originalAlertList.size() > 50) {
                    bundle.putParcelableArrayList("alert", originalAlertList);
                } else {

                    bundle.putParcelableArrayList("alert", alertList);
                }
                bundle.putString("selectedAlertName", selectedAlertName);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // Both branches return the same list choice under result code 9; only the label
                // differs.
                setResult(9, intent);
                finish();

            } else {
                Bundle bundle = new Bundle();
                if (originalAlertList.size() > 50) {
                    bundle.putParcelableArrayList("alert", originalAlertList);
                } else {

                    bundle.putParcelableArrayList("alert", alertList);
                }
                bundle.putString("selectedAlertName", "Select Alert");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(9, intent);
                finish();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
