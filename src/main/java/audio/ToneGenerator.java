/*
 * Generates a continuous sine tone: a worker thread scales table samples into 16-bit chunks and
 * streams them to an AudioTrack. play and stop are synchronized and talk to the worker only
 * through the volatile playing and worker fields, so changes to frequency and volume take effect
 * at the next chunk. The length of buffer sets the chunk size and must be set before play.
 * waveform must hold at least 44100 entries, because phase runs up to 44099.
 */
package audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Plays a sine tone at 44.1 kHz. waveform holds one sine period spread over 44100 samples, so
 * stepping through it by `frequency` samples per output sample gives a tone of that many Hz.
 * The owner fills the fields (buffer, waveform, track) before play() is called.
 */
public final class ToneGenerator {
    public static final int SAMPLE_RATE = 44100;

    public volatile int frequency;
    public volatile boolean playing;
    public volatile int volume;
    public short[] buffer;
    public short[] waveform;
    public short[] samples;
    public AudioTrack track;

    private volatile Thread worker;

    /** A mono 16-bit streaming track sized to the write buffer. */
    public final AudioTrack createTrack() {
        // The size in bytes is at least two per buffer sample, so a 1024-sample buffer asks for
        // 2048 bytes unless the device minimum is larger.
        int bytes = Math.max(buffer.length * 2,
                AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT));
        return new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bytes, AudioTrack.MODE_STREAM);
    }

    /** Starts the tone; a released track is replaced by a new one first. */
    public final synchronized void play() {
        if (playing) {
            return;
        }
        if (track == null || track.getState() != AudioTrack.STATE_INITIALIZED) {
            track = createTrack();
        }
        playing = true;
        final AudioTrack out = track;
        out.play();
        // worker is assigned before start, so the new thread's identity check passes on its first
        // test.
        worker = new Thread(() -> writeLoop(out), "ToneGenerator");
        worker.start();
    }

    /** Stops the tone and drops what is still queued; the track stays usable. */
    public final synchronized void stop() {
        // The worker is not interrupted; it sees that playing is false before it writes its next
        // chunk.
        playing = false;
        try {
            if (track != null && track.getState() == AudioTrack.STATE_INITIALIZED) {
                // AudioTrack's flush discards queued data only on a paused or stopped track, which
                // is why pause comes first.
                track.pause();
                track.flush();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void writeLoop(AudioTrack out) {
        short[] table = waveform;
        short[] chunk = buffer.length > 0 ? new short[buffer.length] : new short[1024];
        // 16-bit PCM goes out as little-endian bytes.
        byte[] bytes = new byte[chunk.length * 2];
        int phase = 0;
        // A stop followed by a new play() hands the track to a new worker; this one then ends.
        while (playing && worker == Thread.currentThread()) {
            // floorMod keeps the step within 0..44099, so a single subtraction below is enough to
            // wrap phase. For example, 440 gives a step of 440 and 440 periods a second, while
            // 44100 gives a step of 0 and a constant sample.
            int step = Math.floorMod(frequency, SAMPLE_RATE);
            // volume is a percentage: 50 gives a gain of 0.5 and halves every sample.
            float gain = volume / 100.0f;
            for (int k = 0; k < chunk.length; k++) {
                chunk[k] = (short) (table[phase] * gain);
                bytes[2 * k] = (byte) chunk[k];
                bytes[2 * k + 1] = (byte) (chunk[k] >> 8);
                phase += step;
                if (phase >= SAMPLE_RATE) {
                    phase -= SAMPLE_RATE;
                }
            }
            long start = System.nanoTime();
            try {
                // A negative return is an AudioTrack error code, and it ends the worker.
                if (out.write(bytes, 0, bytes.length) < 0) {
                    break;
                }
            } catch (IllegalStateException e) {
                break;
            }
            // write() blocks on a device; where it returns at once, wait out the chunk's length.
            long left = chunk.length * 1000L / SAMPLE_RATE - (System.nanoTime() - start) / 1000000L;
            // With integer division, a 1024-sample chunk lasts 1024000 / 44100 = 23 ms, and only
            // the part of that not spent in write is slept.
            if (left > 0) {
                try {
                    Thread.sleep(left);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }
}
