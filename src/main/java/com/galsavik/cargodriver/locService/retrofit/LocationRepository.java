/*
 * Holds the Retrofit service proxies used to post location data. The constructor builds one proxy
 * per base URL from BaseApiUtils through RetrofitClient. handlepushLocDataToServerJM subscribes to
 * the track-data POST itself and reports the result as a Toast.
 * handlepushLocDataToServerMobileTracker hands back the unsubscribed Single, so the caller chooses
 * threads and handles the response.
 */
package com.galsavik.cargodriver.locService.retrofit;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.cargodriver.locService.model.MobileTrackRequest;
import com.galsavik.cargodriver.locService.model.MobileTrackerRep;
import com.galsavik.cargodriver.locService.model.TrackDataRequest;
import com.galsavik.commons.utils.BaseApiUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import retrofit2.Response;

/**
 * class : LocationRepository
 * description : posts location data to server
 */
public class LocationRepository {

    public MutableLiveData<Response<Void>> devicesAddMutableLivedata = new MutableLiveData<>();
    public RetrofitService retrofitService;
    public RetrofitService retrofitServiceJMIT;
    public HarmanRetrofitService harmanretrofitService;

    public String decPasscode = "";
    public String strJMTIToken = "";
    public String adminUserIdStr = "", accessTokenStr = "";
    public String APP_TRACKER_ID = "";
    public String enterpriseIDStr = "";
    public String harmanAccessTokenStr = "";
    public String mobileNumberStr = "";
    public String APP_TRACKER_VEHICLE_NO = "";
    public String APP_TRACKER_SOURCE = "";
    public String APP_TRACKER_DESTINATION = "";
    public String CARGO_DRIVER_LOGGED_IN_USERNAME = "";


    public LocationRepository(Context context) {
        // Each getRetrofitInstance call builds a new Retrofit and overwrites
        // RetrofitClient.retrofit, so after this constructor that static field holds the Harman
        // instance.
        retrofitService = RetrofitClient.getRetrofitInstance(BaseApiUtils.BASE_URL, context).create(RetrofitService.class);
        retrofitServiceJMIT = RetrofitClient.getRetrofitInstance(BaseApiUtils.BASE_URL_JMIT, context).create(RetrofitService.class);
        harmanretrofitService = RetrofitClient.getRetrofitInstance(BaseApiUtils.HARMAN_BASE_URL, context).create(HarmanRetrofitService.class);

    }

    public void handlepushLocDataToServerJM( Context context, TrackDataRequest pSendParcel, Map<String, String> reqHashMap) {
        try {
            // Work is subscribed on the IO scheduler so the network call stays off the main
            // thread, and results are observed on the main thread because Toast must be shown
            // there.
            retrofitServiceJMIT.handlepushLocDataToServerJM(pSendParcel, reqHashMap)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableSingleObserver<Response<Void>>() {
                        @Override
                        public void onSuccess(@NonNull Response<Void> responseData) {
                            if (responseData != null) {
                                // isSuccessful already covers every code from 200 to 299, so any
                                // 2xx response counts as updated.
                                if ((responseData.code() == 200) || responseData.isSuccessful()) {
                                    Toast.makeText(context,"Location updated",Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(context,"Location Failed",Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(context,"Location Failed",Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            String error = "" + e.getMessage();
                            e.printStackTrace();
                            // Because the endpoint returns Response<Void>, HTTP error codes arrive
                            // in onSuccess. Only failures such as lost connectivity or timeouts
                            // reach this handler.
                            Toast.makeText(context,"Location Failed",Toast.LENGTH_LONG).show();
                        }
                    });
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public Single<MobileTrackerRep> handlepushLocDataToServerMobileTracker(Context context, MobileTrackRequest pSendParcel, Map<String, String> reqHashMap) {

        // The Single is cold, so nothing is sent until the caller subscribes. With a plain body
        // type, non-2xx responses reach the subscriber's onError as an HttpException.
        return retrofitService.handlepushLocDataToServerMobileTracker(pSendParcel, reqHashMap);
    }

}
