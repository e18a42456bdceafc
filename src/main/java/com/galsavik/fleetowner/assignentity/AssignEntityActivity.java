/*
 * Lets a user pick a person from an autocomplete, view the entities of one kind (vehicle,
 * location, route, transporter, material) tied to that person, queue additions and removals, and
 * send them with Save. The tab and row adapters call back through assignEntity to switch kind or
 * remove a row. The view model makes every request and answers through LiveData observers
 * registered in observerData. Shared list fields hold the state: nameList holds the shown row
 * labels, and parallel lists keep the shown items, pending additions and pending removals. limit
 * is the next page to fetch; reloads set it to 1 and each arriving page raises it.
 */
package com.galsavik.fleetowner.assignentity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.EndlessRecyclerOnScrollListener;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AutoCompleteAdapter;
import com.galsavik.fleetowner.assignentity.adapter.AssignEntityDataListAdapter;
import com.galsavik.fleetowner.assignentity.adapter.AssignEntityListAdapter;
import com.galsavik.fleetowner.assignentity.model.AssignedEntityListResponse;
import com.galsavik.fleetowner.assignentity.model.Assignedentities;
import com.galsavik.fleetowner.assignentity.model.Details;
import com.galsavik.fleetowner.assignentity.model.InsertAssignEntityResponse;
import com.galsavik.fleetowner.assignentity.model.InsertDeAssignEntity;
import com.galsavik.fleetowner.assignentity.model.UnAssignEntityResponse;
import com.galsavik.fleetowner.assignentity.model.Unassignentities;
import com.galsavik.fleetowner.assignentity.model.UserDetailsResponse;
import com.galsavik.fleetowner.assignentity.model.VehicleAssignedEntitiesData;
import com.galsavik.fleetowner.assignentity.model.VehicleAssignedEntityListResponse;
import com.galsavik.fleetowner.assignentity.model.VehicleAssignedentities;
import com.galsavik.fleetowner.assignentity.model.VehicleDeAssignedEntitiesData;
import com.galsavik.fleetowner.assignentity.model.VehicleUnAssignedEntityResponse;
import com.galsavik.fleetowner.assignentity.model.VehicleUnassignentities;
import com.galsavik.fleetowner.assignentity.viewmodel.AssignEntityViewModel;
import com.galsavik.fleetowner.databinding.ActivityAssignEntityBinding;
import com.galsavik.fleetowner.interfaces.AssignEntity;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * The click listeners and LiveData observers all run on the main thread and read and write the
 * list fields below directly, so no locking is used between them.
 */
public class AssignEntityActivity extends AppCompatActivity {

    ActivityAssignEntityBinding binding;
    /**
     * Details from the latest user response; the username item click searches it by name to fill
     * selectedUserName, roleId and userId.
     */
    List<Details> detailsList = null;
    private AutoCompleteAdapter autoCompleteAdapter;
    /**
     * Copied from the matching detail, not from the typed text; tab clicks send requests only
     * while this is non-empty.
     */
    private String selectedUserName = "";
    /**
     * Current kind label, compared everywhere with equalsIgnoreCase. initView and clearing the
     * username field set it back to "Vehicle".
     */
    private String selectedEntitiName = "";
    Context mContext;
    AssignEntityViewModel assignEntityViewModel;
    /**
     * Last vehicle search result. assignEntityData looks up the picked registration number here,
     * so Add only works for a vehicle returned by the latest search.
     */
    private List<VehicleUnassignentities> vehicleUnassignentitiesList = new ArrayList<>();
    /**
     * Rebuilt on every search result and on tab switch; the autVehicle item click reads the picked
     * text from it by position.
     */
    private AutoCompleteAdapter unAssigneAutoCompleteAdapter;
    /**
     * Vehicles queued for assignment, sent as the added list when Save is pressed for the Vehicle
     * kind.
     */
    private List<VehicleAssignedEntitiesData> assignEntityLists = new ArrayList<>();
    private AccessRights assignEntityCURD;
    /**
     * Raw vehicle rows accumulated across pages; the vehicle observer appends each page here and
     * rebuilds the shown lists from the whole of it.
     */
    List<VehicleAssignedentities> vehicleAssignedList = new ArrayList<>();
    /**
     * Row labels shown in entity_data_rv. This list is handed to the adapter in initView and is
     * then edited in place, followed by notifyDataSetChanged.
     */
    List<String> nameList = new ArrayList<>();
    /**
     * Shown vehicles plus those queued in this session; deAssignEntityData finds the vehicle to
     * remove here by registration number.
     */
    List<VehicleAssignedEntitiesData> vehicleAssignedEntitiesList = new ArrayList<>();
    AssignEntityDataListAdapter assignEntityDataListAdapter1;
    /**
     * Non-vehicle entities queued for assignment, sent as the added list on Save for every kind
     * except Vehicle.
     */
    List<Unassignentities> locationAssigneEntitys = new ArrayList<>();
    /**
     * Text of the last item picked in autVehicle, for every kind and not only vehicles. Add
     * accepts the typed text only when it equals this value.
     */
    private String vehicleRegNum = "";
    /**
     * Last non-vehicle search result; locationAssignAntityData looks up the picked text here.
     */
    private List<Unassignentities> unassignentitiesList = new ArrayList<>();
    /**
     * Shown non-vehicle entities plus those queued in this session; locationDeAssignEntity finds
     * the entity to remove here.
     */
    private List<Unassignentities> locationAssignedList = new ArrayList<>();
    private GifProgressDialog gifProgressDialog;
    /**
     * Vehicles queued for removal, sent with the additions on Save.
     */
    private List<VehicleDeAssignedEntitiesData> vehicleDeassignList = new ArrayList<>();
    /**
     * Non-vehicle entities queued for removal, sent with locationAssigneEntitys on Save.
     */
    private List<InsertDeAssignEntity> locationDeAssignedList = new ArrayList<>();
    /**
     * roleId and userId are taken from the same detail as selectedUserName and go into every
     * request.
     */
    private String roleId;
    private String userId;
    /**
     * Text of the last picked username item. Clearing the field empties it, after which tab clicks
     * only rebuild the tab strip.
     */
    private String userName = "";
    /**
     * Total page count from the first page entry of the latest list response; onLoadMore fetches
     * again only while this is at least limit.
     */
    int pageTotal = 0;
    EndlessRecyclerOnScrollListener scrollListener;
    LinearLayoutManager linearLayoutManager;
    /**
     * Next page number to request. With 3 pages in total, page 1 arrives and sets limit to 2,
     * scrolling fetches page 2 (limit 3) and page 3 (limit 4), and then 3 >= 4 fails so paging
     * stops.
     */
    int limit = 1;
    private boolean isLoading = false;
    /**
     * Suggestion strings for autVehicle, replaced by a new list on each search result.
     */
    List<String> vehcileNameList;
    private RecyclerView entity_rv;
    private RecyclerView entity_data_rv;
    /**
     * Raw non-vehicle rows accumulated across pages, handled like vehicleAssignedList.
     */
    List<Assignedentities> assignedentitiesList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the content view, so the binding fields exist before
        // anything below uses them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assign_entity);
        gifProgressDialog = new GifProgressDialog(this);
        mContext = AssignEntityActivity.this;
        // Paper must be initialised before Paper.book() is read on the next line.
        Paper.init(AssignEntityActivity.this);
        assignEntityCURD = Paper.book().read("ConfigureAssignEntityCURD");
        // The view model is created first because observerData subscribes to its LiveData at once
        // and the listeners set in initView call into it.
        initViewModel();
        initView();
        observerData();
    }

    private void initView() {
        // entity_rv is the horizontal strip of kind tabs; entity_data_rv is the vertical list of
        // assigned entities for the chosen kind.
        entity_rv = (RecyclerView) findViewById(R.id.entity_rv);
        entity_data_rv = (RecyclerView) findViewById(R.id.entity_data_rv);
        linearLayoutManager = new LinearLayoutManager(this);
        entity_data_rv.setLayoutManager(linearLayoutManager);
        // The row adapter shares nameList and reports row removals through
        // assignEntity.getDataTodelete.
        assignEntityDataListAdapter1 = new AssignEntityDataListAdapter(nameList, assignEntity);
        entity_data_rv.setAdapter(assignEntityDataListAdapter1);
        // The Save and Cancel panel stays hidden until an item is added or a row is removed.
        binding.assignEntityLl.setVisibility(View.GONE);
        // Vehicle is the starting kind, matching the first tab in the list below.
        selectedEntitiName = "Vehicle";
        List<String> entityList = new ArrayList<>();
        entityList.add("Vehicle");
        entityList.add("Location");
        entityList.add("Route");
        entityList.add("Transporter");
        entityList.add("Material");
        entity_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // userName is still empty here, so the tab adapter is built without a picked user;
        // assignUserData rebuilds it once one is picked.
        AssignEntityListAdapter entityAdapter = new AssignEntityListAdapter(entityList, assignEntity, userName);
        entity_rv.setAdapter(entityAdapter);
        // Clearing the username field resets the kind to Vehicle and drops the shown labels and
        // every pending change. selectedUserName, roleId and userId keep their old values.
        binding.autUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    if (s.length() == 0) {
                        try {
                            userName = "";
                            selectedEntitiName = "Vehicle";
                            vehicleDeassignList.clear();
                            nameList.clear();
                            assignEntityLists.clear();
                            locationDeAssignedList.clear();
                            locationAssignedList.clear();
                            locationAssigneEntitys.clear();
                            // The shown rows go away at once because nameList was emptied in
                            // place.
                            assignEntityDataListAdapter1.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each edit of the entity field with more than 2 characters starts a search for unassigned
        // entities of the current kind. With "KA0" a search is sent; deleting back to "KA" only
        // clears the suggestions.
        binding.autVehicle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (!s.toString().isEmpty() && s.toString().length() > 2) {
                        if (s.toString().contains("\\(")) {
                            if (vehcileNameList != null && vehcileNameList.size() > 0) {
                                vehcileNameList.clear();
                            }
                        } else {
                            // Only Vehicle uses the vehicle search; the other kinds share one call
                            // with a type code, and Transporter is sent as "CONTRACTOR".
                            if (selectedEntitiName.equalsIgnoreCase("Vehicle")) {
                                assignEntityViewModel.callVehicleUnAssgnEntityDataCall(false, userId, selectedUserName, s.toString());
                            } else if (selectedEntitiName.equalsIgnoreCase("Location")) {
                                assignEntityViewModel.callUnAssgnEntityDataCall(false, userId, selectedUserName, "LOCATION", s.toString());
                            } else if (selectedEntitiName.equalsIgnoreCase("Route")) {
                                assignEntityViewModel.callUnAssgnEntityDataCall(false, userId, selectedUserName, "ROUTE", s.toString());
                            } else if (selectedEntitiName.equalsIgnoreCase("Consignee")) {
                                assignEntityViewModel.callUnAssgnEntityDataCall(false, userId, selectedUserName, "CONSIGNEE", s.toString());
                            } else if (selectedEntitiName.equalsIgnoreCase("Transporter")) {
                                assignEntityViewModel.callUnAssgnEntityDataCall(false, userId, selectedUserName, "CONTRACTOR", s.toString());
                            } else if (selectedEntitiName.equalsIgnoreCase("Material")) {
                                assignEntityViewModel.callUnAssgnEntityDataCall(false, userId, selectedUserName, "MATERIAL", s.toString());
                            }
                        }
                    } else {
                        if (vehcileNameList != null && vehcileNameList.size() > 0) {
                            vehcileNameList.clear();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Stores the picked suggestion text, which the Add button later checks against the field.
        binding.autVehicle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (unAssigneAutoCompleteAdapter != null) {
                    try {
                        // If reading the item throws, the exception is ignored and vehicleRegNum
                        // keeps its previous value.
                        vehicleRegNum = unAssigneAutoCompleteAdapter.getItem(position);
                    } catch (Exception e) {

                    }
                }
            }
        });

        // Add accepts the entry only when the field, ignoring case, equals the last picked
        // suggestion. Picking "ABC" and then editing the field to "ABX" is refused with a
        // kind-specific toast, and the panel is hidden.
        binding.imvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String autocompleteValue = binding.autVehicle.getText().toString();
                    if (autocompleteValue != null && !autocompleteValue.isEmpty() && vehicleRegNum != null && !vehicleRegNum.isEmpty() && vehicleRegNum.equalsIgnoreCase(autocompleteValue)) {
                        // Emptying the field fires its text watcher with an empty string, which
                        // clears the suggestion list.
                        binding.autVehicle.setText("");
                        if (vehicleRegNum != null && !vehicleRegNum.isEmpty()) {
                            binding.assignEntityLl.setVisibility(View.VISIBLE);
                            // Appends the picked entity to the pending additions and to nameList;
                            // the notify below shows the new row.
                            assignEntityData();
                        }

                        assignEntityDataListAdapter1.notifyDataSetChanged();
                    } else {
                        binding.assignEntityLl.setVisibility(View.GONE);
                        if (selectedEntitiName.equalsIgnoreCase("Vehicle")) {
                            CustomToast.showShortToastMessage(mContext, "Please select valid vehicle number");
                        } else if (selectedEntitiName.equalsIgnoreCase("Location")) {
                            CustomToast.showShortToastMessage(mContext, "Please select valid location code");
                        } else if (selectedEntitiName.equalsIgnoreCase("Route")) {
                            CustomToast.showShortToastMessage(mContext, "Please select valid route name");
                        } else if (selectedEntitiName.equalsIgnoreCase("Consignee")) {
                            CustomToast.showShortToastMessage(mContext, "Please select valid consignee");
                        } else if (selectedEntitiName.equalsIgnoreCase("Transporter")) {
                            CustomToast.showShortToastMessage(mContext, "Please select valid transporter");
                        } else if (selectedEntitiName.equalsIgnoreCase("Material")) {
                            CustomToast.showShortToastMessage(mContext, "Please select valid material name");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Sends the pending additions and removals of the current kind in one request; the insert
        // observers handle the reply and reload the list.
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (selectedEntitiName.equalsIgnoreCase("Vehicle")) {
                        // Vehicles go to their own endpoint with assignEntityLists and
                        // vehicleDeassignList; the other kinds send locationAssigneEntitys and
                        // locationDeAssignedList.
                        assignEntityViewModel.callInsertVehicleUnAssgnEntityDataCall(true, userId, selectedUserName, roleId, assignEntityLists, vehicleDeassignList);
                    } else if (selectedEntitiName.equalsIgnoreCase("Location")) {
                        assignEntityViewModel.callgetInsertAssignedEntityListApi(true, userId, selectedUserName, "LOCATION", roleId, locationAssigneEntitys, locationDeAssignedList);
                    } else if (selectedEntitiName.equalsIgnoreCase("Route")) {
                        assignEntityViewModel.callgetInsertAssignedEntityListApi(true, userId, selectedUserName, "ROUTE", roleId, locationAssigneEntitys, locationDeAssignedList);
                    } else if (selectedEntitiName.equalsIgnoreCase("Consignee")) {
                        assignEntityViewModel.callgetInsertAssignedEntityListApi(true, userId, selectedUserName, "CONSIGNEE", roleId, locationAssigneEntitys, locationDeAssignedList);
                    } else if (selectedEntitiName.equalsIgnoreCase("Transporter")) {
                        assignEntityViewModel.callgetInsertAssignedEntityListApi(true, userId, selectedUserName, "CONTRACTOR", roleId, locationAssigneEntitys, locationDeAssignedList);
                    } else if (selectedEntitiName.equalsIgnoreCase("Material")) {
                        assignEntityViewModel.callgetInsertAssignedEntityListApi(true, userId, selectedUserName, "MATERIAL", roleId, locationAssigneEntitys, locationDeAssignedList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Cancel drops every pending change and every shown label, then reloads page 1 of the
        // current kind from the server.
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    binding.assignEntityLl.setVisibility(View.GONE);
                    vehicleAssignedEntitiesList.clear();
                    vehicleDeassignList.clear();
                    nameList.clear();
                    assignEntityLists.clear();
                    locationDeAssignedList.clear();
                    locationAssignedList.clear();
                    locationAssigneEntitys.clear();
                    // assignedEntityData sets limit to 1, so the arriving page is treated as the
                    // first and replaces the accumulated rows.
                    assignedEntityData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssignEntityActivity.this.finish();
            }
        });

        // The page number passed in by the listener is ignored; the request uses limit, which the
        // list observers raise after each page.
        scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                // Stops paging once the last known page has been fetched, since limit is one past
                // the pages received so far.
                if (pageTotal >= limit) {
                    try {
                        if (selectedEntitiName.equalsIgnoreCase("Vehicle")) {
                            assignEntityViewModel.callgetVehicleAssignedEntityListApi(true, userId, selectedUserName, limit);
                        } else if (selectedEntitiName.equalsIgnoreCase("Location")) {
                            assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "LOCATION", limit);
                        } else if (selectedEntitiName.equalsIgnoreCase("Route")) {
                            assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "ROUTE", limit);
                        } else if (selectedEntitiName.equalsIgnoreCase("Consignee")) {
                            assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "CONSIGNEE", limit);
                        } else if (selectedEntitiName.equalsIgnoreCase("Transporter")) {
                            assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "CONTRACTOR", limit);
                        } else if (selectedEntitiName.equalsIgnoreCase("Material")) {
                            assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "MATERIAL", limit);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // Registered after the adapter and layout manager are set, since the listener works from
        // linearLayoutManager.
        entity_data_rv.addOnScrollListener(scrollListener);
    }

    private void initViewModel() {
        // Scoped to this activity, so the same view model instance is returned while the activity
        // is alive.
        assignEntityViewModel = new ViewModelProvider(AssignEntityActivity.this).get(AssignEntityViewModel.class);
        binding.setViewModel(assignEntityViewModel);
        // Lets layout expressions that read LiveData from the view model update with this
        // activity's lifecycle.
        binding.setLifecycleOwner(AssignEntityActivity.this);
    }

    private void observerData() {

        // Any message from the view model is handled as a reset: every shown and pending list is
        // emptied and the rows refresh. "No Data Available" empties the lists without a toast.
        assignEntityViewModel.getMessage().observe(AssignEntityActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                try {
                    vehicleAssignedEntitiesList.clear();
                    vehicleDeassignList.clear();
                    nameList.clear();
                    assignEntityLists.clear();
                    locationDeAssignedList.clear();
                    locationAssignedList.clear();
                    locationAssigneEntitys.clear();
                    vehicleAssignedList.clear();
                    assignedentitiesList.clear();
                    updateRecyclerview();
                    // A null message throws here; the catch below logs it after the lists have
                    // already been cleared.
                    if (!message.equalsIgnoreCase("No Data Available")) {
                        CustomToast.showShortToastMessage(mContext, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        assignEntityViewModel.getUnAssignedMessage().observe(AssignEntityActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String message) {

            }
        });

        // Shows or hides the progress dialog; a null value would throw when unboxed, and the catch
        // only logs it.
        assignEntityViewModel.getLoading().observe(AssignEntityActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                try {
                    if (isLoading) {
                        gifProgressDialog.show();
                    } else {
                        gifProgressDialog.hide();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Each user list from the view model rebuilds the username suggestions and their click
        // handling.
        assignEntityViewModel.getuserData().observe(AssignEntityActivity.this, new Observer<UserDetailsResponse>() {
            @Override
            public void onChanged(UserDetailsResponse userDetailsResponse) {
                assignUserData(userDetailsResponse);
            }
        });

        // Handles each page of non-vehicle entities: appends it to assignedentitiesList, then
        // rebuilds nameList and locationAssignedList from every page so far. After a 10-row page 1
        // and a 5-row page 2 there are 15 labels.
        assignEntityViewModel.getAssignedList().observe(AssignEntityActivity.this, new Observer<AssignedEntityListResponse>() {
            @Override
            public void onChanged(AssignedEntityListResponse responseData) {
                if (responseData != null) {
                    try {
                        // Throws if the page list is empty; the catch then skips the whole update.
                        pageTotal = responseData.getPage().get(0).getTotalpages();
                        nameList.clear();
                        locationAssignedList.clear();
                        // limit is 1 only for a first page, after a tab switch, reload or save, so
                        // earlier rows of any kind are dropped before appending.
                        if (limit == 1) {
                            locationAssignedList.clear();
                            assignedentitiesList.clear();
                            nameList.clear();
                            assignEntityDataListAdapter1.notifyDataSetChanged();
                        }
                        // Raised once per arriving page, making it the number of the next page to
                        // request.
                        limit = limit + 1;
                        assignedentitiesList.addAll(responseData.getAssignedentities());
                        for (int i = 0; i < assignedentitiesList.size(); i++) {
                            Unassignentities data = new Unassignentities();
                            data.setId(assignedentitiesList.get(i).getData().getId());
                            data.setName(assignedentitiesList.get(i).getData().getName());
                            data.setCode(assignedentitiesList.get(i).getData().getCode());
                            // Only transporters carry an mno value here and in the other list
                            // builders.
                            if (selectedEntitiName.equalsIgnoreCase("Transporter")) {
                                data.setMno(assignedentitiesList.get(i).getData().getMno());
                            }
                            // Location rows are labelled by code and other kinds by name;
                            // locationDeAssignEntity matches removed rows the same way.
                            if (selectedEntitiName.equalsIgnoreCase("Location")) {
                                nameList.add(assignedentitiesList.get(i).getData().getCode());
                            } else {
                                nameList.add(assignedentitiesList.get(i).getData().getName());
                            }

                            locationAssignedList.add(data);
                        }
                        assignEntityDataListAdapter1.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Handles each page of vehicles with the same paging scheme as the non-vehicle observer,
        // rebuilding nameList and vehicleAssignedEntitiesList from all accumulated pages.
        assignEntityViewModel.getVehicleAssignedList().observe(AssignEntityActivity.this, new Observer<VehicleAssignedEntityListResponse>() {
            @Override
            public void onChanged(VehicleAssignedEntityListResponse responseData) {
                try {
                    isLoading = false;
                    if (responseData != null) {
                        pageTotal = responseData.getPage().get(0).getTotalPages();
                        nameList.clear();
                        vehicleAssignedEntitiesList.clear();
                        if (limit == 1) {
                            vehicleAssignedList.clear();
                            vehicleAssignedEntitiesList.clear();
                            nameList.clear();
                            assignEntityDataListAdapter1.notifyDataSetChanged();
                        }
                        limit = limit + 1;
                        vehicleAssignedList.addAll(responseData.getAssignedentities());
                        for (int i = 0; i < vehicleAssignedList.size(); i++) {
                            VehicleAssignedEntitiesData data = new VehicleAssignedEntitiesData();
                            // Row label is the registration number, a hyphen and the name in
                            // brackets: regno "X1" and name "Blue" give "X1-(Blue)", which
                            // deAssignEntityData later splits on the hyphen.
                            nameList.add(vehicleAssignedList.get(i).getData().getRegno() + "-(" + vehicleAssignedList.get(i).getData().getName() + ")");
                            data.setPdid(vehicleAssignedList.get(i).getData().getPdid());
                            data.setName(vehicleAssignedList.get(i).getData().getName());
                            data.setImei(vehicleAssignedList.get(i).getData().getImei());
                            data.setRegno(vehicleAssignedList.get(i).getData().getRegno());
                            vehicleAssignedEntitiesList.add(data);
                        }
                        assignEntityDataListAdapter1.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Vehicle search results become the autVehicle suggestions, listed by registration number.
        assignEntityViewModel.getVehicleUnAssigneList().observe(AssignEntityActivity.this, new Observer<VehicleUnAssignedEntityResponse>() {
            @Override
            public void onChanged(VehicleUnAssignedEntityResponse responseData) {
                if (responseData != null) {
                    try {
                        vehicleUnassignentitiesList.clear();
                        // The field now points at the response's own list, which assignEntityData
                        // later searches for the picked number.
                        vehicleUnassignentitiesList = responseData.getUnassignentities();
                        vehcileNameList = new ArrayList<>();
                        vehcileNameList.clear();
                        for (int i = 0; i < vehicleUnassignentitiesList.size(); i++) {
                            vehcileNameList.add(vehicleUnassignentitiesList.get(i).getRegno());
                        }
                        // A new adapter is built on every result rather than updating the old one,
                        // so the item click reads from the newest list.
                        unAssigneAutoCompleteAdapter = new AutoCompleteAdapter(mContext, android.R.layout.simple_dropdown_item_1line,
                                android.R.id.text1, vehcileNameList);
                        binding.autVehicle.setAdapter(unAssigneAutoCompleteAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        // Non-vehicle search results become the suggestions: codes for Location and names
        // otherwise, matching how locationAssignAntityData compares the picked text.
        assignEntityViewModel.getUnAssigneList().observe(AssignEntityActivity.this, new Observer<UnAssignEntityResponse>() {
            @Override
            public void onChanged(UnAssignEntityResponse unAssignEntityResponse) {
                if (unAssignEntityResponse != null) {
                    try {
                        unassignentitiesList.clear();
                        unassignentitiesList = unAssignEntityResponse.getUnassignentities();
                        vehcileNameList = new ArrayList<>();
                        vehcileNameList.clear();
                        for (int i = 0; i < unassignentitiesList.size(); i++) {
                            if (selectedEntitiName != null && !selectedEntitiName.isEmpty() && selectedEntitiName.equalsIgnoreCase("Location")) {
                                vehcileNameList.add(unassignentitiesList.get(i).getCode());
                            } else {
                                vehcileNameList.add(unassignentitiesList.get(i).getName());
                            }

                        }
                        unAssigneAutoCompleteAdapter = new AutoCompleteAdapter(mContext, android.R.layout.simple_dropdown_item_1line,
                                android.R.id.text1, vehcileNameList);
                        binding.autVehicle.setAdapter(unAssigneAutoCompleteAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        // Reply to a vehicle save. limit is reset first, whatever the status. A status of 200
        // hides the panel, empties the vehicle lists and reloads page 1; any other status only
        // shows the server message.
        assignEntityViewModel.getInsertVehicleAssigneList().observe(AssignEntityActivity.this, new Observer<InsertAssignEntityResponse>() {
            @Override
            public void onChanged(InsertAssignEntityResponse response) {
                if (response != null) {
                    try {
                        limit = 1;
                        if (response.getStatus() == 200) {
                            CustomGoogleAnalyticsHelper.sendEvent(AssignEntityActivity.this, "Assign entity", "Assign entity", "Assign entity");
                            binding.assignEntityLl.setVisibility(View.GONE);
                            vehicleAssignedEntitiesList.clear();
                            vehicleDeassignList.clear();
                            nameList.clear();
                            assignEntityLists.clear();
                            vehicleAssignedList.clear();
                            assignedentitiesList.clear();
                            assignEntityViewModel.callgetVehicleAssignedEntityListApi(true, userId, selectedUserName, limit);
                            CustomToast.showShortToastMessage(mContext, response.getMessage());
                        } else {
                            CustomToast.showShortToastMessage(mContext, response.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // Reply to a non-vehicle save, handled like the vehicle reply but reloading the current
        // kind with its type code.
        assignEntityViewModel.getInsertAssigneList().observe(AssignEntityActivity.this, new Observer<InsertAssignEntityResponse>() {
            @Override
            public void onChanged(InsertAssignEntityResponse response) {
                if (response != null) {
                    try {
                        limit = 1;
                        if (response.getStatus() == 200) {
                            CustomGoogleAnalyticsHelper.sendEvent(AssignEntityActivity.this, "Assign entity", "Assign entity", "Assign entity");
                            binding.assignEntityLl.setVisibility(View.GONE);
                            nameList.clear();
                            locationDeAssignedList.clear();
                            locationAssignedList.clear();
                            locationAssigneEntitys.clear();
                            vehicleAssignedList.clear();
                            assignedentitiesList.clear();
                            if (selectedEntitiName.equalsIgnoreCase("Location")) {
                                assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "LOCATION", limit);
                            } else if (selectedEntitiName.equalsIgnoreCase("Route")) {
                                assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "ROUTE", limit);
                            } else if (selectedEntitiName.equalsIgnoreCase("Consignee")) {
                                assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "CONSIGNEE", limit);
                            } else if (selectedEntitiName.equalsIgnoreCase("Transporter")) {
                                assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "CONTRACTOR", limit);
                            } else if (selectedEntitiName.equalsIgnoreCase("Material")) {
                                assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "MATERIAL", limit);
                            }
                            CustomToast.showShortToastMessage(mContext, response.getMessage());
                        } else {
                            CustomToast.showShortToastMessage(mContext, response.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Builds the username suggestions from the user details. A null response or an empty details
     * list leaves the old adapter in place, but the item click handler is still set.
     */
    public void assignUserData(UserDetailsResponse userDetailsResponse) {
        try {
            detailsList = new ArrayList<>();
            // A response whose details list is null throws here, and the catch skips setting the
            // click handler.
            if (userDetailsResponse != null && userDetailsResponse.getDetails().size() > 0) {
                List<String> userNameList = new ArrayList<>();
                detailsList = userDetailsResponse.getDetails();
                for (int i = 0; i < detailsList.size(); i++) {
                    userNameList.add(detailsList.get(i).getName());
                }

                autoCompleteAdapter = new AutoCompleteAdapter(this, android.R.layout.simple_dropdown_item_1line,
                        android.R.id.text1, userNameList);
                binding.autUsername.setAdapter(autoCompleteAdapter);

            }
            // Picking a user resolves the name to a detail, loads that user's entities for the
            // current kind and rebuilds the tab strip with the new userName.
            binding.autUsername.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (autoCompleteAdapter != null) {
                        userName = autoCompleteAdapter.getItem(position);
                        if (userName != null && !userName.isEmpty()){
                            if (detailsList != null && detailsList.size() > 0) {
                                for (int j = 0; j < detailsList.size(); j++) {
                                    // Compared ignoring case, and the loop does not stop at a
                                    // match, so with two details named alike the last one supplies
                                    // the name, role and user id.
                                    if (detailsList.get(j).getName().equalsIgnoreCase(userName)) {
                                        selectedUserName = detailsList.get(j).getName();
                                        roleId = detailsList.get(j).getRoleid();
                                        userId = detailsList.get(j).getUserid();
                                    }
                                }
                            }
                            // A chosen kind reloads page 1 of that kind; an empty kind falls back
                            // to Vehicle and fetches with the current limit.
                            if (selectedEntitiName != null && !selectedEntitiName.isEmpty()) {
                                assignedEntityData();
                            } else if (selectedEntitiName != null && selectedEntitiName.isEmpty()) {
                                selectedEntitiName = "Vehicle";
                                assignEntityViewModel.callgetVehicleAssignedEntityListApi(true, userId, selectedUserName, limit);
                            }

                            // Rebuilt so the tab adapter receives the newly picked userName.
                            List<String> entityList = new ArrayList<>();
                            entityList.add("Vehicle");
                            entityList.add("Location");
                            entityList.add("Route");
                            entityList.add("Transporter");
                            entityList.add("Material");
                            entity_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                            AssignEntityListAdapter entityAdapter = new AssignEntityListAdapter(entityList, assignEntity, userName);
                            entity_rv.setAdapter(entityAdapter);
                        }else {
                            userName = "";
                            List<String> entityList = new ArrayList<>();
                            entityList.add("Vehicle");
                            entityList.add("Location");
                            entityList.add("Route");
                            entityList.add("Transporter");
                            entityList.add("Material");
                            entity_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                            AssignEntityListAdapter entityAdapter = new AssignEntityListAdapter(entityList, assignEntity, userName);
                            entity_rv.setAdapter(entityAdapter);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds nameList and locationAssignedList from a single response, with no paging, and puts
     * a new adapter and layout manager on entity_data_rv. Rows are labelled by name for every
     * kind, Location included.
     */
    public void sendDataToRecyclerView(AssignedEntityListResponse responseData) {
        try {
            List<Unassignentities> unassignetitiesLists = new ArrayList<>();
            List<Assignedentities> assignetitiesLists = new ArrayList<>();
            assignetitiesLists = responseData.getAssignedentities();
            locationAssignedList.clear();
            nameList.clear();
            for (int i = 0; i < assignetitiesLists.size(); i++) {
                Unassignentities data = new Unassignentities();
                data.setId(assignetitiesLists.get(i).getData().getId());
                data.setName(assignetitiesLists.get(i).getData().getName());
                data.setCode(assignetitiesLists.get(i).getData().getCode());
                if (selectedEntitiName.equalsIgnoreCase("Transporter")) {
                    data.setMno(assignetitiesLists.get(i).getData().getMno());
                }
                nameList.add(assignetitiesLists.get(i).getData().getName());
                locationAssignedList.add(data);
            }
            entity_data_rv.setVisibility(View.VISIBLE);
            entity_data_rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            AssignEntityDataListAdapter assignEntityDataListAdapter = new AssignEntityDataListAdapter(nameList, assignEntity);
            entity_data_rv.setAdapter(assignEntityDataListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Vehicle form of sendDataToRecyclerView: takes the response list as vehicleAssignedList and
     * rebuilds the labels and the shown vehicles from it alone.
     */
    public void sendVehicleDataToRecyclerView(VehicleAssignedEntityListResponse responseData) {
        try {
            vehicleAssignedList.clear();
            vehicleAssignedEntitiesList.clear();
            vehicleAssignedList = responseData.getAssignedentities();
            nameList.clear();
            for (int i = 0; i < vehicleAssignedList.size(); i++) {
                VehicleAssignedEntitiesData data = new VehicleAssignedEntitiesData();
                nameList.add(vehicleAssignedList.get(i).getData().getRegno() + "-(" + vehicleAssignedList.get(i).getData().getName() + ")");
                data.setPdid(vehicleAssignedList.get(i).getData().getPdid());
                data.setName(vehicleAssignedList.get(i).getData().getName());
                data.setImei(vehicleAssignedList.get(i).getData().getImei());
                data.setRegno(vehicleAssignedList.get(i).getData().getRegno());
                vehicleAssignedEntitiesList.add(data);
            }
            entity_data_rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            AssignEntityDataListAdapter assignEntityDataListAdapter = new AssignEntityDataListAdapter(nameList, assignEntity);
            entity_data_rv.setAdapter(assignEntityDataListAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Callback shared by the tab adapter and the row adapter. Its parameter is named nameList and
     * hides the field, so the field is reached through AssignEntityActivity.this.nameList.
     */
    AssignEntity assignEntity = new AssignEntity() {
        @Override
        public void getAssignEntityList(String nameList) {
            try {
                // Any tab click hides the Save and Cancel panel.
                binding.assignEntityLl.setVisibility(View.GONE);
                // Without a picked username, a tab click only rebuilds the tab strip and changes
                // nothing else.
                if (userName != null && !userName.isEmpty()) {
                    if (nameList != null && !nameList.isEmpty()) {
                        // Shown data from the previous tab is dropped only when rows are showing.
                        // nameList itself is emptied when the first page of the new tab arrives.
                        if (AssignEntityActivity.this.nameList != null && AssignEntityActivity.this.nameList.size() > 0) {
                            if (vehicleAssignedList != null) {
                                vehicleAssignedList.clear();
                            }
                            if (vehicleAssignedEntitiesList != null) {
                                vehicleAssignedEntitiesList.clear();
                            }

                            if (locationAssignedList != null) {
                                locationAssignedList.clear();
                            }
                            if (assignedentitiesList != null) {
                                assignedentitiesList.clear();
                            }
                            // Empties the suggestions of the old kind and sets a fresh adapter
                            // over the emptied list.
                            if (vehcileNameList != null) {
                                vehcileNameList.clear();
                                unAssigneAutoCompleteAdapter = new AutoCompleteAdapter(mContext, android.R.layout.simple_dropdown_item_1line,
                                        android.R.id.text1, vehcileNameList);
                                binding.autVehicle.setAdapter(unAssigneAutoCompleteAdapter);
                            }

                        }
                        // Pending additions and removals belong to the previous kind.
                        assignEntityLists.clear();
                        vehicleDeassignList.clear();
                        locationAssigneEntitys.clear();
                        locationDeAssignedList.clear();
                        // Emptying the entity field also clears the suggestions through its text
                        // watcher.
                        binding.autVehicle.setText("");
                        // The new kind is stored before any request, so the reply observers build
                        // rows for it.
                        selectedEntitiName = nameList;
                        // Restarts the scroll listener's paging state so that loading more works
                        // again for the new list.
                        scrollListener.resetState();
                        // A picked username with no matching detail leaves selectedUserName empty,
                        // and the lower list is hidden.
                        if (selectedUserName != null && !selectedUserName.isEmpty()) {
                            if (nameList.equalsIgnoreCase("Vehicle")) {
                                // Set to 1 before each request so the observer treats the reply as
                                // a first page and drops older rows.
                                limit = 1;
                                binding.autVehicle.setHint("Enter Vehicle Number*");
                                assignEntityViewModel.callgetVehicleAssignedEntityListApi(true, userId, selectedUserName, limit);
                            } else if (nameList.equalsIgnoreCase("Location")) {
                                // Non-vehicle kinds also drop the previous search results, so a
                                // stale pick from another kind matches nothing on Add.
                                clearSearchData();
                                limit = 1;
                                binding.autVehicle.setHint("Enter Location Code*");
                                assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "LOCATION", limit);
                            } else if (nameList.equalsIgnoreCase("Route")) {
                                clearSearchData();
                                limit = 1;
                                binding.autVehicle.setHint("Enter Route Name*");
                                assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "ROUTE", limit);
                            } else if (nameList.equalsIgnoreCase("Consignee")) {
                                clearSearchData();
                                limit = 1;
                                binding.autVehicle.setHint("Enter Consignee Name*");
                                assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "CONSIGNEE", limit);
                            } else if (nameList.equalsIgnoreCase("Transporter")) {
                                clearSearchData();
                                limit = 1;
                                binding.autVehicle.setHint("Enter Transporter Name*");
                                assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "CONTRACTOR", limit);
                            } else if (nameList.equalsIgnoreCase("Material")) {
                                clearSearchData();
                                limit = 1;
                                binding.autVehicle.setHint("Enter Material Name*");
                                assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "MATERIAL", limit);
                            }
                        } else {
                            entity_data_rv.setVisibility(View.GONE);
                        }
                    }
                } else {
                    List<String> entityList = new ArrayList<>();
                    entityList.add("Vehicle");
                    entityList.add("Location");
                    entityList.add("Route");
                    entityList.add("Transporter");
                    entityList.add("Material");
                    entity_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    AssignEntityListAdapter entityAdapter = new AssignEntityListAdapter(entityList, assignEntity, userName);
                    entity_rv.setAdapter(entityAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Called by the row adapter with the label of the row to remove; shows the panel so the
        // removal can be saved or cancelled.
        @Override
        public void getDataTodelete(String nameList) {
            try {
                if (nameList != null && !nameList.isEmpty()) {
                    binding.assignEntityLl.setVisibility(View.VISIBLE);
                    deAssignEntityData(nameList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Turns the picked suggestion into a pending addition for the current kind. Vehicles are
     * handled here and every other kind in locationAssignAntityData. Picking and adding the same
     * item twice appends it twice.
     */
    public void assignEntityData() {
        try {
            if (selectedEntitiName.equalsIgnoreCase("Vehicle")) {
                for (int i = 0; i < vehicleUnassignentitiesList.size(); i++) {
                    // Exact match against the picked text, which came from this same result list.
                    if (vehicleUnassignentitiesList.get(i).getRegno().equals(vehicleRegNum)) {
                        VehicleAssignedEntitiesData data = new VehicleAssignedEntitiesData();
                        data.setPdid(vehicleUnassignentitiesList.get(i).getPdid());
                        data.setName(vehicleUnassignentitiesList.get(i).getName());
                        data.setImei(vehicleUnassignentitiesList.get(i).getImei());
                        data.setRegno(vehicleUnassignentitiesList.get(i).getRegno());
                        // The vehicle enters the pending additions, the shown labels and the shown
                        // vehicles, so it can be removed again before Save.
                        assignEntityLists.add(data);
                        nameList.add(vehicleUnassignentitiesList.get(i).getRegno() + "-(" + vehicleUnassignentitiesList.get(i).getName() + ")");
                        vehicleAssignedEntitiesList.add(data);

                    }
                }
            } else if (selectedEntitiName.equalsIgnoreCase("Location")) {
                locationAssignAntityData();
            } else if (selectedEntitiName.equalsIgnoreCase("Route")) {
                locationAssignAntityData();
            } else if (selectedEntitiName.equalsIgnoreCase("Consignee")) {
                locationAssignAntityData();
            } else if (selectedEntitiName.equalsIgnoreCase("Transporter")) {
                locationAssignAntityData();
            } else if (selectedEntitiName.equalsIgnoreCase("Material")) {
                locationAssignAntityData();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes one shown row for the current kind and queues the change. For vehicles, the label is
     * reduced to the registration number before searching the shown vehicles.
     */
    public void deAssignEntityData(String nameListData) {
        try {
            if (selectedEntitiName.equalsIgnoreCase("Vehicle")) {
                String regNum = "";
                if (nameListData.contains("-")) {
                    // Takes the part before the first hyphen: "X1-(Blue)" gives "X1".
                    String[] data = nameListData.split("-");
                    regNum = data[0];
                    // Drops the clicked label from the shown rows.
                    for (int j = 0; j < nameList.size(); j++) {
                        if (nameList.get(j).equals(nameListData)) {
                            nameList.remove(j);
                        }
                    }
                } else {
                    regNum = nameListData;
                    for (int j = 0; j < nameList.size(); j++) {
                        if (nameList.get(j).equals(nameListData)) {
                            nameList.remove(j);
                        }
                    }
                }

                // Moves the matching shown vehicle into the pending removals. A vehicle added in
                // this session is in this list too, so it is also queued for removal here.
                for (int i = 0; i < vehicleAssignedEntitiesList.size(); i++) {
                    if (vehicleAssignedEntitiesList.get(i).getRegno().equals(regNum)) {
                        VehicleDeAssignedEntitiesData data = new VehicleDeAssignedEntitiesData();
                        data.setPdid(vehicleAssignedEntitiesList.get(i).getPdid());
                        data.setName(vehicleAssignedEntitiesList.get(i).getName());
                        data.setImei(vehicleAssignedEntitiesList.get(i).getImei());
                        data.setRegno(vehicleAssignedEntitiesList.get(i).getRegno());
                        vehicleDeassignList.add(data);
                        vehicleAssignedEntitiesList.remove(i);
                    }
                }
                // Also drops the vehicle from the pending additions, if it was queued there.
                for (int i = 0; i < assignEntityLists.size(); i++) {
                    if (assignEntityLists.get(i).getRegno().equals(regNum)) {
                        assignEntityLists.remove(i);
                    }
                }
                // Refreshes the rows after nameList was changed in place.
                updateRecyclerview();
            } else if (selectedEntitiName.equalsIgnoreCase("Location")) {
                locationDeAssignEntity(nameListData);
                updateRecyclerview();
            } else if (selectedEntitiName.equalsIgnoreCase("Route")) {
                locationDeAssignEntity(nameListData);
                updateRecyclerview();
            } else if (selectedEntitiName.equalsIgnoreCase("Consignee")) {
                locationDeAssignEntity(nameListData);
                updateRecyclerview();
            } else if (selectedEntitiName.equalsIgnoreCase("Transporter")) {
                locationDeAssignEntity(nameListData);
                updateRecyclerview();
            } else if (selectedEntitiName.equalsIgnoreCase("Material")) {
                locationDeAssignEntity(nameListData);
                updateRecyclerview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the row text against entity codes for Location and names otherwise. It moves the
     * entity to locationDeAssignedList and drops it from the pending additions, so an
     * add-then-remove before Save sends nothing for it.
     */
    public void locationDeAssignEntity(String nameListData) {
        try {
            // Drops the clicked label from the shown rows.
            for (int j = 0; j < nameList.size(); j++) {
                if (nameList.get(j).equals(nameListData)) {
                    nameList.remove(j);
                }
            }
            // Builds a removal entry from each shown entity whose code (Location) or name (other
            // kinds) equals the label.
            for (int i = 0; i < locationAssignedList.size(); i++) {
                if (nameListData.equals(selectedEntitiName.equalsIgnoreCase("Location") ? locationAssignedList.get(i).getCode() : locationAssignedList.get(i).getName())) {
                    InsertDeAssignEntity data = new InsertDeAssignEntity();
                    data.setId(locationAssignedList.get(i).getId());
                    data.setName(locationAssignedList.get(i).getName());
                    data.setCode(locationAssignedList.get(i).getCode());
                    if (selectedEntitiName.equalsIgnoreCase("Transporter")) {
                        data.setMno(locationAssignedList.get(i).getMno());
                    }
                    locationDeAssignedList.add(data);
                    locationAssignedList.remove(i);
                }
            }
            // Pending additions are matched the same way, by code for Location and by name
            // otherwise.
            for (int i = 0; i < locationAssigneEntitys.size(); i++) {
                if (nameListData.equals(selectedEntitiName.equalsIgnoreCase("Location") ? locationAssigneEntitys.get(i).getCode() : locationAssigneEntitys.get(i).getName())) {
                    locationAssigneEntitys.remove(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Finds the picked text among the last non-vehicle search results and queues each match.
     * Location is matched by code and shown by code; other kinds are matched and shown by name.
     */
    public void locationAssignAntityData() {
        try {
            if (selectedEntitiName.equalsIgnoreCase("Location")) {
                for (int i = 0; i < unassignentitiesList.size(); i++) {
                    if (unassignentitiesList.get(i).getCode().equals(vehicleRegNum)) {
                        Unassignentities data = new Unassignentities();
                        data.setId(unassignentitiesList.get(i).getId());
                        data.setName(unassignentitiesList.get(i).getName());
                        data.setCode(unassignentitiesList.get(i).getCode());
                        if (selectedEntitiName.equalsIgnoreCase("Transporter")) {
                            data.setMno(unassignentitiesList.get(i).getMno());
                        }
                        locationAssigneEntitys.add(data);
                        nameList.add(unassignentitiesList.get(i).getCode());
                        // Added to the shown entities too, so a later row removal can find it.
                        locationAssignedList.add(data);
                    }
                }
            } else {
                for (int i = 0; i < unassignentitiesList.size(); i++) {
                    if (unassignentitiesList.get(i).getName().equals(vehicleRegNum)) {
                        Unassignentities data = new Unassignentities();
                        data.setId(unassignentitiesList.get(i).getId());
                        data.setName(unassignentitiesList.get(i).getName());
                        data.setCode(unassignentitiesList.get(i).getCode());
                        // Transporters keep their mno so it is sent on Save.
                        if (selectedEntitiName.equalsIgnoreCase("Transporter")) {
                            data.setMno(unassignentitiesList.get(i).getMno());
                        }
                        // The same object goes into the pending additions and the shown entities.
                        locationAssigneEntitys.add(data);
                        nameList.add(unassignentitiesList.get(i).getName());
                        locationAssignedList.add(data);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reloads page 1 of the current kind's assigned entities; setting limit to 1 first makes the
     * reply replace the accumulated rows.
     */
    public void assignedEntityData() {
        try {
            limit = 1;
            if (selectedEntitiName.equalsIgnoreCase("Vehicle")) {
                assignEntityViewModel.callgetVehicleAssignedEntityListApi(true, userId, selectedUserName, limit);
            } else if (selectedEntitiName.equalsIgnoreCase("Location")) {
                assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "LOCATION", limit);
            } else if (selectedEntitiName.equalsIgnoreCase("Route")) {
                assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "ROUTE", limit);
            } else if (selectedEntitiName.equalsIgnoreCase("Consignee")) {
                assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "CONSIGNEE", limit);
            } else if (selectedEntitiName.equalsIgnoreCase("Transporter")) {
                assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "CONTRACTOR", limit);
            } else if (selectedEntitiName.equalsIgnoreCase("Material")) {
                assignEntityViewModel.callgetAssignedEntityListApi(true, userId, selectedUserName, "MATERIAL", limit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Notifies only the adapter built in initView, which shows nameList.
     */
    public void updateRecyclerview() {
        assignEntityDataListAdapter1.notifyDataSetChanged();
    }

    /**
     * Empties the suggestion strings and the last non-vehicle search results, then sets a new
     * adapter over the emptied list. A stale vehicleRegNum then matches nothing in
     * locationAssignAntityData.
     */
    private void clearSearchData() {
        try {
            if (vehcileNameList != null) {
                vehcileNameList.clear();
            }
            if (unassignentitiesList != null) {
                unassignentitiesList.clear();
            }
            unAssigneAutoCompleteAdapter = new AutoCompleteAdapter(mContext, android.R.layout.simple_dropdown_item_1line,
                    android.R.id.text1, vehcileNameList);
            binding.autVehicle.setAdapter(unAssigneAutoCompleteAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
