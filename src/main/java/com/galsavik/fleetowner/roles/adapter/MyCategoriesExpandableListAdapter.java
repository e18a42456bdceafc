/*
 * Backs an expandable permission list in which each group row is a category with a select-all
 * checkbox and each child row is a feature with its own checkbox plus add, view, edit and delete
 * checkboxes. Row state lives in string maps held in two static lists. The permission booleans
 * live in the Child records of childList, matched to a row by module name (ignoring case) and
 * feature name (exact). Each click handler updates the maps and the matching records, then calls
 * notifyDataSetChanged so rows rebind from them. Group rendering and the child-row handlers also
 * point ConstantManager's two lists at the same objects.
 */
package com.galsavik.fleetowner.roles.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.HomeScreenItemSpinnerInterface;
import com.galsavik.fleetowner.roles.model.permission.ConstantManager;
import com.galsavik.fleetowner.roles.model.role_create_feature.request.HomeScreenItem;
import com.galsavik.fleetowner.roles.model.role_feature_response.Child;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Group and child objects are not exposed, since getGroup and getChild return null and every id is
 * 0, so callers read row data from parentItems and childItems by position.
 */
public class MyCategoriesExpandableListAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    private LayoutInflater inflater;

    /**
     * Picks the group row layout: true inflates the my-categories layout and false the
     * choose-categories layout, while child rows use a single layout either way.
     */
    private boolean isFromMyCategoriesFragment;
    /**
     * Static, so every instance and every reader of this field shares the list passed to the
     * latest constructor call. Each map is one group, indexed by group position, and needs
     * "is_checked" and "category_name" values.
     */
    public static ArrayList<HashMap<String, String>> parentItems;
    /**
     * Per-group lists of child maps, parallel to parentItems, so an entry must exist at every
     * group index. Each child map needs "is_checked" and "sub_category_name" and is given
     * "is_all_selected" plus four action flags stored as "1" or "0".
     */
    public static ArrayList<ArrayList<HashMap<String, String>>> childItems;
    /**
     * Counts checked children in one group and is reset to 0 before each recount. As an instance
     * field it is shared by the bind path and every click handler.
     */
    private int count = 0;
    /**
     * Permission records behind the four action checkboxes. A record belongs to a row when its
     * module name equals the group's category name ignoring case and its feature name equals the
     * child's sub-category name exactly. Display and single-action clicks use only the first
     * match, while group and sub-category clicks update every match.
     */
    private List<Child> childList;
    private List<HomeScreenItem> homeScreenItemList=new ArrayList<>();
    /**
     * Holds the map of the child row being bound and is overwritten on each getChildView call;
     * only the sub-category label is read from it.
     */
    private HashMap<String, String> child;

    /**
     * Asked to refresh its spinner after a group or sub-category checkbox changes the child flags.
     */
    private HomeScreenItemSpinnerInterface homeScreenItemSpinnerInterface;
    /**
     * Checkboxes are enabled only when this equals "11" ignoring case; a null or empty value
     * disables them.
     */
    private String userProfileType;

    // constructor
    public MyCategoriesExpandableListAdapter(Activity activity, ArrayList<HashMap<String, String>> parentItems,
                                             ArrayList<ArrayList<HashMap<String, String>>> childItems, boolean isFromMyCategoriesFragment,
                                             List<Child> childList, String userProfileType, HomeScreenItemSpinnerInterface homeScreenItemSpinnerInterface) {
        // Assigning the static lists here means a second adapter replaces the data that every
        // existing instance renders from.
        MyCategoriesExpandableListAdapter.parentItems = parentItems;
        MyCategoriesExpandableListAdapter.childItems = childItems;
        this.activity = activity;
        this.childList = childList;
        this.isFromMyCategoriesFragment = isFromMyCategoriesFragment;
        // Obtained once from the activity and reused to inflate every group and child row.
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.homeScreenItemSpinnerInterface=homeScreenItemSpinnerInterface;
        this.userProfileType = userProfileType;
    }

    @Override
    public int getGroupCount() {
        // Group count comes from the static parent list, so it reflects whichever list was
        // assigned last.
        return parentItems.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Requires childItems to hold a list at groupPosition; an empty inner list gives a group
        // with no children.
        return childItems.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(
            final int groupPosition,
            boolean isExpanded,
            View convertView, ViewGroup parent) {
        ViewHolderParent viewHolderParent;
        // Only a freshly inflated row gets a new holder and its enabled state; a recycled row
        // takes both back from its tag.
        if (convertView == null) {
            if (isFromMyCategoriesFragment) {
                convertView = inflater.inflate(R.layout.group_list_layout_my_categories, null);
            } else {
                convertView = inflater.inflate(R.layout.group_list_layout_choose_categories, null);
            }
            viewHolderParent = new ViewHolderParent();
            viewHolderParent.tvMainCategoryName = (TextView) convertView.findViewById(R.id.tvMainCategoryName);
            viewHolderParent.cbMainCategory = (CheckBox) convertView.findViewById(R.id.cbMainCategory);
            viewHolderParent.llMainCategory = (LinearLayout) convertView.findViewById(R.id.llMainCategory);
            viewHolderParent.viewLL=(LinearLayout)convertView.findViewById(R.id.viewLL);
            // Group checkboxes can be toggled only for profile type "11", and otherwise show state
            // read-only.
            if(this.userProfileType!=null && !this.userProfileType.isEmpty() && this.userProfileType.equalsIgnoreCase("11")){
                viewHolderParent.cbMainCategory.setEnabled(true);
            }else {
                viewHolderParent.cbMainCategory.setEnabled(false);
            }

            convertView.setTag(viewHolderParent);
        } else {
            viewHolderParent = (ViewHolderParent) convertView.getTag();
        }

        // Checked state is reapplied on every bind because a recycled row may still show another
        // group's state. A missing "is_checked" value makes this call fail on null.
        if (parentItems.get(groupPosition).get("is_checked").equalsIgnoreCase("TRUE")) {
            viewHolderParent.cbMainCategory.setChecked(true);
        } else {
            viewHolderParent.cbMainCategory.setChecked(false);
        }

        // A new listener replaces the old one on each bind, so the captured groupPosition and
        // holder always match the group currently shown.
        viewHolderParent.cbMainCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled itself when onClick runs, so this branch is
                // select-all. Every child map is marked checked and all-selected, with all four
                // action flags set to "1".
                if (viewHolderParent.cbMainCategory.isChecked()) {
                    parentItems.get(groupPosition).put("is_checked", "TRUE");
                    for (int i = 0; i < childItems.get(groupPosition).size(); i++) {
                        childItems.get(groupPosition).get(i).put("is_checked", "TRUE");
                        childItems.get(groupPosition).get(i).put("is_all_selected", "TRUE");
                        childItems.get(groupPosition).get(i).put("is_add_checked","1");
                        childItems.get(groupPosition).get(i).put("is_view_checked","1");
                        childItems.get(groupPosition).get(i).put("is_edit_checked","1");
                        childItems.get(groupPosition).get(i).put("is_delete_checked","1");
                        // Runs once per child inside the loop, so a group of 4 children gives 4
                        // spinner refreshes and an empty group gives none.
                        homeScreenItemSpinnerInterface.updateSpinner();
                    }

                    String parentCatName = parentItems.get(groupPosition).get("category_name");

                    // Matches records by module name only, so every feature record of this
                    // category gets all four permissions, even one with no row in childItems.
                    for (int i=0;i<childList.size();i++){
                        String moduleName=childList.get(i).getModuleName();
                        String featureName=childList.get(i).getFeatureName();
                        if (moduleName.equalsIgnoreCase(parentCatName)){
                            childList.get(i).setfView(true);
                            childList.get(i).setfCreate(true);
                            childList.get(i).setfUpdate(true);
                            childList.get(i).setfDelete(true);
                        }
                    }
                    // Rebinds all visible rows so child checkboxes, the action panels and the
                    // action boxes pick up the new state.
                    notifyDataSetChanged();

                } else {
                    // Deselect mirrors select-all: children become unchecked with action flags
                    // "0", and every record of this module loses all four permissions.
                    parentItems.get(groupPosition).put("is_checked", "FALSE");
                    for (int i = 0; i < childItems.get(groupPosition).size(); i++) {
                        childItems.get(groupPosition).get(i).put("is_checked", "FALSE");
                        childItems.get(groupPosition).get(i).put("is_all_selected", "FALSE");
                        childItems.get(groupPosition).get(i).put("is_add_checked","0");
                        childItems.get(groupPosition).get(i).put("is_view_checked","0");
                        childItems.get(groupPosition).get(i).put("is_edit_checked","0");
                        childItems.get(groupPosition).get(i).put("is_delete_checked","0");
                        homeScreenItemSpinnerInterface.updateSpinner();
                    }

                    String parentCatName = parentItems.get(groupPosition).get("category_name");
                    for (int j=0;j<childList.size();j++){
                        String moduleName=childList.get(j).getModuleName();
                        String featureName=childList.get(j).getFeatureName();
                        if (moduleName.equalsIgnoreCase(parentCatName)){
                            childList.get(j).setfView(false);
                            childList.get(j).setfCreate(false);
                            childList.get(j).setfUpdate(false);
                            childList.get(j).setfDelete(false);
                        }
                    }
                    notifyDataSetChanged();

                }
            }
        });

        // Reassigned on every group bind, so ConstantManager holds the same list objects the
        // adapter edits and sees later map changes without further assignment.
        ConstantManager.childItems = childItems;
        ConstantManager.parentItems = parentItems;

        // Label is read fresh from the map on each bind, since the holder may come from another
        // group.
        viewHolderParent.tvMainCategoryName.setText(parentItems.get(groupPosition).get("category_name"));

        ((ExpandableListView) parent).expandGroup(groupPosition);

        return convertView;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild viewHolderChild;

         // Fetched before inflation so the label can be set whether the row is new or recycled.
         child = childItems.get(groupPosition).get(childPosition);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.child_list_layout_choose_category, null);
            viewHolderChild = new ViewHolderChild();
            viewHolderChild.tvSubCategoryName = (TextView) convertView.findViewById(R.id.tvSubCategoryName);
            viewHolderChild.cbSubCategory = (CheckBox) convertView.findViewById(R.id.cbSubCategory);
            viewHolderChild.llSubCategory = (LinearLayout) convertView.findViewById(R.id.llSubCategory);
            viewHolderChild.viewDivider = convertView.findViewById(R.id.viewDivider);
            viewHolderChild.viewLL=(LinearLayout)convertView.findViewById(R.id.viewLL);
            viewHolderChild.add=(CheckBox)convertView.findViewById(R.id.add);
            viewHolderChild.view=(CheckBox)convertView.findViewById(R.id.view);
            viewHolderChild.edit=(CheckBox)convertView.findViewById(R.id.edit);
            viewHolderChild.delete=(CheckBox)convertView.findViewById(R.id.delete);

            // Even when enabled, the view checkbox stays disabled, so view permission changes only
            // through add, edit, delete or the row checkboxes.
            if(this.userProfileType!=null && !this.userProfileType.isEmpty() && this.userProfileType.equalsIgnoreCase("11")){
                viewHolderChild.cbSubCategory.setEnabled(true);
                viewHolderChild.add.setEnabled(true);
                viewHolderChild.view.setEnabled(false);
                viewHolderChild.edit.setEnabled(true);
                viewHolderChild.delete.setEnabled(true);
            }else {
                viewHolderChild.cbSubCategory.setEnabled(false);
                viewHolderChild.add.setEnabled(false);
                viewHolderChild.view.setEnabled(false);
                viewHolderChild.edit.setEnabled(false);
                viewHolderChild.delete.setEnabled(false);
            }
            convertView.setTag(viewHolderChild);
        } else {
            viewHolderChild = (ViewHolderChild) convertView.getTag();
        }

        // checkbox is to ensure whether the checkbox should be checked or not
       if (childItems.get(groupPosition).get(childPosition).get("is_checked").equalsIgnoreCase("TRUE")) {
            viewHolderChild.cbSubCategory.setChecked(true);
           // The action checkbox panel is shown only under a checked sub-category; unchecked rows
           // set viewLL to GONE so it takes no space.
           viewHolderChild.viewLL.setVisibility(View.VISIBLE);
        } else {
            viewHolderChild.cbSubCategory.setChecked(false);
           viewHolderChild.viewLL.setVisibility(View.GONE);
        }

        viewHolderChild.tvSubCategoryName.setText(child.get("sub_category_name"));


        // Toggles the whole feature: the map and every matching record get all four permissions
        // set or cleared together, then the group's select-all state is recomputed.
        viewHolderChild.cbSubCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolderChild.cbSubCategory.isChecked()) {
                    // Reset here because the recount below adds to whatever value the shared
                    // counter holds.
                    count = 0;
                    childItems.get(groupPosition).get(childPosition).put("is_checked", "TRUE");
                    childItems.get(groupPosition).get(childPosition).put("is_add_checked","1");
                    childItems.get(groupPosition).get(childPosition).put("is_view_checked","1");
                    childItems.get(groupPosition).get(childPosition).put("is_edit_checked","1");
                    childItems.get(groupPosition).get(childPosition).put("is_delete_checked","1");

                    homeScreenItemSpinnerInterface.updateSpinner();
                    String parentCatName = parentItems.get(groupPosition).get("category_name");
                    // The sub-category label is the feature key, compared case-sensitively, while
                    // the module comparison ignores case.
                    String featureName = childItems.get(groupPosition).get(childPosition).get("sub_category_name");

                    // Unlike the action-box handlers this loop has no break, so every record with
                    // the same module and feature is changed.
                    for (int i=0;i<childList.size();i++){
                        String moduleName=childList.get(i).getModuleName();
                        String feature_name=childList.get(i).getFeatureName();
                        if (moduleName.equalsIgnoreCase(parentCatName) && feature_name.equals(featureName)){
                            childList.get(i).setfView(true);
                            childList.get(i).setfCreate(true);
                            childList.get(i).setfUpdate(true);
                            childList.get(i).setfDelete(true);
                        }
                    }
                    notifyDataSetChanged();

                } else {
                    count = 0;
                    childItems.get(groupPosition).get(childPosition).put("is_checked", "FALSE");
                    childItems.get(groupPosition).get(childPosition).put("is_add_checked","0");
                    childItems.get(groupPosition).get(childPosition).put("is_view_checked","0");
                    childItems.get(groupPosition).get(childPosition).put("is_edit_checked","0");
                    childItems.get(groupPosition).get(childPosition).put("is_delete_checked","0");

                    homeScreenItemSpinnerInterface.updateSpinner();
                    String parentCatName = parentItems.get(groupPosition).get("category_name");
                    String featureName = childItems.get(groupPosition).get(childPosition).get("sub_category_name");

                    for (int i=0;i<childList.size();i++){
                        String moduleName=childList.get(i).getModuleName();
                        String feature_name=childList.get(i).getFeatureName();
                        if (moduleName.equalsIgnoreCase(parentCatName) && feature_name.equals(featureName)){
                            childList.get(i).setfView(false);
                            childList.get(i).setfCreate(false);
                            childList.get(i).setfUpdate(false);
                            childList.get(i).setfDelete(false);
                        }
                    }
                    notifyDataSetChanged();
                }

                // Recounts the whole group from the maps rather than adjusting by one, so the
                // result holds whatever order the children were clicked in.
                for (int i = 0; i < childItems.get(groupPosition).size(); i++) {
                    if (childItems.get(groupPosition).get(i).get("is_checked").equalsIgnoreCase("TRUE")) {
                        count++;
                    }
                }

                // Example: with 3 children and 2 checked, checking the third gives count 3, equal
                // to the size, so the group becomes "TRUE". Unchecking any one then gives 2 and
                // the group becomes "FALSE". Only the clicked child's "is_all_selected" is
                // updated.
                if (count == childItems.get(groupPosition).size()) {
                    parentItems.get(groupPosition).put("is_checked", "TRUE");
                    childItems.get(groupPosition).get(childPosition).put("is_all_selected", "TRUE");
                    notifyDataSetChanged();
                } else {
                    parentItems.get(groupPosition).put("is_checked", "FALSE");
                    childItems.get(groupPosition).get(childPosition).put("is_all_selected", "FALSE");
                    notifyDataSetChanged();
                }

                ConstantManager.childItems = childItems;
                ConstantManager.parentItems = parentItems;
            }
        });

        // On every bind the map's "is_checked" is rewritten from the checkbox state set just above
        // from that same map, and the group flag is then recomputed from all its children.
        if (viewHolderChild.cbSubCategory.isChecked()) {
            count = 0;
            childItems.get(groupPosition).get(childPosition).put("is_checked", "TRUE");
        } else {
            count = 0;
            childItems.get(groupPosition).get(childPosition).put("is_checked", "FALSE");
        }

        for (int i = 0; i < childItems.get(groupPosition).size(); i++) {
            if (childItems.get(groupPosition).get(i).get("is_checked").equalsIgnoreCase("TRUE")) {
                count++;
            }
        }

        // When the whole group is checked, notifyDataSetChanged is called from within this bind so
        // the group row redraws ticked. Otherwise only the maps change.
        if (count == childItems.get(groupPosition).size()) {
            parentItems.get(groupPosition).put("is_checked", "TRUE");
            childItems.get(groupPosition).get(childPosition).put("is_all_selected", "TRUE");
            notifyDataSetChanged();
        } else {
            parentItems.get(groupPosition).put("is_checked", "FALSE");
            childItems.get(groupPosition).get(childPosition).put("is_all_selected", "FALSE");
        }


        // Show the add/view/edit/delete checkboxes in the state stored on the matching child entry

        String categoryName = parentItems.get(groupPosition).get("category_name");
        // The category and sub-category names are read at bind time and captured by the four
        // action listeners below, so each listener targets the row as it was at its last bind.
        String subCatName = childItems.get(groupPosition).get(childPosition).get("sub_category_name");

        // Shows the first matching record's permissions. If no record matches, the four boxes keep
        // the state they already had, which on a recycled row comes from another child.
        for (int i=0;i<childList.size();i++){
            String moduleName=childList.get(i).getModuleName();
            String featureName = childList.get(i).getFeatureName();
            if (moduleName.equalsIgnoreCase(categoryName) && featureName.equals(subCatName)){
                // setChecked takes a primitive, so these Boolean values are unboxed and a record
                // with a null permission fails here.
                Boolean createBool=childList.get(i).getfCreate();
                Boolean viewBool=childList.get(i).getfView();
                Boolean updateBool=childList.get(i).getfUpdate();
                Boolean deleteBool=childList.get(i).getfDelete();

                viewHolderChild.add.setChecked(createBool);
                viewHolderChild.view.setChecked(viewBool);
                viewHolderChild.edit.setChecked(updateBool);
                viewHolderChild.delete.setChecked(deleteBool);

                break;
            }

        }

        // Granting create also grants view in both the record and the map, while revoking create
        // leaves view as it was. The edit and delete handlers follow the same rule.
        viewHolderChild.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i=0;i<childList.size();i++){
                    String moduleName=childList.get(i).getModuleName();
                    String feature_name=childList.get(i).getFeatureName();
                    if (moduleName.equalsIgnoreCase(categoryName) && feature_name.equals(subCatName)){
                        if(viewHolderChild.add.isChecked()){
                            childList.get(i).setfCreate(viewHolderChild.add.isChecked());
                            childList.get(i).setfView(true);
                            childItems.get(groupPosition).get(childPosition).put("is_add_checked","1");
                            childItems.get(groupPosition).get(childPosition).put("is_view_checked","1");
                        }else{
                            childList.get(i).setfCreate(viewHolderChild.add.isChecked());
                            childItems.get(groupPosition).get(childPosition).put("is_add_checked","0");
                        }
                        break;
                    }
                }

                // Each action toggle ends with a rebind and with ConstantManager pointed at the
                // lists again.
                notifyDataSetChanged();
                ConstantManager.childItems = childItems;
                ConstantManager.parentItems = parentItems;

            }
        });

        // Sets or clears only the view permission and its "is_view_checked" flag, leaving create,
        // update and delete unchanged.
        viewHolderChild.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i=0;i<childList.size();i++){
                    String moduleName=childList.get(i).getModuleName();
                    String feature_name=childList.get(i).getFeatureName();
                    if (moduleName.equalsIgnoreCase(categoryName) && feature_name.equals(subCatName)){
                        if(viewHolderChild.view.isChecked()){
                            childList.get(i).setfView(viewHolderChild.view.isChecked());
                            childItems.get(groupPosition).get(childPosition).put("is_view_checked","1");
                        }else{
                            childList.get(i).setfView(viewHolderChild.view.isChecked());
                            childItems.get(groupPosition).get(childPosition).put("is_view_checked","0");
                        }
                        break;
                    }

                }

                notifyDataSetChanged();
                ConstantManager.childItems = childItems;
                ConstantManager.parentItems = parentItems;

            }
        });

        // Same pattern as add: granting update also sets view in the record and the map, while
        // revoking update leaves view unchanged.
        viewHolderChild.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i=0;i<childList.size();i++){
                    String moduleName=childList.get(i).getModuleName();
                    String feature_name=childList.get(i).getFeatureName();
                    if (moduleName.equalsIgnoreCase(categoryName) && feature_name.equals(subCatName)){
                        if(viewHolderChild.edit.isChecked()){
                            childList.get(i).setfUpdate(viewHolderChild.edit.isChecked());
                            childList.get(i).setfView(true);
                            childItems.get(groupPosition).get(childPosition).put("is_edit_checked","1");
                            childItems.get(groupPosition).get(childPosition).put("is_view_checked","1");
                        }else{
                            childList.get(i).setfUpdate(viewHolderChild.edit.isChecked());
                            childItems.get(groupPosition).get(childPosition).put("is_edit_checked","0");
                        }
                        break;
                    }

                }

                notifyDataSetChanged();
                ConstantManager.childItems = childItems;
                ConstantManager.parentItems = parentItems;

            }
        });

        // Same pattern as add: granting delete also sets view in the record and the map, while
        // revoking delete leaves view unchanged.
        viewHolderChild.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i=0;i<childList.size();i++){
                    String moduleName=childList.get(i).getModuleName();
                    String feature_name=childList.get(i).getFeatureName();
                    if (moduleName.equalsIgnoreCase(categoryName) && feature_name.equals(subCatName)){
                        if(viewHolderChild.delete.isChecked()){
                            childList.get(i).setfDelete(viewHolderChild.delete.isChecked());
                            childList.get(i).setfView(true);
                            childItems.get(groupPosition).get(childPosition).put("is_delete_checked","1");
                            childItems.get(groupPosition).get(childPosition).put("is_view_checked","1");
                        }else{
                            childList.get(i).setfDelete(viewHolderChild.delete.isChecked());
                            childItems.get(groupPosition).get(childPosition).put("is_delete_checked","0");
                        }
                        break;
                    }

                }

                notifyDataSetChanged();
                ConstantManager.childItems = childItems;
                ConstantManager.parentItems = parentItems;

            }
        });


        // The same view is returned whether new or recycled, with its listeners rebound to this
        // position.
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as list items, so all interaction goes through their
        // checkboxes.
        return false;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    /**
     * Caches a group row's views in its tag so recycled rows skip repeated findViewById lookups.
     */
    public class ViewHolderParent {
        public TextView tvMainCategoryName;
        public CheckBox cbMainCategory;
        public LinearLayout llMainCategory;
        public LinearLayout viewLL;

        private ViewHolderParent() {}
    }

    /**
     * Child row view cache. add, view, edit and delete are the action checkboxes backed by a
     * record's create, view, update and delete flags, shown inside viewLL.
     */
    public class ViewHolderChild {
        public TextView tvSubCategoryName;
        public CheckBox cbSubCategory;
        public LinearLayout llSubCategory;
        public View viewDivider;
        public LinearLayout viewLL;
        public CheckBox add,view,edit,delete;

        private ViewHolderChild() {}
    }


}
