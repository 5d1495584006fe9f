/*
 * Handles the add button in the outcome video grid by requesting the permissions listed in
 * PermissionUtils.cameraAndAudioPermissions. The PermissionX result goes to a
 * PermissionDelegateCallback wrapping the activity's RecordPermissionCallback, so that activity
 * callback decides what happens when the permissions are granted or denied.
 */
package app.teacher.listeners;

import com.permissionx.guolindev.PermissionCollection;

import java.util.Objects;

import app.callback.PermissionDelegateCallback;
import online.pelviro.qxt.common_base.adapter.GridVideoModifyAdapter;
import online.pelviro.qxt.common_base.utils.PermissionUtils;
import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadVideoActivity;

public final class VideoAddPicClick implements GridVideoModifyAdapter.onAddPicClickListener {
    public final LessonOutcomeUploadVideoActivity activity;

    public VideoAddPicClick(LessonOutcomeUploadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAddPicClick(GridVideoModifyAdapter gridVideoModifyAdapter) {
        LessonOutcomeUploadVideoActivity activity = this.activity;
        Objects.requireNonNull(activity);
        LessonOutcomeUploadVideoActivity.RecordPermissionCallback permissionCallback = new LessonOutcomeUploadVideoActivity.RecordPermissionCallback(activity);
        new PermissionCollection(activity).permissions(PermissionUtils.cameraAndAudioPermissions).request(new PermissionDelegateCallback(permissionCallback));
    }
}
