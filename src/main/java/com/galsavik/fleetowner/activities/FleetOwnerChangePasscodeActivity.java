/*
 * Lets the user change a six-digit passcode. The old passcode is checked against an encrypted copy
 * stored in Paper under "valOne". The new passcode and its confirmation are checked locally, then
 * the new passcode is sent to the server with the mobile number from shared preferences. Only
 * after the server returns status 200 is the stored copy replaced with the new passcode,
 * encrypted, and the screen closed.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.CustomToast;
import com.goodiebag.pinview.Pinview;
import com.galsavik.fleetowner.R;
import com.galsavik.jiohumsafar.models.passcode_reset.UpdatePasscodeRequest;
import com.galsavik.jiohumsafar.models.passcode_reset.UpdatePasscodeResponse;
import com.galsavik.jiohumsafar.webservices.ApiUtils;

import java.util.HashMap;
import java.util.Map;

import io.paperdb.Paper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FleetOwnerChangePasscodeActivity extends AppCompatActivity {

    ImageButton backIB;
    Pinview oldPasscode, passCodePV, confirmPassCodePV;
    Button submitBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_change_passcode);

        initView();
    }

    private void initView() {
        backIB = (ImageButton) findViewById(R.id.back_ib);
        oldPasscode = (Pinview) findViewById(R.id.pin_view_old_passcode);
        passCodePV = (Pinview) findViewById(R.id.pin_view_passcode);
        confirmPassCodePV = (Pinview) findViewById(R.id.pin_view_confirm_passcode);
        submitBtn = findViewById(R.id.btn_submit);


        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: the old passcode, then a length of exactly six, then a
                // match with the confirmation. Only the first failure is shown as a toast.
                String newPasscode = passCodePV.getValue();
                try {
                    // The current passcode is the one the lock screen unlocks with.
                    if (!oldPasscode.getValue().equals(CryptoUtil.decrypt(CryptoUtil.CRYPTO_KEY, Paper.book().read("valOne")))) {
                        CustomToast.showShortToastMessage(FleetOwnerChangePasscodeActivity.this, "Incorrect Passcode. Try again.");
                    } else if (newPasscode.length() != 6) {
                        CustomToast.showShortToastMessage(FleetOwnerChangePasscodeActivity.this, "Enter a valid Passcode");
                    } else if (!newPasscode.equals(confirmPassCodePV.getValue())) {
                        CustomToast.showShortToastMessage(FleetOwnerChangePasscodeActivity.this, "Passcode and confirm Passcode not matched");
                    } else {
                        UpdatePasscodeRequest request = new UpdatePasscodeRequest();
                        // The mobile number comes from the "USER_RMN" preference and is "" when
                        // that preference is missing. Only a Content-Type header is sent, with no
                        // token.
                        request.setMno(getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE).getString("USER_RMN", ""));
                        request.setType("0");
                        request.setPasscode(newPasscode);
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json");
                        ApiUtils.getRetrofitService(FleetOwnerChangePasscodeActivity.this).handleUpdatePasscode(request, headers).enqueue(new Callback<UpdatePasscodeResponse>() {
                            @Override
                            public void onResponse(Call<UpdatePasscodeResponse> call, Response<UpdatePasscodeResponse> response) {
                                UpdatePasscodeResponse body = response.body();
                                // The local copy is rewritten only on status 200, so a rejected
                                // change leaves the old passcode stored. If encryption fails, the
                                // exception is printed and the screen still closes.
                                if (body != null && body.getStatus() == 200) {
                                    try {
                                        Paper.book().write("valOne", CryptoUtil.encrypt(CryptoUtil.CRYPTO_KEY, newPasscode));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    finish();
                                }
                                // The server's message is shown whether or not the change
                                // succeeded; a null body shows nothing.
                                if (body != null) {
                                    CustomToast.showShortToastMessage(FleetOwnerChangePasscodeActivity.this, body.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(Call<UpdatePasscodeResponse> call, Throwable t) {
                                // A network failure shows the raw exception message, and the
                                // screen stays open.
                                CustomToast.showShortToastMessage(FleetOwnerChangePasscodeActivity.this, t.getMessage());
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception from the checks or the request setup, such as a decrypt
                    // failure on the stored value, is only printed, with no message to the user.
                    e.printStackTrace();
                }
            }
        });
    }
}
