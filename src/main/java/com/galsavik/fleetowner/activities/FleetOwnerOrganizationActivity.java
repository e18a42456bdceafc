/*
 * Shows a paged, searchable list of organizations for the logged-in fleet owner and opens detail,
 * add or edit screens from it. Access flags read from Paper storage decide whether rows are
 * fetched, whether the add button works and whether editing is allowed. Credentials from shared
 * preferences go into the headers of each list request. A new search, a swipe refresh and every
 * resume reset `limit` to page 1 and clear `data`. Each successful non-empty response then appends
 * rows and advances `limit`. Scrolling to the bottom requests the next page while `pageTotal`
 * allows it.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.OrgainzationListAdapter;
import com.galsavik.fleetowner.interfaces.OrganizationInterface;
import com.galsavik.fleetowner.models.organization.Data;
import com.galsavik.fleetowner.models.organization.OrganizationRequest;
import com.galsavik.fleetowner.models.organization.OrganizationResponse;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the add and back buttons and its own swipe-refresh listener.
 */
public class FleetOwnerOrganizationActivity extends AppCompatActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    Context mcontext;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    GifProgressDialog progressDialog;
    private TextView emptyTV, emptyDesTV;
    private ImageView emptyIV;
    private RecyclerView recyclerView;
    RetrofitService retrofitService;
    ImageButton backIB;
    private EditText searchET;
    ImageView callIV;
    private Parcelable recyclerViewState;
    private SwipeRefreshLayout swipeRefreshLayout;
    OrgainzationListAdapter customerListAdapter;
    /**
     * Each credential falls back to an empty string when its preference key is missing, so
     * requests still go out with empty header values.
     */
    String accessToken = "", userIDStr = "", mobileNo = "", clientID = "", enterpriseCode = "";
    LinearLayout addNewOrganizationLL;
    /**
     * `searchText` holds the live field text. `oldSeachText` holds the last text actually sent, so
     * the debounced runnable can skip repeats.
     */
    String TypeValues = "", searchText = "", oldSeachText = "";
    /**
     * Page size is sent as a string.
     */
    String size = "10";
    /**
     * `limit` is the next page number to request, not a row count. `pageTotal` comes from the
     * server's pagination block, and `totalCount` mirrors the number of rows loaded so far.
     */
    int limit = 1, pageTotal = 0, totalCount = 0;
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the activity, the main
     * thread, so the debounced search runs where it may touch views.
     */
    Handler handler = new Handler();
    Runnable runnable;
    OrganizationResponse organizationResponse;
    /**
     * The adapter is given this same list, so clearing or adding here and then notifying the
     * adapter is how the screen changes.
     */
    List<Data> data = new ArrayList<>();
    NestedScrollView nestedSrollView;
    /**
     * The default instance is replaced in onCreate by whatever Paper returns, which can be null,
     * so every permission check below tests for null first.
     */
    AccessRights entityOnboardCurd = new AccessRights();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_organization);

        mcontext = this;

        // Paper must be initialized before `book().read` can be used.
        Paper.init(this);

        entityOnboardCurd = Paper.book().read("EntityOnboardCurd");

        // Preferences are loaded before any request is made; the first request comes from
        // onResume, which runs after onCreate.
        getSharedPrefs();
        getIntentValues();
        initViews();
    }

    private void getIntentValues() {
        Intent intent = getIntent();
        // Null when the launching intent carries no "CUSTOMER" extra.
        TypeValues = intent.getStringExtra("CUSTOMER");
    }

    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS",
                Context.MODE_PRIVATE);
        accessToken = sharedPreferences.getString(
                "FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNo = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientID = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCode = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");

    }


    private void initViews() {
        // The Retrofit service is created here, ahead of the first callOrganizationApi call from
        // onResume.
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        progressDialog = new GifProgressDialog(this);
        backIB = findViewById(R.id.ib_back);
        callIV = findViewById(R.id.iv_call);
        searchET = findViewById(R.id.et_search);

        emptyIV = findViewById(R.id.empty_iv);
        emptyTV = findViewById(R.id.empty_tv);
        emptyDesTV = findViewById(R.id.empty_description_tv);
        nestedSrollView = findViewById(R.id.nestedSrollView);

        swipeRefreshLayout = findViewById(R.id.organization_swipe_rl);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = findViewById(R.id.organization_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));

        addNewOrganizationLL = findViewById(R.id.ll_add_new_organization);
        addNewOrganizationLL.setOnClickListener(this);
        backIB.setOnClickListener(this);

        // `setOnClickListener` above makes the view clickable, so `setClickable(false)` has to
        // come after it to disable the button when the create flag is not 1.
        if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
            addNewOrganizationLL.setBackgroundColor(getResources().getColor(R.color.fleetownerColorPrimary));
            addNewOrganizationLL.setClickable(true);
        } else {
            addNewOrganizationLL.setBackgroundColor(getResources().getColor(R.color.fleetowner_color_primary_trans));
            addNewOrganizationLL.setClickable(false);
        }

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any exception in the watcher is only printed, and the search state is left as it
                // was when the exception was thrown.
                try {
                    searchText = s.toString();
                    // Clearing the field skips the debounce: the pending search is cancelled and
                    // the unfiltered list is reloaded from page 1 at once.
                    if (searchText.isEmpty()) {
                        oldSeachText = searchText;
                        if (handler != null)
                            handler.removeCallbacks(runnable);
                        clearData();
                        limit = 1;
                        // With view permission the list is fetched. Without it, only the empty
                        // state is shown and no request is sent, whichever create flag is set.
                        if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                            if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                                addNewOrganizationLL.setVisibility(View.VISIBLE);
                            } else {
                                addNewOrganizationLL.setVisibility(View.GONE);
                                showEmpty(getResources().getString(R.string.hello_blank_fragment));
                            }
                            // Search-driven fetches pass false, so no progress dialog is shown
                            // while typing.
                            callOrganizationApi(false);
                        } else {
                            if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                                addNewOrganizationLL.setVisibility(View.VISIBLE);
                                showEmpty(getResources().getString(R.string.hello_blank_fragment));
                            } else {
                                addNewOrganizationLL.setVisibility(View.GONE);
                                showEmpty(getResources().getString(R.string.hello_blank_fragment));
                            }
                        }
                    } else {
                        // Cancels the previous keystroke's runnable before a new one is posted.
                        handler.removeCallbacks(runnable);
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                // only perform the network call when the text changed;
                                // if it is the same, don't call.
                                if (!searchText.isEmpty()) {
                                    if (!searchText.equals(oldSeachText)) {
                                        oldSeachText = searchText;
                                        clearData();
                                        limit = 1;
                                        if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                                            if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                                                addNewOrganizationLL.setVisibility(View.VISIBLE);
                                            } else {
                                                addNewOrganizationLL.setVisibility(View.GONE);
                                                showEmpty(getResources().getString(R.string.hello_blank_fragment));
                                            }
                                            callOrganizationApi(false);
                                        } else {
                                            if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                                                addNewOrganizationLL.setVisibility(View.VISIBLE);
                                                showEmpty(getResources().getString(R.string.hello_blank_fragment));
                                            } else {
                                                addNewOrganizationLL.setVisibility(View.GONE);
                                                showEmpty(getResources().getString(R.string.hello_blank_fragment));
                                            }
                                        }

                                    }
                                }
                            }
                        };
                        // Each keystroke replaces the pending runnable with a new one 2500 ms
                        // out, so a burst of typing ends in one request for the final text. The
                        // check against oldSeachText inside run() skips a text already searched.
                        handler.postDelayed(runnable, 2500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The cast selects NestedScrollView's listener interface for the lambda.
        nestedSrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // when scrolled to the bottom, load the next page if one is left.
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                // `limit` already points past the last page loaded. With pageTotal 3, page 2 loads
                // when limit is 2 and page 3 when limit is 3; after that limit is 4, and 3 >= 4
                // stops further requests.
                if (pageTotal >= limit) {
                    if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                        if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                            addNewOrganizationLL.setVisibility(View.VISIBLE);
                        } else {
                            addNewOrganizationLL.setVisibility(View.GONE);
                            showEmpty(getResources().getString(R.string.hello_blank_fragment));
                        }
                        // Page loads pass true, so the progress dialog covers the wait.
                        callOrganizationApi(true);

                    } else {
                        if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                            addNewOrganizationLL.setVisibility(View.VISIBLE);
                            showEmpty(getResources().getString(R.string.hello_blank_fragment));
                        } else {
                            addNewOrganizationLL.setVisibility(View.GONE);
                            showEmpty(getResources().getString(R.string.hello_blank_fragment));
                        }
                    }

                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first start and on every return from the add, edit or detail screens, so the
        // list is rebuilt from page 1 each time.
        refreshList();
    }

    @Override
    public void onPause() {
        // The dialog is hidden rather than dismissed, so the same instance can be shown again
        // after resuming.
        if (progressDialog != null)
            progressDialog.hide();

        // Cancels a pending debounced search so it does not run while the activity is paused.
        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);

        super.onPause();
    }

    private void clearData() {
        // The adapter is notified only when rows were actually removed.
        if (data != null && data.size() > 0) {
            data.clear();

            if (customerListAdapter != null)
                customerListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * `isProgress` only controls showing the dialog; both callbacks hide it whatever was passed.
     */
    private void callOrganizationApi(boolean isProgress) {
        if (isProgress) {
            showProgressDialog();
        }

        OrganizationRequest request = new OrganizationRequest();
        request.setCId(clientID);
        request.setSize(size);
        // The page number comes from `limit`, so callers must reset `limit` to 1 before asking for
        // a fresh list.
        request.setPageNo(limit);
        request.setSearchText(searchText);
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Authorization", "Bearer " + accessToken);
        header.put("tokenuserid", userIDStr);
        // The call is asynchronous, and on Android Retrofit delivers both callbacks on the main
        // thread, which is why they can update views directly.
        retrofitService.handleGetAllOrganizationRequestCall(request, header).enqueue(new Callback<OrganizationResponse>() {
            @Override
            public void onResponse(Call<OrganizationResponse> call, Response<OrganizationResponse> response) {
                // The body is null for a non-2xx reply. That case changes no data and only hides
                // the dialog.
                organizationResponse = response.body();

                // The view flag is checked again when the reply arrives, not only before the
                // request.
                if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                    if (organizationResponse != null) {

                        if (organizationResponse.getDetails() != null
                                && organizationResponse.getDetails().getData() != null
                                && organizationResponse.getDetails().getData().size() > 0) {

                            hideEmpty();

                            // The list is replaced rather than appended on page 1. Later pages,
                            // with or without search text, accumulate.
                            if (limit == 1) {
                                data.clear();

                                if (customerListAdapter != null)
                                    customerListAdapter.notifyDataSetChanged();
                            }

                            data.addAll(organizationResponse.getDetails().getData());

                            totalCount = data.size();

                            // `pageTotal` is taken from the first pagination entry and keeps its
                            // previous value when the pagination list is null.
                            if (organizationResponse.getDetails().getPagination() != null
                                    && organizationResponse.getDetails().getPagination().get(0) != null
                                    ) {
                                pageTotal = organizationResponse.getDetails().getPagination().get(0).getPageTotal();
                            }

                            // `limit` advances only after a non-empty page, so an empty or failed
                            // reply leaves the next request on the same page.
                            limit++;

                            // The adapter is created on the first page that has rows. Later pages
                            // only notify it, because it already holds `data`.
                            if (customerListAdapter != null) {
                                customerListAdapter.notifyDataSetChanged();
                            } else {
                                handlingRecyclerview();
                            }

                        } else {
                            // An empty reply shows the empty state only when no rows are loaded;
                            // an empty later page leaves the existing rows on screen.
                            if (data != null && data.size() == 0) {
                                showEmpty("No Data Available");
                            }
                        }
                    }

                } else {
                    showEmpty("" + getResources().getString(R.string.hello_blank_fragment));
                }

                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<OrganizationResponse> call, Throwable t) {
                // A failed request leaves `data` and `limit` untouched and shows a toast built
                // from the error message and the request URL.
                dismissProgressDialog();
                t.printStackTrace();
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(),
                        call.request().url()));
            }
        });
    }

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

    @Override
    public void onClick(View view) {
        // Clicks are dispatched by view ID; the add row is the one that is enabled or disabled by
        // the create flag.
        if (view.getId() == R.id.ll_add_new_organization) {
            Intent intent = new Intent(mcontext, FleetOwnerAddOrganizationActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.ib_back) {
            finish();
        }
    }

    private void handlingRecyclerview() {
        try {
            // The adapter holds the shared `data` list and `customerInterface`, which it calls
            // back for row taps, edits and empty-view changes.
            customerListAdapter = new OrgainzationListAdapter(data, customerInterface);
            recyclerView.setAdapter(customerListAdapter);
            customerListAdapter.notifyDataSetChanged();
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRefresh() {
        // `refreshList` clears the spinner before returning, while the request is still in flight,
        // so only the progress dialog marks the wait.
        swipeRefreshLayout.setRefreshing(true);
        refreshList();
    }

    private void refreshList() {
        // The empty views are hidden first; the branches below may show them again before any data
        // arrives.
        hideEmpty();
        clearData();
        limit = 1;
        // Without a connection, no request is made and the cleared list is replaced by a network
        // message.
        if (InternetHelper.isConnectedToInternet(mcontext)) {
            if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                    addNewOrganizationLL.setVisibility(View.VISIBLE);
                } else {
                    addNewOrganizationLL.setVisibility(View.GONE);
                    showEmpty(getResources().getString(R.string.hello_blank_fragment));
                }
                callOrganizationApi(true);
            } else {
                if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                    addNewOrganizationLL.setVisibility(View.VISIBLE);
                    showEmpty(getResources().getString(R.string.hello_blank_fragment));
                } else {
                    addNewOrganizationLL.setVisibility(View.GONE);
                    showEmpty(getResources().getString(R.string.hello_blank_fragment));
                }

            }
        } else {
            showEmpty("Please, check your network !");
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Text choice by flags: with view and create, the title is blank and the description is shown;
     * with view only, the title carries the description and the description line is blank; without
     * view, the title is blank and the description is the fixed resource string.
     */
    public void showEmpty(String description) {
        emptyIV.setVisibility(View.VISIBLE);
        emptyTV.setVisibility(View.VISIBLE);
        emptyDesTV.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        emptyTV.setText("No records found");
        emptyDesTV.setText(description);
        if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
            emptyTV.setText(description);
            if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                emptyTV.setText("");
            } else {
                emptyDesTV.setText("");
            }
        } else {
            if (entityOnboardCurd != null && entityOnboardCurd.getFcreate() == 1) {
                emptyTV.setText("");
            } else {
                emptyTV.setText("");
            }
            emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));
        }

    }

    /**
     * Restores the list and hides all three empty-state views.
     */
    public void hideEmpty() {
        emptyIV.setVisibility(View.GONE);
        emptyTV.setVisibility(View.GONE);
        emptyDesTV.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Built at construction and handed to the adapter, so its methods run for row actions and can
     * reach this activity's views and flags.
     */
    OrganizationInterface customerInterface = new OrganizationInterface() {
        @Override
        public void getDetails(Data details) {
            try {
                if (details != null) {
                    // The row travels to the next screen as a Gson JSON string extra, not as a
                    // parcelable object.
                    String organizationDetails = new Gson().toJson(details);
                    Intent intent = new Intent(mcontext, FleetOwnerOrganizationCustomerLocActivity.class);
                    intent.putExtra("ORG_DETAILS_STR", organizationDetails);
                    // The same intent is also set as this activity's result data before the detail
                    // screen is started.
                    setResult(RESULT_OK, intent);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }

        @Override
        public void getEditDetails(Data details) {
            // Editing needs the update flag to be 1; otherwise a toast with a fixed resource
            // string is shown and nothing opens.
            if (entityOnboardCurd != null && entityOnboardCurd.getFupdate() == 1) {
                if (details != null) {
                    String organizationDetails = new Gson().toJson(details);
                    Intent intent = new Intent(mcontext, FleetOwnerAddOrganizationActivity.class);
                    intent.putExtra("EDIT_ORG_DETAILS_STR", organizationDetails);
                    // The add screen gets the row JSON together with TYPE "EDIT_ORG" in the same
                    // intent.
                    intent.putExtra("TYPE", "EDIT_ORG");
                    setResult(RESULT_OK, intent);
                    startActivity(intent);
                }
            } else {
                CustomToast.showShortToastMessage(mcontext, getResources().getString(R.string.hello_blank_fragment));
            }

        }

        @Override
        public void showEmptyView(String description) {
            emptyIV.setVisibility(View.VISIBLE);
            emptyTV.setVisibility(View.VISIBLE);

            if (entityOnboardCurd != null && entityOnboardCurd.getFview() == 1) {
                emptyTV.setText(description);
            } else {
                emptyTV.setText("");
                emptyDesTV.setText(getResources().getString(R.string.hello_blank_fragment));
            }
        }

        @Override
        public void hideEmptyView() {
            // Leaves the description line and the list as they are.
            emptyIV.setVisibility(View.GONE);
            emptyTV.setVisibility(View.GONE);
        }
    };

    @Override
    public void onDestroy() {
        // Repeats the onPause cleanup, so no debounced search or visible dialog outlives the
        // activity.
        if (progressDialog != null) {
            progressDialog.hide();
        }

        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);

        super.onDestroy();
    }
}
