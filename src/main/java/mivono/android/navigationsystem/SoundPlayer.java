package mivono.android.navigationsystem;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

/**
 * Plays the PCM samples the engine renders (voice prompts, alert tones) through an AudioTrack,
 * one sound at a time: a new sound stops the one playing.
 */
class SoundPlayer {
    private final NavigationSystem navigationSystem;
    private AudioTrack audioTrack;

    SoundPlayer(NavigationSystem navigationSystem) {
        this.navigationSystem = navigationSystem;
    }

    /**
     * The volume is the sound's own level scaled by the voices volume. A blocking call returns
     * once the samples have played; a looped sound plays until the next sound or destroy.
     */
    synchronized void playAudio(byte[] monoSamples16bit, float volumeLevel, int sampleRate, int channelsCount,
                                int audioEncoding, boolean playInLoop, boolean isBlockingCall) {
        stop();
        int channelMask = channelsCount == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
        audioTrack = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build())
                .setAudioFormat(new AudioFormat.Builder()
                        .setEncoding(audioEncoding)
                        .setSampleRate(sampleRate)
                        .setChannelMask(channelMask)
                        .build())
                .setTransferMode(AudioTrack.MODE_STATIC)
                .setBufferSizeInBytes(Math.max(monoSamples16bit.length, 2))
                .build();
        audioTrack.write(monoSamples16bit, 0, monoSamples16bit.length);
        int frameCount = monoSamples16bit.length / (2 * Math.max(channelsCount, 1));
        if (playInLoop && frameCount > 0) {
            audioTrack.setLoopPoints(0, frameCount, -1);
        }
        audioTrack.setVolume(volumeLevel * navigationSystem.getVoicesVolumeLevel());
        audioTrack.play();
        if (isBlockingCall && !playInLoop && sampleRate > 0) {
            NavigationSystem.sleep((int) (frameCount * 1000L / sampleRate));
        }
    }

    synchronized void destroy() {
        stop();
    }

    private void stop() {
        if (audioTrack != null) {
            if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                audioTrack.stop();
            }
            audioTrack.release();
            audioTrack = null;
        }
    }
}
