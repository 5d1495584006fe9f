/*
 * Configures the shared recorder-library RecordManager for MP3 recording and routes its callbacks
 * to this object. The constructor attaches a RecordResultForwarder and a RecordFftForwarder
 * wrapping this instance and sets the output directory. It also installs a state listener that
 * turns RECORDING and STOP into the caller's onStart and onStop and passes errors to
 * failedListener. startRecording delegates to the manager, while stopRecording sends an intent to
 * RecordService. Because the manager is shared, each new RecordUtil installs its own forwarders on
 * it.
 */
package online.pelviro.qxt.module_teacher.utils;

import android.content.Context;
import android.content.Intent;

import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.RecordService;
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;
import com.zlw.main.recorderlib.utils.Logger;

import java.io.File;
import java.util.Locale;

import app.teacher.record.RecordFftForwarder;
import app.teacher.record.RecordResultForwarder;
import online.pelviro.qxt.common_base.base.BaseApplication;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;

/**
 * 说明：录音
 */
public class RecordUtil {

    public interface RecordResultListener {
        void onResult(File result);
    }

    public interface RecordSoundSizeListener {
    }

    public interface RecordFailedResultListener {
        void onFailed(String message);
    }

    public interface OnRecordResultListener {
        void onStart();

        void onStop();

    }

    public final RecordManager recordManager;
    public RecordResultListener resultListener;
    /**
     * Read only when an error is reported, so it may be set after construction; while it is null,
     * error messages are dropped.
     */
    public RecordFailedResultListener failedListener;
    public RecordFftDataListener fftDataListener;

    public RecordUtil(Context context, final OnRecordResultListener listener) {
        // creates the shared RecordManager on first use
        if (RecordManager.b == null) {
            synchronized (RecordManager.class) {
                if (RecordManager.b == null) {
                    RecordManager.b = new RecordManager();
                }
            }
        }
        recordManager = RecordManager.b;
        recordManager.a = BaseApplication.appContext;
        recordManager.setRecordResultListener(new RecordResultForwarder(this));
        recordManager.setRecordFftDataListener(new RecordFftForwarder(this));
        Logger.a = true;
        // 设置录音格式
        RecordConfig.RecordFormat format = RecordConfig.RecordFormat.MP3;
        // The format is written only while RecordHelper.a().a is IDLE, so a recording already
        // under way keeps its format.
        if (RecordHelper.a().a == RecordHelper.RecordState.IDLE) {
            RecordService.b.a = format;
        }
        //设置录音存放目录
        String path = String.format(Locale.getDefault(), "%s/Record/", FilePathUtils.getMusicDir(context));
        // With a music directory of /m the stored path is /m/Record/, trailing slash included.
        RecordService.b.b = path;
        // Only RECORDING and STOP reach the caller's listener; IDLE, PAUSE and FINISH are just
        // logged.
        RecordHelper.a().b = new RecordStateListener() {
            @Override
            public void a(RecordHelper.RecordState state) {
                switch (state) {
                    case IDLE:
                        LogUtils.logInfoWithTag("录音", "空闲中");
                        break;
                    case RECORDING:
                        listener.onStart();
                        LogUtils.logInfoWithTag("录音", "录音中");
                        break;
                    case PAUSE:
                        LogUtils.logInfoWithTag("录音", "暂停中");
                        break;
                    case STOP:
                        listener.onStop();
                        LogUtils.logInfoWithTag("录音", "停止");
                        break;
                    case FINISH:
                        LogUtils.logInfoWithTag("录音", "录音结束");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(String error) {
                if (failedListener != null) {
                    failedListener.onFailed(error);
                }
            }
        };
    }

    public void startRecording() {
        recordManager.start();
    }

    /**
     * Rather than calling the manager, this starts RecordService with action_type 2 through the
     * context set in the constructor; if that context is null, nothing is sent.
     */
    public void stopRecording() {
        Context context = recordManager.a;
        if (context != null) {
            Intent intent = new Intent(context, RecordService.class);
            intent.putExtra("action_type", 2);
            context.startService(intent);
        }
    }

}
