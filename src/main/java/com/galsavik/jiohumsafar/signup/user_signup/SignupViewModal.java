/*
 * Backs a signup screen by holding each form field as LiveData, restoring those fields from the
 * "JIO_HUMSAFAR_PREFS" shared preferences and checking them in a fixed order, posting the first
 * failure to message. Once every check passes, it sends a user validation request. A 200 reply
 * saves the form back to preferences, publishes the reply and, when documents are queued, uploads
 * them as one multipart request. A separate reverse-location call publishes a PlaceIDResponse.
 * Results go back to the main thread, and the loading flag is raised and cleared around the
 * requests when their isLoad argument is true.
 */
package com.galsavik.jiohumsafar.signup.user_signup;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.CallHelper;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.models.place_id.PlaceIDResponse;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.models.common_api_response.CommonApiRes;
import com.galsavik.jiohumsafar.models.documents.DocumentData;
import com.galsavik.jiohumsafar.models.user_onboard.UserValidationRequest;
import com.galsavik.jiohumsafar.models.user_onboard.UserValidationResponse;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Keeps all in-flight RxJava subscriptions in one CompositeDisposable, and delivers each result
 * through a MutableLiveData field that observers read directly or through the LiveData getters
 * near the end.
 */
public class SignupViewModal extends AndroidViewModel {


    /**
     * Holds the id last passed to onResorceClick, so observers can react to taps on views bound to
     * this model.
     */
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEdit = new MutableLiveData<>(false);
    /**
     * Starts true, but getUserData overwrites it with the stored flag, which defaults to false
     * when nothing was saved yet.
     */
    public MutableLiveData<Boolean> isCheck = new MutableLiveData<>(true);
    public MutableLiveData<String> message = new MutableLiveData<>("");
    public MutableLiveData<String> firstName = new MutableLiveData<>("");
    public MutableLiveData<String> lastName = new MutableLiveData<>("");
    public MutableLiveData<String> invoiceName = new MutableLiveData<>("");
    public MutableLiveData<String> email = new MutableLiveData<>("");
    public MutableLiveData<String> mobileNumber = new MutableLiveData<>("");
    /**
     * Defaults to "+91"; no request built in this class reads it.
     */
    public MutableLiveData<String> countryCode = new MutableLiveData<>("+91");
    public MutableLiveData<String> address = new MutableLiveData<>("");
    /**
     * Latitude and longitude start with no value (null), unlike the text fields, which start as
     * empty strings.
     */
    public MutableLiveData<String> latitude = new MutableLiveData<>();
    public MutableLiveData<String> longitude = new MutableLiveData<>();
    public MutableLiveData<String> pincode = new MutableLiveData<>("");
    public MutableLiveData<String> document_id = new MutableLiveData<>("");
    public DoumentAdapter documentsListAdapter;
    private final SharedPreferences sharedPreferences;
    private SignupRepository repository;
    public MutableLiveData<UserValidationResponse> userValidationResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CommonApiRes> commonApiResMutableLiveData = new MutableLiveData<>();
    /**
     * These fields are package-private and have no initial entries. documentType starts empty, so
     * validateForm fails until it is set, and validateForm also needs documentDataList to be
     * non-empty.
     */
    List<String> documentTypeList = new ArrayList<>();
    String documentType = "";
    /**
     * Only restored and saved through preferences; nothing in this class reads it for any other
     * purpose.
     */
    int documentIndex = 0;


    public MutableLiveData<PlaceIDResponse> placeIDResponseMutableLiveData = new MutableLiveData<>();
    ArrayAdapter<String> documentTypeAdapter;
    List<DocumentData> documentDataList = new ArrayList<>();

    private CompositeDisposable disposable = new CompositeDisposable();

    public SignupViewModal(@NonNull Application application) {
        super(application);
        repository = new SignupRepository(application);
        // Uses the same preferences file and keys that getUserData reads and saveUserData writes,
        // so a saved form comes back on the next getUserData call.
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
    }

    /**
     * Fills the form from preferences, with each missing key giving an empty string, false or 0.
     * The document type and index go into plain fields rather than LiveData.
     */
    public void getUserData() {

        firstName.setValue(sharedPreferences.getString("REGISTERED_FIRST_NAME", ""));
        lastName.setValue(sharedPreferences.getString("REGISTERED_LAST_NAME", ""));
        mobileNumber.setValue(sharedPreferences.getString("REGISTERED_MOBILE_NUMBER", ""));
        email.setValue(sharedPreferences.getString("REGISTERED_EMAIL", ""));
        pincode.setValue(sharedPreferences.getString("REGISTERED_PINCODE", ""));
        address.setValue(sharedPreferences.getString("REGISTERED_ADDRESS", ""));
        invoiceName.setValue(sharedPreferences.getString("REGISTERED_INVOICE_NAME", ""));
        isCheck.setValue(sharedPreferences.getBoolean("REGISTERED_INVOICE_CHECK", false));
        documentType = sharedPreferences.getString("DOCUMENT_TYPE","");
        documentIndex = sharedPreferences.getInt("DOCUMENT_INDEX",0);
    }


    /**
     * Checks the fields in order and posts only the first failure; the API is called only when
     * every branch is passed. For example, a pincode of "012345" passes the emptiness check but
     * fails the next one because its first character is "0". An address that trims to "Main"
     * (length 4) fails the 5 to 250 length rule.
     */
    public void validateForm(Context context) {

        if (firstName.getValue() == null || firstName.getValue().trim().isEmpty()) {
            message.postValue(getApplication().getString(R.string.please_enter_enterprise_name));
        } else if (mobileNumber.getValue() == null || mobileNumber.getValue().trim().isEmpty()) {
            message.postValue(getApplication().getString(R.string.please_enter_mobile_number));
        } else if (!Helper.isValidMobileNumber(mobileNumber.getValue())) {
            message.postValue(getApplication().getString(R.string.please_enter_valid_mobile_number));
        } else if (email.getValue() == null || email.getValue().trim().isEmpty()) {
            message.postValue(getApplication().getString(R.string.please_enter_email));
        } else if (!Helper.isValidUserEmail(email.getValue())) {
            message.postValue(getApplication().getString(R.string.please_enter_valid_email));
        } else if (pincode.getValue() == null || pincode.getValue().trim().isEmpty()) {
            message.postValue(getApplication().getString(R.string.please_enter_pincode));
        } else if (pincode.getValue() != null && (pincode.getValue().substring(0, 1).equalsIgnoreCase("0"))) {
            message.postValue(getApplication().getString(R.string.please_enter_valid_pincode));
        } else if (address.getValue() == null || address.getValue().trim().isEmpty()) {
            message.postValue(getApplication().getString(R.string.please_enter_address));
        } else if (Helper.isNumeric(address.getValue())) {
            message.postValue(getApplication().getString(R.string.please_enter_valid_address));
        } else if (address.getValue().trim().length() < 5 || address.getValue().trim().length() > 250) {
            message.postValue(getApplication().getString(R.string.please_enter_valid_address_length));
        }else if(documentType.trim().isEmpty()){
            message.postValue(getApplication().getString(R.string.please_select_document_type));
        }else if(documentDataList.size()==0){
            message.postValue(getApplication().getString(R.string.please_select_document));
        }else if(isCheck.getValue() == false && (invoiceName.getValue() == null || invoiceName.getValue().trim().isEmpty())){
            message.postValue(getApplication().getString(R.string.please_enter_invoice_name));
        } else {
            callUserValidationApi(true,context);
        }
    }

    public void callUserValidationApi(boolean isLoad, Context context) {
        try {
            // With no connection, the network message is posted and nothing else happens, so
            // loading is never raised on this path.
            if (!InternetHelper.isConnectedToInternet(getApplication().getApplicationContext())) {
                message.setValue("Please, check your network !");
                return;
            }
            // Builds the request from trimmed field values. The fields start as empty strings and
            // were checked by validateForm, so trim has a value to work on when called from there.
            UserValidationRequest request = new UserValidationRequest();
            request.setEmailid(email.getValue().trim());
            request.setMno(mobileNumber.getValue().trim());
            request.setFirstName(firstName.getValue().trim());
            request.setLastName(lastName.getValue().trim());
            request.setInvName(invoiceName.getValue().trim());
            request.setUserCheck(isCheck.getValue());

            Map<String, String> map = getHeaders();
            if (isLoad) {
                loading.setValue(isLoad);
            }
            repository.callUserValidationCall(request,map);

            // Runs the request on the io scheduler and handles the reply on the main thread, which
            // is why the callbacks can use setValue.
            disposable.add(repository.callUserValidationCall(request,map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<UserValidationResponse>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull UserValidationResponse response) {
                            if (response != null) {
                                // A missing status counts as a failure just like any status other
                                // than 200. A 401 posts nothing, other failures show the server
                                // message if there is one, and both paths clear loading.
                                if (response.getStatus() == null || response.getStatus() != 200) {
                                    if (response.getStatus() != null && response.getStatus() == 401) {
                                        // unauthorized: no message is shown
                                    } else if (response.getMessage() != null) {
                                        message.setValue(response.getMessage());
                                    }
                                    if (isLoad) {
                                        loading.setValue(false);
                                    }
                                } else {
                                    // On status 200 the form is saved before the response is
                                    // published, so an observer reacting to the response sees the
                                    // stored values. Loading is left set here; when documents are
                                    // queued, the upload's completion clears it.
                                    saveUserData();
                                    userValidationResponseMutableLiveData.setValue(response);
                                    if (documentDataList!=null&&documentDataList.size()>0){
                                        uploadDocuments(context);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
                            // Network or parsing errors show the throwable's own message and clear
                            // loading.
                            throwable.printStackTrace();
                            message.setValue(throwable.getMessage());
                            if (isLoad) {
                                loading.setValue(false);
                            }
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            if (isLoad) {
                loading.setValue(false);
            }
        }
    }

    /**
     * Turns every queued DocumentData into a multipart part named "multi_images", then sends them
     * all in one upload. Nothing is sent when the list is empty.
     */
    public void uploadDocuments(Context context){
        File file;
        List<MultipartBody.Part> imageRequest = new ArrayList<>();
        if (documentDataList!=null&&documentDataList.size()>0){


            for (int i = 0; i < documentDataList.size() ; i++) {

                // Only entries whose file type equals "image", ignoring case, are compressed.
                if(documentDataList.get(i).getFiletype().equalsIgnoreCase("image")){
                    file = new File(documentDataList.get(i).getFilePath());
                    // If compression throws, file still points to the original, so the
                    // uncompressed image is uploaded instead.
                    try {
                        // images are compressed before upload
                        file = new Compressor(context)
                                .compressToFile(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    RequestBody imgName = RequestBody.create(MediaType.parse("image/*"), file);
                    // The part's file name is the compressed file's name passed through
                    // CallHelper.removeDotsBeforeExtension.
                    imageRequest.add(MultipartBody.Part.createFormData("multi_images", CallHelper.removeDotsBeforeExtension(file.getName()),imgName));

                    try {
                        // Any IOException from contentLength is rethrown unchecked, which stops
                        // building the list before any upload starts.
                        imgName.contentLength();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }else{
                    file = new File(documentDataList.get(i).getFilePath());

                    RequestBody imgName = RequestBody.create(MediaType.parse("image/*"), file);

                    imageRequest.add(MultipartBody.Part.createFormData("multi_images", CallHelper.removeDotsBeforeExtension(file.getName()),imgName));
                    try {
                        imgName.contentLength();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }

            }
            uploadDocumentApi(true,imageRequest);
        }
    }

    /**
     * Unlike callUserValidationApi, this method clears loading when there is no connection,
     * because loading may still be set from the validation step.
     */
    public void uploadDocumentApi(boolean isLoad, List<MultipartBody.Part> imageRequest) {
        try {
            if (!InternetHelper.isConnectedToInternet(getApplication().getApplicationContext())) {
                message.setValue("Please, check your network !");
                if (isLoad) {
                    loading.setValue(false);
                }
                return;
            }
            if (isLoad) {
                loading.setValue(isLoad);
            }
            // The email and the document type travel as text/plain form fields next to the file
            // parts.
            RequestBody nameRequest = RequestBody.create(MediaType.parse("text/plain"), email.getValue());
            RequestBody crn = RequestBody.create(MediaType.parse("text/plain"), documentType);

            repository.uploadDocument(imageRequest,nameRequest,crn);

            disposable.add(repository.uploadDocument(imageRequest,nameRequest,crn)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<CommonApiRes>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull CommonApiRes response) {
                            // Loading is cleared as soon as any reply arrives, before the status
                            // is checked.
                            if (isLoad) {
                                loading.setValue(false);
                            }
                            if (response != null) {
                                // Same status handling as the validation call: a 401 posts
                                // nothing, other non-200 replies show the server message, and only
                                // a 200 reply is published.
                                if (response.getStatus() == null || response.getStatus() != 200) {
                                    if (response.getStatus() != null && response.getStatus() == 401) {
                                        // unauthorized: no message is shown
                                    } else if (response.getMessage() != null) {
                                        message.setValue(response.getMessage());
                                    }
                                } else {
                                    commonApiResMutableLiveData.setValue(response);
                                }
                            }
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
                            // Uses postValue for the error message, while the other callbacks in
                            // this class use setValue.
                            message.postValue(throwable.getMessage());
                            throwable.printStackTrace();
                            if (isLoad) {
                                loading.setValue(false);
                            }
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            if (isLoad) {
                loading.setValue(false);
            }
        }
    }

    /**
     * Fetches a PlaceIDResponse for the given coordinates. This method never raises loading and
     * only clears it on completion when isLoad is true.
     */
    public void callPlaceIdApi(boolean isLoad, String lat, String lng){
        try {
            if (!InternetHelper.isConnectedToInternet(getApplication().getApplicationContext())) {
                message.setValue("Please, check your network !");
                return;
            }

            repository.getPlaceIDLocation(lat, lng);


            disposable.add(repository.getPlaceIDLocation(lat, lng)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<PlaceIDResponse>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull PlaceIDResponse response) {

                            // The response is published with postValue, and a null response
                            // publishes nothing, though loading is still cleared.
                            if (response != null) {
                                placeIDResponseMutableLiveData.postValue(response);

                            }
                            if (isLoad) {
                                loading.setValue(false);
                            }
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
                            throwable.printStackTrace();
                            if (isLoad) {
                                loading.setValue(false);
                            }
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            if (isLoad) {
                loading.setValue(false);
            }
        }
    }

    /**
     * Writes the same keys getUserData reads. Each field is a separate edit and apply, so each
     * write is queued on its own.
     */
    private void saveUserData() {
        sharedPreferences.edit().putString("REGISTERED_FIRST_NAME", firstName.getValue()).apply();
        sharedPreferences.edit().putString("REGISTERED_LAST_NAME", lastName.getValue()).apply();
        sharedPreferences.edit().putString("REGISTERED_MOBILE_NUMBER", mobileNumber.getValue()).apply();
        sharedPreferences.edit().putString("REGISTERED_EMAIL", email.getValue()).apply();
        sharedPreferences.edit().putString("REGISTERED_PINCODE", pincode.getValue()).apply();
        sharedPreferences.edit().putString("REGISTERED_ADDRESS", address.getValue()).apply();
        sharedPreferences.edit().putBoolean("REGISTERED_INVOICE_CHECK", isCheck.getValue()).apply();
        sharedPreferences.edit().putString("REGISTERED_INVOICE_NAME",invoiceName.getValue()).apply();
        sharedPreferences.edit().putString("DOCUMENT_TYPE",documentType).apply();
        sharedPreferences.edit().putInt("DOCUMENT_INDEX",documentIndex).apply();
    }

    /**
     * Returns a new map each call with only a JSON content type header.
     */
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    public LiveData<UserValidationResponse> getUserValidationResponse() {
        return userValidationResponseMutableLiveData;
    }
    public LiveData<PlaceIDResponse> getPlaceIdResponse() {
        return placeIDResponseMutableLiveData;
    }

    public LiveData<CommonApiRes> getDocumentUploadRes() {
        return commonApiResMutableLiveData;
    }

    /**
     * Stores the given view id in resourseClick so observers can tell which view was tapped.
     */
    public void onResorceClick(int id) {
        resourseClick.setValue(id);
    }

}
