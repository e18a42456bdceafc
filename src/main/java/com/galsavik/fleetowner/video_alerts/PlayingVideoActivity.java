/*
 * Shows the videos recorded for one alert and plays them. The alert arrives as a JSON string in
 * the launching intent, and its video ids and positions are kept. A lookup request then fetches
 * slot titles, and once it answers, a playing-video request fetches URLs for those ids. The two
 * responses are joined by position into one button per slot in a four-column grid, and the first
 * button's video starts playing at once. The view model makes the network calls, and the activity
 * reacts to its loading, message and click LiveData.
 */
package com.galsavik.fleetowner.video_alerts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.video_alerts.ButtonVideoAlertsAdapter;
import com.galsavik.fleetowner.adapters.video_alerts.VideoButtonAlertsListInterface;
import com.galsavik.fleetowner.databinding.PlayingVideoActivityBinding;
import com.galsavik.fleetowner.models.video_alerts.Element;
import com.galsavik.fleetowner.models.video_alerts.LookupVideoAlertsDetails;
import com.galsavik.fleetowner.models.video_alerts.Url;
import com.galsavik.fleetowner.models.video_alerts.Video;
import com.galsavik.fleetowner.utils.Helper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives button taps from the grid adapter through onVideoAlertsItemClicked.
 */
public class PlayingVideoActivity extends AppCompatActivity implements VideoButtonAlertsListInterface {
    private GifProgressDialog progressDialog;

    PlayingVideoViewModel viewModel;
    PlayingVideoActivityBinding binding;


    Context context;
    /**
     * True while the normal layout is showing, so the next tap on the zoom icon switches to
     * fullscreen landscape; false while fullscreen, so the next tap switches back.
     */
    private boolean fullscreenVideoFlage = true;
    private Uri uri = null;

    private RelativeLayout relativeLayout;
    /**
     * listVideos and listVideoID are filled by getIntentValues and detailsLookupList by the lookup
     * observer; all three stay null if no alert was passed.
     */
    private List<Video> listVideos = null;
    private List<Long> listVideoID = null;
    private List<LookupVideoAlertsDetails> detailsLookupList = null;
    /**
     * Alert decoded from the intent; the lookup observer ignores responses until this is set.
     */
    Element element;
    String noVideoAvailableMessage="No Video Available";
    String videoExpiredMessage= "Video has Expired";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_playing_video);
        context = this;

        // initView creates the view model, so it must run before getIntentValues, which writes the
        // alert's fields into that view model.
        initView();
        getIntentValues();

        // Results reach these observers on the main thread after onCreate returns, so element and
        // listVideoID are already in place when the first lookup result arrives.
        observeData();
    }

    private void initView() {
        progressDialog = new GifProgressDialog(this);
        viewModel = new ViewModelProvider(this).get(PlayingVideoViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        relativeLayout = findViewById(R.id.rl_videoscreen);
        // These padding values are pixels, and the same values are restored when leaving
        // fullscreen.
        relativeLayout.setPadding(15, 2, 15, 2);

        binding.zoomMapIv.setOnClickListener(v -> {
            if (fullscreenVideoFlage) {
                fullscreenVideoFlage = false;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                binding.llShortScreen.setVisibility(View.GONE);
                binding.actionbarLl.setVisibility(View.GONE);
                // In fullscreen the info panel and action bar are hidden, and the video container
                // is stretched to fill the screen.
                relativeLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                relativeLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                relativeLayout.setPadding(0, 0, 0, 0);
                binding.zoomMapIv.setImageDrawable(ContextCompat.getDrawable(PlayingVideoActivity.this, R.drawable.fullscreen_exit_black_24dp));
            } else {
                fullscreenVideoFlage = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED );
                binding.llShortScreen.setVisibility(View.VISIBLE);
                binding.actionbarLl.setVisibility(View.VISIBLE);
                // Layout params are in pixels, so the normal-mode player is a fixed 450 px tall on
                // every screen density.
                relativeLayout.getLayoutParams().height = 450;
                relativeLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                relativeLayout.setPadding(15, 2, 15, 2);
                binding.zoomMapIv.setImageDrawable(ContextCompat.getDrawable(PlayingVideoActivity.this, R.drawable.fullscreen_black_24dp));

            }

        });

        // First lookup request; getIntentValues issues another one once the alert turns out to
        // have videos.
        callLookupVideoAlertsApi();
    }
    private void callLookupVideoAlertsApi(){
        viewModel.callLookupVideoAlertsApi(true);
    }
    private void observeData(){
        viewModel.getLookupVideoAlertsResponseMutableLiveData().observe(this,response->{
            if( response!= null && element != null){
                this.detailsLookupList= response.getDetails();
                // Second step of the chain: asks for URLs for every video id in the alert, passing
                // 3600 as the validity value.
                viewModel.callPlayingVideoApi(true,element.getAlertId(),3600,listVideoID);
            }
        });


        viewModel.getPlayingVideoResponseMutableLiveData().observe(this, response -> {
            if (response != null && response.getData() != null && response.getData().getUrls()!= null &&
                    !response.getData().getUrls().isEmpty()){
                List<Url> videoURLListNew= new ArrayList<>();
                // keyed by position, so each lookup slot keeps a single video
                Map<Integer,Url> urlMap = new HashMap<>();
                List<Url> urls= response.getData().getUrls();

                try {

                    // Each lookup detail is paired with the first video whose position equals its
                    // lkpseqno. The URL used is the one that carries that video's id, wherever it
                    // sits in urls. Details with no matching video and videos with no matching
                    // detail or URL get no button.
                    if (detailsLookupList!= null && !detailsLookupList.isEmpty() &&
                            listVideos!= null && !listVideos.isEmpty()
                            && urls!= null && !urls.isEmpty()
                            )
                    {
                        // For example, details with lkpseqno 1 and 2, videos {id 11, position 1}
                        // and {id 12, position 2}, and urls for ids 12 then 11 give the map
                        // entries 1 -> url of 11 titled with detail 1's lkpval and 2 -> url of 12
                        // titled with detail 2's; a video at position 3 gets no entry.
                        for (int d=0; d< detailsLookupList.size();d++){
                            for (int l= 0; l<listVideos.size(); l++){
                                if (detailsLookupList.get(d).getLkpseqno() == listVideos.get(l).getPosition()){

                                    for (Url url : urls) {
                                        if (url.getVideoId().equals(listVideos.get(l).getId())) {
                                            // The Url objects from the response are changed in
                                            // place, so the adapter reads the position and title
                                            // from them.
                                            url.setPostion(listVideos.get(l).getPosition());
                                            url.setTitle(detailsLookupList.get(d).getLkpval());
                                            urlMap.put(listVideos.get(l).getPosition(), url);
                                            break;
                                        }
                                    }
                                    // Stops at the first video in that position, so a later video
                                    // with the same position cannot replace it.
                                    break;

                                }

                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


                // Button order follows the HashMap's iteration order, not the order of urls.
                videoURLListNew.addAll(urlMap.values());
                handleRecyclebiew(videoURLListNew);
            }else{
                // Also reached when the server sends an empty URL list; the view model never posts
                // non-200 responses, so those do not get here.
                viewModel.message.setValue("Element has No Data");

            }
        });

        viewModel.getMessage().observe(this, s -> {
            if (s != null) {
                CustomToast.showShortToastMessage(context, s);
            }
        });

        viewModel.getLoading().observe(this, aBoolean -> {
        if (Boolean.TRUE.equals(aBoolean)){
            showProgressDialog();
        }else {
            dismissProgressDialog();
            }

        });

        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @Override
            @SuppressLint("ResourceType")
            public void onChanged(Integer integer) {
                // resourseClick carries a view id, so only the back button's id is acted on.
                if (integer == R.id.ib_back){
                onBackPressed();
            }

            }
        });
    }

    private List<Url> videoURLListNew;
    private ButtonVideoAlertsAdapter videoAlertsButtonAdapter = null;
    /**
     * A new adapter is built and attached for each response, replacing any earlier grid.
     */
    private void handleRecyclebiew(List<Url> videoURLListNew){
        this.videoURLListNew = videoURLListNew;
        videoAlertsButtonAdapter = new ButtonVideoAlertsAdapter(PlayingVideoActivity.this);
        videoAlertsButtonAdapter.setClickListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(videoAlertsButtonAdapter);

        videoAlertsButtonAdapter.submitList(this.videoURLListNew);
        // Autoplays the first button's URL; with an empty list the player stays idle, but the grid
        // is still set.
        if (videoURLListNew!= null && !videoURLListNew.isEmpty() &&videoURLListNew.get(0)!= null
                && videoURLListNew.get(0).getUrl()!= null )
            loadData(videoURLListNew.get(0).getUrl());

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
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void getIntentValues() {

        // If the extra is missing, Gson returns null for the null string, element stays null, and
        // nothing later loads.
        String elementObjStr = getIntent().getStringExtra("ELEMENT_OBJ_STR");

        try {
            Type type = new TypeToken<Element>() {
            }.getType();
            element = new Gson().fromJson(elementObjStr, type);

            if (element != null) {
                // Each display field is written only when non-empty; otherwise the view model
                // keeps its existing value.
                if (element.getVehicleName() != null && !element.getVehicleName().isEmpty()) {
                    viewModel.vehicleName = element.getVehicleName();
                }
                if (element.getVehicleRegNO() != null && !element.getVehicleRegNO().isEmpty()) {
                    viewModel.vehicleRegNO = element.getVehicleRegNO();
                }
                if (element.getDriverName() != null && !element.getDriverName().isEmpty()) {
                    viewModel.driverName = element.getDriverName();
                }
                if (element.getDriverMobileNO() != null && !element.getDriverMobileNO().isEmpty()) {
                    viewModel.driverMobileNO = element.getDriverMobileNO();
                }

                viewModel.alertName = element.getType();

                    viewModel.alertTime = formatDate(element.getEventTimestamp()).toUpperCase();
                // Both lists are filled in the alert's own order, so listVideoID.get(i) is the id
                // of listVideos.get(i).
                listVideoID= new ArrayList<>();
                listVideos= new ArrayList<>();
                if (element.getVideo() != null) {

                    for (int i = 0; i<element.getVideo().size(); i++){
                        listVideoID.add(element.getVideo().get(i).getId());
                        listVideos.add(element.getVideo().get(i));
                    }
                    callLookupVideoAlertsApi();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Swaps the player to a new URL with fresh controls; called for the first button and for each
     * tapped button.
     */
    private void loadData(String url) {
        try {
            // The progress bar stays visible until the prepared listener hides it.
            binding.barProgress.setVisibility(View.VISIBLE);

            MediaController mediaController = new MediaController(this);

            mediaController.setAnchorView(binding.videoView1);
            uri = Uri.parse(url);
            binding.videoView1.setMediaController(mediaController);
            binding.videoView1.setVideoURI(uri);
            binding.videoView1.requestFocus();

            binding.videoView1.setOnPreparedListener(player -> {
                binding.videoView1.start();
                binding.barProgress.setVisibility(View.GONE);
            });
            // A local copy is captured so that the completion listener replays this call's URI
            // even after uri is reassigned.
            Uri finalUri = uri;
            // loop the video when it finishes
            binding.videoView1.setOnCompletionListener(player -> {
                // reset returns the player to idle before the same source is set and started
                // again.
                player.reset();
                binding.videoView1.setVideoURI(finalUri);
                binding.videoView1.start();
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public String formatDate(long dateInMilliseconds){
        // The millisecond value is passed to the helper as a decimal string.
        return Helper.convertVideoMillisToDate( String.valueOf(dateInMilliseconds));
    }

    @Override
    public void onVideoAlertsItemClicked(Url url, int position) {

        // A non-empty URL plays. An empty URL that has a validity shows the no-video toast. An
        // empty URL with no validity shows the expired toast.
        if ( url!= null) {
            if (url.getUrl() != null && !url.getUrl().isEmpty()) {
                loadData(url.getUrl());
            } else if (url.getValidity()!= null){
                CustomToast.showShortToastMessage(context,noVideoAvailableMessage);
            }else {
                CustomToast.showShortToastMessage(context,videoExpiredMessage);
            }
        }else {
              viewModel.message.setValue("Element has No Data");
        }
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is hidden before the activity goes away.
        if (progressDialog != null) {
            progressDialog.hide();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


    }
}
