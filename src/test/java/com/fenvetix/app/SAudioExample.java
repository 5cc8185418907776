/*
 * Runs SAudio under Robolectric in place of the real player, printing every buffer the shadowed
 * AudioTrack receives. InitAudio comes first so that PlayTrack has a track to write to.
 */
package com.fenvetix.app;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

// The start, in the Unity player's place.
@RunWith(RobolectricTestRunner.class)
public class SAudioExample {
    @Test
    public void play() {
        ShadowAudioTrack.addAudioDataListener((track, data, format) ->
                System.out.println("AudioTrack took " + Arrays.toString(data) + " as " + format));
        SAudio.InitAudio();
        // Passes all eight bytes, since the count equals the array length.
        SAudio.PlayTrack(new byte[] {0, 16, 0, 16, 0, -16, 0, -16}, 8);
    }
}
