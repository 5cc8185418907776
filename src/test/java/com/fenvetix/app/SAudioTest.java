/*
 * Checks that PlayTrack writes nothing before InitAudio. It then checks that after InitAudio the
 * track runs at 32000 Hz, stereo, 16-bit PCM and gets the bytes it was given. A shared listener
 * records the last track and buffer.
 */
package com.fenvetix.app;

import static org.junit.Assert.*;

import android.media.AudioFormat;
import android.media.AudioTrack;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class SAudioTest {
    AudioTrack track;
    /**
     * Starts empty, so if no write happens before InitAudio, the length check reads 0.
     */
    byte[] got = {};

    @Test
    public void playsBuffersOnlyOnTheStartedTrack() {
        ShadowAudioTrack.addAudioDataListener((t, data, f) -> {
            track = t;
            got = data;
        });
        // No track exists yet, so the listener must not fire.
        SAudio.PlayTrack(new byte[] {9, 9}, 2);
        assertEquals(0, got.length);

        SAudio.InitAudio();
        byte[] pcm = {1, 2, 3, 4};
        SAudio.PlayTrack(pcm, 4);
        assertArrayEquals(pcm, got);
        assertEquals(32000, track.getSampleRate());
        assertEquals(AudioFormat.CHANNEL_OUT_STEREO, track.getChannelConfiguration());
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, track.getAudioFormat());

        track.pause();
        // With a count of 2, only the first two bytes reach the track, even though it is paused.
        SAudio.PlayTrack(pcm, 2);
        assertEquals(2, got.length);
    }
}
