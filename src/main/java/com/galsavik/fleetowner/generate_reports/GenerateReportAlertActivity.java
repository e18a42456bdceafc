/*
 * Lets the user pick alerts from a list passed in the "alert" extra, then hands the updated list
 * and a summary label back with result code 9. Startup runs onCreate, intentData and initView,
 * then selectData and handlingAlertSelectionRecyclerview only when the list is non-empty. Rows are
 * revealed 50 at a time: alertList holds the revealed prefix of originalAlertList and grows when
 * the view reaches the bottom. Select-all state is the static AlertSelectionAdapter.isAllSelected,
 * which the search watcher, the select-all checkbox and updateSelectAllStatus read. Done, the
 * toolbar back button and system back all end in performData.
 */
package com.galsavik.fleetowner.generate_reports;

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
import com.galsavik.fleetowner.adapters.AlertSelectionAdapter;
import com.galsavik.fleetowner.models.alert_types.Lvdata;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.util.ArrayList;

public class GenerateReportAlertActivity extends AppCompatActivity implements View.OnClickListener {

    ImageButton backIB;
    RecyclerView recyclerView;
    CheckBox selectAllCB;
    AlertSelectionAdapter alertSelectionAdapter;
    /**
     * Recomputed in performData from the adapter just before returning.
     */
    ArrayList<Lvdata> selectedAlertList = new ArrayList<>();
    RetrofitService retrofitService;
    GifProgressDialog progressDialog;
    private Context mcontext;
    Button doneBtn;
    /**
     * Revealed page, kept as the leading items of originalAlertList in the same order.
     * onScrolledToBottom relies on that order to pick the next index.
     */
    ArrayList<Lvdata> alertList = new ArrayList<>();
    EditText et_search;
    /**
     * Everything received in the "alert" extra. It stays the empty list when the extra is absent.
     */
    ArrayList<Lvdata> originalAlertList = new ArrayList<>();
    private String alertType;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_report_alert);
        mcontext = this;

        intentData();
    }

    private void initView() {
        try {
            progressDialog = new GifProgressDialog(this);
            retrofitService = ApiUtils.getRetrofitService(mcontext);
            backIB = findViewById(R.id.ib_back);
            recyclerView = findViewById(R.id.recycler_view);
            // Keeps up to 100000 off-screen rows built instead of rebinding them.
            recyclerView.setItemViewCacheSize(100000);
            recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
            selectAllCB = findViewById(R.id.checkBox_select_all);
            doneBtn = findViewById(R.id.btn_done);
            et_search = findViewById(R.id.et_search);
            backIB.setOnClickListener(this);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(1) is false once the list cannot move further down, that
                    // is, when the last row is reached.
                    if (!recyclerView.canScrollVertically(1)){
                        onScrolledToBottom();
                    }
                }
            });

            // Show the first page of at most 50 alerts; the rest load on scroll
            if (originalAlertList != null && originalAlertList.size()>0) {
                if (originalAlertList.size()>50){
                    for (int i=0;i<50;i++){
                        alertList.add(originalAlertList.get(i));
                    }
                }else{
                    alertList.addAll(originalAlertList);
                }
                // With no alerts, no adapter, search watcher or Done listener is set up.
                if (alertList != null && alertList.size() > 0) {
                    selectData();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onScrolledToBottom() {
        try {
            // Copies the next page. With 120 original alerts and 100 revealed, the remaining 20 is
            // under 50, so end is 120 and indices 100 to 119 are added.
            if (alertList.size() < originalAlertList.size()) {
                int start = alertList.size();
                int end;
                if ((originalAlertList.size()-alertList.size()) >= 50){
                    end = start+50;
                }else{
                    end = start+(originalAlertList.size()-alertList.size());
                }
                for (int i=start;i<end;i++){
                    alertList.add(originalAlertList.get(i));
                }
                alertSelectionAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the shared static flag onto the select-all checkbox. It does nothing before an
     * adapter exists.
     */
    public void updateSelectAllStatus() {
        try {
            if (alertSelectionAdapter != null) {
                if (selectAllCB != null)
                    selectAllCB.setChecked(AlertSelectionAdapter.isAllSelected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void intentData() {
            try{
                if (getIntent() != null && getIntent().hasExtra("alert")) {
                    try{
                        Bundle bundle = getIntent().getExtras();
                        originalAlertList = bundle.getParcelableArrayList("alert");
                        // Without "alert_type", the adapter is given "alerts".
                        if (getIntent().hasExtra("alert_type")){
                            alertType = bundle.getString("alert_type");
                        } else{
                            alertType = "alerts";
                        }
                        initView();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    // With no extra, the screen starts with an empty list, so leaving returns an
                    // empty list and the "Select Alert" label.
                    initView();
                }

            }catch (Exception e){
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
                    // After filtering, the checkbox follows whatever the adapter left in the
                    // static flag.
                    alertSelectionAdapter.filter(s.toString());
                    if(AlertSelectionAdapter.isAllSelected)
                        selectAllCB.setChecked(true);
                    else
                        selectAllCB.setChecked(false);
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

            selectAllCB.setChecked(AlertSelectionAdapter.isAllSelected);
            selectAllCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles on the shared flag, not on the checkbox's own state, then forces the
                    // checkbox to match, which overwrites the click's own toggle.
                    if (AlertSelectionAdapter.isAllSelected){
                        AlertSelectionAdapter.isAllSelected = false;
                        alertSelectionAdapter.selectAllItem(false);
                    }else{
                        AlertSelectionAdapter.isAllSelected = true;
                        alertSelectionAdapter.selectAllItem(true);
                    }
                    selectAllCB.setChecked(AlertSelectionAdapter.isAllSelected);
                }
            });

            handlingAlertSelectionRecyclerview(recyclerView);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void handlingAlertSelectionRecyclerview(RecyclerView recyclerView) {
        try {
            alertSelectionAdapter = new AlertSelectionAdapter(mcontext, alertList, alertType);
            selectedAlertList = new ArrayList<>();
            // Snapshot taken before setData and setAllItem run; performData takes a fresh one
            // before returning.
            selectedAlertList = new ArrayList<>(alertSelectionAdapter.getSelectedList());
            recyclerView.setAdapter(alertSelectionAdapter);
            // The adapter is built on the revealed page, then given the full original list.
            alertSelectionAdapter.setData(originalAlertList);
            if (!AlertSelectionAdapter.isAllSelected) {
                alertSelectionAdapter.setAllItem();
            }
            alertSelectionAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The toolbar back button returns the same result as the system back key.
        if (v.getId() == R.id.ib_back) {
            performData();
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call the superclass, so the screen closes only through finish() in performData.
        // If performData throws, the screen stays open.
        performData();
    }

    // Returns the alert list and a summary label for the selection to the caller
    private void performData() {
        try{
            // Clearing the search fires the text watcher, which calls the adapter's filter with an
            // empty string before the selection is read.
            if (et_search.getText()!=null && et_search.getText().toString().length()>0){
                et_search.setText("");
            }
            selectedAlertList = new ArrayList<>();
            if (alertSelectionAdapter != null) {
                selectedAlertList = new ArrayList<>(alertSelectionAdapter.getSelectedList());
            }
            if (selectedAlertList.size() > 0) {
                // With over 50 alerts the full list is returned; otherwise alertList is returned,
                // and it then holds every alert because the first page took them all. Matches are
                // therefore written into whichever list will be sent.
                if (originalAlertList.size()>50){
                    for (Lvdata alert :selectedAlertList){
                        for (int i=0;i<originalAlertList.size();i++){
                            // Matches by description, ignoring case, and puts the selected object,
                            // flagged as selected, back at the same index so the list order is
                            // kept.
                            if (originalAlertList.get(i).getLkpdesc().equalsIgnoreCase(alert.getLkpdesc())){
                                originalAlertList.remove(i);
                                alert.setSelected(true);
                                originalAlertList.add(i,alert);
                            }
                        }
                    }
                }else{
                    for (Lvdata alert :selectedAlertList){
                        for (int i=0;i<alertList.size();i++){
                            if (alertList.get(i).getLkpdesc().equalsIgnoreCase(alert.getLkpdesc())){
                                alertList.remove(i);
                                alert.setSelected(true);
                                alertList.add(i,alert);
                            }
                        }
                    }
                }
            }
            if (selectedAlertList.size() > 0) {
                String name;
                if (selectedAlertList.size() > 1) {
                    // The label is the first description plus a count of the others; three
                    // selected alerts give "<first> +2".
                    int rem = selectedAlertList.size() - 1;
                    name = selectedAlertList.get(0).getLkpdesc() + " +" + rem;
                } else {
                    name = selectedAlertList.get(0).getLkpdesc();
                }
                Bundle bundle = new Bundle();
                if (originalAlertList.size()>50){
                    bundle.putParcelableArrayList("alert",  originalAlertList);
                }else{
                    bundle.putParcelableArrayList("alert", alertList);
                }

                bundle.putString("selectedAlertName", name);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(9, intent);
                finish();
            } else {
                // When nothing is selected, the list is still returned, with the placeholder
                // label.
                Bundle bundle = new Bundle();
                if (originalAlertList.size()>50){
                    bundle.putParcelableArrayList("alert",  originalAlertList);
                }else{
                    bundle.putParcelableArrayList("alert", alertList);
                }

                bundle.putString("selectedAlertName", "Select Alert");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(9, intent);
                finish();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

}
