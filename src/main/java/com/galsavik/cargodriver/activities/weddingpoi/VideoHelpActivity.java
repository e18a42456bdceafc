/*
 * Plays a help video packaged as a raw resource in a VideoView with a system MediaController,
 * starting at once and again whenever the play button is tapped. A separate SeekBar lets the user
 * scrub: touching it pauses, drag moves playback, releasing it resumes. Once the media is
 * prepared, the bar is reset to zero and its maximum is set to the video's duration in
 * milliseconds.
 */
package com.galsavik.cargodriver.activities.weddingpoi;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavik.cargodriver.R;

/*
activity for show help video
*/

public class VideoHelpActivity extends AppCompatActivity {

    private SeekBar seekBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_help);
         VideoView videoView = (VideoView) findViewById(R.id.videoView);
        // The android.resource scheme with the package name and raw resource id lets VideoView
        // open the bundled file without copying it.
        String videopath = "android.resource://" + getPackageName() +"/"+R.raw.jhs_driver_help;
        Uri uri = Uri.parse(videopath);
        videoView.setVideoURI(uri);

        MediaController med = new MediaController(this);
        med.setAnchorView(videoView);
        videoView.setMediaController(med);
        findViewById(R.id.play_video_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.start();
            }
        });
        videoView.start();

        seekBar=(SeekBar)findViewById(R.id.seekBar); // make seekbar object
        seekBar.setMax(videoView.getDuration()); // Method will return Integer Duration time in millisecond
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                new StringBuilder().append("").append(progress);
                // Only user drags seek the video, so the programmatic setProgress(0) in onPrepared
                // does not move playback.
                if (fromUser) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                videoView.pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Playback always resumes on release, even if it was paused before the drag began.
                videoView.start();
            }
        });

        // Called once the media is loaded, when getDuration returns the real length in
        // milliseconds, so the bar's range then matches the video.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                seekBar.setProgress(0);
                seekBar.setMax(videoView.getDuration());
            }
        });

    }


}
