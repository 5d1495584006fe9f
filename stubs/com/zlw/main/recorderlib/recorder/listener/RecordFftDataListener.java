/* Stand-in for ZlwAudioRecorder's RecordFftDataListener (library not served by any registry): only the members this app calls. */
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordFftDataListener {
    /** Called on the main thread with the spectrum magnitudes (0..127) of the latest audio. */
    void onFftData(byte[] data);
}
