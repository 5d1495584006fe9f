/* Stand-in for ZlwAudioRecorder's RecordService (library not served by any registry): only the members this app calls. */
package com.zlw.main.recorderlib.recorder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Starts (extra "action_type" 1) or stops (2) a recording. Files are named
 * record_yyyyMMdd_HHmmss in the configured directory (the app's cache directory when unset).
 */
public class RecordService extends Service {

    static final String ACTION_TYPE = "action_type";
    static final int ACTION_START = 1;
    static final int ACTION_STOP = 2;

    /** The recording settings. */
    public static RecordConfig b = new RecordConfig();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int action = intent == null ? 0 : intent.getIntExtra(ACTION_TYPE, 0);
        if (action == ACTION_START) {
            String dir = b.b != null ? b.b : getCacheDir().getPath() + File.separator;
            String name = "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            RecordHelper.a().start(new File(dir, name + b.a.getExtension()));
        } else if (action == ACTION_STOP) {
            RecordHelper.a().stop();
            stopSelf();
        }
        return START_NOT_STICKY;
    }
}
