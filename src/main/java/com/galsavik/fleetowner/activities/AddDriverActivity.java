/*
 * Lets a fleet owner add a new driver, or edit one passed in as JSON, then sends the form to the
 * server and shows the result in a status dialog. onCreate loads the session from shared
 * preferences and the access rights from Paper, reads the TYPE, FROM, CONTRACTOR_ID and
 * EDIT_DRIVER extras, binds the views and fetches the document type labels that fill the spinner.
 * Each document the user picks or photographs is uploaded at once. The server's file record is
 * appended to driverMultipleFilesList and a display row to recyclerViewDataList, and per-type
 * flags then block a second file of that type, with both lists held to five entries. Tapping the
 * add or edit button runs validateDriverDetails, which calls the add or edit request; when the
 * consent box is ticked, a device registration request follows a successful save before the status
 * dialog appears.
 */
package com.galsavik.fleetowner.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallGetTokenComman;
import com.galsavik.commons.utils.CallHelper;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GetAccesTokenInterface;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.model.token.TokenRequest;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.UploadDocListAdapter;
import com.galsavik.fleetowner.customedialoges.VehicleCreationStatusDialog;
import com.galsavik.fleetowner.interfaces.UploadDocListInterface;
import com.galsavik.fleetowner.models.add_driver.AddDriverRequest;
import com.galsavik.fleetowner.models.add_driver.AddDriverResponse;
import com.galsavik.fleetowner.models.contractor.Contractor;
import com.galsavik.fleetowner.models.document_upload.AllFilesVerification;
import com.galsavik.fleetowner.models.document_upload.Data;
import com.galsavik.fleetowner.models.document_upload.FleetOwnerDocumentResponse;
import com.galsavik.fleetowner.models.document_upload.RequestCameraObj;
import com.galsavik.fleetowner.models.down_loadfile.RemoveFileRequest;
import com.galsavik.fleetowner.models.down_loadfile.RemoveFileResponse;
import com.galsavik.fleetowner.models.driver.Driver;
import com.galsavik.fleetowner.models.driver.MultipleFiles;
import com.galsavik.fleetowner.models.edit_driver.EditDriverRequest;
import com.galsavik.fleetowner.models.edit_driver.EditDriverResponse;
import com.galsavik.fleetowner.models.edit_driver.MultipleFilePath;
import com.galsavik.fleetowner.models.lookup_document_types.LookUpDocumentTypesRequest;
import com.galsavik.fleetowner.models.lookup_document_types.LookUpDocumentTypesResponse;
import com.galsavik.fleetowner.models.sim_tracking.DeviceRegisterRequest;
import com.galsavik.fleetowner.models.sim_tracking.DeviceRegisterResponse;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.models.update_images.UpdateImagesRequest;
import com.galsavik.fleetowner.models.update_images.UpdateImagesResponse;
import com.galsavik.fleetowner.utils.BaseUtils;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.FileCompressor;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.MyTextWatcher;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import id.zelory.compressor.Compressor;

import io.paperdb.Paper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for every tappable view bound in initViews. It also implements the
 * date-set callback, but that callback is empty; each expiry picker gets its own listener instead.
 */
public class AddDriverActivity extends AppCompatActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    ImageButton backIB, passwordIB;
    TextView headerTV,statusTV;
    EditText driverNameET,aadharNumberEt,licenseNumberEt,licenseExpiryDateEt;
    EditText contactET, et_opt1, et_opt2, et_opt3, et_opt4, et_opt5, et_opt6;
    RadioButton ownRB, contractorRB;
    LinearLayout contractorLL,UploadDocumentLL;
    LinearLayout addNewDriverLL, editDriverLL, OthersLL,pinViewLL;
    LinearLayout fleetOwnerPasscodeLL,driverConsentLL,simStatusLL;
    CheckBox driverConsentCB;
    TextView contractorTV;
    ImageView fleetOwnerDriverPasscodeIV,simIconIV;
    /**
     * Tells the next masking toggle what to do: true masks the six passcode boxes and flips to
     * false, false reveals them and flips back to true. initViews runs the toggle once, so the
     * boxes start masked and the flag is false when the eye button is first tapped.
     */
    boolean passwordType = true;
    Context mcontext;
    RetrofitService retrofitService;
    private CommonRetrofitService commonRetrofitService;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult: 100 for a gallery
     * pick, 106 for the contractor picker and 105 for the camera. CREATE_IMAGE is not a request
     * code; it is the Message.what value that mHandler reacts to.
     */
    private final int imageRequestCode = 100;//Image picked up from gallery
    private final int ADD_CONTRACTOR_FOR_DRIVER = 106;
    private final int CAMERA_REQUEST = 105;
    private final int CREATE_IMAGE = 21;
    GifProgressDialog progressDialog;
    Uri selectedImageUri;
    private UploadDocListAdapter uploadDocListAdapter;
    private Parcelable recyclerViewState;
    /**
     * Session values read from shared preferences by getSharedPrefs, each empty when its key is
     * missing. The token and user id go into every request header. clientIDStr and
     * enterpriseCodeStr are passed through Integer.parseInt when a request is built, so they must
     * hold integer text; an empty string makes parseInt throw NumberFormatException.
     */
    String accessTokenStr = "", userName = "",userIDStr = "", mobileNoStr = "",clientIDStr = "",  enterpriseCodeStr = "";
    /**
     * Form state copied from the views on submit. ownershipTypeStr is "1" for own and "2" for
     * contractor, starting at own. contractorIDStr starts from the CONTRACTOR_ID extra and is
     * replaced when a contractor is picked. typeStr and fromStr come from the TYPE and FROM
     * extras.
     */
    String driverNameStr = "", contactStr = "", ownershipTypeStr = "1",
            contractorIDStr = "", passCodeStr = "", typeStr = "", fromStr = "";
    /**
     * driverConsentStr holds the text "True" or "False", as set by the consent checkbox. The
     * success handlers of the add and edit requests compare it, ignoring case, with "True" to
     * decide whether a device registration request follows.
     */
    String aadharNumberStr = "", licenseNumberStr = "",licenseExpiryDateStr = "",driverConsentStr = "False";
    /**
     * Document type label sent with each upload. It is a single space until the lookup request
     * fills the spinner. After that it follows the spinner selection, or holds the name typed into
     * the other-document dialog.
     */
    private String uploadLookUpSpinnerSelectedStr = " ";
    private String otherDocStr = "";
    String driverIdStr = "";
    Driver driver;
    Contractor contractor;
    RecyclerView uploadedDocRv;
    /**
     * Mirrors the driver's files in the edit request's model. callEditDriverApi rebuilds it from
     * driverMultipleFilesList before each send.
     */
    List<MultipleFilePath> editMultipleFilePathList = new ArrayList<>();
    /**
     * The file list that every request reads: the add and edit requests copy it,
     * updateDriverDocument filters it, and each successful upload appends to it. In edit mode it
     * starts as the parsed driver's own list; otherwise it starts empty. It can become null if the
     * parsed driver has no file list, which the null checks before each use allow for.
     */
    List<MultipleFiles> driverMultipleFilesList = new ArrayList<>();
    /**
     * Holds the files left after a removal; updateDriverDocument rebuilds it for the update
     * request. The spinner listener also checks its size against the five-document cap.
     */
    List<com.galsavik.fleetowner.models.update_images.MultipleFiles> driverUpdateMultipleFilesList = new ArrayList<>();
    /**
     * Rows shown in the uploaded-documents list. Its size is the main check for the five-document
     * cap on the upload tap, the camera result and the spinner selection.
     */
    List<Data> recyclerViewDataList = new ArrayList<>();
    /**
     * Rebuilt from driverMultipleFilesList at the start of each add request and sent as the new
     * driver's file list.
     */
    List<com.galsavik.fleetowner.models.add_driver.MultipleFilePath> addMultipleFilePath = new ArrayList<>();
    List<RequestCameraObj> capturedImagesList = new ArrayList<>();
    /**
     * Per-type presence flags for RC, Driving License, PAN Card, Aadhaar and Other. They are set
     * as files load or upload and cleared as files are removed. The booleans below track the same
     * five types, and those booleans are what validateUploadImages checks.
     */
    AllFilesVerification allFilesVerification = new AllFilesVerification();
    List<String> driverLookUpTypeArray = new ArrayList<>();
    FileCompressor mCompressor;
    Spinner lookupTypeSpinner;
    ArrayAdapter<String> lookupTypeArrayAdapter;
    /**
     * Results of the licence and Aadhaar length checks in validateDriverDetails. As fields they
     * keep their last value between taps; the branch that reads both together assigns both first.
     */
    boolean licenceValue = false;
    boolean aadharValue = false;
    /**
     * True while a file of that type is in the list. validateUploadImages refuses a second upload
     * of a type whose flag is set, and refuses any upload when all five are set. The initial
     * driver load, each upload and each removal set or clear these by document name, compared
     * without regard to case.
     */
    boolean isLicenseDocSts = false;
    boolean isAadharDocSts = false;
    boolean isPanCardDocSts = false;
    boolean isRCDocSts = false;
    boolean isOthersDocSts = false;
    /**
     * Lets the spinner listener stay silent the first time it fires while the list is already
     * full. One such event is the automatic selection after the adapter is set when an edited
     * driver already has five files. Every later selection while the list is full shows the limit
     * toast.
     */
    boolean editDocvalue = false;
    File mPhotoFile;
    /**
     * Access rights read from Paper under "EntityOnboardCurd". transporterSettings shows the
     * contractor option only when their Fview value is 1, and hides it when the rights are null.
     */
    private AccessRights entityOnboardCurd = new AccessRights();
    private String decString = "", loginType = "", loggedInEmail = "";
    /**
     * Holds the date chosen through the listener below; updateLabel then formats it as "dd MMM
     * yyyy" into the expiry field.
     */
    Calendar myCalendar = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            // The month arrives zero-based, the same as Calendar.MONTH uses, so it is stored
            // without adjustment.
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }
    };


    /**
     * Runs on the thread whose Looper was current when the activity was constructed, which is the
     * main thread. A CREATE_IMAGE message must carry a List<RequestCameraObj> in obj. That list
     * goes to createPicsLayout, which uploads only when the list holds exactly one image, and the
     * progress dialog is then hidden.
     */
    protected Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CREATE_IMAGE) {
                long ms = System.currentTimeMillis();
                List<RequestCameraObj> arrayList = (List<RequestCameraObj>) msg.obj;
                createPicsLayout(arrayList);
                dismissProgressDialog();
            }
        }
    };

    /**
     * Needs API 26 because onCreate calls setDefaultFocusHighlightEnabled and, through
     * disableAutoFill, setImportantForAutofill. Preferences are read first because initViews
     * starts the lookup request with the stored token. The intent values must be read before the
     * mode checks below use typeStr and driver.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_driver);
        mcontext = this;
        Paper.init(AddDriverActivity.this);
        entityOnboardCurd = (AccessRights) Paper.book().read("EntityOnboardCurd");
        mCompressor = new FileCompressor(this);
        getSharedPrefs();
        getIntentValues();
        initViews();
        // Turns off the focus highlight drawn around the passcode row when it gains focus.
        pinViewLL.setDefaultFocusHighlightEnabled(false);
        disableAutoFill();
        // An edit without a parsed driver still shows the edit layout, with the SIM status panel
        // in place of the consent box. Any other TYPE, or none, gets a fresh random passcode.
        if (typeStr != null && typeStr.equalsIgnoreCase("Edit Driver")) {
            if (typeStr.equalsIgnoreCase("Edit Driver")) {
                if (driver != null) {
                    addNewDriverLL.setVisibility(View.GONE);
                    editDriverLL.setVisibility(View.VISIBLE);
                    fleetOwnerPasscodeLL.setVisibility(View.VISIBLE);
                    assignDataToViews();
                } else {
                    addNewDriverLL.setVisibility(View.GONE);
                    editDriverLL.setVisibility(View.VISIBLE);
                    fleetOwnerPasscodeLL.setVisibility(View.VISIBLE);
                    driverConsentLL.setVisibility(View.GONE);
                    simStatusLL.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Reached in add mode, for any TYPE other than "Edit Driver", or when TYPE is missing.
            // Each of the six boxes, bound by initViews above, gets one random digit. A new driver
            // therefore starts with a six-digit passcode that the owner can keep, regenerate with
            // the refresh icon, or type over.
            et_opt1.setText(getRandomNumber());
            et_opt2.setText(getRandomNumber());
            et_opt3.setText(getRandomNumber());
            et_opt4.setText(getRandomNumber());
            et_opt5.setText(getRandomNumber());
            et_opt6.setText(getRandomNumber());
        }
    }


    /**
     * Marks the whole window, the decor view and every descendant, as not important for autofill.
     * Autofill services then neither fill nor save the contact, name or passcode fields.
     */
    public void disableAutoFill() {
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    /**
     * Converts "dd-MM-yyyy" to "dd MMM yyyy". For example, "05-03-2030" becomes "05 Mar 2030" with
     * English month names. An unparseable input leaves the Date null, so format throws to the
     * caller.
     */
    public static String changeFormatTo(String string) {
        DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
        DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        Date date = null;
        try {
            date = inputFormat.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(date);
    }

    /**
     * Fills the edit form from the parsed driver. onCreate calls it only when driver is non-null,
     * which the unguarded getContact and getName calls below depend on. It chooses between the
     * consent box and the SIM status panel, shows the masked Aadhaar, the converted expiry date
     * and the licence number, sets ownership and contractor, and then shows the files that
     * getIntentValues loaded.
     */
    private void assignDataToViews() {
        headerTV.setText(" " + typeStr);
        if (driver != null) {
            // SIM tracking status codes: "1", or any code not listed, shows the consent checkbox.
            // "2", "3" and "4" show the status panel as pending consent, deactivated and
            // activated. A null status shows the consent box, while an empty string changes
            // neither panel.
            if(driver.getSimtrackstatus() != null){
                if(!driver.getSimtrackstatus().isEmpty()){
                    driverConsentLL.setVisibility(View.GONE);
                    simStatusLL.setVisibility(View.VISIBLE);
                    if (driver.getSimtrackstatus().equalsIgnoreCase("1")){
                        driverConsentLL.setVisibility(View.VISIBLE);
                        simStatusLL.setVisibility(View.GONE);
                    }else if (driver.getSimtrackstatus().equalsIgnoreCase("2")){
                        simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_yellow);
                        statusTV.setText("Pending Consent");
                    }else if (driver.getSimtrackstatus().equalsIgnoreCase("3")){
                        simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_inactive);
                        statusTV.setText("Sim Tracking De Activated");
                    }else if (driver.getSimtrackstatus().equalsIgnoreCase("4")){
                        simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_green);
                        statusTV.setText("Sim Tracking Activated");
                    }else {
                        driverConsentLL.setVisibility(View.VISIBLE);
                        simStatusLL.setVisibility(View.GONE);
                    }
                }
            }else{
                driverConsentLL.setVisibility(View.VISIBLE);
                simStatusLL.setVisibility(View.GONE);
            }
        }
        // Shows the stored value behind eight X characters; for example "1234" becomes
        // "XXXXXXXX1234", twelve characters. validateDriverDetails reads the field back as it
        // stands, so unless the user retypes it, this text is what the Aadhaar length check and
        // the edit request see.
        if (driver != null && driver.getAadhaarnumber() != null && !driver.getAadhaarnumber().isEmpty() && driver.getAadhaarnumber().length() > 1) {
            aadharNumberEt.setText("XXXXXXXX" + driver.getAadhaarnumber());
        }
        // The server gives the expiry as "dd-MM-yyyy" and the field shows "dd MMM yyyy", which the
        // request builders parse back. For example "05-03-2030" is shown as "05 Mar 2030" and sent
        // as "2030-03-05". A value changeFormatTo cannot parse makes it throw; that is caught here
        // and the field stays empty.
        if (driver != null && driver.getLicenseexpirydate() != null && !driver.getLicenseexpirydate().isEmpty() && driver.getLicenseexpirydate().length() > 1) {
            try {
                String input = changeFormatTo(driver.getLicenseexpirydate());
                licenseExpiryDateEt.setText(input);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (driver != null && driver.getLicensenumber() != null && !driver.getLicensenumber().isEmpty() && driver.getLicensenumber().length() > 1) {
            licenseNumberEt.setText(driver.getLicensenumber());
        }
        // In edit mode the contact number is shown but cannot be changed.
        contactET.setEnabled(false);
        contactET.setText(driver.getContact());
        driverNameET.setText(driver.getName());
        if (driver != null) {
            // Ownership 1 checks Own and hides the contractor row. Ownership 2 checks Contractor,
            // shows the row, and displays the contractor's name, or nothing when the driver has no
            // contractor object. Any other value leaves the radios as the layout set them, and
            // ownershipTypeStr keeps its default of "1".
            if (driver.getOwnership() == 1) {
                ownershipTypeStr = "1";
                ownRB.setChecked(true);
                contractorRB.setChecked(false);
                contractorLL.setVisibility(View.GONE);
                if (driver.getName() != null) {
                    driverNameET.setText(driver.getName());
                } else {
                    driverNameET.setText(" ");
                }
            } else if (driver.getOwnership() == 2) {
                ownershipTypeStr = "2";
                ownRB.setChecked(false);
                contractorRB.setChecked(true);
                contractorLL.setVisibility(View.VISIBLE);
                if (driver.getContractor() != null) {
                    contractorTV.setText(driver.getContractor().getName());
                } else {
                    contractorTV.setText("");
                }
            }
            // Run again now that the radios are set, because the contractor row's visibility
            // depends on both the access rights and whether Contractor is checked.
            transporterSettings();
        }
        // Shows the files loaded by getIntentValues. Each is marked as existing on the server, so
        // removing one goes through deleteDriverDocument.
        addUploadDocToRecyclerview(recyclerViewDataList);

    }

    /**
     * Fetches the document type labels asynchronously, using lookup type "VHDOC". On status 200
     * each entry's description is appended to driverLookUpTypeArray in response order and the
     * spinner is filled. Until then the spinner is empty and the upload label stays a single
     * space. Status 401 is ignored silently, other statuses toast the server message, and a
     * transport failure toasts a message derived from the exception and the request URL.
     */
    private void callLookUpApi() {
        LookUpDocumentTypesRequest lookUpDocumentTypesRequest = new LookUpDocumentTypesRequest();
        lookUpDocumentTypesRequest.setLookuptype("VHDOC");
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        retrofitService.handleUploadDocumentTypesGettingRequestCall(lookUpDocumentTypesRequest, headerMap).enqueue(new Callback<LookUpDocumentTypesResponse>() {
            @Override
            public void onResponse(Call<LookUpDocumentTypesResponse> call, Response<LookUpDocumentTypesResponse> response) {
                LookUpDocumentTypesResponse driverDocumentTypesResponse = response.body();
                // The status is read from the parsed body. Retrofit gives a null body for a
                // response whose HTTP code is not successful, and that case shows the generic
                // message.
                if (driverDocumentTypesResponse != null) {
                    if (driverDocumentTypesResponse.getStatus() == 200) {
                        com.galsavik.fleetowner.models.lookup_document_types.Data driverLookUpTypeDocument;
                        // The loop appends rather than replaces. The list holds one set of labels
                        // because this request is started only from initViews.
                        for (com.galsavik.fleetowner.models.lookup_document_types.Data data : driverDocumentTypesResponse.getData()) {
                            driverLookUpTypeDocument = data;
                            driverLookUpTypeArray.add(driverLookUpTypeDocument.getDescr());
                        }
                        handlingLookUpSpinner(driverLookUpTypeArray);
                    } else {
                        if (driverDocumentTypesResponse.getStatus() == 401) {
                        } else {
                            CustomToast.showLongToastMessage(mcontext, driverDocumentTypesResponse.getMessage());
                        }
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<LookUpDocumentTypesResponse> call, Throwable t) {
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * The adapter wraps the same list the labels were appended to, so spinner positions match
     * driverLookUpTypeArray indexes, which the selection listener relies on. The first label
     * becomes the default selection and the upload label. An empty list makes get(0) throw before
     * the helper runs; that is caught, leaving the adapter set and the label unchanged.
     */
    private void handlingLookUpSpinner(List<String> driverLookUpTypeArray) {
        try {
            lookupTypeArrayAdapter = new ArrayAdapter<>(AddDriverActivity.this, R.layout.spinner_text_item, driverLookUpTypeArray);
            lookupTypeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            lookupTypeSpinner.setAdapter(lookupTypeArrayAdapter);
            Helper.setSpinnerSelectionType(lookupTypeSpinner, driverLookUpTypeArray, driverLookUpTypeArray.get(0));
            uploadLookUpSpinnerSelectedStr = driverLookUpTypeArray.get(0);
            if (lookupTypeArrayAdapter != null)
                lookupTypeArrayAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds every view and creates both Retrofit services before callLookUpApi needs them. It then
     * masks the passcode, starts the lookup request and wires the listeners.
     */
    private void initViews() {
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        commonRetrofitService = ApiUtils.getCommonRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(this);
        statusTV = (TextView) findViewById(R.id.status_tv);
        simIconIV = (ImageView) findViewById(R.id.sim_icon_iv);
        driverConsentLL = (LinearLayout) findViewById(R.id.driver_consent_ll);
        driverConsentCB = (CheckBox) findViewById(R.id.cb_driver_consent);
        simStatusLL = (LinearLayout) findViewById(R.id.sim_status_ll);
        lookupTypeSpinner = findViewById(R.id.spinner_lookup_type);
        backIB = findViewById(R.id.ib_back);
        headerTV = findViewById(R.id.tv_header);

        driverNameET = findViewById(R.id.et_driver_name);
        contactET = findViewById(R.id.et_contact);
        et_opt1 = findViewById(R.id.et1);
        et_opt2 = findViewById(R.id.et2);
        et_opt3 = findViewById(R.id.et3);
        et_opt4 = findViewById(R.id.et4);
        et_opt5 = findViewById(R.id.et5);
        et_opt6 = findViewById(R.id.et6);
        passwordIB = findViewById(R.id.ib_password);
        ownRB = findViewById(R.id.rb_own);
        contractorRB = findViewById(R.id.rb_contractor);
        addNewDriverLL = findViewById(R.id.ll_add_new_driver);
        editDriverLL = findViewById(R.id.ll_edit_driver);
        contractorLL = findViewById(R.id.ll_contractor);
        contractorTV = findViewById(R.id.tv_contractor);

        UploadDocumentLL = findViewById(R.id.ll_upload_document);

        uploadedDocRv = (RecyclerView) findViewById(R.id.add_uploaded_doc_list_rv);
        uploadedDocRv.setLayoutManager(new LinearLayoutManager(mcontext));
        aadharNumberEt = findViewById(R.id.et_aadhaar_number);
        licenseNumberEt = findViewById(R.id.et_license_number);
        licenseExpiryDateEt = findViewById(R.id.et_license_expiry);

        fleetOwnerDriverPasscodeIV = findViewById(R.id.fleet_owner_driver_passcode_IV);
        fleetOwnerPasscodeLL = findViewById(R.id.fleet_owner_passcode_ll);
        pinViewLL = findViewById(R.id.pinview_ll);

        // MyTextWatcher is attached to the name and licence fields; what it enforces is defined in
        // that class.
        driverNameET.addTextChangedListener(new MyTextWatcher(driverNameET));
        licenseNumberEt.addTextChangedListener(new MyTextWatcher(licenseNumberEt));

        // passwordType is true at this point, so this branch masks all six boxes and leaves the
        // flag false. The same toggle repeats on each tap of the eye button in onClick.
        if (passwordType) {
            passwordIB.setBackgroundResource(R.drawable.fleet_owner_ic_password_hide);
            et_opt1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            et_opt2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            et_opt3.setTransformationMethod(PasswordTransformationMethod.getInstance());
            et_opt4.setTransformationMethod(PasswordTransformationMethod.getInstance());
            et_opt5.setTransformationMethod(PasswordTransformationMethod.getInstance());
            et_opt6.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordType = false;
        } else {
            passwordIB.setBackgroundResource(R.drawable.fleet_onwer_ic_password_show);
            et_opt1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et_opt2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et_opt3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et_opt4.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et_opt5.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et_opt6.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordType = true;
        }

        // Started during setup so the labels can arrive while the user fills in the form.
        callLookUpApi();
        backIB.setOnClickListener(this);
        addNewDriverLL.setOnClickListener(this);
        editDriverLL.setOnClickListener(this);
        contractorRB.setOnClickListener(this);
        ownRB.setOnClickListener(this);
        contractorLL.setOnClickListener(this);
        passwordIB.setOnClickListener(this);
        UploadDocumentLL.setOnClickListener(this);
        licenseExpiryDateEt.setOnClickListener(this);
        fleetOwnerDriverPasscodeIV.setOnClickListener(this);


        // Fires for the automatic selection after the adapter is set and for each user choice. It
        // reads the label by position, so it depends on the adapter being backed by
        // driverLookUpTypeArray.
        lookupTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                uploadLookUpSpinnerSelectedStr = driverLookUpTypeArray.get(position).toString();
                // Below the five-document cap on both the rows and the update list, choosing
                // "Other" asks for a custom name at once, and the entered name replaces the label.
                // At the cap, the first event only sets editDocvalue and later events show the
                // limit toast.
                if (recyclerViewDataList != null && recyclerViewDataList.size() < 5) {
                    if (driverUpdateMultipleFilesList != null && driverUpdateMultipleFilesList.size() < 5) {
                        if (uploadLookUpSpinnerSelectedStr.equalsIgnoreCase("Other")) {
                            showProfileConfirmationDialog();
                        }
                    }
                }else {
                    if (!editDocvalue){
                        editDocvalue = true;
                    }else {
                        CustomToast.showLongToastMessage(mcontext,"Cannot upload more than 5 documents");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        driverConsentCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    driverConsentStr = "True";
                }else {
                    driverConsentStr = "False";
                }
            }
        });
        // Applies the access rights once the radios are bound; assignDataToViews repeats it after
        // setting the ownership radios.
        transporterSettings();
    }

    /**
     * Asks for the name of an Other document. The dialog cannot be closed by back or an outside
     * touch, only by its buttons. OK with text replaces uploadLookUpSpinnerSelectedStr with that
     * name and closes; OK with an empty box toasts and stays open; Cancel closes and leaves the
     * label as "Other". The upload itself starts on the next tap of the upload row, which then
     * goes straight to the permission check unless the typed name is itself "Other".
     */
    private void showProfileConfirmationDialog() {
        final EditText otherDocET;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.other_doc_alert_dialog, null);
        final Button okButton = dialogView.findViewById(R.id.btn_ok);
        final Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        tvTitle.setText("Other Document Name");
        otherDocET = dialogView.findViewById(R.id.et_other_docu);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherDocStr = otherDocET.getText().toString();
                if (otherDocStr != null && !otherDocStr.isEmpty()) {
                    uploadLookUpSpinnerSelectedStr = otherDocStr;
                    otherDocET.setText("");
                    alertDialog.dismiss();
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Please enter Document Name");
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    /**
     * Reads the session saved at login. Every missing key gives an empty string, so a missing
     * token is sent as "Bearer " with nothing after it.
     */
    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        userName = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_EMAIL", "");
    }

    /**
     * Reads the extras into the mode fields. For an edit, it parses the EDIT_DRIVER JSON into
     * driver with Gson and loads the driver's files. Each file becomes a display row and an edit
     * path entry, both marked as existing on the server, and sets the presence flags for its type.
     * Every exception is printed and swallowed, so a failure leaves driver and the lists with
     * whatever was set before it.
     */
    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            contractorIDStr = intent.getStringExtra("CONTRACTOR_ID");
            typeStr = intent.getStringExtra("TYPE");
            fromStr = intent.getStringExtra("FROM");
            String selectedDriverStr = intent.getStringExtra("EDIT_DRIVER");
            if (!typeStr.equalsIgnoreCase("Edit Driver")) {
                et_opt1.setText(getRandomNumber());
                et_opt2.setText(getRandomNumber());
                et_opt3.setText(getRandomNumber());
                et_opt4.setText(getRandomNumber());
                et_opt5.setText(getRandomNumber());
                et_opt6.setText(getRandomNumber());
            }
            try {
                // Gson returns null for a null string. Without an EDIT_DRIVER extra, driver stays
                // null and the getId call throws into the catch below, which skips the file load.
                driver = new Gson().fromJson(selectedDriverStr, new TypeToken<Driver>() {
                }.getType());
                driverIdStr = driver.getId();
                // The driver's own file list becomes the working list, so later uploads append to
                // it and removals take from it.
                driverMultipleFilesList = driver.getMultiplefiles();
                // The five type flags are reset first so that only the types present in this
                // driver's files end up set.
                if (driverMultipleFilesList != null && !driverMultipleFilesList.isEmpty()) {
                    allFilesVerification.setDrivingLicense(false);
                    allFilesVerification.setPanCard(false);
                    allFilesVerification.setAadhaar(false);
                    allFilesVerification.setRc(false);
                    allFilesVerification.setOther(false);
                    for (MultipleFiles multipleFiles : driverMultipleFilesList) {
                        MultipleFilePath multipleFilePath = new MultipleFilePath();
                        multipleFilePath.setDocname(multipleFiles.getDocname());
                        multipleFilePath.setFilename(multipleFiles.getFilename());
                        multipleFilePath.setFiletype(multipleFiles.getFiletype());
                        multipleFilePath.setFileExist(true);
                        Data fileTypeData = new Data();
                        fileTypeData.setDocname(multipleFiles.getDocname());
                        fileTypeData.setFilename(multipleFiles.getFilename());
                        fileTypeData.setFiletype(multipleFiles.getFiletype());
                        fileTypeData.setFileExist(true);
                        // Document names are matched to the five known types without regard to
                        // case. A name outside them still gets a row but sets no flag, so
                        // validateUploadImages will not block a repeat of it.
                        if (multipleFiles.getDocname().equalsIgnoreCase("RC")) {
                            allFilesVerification.setRc(true);
                        } else if (multipleFiles.getDocname().equalsIgnoreCase("Driving License")) {
                            allFilesVerification.setDrivingLicense(true);
                        } else if (multipleFiles.getDocname().equalsIgnoreCase("PAN Card")) {
                            allFilesVerification.setPanCard(true);
                        }  else if (multipleFiles.getDocname().equalsIgnoreCase("Aadhaar")) {
                            allFilesVerification.setAadhaar(true);
                        }  else if (multipleFiles.getDocname().equalsIgnoreCase("Other")) {
                            allFilesVerification.setOther(true);
                        }

                        if (multipleFiles.getDocname().equalsIgnoreCase("RC")) {
                            allFilesVerification.setRc(true);
                            isRCDocSts = true;
                        } else if (multipleFiles.getDocname().equalsIgnoreCase("Driving License")) {
                            allFilesVerification.setDrivingLicense(true);
                            isLicenseDocSts = true;
                        }  else if (multipleFiles.getDocname().equalsIgnoreCase("PAN Card")) {
                            allFilesVerification.setPanCard(true);
                            isPanCardDocSts = true;
                        }  else if (multipleFiles.getDocname().equalsIgnoreCase("Aadhaar")) {
                            allFilesVerification.setAadhaar(true);
                            isAadharDocSts = true;
                        }   else if (multipleFiles.getDocname().equalsIgnoreCase("Other")) {
                            allFilesVerification.setOther(true);
                            isOthersDocSts = true;
                        }
                        recyclerViewDataList.add(fileTypeData);
                        editMultipleFilePathList.add(multipleFilePath);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Shows the contractor option only when the access rights have Fview equal to 1; the
     * contractor row then follows whether Contractor is checked. Without those rights, or when
     * none were read from Paper, both are hidden.
     */
    private void transporterSettings() {
        if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
            contractorRB.setVisibility(View.VISIBLE);
            if (contractorRB.isChecked()) {
                contractorLL.setVisibility(View.VISIBLE);
            } else {
                contractorLL.setVisibility(View.GONE);
            }
        } else {
            contractorLL.setVisibility(View.GONE);
            contractorRB.setVisibility(View.GONE);
        }
    }

    /**
     * Reads every field and checks them in a fixed order, stopping at the first failure with a
     * toast. It then calls callEditDriverApi when TYPE is "Edit Driver", and callAddDriverApi for
     * any other TYPE or a null one. Both paths apply the same document rules but treat the
     * passcode differently: an edit allows it to be empty, while an add requires it.
     */
    private void validateDriverDetails() {
        driverNameStr = driverNameET.getText().toString();
        contactStr = contactET.getText().toString();
        // Each box holds one digit, so six filled boxes give a six-character passcode; for example
        // 3, 0, 5, 8, 1, 7 gives "305817". An empty box shortens it, and the shorter passcode
        // fails the six-character check below.
        passCodeStr = et_opt1.getText().toString() + et_opt2.getText().toString() + et_opt3.getText().toString() + et_opt4.getText().toString() + et_opt5.getText().toString() + et_opt6.getText().toString();
        aadharNumberStr = aadharNumberEt.getText().toString();
        licenseNumberStr = licenseNumberEt.getText().toString();
        licenseExpiryDateStr = licenseExpiryDateEt.getText().toString();

        // Name rules, in order: not empty; 3 to 30 characters after trimming (for example "  Al "
        // trims to 2 and is refused); and not starting with a digit, which isValidateName checks
        // on the untrimmed text.
        if (driverNameStr.isEmpty()) {
            CustomToast.showLongToastMessage(mcontext, "Please enter driver name");
        }else if(driverNameStr.trim().length() < 3 || driverNameStr.trim().length() > 30){
            CustomToast.showLongToastMessage(mcontext, "Name must be between 3 and 30 characters long.");
        }  else if(isValidateName(driverNameStr)){
            CustomToast.showLongToastMessage(mcontext, "Please enter valid driver name");
        }
        else if (contactStr.isEmpty()) {
            // Contact rules, in order: not empty, exactly ten characters, and a first digit from 5
            // to 9. For example "9876543210" passes and "1234567890" is refused.
            CustomToast.showLongToastMessage(mcontext, "Please enter contact");
        } else if (contactStr.length() != 10) {
            CustomToast.showLongToastMessage(mcontext, "Enter a valid contact number");
        }  else if (!contactStr.startsWith("5") && !contactStr.startsWith("6") && !contactStr.startsWith("7") && !contactStr.startsWith("8") && !contactStr.startsWith("9")) {
            CustomToast.showLongToastMessage(mcontext, "Enter a valid contact number");
        }
        else if (ownershipTypeStr.isEmpty()) {
            CustomToast.showLongToastMessage(mcontext, "Please select ownership");
        } else if (ownershipTypeStr.equalsIgnoreCase("2") && contractorTV.getText().toString().equalsIgnoreCase("Transporter")) {
            // Reached when Contractor is chosen but the contractor text still reads "Transporter",
            // which this check treats as no contractor picked.
            CustomToast.showLongToastMessage(mcontext, "Please select Transporter");
        } else {
            if (typeStr != null) {
                // Edit path: needs a network connection and a parsed driver, then applies the
                // document rules to whichever of licence and Aadhaar are filled.
                if (typeStr.equalsIgnoreCase("Edit Driver")) {
                    boolean networkAvailable = InternetHelper.isConnectedToInternet(mcontext);
                    if (networkAvailable) {
                        if (driver != null) {
                            // Both numbers filled: both length checks run, each may show its own
                            // toast, and the request goes ahead only if both pass.
                            if (!licenseNumberStr.isEmpty() && !aadharNumberStr.isEmpty()) {
                                if (!licenseNumberStr.isEmpty()) {
                                    // A licence number of 2 to 15 characters is refused, while 1
                                    // character or 16 or more passes. For example "AB12" (4
                                    // characters) is refused and a 16-character number passes.
                                    if (licenseNumberStr.length() > 1 && licenseNumberStr.length() < 16) {
                                        licenceValue = false;
                                        CustomToast.showLongToastMessage(mcontext, "DL Number must be 16 characters long.");
                                    } else {
                                        licenceValue = true;
                                    }
                                }
                                if (!aadharNumberStr.isEmpty()) {
                                    // An Aadhaar number of 2 to 11 characters is refused, while 1
                                    // character or 12 or more passes. The twelve-character masked
                                    // text that assignDataToViews shows therefore passes too.
                                    if ((aadharNumberStr.length() > 1 && aadharNumberStr.length() < 12)) {
                                        aadharValue = false;
                                        CustomToast.showLongToastMessage(mcontext, "Invalid Aadhaar Number ");
                                    } else {
                                        aadharValue = true;
                                    }
                                }
                                if (licenceValue && aadharValue) {
                                   // An edit may leave the passcode empty, in which case an empty
                                   // passcode is sent. A non-empty passcode must be exactly six
                                   // characters.
                                   if (passCodeStr.isEmpty()){
                                       // Licence number and expiry go together. A number that is
                                       // not blank needs an expiry. With a blank number, an expiry
                                       // is accepted only if the raw number text is not empty.
                                       // With neither given, the request goes ahead. The same
                                       // pairing ends every branch below, for both add and edit.
                                       if (licenseNumberStr.trim().length() > 0) {
                                           if (licenseExpiryDateStr.length() > 0) {
                                               callEditDriverApi(driver);
                                           } else {
                                               CustomToast.showLongToastMessage(mcontext, "Enter License Expiry Date");
                                           }
                                       } else {
                                           if (licenseExpiryDateStr.length() > 0) {
                                               if (licenseNumberStr.length() > 0) {
                                                   callEditDriverApi(driver);
                                               } else {
                                                   CustomToast.showLongToastMessage(mcontext, "Enter License Number");
                                               }
                                           } else {
                                               callEditDriverApi(driver);
                                           }
                                       }
                                   }else {
                                       if (passCodeStr.length() != 6) {
                                           CustomToast.showLongToastMessage(mcontext, "Enter a valid Passcode");
                                       } else if (licenseNumberStr.trim().length() > 0) {
                                           if (licenseExpiryDateStr.length() > 0) {
                                               callEditDriverApi(driver);
                                           } else {
                                               CustomToast.showLongToastMessage(mcontext, "Enter License Expiry Date");
                                           }
                                       } else {
                                           if (licenseExpiryDateStr.length() > 0) {
                                               if (licenseNumberStr.length() > 0) {
                                                   callEditDriverApi(driver);
                                               } else {
                                                   CustomToast.showLongToastMessage(mcontext, "Enter License Number");
                                               }
                                           } else {
                                               callEditDriverApi(driver);
                                           }
                                       }
                                   }
                                }
                            } else if (!licenseNumberStr.isEmpty() && aadharNumberStr.isEmpty()) {
                                // Licence only: its length rule applies, then the passcode and
                                // expiry rules, with no Aadhaar check.
                                if (!licenseNumberStr.isEmpty()) {
                                    if (licenseNumberStr.length() > 1 && licenseNumberStr.length() < 16) {
                                        licenceValue = false;
                                        CustomToast.showLongToastMessage(mcontext, "License Number must be 16 characters long.");
                                    } else {
                                        licenceValue = true;
                                        if (passCodeStr.isEmpty()){
                                            if (licenseNumberStr.trim().length() > 0) {
                                                if (licenseExpiryDateStr.length() > 0) {
                                                    callEditDriverApi(driver);
                                                } else {
                                                    CustomToast.showLongToastMessage(mcontext, "Enter License Expiry Date");
                                                }
                                            } else {
                                                if (licenseExpiryDateStr.length() > 0) {
                                                    if (licenseNumberStr.length() > 0) {
                                                        callEditDriverApi(driver);
                                                    } else {
                                                        CustomToast.showLongToastMessage(mcontext, "Enter License Number");
                                                    }
                                                } else {
                                                    callEditDriverApi(driver);
                                                }
                                            }
                                        }else {
                                            if (passCodeStr.length() != 6) {
                                                CustomToast.showLongToastMessage(mcontext, "Enter a valid Passcode");
                                            } else if (licenseNumberStr.trim().length() > 0) {
                                                if (licenseExpiryDateStr.length() > 0) {
                                                    callEditDriverApi(driver);
                                                } else {
                                                    CustomToast.showLongToastMessage(mcontext, "Enter License Expiry Date");
                                                }
                                            } else {
                                                if (licenseExpiryDateStr.length() > 0) {
                                                    if (licenseNumberStr.length() > 0) {
                                                        callEditDriverApi(driver);
                                                    } else {
                                                        CustomToast.showLongToastMessage(mcontext, "Enter License Number");
                                                    }
                                                } else {
                                                    callEditDriverApi(driver);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (!aadharNumberStr.isEmpty() && licenseNumberStr.isEmpty()) {
                                // Aadhaar only: its length rule applies, then the passcode and
                                // expiry rules. With no licence number, an expiry on its own is
                                // refused with "Enter License Number".
                                if (!aadharNumberStr.isEmpty()) {
                                    if (aadharNumberStr.length() > 1 && aadharNumberStr.length() < 12) {
                                        aadharValue = false;
                                        CustomToast.showLongToastMessage(mcontext, "Invalid Aadhar Number");
                                    } else {
                                        aadharValue = true;
                                        if (passCodeStr.isEmpty()){
                                            if (licenseNumberStr.trim().length() > 0) {
                                                if (licenseExpiryDateStr.length() > 0) {
                                                    callEditDriverApi(driver);
                                                } else {
                                                    CustomToast.showLongToastMessage(mcontext, "Enter License Expiry Date");
                                                }
                                            } else {
                                                if (licenseExpiryDateStr.length() > 0) {
                                                    if (licenseNumberStr.length() > 0) {
                                                        callEditDriverApi(driver);
                                                    } else {
                                                        CustomToast.showLongToastMessage(mcontext, "Enter License Number");
                                                    }
                                                } else {
                                                    callEditDriverApi(driver);
                                                }
                                            }
                                        }else {
                                            if (passCodeStr.length() != 6) {
                                                CustomToast.showLongToastMessage(mcontext, "Enter a valid Passcode");
                                            } else if (licenseNumberStr.trim().length() > 0) {
                                                if (licenseExpiryDateStr.length() > 0) {
                                                    callEditDriverApi(driver);
                                                } else {
                                                    CustomToast.showLongToastMessage(mcontext, "Enter License Expiry Date");
                                                }
                                            } else {
                                                if (licenseExpiryDateStr.length() > 0) {
                                                    if (licenseNumberStr.length() > 0) {
                                                        callEditDriverApi(driver);
                                                    } else {
                                                        CustomToast.showLongToastMessage(mcontext, "Enter License Number");
                                                    }
                                                } else {
                                                    callEditDriverApi(driver);
                                                }
                                            }

                                        }
                                    }
                                }
                            } else if (aadharNumberStr.isEmpty() && licenseNumberStr.isEmpty()) {
                                // Neither number given: only the passcode and expiry rules apply,
                                // so an expiry without a licence number is refused.
                                if (passCodeStr.isEmpty()){
                                    if (licenseNumberStr.trim().length() > 0) {
                                        if (licenseExpiryDateStr.length() > 0) {
                                            callEditDriverApi(driver);
                                        } else {
                                            CustomToast.showLongToastMessage(mcontext, "Enter License Expiry Date");
                                        }
                                    } else {
                                        if (licenseExpiryDateStr.length() > 0) {
                                            if (licenseNumberStr.length() > 0) {
                                                callEditDriverApi(driver);
                                            } else {
                                                CustomToast.showLongToastMessage(mcontext, "Enter License Number");
                                            }
                                        } else {
                                            callEditDriverApi(driver);
                                        }
                                    }
                                }else {
                                    if (passCodeStr.length() != 6) {
                                        CustomToast.showLongToastMessage(mcontext, "Enter a valid Passcode");
                                    } else if (licenseNumberStr.trim().length() > 0) {
                                        if (licenseExpiryDateStr.length() > 0) {
                                            callEditDriverApi(driver);
                                        } else {
                                            CustomToast.showLongToastMessage(mcontext, "Enter License Expiry Date");
                                        }
                                    } else {
                                        if (licenseExpiryDateStr.length() > 0) {
                                            if (licenseNumberStr.length() > 0) {
                                                callEditDriverApi(driver);
                                            } else {
                                                CustomToast.showLongToastMessage(mcontext, "Enter License Number");
                                            }
                                        } else {
                                            callEditDriverApi(driver);
                                        }
                                    }
                                }
                            }
                        } else {
                            // An edit with no parsed driver stops here, because the request needs
                            // the driver's id.
                            CustomToast.showShortToastMessage(mcontext, "Unable to edit driver");
                        }
                    } else {
                        CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
                    }
                } else {
                    // Add path for any TYPE other than "Edit Driver". The document rules are the
                    // same, but an empty passcode is refused with its own message before the
                    // six-character check.
                    boolean networkAvailable = InternetHelper.isConnectedToInternet(mcontext);
                    if (networkAvailable) {
                        if (!licenseNumberStr.isEmpty() && !aadharNumberStr.isEmpty()) {
                            if (!licenseNumberStr.isEmpty()) {
                                if (licenseNumberStr.length() > 1 && licenseNumberStr.length() < 16) {
                                    licenceValue = false;
                                    CustomToast.showLongToastMessage(mcontext, "Driver License Number must be 16 characters long.");
                                } else {
                                    licenceValue = true;
                                }
                            }
                            if (!aadharNumberStr.isEmpty()) {
                                if ((aadharNumberStr.length() > 1 && aadharNumberStr.length() < 12)) {
                                    aadharValue = false;
                                    CustomToast.showLongToastMessage(mcontext, "Invalid Aadhaar Number");
                                } else {
                                    aadharValue = true;
                                }
                            }
                            if (licenceValue && aadharValue) {
                                if (passCodeStr.isEmpty()) {
                                    CustomToast.showLongToastMessage(mcontext, "Please enter Passcode");
                                } else {
                                    if (passCodeStr.length() != 6) {
                                        CustomToast.showLongToastMessage(mcontext, "Enter a valid Passcode");
                                    } else if (licenseNumberStr.trim().length() > 0) {
                                        if (licenseExpiryDateStr.length() > 0) {
                                            callAddDriverApi();
                                        } else {
                                            CustomToast.showLongToastMessage(mcontext, "Enter License Expiry Date");
                                        }
                                    } else {
                                        if (licenseExpiryDateStr.length() > 0) {
                                            if (licenseNumberStr.length() > 0) {
                                                callAddDriverApi();
                                            } else {
                                                CustomToast.showLongToastMessage(mcontext, "Enter License Number");
                                            }
                                        } else {
                                            callAddDriverApi();
                                        }
                                    }
                                }
                            }
                        } else if (!licenseNumberStr.isEmpty() && aadharNumberStr.isEmpty()) {
                            if (!licenseNumberStr.isEmpty()) {
                                if (licenseNumberStr.length() > 1 && licenseNumberStr.length() < 16) {
                                    licenceValue = false;
                                    CustomToast.showLongToastMessage(mcontext, "Driver License Number must be 16 characters long.");
                                } else {
                                    licenceValue = true;
                                    if (passCodeStr.isEmpty()) {
                                        CustomToast.showLongToastMessage(mcontext, "Please enter Passcode");
                                    } else {
                                        if (passCodeStr.length() != 6) {
                                            CustomToast.showLongToastMessage(mcontext, "Enter a valid Passcode");
                                        } else if (licenseNumberStr.trim().length() > 0) {
                                            if (licenseExpiryDateStr.length() > 0) {
                                                callAddDriverApi();
                                            } else {
                                                CustomToast.showLongToastMessage(mcontext, "Enter License Expiry Date");
                                            }
                                        } else {
                                            if (licenseExpiryDateStr.length() > 0) {
                                                if (licenseNumberStr.length() > 0) {
                                                    callAddDriverApi();
                                                } else {
                                                    CustomToast.showLongToastMessage(mcontext, "Enter License Number");
                                                }
                                            } else {
                                                callAddDriverApi();
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (!aadharNumberStr.isEmpty() && licenseNumberStr.isEmpty()) {
                            if (!aadharNumberStr.isEmpty()) {
                                if (aadharNumberStr.length() > 1 && aadharNumberStr.length() < 12) {
                                    aadharValue = false;
                                    CustomToast.showLongToastMessage(mcontext, "Invalid Aadhaar Number");
                                } else {
                                    aadharValue = true;
                                    if (passCodeStr.isEmpty()) {
                                        CustomToast.showLongToastMessage(mcontext, "Please enter Passcode");
                                    } else {
                                        if (passCodeStr.length() != 6) {
                                            CustomToast.showLongToastMessage(mcontext, "Enter a valid Passcode");
                                        } else if (licenseNumberStr.trim().length() > 0) {
                                            if (licenseExpiryDateStr.length() > 0) {
                                                callAddDriverApi();
                                            } else {
                                                CustomToast.showLongToastMessage(mcontext, "Enter License Expiry Date");
                                            }
                                        } else {
                                            if (licenseExpiryDateStr.length() > 0) {
                                                if (licenseNumberStr.length() > 0) {
                                                    callAddDriverApi();
                                                } else {
                                                    CustomToast.showLongToastMessage(mcontext, "Enter License Number");
                                                }
                                            } else {
                                                callAddDriverApi();
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (aadharNumberStr.isEmpty() && licenseNumberStr.isEmpty()) {
                            if (passCodeStr.isEmpty()) {
                                CustomToast.showLongToastMessage(mcontext, "Please enter Passcode");
                            } else {
                                if (passCodeStr.length() != 6) {
                                    CustomToast.showLongToastMessage(mcontext, "Enter a valid Passcode");
                                } else if (licenseNumberStr.trim().length() > 0) {
                                    if (licenseExpiryDateStr.length() > 0) {
                                        callAddDriverApi();
                                    } else {
                                        CustomToast.showLongToastMessage(mcontext, "Enter License Expiry Date");
                                    }
                                } else {
                                    if (licenseExpiryDateStr.length() > 0) {
                                        if (licenseNumberStr.length() > 0) {
                                            callAddDriverApi();
                                        } else {
                                            CustomToast.showLongToastMessage(mcontext, "Enter License Number");
                                        }
                                    } else {
                                        callAddDriverApi();
                                    }
                                }
                            }
                        }
                    } else {
                        CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
                    }
                }
            } else {
                // A null TYPE is handled as an add and follows the same rules as the branch above.
                boolean networkAvailable = InternetHelper.isConnectedToInternet(mcontext);
                if (networkAvailable) {
                    if (!licenseNumberStr.isEmpty() && !aadharNumberStr.isEmpty()) {
                        if (!licenseNumberStr.isEmpty()) {
                            if (licenseNumberStr.length() > 1 && licenseNumberStr.length() < 16) {
                                licenceValue = false;
                                CustomToast.showLongToastMessage(mcontext, "Driver License Number must be 16 characters long.");
                            } else {
                                licenceValue = true;
                            }
                        }
                        if (!aadharNumberStr.isEmpty()) {
                            if ((aadharNumberStr.length() > 1 && aadharNumberStr.length() < 12)) {
                                aadharValue = false;
                                CustomToast.showLongToastMessage(mcontext, "Invalid Aadhaar Number");
                            } else {
                                aadharValue = true;
                            }
                        }
                        if (licenceValue && aadharValue) {
                            if (passCodeStr.isEmpty()) {
                                CustomToast.showLongToastMessage(mcontext, "Please enter Passcode");
                            } else {
                                if (passCodeStr.length() != 6) {
                                    CustomToast.showLongToastMessage(mcontext, "Enter a valid Passcode");
                                } else if (licenseNumberStr.trim().length() > 0) {
                                    if (licenseExpiryDateStr.length() > 0) {
                                        callAddDriverApi();
                                    } else {
                                        CustomToast.showLongToastMessage(mcontext, "Enter License Expiry Date");
                                    }
                                } else {
                                    if (licenseExpiryDateStr.length() > 0) {
                                        if (licenseNumberStr.length() > 0) {
                                            callAddDriverApi();
                                        } else {
                                            CustomToast.showLongToastMessage(mcontext, "Enter License Number");
                                        }
                                    } else {
                                        callAddDriverApi();
                                    }
                                }
                            }
                        }
                    } else if (!licenseNumberStr.isEmpty() && aadharNumberStr.isEmpty()) {
                        if (!licenseNumberStr.isEmpty()) {
                            if (licenseNumberStr.length() > 1 && licenseNumberStr.length() < 16) {
                                licenceValue = false;
                                CustomToast.showLongToastMessage(mcontext, "Driver License Number must be 16 characters long.");
                            } else {
                                licenceValue = true;
                                if (passCodeStr.isEmpty()) {
                                    CustomToast.showLongToastMessage(mcontext, "Please enter Passcode");
                                } else {
                                    if (passCodeStr.length() != 6) {
                                        CustomToast.showLongToastMessage(mcontext, "Enter a valid Passcode");
                                    } else if (licenseNumberStr.trim().length() > 0) {
                                        if (licenseExpiryDateStr.length() > 0) {
                                            callAddDriverApi();
                                        } else {
                                            CustomToast.showLongToastMessage(mcontext, "Enter License Expiry Date");
                                        }
                                    } else {
                                        if (licenseExpiryDateStr.length() > 0) {
                                            if (licenseNumberStr.length() > 0) {
                                                callAddDriverApi();
                                            } else {
                                                CustomToast.showLongToastMessage(mcontext, "Enter License Number");
                                            }
                                        } else {
                                            callAddDriverApi();
                                        }
                                    }

                                }
                            }
                        }
                    } else if (!aadharNumberStr.isEmpty() && licenseNumberStr.isEmpty()) {
                        if (!aadharNumberStr.isEmpty()) {
                            if (aadharNumberStr.length() > 1 && aadharNumberStr.length() < 12) {
                                aadharValue = false;
                                CustomToast.showLongToastMessage(mcontext, "Invalid Aadhaar Number");
                            } else {
                                aadharValue = true;
                                if (passCodeStr.isEmpty()) {
                                    CustomToast.showLongToastMessage(mcontext, "Please enter Passcode");
                                } else {
                                    if (passCodeStr.length() != 6) {
                                        CustomToast.showLongToastMessage(mcontext, "Enter a valid Passcode");
                                    } else if (licenseNumberStr.trim().length() > 0) {
                                        if (licenseExpiryDateStr.length() > 0) {
                                            callAddDriverApi();
                                        } else {
                                            CustomToast.showLongToastMessage(mcontext, "Enter License Expiry Date");
                                        }
                                    } else {
                                        if (licenseExpiryDateStr.length() > 0) {
                                            if (licenseNumberStr.length() > 0) {
                                                callAddDriverApi();
                                            } else {
                                                CustomToast.showLongToastMessage(mcontext, "Enter License Number");
                                            }
                                        } else {
                                            callAddDriverApi();
                                        }
                                    }
                                }
                            }
                        }
                    } else if (aadharNumberStr.isEmpty() && licenseNumberStr.isEmpty()) {
                        if (passCodeStr.isEmpty()) {
                            CustomToast.showLongToastMessage(mcontext, "Please enter Passcode");
                        } else {
                            if (passCodeStr.length() !=6) {
                                CustomToast.showLongToastMessage(mcontext, "Enter a valid Passcode");
                            } else if (licenseNumberStr.trim().length() > 0) {
                                if (licenseExpiryDateStr.length() > 0) {
                                    callAddDriverApi();
                                } else {
                                    CustomToast.showLongToastMessage(mcontext, "Enter License Expiry Date");
                                }
                            } else {
                                if (licenseExpiryDateStr.length() > 0) {
                                    if (licenseNumberStr.length() > 0) {
                                        callAddDriverApi();
                                    } else {
                                        CustomToast.showLongToastMessage(mcontext, "Enter License Number");
                                    }
                                } else {
                                    callAddDriverApi();
                                }
                            }
                        }
                    }
                } else {
                    CustomToast.showShortToastMessage(mcontext, "Please, check your network !");
                }

            }
        }
    }

    /**
     * Builds and sends the edit request, keeping the given driver's id. The progress dialog shown
     * first is hidden on every outcome, or left up for callDeviceRegisterApi when consent is
     * ticked. Any exception while building the request hides it and shows a generic toast; for
     * example, a client id that is not a number.
     */
    private void callEditDriverApi(Driver driver) {
        try {
            showProgressDialog();
            com.galsavik.fleetowner.models.edit_driver.Driver editDriversDetail = new com.galsavik.fleetowner.models.edit_driver.Driver();
            editDriversDetail.setContact(contactStr);
            editDriversDetail.setName(driverNameStr);
            // Own ownership clears the contractor id. Contractor ownership sends contractorIDStr,
            // which may still hold the CONTRACTOR_ID extra if no contractor was picked on this
            // screen.
            if (ownershipTypeStr.equalsIgnoreCase("1")) {
                editDriversDetail.setContractorid("");
            } else if (ownershipTypeStr.equalsIgnoreCase("2")) {
                editDriversDetail.setContractorid(contractorIDStr);
            }
            // An edit passcode may be empty and is sent as it is.
            editDriversDetail.setPasscode(passCodeStr);
            editDriversDetail.setId(driver.getId());
            if (aadharNumberStr != null) {
                if (!aadharNumberStr.isEmpty()) {
                    editDriversDetail.setAadhar(aadharNumberStr);

                } else {
                    editDriversDetail.setAadhar("");
                }
            } else {
                editDriversDetail.setAadhar("");
            }

            // An empty expiry leaves the field unset in the request, and a one-character value
            // sends an empty string. Otherwise "dd MMM yyyy" becomes "yyyy-MM-dd"; for example "05
            // Mar 2030" becomes "2030-03-05". If parsing fails, formatting the null date throws,
            // the exception is caught, and null is sent.
            if (!licenseExpiryDateStr.isEmpty()) {
                if (licenseExpiryDateStr.length() > 1) {
                    String formattedDate = null;
                    try {
                        if (typeStr != null && typeStr.length() > 0) {
                            String inputPattern = "dd MMM yyyy";
                            String outputPattern = "yyyy-MM-dd";
                            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
                            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
                            Date date = null;
                            try {
                                date = inputFormat.parse(licenseExpiryDateStr);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            formattedDate = outputFormat.format(date);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    editDriversDetail.setLicenseexpirydate(formattedDate);
                } else {
                    editDriversDetail.setLicenseexpirydate("");
                }
            }

            editDriversDetail.setLicenseno(licenseNumberStr);

            // The file list is rebuilt from driverMultipleFilesList, which already holds both
            // loaded and newly uploaded files. Entries added directly to editMultipleFilePathList
            // are replaced by this copy, and the file-exists marker is not set on the copies.
            if (driverMultipleFilesList != null && driverMultipleFilesList.size() > 0) {
                editMultipleFilePathList = new ArrayList<>();
                for (MultipleFiles multipleFile : driverMultipleFilesList) {
                    MultipleFilePath multipleFilePath = new MultipleFilePath();
                    multipleFilePath.setFilename(multipleFile.getFilename());
                    multipleFilePath.setFiletype(multipleFile.getFiletype());
                    multipleFilePath.setDocname(multipleFile.getDocname());
                    editMultipleFilePathList.add(multipleFilePath);
                }
            } else {
                editMultipleFilePathList = new ArrayList<>();
            }

            editDriversDetail.setMultiplefilepath(editMultipleFilePathList);
            EditDriverRequest editDriverData = new EditDriverRequest();
            editDriverData.setMno(mobileNoStr);
            // parseInt throws on text that is not a number; the outer catch turns that into a
            // generic toast.
            editDriverData.setClientid(Integer.parseInt(clientIDStr));
            editDriverData.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
            // Ownership goes in the outer request, parsed from "1" or "2".
            if (ownershipTypeStr != null) {
                if (!ownershipTypeStr.isEmpty()) {
                    editDriverData.setOwnership(Integer.parseInt(ownershipTypeStr));
                }
            }
            editDriverData.setDriver(editDriversDetail);
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("Authorization", "Bearer " + accessTokenStr);
            headerMap.put("tokenuserid", userIDStr);
            // On 200 an analytics event is sent. With consent ticked, the progress dialog stays up
            // while callDeviceRegisterApi runs; otherwise the status dialog shows the server
            // message. 401 only hides the progress dialog. Other statuses show the server message
            // and status. A null body shows a generic message with status 0 and isResponse true.
            retrofitService.handleEditDriverRequestCall(editDriverData, headerMap).enqueue(new Callback<EditDriverResponse>() {
                @Override
                public void onResponse(Call<EditDriverResponse> call, Response<EditDriverResponse> response) {
                    EditDriverResponse loginModel = response.body();
                    if (loginModel != null) {
                        if (loginModel.getStatus() == 200) {
                            CustomGoogleAnalyticsHelper.sendEvent(AddDriverActivity.this, "Edit Driver", "Edit Driver", "Edit Driver");
                            if (driverConsentStr.equalsIgnoreCase("True")) {
                                callDeviceRegisterApi(loginModel.getMessage(), loginModel.getStatus());
                            }else {
                                dismissProgressDialog();
                                callDriverStatus("DRIVER", loginModel.getMessage(), loginModel.getStatus(), false);
                            }
                        } else {
                            if (loginModel.getStatus() == 401) {
                                dismissProgressDialog();
                            } else {
                                dismissProgressDialog();
                                callDriverStatus("DRIVER", loginModel.getMessage(), loginModel.getStatus(), false);
                            }
                        }
                    } else {
                        dismissProgressDialog();
                        callDriverStatus("DRIVER", "Something went wrong", 0, true);
                    }
                }

                @Override
                public void onFailure(Call<EditDriverResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception ignored) {
            // Reached by an exception while the request is being built, before anything is sent.
            dismissProgressDialog();
            CustomToast.showLongToastMessage(mcontext, "Something went wrong");

        }
    }

    /**
     * Builds and sends the add request. addMultipleFilePath is refilled from every entry of
     * driverMultipleFilesList; an entry with a null document name is added with no fields set.
     */
    private void callAddDriverApi() {
        // Cleared first so that repeated submits do not pile up entries from earlier attempts.
        addMultipleFilePath.clear();
        if (driverMultipleFilesList != null && driverMultipleFilesList.size() > 0) {
            for (MultipleFiles multipleFiles : driverMultipleFilesList) {
                com.galsavik.fleetowner.models.add_driver.MultipleFilePath multipleFilePath = new com.galsavik.fleetowner.models.add_driver.MultipleFilePath();
                if(multipleFiles.getDocname() != null){
                    multipleFilePath.setDocname(multipleFiles.getDocname());
                    multipleFilePath.setFilename(multipleFiles.getFilename());
                    multipleFilePath.setFiletype(multipleFiles.getFiletype());
                }
                addMultipleFilePath.add(multipleFilePath);
            }
        }
        showProgressDialog();
        com.galsavik.fleetowner.models.add_driver.Driver driver = new com.galsavik.fleetowner.models.add_driver.Driver();
        driver.setContact(contactStr);
        driver.setName(driverNameStr);
        if (!licenseExpiryDateStr.isEmpty()) {
            if (licenseExpiryDateStr.length() > 1) {
                String formattedDate = null;
                try {
                    String inputPattern = "dd MMM yyyy";
                    String outputPattern = "yyyy-MM-dd";
                    SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
                    SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
                    Date date = null;
                    try {
                        date = inputFormat.parse(licenseExpiryDateStr);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    formattedDate = outputFormat.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                driver.setLicenseexpirydate(formattedDate);
            } else {
                driver.setLicenseexpirydate("");
            }
        }
        // Unlike the edit request, contractorIDStr is sent as held whichever ownership is chosen,
        // and no ownership value is set on the request.
        driver.setContractorid(contractorIDStr);
        driver.setPasscode(passCodeStr);
        driver.setAadhar(aadharNumberStr);
        driver.setLicenseno(licenseNumberStr);
        driver.setMultiplefilepath(addMultipleFilePath);
        AddDriverRequest addDriverModel = new AddDriverRequest();
        addDriverModel.setMno(mobileNoStr);
        // Both values must be integer text; a NumberFormatException from these calls is not caught
        // within this method.
        addDriverModel.setClientid(Integer.parseInt(clientIDStr));
        addDriverModel.setEnterpriseCode(Integer.parseInt(enterpriseCodeStr));
        addDriverModel.setDriver(driver);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        retrofitService.handleAddDriverRequestCall(addDriverModel, headerMap).enqueue(new Callback<AddDriverResponse>() {

            @Override
            public void onResponse(Call<AddDriverResponse> call, Response<AddDriverResponse> response) {
                AddDriverResponse loginModel = response.body();
                if (loginModel != null) {
                    if (loginModel.getStatus() == 200) {
                        CustomGoogleAnalyticsHelper.sendEvent(AddDriverActivity.this, "Driver Onboard", "Driver Onboard", "Driver Onboard");
                        // With consent ticked, the progress dialog stays up and the device
                        // registration request takes over. Its handler shows the status dialog
                        // with this response's message and status.
                        if (driverConsentStr.equalsIgnoreCase("True")) {
                            callDeviceRegisterApi(loginModel.getMessage(), loginModel.getStatus());
                        }else {
                            dismissProgressDialog();
                            // The FROM extra does not change the outcome: every branch shows the
                            // same status dialog.
                            if (fromStr != null) {
                                if (fromStr.equalsIgnoreCase("VEHICLE")) {
                                    callDriverStatus("DRIVER", loginModel.getMessage(), loginModel.getStatus(), false);
                                } else {
                                    callDriverStatus("DRIVER", loginModel.getMessage(), loginModel.getStatus(), false);
                                }
                            } else {
                                callDriverStatus("DRIVER", loginModel.getMessage(), loginModel.getStatus(), false);
                            }
                        }
                    } else {
                        // 401 ends silently after the progress dialog is hidden.
                        if (loginModel.getStatus() == 401) {
                            dismissProgressDialog();
                        } else {
                            dismissProgressDialog();
                            // Any other status resets the form for a fresh entry: the text fields,
                            // every file list, the presence flags and the consent box. The
                            // passcode boxes, ownership radios and contractor text keep their
                            // values, and the status dialog then shows the server message.
                            driverNameET.setText("");
                            contactET.setText("");
                            licenseNumberEt.setText("");
                            licenseExpiryDateEt.setText("");
                            aadharNumberEt.setText("");
                            addMultipleFilePath.clear();
                            editMultipleFilePathList.clear();
                            driverMultipleFilesList.clear();
                            driverUpdateMultipleFilesList.clear();
                            recyclerViewDataList.clear();
                            capturedImagesList.clear();
                            allFilesVerification.setDrivingLicense(false);
                            allFilesVerification.setPanCard(false);
                            allFilesVerification.setAadhaar(false);
                            allFilesVerification.setRc(false);
                            allFilesVerification.setOther(false);
                            isPanCardDocSts = false;
                            isLicenseDocSts = false;
                            isAadharDocSts = false;
                            isRCDocSts = false;
                            isOthersDocSts = false;
                            driverConsentCB.setChecked(false);
                            driverConsentStr = "False";

                            if (uploadDocListAdapter != null)
                                uploadDocListAdapter.notifyDataSetChanged();

                            callDriverStatus("DRIVER", loginModel.getMessage(), loginModel.getStatus(), false);
                        }
                    }
                } else {
                    // A null body shows a generic message with status 0 and isResponse true.
                    dismissProgressDialog();
                    callDriverStatus("DRIVER", "Something went wrong", 0, true);
                }
            }

            @Override
            public void onFailure(Call<AddDriverResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. The add and edit buttons both run validateDriverDetails,
        // which picks add or edit from TYPE, not from the button that was tapped.
        int id = v.getId();
        // Radio taps keep ownershipTypeStr in step with the radios and show or hide the contractor
        // row.
        if (id == R.id.rb_own) {
            ownershipTypeStr = "1";
            contractorLL.setVisibility(View.GONE);
        } else if (id == R.id.rb_contractor) {
            ownershipTypeStr = "2";
            contractorLL.setVisibility(View.VISIBLE);
        } else if (id == R.id.ll_add_new_driver) {
            validateDriverDetails();
        } else if (id == R.id.ll_edit_driver) {
            validateDriverDetails();
        } else if (id == R.id.ib_back) {
            finish();
        } else if (id == R.id.ll_contractor) {
            // Opens the contractor list with ROUTE "Driver"; onActivityResult reads the chosen
            // contractor from the ADD_CONTRACTOR_FOR_DRIVER extra.
            Intent intent = new Intent(mcontext, FleetOwnerFleetContractorsActivity.class);
            intent.putExtra("ROUTE", "Driver");
            startActivityForResult(intent, ADD_CONTRACTOR_FOR_DRIVER);
        } else if (id == R.id.ib_password) {
            if (passwordType) {
                passwordIB.setBackgroundResource(R.drawable.fleet_owner_ic_password_hide);
                et_opt1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                et_opt2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                et_opt3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                et_opt4.setTransformationMethod(PasswordTransformationMethod.getInstance());
                et_opt5.setTransformationMethod(PasswordTransformationMethod.getInstance());
                et_opt6.setTransformationMethod(PasswordTransformationMethod.getInstance());

                passwordType = false;
            } else {
                passwordIB.setBackgroundResource(R.drawable.fleet_onwer_ic_password_show);
                et_opt1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                et_opt2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                et_opt3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                et_opt4.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                et_opt5.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                et_opt6.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordType = true;
            }
        } else if (id == R.id.ll_upload_document) {
            // Upload row: both the shown rows and the file list must hold fewer than five entries.
            // An "Other" label first asks for a document name. Any other label goes to the camera
            // permission check, including the initial single space, a custom name or an empty
            // label.
            if (recyclerViewDataList != null && recyclerViewDataList.size() < 5) {
                if (driverMultipleFilesList != null && driverMultipleFilesList.size() < 5) {
                    if (uploadLookUpSpinnerSelectedStr != null && !uploadLookUpSpinnerSelectedStr.isEmpty()) {
                        if (uploadLookUpSpinnerSelectedStr.equalsIgnoreCase("Other")) {
                            showProfileConfirmationDialog();
                        } else {
                            takeMultiplePermissions();
                        }
                    } else {
                        takeMultiplePermissions();
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Cannot upload more than 5 documents");
                }
            } else {
                CustomToast.showLongToastMessage(mcontext, "Cannot upload more than 5 documents");
            }
        } else if (id == R.id.et_license_expiry) {
            showDatePickerDialog();
        } else if (id == R.id.spinner_lookup_type) {
            lookupTypeSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    uploadLookUpSpinnerSelectedStr = driverLookUpTypeArray.get(position).toString();
                    if (uploadLookUpSpinnerSelectedStr.equalsIgnoreCase("Other")) {
                        OthersLL.setVisibility(View.VISIBLE);
                    }
                }
            });
            CustomToast.showLongToastMessage(mcontext, uploadLookUpSpinnerSelectedStr);
        } else if (id == R.id.fleet_owner_driver_passcode_IV) {
            // Refresh icon: replaces all six digits with new random ones.
            et_opt1.setText(getRandomNumber());
            et_opt2.setText(getRandomNumber());
            et_opt3.setText(getRandomNumber());
            et_opt4.setText(getRandomNumber());
            et_opt5.setText(getRandomNumber());
            et_opt6.setText(getRandomNumber());
        }
    }

    /**
     * Each call yields one digit from 0 to 9; six calls fill the passcode boxes, for example
     * "305817".
     */
    private String getRandomNumber(){
        // A new SecureRandom is created for each digit, and nextInt(10) draws every value with
        // equal chance.
        SecureRandom r = new SecureRandom();
        int ran =  r.nextInt(10);
        return String.valueOf(ran);
    }
    /**
     * Opens a picker at today's date in the DatePickerTheme style. Dates before now are disabled,
     * so a past expiry cannot be picked.
     */
    private void showDatePickerDialog() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = new DatePickerDialog(AddDriverActivity.this,R.style.DatePickerTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

                // DatePicker months are zero-based, hence the +1. For 5 March 2030 the picker
                // gives 2030, 2 and 5, and the string is "2030/3/5". "yyyy/MM/dd" parses it
                // because numeric fields accept fewer digits, and the field shows "05 Mar 2030".
                String selectDateTime = year+"/"+(monthOfYear+1)+"/"+dayOfMonth;

                DateFormat input = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
                Date fromDate = null;
                try {
                    fromDate = input.parse(selectDateTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy",Locale.US);
                String to = output.format(fromDate);
                licenseExpiryDateEt.setText(to);
            }
        }, year, month, day);
        dpd.getDatePicker().setMinDate(System.currentTimeMillis());
        dpd.show();
    }

    /**
     * Formats myCalendar as "dd MMM yyyy" with English month names, the same form the request
     * builders parse.
     */
    private void updateLabel() {
        String myFormat = "dd MMM yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        licenseExpiryDateEt.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Searches the installed packages for a system app labelled "Camera", compared without regard
     * to case, and returns the first match's package name or null. The search includes packages
     * uninstalled with their data kept. FLAG_SYSTEM has bit value 1, so the masked test equals 1
     * only for system apps. The label compared is the app's display label, so a device whose
     * camera app has another label gives null.
     */
    private String chooseDefaultCam() {
        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = getPackageManager();
        packages = pm.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        String packName = null;
        for (int i = 0; i < packages.size(); i++) {
            if ((packages.get(i).flags & ApplicationInfo.FLAG_SYSTEM) == 1) {

                if (packages.get(i).loadLabel(getPackageManager()).toString().equalsIgnoreCase("Camera")) {
                    packName = packages.get(i).packageName;
                    break;
                }
            }
        }
        return packName;
    }

    /**
     * Requests only the CAMERA permission through Dexter, with callbacks on the calling thread.
     * Once it is granted, the spinner is refreshed and validateUploadImages runs. Because both the
     * camera and gallery choices come after this, picking from the gallery also needs camera
     * permission. A permanent denial shows a hint to open settings.
     */
    private void takeMultiplePermissions() {
        Dexter.withActivity(AddDriverActivity.this).withPermissions(Manifest.permission.CAMERA).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    if (lookupTypeArrayAdapter != null)
                        lookupTypeArrayAdapter.notifyDataSetChanged();
                    validateUploadImages();
                }

                if (report.isAnyPermissionPermanentlyDenied()) {
                    CustomToast.showLongToastMessage(mcontext, "Navigate to app settings and enable required permissions to proceed");
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // When a rationale is due, the request simply continues, so the system prompt
                // appears again with no explanation screen.
                token.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    /**
     * Refuses the upload when all five types are present, or when the selected label's type
     * already has a file. For example, with a Driving License present, choosing Driving License
     * toasts while choosing RC goes on. A custom name typed for Other matches none of these checks
     * unless it equals one of the five type names. Otherwise, with fewer than five rows and files,
     * it offers camera or gallery.
     */
    private void validateUploadImages() {

        if (isPanCardDocSts && isLicenseDocSts && isAadharDocSts && isRCDocSts && isOthersDocSts) {
            CustomToast.showLongToastMessage(mcontext, "Can not upload more than 5 documents");
        } else if (isLicenseDocSts && uploadLookUpSpinnerSelectedStr.equalsIgnoreCase("Driving License")) {
            CustomToast.showLongToastMessage(mcontext, uploadLookUpSpinnerSelectedStr + " Already Uploaded");
        } else if (isRCDocSts && uploadLookUpSpinnerSelectedStr.equalsIgnoreCase("RC")) {
            CustomToast.showLongToastMessage(mcontext, uploadLookUpSpinnerSelectedStr + "  Uploaded");
        } else if (isOthersDocSts && uploadLookUpSpinnerSelectedStr.equalsIgnoreCase("Other")) {
            CustomToast.showLongToastMessage(mcontext, uploadLookUpSpinnerSelectedStr + "  Already Uploaded");
        } else if (isAadharDocSts && uploadLookUpSpinnerSelectedStr.equalsIgnoreCase("Aadhaar")) {
            CustomToast.showLongToastMessage(mcontext, uploadLookUpSpinnerSelectedStr + "  Already Uploaded");
        } else if (isPanCardDocSts && uploadLookUpSpinnerSelectedStr.equalsIgnoreCase("PAN Card")) {
            CustomToast.showLongToastMessage(mcontext, uploadLookUpSpinnerSelectedStr + "   Already Uploaded");
        } else if (recyclerViewDataList != null && recyclerViewDataList.size() < 5) {
            if (driverMultipleFilesList != null && driverMultipleFilesList.size() < 5) {
                showAlertDialog();
            } else {
                CustomToast.showLongToastMessage(mcontext, "Cannot upload more than 5 documents");
            }
        } else {
            CustomToast.showLongToastMessage(mcontext, "Cannot upload more than 5 documents");
        }

    }

    /**
     * Offers camera, gallery or cancel; the choice is matched by the text of the tapped item.
     */
    private void showAlertDialog() {
        final CharSequence[] optionsChoose = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        builder.setTitle("Add Photo!");
        builder.setItems(optionsChoose, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (optionsChoose[item].equals("Take Photo")) {
                    takePicture();
                } else if (optionsChoose[item].equals("Choose from Gallery")) {
                    chooseImage();
                } else if (optionsChoose[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Picks an image from external storage media. The MIME extra narrows the picker to JPEG and
     * PNG where the picker honours it, and the result returns under imageRequestCode.
     */
    private void chooseImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpg", "image/jpeg", "image/png"});
        startActivityForResult(intent, imageRequestCode);
    }

    /**
     * Creates the target file first and keeps it in mPhotoFile: with EXTRA_OUTPUT the camera
     * writes into that file, and onActivityResult reads it from there. FileProvider turns the file
     * into a content URI the camera app can write to, and its authority must match a provider the
     * app declares. The intent is aimed at the package chooseDefaultCam finds, or left open when
     * it finds none.
     */
    private void takePicture() {
        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri photoURI = FileProvider.getUriForFile(this,
                    "com.galsavik.jiohumsafar.provider", mPhotoFile = getPhotoFileUri(System.currentTimeMillis() + ".jpg"));
            takePictureIntent.setPackage(chooseDefaultCam());
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
            // If no activity can handle the intent, nothing is started and no message is shown.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, CAMERA_REQUEST);
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Returns a File, not a Uri, inside a "camera" folder in the app's external cache, creating
     * the folder when it is missing. takePicture names the file with the current time in
     * milliseconds plus ".jpg".
     */
    public File getPhotoFileUri(String fileName) {
        File mediaStorageDir = new File(getExternalCacheDir(), "camera");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        return new File(mediaStorageDir.getPath() + File.separator + fileName);
    }

    /**
     * Handles three results. The contractor picker returns the contractor as JSON, and the gallery
     * returns a content URI. The camera returns nothing usable in data, so the photo is read from
     * mPhotoFile. Anything thrown is printed and dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == ADD_CONTRACTOR_FOR_DRIVER && resultCode == RESULT_OK && data != null) {
                String driverDataStr = data.getStringExtra("ADD_CONTRACTOR_FOR_DRIVER");
                // The chosen contractor's name is shown, and its id is stored for the contractor
                // field of the edit request.
                contractor = new Gson().fromJson(driverDataStr, new TypeToken<Contractor>() {
                }.getType());
                if (contractor != null) {
                    contractorTV.setText(contractor.getName());
                    contractorIDStr = contractor.getId();
                }
            } else if (requestCode == imageRequestCode && resultCode == RESULT_OK && data != null) {
                selectedImageUri = data.getData();
                selectedImageUri.toString();
                Uri selectedImage = data.getData();
                // The picked image's URI goes to handleimage, which checks its format before
                // uploading.
                if (selectedImage != null) {
                    handleimage(selectedImage);
                }
                if (lookupTypeArrayAdapter != null)
                    lookupTypeArrayAdapter.notifyDataSetChanged();
            } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
                try {
                    Bitmap photo = BitmapFactory.decodeFile(mPhotoFile.getAbsolutePath());
                    // The selected image is the photo file in the app's cache.
                    selectedImageUri = Uri.fromFile(mPhotoFile);
                    // The photo is compressed before upload; if compression fails, the original
                    // file is sent.
                    mPhotoFile = getFileWithUrls();
                    boolean networkAvailable = InternetHelper.isConnectedToInternet(mcontext);
                    if (networkAvailable) {
                        // Checks the cap again against the shown rows before uploading.
                        if (recyclerViewDataList.size() < 5) {
                            uploadDriverDocumentFile(mPhotoFile, uploadLookUpSpinnerSelectedStr);
                        } else {
                            CustomToast.showLongToastMessage(mcontext, "Cannot upload more than 5 documents");
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the upload route from the URI text and then from the file path. A URI not ending in
     * ".pdf" is resolved to a file path. Paths ending ".jpg", ".jpeg", ".JPEG" or ".png" are
     * compressed and sent with uploadDriverDocumentFile, and any other ending, such as ".JPG" or
     * ".PNG", is refused. A URI ending in ".pdf" is sent as it is with uploadDriverDocument,
     * without compression.
     */
    private void handleimage(Uri selectedImage) {
        if (!selectedImage.toString().endsWith(".pdf")) {
            mPhotoFile = new File(BaseUtils.getRealPathFromURI(this, selectedImage));
            if (mPhotoFile.toString().endsWith(".jpg")) {
                mPhotoFile = getFileWithUrl(mPhotoFile);
                boolean networkAvailable = InternetHelper.isConnectedToInternet(mcontext);
                if (networkAvailable) {
                    uploadDriverDocumentFile(mPhotoFile, uploadLookUpSpinnerSelectedStr);
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
                }
            } else if (mPhotoFile.toString().endsWith(".jpeg") || mPhotoFile.toString().endsWith(".JPEG")) {
                mPhotoFile = getFileWithUrl(mPhotoFile);
                boolean networkAvailable = InternetHelper.isConnectedToInternet(mcontext);
                if (networkAvailable) {
                    uploadDriverDocumentFile(mPhotoFile, uploadLookUpSpinnerSelectedStr);
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
                }
            } else if (mPhotoFile.toString().endsWith(".png")) {
                mPhotoFile = getFileWithUrl(mPhotoFile);
                boolean networkAvailable = InternetHelper.isConnectedToInternet(mcontext);
                if (networkAvailable) {
                    uploadDriverDocumentFile(mPhotoFile, uploadLookUpSpinnerSelectedStr);
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
                }
            } else {
                CustomToast.showLongToastMessage(mcontext, "Please Select correct format");
            }
        } else {
            if (selectedImage.toString().endsWith(".pdf")) {
                boolean networkAvailable = InternetHelper.isConnectedToInternet(mcontext);
                if (networkAvailable) {
                    uploadDriverDocument(selectedImage, uploadLookUpSpinnerSelectedStr);
                } else {
                    CustomToast.showLongToastMessage(mcontext, "Please, check your network !");
                }
            } else {
                CustomToast.showLongToastMessage(mcontext, "Please Select correct format");
            }
        }
    }

    /**
     * Compresses mPhotoFile into a new file using the Compressor library's default settings. An
     * IOException is printed and the original file is returned.
     */
    public File getFileWithUrls() {
        File actualImage = new File(mPhotoFile.getAbsolutePath());
        try {
            actualImage = new Compressor(this).compressToFile(actualImage);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return actualImage;
    }

    /**
     * Does the same as getFileWithUrls, for any given file.
     */
    private File getFileWithUrl(File profileImageFile) {
        File compressedImageFile = profileImageFile;
        try {
            compressedImageFile = new Compressor(this).compressToFile(profileImageFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressedImageFile;
    }

    /**
     * Shrinks a bitmap to at most 512 pixels wide for landscape or 540 pixels high for portrait,
     * dividing the other side by a whole-number factor. A 2000x1000 image gets factor 2000/512 =
     * 3, height 1000/3 = 333 and width 512, giving 512x333. A 1000x2000 image gets 333x540. An
     * image whose long side is under 512 or 540 comes back unchanged. A square larger than 512
     * becomes 512x512.
     */
    public Bitmap scaleBitmap(Bitmap bm) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        if (width > height) {
            // Landscape
            int scaleFactor = width / 512;
            if (scaleFactor <= 0) {
                return bm;
            }
            height = height / scaleFactor;
            if (width > 512) {
                width = 512;
            }
        } else if (height > width) {
            // Portrait
            int scaleFactor = height / 540;
            if (scaleFactor <= 0) {
                return bm;
            }
            width = width / scaleFactor;
            if (height > 540) {
                height = 540;
            }
        } else {
            // Square
            if (height > 512) {
                height = 512;
                width = 512;
            }
        }
        return Bitmap.createScaledBitmap(bm, width, height, true);
    }

    /**
     * Uploads only when the list holds exactly one image: its bitmap is saved to the media store,
     * and the resulting URI is sent with uploadDriverDocument. Empty lists and lists of two or
     * more do nothing.
     */
    private void createPicsLayout(List<RequestCameraObj> list) {
        if (list.size() > 0) {
            if (list.size() == 1) {
                uploadDriverDocument(getImageUri(mcontext, list.get(0).getBitmap()), uploadLookUpSpinnerSelectedStr);
            }
        }
    }

    /**
     * Returns the file path stored in the media DATA column of the query's first row. If the
     * resolver returns no cursor, the NullPointerException reaches the caller; a cursor that was
     * returned is always closed.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Saves the bitmap into the device's media store under the title "IMG_" plus the current time
     * as text, and returns the store's URI for it. uploadDriverDocument then resolves that URI
     * back to a file path.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }

    /**
     * Uploads one local file as the multipart part "multiple_images", with the selected document
     * label as a text part. No Content-Type header is set because the multipart body carries its
     * own. On status 200, the first entry of the response data describes the stored file. Any
     * other status toasts, a null body does nothing, and a transport failure toasts its raw
     * message.
     */
    public void uploadDriverDocumentFile(File capturedImageUri, String lookupType) {

        try {
            showProgressDialog();
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", "Bearer " + accessTokenStr);
            headerMap.put("tokenuserid", userIDStr);
            final RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), capturedImageUri);
            // The file name is passed through CallHelper.removeDotsBeforeExtension before being
            // sent as the part's file name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("multiple_images", CallHelper.removeDotsBeforeExtension(capturedImageUri.getName()), requestFile);
            RequestBody descriptionLook = RequestBody.create(MediaType.parse("text/plain"), lookupType);
            retrofitService.handleFleetOwnerDocumentUploadRequestCall(headerMap, body, descriptionLook).enqueue(new Callback<FleetOwnerDocumentResponse>() {
                @Override
                public void onResponse(Call<FleetOwnerDocumentResponse> call, Response<FleetOwnerDocumentResponse> response) {
                    try {
                        dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getStatus() == 200) {
                                // The new file is marked as not yet on the driver's record, so
                                // removing its row later drops it only locally.
                                MultipleFiles multipleFilesObj = new MultipleFiles();
                                multipleFilesObj.setDocname(response.body().getData().get(0).getDocname());
                                multipleFilesObj.setFilename(response.body().getData().get(0).getFilename());
                                multipleFilesObj.setFiletype(response.body().getData().get(0).getFiletype());
                                multipleFilesObj.setFileExist(false);

                                MultipleFilePath multipleFiles = new MultipleFilePath();
                                multipleFiles.setDocname(response.body().getData().get(0).getDocname());
                                multipleFiles.setFilename(response.body().getData().get(0).getFilename());
                                multipleFiles.setFiletype(response.body().getData().get(0).getFiletype());
                                multipleFiles.setFileExist(false);

                                // The display row keeps the local file path rather than the
                                // server's file name, so the list can show the image from the
                                // device.
                                Data data = new Data();
                                data.setDocname(response.body().getData().get(0).getDocname());
                                data.setFilename(capturedImageUri.getPath());
                                data.setFiletype(response.body().getData().get(0).getFiletype());
                                data.setFileExist(false);

                                // The type flags follow the document name the server returns, not
                                // the label that was sent.
                                if (response.body().getData().get(0).getDocname().equalsIgnoreCase("RC")) {
                                    allFilesVerification.setRc(true);
                                } else if (response.body().getData().get(0).getDocname().equalsIgnoreCase("Driving License")) {
                                    allFilesVerification.setDrivingLicense(true);
                                } else if (response.body().getData().get(0).getDocname().equalsIgnoreCase("PAN Card")) {
                                    allFilesVerification.setPanCard(true);
                                }  else if (response.body().getData().get(0).getDocname().equalsIgnoreCase("Aadhaar")) {
                                    allFilesVerification.setAadhaar(true);
                                }  else if (response.body().getData().get(0).getDocname().equalsIgnoreCase("Other")) {
                                    allFilesVerification.setOther(true);
                                }

                                if (response.body().getData().get(0).getDocname().equalsIgnoreCase("RC")) {
                                    allFilesVerification.setRc(true);
                                    isRCDocSts = true;
                                } else if (response.body().getData().get(0).getDocname().equalsIgnoreCase("Driving License")) {
                                    allFilesVerification.setDrivingLicense(true);
                                    isLicenseDocSts = true;
                                }  else if (response.body().getData().get(0).getDocname().equalsIgnoreCase("PAN Card")) {
                                    allFilesVerification.setPanCard(true);
                                    isPanCardDocSts = true;
                                }else if (response.body().getData().get(0).getDocname().equalsIgnoreCase("Aadhaar")) {
                                    allFilesVerification.setAadhaar(true);
                                    isAadharDocSts = true;
                                }else if (response.body().getData().get(0).getDocname().equalsIgnoreCase("Other")) {
                                    allFilesVerification.setOther(true);
                                    isOthersDocSts = true;
                                }

                                if (recyclerViewDataList != null) {
                                    if (!recyclerViewDataList.isEmpty()) {
                                        recyclerViewDataList.add(data);
                                    } else {
                                        recyclerViewDataList.add(data);
                                    }
                                } else {
                                    recyclerViewDataList.add(data);
                                }

                                // Appending here puts the new file into the next add or edit
                                // request; the adapter is then rebuilt over the updated rows.
                                driverMultipleFilesList.add(multipleFilesObj);
                                addUploadDocToRecyclerview(recyclerViewDataList);
                            } else {
                                CustomToast.showLongToastMessage(mcontext, "Some error occurred...");
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<FleetOwnerDocumentResponse> call, Throwable t) {
                    dismissProgressDialog();
                    Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            dismissProgressDialog();
        }
    }

    /**
     * Removes a file already saved on the driver's record by asking the server to delete it by
     * name. On success, or on a 404 whose message is "No File Exist", updateDriverDocument
     * rewrites the driver's file list without that type. Other statuses toast the server message.
     * A transport failure also goes on to updateDriverDocument.
     */
    public void deleteDriverDocument(String docName, String docType, int pos, String driverId) {
        try {
            showProgressDialog();
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("Authorization", "Bearer " + accessTokenStr);
            headerMap.put("tokenuserid", "" + userIDStr);
            RemoveFileRequest loginModel = new RemoveFileRequest();
            loginModel.setFilename(docName);
            retrofitService.handleDriverImgremoveRequestCall(loginModel, headerMap).enqueue(new Callback<RemoveFileResponse>() {
                @Override
                public void onResponse(Call<RemoveFileResponse> call, Response<RemoveFileResponse> response) {
                    try {
                        dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getStatus() == 200) {
                                //  on success update driver api with removing file from list
                                updateDriverDocument(driverId, docType, pos);
                            } else if (response.body().getStatus() == 404 && response.body().getMessage() != null && !response.body().getMessage().isEmpty() && response.body().getMessage().equalsIgnoreCase("No File Exist")) {
                                updateDriverDocument(driverId, docType, pos);
                            } else {
                                CustomToast.showLongToastMessage(mcontext, response.body().getMessage());
                            }
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<RemoveFileResponse> call, Throwable t) {
                    updateDriverDocument(driverId, docType, pos);
                    dismissProgressDialog();
                    Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            dismissProgressDialog();
        }
    }

    /**
     * Sends the driver's file list minus every file whose document name matches docType, compared
     * without regard to case. For example, with RC and Aadhaar files and docType "rc", only the
     * Aadhaar file is sent. On 200 the first row of that type is removed from the shown list and
     * the type's presence flags are cleared. A 404 toasts the server message; any other status
     * toasts a generic one.
     */
    public void updateDriverDocument(String driverId, String docType, int pos) {
        try {
            showProgressDialog();
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("Authorization", "Bearer " + accessTokenStr);
            headerMap.put("tokenuserid", "" + userIDStr);
            if (driverMultipleFilesList != null && driverMultipleFilesList.size() > 0) {
                driverUpdateMultipleFilesList = new ArrayList<>();
                for (MultipleFiles multipleFilesObj : driverMultipleFilesList) {
                    if (!docType.equalsIgnoreCase(multipleFilesObj.getDocname())) {
                        com.galsavik.fleetowner.models.update_images.MultipleFiles multipleFiles = new com.galsavik.fleetowner.models.update_images.MultipleFiles();
                        multipleFiles.setDocname(multipleFilesObj.getDocname());
                        multipleFiles.setFilename(multipleFilesObj.getFilename());
                        multipleFiles.setFiletype(multipleFilesObj.getFiletype());
                        driverUpdateMultipleFilesList.add(multipleFiles);
                    }
                }
            } else {
                driverUpdateMultipleFilesList = new ArrayList<>();
            }

            UpdateImagesRequest loginModel = new UpdateImagesRequest();
            loginModel.setDriverId(driverId);
            loginModel.setMultiplefiles(driverUpdateMultipleFilesList);

            retrofitService.handleDriverImgfileupdateRequestCall(loginModel, headerMap).enqueue(new Callback<UpdateImagesResponse>() {
                @Override
                public void onResponse(Call<UpdateImagesResponse> call, Response<UpdateImagesResponse> response) {
                    try {
                        dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getStatus() == 200) {
                                if (recyclerViewDataList != null && recyclerViewDataList.size() > 0) {
                                    // Only the first row of that type is removed; the loop stops
                                    // there.
                                    for (int i=0; i<recyclerViewDataList.size(); i++){
                                        if (docType != null && !docType.isEmpty() && docType.equalsIgnoreCase(recyclerViewDataList.get(i).getDocname())){
                                            recyclerViewDataList.remove(i);
                                            break;
                                        }
                                    }
                                    addUploadDocToRecyclerview(recyclerViewDataList);
                                }
                                if (driverMultipleFilesList != null && !driverMultipleFilesList.isEmpty()) {
                                    for (MultipleFiles multipleFiles : driverMultipleFilesList) {
                                        if (docType.equalsIgnoreCase(multipleFiles.getDocname())) {
                                            allFilesVerification.setRc(false);
                                            driverMultipleFilesList.remove(multipleFiles);
                                        } else if (docType.equalsIgnoreCase(multipleFiles.getDocname())) {
                                            allFilesVerification.setDrivingLicense(false);
                                            driverMultipleFilesList.remove(multipleFiles.getDocname());
                                        }  else if (docType.equalsIgnoreCase(multipleFiles.getDocname())) {
                                            allFilesVerification.setPanCard(false);
                                            driverMultipleFilesList.remove(multipleFiles);
                                        }
                                        else if (docType.equalsIgnoreCase(multipleFiles.getDocname())) {
                                            allFilesVerification.setAadhaar(false);
                                            driverMultipleFilesList.remove(multipleFiles);
                                        }
                                        else if (docType.equalsIgnoreCase(multipleFiles.getDocname())) {
                                            allFilesVerification.setOther(false);
                                            driverMultipleFilesList.remove(multipleFiles);
                                        }
                                        // Clears the presence flags for the removed type so that a
                                        // file of that type can be uploaded again.
                                        if (docType.equalsIgnoreCase("RC")) {
                                            allFilesVerification.setRc(false);
                                            isRCDocSts = false;
                                        } else if (docType.equalsIgnoreCase("Driving License")) {
                                            allFilesVerification.setDrivingLicense(false);
                                            isLicenseDocSts = false;
                                        }  else if (docType.equalsIgnoreCase("PAN Card")) {
                                            allFilesVerification.setPanCard(false);
                                            isPanCardDocSts = false;
                                        } else if (docType.equalsIgnoreCase("Aadhaar")) {
                                            allFilesVerification.setAadhaar(false);
                                            isAadharDocSts = false;
                                        } else if (docType.equalsIgnoreCase("Other")) {
                                            allFilesVerification.setOther(false);
                                            isOthersDocSts = false;
                                        }
                                    }
                                }
                            } else if (response.body().getStatus() == 404) {
                                CustomToast.showLongToastMessage(mcontext, response.body().getMessage());
                            } else {
                                CustomToast.showLongToastMessage(mcontext, "Some error occurred");
                            }
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UpdateImagesResponse> call, Throwable t) {
                    dismissProgressDialog();
                    Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            dismissProgressDialog();
        }
    }

    /**
     * Uploads an image or PDF given by URI. The URI is resolved to a file path through the media
     * DATA column, and the file is sent the same way as in uploadDriverDocumentFile. Unlike that
     * method, the new row keeps the server's file name rather than a local path. If the path
     * cannot be resolved, the exception goes to the outer catch, which hides the progress dialog.
     */
    private void uploadDriverDocument(Uri selectedImage, String lookupType) {
        try {
            showProgressDialog();
            File file = new File(getRealPathFromURI(selectedImage));

            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", "Bearer " + accessTokenStr);
            headerMap.put("tokenuserid", "" + userIDStr);
            final RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // Here the file's own name is sent unchanged.
            MultipartBody.Part body = MultipartBody.Part.createFormData("multiple_images", file.getName(), requestFile);
            RequestBody descriptionLook = RequestBody.create(MediaType.parse("text/plain"), lookupType);
            retrofitService.handleFleetOwnerDocumentUploadRequestCall(headerMap, body, descriptionLook).enqueue(new Callback<FleetOwnerDocumentResponse>() {
                @Override
                public void onResponse(Call<FleetOwnerDocumentResponse> call, Response<FleetOwnerDocumentResponse> response) {
                    try {
                        dismissProgressDialog();
                        if (response.body() != null) {
                            // The first entry of the response data describes the stored file; an
                            // empty data list throws, and the exception is caught without any
                            // message.
                            if (response.body().getStatus() == 200) {
                                MultipleFilePath multipleFiles = new MultipleFilePath();
                                multipleFiles.setDocname(response.body().getData().get(0).getDocname());
                                multipleFiles.setFilename(response.body().getData().get(0).getFilename());
                                multipleFiles.setFiletype(response.body().getData().get(0).getFiletype());

                                Data data = new Data();
                                data.setDocname(response.body().getData().get(0).getDocname());
                                data.setFilename(response.body().getData().get(0).getFilename());
                                data.setFiletype(response.body().getData().get(0).getFiletype());

                                if (response.body().getData().get(0).getDocname().equalsIgnoreCase("RC")) {
                                    allFilesVerification.setRc(true);
                                } else if (response.body().getData().get(0).getDocname().equalsIgnoreCase("Driving License")) {
                                    allFilesVerification.setDrivingLicense(true);
                                }  else if (response.body().getData().get(0).getDocname().equalsIgnoreCase("PAN Card")) {
                                    allFilesVerification.setPanCard(true);
                                }else if (response.body().getData().get(0).getDocname().equalsIgnoreCase("Aadhaar")) {
                                    allFilesVerification.setAadhaar(true);
                                }else if (response.body().getData().get(0).getDocname().equalsIgnoreCase("Other")) {
                                    allFilesVerification.setOther(true);
                                }

                                if (response.body().getData().get(0).getDocname().equalsIgnoreCase("RC")) {
                                    allFilesVerification.setRc(true);
                                    isRCDocSts = true;
                                } else if (response.body().getData().get(0).getDocname().equalsIgnoreCase("Driving License")) {
                                    allFilesVerification.setDrivingLicense(true);
                                    isLicenseDocSts = true;
                                }  else if (response.body().getData().get(0).getDocname().equalsIgnoreCase("PAN Card")) {
                                    allFilesVerification.setPanCard(true);
                                    isPanCardDocSts = true;
                                } else if (response.body().getData().get(0).getDocname().equalsIgnoreCase("Aadhaar")) {
                                    allFilesVerification.setAadhaar(true);
                                    isAadharDocSts = true;
                                }   else if (response.body().getData().get(0).getDocname().equalsIgnoreCase("Other")) {
                                    allFilesVerification.setOther(true);
                                    isOthersDocSts = true;
                                }
                                if (recyclerViewDataList != null) {
                                    if (!recyclerViewDataList.isEmpty()) {
                                        recyclerViewDataList.add(data);
                                    } else {
                                        recyclerViewDataList.add(data);
                                    }
                                } else {
                                    recyclerViewDataList.add(data);
                                }
                                // The new entry goes into editMultipleFilePathList and
                                // driverMultipleFilesList.
                                editMultipleFilePathList.add(multipleFiles);
                                MultipleFiles multipleFilesObj = new MultipleFiles();
                                multipleFilesObj.setDocname(response.body().getData().get(0).getDocname());
                                multipleFilesObj.setFilename(response.body().getData().get(0).getFilename());
                                multipleFilesObj.setFiletype(response.body().getData().get(0).getFiletype());
                                multipleFilesObj.setFileExist(false);
                                driverMultipleFilesList.add(multipleFilesObj);
                                addUploadDocToRecyclerview(recyclerViewDataList);
                            } else {
                                CustomToast.showLongToastMessage(mcontext, "Some error occurred...");
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<FleetOwnerDocumentResponse> call, Throwable t) {
                    dismissProgressDialog();
                    Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Builds a new adapter over the given list on every change, passing it the mode, token, user
     * id and the removal callback. It then passes recyclerViewState to the layout manager's
     * restore. Any exception is printed and the previous adapter stays in place.
     */
    private void addUploadDocToRecyclerview(List<Data> recyclerViewDataList) {
        try {
            uploadDocListAdapter = new UploadDocListAdapter(typeStr, mcontext, recyclerViewDataList, uploadDocListInterface, accessTokenStr, userIDStr);
            uploadedDocRv.setAdapter(uploadDocListAdapter);
            uploadDocListAdapter.notifyDataSetChanged();
            Objects.requireNonNull(uploadedDocRv.getLayoutManager()).onRestoreInstanceState(recyclerViewState);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does the same lookup as getRealPathFromUri, but through CursorLoader. Called directly,
     * loadInBackground runs synchronously on the calling thread, which is the main thread here.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(this, contentUri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();
        String result;
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            result = cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;

    }

    /**
     * The adapter calls this with a row and its position. A file already on the driver's record
     * goes through deleteDriverDocument with the driver's id. Otherwise the row and the matching
     * file entries are dropped locally by document name, the type's flag is cleared, and no
     * request is sent. The list is rebuilt afterwards.
     */
    UploadDocListInterface uploadDocListInterface = new UploadDocListInterface() {
        @Override
        public void UploadImage(Data data, int pos) {
            try {
                 // Rows loaded from the edited driver carry true; uploadDriverDocumentFile sets
                 // false on the rows it adds.
                 if (data.isFileExist()) {
                    deleteDriverDocument("" + data.getFilename(), data.getDocname(), pos, driver.getId());
                } else {
                    if (recyclerViewDataList != null && recyclerViewDataList.size() > 0) {
                        for (int i = 0; i < recyclerViewDataList.size(); i++) {
                            if (data.getDocname().equalsIgnoreCase(recyclerViewDataList.get(i).getDocname())) {
                                recyclerViewDataList.remove(i);
                                if (data.getDocname().equalsIgnoreCase("RC")) {
                                    isRCDocSts = false;
                                } else if (data.getDocname().equalsIgnoreCase("Driving License")) {
                                    isLicenseDocSts = false;
                                }  else if (data.getDocname().equalsIgnoreCase("PAN Card")) {
                                    isPanCardDocSts = false;
                                } else if (data.getDocname().equalsIgnoreCase("Aadhaar")){
                                    isAadharDocSts = false;
                                } else if (data.getDocname().equalsIgnoreCase("Other")){
                                    isOthersDocSts = false;
                                }

                            }
                        }

                    }
                    // File entries with the same document name are dropped as well, so the next
                    // add or edit request no longer carries them.
                    if (driverMultipleFilesList != null && driverMultipleFilesList.size() > 0) {
                        for (int i = 0; i < driverMultipleFilesList.size(); i++) {
                            if (data.getDocname().equalsIgnoreCase(driverMultipleFilesList.get(i).getDocname())) {
                                driverMultipleFilesList.remove(i);
                            }
                        }
                    }
                }
                // Rebuilt in both cases. For a server removal, updateDriverDocument rebuilds the
                // list again once its request succeeds.
                addUploadDocToRecyclerview(recyclerViewDataList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Both progress helpers do nothing if the dialog was never created.
     */
    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();
    }

    /**
     * Hides the progress dialog before the activity is destroyed, in case a request left it
     * showing.
     */
    @Override
    protected void onDestroy() {
        if (progressDialog != null)
            progressDialog.hide();
        super.onDestroy();
    }

    /**
     * Required by the interface. The pickers here use their own listeners, so this callback does
     * nothing.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

    }

    /**
     * Returns true when the name starts with a digit, meaning the name is invalid; for example
     * "1abc" is refused and "abc1" passes. validateDriverDetails calls it only after the length
     * check, so the text is never empty here.
     */
    private boolean isValidateName(String name) {
        char start = name.charAt(0);
        if (Character.isDigit(start)){
            return true;
        }else {
            return false;
        }
    }


    /**
     * Registers the driver's phone for SIM tracking after a successful add or edit with consent
     * ticked. message and status come from the add or edit response, and every response except 401
     * shows them in the status dialog. A transport failure instead toasts and returns to the
     * driver list.
     */
    private void callDeviceRegisterApi(String message, int status){
        showProgressDialog();
        DeviceRegisterRequest deviceRegisterRequest = new DeviceRegisterRequest();
        // The admin id carries the logged-in user name, and the enterprise name field carries the
        // enterprise code.
        deviceRegisterRequest.setAdminid(userName);
        deviceRegisterRequest.setClientid(clientIDStr);
        deviceRegisterRequest.setDrivermobile(contactStr);
        deviceRegisterRequest.setDrivername(driverNameStr);
        deviceRegisterRequest.setEnterprisename(enterpriseCodeStr);
        // Status 2 is the code that assignDataToViews shows as Pending Consent.
        deviceRegisterRequest.setSimtrackstatus(2);
        // The driver form has no vehicle, so the request names none.
        deviceRegisterRequest.setVehicletagname("");
        deviceRegisterRequest.setVehiclenumber("");
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        retrofitService.handleDeviceRegisterCall(deviceRegisterRequest, headerMap).enqueue(new Callback<DeviceRegisterResponse>() {
            @Override
            public void onResponse(Call<DeviceRegisterResponse> call, Response<DeviceRegisterResponse> response) {
                DeviceRegisterResponse deviceRegisterResponse = response.body();
                dismissProgressDialog();
                if (deviceRegisterResponse != null) {
                    if (deviceRegisterResponse.getStatus() == 200) {
                        // Every FROM branch shows the same dialog.
                        if (fromStr != null) {
                            if (fromStr.equalsIgnoreCase("VEHICLE")) {
                                callDriverStatus("DRIVER", message, status,false);
                            } else {
                               callDriverStatus("DRIVER", message, status,false);
                            }
                        } else {
                           callDriverStatus("DRIVER", message, status,false);
                        }
                    } else {
                        // 401 ends with the progress dialog hidden and nothing shown.
                        if (deviceRegisterResponse.getStatus() == 401) {
                        } else {
                            CustomToast.showLongToastMessage(mcontext, deviceRegisterResponse.getMessage());
                            callDriverStatus("DRIVER", message, status,false);
                        }
                    }
                } else {
                    // A null body toasts and shows the status dialog with isResponse true.
                    CustomToast.showLongToastMessage(mcontext, "Something went wrong");
                    callDriverStatus("DRIVER", message, status,true);
                }
            }

            @Override
            public void onFailure(Call<DeviceRegisterResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                // The add or edit has already succeeded by this point, so a failed registration
                // still leaves this screen for the driver list.
                navigatToBack();

            }
        });
    }

    /**
     * CLEAR_TOP removes any activities above an existing driver list in the task and brings that
     * list forward; this activity then finishes.
     */
    private void navigatToBack(){
        Intent intent = new Intent(mcontext, FleetOwnerAllDriversActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the result in a VehicleCreationStatusDialog that cannot be cancelled. It passes the
     * type, message, status, and a flag that is true where the response body was null, under the
     * keys TYPE, MESSEGE, STATUS and IS_RESPONSE. A fragment tagged "Adddriver" is removed first
     * if present, the transaction is added to the back stack, and the dialog is shown under the
     * tag "Add Driver".
     */
    private void callDriverStatus(String type, String message, int status, boolean isResponse) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", type);
            bundle.putString("MESSEGE", message);
            bundle.putInt("STATUS", status);
            bundle.putBoolean("IS_RESPONSE", isResponse);
            VehicleCreationStatusDialog vehicleCreationStatusDialog = new VehicleCreationStatusDialog();
            vehicleCreationStatusDialog.setArguments(bundle);
            vehicleCreationStatusDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            vehicleCreationStatusDialog.setCancelable(false);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("Adddriver");
            if (fragment != null) {
                fragmentTransaction.remove(fragment);
            }
            fragmentTransaction.addToBackStack(null);
            vehicleCreationStatusDialog.show(fragmentTransaction, "Add Driver");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a token request. The stored passcode is read from Paper under "valOne" and decrypted
     * with CryptoUtil. The login id is the mobile number for login type "0" and the email for type
     * "1", and is left unset for any other type. If nothing is stored, decString keeps its
     * previous value, which is empty at first. The request goes to CallGetTokenComman together
     * with the callback below.
     */
    private void getTokenRequest() {
        CryptoUtil commanCryptoUtill = new CryptoUtil();
        try {
            String enc = (String) Paper.book().read("valOne");
            if (enc != null && !enc.isEmpty()) {
                decString = commanCryptoUtill.decrypt(CryptoUtil.CRYPTO_KEY, (String) Paper.book().read("valOne"));
            }
            TokenRequest tokenRequest = new TokenRequest();
            if (loginType.equalsIgnoreCase("0")) {
                tokenRequest.setMno(mobileNoStr);
            }
            if (loginType.equalsIgnoreCase("1")) {
                tokenRequest.setMno(loggedInEmail);
            }
            tokenRequest.setPasscode(decString);
            tokenRequest.setType(loginType);
            tokenRequest.setAppsource("jhsandroid");
            tokenRequest.setAppversion("6.5.2");
            CallGetTokenComman.getCommonToken(tokenRequest, commonRetrofitService, mcontext, getAccesTokenInterface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {
    };
}
