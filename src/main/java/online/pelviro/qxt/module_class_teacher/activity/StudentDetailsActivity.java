/*
 * Shows one student's record. loadStudentDetail posts the student id, school id and user token,
 * parses the reply into a StudentItem and fills the rows of the bound layout. The allergy,
 * medication, illness and other-information rows get edit listeners built from the student's
 * special item, and edits come back as ModifyInformationEvent on the main thread through EventBus.
 * changeInformation maps each event to an update action, updateStudentInfo posts it, and a
 * successful update calls loadStudentDetail again so the screen shows the saved values. studentId
 * is filled by ARouter in initView and must be set before the first load.
 */
package online.pelviro.qxt.module_class_teacher.activity;

import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.ui.clicklisteners.AllergyHistoryEditListener;
import app.ui.clicklisteners.IllnessEditListener;
import app.ui.clicklisteners.MedicineDetailEditListener;
import app.ui.clicklisteners.OtherInfoEditListener;
import app.ui.clicklisteners.StudentAttendRecordOpenListener;
import app.ui.clicklisteners.StudentDetailsFinishListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.event.ModifyInformationEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.databinding.ActivityStudentInformationDetailsBinding;
import online.pelviro.qxt.module_class_teacher.entity.StudentItem;
import online.pelviro.qxt.module_class_teacher.entity.StudentSpecialItem;
import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学生详情
 */
@Route(path = "/class_teacher/student_details")
public class StudentDetailsActivity extends BaseViewBindingActivity<ActivityStudentInformationDetailsBinding> {

    /** 学生ID */
    @Autowired(name = "studentId")
    public String studentId;

    public static final int DEFAULT_VALUE = 0;

    /**
     * 获取学生详情
     */
    public final void loadStudentDetail() {
        HttpClassTeacherUtils.getInstance();
        // Ordered JSONObject, so the keys are serialized in insertion order: studentId, schoolId,
        // token.
        JSONObject params = new JSONObject(true);
        params.put("studentId", studentId);
        params.put("schoolId", AccountUtils.getInstance().getDefaultUserDeptId());
        params.put("token", AccountUtils.getInstance().getUserToken());
        // Posts to the headmaster-manage service; the result arrives through the callback below
        // rather than as a return value.
        NetUtils.getInstance().postHeadmasterManage(this, "Get_Student_ByStudentID_SchoolID", params.toJSONString(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.show2(msg);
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
            public void onSuccess(HttpEntity data, String msg) {
                // An error code of zero means success; any other code shows the server's message
                // and leaves the rows untouched.
                if (data.getErrCode() == 0) {
                    // fastjson returns null here when the data text is null or empty, which leaves
                    // the previous row values in place.
                    StudentItem studentItem = JSON.parseObject(data.getData(), StudentItem.class);
                    if (studentItem == null) {
                        XToastUtils.show2("获取学生详情失败");
                        return;
                    }

                    binding.tvStudentCode.setRightString(studentItem.getStudentCode());
                    binding.tvStudentName.setRightString(studentItem.getStudentName());
                    binding.tvStudentSex.setRightString(studentItem.getSexName_D());
                    binding.tvStudentNationality.setRightString(studentItem.getNationName());
                    if (!TextUtils.isEmpty(studentItem.getBirthday())) {
                        // Keeps only the text before the first space, so a date-and-time value
                        // shows as its date alone; an empty or null birthday leaves the row
                        // unchanged.
                        binding.tvDateOfBirth.setRightString(studentItem.getBirthday().split(" ")[0]);
                    }
                    binding.tvStudentStatus.setRightString(studentItem.getStudentStateName_E());
                    binding.tvStudentIdNumber.setRightString(studentItem.getIDNumberMaskText());
                    binding.tvStudentAttendYear.setRightString(String.valueOf(studentItem.getStartYear()));
                    binding.tvStudentGrade.setRightString(studentItem.getStudentGradeName());
                    binding.tvStudentClass.setRightString(studentItem.getClassName());
                    binding.tvGuardianName.setRightString(studentItem.getGuardian1Name());
                    binding.tvGuardianPhone.setRightString(studentItem.getGuardian1PhoneMaskText());
                    binding.tvGuardianIdCard.setRightString(studentItem.getGuardian1IDMaskText());
                    binding.tvEmergencyContactName.setRightString(studentItem.getGuardian2Name());
                    binding.tvEmergencyContactPhone.setRightString(studentItem.getGuardian2PhoneMaskText());

                    // May be null when the student has no special record; the edit listeners below
                    // are still built with it.
                    final StudentSpecialItem studentSpecialItem = studentItem.getStudentSpecial();
                    // Without a special record, the three flags show as none and the
                    // other-information row is cleared.
                    if (studentSpecialItem == null) {
                        binding.tvAllergicHistory.setRightString("无");
                        binding.tvLongTermMedication.setRightString("无");
                        binding.tvSignificantMedical.setRightString("无");
                        binding.tvOtherInformation.setRightString("");
                    } else {
                        // Each boolean flag becomes 有 when true and 无 when false.
                        binding.tvAllergicHistory.setRightString(studentSpecialItem.getSpAllergy() ? "有" : "无");
                        binding.tvLongTermMedication.setRightString(studentSpecialItem.getSpMedicine() ? "有" : "无");
                        binding.tvSignificantMedical.setRightString(studentSpecialItem.getSpIllness() ? "有" : "无");
                        // Text longer than 10 characters keeps its first 9, so a 12-character note
                        // shows 9 characters, while one of exactly 10 is shown whole; null stays
                        // null.
                        final String otherInformationText = studentSpecialItem.getSpOthers() != null && studentSpecialItem.getSpOthers().length() > 10 ?
                                studentSpecialItem.getSpOthers().substring(0, 9) : studentSpecialItem.getSpOthers();
                        binding.tvOtherInformation.setRightString(otherInformationText);
                    }

                    // Listeners are replaced on every successful load, so they hold the special
                    // item from the latest successful load.
                    binding.tvAllergicHistory.setOnClickListener(new AllergyHistoryEditListener(StudentDetailsActivity.this, studentSpecialItem));
                    binding.tvLongTermMedication.setOnClickListener(new MedicineDetailEditListener(studentSpecialItem));
                    binding.tvSignificantMedical.setOnClickListener(new IllnessEditListener(StudentDetailsActivity.this, studentSpecialItem));
                    binding.tvOtherInformation.setOnClickListener(new OtherInfoEditListener(StudentDetailsActivity.this, studentSpecialItem));
                } else {
                    XToastUtils.show2(data.getMessage());
                }
            }
        });
    }

    @Override
    public void initView() {
        // Fills studentId from the intent extras; loadStudentDetail and changeInformation send
        // whatever value it holds.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("详情");
        titleBar.setLeftClickListener(new StudentDetailsFinishListener(StudentDetailsActivity.this));
        titleBar.setRightText(Color.parseColor("#FF2D51"), "报班记录", new StudentAttendRecordOpenListener(StudentDetailsActivity.this));
    }

    /**
     * 更新学生信息
     *
     * @param action 接口名
     * @param data   数据
     */
    public final void updateStudentInfo(String action, com.alibaba.fastjson.JSONObject data) {
        HttpClassTeacherUtils.getInstance();
        // Adds the token to the caller's object itself, so the object passed in is changed as
        // well.
        data.put("token", AccountUtils.getInstance().getUserToken());
        // Updates go to the users-manage service, while loading uses the headmaster-manage
        // service.
        NetUtils.getInstance().postUsersManage(this, action, data.toJSONString(), new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                // Shows a fixed failure text; the code and message passed to this callback are not
                // displayed.
                XToastUtils.show2("修改学生信息失败");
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
            public void onSuccess(HttpEntity data, String msg) {
                if (data.getErrCode() == 0) {
                    XToastUtils.showSuccess("修改成功");
                    // Reloads the whole record so the rows and the listeners' special item reflect
                    // what was saved.
                    loadStudentDetail();
                } else {
                    XToastUtils.show2(data.getMessage());
                }
            }
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returns true; changeInformation only receives events while this screen is registered
        // with EventBus.
        return true;
    }

    /**
     * Delivered on the main thread. Codes 1 to 3 send a flag and a text for allergy, medicine and
     * illness, code 4 sends only the other-information text, and any other code sends nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(ModifyInformationEvent modifyInformationEvent) {
        // Ordered object with studentId first; every update carries it along with the fields
        // chosen below.
        JSONObject data = new JSONObject(true);
        data.put("studentId", studentId);
        switch (modifyInformationEvent.code) {
            case 1:
                // Example: code 1 with flag true and message M posts spAllergy true and
                // spAllergyHistory M to Update_StudentSpAllergy_ByStudentId.
                data.put("spAllergy", modifyInformationEvent.flag);
                data.put("spAllergyHistory", modifyInformationEvent.message);
                updateStudentInfo("Update_StudentSpAllergy_ByStudentId", data);
                break;
            case 2:
                data.put("spMedicine", modifyInformationEvent.flag);
                data.put("spMedicineName", modifyInformationEvent.message);
                updateStudentInfo("Update_StudentSpMedicine_ByStudentId", data);
                break;
            case 3:
                data.put("spIllness", modifyInformationEvent.flag);
                data.put("spIllnessName", modifyInformationEvent.message);
                updateStudentInfo("Update_StudentSpIllness_ByStudentId", data);
                break;
            case 4:
                // Other information has no yes/no flag, so only the text is sent.
                data.put("spOthers", modifyInformationEvent.message);
                updateStudentInfo("Update_StudentSpOthers_ByStudentId", data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onWindowAttached() {
        // Loads the record whenever the base activity reports the window attached; initData does
        // nothing.
        loadStudentDetail();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_information_details;
    }
}
