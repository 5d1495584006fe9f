/*
 * Shows the course refund form. When the window is attached, it asks the server what can be
 * refunded for openClassId and fills the labels, or shows a one-button dialog with the server's
 * message when the error code is not 0. Up to three images can be picked through PictureSelector
 * into a three-column grid adapter. Submission depends on shared state: changeInformation counts
 * each UploadFileEvent against totalUploadCount and collects the uploaded names. When the count is
 * reached, submitRefund sends the reason, the joined paths and refundItem's values to Confirm_App.
 * On success it closes this screen and the order details screen and posts refresh events.
 */
package online.pelviro.qxt.module_parent.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt.common_base.R;

import app.listeners.RefundApplyCloseListener;
import app.listeners.RefundApplyDialogListener;
import app.listeners.RefundApplyPictureClickListener;
import app.listeners.RefundApplySubmitListener;
import online.pelviro.qxt.common_base.adapter.GridImageAddAndModifyAdapter;
import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.event.UploadFileEvent;
import online.pelviro.qxt.common_base.manage.ActivityManage;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.GlideEngine;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.databinding.ActivityRefundApplyBinding;
import online.pelviro.qxt.module_parent.entity.ApplyRefundItem;
import online.pelviro.qxt.module_parent.entity.RefundManagementItem;
import online.pelviro.qxt.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程退款申请页面
 */
@Route(path = "/parent/refund_apply")
public class RefundApplyActivity extends BaseViewBindingActivity<ActivityRefundApplyBinding> {
    /**
     * Set by the generated injector from the "enrollmentId" extra and sent unchanged with the
     * confirmation request.
     */
    @Autowired(name = "enrollmentId")
    public String enrollmentId;

    /**
     * Used as the key both for the refund query and for the confirmation request.
     */
    @Autowired(name = "openClassId")
    public String openClassId;

    /**
     * Copied from refundItem.getNotLessons() on a successful query and sent as the lesson count on
     * confirmation; stays 0 if the query fails.
     */
    public int courseRemainCount = 0;
    /**
     * Only drives the displayed amount; the confirmation sends refundItem.getRefundAmount()
     * directly.
     */
    public float refundAmount = 0.0f;
    public GridImageAddAndModifyAdapter picAdapter;
    public static final int DEFAULT_CODE = 0;
    /**
     * Null until a query returns error code 0 with parsable data; submitRefund does nothing while
     * it is null.
     */
    public ApplyRefundItem refundItem;

    @Override
    public void initView() {
        // Fills openClassId and enrollmentId from the Intent extras; until this runs, both are
        // null.
        ARouter.getInstance().inject(this);

        titleBar.setTitle("退款申请");
        titleBar.setLeftClickListener(new RefundApplyCloseListener(this));
        // addPicClickListener is a field initializer, so it is already assigned when initView
        // runs.
        picAdapter = new GridImageAddAndModifyAdapter(this, true, false, addPicClickListener);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtils.dip2px(this, 0), false));
        // Matches maxSelectNum(3) in the picker, so the grid and the picker agree on the
        // three-image limit.
        picAdapter.maxCount = 3;
        binding.recycler.setAdapter(picAdapter);
        picAdapter.onItemClickListener = new RefundApplyPictureClickListener(RefundApplyActivity.this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // Restores the saved "selectorList" images into the adapter only when the bundle holds
        // that list, so a fresh start keeps the adapter's own list.
        if (savedInstanceState != null && (ArrayList<LocalMedia>) savedInstanceState.<LocalMedia>getParcelableArrayList(
                "selectorList") != null) {
            picAdapter.mediaList = savedInstanceState.getParcelableArrayList("selectorList");
        }
    }

    @Override
    public int getLayoutId() {
        return online.pelviro.qxt.module_parent.R.layout.activity_refund_apply;
    }

    @Override
    public void onWindowAttached() {
        HttpStudentUtils.getInstance().QueryRefund_App(this,
                openClassId, new QueryRefundCallback(this) {
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        XToastUtils.show2(errorMessage);
                    }

                    @Override
                    public void onSuccess(HttpEntity entity, String passMsg) {
                        // Error code 0 means the refund is allowed; any other code shows the
                        // server's message in a dialog instead of filling the form.
                        if (entity.getErrCode() == 0) {
                            refundItem = JSON.parseObject(entity.getData(), ApplyRefundItem.class);

                            if (refundItem != null) {
                                courseRemainCount = refundItem.getNotLessons();
                                refundAmount = refundItem.getRefundAmount();
                                // For example, 5 remaining lessons displays as "5 节".
                                binding.tvCourseRemainCount.setText(String.format(Locale.CHINA,
                                        "%d 节", courseRemainCount));
                                // The pattern gives two decimals with grouping: 1234.5 shows as
                                // "1,234.50" and 0 as "0.00", using the default locale's symbols.
                                binding.tvRefundMoney.setText(new DecimalFormat("#,##0" +
                                        ".00").format(refundAmount));
                                binding.tvRefundContactName.setText(refundItem.getRefund_UserName());
                                binding.tvRefundContactPhone.setText(refundItem.getRefund_Phone());
                            }
                        }
                        else {
                            CustomOneButtonDialog.Builder builder = new CustomOneButtonDialog.Builder(context, false);
                            builder.title = "提示";
                            builder.content = entity.getMessage();
                            builder.confirmText = "我知道了";
                            // Here this is the QueryRefundCallback, not the activity, so the
                            // listener reaches the screen through its activity field.
                            builder.confirmListener = new RefundApplyDialogListener(this);
                            builder.build().show();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        binding.btnRefund.setOnClickListener(new RefundApplySubmitListener(this));
    }

    public final GridImageAddAndModifyAdapter.OnAddPicClickListener addPicClickListener =
            new GridImageAddAndModifyAdapter.OnAddPicClickListener() {
                @Override
                public void onAddPicClick(GridImageAddAndModifyAdapter adapter) {
                    // Allows 1 to 3 images with a camera entry. The picker is seeded with the
                    // adapter's current data, so reopening it edits the existing selection, and
                    // isReturnEmpty lets the user confirm with nothing selected.
                    PictureSelector.create(RefundApplyActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.getInstance())
                            .theme(R.style.picture_default_style)
                            .maxSelectNum(3)
                            .minSelectNum(1)
                            .isReturnEmpty(true)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .isPreviewImage(true)
                            .isCamera(true)
                            .isCompress(true)
                            .synOrAsy(true)
                            .compressQuality(80)
                            .selectionData(picAdapter.getData())
                            .minimumCompressSize(200)
                            .forResult(new MyResultCallback(adapter));
                }
            };

    /**
     * Being static, it holds no implicit reference to the activity, and it reaches the adapter
     * only through a weak reference while the picker holds it.
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        public final WeakReference<GridImageAddAndModifyAdapter> weakReference;

        public MyResultCallback(GridImageAddAndModifyAdapter adapter) {
            this.weakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (null != weakReference.get()) {
                // The whole list is replaced rather than appended to, because the picker started
                // from the current selection and returns the full new one.
                weakReference.get().mediaList = result;
                weakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            // Cancelling only logs; the adapter keeps its previous selection.
            LogUtils.logInfoWithTag("申请退款", "PictureSelector Cancel");
        }
    }


    /**
     * These three fields are shared by changeInformation and submitRefund: the counters decide
     * when uploads are finished, and the list carries the names to send.
     */
    public int uploadedCount = 0;
    public int totalUploadCount = 0;
    public final List<String> uploadedPaths = new ArrayList<>();


    /**
     * 获取上传结果的函数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent event) {
        // Every event counts, even one with an empty fileName, so submission still happens once
        // all uploads report; failed ones just add no path. For example, with a total of 3 and one
        // empty name, the third event submits with 2 paths.
        uploadedCount++;
        if (!TextUtils.isEmpty(event.fileName)) {
            uploadedPaths.add(event.fileName);
        }
        LogUtils.logInfo("上传结果来了:" + event.fileName);

        if (uploadedCount >= totalUploadCount) {
            loadingDialog.dismiss();

            // 下一步走退款流程
            submitRefund(binding.etRefundReason.getContentText());
        }
    }

    /**
     * 上传图片完成后走退款流程
     *
     * @param refundReason 退款原因
     */
    public final void submitRefund(String refundReason) {
        // Stays an empty string when nothing was uploaded; otherwise the names are joined with a
        // comma separator.
        String paths = "";
        if (uploadedPaths.size() > 0) {
            paths = StringUtils.c(uploadedPaths, ",");
        }

        // This check comes after the paths are built, and returning here leaves uploadedPaths
        // uncleared.
        if (refundItem == null) { return; }

        HttpStudentUtils.getInstance().Confirm_App(this,
                openClassId, refundItem.getRefundAmount(),
                courseRemainCount, refundReason, paths,
                enrollmentId, refundItem.getRefund_UserName(),
                refundItem.getRefund_Phone(),
                refundItem.getLessonId(),
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        XToastUtils.show2(errorMessage);
                    }

                    @Override
                    public void onFinish() {
                        loadingDialog.show();
                    }

                    @Override
                    public void onStart() {
                        loadingDialog.dismiss();
                        // Emptying the collected names when the request starts means a later
                        // upload round begins with an empty list.
                        uploadedPaths.clear();
                    }

                    @Override
                    public void onSuccess(HttpEntity entity, String passMsg) {
                        if (entity.getErrCode() == 0) {
                            XToastUtils.showSuccess("申请退款成功");
                            // The order details screen is closed as well as this one, and the
                            // events posted afterwards let other screens reload refund and order
                            // data.
                            ActivityManage.ActivityManagerHolder.instance
                                    .finishActivity(StudentOrderDetailsActivity.class);
                            finish();

                            EventBus.getDefault().post(new RefundManagementItem());
                            EventBus.getDefault().post(new StudentOrderItemEx());
                        }
                        else {
                            XToastUtils.show2(entity.getMessage());
                        }
                    }
                });
    }


    /**
     * Kept true because changeInformation gets UploadFileEvent through EventBus.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * The QueryRefund_App callback of RefundApplyActivity; its refusal dialog's listener closes the
     * refund form through it.
     */
    public static abstract class QueryRefundCallback extends HttpCallBack {
        /**
         * A strong reference that lives as long as the callback; the dialog listener uses it to
         * close the form.
         */
        public final RefundApplyActivity activity;

        public QueryRefundCallback(RefundApplyActivity activity) {
            this.activity = activity;
        }
    }
}
