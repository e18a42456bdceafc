package com.galsavik.fleetowner.generate_reports;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.enable_menu.Children;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.DateRangeSelectionAdapter;
import com.galsavik.fleetowner.adapters.VehicleSelectionAdapter;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsData;
import com.galsavik.fleetowner.databinding.GenerateReportsActivityBinding;
import com.galsavik.fleetowner.models.get_role_vehicles.Asset;
import com.galsavik.fleetowner.models.reports.Report;
import com.galsavik.fleetowner.models.template.TemplateData;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.commons.utils.singledateandtimepicker.dialog.DoubleDateAndTimePickerDialog;

import io.paperdb.Paper;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen for choosing a report type, a date range, a template and filters. It keeps the chosen
 * range in the view model as epoch millis and shows it in dateTv.
 */
public class GenerateReportsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener{

    GenerateReportsActivityBinding binding;
    GenerateReportsViewModel viewModel;
    Context context;
    private GifProgressDialog progressDialog;
    ArrayList<Asset> selectedAssetList = new ArrayList<>();
    ArrayList<Asset> assetList = new ArrayList<>();
    ArrayList<Asset> originalAssetList = new ArrayList<>();
    ArrayList<DefaultAlertsData> selectedAlertList = new ArrayList<>();
    ArrayList<DefaultAlertsData> alertList = new ArrayList<>();
    String reportName = "";
    AlertDialog dialog;
    //for spinner

    int defalutTemplateIndex =-1;
    String templateName = "";

    private void assignTemplateDataToViews(List<TemplateData> templateData) {
        //for spinner
        List<String> range = new ArrayList<>();
        // The placeholder takes spinner position 0, so a template at list index i appears at
        // position i + 1.
        range.add("Select Template");
        if (templateData != null && templateData.size() > 0) {
            for (TemplateData data : templateData) {
                range.add(data.getTName());
                if((long)data.getDefaultTemplate() == 1){
                    // indexOf returns the first matching name, so if two templates share a name,
                    // the earlier position is selected. If several templates are marked default,
                    // the last one wins.
                    defalutTemplateIndex = range.indexOf(data.getTName());
                   templateName = data.getTName();
                }
            }
        }
        ArrayAdapter<String> rangeAdapter = new ArrayAdapter<>(
                this,
                R.layout.spinner_item_layout,
                range);
        rangeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerTemplate.setAdapter(rangeAdapter);
        // The default is applied only when one was found. Position 0 (the placeholder) stays
        // selected otherwise.
        if(defalutTemplateIndex != -1){
            if(templateData != null && templateData.size() > 0) {
                binding.spinnerTemplate.setSelection(defalutTemplateIndex);
                viewModel.template = templateName;
            }
        }

    }

    private void assignTripStatusDataToViews() {
       
        // With an empty status list, no adapter is set and the spinner keeps whatever it had.
        if(viewModel.tripStatusList != null && viewModel.tripStatusList.size() > 0){
            List<String> range = new ArrayList<>();
            range.add("Select Filter By*");

            for(TripStatus data : viewModel.tripStatusList){
                range.add(data.getTripType());

            }

            ArrayAdapter<String> rangeAdapter = new ArrayAdapter<>(
                    this,
                    R.layout.spinner_item_layout,
                    range);
            rangeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerTripStatusType.setAdapter(rangeAdapter);
        }


    }

    private void assignFrequencyDataToViews() {
       if(viewModel.frequencyList != null && viewModel.frequencyList.size() > 0){
          // Clearing first lets this run again, for example after the tracking type changes,
          // without duplicating entries.
          viewModel.frequencyList.clear();
       }
        viewModel.frequencyList.add("Select Min Frequency");
       if(viewModel.configureData != null && viewModel.configureData.size() > 0){
           for(int i = 0; i < viewModel.configureData.size(); i++){
                // GPS allows 3, 6, 9, 12, 15, 30 and 60. SIM allows only 15, 30 and 60. Any other
                // tracking type leaves just the placeholder. trackingType must hold a value
                // whenever configureData is non-empty.
                if(viewModel.trackingType.getValue().equalsIgnoreCase("GPS")){
                    if(viewModel.configureData.get(i).getDescr().equals("3") || viewModel.configureData.get(i).getDescr().equals("6") ||
                            viewModel.configureData.get(i).getDescr().equals("9") || viewModel.configureData.get(i).getDescr().equals("12") ||
                            viewModel.configureData.get(i).getDescr().equals("15") || viewModel.configureData.get(i).getDescr().equals("30") ||
                            viewModel.configureData.get(i).getDescr().equals("60") ){
                        viewModel.frequencyList.add(viewModel.configureData.get(i).getDescr());
                    }
                }else if(viewModel.trackingType.getValue().equalsIgnoreCase("SIM")){
                    if(viewModel.configureData.get(i).getDescr().equals("15") || viewModel.configureData.get(i).getDescr().equals("30") ||
                            viewModel.configureData.get(i).getDescr().equals("60") ){
                        viewModel.frequencyList.add(viewModel.configureData.get(i).getDescr());
                    }
                }
           }
       }

        ArrayAdapter<String> frequencyaAdapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_item,
                viewModel.frequencyList);
        frequencyaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerFrequency.setAdapter(frequencyaAdapter);
    }

    private void setTodayData() {
        // With a null or empty name, isShowToday keeps its previous value.
        if(reportName != null && !reportName.isEmpty()){
            if(reportName.equalsIgnoreCase("Alert") ||
                    reportName.equalsIgnoreCase("Geofence") || reportName.equalsIgnoreCase("EWB") || reportName.equalsIgnoreCase("Unauthorised Distance")
                    || reportName.equalsIgnoreCase("Logs")
                    || reportName.equalsIgnoreCase("Sim Track")|| reportName.equalsIgnoreCase("Trip")|| reportName.equalsIgnoreCase("Detention")
                    || reportName.equalsIgnoreCase("Master Cargo Trips")|| reportName.equalsIgnoreCase("In & Out")||reportName.equalsIgnoreCase("Geofence Speed Violation")
                    || reportName.equalsIgnoreCase("NRDHistory") || reportName.equalsIgnoreCase("Voice Box")||reportName.equalsIgnoreCase("FR Log")|| reportName.equalsIgnoreCase("Uptime")
                    || reportName.equalsIgnoreCase("Custom Geofence In Out") || reportName.equalsIgnoreCase("Immobilizer Logs") || reportName.equalsIgnoreCase("Elock Logs")
                    || reportName.equalsIgnoreCase("Ignition Trip Distance") || reportName.equalsIgnoreCase("Logs")  || reportName.equalsIgnoreCase("Vehicle History") || reportName.equalsIgnoreCase("FR")){
                viewModel.isShowToday = true;
            }else {
                viewModel.isShowToday = false;
            }
        }


    }

    private void alertDialog() {
        List<String> items = new ArrayList<>();
        // Today is offered only for report names listed in setTodayData, and it is placed first.
        if(viewModel.isShowToday){
            items.add("Today");
        }
        // Ignition Analytics offers only Yesterday and Custom. The date picker also requires a
        // single day for it.
        if(reportName != null && reportName.equalsIgnoreCase("Ignition Analytics")){
            items.add("Yesterday");
            items.add("Custom");
        }else{
            items.add("Yesterday");
            items.add("Last 7 days");
            items.add("Last 30 days");
            items.add("Last Month");
            items.add("Custom");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.fleetowner_date_range_dialog, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        handlingDateRangeRecyclerview(items,recyclerView);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * On failure the trace is printed and the dialog still opens with no list.
     */
    private void handlingDateRangeRecyclerview(List<String> items, RecyclerView recyclerView) {
        try {
            viewModel.dateRangeSelectionAdapter = new DateRangeSelectionAdapter(items, dateRangeSelectionInterface);
            recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(viewModel.dateRangeSelectionAdapter);
            viewModel.dateRangeSelectionAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initView() {
        progressDialog = new GifProgressDialog(this);
        viewModel =  new ViewModelProvider(this).get(GenerateReportsViewModel.class);
        binding.setLifecycleOwner(this);
        // The view model has to exist before it is bound, or the layout binds to null.
        binding.setModels(viewModel);
        // Paper must be initialised before Paper.book() is read on the next line.
        Paper.init(context);
        viewModel.menuDetails =  Paper.book().read("0430eb82-d2b9-11ed-bfb2-000c29cbb699");

    }

    private void setCalenderData() {

        // Default range: from midnight today to now when Today is offered, otherwise all of
        // yesterday.
        if(viewModel.isShowToday){
            viewModel.selectedStartDateTimeMillis.setValue(Helper.getStartOfDayInMillis());
            viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
            convertMillsToDate("Today",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
        }else{
            viewModel.selectedStartDateTimeMillis.setValue(Helper.getYesterdayStartOfDayInMillis());
            viewModel.selectedEndDateTimeMillis.setValue(Helper.getYesterdayEndOfDayInMillis());
            convertMillsToDate("Yesterday",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
        }

    }

    private void setReportsList() {
        // Only enabled menu children with a known title become reports. Unknown titles are
        // skipped.
        if(viewModel.menuDetails != null && viewModel.menuDetails.getChildren() != null  && viewModel.menuDetails.getChildren().size() >0) {
            List<Children> childrens = viewModel.menuDetails.getChildren();
            for(int i = 0; i < childrens.size(); i++) {
                if(childrens.get(i).getStatus()) {
                    String title = childrens.get(i).getTitle();
                    if(title != null) {
                        if(title.equalsIgnoreCase("Alert")) {
                            addReport("Alert", R.drawable.fleet_owner_alert, "ALERTS");
                        } else if (title.equalsIgnoreCase("Distance")) {
                            addReport("Distance", R.drawable.fleet_owner_distance, "vehicle");

                        } else if (title.equalsIgnoreCase("Vehicle")) {
                            addReport("Vehicle", R.drawable.fleet_owner_vehicle, "vehiclestatus");

                        } else if (title.equalsIgnoreCase("NRDHistory")) {
                            addReport("NRDHistory", R.drawable.fleet_owner_nrd_history, "NRDHistory");
                        }
                        else if (title.equalsIgnoreCase("Geofence")) {
                            addReport("Geofence", R.drawable.fleet_owner_geofence, "geofenceaggregate");

                        } else if (title.equalsIgnoreCase("Trip")) {
                            addReport("Trip", R.drawable.fleet_owner_trip, "trip-analysis");
                        } else if (title.equalsIgnoreCase("Ignition Master")) {
                            addReport("Ignition Master", R.drawable.fleet_owner_master, "masterreport");
                        }
                        else if (title.equalsIgnoreCase("Overspeeding")) {
                            // The shown name can differ from the menu title. The third argument is
                            // the key sent as the report type.
                            addReport("Over Speeding", R.drawable.fleet_owner_ic_over_speeding, "overspeed");
                        }
                        else if (title.equalsIgnoreCase("EWB")) {
                            addReport("EWB", R.drawable.fleet_owner_ewb, "ewaybill");
                        }
                        else if (title.equalsIgnoreCase("Unauthorised Distance")) {
                            addReport("Unauthorised Distance", R.drawable.fleet_owner_unauthorised_distance, "unauthorisedDistance");
                        }else if (title.equalsIgnoreCase("SIM Track")) {
                            addReport("Sim Track", R.drawable.fleet_owner_sim_track, "consolidated");
                        }
                        else if (title.equalsIgnoreCase("FR Log")) {
                            addReport("FR Log", R.drawable.fleet_owner_nrd_history, "FACE_RECOGNITION");
                        }
                        else if (title.equalsIgnoreCase("New Driver")) {
                            addReport("New Driver", R.drawable.fleet_owner_voice_box, "New_Driver_Report");
                        }

                    }

                }
            }
            // Runs only when the menu has children. Entries are appended to reportlist, not
            // replacing it.
            assignReportTypeDataToViews(viewModel.reportlist);
        }
    }

    private void addReport(String title, int icon, String reportKey){
        Report report = new Report();
        report.setName(title);
        report.setIcon(icon);
        report.setReportType(reportKey);
        viewModel.reportlist.add(report);
    }

    private void addTripStatusList() {
        TripStatus tripStatus = new TripStatus();
        tripStatus.setTripType("Trip Start Date");
        // The status codes "1" and "2" are the values stored for start-date and end-date
        // filtering.
        tripStatus.setTripStatus("1");
        viewModel.tripStatusList.add(tripStatus);

        TripStatus tripStatus2 = new TripStatus();
        tripStatus2.setTripType("Trip End Date");
        tripStatus2.setTripStatus("2");
        viewModel.tripStatusList.add(tripStatus2);
    }

    private void convertMillsToDate(String type, long selectedStartDateTimeMillis, long selectedEndDateTimeMillis) {
       // An end in the future is cut back to now, both in the view model and locally, so the label
       // matches the stored range.
       if(selectedEndDateTimeMillis > Helper.getTodayCurrentTime()){
           viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
           selectedEndDateTimeMillis = Helper.getTodayCurrentTime();

       }
        Format formatter;
        // Custom ranges show date and time. Preset ranges show only the preset name, and their
        // formatted dates are not displayed.
        if(type.equalsIgnoreCase("Custom")){
            // SimpleDateFormat uses the device's default locale and time zone.
            formatter = new SimpleDateFormat("dd MMM yyyy hh:mm a");
        }else{
            formatter = new SimpleDateFormat("dd MMM yyyy");
        }
        String startDate = formatter.format(selectedStartDateTimeMillis);
        String endDate = formatter.format(selectedEndDateTimeMillis);
        if (type.equalsIgnoreCase("Custom"))
            binding.dateTv.setText(startDate + " - " + endDate);
        else
            binding.dateTv.setText(type);
    }

    /**
     * Returns local midnight of the given instant. Two instants on the same local day give the
     * same value.
     */
    public static long getStartOfDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private void showDateRangePickerDialog() {
        long maxSelectableDate;
        if(reportName != null && !reportName.isEmpty()){
            // Driver and Ignition Analytics cannot pick today, so the picker is capped at the end
            // of yesterday.
            if(reportName.equalsIgnoreCase("Driver") || reportName.equalsIgnoreCase("Ignition Analytics")){
                maxSelectableDate = Helper.getYesterdayEndOfDayInMillis();
            }else{
                maxSelectableDate = System.currentTimeMillis();
            }
        }else{
            maxSelectableDate = System.currentTimeMillis();
        }


        new DoubleDateAndTimePickerDialog.Builder(context)
                .title("Report Dates")
                .tab0Text("Start Date")
                .tab1Text("End Date")
                .setTab0DisplayHours(true)
                .setTab0DisplayMinutes(true)
                .setTab0DisplayDays(false)
                .setTab1DisplayHours(true)
                .setTab1DisplayMinutes(true)
                .setTab1DisplayDays(false)
                .setTab0displayYears(true)
                .setTab1displayYears(true)
                .setTab0displayMonth(true)
                .setTab1displayMonth(true)
                .setTab0displayDaysOfMonth(true)
                .setTab1displayDaysOfMonth(true)
                .tab0Date(new Date(maxSelectableDate))
                .tab1Date(new Date(maxSelectableDate))
                .maxDateRange(new Date(maxSelectableDate))
                .titleTextColor(ContextCompat.getColor(context,R.color.white))
                .listener(
                        (dates) -> {
                            long startDateTime = dates.get(0).getTime();
                            long endDateTime = dates.get(1).getTime();
                            // Times are truncated to midnight so the single-day rule compares
                            // calendar days, not exact times.
                            long startDate = getStartOfDay(dates.get(0).getTime());
                            long endDate = getStartOfDay(dates.get(1).getTime());

                            if(reportName != null && reportName.equalsIgnoreCase("Ignition Analytics") && startDate != endDate){
                                CustomToast.showShortToastMessage(context,context.getString(R.string.choose_a_single_past_date_to_generate_the_report));
                            } else if(endDateTime > Helper.getTodayCurrentTime()){
                                viewModel.selectedStartDateTimeMillis.setValue(startDateTime);
                                viewModel.selectedEndDateTimeMillis.setValue(Helper.getTodayCurrentTime());
                                convertMillsToDate("Custom",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
                            }else if(startDateTime < endDateTime){
                                viewModel.selectedStartDateTimeMillis.setValue(startDateTime);
                                viewModel.selectedEndDateTimeMillis.setValue(endDateTime);
                                convertMillsToDate("Custom",viewModel.selectedStartDateTimeMillis.getValue(),viewModel.selectedEndDateTimeMillis.getValue());
                               }else{
                                CustomToast.showShortToastMessage(context,context.getString(R.string.report_date_validation_messsage));
                            }
                        }
                ).display();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 9 is the one this screen treats as carrying an alert selection.
        if (resultCode == 9 && data != null) {
            parseAlertsData(data);
        }
    }

    private void parseAlertsData(Intent data) {
        Bundle bundle = data.getExtras();
        if(bundle != null){
            try{
                // Replaces the whole alert list with the returned one, including a null list if
                // the extra is absent.
                alertList = bundle.getParcelableArrayList("alert");
                // The selected subset is rebuilt only when the list is non-empty. Otherwise the
                // previous selection stays.
                if(alertList != null && alertList.size() >0){
                    selectedAlertList = new ArrayList<>();
                    for(int i = 0; i< alertList.size(); i ++){
                        if(alertList.get(i).isSelected()){
                            selectedAlertList.add(alertList.get(i));
                        }
                    }

                }

                String selectedAlerts = bundle.getString("selectedAlertName");
                binding.selectAlert.setText(selectedAlerts);
                // A missing name throws here, the exception is caught, and no reset happens. The
                // placeholder text means nothing was chosen.
                if(selectedAlerts.equalsIgnoreCase("Select Alert")){
                    resetAlertData();
                }


            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * Restores the full vehicle list from the unfiltered copy and clears the selection.
     * isAllSelected is static, so this affects every VehicleSelectionAdapter.
     */
    private void resetVehicleData() {
        assetList.clear();
        assetList.addAll(originalAssetList);
        selectedAssetList.clear();
        VehicleSelectionAdapter.isAllSelected = false;
    }


}
