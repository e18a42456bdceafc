/*
 * Shows a dialog that lists vehicle alerts under High, Medium and Low tabs, using a category list
 * that maps each alert type name to a priority. onCreate builds the views, highlights the High
 * tab, fills alertsListsData with the High alerts and counts Medium and Low alerts for their
 * labels. Tapping a tab restyles all three tabs and calls alertData to clear and refill that same
 * list for the chosen priority. While the dialog is started it is registered with
 * FleetOwnerMainActivity, so a trigger reloads alerts from DatabaseHelper on the main thread,
 * recounts every priority and rebuilds the tab that alertData last recorded. Overspeeding alerts
 * whose vehicle text contains "normal" are left out of every count and list, and alert types
 * matching no category are treated as Medium.
 */
package com.galsavik.fleetowner.customedialoges;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.OnNotificationBoxTrigger;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.BellAlertDetailActivity;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.adapters.AlertsDataAdapter;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.interfaces.BellAlertsAlertsInterface;
import com.galsavik.fleetowner.models.alertcategorisation.Data;
import com.galsavik.fleetowner.models.alerts_count.AlertsCounts;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.MyRecycleViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that owns the three priority tabs, the alert list and the click handling for them; it
 * also receives notification-box triggers while it is started.
 */
public class AlertsCustomViewDialog extends Dialog implements View.OnClickListener, OnNotificationBoxTrigger {


    public Activity activity;
    public Dialog dialog;
    /**
     * Count labels are rewritten by onCreate, alertCountCheck and the tab handlers; whichever ran
     * last decides the shown number.
     */
    TextView title,latestUpdatedTime,alertHighCountTv,alertMediumCountTv,alertLowCountTv;
    ImageView cancelIV;
    RecyclerView recyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    RecyclerView.Adapter adapter;

    TextView btnAlertHigh,btnAlertMedium,btnAlertLow,alertNodataTv;
    LinearLayout alertHighLL,alertMediumLL,alertLowLL;
    /**
     * Priority name last passed to alertData; it stays empty until a tab is tapped, and
     * clickNotificationCount only rebuilds the list when it is non-empty.
     */
    private String alertTypeName="";
    /**
     * High total, used only by alertCountCheck; onCreate shows the High count as the size of
     * alertsListsData instead.
     */
    private int heighCount=0;
    AlertsDataAdapter dataAdapter;

    /**
     * Filtered alerts for the selected tab; it is created once, passed to the adapter, and after
     * that only cleared and refilled in place, never replaced.
     */
    List<AlertsCounts> alertsListsData = new ArrayList<>();
    /**
     * All alerts and the unseen alerts as given to the constructor; clickNotificationCount swaps
     * both for fresh database results, and the unseen list is read only by lastTimeUpdate.
     */
    List<AlertsCounts> alertsLists,unSeenAlertsLists;
    /**
     * Category rows pairing an alert type name (getGspIotname) with a priority (getParamvalue) of
     * High, Medium or Low.
     */
    List<Data> alertCategorisationDataList;

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;


    /**
     * Running Medium and Low totals; onCreate adds to them from their starting values, while
     * alertCountCheck sets all three totals back to zero first.
     */
    int mediumCount=0,lowCount;
    /**
     * Must be true before alertData("Medium") runs, because only then does alertData add alerts
     * whose type matches no category.
     */
    boolean medium=false;
    String loginSts;
    /**
     * Per-category flag inside the matching loops: reset for every category tried, set when a name
     * matches, so it is false at the last category only if nothing matched.
     */
    boolean actegisisationCheck=false;
    /**
     * Keeps the lists and login status by reference; no views exist yet, since the Dialog builds
     * them in onCreate when it is first shown.
     */
    public AlertsCustomViewDialog(Activity context, List<AlertsCounts> alertsLists,
                                  List<AlertsCounts> unSeenAlertsLists, int themeResId, String loginSts, List<Data> alertCategorisationDataList) {
        super(context, themeResId);
        this.activity=context;
       this.alertsLists=alertsLists;
       this.unSeenAlertsLists=unSeenAlertsLists;
       this.loginSts=loginSts;
       this.alertCategorisationDataList=alertCategorisationDataList;
        setupLayout();
    }

    /**
     * Calls only the Dialog constructor and sets no fields, so activity and every list stay null.
     */
    public AlertsCustomViewDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, as Android rejects
        // window features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            setContentView(R.layout.alert_custome_dialog_layout);
            // Sends one analytics event each time the dialog's content is created.
            CustomGoogleAnalyticsHelper.sendEvent(getContext(),"Bell Alerts","Bell Alerts","Bell Alerts");
            cancelIV=findViewById(com.galsavik.fleetowner.R.id.cancel_iv);
            cancelIV.setOnClickListener(this);
            title=findViewById(com.galsavik.fleetowner.R.id.title);
            latestUpdatedTime=findViewById(com.galsavik.fleetowner.R.id.fleet_owner_latest_updated_time_tv);
            recyclerView=findViewById(com.galsavik.fleetowner.R.id.recycler_view);

            btnAlertHigh=findViewById(com.galsavik.fleetowner.R.id.alert_high);
            btnAlertMedium    =findViewById(com.galsavik.fleetowner.R.id.alert_medium);
            btnAlertLow    =findViewById(com.galsavik.fleetowner.R.id.alert_low);
            alertHighCountTv=findViewById(com.galsavik.fleetowner.R.id.alertshigh_count_tv);
            alertMediumCountTv=findViewById(com.galsavik.fleetowner.R.id.alertsmedium_count_tv);
            alertLowCountTv=findViewById(com.galsavik.fleetowner.R.id.alertslow_count_tv);
            alertHighLL=findViewById(com.galsavik.fleetowner.R.id.alert_highll);
            alertMediumLL    =findViewById(com.galsavik.fleetowner.R.id.alert_mediumll);
            alertLowLL    =findViewById(com.galsavik.fleetowner.R.id.alert_lowll);
            alertNodataTv=findViewById(com.galsavik.fleetowner.R.id.alerts_nodata_tv);
            // The three tab containers, not the inner text views, receive the taps; onClick tells
            // them apart by view id.
            alertHighLL.setOnClickListener(this);
            alertMediumLL.setOnClickListener(this);
            alertLowLL.setOnClickListener(this);


            sharedPreferences = activity.getApplicationContext().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
            sharedPreferencesEditor = sharedPreferences.edit();
             // Runs after latestUpdatedTime has been looked up, since lastTimeUpdate reads and
             // writes that view.
             lastTimeUpdate();
            title.setText("Notifications");

            // The High tab is styled as selected because the list built below holds only High
            // alerts.
            alertHighLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetownerColorPrimary));
            btnAlertHigh.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_white));
            alertHighCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_white));

            try {
                    // With no alerts or no categories nothing is counted, alertsListsData stays
                    // empty and the "No Data Available" text is shown below.
                    if (alertsLists!=null && alertsLists.size()>0) {
                        if (alertCategorisationDataList!=null && alertCategorisationDataList.size()>0) {
                            alertsListsData.clear();
                            // Single pass over all alerts: High alerts are copied into the list,
                            // Medium and Low ones only raise their counters.
                            for (int i = 0; i < alertsLists.size(); i++) {

                                // Overspeeding alerts of normal vehicles are skipped
                                if (alertsLists.get(i).getAlertType() != null && !alertsLists.isEmpty() && alertsLists.get(i).getAlertType().equalsIgnoreCase("OVERSPEEDING") && alertsLists.get(i).getVehicle() != null && !alertsLists.get(i).getVehicle().isEmpty() && alertsLists.get(i).getVehicle().contains("normal")) {

                                } else {
                                    // Tries each category in order until the alert's type name
                                    // matches one, ignoring case.
                                    for (int j = 0; j < alertCategorisationDataList.size(); j++) {
                                        actegisisationCheck = false;
                                        if (alertCategorisationDataList.get(j).getGspIotname().equalsIgnoreCase(alertsLists.get(i).getAlertType())) {
                                            actegisisationCheck = true;
                                            if (alertCategorisationDataList.get(j).getParamvalue().equalsIgnoreCase("High")) {

                                                // A new AlertsCounts object is filled field by
                                                // field, so the shown list holds copies of the six
                                                // fields rather than the source objects.
                                                AlertsCounts alertsCounts = new AlertsCounts();
                                                alertsCounts.setTimeStamp(alertsLists.get(i).getTimeStamp());
                                                alertsCounts.setPdid(alertsLists.get(i).getPdid());
                                                alertsCounts.setVehicle(alertsLists.get(i).getVehicle());
                                                alertsCounts.setAlert(alertsLists.get(i).getAlert());
                                                alertsCounts.setAlertType(alertsLists.get(i).getAlertType());
                                                alertsCounts.setAlertSeen(alertsLists.get(i).getAlertSeen());
                                                alertsListsData.add(alertsCounts);
                                            } else if (alertCategorisationDataList.get(j).getParamvalue().equalsIgnoreCase("Medium")) {
                                                mediumCount++;
                                                // Medium and Low labels are written only when their
                                                // count grows, so with no such alerts they keep
                                                // whatever text the layout gave them.
                                                alertMediumCountTv.setText(String.valueOf(mediumCount));
                                            } else if (alertCategorisationDataList.get(j).getParamvalue().equalsIgnoreCase("Low")) {
                                                lowCount++;
                                                alertLowCountTv.setText(String.valueOf(lowCount));
                                            }
                                            // Stops at the first matching category, so an alert is
                                            // counted once even if several categories share its
                                            // type name.
                                            break;

                                        }
                                        try {
                                            // Alerts without a category are counted as medium
                                            if (alertCategorisationDataList.size() - 1 == j) {
                                                // Example with categories [A High, B Low]: an alert
                                                // of type C misses at j=0 and j=1, and at j=1 the
                                                // flag is still false, so mediumCount goes up by
                                                // one; an alert of type B matches at j=1 and breaks
                                                // before this check.
                                                if (!actegisisationCheck) {
                                                    actegisisationCheck = false;
                                                    mediumCount++;
                                                    alertMediumCountTv.setText(String.valueOf(mediumCount));
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }


                            }

                        }}

            }catch (Exception e){
                e.printStackTrace();
            }
            // The High count is the size of the filtered list, because only High alerts were added
            // to it above.
            alertHighCountTv.setText(""+alertsListsData.size());
            if(alertsListsData!=null && alertsListsData.size()>0){
                alertNodataTv.setText("");
                alertNodataTv.setVisibility(View.GONE);
            }else {
                alertNodataTv.setText("No Data Available");
                alertNodataTv.setVisibility(View.VISIBLE);
            }
            // The adapter gets the same alertsListsData instance that alertData later clears and
            // refills.
            mLayoutManager = new LinearLayoutManager(activity);
            recyclerView.setLayoutManager(mLayoutManager);
            dataAdapter = new AlertsDataAdapter(activity,alertsListsData,alertCategorisationDataList,bellAlertsAlertsInterface);
            recyclerView.setAdapter(dataAdapter);
            // A pool limit of zero for view type 0 keeps no spare rows of that type, so rows of
            // that type are created anew rather than reused from the pool.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
            recyclerView.addOnItemTouchListener(new MyRecycleViewClickListener(activity, new MyRecycleViewClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                }
            }));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets the "Synced at" label: if the label already has text, it uses the first alert's
     * timestamp when there are unseen alerts or any alerts, otherwise the login status text; an
     * empty label always gets the login status.
     */
    private void lastTimeUpdate(){
        try {
            String synctime=latestUpdatedTime.getText().toString();
            if(synctime!=null && !synctime.isEmpty()){
                // Both this branch and the next read alertsLists.get(0); any exception here, such
                // as from a null or empty list, is caught and the label keeps its old text.
                if(unSeenAlertsLists.size()>0){
                    latestUpdatedTime.setText("Synced at "+alertsLists.get(0).getTimeStamp());
                }else {
                    if(alertsLists.size()>0) {
                        latestUpdatedTime.setText("Synced at " + alertsLists.get(0).getTimeStamp());
                    } else {
                        latestUpdatedTime.setText("Synced at " + loginSts);
                    }
                }
            }else {
                latestUpdatedTime.setText("Synced at " + loginSts);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Registers this dialog to receive onNotificationBoxTrigger calls while it is shown.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Registration goes through a static setter, so only the most recently started dialog
        // receives triggers.
        FleetOwnerMainActivity.setOnNotificationBoxTrigger(this);
    }

    @Override
    protected void onStop() {
        // Cleared before super.onStop so no trigger reaches this dialog after it stops being
        // visible.
        FleetOwnerMainActivity.setOnNotificationBoxTrigger(null);
        super.onStop();
    }

    private void setupLayout() {

    }

    /**
     * Handles the close icon and the three tab containers; each tab branch highlights itself with
     * the primary colour and white text, dims the other two, sets the medium flag, rebuilds the
     * list and writes its own count from the list size.
     */
    @Override
    public void onClick(View v) {
        try {
            if(v.getId()== com.galsavik.fleetowner.R.id.cancel_iv){
                dismiss();
                alertHighLL=findViewById(com.galsavik.fleetowner.R.id.alert_highll);
                alertMediumLL  =findViewById(com.galsavik.fleetowner.R.id.alert_mediumll);
                alertLowLL   =findViewById(com.galsavik.fleetowner.R.id.alert_lowll);

            }else if(v.getId()==com.galsavik.fleetowner.R.id.alert_highll){
                alertHighLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetownerColorPrimary));
                btnAlertHigh.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_white));
                alertHighCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_white));

                alertMediumLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetowner_white));
                btnAlertMedium.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));
                alertMediumCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));

                alertLowLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetowner_white));
                btnAlertLow.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));
                alertLowCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));

                medium=false;

                // Called after medium is set, because alertData reads that flag while filtering.
                alertData("High");

                alertHighCountTv.setText(""+alertsListsData.size());


            }else if(v.getId()==com.galsavik.fleetowner.R.id.alert_mediumll){
                alertMediumLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetownerColorPrimary));
                btnAlertMedium.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_white));
                alertMediumCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_white));

                alertHighLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetowner_white));
                btnAlertHigh.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));
                alertHighCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));

                alertLowLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetowner_white));
                btnAlertLow.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));
                alertLowCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));
                // Set to true here so the rebuilt Medium list also holds alerts whose type has no
                // category, matching the Medium count from onCreate and alertCountCheck.
                medium=true;

                alertData("Medium");
                // For Medium the list size includes the uncategorised alerts, so this equals the
                // Medium count shown elsewhere.
                alertMediumCountTv.setText(""+alertsListsData.size());

            }else if(v.getId()==com.galsavik.fleetowner.R.id.alert_lowll){
                alertLowLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetownerColorPrimary));
                btnAlertLow.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_white));
                alertLowCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_white));

                alertHighLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetowner_white));
                btnAlertHigh.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));
                alertHighCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));

                alertMediumLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetowner_white));
                btnAlertMedium.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));
                alertMediumCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));
                medium=false;
                alertData("Low");
                alertLowCountTv.setText(""+alertsListsData.size());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Opens BellAlertDetailActivity for an alert with a non-empty pdid, passing type, vehicle,
     * alert text, timestamp and pdid as string extras under those key names.
     */
    BellAlertsAlertsInterface bellAlertsAlertsInterface=new BellAlertsAlertsInterface() {
        @Override
        public void getAlert(AlertsCounts alertsData) {
            try {
                if (alertsData!=null && alertsData.getPdid()!=null && !alertsData.getPdid().isEmpty()) {
                    Intent alertDetailIntent=new Intent(activity, BellAlertDetailActivity.class);
                    alertDetailIntent.putExtra("alertType",alertsData.getAlertType());
                    alertDetailIntent.putExtra("vehicle",alertsData.getVehicle());
                    alertDetailIntent.putExtra("alert",alertsData.getAlert());
                    alertDetailIntent.putExtra("timeStamp",alertsData.getTimeStamp());
                    alertDetailIntent.putExtra("pdid",alertsData.getPdid());
                    activity.startActivity(alertDetailIntent);
                }else {
                    CustomToast.showLongToastMessage(activity,"Alert details is not available for sim vehicle");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Rebuilds alertsListsData with the alerts of one priority ("High", "Medium" or "Low",
     * ignoring case), refreshes the empty-state text and notifies the adapter. It records the
     * priority in alertTypeName first, so later refreshes can repeat the same choice. With no
     * alerts or no categories it returns without touching the list, the empty label or the
     * adapter.
     */
    private void alertData(String alertType) {
        alertTypeName=alertType;
        try {
            if (alertsLists!=null && alertsLists.size()>0) {
                if (alertCategorisationDataList!=null && alertCategorisationDataList.size()>0) {
                    alertsListsData.clear();
                    for (int i = 0; i < alertsLists.size(); i++) {


                        // Overspeeding alerts of normal vehicles are skipped
                        if (alertsLists.get(i).getAlertType() != null && !alertsLists.isEmpty() && alertsLists.get(i).getAlertType().equalsIgnoreCase("OVERSPEEDING") && alertsLists.get(i).getVehicle() != null && !alertsLists.get(i).getVehicle().isEmpty() && alertsLists.get(i).getVehicle().contains("normal")) {

                        } else {

                            // Same category search as in onCreate: stop at the first category
                            // whose name matches the alert type.
                            for (int j = 0; j < alertCategorisationDataList.size(); j++) {
                                actegisisationCheck = false;
                                if (alertCategorisationDataList.get(j).getGspIotname().equalsIgnoreCase(alertsLists.get(i).getAlertType())) {
                                    actegisisationCheck = true;
                                    // An alert is added only when its category's priority equals
                                    // the requested one; e.g. with "Low" requested, an alert whose
                                    // category says High matches, adds nothing and stops at the
                                    // break below.
                                    if (alertType.equalsIgnoreCase("High") && alertCategorisationDataList.get(j).getParamvalue().equalsIgnoreCase("High")) {
                                        AlertsCounts alertsCounts = new AlertsCounts();
                                        alertsCounts.setTimeStamp(alertsLists.get(i).getTimeStamp());
                                        alertsCounts.setPdid(alertsLists.get(i).getPdid());
                                        alertsCounts.setVehicle(alertsLists.get(i).getVehicle());
                                        alertsCounts.setAlert(alertsLists.get(i).getAlert());
                                        alertsCounts.setAlertType(alertsLists.get(i).getAlertType());
                                        alertsCounts.setAlertSeen(alertsLists.get(i).getAlertSeen());
                                        alertsListsData.add(alertsCounts);
                                        break;
                                    } else if (alertType.equalsIgnoreCase("Medium") && alertCategorisationDataList.get(j).getParamvalue().equalsIgnoreCase("Medium")) {
                                        AlertsCounts alertsCounts = new AlertsCounts();
                                        alertsCounts.setTimeStamp(alertsLists.get(i).getTimeStamp());
                                        alertsCounts.setPdid(alertsLists.get(i).getPdid());
                                        alertsCounts.setVehicle(alertsLists.get(i).getVehicle());
                                        alertsCounts.setAlert(alertsLists.get(i).getAlert());
                                        alertsCounts.setAlertType(alertsLists.get(i).getAlertType());
                                        alertsCounts.setAlertSeen(alertsLists.get(i).getAlertSeen());
                                        alertsListsData.add(alertsCounts);
                                        break;

                                    } else if (alertType.equalsIgnoreCase("Low") && alertCategorisationDataList.get(j).getParamvalue().equalsIgnoreCase("Low")) {
                                        AlertsCounts alertsCounts = new AlertsCounts();
                                        alertsCounts.setTimeStamp(alertsLists.get(i).getTimeStamp());
                                        alertsCounts.setPdid(alertsLists.get(i).getPdid());
                                        alertsCounts.setVehicle(alertsLists.get(i).getVehicle());
                                        alertsCounts.setAlert(alertsLists.get(i).getAlert());
                                        alertsCounts.setAlertType(alertsLists.get(i).getAlertType());
                                        alertsCounts.setAlertSeen(alertsLists.get(i).getAlertSeen());
                                        alertsListsData.add(alertsCounts);

                                    }
                                    // Reached when a category matched but its priority differs
                                    // from the requested one, or after a Low add, so each alert
                                    // stops after its first matching category.
                                    break;

                                }
                                try {
                                    // Alerts without a category are listed under medium
                                    if (medium) {
                                        if (alertCategorisationDataList.size() - 1 == j) {
                                            if (!actegisisationCheck) {
                                                actegisisationCheck = false;
                                                AlertsCounts alertsCounts = new AlertsCounts();
                                                alertsCounts.setTimeStamp(alertsLists.get(i).getTimeStamp());
                                                alertsCounts.setPdid(alertsLists.get(i).getPdid());
                                                alertsCounts.setVehicle(alertsLists.get(i).getVehicle());
                                                alertsCounts.setAlert(alertsLists.get(i).getAlert());
                                                alertsCounts.setAlertType(alertsLists.get(i).getAlertType());
                                                alertsCounts.setAlertSeen(alertsLists.get(i).getAlertSeen());
                                                alertsListsData.add(alertsCounts);
                                                break;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // The empty-state text is set from the freshly built list, so switching to a
                    // tab with no alerts shows "No Data Available".
                    if(alertsListsData!=null && alertsListsData.size()>0){
                        alertNodataTv.setText("");
                        alertNodataTv.setVisibility(View.GONE);
                    }else {
                        alertNodataTv.setText("No Data Available");
                        alertNodataTv.setVisibility(View.VISIBLE);
                    }
                    // The list was changed in place, so the adapter is told all its data changed
                    // rather than being replaced.
                    dataAdapter.notifyDataSetChanged();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The trigger may arrive off the main thread, so the refresh is posted to the main looper,
     * where Android requires view changes to happen.
     */
    @Override
    public void onNotificationBoxTrigger() {

        try {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                  clickNotificationCount();

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reloads all alerts and unseen alerts from DatabaseHelper, recounts the three priorities,
     * rebuilds the tab last chosen through alertData with the same styling as onClick, and updates
     * the sync label.
     */
    public void clickNotificationCount(){
        try {
            List<AlertsCounts> alertsLists1 = new ArrayList<>();
            alertsLists1 = DatabaseHelper.getAllAlerts(activity);
            List<AlertsCounts> unSeenAlertsLists1 = new ArrayList<>();
            unSeenAlertsLists1 = DatabaseHelper.getUnSeenAlerts(activity);
            // The fields are replaced by the new database lists, so later alertData and
            // lastTimeUpdate calls read the reloaded data.
            alertsLists=alertsLists1;
            unSeenAlertsLists=unSeenAlertsLists1;
            // Counts are recomputed only when the database returned alerts; with none, the labels
            // keep their previous values.
            if (alertsLists!=null && alertsLists.size()>0){
                alertCountCheck();

            }
            // If no tab has been tapped since the dialog opened, alertTypeName is still empty and
            // the shown list is left as it was.
            if(alertTypeName!=null && !alertTypeName.isEmpty()){
                if(alertTypeName.equalsIgnoreCase("High")){
                    alertHighLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetownerColorPrimary));
                    btnAlertHigh.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_white));
                    alertHighCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_white));

                    alertMediumLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetowner_white));
                    btnAlertMedium.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));
                    alertMediumCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));

                    alertLowLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetowner_white));
                    btnAlertLow.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));
                    alertLowCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));

                    medium=false;

                    alertData("High");

                    // Overwrites the High count from alertCountCheck with the rebuilt list size,
                    // which should give the same number.
                    alertHighCountTv.setText(""+alertsListsData.size());
                }else  if(alertTypeName.equalsIgnoreCase("Medium")){
                    alertMediumLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetownerColorPrimary));
                    btnAlertMedium.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_white));
                    alertMediumCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_white));

                    alertHighLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetowner_white));
                    btnAlertHigh.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));
                    alertHighCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));

                    alertLowLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetowner_white));
                    btnAlertLow.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));
                    alertLowCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));
                    medium=true;

                    alertData("Medium");
                    alertMediumCountTv.setText(""+alertsListsData.size());
                }else  if(alertTypeName.equalsIgnoreCase("Low")){
                    alertLowLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetownerColorPrimary));
                    btnAlertLow.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_white));
                    alertLowCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_white));

                    alertHighLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetowner_white));
                    btnAlertHigh.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));
                    alertHighCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));

                    alertMediumLL.setBackgroundColor(ContextCompat.getColor(activity,com.galsavik.fleetowner.R.color.fleetowner_white));
                    btnAlertMedium.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));
                    alertMediumCountTv.setTextColor(ContextCompat.getColor(activity, com.galsavik.fleetowner.R.color.fleetowner_dim_text_color));
                    medium=false;
                    alertData("Low");
                    alertLowCountTv.setText(""+alertsListsData.size());
                }

            }
            // Runs last so the sync label reflects the lists loaded above.
            lastTimeUpdate();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Recounts all three priorities from alertsLists with the same skip and matching rules as
     * onCreate, but counts High directly and zeroes every total first. It does nothing when there
     * are no alerts or no categories.
     */
    private void alertCountCheck() {
        try {
                if (alertsLists!=null && alertsLists.size()>0) {
                    if (alertCategorisationDataList!=null && alertCategorisationDataList.size()>0) {
                        heighCount=0;mediumCount=0;lowCount=0;
                        alertHighCountTv.setText(String.valueOf(heighCount));
                        alertMediumCountTv.setText(String.valueOf(mediumCount));
                        alertLowCountTv.setText(String.valueOf(lowCount));
                        for (int i = 0; i < alertsLists.size(); i++) {
                            // Overspeeding alerts of vehicles in "normal" state are skipped, as in the lists
                            if (alertsLists.get(i).getAlertType() != null && alertsLists.get(i).getAlertType().equalsIgnoreCase("OVERSPEEDING") && alertsLists.get(i).getVehicle() != null && alertsLists.get(i).getVehicle().contains("normal")) {
                                continue;
                            }

                            for (int j = 0; j < alertCategorisationDataList.size(); j++) {
                                actegisisationCheck = false;
                                if (alertCategorisationDataList.get(j).getGspIotname().equalsIgnoreCase(alertsLists.get(i).getAlertType())) {
                                    actegisisationCheck = true;
                                    // Every label is set to zero before counting, so a priority
                                    // with no alerts shows 0.
                                    if (alertCategorisationDataList.get(j).getParamvalue().equalsIgnoreCase("High")) {
                                        heighCount++;

                                        alertHighCountTv.setText(String.valueOf(heighCount));
                                    } else if (alertCategorisationDataList.get(j).getParamvalue().equalsIgnoreCase("Medium")) {
                                        mediumCount++;
                                        alertMediumCountTv.setText(String.valueOf(mediumCount));
                                    } else if (alertCategorisationDataList.get(j).getParamvalue().equalsIgnoreCase("Low")) {
                                        lowCount++;
                                        alertLowCountTv.setText(String.valueOf(lowCount));
                                    }
                                    // Ends the category search for this alert so a duplicate
                                    // category name cannot count it twice.
                                    break;

                                }
                                try {
                                    // Alerts without a category are counted as medium
                                    if (alertCategorisationDataList.size() - 1 == j) {
                                        // Example: with categories [A High, B Low] and alert types
                                        // [A, C, B], the totals end as High 1, Medium 1, Low 1,
                                        // because C matches nothing and is added to Medium at the
                                        // last category.
                                        if (!actegisisationCheck) {
                                            actegisisationCheck = false;
                                            mediumCount++;
                                            alertMediumCountTv.setText(String.valueOf(mediumCount));
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }


                        }
                    }
                }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
