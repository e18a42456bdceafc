/*
 * Drives a screen that either creates a new user or edits an existing one, then submits the form
 * through UserViewModel. onCreate reads the stored session values, wires the view model to the
 * layout, registers observers and only then reads the launching Intent, which decides between add
 * and edit mode. Taps reach the activity as view ids on the view model's click stream. Each submit
 * is checked field by field, built into a CreateRequest and sent, and the view model's loading,
 * message and finish streams drive the progress dialog, toasts and closing the screen.
 */
package com.galsavik.fleetowner.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.ActivityAddUserBinding;
import com.galsavik.fleetowner.user.model.create.CreateRequest;
import com.galsavik.fleetowner.user.model.detail.UserList;
import com.galsavik.fleetowner.user.view_model.UserViewModel;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.Helper;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddUserActivity extends AppCompatActivity {

    ActivityAddUserBinding binding;
    /**
     * Toggle flag for the six passcode boxes: true means the next setPassword call masks them,
     * false means it shows them.
     */
    boolean passwordType = true;

    Context mContext;
    GifProgressDialog progressDialog;
    UserViewModel userViewModel;
    public SharedPreferences sharedPreferences;
    /**
     * Session values read from shared preferences plus values gathered at submit time; all start
     * as empty strings so later concatenation and request fields never see null from these
     * defaults.
     */
    String userIDStr = "", clientIDStr = "", accceTokenStr = "", contactStr = "", passCodeStr = "", strRoleId = "";
    /**
     * Compared case-insensitively against "edit" to choose validation rules and request mode; any
     * other value, including "Add", follows the create path.
     */
    String intentType = "";
    /**
     * Set only from the Intent's JSON extra; edit-mode requests read its user id.
     */
    private UserList userList = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before any later step, since every init method below touches
        // binding views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_user);
        progressDialog = new GifProgressDialog(this);
        mContext = AddUserActivity.this;

        // The order matters: the view model must be bound before observerData subscribes, and
        // getIntentValues runs last so the edit-mode layout changes and random passcode land on
        // views that are already set up.
        getSharedPreferences();
        initViewModel();
        initView();
        observerData();
        getIntentValues();
    }

    /**
     * Loads the admin user id, client id and access token saved under fixed keys; a missing key
     * yields an empty string, which is then sent as is in the request and headers.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        accceTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");

    }

    /**
     * Picks the mode from the Intent: with a user JSON present and type "edit", the email field is
     * locked and the password rows are hidden; with JSON but another type, a fresh passcode is
     * generated; without JSON, the mode becomes "Add" and a passcode is generated. Any exception
     * is printed and leaves the defaults in place.
     */
    public void getIntentValues() {

        try {
            Intent intent = getIntent();

            if (intent != null) {

                intentType = intent.getStringExtra("intent_type");
                String userData = intent.getStringExtra("user_data");
                Type type = new TypeToken<UserList>() {
                }.getType();
                // Gson returns null for a null JSON string, so a missing "user_data" extra falls
                // through to the add branch below.
                userList = new Gson().fromJson(userData, type);

                if (userList != null) {

                    if (intentType.equalsIgnoreCase("edit")) {

                        // The email doubles as the login user name in the request, so it is made
                        // non-editable when modifying a user.
                        binding.emailEt.setClickable(false);
                        binding.emailEt.setFocusable(false);

                        binding.titleTv.setText("Edit User");
                        binding.addTv.setText("Update");
                        binding.passwordLl.setVisibility(View.GONE);
                        binding.repasswordLl.setVisibility(View.GONE);
                        binding.addIv.setVisibility(View.GONE);
                        binding.editIv.setVisibility(View.VISIBLE);
                    } else {
                        setRandomOTP();
                    }

                    // Prefills the form from the parsed user in both the edit case and the
                    // non-edit-with-data case.
                    setEditUserData();
                } else {
                    setRandomOTP();
                    intentType = "Add";
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each non-null field of the parsed user into the form; the stored password fills both
     * password boxes. The role id is taken only when a role name exists, so a user without a role
     * name keeps an empty role id. Exceptions are swallowed silently.
     */
    private void setEditUserData() {
        try {
            if (userList.getName() != null)
                binding.nameEt.setText(userList.getName());

            if (userList.getMailId() != null)
                binding.emailEt.setText(userList.getMailId());

            if (userList.getMobileNumber() != null)
                binding.mobileEt.setText(userList.getMobileNumber());

            if (userList.getPassword() != null)
                binding.passwordEt.setText(userList.getPassword());

            if (userList.getPassword() != null)
                binding.rePasswordEt.setText(userList.getPassword());

            if (userList.getRoleName() != null) {
                binding.selectRoleTv.setText(userList.getRoleName());
                strRoleId = userList.getRoleId();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Subscribes to four view model streams, tied to this activity's lifecycle, so callbacks stop
     * once it is destroyed.
     */
    private void observerData() {

        userViewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {

                // Separate ifs rather than else-if; the ids are distinct, so at most one branch
                // runs per click.
                if (id == R.id.ib_back) {
                    finish();
                }
                if (id == R.id.ib_password) {
                    setPassword();
                }
                if (id == R.id.fleet_owner_passcode_IV) {
                    setRandomOTP();
                }
                if (id == R.id.select_role_tv) {
                    Intent intent = new Intent(mContext, NewUserRoleHierarchyActivity.class);
                    // Request code 22 opens the role picker; onActivityResult reads its reply.
                    startActivityForResult(intent, 22);
                }
                if (id == R.id.ll_add_new_user) {

                    //validation
                    contactStr = binding.mobileEt.getText().toString();
                    // Joins the six single-digit boxes in order into one passcode string, for
                    // example 4,0,7,1,9,2 gives "407192".
                    passCodeStr = binding.et1.getText().toString() + binding.et2.getText().toString() + binding.et3.getText().toString() + binding.et4.getText().toString()
                            + binding.et5.getText().toString() + binding.et6.getText().toString();

                    //for edit
                    if (intentType.equalsIgnoreCase("edit")) {

                        // Edit-mode checks stop at the first failure and show one toast: name,
                        // email, mobile, role. Password fields are not checked here because they
                        // are hidden in this mode.
                        if (binding.nameEt.getText() == null || binding.nameEt.getText().toString().trim().length() == 0) {
                            CustomToast.showShortToastMessage(mContext, "Please enter user name");
                        } else if (!Helper.isValidUserEmail(binding.emailEt.getText().toString())) {
                            CustomToast.showShortToastMessage(mContext, "Please enter valid email");
                        } else if (contactStr.isEmpty()) {
                            CustomToast.showLongToastMessage(mContext, "Please enter mobile number");
                        } else if (contactStr.length() != 10) {
                            CustomToast.showLongToastMessage(mContext, "Enter a valid mobile number");
                        } else if (!contactStr.startsWith("5") && !contactStr.startsWith("6") && !contactStr.startsWith("7") && !contactStr.startsWith("8") && !contactStr.startsWith("9")) {
                            CustomToast.showLongToastMessage(mContext, "Enter a valid mobile number");
                        } else if (binding.selectRoleTv.getText() == null || binding.selectRoleTv.getText().length() == 0) {
                            CustomToast.showShortToastMessage(mContext, "Please select role");
                        } else if (binding.selectRoleTv.getText().toString().contains("Role (")) {
                            CustomToast.showShortToastMessage(mContext, "You can't select " + binding.selectRoleTv.getText().toString());
                        } else {
                            callAddUserApi();
                        }
                    } else {
                        // Add-mode checks run in this order: name, email, mobile, password
                        // strength, re-entry present, both passwords equal, role selected, and
                        // role label allowed.
                        if (binding.nameEt.getText() == null || binding.nameEt.getText().toString().trim().length() == 0) {
                            CustomToast.showShortToastMessage(mContext, "Please enter user name");
                        } else if (!Helper.isValidUserEmail(binding.emailEt.getText().toString())) {
                            CustomToast.showShortToastMessage(mContext, "Please enter valid email");
                        } else if (contactStr.isEmpty()) {
                            CustomToast.showLongToastMessage(mContext, "Please enter mobile number");
                        } else if (contactStr.length() != 10) {
                            CustomToast.showLongToastMessage(mContext, "Enter a valid mobile number");
                        } else if (!contactStr.startsWith("5") && !contactStr.startsWith("6") && !contactStr.startsWith("7") && !contactStr.startsWith("8") && !contactStr.startsWith("9")) {
                            CustomToast.showLongToastMessage(mContext, "Enter a valid mobile number");
                        } else if (!isValidPassword(binding.passwordEt.getText().toString())) {
                            // isValidPassword shows its own message
                        } else if (binding.rePasswordEt.getText() == null || binding.rePasswordEt.getText().length() == 0) {
                            CustomToast.showShortToastMessage(mContext, "Please re-enter password");
                        } else if (!binding.passwordEt.getText().toString().equals(binding.rePasswordEt.getText().toString())) {
                            CustomToast.showShortToastMessage(mContext, "Password and Re Entered Password must be same");
                        } else if (binding.selectRoleTv.getText() == null || binding.selectRoleTv.getText().length() == 0) {
                            CustomToast.showShortToastMessage(mContext, "Please select role");
                        }  else if (binding.selectRoleTv.getText().toString().contains("Role (")) {
                            CustomToast.showShortToastMessage(mContext, "You can't select " + binding.selectRoleTv.getText().toString());
                        } else {
                            callAddUserApi();
                        }
                    }
                }
            }
        });

        userViewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                CustomToast.showShortToastMessage(mContext, message);
            }
        });

        // The Boolean is unboxed, so the stream must post true or false and never null.
        userViewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });

        userViewModel.getFinish().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFinish) {
                // On success, logs an analytics event named after the current mode and closes the
                // screen.
                if (isFinish) {
                    if (intentType != null && intentType.equalsIgnoreCase("edit")) {
                        CustomGoogleAnalyticsHelper.sendEvent(AddUserActivity.this,"Edit User", "Edit User", "Edit User");
                    } else {
                        CustomGoogleAnalyticsHelper.sendEvent(AddUserActivity.this,"Add User", "Add User", "Add User");
                    }

                    finish();
                }
            }
        });
    }


    /**
     * Builds one request for both modes. Edit sends "Modify" with the existing user id and no
     * password fields; add sends "Create" with an empty user id and both typed passwords. The
     * joined passcode fills both Pwd and Prepwd, and the email is reused as the user name.
     */
    private void callAddUserApi() {

        CreateRequest createRequest = new CreateRequest();
        createRequest.setName(binding.nameEt.getText().toString());
        createRequest.setMailId(binding.emailEt.getText().toString());
        createRequest.setMobileNumber(binding.mobileEt.getText().toString());
        // Fixed values sent with every request regardless of mode.
        createRequest.setRadioMaping("0");
        createRequest.setLocationName(1);

        if (intentType.equalsIgnoreCase("edit")) {
            createRequest.setSaveMode("Modify");
            createRequest.setUserID(userList.getUserID());
        } else {
            createRequest.setPassword(binding.passwordEt.getText().toString());
            createRequest.setConfirmPassword(binding.rePasswordEt.getText().toString());
            createRequest.setSaveMode("Create");
            createRequest.setUserID("");
        }

        createRequest.setPwd(passCodeStr);
        createRequest.setBranchID("");
        createRequest.setUserName(binding.emailEt.getText().toString());
        createRequest.setRoleId(strRoleId);
        createRequest.setLocationCheck("1");
        createRequest.setGeofenceCheck("0");
        createRequest.setClientID(clientIDStr);
        createRequest.setLoginId(userIDStr);
        createRequest.setPrepwd(passCodeStr);

        //send headers
        Map<String, String> mapHeader = new HashMap<String, String>();
        mapHeader.put("Content-Type", "application/json");
        // The stored token is sent as a Bearer credential, and the admin user id goes in the
        // tokenuserid header.
        mapHeader.put("Authorization", "Bearer " + accceTokenStr);
        mapHeader.put("tokenuserid", userIDStr);

        userViewModel.userCreateDataApiCall(createRequest, mapHeader, true);
    }

    /**
     * Description: SETTING THE INITIAL PASSCODE VISIBILITY
     **/
    private void initView() {
        // Because passwordType starts true, this first call masks the passcode boxes; the next
        // ib_password tap reveals them.
        setPassword();
    }

    /**
     * Description: DECLARE ANDROIDVEIW MODEL FIR THIS ACTIVITY  AND BINDING VIEW WITH ANDROID VIEW MODEL
     **/
    private void initViewModel() {
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        binding.setViewModel(userViewModel);
        binding.setLifecycleOwner(this);
    }

    private String getRandomNumber() {
        // Returns one digit from 0 to 9 as a string.
        return String.valueOf(new SecureRandom().nextInt(10));
    }

    /**
     * Fills each of the six boxes with an independent random digit, giving a six-digit passcode.
     * It is called on entry in add mode and again whenever the refresh icon is tapped.
     */
    public void setRandomOTP() {
        binding.et1.setText(getRandomNumber());
        binding.et2.setText(getRandomNumber());
        binding.et3.setText(getRandomNumber());
        binding.et4.setText(getRandomNumber());
        binding.et5.setText(getRandomNumber());
        binding.et6.setText(getRandomNumber());
    }

    /**
     * Flips between masked and plain text for all six boxes, swapping the toggle icon and the flag
     * together so the icon always matches the current state.
     */
    public void setPassword() {
        if (passwordType) {
            binding.ibPassword.setBackgroundResource(R.drawable.fleet_owner_ic_password_hide);
            binding.et1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.et2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.et3.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.et4.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.et5.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.et6.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordType = false;
        } else {
            binding.ibPassword.setBackgroundResource(R.drawable.fleet_onwer_ic_password_show);

            binding.et1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.et2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.et3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.et4.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.et5.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.et6.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordType = true;
        }
    }


    /**
     * Description: ON ACTIVITY RESULT CALLBACK WHEN STARTACTIVITY WITH RESULT  AND WE RESIVE ANY SPECIFIC RESULT BACK TO THIS ACTIVITY.
     *
     * @param: requestCode, resultCode, Intent
     **/
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Role data is read only when the result code equals 22 and extras exist; any other reply
        // leaves the current role untouched.
        if (resultCode == 22 && data != null) {
            parseRoleData(data);
        }
    }


    /**
     * Description: PARSING ROLE DATA.
     *
     * @param: Intent
     **/
    private void parseRoleData(Intent intent) {
        // Takes the role name for display and the role id for the request; a missing key sets the
        // id to null and shows blank text.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            try {
                String RoleName = bundle.getString("RoleName");
                strRoleId = bundle.getString("Role_ID");

                binding.selectRoleTv.setText(RoleName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Both dialog helpers tolerate a null dialog; dismissal hides the dialog instead of dismissing
     * it, so the same instance is reused for the next load.
     */
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    /**
     * Checks in order and toasts the first failure: at least six characters, one special
     * character, one uppercase letter, one lowercase letter and one digit. For example, "abc123"
     * has six characters but fails at the special-character check, while "Abc@12" passes every
     * check.
     */
    public boolean isValidPassword(final String password) {

        Pattern pattern;
        Matcher matcher;

        // Compiled case-insensitively, this matches any character that is not a letter, digit or
        // space, so a space alone does not count as a special character.
        final String PASSWORD_PATTERN = "[^a-z0-9 ]";
        final String PASSWORD_PATTERN_1 = "[A-Z]";
        final String PASSWORD_PATTERN_2 = "[a-z]";
        final String PASSWORD_PATTERN_3 = "[0-9]";

        pattern = Pattern.compile(PASSWORD_PATTERN, Pattern.CASE_INSENSITIVE);
        Pattern pattern1 = Pattern.compile(PASSWORD_PATTERN_1);
        Pattern pattern2 = Pattern.compile(PASSWORD_PATTERN_2);
        Pattern pattern3 = Pattern.compile(PASSWORD_PATTERN_3);

        if (password.length() < 6) {
            CustomToast.showShortToastMessage(mContext, "Password length must have atleast 6 character !!");
            return false;
        }

        matcher = pattern.matcher(password);
        if (matcher.find() == false) {
            CustomToast.showShortToastMessage(mContext, "Password must have atleast one special character !!");
            return false;

        }

        matcher = pattern1.matcher(password);
        if (matcher.find() == false) {
            CustomToast.showShortToastMessage(mContext, "Password must have atleast one uppercase character !!");
            return false;
        }

        matcher = pattern2.matcher(password);
        if (matcher.find() == false) {
            CustomToast.showShortToastMessage(mContext, "Password must have atleast one lowercase character !!");
            return false;
        }

        matcher = pattern3.matcher(password);
        if (matcher.find() == false) {
            CustomToast.showShortToastMessage(mContext, "Password must have atleast one digit character !!");
            return false;
        }

        return true;
    }

}
