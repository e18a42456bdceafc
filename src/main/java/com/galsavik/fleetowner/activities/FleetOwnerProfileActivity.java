/*
 * Shows the fleet owner's profile and lets the user replace the profile picture. The view-model
 * fields are filled first from saved preferences and then from any profile data the view model
 * publishes. A new picture comes from the camera or the gallery and is compressed. If a server
 * file name is already known, deleteDriverDocument removes that file and its callback starts
 * uploadDocument; otherwise the upload starts at once. Each uploaded entry is registered through
 * uploadInsertProfileApi, whose reply updates preferences and redraws the image. The fields
 * mPhotoFile, imagepath and profileeImage carry state between these asynchronous steps.
 */
package com.galsavik.fleetowner.activities;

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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.commons.utils.CallHelper;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.ActivityFleetownerProfileBinding;
import com.galsavik.fleetowner.models.display_profile.InsertProfileRequest;
import com.galsavik.fleetowner.models.display_profile.InsertProfileResponse;
import com.galsavik.fleetowner.models.document_upload.Data;
import com.galsavik.fleetowner.models.document_upload.FleetOwnerDocumentResponse;
import com.galsavik.fleetowner.models.down_loadfile.RemoveFileRequest;
import com.galsavik.fleetowner.models.down_loadfile.RemoveFileResponse;
import com.galsavik.fleetowner.models.profile.ProfileResponse;
import com.galsavik.fleetowner.utils.BaseUtils;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.viewmodel.FleetOwerProflieViewModel;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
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
 * Screen whose behaviour is driven by view-model LiveData events, activity results and Retrofit
 * callbacks, all of which run on the main thread.
 */
public class FleetOwnerProfileActivity extends AppCompatActivity {

    /**
     * Request code for the camera result; it differs from imageRequestCode (2000), so
     * onActivityResult can tell the two flows apart.
     */
    private static final int CAMERA_REQUEST = 2005;
    /**
     * The file being uploaded. It is set by takePicture or handleimage and then replaced by its
     * compressed copy. deleteDriverDocument's callback and uploadInsertProfileApi read it later,
     * so it must stay unchanged until the upload chain finishes.
     */
    File mPhotoFile;
    Uri selectedImageUri;
    String roleStr = "";
    /**
     * Full image URL, or empty; when empty, loadProfileImage shows the bundled placeholder
     * drawable instead of loading from the network.
     */
    String imagepath = "";
    ActivityFleetownerProfileBinding binding;
    FleetOwerProflieViewModel fleetOwerProflieViewModele;
    Context mContext;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    private static final int imageRequestCode = 2000;
    RetrofitService retrofitService;
    GifProgressDialog progressDialog;
    String accessTokenStr = "", userIDStr = "";
    /**
     * Server-side file name only, without the base URL; when non-empty, a new picture first
     * triggers deleting this file on the server.
     */
    String profileeImage = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView attaches the view model to it and before
        // loadProfileImage targets binding.ivProfile.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fleetowner_profile);
        mContext = this;
        progressDialog = new GifProgressDialog(this);

        // initView creates the view model, so it has to run before getSharedPreferenceValues
        // writes into the view-model fields.
        initView();
        getSharedPreferenceValues();
        observeData();
        CustomGoogleAnalyticsHelper.sendEvent(this, "User profile View", "User profile View", "User profile View");
    }

    private void initView() {
        fleetOwerProflieViewModele = new ViewModelProvider(this).get(FleetOwerProflieViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(fleetOwerProflieViewModele);
        // Shared Retrofit service used by the delete, upload and insert calls below.
        retrofitService = ApiUtils.getRetrofitService(mContext);
    }

    private void getSharedPreferenceValues() {
        sharedPreferences = mContext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        // The editor is kept in a field so the network callbacks can reuse it to persist new
        // values.
        sharedPreferencesEditor = sharedPreferences.edit();
        roleStr = sharedPreferences.getString("FLEET_OWNER_ROLE_NAME","");
        imagepath = sharedPreferences.getString("FLEET_OWNER_IMAGE_PATH","");
        // Token and user id are cached here for deleteDriverDocument and the image headers; they
        // are read before loadProfileImage at the end of this method needs them.
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        profileeImage = sharedPreferences.getString("FLEET_OWNER_PROFILE_IMAGE_PATH", "");

        // Full name and username are both filled from the same USER_NAME value.
        fleetOwerProflieViewModele.fullname.setValue(sharedPreferences.getString("USER_NAME",""));
        fleetOwerProflieViewModele.username.setValue(sharedPreferences.getString("USER_NAME",""));
        fleetOwerProflieViewModele.email.setValue(sharedPreferences.getString("USER_EMAIL",""));
        fleetOwerProflieViewModele.mobileNumber.setValue(sharedPreferences.getString("USER_RMN",""));
        // Shows the last saved picture right away, before any fresh profile data arrives.
        loadProfileImage();
    }

    private void observeData() {

        // Every emission opens the photo-source chooser; the Boolean value itself is ignored.
        fleetOwerProflieViewModele.getImageUploadClick().observe(FleetOwnerProfileActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                alertDialog();
            }
        });
        fleetOwerProflieViewModele.getImageBackButton().observe(FleetOwnerProfileActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Returns to the main screen; CLEAR_TOP removes activities above it if it is
                // already in the task, and finish closes this screen.
                Intent intent = new Intent(mContext, FleetOwnerMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

            }
        });
        fleetOwerProflieViewModele.getProfileResponseData().observe(FleetOwnerProfileActivity.this, new Observer<ProfileResponse>() {
            @Override
            public void onChanged(ProfileResponse profileResponse) {
                // Only the first entry of the data list is used; a null response or an empty list
                // leaves the current fields untouched.
                if (profileResponse != null && profileResponse.getData() != null && profileResponse.getData().size() > 0) {
                    fleetOwerProflieViewModele.username.setValue(profileResponse.getData().get(0).getDisplayName());
                    fleetOwerProflieViewModele.fullname.setValue(profileResponse.getData().get(0).getDisplayName());
                    fleetOwerProflieViewModele.email.setValue(profileResponse.getData().get(0).getMailID());
                    fleetOwerProflieViewModele.mobileNumber.setValue(profileResponse.getData().get(0).getRmn());
                    if (profileResponse.getData() != null && profileResponse.getData().get(0) != null) {
                        String userImagePath = profileResponse.getData().get(0).getUserImagePath();
                        // For example, userImagePath "a.jpg" becomes BASE_URL +
                        // "mobile/mobilecustomer/files/profile/a.jpg", while null or "" becomes
                        // "", which shows the placeholder.
                        imagepath = (userImagePath == null || userImagePath.isEmpty()) ? "" : BaseApiUtils.BASE_URL + "mobile/mobilecustomer/files/profile/" + userImagePath;
                        // Keeps the bare file name so that a later upload deletes this file first.
                        profileeImage = profileResponse.getData().get(0).getUserImagePath();
                        sharedPreferencesEditor.putString("FLEET_OWNER_IMAGE_PATH", imagepath);
                        sharedPreferencesEditor.putString("USER_EMAIL", profileResponse.getData().get(0).getMailID());
                        sharedPreferencesEditor.putString("USER_NAME", profileResponse.getData().get(0).getDisplayName());
                        sharedPreferencesEditor.putString("USER_RMN", profileResponse.getData().get(0).getRmn());
                        sharedPreferencesEditor.apply();
                        sharedPreferencesEditor.commit();
                        // Redraws with the URL computed above.
                        loadProfileImage();
                    }
                }
            }
        });
        fleetOwerProflieViewModele.getMessage().observe(FleetOwnerProfileActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Every message the view model posts is shown as a short toast.
                CustomToast.showShortToastMessage(mContext, s);
            }
        });
        fleetOwerProflieViewModele.getLoading().observe(FleetOwnerProfileActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True shows the shared progress dialog and false hides it; the same dialog is
                // also driven directly by the network calls.
                if (aBoolean) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });

    }

    private void alertDialog() {
        // onClick matches choices by their text, so these labels and the comparisons below must
        // change together.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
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
        // The dialog cannot be closed by back or an outside tap; it closes only through one of the
        // three items.
        builder.setCancelable(false);
        builder.show();
    }

    private void chooseImage() {
        // Opens a gallery picker; its result returns to onActivityResult under imageRequestCode.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Narrows the picker to JPEG and PNG, the extensions handleimage goes on to accept.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpg", "image/jpeg",
                "image/png"});
        startActivityForResult(intent, imageRequestCode);
    }

    private void takePicture() {
        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws. The inline assignment stores the target file in mPhotoFile so the camera
            // result can read the same path.
            Uri uriForFile = FileProvider.getUriForFile(
                    this,
                    "com.galsavik.jiohumsafar.provider",
                    mPhotoFile = getPhotoFileUri(System.currentTimeMillis() + ".jpg")
            );
            // Limits the intent to the package found by chooseDefaultCam; a null result leaves the
            // intent open to any camera app.
            takePictureIntent.setPackage(chooseDefaultCam());
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
            // If no app can handle the intent, nothing happens and the user gets no message.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, CAMERA_REQUEST);
            }

        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public File getPhotoFileUri(String fileName) {
        // Capture files live in a "camera" folder under the external cache directory, created on
        // first use.
        File file_path = new File(getExternalCacheDir(), "camera");
        if (!file_path.exists()) {
            file_path.mkdirs();
        }
        // For example, fileName "123.jpg" gives <external cache>/camera/123.jpg.
        return new File(file_path.getPath() + File.separator + fileName);
    }

    // Finds the package of the preinstalled system app labelled "Camera"
    private String chooseDefaultCam() {
        PackageManager pm = getPackageManager();
        // Also lists packages that were uninstalled but kept their data.
        int flags = PackageManager.GET_UNINSTALLED_PACKAGES;
        List<ApplicationInfo> apps = pm.getInstalledApplications(flags);
        for (int i = 0; i < apps.size(); i++) {
            // The first preinstalled app whose label equals "Camera", ignoring case, wins; if none
            // matches, null is returned.
            if ((apps.get(i).flags & ApplicationInfo.FLAG_SYSTEM) == 1 &&
                    (apps.get(i).loadLabel(pm).toString()).equalsIgnoreCase("Camera")) {
                return apps.get(i).packageName;
            }
        }
        return null;
    }

    /**
     * Null-guarded show and hide wrappers; hide keeps the dialog object, so it can be shown again
     * for the next request.
     */
    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();
    }

    @Override
    protected void onDestroy() {
        // Hides the dialog before the window goes away with the activity.
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The gallery branch needs the returned intent for the picked URI; the camera branch does
        // not, since the photo was written to the file passed as EXTRA_OUTPUT.
        if (requestCode == imageRequestCode && resultCode == RESULT_OK && data != null) {
            selectedImageUri = data.getData();
            selectedImageUri.toString();
            data.getType();
            // handleimage resolves the path from the selectedImageUri field, which holds this same
            // URI.
            Uri selectedfile = data.getData();

            if (selectedfile != null) {
                handleimage(selectedfile);
            }
        } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            try {
                // Decodes the captured file and saves a copy into the device gallery through
                // getImageUri.
                Bitmap bmp = BitmapFactory.decodeFile(mPhotoFile.getAbsolutePath());
                selectedImageUri = getImageUri(getApplicationContext(), bmp);
                // Replaces mPhotoFile with a compressed copy; that copy is what gets uploaded.
                mPhotoFile = getFileWithUrls();
                boolean isNetWorkAvailable = InternetHelper.isConnectedToInternet(mContext);
                if (isNetWorkAvailable) {
                    // Same choice as the gallery path: delete the known old file first, whose
                    // callback then uploads, or upload directly when none is known.
                    if (profileeImage != null && !profileeImage.isEmpty()) {
                        deleteDriverDocument(profileeImage);
                    } else {
                        uploadDocument(mPhotoFile, "");
                    }
                } else {
                    CustomToast.showLongToastMessage(mContext, "Please, check your network !");
                }

            } catch (Exception e) {
                // Any failure in decoding, saving or compressing is only logged, and nothing is
                // uploaded.
                e.printStackTrace();
            }
        }
    }

    /**
     * Compresses with Compressor's default settings; on IOException the original uncompressed file
     * is returned, so the upload still goes ahead.
     */
    private File getFileWithUrl(File photoFile) {
        File cImage = photoFile;

        try {
            cImage = new Compressor(FleetOwnerProfileActivity.this)
                    .compressToFile(cImage);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cImage;
    }


    private void handleimage(Uri selectedFileuri) {

        // URIs ending in ".pdf" are ignored with no message.
        if (!selectedFileuri.toString().endsWith(".pdf")) {

            // Turns the content URI into a filesystem path so the extension can be checked and the
            // file read.
            mPhotoFile = new File(BaseUtils.getRealPathFromURI(FleetOwnerProfileActivity.this, selectedImageUri));

            // The three branches below do the same work. The checks are case-sensitive, so a path
            // ending in ".JPG" or ".PNG" matches none of them and nothing happens.
            if (mPhotoFile.toString().endsWith(".jpg")) {

                mPhotoFile = getFileWithUrl(mPhotoFile);
                boolean isNetWorkAvailable = InternetHelper.isConnectedToInternet(mContext);
                if (isNetWorkAvailable) {
                    if (profileeImage != null && !profileeImage.isEmpty()) {
                        deleteDriverDocument(profileeImage);
                    } else {
                        uploadDocument(mPhotoFile, "");
                    }
                } else {
                    CustomToast.showLongToastMessage(mContext, "Please, check your network !");
                }

            } else if (mPhotoFile.toString().endsWith(".jpeg") || mPhotoFile.toString().endsWith(".JPEG")) {

                mPhotoFile = getFileWithUrl(mPhotoFile);
                boolean isNetWorkAvailable = InternetHelper.isConnectedToInternet(mContext);
                if (isNetWorkAvailable) {
                    if (profileeImage != null && !profileeImage.isEmpty()) {
                        deleteDriverDocument(profileeImage);
                    } else {
                        uploadDocument(mPhotoFile, "");
                    }
                } else {
                    CustomToast.showLongToastMessage(mContext, "Please, check your network !");
                }

            } else if (mPhotoFile.toString().endsWith(".png")) {
                mPhotoFile = getFileWithUrl(mPhotoFile);
                boolean isNetWorkAvailable = InternetHelper.isConnectedToInternet(mContext);
                if (isNetWorkAvailable) {
                    if (profileeImage != null && !profileeImage.isEmpty()) {
                        deleteDriverDocument(profileeImage);
                    } else {
                        uploadDocument(mPhotoFile, "");
                    }
                } else {
                    CustomToast.showLongToastMessage(mContext, "Please, check your network !");
                }

            }
        }


    }


    /**
     * lockRequestId is sent as a plain-text second part of the multipart request; both callers
     * pass "".
     */
    private void uploadDocument(File imageFile, String lockRequestId) {


        progressDialog.show();
        // Token and user id are read again from preferences here, rather than taken from the
        // cached fields.
        String tokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        String userId = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");

        Map<String, String> requestHeader = new HashMap<>();
        requestHeader.put("Authorization", "Bearer " + tokenStr);
        requestHeader.put("tokenuserid", userId);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), imageFile);

        // MultipartBody.Part is used to send also the actual filename
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("multiple_images", CallHelper.removeDotsBeforeExtension(imageFile.getName()), requestFile);

        // add another part within the multipart request
        String descriptionString = lockRequestId;
        RequestBody description =
                RequestBody.create(
                        MediaType.parse("text/plain"), descriptionString);


        Call<FleetOwnerDocumentResponse> call = retrofitService.handleFleetOwnerDocumentUploadRequestCall(requestHeader, body, description);
        call.enqueue(new Callback<FleetOwnerDocumentResponse>() {
            @Override
            public void onResponse(Call<FleetOwnerDocumentResponse> call, Response<FleetOwnerDocumentResponse> response) {
                progressDialog.hide();
                try {
                    // Success is judged by the status inside the body, not only by the HTTP code.
                    // Each returned entry starts its own insert call, so two entries mean two
                    // uploadInsertProfileApi requests.
                    if (response != null && response.body() != null && response.body().getStatus() == 200) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            // Size is sent in whole kilobytes by integer division; for example,
                            // 150000 bytes gives 146.
                            uploadInsertProfileApi(response.body().getData().get(i).getFilename(), response.body().getData().get(i).getFiletype(), (int) (imageFile
                                    .length() / 1024));
                        }

                    } else {
                        CustomToast.showLongToastMessage(mContext, "Some error occurred...");
                    }
                } catch (Exception exp) {
                    // Covers errors while reading the body, such as a null data list.
                    CustomToast.showLongToastMessage(mContext, "Some error occurred...");
                    exp.printStackTrace();
                    progressDialog.hide();
                }


            }

            @Override
            public void onFailure(Call<FleetOwnerDocumentResponse> call, Throwable t) {
                progressDialog.hide();
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * Registers an uploaded file against the user. fpath is the server file name, fname is the
     * local absolute path of mPhotoFile, and fSize is in kilobytes.
     */
    private void uploadInsertProfileApi(String filename, String fileType, int fSize) {

        // Sent as createdts, in epoch milliseconds written as a decimal string.
        long currentTimeMillis = System.currentTimeMillis();
        progressDialog.show();

        String token = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        String id = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        String userName = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_USERNAME", "");

        String adminId = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        String imageFile = mPhotoFile.getAbsolutePath();

        InsertProfileRequest insertProfileRequest = new InsertProfileRequest();
        insertProfileRequest.setUserid(id);
        insertProfileRequest.setAdminid(adminId);


        InsertProfileRequest.Picture picture = new InsertProfileRequest.Picture();
        picture.setFpath(filename);
        picture.setFname(imageFile);
        picture.setFsize(fSize);
        picture.setFtype(fileType);
        picture.setCreatedby(userName);
        picture.setCreatedts(String.valueOf(currentTimeMillis));


        insertProfileRequest.setPicture(picture);

        Map<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/json");
        map.put("Authorization", "Bearer " + token);
        map.put("tokenuserid", id);
        retrofitService.handleInsertProfilePic(insertProfileRequest, map).enqueue(new Callback<InsertProfileResponse>() {
            @Override
            public void onResponse(Call<InsertProfileResponse> call, Response<InsertProfileResponse> response) {
                // isSuccessful means an HTTP 2xx code; the progress dialog is hidden in both
                // branches.
                if (response.isSuccessful()) {
                    progressDialog.hide();

                    InsertProfileResponse IpResponse = response.body();
                    if (IpResponse != null) {
                        // Only a non-empty returned fpath replaces the stored paths. For example,
                        // fpath "b.png" gives BASE_URL +
                        // "mobile/mobilecustomer/files/profile/b.png".
                        if (IpResponse.getData() != null && IpResponse.getData().getPicture() != null && IpResponse.getData().getPicture().getFpath() != null
                                && !IpResponse.getData().getPicture().getFpath().isEmpty()) {
                            imagepath = BaseApiUtils.BASE_URL + "mobile/mobilecustomer/files/profile/" + IpResponse.getData().getPicture().getFpath();
                            profileeImage = IpResponse.getData().getPicture().getFpath();
                            sharedPreferencesEditor.putString("FLEET_OWNER_IMAGE_PATH", imagepath);
                            // Both keys are written here, so the next picture change deletes this
                            // file before uploading.
                            sharedPreferencesEditor.putString("FLEET_OWNER_PROFILE_IMAGE_PATH", profileeImage);
                            sharedPreferencesEditor.apply();
                            sharedPreferencesEditor.commit();
                            CustomToast.showLongToastMessage(mContext, IpResponse.getMessage());
                        }

                        // Runs whenever a body is present, even if the path was not updated, and
                        // then shows whatever imagepath holds.
                        loadProfileImage();
                    }


                } else {
                    progressDialog.hide();
                    CustomToast.showLongToastMessage(FleetOwnerProfileActivity.this, "Some error occurred...");
                }
            }

            @Override
            public void onFailure(Call<InsertProfileResponse> call, Throwable t) {
                progressDialog.hide();
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Same as getFileWithUrl but works on the current mPhotoFile; it falls back to that file if
     * compression fails.
     */
    public File getFileWithUrls() {
        File initialImageFile = new File(mPhotoFile.getAbsolutePath());
        File cImage = initialImageFile;
        try {
            cImage = new Compressor(FleetOwnerProfileActivity.this)
                    .compressToFile(cImage);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cImage;
    }


    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // Saves the bitmap into the device's shared image collection with a title of "IMG_" plus
        // the current date text, and returns the content path it gets back.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }

    public Bitmap scaleBitmap(Bitmap bm) {
        int width = bm.getWidth();
        int height = bm.getHeight();

        if (width > height) {
            // landscape
            int ratio = width / 512;
            if (ratio > 0) {
                width = 512;
                height = height / ratio;
            } else {
                return bm;
            }
        } else if (height > width) {
            // portrait
            int ratio = height / 540;
            if (ratio > 0) {
                height = 540;
                width = width / ratio;
            } else {
                return bm;
            }
        } else if (height > 512) {
            //square
            width = 512;
            height = 512;
        }
        return Bitmap.createScaledBitmap(bm, width, height, true);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; the main screen is then started with
        // CLEAR_TOP.
        super.onBackPressed();
        Intent intent = new Intent(mContext, FleetOwnerMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Deletes the old server file by name, then uploads mPhotoFile. Status 200, and also 404 (file
     * not found), both lead to the upload, so a missing old file never blocks a new one. Any other
     * status shows the server message and stops. A null body does nothing, and the user sees no
     * message.
     */
    public void deleteDriverDocument(String fileName) {
        try {
            showProgressDialog();
            Map<String, String> map = new HashMap<>();
            map.put("Content-Type", "application/json");
            // Uses the token and user id cached when the screen was created.
            map.put("Authorization", "Bearer " + accessTokenStr);
            map.put("tokenuserid", "" + userIDStr);

            RemoveFileRequest removeFileRequest = new RemoveFileRequest();
            removeFileRequest.setFilename(fileName);

            Call<RemoveFileResponse> call = retrofitService.handleUserImgremoveRequestCall(removeFileRequest, map);
            call.enqueue(new Callback<RemoveFileResponse>() {
                @Override
                public void onResponse(Call<RemoveFileResponse> call, Response<RemoveFileResponse> response) {
                    try {
                        dismissProgressDialog();
                        if (response.body() != null) {
                            if (response.body().getStatus() == 200) {
                                // mPhotoFile is read when the reply arrives, so it must still
                                // point to the compressed picture at that moment.
                                uploadDocument(mPhotoFile, "");
                            } else if (response.body().getStatus() == 404) {
                                uploadDocument(mPhotoFile, "");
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
                    dismissProgressDialog();
                    Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            // If building or queueing the call throws, the dialog is hidden and no upload is
            // attempted.
            dismissProgressDialog();
        }

    }

    private void loadProfileImage() {
        try {
            // An empty path loads the bundled placeholder drawable; otherwise the URL is fetched
            // with the same bearer token and user-id headers as the API calls.
            if (imagepath.isEmpty()) {
                Glide.with(FleetOwnerProfileActivity.this).load(R.drawable.cargo_deliveries_person).into(binding.ivProfile);
            } else {
                GlideUrl glideUrl = new GlideUrl(imagepath, new LazyHeaders.Builder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Authorization", "Bearer " + accessTokenStr)
                        .addHeader("tokenuserid", userIDStr)
                        .build());
                Glide.with(FleetOwnerProfileActivity.this).load(glideUrl).into(binding.ivProfile);
            }
        } catch (Exception e) {
            // Load setup errors are only logged, and the view keeps its previous image.
            e.printStackTrace();
        }
    }

}
