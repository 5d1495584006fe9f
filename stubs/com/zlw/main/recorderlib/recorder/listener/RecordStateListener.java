/* Stand-in for ZlwAudioRecorder's RecordStateListener (library not served by any registry): only the members this app calls. */
package com.zlw.main.recorderlib.recorder.listener;

import com.zlw.main.recorderlib.recorder.RecordHelper;

public interface RecordStateListener {
    /** Called on the main thread whenever the recorder state changes. */
    void a(RecordHelper.RecordState state);

    /** Called on the main thread when recording fails. */
    void onError(String error);
}
