/*
 * Shows the students linked to the signed-in parent as a swipeable strip of head cards, with an
 * editable detail form for the selected one. loadStudents fetches the list, fills the shared
 * students list and selects a page. showStudentDetails then records currentIndex and
 * currentStudent and fills every form row. Edits arrive as ModifyInformationEvent on the main
 * thread and are sent by updateStudentInfo for the student at currentIndex. Each successful edit
 * or default-student change reloads the list, so the form always shows server data.
 */
package online.pelviro.qxt.module_parent.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xui.utils.DensityUtils;

import app.listeners.StudentSexClickListener;
import app.listeners.StudentInfoBackListener;
import app.listeners.StudentInfoDismissListener;
import app.listeners.DateOfBirthClickListener;
import app.listeners.SignificantMedicalClickListener;
import app.listeners.SetDefaultStudentClickListener;
import app.listeners.AllergyModifyClickListener;
import app.listeners.StudentNameModifyListener;
import app.listeners.NationalityModifyListener;
import app.listeners.OtherInfoModifyListener;
import app.listeners.LongTermMedicineModifyListener;
import app.listeners.StudentIdNumberClickListener;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt.common_base.custom.ScaleInTransformer;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.PersonalItem;
import online.pelviro.qxt.common_base.event.ModifyInformationEvent;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.AssociateStudentHeadAdapter;
import online.pelviro.qxt.module_parent.databinding.ActivityStudentInformationBinding;
import online.pelviro.qxt.module_parent.entity.RelationStudentItem;
import online.pelviro.qxt.module_parent.entity.StudentSpecialItem;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/parent/student_information")
public class StudentInformationActivity extends BaseViewBindingActivity<ActivityStudentInformationBinding> {

    /**
     * Page used for the first load, when no student has been selected yet (currentIndex is still
     * -1).
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * 孩子列表
     */
    public final List<RelationStudentItem> students = new ArrayList<>();
    /**
     * Built over the same students instance, so clearing and refilling that list and then calling
     * notifyDataSetChanged is enough to refresh the pages.
     */
    public AssociateStudentHeadAdapter adapter;

    /**
     * 当前选中的学生
     */
    public RelationStudentItem currentStudent;
    /**
     * -1 means no student has been shown yet; otherwise it is the page last passed to
     * showStudentDetails, and a reload returns to that page.
     */
    public int currentIndex = -1;

    @Override
    public void initView() {
        // The back action and the set-default action are separate listener objects that each hold
        // this activity.
        titleBar.setTitle(R.string.lable_student_account);
        titleBar.setLeftClickListener(new StudentInfoBackListener(this));
        ViewGroup.MarginLayoutParams mParams1 = (ViewGroup.MarginLayoutParams) binding.headViewpager.getLayoutParams();
        mParams1.leftMargin = DensityUtils.dp2px(12.0F);
        mParams1.rightMargin = DensityUtils.dp2px(75.0F);
        // The scale transformer and the margin transformer are both applied to every page as it
        // scrolls.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(DensityUtils.b(context, 12.0F)));
        binding.headViewpager.setPageTransformer(compositePageTransformer);
        adapter = new AssociateStudentHeadAdapter(this, students, false);
        binding.headViewpager.setAdapter(adapter);
        // Swiping to a page refreshes the form for that student, keeping currentIndex in step with
        // the visible card.
        binding.headViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // An empty array means a swipe never opens the guardian-binding dialog; only
                // loadStudents(true) can trigger it.
                showStudentDetails(StudentInformationActivity.this, position, new boolean[0]);
            }
        });
        adapter.setDefaultListener = new SetDefaultStudentClickListener(this);
    }

    @Override
    public void onWindowAttached() {
        // Starts in the empty state so nothing shows until a load succeeds with at least one
        // student.
        binding.llNoStudent.setVisibility(View.VISIBLE);
        binding.llShowStudents.setVisibility(View.GONE);
        loadStudents();
    }

    @Override
    public void initData() {
        // Each form row gets its own listener that holds this activity.
        binding.tvStudentName.setOnClickListener(new StudentNameModifyListener(this));
        binding.tvStudentSex.setOnClickListener(new StudentSexClickListener(this));
        binding.tvStudentNationality.setOnClickListener(new NationalityModifyListener(this));
        binding.tvStudentIdNumber.setOnClickListener(new StudentIdNumberClickListener(this));
        binding.tvDateOfBirth.setOnClickListener(new DateOfBirthClickListener(this));
        binding.tvAllergicHistory.setOnClickListener(new AllergyModifyClickListener(this));
        binding.tvLongTermMedication.setOnClickListener(new LongTermMedicineModifyListener(this));
        binding.tvSignificantMedical.setOnClickListener(new SignificantMedicalClickListener(this));
        binding.tvOtherInformation.setOnClickListener(new OtherInfoModifyListener(this));
        
    }

    /**
     * check is only passed on to showStudentDetails; callers pass true to allow the dialog for a
     * default student with no guardian phone.
     */
    public void loadStudents(boolean... check) {
        HttpStudentUtils.getInstance().getParentStudentRelation(this, new HttpCallBack() {
            @Override
            public void onFailure(int i, String s) {
                // A network failure empties the view and shows a toast but leaves the students
                // list and currentIndex unchanged.
                binding.llNoStudent.setVisibility(View.VISIBLE);
                binding.llShowStudents.setVisibility(View.GONE);
                XToastUtils.show2("获取学生信息失败");
            }

            @Override
            public void onSuccess(HttpEntity entity, String data) {
                // An errCode of 0 means success; any other code shows the server message and the
                // empty state.
                if (entity.getErrCode() == 0) {
                    List<RelationStudentItem> array = JSON.parseArray(entity.getData(), RelationStudentItem.class);
                    // The old list is always replaced, so a null parse result leaves zero students
                    // and leads to the empty state below.
                    students.clear();
                    if (array != null) {
                        students.addAll(array);
                    }
                    adapter.notifyDataSetChanged();
                    if (students.size() > 0) {
                        // A limit equal to the count keeps every student's card built off screen,
                        // e.g. 3 students gives a limit of 3.
                        binding.headViewpager.setOffscreenPageLimit(students.size());
                        // On the first load the pager goes to page 0. The explicit call below only
                        // runs if currentIndex already equals the pager's current item, meaning
                        // the page-selected callback has already moved it from -1. Otherwise the
                        // form is filled by that callback, without the check flag.
                        if (currentIndex == -1) {
                            binding.headViewpager.setCurrentItem(0);
                            if (currentIndex == binding.headViewpager.getCurrentItem()) {
                                showStudentDetails(StudentInformationActivity.this, DEFAULT_INDEX, check);
                            }
                        } else {
                            // On a reload the pager returns to the previous page, and the form is
                            // filled again with the refreshed data and the caller's check flag.
                            binding.headViewpager.setCurrentItem(currentIndex);
                            if (currentIndex == binding.headViewpager.getCurrentItem()) {
                                showStudentDetails(StudentInformationActivity.this, currentIndex, check);
                            }
                        }
                        binding.llNoStudent.setVisibility(View.GONE);
                        binding.llShowStudents.setVisibility(View.VISIBLE);
                    } else {
                        binding.llNoStudent.setVisibility(View.VISIBLE);
                        binding.llShowStudents.setVisibility(View.GONE);
                    }
                } else {
                    binding.llNoStudent.setVisibility(View.VISIBLE);
                    binding.llShowStudents.setVisibility(View.GONE);
                    XToastUtils.show2(entity.getMessage());
                }
            }
        });
    }


    /**
     * Static, with the activity passed in, so the page-change callback and loadStudents can share
     * it. position must be a valid index into students, or get throws.
     */
    public static void showStudentDetails(StudentInformationActivity activi, int position, boolean[] check) {
        activi.currentIndex = position;
        activi.currentStudent = activi.students.get(position);
        // The dialog opens only when all of these hold: check[0] is true, the student is the
        // default one, and the masked guardian phone is empty.
        if (check != null && check.length > 0 && check[0] && activi.currentStudent.getIsDefault() &&
                TextUtils.isEmpty(activi.currentStudent.getGuardian1PhoneMaskText())) {
            CustomOneButtonTipDialog.Builder builder = new CustomOneButtonTipDialog.Builder(activi.context);
            builder.content = "学生未绑定监护人，\n为确保接收短信通知，\n请到“我的--家长信息”绑定";
            builder.confirmText = "确定";
            builder.confirmListener = StudentInfoDismissListener.instance;
            builder.build().show();
        }

        activi.binding.tvStudentName.setRightString(activi.currentStudent.getStudentName());
        // The right image shows only when a field is empty, marking it as still to be filled; an
        // empty name shows it, a set name hides it.
        activi.binding.tvStudentName.setRightImgVisible(TextUtils.isEmpty(activi.currentStudent.getStudentName()));
        // The sex and nation rows read the display text from a dictionary object. A null object
        // and a blank text are treated alike, as empty.
        if (activi.currentStudent.getSex() != null && !TextUtils.isEmpty(activi.currentStudent.getSex().getDictText())) {
            activi.binding.tvStudentSex.setRightImgVisible(false);
            activi.binding.tvStudentSex.setRightString(activi.currentStudent.getSex().getDictText());
        } else {
            activi.binding.tvStudentSex.setRightImgVisible(true);
            activi.binding.tvStudentSex.setRightString("");
        }
        if (activi.currentStudent.getNation() != null && !TextUtils.isEmpty(activi.currentStudent.getNation().getDictText())) {
            activi.binding.tvStudentNationality.setRightString(activi.currentStudent.getNation().getDictText());
            activi.binding.tvStudentNationality.setRightImgVisible(false);
        } else {
            activi.binding.tvStudentNationality.setRightString("");
            activi.binding.tvStudentNationality.setRightImgVisible(true);
        }

        activi.binding.tvStudentIdNumber.setRightString(activi.currentStudent.getIDNumberMaskText());
        activi.binding.tvStudentIdNumber.setRightImgVisible(TextUtils.isEmpty(activi.currentStudent.getIDNumberMaskText()));
        if (activi.currentStudent.getBirthday() != null) {
            // Only the part before the first space is kept, so a value made of a date, a space and
            // a time shows just the date part.
            activi.binding.tvDateOfBirth.setRightString(activi.currentStudent.getBirthday().split(" ")[0]);
            activi.binding.tvDateOfBirth.setRightImgVisible(false);
        } else {
            activi.binding.tvDateOfBirth.setRightString("");
            activi.binding.tvDateOfBirth.setRightImgVisible(true);
        }
        // The contact, school, grade and class rows never show the right image, whatever their
        // values.
        activi.binding.tvContactWay.setRightImgVisible(false);
        activi.binding.tvContactWay.setRightString(activi.currentStudent.getGuardian1PhoneMaskText());
        activi.binding.tvStudentSchool.setRightString(activi.currentStudent.getSchoolName());
        if (activi.currentStudent.getGradeDictionaryID() != null) {
            activi.binding.tvStudentGrade.setRightString(activi.currentStudent.getGradeDictionaryID().getDictText());
        } else {
            activi.binding.tvStudentGrade.setRightString("");
        }
        activi.binding.tvStudentClass.setRightString(activi.currentStudent.getClassName());
        activi.binding.tvStudentSchool.setRightImgVisible(false);
        activi.binding.tvStudentGrade.setRightImgVisible(false);
        activi.binding.tvStudentClass.setRightImgVisible(false);
        StudentSpecialItem studentSpecialItem = activi.currentStudent.getStudentSpecial();
        // With no special-health record, the three flags read as "无" and the other-information row
        // is blank.
        if (studentSpecialItem == null) {
            activi.binding.tvAllergicHistory.setRightString("无");
            activi.binding.tvLongTermMedication.setRightString("无");
            activi.binding.tvSignificantMedical.setRightString("无");
            activi.binding.tvOtherInformation.setRightString("");
        } else {
            // Each flag shows "有" when set and "无" when not.
            activi.binding.tvAllergicHistory.setRightString(studentSpecialItem.getSpAllergy() ? "有" : "无");
            activi.binding.tvLongTermMedication.setRightString(studentSpecialItem.getSpMedicine() ? "有" : "无");
            activi.binding.tvSignificantMedical.setRightString(studentSpecialItem.getSpIllness() ? "有" : "无");
            String otherText = studentSpecialItem.getSpOthers();
            // Only text longer than 10 characters is cut, down to its first 9. An 11-character
            // note shows 9 characters, while a 10-character note shows in full.
            if (otherText != null && otherText.length() > 10) {
                otherText = otherText.substring(0, 9);
            }
            activi.binding.tvOtherInformation.setRightString(otherText);
        }
    }

    /**
     * type is passed to NetUtils.post as the request name. jsonData gains the user token before it
     * is serialised, so callers put only the student fields into it.
     */
    public final void updateStudentInfo(String type, JSONObject jsonData) {
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onStart() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            // A failure only shows a toast; the form keeps its old values until the next load.
            @Override
            public void onFailure(int i, String s) {
                XToastUtils.show2("修改学生信息失败");
            }

            @Override
            public void onSuccess(HttpEntity entity, String data) {
                if (entity.getErrCode() == 0) {
                    XToastUtils.showSuccess("修改成功");
                    // A successful edit reloads the whole list without the check flag. The pager
                    // then stays on currentIndex and the form shows the saved value.
                    loadStudents();
                } else {
                    XToastUtils.show2(entity.getMessage());
                }
            }
        };
        String token = AccountUtils.getInstance().getUserToken();
        jsonData.put("token", token);
        NetUtils.getInstance().post(this, type, jsonData.toJSONString(), callBack);
    }

    /**
     * Returning true registers this activity for events, so changeInformation receives the
     * ModifyInformationEvent posts.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(ModifyInformationEvent event) {
        // The ordered flag keeps keys in insertion order, so studentId comes first, then the
        // edited fields, then the token.
        JSONObject jsonData = new JSONObject(true);
        // Edits always apply to the student at currentIndex, so a student must already have been
        // shown; at -1 the get call throws.
        RelationStudentItem item = students.get(currentIndex);
        LogUtils.logError("修改学生:" + item.getStudentName());
        jsonData.put("studentId", item.getStudentID());
        // Codes 0 to 5 send a single value, either message or value. Codes 9 to 11 send a flag
        // plus its detail text. Code 12 sends free text. Any other code sends nothing.
        switch (event.code) {
            case 0:
                jsonData.put("studentName", event.message);
                updateStudentInfo("Update_StudentName_ByStudentId", jsonData);
                break;
            case 1:
                jsonData.put("sex", event.value);
                updateStudentInfo("Update_StudentSex_ByStudentId", jsonData);
                break;
            case 2:
                jsonData.put("nation", event.value);
                updateStudentInfo("Update_StudentNation_ByStudentId", jsonData);
                break;
            case 3:
                jsonData.put("idNumber", event.message);
                updateStudentInfo("Update_StudentIDNumber_ByStudentId", jsonData);
                break;
            case 4:
                jsonData.put("birthday", event.message);
                updateStudentInfo("Update_StudentBirthday_ByStudentId", jsonData);
                break;
            case 5:
                jsonData.put("guardian1Phone", event.message);
                updateStudentInfo("Update_StudentGuardian1Phone_ByStudentId", jsonData);
                break;
            case 9:
                jsonData.put("spAllergy", event.flag);
                jsonData.put("spAllergyHistory", event.message);
                updateStudentInfo("Update_StudentSpAllergy_ByStudentId", jsonData);
                break;
            case 10:
                jsonData.put("spMedicine", event.flag);
                jsonData.put("spMedicineName", event.message);
                updateStudentInfo("Update_StudentSpMedicine_ByStudentId", jsonData);
                break;
            case 11:
                jsonData.put("spIllness", event.flag);
                jsonData.put("spIllnessName", event.message);
                updateStudentInfo("Update_StudentSpIllness_ByStudentId", jsonData);
                break;
            case 12:
                jsonData.put("spOthers", event.message);
                updateStudentInfo("Update_StudentSpOthers_ByStudentId", jsonData);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_information;
    }

    /**
     * Handles the set-default request for one student. On success it stores that student's school,
     * student and student-user IDs in AccountUtils, reloads the list, and posts a PersonalItem
     * event; on failure it shows a toast.
     */
    public static class SetDefaultStudentCallback extends HttpCallBack {
        public final StudentInformationActivity activity;
        public final RelationStudentItem item;

        public SetDefaultStudentCallback(StudentInformationActivity activity, RelationStudentItem item) {

            this.activity = activity;
            this.item = item;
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
        public void onFailure(int i, String s) {
            XToastUtils.show2("设置默认学生失败");
        }

        @Override
        public void onSuccess(HttpEntity entity, String data) {
            if (entity.getErrCode() == 0) {
                // The IDs are saved before the reload, so the refreshed list and the event's
                // receivers see the new default student.
                AccountUtils.getInstance().setSchoolId(item.getSchoolID());
                AccountUtils.getInstance().setStudentId(item.getStudentID());
                AccountUtils.getInstance().setStudentUserId(item.getStudentUserId());
                activity.loadStudents();
                // This reload passes true, so if the new default student has no guardian phone,
                // the binding dialog opens when the form is filled.
                activity.loadStudents(true);
                EventBus.getDefault().post(new PersonalItem());
            } else {
                XToastUtils.show2(entity.getMessage());
            }
        }
    }
}
