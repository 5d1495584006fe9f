/* Stand-in for ZlwAudioRecorder's RecordResultListener (library not served by any registry): only the members this app calls. */
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    /** Called on the main thread with the finished recording. */
    void onResult(File result);
}
