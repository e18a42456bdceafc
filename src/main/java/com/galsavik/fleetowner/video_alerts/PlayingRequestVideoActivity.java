/*
 * Plays the recorded videos attached to a video request passed in the intent as JSON.
 * getIntentValues collects the request's videos and ids, and the view model then fetches lookup
 * entries. When the lookup arrives, observeData asks for playable URLs for those ids. It pairs
 * each URL with a lookup entry through the video's position, shows the URLs as a four-column
 * button grid and starts the first one in the VideoView. A button toggles a landscape full-screen
 * layout, and the view model's loading and message LiveData drive the progress dialog and toasts.
 */
package com.galsavik.fleetowner.video_alerts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;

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
import com.galsavik.fleetowner.databinding.PlayingRequestVideoActivityBinding;
import com.galsavik.fleetowner.models.video_alerts.LookupVideoAlertsDetails;
import com.galsavik.fleetowner.models.video_alerts.Url;
import com.galsavik.fleetowner.models.video_alerts.Video;
import com.galsavik.fleetowner.models.video_request.VideoRequest;
import com.galsavik.fleetowner.utils.Helper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayingRequestVideoActivity extends AppCompatActivity implements VideoButtonAlertsListInterface {
    PlayingRequestVideoViewModel viewModel;
    PlayingRequestVideoActivityBinding binding;
    Context context;
    /**
     * Request decoded from the intent; its videos fill listVideos and listVideoID, which the
     * response handlers read later.
     */
    VideoRequest element;
    private ButtonVideoAlertsAdapter videoAlertsButtonAdapter = null;
    private List<Url> videoURLListNew;
    /**
     * True while the normal layout is shown, so the next tap on the zoom icon goes full screen;
     * false while full screen.
     */
    private boolean fullscreenVideoFlage = true;
    private RelativeLayout relativeLayout;
    private Uri uri = null;
    private List<Video> listVideos = null;
    private List<Long> listVideoID = null;
    private GifProgressDialog progressDialog;
    /**
     * Lookup entries from the latest lookup response, kept so the playing-video handler can give
     * each URL its title.
     */
    private List<LookupVideoAlertsDetails> detailsLookupList= null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_playing_request_video);
        context = this;
        // initView must run first because it creates the view model that getIntentValues writes
        // into and observeData subscribes to.
        initView();
        getIntentValues();
        observeData();
    }

    private void initView() {
        progressDialog = new GifProgressDialog(this);
        viewModel = new ViewModelProvider(this).get(PlayingRequestVideoViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        relativeLayout =  findViewById(R.id.rl_videoscreen);
        // Padding and, in the normal layout, the fixed height are raw pixel values, because
        // LayoutParams and setPadding take pixels.
        relativeLayout.setPadding(15,2,15,2);
        binding.zoomMapIv.setOnClickListener((view) -> {
            if (fullscreenVideoFlage) {
                fullscreenVideoFlage = false;
                PlayingRequestVideoActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                binding.llShortScreen.setVisibility(View.GONE);
                binding.actionbarLl.setVisibility(View.GONE);
                // The height and width are changed on the existing LayoutParams object and take
                // effect when the view is next laid out.
                relativeLayout.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
                relativeLayout.getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;
                relativeLayout.setPadding(0,0,0,0);
                binding.zoomMapIv.setImageDrawable(ContextCompat.getDrawable(PlayingRequestVideoActivity.this, R.drawable.fullscreen_exit_black_24dp));

            } else {
                fullscreenVideoFlage = true;
                PlayingRequestVideoActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                binding.llShortScreen.setVisibility(View.VISIBLE);
                binding.actionbarLl.setVisibility(View.VISIBLE);
                // The normal layout restores a fixed height of 450 pixels rather than a measured
                // size.
                relativeLayout.getLayoutParams().height = 450;
                relativeLayout.getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;
                relativeLayout.setPadding(15,2,15,2);
                binding.zoomMapIv.setImageDrawable(ContextCompat.getDrawable(PlayingRequestVideoActivity.this, R.drawable.fullscreen_black_24dp));

            }
        });
        callLookupVideoAlertsApi();
    }

    /**
     * Asks for the lookup entries with the loading dialog shown; its result reaches the lookup
     * observer in observeData.
     */
    private void callLookupVideoAlertsApi() {
        viewModel.callLookupVideoAlertsApi(true);
    }

    private void observeData() {
        // Each lookup response starts the playing-video request for the ids read from the intent,
        // with a validity of 3600 passed through unchanged.
        viewModel.getLookupVideoAlertsResponseMutableLiveData().observe(this, lookupResponse -> {
            if(lookupResponse != null) {
                detailsLookupList = lookupResponse.getDetails();
                viewModel.callPlayingVideoApi(true,3600,listVideoID);
            }
        });

        viewModel.getPlayingVideoResponseMutableLiveData().observe(this, playingVideoResponse -> {
            // Every level of the response is checked, so a missing data object, URL list or empty
            // list all lead to the "No Data" message instead of an empty grid.
            if (playingVideoResponse != null && playingVideoResponse.getData() != null && playingVideoResponse.getData().getUrls() != null && !playingVideoResponse.getData().getUrls().isEmpty()) {
                List<Url> listUrl = new ArrayList<>();
                // URLs are keyed by video position, so a second match for the same position
                // replaces the first. The grid order is the HashMap's iteration order, not the
                // lookup order.
                HashMap<Integer,Url> urlHashMap = new HashMap<>();
                List<Url> urlListOnline = playingVideoResponse.getData().getUrls();

                try {
                    // Each lookup entry is matched to the first video whose position equals its
                    // lookup sequence number. The URL used is the one that carries that video's
                    // id, wherever it sits in the response.
                    if(detailsLookupList != null && !detailsLookupList.isEmpty() && listVideos != null && !listVideos.isEmpty() && urlListOnline != null && !urlListOnline.isEmpty()) {
                        for (int i = 0; i < detailsLookupList.size(); i++) {
                            for (int j = 0; j < listVideos.size(); j++) {
                                if (detailsLookupList.get(i).getLkpseqno() == listVideos.get(j).getPosition()) {
                                    // If no URL carries the video's id, the entry is skipped, but the
                                    // break still stops the search for this lookup entry.
                                    for (Url url : urlListOnline) {
                                        if (url.getVideoId().equals(listVideos.get(j).getId())){
                                            url.setPostion(listVideos.get(j).getPosition());
                                            url.setTitle(detailsLookupList.get(i).getLkpval());
                                            urlHashMap.put(listVideos.get(j).getPosition(), url);
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                listUrl.addAll(urlHashMap.values());
                handleRecyclebiew(listUrl);
            } else {
                viewModel.message.setValue("Element has No Data");
            }
        });

        // Toasts every non-null message, including the network and error messages set by the view
        // model.
        viewModel.getMessage().observe(this, (msg) -> {
            if (msg != null) {
                CustomToast.showShortToastMessage(context, msg);
            }
        });

        viewModel.getLoading().observe(this, (loading) -> {
            if (loading) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });

        // The view model's onResourceClick fills resourseClick; only the back button id is acted
        // on here.
        viewModel.resourseClick.observe(this, new Observer<Integer>() {
            @SuppressLint("ResourceType")
            @Override
            public void onChanged(Integer rId) {
                if (rId == R.id.ib_back){
                    finish();
                }
            }
        });
    }

    /**
     * A new adapter and layout manager are created on each call, so a repeated response rebuilds
     * the grid. The first URL is then played without a tap.
     */
    private void handleRecyclebiew(List<Url> urlListNew) {

        videoURLListNew = urlListNew;

        videoAlertsButtonAdapter = new ButtonVideoAlertsAdapter(this);
        videoAlertsButtonAdapter.setClickListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(videoAlertsButtonAdapter);
        videoAlertsButtonAdapter.submitList(videoURLListNew);
        if (urlListNew != null && !urlListNew.isEmpty()) {
            // Auto-play is skipped when the first entry or its URL is null, but the grid is still
            // filled.
            if (urlListNew.get(0) != null && urlListNew.get(0).getUrl() != null) {
                loadData(urlListNew.get(0).getUrl());
            }
        }
    }

    /**
     * Both dialog helpers do nothing until initView has created the dialog.
     */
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

    /**
     * If the extra is missing or not valid JSON, or the request has no id, the exception is
     * printed and nothing else from the intent is used. The vehicle number is only copied when it
     * is non-empty.
     */
    private void getIntentValues() {
        String elementObjStr = getIntent().getStringExtra("ELEMENT_OBJ_STR");
        try {
            Type myType = new TypeToken<VideoRequest>() {
            }.getType();

            element = new Gson().fromJson(elementObjStr, myType);
            if (element != null) {
                if (element.getRegNo()!=null && !element.getRegNo().isEmpty()){
                    viewModel.vehicleRegNO = element.getRegNo();
                }
                viewModel.requestId = element.getId().toString();
                listVideoID = new ArrayList<>();
                listVideos =  new ArrayList<>();
                // A request without a video list never reaches this lookup call, and listVideos
                // stays empty, so no URL can be matched.
                if (element.getVideos()!= null) {
                    for (int i = 0; i < element.getVideos().size(); i++) {
                        listVideoID.add(element.getVideos().get(i).getId());
                        listVideos.add(element.getVideos().get(i));
                    }
                    callLookupVideoAlertsApi();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a fresh MediaController and replaces both listeners. This makes the newest
     * URL the only one that plays and loops.
     */
    private void loadData(String videoUrl) {
        try {
            // The progress bar stays visible until the player reports it is prepared.
            binding.barProgress.setVisibility(View.VISIBLE);
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(binding.videoView1);
            uri = Uri.parse(videoUrl);
            binding.videoView1.setMediaController(mediaController);
            binding.videoView1.setVideoURI(uri);
            binding.videoView1.requestFocus();
            binding.videoView1.setOnPreparedListener(mp -> {
                binding.videoView1.start();
                binding.barProgress.setVisibility(View.GONE);
            });

            // Copied to a local so the completion lambda holds this call's URI.
            Uri finalUri = uri;
            binding.videoView1.setOnCompletionListener(mp -> {
                // On completion the player is reset and given the same URI again, so the clip
                // repeats until another URL is loaded.
                mp.reset();
                binding.videoView1.setVideoURI(finalUri);
                binding.videoView1.start();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the millisecond value as a decimal string to the shared date helper.
     */
    public String formatDate(long dateInMilliseconds) {
        return Helper.convertVideoMillisToDate(String.valueOf(dateInMilliseconds));
    }

    @Override
    public void onVideoAlertsItemClicked(Url listVideo, int position) {
        // A null item shows the "No Data" message, while an item with a null or empty URL is
        // ignored without a message.
        if (listVideo != null) {
            if (listVideo.getUrl() != null && !listVideo.getUrl().isEmpty()) {
                loadData(listVideo.getUrl());
            }
        } else {
            viewModel.message.setValue("Element has No Data");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
