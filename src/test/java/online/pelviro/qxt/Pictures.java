package online.pelviro.qxt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import online.pelviro.qxt.common_base.service.UploadMultiFileService;

/**
 * Test support for the picture grids (GridImageAddAndModifyAdapter): tap the add cell, pick pictures in the
 * picture selector that opened, and run the upload service the screen started, as a person and Android would.
 */
public final class Pictures {
    private Pictures() {
    }

    /** Taps the grid's add cell (its last cell); returns the screen that opened (the picture selector). */
    public static Intent tapAdd(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView
                .findViewById(R.id.rl_add_pic).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Picks n new PNG pictures in the open picture selector, which hands them to the screen's result callback; returns their files. */
    public static List<File> pick(int n) throws IOException {
        List<File> files = new ArrayList<>();
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(4 + i, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            files.add(png);
            LocalMedia media = new LocalMedia();
            media.setPath(png.getPath());
            media.setMimeType("image/png");
            picked.add(media);
        }
        PictureSelectionConfig.listener.onResult(picked);
        return files;
    }

    /** Runs the upload service that the screen started and lets the backend's answers arrive. */
    public static void runUpload() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (intent != null && !UploadMultiFileService.class.getName().equals(intent.getComponent().getClassName()));
        if (intent == null) {
            throw new AssertionError("no upload started");
        }
        UploadMultiFileService service = Robolectric.buildService(UploadMultiFileService.class, intent).create().get();
        service.onHandleIntent(intent);
        AppRun.settle();
    }
}
