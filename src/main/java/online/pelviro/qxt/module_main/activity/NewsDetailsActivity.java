/*
 * Shows one news item received through ARouter: its title, its HTML body in a WebView, the sender
 * and the time. When the item has an attachment id, the file info is fetched and shown as a name
 * and icon. Tapping the icon opens a local copy or downloads the file first. initView injects
 * newsItem, and onWindowAttached reads it and creates downloadManager, so openAttachment depends
 * on both having run.
 */
package online.pelviro.qxt.module_main.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import ui.listener.NewsDetailsActionClickListener;
import ui.listener.NewsDetailsBackClickListener;

import java.io.File;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.db.FileDbUtils;
import online.pelviro.qxt.common_base.entity.FileItem;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.common_base.utils.FileUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.filedown.interfaces.IDownLoadManager;
import online.pelviro.qxt.filedown.interfaces.Observer;
import online.pelviro.qxt.filedown.manager.DownLoadManager;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.databinding.ActivityNewsDetailsBinding;
import online.pelviro.qxt.module_main.entity.NewsItem;

/**
 * 消息公告详情页
 */
@Route(path = "/main/news_item")
public class NewsDetailsActivity extends BaseViewBindingActivity<ActivityNewsDetailsBinding> {

    /**
     * Attachment metadata. It stays null until the file-info request succeeds, and openAttachment
     * stops early while it is null.
     */
    public FileItem fileItem;

    /**
     * Must be present before onWindowAttached, which reads it and its modified user directly.
     */
    @Autowired(name = "newsItem")
    public NewsItem newsItem;

    public IDownLoadManager downloadManager;

    @Override
    public void initView() {
        // Injection happens here, before onWindowAttached reads newsItem.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("新闻公告");
        titleBar.setLeftClickListener(new NewsDetailsBackClickListener(this));
    }

    @Override
    public void initData() {
        binding.ivFileType.setOnClickListener(new NewsDetailsActionClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    public void onWindowAttached() {
        binding.tvNoticeTitle.setText(newsItem.getNewTitle());
        //设置网页部分
        String css = "<style> img{max-width:100%;} </style>";
        String contentData = css + newsItem.getNewContent();
        if (TextUtils.isEmpty(contentData)) {
            binding.webViewNewsDetails.setVisibility(View.GONE);
        } else {
            binding.webViewNewsDetails.setVisibility(View.VISIBLE);
            // Relative links in the body resolve against the base URL, and the content is loaded
            // as UTF-8 HTML.
            binding.webViewNewsDetails.loadDataWithBaseURL("https://news.example", contentData, "text/html", "utf-8", "");
        }

        //设置附件
        String fileId = newsItem.getFileId();
        // An empty or null file id hides the attachment row and skips the file-info request.
        if (TextUtils.isEmpty(fileId)) {
            binding.llFileContainer.setVisibility(View.GONE);
        } else {
            binding.llFileContainer.setVisibility(View.VISIBLE);
            //加载附件信息
            NetUtils.getInstance().getFileInfo(this, fileId, new HttpCallBack() {
                @Override
                public void onStart() {
                    loadingDialog.dismiss();
                }

                @Override
                public void onFinish() {
                    loadingDialog.show();
                }

                @Override
                public void onSuccess(HttpEntity entity, String data) {
                    // An errCode of 0 means success: the data string is parsed as JSON into
                    // fileItem, and the extension of the file name selects the icon resource.
                    if (entity.getErrCode() == 0) {
                        fileItem = JSON.parseObject(entity.getData(), FileItem.class);
                        if (fileId != null) {
                            binding.tvFileName.setText(fileItem.getFileName());
                            int iconId = FileUtils.getFileIconRes(NewsDetailsActivity.this, FileUtils.getFileExtension(fileItem.getFileName()));
                            binding.ivFileType.setImageResource(iconId);
                        }
                    } else {
                        // For any other code the row is hidden and the server message is shown,
                        // leaving fileItem null.
                        binding.llFileContainer.setVisibility(View.GONE);
                        XToastUtils.show2(entity.getMessage());
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                }
            });
        }

        //设置发送人
        binding.tvSenderName.setText(newsItem.getModifiedUserId().getUserName());

        binding.tvNoticeTime.setText(newsItem.getModifiedTime());

        // The manager saves into the same download directory that openAttachment searches.
        DownLoadManager.Build build = new DownLoadManager.Build();
        build.downloadDir = FilePathUtils.getDownloadDir(context);
        downloadManager = DownLoadManager.create(build);
    }

    /**
     * 点击附件图标，查看附件
     */
    public final void openAttachment() {
        // Without file info there is no id or name to search for or download.
        if (fileItem == null) {
            XToastUtils.show2("附件获取失败，请退出重试");
            return;
        }

        // Looks up an earlier download recorded under this id and name in the download directory.
        // An existing file is opened directly instead of being downloaded again.
        File foundFile = FileDbUtils.findValidFile(FilePathUtils.getDownloadDir(context), fileItem.getFileId(), fileItem.getFileName());
        if (foundFile != null && foundFile.exists()) {
            FileUtils.openFileWithReader(this, foundFile.getAbsolutePath());
        } else {
            if (fileItem == null) {
                XToastUtils.show2("附件获取失败，请退出重试");
            } else {
                FileItem item = new FileItem();
                item.setFileId(fileItem.getFileId());
                // The path built here is both the file name handed to start and the path stored in
                // the file record.
                String savePath = FileUtils.buildAvailableFileName(FilePathUtils.getDownloadDir(context), fileItem.getFileName());
                item.setFileName(savePath);
                downloadManager.addObserver(new Observer() {

                    @Override
                    public void onWaiting(String url, int id) {
                        loadingDialog.dismiss();
                        XToastUtils.show2("文件下载失败");
                    }

                    @Override
                    public void onStarted(String url, int id) {
                        loadingDialog.dismiss();
                        XToastUtils.showSuccess("文件下载成功");
                        // The file is recorded under savePath before openAttachment is called
                        // again, so the second call can find it through findValidFile and take the
                        // open branch.
                        FileDbUtils.saveFileRecord(fileItem.getFileId(), fileItem.getFileName(), savePath, FilePathUtils.getDownloadDir(context), fileItem.getLength());
                        openAttachment();
                    }

                    @Override
                    public void onProgress(String url, int percent, int progress, long downloaded) {
                        // Progress rewrites the dialog text in place; for example, progress 40
                        // shows "文件下载中 40 %".
                        loadingDialog.loadingText.setText("文件下载中 " + progress + " %");
                    }

                    @Override
                    public void onCompleted(String url, int id) {
                        loadingDialog.show();
                    }

                    @Override
                    public void onPaused(String url, int id) {

                    }

                    @Override
                    public void onCanceled(String url, int id) {
                    }
                });
                // The observer is registered above, before the download begins, so it receives
                // this download's callbacks.
                downloadManager.start(NetUtils.getInstance().getFileUrl(fileItem.getFileId()), item.getFileName(), 0);
            }
        }
    }
}
