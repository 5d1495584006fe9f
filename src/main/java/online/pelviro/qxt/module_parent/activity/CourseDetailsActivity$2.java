package online.pelviro.qxt.module_parent.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
 * Handles the enrollment reply and always opens the application result page, whether the reply
 * succeeds or fails.
 */
public class CourseDetailsActivity$2 extends HttpCallBack {
    /**
     * Held so that totalPrice is read when the reply arrives, not when the request is sent.
     */
    public final CourseDetailsActivity activity;

    public CourseDetailsActivity$2(CourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, String s) {
        XToastUtils.show2(s);
    }

    @Override
    public void onStart() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onFinish() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity httpEntity, String s) {
        // A success code with empty data still opens the result page, with an empty enrollmentId
        // and no price.
        if (httpEntity.getErrCode() == 0) {
            if (!TextUtils.isEmpty(httpEntity.getData())) {
                // The price is forwarded only together with a non-empty enrollmentId.
                ARouter.getInstance().build("/parent/course_application_result")
                        .withString("enrollmentId", httpEntity.getData())
                        .withFloat("totalPrice", activity.totalPrice)
                        .navigation();
            } else {
                ARouter.getInstance().build("/parent/course_application_result")
                        .withString("enrollmentId", "")
                        .navigation();
            }
        } else {
            // Server errors are passed on as errorStr with an empty enrollmentId; they are not
            // shown as a toast here.
            ARouter.getInstance().build("/parent/course_application_result")
                    .withString("enrollmentId", "")
                    .withString("errorStr", httpEntity.getMessage())
                    .navigation();
        }
    }
}
