/*
 * Shared lifecycle observer that ignores every lifecycle event; the single static instance can be
 * registered wherever an observer is required but nothing should happen.
 */
package app.picture.camera;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class CameraStateObserver implements LifecycleEventObserver {

    public static final CameraStateObserver instance = new CameraStateObserver();


    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // no-op
    }
}
