/* Stand-in for CameraX's alpha-era androidx.camera.core.VideoCapture (gone from the served CameraX 1.5.3): only the members this app calls. */
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.media.MediaRecorder;
import android.net.Uri;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.ImmediateSurface;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.VideoCaptureConfig;
import androidx.camera.core.internal.TargetConfig;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.Executor;

/**
 * Video recording use case on top of CameraX 1.5.3's UseCase: a recording is written by a
 * MediaRecorder (H.264 video from the camera through the recorder's input surface, AAC audio
 * from the microphone) into an MPEG-4 file. While recording, the recorder's surface is part of
 * the camera session; outside a recording the use case adds no stream.
 * Must be called on the main thread. Failures, including not being bound to a camera, go to the
 * callback's onError.
 */
public final class VideoCapture extends UseCase {

    private static final String TAG = "VideoCapture";
    static final int ERROR_UNKNOWN = 0;
    static final int ERROR_ENCODER = 1;
    static final int ERROR_RECORDING_IN_PROGRESS = 3;
    static final int ERROR_INVALID_CAMERA = 5;
    private static final int DEFAULT_FRAME_RATE = 30;
    private static final int DEFAULT_BIT_RATE = 8 * 1024 * 1024;

    private MediaRecorder recorder;
    private DeferrableSurface recorderSurface;
    private File outputFile;
    private Executor callbackExecutor;
    private OnVideoSavedCallback savedCallback;

    VideoCapture(VideoCaptureConfig config) {
        super(config);
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(@NonNull OutputFileResults outputFileResults);

        void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause);
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        /** Uri of the saved video. */
        public final Uri a;

        OutputFileResults(Uri savedUri) {
            a = savedUri;
        }
    }

    /** Starts recording into the file; the callback hears when it is saved or fails. */
    public void startRecording(@NonNull OutputFileOptions outputFileOptions, @NonNull Executor executor,
            @NonNull OnVideoSavedCallback callback) {
        if (recorder != null) {
            executor.execute(() -> callback.onError(ERROR_RECORDING_IN_PROGRESS,
                    "It is still in video recording!", null));
            return;
        }
        CameraInternal camera = getCamera();
        StreamSpec streamSpec = getAttachedStreamSpec();
        if (camera == null || streamSpec == null) {
            executor.execute(() -> callback.onError(ERROR_INVALID_CAMERA,
                    "Not bound to a camera", null));
            return;
        }
        Size size = streamSpec.getResolution();
        UseCaseConfig<?> config = getCurrentConfig();
        // CameraX's own VideoCapture encodes video and audio with MediaCodec, reads the microphone
        // through AudioRecord and writes the file with MediaMuxer; this stub gives the whole
        // recording to one MediaRecorder instead.
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setOutputFile(outputFileOptions.file.getAbsolutePath());
            mediaRecorder.setVideoEncodingBitRate(
                    config.retrieveOption(VideoCaptureConfig.OPTION_BIT_RATE, DEFAULT_BIT_RATE));
            mediaRecorder.setVideoFrameRate(
                    config.retrieveOption(VideoCaptureConfig.OPTION_VIDEO_FRAME_RATE, DEFAULT_FRAME_RATE));
            mediaRecorder.setVideoSize(size.getWidth(), size.getHeight());
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // The audio bit rate and sampling rate are fixed here, whereas CameraX's VideoCapture
            // takes them from options in its config.
            mediaRecorder.setAudioEncodingBitRate(128000);
            mediaRecorder.setAudioSamplingRate(44100);
            mediaRecorder.setOrientationHint(getRelativeRotation(camera));
            mediaRecorder.prepare();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            executor.execute(() -> callback.onError(ERROR_ENCODER, "Unable to prepare the recorder", e));
            return;
        }
        recorder = mediaRecorder;
        outputFile = outputFileOptions.file;
        callbackExecutor = executor;
        savedCallback = callback;
        recorderSurface = new ImmediateSurface(mediaRecorder.getSurface(), size, ImageFormat.PRIVATE);
        updateSessionConfig(Collections.singletonList(createSessionConfig(size)));
        notifyActive();
        notifyReset();
        try {
            mediaRecorder.start();
        } catch (RuntimeException e) {
            finishRecording(e);
        }
    }

    /** Stops the recording; the file is then reported to the callback. */
    public void stopRecording() {
        if (recorder != null) {
            finishRecording(null);
        }
    }

    private void finishRecording(@Nullable RuntimeException startError) {
        MediaRecorder mediaRecorder = recorder;
        File file = outputFile;
        Executor executor = callbackExecutor;
        OnVideoSavedCallback callback = savedCallback;
        recorder = null;
        outputFile = null;
        callbackExecutor = null;
        savedCallback = null;
        RuntimeException error = startError;
        if (error == null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // MediaRecorder throws when no frame was recorded.
                error = e;
            }
        }
        mediaRecorder.release();
        recorderSurface.close();
        recorderSurface = null;
        StreamSpec streamSpec = getAttachedStreamSpec();
        if (streamSpec != null) {
            updateSessionConfig(
                    Collections.singletonList(createSessionConfig(streamSpec.getResolution())));
            notifyInactive();
            notifyReset();
        }
        if (error == null) {
            executor.execute(() -> callback.onVideoSaved(new OutputFileResults(Uri.fromFile(file))));
        } else {
            Log.e(TAG, "recording failed", error);
            file.delete();
            RuntimeException cause = error;
            executor.execute(() -> callback.onError(ERROR_ENCODER, "Recording failed", cause));
        }
    }

    /**
     * Outside a recording this builds a session with no surface of this use case. CameraX's
     * VideoCapture, by contrast, keeps its encoder's input surface in the session once a
     * resolution is set.
     */
    private SessionConfig createSessionConfig(Size size) {
        SessionConfig.Builder builder = SessionConfig.Builder.createFrom(getCurrentConfig(), size);
        if (recorderSurface != null) {
            builder.addSurface(recorderSurface);
        }
        return builder.build();
    }

    @Override
    protected StreamSpec onSuggestedStreamSpecUpdated(@NonNull StreamSpec primaryStreamSpec,
            @Nullable StreamSpec secondaryStreamSpec) {
        updateSessionConfig(
                Collections.singletonList(createSessionConfig(primaryStreamSpec.getResolution())));
        return primaryStreamSpec;
    }

    @Override
    public void onUnbind() {
        if (recorder != null) {
            finishRecording(null);
        }
        super.onUnbind();
    }

    @Nullable
    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, @NonNull UseCaseConfigFactory factory) {
        Config captureConfig = factory.getConfig(UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE,
                ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY);
        if (applyDefaultConfig) {
            captureConfig = Config.mergeConfigs(captureConfig, Builder.defaults().getUseCaseConfig());
        }
        return captureConfig == null ? null : getUseCaseConfigBuilder(captureConfig).getUseCaseConfig();
    }

    @NonNull
    @Override
    public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(@NonNull Config config) {
        return new Builder(MutableOptionsBundle.from(config));
    }

    public static final class Builder
            implements UseCaseConfig.Builder<VideoCapture, VideoCaptureConfig, Builder> {

        /** The options being built. */
        public final MutableOptionsBundle a;

        public Builder() {
            this(MutableOptionsBundle.create());
        }

        Builder(MutableOptionsBundle config) {
            a = config;
            a.insertOption(TargetConfig.OPTION_TARGET_CLASS, VideoCapture.class);
            a.insertOption(TargetConfig.OPTION_TARGET_NAME, VideoCapture.class.getCanonicalName());
        }

        static Builder defaults() {
            Builder builder = new Builder();
            builder.a.insertOption(ImageInputConfig.OPTION_INPUT_FORMAT, ImageFormat.PRIVATE);
            builder.a.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE,
                    UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE);
            builder.a.insertOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, 3);
            builder.a.insertOption(ImageOutputConfig.OPTION_MAX_RESOLUTION, new Size(1920, 1080));
            builder.a.insertOption(VideoCaptureConfig.OPTION_VIDEO_FRAME_RATE, DEFAULT_FRAME_RATE);
            builder.a.insertOption(VideoCaptureConfig.OPTION_BIT_RATE, DEFAULT_BIT_RATE);
            return builder;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            a.insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, aspectRatio);
            return this;
        }

        @NonNull
        @Override
        public MutableConfig getMutableConfig() {
            return a;
        }

        @NonNull
        @Override
        public VideoCaptureConfig getUseCaseConfig() {
            return new VideoCaptureConfig(OptionsBundle.from(a));
        }

        @NonNull
        @Override
        public VideoCapture build() {
            return new VideoCapture(getUseCaseConfig());
        }

        @NonNull
        @Override
        public Builder setTargetClass(@NonNull Class<VideoCapture> targetClass) {
            a.insertOption(TargetConfig.OPTION_TARGET_CLASS, targetClass);
            return this;
        }

        @NonNull
        @Override
        public Builder setTargetName(@NonNull String targetName) {
            a.insertOption(TargetConfig.OPTION_TARGET_NAME, targetName);
            return this;
        }

        @NonNull
        @Override
        public Builder setDefaultSessionConfig(@NonNull SessionConfig sessionConfig) {
            a.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, sessionConfig);
            return this;
        }

        @NonNull
        @Override
        public Builder setDefaultCaptureConfig(@NonNull CaptureConfig captureConfig) {
            a.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, captureConfig);
            return this;
        }

        @NonNull
        @Override
        public Builder setSessionOptionUnpacker(@NonNull SessionConfig.OptionUnpacker unpacker) {
            a.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, unpacker);
            return this;
        }

        @NonNull
        @Override
        public Builder setCaptureOptionUnpacker(@NonNull CaptureConfig.OptionUnpacker unpacker) {
            a.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, unpacker);
            return this;
        }

        @NonNull
        @Override
        public Builder setSurfaceOccupancyPriority(int priority) {
            a.insertOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, priority);
            return this;
        }

        @NonNull
        @Override
        public Builder setZslDisabled(boolean disabled) {
            a.insertOption(UseCaseConfig.OPTION_ZSL_DISABLED, disabled);
            return this;
        }

        @NonNull
        @Override
        public Builder setHighResolutionDisabled(boolean disabled) {
            a.insertOption(UseCaseConfig.OPTION_HIGH_RESOLUTION_DISABLED, disabled);
            return this;
        }

        @NonNull
        @Override
        public Builder setCaptureType(@NonNull UseCaseConfigFactory.CaptureType captureType) {
            a.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, captureType);
            return this;
        }

        @NonNull
        @Override
        public Builder setStreamUseCase(@NonNull StreamUseCase streamUseCase) {
            a.insertOption(UseCaseConfig.OPTION_STREAM_USE_CASE, streamUseCase);
            return this;
        }
    }
}
