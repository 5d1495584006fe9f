/* Stand-in for ZlwAudioRecorder's RecordConfig (library not served by any registry): only the members this app calls. */
package com.zlw.main.recorderlib.recorder;

/**
 * Where and how the recorder writes.
 */
public class RecordConfig {

    public enum RecordFormat {
        /**
         * The app asks for MP3. Android has no MP3 encoder, so this is recorded as AAC in an
         * MPEG-4 audio file.
         */
        MP3(".m4a");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        String getExtension() {
            return extension;
        }
    }

    /** Output format. */
    public RecordFormat a = RecordFormat.MP3;
    /** Directory the recordings are written to, ending with a separator. */
    public String b;
}
