/*
 * Relays click ids from the menu layout's data binding to VideoAlertsMenuActivity through
 * resourceClick, which the activity observes for the back button.
 */
package com.galsavik.fleetowner.video_alerts;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class VideoAlertsMenuViewModel extends AndroidViewModel {

    public MutableLiveData<Integer> resourceClick = new MutableLiveData<>();
    /**
     * Package-private defaults, with strLoggedInType starting at "1"; nothing in this class
     * assigns them.
     */
    String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "", adminUsernameStr = "",
            roleId = "", loggedInEmail="", passcode="", strLoggedInType="1", strJMTIToken="", enterpriseIDStr="";
    public VideoAlertsMenuViewModel(@NonNull Application application) {
        super(application);
    }


    public void onresourceClick(int resourseID) {
        resourceClick.setValue(resourseID);
    }
}
