/*
 * Handles the response to removing a student link from AssociateStudentActivity. On errCode 0 it
 * shows a success toast and reloads the list; a non-zero code or a request failure only shows the
 * returned message.
 */
package online.pelviro.qxt.module_parent.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
 * 描述：取消与学生关联的请求回调
 */
public class HttpCallBack3 extends HttpCallBack {

    public final AssociateStudentActivity mActivity;

    public HttpCallBack3(AssociateStudentActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onFailure(int errCode, String msg) {
        XToastUtils.show2(msg);
    }

    @Override
    public void onStart() {
        // 关闭对话框
        mActivity.loadingDialog.dismiss();
    }

    @Override
    public void onFinish() {
        // 显示对话框
        mActivity.loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity httpEntity, String msg) {
        if (httpEntity.getErrCode() == 0) {
            XToastUtils.showSuccess("取消关联成功");
            // Reloading with INITIAL_POSITION, which is 0, lets the default-flagged student be
            // selected again, since the removed item shifts the remaining indices.
            mActivity.loadRelationStudentsInfo(AssociateStudentActivity.INITIAL_POSITION);
        } else {
            XToastUtils.show2(httpEntity.getMessage());
        }
    }
}
