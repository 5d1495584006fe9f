/* Stand-in for ZlwAudioRecorder's RecordHelper (library not served by any registry): only the members this app calls. */
package com.zlw.main.recorderlib.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;
import com.zlw.main.recorderlib.utils.Logger;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Records the microphone (16 kHz mono) on a worker thread through AudioRecord, encodes it to AAC
 * in an MPEG-4 file, and reports states, spectrum data and the finished file on the main thread.
 * States go RECORDING, then STOP when asked to stop, then FINISH and back to IDLE once the file
 * is written.
 */
public class RecordHelper {

    public enum RecordState {
        IDLE, RECORDING, PAUSE, STOP, FINISH
    }

    private static final String TAG = "RecordHelper";
    /**
     * Sample rate, channel and encoding are fixed at 16 kHz mono 16-bit PCM in this stub, whereas
     * ZlwAudioRecorder reads them from the sample rate, channel and encoding settings of its
     * RecordConfig.
     */
    private static final int SAMPLE_RATE = 16000;
    private static final int FFT_SIZE = 128;
    private static final RecordHelper INSTANCE = new RecordHelper();

    /** Current state. */
    public volatile RecordState a = RecordState.IDLE;
    /** Told of every state change and of errors. */
    public RecordStateListener b;
    /** Told of each finished recording. */
    public RecordResultListener resultListener;
    /** Told of the spectrum of the audio as it is recorded. */
    public RecordFftDataListener fftDataListener;

    public static RecordHelper a() {
        return INSTANCE;
    }

    /** Starts recording into the file; ignored unless idle. */
    void start(final File file) {
        if (a != RecordState.IDLE) {
            log("start ignored in state " + a);
            return;
        }
        setState(RecordState.RECORDING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                record(file);
            }
        }, "RecordHelper").start();
    }

    /** Asks the recording to end; the file is reported once it is written. */
    void stop() {
        if (a == RecordState.RECORDING || a == RecordState.PAUSE) {
            setState(RecordState.STOP);
        }
    }

    private void record(File file) {
        AudioRecord audioRecord = null;
        MediaCodec encoder = null;
        MediaMuxer muxer = null;
        boolean muxerStarted = false;
        String error = null;
        try {
            int bufferSize = Math.max(4096, AudioRecord.getMinBufferSize(SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("无法打开麦克风");
            }
            // This stub always encodes AAC into an MPEG-4 file, whatever format RecordConfig
            // names, whereas ZlwAudioRecorder writes a real MP3 through its LAME encoder when the
            // MP3 format is chosen.
            MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC,
                    SAMPLE_RATE, 1);
            format.setInteger(MediaFormat.KEY_AAC_PROFILE,
                    MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            format.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, bufferSize);
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IllegalStateException("无法创建目录 " + dir);
            }
            muxer = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            audioRecord.startRecording();
            log("recording to " + file);

            byte[] pcm = new byte[bufferSize];
            long totalBytes = 0;
            int track = -1;
            boolean endQueued = false;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                if (!endQueued) {
                    int inIndex = encoder.dequeueInputBuffer(10000);
                    if (inIndex >= 0) {
                        ByteBuffer input = encoder.getInputBuffer(inIndex);
                        input.clear();
                        long timeUs = totalBytes * 1000000L / (SAMPLE_RATE * 2);
                        if (a == RecordState.RECORDING) {
                            int read = audioRecord.read(pcm, 0, Math.min(pcm.length, input.remaining()));
                            if (read < 0) {
                                throw new IllegalStateException("读取录音数据失败: " + read);
                            }
                            input.put(pcm, 0, read);
                            totalBytes += read;
                            encoder.queueInputBuffer(inIndex, 0, read, timeUs, 0);
                            postSpectrum(pcm, read);
                        } else {
                            encoder.queueInputBuffer(inIndex, 0, 0, timeUs,
                                    MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            endQueued = true;
                        }
                    }
                }
                boolean ended = false;
                while (true) {
                    int outIndex = encoder.dequeueOutputBuffer(info, endQueued ? 10000 : 0);
                    if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        track = muxer.addTrack(encoder.getOutputFormat());
                        muxer.start();
                        muxerStarted = true;
                    } else if (outIndex >= 0) {
                        ByteBuffer output = encoder.getOutputBuffer(outIndex);
                        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0
                                && muxerStarted) {
                            output.position(info.offset);
                            output.limit(info.offset + info.size);
                            muxer.writeSampleData(track, output, info);
                        }
                        encoder.releaseOutputBuffer(outIndex, false);
                        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            ended = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (ended) {
                    break;
                }
            }
            if (!muxerStarted) {
                error = "录音时间太短";
            }
        } catch (Exception e) {
            Log.e(TAG, "recording failed", e);
            error = e.getMessage() != null ? e.getMessage() : e.toString();
        } finally {
            if (audioRecord != null) {
                try {
                    audioRecord.stop();
                } catch (IllegalStateException ignored) {
                    // never started
                }
                audioRecord.release();
            }
            if (encoder != null) {
                try {
                    encoder.stop();
                } catch (IllegalStateException ignored) {
                    // never started
                }
                encoder.release();
            }
            if (muxer != null) {
                try {
                    if (muxerStarted) {
                        muxer.stop();
                    }
                } catch (IllegalStateException e) {
                    if (error == null) {
                        error = "录音文件写入失败";
                    }
                }
                muxer.release();
            }
        }
        finish(file, error);
    }

    private void finish(final File file, final String error) {
        log(error == null ? "finished " + file : "failed: " + error);
        if (error != null) {
            file.delete();
        }
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    if (b != null) {
                        b.onError(error);
                    }
                } else {
                    if (resultListener != null) {
                        resultListener.onResult(file);
                    }
                    a = RecordState.FINISH;
                    if (b != null) {
                        b.a(RecordState.FINISH);
                    }
                }
                a = RecordState.IDLE;
                if (b != null) {
                    b.a(RecordState.IDLE);
                }
            }
        });
    }

    private void setState(final RecordState state) {
        a = state;
        log("state " + state);
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (b != null) {
                    b.a(state);
                }
            }
        });
    }

    /** Posts the magnitudes of the first FFT_SIZE samples, -60..0 dBFS scaled to 0..127. */
    private void postSpectrum(byte[] pcm, int length) {
        if (fftDataListener == null || length < FFT_SIZE * 2) {
            return;
        }
        double[] re = new double[FFT_SIZE];
        double[] im = new double[FFT_SIZE];
        for (int i = 0; i < FFT_SIZE; i++) {
            re[i] = (short) ((pcm[2 * i] & 0xFF) | (pcm[2 * i + 1] << 8));
        }
        fft(re, im);
        final byte[] spectrum = new byte[FFT_SIZE / 2];
        for (int k = 0; k < spectrum.length; k++) {
            double magnitude = Math.hypot(re[k], im[k]) / FFT_SIZE / 16384.0;
            double level = magnitude > 0 ? (20 * Math.log10(magnitude) + 60) / 60 : 0;
            spectrum[k] = (byte) Math.round(127 * Math.max(0, Math.min(1, level)));
        }
        postToMain(new Runnable() {
            @Override
            public void run() {
                RecordFftDataListener listener = fftDataListener;
                if (listener != null) {
                    listener.onFftData(spectrum);
                }
            }
        });
    }

    /** In-place iterative radix-2 FFT; the length must be a power of two. */
    private static void fft(double[] re, double[] im) {
        int n = re.length;
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double t = re[i];
                re[i] = re[j];
                re[j] = t;
                t = im[i];
                im[i] = im[j];
                im[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double angle = -2 * Math.PI / len;
            for (int i = 0; i < n; i += len) {
                for (int k = 0; k < len / 2; k++) {
                    double cos = Math.cos(angle * k);
                    double sin = Math.sin(angle * k);
                    int p = i + k;
                    int q = i + k + len / 2;
                    double tr = re[q] * cos - im[q] * sin;
                    double ti = re[q] * sin + im[q] * cos;
                    re[q] = re[p] - tr;
                    im[q] = im[p] - ti;
                    re[p] += tr;
                    im[p] += ti;
                }
            }
        }
    }

    private static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void log(String message) {
        if (Logger.a) {
            Log.d(TAG, message);
        }
    }
}
