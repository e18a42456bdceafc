/*
 * Shows which secret was reset, chosen from the LOGIN_TYPE extra, and sends the user to a fresh
 * LoginActivity from either the button or the back key.
 */
package com.galsavik.jiohumsafar.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavik.jiohumsafar.R;

/**
 * Shown after ForgotPasswordActivity reset the passcode ("0") or password ("1"); the user then
 * logs in again with the new one.
 */
public class ResetPassCodeSuccessMessageActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_passcode_success);
        String loginType = getIntent().getStringExtra("LOGIN_TYPE");
        TextView messageTV = findViewById(R.id.tv_message);
        // Only "1" selects the password text; a missing extra or any other value shows the
        // passcode text.
        messageTV.setText("1".equals(loginType) ? R.string.password_reset_success : R.string.passcode_reset_success);
        Button loginBtn = findViewById(R.id.btn_login);
        loginBtn.setOnClickListener(view -> goToLogin());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back cannot reveal the reset screens beneath and behaves like
        // the login button.
        goToLogin();
    }

    private void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the task, this one included, so login
        // starts a new stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
