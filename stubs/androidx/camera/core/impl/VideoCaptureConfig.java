/* Stand-in for CameraX's alpha-era androidx.camera.core.impl.VideoCaptureConfig (gone from the served CameraX 1.5.3): only the members this app calls. */
package androidx.camera.core.impl;

import androidx.camera.core.VideoCapture;

/**
 * Configuration of the stand-in VideoCapture use case.
 */
public final class VideoCaptureConfig implements UseCaseConfig<VideoCapture>, ImageOutputConfig {

    /** Recording frame rate in frames per second. */
    public static final Config.Option<Integer> OPTION_VIDEO_FRAME_RATE =
            Config.Option.create("camerax.core.videoCapture.videoFrameRate", Integer.class);
    /** Video bit rate in bits per second. */
    public static final Config.Option<Integer> OPTION_BIT_RATE =
            Config.Option.create("camerax.core.videoCapture.bitRate", Integer.class);

    private final OptionsBundle config;

    public VideoCaptureConfig(OptionsBundle config) {
        this.config = config;
    }

    @Override
    public Config getConfig() {
        return config;
    }
}
