/*
 * Shows a cargo driver's profile screen and lets the driver replace the profile photo.
 * onCreateView loads stored login values from shared preferences into fields, binds views, then
 * starts a profile request whose callbacks always chain into a profile report request. The report
 * callbacks hide the progress dialog that both requests share. A new photo comes from the camera
 * or the gallery and is compressed; when a server file name is already stored, the old file is
 * deleted first. The upload result is then registered with an insert call whose answer updates the
 * stored image path and both avatar views, while a language spinner and an FR status row write
 * preferences or forward a status string to a static listener.
 */
package com.galsavik.cargodriver.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.gson.Gson;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverDocumentActivity;
import com.galsavik.cargodriver.interfaces.OnFRFrgmentReceived;
import com.galsavik.cargodriver.model.display_profile.DisplayProfileRequest;
import com.galsavik.cargodriver.model.display_profile.DisplayProfileResponse;
import com.galsavik.cargodriver.model.document_upload.FleetOwnerDocumentResponse;
import com.galsavik.cargodriver.model.profile.ProfileDetails;
import com.galsavik.cargodriver.model.profile.ProfileReportData;
import com.galsavik.cargodriver.model.profile.ProfileReportRequest;
import com.galsavik.cargodriver.model.profile.ProfileReportResponse;
import com.galsavik.cargodriver.model.profile.ProfileRequest;
import com.galsavik.cargodriver.model.profile.ProfileResponse;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.cargodriver.webservices.CargoDriverApiUtils;
import com.galsavik.cargodriver.webservices.CargoDriverRetrofitService;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.commons.utils.CallHelper;
import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.FRUtilitys;
import com.galsavik.commons.utils.GetAccesTokenInterface;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.GlideUtil;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.models.down_loadfile.RemoveFileRequest;
import com.galsavik.fleetowner.models.down_loadfile.RemoveFileResponse;
import com.galsavik.fleetowner.utils.BaseUtils;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Although the class implements View.OnClickListener, its onClick body is empty; every click is
 * handled by the anonymous listeners set in initializeUi.
 */
public class ProfileFragment extends Fragment implements View.OnClickListener {
    /**
     * Opened in getSharedPreferenceValues. Every token, user id and stored path below is read from
     * it, so that method must run before any network or image call.
     */
    public SharedPreferences cargoDriverProfileSharedPreference;

    /**
     * Bound in initializeUi. The setters in isetnitializeUi, the API callbacks and
     * setFRCheckStatus assume these are non-null, so initializeUi has to run first.
     */
    public TextView cargoDriverName, cargoDriverRole, vehicleNameTV, vehicleAssetNameTV, vehicleRegNoTV, tv_rating, tv_total_trip, tv_total_journey_time, tv_total_distance,tv_fr_registartion_status;
    public CircleImageView iv_profile;
    public Spinner languageSpinner;
    public LinearLayout documentLL,fr_ll;

    /**
     * driveMobileNumberStr is the key passed to FRUtilitys.FRStatusCheck. Until
     * getSharedPreferenceValues runs it holds a single space; afterwards it holds the stored
     * mobile number or "".
     */
    public String driverNameStr = " ", driveMobileNumberStr = " ", decString = "", loginType = "", driverRoleStr = " ";
    public String languageOption;
    public Context mContext;
    public View cargoProfileView;
    /**
     * accessToken, mobileNo, userID and userName are filled by callProfileAPIHere and reused by
     * getDriverProfileReport, so the report request must follow it, as it does from both profile
     * callbacks. accessTokenStr and userIDStr come from getSharedPreferenceValues and sign image
     * loads and the delete request. imagepath is the full avatar URL.
     */
    public String accessToken = "", mobileNo = "", userID = "", userName = "", imagepath = "", accessTokenStr = "", userIDStr = "";
    /**
     * profileeImage holds the bare server file name of the current photo; when it is non-empty, a
     * new photo triggers deleteDriverDocument before the upload. assetTypeStr stays empty until
     * the profile response supplies a vehicle type.
     */
    public String pdidStr = " ", liveStatusStr = "",assetTypeStr="", profileeImage = "";
    /**
     * Created in getSharedPreferenceValues and shared by the language spinner and the
     * insert-profile callback for their writes.
     */
    public SharedPreferences.Editor sharedPreferencesEditor;
    public CargoDriverRetrofitService cargoDriverRetrofitService;
    public CommonRetrofitService commonRetrofitService;
    /**
     * One dialog serves all requests, so a show in one method may be matched by a hide in another
     * method's callback; for example, the dialog shown by the profile request is hidden by the
     * report callback.
     */
    public GifProgressDialog gifProgressDialog;
    /**
     * Fallback status icon. assignStatusBasedVehiclesToLive leaves it unchanged when no pdid is
     * stored.
     */
    public int iconResource = R.drawable.fleetowner_ic_not_reported;
    public ProfileReportData profileReportData;
    /**
     * Gson JSON of profileReportData, handed to CargoDriverDocumentActivity as the REPORT_OBJ_STR
     * extra; getDriverProfileReport sets both together.
     */
    public String reportDataObjStr;
    public ImageView iv_status;
    /**
     * Static, so it is shared by every instance and outlives the fragment. It is set through
     * setTriggerProfileFragment and read by frNavigateRegistartionFRActivity.
     */
    public static OnFRFrgmentReceived onProfileFragmentTrigger;
    /**
     * Holds either the gallery result URI or, for camera shots, the MediaStore URI from
     * getImageUri. handleimage resolves the file path from this field rather than from its
     * argument.
     */
    public Uri selectedImageUri;
    /**
     * The photo being processed: first the camera target file or the resolved gallery file, then
     * the compressed copy that replaces it. deleteDriverDocument's callback and
     * uploadInsertProfileApi read it later, so it must not change while an upload is in flight.
     */
    public File mPhotoFile;

    public static void setTriggerProfileFragment(OnFRFrgmentReceived profileFragment) {
        onProfileFragmentTrigger = profileFragment;
    }


    @Override
    public void onResume() {
        // Re-read on every resume so the FR label reflects a registration finished on another
        // screen; it runs before super.onResume.
        setFRCheckStatus();
        super.onResume();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        cargoProfileView = inflater.inflate(R.layout.profile_fragment, container, false);
        // mContext is set from the host activity first because the retrofit services, the
        // preferences and the Glide calls below all use it.
        mContext = getActivity();

        gifProgressDialog = new GifProgressDialog(getActivity());
        cargoDriverRetrofitService = CargoDriverApiUtils.getRetrofitService(mContext);
        commonRetrofitService = CargoDriverApiUtils.getCommonRetrofitService(mContext);

        // Must precede isetnitializeUi, showLanguagesDialog and assignStatusBasedVehiclesToLive,
        // which read the fields it fills.
        getSharedPreferenceValues();

        initializeUi(cargoProfileView);
        isetnitializeUi();
        // Shows the progress dialog, which is hidden only once the chained report request answers
        // or fails.
        callProfileAPIHere();
        showLanguagesDialog();
        // Runs now with an empty assetTypeStr, so the icon comes from the live status alone. The
        // profile callback runs it again after assetTypeStr may have been set.
        assignStatusBasedVehiclesToLive();
        setFRCheckStatus();
        CustomGoogleAnalyticsHelper.sendEvent(getContext(),"Driver Profile View","Driver Profile View","Driver Profile View");


        return cargoProfileView;
    }

    /**
     * Any stored value other than "true" (ignoring case), including null or an empty string, shows
     * the not-registered label. For example, "TRUE" counts as registered and "yes" does not.
     */
    public final void setFRCheckStatus() {
        String FRStatusCheck = FRUtilitys.FRStatusCheck(getActivity(),driveMobileNumberStr);
        if(FRStatusCheck != null && !FRStatusCheck.isEmpty()) {
            if (FRStatusCheck.equalsIgnoreCase("true"))
                tv_fr_registartion_status.setText("Registered for FR");
            else
                tv_fr_registartion_status.setText("Not Registered for FR");
        }else{
            tv_fr_registartion_status.setText("Not Registered for FR");
        }


    }

    @Override
    public void onClick(View v) {

    }

    public final void initializeUi(View view) {

        cargoDriverName = view.findViewById(R.id.cargo_driver_name);
        cargoDriverRole = view.findViewById(R.id.tv_role_tv);

        vehicleNameTV = view.findViewById(R.id.vehicle_name_tv);
        vehicleAssetNameTV = view.findViewById(R.id.vehicle_asset_name_tv);
        vehicleRegNoTV = view.findViewById(R.id.vehicle_reg_no_tv);

        tv_rating = view.findViewById(R.id.tv_driver_rating);
        tv_total_trip = view.findViewById(R.id.tv_total_trip);
        tv_total_journey_time = view.findViewById(R.id.tv_total_journey_time);
        tv_total_distance = view.findViewById(R.id.tv_driver_total_distance);

        documentLL = view.findViewById(R.id.document_ll);
        iv_profile = view.findViewById(R.id.iv_profile);
        languageSpinner = view.findViewById(R.id.tv_chargining);
        iv_status=view.findViewById(R.id.iv_status);
        tv_fr_registartion_status=view.findViewById(R.id.tv_fr_registartion_status);
        fr_ll=view.findViewById(R.id.fr_ll);
        // Uses the same status check as setFRCheckStatus and forwards "6" when the stored status
        // is "true", otherwise "5". Nothing happens if no listener is registered.
        fr_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String FRStatusCheck = FRUtilitys.FRStatusCheck(getActivity(),driveMobileNumberStr);
                if(FRStatusCheck != null && !FRStatusCheck.isEmpty()) {
                    if (FRStatusCheck.equalsIgnoreCase("true"))
                        frNavigateRegistartionFRActivity("6");

                  else
                        frNavigateRegistartionFRActivity("5");

                }else{
                    frNavigateRegistartionFRActivity("5");

                }
            }

        });
        iv_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog();
            }
        });

        // Does nothing until getDriverProfileReport has stored report data. Once the data is
        // loaded, it opens the document screen only when there is at least one vehicle or driver
        // document, and otherwise shows a toast.
        documentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (profileReportData != null) {
                    if (profileReportData.getVehicledocs().size() > 0 || profileReportData.getDriverdocs().size() > 0) {
                        Intent intent = new Intent(getActivity(), CargoDriverDocumentActivity.class);
                        intent.putExtra("REPORT_OBJ_STR", reportDataObjStr);
                        startActivity(intent);
                    } else
                        CustomToast.showLongToastMessage(mContext, "Document not available");
                }
            }
        });
    }

    public final void alertDialog() {
        // The click handler compares against these labels, so renaming an option means changing
        // the matching string in onClick too.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    takePicture();
                } else if (options[item].equals("Choose from Gallery")) {
                    chooseImage();
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    public final void chooseImage() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");

        String[] mimeTypes = {"image/jpg", "image/jpeg", "image/png"};

        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        startActivityForResult(intent, 3000);
    }

    /**
     * The camera writes into a file this fragment owns, so onActivityResult with code 3005
     * receives no data and relies on mPhotoFile instead. Any exception, such as a FileProvider
     * authority that does not match the manifest, is only printed, and no camera opens.
     */
    public final void takePicture() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Named by the current time in milliseconds, for example 1700000000000.jpg, so
            // successive shots do not overwrite each other.
            mPhotoFile = getPhotoFileUri(System.currentTimeMillis() + ".jpg");

            Uri fileProvider = FileProvider.getUriForFile(mContext, "com.galsavik.jiohumsafar.provider", mPhotoFile);
            // Restricts the intent to the package returned by chooseDefaultCam. When that returns
            // null, the package restriction is cleared and any camera app may answer.
            intent.setPackage(chooseDefaultCam());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 0);

            // Start the image capture intent to take photo
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(intent, 3005);
            }

        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Builds the target path only. The camera subfolder of the external cache dir is created if
     * missing, but the photo file itself is not created here.
     */
    public File getPhotoFileUri(String fileName) {
        // Storage directory for photos in the app's external cache
        File mediaStorageDir = new File(mContext.getExternalCacheDir(), "camera");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        // Return the file target for the photo based on filename
        return new File(mediaStorageDir.getPath() + File.separator + fileName);
    }

    /**
     * Returns the package of the first system app whose label equals "Camera" ignoring case, or
     * null when none matches. Because it compares the visible label, a camera app with a different
     * or localized label is not found.
     */
    public final String chooseDefaultCam() {
        PackageManager pm = mContext.getPackageManager();
        String packageName = null;
        List<ApplicationInfo> installedApps = pm.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        for (int i = 0; i < installedApps.size(); i++) {
            if ((installedApps.get(i).flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                String label = installedApps.get(i).loadLabel(pm).toString();
                if (label.equalsIgnoreCase("Camera")) {
                    packageName = installedApps.get(i).packageName;
                    break;
                }
            }
        }
        return packageName;
    }

    /**
     * Shows the stored name and role, then the avatar. With no stored path it uses the bundled
     * placeholder; otherwise it loads the URL with bearer and user id headers. Disk and memory
     * caching are disabled so a photo replaced under the same URL is fetched again instead of
     * showing a stale copy.
     */
    public final void isetnitializeUi() {

        cargoDriverName.setText(driverNameStr);
        cargoDriverRole.setText(driverRoleStr);

        if (imagepath.isEmpty()) {
            Glide.with(mContext).load(R.drawable.cargo_deliveries_person).into(iv_profile);
        } else {
            GlideUrl glideUrl = new GlideUrl(imagepath, new LazyHeaders.Builder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer " + accessTokenStr)
                    .addHeader("tokenuserid", userIDStr)
                    .build());

            Glide.with(mContext)
                    .asBitmap().load(glideUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv_profile);
        }
    }

    /**
     * Every read defaults to "", so later isEmpty checks never see null from here.
     */
    public void getSharedPreferenceValues() {
        cargoDriverProfileSharedPreference = mContext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = cargoDriverProfileSharedPreference.edit();

        driverNameStr = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_LOGGED_IN_USERNAME", "");
        driveMobileNumberStr = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
        driverRoleStr = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_ROLE_NAME", "");
        imagepath = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_PATH", "");
        languageOption = cargoDriverProfileSharedPreference.getString("LANGUAGE", "");

        pdidStr = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_PDID", "");
        liveStatusStr = cargoDriverProfileSharedPreference.getString("LIVESTATUS", "");

        profileeImage = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_IMAGE_PATH", "");

        accessTokenStr = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_ADMIN_USER_ID", "");

        loginType = cargoDriverProfileSharedPreference.getString("LOGIN_TYPE", "");
    }

    /**
     * Two flows share this callback: code 3000 for the gallery and code 3005 for the camera.
     * Cancelled results and other codes fall through with no action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK && null != data) {
            // Stored in the field because handleimage resolves the path from selectedImageUri, not
            // from the uri it is given.
            selectedImageUri = data.getData();
            Uri uri1 = data.getData();

            if (uri1 != null) {
                handleimage(uri1);
            }

        } else if (requestCode == 3005 && resultCode == Activity.RESULT_OK) {
            try {
                // The camera wrote to mPhotoFile. Decoding that file and inserting it into
                // MediaStore yields a content URI, kept in selectedImageUri. The file is then
                // swapped for its compressed copy, which is what gets uploaded. If mPhotoFile is
                // null, the exception is caught and the generic error toast is shown.
                Bitmap myBitmap = BitmapFactory.decodeFile(mPhotoFile.getAbsolutePath());
                selectedImageUri = getImageUri(mContext.getApplicationContext(), myBitmap);
                mPhotoFile = getFileWithUrls();
                if (InternetHelper.isConnectedToInternet(mContext)) {
                    // A stored server file name means an old photo exists. In that case the upload
                    // is not started here; the delete request's callback uploads mPhotoFile
                    // instead.
                    if (profileeImage != null && !profileeImage.isEmpty()){
                        deleteDriverDocument(profileeImage);}
                    else
                        uploadDocument(mPhotoFile, "");
                } else {
                    CustomToast.showLongToastMessage(mContext, "Please, check your network !");
                }
            } catch (Exception e) {
                e.printStackTrace();
                CustomToast.showLongToastMessage(mContext, "Some error occurred...");
            }
        }
    }

    /**
     * Uploads one image as multipart and, on status 200, registers each returned file with
     * uploadInsertProfileApi. Credentials are re-read from preferences rather than taken from the
     * fields, and the header map carries no Content-Type.
     */
    public final void uploadDocument(File mediaFile, String fileType) {
        gifProgressDialog.show();

        String accessTokenStr = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        String tokenUserIdStr = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_ADMIN_USER_ID", "");

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", tokenUserIdStr);
        // Redraws the current avatar while the upload runs; the new image is shown only after the
        // insert call returns.
        if (imagepath.isEmpty()) {
            Glide.with(mContext).load(R.drawable.cargo_deliveries_person).into(iv_profile);
        } else {
            if (imagepath != null && !imagepath.isEmpty()) {
                GlideUrl glideUrl = new GlideUrl(imagepath, new LazyHeaders.Builder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Authorization", "Bearer " + accessTokenStr)
                        .addHeader("tokenuserid", userIDStr)
                        .build());

                Glide.with(mContext)
                        .asBitmap().load(glideUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv_profile);
            }
        }
        RequestBody RequestBodyFile = RequestBody.create(MediaType.parse("image/*"), mediaFile);
        // The upload endpoint receives the form field name "multiple_images" and the file name as
        // returned by CallHelper.removeDotsBeforeExtension.
        MultipartBody.Part imageFile = MultipartBody.Part.createFormData("multiple_images", CallHelper.removeDotsBeforeExtension(mediaFile.getName()), RequestBodyFile);
        RequestBody fileTypeRB = RequestBody.create(MediaType.parse("text/plain"), fileType);
        Call<FleetOwnerDocumentResponse> fleetOwnerDocumentResponseCall = cargoDriverRetrofitService.handleFleetOwnerDocumentUploadRequestCall(headerMap, imageFile, fileTypeRB);
        fleetOwnerDocumentResponseCall.enqueue(new Callback<FleetOwnerDocumentResponse>() {
            @Override
            public void onResponse(Call<FleetOwnerDocumentResponse> call, Response<FleetOwnerDocumentResponse> response) {
                gifProgressDialog.hide();
                // Retrofit leaves the body null for non-2xx HTTP codes, so those end in the
                // generic error toast. The status checked next is the value inside the body.
                FleetOwnerDocumentResponse documentResponse = response.body();
                if (documentResponse != null) {
                    if (documentResponse.getStatus() == 200) {

                        if (documentResponse.getData() != null && documentResponse.getData().size() > 0) {
                            // One insert call is started per returned entry, each showing the
                            // shared dialog; a single returned entry gives exactly one call.
                            for (int i = 0; i < documentResponse.getData().size(); i++) {
                                if (imagepath != null && !imagepath.isEmpty()) {
                                    GlideUrl glideUrl = new GlideUrl(imagepath, new LazyHeaders.Builder()
                                            .addHeader("Content-Type", "application/json")
                                            .addHeader("Authorization", "Bearer " + accessTokenStr)
                                            .addHeader("tokenuserid", userIDStr)
                                            .build());

                                    Glide.with(mContext)
                                            .asBitmap().load(glideUrl)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv_profile);
                                }
                                uploadInsertProfileApi(documentResponse.getData().get(i).getFilename(), documentResponse.getData().get(i).getFiletype());
                            }
                        }
                    } else {
                        Toast.makeText(mContext, "Some error occurred...", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(mContext, "Some error occurred...", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<FleetOwnerDocumentResponse> call, Throwable t) {
                // A network failure hides the dialog and shows the throwable's message as a toast.
                gifProgressDialog.hide();
                t.printStackTrace();
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Tells the server which uploaded file is the driver's picture. filePath is the server file
     * name from the upload response, while fname is the local absolute path of mPhotoFile. The
     * admin id comes from CARGO_DRIVER_TO_ADMIN_USERNAME, and createdts is the current epoch
     * milliseconds as a string.
     */
    public final void uploadInsertProfileApi(String filePath, String fileType) {
        gifProgressDialog.show();

        long createdTS = System.currentTimeMillis();
        String tokenStr = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        String userID = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
        String userName = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_LOGGED_IN_USERNAME", "");
        String toUser = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");
        String fname = mPhotoFile.getAbsolutePath();

        DisplayProfileRequest displayProfileRequest = new DisplayProfileRequest();

        displayProfileRequest.setUserid(userID);
        displayProfileRequest.setAdminid(toUser);

        DisplayProfileRequest.Picture picture = new DisplayProfileRequest.Picture();

        picture.setFpath(filePath);
        picture.setFname(fname);
        // A constant is sent here rather than a length measured from mPhotoFile.
        picture.setFsize(8888);
        picture.setFtype(fileType);
        picture.setCreatedby(userName);
        picture.setCreatedts(String.valueOf(createdTS));

        displayProfileRequest.setPicture(picture);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + tokenStr);
        headerMap.put("tokenuserid", userID);

        Call<DisplayProfileResponse> displayProfileResponseCall = cargoDriverRetrofitService.handleInsertProfilePic(displayProfileRequest, headerMap);

        // Redraws the previous avatar until the response supplies the new path.
        if (imagepath != null && !imagepath.isEmpty()) {
            GlideUrl glideUrl = new GlideUrl(imagepath, new LazyHeaders.Builder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer " + accessTokenStr)
                    .addHeader("tokenuserid", userIDStr)
                    .build());

            Glide.with(mContext)
                    .asBitmap().load(glideUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv_profile);
        }
        displayProfileResponseCall.enqueue(new Callback<DisplayProfileResponse>() {
            @Override
            public void onResponse(Call<DisplayProfileResponse> call, Response<DisplayProfileResponse> response) {
                // Only successful HTTP responses reach this branch, and the body is then used
                // without a null check. A failed response shows the HTTP status message instead.
                if (response.isSuccessful()) {
                    gifProgressDialog.hide();

                    DisplayProfileResponse displayProfileResponse = response.body();
                    CustomToast.showShortToastMessage(mContext, displayProfileResponse.getMessage());

                    if (displayProfileResponse.getData() != null && displayProfileResponse.getData().getPicture() != null
                            && displayProfileResponse.getData().getPicture().getFpath() != null && !displayProfileResponse.getData().getPicture().getFpath().isEmpty()) {
                        // Rebuilds the full avatar URL from the returned path; for example, fpath
                        // "abc.jpg" gives BASE_URL +
                        // "mobile/mobilecustomer/files/profile/abc.jpg". The URL is stored as
                        // CARGO_DRIVER_PATH for the next time this fragment is created. The bare
                        // fpath goes to CARGO_DRIVER_IMAGE_PATH so the next photo change deletes
                        // this file first.
                        imagepath = BaseApiUtils.BASE_URL + "mobile/mobilecustomer/files/profile/" + displayProfileResponse.getData().getPicture().getFpath();
                        sharedPreferencesEditor.putString("CARGO_DRIVER_PATH", imagepath);

                        profileeImage = displayProfileResponse.getData().getPicture().getFpath();
                        sharedPreferencesEditor.putString("CARGO_DRIVER_IMAGE_PATH", profileeImage);

                        GlideUrl glideUrl = GlideUtil.getGlideUrl("mobile/mobilecustomer/files/profile/", displayProfileResponse.getData().getPicture().getFpath(), accessTokenStr, userIDStr);

                        // The getActivity check skips the load when the fragment was detached
                        // before the response arrived.
                        if (glideUrl != null && getActivity() != null) {
                            Glide.with(mContext)
                                    .asBitmap().load(glideUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv_profile);
                        }


                        GlideUrl glideUrl1 = GlideUtil.getGlideUrl("mobile/mobilecustomer/files/profile/", displayProfileResponse.getData().getPicture().getFpath(), accessTokenStr, userIDStr);

                        if (glideUrl1 != null && getActivity() != null) {
                            // Also updates the driver_profile_iv view in the host activity, so the
                            // photo outside this fragment changes at the same time.
                            Glide.with(getActivity())
                                    .asBitmap().load(glideUrl1)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into((CircleImageView) getActivity().findViewById(R.id.driver_profile_iv));
                        }
                        // Both keys are persisted only when a picture path came back; otherwise
                        // the stored path stays as it was.
                        sharedPreferencesEditor.apply();
                        sharedPreferencesEditor.commit();
                    } else if (getActivity() != null) {
                        // When the response has no picture, the placeholder replaces the avatar
                        // and nothing is saved.
                        Glide.with(mContext).load(R.drawable.cargo_deliveries_person).into(iv_profile);
                    }
                } else {
                    gifProgressDialog.hide();
                    Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DisplayProfileResponse> call, Throwable t) {
                gifProgressDialog.hide();
                t.printStackTrace();
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Compresses the current mPhotoFile with Compressor's defaults and returns the result. On
     * IOException it returns the uncompressed original, so the upload still proceeds.
     */
    public File getFileWithUrls() {
        File compressedImageFile = new File(mPhotoFile.getAbsolutePath());
        try {
            compressedImageFile = new Compressor(mContext).compressToFile(compressedImageFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressedImageFile;
    }


    /**
     * Inserts the bitmap into the shared MediaStore with a title of "IMG_" plus the current date
     * text and returns its content URI. If insertion fails, insertImage returns null and Uri.parse
     * throws, which the camera branch of onActivityResult catches.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }

    /**
     * Routes a picked gallery image to upload. URIs ending in ".pdf" are ignored, and the resolved
     * path must end in exactly ".jpg", ".jpeg", ".JPEG" or ".png"; any other ending, such as
     * ".JPG" or ".webp", falls through silently. Each accepted case compresses the file and checks
     * connectivity, then either deletes the old server file or uploads directly, the same way as
     * the camera flow.
     */
    public final void handleimage(Uri uri) {
        if (!uri.toString().endsWith(".pdf")) {

            // Resolved from selectedImageUri, which onActivityResult sets just before this call.
            mPhotoFile = new File(BaseUtils.getRealPathFromURI(mContext, selectedImageUri));

            if (mPhotoFile.toString().endsWith(".jpg")) {
                mPhotoFile = getFileWithUrl(mPhotoFile);
                if (InternetHelper.isConnectedToInternet(mContext)) {
                    if (profileeImage != null && !profileeImage.isEmpty())
                    { deleteDriverDocument(profileeImage);
                    }
                    else
                        uploadDocument(mPhotoFile, "");
                } else {
                    CustomToast.showLongToastMessage(mContext, "Please, check your network !");
                }
            } else if (mPhotoFile.toString().endsWith(".jpeg") || mPhotoFile.toString().endsWith(".JPEG")) {
                mPhotoFile = getFileWithUrl(mPhotoFile);
                if (InternetHelper.isConnectedToInternet(mContext)) {
                    if (profileeImage != null && !profileeImage.isEmpty()){
                        deleteDriverDocument(profileeImage);}
                    else
                        uploadDocument(mPhotoFile, "");
                } else {
                    CustomToast.showLongToastMessage(mContext, "Please, check your network !");
                }
            } else if (mPhotoFile.toString().endsWith(".png")) {
                mPhotoFile = getFileWithUrl(mPhotoFile);
                if (InternetHelper.isConnectedToInternet(mContext)) {
                    if (profileeImage != null && !profileeImage.isEmpty())
                    {
                        deleteDriverDocument(profileeImage);
                    }
                    else
                        uploadDocument(mPhotoFile, "");
                } else {
                    CustomToast.showLongToastMessage(mContext, "Please, check your network !");
                }
            }
        }
    }

    /**
     * Same compression as getFileWithUrls, but for the given file; on IOException the input is
     * returned unchanged.
     */
    public final File getFileWithUrl(File file) {
        File compressedImageFile = file;
        try {
            compressedImageFile = new Compressor(mContext).compressToFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressedImageFile;
    }

    /**
     * Fetches the driver's profile and fills the vehicle views, then calls getDriverProfileReport
     * on any response and on failure. The four fields read first are reused by that report
     * request.
     */
    public final void callProfileAPIHere() {
        gifProgressDialog.show();

        accessToken = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        mobileNo = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
        userID = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
        userName = cargoDriverProfileSharedPreference.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");

        ProfileRequest profileRequest = new ProfileRequest();
        profileRequest.setMno(mobileNo);
        profileRequest.setUserid(userID);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessToken);
        headerMap.put("tokenuserid", userID);
        headerMap.put("mno", mobileNo);

        Call<ProfileResponse> profileResponseCall = cargoDriverRetrofitService.handleProfileRequestCall(profileRequest, headerMap);
        profileResponseCall.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                ProfileResponse profileResponse = response.body();

                if (profileResponse != null) {
                    if (profileResponse.getSts() == 200) {
                        // Only the first profile entry is used. An empty asset type, name or
                        // registration number each shows "NA".
                        ProfileDetails profileDetails = profileResponse.getProfileDetails().get(0);

                        cargoDriverName.setText(profileDetails.getFirstName());

                        if (profileDetails.getVehicle().getAssetType().length() > 0) {
                            // Saved so the following assignStatusBasedVehiclesToLive call can
                            // choose a vehicle-type icon.
                            assetTypeStr=profileDetails.getVehicle().getAssetType();
                            vehicleNameTV.setText(profileDetails.getVehicle().getAssetType());
                        }
                        else
                            vehicleNameTV.setText("NA");

                        if (profileDetails.getVehicle().getAssetName().length() > 0) {

                            vehicleAssetNameTV.setText(profileDetails.getVehicle().getAssetName());}
                        else
                            vehicleAssetNameTV.setText("NA");

                        if (profileDetails.getVehicle().getRegNo().length() > 0)
                            vehicleRegNoTV.setText(profileDetails.getVehicle().getRegNo());
                        else
                            vehicleRegNoTV.setText("NA");
                    } else if(profileResponse.getSts()!=401){
                        CustomToast.showLongToastMessage(mContext, profileResponse.getMsg());
                    }
                }
                // Runs whether or not the body was usable, so the report request and the dialog
                // hide still happen after an error status.
                assignStatusBasedVehiclesToLive();
                getDriverProfileReport();
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                t.printStackTrace();
                CustomToast.showLongToastMessage(mContext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                getDriverProfileReport();
            }
        });
    }

    /**
     * Loads trip statistics and the document lists. It reads mobileNo, userName, accessToken and
     * userID, which callProfileAPIHere sets, so calling it first would send empty values. This
     * callback is what hides the shared progress dialog.
     */
    public final void getDriverProfileReport() {
        ProfileReportRequest profileReportRequest = new ProfileReportRequest();

        profileReportRequest.setMno(mobileNo);
        profileReportRequest.setAdminid(userName);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessToken);
        headerMap.put("tokenuserid", userID);
        headerMap.put("mno", mobileNo);

        final Call<ProfileReportResponse> driverProfileReport = cargoDriverRetrofitService.getDriverProfileReport(profileReportRequest, headerMap);

        driverProfileReport.enqueue(new Callback<ProfileReportResponse>() {
            @Override
            public void onResponse(Call<ProfileReportResponse> call, Response<ProfileReportResponse> response) {
                ProfileReportResponse profileReportResponse = response.body();
                if (profileReportResponse != null) {
                    if (profileReportResponse.getStatus() == 200) {
                        ProfileReportData profileReportData = profileReportResponse.getReportData();

                        // The local variable above shadows the field, hence the explicit
                        // ProfileFragment.this. The field must be set for the document click
                        // handler to work.
                        ProfileFragment.this.profileReportData = profileReportResponse.getReportData();
                        reportDataObjStr = new Gson().toJson(profileReportData);

                        if (profileReportData != null) {
                            // A zero rating leaves whatever the layout already shows; the trip
                            // count is always written.
                            if (profileReportData.getTotalRating() != 0)
                                tv_rating.setText(String.valueOf(profileReportData.getTotalRating()));
                            tv_total_trip.setText(String.valueOf(profileReportData.getTotalTripCount()));

                            if (!TextUtils.isEmpty(profileReportData.getTotalDuration()))
                                tv_total_journey_time.setText(profileReportData.getTotalDuration());

                            if (!TextUtils.isEmpty(profileReportData.getTotalDistance())){
                                // Any distance containing "NaN", for example "NaN km", is shown as
                                // "0 KM"; other non-empty text is shown as received.
                                if(profileReportData.getTotalDistance().equalsIgnoreCase("NaN")||profileReportData.getTotalDistance().contains("NaN"))
                                    tv_total_distance.setText("0 KM");
                                else
                                    tv_total_distance.setText(profileReportData.getTotalDistance());
                            }
                        }
                    } else if (profileReportResponse.getStatus() == 204) {
                        ProfileReportData profileReportData = profileReportResponse.getReportData();

                        ProfileFragment.this.profileReportData = profileReportResponse.getReportData();
                        reportDataObjStr = new Gson().toJson(profileReportData);

                        tv_rating.setText("0");
                        tv_total_trip.setText("0");
                        tv_total_journey_time.setText("0");
                        tv_total_distance.setText("0 KM");
                    }
                }
                gifProgressDialog.hide();
            }


            @Override
            public void onFailure(Call<ProfileReportResponse> call, Throwable t) {
                gifProgressDialog.hide();
                t.printStackTrace();
            }
        });

    }

    /**
     * Fills the spinner with Select, English and Hindi and preselects the stored LANGUAGE. An
     * empty or unrecognized value preselects English at index 1.
     */
    public final void showLanguagesDialog() {
        final List<String> languagesStringList = new ArrayList<>();
        languagesStringList.add("Select");
        languagesStringList.add("English");
        languagesStringList.add("Hindi");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, languagesStringList);
        languageSpinner.setAdapter(dataAdapter);

        if (languageOption.equalsIgnoreCase("English"))
            languageSpinner.setSelection(1);
        else if (languageOption.equalsIgnoreCase("Hindi"))
            languageSpinner.setSelection(2);
        else
            languageSpinner.setSelection(1);

        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Object item = adapterView.getItemAtPosition(i);

                // Picking "Select" at index 0 writes nothing, so the previously stored language
                // stays in effect.
                if (item.toString().equalsIgnoreCase("Hindi")) {
                    // LANGUAGE_TYPE holds a path prefix string for the chosen language. LANGUAGE
                    // holds the display name that showLanguagesDialog reads back the next time the
                    // fragment is created.
                    sharedPreferencesEditor.putString("LANGUAGE_TYPE", "voicealerts/hindi/");
                    sharedPreferencesEditor.putString("LANGUAGE", item.toString());
                    sharedPreferencesEditor.commit();
                    sharedPreferencesEditor.apply();
                } else if (item.toString().equalsIgnoreCase("English")) {
                    sharedPreferencesEditor.putString("LANGUAGE_TYPE", "voicealerts/english/");
                    sharedPreferencesEditor.putString("LANGUAGE", item.toString());
                    sharedPreferencesEditor.commit();
                    sharedPreferencesEditor.apply();
                } else if (item.toString().equalsIgnoreCase("Select")) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Picks the status icon only when a pdid is stored; without one, the current iconResource is
     * shown, which starts as the not-reported default. With a known asset type, VehicleIconHelper
     * chooses the icon; otherwise the live status alone decides, ignoring case. For example, an
     * empty asset type with status "idle" gives fleetowner_ic_idle, while "Under Maintenance" or
     * an unknown status gives the not-reported icon.
     */
    public final void assignStatusBasedVehiclesToLive() {
        if (pdidStr != null && !pdidStr.isEmpty()) {
            if (liveStatusStr != null) {
                if (assetTypeStr != null && !assetTypeStr.isEmpty()){
                    iconResource = VehicleIconHelper.getVehicleIcon(assetTypeStr, liveStatusStr);

                }

                else if (liveStatusStr.equalsIgnoreCase("Moving"))
                    iconResource = R.drawable.fleetowner_ic_moving;
                else if (liveStatusStr.equalsIgnoreCase("Idle"))
                    iconResource = R.drawable.fleetowner_ic_idle;
                else if (liveStatusStr.equalsIgnoreCase("Stopped"))
                    iconResource = R.drawable.fleetowner_ic_stopped;
                else if (liveStatusStr.equalsIgnoreCase("Not Reporting"))
                    iconResource = R.drawable.fleetowner_ic_not_reported;

                else if (liveStatusStr.equalsIgnoreCase("Under Maintenance"))
                    iconResource = R.drawable.fleetowner_ic_not_reported;
                else if (liveStatusStr.equalsIgnoreCase("ConnectionLost"))
                    iconResource = R.drawable.fleetowner_ic_not_reported;
                else
                    iconResource = R.drawable.fleetowner_ic_not_reported;
            } else
                iconResource = R.drawable.fleetowner_ic_not_reported;

            iv_status.setImageResource(iconResource);
        } else {
            iv_status.setImageResource(iconResource);
        }
    }
    /**
     * The status strings come from the FR row click handler; the call is dropped when no listener
     * has been registered.
     */
    public final void frNavigateRegistartionFRActivity(String status){

        if(onProfileFragmentTrigger != null)
            onProfileFragmentTrigger.onFRProfileScreenUpdate(status);
    }

    /**
     * Removes the previously stored server photo before the new one is uploaded. Status 200 and
     * 404 both continue to uploadDocument with mPhotoFile, so a file already missing on the server
     * does not block the change. Any other status shows the server message and no upload occurs. A
     * null body or a network failure only hides the dialog.
     */
    public void deleteDriverDocument(String fileName)
    {
        try {
            gifProgressDialog.show();

            Map<String, String> headerMap1 = new HashMap<>();
            headerMap1.put("Content-Type", "application/json");
            headerMap1.put("Authorization", "Bearer " + accessTokenStr);
            headerMap1.put("tokenuserid", "" + userIDStr);

            RemoveFileRequest removeFileRequest = new RemoveFileRequest();
            removeFileRequest.setFilename(fileName);

            Call<RemoveFileResponse> removeFileResponseRepoForumCall = cargoDriverRetrofitService.handleUserImgremoveRequestCall(removeFileRequest, headerMap1);
            removeFileResponseRepoForumCall.enqueue(new Callback<RemoveFileResponse>() {
                @Override
                public void onResponse(Call<RemoveFileResponse> call, Response<RemoveFileResponse> response) {
                    try {
                        gifProgressDialog.hide();
                        if (response.body() != null) {
                            if (response.body().getStatus() == 200) {
                                uploadDocument(mPhotoFile,"");
                            } else if (response.body().getStatus() == 404) {
                                uploadDocument(mPhotoFile,"");
                            } else {
                                CustomToast.showLongToastMessage(mContext, response.body().getMessage());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<RemoveFileResponse> call, Throwable t) {
                    gifProgressDialog.hide();
                }
            });

        }catch (Exception e){
            gifProgressDialog.hide();
        }

    }
    public GetAccesTokenInterface getAccesTokenInterface = new GetAccesTokenInterface() {
    };

}
