package online.pelviro.qxt.module_parent.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import app.parent.click.CourseSelectionDialogClick;

import online.pelviro.qxt.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.UserExtensionsItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.module_parent.activity.StudentMainActivity;

/**
 * Checks whether the student's guardian details are filled in.
 */
public class CourseSelectionFragment$2 extends HttpCallBack {
    public CourseSelectionFragment$2(CourseSelectionFragment fragment) {
        this.fragment = fragment;
    }
    public final CourseSelectionFragment fragment;
    @Override
    public void onSuccess(HttpEntity httpEntity, String msg) {
        // A non-zero errCode shows nothing, as does a failed request.
        if(httpEntity.getErrCode() == 0){
            UserExtensionsItem item = JSON.parseObject(httpEntity.getData(), UserExtensionsItem.class);
            // All three guardian fields must be non-empty. Otherwise a tip dialog sends the user
            // to the parent info page.
            if (item != null && !TextUtils.isEmpty(item.getGuardian1Name())
                    && !TextUtils.isEmpty(item.getGuardian1IDMaskText())
                    && !TextUtils.isEmpty(item.getGuardian1PhoneMaskText())){
                // The host must be a StudentMainActivity. Once the fragment is detached
                // getActivity() returns null and no guidance is shown.
                StudentMainActivity activity = (StudentMainActivity) fragment.getActivity();
                if (activity != null) {
                    activity.showGuidance();
                }
            } else {
                String title = "学生未绑定监护人，\n为确保接收短信通知，\n请到“我的--家长信息”绑定";
                CustomOneButtonTipDialog.Builder builder = new CustomOneButtonTipDialog.Builder(fragment.context);
                builder.content = title;
                builder.confirmText = "确定";
                builder.confirmListener = new CourseSelectionDialogClick(this);
                builder.build().show();
            }
        }
    }

    @Override
    public void onFailure(int errCode, String errMsg) {}
}
