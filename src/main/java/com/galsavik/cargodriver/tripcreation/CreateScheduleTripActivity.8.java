package com.galsavik.cargodriver.tripcreation;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.maps.model.LatLng;
import com.galsavik.cargodriver.databinding.ActivityCreateScheduletripBinding;
import com.galsavik.cargodriver.model.RepeatOn;
import com.galsavik.cargodriver.model.createtrip.AdditionalDrivers;
import com.galsavik.cargodriver.model.createtrip.AppTracking;
import com.galsavik.cargodriver.model.createtrip.Consignee;
import com.galsavik.cargodriver.model.createtrip.Consignor;
import com.galsavik.cargodriver.model.createtrip.Contractor;
import com.galsavik.cargodriver.model.createtrip.Cost;
import com.galsavik.cargodriver.model.createtrip.CreateTripNewRequest;
import com.galsavik.cargodriver.model.createtrip.Customer;
import com.galsavik.cargodriver.model.createtrip.Destination;
import com.galsavik.cargodriver.model.createtrip.DirectionPoints;
import com.galsavik.cargodriver.model.createtrip.Driver;
import com.galsavik.cargodriver.model.createtrip.EWB;
import com.galsavik.cargodriver.model.createtrip.Endson;
import com.galsavik.cargodriver.model.createtrip.Expectedeta;
import com.galsavik.cargodriver.model.createtrip.Invoices;
import com.galsavik.cargodriver.model.createtrip.MaterialInfo;
import com.galsavik.cargodriver.model.createtrip.Materials;
import com.galsavik.cargodriver.model.createtrip.PortableTracker;
import com.galsavik.cargodriver.model.createtrip.Readingkm;
import com.galsavik.cargodriver.model.createtrip.RecurringData;
import com.galsavik.cargodriver.model.createtrip.Source;
import com.galsavik.cargodriver.model.createtrip.Stopsduration;
import com.galsavik.cargodriver.model.createtrip.Touchpoints;
import com.galsavik.cargodriver.model.createtrip.Tripinfo;
import com.galsavik.cargodriver.model.createtrip.Vehicle;
import com.galsavik.cargodriver.model.createtrip.WayPoints;
import com.galsavik.cargodriver.tripcreation.viewmodel.CreateScheduleTripViewModel;
import com.galsavik.commons.utils.LocationAddress;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating a scheduled trip. The form state is held mostly as strings that default to
 * "", and callTripCreationApi turns it into a single request.
 */
public class CreateScheduleTripActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private Context mcontext;
    private ActivityCreateScheduletripBinding binding;
    private Consignor consignor;
    private Consignor consignorDetails;
    private Consignee consignee;
    private Consignee consigneeDetails;
    CreateScheduleTripViewModel createScheduleTripViewModel;
    private String secondaryDriverNameStr;
    private String userIDStr = "";
    private String userNameStr = "";
    private String clientID = "";
    private String enterpriseName = "";
    private String originAddressStr = "";
    private String originLatStr = "";
    private String originLonStr = "";
    private String destinationAddressStr = "";
    private String destinationLatStr = "";
    private String destinationLonStr = "";
    private String originStateStr = "";
    private String destinationStateStr = "";
    private boolean isTripRecurring = false;
    private String distanceInKmStr = "";
    private String selectedVehicleType = "";
    private List<Touchpoints> tripCreationTouchpoints = new ArrayList<>();
    private long scheduleTripxpectedDurationInSeconds = 0;
    private long tripStartDateInMillis = 0;
    private int scheduleTripxpecteDistanceInKm = 0;
    private int ptDeviceTypeId = 0;
    private boolean isTempDriver = false;
    private String vehicleNumberStr = "";
    private String driverMobileStr = "";
    private String vehicleType = "";
    private String deviceId = "";
    private String deviceType = "";
    private String venderId = "";
    private String venderType = "";
    private String appTrackrIdStr = "";
    private String ptDeviceId = "";
    private String ptDeviceVendor = "";
    private String pdidStr = "";
    private String primaryDrivermnoStr = "";
    private String primaryDriverNameStr = "";
    private String secondaryDriverMnoStr = "";
    private String primaryDriverType = "";
    private String secondaryDriverType = "";
    private MaterialInfo materialInfo = new MaterialInfo();
    private String materialTypeStr = "";
    /**
     * The "0" default makes the odometer distance in the request 0 until a reading is set.
     */
    private String currentReadingStr = "0";
    private int daysToSeconds = 0;
    private int hoursToSeconds = 0;
    private int minutesToSeconds = 0;
    private int repeatEverydayCount = 1;
    private int tripScheduleType = 0;
    private int vehicleSource = 0;
    /**
     * The "fixed" default makes the cost per-unit fields empty strings in the request.
     */
    private String billTypeStr = "fixed";
    private String radiusStr = "";
    private String touchpointRadiusStr = "";
    private String endsOnDateStr = "";
    private String recurringType = "";
    /**
     * Type "03" is the default. Waypoints from customRouteLatlngsData are sent only while type is
     * "03".
     */
    private String type = "03";
    private String costPerUnitStr = "0";
    private String totalUnitsStr = "0";
    public BigDecimal totalPayable = BigDecimal.valueOf(0L);
    ArrayList<RepeatOn> repeatOnData = null;

    private Contractor contractor = new Contractor();
    private String bufferDurationStr = "";
    private String driverConsentStr = "False";
    private String simTripCreationRadius = "";
    private String gpsTripCreationRadius = "";
    private String touchpointGpsTripCreationRadius = "";
    private String touchpointSimTripCreationRadius = "";
    private String autoTripStartStr = "False";
    private String autoTripEndStr = "False";

    private List<Touchpoints> customRouteLatlngsData = new ArrayList<>();

    private com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.Data vehicleData;

    /**
     * Builds one CreateTripNewRequest from the activity's fields and the form, then hands it to
     * the view model. Any exception thrown while building, such as a NumberFormatException from a
     * coordinate, reading or radius string, ends the method in the outer catch, and no request is
     * sent. directionsList may be null.
     */
    private void callTripCreationApi(List<LatLng> directionsList) {
        try {
            showProgressDialog();
            CreateTripNewRequest createTripNewRequest = new CreateTripNewRequest();

            // Both coordinate pairs must parse as doubles before anything else is built. Empty or
            // null text throws here, which reaches the outer catch, so the later fallbacks to 0.0
            // only apply when parsing has already succeeded.
            originStateStr = LocationAddress.getStateString(mcontext, Double.parseDouble(originLatStr), Double.parseDouble(originLonStr));
            destinationStateStr = LocationAddress.getStateString(mcontext,Double.parseDouble(destinationLatStr), Double.parseDouble(destinationLonStr));


            // Create customer details
            Customer customer = new Customer();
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

            // The consignor is copied only when details were picked and the field still has text.
            // Clearing the text sends a blank consignor even if older details remain in
            // consignorDetails.
            if (consignorDetails != null && !binding.cdAutConsignor.getText().toString().isEmpty()) {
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

                    // Address, latitude, longitude and state are copied together only when the
                    // address is non-empty. Otherwise all four are blanked, so a location is never
                    // sent without its address.
                    if (consignorDetails != null && consignorDetails.getAddr() != null) {
                        if (!consignorDetails.getAddr().isEmpty() ) {
                            consignor.setAddr(consignorDetails.getAddr());
                            consignor.setLat(consignorDetails.getLat());
                            consignor.setLon(consignorDetails.getLon());
                            consignor.setState(consignorDetails.getState());
                        } else {
                            consignor.setAddr("");
                            consignor.setLat("");
                            consignor.setLon("");
                            consignor.setState("");
                        }
                    } else {
                        consignor.setAddr("");
                        consignor.setLat("");
                        consignor.setLon("");
                        consignor.setState("");
                    }
                } else {
                // Every field is set to "" rather than left unset, so a blank consignor still
                // carries each key with an empty value.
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

            // The consignee follows the same rules as the consignor. It needs both picked details
            // and non-empty field text, and its location fields are copied only with a non-empty
            // address.
            if (consigneeDetails != null && !binding.cdAutvConsignee.getText().toString().isEmpty()) {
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


                if (consigneeDetails != null && consigneeDetails.getAddr() != null) {
                    if (!consigneeDetails.getAddr().isEmpty() ) {
                        consignee.setAddr(consigneeDetails.getAddr());
                        consignee.setLat(consigneeDetails.getLat());
                        consignee.setLon(consigneeDetails.getLon());
                        consignee.setState(consigneeDetails.getState());
                    } else {
                        consignee.setAddr("");
                        consignee.setLat("");
                        consignee.setLon("");
                        consignee.setState("");
                    }
                } else {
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



            // Create source details
            Source source = new Source();
            source.setAddr(originAddressStr);
            // A null or empty latitude falls back to 0.0 rather than throwing here. Longitude
            // below does the same.
            if (originLatStr != null) {
                if (!originLatStr.isEmpty()) {
                    source.setLat(Double.parseDouble(originLatStr));
                } else {
                    source.setLat(Double.parseDouble("0.0"));
                }
            } else {
                source.setLat(Double.parseDouble("0.0"));
            }
            if (originLonStr != null) {
                if (!originLonStr.isEmpty()) {
                    source.setLon(Double.parseDouble(originLonStr));
                } else {
                    source.setLon(Double.parseDouble("0.0"));
                }
            } else {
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
            ArrayList<Materials> sourceMaterials = new ArrayList<>();
            ArrayList<Invoices> sourceInvoices = new ArrayList<>();
            source.setMaterials(sourceMaterials);
            source.setInvoices(sourceInvoices);

            // Create destination details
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
            ArrayList<Materials> destMaterials = new ArrayList<>();
            ArrayList<Invoices> destInvoices = new ArrayList<>();
            ArrayList<EWB> destEWB = new ArrayList<>();
            destination.setMaterials(destMaterials);
            destination.setInvoices(destInvoices);
            destination.setEWB(destEWB);

            // Create driver and vehicle details
            Driver driver = new Driver();
            Vehicle vehicle = new Vehicle();
            // The driver, vehicle, truck type and capacity are filled only for the "Onboarded"
            // type or for vehicleSource 1, 2, 3, 4 or 8. For any other source, driver and vehicle
            // are sent as freshly constructed objects, and trucktype and capacity are never set.
            if (selectedVehicleType.equalsIgnoreCase("Onboarded")
                    || vehicleSource == 1
                    || vehicleSource == 2
                    || vehicleSource == 3 || vehicleSource == 4 || vehicleSource == 8) {

                // Driver details need both vehicleData with a driver name and a non-empty vehicle
                // number. Otherwise only the blank identity fields are set, and active, consent
                // and temp-driver flags keep their defaults.
                if (vehicleData != null && vehicleData.getDrivername() != null && vehicleNumberStr != null && !vehicleNumberStr.isEmpty()) {

                    primaryDriverNameStr = binding.cdEdtDriverName.getText().toString();
                if (primaryDriverNameStr != null && !primaryDriverNameStr.isEmpty()) {
                    driver.setName(primaryDriverNameStr);
                } else {
                    driver.setName("driver_" + binding.cdTvPrimaryDriverMno.getText().toString());
                }

                // With no stored primary mobile, both the mobile and the name come from the mobile
                // text view. The name is then always "driver_<mobile>", replacing any name typed
                // above.
                if (primaryDrivermnoStr != null && !primaryDrivermnoStr.isEmpty()) {
                    driver.setMno(primaryDrivermnoStr);
                } else {
                    driver.setMno(binding.cdTvPrimaryDriverMno.getText().toString());
                    driver.setName("driver_" + binding.cdTvPrimaryDriverMno.getText().toString());
                }
                    driver.setImei(checkStringData(vehicleData.getImei()));
                    driver.setRegno(checkStringData(vehicleData.getRegno()));
                    // Driver type maps "Market" to "1" and "Onboarded" to "0", ignoring case.
                    // Anything else, including null, becomes "".
                    if (primaryDriverType != null && !primaryDriverType.isEmpty() && primaryDriverType.equalsIgnoreCase("Market")) {
                        driver.setDtype("1");
                    } else if (primaryDriverType != null && !primaryDriverType.isEmpty() && primaryDriverType.equalsIgnoreCase("Onboarded")) {
                        driver.setDtype("0");
                    }  else {
                        driver.setDtype("");
                    }
                    driver.setDlno("");

                    driver.setActive(binding.cdSwtDriver.isOn());
                      driver.setDriverconsent(true);
                    driver.setTmpdriver(isTempDriver);
                } else {
                    driver.setName("");
                    driver.setMno("");
                    driver.setImei("");
                    driver.setRegno("");
                    driver.setDlno("");
                }

                // The vehicle is copied only when vehicleData has a registration number and a
                // vehicle number was entered. Device and vendor ids come from activity fields, not
                // from vehicleData.
                if (vehicleData != null && vehicleData.getRegno() != null && vehicleNumberStr != null && !vehicleNumberStr.isEmpty()) {
                    vehicle.setTagname(checkStringData(vehicleData.getAssetname()));
                    vehicle.setRegno(checkStringData(vehicleData.getRegno()));
                    vehicle.setPdid(checkStringData(vehicleData.getPdId()));
                    vehicle.setType(vehicleType);
                    vehicle.setModel(vehicleData.getTruckid());
                    vehicle.setDid(deviceId);
                    vehicle.setDtype(deviceType);
                    vehicle.setVid(venderId);
                    vehicle.setVtype(venderType);
                } else {
                    // This unchecks the return-trip box on screen as a side effect. It must run
                    // before the checkbox is read further down, so a trip with no vehicle is
                    // always sent with returntrip false.
                    binding.cdChReturnTrip.setChecked(false);
                    vehicle.setTagname("");
                    vehicle.setRegno("");
                    vehicle.setPdid("");
                    vehicle.setType("");
                    vehicle.setModel("");
                    vehicle.setDid("");
                    vehicle.setDtype("");
                    vehicle.setVid("");
                    vehicle.setVtype("");
                }
                if (vehicleData != null && vehicleData.getTrucktype() != null && !vehicleData.getTrucktype().isEmpty() && vehicleNumberStr != null && !vehicleNumberStr.isEmpty()) {
                    createTripNewRequest.setTrucktype(vehicleData.getTrucktype());
                    createTripNewRequest.setTrucktypeid(vehicleData.getTruckid());
                } else {
                    createTripNewRequest.setTrucktypeid("");
                    createTripNewRequest.setTrucktype("");
                }
                // Capacity needs both a non-empty capacity in vehicleData and an entered vehicle
                // number. Either one missing sends empty capacity and capacity id.
                if (vehicleData != null && vehicleData.getCapacity() != null && !vehicleData.getCapacity().isEmpty()) {
                    if (vehicleNumberStr != null && !vehicleNumberStr.isEmpty()) {
                        createTripNewRequest.setCapacity(vehicleData.getCapacity());
                        createTripNewRequest.setCapacityid(vehicleData.getCapacityid());
                    } else {
                        createTripNewRequest.setCapacity("");
                        createTripNewRequest.setCapacityid("");
                    }
                } else {
                    createTripNewRequest.setCapacity("");
                    createTripNewRequest.setCapacityid("");
                }
            }
            // Create readingkm details
            Readingkm readingkm = new Readingkm();
            // An empty reading or "0" both give distance 0. Any other text must parse as an int,
            // or the outer catch ends the call.
            if (currentReadingStr != null && !currentReadingStr.isEmpty() && !currentReadingStr.equalsIgnoreCase("0")) {
                readingkm.setDistance(Integer.parseInt(currentReadingStr));
            } else {
                readingkm.setDistance(0);
            }
            readingkm.setEnd(0);
            // The start reading uses the same rule as the current reading. Empty or "0" gives 0,
            // and other text must be a valid int.
            if (binding.cdEtStartKm.getText().toString() != null && !binding.cdEtStartKm.getText().toString().equalsIgnoreCase("0") && !binding.cdEtStartKm.getText().toString().isEmpty()) {
                readingkm.setStart(Integer.parseInt(binding.cdEtStartKm.getText().toString()));
            } else {
                readingkm.setStart(0);
            }

            // Create cost details
            Cost cost = new Cost();
            // Fixed billing sends empty strings for per-unit rate and units. Any other billing
            // type sends "0" in place of an empty value.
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

            // Create stopsduration details
            Stopsduration stopsduration = new Stopsduration();
            stopsduration.setDay(daysToSeconds);
            stopsduration.setHours(hoursToSeconds);
            stopsduration.setMinutes(minutesToSeconds);

            // Create Expectedeta details
            Expectedeta expectedetaObj = new Expectedeta();
            if (type != null && type.equalsIgnoreCase("03")) {
                expectedetaObj.setValue(scheduleTripxpectedDurationInSeconds);
                expectedetaObj.setText(binding.cdTvEstimatedDuration.getText().toString() );
            } else {
                expectedetaObj.setValue(scheduleTripxpectedDurationInSeconds);
                expectedetaObj.setText(binding.cdTvEstimatedDuration.getText().toString() );
            }


            createTripNewRequest.setBookingref("");
            createTripNewRequest.setCustomer(customer);
            createTripNewRequest.setSource(source);
            createTripNewRequest.setDestination(destination);

            // materialInfo is a long-lived field, so this clears its contents, not a copy. When a
            // real material is chosen, it is sent as filled elsewhere.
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
            createTripNewRequest.setEtatime(binding.cdTvEstimatedDuration.getText().toString() );
            if (type != null && type.equalsIgnoreCase("03")) {
                 createTripNewRequest.setTotaletasec(scheduleTripxpectedDurationInSeconds);
                  createTripNewRequest.setEtakms(String.valueOf(scheduleTripxpecteDistanceInKm));
            } else {
                createTripNewRequest.setTotaletasec(scheduleTripxpectedDurationInSeconds);
                createTripNewRequest.setEtakms(String.valueOf(scheduleTripxpecteDistanceInKm));
            }

            createTripNewRequest.setDriver(driver);
            createTripNewRequest.setBuffeta(bufferDurationStr);
            createTripNewRequest.setAvailablevehsts(false);
            createTripNewRequest.setToteta(binding.cdTvEstimatedDuration.getText().toString());
            createTripNewRequest.setVehicle(vehicle);

            createTripNewRequest.setReadingkm(readingkm);
            createTripNewRequest.setBillingtype(billTypeStr);

            createTripNewRequest.setCost(cost);
            // The BigDecimal goes through its string form into Long.parseLong, so totalPayable
            // must hold a whole number. 1500 gives "1500" and 1500L. A value with a fraction, such
            // as 12.50, or one written in exponent form, throws and ends in the outer catch.
            createTripNewRequest.setTotalpayble(Long.parseLong(String.valueOf(totalPayable)));


            createTripNewRequest.setGetdriverconsent(driverConsentStr);

            createTripNewRequest.setStopsduration(stopsduration);
            // distanceInKmStr only decides whether a distance is sent. The value sent is the
            // integer scheduleTripxpecteDistanceInKm. If the string is null or empty, both
            // distance fields are 0.
            if (distanceInKmStr != null) {
                if (!distanceInKmStr.isEmpty()) {
                    if (type != null && type.equalsIgnoreCase("03")) {
                        createTripNewRequest.setEstimateddistance(scheduleTripxpecteDistanceInKm);
                        createTripNewRequest.setDestDist(scheduleTripxpecteDistanceInKm);
                    } else {
                        createTripNewRequest.setEstimateddistance(scheduleTripxpecteDistanceInKm);
                        createTripNewRequest.setDestDist(scheduleTripxpecteDistanceInKm);
                    }
                } else {
                    createTripNewRequest.setEstimateddistance(Integer.parseInt("0"));
                    createTripNewRequest.setDestDist(0);
                }
            } else {
                createTripNewRequest.setEstimateddistance(Integer.parseInt("0"));
                createTripNewRequest.setDestDist(0);
            }
            createTripNewRequest.setExpectedeta(expectedetaObj);
            createTripNewRequest.setPickupdate(tripStartDateInMillis);
            createTripNewRequest.setConsignor(consignor);
            createTripNewRequest.setConsignee(consignee);
            List<WayPoints> resultWaypoints = new ArrayList<>();
            // Waypoints are sent only for type "03". Entries with a missing location or a blank
            // latitude or longitude are skipped silently. Text that is present but not numeric
            // throws.
            if (type != null && type.equalsIgnoreCase("03") && customRouteLatlngsData != null && customRouteLatlngsData.size() > 0) {
                for (int i=0;i<customRouteLatlngsData.size();i++) {
                    if (customRouteLatlngsData.get(i).getLoc() != null && customRouteLatlngsData.get(i).getLoc().getLat() != null && customRouteLatlngsData.get(i).getLoc().getLon() != null
                            && !customRouteLatlngsData.get(i).getLoc().getLat().isEmpty() && !customRouteLatlngsData.get(i).getLoc().getLon().isEmpty()) {
                        WayPoints wayPoints = new WayPoints();
                        wayPoints.setLat(Double.parseDouble(customRouteLatlngsData.get(i).getLoc().getLat()));
                        wayPoints.setLng(Double.parseDouble(customRouteLatlngsData.get(i).getLoc().getLon()));
                        resultWaypoints.add(wayPoints);
                    }
                }


            }
            createTripNewRequest.setWaypoints(resultWaypoints);

            // A null list leaves direction points unset. An empty list sends an empty list.
            if (directionsList != null) {
                List<DirectionPoints> resultDirectionPoints = new ArrayList<>();
                for (int i=0;i<directionsList.size();i++) {
                        DirectionPoints directionPoints = new DirectionPoints();
                        directionPoints.setLat(directionsList.get(i).latitude);
                        directionPoints.setLng(directionsList.get(i).longitude);
                        resultDirectionPoints.add(directionPoints);
                }
                createTripNewRequest.setDirectionPoints(resultDirectionPoints);
            }

            // Picks the default radius by tracker kind. An empty pdidStr selects the SIM radius. A
            // non-empty or null pdidStr selects the GPS radius. A non-empty radiusStr, set just
            // below, overrides either one, so this order must stay.
            if (pdidStr != null && pdidStr.equals("")) {
                createTripNewRequest.setRadius(simTripCreationRadius);
            } else {
                createTripNewRequest.setRadius(gpsTripCreationRadius);
            }
            if (radiusStr != null && !radiusStr.isEmpty() ) {
                createTripNewRequest.setRadius(radiusStr);
            }
            // Touchpoint radius follows the same SIM/GPS choice as the radius above. If the chosen
            // default is empty, the field is left unset. A non-empty touchpointRadiusStr then
            // overrides it. Each value must parse as an int.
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
            // The SIM tracking status follows the consent checkbox, 1 when checked and 0 when not.
            // The driver consent flag sent above comes from driverConsentStr instead.
            if (binding.cdCbDriverConsent.isChecked()) {
                createTripNewRequest.setSimtrackingstatus(1);
            } else {
                createTripNewRequest.setSimtrackingstatus(0);
            }
            createTripNewRequest.setRouteid("");
            createTripNewRequest.setContyp(1);
            createTripNewRequest.setTripmodel("Forward");
            if (binding.cdChReturnTrip.isChecked()) {
                createTripNewRequest.setReturntrip(true);
            } else {
                createTripNewRequest.setReturntrip(false);
            }
            // Drop touchpoints that have no address or still hold the placeholder title
            try {
                // Removes entries in place, so the list field itself shrinks and dropped
                // touchpoints stay gone on a later call. After a removal, i-- keeps the index on
                // the element that shifted into the freed slot. With [A, "Touch Points", B], A is
                // kept, the placeholder is removed, and B moves to index 1 and is still checked.
                for (int i = 0; i < tripCreationTouchpoints.size(); i++) {
                    String touchpointTitleStr = tripCreationTouchpoints.get(i).getLoc().getAddr();
                    if (touchpointTitleStr == null || touchpointTitleStr.equalsIgnoreCase("Touch Points") ) {
                        tripCreationTouchpoints.remove(i);
                        i--;
                        continue;
                    }
                }
            } catch (Exception e) {
                String s = e.getMessage();
            }
            createTripNewRequest.setDestETA(binding.cdTvEstimatedDuration.getText().toString());
            createTripNewRequest.setTouchpoints(tripCreationTouchpoints);

            Tripinfo tripInfo = new Tripinfo();
            tripInfo.setInvoicenos(new ArrayList<>());
            tripInfo.setShipmentnos(new ArrayList<>());
            tripInfo.setLorryrecieptnos(new ArrayList<>());
            tripInfo.setDocs(new ArrayList<>());
            createTripNewRequest.setTripinfo(tripInfo);


            // A secondary driver is added only when both a vehicle number and a secondary mobile
            // exist. If the name is left blank, it is sent as "driver_<mobile>". With no secondary
            // driver, an empty list is sent.
            if (vehicleNumberStr != null && !vehicleNumberStr.isEmpty() && secondaryDriverMnoStr!= null && !secondaryDriverMnoStr.isEmpty()) {
                secondaryDriverNameStr = binding.cdEdtSecondaryDriverName.getText().toString();
                List<AdditionalDrivers> additionalDriversList = new ArrayList<>();
                AdditionalDrivers additionalDrivers = new AdditionalDrivers();
                additionalDrivers.setDriverconsent(true);
                additionalDrivers.setMno(secondaryDriverMnoStr);
                if (secondaryDriverNameStr != null && !secondaryDriverNameStr.isEmpty()) {
                    additionalDrivers.setName(secondaryDriverNameStr);
                } else {
                    additionalDrivers.setName("driver_" + secondaryDriverMnoStr);
                }
                // The secondary driver's type uses the same mapping as the primary driver:
                // "Market" to "1", "Onboarded" to "0", anything else to "".
                if (secondaryDriverType != null && !secondaryDriverType.isEmpty() && secondaryDriverType.equalsIgnoreCase("Market")) {
                    additionalDrivers.setDtype("1");
                } else if (secondaryDriverType != null && !secondaryDriverType.isEmpty() && secondaryDriverType.equalsIgnoreCase("Onboarded")) {
                    additionalDrivers.setDtype("0");
                } else {
                    additionalDrivers.setDtype("");
                }
                additionalDrivers.setActive(binding.cdSwtSecondaryDriver.isOn());
                additionalDriversList.add(additionalDrivers);
                createTripNewRequest.setAdditionaldrivers(additionalDriversList);
            } else {
                createTripNewRequest.setAdditionaldrivers(new ArrayList<>());
            }

            createTripNewRequest.setTripassigntype("1");
            createTripNewRequest.setComments("");
            createTripNewRequest.setTripduration(binding.cdEtTripDuration.getText().toString());
            createTripNewRequest.setTripRecurring(isTripRecurring);
            RecurringData recurringData = new RecurringData();
            // For a recurring trip, repeat-on days are filled only for "WEEKLY", using each
            // RepeatOn title. Other recurring types send an empty list. The end is always a "date"
            // end holding endsOnDateStr.
            if (isTripRecurring) {

                createTripNewRequest.setTripRecurringType(recurringType);
                List<String> repeatOn = new ArrayList<>();
                if (recurringType != null && !recurringType.isEmpty() && recurringType.equalsIgnoreCase("WEEKLY")) {
                    if (repeatOnData != null && repeatOnData.size() > 0) {
                        for (int i=0;i<repeatOnData.size();i++) {
                            repeatOn.add(repeatOnData.get(i).getTitle());
                        }
                    }
                }
                recurringData.setRepeaton(repeatOn);
                recurringData.setRepeatevery(repeatEverydayCount);
                Endson endson = new Endson();
                endson.setType("date");
                endson.setValue(endsOnDateStr);
                recurringData.setEndson(endson);
            } else {
                createTripNewRequest.setTripRecurringType("");
                recurringData.setRepeaton(new ArrayList<>());
                Endson endson = new Endson();
                endson.setType("");
                endson.setValue("");
                recurringData.setEndson(endson);
            }
            createTripNewRequest.setVehicleSource(vehicleSource);
            createTripNewRequest.setRecurringData(recurringData);
            createTripNewRequest.setScheduletype(tripScheduleType);
            createTripNewRequest.setAutostarttrip(autoTripStartStr);
            createTripNewRequest.setAutoendtrip(autoTripEndStr);
            // Only vehicleSource 2 is sent as "SIM". Every other source, including 0, is sent as
            // "GPS".
            if (vehicleSource == 2) {
                createTripNewRequest.setTripselecttype("SIM");
            } else {
                createTripNewRequest.setTripselecttype("GPS");
            }

            PortableTracker ptObj = new PortableTracker();
            // When the portable tracker is unchecked, the device fields are blanked and the type
            // is set to 0, so no stale device is sent.
            if (binding.chPortableTracker.isChecked()) {
                ptObj.setEnbd(true);
                ptObj.setAvbty(true);
                ptObj.setDid(ptDeviceId);
                ptObj.setBrand(ptDeviceVendor);
                ptObj.setStype(ptDeviceTypeId);
            } else {
                ptObj.setEnbd(false);
                ptObj.setAvbty(false);
                ptObj.setDid("");
                ptObj.setBrand("");
                ptObj.setStype(0);
            }
            createTripNewRequest.setPt(ptObj);

            // The contractor is a field object, but it is blanked on every call, so it never
            // carries earlier values.
            contractor.setMno("");
            contractor.setName("");
            contractor.setUniqueid("");
            contractor.setErpcode("");
            createTripNewRequest.setContractor(contractor);

            if (binding.cdChFrRequest.isChecked()) {
                createTripNewRequest.setHasfr(true);
            } else {
                createTripNewRequest.setHasfr(false);
            }
            AppTracking appTJsonObject = new AppTracking();

            // The timestamp is taken when the request is built, in milliseconds, as a string.
            // Unchecked app tracking sends empty strings.
            if (binding.cdChAppTracking.isChecked()) {
                createTripNewRequest.setHasaptr(true);
                appTJsonObject.setDmno(driverMobileStr);
                appTJsonObject.setAptrid(appTrackrIdStr);
                appTJsonObject.setTs(String.valueOf(System.currentTimeMillis()));
            } else {
                createTripNewRequest.setHasaptr(false);
                appTJsonObject.setDmno("");
                appTJsonObject.setAptrid("");
                appTJsonObject.setTs("");
            }

            createTripNewRequest.setAptr(appTJsonObject);

            // Send the prepared request through the view model
            createScheduleTripViewModel.handleCreateMultiCargoTripRequestCall(createTripNewRequest, true);
        } catch(Exception e) {
            // Errors end the call quietly, and the trip request is not sent.
            String s = e.getMessage();
        }
    }

}
