/*
 * Shows the role hierarchy loaded through RolesViewModel as an expandable four-level tree and lets
 * the user add, edit, delete or pick a role. onCreate reads the user's role ids from shared
 * preferences, asks the view model for roles and then observes its LiveData, and each new roles
 * Data rebuilds the tree adapter in initRolesData. The tree callbacks copy the chosen node's
 * hierarchy level, parent id and type into activity fields, and then showCreateRole or
 * deleteConfirmationDialog passes those values to the view model. A success message triggers a
 * fresh roles request, so the tree is rebuilt after each change, while picking a role returns its
 * name and id to the caller with result code 22.
 */
package com.galsavik.fleetowner.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.ActivityRolesHierarchyBinding;
import com.galsavik.fleetowner.roles.model.Dir;
import com.galsavik.fleetowner.roles.model.File;
import com.galsavik.fleetowner.roles.model.role.Data;
import com.galsavik.fleetowner.roles.view_model.RolesViewModel;
import com.galsavik.fleetowner.roles.adapter.DirectoryNodeBinder;
import com.galsavik.fleetowner.roles.adapter.FileNodeBinder;
import com.galsavik.fleetowner.roles.adapter.TreeNode;
import com.galsavik.fleetowner.roles.adapter.TreeViewAdapter;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

/**
 * Holds the selected role's state in fields shared between the tree callbacks and the create or
 * edit dialog, so a callback must set them before showCreateRole reads them.
 */
public class UserRoleHierarchyActivity extends AppCompatActivity {

    ActivityRolesHierarchyBinding binding;
    RolesViewModel rolesViewModel;
    Context mContext;
    private RecyclerView rv;
    private GifProgressDialog gifProgressDialog;
    public SharedPreferences sharedPreferences;
    /**
     * Role type sent on save: 1, 2 or 3, set by the save button from the dialog's role type and
     * radio choice.
     */
    int roleTypeId = 0;
    /**
     * Parent role id sent to createRole; it is set by onAdd or onEdit and forced to "0" when the
     * dialog offers only the Fleet Owner option.
     */
    String p_roleId = "";
    /**
     * Hierarchy level of the role being saved; onAdd stores the clicked node's level and
     * showCreateRole adds one for a new child.
     */
    int roleHierarchy = -1;
    /**
     * Id sent to createRole: a fresh 18-digit random id for a new role, or the existing id when
     * editing.
     */
    String roleId = "";
    String fleetOwnerRoleId = "";
    /**
     * Stored role name of the user; onView compares each node's role type against it.
     */
    String roleName = "";
    String siteAdminId = "";
    private String profileType = "";
    private static final String FLEET_OWNER = "Fleet Owner";
    private static final String SITE_ADMIN = "Site Admin";
    private static final String FLEET_MANAGER = "Fleet Manager";

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_roles_hierarchy);
        gifProgressDialog = new GifProgressDialog(this);
        mContext = this;
        // Preferences must be read before the roles arrive, because initRolesData uses
        // fleetOwnerRoleId and siteAdminId to set the parent id of each root node.
        getSharedPreferences();
        initViewModel();
        initView();
        observerData();
    }

    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences(
                "JIO_HUMSAFAR_PREFS", 0);

        // Each value defaults to an empty string when the key is absent, so the fields are never
        // null from here.
        fleetOwnerRoleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");

        siteAdminId = sharedPreferences.getString("FLEET_OWNER_ADMIN_SITE_ID", "");
        roleName = sharedPreferences.getString("FLEET_OWNER_ROLE_NAME", "");
        profileType = sharedPreferences.getString("FLEET_OWNER_PROFILE_TYPE", "");
    }

    private void observerData() {
        rolesViewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                // Only the back button id is handled; any other clicked id is ignored.
                if (id == R.id.ib_back) {
                    finish();
                }

            }
        });

        rolesViewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (value) {
                    gifProgressDialog.show();
                } else {
                    gifProgressDialog.hide();
                }
            }
        });

        rolesViewModel.isRoleCreated.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (value) {
                    CustomGoogleAnalyticsHelper.sendEvent(UserRoleHierarchyActivity.this, "Create Role", "Create Role", "Create Role");
                }
            }
        });

        rolesViewModel.isRoleEdited.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (value) {
                    CustomGoogleAnalyticsHelper.sendEvent(UserRoleHierarchyActivity.this, "Update Role", "Update Role", "Update Role");
                }
            }
        });

        // Every emission rebuilds the whole tree and replaces the adapter, so expand state from
        // the previous tree is lost.
        rolesViewModel.getrolesData().observe(this, new Observer<Data>() {
            @Override
            public void onChanged(Data rolesData) {
                initRolesData(rolesData);
            }
        });

        rolesViewModel.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // A message here follows a create, edit or delete, so the roles are requested
                // again to refresh the tree.
                CustomToast.showShortToastMessage(mContext, s);
                rolesViewModel.getRolesApiData();
            }
        });

        rolesViewModel.getFailureMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                CustomToast.showShortToastMessage(mContext, s);
            }
        });
    }

    /**
     * Builds the tree from the nested role lists: the first three levels become Dir nodes and the
     * fourth becomes File leaves, and any deeper children are not shown. Each node stores its own
     * id, level, type id and type, plus the id of the role that encloses it.
     */
    private void initRolesData(Data rolesData) {

        List<TreeNode> dirs = new ArrayList<>();

        // Root roles take the user's fleet owner role id as their parent, or the site admin id
        // when that is blank, for example an empty or whitespace-only preference value.
        String userRoleId = fleetOwnerRoleId;
        if (userRoleId == null || userRoleId.trim().isEmpty()) {
            userRoleId = siteAdminId;
        }


        for (int i = 0; i < rolesData.getRoles().size(); i++) {

            // Root level, it's directory

            TreeNode<Dir> roles = new TreeNode<>(new Dir(rolesData.getRoles().get(i).getName(), rolesData.getRoles().get(i).getId(), rolesData.getRoles().get(i).getRoleHierarchy(), userRoleId, rolesData.getRoles().get(i).getRoleTypeID(), rolesData.getRoles().get(i).getRoleType()));
            dirs.add(roles);

            // Second level, directory, child of roles
            for (int ii = 0; ii < rolesData.getRoles().get(i).getChildrens().size(); ii++) {

                // Below the root, a node's parent id is the id of the role one level up in the
                // same loop.
                TreeNode<Dir> departments = new TreeNode<>(new Dir(rolesData.getRoles().get(i).getChildrens().get(ii).getName(), rolesData.getRoles().get(i).getChildrens().get(ii).getId(), rolesData.getRoles().get(i).getChildrens().get(ii).getRoleHierarchy(), rolesData.getRoles().get(i).getId(), rolesData.getRoles().get(i).getChildrens().get(ii).getRoleTypeID(), rolesData.getRoles().get(i).getChildrens().get(ii).getRoleType()));
                roles.addChild(departments);

                for (int iii = 0; iii < rolesData.getRoles().get(i).getChildrens().get(ii).getChildrens().size(); iii++) {
                    // Third level, directory, child of departments


                    TreeNode<Dir> employees = new TreeNode<>(new Dir(rolesData.getRoles().get(i).getChildrens().get(ii).getChildrens().get(iii).getName(), rolesData.getRoles().get(i).getChildrens().get(ii).getChildrens().get(iii).getId(), rolesData.getRoles().get(i).getChildrens().get(ii).getChildrens().get(iii).getRoleHierarchy(), rolesData.getRoles().get(i).getChildrens().get(ii).getId(), rolesData.getRoles().get(i).getChildrens().get(ii).getChildrens().get(iii).getRoleTypeID(), rolesData.getRoles().get(i).getChildrens().get(ii).getChildrens().get(iii).getRoleType()));
                    departments.addChild(employees);

                    // Fourth level, leaf files
                    for (int iv = 0; iv < rolesData.getRoles().get(i).getChildrens().get(ii).getChildrens().get(iii).getChildrens().size(); iv++) {
                        // Leaves use File content, so the adapter binds them with FileNodeBinder,
                        // which does not allow adding another level below them.
                        employees.addChild(new TreeNode<>(new File(rolesData.getRoles().get(i).getChildrens().get(ii).getChildrens().get(iii).getChildrens().get(iv).getName(), rolesData.getRoles().get(i).getChildrens().get(ii).getChildrens().get(iii).getChildrens().get(iv).getId(), rolesData.getRoles().get(i).getChildrens().get(ii).getChildrens().get(iii).getChildrens().get(iv).getRoleHierarchy(), rolesData.getRoles().get(i).getChildrens().get(ii).getChildrens().get(iii).getId(), rolesData.getRoles().get(i).getChildrens().get(ii).getChildrens().get(iii).getChildrens().get(iv).getRoleTypeID(), rolesData.getRoles().get(i).getChildrens().get(ii).getChildrens().get(iii).getChildrens().get(iv).getRoleType())));


                    }

                }

            }

        }


        rv.setLayoutManager(new LinearLayoutManager(this));
        // A very large view cache keeps almost every bound row in memory instead of recycling it.
        rv.setItemViewCacheSize(100000);
        TreeViewAdapter treeViewAdapter = new TreeViewAdapter(
                dirs, Arrays.asList(
                /* View binders */
                new FileNodeBinder(),
                new DirectoryNodeBinder()));
        // The tree starts with every node collapsed, so only root roles show until the user
        // expands one.
        treeViewAdapter.collapseAll();

        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder) {
                // Only non-leaf nodes toggle, and only they have a DirectoryNodeBinder holder, so
                // the cast in onToggle is not reached for leaves; returning false leaves the
                // default click handling to the adapter.
                if (!node.isLeaf()) {
                    //Update and toggle the node.
                    onToggle(!node.isExpand(), holder);
                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder) {
                DirectoryNodeBinder.ViewHolder dirViewHolder = (DirectoryNodeBinder.ViewHolder) holder;
                final View ivArrow = dirViewHolder.getIvArrow();
                // rotationBy is relative to the current angle, so expand and collapse must
                // alternate for the arrow to go back to where it started, for example +90 then -90
                // returns it to 0.
                int rotateDegree = isExpand ? 90 : -90;
                ivArrow.animate().rotationBy(rotateDegree).start();
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onAdd(TreeNode node, RecyclerView.ViewHolder holder) {

                if (holder instanceof DirectoryNodeBinder.ViewHolder) {
                    // This stores the clicked node's level in the field; showCreateRole later adds
                    // one to it for the new child.
                    roleHierarchy = ((Dir) node.getContent()).roleHierarchy;
                    String roleName = ((Dir) node.getContent()).roleName;
                    String roleID = ((Dir) node.getContent()).roleId;
                    String roleTypeId = String.valueOf(((Dir) node.getContent()).roleTypeId);

                    // For a level-0 role the new role's parent is the node's own parent, so it
                    // becomes a sibling root; at any deeper level the clicked role itself becomes
                    // the parent.
                    if (roleHierarchy == 0) {
                        p_roleId = ((Dir) node.getContent()).parentRoleId;
                    } else {
                        p_roleId = ((Dir) node.getContent()).roleId;
                    }


                    // The node's numeric role type id becomes the roletype string that decides
                    // which radio options the dialog shows.
                    showCreateRole(true, roleID, "", roleTypeId);

                } else if (holder instanceof FileNodeBinder.ViewHolder) {

                    // Leaf rows stand for the deepest level, so adding below them shows this
                    // message and no dialog opens.
                    CustomToast.showShortToastMessage(mContext,
                            "You can create only 5 hierarchy levels.");

                }

            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onEdit(TreeNode node, RecyclerView.ViewHolder holder) {
                String roleName = null;
                String roleId = null;
                String roleTypeId = null;

                if (holder instanceof DirectoryNodeBinder.ViewHolder) {
                    roleName = ((Dir) node.getContent()).roleName;
                    roleId = ((Dir) node.getContent()).roleId;
                    roleTypeId = String.valueOf(((Dir) node.getContent()).roleTypeId);
                    // The fields are qualified with the activity name because local variables with
                    // the same names hide them; the save button reads these fields later.
                    UserRoleHierarchyActivity.this.roleHierarchy = ((Dir) node.getContent()).roleHierarchy;
                    p_roleId = ((Dir) node.getContent()).parentRoleId;
                    UserRoleHierarchyActivity.this.roleTypeId = ((Dir) node.getContent()).roleTypeId;

                } else if (holder instanceof FileNodeBinder.ViewHolder) {
                    roleName = ((File) node.getContent()).roleName;
                    roleId = ((File) node.getContent()).roleId;
                    roleTypeId = String.valueOf(((File) node.getContent()).roleTypeId);
                    UserRoleHierarchyActivity.this.roleHierarchy = ((File) node.getContent()).roleHierarchy;
                    p_roleId = ((File) node.getContent()).parentRoleId;
                    UserRoleHierarchyActivity.this.roleTypeId = ((File) node.getContent()).roleTypeId;


                }

                // If the holder matches neither binder, the locals stay null and null is passed to
                // the dialog.
                showCreateRole(false, roleId, roleName, roleTypeId);
            }

            @Override
            public void onDelete(TreeNode node, RecyclerView.ViewHolder holder) {
                String roleName = null;
                String roleId = null;

                if (holder instanceof DirectoryNodeBinder.ViewHolder) {
                    roleName = ((Dir) node.getContent()).roleName;
                    roleId = ((Dir) node.getContent()).roleId;


                } else if (holder instanceof FileNodeBinder.ViewHolder) {
                    roleName = ((File) node.getContent()).roleName;
                    roleId = ((File) node.getContent()).roleId;


                }

                // Deletion waits for the confirmation dialog, and only the OK button calls the
                // view model.
                deleteConfirmationDialog(roleName, roleId);

            }

            @Override
            public void onView(TreeNode node, RecyclerView.ViewHolder holder) {

                String roleName = null;
                String roleId = null;
                // Starts as an empty string so the equals call below cannot throw, and File nodes
                // keep this value because their type is not read.
                String roletype = "";

                if (holder instanceof DirectoryNodeBinder.ViewHolder) {
                    roleName = ((Dir) node.getContent()).roleName;
                    roleId = ((Dir) node.getContent()).roleId;
                    roletype = ((Dir) node.getContent()).roleType;

                } else if (holder instanceof FileNodeBinder.ViewHolder) {
                    roleName = ((File) node.getContent()).roleName;
                    roleId = ((File) node.getContent()).roleId;


                }

                // Roles of the logged-in user's own role type cannot be picked
                if (!roletype.equals(UserRoleHierarchyActivity.this.roleName)) {

                    // The picked role goes back to the caller under the keys RoleName and Role_ID
                    // with result code 22, and then the activity closes.
                    Bundle conData = new Bundle();
                    conData.putString("RoleName", roleName);
                    conData.putString("Role_ID", roleId);
                    Intent intent = new Intent();
                    intent.putExtras(conData);
                    setResult(22, intent);
                    finish();

                }

            }

        });


        rv.setAdapter(treeViewAdapter);


    }

    private void initView() {
        rv = findViewById(R.id.rv);
    }

    private void initViewModel() {
        rolesViewModel = new ViewModelProvider(this).get(RolesViewModel.class);
        binding.setViewModel(rolesViewModel);
        binding.setLifecycleOwner(this);

        rolesViewModel.getRolesApiData();
    }

    /**
     * Opens the create or edit dialog. The newRole flag and the numeric roletype string ("0" or
     * "3" are handled specially) decide which fields show, and the save button then reads the
     * activity fields that the calling callback set.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showCreateRole(boolean newRole, String roleID, String roleName, String roletype) {
        AlertDialog.Builder builder = new AlertDialog.Builder(UserRoleHierarchyActivity.this);

        View mView = getLayoutInflater().inflate(R.layout.dialog_role_create, null);

        builder.setView(mView);

        TextView title = mView.findViewById(R.id.title);

        Button btnSave = mView.findViewById(R.id.btn_save);
        Button btnCancel = mView.findViewById(R.id.btn_cancel);
        ImageView ivClose = mView.findViewById(R.id.iv_close);
        EditText etRoleName = mView.findViewById(R.id.et_role_name);
        RadioButton rdbFleetAdmin = mView.findViewById(R.id.rdbFleetAdmin);
        RadioButton rdbFleetManager = mView.findViewById(R.id.rdbFleetManager);
        RadioGroup rdGroup = mView.findViewById(R.id.rdGroup);



        rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });
        
        // Type "0" offers only a single option relabelled Fleet Owner, and type "3" hides the
        // admin option, leaving only the manager choice.
        if (roletype.equalsIgnoreCase("0")) {
            rdbFleetAdmin.setText("Fleet Owner");
            rdbFleetManager.setVisibility(View.GONE);

        }
        if (roletype.equalsIgnoreCase("3")) {
            rdbFleetAdmin.setVisibility(View.GONE);
        }

        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // A new role gets a random 18-digit id and a level one below the clicked node, for example
        // a click on level 1 saves at level 2; an edit keeps the existing id and hides the role
        // type choice.
        if (newRole) {
            roleId = getRoleId();
            roleHierarchy = roleHierarchy + 1;
        } else {

            roleId = roleID;
            rdbFleetAdmin.setVisibility(View.GONE);
            rdbFleetManager.setVisibility(View.GONE);
            rdGroup.setVisibility(View.GONE);
            title.setText(roleName);
            etRoleName.setText(roleName);

        }


        // The type checks are repeated after the new or edit branch so that type "0" resets the
        // level to 0, overriding the increment above, and type "3" preselects the manager option.
        if (roletype.equalsIgnoreCase("0")) {
            rdbFleetAdmin.setText("Fleet Owner");
            rdbFleetManager.setVisibility(View.GONE);
            roleHierarchy = 0;
        }
        if (roletype.equalsIgnoreCase("3")) {
            rdbFleetAdmin.setVisibility(View.GONE);
            rdbFleetManager.setChecked(true);
        }

        btnSave.setOnClickListener((v) -> {
            String edName = etRoleName.getText().toString().trim();
            // Names must have at least two characters after trimming; "a" shows the length
            // message, and blank input shows the empty message.
            if (!edName.isEmpty() && edName.length() > 1) {
                dialog.dismiss();
                // The type id comes from the dialog's role type and the admin radio's checked
                // state, even when the radio group is hidden during an edit: "0" gives 1, admin
                // checked gives 2, and anything else gives 3.
                if (roletype.equalsIgnoreCase("0")) {
                    roleTypeId = 1;
                } else if (rdbFleetAdmin.isChecked()) {
                    roleTypeId = 2;
                } else {
                    roleTypeId = 3;
                }
                // The admin option is labelled Fleet Owner only for roletype "0", so such roles
                // are saved with parent id "0".
                if (rdbFleetAdmin != null && rdbFleetAdmin.getText() != null && rdbFleetAdmin.getText().toString() != null && rdbFleetAdmin.getText().toString().equalsIgnoreCase("Fleet Owner")) {
                    p_roleId = "0";
                }
                rolesViewModel.createRole(edName, roleId, roleTypeId, p_roleId, roleHierarchy);


            } else if (edName.isEmpty()) {
                CustomToast.showShortToastMessage(mContext, "Please enter the role name");
            } else if (edName.length() == 1) {
                CustomToast.showShortToastMessage(mContext, "Role name should be atleast 2 characters");
            }
        });

        btnCancel.setOnClickListener((v) -> {
            dialog.dismiss();
        });

        ivClose.setOnClickListener((v) -> {
            dialog.dismiss();
        });
    }

    /**
     * Builds the id for a new role as 18 characters, each picked at random from the decimal
     * digits, then shuffles their order with the same Random before joining them into one string,
     * which may start with a zero.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public String getRoleId() {
        Random rand = new Random();

        // collects the generated digits
        List<String> randomname = new ArrayList<>();


        // adds one random character of the given string
        Consumer<String> randomstrings = (s) -> {


            randomname.add(s.charAt(rand.nextInt(s.length()))
                    + "");
        };

        // build an 18 digit id
        while (randomname.size() < 18) {

            randomstrings.accept("0123456789");
        }

        Collections.shuffle(randomname, rand);

        return String.join("", randomname);
    }

    private void deleteRole(String roleName, String roleId) {
        rolesViewModel.deleteRole(roleName, roleId);
    }

    /**
     * Shows a confirmation with the role name quoted; cancel and close only dismiss it, and OK
     * dismisses it before asking the view model to delete by name and id.
     */
    private void deleteConfirmationDialog(String roleName, String roleId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(UserRoleHierarchyActivity.this);

        View mView = getLayoutInflater().inflate(R.layout.layout_delete_confirmation, null);

        builder.setView(mView);

        Button btnOk = mView.findViewById(R.id.btn_ok);
        Button btnCancel = mView.findViewById(R.id.btn_cancel);
        ImageView ivClose = mView.findViewById(R.id.iv_close);
        TextView tvMessage = mView.findViewById(R.id.message);

        // The message reads, for example, Do you really want to delete 'Driver'? and shows null in
        // quotes when no name was found.
        tvMessage.setText("Do you really want to delete " + "'" + roleName + "'?");

        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        btnOk.setOnClickListener((v) -> {
            dialog.dismiss();
            deleteRole(roleName, roleId);
        });

        btnCancel.setOnClickListener((v) -> {
            dialog.dismiss();
        });

        ivClose.setOnClickListener((v) -> {
            dialog.dismiss();
        });

    }


}
