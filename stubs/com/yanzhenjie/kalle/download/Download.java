/* Stand-in for Kalle's download.Download (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.download;

/** A download of a file into a directory. */
public interface Download {

    /** Hears of the download's progress on the main thread. */
    interface ProgressBar {
        /** progress is a percentage (0 while the size is unknown); fileSize is -1 when unknown. */
        void a(int progress, long downloadSize, long fileSize);
    }
}
