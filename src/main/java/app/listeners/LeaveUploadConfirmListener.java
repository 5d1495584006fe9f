/*
 * Runs when the leave upload dialog is confirmed. With no attached media, it submits the leave
 * request directly. Otherwise it shows the loading dialog, clears uploadedFiles and starts
 * UploadMultiFileService with the paths of attachments that are not already remote. Each file sent
 * raises the activity's totalCount by one.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.service.UploadMultiFileService;
import online.pelviro.qxt.module_parent.activity.StudentAsForLeaveActivity;

public final class LeaveUploadConfirmListener implements DialogInterface.OnClickListener {
    public final StudentAsForLeaveActivity activity;

    public LeaveUploadConfirmListener(StudentAsForLeaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StudentAsForLeaveActivity activity = this.activity;
        List<LocalMedia> data = activity.adapter.getData();
        // A null or empty list skips the upload entirely and submits at once, without showing the
        // loading dialog.
        if (data == null || data.size() == 0) {
            activity.submitLeave();
            return;
        }
        activity.loadingDialog.show();
        activity.uploadedFiles.clear();
        ArrayList<String> arrayList = new ArrayList<>();
        for (LocalMedia next : data) {
            // Paths with an http prefix are already remote. Only local files are counted in
            // totalCount and sent.
            if (!PictureMimeType.isHasHttp(next.getPath())) {
                // totalCount is only incremented here, never reset, so it adds to whatever value
                // it already held.
                activity.totalCount++;
                // Path priority: the compressed path if the item is compressed, else a non-empty
                // Android Q copy path, else the original path.
                arrayList.add(next.isCompressed() ? next.getCompressPath() : !TextUtils.isEmpty(next.getAndroidQToPath()) ? next.getAndroidQToPath() : next.getPath());
            }
        }
        // If every attachment was remote, the service still starts, with an empty path list.
        Intent intent = new Intent(activity, UploadMultiFileService.class);
        intent.putStringArrayListExtra("filePathList", arrayList);
        activity.startService(intent);
    }
}
