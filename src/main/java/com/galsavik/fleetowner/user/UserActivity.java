/*
 * Shows a paged, searchable user list backed by UserViewModel, with each action gated by access
 * rights read from Paper storage under ConfigurUserCURD. onCreate loads the rights and stored ids,
 * creates the view model, wires the search box, scroll paging and swipe refresh, and then
 * registers observers. onResume clears the rows, sets limit to 1 and requests again, so every
 * return to this screen reloads from the start. Every fetch goes through getUserApiData, and
 * results come back through getUserList, which fills UserAdapter or shows a no-data or
 * no-permission message. Opening a row's menu stores that user and position in fields that the
 * edit and delete actions then read.
 */
package com.galsavik.fleetowner.user;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.ActivityUserBinding;
import com.galsavik.fleetowner.models.geofence.CommonApiResponse;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.user.adapter.UserAdapter;
import com.galsavik.fleetowner.user.interfaces.UserActivityInterface;
import com.galsavik.fleetowner.user.model.detail.UserList;
import com.galsavik.fleetowner.user.view_model.UserViewModel;

import io.paperdb.Paper;

import java.util.List;

public class UserActivity extends AppCompatActivity implements UserActivityInterface, PopupMenu.OnMenuItemClickListener {

    ActivityUserBinding binding;
    Context mContext;
    GifProgressDialog progressDialog;
    public SharedPreferences sharedPreferences;
    private UserAdapter recyclerAdapter = null;
    String userIDStr = "";
    String clientIDStr = "";
    String accceTokenStr = "";
    UserViewModel userViewModel;
    Runnable runnable;
    String oldSeachText = "";
    /**
     * Posts the debounced search; runnable holds the last posted task so the next edit can remove
     * it before it runs.
     */
    Handler handler = new Handler();
    /**
     * userList and userItemPosition are set in onMoreClicked before the popup opens, so the menu
     * actions and the delete dialog act on the last row whose menu was opened.
     */
    private UserList userList = null;
    private int userItemPosition = -1;
    private AccessRights accessRights;
    /**
     * While true, an empty list from getUserList leaves the screen as it is. onResume sets it
     * true, and only the no-view-rights branch sets it false, so after the first resume the
     * empty-list branch of that observer does nothing.
     */
    private boolean isShowempty=false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(UserActivity.this, R.layout.activity_user);
        progressDialog = new GifProgressDialog(UserActivity.this);
        mContext = UserActivity.this;
        Paper.init(this);
         // Null when nothing is stored under this key; wherever a null check is made, null is
         // handled the same as having no rights.
         accessRights = Paper.book().read("ConfigurUserCURD");
        //get shared preferences
        getSharedPreferences();
        //view model initialization
        initViewModel();
        //view initialization
        initView();
        //view model observer
        observerData();
    }

    @Override
    public void onResume() {
        super.onResume();
        isShowempty=true;
        // Clearing first drops rows left from an earlier visit, and limit 1 restarts paging before
        // the fresh request.
        userViewModel.clearAdapterData();
        userViewModel.limit.setValue(1);
        userViewModel.getUserApiData(true);
    }

    /**
     * Shared preferences
     */
    private void getSharedPreferences() {
        // Missing keys come back as empty strings.
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", MODE_PRIVATE);
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        accceTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");

    }

    private void initViewModel() {
        userViewModel = new ViewModelProvider(UserActivity.this).get(UserViewModel.class);
        binding.setViewModel(userViewModel);
        binding.setLifecycleOwner(UserActivity.this);
    }


    private void initView() {

        // Only fcreate equal to 1 enables the add-user row; any other value or missing rights
        // gives it the translucent color and makes it unclickable.
        if (accessRights !=null && accessRights.getFcreate()==1){
            binding.llAddNewUser.setBackgroundColor(getColor(R.color.fleetownerColorPrimary));
            binding.llAddNewUser.setClickable(true);
        } else {
            binding.llAddNewUser.setBackgroundColor(getColor(R.color.fleetowner_color_primary_trans));
            binding.llAddNewUser.setClickable(false);
        }
        recyclerAdapter = new UserAdapter();
        recyclerAdapter.setClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.userRv.setLayoutManager(layoutManager);
        binding.userRv.setAdapter(recyclerAdapter);


        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (accessRights.getFview()==1) {
                        // The watcher reads the view model's searchText instead of the Editable;
                        // empty text cancels any pending search and reloads the first page at
                        // once, without a delay.
                        if (userViewModel.searchText.getValue().isEmpty()) {
                            oldSeachText = userViewModel.searchText.getValue();
                            if (handler != null) {
                                handler.removeCallbacks(runnable);
                            }
                            userViewModel.clearAdapterData();
                            userViewModel.limit.setValue(1);
                            userViewModel.getUserApiData(true);
                        } else {
                            // Rows are cleared right away, but the request waits for the debounce;
                            // resetting oldSeachText lets the runnable fetch text that matches the
                            // previous search.
                            userViewModel.clearAdapterData();
                            oldSeachText = "";
                            // debounce the search by one second
                            handler.removeCallbacks(runnable);
                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    // Each edit removes the runnable posted before it, so only
                                    // the last one fires, a second after typing pauses. The edit
                                    // cleared the rows and oldSeachText, so it fetches the text
                                    // even when it equals the last search.
                                    if (!userViewModel.searchText.getValue().isEmpty() && !userViewModel.searchText.getValue().equals(oldSeachText)){
                                        oldSeachText = userViewModel.searchText.getValue();
                                        userViewModel.limit.setValue(1);
                                        userViewModel.getUserApiData(true);
                                    }

                                }
                            };
                            // For example, typing "ab" quickly posts two runnables, and the second
                            // edit removes the first, so a single request for "ab" goes out one
                            // second after the last keystroke.
                            handler.postDelayed(runnable, 1000);
                        }
                    }
                    else {
                        // Without view rights, each edit hides the list and shows the
                        // no-permission string instead of searching.
                        binding.noDataTv.setText(getResources().getString(R.string.hello_blank_fragment));
                        binding.userRv.setVisibility(View.GONE);
                        binding.noDataTv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int i, int i1, int i2, int i3) {
                if (accessRights != null && accessRights.getFview()==1){
                    // load the next page once the bottom is reached
                    if (i1 == (scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight())) {
                        // A further page is requested only while pageTotal is at least limit.
                        // Unlike refresh or onResume, limit is not reset and the rows are not
                        // cleared here.
                        if (userViewModel.pageTotal.getValue().intValue() >= userViewModel.limit.getValue().intValue()) {
                            binding.progressLoadMore.setVisibility(View.VISIBLE);
                            userViewModel.getUserApiData(true);
                        }
                    }
                }
                else {
                    binding.noDataTv.setText(getResources().getString(R.string.hello_blank_fragment));
                    binding.userRv.setVisibility(View.GONE);
                    binding.noDataTv.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.userSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onRefresh() {
                if (accessRights != null && accessRights.getFview()==1) {
                    // Refresh resets limit to 1 but does not clear the adapter data first; the
                    // spinner is stopped by the getUserList or getNoDataMessage observers.
                    binding.userSwipeRefresh.setRefreshing(true);
                    userViewModel.limit.setValue(1);
                    userViewModel.getUserApiData(true);
                }
                else {
                    binding.noDataTv.setText(getResources().getString(R.string.hello_blank_fragment));
                    binding.userRv.setVisibility(View.GONE);
                    binding.noDataTv.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    private void observerData() {

        userViewModel.resourseClick.observe(UserActivity.this, integer -> {
                    if (integer == R.id.ib_back) {
                        finish();
                    }
                    // Clearing the search only after the add screen has been started leaves the
                    // list unfiltered when onResume reloads it on return. postValue applies the
                    // empty value on a later main-thread pass, while setText changes the field at
                    // once.
                    if (integer == R.id.ll_add_new_user) {

                        Intent intent = new Intent(mContext, AddUserActivity.class);
                        startActivity(intent);
                        binding.etSearch.setText("");
                        userViewModel.searchText.postValue("");
                    }
                }
        );

        userViewModel.getUserDeleteResponse().observe(UserActivity.this, new Observer<CommonApiResponse>() {
            @Override
            public void onChanged(CommonApiResponse commonApiResponse) {

                // Only status 200 reloads from page 1; a null response or any other status leaves
                // the list unchanged.
                if (commonApiResponse != null && commonApiResponse.getStatus() == 200) {
                    userViewModel.clearAdapterData();
                    userViewModel.limit.setValue(1);
                    userViewModel.getUserApiData(true);
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        userViewModel.getMessage().observe(UserActivity.this, s -> CustomToast.showShortToastMessage(mContext, s));
        userViewModel.getLoading().observe(UserActivity.this, aBoolean -> {
            if (aBoolean) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });


        // Any no-data message stops the refresh spinner and replaces the list with that text,
        // whatever the access rights.
        userViewModel.getNoDataMessage().observe(UserActivity.this, s -> {
            binding.userSwipeRefresh.setRefreshing(false);
            binding.noDataTv.setText(s);
            binding.userRv.setVisibility(View.GONE);
            binding.noDataTv.setVisibility(View.VISIBLE);
        });


        userViewModel.getUserList().observe(UserActivity.this, new Observer<List<UserList>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onChanged(List<UserList> doaDtumDataList) {
                if(accessRights != null && accessRights.getFview()==1){
                    // Both the load-more and refresh spinners are cleared on every emission,
                    // before the list size is checked.
                    binding.progressLoadMore.setVisibility(View.GONE);
                    binding.userSwipeRefresh.setRefreshing(false);
                    if (doaDtumDataList.size() > 0) {
                        binding.noDataTv.setVisibility(View.GONE);
                        binding.userRv.setVisibility(View.VISIBLE);
                        recyclerAdapter.submitList(doaDtumDataList);
                        recyclerAdapter.notifyDataSetChanged();
                    } else {
                        if (!isShowempty){
                            isShowempty = false;
                            binding.noDataTv.setText("No Data Available");
                            binding.userRv.setVisibility(View.GONE);
                            binding.noDataTv.setVisibility(View.VISIBLE);
                        }

                    }
                }
                else {
                    isShowempty=false;
                    binding.noDataTv.setText(getResources().getString(R.string.hello_blank_fragment));
                    binding.userRv.setVisibility(View.GONE);
                    binding.noDataTv.setVisibility(View.VISIBLE);
                }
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
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        // Edit needs fupdate equal to 1 and passes the stored row to AddUserActivity as JSON under
        // user_data, with intent_type set to edit. Delete needs fdelete equal to 1 and a stored
        // row.
        if (itemId == R.id.menu_edit) {
            if (accessRights !=null &&accessRights.getFupdate()==1){
                // Gson writes a null userList as the JSON text null.
                String jsonData = new Gson().toJson(userList);
                Intent intent = new Intent(mContext, AddUserActivity.class);
                intent.putExtra("user_data", jsonData);
                intent.putExtra("intent_type", "edit");
                startActivity(intent);
            }
            else {
                CustomToast.showShortToastMessage(mContext,  getResources().getString(R.string.hello_blank_fragment));
            }
            // Both items return true even when rights are missing, so the click counts as handled
            // once the toast is shown.
            return true;
        }
        if (itemId == R.id.menu_delete) {
            if (accessRights !=null &&accessRights.getFdelete()==1){
                if (userList != null) {
                    showConfirmDeleteUserDialog(userList);
                }
            }
            else {
                CustomToast.showShortToastMessage(mContext, getResources().getString(R.string.hello_blank_fragment));
            }
            return true;
        }
        return false;

    }

    @Override
    public void onMoreClicked(View view, int position, UserList userData) {
        this.userList = userData;
        this.userItemPosition = position;
        showMenu(view);
    }

    public void showMenu(View v) {
        PopupMenu popup = new PopupMenu(mContext, v);
        popup.setOnMenuItemClickListener(this);
        popup.inflate(R.menu.user_pop_up_menu);
        popup.show();
    }

    /**
     * Show dialog to confirm delete user
     */
    private void showConfirmDeleteUserDialog(UserList user) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(UserActivity.this);
        View view = getLayoutInflater().inflate(R.layout.delete_user_dialog, null);
        Button btnDelete = view.findViewById(R.id.btn_delete);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvSubTitle = view.findViewById(R.id.tv_sub_title);
        tvTitle.setText("Delete User");
        tvSubTitle.setText("Are you sure you want to delete User " + user.getName() + "?");
        ImageView imgCancel = view.findViewById(com.galsavik.commons.R.id.cancel_iv);
        alertDialogBuilder.setView(view);
        AlertDialog dialog = alertDialogBuilder.create();
        // Clearing the window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (InternetHelper.isConnectedToInternet(mContext)) {
                    // The user id goes out together with the position captured when the menu was
                    // opened. With no connection only a toast is shown, and the dialog closes in
                    // both cases.
                    userViewModel.callDeleteUserApi(user.getUserID(), userItemPosition, true);
                } else
                    CustomToast.showShortToastMessage(mContext, "Please, check your network !");
                dialog.dismiss();
            }
        });

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
