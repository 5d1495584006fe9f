package online.pelviro.qxt.common_base.net;

/**
 * onStart, onPause, onStop, onCancel and onFinish are optional no-ops. The other three must be implemented.
 */
public abstract class HttpDownloadCallBack {
    public void onStart(){

    }
    public void onPause(){

    }
    public abstract void onProgress(int taskID, long currentProgress, long totalProgress);

    public abstract void onDownloadSuccess(String localPath);

    public abstract void onError(Exception e);

    public void onStop(){

    }

    public void onCancel(){

    }

    public void onFinish(){

    }
}
