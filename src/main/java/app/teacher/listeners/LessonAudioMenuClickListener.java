/*
 * Handles taps on the audio list's swipe menu. It stops any playback, then opens the rename dialog
 * for menu item 0 or starts the delete flow for menu item 1. Uploaded audio can be renamed but not
 * deleted. For local audio, a confirm dialog hands the row position and file path to
 * AudioDeleteConfirmListener.
 */
package app.teacher.listeners;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import online.pelviro.qxt.common_base.custom.OperationRemindDialog;
import online.pelviro.qxt.common_base.entity.AudioMedia;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadAudioActivity;
import online.pelviro.qxt.module_teacher.dialog.RenameFileDialog;

/**
 * 音频菜单项点击事件监听器
 */
public final class LessonAudioMenuClickListener implements OnItemMenuClickListener {

    public final LessonOutcomeUploadAudioActivity activity;

    public LessonAudioMenuClickListener(LessonOutcomeUploadAudioActivity activity) {
        this.activity = activity;
    }

    /**
     * 侧滑按钮点击事件
     */
    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        // 隐藏侧滑菜单
        menuBridge.closeMenu();
        // 停止播放
        if (activity.adapter.playingPosition != -1) {
            // Playback is stopped before the rename or delete dialog opens. A playingPosition of
            // -1 means no item is playing.
            // The row that was playing is redrawn without its player, whichever row was swiped.
            activity.adapter.audioUtils.stop();
            // This runs before playingPosition is reset, so it still redraws the row that was
            // playing. Swapping the two lines would pass -1.
            activity.adapter.notifyItemChanged(activity.adapter.playingPosition);
            activity.adapter.playingPosition = -1;
        }
        // Menu index 0 is rename and 1 is delete. Any other index does nothing beyond stopping
        // playback.
        int menuPosition = menuBridge.getPosition();
        if (menuPosition == 0) {
            AudioMedia audio = activity.adapter.mediaList.get(adapterPosition);
            // 重命名
            RenameFileDialog dialog = new RenameFileDialog(activity, audio.getFileName());
            // The listener holds the AudioMedia object and adapter position taken now, so the
            // rename applies to this row.
            AudioRenameListener listener = new AudioRenameListener(activity, audio, adapterPosition);
            dialog.renameListener = listener;
            dialog.show();
        } else if (menuPosition == 1) {
            // 删除
            AudioMedia audio = activity.adapter.mediaList.get(adapterPosition);
            if (audio.getIsNetMedia()) {
                XToastUtils.show2("已上传的音频不可删除");
            } else {
                String path = audio.getRealPath();
                String message = "删除后无法恢复\n是否确定删除";
                OperationRemindDialog dialog = new OperationRemindDialog(activity, message);
                // The position and path are fixed when the dialog opens and are used only if the
                // user confirms.
                AudioDeleteConfirmListener listener = new AudioDeleteConfirmListener(activity, adapterPosition, path, dialog);
                dialog.confirmButton.setText("确定");
                dialog.positiveListener = listener;
                dialog.cancelButton.setText("取消");
                // Cancel only closes the dialog, so nothing is removed.
                dialog.negativeListener = dialog::dismiss;
                dialog.show();
            }
        }
    }

}
