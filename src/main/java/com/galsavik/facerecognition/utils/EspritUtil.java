/*
 * Starts and stops EspritService through a shared EspritUtil, whose context and isFromNotification
 * flag are replaced on each GetInstance call. startEspritService shows the shared spinner, then
 * starts the service from a background task and passes it Config's config file path, so that path
 * must be settled first. The context must be an Activity: otherwise the cast for the finishing
 * check throws, and the outer catch then skips the service start.
 */
package com.galsavik.facerecognition.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.galsavik.facerecognition.EspritService;
import com.galsavik.facerecognition.dialog.SpinnerDialog;

public class EspritUtil {
    public static EspritUtil sInstance;
    public Context mContext;
    public boolean isFromNotification ;
    public String accuracyThresh = "0.4";


    public EspritUtil(Context context,boolean isFromNotification) {
        mContext = context;
        this.isFromNotification=isFromNotification;
    }

    public static EspritUtil GetInstance(Context context , boolean isFromNotification) {
        if (sInstance == null) {
            sInstance = new EspritUtil(context,isFromNotification);
        } else {
            sInstance.mContext = context;
            sInstance.isFromNotification = isFromNotification;
        }
        return sInstance;
    }

    public void startEspritService() {
        try {
            SpinnerDialog.GetInstance(mContext).setMessage("FR Initializing...");
            SpinnerDialog.GetInstance(mContext).setCanceledOnTouchOutside(false);
            SpinnerDialog.GetInstance(mContext).setCancelable(false);
            // A finishing activity skips only the spinner; the service is still started.
            if (!((Activity) mContext).isFinishing()) {
                try {
                    SpinnerDialog.GetInstance(mContext).show();
                } catch (Exception ex) {
                    ProgressDialog ob = new ProgressDialog(mContext);
                    // Kept as the spinner, so the cancel that ends the spinner ends this one too.
                    SpinnerDialog._dialog = ob;
                    ob.setMessage("FR Initializing...");
                    ob.setCancelable(false);
                    ob.setCanceledOnTouchOutside(false);
                    ob.show();
                    ex.printStackTrace();
                }
            }

            // AsyncTask.execute runs this on a background thread, so the method can return before
            // startService is called.
            AsyncTask.execute(() -> {

                Intent serviceIntent = new Intent(mContext, EspritService.class);
                serviceIntent.putExtra("CONFIG_PATH", Config.GetInstance(mContext).getConfigPath());
                mContext.startService(serviceIntent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopEspritService() {
        // Stops the service only when its class name appears among the running services.
        if (isMyServiceRunning(EspritService.class, mContext)) {
            Intent serviceIntent = new Intent(mContext, EspritService.class);
            mContext.stopService(serviceIntent);
        }
    }

    public static boolean isMyServiceRunning(Class<?> cls, Context context) {
        // Integer.MAX_VALUE asks for every running service the system reports, matched by fully
        // qualified class name.
        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            if (cls.getName().equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
