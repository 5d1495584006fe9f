/*
 * Takes the path list from the "filePathList" extra and, for each path in order, sends the file's
 * name and Base64 content through NetUtils.uploadFile. Each outcome is posted as an
 * UploadFileEvent on the default EventBus. A success event carries the returned data and the path.
 * A missing file, a nonzero error code and a request failure all post an event with two empty
 * strings, so a subscriber cannot tell from the event which path failed. The last two failure
 * cases also show the server message or failure reason through XToastUtils.
 */
package online.pelviro.qxt.common_base.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.ArrayList;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.event.UploadFileEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.FileUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传多个文件的IntentService
 */
public class UploadMultiFileService extends IntentService {
    public UploadMultiFileService() {
        super("UploadMultiFileService");
        LogUtils.logErrorWithTag("UploadMultiFileService", "UploadMultiFileService构造函数, Thread: " + Thread.currentThread().getName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.logInfoWithTag("UploadMultiFileService", "UploadMultiFileService -> onCreate, Thread: " + Thread.currentThread().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logInfoWithTag("UploadMultiFileService", "UploadMultiFileService -> onDestroy, Thread: " + Thread.currentThread().getName());
    }

    /**
     * 依次上传 filePathList 中的文件，每个文件的结果都通过 UploadFileEvent 发出
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        LogUtils.logInfoWithTag("UploadMultiFileService", "UploadMultiFileService -> onHandleIntent, Thread: " + Thread.currentThread().getName());

        // With a null intent there is no path list, so the call returns without posting anything.
        if (intent == null) return;

        ArrayList<String> filePathList = intent.getStringArrayListExtra("filePathList");
        LogUtils.logError(JSON.toJSONString(filePathList));

        // A missing or empty list also returns without posting any event.
        if (filePathList == null || filePathList.size() <= 0) {
            return;
        }

        for (String filePath : filePathList) {
            LogUtils.logErrorWithTag("上传文件路径", filePath);
            File file = new File(filePath);

            // A missing file still produces one failure event, and the loop goes on to the next
            // path.
            if (!file.exists()) {
                LogUtils.logErrorWithTag("上传文件不存在", filePath);
                EventBus.getDefault().post(new UploadFileEvent("", ""));
                continue;
            }
            // The whole file is read into memory as a Base64 string before the request. That
            // string is about 4/3 the file size, so a 3 MB file becomes about 4 MB of text.
            LogUtils.logErrorWithTag("上传文件大小", FileUtils.formatFileSizeInMb(file.length()));

            //开始上传
            NetUtils.getInstance().uploadFile(getBaseContext(), file.getName(), FileUtils.readFileAsBase64(file), new HttpCallBack() {
                @Override
                public void onSuccess(HttpEntity httpEntity, String requestBody) {
                    // Only errCode 0 counts as success. Any other code is handled as a server
                    // rejection.
                    if (httpEntity.getErrCode() == 0) {
                        LogUtils.logError(file.getName() + "上传成功,FileId:" + httpEntity.getData() + ", 文件大小:" + FileUtils.formatFileSizeInMb(file.length()) + " M");
                        // file and filePath are fresh per iteration and captured by this callback,
                        // so the event names the right path even if the callback arrives after the
                        // loop has moved on.
                        EventBus.getDefault().post(new UploadFileEvent(httpEntity.getData(), filePath));
                    } else {
                        LogUtils.logErrorWithTag("上传上传失败", filePath);
                        XToastUtils.show2(httpEntity.getMessage());
                        EventBus.getDefault().post(new UploadFileEvent("", ""));
                    }
                }

                @Override
                public void onFailure(int errCode, String reason) {
                    LogUtils.logErrorWithTag("上传上传失败", filePath);
                    XToastUtils.show2(reason);
                    EventBus.getDefault().post(new UploadFileEvent("", ""));
                }
            });
        }
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        LogUtils.logInfoWithTag("UploadMultiFileService", "UploadMultiFileService -> onStartCommand, Thread: " + Thread.currentThread().getName());
        // The superclass queues the intent for onHandleIntent on its single worker thread, so
        // lists from separate starts are uploaded one after another.
        return super.onStartCommand(intent, flags, startId);
    }
}
