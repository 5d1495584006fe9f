/*
 * Shows the signed-in teacher's account: head picture, profile fields, education rows and the
 * front and back certificate images. onWindowAttached loads the head picture at once, then fetches
 * the teacher record and fills the bound views from it. initData attaches the click listeners for
 * the head picture and both certificate images. A TeacherMainItem posted on the event bus reloads
 * the head picture on the main thread.
 */
package online.pelviro.qxt.module_teacher.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import app.teacher.listeners.TeacherAccountFinishClickListener;
import app.teacher.listeners.TeacherCertificateBackClickListener;
import app.teacher.listeners.TeacherCertificateFrontClickListener;
import app.teacher.listeners.UserHeadImageClickListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.TeacherMainItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.databinding.ActivityTeacherAccountBinding;
import online.pelviro.qxt.module_teacher.http.HttpTeacherUtils;
import online.pelviro.qxt.module_teacher.utils.TeacherHeadUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/teacher/user_account")
public class TeacherAccountActivity extends BaseViewBindingActivity<ActivityTeacherAccountBinding> {

    /**
     * Holds the last successfully parsed record; it stays null until a fetch succeeds.
     */
    public TeacherMainItem teacherInfo;

    /**
     * Set to 0 for the text "男", 1 for "女", and -1 for any other gender text, including null.
     */
    public int genderCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_account;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public final void loadHeadPic() {
        TeacherHeadUtils.loadHead(context, binding.rivHeadPic);
    }

    /**
     * An empty id returns early and leaves the image view unchanged. Otherwise the id is turned
     * into a download URL and loaded with icon_default_picture passed as the default drawable.
     */
    public final void loadCertificateImage(String certificateFileId, ImageView imageView) {
        if (TextUtils.isEmpty(certificateFileId)) {
            return;
        }
        GlideLoadUtils.GlideLoadUtilsHolder.instance.loadActivityUrl(this, NetUtils.getInstance().getFileDownloadUrl(certificateFileId), imageView, R.drawable.icon_default_picture);
    }

    /**
     * The event's contents are not read; any TeacherMainItem post only triggers a head reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(TeacherMainItem teacherMainItem) {
        loadHeadPic();
    }

    @Override
    public void initView() {
        titleBar.setTitle("我的账户");
        titleBar.setLeftClickListener(new TeacherAccountFinishClickListener(this));
    }

    @Override
    public void onWindowAttached() {
        // The head picture is loaded before the network call, so it shows while the record is
        // still loading.
        loadHeadPic();
        HttpTeacherUtils.getInstance().getTeacherMain(context, new HttpCallBack() {
            @Override
            public void onFailure(int i, String s) {
                XToastUtils.show2("");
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
            public void onSuccess(HttpEntity httpEntity, String s) {
                if (httpEntity.getErrCode() == 0) {
                    teacherInfo = JSON.parseObject(httpEntity.getData(), TeacherMainItem.class);
                    if (teacherInfo != null) {
                        // A known gender reloads the head with the matching default image index.
                        // An unknown gender falls back to the plain head load.
                        if (TextUtils.equals(teacherInfo.getGenderText(), "男")) {
                            TeacherHeadUtils.loadHeadWithDefault(context, binding.rivHeadPic, 0);
                            genderCode = 0;
                        } else if (TextUtils.equals(teacherInfo.getGenderText(), "女")) {
                            TeacherHeadUtils.loadHeadWithDefault(context, binding.rivHeadPic, 1);
                            genderCode = 1;
                        } else {
                            genderCode = -1;
                            loadHeadPic();
                        }
                        binding.tvTeacherName.q(teacherInfo.getTeacherName());
                        binding.tvTeacherSex.q(teacherInfo.getGenderText());
                        if (!TextUtils.isEmpty(teacherInfo.getBirthday())) {
                            // Keeps only the text before the first space of the birthday, dropping
                            // any time part.
                            String[] split = teacherInfo.getBirthday().split(" ");
                            binding.tvDateOfBirth.q(split[0]);
                        }
                        binding.tvContactWay.q(teacherInfo.getTel());
                        binding.tvTeacherCountry.q(teacherInfo.getNationalityText());
                        binding.tvTeacherCertificateType.q(teacherInfo.getIDTypeText());
                        binding.tvTeacherIdNumber.q(teacherInfo.getCertificateNo());
                        binding.tvContactEmail.q(teacherInfo.getEmail());
                        for (TeacherMainItem.TeacherEducationBean educationBean : teacherInfo.getTeacherEducation()) {
                            // Inflating with the container but without attaching gives the row the
                            // container's layout params. The row is added to the container two
                            // lines later.
                            View rowView = LayoutInflater.from(TeacherAccountActivity.this).inflate(R.layout.item_teacher_account_aducation, binding.llEducationContainer, false);
                            SuperTextView tvTeacherGraduateInstitution = rowView.findViewById(R.id.tv_teacher_graduate_institution);
                            SuperTextView tvTeacherEducationBackground = rowView.findViewById(R.id.tv_teacher_education_background);
                            tvTeacherGraduateInstitution.q(educationBean.getSchoolName());
                            tvTeacherEducationBackground.q(educationBean.getEducationText());
                            binding.llEducationContainer.addView(rowView);
                        }
                        // The front and back certificate ids go to the first and second photo
                        // views. An empty id leaves its view untouched.
                        loadCertificateImage(teacherInfo.getCertificateF(), binding.ivIdPhoto1);
                        loadCertificateImage(teacherInfo.getCertificateB(), binding.ivIdPhoto2);
                    }
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }
        });
    }

    @Override
    public void initData() {
        // The head-picture listener is set on the tvTeacherImage row, not on the image view
        // itself.
        binding.tvTeacherImage.setOnClickListener(new UserHeadImageClickListener(this));
        binding.ivIdPhoto1.setOnClickListener(new TeacherCertificateFrontClickListener(this));
        binding.ivIdPhoto2.setOnClickListener(new TeacherCertificateBackClickListener(this));
    }

}
