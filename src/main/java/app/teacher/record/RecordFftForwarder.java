/*
 * Adapts the recorder library's FFT callback by passing each byte array unchanged to RecordUtil's
 * fftDataListener, which is read on every call, so replacing that field later takes effect.
 */
package app.teacher.record;

import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;

import online.pelviro.qxt.module_teacher.utils.RecordUtil;

public final class RecordFftForwarder implements RecordFftDataListener {
    public final RecordUtil recordUtil;

    @Override
    public final void onFftData(byte[] data) {
        this.recordUtil.fftDataListener.onFftData(data);
    }

    public RecordFftForwarder(RecordUtil recordUtil) {
        this.recordUtil = recordUtil;
    }
}
