/*
 * Opens a local document with the Tencent TBS SDK, for the path in the "filePath" extra, reached
 * through the "/common/tencent_file_show" route. initView fills title and filePath and stops with
 * a "文件不存在" toast when the file is missing. Otherwise it adds a TbsReaderView that fills
 * rlContainer and calls QbSdk.openFileReader with the style and local options below. onDestroy
 * stops the reader view after the base teardown has run.
 */
package online.pelviro.qxt.common_base.activity;

import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.ValueCallback;

import app.qxt.listeners.TencentFileCloseListener;
import app.qxt.listeners.TencentReaderCallback;

import java.io.File;
import java.util.HashMap;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.databinding.ActivityTencentFileShowBinding;
import online.pelviro.qxt.common_base.utils.FileUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
 * 腾讯文件展示（文档、xls等）
 */
@Route(path = "/common/tencent_file_show")
public class TencentFileShowActivity extends BaseViewBindingActivity<ActivityTencentFileShowBinding> {
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "filePath")
    public String filePath;
    public TbsReaderView readerView;

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        // 标题
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(new TencentFileCloseListener(this));
        // 初始化资源
        File file = new File(filePath);
        // 1、检查参数
        if (!file.exists()) {
            XToastUtils.show2("文件不存在");
            return;
        }
        int[] fileTypeIcons = FileUtils.fileTypeImgages;
        String item = null;
        if(!file.isDirectory()){
            // item becomes the lower-cased extension: " Report.DOCX " gives "docx". A name without
            // a dot keeps the whole trimmed name, and a directory leaves item null.
            item = file.getName().trim();
            if (!"".equals(item) && item.contains(".")) {  // 过滤掉文件名中没有点的文件
                item = item.substring(item.lastIndexOf(".") + 1).trim();
                if (!"".equals(item)) {
                    item = item.toLowerCase();
                }
            }
        }

        //2、创建TbsReaderView
        readerView = new TbsReaderView(context, TencentReaderCallback.instance);
        // -1 for both sizes is MATCH_PARENT, so the reader fills the container.
        binding.rlContainer.addView(readerView, new RelativeLayout.LayoutParams(-1, -1));

        HashMap<String, String> localMap = new HashMap();
        localMap.put("style", "1");
        localMap.put("local", "true");
        QbSdk.openFileReader(this, filePath, localMap, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                // 打开文档后的回调方法，可在这里做点东西
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tencent_file_show;
    }

    @Override
    public void onWindowAttached() {

    }


    @Override
    public void onDestroy()
    {
        // readerView stays null when initView returned early for a missing file; onStop is
        // called after super.onDestroy().
        super.onDestroy();
        // 释放TBS资源
        if (readerView != null) {
            readerView.onStop();
        }
    }
}
