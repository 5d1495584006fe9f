/* Stand-in for Kalle's download.UrlDownload (library not served by any registry): only the members this app calls. */
package com.yanzhenjie.kalle.download;

import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Url;

/** Downloads the response body of an URL into directory/fileName. */
public class UrlDownload extends Request implements Download {
    final String directory;
    final String fileName;
    final ProgressBar progressBar;

    public UrlDownload(Api api, Object unused) {
        super(api.h.a(), api.method, null);
        directory = api.i;
        fileName = api.j;
        progressBar = api.k;
    }

    /** Fields h (URL), i (directory), j (file name), k (progress listener, may be null). */
    public static class Api {
        public final Url.Builder h;
        private final RequestMethod method;
        public String i;
        public String j;
        public ProgressBar k;

        public Api(Url url, RequestMethod method, Object unused) {
            h = url.builder();
            this.method = method;
        }
    }
}
