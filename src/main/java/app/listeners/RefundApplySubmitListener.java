/*
 * Submits a refund application, uploading local pictures first when there are any. A click checks
 * the refund reason, then either submits it directly when no pictures are attached, or gathers the
 * paths of pictures not yet on a server and starts UploadMultiFileService with them.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.service.UploadMultiFileService;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.activity.RefundApplyActivity;
import online.pelviro.qxt.module_parent.databinding.ActivityRefundApplyBinding;

public final class RefundApplySubmitListener implements View.OnClickListener {
    private final RefundApplyActivity activity;

    public RefundApplySubmitListener(RefundApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null or empty reason stops here with a toast, and nothing is uploaded or sent.
        if (null == ((ActivityRefundApplyBinding) activity.binding).etRefundReason.getContentText() ||
                TextUtils.isEmpty(((ActivityRefundApplyBinding) activity.binding).etRefundReason.getContentText())) {
            XToastUtils.show2("请填写退款原因");
            return;
        }
        List<LocalMedia> pics = activity.picAdapter.getData();
        if (pics.size() > 0) {
            // totalUploadCount is rebuilt below as one per local picture, and uploadedCount
            // restarts at zero for the new upload round.
            activity.uploadedCount = 0;
            activity.totalUploadCount = 0;
            // A picture counts as remote when PictureMimeType.isHasHttp accepts its path. A single
            // local picture is enough to take the upload branch.
            boolean isRemoteImages = true;
            for (LocalMedia media : pics) {
                if (!PictureMimeType.isHasHttp(media.getPath())) {
                    isRemoteImages = false;
                    break;
                }
            }
            // When every picture is already remote, this branch only shows a toast chosen by
            // count, and the refund is not submitted here. Fewer than three pictures asks for
            // photos; three or more states the three-photo limit.
            if (isRemoteImages) {
                if (pics.size() < 3) {
                    XToastUtils.show2("请添加照片");
                } else {
                    XToastUtils.show2("最多可上传3张照片");
                }
            } else {
                // The loading dialog shows until the last upload event; one path per local
                // picture. The compressed file wins, then the Android Q copy, then the original
                // path. For example, one remote and two local pictures give totalUploadCount 2.
                List<String> pathList = CommonUtils.showLoadingAndCreateList(activity.loadingDialog);
                for (LocalMedia media : pics) {
                    if (!PictureMimeType.isHasHttp(media.getPath())) {
                        ++activity.totalUploadCount;
                        if (media.isCompressed()) {
                            pathList.add(media.getCompressPath());
                        } else {
                            if (!TextUtils.isEmpty(media.getAndroidQToPath()))
                                pathList.add(media.getAndroidQToPath());
                            else
                                pathList.add(media.getPath());
                        }
                    }
                }
                // The list is passed under the extra key filePathList through
                // putStringArrayListExtra, so the list from showLoadingAndCreateList must be an
                // ArrayList for the cast to hold.
                Intent intent = new Intent(activity, UploadMultiFileService.class);
                intent.putStringArrayListExtra("filePathList", (ArrayList<String>) pathList);
                activity.startService(intent);
            }
        } else {
            // With no pictures, the reason goes straight to the activity's submitRefund, with no
            // loading dialog or upload service.
            activity.submitRefund(((ActivityRefundApplyBinding) activity.binding).etRefundReason.getContentText());
        }
    }
}
