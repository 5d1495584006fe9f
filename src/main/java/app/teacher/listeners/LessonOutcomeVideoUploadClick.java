/*
 * Starts uploading newly recorded outcome videos. It shows the same toast and stops when the grid
 * is empty or holds only network media. Otherwise it resets the activity's upload counters and
 * collected file ids, gathers the real paths of the local items, and hands them to
 * UploadMultiFileService in one intent.
 */
package app.teacher.listeners;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.entity.VideoMedia;
import online.pelviro.qxt.common_base.service.UploadMultiFileService;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadVideoActivity;

public final class LessonOutcomeVideoUploadClick implements View.OnClickListener {
    public final LessonOutcomeUploadVideoActivity activity;

    public LessonOutcomeVideoUploadClick(LessonOutcomeUploadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LessonOutcomeUploadVideoActivity activity = this.activity;
        List<VideoMedia> data = activity.adapter.getData();
        if (data.size() <= 0) {
            XToastUtils.show2("请拍摄成果");
            return;
        }
        // Resetting here keeps a repeated tap from adding to counts left over from an earlier run.
        activity.finishedCount = 0;
        activity.totalCount = 0;
        activity.uploadedFileIds.clear();
        Iterator<VideoMedia> it = data.iterator();
        boolean hasLocalMedia = false;
        // The loop stops at the first local item, since only whether one exists matters here.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (!it.next().getIsNetMedia()) {
                hasLocalMedia = true;
                break;
            }
        }
        if (!hasLocalMedia) {
            XToastUtils.show2("请拍摄成果");
            return;
        }
        // The helper receives the activity's loading dialog and returns the list that the loop
        // below fills.
        ArrayList<String> filePathList = CommonUtils.showLoadingAndCreateList(activity.loadingDialog);
        for (VideoMedia videoMedia : data) {
            if (!videoMedia.getIsNetMedia()) {
                // totalCount ends equal to the number of paths sent: with three items, one of them
                // from the network, it is 2 and the list holds two paths.
                activity.totalCount++;
                filePathList.add(videoMedia.getRealPath());
            }
        }
        Intent intent = new Intent(activity, UploadMultiFileService.class);
        intent.putStringArrayListExtra("filePathList", filePathList);
        activity.startService(intent);
    }
}
