package com.galsavik.fleetowner.activities;

import android.app.Activity;
import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.LocationAddress;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.galsavik.fleetowner.models.create_trip.add_route.RouteDetailsResponse;
import com.galsavik.fleetowner.models.create_trip.add_route.Waypoint;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.AdditionalDrivers;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.AppTracking;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Consignee;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Consignor;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Contractor;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Cost;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.CreateTripNewRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Destination;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.EWB;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Expectedeta;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Invoices;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.MaterialInfo;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Materials;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.PortableTracker;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Readingkm;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Source;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Stopsduration;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Touchpoints;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.Tripinfo;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.response.Data;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.response.MultiTouchpointTripResponse;
import com.galsavik.fleetowner.models.customer.Customer;
import com.galsavik.fleetowner.models.my_fleet.Vehicle;
import com.galsavik.fleetowner.webservices.RetrofitService;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen that creates a return trip. The fields below hold screen state set outside this method;
 * createReturnTrip reads them to build one CreateTripNewRequest.
 */
public class ReturnTripActivity extends AppCompatActivity{

    Activity activity;
    String accessToken = "";
    String userIDStr = "";
    String userNameStr = "";
    String clientID = "", enterpriseName = "";
    private String gpsTripCreationRadius = "", simTripCreationRadius = "", touchpointGpsTripCreationRadius = "", touchpointSimTripCreationRadius = "";
    String typeStr = "", returnTripDistanceInKmStr;
    String bookingRefId;
    long returnTripScheduleTripxpectedDurationInSeconds, tripStartDateInMillis;
    int returnTripScheduleTripxpecteDistanceInKm;
    String originAddressStr, originLatStr, originLonStr, originStateStr;
    String destinationAddressStr, destinationLatStr, destinationLonStr, destinationStateStr;
    String routeId, type;
    String billTypeStr, radiusStr;
    private MaterialInfo materialInfo;
    String bufferDurationStr;
    public BigDecimal totalPayable;
    String costPerUnitStr, totalUnitsStr;
    String materialTypeStr;
    String currentReadingStr;
    private String pdidStr;
    String driverConsentStr;
    int daysToSeconds, hoursToSeconds, minutesToSeconds;
    private String primaryDriverNameStr, primaryDriverMnoStr;
    private boolean isTempDriver;
    private String secondaryDriverNameStr, secondaryDriverMnoStr;
    private String touchpointRadiusStr;
    private String ptDeviceId, ptDeviceVendor;
    private int ptDeviceTypeId;
    Data data;
    Customer customerDetails, customerDetailsConsignee, customerDetailsConsignor;
    Contractor contractor;
    Vehicle vehicleDetails;
    private List<Touchpoints> customRouteLatlngsData;
    private RouteDetailsResponse routeDetailsResponse;
    Consignee consignee, consigneeDetails;
    Consignor consignor, consignorDetails;
    private int vehicleSource;
    private String autoTripStartStr, autoTripEndStr;
    private String appTrackrIdStr;
    private String navigationType;
    RetrofitService retrofitService;

    Context mcontext;
    TextView tvRtEstimatedDuration, tvRtDriver;
    private TextView primaryDriverMno;
    AutoCompleteTextView autvRtConsignor, autvRtConsignee, secondaryDriverName;
    EditText edtRtStartKm;
    CheckBox chRtDriverConsent, chPortableTracker, chFrRequest, chAppTracking;
    private AutoCompleteTextView autContractor, autVehicle;
    private LabeledSwitch switchDriver, switchSecondaryDriver;
    private String secondaryDriverType, vehicleType, primaryDriverType;
    private String venderType, deviceType, deviceId,  venderId;

    /**
     * Builds the multi-touchpoint trip creation request for the return trip from the values
     * entered on the screen, sends it to the server and handles the response.
     */
    public void createReturnTrip(List<LatLng> latLngs) {
        // Every exception thrown while building the request lands in the catch at the end. Nothing
        // is reported, and no request is sent.
        try {
            // Local copy of the field. Type "04" fills consignee and consignor from the picked
            // customers, "03" takes waypoints from the custom route, and any other value takes
            // them from the saved route.
            String type = this.type;
            // For type "04", a consignee is built only when its field has text.
            // customerDetailsConsignee must then be non-null. Address, lat, lon and state come
            // from the return trip's destination, not from the customer record.
            if (type != null && type.equals("04") && destinationAddressStr != null) {
                if (!autvRtConsignee.getText().toString().isEmpty()) {
                    consigneeDetails = new Consignee();
                    consigneeDetails.setName(customerDetailsConsignee.getName());
                    consigneeDetails.setMno(customerDetailsConsignee.getMno());
                    consigneeDetails.setEmail(customerDetailsConsignee.getEmail());
                    consigneeDetails.setOrgid(customerDetailsConsignee.getOrgid());
                    consigneeDetails.setOrgname(customerDetailsConsignee.getOrgname());
                    consigneeDetails.setLocname(customerDetailsConsignee.getLocname());
                    consigneeDetails.setCity(customerDetailsConsignee.getCity());
                    consigneeDetails.setPincode(customerDetailsConsignee.getPincode());
                    consigneeDetails.setCode(customerDetailsConsignee.getCode());
                    consigneeDetails.setDisplay_name(customerDetailsConsignee.getDisplay_name());
                    consigneeDetails.setLookupid(customerDetailsConsignee.getLookupid());
                    consigneeDetails.setLookuptype(customerDetailsConsignee.getLookuptype());
                    consigneeDetails.setDet_radius(customerDetailsConsignee.getDet_radius());
                    consigneeDetails.setSpeedlimit(customerDetailsConsignee.getSpeedlimit());
                    // An empty or missing destination address sends all four location fields as
                    // empty strings.
                    if(destinationAddressStr!=null) {
                        if (!destinationAddressStr.isEmpty()) {

                            consigneeDetails.setAddr(destinationAddressStr);
                            consigneeDetails.setLat(destinationLatStr);
                            consigneeDetails.setLon(destinationLonStr);
                            consigneeDetails.setState(destinationStateStr);
                        } else {

                            consigneeDetails.setAddr("");
                            consigneeDetails.setLat("");
                            consigneeDetails.setLon("");
                            consigneeDetails.setState("");
                        }
                    }
                    else{

                        consigneeDetails.setAddr("");
                        consigneeDetails.setLat("");
                        consigneeDetails.setLon("");
                        consigneeDetails.setState("");
                    }

                }

                // Mirrors the consignee block. The consignor takes its location from the return
                // trip's origin, and only when the consignor field has text.
                // customerDetailsConsignor must then be non-null.
                if (type != null && type.equals("04") && originAddressStr != null && !autvRtConsignor.getText().toString().isEmpty()) {

                    consignorDetails = new Consignor();
                    consignorDetails.setName(customerDetailsConsignor.getName());
                    consignorDetails.setMno(customerDetailsConsignor.getMno());
                    consignorDetails.setEmail(customerDetailsConsignor.getEmail());
                    consignorDetails.setOrgid(customerDetailsConsignor.getOrgid());
                    consignorDetails.setOrgname(customerDetailsConsignor.getOrgname());
                    consignorDetails.setLocname(customerDetailsConsignor.getLocname());
                    consignorDetails.setCity(customerDetailsConsignor.getCity());
                    consignorDetails.setPincode(customerDetailsConsignor.getPincode());
                    consignorDetails.setCode(customerDetailsConsignor.getCode());
                    consignorDetails.setDisplay_name(customerDetailsConsignor.getDisplay_name());
                    consignorDetails.setLookupid(customerDetailsConsignor.getLookupid());
                    consignorDetails.setLookuptype(customerDetailsConsignor.getLookuptype());
                    consignorDetails.setDet_radius(customerDetailsConsignor.getDet_radius());
                    consignorDetails.setSpeedlimit(customerDetailsConsignor.getSpeedlimit());
                    if(originAddressStr!=null){
                        if(!originAddressStr.isEmpty()) {
                            consignorDetails.setAddr(originAddressStr);
                            consignorDetails.setLat(originLatStr);
                            consignorDetails.setLon(originLonStr);
                            consignorDetails.setState(originStateStr);}
                        else{
                            consignorDetails.setAddr("");
                            consignorDetails.setLat("");
                            consignorDetails.setLon("");
                            consignorDetails.setState("");
                        }
                    }
                    else{
                        consignorDetails.setAddr("");
                        consignorDetails.setLat("");
                        consignorDetails.setLon("");
                        consignorDetails.setState("");
                    }


                }
            }
            // Shown before any parsing. Both onResponse and onFailure dismiss it.
            showProgressDialog();
            // Origin and destination coordinates are parsed here with no fallback. A null string
            // throws NullPointerException and a non-numeric one throws NumberFormatException; both
            // end in the outer catch. The state strings are only recomputed after consignor and
            // consignee took their state above, so the new values reach source and destination
            // only.
            originStateStr = LocationAddress.getStateString(mcontext, Double.parseDouble(originLatStr), Double.parseDouble(originLonStr));
            destinationStateStr = LocationAddress.getStateString(mcontext, Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr));
            // Fully qualified because the request's Customer shares its simple name with the
            // imported customer model.
            com.galsavik.fleetowner.models.create_trip.create_trip_new.Customer customer = new com.galsavik.fleetowner.models.create_trip.create_trip_new.Customer();

            // A customer without an address is sent fully blank, including name and mobile, and so
            // is a missing customer. Every field is set to an empty string, never left null.
            if(customerDetails!=null) {
                customer.setName(customerDetails.getName());
                customer.setMno(customerDetails.getMno());
                customer.setEmail(customerDetails.getEmail());
                customer.setOrgname(customerDetails.getOrgname());
                customer.setOrgid(customerDetails.getOrgid());
                customer.setLocname(customerDetails.getLocname());
                if(customerDetails.getAddr()!=null){
                    if(!customerDetails.getAddr().isEmpty()) {
                        customer.setAddr(customerDetails.getAddr());
                        customer.setLat(customerDetails.getLat());
                        customer.setLon(customerDetails.getLon());
                        customer.setState(customerDetails.getState());
                    }
                    else{
                        customer.setName("");
                        customer.setMno("");
                        customer.setEmail("");
                        customer.setAddr("");
                        customer.setLat("");
                        customer.setLon("");
                        customer.setState("");
                        customer.setOrgname("");
                        customer.setOrgid("");
                        customer.setLocname("");
                    }
                }
                else{
                    customer.setName("");
                    customer.setMno("");
                    customer.setEmail("");
                    customer.setAddr("");
                    customer.setLat("");
                    customer.setLon("");
                    customer.setState("");
                    customer.setOrgname("");
                    customer.setOrgid("");
                    customer.setLocname("");
                }
            }
            else{
                customer.setName("");
                customer.setMno("");
                customer.setEmail("");
                customer.setAddr("");
                customer.setLat("");
                customer.setLon("");
                customer.setState("");
                customer.setOrgname("");
                customer.setOrgid("");
                customer.setLocname("");

            }

            // Copies into the object the request sends. With no consignor picked, every field goes
            // out as an empty string.
            if (consignorDetails != null) {
                consignor = new Consignor();
                consignor.setName(consignorDetails.getName());
                consignor.setMno(consignorDetails.getMno());
                consignor.setEmail(consignorDetails.getEmail());
                consignor.setOrgid(consignorDetails.getOrgid());
                consignor.setOrgname(consignorDetails.getOrgname());
                consignor.setLocname(consignorDetails.getLocname());
                consignor.setCity(consignorDetails.getCity());
                consignor.setPincode(consignorDetails.getPincode());
                consignor.setCode(consignorDetails.getCode());
                consignor.setDisplay_name(consignorDetails.getDisplay_name());
                consignor.setLookupid(consignorDetails.getLookupid());
                consignor.setLookuptype(consignorDetails.getLookuptype());
                consignor.setDet_radius(consignorDetails.getDet_radius());
                consignor.setSpeedlimit(consignorDetails.getSpeedlimit());
                if(consignorDetails.getAddr()!=null){
                    if(!consignorDetails.getAddr().isEmpty()) {
                        consignor.setAddr(consignorDetails.getAddr());
                        consignor.setLat(consignorDetails.getLat());
                        consignor.setLon(consignorDetails.getLon());
                        consignor.setState(consignorDetails.getState());
                    }
                    else{
                        consignor.setAddr("");
                        consignor.setLat("");
                        consignor.setLon("");
                        consignor.setState("");
                    }
                }
                else{
                    consignor.setAddr("");
                    consignor.setLat("");
                    consignor.setLon("");
                    consignor.setState("");
                }


            } else {
                consignor = new Consignor();
                consignor.setName("");
                consignor.setMno("");
                consignor.setEmail("");
                consignor.setAddr("");
                consignor.setLat("");
                consignor.setLon("");
                consignor.setState("");
                consignor.setCity("");
                consignor.setPincode("");
                consignor.setCode("");
                consignor.setDisplay_name("");
                consignor.setLookupid("");
                consignor.setLookuptype("");
                consignor.setDet_radius("");
                consignor.setSpeedlimit("");
                consignor.setOrgname("");
                consignor.setLocname("");
                consignor.setOrgid("");

            }

            // Same rule as the consignor: with no consignee picked, every field is sent as an
            // empty string.
            if (consigneeDetails != null) {
                consignee = new Consignee();
                consignee.setName(consigneeDetails.getName());
                consignee.setMno(consigneeDetails.getMno());
                consignee.setEmail(consigneeDetails.getEmail());
                consignee.setOrgid(consigneeDetails.getOrgid());
                consignee.setOrgname(consigneeDetails.getOrgname());
                consignee.setLocname(consigneeDetails.getLocname());
                consignee.setCity(consigneeDetails.getCity());
                consignee.setPincode(consigneeDetails.getPincode());
                consignee.setCode(consigneeDetails.getCode());
                consignee.setDisplay_name(consigneeDetails.getDisplay_name());
                consignee.setLookupid(consigneeDetails.getLookupid());
                consignee.setLookuptype(consigneeDetails.getLookuptype());
                consignee.setDet_radius(consigneeDetails.getDet_radius());
                consignee.setSpeedlimit(consigneeDetails.getSpeedlimit());
                if(consigneeDetails.getAddr()!=null){
                    if(!consigneeDetails.getAddr().isEmpty()) {
                        consignee.setAddr(consigneeDetails.getAddr());
                        consignee.setLat(consigneeDetails.getLat());
                        consignee.setLon(consigneeDetails.getLon());
                        consignee.setState(consigneeDetails.getState());
                    }
                    else{
                        consignee.setAddr("");
                        consignee.setLat("");
                        consignee.setLon("");
                        consignee.setState("");
                    }
                }
                else{
                    consignee.setAddr("");
                    consignee.setLat("");
                    consignee.setLon("");
                    consignee.setState("");
                }


            } else {
                consignee = new Consignee();
                consignee.setName("");
                consignee.setMno("");
                consignee.setEmail("");
                consignee.setAddr("");
                consignee.setLat("");
                consignee.setLon("");
                consignee.setState("");
                consignee.setCity("");
                consignee.setPincode("");
                consignee.setCode("");
                consignee.setDisplay_name("");
                consignee.setLookupid("");
                consignee.setLookuptype("");
                consignee.setDet_radius("");
                consignee.setSpeedlimit("");
                consignee.setOrgname("");
                consignee.setLocname("");
                consignee.setOrgid("");
            }

            // Missing or empty coordinates fall back to 0.0. The landmark and contact fields are
            // always sent empty.
            Source source = new Source();
            source.setAddr(originAddressStr);

            if(originLatStr!=null){
                if(!originLatStr.isEmpty()) {
                    source.setLat(Double.parseDouble(originLatStr));
                }
                else{
                    source.setLat(Double.parseDouble("0.0"));
                }
            }
            else {
                source.setLat(Double.parseDouble("0.0"));
            }

            if(originLonStr!=null){
                if(!originLonStr.isEmpty()) {
                    source.setLon(Double.parseDouble(originLonStr));
                }
                else{
                    source.setLon(Double.parseDouble("0.0"));
                }
            }
            else{
                source.setLon(Double.parseDouble("0.0"));
            }


            source.setState(originStateStr);

            source.setLandmark("");
            source.setCity("");
            source.setPincode("");
            source.setCode("");
            source.setName("");
            source.setDisplay_name("");
            source.setMno("");
            source.setEmail("");

            // These lists are never filled here, so the source always carries empty, non-null
            // materials and invoices lists.
            ArrayList<Materials> materials = new ArrayList<>();
            ArrayList<Invoices> invoices = new ArrayList<>();
            if (materials.size() > 0) {
                source.setMaterials(materials);
            } else {
                source.setMaterials(materials);
            }

            if (invoices.size() > 0) {
                source.setInvoices(invoices);
            } else {
                source.setInvoices(invoices);
            }


            // Destination coordinates must parse as numbers, since there is no 0.0 fallback here.
            Destination destination = new Destination();
            destination.setAddr(destinationAddressStr);
            destination.setLat(Double.parseDouble(destinationLatStr));
            destination.setLon(Double.parseDouble(destinationLonStr));
            destination.setState(destinationStateStr);
            destination.setLandmark("");
            destination.setCity("");
            destination.setPincode("");
            destination.setCode("");
            destination.setName("");
            destination.setDisplay_name("");
            destination.setMno("");
            destination.setEmail("");
            destination.setEta_ts("");
            // Materials, invoices and e-way bills always go out as empty lists.
            ArrayList<Materials> materials1 = new ArrayList<>();
            ArrayList<Invoices> invoice1 = new ArrayList<>();
            ArrayList<EWB> eWBArrayList = new ArrayList<>();
            if (materials1.size() > 0) {
                destination.setMaterials(materials1);
            } else {
                destination.setMaterials(materials1);
            }

            if (invoice1.size() > 0) {
                destination.setInvoices(invoice1);
            } else {
                destination.setInvoices(invoice1);
            }

            if (eWBArrayList != null && eWBArrayList.size() > 0) {
                destination.setEWB(eWBArrayList);
            } else {
                destination.setEWB(eWBArrayList);
            }
            com.galsavik.fleetowner.models.create_trip.create_trip_new.Driver driver1 = new com.galsavik.fleetowner.models.create_trip.create_trip_new.Driver();

            com.galsavik.fleetowner.models.create_trip.create_trip_new.Vehicle vehicleCreateTrip = new com.galsavik.fleetowner.models.create_trip.create_trip_new.Vehicle();
            CreateTripNewRequest createTripNewRequest = new CreateTripNewRequest();

            // There are three vehicle cases: a picked vehicle, a registration typed without
            // picking, or no vehicle at all. Only the typed case sets placeholder truck type and
            // capacity values. The block further down replaces them with empty strings when
            // vehicleSource is 1, 2, 3, 4 or 8.
            if (vehicleDetails != null) {

                vehicleCreateTrip.setTagname(checkStringData(vehicleDetails.getTagname()));
                vehicleCreateTrip.setRegno(checkStringData(vehicleDetails.getRegno()));
                vehicleCreateTrip.setPdid(checkStringData(vehicleDetails.getPdid()));
                vehicleCreateTrip.setType(vehicleType);
                vehicleCreateTrip.setModel("");
                vehicleCreateTrip.setDtype(deviceType);
                vehicleCreateTrip.setDid(deviceId);
                vehicleCreateTrip.setVtype(venderType);
                vehicleCreateTrip.setVid(venderId);
            } else if (autVehicle.getText().toString() != null && !autVehicle.getText().toString().isEmpty()) {

                vehicleCreateTrip.setTagname("");
                vehicleCreateTrip.setRegno(autVehicle.getText().toString());
                vehicleCreateTrip.setPdid("");
                vehicleCreateTrip.setType("");
                vehicleCreateTrip.setModel("");
                vehicleCreateTrip.setDtype("");
                vehicleCreateTrip.setDid("");
                vehicleCreateTrip.setVtype("");
                vehicleCreateTrip.setVid("");

                createTripNewRequest.setTrucktype("Truck");
                createTripNewRequest.setTrucktypeid("21");
                createTripNewRequest.setCapacity("0-5");
                createTripNewRequest.setCapacityid("1");
            } else {

                vehicleCreateTrip.setTagname("");
                vehicleCreateTrip.setRegno("");
                vehicleCreateTrip.setPdid("");
                vehicleCreateTrip.setType("");
                vehicleCreateTrip.setModel("");
                vehicleCreateTrip.setDtype("");
                vehicleCreateTrip.setDid("");
                vehicleCreateTrip.setVtype("");
                vehicleCreateTrip.setVid("");
            }


            // Driver comes from the picked vehicle. Consent is always true. Type "Market" maps to
            // dtype "1" and "Onboarded" to "0"; any other value, or none, sends "".
            if (vehicleDetails != null && vehicleDetails.getDriver() != null) {

                driver1.setName(checkStringData(vehicleDetails.getDriver().getName()));
                driver1.setMno(checkStringData(vehicleDetails.getDriver().getContact()));
                driver1.setImei(checkStringData(vehicleDetails.getImei()));
                driver1.setRegno(checkStringData(vehicleDetails.getRegno()));
                driver1.setDlno("");

                if (typeStr != null && typeStr.equalsIgnoreCase("Edit Trip")) {
                    driver1.setActive(switchDriver.isOn());
                } else {
                    driver1.setActive(switchDriver.isOn());
                }

                driver1.setDriverconsent(true);
                driver1.setTmpdriver(isTempDriver);

                if (primaryDriverType != null && !primaryDriverType.isEmpty() && primaryDriverType.equalsIgnoreCase("Market")) {
                    driver1.setDtype("1");
                } else if (primaryDriverType != null && !primaryDriverType.isEmpty() && primaryDriverType.equalsIgnoreCase("Onboarded")) {
                    driver1.setDtype("0");
                } else {
                    driver1.setDtype("");
                }

            } else if (primaryDriverMno.getText().toString() != null && !primaryDriverMno.getText().toString().isEmpty()) {
                primaryDriverNameStr = tvRtDriver.getText().toString();

                if (primaryDriverNameStr != null && !primaryDriverNameStr.isEmpty()) {
                    driver1.setName(primaryDriverNameStr);
                } else {
                    if (primaryDriverMnoStr != null && !primaryDriverMnoStr.isEmpty()) {
                        driver1.setName("driver_" + primaryDriverMnoStr);
                    } else {
                        driver1.setName("");
                    }
                }
                if (primaryDriverType != null && !primaryDriverType.isEmpty() && primaryDriverType.equalsIgnoreCase("Market")) {
                    driver1.setDtype("1");
                    driver1.setTmpdriver(true);
                } else if (vehicleDetails != null && primaryDriverType != null && !primaryDriverType.isEmpty() && primaryDriverType.equalsIgnoreCase("Onboarded")) {
                    driver1.setDtype("0");
                    driver1.setTmpdriver(false);
                } else {
                    driver1.setDtype("");
                }

                driver1.setMno(primaryDriverMnoStr);
                driver1.setDlno("");

            } else {
                driver1.setName("");
                driver1.setMno("");
                driver1.setDlno("");
            }

            // Overrides the IMEI and registration set above. The picked vehicle's registration
            // wins, then the driver inside data, otherwise both are empty.
            if (vehicleDetails != null && vehicleDetails.getRegno() != null && !vehicleDetails.getRegno().isEmpty()) {
                driver1.setImei(checkStringData(vehicleDetails.getImei()));
                driver1.setRegno(checkStringData(vehicleDetails.getRegno()));
            } else if (data != null && data.getDriver() != null && data.getDriver().getImei() != null && !data.getDriver().getImei().isEmpty()) {
                driver1.setImei(checkStringData(data.getDriver().getImei()));
                driver1.setRegno(checkStringData(data.getDriver().getRegno()));
            } else {
                driver1.setImei("");
                driver1.setRegno("");
            }

            Readingkm readingkm = new Readingkm();
            // Empty or "0" sends 0. Any other text must parse as an int, or the request is
            // abandoned.
            if (currentReadingStr != null && !currentReadingStr.isEmpty() && !currentReadingStr.equalsIgnoreCase("0")) {
                readingkm.setDistance(Integer.parseInt(currentReadingStr));
            } else {
                readingkm.setDistance(0);
            }
            // End reading is always 0 when a trip is created.
            readingkm.setEnd(0);
            // Same rule as the distance reading: blank or "0" gives 0, and non-numeric text
            // aborts.
            if (edtRtStartKm.getText().toString() != null && !edtRtStartKm.getText().toString().equalsIgnoreCase("0") && !edtRtStartKm.getText().toString().isEmpty()) {
                readingkm.setStart(Integer.parseInt(edtRtStartKm.getText().toString()));
            } else {
                readingkm.setStart(0);
            }

            Cost cost = new Cost();

            // billTypeStr, costPerUnitStr and totalUnitsStr must be non-null. For "fixed" (any
            // case), rate and units go out empty. For other billing, an empty rate or unit count
            // becomes "0".
            if (billTypeStr.equalsIgnoreCase("fixed")) {
                cost.setPerunitrate("");
                cost.setTotalunits("");
            } else {
                if (costPerUnitStr.isEmpty()) {
                    cost.setPerunitrate("0");
                } else {
                    cost.setPerunitrate(costPerUnitStr);
                }

                if (totalUnitsStr.isEmpty()) {
                    cost.setTotalunits("0");
                } else {
                    cost.setTotalunits(totalUnitsStr);
                }

            }

            // The three values are passed through unchanged into day, hours and minutes.
            Stopsduration stopsduration = new Stopsduration();
            stopsduration.setDay(daysToSeconds);
            stopsduration.setHours(hoursToSeconds);
            stopsduration.setMinutes(minutesToSeconds);

            Expectedeta expectedeta = new Expectedeta();
            expectedeta.setValue(returnTripScheduleTripxpectedDurationInSeconds);
            expectedeta.setText(tvRtEstimatedDuration.getText().toString());

            createTripNewRequest.setCustomer(customer);
            createTripNewRequest.setSource(source);
            createTripNewRequest.setDestination(destination);

            // For these vehicle sources, truck type and capacity always come from the picked
            // vehicle, or are empty without one. This also replaces the placeholders set for a
            // typed registration.
            if (vehicleSource == 1 || vehicleSource == 2 || vehicleSource == 3 || vehicleSource == 4 || vehicleSource == 8) {
                if (vehicleDetails != null && vehicleDetails.getVehicletype() != null) {
                    createTripNewRequest.setTrucktype(vehicleDetails.getVehicletype().getText());
                    createTripNewRequest.setTrucktypeid(vehicleDetails.getVehicletype().getValue() + "");
                } else {
                    createTripNewRequest.setTrucktypeid("");
                    createTripNewRequest.setTrucktype("");
                }

                if (vehicleDetails != null && vehicleDetails.getCapacity() != null) {
                    createTripNewRequest.setCapacity(vehicleDetails.getCapacity().getText());
                    createTripNewRequest.setCapacityid(vehicleDetails.getCapacity().getValue() + "");
                } else {
                    createTripNewRequest.setCapacity("");
                    createTripNewRequest.setCapacityid("");
                }
            }

            // materialInfo and materialTypeStr must be non-null. When the material field still
            // shows a prompt ("Select Material" or "Goods Type") or is empty, every material field
            // is cleared. Otherwise materialInfo is sent as it was filled elsewhere.
            if (materialTypeStr.equalsIgnoreCase("Select Material") || materialTypeStr.equalsIgnoreCase("Goods Type") || materialTypeStr.isEmpty()) {

                materialInfo.setDesc("");
                materialInfo.setHsncode("");
                materialInfo.setMcode("");
                materialInfo.setMtype("");
                materialInfo.setName("");
                materialInfo.setMtid("");
                materialInfo.setSkucode("");

            }

            createTripNewRequest.setMaterialInfo(materialInfo);

            createTripNewRequest.setEtafare(0);

            createTripNewRequest.setAdminid(userNameStr);

            createTripNewRequest.setUserid(userIDStr);

            createTripNewRequest.setEtatime(tvRtEstimatedDuration.getText().toString());

            createTripNewRequest.setTotaletasec(returnTripScheduleTripxpectedDurationInSeconds);

            createTripNewRequest.setEtakms(String.valueOf(returnTripScheduleTripxpecteDistanceInKm));

            createTripNewRequest.setDriver(driver1);

            createTripNewRequest.setBuffeta(bufferDurationStr);
            createTripNewRequest.setAvailablevehsts(false);

            createTripNewRequest.setToteta(tvRtEstimatedDuration.getText().toString());
            createTripNewRequest.setVehicle(vehicleCreateTrip);
            createTripNewRequest.setReadingkm(readingkm);
            createTripNewRequest.setBillingtype(billTypeStr);
            createTripNewRequest.setCost(cost);
            // The BigDecimal is turned into text and then parsed as a long, so it must be a whole
            // number written without a fraction or exponent. For example, 1500 gives 1500, but
            // 1500.50 or 1E+3 throws NumberFormatException. A null value becomes the text "null"
            // and also throws. Either way the outer catch ends the method and no request is sent.
            createTripNewRequest.setTotalpayble(Long.parseLong(String.valueOf(totalPayable)));
            createTripNewRequest.setGetdriverconsent(driverConsentStr);

            createTripNewRequest.setStopsduration(stopsduration);
            // The distance sent is the int field. The string only decides whether it is used or
            // replaced by 0.
            if (returnTripDistanceInKmStr != null) {
                if (!returnTripDistanceInKmStr.isEmpty()) {
                    createTripNewRequest.setEstimateddistance(returnTripScheduleTripxpecteDistanceInKm);
                    createTripNewRequest.setDestDist(returnTripScheduleTripxpecteDistanceInKm);
                } else {
                    createTripNewRequest.setEstimateddistance(Integer.parseInt("0"));
                    createTripNewRequest.setDestDist(0);
                }
            } else {
                createTripNewRequest.setEstimateddistance(Integer.parseInt("0"));
                createTripNewRequest.setDestDist(0);
            }
            createTripNewRequest.setExpectedeta(expectedeta);
            createTripNewRequest.setPickupdate(tripStartDateInMillis);

            createTripNewRequest.setConsignor(consignor);
            createTripNewRequest.setConsignee(consignee);

            List<com.galsavik.fleetowner.models.create_trip.create_trip_new.WayPoints> wayPoints = new ArrayList<>();
            // Waypoints keep route order. Touchpoints with a missing or empty lat or lon are
            // skipped, while present values must parse as doubles.
            if (type != null && type.equalsIgnoreCase("03")) {
                if (customRouteLatlngsData != null && customRouteLatlngsData.size() > 0) {
                    for (int i = 0; i < customRouteLatlngsData.size(); i++) {
                        if (customRouteLatlngsData.get(i).getLoc() != null && customRouteLatlngsData.get(i).getLoc().getLat() != null && customRouteLatlngsData.get(i).getLoc().getLon() != null && !customRouteLatlngsData.get(i).getLoc().getLat().isEmpty() && !customRouteLatlngsData.get(i).getLoc().getLon().isEmpty()) {
                            com.galsavik.fleetowner.models.create_trip.create_trip_new.WayPoints wayPoints1 = new com.galsavik.fleetowner.models.create_trip.create_trip_new.WayPoints();
                            wayPoints1.setLat(Double.parseDouble(customRouteLatlngsData.get(i).getLoc().getLat()));
                            wayPoints1.setLng(Double.parseDouble(customRouteLatlngsData.get(i).getLoc().getLon()));
                            wayPoints.add(wayPoints1);
                        }
                    }
                }
            } else {
                // Waypoints from the saved route are skipped when either coordinate is null.
                if (routeDetailsResponse != null && routeDetailsResponse.getData() != null && routeDetailsResponse.getData().getWaypoints() != null && routeDetailsResponse.getData().getWaypoints().size() > 0) {
                    List<Waypoint> wayPoints2 = routeDetailsResponse.getData().getWaypoints();
                    for (int i = 0; i < wayPoints2.size(); i++) {
                        if (wayPoints2.get(i).getLat() != null && wayPoints2.get(i).getLng() != null) {
                            com.galsavik.fleetowner.models.create_trip.create_trip_new.WayPoints wayPoints1 = new com.galsavik.fleetowner.models.create_trip.create_trip_new.WayPoints();
                            wayPoints1.setLat(wayPoints2.get(i).getLat());
                            wayPoints1.setLng(wayPoints2.get(i).getLng());
                            wayPoints.add(wayPoints1);
                        }
                    }
                }
            }
            createTripNewRequest.setWaypoints(wayPoints);

            // With null latLngs, no direction points are set at all. An empty list sends an empty
            // list.
            if (latLngs != null) {
                List<com.galsavik.fleetowner.models.create_trip.create_trip_new.DirectionPoints> directionPoints = new ArrayList<>();
                for (int i = 0; i < latLngs.size(); i++) {
                    com.galsavik.fleetowner.models.create_trip.create_trip_new.DirectionPoints directionPoint = new com.galsavik.fleetowner.models.create_trip.create_trip_new.DirectionPoints();
                    directionPoint.setLat(latLngs.get(i).latitude);
                    directionPoint.setLng(latLngs.get(i).longitude);
                    directionPoints.add(directionPoint);
                }
                createTripNewRequest.setDirectionPoints(directionPoints);
            }

            // An empty pdid selects the SIM radius; a null or non-empty pdid selects the GPS
            // radius. A non-empty radiusStr then overrides either choice.
            if (pdidStr != null && pdidStr.equals("")) {
                createTripNewRequest.setRadius(simTripCreationRadius);
            } else {
                createTripNewRequest.setRadius(gpsTripCreationRadius);
            }
            if (radiusStr != null && !radiusStr.isEmpty()) {
                createTripNewRequest.setRadius(radiusStr);
            }
            // Touchpoint radius follows the same pdid rule. Both it and the touchpointRadiusStr
            // override below must parse as int, or the request is abandoned.
            if (pdidStr != null && pdidStr.equals("")) {
                if (touchpointSimTripCreationRadius != null && !touchpointSimTripCreationRadius.isEmpty()) {
                    createTripNewRequest.setTouchpointradius(Integer.parseInt(touchpointSimTripCreationRadius));
                }
            } else {
                if (touchpointGpsTripCreationRadius != null && !touchpointGpsTripCreationRadius.isEmpty()) {
                    createTripNewRequest.setTouchpointradius(Integer.parseInt(touchpointGpsTripCreationRadius));
                }
            }

            if (touchpointRadiusStr != null && !touchpointRadiusStr.isEmpty()) {
                createTripNewRequest.setTouchpointradius(Integer.parseInt(touchpointRadiusStr));
            }
            createTripNewRequest.setType(type);
            createTripNewRequest.setClientId(clientID);
            createTripNewRequest.setEnterprisename(enterpriseName);

            createTripNewRequest.setSimtracktype("N");
            // SIM tracking status follows the driver consent checkbox: 1 when checked, 0
            // otherwise.
            if (chRtDriverConsent.isChecked()) {
                createTripNewRequest.setSimtrackingstatus(1);
            } else {
                createTripNewRequest.setSimtrackingstatus(0);
            }
            createTripNewRequest.setRouteid(routeId);
            createTripNewRequest.setContyp(1);
            createTripNewRequest.setTripmodel("Return");
            // data must be non-null here, even though it was checked for null above.
            if (data.getReturntrip()) {
                createTripNewRequest.setReturntrip(true);
            } else {
                createTripNewRequest.setReturntrip(false);
            }
            createTripNewRequest.setTripRecurring(false);
            createTripNewRequest.setTripRecurringType("");
            createTripNewRequest.setDestETA(tvRtEstimatedDuration.getText().toString());
            createTripNewRequest.setTouchpoints(new ArrayList<>());
            Tripinfo tripinfo = new Tripinfo();
            tripinfo.setInvoicenos(new ArrayList<>());
            tripinfo.setShipmentnos(new ArrayList<>());
            tripinfo.setLorryrecieptnos(new ArrayList<>());
            tripinfo.setDocs(new ArrayList<>());

            createTripNewRequest.setTripinfo(tripinfo);

            // At most one additional driver is sent, and only when a secondary mobile is set.
            // Otherwise an empty list is sent. A blank name becomes "driver_" plus the mobile.
            if (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty()) {
                secondaryDriverNameStr = secondaryDriverName.getText().toString();
                List<AdditionalDrivers> additionalDrivers = new ArrayList<>();
                AdditionalDrivers additionalDriver = new AdditionalDrivers();
                additionalDriver.setDriverconsent(true);
                additionalDriver.setMno(secondaryDriverMnoStr);

                if (secondaryDriverNameStr != null && !secondaryDriverNameStr.isEmpty()) {
                    additionalDriver.setName(secondaryDriverNameStr);
                } else {
                    additionalDriver.setName("driver_" + secondaryDriverMnoStr);
                }

                additionalDriver.setActive(switchSecondaryDriver.isOn());
                if (secondaryDriverType != null && !secondaryDriverType.isEmpty() && secondaryDriverType.equalsIgnoreCase("Market")) {
                    additionalDriver.setDtype("1");
                } else if (secondaryDriverType != null && !secondaryDriverType.isEmpty() && secondaryDriverType.equalsIgnoreCase("Onboarded")) {
                    additionalDriver.setDtype("0");
                } else {
                    additionalDriver.setDtype("");
                }
                additionalDrivers.add(additionalDriver);
                createTripNewRequest.setAdditionaldrivers(additionalDrivers);
            } else {
                createTripNewRequest.setAdditionaldrivers(new ArrayList<>());
            }

            createTripNewRequest.setTripassigntype("");
            createTripNewRequest.setComments("");
            createTripNewRequest.setTripduration("");

            createTripNewRequest.setBookingref(bookingRefId);
            createTripNewRequest.setVehicleSource(vehicleSource);
            createTripNewRequest.setScheduletype(2);
            // Sources 2 and 5 are tracked by SIM and every other source by GPS. Source 2 also
            // falls in the set that copies truck type and capacity above.
            if (vehicleSource == 2 || vehicleSource == 5) {
                createTripNewRequest.setTripselecttype("SIM");
            } else {
                createTripNewRequest.setTripselecttype("GPS");
            }
            createTripNewRequest.setVehicleSource(vehicleSource);
            createTripNewRequest.setAutostarttrip(autoTripStartStr);
            createTripNewRequest.setAutoendtrip(autoTripEndStr);
            PortableTracker portableTracker = new PortableTracker();
            // Enabled and available both follow the checkbox. Device id, brand and type are sent
            // even when it is unchecked.
            if (chPortableTracker.isChecked()) {
                portableTracker.setEnbd(true);
                portableTracker.setAvbty(true);
            } else {
                portableTracker.setEnbd(false);
                portableTracker.setAvbty(false);
            }

            portableTracker.setDid(ptDeviceId);
            portableTracker.setBrand(ptDeviceVendor);
            portableTracker.setStype(ptDeviceTypeId);

            createTripNewRequest.setPt(portableTracker);

            // contractor must be non-null. With the contractor field blank, the shared contractor
            // object is cleared in place before it is sent, so its earlier values are lost.
            if (autContractor.getText().toString() != null && !autContractor.getText().toString().isEmpty()) {

                createTripNewRequest.setContractor(contractor);
            } else {
                contractor.setMno("");
                contractor.setName("");
                contractor.setUniqueid("");
                contractor.setErpcode("");
                createTripNewRequest.setContractor(contractor);
            }
            if (chFrRequest.isChecked()) {
                createTripNewRequest.setHasfr(true);
            } else {
                createTripNewRequest.setHasfr(false);
            }
            AppTracking appTracking = new AppTracking();
            // The timestamp is the device clock in milliseconds, taken when the request is built,
            // sent as text.
            if (chAppTracking.isChecked()) {
                createTripNewRequest.setHasaptr(true);
                appTracking.setDmno(primaryDriverMno.getText().toString());
                appTracking.setAptrid(appTrackrIdStr);
                appTracking.setTs(String.valueOf(System.currentTimeMillis()));
            } else {
                createTripNewRequest.setHasaptr(false);
                appTracking.setDmno("");
                appTracking.setAptrid("");
                appTracking.setTs("");
            }
            createTripNewRequest.setAptr(appTracking);
            // Bearer token and user id go with every call. With an empty accessToken the header is
            // just "Bearer ".
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("Authorization", "Bearer " + accessToken);
            headerMap.put("tokenuserid", userIDStr);

            retrofitService.handleCreateMultiCargoTripRequestCall(createTripNewRequest, headerMap).enqueue(
                    new Callback<MultiTouchpointTripResponse>() {
                        @Override
                        public void onResponse(Call<MultiTouchpointTripResponse> call, Response<MultiTouchpointTripResponse> response) {
                            // The body is null for non-2xx HTTP responses. In that case only the
                            // progress dialog is dismissed and nothing else runs.
                            MultiTouchpointTripResponse multiTripResponse = response.body();
                            dismissProgressDialog();
                            try {
                                if (multiTripResponse != null) {

                                    // Status 200 and any status other than 201 both go to
                                    // callTripStatus with the same arguments. Only 201 asks the
                                    // user to confirm.
                                    if (multiTripResponse.getStatus() == 200) {

                                        callTripStatus(multiTripResponse, typeStr, navigationType, false, false, "", false);

                                    } else if (multiTripResponse.getStatus() == 201) {
                                        // activity must be non-null. No dialog is shown once the
                                        // activity is finishing, because Android rejects windows
                                        // attached to a finishing activity.
                                        if (!activity.isFinishing()) {
                                            List<Data> dataList = new ArrayList<>();
                                            dataList.add(multiTripResponse.getData());
                                            // Both branches show the server's message text. The
                                            // list always holds exactly the single trip returned.
                                            if (multiTripResponse.getMessage() != null && multiTripResponse.getMessage().equalsIgnoreCase("Device Id mapped to another trip")) {
                                                showConfirmTripDialog("Device Id mapped to another trip", dataList);
                                            } else {
                                                showConfirmTripDialog(multiTripResponse.getMessage(), dataList);
                                            }

                                        }
                                    } else {
                                        callTripStatus(multiTripResponse, typeStr, navigationType, false, false, "", false);
                                    }
                                } else if (multiTripResponse != null && multiTripResponse.getStatus() != 401) {
                                    callTripStatus(multiTripResponse, typeStr, navigationType, false, false, "", true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<MultiTouchpointTripResponse> call, Throwable t) {
                            // Reached on network or parsing failures, not on HTTP error statuses.
                            // The toast text is built from the exception message and the request
                            // URL.
                            dismissProgressDialog();
                            t.printStackTrace();
                            CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                        }
                    }
            );

        } catch (Exception e) {
            e.getMessage();

        }
    }

}
