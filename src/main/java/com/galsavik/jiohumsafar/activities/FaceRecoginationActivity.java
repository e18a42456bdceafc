/*
 * Shows a full-screen, title-less screen whose one wired control, the started button, opens
 * CargoDriverOptionsActivity. onCreate sets orientation, window flags and layout in that order,
 * then setupViews binds the views and registers this activity as the listener that onClick
 * dispatches on by view id.
 */
package com.galsavik.jiohumsafar.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavik.cargodriver.activities.CargoDriverOptionsActivity;
import com.galsavik.commons.utils.TablateCheck;
import com.galsavik.jiohumsafar.R;

public class FaceRecoginationActivity extends AppCompatActivity implements View.OnClickListener {

    Context mcontext;
    private Button btn_started;
    ImageButton backIB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation follows TablateCheck.isCheckTab: true locks landscape, false locks portrait,
        // and it is requested before any layout is set.
        if (TablateCheck.isCheckTab(this)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Window features must be requested before setContentView, because requesting them after
        // content is added throws, so these two calls must stay ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_face_recognatsion);

        setupViews();
    }

    private void setupViews() {

        mcontext =this;

        btn_started = findViewById(R.id.btn_started);
        btn_started.setOnClickListener(this);
        backIB = findViewById(R.id.ib_back);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks from any other view id fall through with no action.
        if (id == R.id.btn_started) {
            startActivity(new Intent(FaceRecoginationActivity.this, CargoDriverOptionsActivity.class));
        }
    }
}
