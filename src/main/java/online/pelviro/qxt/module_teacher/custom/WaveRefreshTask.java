/*
 * Once started, this redraws a VoiceWaveView every 200 ms by reposting itself on that view's
 * handler.
 */
package online.pelviro.qxt.module_teacher.custom;

public class WaveRefreshTask implements Runnable {
    private VoiceWaveView waveView;

    public WaveRefreshTask(VoiceWaveView waveView) {
        this.waveView = waveView;
    }

    @Override
    public void run() {
        waveView.invalidate();
        // 200 毫秒后再次执行自身，循环刷新波形
        waveView.handler.postDelayed(this, 200);
    }
}
