/* Stand-in for ZlwAudioRecorder's Logger (library not served by any registry): only the members this app calls. */
package com.zlw.main.recorderlib.utils;

public final class Logger {

    /** Whether the recorder logs its progress. */
    public static boolean a;

    private Logger() {
    }
}
