/*
 * On click, opens the system picker for images in the shared external image collection and starts
 * it from the held activity.
 */
package app.qxt.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import online.pelviro.qxt.common_base.activity.ScanCodeActivity;

/**
 * 扫一扫页的“相册”：从系统相册选一张图片，结果在 ScanCodeActivity.onActivityResult（请求码 666）中识别
 */
public final class ScanAlbumClickListener implements View.OnClickListener {

    public final ScanCodeActivity activity;

    public ScanAlbumClickListener(ScanCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Because the activity starts the pick for a result, the chosen image returns to that
        // activity tagged with code 666.
        activity.startActivityForResult(intent, 666);
    }
}
