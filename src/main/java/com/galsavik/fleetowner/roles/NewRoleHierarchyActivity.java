/*
 * Shows the list of roles from NewRolesViewModel and lets the user add, rename and delete roles or
 * open a role's permission screen. onCreate loads saved preferences first, because initView reads
 * profileType to decide whether the add controls show. It then creates the view model, which
 * starts the first fetch, sets up click handlers and attaches LiveData observers. Role data is
 * copied into roleDetailsList, which each new RoleDataListAdapter shares, and the adapter reports
 * row actions back through roleInterface. Each message the view model posts triggers a fresh
 * fetch, so the list reloads after every action that reports one.
 */
package com.galsavik.fleetowner.roles;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.ActivityNewRolesHierarchyBinding;
import com.galsavik.fleetowner.interfaces.RoleInterface;
import com.galsavik.fleetowner.roles.adapter.RoleDataListAdapter;
import com.galsavik.fleetowner.roles.model.newrole.Data;
import com.galsavik.fleetowner.roles.model.newrole.RoleDetails;
import com.galsavik.fleetowner.roles.view_model.NewRolesViewModel;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;

import java.util.ArrayList;
import java.util.List;

public class NewRoleHierarchyActivity extends AppCompatActivity {
    /**
     * Holds the activity itself for toasts and layout managers inside anonymous listeners, where
     * this would refer to the listener.
     */
    Context mContext;
    private NewRolesViewModel rolesViewModel;
    ActivityNewRolesHierarchyBinding binding;
    private GifProgressDialog gifProgressDialog;
    public SharedPreferences sharedPreferences;
    /**
     * The empty default means a missing preference acts like a non-matching profile type, which
     * hides the add controls.
     */
    private String profileType = "";
    private String fleetOwnerRoleId = "";
    private String siteAdminId = "";
    private String roleName = "";
    private RecyclerView recyclerView;
    /**
     * The same list object is handed to every adapter built here. It is cleared and refilled in
     * place rather than replaced.
     */
    private List<RoleDetails> roleDetailsList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_roles_hierarchy);
        gifProgressDialog = new GifProgressDialog(this);
        mContext = this;
        // Must run before initView, which reads profileType to set the add controls' visibility.
        getSharedPreferences();
        // Observers are attached after the first fetch starts. This still works because LiveData
        // delivers its latest value to an observer added later.
        initViewModel();
        initView();
        observerData();
    }

    /**
     * Function find the shared preferences details
     */
    private void getSharedPreferences() {
        try {
            // A missing key falls back to an empty string.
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
            // ViewModelProvider scopes the view model to this activity, so it survives
            // configuration changes. Binding it with a lifecycle owner lets layout expressions
            // observe its LiveData.
            rolesViewModel = new ViewModelProvider(this).get(NewRolesViewModel.class);
            binding.setViewModel(rolesViewModel);
            binding.setLifecycleOwner(this);
            rolesViewModel.getRolesApiData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        try {
            recyclerView = findViewById(R.id.roles_rv);
            // Only profile type "11" shows the add controls, with case ignored. For example, "11"
            // shows them, while "" or "12" hides them.
            if (profileType != null && !profileType.isEmpty() && profileType.equalsIgnoreCase("11")) {
                binding.addRoleTv.setVisibility(View.VISIBLE);
                binding.addImv.setVisibility(View.VISIBLE);
            } else {
                binding.addRoleTv.setVisibility(View.GONE);
                binding.addImv.setVisibility(View.GONE);
            }
            binding.addRoleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening the add panel turns edit mode off on every row and rebuilds the
                    // adapter, so rows redraw read-only. With an empty list, only the panel is
                    // shown.
                    binding.addRoleLl.setVisibility(View.VISIBLE);
                    if (roleDetailsList != null && roleDetailsList.size() > 0) {
                        for (int i = 0; i < roleDetailsList.size(); i++) {
                            roleDetailsList.get(i).setEnableEdit(false);
                        }
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        binding.rolesRv.setLayoutManager(layoutManager);


                        RoleDataListAdapter roleDataListAdapter = new RoleDataListAdapter(binding.rolesRv,
                                roleDetailsList, roleInterface, profileType);
                        binding.rolesRv.setAdapter(roleDataListAdapter);
                    }
                }
            });
            binding.addroleImv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Trimming catches input made only of spaces. The empty role ID here differs
                    // from getEditRole, which passes a row's real ID to the same call.
                    if (binding.roleNameEdt.getText().toString().trim().isEmpty()) {
                        CustomToast.showShortToastMessage(mContext, "Role name is required");
                    } else {
                        rolesViewModel.createRoleApi(binding.roleNameEdt.getText().toString(), "");
                    }
                }
            });
            binding.cancelRoleImv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the field means the panel opens empty next time.
                    binding.addRoleLl.setVisibility(View.GONE);
                    binding.roleNameEdt.setText("");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void observerData() {
        try {
            // The view model reports clicked view IDs. Only the back button ID is handled, and it
            // closes the screen.
            rolesViewModel.resourseClick.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    if (integer == R.id.ib_back) {
                        finish();
                    }
                }
            });
            rolesViewModel.getLoading().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean loading) {
                    // The dialog is hidden rather than dismissed, so the one instance is reused
                    // for every load.
                    if (loading) {
                        if (gifProgressDialog != null) gifProgressDialog.show();
                    } else {
                        if (gifProgressDialog != null) gifProgressDialog.hide();
                    }
                }
            });
            rolesViewModel.getrolesData().observe(this, new Observer<Data>() {
                @Override
                public void onChanged(Data data) {
                    try {
                        // A null result is ignored, so the previous list and the add
                        // panel stay as they were.
                        if (data != null && data.getRoleDetails() != null) {
                            // Any successful reload also closes and clears the add form.
                            binding.addRoleLl.setVisibility(View.GONE);
                            binding.roleNameEdt.setText("");
                            // Each role is copied into a new RoleDetails with edit mode off, so
                            // every row starts read-only. The adapter holds these copies, not the
                            // view model's objects.
                            roleDetailsList.clear();
                            for (int k = 0; k < data.getRoleDetails().size(); k++) {
                                RoleDetails roleDetailsModel = new RoleDetails();
                                roleDetailsModel.setR_ID(data.getRoleDetails().get(k).getR_ID());
                                roleDetailsModel.setRoleID(data.getRoleDetails().get(k).getRoleID());
                                roleDetailsModel.setRoleName(data.getRoleDetails().get(k).getRoleName());
                                roleDetailsModel.setC_ID(data.getRoleDetails().get(k).getC_ID());
                                roleDetailsModel.setDefaultFeatureID(data.getRoleDetails().get(k).getDefaultFeatureID());
                                roleDetailsModel.setIsedit(data.getRoleDetails().get(k).getIsedit());
                                roleDetailsModel.setIssave(data.getRoleDetails().get(k).getIssave());
                                roleDetailsModel.setAddclass(data.getRoleDetails().get(k).getAddclass());
                                roleDetailsModel.setEnableEdit(false);

                                roleDetailsList.add(roleDetailsModel);


                            }
                            // A new layout manager and adapter are built on every update instead
                            // of notifying the existing adapter.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                            binding.rolesRv.setLayoutManager(layoutManager);
                            RoleDataListAdapter roleDataListAdapter = new RoleDataListAdapter(binding.rolesRv,
                                    roleDetailsList, roleInterface, profileType);
                            binding.rolesRv.setAdapter(roleDataListAdapter);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            rolesViewModel.getMessage().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String message) {
                    // Every message is shown and then triggers a refetch. Failures below only show
                    // a toast and keep the current list.
                    CustomToast.showShortToastMessage(mContext, message);
                    rolesViewModel.getRolesApiData();
                }
            });
            rolesViewModel.getFailureMessage().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String message) {
                    CustomToast.showShortToastMessage(mContext, message);
                }
            });
            rolesViewModel.isRoleDeleted.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isRoleDeleted) {
                    // Only true sends the analytics event; false is ignored.
                    if (isRoleDeleted) {
                        CustomGoogleAnalyticsHelper.sendEvent(NewRoleHierarchyActivity.this, "Delete Role", "Delete Role", "Delete Role");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Given to each adapter; row actions reach the view model, a dialog or another screen through
     * it.
     */
    RoleInterface roleInterface = new RoleInterface() {
        @Override
        public void getEditRole(String roleName, String roleID) {
            // An edit reuses createRoleApi with the row's role ID.
            rolesViewModel.createRoleApi(roleName, roleID);
        }

        @Override
        public void addRolePermissions(String roleName, String roleID) {
            try {
                // Navigation is skipped when the name is null or empty. The ID is passed as given,
                // even if empty.
                if (roleName != null && !roleName.isEmpty()) {
                    Intent rolesPermissionActivityIntent = new Intent(NewRoleHierarchyActivity.this, RolePermissionsActivity.class);
                    rolesPermissionActivityIntent.putExtra("RoleName", roleName);
                    rolesPermissionActivityIntent.putExtra("Role_ID", roleID);
                    startActivity(rolesPermissionActivityIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void hideAddRole(boolean hideAddRole) {
            // false leaves the panel as it is.
            if (hideAddRole) {
                binding.addRoleLl.setVisibility(View.GONE);
                binding.roleNameEdt.setText("");
            }
        }

        @Override
        public void getDeleteRole(String roleName, String roleID) {
            // Deletion waits for the user to confirm in a dialog.
            deleteConfirmationDialog(roleName, roleID);
        }

        @Override
        public void addSelectUserRole(String userData, String roleId) {
        }

    };

    private void deleteConfirmationDialog(String roleName, String roleId) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(NewRoleHierarchyActivity.this);
        // Inflated with a null parent because the dialog supplies its own container.
        View dialogView = getLayoutInflater().inflate(R.layout.layout_delete_confirmation, null);
        dialog.setView(dialogView);

        Button btn_ok = (Button) dialogView.findViewById(R.id.btn_ok);
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        TextView message = dialogView.findViewById(R.id.message);
        message.setText(String.format("Do you really want to delete '%s'?", roleName));

        //Show the dialog
        AlertDialog alertDialog = dialog.create();
        // Touches outside are ignored, so the dialog closes only through OK, cancel, the close
        // icon or the back key.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        // OK dismisses first and then asks for the deletion. The outcome returns through the
        // message, failure and isRoleDeleted observers.
        btn_ok.setOnClickListener(v -> {
            alertDialog.dismiss();
            deleteRole(roleName, roleId);
        });
        btn_cancel.setOnClickListener(view -> alertDialog.dismiss());
        iv_close.setOnClickListener(view -> alertDialog.dismiss());
    }


    private void deleteRole(String roleName, String roleId) {
        // The view model does the work; the list refreshes through the message observer once a
        // result message arrives.
        rolesViewModel.deleteRole(roleName, roleId);
    }


}
