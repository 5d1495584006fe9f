/* Stand-in for BGAQRCode's ProcessDataTask (only the old, different 1.1.9 is served): only the members this app calls. */
package cn.bingoogolapple.qrcode.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes one camera frame or one picture file off the main thread and hands the result (null
 * when there is no code) back to the scanner view.
 */
@SuppressWarnings("deprecation")
public class ProcessDataTask extends AsyncTask<Void, Void, String> {

    private static final int MAX_PICTURE_SIDE = 1600;

    private final QRCodeView view;
    private final String picturePath;
    private final byte[] data;
    private final int width;
    private final int height;
    private final boolean fromPicture;

    /** Decodes the picture file at the path. */
    public ProcessDataTask(String picturePath, QRCodeView view) {
        this.view = view;
        this.picturePath = picturePath;
        this.data = null;
        this.width = 0;
        this.height = 0;
        this.fromPicture = true;
    }

    ProcessDataTask(byte[] data, int width, int height, QRCodeView view) {
        this.view = view;
        this.picturePath = null;
        this.data = data;
        this.width = width;
        this.height = height;
        this.fromPicture = false;
    }

    boolean isFromPicture() {
        return fromPicture;
    }

    @Override
    protected String doInBackground(Void... params) {
        if (!fromPicture) {
            return view.processData(data, width, height);
        }
        if (picturePath == null) {
            return null;
        }
        Bitmap bitmap = loadPicture(picturePath);
        if (bitmap == null) {
            return null;
        }
        try {
            return view.processBitmapData(bitmap);
        } finally {
            bitmap.recycle();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        view.onPostParse(this, result);
    }

    /** Loads the picture, halved as often as needed to keep its longer side near MAX_PICTURE_SIDE. */
    private static Bitmap loadPicture(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_PICTURE_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return decode(path, options);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
