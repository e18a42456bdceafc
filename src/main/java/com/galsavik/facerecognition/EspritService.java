package com.galsavik.facerecognition;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.torrimex.esprit.lib.EspritManager;

/**
 * Hosts the face engine: starts it with the configuration file named by the CONFIG_PATH extra
 * (the engine answers through its callback) and shuts it down when the service stops.
 */
public class EspritService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String configPath = intent == null ? null : intent.getStringExtra("CONFIG_PATH");
        if (configPath != null) {
            new Thread(() -> EspritManager.getInstance().setConfig(configPath), "esprit-init").start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        EspritManager.getInstance().destroyManager();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
