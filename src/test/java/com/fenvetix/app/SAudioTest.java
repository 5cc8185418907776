package com.fenvetix.app;

import static org.junit.Assert.*;

import android.media.AudioFormat;
import android.media.AudioTrack;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class SAudioTest {
    AudioTrack track;
    AudioFormat format;
    ByteArrayOutputStream got = new ByteArrayOutputStream();

    @Test
    public void playsBuffersOnlyOnTheStartedTrack() {
        ShadowAudioTrack.addAudioDataListener((t, data, f) -> {
            track = t;
            format = f;
            got.writeBytes(data);
        });
        SAudio.PlayTrack(new byte[] {9, 9}, 2);
        assertEquals(0, got.size());

        SAudio.InitAudio();
        byte[] pcm = {1, 2, 3, 4};
        SAudio.PlayTrack(pcm, 4);
        assertArrayEquals(pcm, got.toByteArray());
        assertEquals(32000, format.getSampleRate());
        assertEquals(AudioFormat.CHANNEL_OUT_STEREO, format.getChannelMask());
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, format.getEncoding());

        track.pause();
        SAudio.PlayTrack(pcm, 2);
        assertEquals(6, got.size());
    }
}
