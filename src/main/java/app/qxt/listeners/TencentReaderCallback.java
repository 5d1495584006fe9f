/*
 * Reader callback that ignores every action; the shared instance fills the required callback slot.
 */
package app.qxt.listeners;

import com.tencent.smtt.sdk.TbsReaderView;

public final class TencentReaderCallback implements TbsReaderView.ReaderCallback {

    public static final TencentReaderCallback instance = new TencentReaderCallback();


    @Override
    public final void onCallBackAction(Integer actionType, Object args1, Object args2) {
        // no-op
    }
}
