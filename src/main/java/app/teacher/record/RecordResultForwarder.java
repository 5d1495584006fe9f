/*
 * Adapts the recorder library's result callback by handing the finished recording File to
 * RecordUtil's resultListener, which is read at each call rather than captured at construction.
 */
package app.teacher.record;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;

import online.pelviro.qxt.module_teacher.utils.RecordUtil;

public final class RecordResultForwarder implements RecordResultListener {
    public final RecordUtil recordUtil;

    @Override
    public final void onResult(File file) {
        this.recordUtil.resultListener.onResult(file);
    }

    public RecordResultForwarder(RecordUtil recordUtil) {
        this.recordUtil = recordUtil;
    }
}
