/*
 * Shows a role list loaded through NewRolesViewModel and returns the role the user picks to the
 * calling screen as an activity result. onCreate reads stored fleet owner values, creates the view
 * model (which starts the first roles request) and then registers observers, so the view model
 * must exist before observerData runs. Each non-empty rolesData update is copied into
 * roleDetailsList and bound to a new UserRoleDataListAdapter, whose row actions come back through
 * roleInterface. Selecting a row sets result code 22 with the role name and id and closes the
 * screen. Editing a row calls createRoleApi, and any message the view model posts shows a toast
 * and reloads the list.
 */
package com.galsavik.fleetowner.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.ActivityNewUseRolesHierarchyBinding;
import com.galsavik.fleetowner.interfaces.RoleInterface;
import com.galsavik.fleetowner.roles.model.newrole.RoleDetails;
import com.galsavik.fleetowner.roles.view_model.NewRolesViewModel;
import com.galsavik.fleetowner.user.adapter.UserRoleDataListAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewUserRoleHierarchyActivity extends AppCompatActivity {

    ActivityNewUseRolesHierarchyBinding binding;
    Context mContext;
    private GifProgressDialog gifProgressDialog;
    public SharedPreferences sharedPreferences;
    private String fleetOwnerRoleId = "", profileType = "", siteAdminId = "", roleName = "";
    /**
     * Reused across updates: it is cleared and refilled on each non-empty rolesData emission and
     * passed to every new adapter built from it.
     */
    private List<RoleDetails> roleDetailsList = new ArrayList<>();
    private RecyclerView recyclerView;
    private NewRolesViewModel rolesViewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_use_roles_hierarchy);
        gifProgressDialog = new GifProgressDialog(this);
        mContext = this;
        getSharedPreferences();
        // initViewModel must come before observerData, which dereferences rolesViewModel; if
        // creating it throws, the later NullPointerException is also caught and only printed,
        // leaving the screen without observers.
        initViewModel();
        initView();
        observerData();
    }


    private void getSharedPreferences() {
        try {
            // Missing keys fall back to empty strings, so each field keeps its empty default when
            // nothing was stored.
            sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);
            fleetOwnerRoleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
            siteAdminId = sharedPreferences.getString("FLEET_OWNER_ADMIN_SITE_ID", "");
            roleName = sharedPreferences.getString("FLEET_OWNER_ROLE_NAME", "");
            profileType = sharedPreferences.getString("FLEET_OWNER_PROFILE_TYPE", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initViewModel() {
        try {
            rolesViewModel = new ViewModelProvider(this).get(NewRolesViewModel.class);
            binding.setViewModel(rolesViewModel);
            binding.setLifecycleOwner(this);
            // The request starts before any observer is registered; LiveData still hands the
            // latest value to the rolesData observer once it becomes active.
            rolesViewModel.getRolesApiData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        recyclerView = findViewById(R.id.roles_rv);
    }


    private void observerData() {
        try {

            // Clicks reach the activity as view ids; only the back button id is acted on, and any
            // other id is ignored.
            rolesViewModel.resourseClick.observe(this, integer -> {
                if (integer == R.id.ib_back) {
                    finish();
                }
            });

            rolesViewModel.getLoading().observe(this, aBoolean -> {
                if (aBoolean) {
                    if (gifProgressDialog != null) {
                        gifProgressDialog.show();
                    }
                } else {
                    if (gifProgressDialog != null) {
                        gifProgressDialog.hide();
                    }
                }
            });


            rolesViewModel.getrolesData().observe(this, data -> {
                try {
                    if (data != null) {
                        // A null or empty role list leaves the previous rows and adapter on screen
                        // unchanged.
                        if (data.getRoleDetails() != null && data.getRoleDetails().size() > 0) {
                            roleDetailsList.clear();
                            for (int i = 0; i < data.getRoleDetails().size(); i++) {
                                // Each row is copied field by field into a new RoleDetails with
                                // enableEdit forced to false, so after every reload no row starts
                                // in edit mode.
                                RoleDetails roleDetails = new RoleDetails();
                                roleDetails.setR_ID(data.getRoleDetails().get(i).getR_ID());
                                roleDetails.setRoleID(data.getRoleDetails().get(i).getRoleID());
                                roleDetails.setRoleName(data.getRoleDetails().get(i).getRoleName());
                                roleDetails.setC_ID(data.getRoleDetails().get(i).getC_ID());
                                roleDetails.setDefaultFeatureID(data.getRoleDetails().get(i).getDefaultFeatureID());
                                roleDetails.setIsedit(data.getRoleDetails().get(i).getIsedit());
                                roleDetails.setIssave(data.getRoleDetails().get(i).getIssave());
                                roleDetails.setAddclass(data.getRoleDetails().get(i).getAddclass());
                                roleDetails.setEnableEdit(false);
                                roleDetailsList.add(roleDetails);
                            }
                            // A new layout manager and adapter replace the old ones on every
                            // update instead of refreshing the existing adapter.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                            binding.rolesRv.setLayoutManager(layoutManager);
                            UserRoleDataListAdapter adapter = new UserRoleDataListAdapter(binding.rolesRv, roleDetailsList, roleInterface);
                            binding.rolesRv.setAdapter(adapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Each message both shows a toast and requests the roles again, so the list is
            // reloaded after whatever action produced the message.
            rolesViewModel.getMessage().observe(this, s -> {
                CustomToast.showShortToastMessage(mContext, s);
                rolesViewModel.getRolesApiData();
            });

            rolesViewModel.getFailureMessage().observe(this, s -> CustomToast.showShortToastMessage(mContext, s));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Callbacks the adapter uses for row actions; only edit and select trigger any work in this
     * activity.
     */
    RoleInterface roleInterface = new RoleInterface() {
        @Override
        public void addRolePermissions(String number, String email) {

        }

        @Override
        public void getEditRole(String roleId, String roleDescription) {
            rolesViewModel.createRoleApi(roleId,roleDescription);
        }

        @Override
        public void getDeleteRole(String roleId, String roleDescription) {

        }

        @Override
        public void hideAddRole(boolean isHide) {

        }

        @Override
        public void addSelectUserRole(String roleName, String roleId) {

            try {
                // A null or empty role name is ignored and the screen stays open.
                if (roleName != null && !roleName.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("RoleName", roleName);
                    bundle.putString("Role_ID", roleId);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    // Callers must check for result code 22 and read the extras under the keys
                    // RoleName and Role_ID.
                    setResult(22, intent);
                    finish();
                }


            }catch (Exception e){
                e.printStackTrace();
            }

        }
    };


}
