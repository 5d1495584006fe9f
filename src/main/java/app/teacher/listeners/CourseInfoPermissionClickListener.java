/*
 * Starts a PermissionX request for the location permissions when clicked, unless the lesson has
 * finished. The outcome is wrapped in a PermissionNotifyCallback around a per-click activity
 * callback. Shared singleton handlers cover the explain-reason and forward-to-settings cases.
 */
package app.teacher.listeners;

import android.view.View;

import com.permissionx.guolindev.PermissionCollection;
import com.permissionx.guolindev.request.PermissionBuilder;

import app.callback.PermissionExplainCallback;
import app.callback.PermissionNotifyCallback;
import app.callback.SettingsForwardCallback;
import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.module_teacher.activity.CourseInformationActivity;

/**
 * Asks for location permissions, then continues in CourseInformationActivity.SignInPermissionCallback.
 */
public final class CourseInfoPermissionClickListener implements View.OnClickListener {
    public final CourseInformationActivity activity;

    public CourseInfoPermissionClickListener(CourseInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A finished lesson shows the suspended dialog and returns before any permission request
        // is built.
        if(activity.lessonFinished){
            activity.showSuspendedDialog();
            return;
        }
        // A new callback is made on each click and tied to this activity, so results reach the
        // screen that asked.
        CourseInformationActivity.SignInPermissionCallback callback = new CourseInformationActivity.SignInPermissionCallback(activity);
        PermissionBuilder builder = new PermissionCollection(activity).permissions(PermissionUtils.locationPermissions);
        // Both handlers are registered before request(), which is the call that starts the
        // permission flow.
        builder.onExplainRequestReason(PermissionExplainCallback.instance);
        builder.onForwardToSettings(SettingsForwardCallback.instance);
        builder.request(new PermissionNotifyCallback(callback));
    }
}
