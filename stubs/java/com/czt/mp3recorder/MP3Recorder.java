// Stand-in for MP3Recorder (com.czt.mp3recorder): not served by any registry; only the members this app calls.
package com.czt.mp3recorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Records into an MP3 file. There is no microphone here: start() creates the output file, which stays silent (empty). */
public class MP3Recorder {
    private final File file;
    private boolean recording;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void start() throws IOException {
        new FileOutputStream(file).close();
        recording = true;
    }

    public void stop() {
        recording = false;
    }

    public boolean isRecording() {
        return recording;
    }

    /** The input level of the last buffer read: silence, with no microphone. */
    public int getRealVolume() {
        return 0;
    }
}
