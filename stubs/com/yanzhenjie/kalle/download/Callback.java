/* Stand-in for Kalle's download.Callback (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.download;

/**
 * Results of a download, delivered on the main thread in this order: onStart(), then b(path) (finished)
 * or a(exception) or onCancel(), then c() (end).
 */
public interface Callback {
    void onStart();

    void onCancel();

    /** onException. */
    void a(Exception e);

    /** onFinish: the absolute path of the downloaded file. */
    void b(String path);

    /** onEnd. */
    void c();
}
