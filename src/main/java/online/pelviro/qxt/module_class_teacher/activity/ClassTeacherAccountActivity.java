/*
 * Shows the class teacher's own account details. When the window attaches it requests the teacher
 * info, and a reply with errCode 0 is parsed into a TeacherItem whose fields go to the matching
 * binding views. On that reply the sex name picks how the head photo is loaded, and the area id is
 * stored in AccountUtils. Every failure path loads the head photo without a sex index and shows a
 * toast. A TeacherMainItem event also reloads the photo.
 */
package online.pelviro.qxt.module_class_teacher.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;

import app.ui.clicklisteners.ClassTeacherAccountFinishListener;
import app.ui.clicklisteners.ClassTeacherAvatarClickListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.TeacherMainItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.databinding.ActivityClassTeacherAccountBinding;
import online.pelviro.qxt.module_class_teacher.entity.TeacherItem;
import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;
import online.pelviro.qxt.module_class_teacher.utils.ClassTeacherHeadUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 班主任个人账户信息
 *
 */
@Route(path = "/class_teacher/account")
public class ClassTeacherAccountActivity extends BaseViewBindingActivity<ActivityClassTeacherAccountBinding> {
    /**
     * errCode value the teacher-info response must carry to be treated as success.
     */
    public static final int DEFAULT_CODE = 0;
    //1女生   0男生  -1未知
    public int sexType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_teacher_account;
    }

    @Override
    public void onWindowAttached() {
        HttpClassTeacherUtils.getInstance().getTeacherInfo(this.context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String response) {
                if (httpEntity.getErrCode() == DEFAULT_CODE) {
                    TeacherItem item = JSON.parseObject(httpEntity.getData(), TeacherItem.class);
                    // A null item still triggers the photo request before the toast, the same as
                    // the other failure paths.
                    if (item == null) {
                        loadHeadPic();
                        XToastUtils.show2("获取教师信息失败");
                        return;
                    }
                    binding.tvTeacherName.q(item.getTeacherName());
                    binding.tvTeacherSex.q(item.getSexName());
                    // 只保留日期部分
                    if (!TextUtils.isEmpty(item.getBirthDay())) {
                        // Keeps the text before the first space, so "yyyy-MM-dd HH:mm:ss" shows as
                        // "yyyy-MM-dd"; without a space the whole value is kept. Null or empty
                        // birthdays are skipped and the view keeps its existing text.
                        binding.tvDateOfBirth.q(item.getBirthDay().split(" ")[0]);
                    }
                    binding.tvContactWay.q(item.getTeacherPhone());
                    binding.tvTeacherCertificateType.q(item.getIDTypeName());
                    binding.tvTeacherIdNumber.q(item.getIDNumber());
                    binding.tvSchoolName.q(item.getSchoolName());

                    // Only the exact names "男" and "女" select HeadPortraitOrDefaultCallback, with
                    // index 0 and 1 matching sexType. Any other value, including null, falls back
                    // to loadHeadPic and sets sexType to -1.
                    if (TextUtils.equals(item.getSexName(), "男")) {
                        HttpClassTeacherUtils.getInstance().getHeaderPhotoUrl(context, new ClassTeacherHeadUtils.HeadPortraitOrDefaultCallback(context, binding.rivHeadPic, 0));
                        sexType = 0;
                    } else if (TextUtils.equals(item.getSexName(), "女")) {
                        HttpClassTeacherUtils.getInstance().getHeaderPhotoUrl(context,
                                new ClassTeacherHeadUtils.HeadPortraitOrDefaultCallback(context, binding.rivHeadPic, 1));
                        sexType = 1;
                    } else {
                        loadHeadPic();
                        sexType = -1;
                    }
                    binding.tvTeacherStatus.q(item.getJobStatusName());
                    // The area id is stored only on this success path.
                    AccountUtils.getInstance().setUserAreaId(item.getArea());
                } else {
                    loadHeadPic();
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }

            @Override
            public void onFailure(int responseCode, String errorMessage) {
                loadHeadPic();
                XToastUtils.show2(errorMessage);
            }
        });
    }

    @Override
    public void initView() {
        titleBar.setTitle("我的账户");
        titleBar.setLeftClickListener(new ClassTeacherAccountFinishListener(this));
    }

    @Override
    public void initData() {
        binding.tvTeacherImage.setOnClickListener(new ClassTeacherAvatarClickListener(this));
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Runs on the main thread for each TeacherMainItem that reaches it. The event's content is not
     * read; it only triggers a fresh head photo load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(TeacherMainItem message) {
        loadHeadPic();
    }

    /**
     * Shared fallback for the photo: unlike the branches above, HeadPortraitCallback gets no sex
     * index.
     */
    public final void loadHeadPic() {
        HttpClassTeacherUtils.getInstance().getHeaderPhotoUrl(context,
                new ClassTeacherHeadUtils.HeadPortraitCallback(context, binding.rivHeadPic));
    }
}
