/*
 * Lets a user view and edit which features a role may use, with create, view, update and delete
 * flags for each feature, and pick the role's home screen. onCreate wires the views, reads the
 * role from the intent extras and the user's IDs and token from shared preferences, then registers
 * LiveData observers on RolePermissionsViewModel and asks it for the role's features. The response
 * becomes group and child HashMaps that feed an expandable list adapter and are also stored in
 * ConstantManager, and the home-screen spinner offers only the checked features. On save, the
 * check state is read back from the adapter class's static lists and sent as one
 * CreateRoleFeatureRequest.
 */
package com.galsavik.fleetowner.roles;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.ActivityRolePermissionsBinding;
import com.galsavik.fleetowner.interfaces.HomeScreenItemSpinnerInterface;
import com.galsavik.fleetowner.roles.adapter.MyCategoriesExpandableListAdapter;
import com.galsavik.fleetowner.roles.model.message.ToastItem;
import com.galsavik.fleetowner.roles.model.permission.ConstantManager;
import com.galsavik.fleetowner.roles.model.permission.DataItem;
import com.galsavik.fleetowner.roles.model.permission.SubCategoryItem;
import com.galsavik.fleetowner.roles.model.role_create_feature.request.CreateRoleFeatureRequest;
import com.galsavik.fleetowner.roles.model.role_create_feature.request.HomeScreenItem;
import com.galsavik.fleetowner.roles.model.role_create_feature.request.UserAction;
import com.galsavik.fleetowner.roles.model.role_feature_request.RoleFeaturesRequest;
import com.galsavik.fleetowner.roles.model.role_feature_response.Child;
import com.galsavik.fleetowner.roles.model.role_feature_response.RoleFeatureResponse;
import com.galsavik.fleetowner.roles.view_model.RolePermissionsViewModel;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnItemSelectedListener so the home-screen spinner reports its choice straight into
 * defaultFeatureID.
 */
public class RolePermissionsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    private static final String LOG_TAG = "RolePermissionsActivity";
    private ActivityRolePermissionsBinding activityRolePermissionsBinding;
    private ExpandableListView rolePermissionExpandableListView;
    private MyCategoriesExpandableListAdapter myCategoriesExpandableListAdapter;
    private TextView roleNameTextView;
    private Spinner spinnerHomeScreen;
    private Button savePrmissionBtn;
    private GifProgressDialog gifProgressDialog;
    private SharedPreferences sharedPreferences;
    private RolePermissionsViewModel rolePermissionsViewModel;
    private String roleName, roleID, clientIDStr, accessTokenStr, userIDStr, userProfileType;
    /**
     * Feature ID the server reports as the role's current home page; setSpinner uses it to
     * preselect the matching spinner entry.
     */
    private String defaultPage;
    private int defaultPagePosition;
    /**
     * Latest role-features response. The save handler reads its status and module list, so a save
     * before the first response arrives has nothing to check against.
     */
    private RoleFeatureResponse roleFeatureResp;
    private List<HomeScreenItem> subCatList;
    private List<Child> childList;
    /**
     * One request object reused across saves; each save overwrites its user actions, feature IDs,
     * role, client, user and default feature before sending.
     */
    private CreateRoleFeatureRequest createRoleFeatureRequest = new CreateRoleFeatureRequest();
    /**
     * Feature ID of the spinner's current item, written by onItemSelected. It is "123" while the
     * "Select Home Screen" placeholder is chosen, and save refuses to send in that case.
     */
    private String defaultFeatureID;
    /**
     * Cleared and rebuilt from the checked features on each save.
     */
    List<String> featureIDList = new ArrayList<>();
    private String selectedFeatureIDs;
    private ArrayList<DataItem> arCategory;
    private ArrayList<SubCategoryItem> arSubCategory;
    private ArrayList<HashMap<String, String>> parentItems;
    private ArrayList<ArrayList<HashMap<String, String>>> childItems;
    /**
     * Replaced with a fresh list on each save, so user actions from an earlier save never carry
     * over.
     */
    private List<UserAction> roleFeatureCreateList;
    /**
     * Set during save from the per-child flag strings: true only when the string is exactly "1",
     * false for "0", null or anything else.
     */
    Boolean isViewBool, isAddBool, isDeleteBool, isEditBool;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order below matters: the views must be found before the intent extras fill the role name
        // and before the shared preferences enable or disable the spinner and save button, and the
        // view model must exist before its LiveData is observed.
        super.onCreate(savedInstanceState);
        activityRolePermissionsBinding = DataBindingUtil.setContentView(this,R.layout.activity_role_permissions);
        // Installs a VM policy built from an empty builder, so no VM-level StrictMode checks are
        // enabled for the process from here on.
        final StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        initViews();
        // Registered before any adapter is set, so the first selection made by setSpinner or
        // setSpinnerEmpty also reaches onItemSelected.
        spinnerHomeScreen.setOnItemSelectedListener(this);
        getIntentExtras();
        getSharedPreferences();
        initViewModel();
        getRolePermissionData();
    }

    private void initViews(){
        gifProgressDialog = new GifProgressDialog(this);
        rolePermissionExpandableListView = findViewById(R.id.role_permission_exp_list_view);
        roleNameTextView = findViewById(R.id.role_name_text_view);
        spinnerHomeScreen = findViewById(R.id.spinner_home_screen);
        savePrmissionBtn = findViewById(R.id.save_role_permissions_button);

    }

    /**
     * Reads the role's display name and ID from the launching intent; without extras, roleName and
     * roleID stay null and the request later carries a null role ID.
     */
    private void getIntentExtras(){
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            roleName = bundle.getString("RoleName");
            roleID = bundle.getString("Role_ID");
            roleNameTextView.setText(roleName);
        }
    }

    /**
     * Loads the logged-in user's ID, client ID, access token and profile type, each defaulting to
     * an empty string when absent. Editing is enabled only when the profile type equals "11"
     * (compared ignoring case); for any other value, including empty, the spinner and save button
     * are disabled and the screen is read-only.
     */
    private void getSharedPreferences(){
        sharedPreferences = getApplicationContext().getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID","");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID","");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN","");
        userProfileType = sharedPreferences.getString("FLEET_OWNER_PROFILE_TYPE","");
        if (userProfileType!=null&&!userProfileType.isEmpty()&&userProfileType.equalsIgnoreCase("11")){
            spinnerHomeScreen.setEnabled(true);
            savePrmissionBtn.setEnabled(true);
        }else {
            spinnerHomeScreen.setEnabled(false);
            savePrmissionBtn.setEnabled(false);
        }
    }

    /**
     * The view model is scoped to this activity and bound to the layout; setting the lifecycle
     * owner lets the binding observe the view model's LiveData.
     */
    private void initViewModel(){
        rolePermissionsViewModel = new ViewModelProvider(this).get(RolePermissionsViewModel.class);
        activityRolePermissionsBinding.setViewModel(rolePermissionsViewModel);
        activityRolePermissionsBinding.setLifecycleOwner(this);
    }

    /**
     * Registers every observer first and only then requests the role's features, so the loading,
     * message and result updates from that request all find a listener.
     */
    private void getRolePermissionData(){
        rolePermissionsViewModel.viewClickListener.observe(RolePermissionsActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                // Click IDs posted by the view model: back and cancel both just close the screen,
                // while save validates and sends the permissions.
                if (id == R.id.ib_back){
                    finish();
                }else if (id == R.id.cancel_button){
                    finish();
                }else if (id == R.id.save_role_permissions_button){
                    try {
                        // Saving needs a 200 response with at least one site module; a 400
                        // response, or an empty module list, shows "Please Select Module" instead.
                        // Any other status does nothing.
                        if (roleFeatureResp.getStatus() == 200){
                            if (roleFeatureResp.getSiteModules().size() != 0){
                                // "123" is the ID of the placeholder entry that setSpinner and
                                // setSpinnerEmpty put at index 0, so this blocks a save until a
                                // real home screen is chosen.
                                if (defaultFeatureID.equals("123")){
                                    CustomToast.showShortToastMessage(RolePermissionsActivity.this, "Please Select Home Screen");
                                }else {
                                    roleFeatureCreateList = new ArrayList<>();
                                    featureIDList.clear();
                                    // Walks every group and child in the check state held by the
                                    // adapter class's static lists, not this activity's own
                                    // parentItems and childItems fields. Every child becomes a
                                    // UserAction whether checked or not; only checked ones also
                                    // add their feature ID to featureIDList.
                                    for (int i = 0; i <MyCategoriesExpandableListAdapter.parentItems.size();i++) {
                                        String isCheckedParent = MyCategoriesExpandableListAdapter.parentItems.get(i).get("is_checked");
                                        for (int j = 0; j < MyCategoriesExpandableListAdapter.childItems.get(i).size(); j++) {
                                            String isCheckedChild = MyCategoriesExpandableListAdapter.childItems.get(i).get(j).get("is_checked");
                                            // isSelected is sent as 1 only when is_checked is
                                            // exactly "TRUE"; "FALSE" or any other spelling sends
                                            // 0.
                                            String isCheckChildApi = "0";
                                            if(isCheckedChild.equals("TRUE")){
                                                isCheckChildApi = "1";
                                            }
                                            if(isCheckedChild.equalsIgnoreCase("TRUE")){
                                                selectedFeatureIDs = MyCategoriesExpandableListAdapter.childItems.get(i).get(j).get("feature_id");
                                                while (featureIDList.remove(null));
                                                 // featureIDList is rebuilt on each save; an
                                                 // earlier copy of this ID is dropped before it is
                                                 // appended again, so no feature is listed twice.
                                                 for (int k = 0; k<featureIDList.size();k++){
                                                    if (featureIDList.get(k).equalsIgnoreCase(selectedFeatureIDs)){
                                                        featureIDList.remove(k);
                                                    }
                                                }
                                                    featureIDList.add(selectedFeatureIDs);
                                            }

                                            // These keys are the ones written when the response
                                            // was turned into child maps; the adapter may have
                                            // changed their values since, as the user toggled
                                            // checkboxes.
                                            String isAddChecked = MyCategoriesExpandableListAdapter.childItems.get(i).get(j).get("is_add_checked");
                                            String isViewChecked = MyCategoriesExpandableListAdapter.childItems.get(i).get(j).get("is_view_checked");
                                            String isEditChecked = MyCategoriesExpandableListAdapter.childItems.get(i).get(j).get("is_edit_checked");
                                            String isDeleteChecked = MyCategoriesExpandableListAdapter.childItems.get(i).get(j).get("is_delete_checked");
                                            String isAllselected = MyCategoriesExpandableListAdapter.childItems.get(i).get(j).get("is_all_selected");
                                            String featureID = MyCategoriesExpandableListAdapter.childItems.get(i).get(j).get("feature_id");
                                            String subCategoryName = MyCategoriesExpandableListAdapter.childItems.get(i).get(j).get("sub_category_name");
                                            String moduleID = MyCategoriesExpandableListAdapter.childItems.get(i).get(j).get("module_id");
                                            String moduleName = MyCategoriesExpandableListAdapter.childItems.get(i).get(j).get("module_name");


                                                if (isAddChecked!=null&&isAddChecked.equals("1")){
                                                    isAddBool = true;
                                                }else {
                                                    isAddBool = false;
                                                }

                                                if (isViewChecked!=null&&isViewChecked.equals("1")){
                                                    isViewBool = true;
                                                }else {
                                                    isViewBool = false;
                                                }

                                                if (isEditChecked!=null&&isEditChecked.equals("1")){
                                                    isEditBool = true;
                                                }else {
                                                    isEditBool = false;
                                                }

                                                if (isDeleteChecked!=null&&isDeleteChecked.equals("1")){
                                                    isDeleteBool = true;
                                                }else {
                                                    isDeleteBool = false;
                                                }

                                            // Each flag string is turned into an int, and a null
                                            // flag is sent as 0. For example is_add_checked "1",
                                            // is_view_checked "0" and a missing edit flag give
                                            // fCreate 1, fView 0 and fUpdate 0.
                                            UserAction userAction = new UserAction();
                                            userAction.setFeatureID(featureID);
                                            userAction.setFeatureName(subCategoryName);
                                            userAction.setModuleID(moduleID);
                                            // clientIDStr must hold a decimal integer; an empty or
                                            // non-numeric value throws here, the catch block below
                                            // swallows it, and no request is sent.
                                            userAction.setCId(Integer.valueOf(clientIDStr));
                                            if (isAddChecked!=null){
                                                userAction.setFCreate(Integer.valueOf(isAddChecked));
                                            }else {
                                                userAction.setFCreate(0);
                                            }
                                            if (isViewChecked!=null){
                                                userAction.setFView(Integer.valueOf(isViewChecked));
                                            }else {
                                                userAction.setFView(0);
                                            }
                                            if (isEditChecked!=null){
                                                userAction.setFUpdate(Integer.valueOf(isEditChecked));
                                            }else {
                                                userAction.setFUpdate(0);
                                            }
                                            if (isDeleteChecked!=null){
                                                userAction.setFDelete(Integer.valueOf(isDeleteChecked));
                                            }else {
                                                userAction.setFDelete(0);
                                            }
                                            // Date.toString text of the current time in the
                                            // device's default time zone, not an ISO timestamp.
                                            userAction.setCreatedDate(String.valueOf(Calendar.getInstance().getTime()));
                                            userAction.setRoleID(roleID);
                                            userAction.setIsSelected(Integer.valueOf(isCheckChildApi));
                                            userAction.setModuleName(moduleName);

                                            roleFeatureCreateList.add(userAction);
                                            // Re-set after every child, so after the loops the
                                            // request holds the full list of user actions for
                                            // every child of every group.
                                            createRoleFeatureRequest.setUserActions(roleFeatureCreateList);
                                        }
                                    }

                                    // The same header set is used for both requests: a JSON
                                    // content type, the user ID as tokenuserid, and the access
                                    // token as a bearer Authorization header.
                                    createRoleFeatureRequest.setRoleId(roleID);
                                    createRoleFeatureRequest.setFeatureIDs(featureIDList);
                                    createRoleFeatureRequest.setClientID(clientIDStr);
                                    createRoleFeatureRequest.setLoginUserID(userIDStr);
                                    createRoleFeatureRequest.setDefaultFeatureId(defaultFeatureID);
                                    Map<String, String> headersMap = new HashMap<String, String>();
                                    headersMap.put("Content-Type","application/json");
                                    headersMap.put("tokenuserid",userIDStr);
                                    headersMap.put("Authorization","Bearer " + accessTokenStr);
                                    // The view model's result is reported back through
                                    // isRoleCreated and the message LiveData observed below, not
                                    // through a return value here.
                                    rolePermissionsViewModel.createRoleFeature(createRoleFeatureRequest,headersMap);
                                }
                            }else {
                                CustomToast.showShortToastMessage(RolePermissionsActivity.this, "Please Select Module");
                            }
                        }else if (roleFeatureResp.getStatus() == 400){
                            CustomToast.showShortToastMessage(RolePermissionsActivity.this, "Please Select Module");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }
        });
        // Request for the role's current feature permissions, scoped by client, logged-in user and
        // role.
        RoleFeaturesRequest roleFeaturesRequest = new RoleFeaturesRequest();
        roleFeaturesRequest.setClientID(clientIDStr);
        roleFeaturesRequest.setLoginUserID(userIDStr);
        roleFeaturesRequest.setRoleID(roleID);
        Map<String, String> headersMap = new HashMap<String, String>();
        headersMap.put("Content-Type","application/json");
        headersMap.put("tokenuserid",userIDStr);
        headersMap.put("Authorization","Bearer " + accessTokenStr);

        // Shows the progress dialog while the view model reports loading and hides it otherwise; a
        // null value here would fail on unboxing.
        rolePermissionsViewModel.getLoading().observe(RolePermissionsActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    gifProgressDialog.show();
                }else {

                    gifProgressDialog.hide();
                }
            }
        });

        // A successful role-feature save is reported as an analytics event using the same label
        // for category, action and label.
        rolePermissionsViewModel.isRoleCreated.observe(RolePermissionsActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isCreated) {
                if (isCreated){
                    CustomGoogleAnalyticsHelper.sendEvent(RolePermissionsActivity.this, "Assign Permission",
                            "Assign Permission", "Assign Permission");
                }

            }
        });

        // A code of "200" shows the message and closes the screen after a 1000 ms delay, long
        // enough for the toast to appear first; any other code only shows the message and keeps
        // the screen open for another try.
        rolePermissionsViewModel.getMessage().observe(RolePermissionsActivity.this, new Observer<ToastItem>() {
            @Override
            public void onChanged(ToastItem message) {

                if (message.getCode().equals("200")){
                    CustomToast.showShortToastMessage(RolePermissionsActivity.this, message.getMessage());
                    // Handler bound to the calling thread's looper, so finish runs on the main
                    // thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            finish();
                        }
                    }, 1000);
                }else {
                    CustomToast.showShortToastMessage(RolePermissionsActivity.this, message.getMessage());
                }

            }
        });
        // Each response rebuilds every list from scratch, so a repeated delivery replaces rather
        // than appends to the earlier state. roleFeatureResp is stored before the status check so
        // the save handler sees the same status that drove the UI.
        rolePermissionsViewModel.getRoleFeatures(roleFeaturesRequest,headersMap).observe(RolePermissionsActivity.this, new Observer<RoleFeatureResponse>() {
            @Override
            public void onChanged(RoleFeatureResponse roleFeatureResponse) {
                childList = new ArrayList<>();
                arCategory = new ArrayList<>();
                parentItems = new ArrayList<>();
                childItems = new  ArrayList<>();
                roleFeatureResp = roleFeatureResponse;
                if (roleFeatureResp.getStatus() == 200){
                    defaultPage = roleFeatureResponse.getDefaultPage();
                    if (roleFeatureResponse.getSiteModules().size() != 0){
                        // First pass: one DataItem per site module, named by its text, with one
                        // SubCategoryItem per child feature. is_checked is "TRUE" or "FALSE" from
                        // the child's selected flag.
                        for (int i = 0; i < roleFeatureResponse.getSiteModules().size(); i++){
                            String category = roleFeatureResponse.getSiteModules().get(i).getText();
                            DataItem dataItem = new DataItem();
                            dataItem.setCategoryName(category);
                            arSubCategory = new ArrayList();
                            List<Child> list = roleFeatureResponse.getSiteModules().get(i).getChildren();
                            for (int j = 0; j < list.size(); j++){
                                String subCategory  =  list.get(j).getText();
                                String isSelected = list.get(j).getSelected() ? "TRUE" : "FALSE";
                                Boolean isfCreate, isfView, isfUpdate, isfDelete;
                                SubCategoryItem subCategoryItem = new SubCategoryItem();
                                // Field-by-field copy of each server child into childList, which
                                // is passed to the adapter alongside the map-based lists.
                                Child child = new Child();
                                child.setcId(list.get(j).getcId());
                                child.setChecked(list.get(j).getChecked());
                                child.setCreatedDate(list.get(j).getCreatedDate());
                                child.setfCreate(list.get(j).getfCreate());
                                child.setfDelete(list.get(j).getfDelete());
                                child.setfUpdate(list.get(j).getfUpdate());
                                child.setfView(list.get(j).getfView());
                                child.setFeatureID(list.get(j).getFeatureID());
                                child.setFeatureName(list.get(j).getFeatureName());
                                child.setSelected(list.get(j).getSelected());
                                child.setModuleID(list.get(j).getModuleID());
                                child.setModuleName(list.get(j).getModuleName());
                                child.setRoleID(list.get(j).getRoleID());
                                child.setText(list.get(j).getText());
                                child.setValue(list.get(j).getValue());
                                childList.add(child);

                                String module_name = list.get(j).getModuleName();
                                String feature_name = list.get(j).getFeatureName();
                                // Permission flags, feature ID, module ID and module name are
                                // filled in only when the child's module name matches the group
                                // text ignoring case and its feature name equals its text exactly;
                                // otherwise this code leaves them unset and the save later sends
                                // those flags as 0.
                                if (module_name.equalsIgnoreCase(category) && feature_name.equals(subCategory)){
                                        isfCreate = list.get(j).getfCreate();
                                        isfView = list.get(j).getfView();
                                        isfUpdate = list.get(j).getfUpdate();
                                        isfDelete = list.get(j).getfDelete();
                                   subCategoryItem.setFeatureID(list.get(j).getFeatureID());
                                   subCategoryItem.setModuleID(list.get(j).getModuleID());
                                   subCategoryItem.setModuleName(module_name);

                                    // Booleans from the server become "1" or "0" strings, the form
                                    // the adapter's checkboxes and the save handler read back.
                                    if (isfCreate){
                                        subCategoryItem.setIsAddChecked("1");
                                    }else {
                                        subCategoryItem.setIsAddChecked("0");
                                    }
                                    if (isfView){
                                        subCategoryItem.setIsViewChecked("1");
                                    }else{
                                        subCategoryItem.setIsViewChecked("0");
                                    }
                                    if (isfUpdate){
                                        subCategoryItem.setIsEditChecked("1");
                                    }else {
                                        subCategoryItem.setIsEditChecked("0");
                                    }
                                    if (isfDelete){
                                        subCategoryItem.setIsDeleteChecked("1");
                                    }else {
                                        subCategoryItem.setIsDeleteChecked("0");
                                    }
                                }
                                subCategoryItem.setSubCategoryName(subCategory);
                                subCategoryItem.setIsChecked(isSelected);
                              arSubCategory.add(subCategoryItem);
                    }
                            dataItem.setSubCategory(arSubCategory);
                            arCategory.add(dataItem);
                        }
                        // Second pass flattens the items into parallel lists: parentItems holds
                        // one map per group, and childItems at the same index holds that group's
                        // child maps. The keys written here are the ones read by save and
                        // setSpinner, so renaming one breaks both.
                        for (DataItem groupItem : arCategory) {
                            HashMap<String, String> parentItem = new HashMap<>();
                            ArrayList<HashMap<String, String>> childItemList  = new  ArrayList<>();
                            parentItem.put("category_name", groupItem.getCategoryName());
                            for ( SubCategoryItem childItem : groupItem.getSubCategory()) {
                                HashMap<String, String> child = new HashMap<>();
                                child.put("sub_category_name", childItem.getSubCategoryName());
                                child.put("is_checked", childItem.getIsChecked());
                                child.put("is_add_checked",childItem.getIsAddChecked());
                                child.put("is_view_checked",childItem.getIsViewChecked());
                                child.put("is_edit_checked",childItem.getIsEditChecked());
                                child.put("is_delete_checked",childItem.getIsDeleteChecked());
                                child.put("feature_id",childItem.getFeatureID());
                                child.put("module_id",childItem.getModuleID());
                                child.put("module_name",childItem.getModuleName());
                                // Every child starts with is_all_selected "FALSE", whatever its
                                // individual flags are.
                                child.put("is_all_selected","FALSE");
                                childItemList.add(child);
                            }
                            parentItem.put("is_checked", groupItem.getIsChecked());
                            childItems.add(childItemList);
                            parentItems.add(parentItem);
                        }

                        // Also published through ConstantManager's static fields so other code can
                        // reach the same lists.
                        ConstantManager.parentItems = parentItems;
                        ConstantManager.childItems = childItems;

                        // The last argument is the read-only gate: the adapter gets the profile
                        // type, and its updateSpinner callback rebuilds the home-screen choices
                        // whenever the adapter calls it.
                        myCategoriesExpandableListAdapter = new MyCategoriesExpandableListAdapter(RolePermissionsActivity.this, parentItems, childItems, false,childList,userProfileType,new HomeScreenItemSpinnerInterface() {
                            @Override
                            public void updateSpinner() {
                                setSpinner();
                            }
                        });
                        rolePermissionExpandableListView.setAdapter(myCategoriesExpandableListAdapter);
                        // Every group is expanded so all features are visible without tapping each
                        // module.
                        for (int i = 0; i < myCategoriesExpandableListAdapter.getGroupCount(); i++) {
                            rolePermissionExpandableListView.expandGroup(i);
                        }

                        setSpinner();
                    }else {
                        // With no modules, or on a 400 response, the spinner shows only the
                        // placeholder, and save refuses with "Please Select Module".
                        setSpinnerEmpty();
                    }
                }else if(roleFeatureResp.getStatus() == 400){
                    setSpinnerEmpty();
                }

            }
        });

    }

    /**
     * Rebuilds the home-screen choices: the "Select Home Screen" placeholder with ID "123" at
     * index 0, then each checked child in group and child order. Because it reselects defaultPage
     * from the server, a rebuild drops any choice the user made, and unchecking the server's
     * default page falls back to the placeholder.
     */
    public void setSpinner(){
        subCatList = new ArrayList<>();
        HomeScreenItem featureName = new HomeScreenItem();
        featureName.setFeatureID("123");
        featureName.setFeatureName("Select Home Screen");
        subCatList.add(0,featureName);
        for (int i = 0; i < MyCategoriesExpandableListAdapter.parentItems.size(); i++) {
            for (int j = 0; j < MyCategoriesExpandableListAdapter.childItems.get(i).size(); j++) {
                String isChecked = MyCategoriesExpandableListAdapter.childItems.get(i).get(j).get("is_checked");
                if(isChecked.equalsIgnoreCase("TRUE")){
                    String subCategoryName = MyCategoriesExpandableListAdapter.childItems.get(i).get(j).get("sub_category_name");
                    String featureID = MyCategoriesExpandableListAdapter.childItems.get(i).get(j).get("feature_id");
                    HomeScreenItem homeScreenItem = new HomeScreenItem();
                    homeScreenItem.setFeatureName(subCategoryName);
                    homeScreenItem.setFeatureID(featureID);
                    subCatList.add(homeScreenItem);

                }
            }
        }

        ArrayAdapter<HomeScreenItem> adapter = new ArrayAdapter<HomeScreenItem>(this, R.layout.home_screen_spinner_layout, subCatList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerHomeScreen.setAdapter(adapter);
        // Picks the first entry whose feature ID matches defaultPage ignoring case, else index 0.
        // For [placeholder "123", A "5", B "9"] and defaultPage "9": index 0 and 1 set 0, index 2
        // matches, sets 2 and breaks. With only the placeholder present, or a null defaultPage,
        // the result is 0.
        for (int i = 0; i < subCatList.size(); i++) {
            if (subCatList.size()==1){
                defaultPagePosition = 0;
            }else {
                String featureID = subCatList.get(i).getFeatureID();
                if (defaultPage !=null&&featureID!=null){
                    if (defaultPage.equalsIgnoreCase(featureID)){
                        HomeScreenItem homeScreenItem = subCatList.get(i);
                        defaultPagePosition = subCatList.indexOf(homeScreenItem);
                        break;
                    }else{
                        defaultPagePosition = 0;
                    }
                }else {
                    defaultPagePosition = 0;
                }

            }
        }
        // The spinner then reports this entry through onItemSelected, which sets defaultFeatureID.
        spinnerHomeScreen.setSelection(defaultPagePosition);
    }

    /**
     * Leaves only the placeholder, so defaultFeatureID becomes "123" and save cannot proceed;
     * unlike setSpinner it sets no explicit selection and relies on the spinner's default of index
     * 0.
     */
    private void setSpinnerEmpty(){
        subCatList = new ArrayList<>();
        HomeScreenItem featureName = new HomeScreenItem();
        featureName.setFeatureID("123");
        featureName.setFeatureName("Select Home Screen");
        subCatList.add(0,featureName);
        ArrayAdapter<HomeScreenItem> adapter = new ArrayAdapter<HomeScreenItem>(this, R.layout.home_screen_spinner_layout, subCatList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerHomeScreen.setAdapter(adapter);

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item from the spinner itself rather than using position, so it always matches
        // whichever adapter list is currently set.
        HomeScreenItem matchedItem = (HomeScreenItem) parent.getSelectedItem();
        defaultFeatureID = matchedItem.getFeatureID();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Concatenates the parts with the separator between neighbours and none after the last. For
     * "," and ["4", "7", "9"]: appends 4 and ",", 7 and ",", then 9 alone, giving "4,7,9". A null
     * or empty list gives "", and a single part comes back with no separator.
     */
    private static String join(String separator, List<String> parts) {

        if((parts == null) || (parts.size() <= 0)) {

            return "";

        }

        StringBuilder sb = new StringBuilder();

        for(int i = 0; i < parts.size(); i++)

        {

            sb.append(parts.get(i));

            if(i != parts.size() - 1) {

                sb.append(separator);

            }

        }

        return sb.toString();

    }
}
