/*
 * Streams 16-bit stereo PCM at 32 kHz through one shared static AudioTrack; InitAudio must run
 * first, since PlayTrack skips all work while the track is null.
 */
package com.fenvetix.app;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

public class SAudio {
    private static AudioTrack audioTrack;

    // 32 kHz stereo 16-bit PCM on the music stream, in streaming mode
    public static void InitAudio() {
        int bufferSize = AudioTrack.getMinBufferSize(32000, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        Log.e("SAudio", "BuffSize : " + bufferSize);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 32000, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        audioTrack.play();
    }

    // Writes the whole buffer, stopping early if the track accepts nothing more
    public static void PlayTrack(byte[] btTrack, int btTrackSize) {
        int offset;
        // Restarts a paused or stopped track so the writes below are not skipped.
        if (audioTrack != null && audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            audioTrack.play();
        }
        int sizetosubmit = btTrackSize;
        if (audioTrack != null && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            do {
                // The offset is derived from what remains: with 4096 bytes and 1024 already
                // written, sizetosubmit is 3072 and the offset is 1024.
                offset = btTrackSize - sizetosubmit;
                int written = audioTrack.write(btTrack, offset, sizetosubmit);
                // Zero or a negative error code ends the call, dropping the unwritten rest.
                if (written <= 0) {
                    return;
                }
                sizetosubmit -= written;
            } while (sizetosubmit > 0);
        }
    }
}
