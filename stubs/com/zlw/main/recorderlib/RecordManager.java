/* Stand-in for ZlwAudioRecorder's RecordManager (library not served by any registry): only the members this app calls. */
package com.zlw.main.recorderlib;

import android.content.Context;
import android.content.Intent;

import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.RecordService;
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

/**
 * Front of the recorder. The recording itself runs in RecordService, which the app stops with
 * action_type 2.
 */
public class RecordManager {

    /** The shared instance. */
    public static volatile RecordManager b;

    /** Context the service is started from. */
    public Context a;

    /** Starts a recording into RecordService's configured directory. */
    public void start() {
        a.startService(new Intent(a, RecordService.class).putExtra("action_type", 1));
    }

    public void setRecordResultListener(RecordResultListener listener) {
        RecordHelper.a().resultListener = listener;
    }

    public void setRecordFftDataListener(RecordFftDataListener listener) {
        RecordHelper.a().fftDataListener = listener;
    }
}
