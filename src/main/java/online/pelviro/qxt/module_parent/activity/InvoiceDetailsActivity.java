/*
 * Shows one order's invoice and lets the user open its attachment. initView injects orderId from
 * the intent and builds a download manager on the download directory. onWindowAttached requests
 * that order's invoice, stores it in invoiceItem and hands it to updateResInfo, which fills the
 * views and, when the invoice has a file code, requests the file info into fileItem.
 * openOrDownloadAttachment needs both fields: it opens a copy already recorded in the file
 * database, or downloads the file under a free name, records it and calls itself again to open it.
 */
package online.pelviro.qxt.module_parent.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import android.text.TextUtils;
import android.view.View;

import app.listeners.InvoiceDetailsBackListener;
import app.listeners.InvoiceDetailsRefreshListener;

import java.io.File;

import online.pelviro.qxt.common_base.adapter.CourseTypeFlowStrTagAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.db.FileDbUtils;
import online.pelviro.qxt.common_base.entity.FileItem;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.common_base.utils.FileUtils;
import online.pelviro.qxt.common_base.utils.PriceUtils;
import online.pelviro.qxt.common_base.utils.ProductUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.filedown.interfaces.IDownLoadManager;
import online.pelviro.qxt.filedown.interfaces.Observer;
import online.pelviro.qxt.filedown.manager.DownLoadManager;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.databinding.ActivityInvoiceDetailsBinding;
import online.pelviro.qxt.module_parent.entity.InvoiceItem;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

@Route(path = "/parent/invoice_details")
public class InvoiceDetailsActivity extends BaseViewBindingActivity<ActivityInvoiceDetailsBinding> {
    /**
     * 订单 ID
     */
    @Autowired(name = "OrderId")
    public String orderId;
    /**
     * 发票数据
     */
    public InvoiceItem invoiceItem;
    /**
     * 文件数据对象
     */
    public FileItem fileItem;
    /**
     * 下载管理
     */
    public IDownLoadManager downLoadManager;

    @Override
    public void initView() {
        // 注入 InvoiceDetailsActivity 属性的值
        // 会自动将intent里面存的参数对应到Autowired注解的属性值，相当于getIntent().getStringExtra()
        ARouter.getInstance().inject(this);
        titleBar.setTitle("发票详情");
        titleBar.setLeftClickListener(new InvoiceDetailsBackListener(this));
        DownLoadManager.Build build = new DownLoadManager.Build();
        // 设置下载目录
        build.downloadDir = FilePathUtils.getDownloadDir(context);
        downLoadManager = DownLoadManager.create(build);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    public void onWindowAttached() {
        HttpStudentUtils.getInstance().getOrderInvoiceDetails(this, orderId, new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String message) {
                XToastUtils.show2(message);
            }

            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String responseStr) {
                // errCode 0 marks success; any other code shows the server message and leaves the
                // views unfilled.
                if (httpEntity.getErrCode() == 0) {
                    invoiceItem = JSON.parseObject(httpEntity.getData(), InvoiceItem.class);
                    updateResInfo(invoiceItem);
                } else
                    XToastUtils.show2(httpEntity.getMessage());
            }
        });
    }

    @Override
    public void initData() {
        // 附件的点击事件
        binding.llInvoiceContainer.setOnClickListener(new InvoiceDetailsRefreshListener(this));
    }

    /**
     * 刷新发票信息
     */
    private void updateResInfo(InvoiceItem item) {
        // A null item shows an error toast and returns before any view is filled or the attachment
        // request is sent.
        if (item == null) {
            XToastUtils.show2("订单详细错误");
            return;
        }
        String className = ProductUtils.joinProductName(item.getProductName(), item.getClassName());
        // 课程名称
        binding.tvClassName.setText(className);

        // 课程标签
        String productCourse = item.getProductCourse();
        if (!TextUtils.isEmpty(productCourse)) {
            // A comma-separated string such as "a,b" gives the two entries "a" and "b"; with an
            // empty or null string the tag row keeps the visibility set in the layout.
            String[] key = productCourse.split(",");
            // 设置标签
            binding.flowTagLayout.setVisibility(View.VISIBLE);
            CourseTypeFlowStrTagAdapter listAdapter = new CourseTypeFlowStrTagAdapter(this);
            binding.flowTagLayout.e(listAdapter);
            binding.flowTagLayout.c(key);
        }
        // 申请时间
        binding.tvTimeApply.setText(item.getCreateTime());
        // 开具时间
        binding.tvTimeConfirm.setText(item.getInvoiceTime());
        // 机构名称
        binding.tvOrganizationName.setText(item.getAgencyName());
        // 发票类型
        if (item.getInvoiceType() == 1) {
            binding.tvInvoiceType.setText("增值税普通发票(纸质)");
        } else if (item.getInvoiceType() == 2) {
            binding.tvInvoiceType.setText("增值税普通发票(电子)");
        } else if (item.getInvoiceType() == 3) {
            binding.tvInvoiceType.setText("增值税专用发票(纸质)");
        } else {
            binding.llInvoiceType.setVisibility(View.GONE);
        }
        // 名称
        binding.tvInvoiceTitle.setText(item.getCustomerName());
        // 金额
        binding.tvInvoicePrice.setText(String.format("%s 元", PriceUtils.formatPrice(item.getAmount())));
        String fileCode = item.getFileCode();
        // 获取附件信息
        if (TextUtils.isEmpty(fileCode)) {
            // 设置不可见
            binding.llInvoiceContainer.setVisibility(View.GONE);
        } else {
            // 获取文件信息
            NetUtils.getInstance().getFileInfo(this, fileCode, new HttpCallBack() {

                @Override
                public void onStart() {
                    loadingDialog.dismiss();
                }

                @Override
                public void onFinish() {
                    loadingDialog.show();
                }

                @Override
                public void onSuccess(HttpEntity httpEntity, String responseStr) {
                    if (httpEntity.getErrCode() == 0) {
                        fileItem = JSON.parseObject(httpEntity.getData(), FileItem.class);
                    } else {
                        binding.llInvoiceContainer.setVisibility(View.GONE);
                        XToastUtils.show2(httpEntity.getMessage());
                    }
                }

                @Override
                public void onFailure(int errCode, String message) {
                }
            });
            // 设置可见
            binding.llInvoiceContainer.setVisibility(View.VISIBLE);
        }
        // 课程归属
        binding.tvCourseType.setText(item.getProductTypeText());
    }

    /**
     * 打开或下载发票附件
     */
    public final void openOrDownloadAttachment() {
        // Both the invoice and its file info must have loaded; a tap before the file-info reply
        // arrives, or after it failed, only shows the retry toast.
        if (invoiceItem == null || fileItem == null) {
            XToastUtils.show2("附件获取失败，请退出重试");
            return;
        }
        // 已经保存过文件的，直接打开
        File existFile = FileDbUtils.findValidFile(FilePathUtils.getDownloadDir(context), fileItem.getFileId(), fileItem.getFileName());
        if (existFile != null && existFile.exists()) {
            // 打开文件
            FileUtils.openFileWithReader(this, existFile.getAbsolutePath());
            return;
        }
        if (fileItem == null) {
            XToastUtils.show2("附件获取失败，请退出重试");
        } else {
            // A separate item carries the de-duplicated name, so fileItem keeps the original name
            // that the database record and later lookups use.
            FileItem attachment = new FileItem();
            attachment.setFileId(fileItem.getFileId());
            String rawName = fileItem.getFileName();
            // 生成下载目录中不重名的文件名
            String distinctName = FileUtils.buildAvailableFileName(FilePathUtils.getDownloadDir(context), rawName);
            attachment.setFileName(distinctName);
            // 添加观察者，用于接收下载结果
            downLoadManager.addObserver(new Observer() {
                @Override
                public void onWaiting(String url, int task) {
                    loadingDialog.dismiss();
                    XToastUtils.show2("文件下载失败");
                }

                @Override
                public void onStarted(String url, int task) {
                    loadingDialog.dismiss();
                    XToastUtils.showSuccess("文件下载成功");
                    // Stores the file id and original name that findValidFile is queried with,
                    // plus the name actually written, the directory and the length.
                    FileDbUtils.saveFileRecord(fileItem.getFileId(), fileItem.getFileName(), distinctName, FilePathUtils.getDownloadDir(context), fileItem.getLength());
                    // 下载成功后直接尝试打开
                    openOrDownloadAttachment();
                }

                @Override
                public void onCompleted(String url, int task) {
                    loadingDialog.show();
                }

                @Override
                public void onProgress(String url, int task, int progress, long readLength) {
                    // 进度播报
                    loadingDialog.loadingText.setText("文件下载中 " + progress + " %");
                }

                @Override
                public void onPaused(String url, int task) {
                }

                @Override
                public void onCanceled(String url, int task) {
                }
            });
            // The URL is built from the file id, and the file is written under the de-duplicated
            // name.
            downLoadManager.start(NetUtils.getInstance().getFileUrl(fileItem.getFileId()), attachment.getFileName(), 0);
        }
    }
}
