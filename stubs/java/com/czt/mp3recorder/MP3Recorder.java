// Stand-in for MP3Recorder (com.czt.mp3recorder): not served by any registry; only the members this app calls.
package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the microphone (the platform's AudioRecord) into the output file. There is no MP3 encoder
 * here: the file holds the raw 16-bit samples. The volume is the root mean square of the last buffer.
 */
public class MP3Recorder {
    private static final int RATE = 8000;
    private final File file;
    private volatile boolean recording;
    private volatile int volume;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void start() throws IOException {
        final FileOutputStream out = new FileOutputStream(file);
        final int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 1600);
        final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size);
        record.startRecording();
        recording = true;
        new Thread(() -> {
            short[] buffer = new short[size / 2];
            byte[] bytes = new byte[buffer.length * 2];
            try {
                while (recording) {
                    int n = record.read(buffer, 0, buffer.length);
                    // a buffer takes its own length of time to fill
                    Thread.sleep(buffer.length * 1000L / RATE);
                    if (n <= 0) {
                        continue;
                    }
                    long sum = 0;
                    for (int i = 0; i < n; i++) {
                        sum += buffer[i] * buffer[i];
                        bytes[2 * i] = (byte) buffer[i];
                        bytes[2 * i + 1] = (byte) (buffer[i] >> 8);
                    }
                    volume = (int) Math.sqrt(sum / (double) n);
                    out.write(bytes, 0, 2 * n);
                }
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
            } finally {
                record.stop();
                record.release();
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }, "mp3recorder").start();
    }

    public void stop() {
        recording = false;
    }

    public boolean isRecording() {
        return recording;
    }

    /** The input level of the last buffer read. */
    public int getRealVolume() {
        return volume;
    }
}
