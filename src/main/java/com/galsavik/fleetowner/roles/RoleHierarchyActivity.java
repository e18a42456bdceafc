/*
 * Shows the signed-in account's role tree and lets the user add, rename, delete or open roles. A
 * Data object from RolesViewModel is flattened into nested TreeNode objects up to five levels
 * deep, with Dir nodes for the upper four and File nodes for the fifth, and handed to a
 * TreeViewAdapter. Node callbacks either open the create/edit dialog, the delete confirmation or
 * the permissions screen. The add and edit callbacks write roleHierarchy, p_roleId and roleTypeId,
 * and showCreateRole sets roleId; the save button later reads all four and passes them to
 * createRole. Any success message from the view model triggers a refetch, which rebuilds the whole
 * tree.
 */
package com.galsavik.fleetowner.roles;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.galsavik.fleetowner.roles.adapter.DirectoryNodeBinder;
import com.galsavik.fleetowner.roles.adapter.FileNodeBinder;
import com.galsavik.fleetowner.roles.adapter.TreeNode;
import com.galsavik.fleetowner.roles.adapter.TreeViewAdapter;
import com.galsavik.fleetowner.roles.model.Dir;
import com.galsavik.fleetowner.roles.model.File;
import com.galsavik.fleetowner.roles.model.role.Data;
import com.galsavik.fleetowner.roles.view_model.RolesViewModel;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

public class RoleHierarchyActivity extends AppCompatActivity{
    ActivityRolesHierarchyBinding binding;
    private GifProgressDialog gifProgressDialog;
    RolesViewModel rolesViewModel;
    private RecyclerView rv;
    /**
     * Mutable state shared between the tree callbacks and the save button of the create/edit
     * dialog. roleTypeId, roleHierarchy and p_roleId are set when a node is tapped, roleId is set
     * when the dialog opens, and all four are read only when Save is pressed. A value from an
     * earlier dialog stays here until the next tap overwrites it.
     */
    int roleTypeId = 0;
    String p_roleId = "";
    int roleHierarchy = -1;
    String roleId = "";
    /**
     * Filled from preferences in getSharedPreferences; each defaults to an empty string when its
     * key is absent.
     */
    String fleetOwnerRoleId = "" ;
    String roleName ="";
    String siteAdminId = "";
    private String profileType ="";
    public SharedPreferences sharedPreferences;
    Context mContext;

    private static final String SITE_ADMIN = "Site Admin";

    private static final String FLEET_OWNER = "Fleet Owner";

    private static final String FLEET_MANAGER = "Fleet Manager";
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViewModel, which attaches the view model to it.
        // Preferences are read before any role data can arrive, because initRolesData uses
        // fleetOwnerRoleId, siteAdminId and profileType.
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_roles_hierarchy);
        gifProgressDialog = new GifProgressDialog(this);
        mContext = this;
        getSharedPreferences();
        initViewModel();
        initView();
        observerData();
    }

    /**
     * A no-argument overload, separate from the framework's two-argument getSharedPreferences. It
     * caches four account values in fields.
     */
    private void getSharedPreferences(){
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        fleetOwnerRoleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        siteAdminId = sharedPreferences.getString("FLEET_OWNER_ADMIN_SITE_ID", "");
        roleName = sharedPreferences.getString("FLEET_OWNER_ROLE_NAME", "");
        profileType = sharedPreferences.getString("FLEET_OWNER_PROFILE_TYPE", "");
    }

    private void observerData() {

        // Only a click id equal to the back button closes the screen; any other id is ignored.
        rolesViewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer o) {
                if (o == R.id.ib_back) {
                    finish();
                }
            }
        });
        // The shared progress dialog is shown while the flag is true and hidden when it becomes
        // false.
        rolesViewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    gifProgressDialog.show();
                } else {
                    gifProgressDialog.hide();
                }
            }
        });

        // The three outcome flags only send analytics events; refreshing the list is left to the
        // message observer below.
        rolesViewModel.isRoleCreated.observe(this,new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean) {
                    CustomGoogleAnalyticsHelper.sendEvent(RoleHierarchyActivity.this, "Create Role", "Create Role", "Create Role");
                }
            }
        });
        rolesViewModel.isRoleEdited.observe(this,new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean)
                    CustomGoogleAnalyticsHelper.sendEvent(RoleHierarchyActivity.this,"Update Role","Update Role","Update Role");
            }
        });
        rolesViewModel.isRoleDeleted.observe(this,new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean)
                    CustomGoogleAnalyticsHelper.sendEvent(RoleHierarchyActivity.this,"Delete Role","Delete Role","Delete Role");
            }
        });

        // Every new Data value rebuilds the tree from scratch, with a new adapter, so expansion
        // state is not kept across reloads.
        rolesViewModel.getrolesData().observe(this, new Observer<Data>() {
            @Override
            public void onChanged(Data data) {
                initRolesData(data);
            }
        });

        // A success message is shown and then the roles are fetched again; the result comes back
        // through getrolesData and redraws the tree. Failure messages, handled next, only show the
        // toast and do not refetch.
        rolesViewModel.getMessage().observe(this,new Observer<String>(){
            @Override
            public void onChanged(String s) {
                CustomToast.showShortToastMessage(mContext,s);
                rolesViewModel.getRolesApiData();
            }
        });
        rolesViewModel.getFailureMessage().observe(this,new Observer<String>(){
            @Override
            public void onChanged(String s) {
                CustomToast.showShortToastMessage(mContext,s);
            }
        });
    }

    /**
     * Builds a single root node and four nested loops beneath it. The role list gives level 1,
     * each role's getChildrens() gives levels 2 and 3 as Dir nodes, and the fourth loop gives
     * level 4 as File nodes, which get no children. Each child receives its direct parent's id.
     * For example, a level-2 node under role "R1" is built with "R1" as that argument, while
     * level-1 nodes all receive the account id chosen below.
     */
    private void initRolesData(Data data){
        List<TreeNode> dataList = new ArrayList<>();
        String id = siteAdminId;
        // The fleet-owner role id is preferred when it has any non-blank text; otherwise the
        // site-admin id is used, which may itself be empty.
        if(fleetOwnerRoleId != null && !fleetOwnerRoleId.trim().isEmpty()) {
            id = fleetOwnerRoleId;
        }else{
            id=siteAdminId;
        }
        // The root's label wraps the role type, for example "Role (X)" for type "X". Unlike its
        // children, it gets profileType from preferences as its last argument.
        TreeNode<Dir> directory = new TreeNode<>(new Dir("Role ("+data.getRoleType()+")",data.getRoleType(),data.getRoleHierarchy(),id,data.getRoleTypeID(),profileType));
                dataList.add(directory);
                for (int i = 0; i < data.getRoles().size(); i++) {
                    TreeNode<Dir> directory1 = new TreeNode(new Dir(data.getRoles().get(i).getName(), data.getRoles().get(i).getId(),data.getRoles().get(i).getRoleHierarchy(),id,data.getRoles().get(i).getRoleTypeID(),data.getRoles().get(i).getRoleType()));
                    directory.addChild(directory1);
                    for (int j = 0; j < data.getRoles().get(i).getChildrens().size(); j++) {
                        TreeNode<Dir> directory2 = new TreeNode(new Dir(data.getRoles().get(i).getChildrens().get(j).getName(), data.getRoles().get(i).getChildrens().get(j).getId(),data.getRoles().get(i).getChildrens().get(j).getRoleHierarchy(),data.getRoles().get(i).getId(),data.getRoles().get(i).getChildrens().get(j).getRoleTypeID(),data.getRoles().get(i).getChildrens().get(j).getRoleType()));
                        directory1.addChild(directory2);
                        for (int k = 0; k < data.getRoles().get(i).getChildrens().get(j).getChildrens().size(); k++) {
                            TreeNode<Dir> directory3 = new TreeNode(new Dir(data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getName(), data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getId(),data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getRoleHierarchy(),data.getRoles().get(i).getChildrens().get(j).getId(),data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getRoleTypeID(),data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getRoleType()));
                            directory2.addChild(directory3);
                            for (int l = 0; l < data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getChildrens().size(); l++) {
                                TreeNode<File> directory4 = new TreeNode(new File(data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getChildrens().get(l).getName(), data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getChildrens().get(l).getId(),data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getChildrens().get(l).getRoleHierarchy(),data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getId(),data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getChildrens().get(l).getRoleTypeID(),data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getChildrens().get(l).getRoleType()));
                                directory3.addChild(directory4);
                            }
                        }
                    }
                }

        rv.setLayoutManager(new LinearLayoutManager(this));
        // The tree is redrawn into the same RecyclerView each time; the layout manager and the
        // adapter are replaced on every call.
        rv.setItemViewCacheSize( 100000 );
        TreeViewAdapter adapter = new TreeViewAdapter(
                dataList, Arrays.asList(new FileNodeBinder(), new DirectoryNodeBinder()));
        // The tree starts fully collapsed, so only the root row is visible until the user expands
        // it.
        adapter.collapseAll();
        adapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode treeNode, RecyclerView.ViewHolder holder) {
                    // Only nodes with children toggle, and only Dir nodes are ever given children,
                    // so the cast in onToggle holds on this path.
                    if (!treeNode.isLeaf()) {
                        //Update and toggle the node.
                        onToggle(!treeNode.isExpand(), holder);
                    }

                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder) {
                DirectoryNodeBinder.ViewHolder dirViewHolder = (DirectoryNodeBinder.ViewHolder) holder;
                final View ivArrow = dirViewHolder.getIvArrow();
                // The arrow is rotated relative to its current angle, +90 on expand and -90 on
                // collapse, so each expand followed by a collapse brings it back to where it
                // started.
                int rotateDegree = isExpand ? 90 : -90;
                ivArrow.animate().rotationBy(rotateDegree)
                        .start();
            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onAdd(TreeNode treeNode, RecyclerView.ViewHolder holder) {
                if (holder instanceof DirectoryNodeBinder.ViewHolder) {
                    // For a root-level node (hierarchy 0), the new role's parent is that node's
                    // own parent id; for any deeper node, the parent is the tapped node itself.
                    // showCreateRole then adds one to roleHierarchy. For example, tapping a
                    // hierarchy-2 node with id "A" gives p_roleId "A" and hierarchy 3.
                    roleHierarchy = ((Dir) treeNode.getContent()).roleHierarchy;
                    String roleName = ((Dir) treeNode.getContent()).roleName;
                    String roleId = ((Dir) treeNode.getContent()).roleId;
                    String roleTypeId = String.valueOf(((Dir) treeNode.getContent()).roleTypeId);
                    if(roleHierarchy == 0)
                        p_roleId = ((Dir) treeNode.getContent()).parentRoleId;
                    else
                        p_roleId = ((Dir) treeNode.getContent()).roleId;
                    // The tapped node's id is passed, but in add mode showCreateRole replaces
                    // roleId with a fresh random id. The node's roleTypeId, as text, fills the
                    // parentRole parameter that drives the "0"/"3" checks in the dialog.
                    showCreateRole(true, roleId, "",roleTypeId);

                }else if (holder instanceof FileNodeBinder.ViewHolder) {
                    // File nodes are the fifth level, so they reject adding a child with this
                    // toast.
                    CustomToast.showShortToastMessage(mContext,"You can create only 5 hierarchy levels.");
                }


            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onEdit(TreeNode treeNode, RecyclerView.ViewHolder holder) {
                String roleName = null;
                String roleId = null;
                String roleTypeId = null;
                if (holder instanceof DirectoryNodeBinder.ViewHolder) {
                    roleName = ((Dir) treeNode.getContent()).roleName;
                    roleId = ((Dir) treeNode.getContent()).roleId;
                    roleTypeId = String.valueOf(((Dir) treeNode.getContent()).roleTypeId);
                    roleHierarchy = ((Dir) treeNode.getContent()).roleHierarchy;
                    p_roleId = ((Dir) treeNode.getContent()).parentRoleId;
                    // The qualifier is needed because a local String named roleTypeId hides the
                    // int field. The field keeps this value so that Save can reuse it for an edit.
                    RoleHierarchyActivity.this.roleTypeId = ((Dir) treeNode.getContent()).roleTypeId;
                } else if (holder instanceof FileNodeBinder.ViewHolder) {
                    roleName = ((File) treeNode.getContent()).roleName;
                    roleId = ((File) treeNode.getContent()).roleId;
                    roleTypeId = String.valueOf(((File) treeNode.getContent()).roleTypeId);
                    roleHierarchy = ((File) treeNode.getContent()).roleHierarchy;
                    p_roleId = ((File) treeNode.getContent()).parentRoleId;
                    RoleHierarchyActivity.this.roleTypeId = ((File) treeNode.getContent()).roleTypeId;

                }
                // Edit mode reuses the node's own id, so createRole is sent an existing role id
                // rather than a new one.
                showCreateRole(false, roleId, roleName,roleTypeId);
            }

            @Override
            public void onDelete(TreeNode treeNode, RecyclerView.ViewHolder holder) {
                String roleName = null;
                String roleId = null;
                if (holder instanceof DirectoryNodeBinder.ViewHolder) {
                    roleName = ((Dir) treeNode.getContent()).roleName;
                    roleId = ((Dir) treeNode.getContent()).roleId;

                } else if (holder instanceof FileNodeBinder.ViewHolder) {
                    roleName = ((File) treeNode.getContent()).roleName;
                    roleId = ((File) treeNode.getContent()).roleId;
                }

               // If the holder is of neither known type, null name and id reach the dialog; the
               // request is only sent once the user confirms.
               deleteConfirmationDialog(roleName,roleId);

            }

            @Override
            public void onView(TreeNode treeNode, RecyclerView.ViewHolder holder) {
                String roleName = null;
                String roleId = null;
                // For a File node, parentRole stays "", because only Dir nodes set it.
                String parentRole = "";
                if (holder instanceof DirectoryNodeBinder.ViewHolder) {
                    roleName = ((Dir) treeNode.getContent()).roleName;
                    roleId = ((Dir) treeNode.getContent()).roleId;
                     parentRole =  ((Dir) treeNode.getContent()).roleType;


                } else if (holder instanceof FileNodeBinder.ViewHolder) {
                    roleName = ((File) treeNode.getContent()).roleName;
                    roleId = ((File) treeNode.getContent()).roleId;
                }
               // The permissions screen opens unless the node's role type matches the signed-in
               // role name. For example, if the stored role name is empty (the default), File
               // nodes, whose parentRole is "", never open it.
               if(!parentRole.equals(RoleHierarchyActivity.this.roleName)) {
                   Intent intent = new Intent(RoleHierarchyActivity.this, RolePermissionsActivity.class);
                   intent.putExtra("RoleName", roleName);
                   intent.putExtra("Role_ID", roleId);
                   startActivity(intent);
               }
            }
        });
        rv.setAdapter(adapter);

    }

    /**
     * Builds the same five-level tree as initRolesData, with three differences. The root's last
     * argument is a type code derived from profileType. The add and edit callbacks pass the node's
     * roleType text to showCreateRole instead of its roleTypeId. Fifth-level File nodes receive
     * their own id where initRolesData gives them their parent's id.
     */
    private void initRolesData1(Data data){
        List<TreeNode> dataList = new ArrayList<>();
        String id = siteAdminId;
        if(fleetOwnerRoleId != null && !fleetOwnerRoleId.trim().isEmpty()) {
            id = fleetOwnerRoleId;
        }else{
            id=siteAdminId;
        }
        String profileTypeId = "0";
        // Maps profileType as follows: "11" to "0", "4" to "1", "5" to "2", "6" to "3". Any other
        // value, including the empty default, keeps "0".
        if(profileType.equalsIgnoreCase("11"))
            profileTypeId = "0";
        else if(profileType.equalsIgnoreCase("4"))
            profileTypeId = "1";
        else if(profileType.equalsIgnoreCase("5"))
            profileTypeId = "2";
        else if(profileType.equalsIgnoreCase("6"))
            profileTypeId = "3";
        TreeNode<Dir> directory = new TreeNode(new Dir("Role (" + data.getRoleType() + ")", data.getRoleType(), data.getRoleHierarchy(), id, data.getRoleTypeID(), profileTypeId));
        dataList.add(directory);
        for (int i = 0; i < data.getRoles().size(); i++) {
            TreeNode<Dir> directory1 = new TreeNode(new Dir(data.getRoles().get(i).getName(), data.getRoles().get(i).getId(), data.getRoles().get(i).getRoleHierarchy(), id, data.getRoles().get(i).getRoleTypeID(), data.getRoles().get(i).getRoleType()));
            directory.addChild(directory1);
            for (int j = 0; j < data.getRoles().get(i).getChildrens().size(); j++) {
                TreeNode<Dir> directory2 = new TreeNode(new Dir(data.getRoles().get(i).getChildrens().get(j).getName(), data.getRoles().get(i).getChildrens().get(j).getId(), data.getRoles().get(i).getChildrens().get(j).getRoleHierarchy(), data.getRoles().get(i).getId(), data.getRoles().get(i).getChildrens().get(j).getRoleTypeID(), data.getRoles().get(i).getChildrens().get(j).getRoleType()));
                directory1.addChild(directory2);
                for (int k = 0; k < data.getRoles().get(i).getChildrens().get(j).getChildrens().size(); k++) {
                    TreeNode<Dir> directory3 = new TreeNode(new Dir(data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getName(), data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getId(), data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getRoleHierarchy(), data.getRoles().get(i).getChildrens().get(j).getId(), data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getRoleTypeID(), data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getRoleType()));
                    directory2.addChild(directory3);
                    for (int l = 0; l < data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getChildrens().size(); l++) {
                        TreeNode<File> directory4 = new TreeNode(new File(data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getChildrens().get(l).getName(), data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getChildrens().get(l).getId(), data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getChildrens().get(l).getRoleHierarchy(), data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getChildrens().get(l).getId(), data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getChildrens().get(l).getRoleTypeID(), data.getRoles().get(i).getChildrens().get(j).getChildrens().get(k).getChildrens().get(l).getRoleType()));
                        directory3.addChild(directory4);
                    }
                }
            }
        }

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setItemViewCacheSize( 100000 );
        TreeViewAdapter adapter = new TreeViewAdapter(
                dataList, Arrays.asList(new FileNodeBinder(), new DirectoryNodeBinder()));
        adapter.collapseAll();
        adapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode treeNode, RecyclerView.ViewHolder holder) {
                if (!treeNode.isLeaf()) {
                    //Update and toggle the node.
                    onToggle(!treeNode.isExpand(), holder);
                }

                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder) {
                DirectoryNodeBinder.ViewHolder dirViewHolder = (DirectoryNodeBinder.ViewHolder) holder;
                final View ivArrow = dirViewHolder.getIvArrow();
                int rotateDegree = isExpand ? 90 : -90;
                ivArrow.animate().rotationBy(rotateDegree)
                        .start();
            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onAdd(TreeNode treeNode, RecyclerView.ViewHolder holder) {
                if (holder instanceof DirectoryNodeBinder.ViewHolder) {
                    roleHierarchy = ((Dir) treeNode.getContent()).roleHierarchy;
                    String roleName = ((Dir) treeNode.getContent()).roleName;
                    String roleId = ((Dir) treeNode.getContent()).roleId;
                    String roleType = ((Dir) treeNode.getContent()).roleType;
                    if(roleHierarchy == 0)
                        p_roleId = ((Dir) treeNode.getContent()).parentRoleId;
                    else
                        p_roleId = ((Dir) treeNode.getContent()).roleId;
                    showCreateRole(true, roleId, "",roleType);

                }else if (holder instanceof FileNodeBinder.ViewHolder) {
                    CustomToast.showShortToastMessage(mContext,"You can create only 5 hierarchy levels.");
                }


            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onEdit(TreeNode treeNode, RecyclerView.ViewHolder holder) {
                String roleName = null;
                String roleId = null;
                String roleType = null;
                if (holder instanceof DirectoryNodeBinder.ViewHolder) {
                    roleName = ((Dir) treeNode.getContent()).roleName;
                    roleId = ((Dir) treeNode.getContent()).roleId;
                    roleType = ((Dir) treeNode.getContent()).roleType;
                    roleHierarchy = ((Dir) treeNode.getContent()).roleHierarchy;
                    p_roleId = ((Dir) treeNode.getContent()).parentRoleId;
                    // No local variable is named roleTypeId in this callback, so this assigns the
                    // activity field directly.
                    roleTypeId = ((Dir) treeNode.getContent()).roleTypeId;
                } else if (holder instanceof FileNodeBinder.ViewHolder) {
                    roleName = ((File) treeNode.getContent()).roleName;
                    roleId = ((File) treeNode.getContent()).roleId;
                    roleType = ((File) treeNode.getContent()).roleType;
                    roleHierarchy = ((File) treeNode.getContent()).roleHierarchy;
                    p_roleId = ((File) treeNode.getContent()).parentRoleId;
                    roleTypeId =  ((File) treeNode.getContent()).roleTypeId;
                }
                showCreateRole(false, roleId, roleName,roleType);
            }

            @Override
            public void onDelete(TreeNode treeNode, RecyclerView.ViewHolder holder) {
                String roleName = null;
                String roleId = null;
                if (holder instanceof DirectoryNodeBinder.ViewHolder) {
                    roleName = ((Dir) treeNode.getContent()).roleName;
                    roleId = ((Dir) treeNode.getContent()).roleId;

                } else if (holder instanceof FileNodeBinder.ViewHolder) {
                    roleName = ((File) treeNode.getContent()).roleName;
                    roleId = ((File) treeNode.getContent()).roleId;
                }

                deleteConfirmationDialog(roleName,roleId);

            }

            @Override
            public void onView(TreeNode treeNode, RecyclerView.ViewHolder holder) {
                String roleName = null;
                String roleId = null;
                String parentRole = "";
                if (holder instanceof DirectoryNodeBinder.ViewHolder) {
                    roleName = ((Dir) treeNode.getContent()).roleName;
                    roleId = ((Dir) treeNode.getContent()).roleId;
                    parentRole =  ((Dir) treeNode.getContent()).roleType;


                } else if (holder instanceof FileNodeBinder.ViewHolder) {
                    roleName = ((File) treeNode.getContent()).roleName;
                    roleId = ((File) treeNode.getContent()).roleId;
                }
                if(!parentRole.equals(RoleHierarchyActivity.this.roleName)) {
                    Intent intent = new Intent(RoleHierarchyActivity.this, RolePermissionsActivity.class);
                    intent.putExtra("RoleName", roleName);
                    intent.putExtra("Role_ID", roleId);
                    startActivity(intent);
                }
            }
        });
        rv.setAdapter(adapter);

    }

    private void initView() {
        rv = (RecyclerView) findViewById(R.id.rv);
    }

    private void initViewModel() {
        // Roles are requested before observerData registers its observers; LiveData hands the
        // latest value to an observer once it becomes active, so a result that arrives earlier is
        // still drawn.
        rolesViewModel = new ViewModelProvider(this).get(RolesViewModel.class);
        binding.setViewModel(rolesViewModel);
        binding.setLifecycleOwner(this);
        rolesViewModel.getRolesApiData();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showCreateRole(boolean isNewRole, String id, String roleName,String parentRole) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_role_create, null);
        alertDialog.setView(dialogView);
        TextView title = (TextView) dialogView.findViewById(R.id.title);
        Button btnSave = (Button) dialogView.findViewById(R.id.btn_save);
        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        ImageView ivClose = (ImageView) dialogView.findViewById(R.id.iv_close);
        EditText roleNameET = (EditText) dialogView.findViewById(R.id.et_role_name);
        RadioGroup rg = (RadioGroup) dialogView.findViewById(R.id.rdGroup);
        RadioButton rdbFleetAdmin = (RadioButton) dialogView.findViewById(R.id.rdbFleetAdmin);
        RadioButton rdbFleetManager = (RadioButton) dialogView.findViewById(R.id.rdbFleetManager);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });

        // The radio setup runs before the dialog is shown and is repeated after it. The second
        // pass also resets the hierarchy for "0" and preselects the second button for "3".
        if(parentRole.equalsIgnoreCase("0")) {
            rdbFleetAdmin.setText("Fleet Owner");
            rdbFleetManager.setVisibility(View.GONE);
        }
        if(parentRole.equalsIgnoreCase("3")) {
            rdbFleetAdmin.setVisibility(View.GONE);
        }

        AlertDialog dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        if(isNewRole) {
            roleId = getRoleId();
            // This adds one to the value stored by onAdd, so a child of a hierarchy-2 node gets 3.
            // A "0" parent is forced back to 0 just below.
            roleHierarchy++;
        }
        else {
            roleId = id;
            rdbFleetAdmin.setVisibility(View.GONE);
            rdbFleetManager.setVisibility(View.GONE);
            rg.setVisibility(View.GONE);
            title.setText(roleName);
            roleNameET.setText(roleName);
        }

        if(parentRole.equalsIgnoreCase("0")) {
            rdbFleetAdmin.setText("Fleet Owner");
            rdbFleetManager.setVisibility(View.GONE);
            // This runs after the add-mode increment, so a "0" parent always yields hierarchy 0,
            // even in edit mode.
            roleHierarchy = 0 ;
        }
        if(parentRole.equalsIgnoreCase("3")) {
            rdbFleetAdmin.setVisibility(View.GONE);
            rdbFleetManager.setChecked(true);
        }


        btnSave.setOnClickListener(view -> {
            String name = roleNameET.getText().toString().trim();

            // The trimmed name must have at least two characters. For example, " a " trims to "a",
            // fails here, and gets the length toast. The dialog stays open on failure and closes
            // only once a valid name is saved.
            if (!name.isEmpty() && name.length()>1) {
                dialog.dismiss();

                // An edit keeps the type stored by onEdit. For a new role the mapping is: "0"
                // parent gives type 1, a checked admin button gives 2, and anything else gives 3.
                // That includes nothing checked at all.
                if(!isNewRole) {
                    // roleTypeId already holds the edited node's type.
                }else if(parentRole.equalsIgnoreCase("0")) {
                   roleTypeId =  1;
                }else if(rdbFleetAdmin.isChecked()) {
                   roleTypeId =  2;
                }else{
                    roleTypeId = 3;
                }

                // The first radio button carries the "Fleet Owner" label only when parentRole was
                // "0", in add or edit mode; in that case the parent id sent is "0", whatever onAdd
                // or onEdit stored.
                if (rdbFleetAdmin != null && rdbFleetAdmin.getText() != null && rdbFleetAdmin.getText().toString() != null && rdbFleetAdmin.getText().toString().equalsIgnoreCase(FLEET_OWNER)) {
                    p_roleId = "0";
                }

                // Create and edit both go through createRole. They differ only in whether roleId
                // is a new random id or the edited node's existing one.
                rolesViewModel.createRole(name, roleId,roleTypeId, p_roleId,roleHierarchy);
            } else {
                if (name.isEmpty()) {
                    CustomToast.showShortToastMessage(mContext, "Please enter the role name");
                }
                if (name.length() == 1) {
                    CustomToast.showShortToastMessage(mContext, "Role name should be atleast 2 characters");
                }
            }

        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        ivClose.setOnClickListener(v -> dialog.dismiss());

    }

    // Builds a random 18-digit role id.
    @RequiresApi(api = Build.VERSION_CODES.N)
    public String getRoleId() {
        // Each of the 18 draws picks one character uniformly from the ten digits, and the list is
        // shuffled before joining. The result can start with "0", so it must stay a string and not
        // be parsed as a number.
        Random rand = new Random();
        List<String> letters = new ArrayList<>();
        Consumer<String> MixUp = str -> letters.add(""+str.charAt(rand.nextInt(str.length())));
        while(letters.size()<18) {
            MixUp.accept("0123456789");
        }
        Collections.shuffle(letters, rand);
        return String.join("", letters);
    }

    /**
     * The refreshed tree arrives through the message observer, which refetches roles.
     */
    private void deleteRole(String roleName, String roleId){
        rolesViewModel.deleteRole(roleName, roleId);
    }

    /**
     * Touching outside the dialog does not close it; only OK, Cancel or the close icon do. Only OK
     * calls deleteRole, and it closes the dialog first.
     */
    private void deleteConfirmationDialog(String roleName, String roleId){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_delete_confirmation, null);
        alertDialog.setView(dialogView);
        Button btnOK = (Button) dialogView.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        ImageView ivClose = (ImageView) dialogView.findViewById(R.id.iv_close);
        TextView tvMessage = (TextView) dialogView.findViewById(R.id.message);
        // The role name is quoted in the prompt; a null name would show as 'null'.
        tvMessage.setText("Do you really want to delete '" + roleName + "'?");


        AlertDialog dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        btnOK.setOnClickListener(view -> {
            dialog.dismiss();
            deleteRole(roleName, roleId);
        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        ivClose.setOnClickListener(v -> dialog.dismiss());

    }

}
