/*
 * Stores one string per key as a UTF-8 file in a single cache folder and reads it back whole.
 * getInstance builds the one shared instance on its first call and creates the folder if needed.
 * CacheManager maps each key to a file name, and both putAsString and getAsString go through that
 * mapping, so a value written under a key is read back under the same key.
 */
package online.pelviro.qxt.common_base.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 文件缓存：每个键一个文件，放在应用缓存目录的 ACache 文件夹下
 */
public class ACache {
    /**
     * Set by the first getInstance call; later calls return it and ignore the context they pass.
     */
    public static ACache instance;

    public final CacheManager cacheManager;

    /**
     * Synchronized so that two threads calling at the same time both get the same instance.
     */
    public static synchronized ACache getInstance(Context context) {
        if (instance == null) {
            instance = new ACache(new File(context.getCacheDir(), "ACache"));
        }
        return instance;
    }

    public ACache(File cacheDir) {
        if (!cacheDir.exists()) {
            // If the folder cannot be made, a later putAsString hits an IOException, which is
            // caught and printed.
            cacheDir.mkdirs();
        }
        cacheManager = new CacheManager(cacheDir);
    }

    public void putAsString(String key, String value) {
        // Opening the stream truncates any existing file, so a put replaces the whole previous
        // value; on IOException the caller gets no signal.
        try (FileOutputStream out = new FileOutputStream(cacheManager.getFile(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return the stored text, or null when nothing is stored under key
     */
    public String getAsString(String key) {
        File file = cacheManager.getFile(key);
        // A missing file gives null, while a stored empty string gives "", so callers can tell the
        // two apart.
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 1024-byte chunks, so a file of any length is read whole.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static class CacheManager {
        public final File cacheDir;

        public CacheManager(File cacheDir) {
            this.cacheDir = cacheDir;
        }

        /**
         * The file that holds key's value (it may not exist yet).
         */
        public File getFile(String key) {
            // The file name is the decimal hashCode of the key, so a key whose hashCode is -5 is
            // stored in the file "-5" and the key text never appears in the path.
            return new File(cacheDir, String.valueOf(key.hashCode()));
        }
    }
}
