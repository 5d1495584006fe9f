/*
 * Edits one student-information value in a form chosen by the injected type. Type 1 shows a yes/no
 * radio choice with an optional multi-line text, type 2 shows a plain multi-line text, and any
 * other value hides both. initView injects the extras and wires the title bar's finish and save
 * listeners. onWindowAttached then prefills the hint and the current value.
 */
package online.pelviro.qxt.module_class_teacher.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.ui.clicklisteners.ModifyStudentInfoCheckListener;
import app.ui.clicklisteners.ModifyStudentInfoFinishListener;
import app.ui.clicklisteners.ModifyStudentInfoSaveListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.databinding.ActivityModifyStudentInformationBinding;

@Route(path = "/class_teacher/activity_modify_student_information")
public class ModifyStudentInformationActivity extends BaseViewBindingActivity<ActivityModifyStudentInformationBinding> {
    @Autowired(name = "type")
    public int type;
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "tv_id")
    public int tvId;
    @Autowired(name = "tipStr")
    public String tipStr;
    @Autowired(name = "oldString")
    public String oldString;

    @Override
    public void initView() {
        // Must run before setTitle, because title stays null until injection fills it.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(new ModifyStudentInfoFinishListener(this));

        titleBar.setOnRightBtnClick(new ModifyStudentInfoSaveListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_student_information;
    }

    @Override
    public void onWindowAttached() {
        //类型1：选择加多行文本
        if (type == 1) {
            binding.llSelectAndTextContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tipStr)) {
                binding.etMultiLine.setHintText(tipStr);
            }
            // An existing value implies the answer was yes: the yes button is checked and the text
            // is shown prefilled. With no value, no is checked and the text field is hidden.
            if (!TextUtils.isEmpty(oldString)) {
                binding.rbChooseNo.setChecked(false);
                binding.rbChooseYes.setChecked(true);
                binding.etMultiLine.setContentText(oldString);
                binding.etMultiLine.setVisibility(View.VISIBLE);
            } else {
                binding.rbChooseNo.setChecked(true);
                binding.rbChooseYes.setChecked(false);
                binding.etMultiLine.setVisibility(View.GONE);
            }
            // Attached after the initial setChecked calls, so the prefill does not trigger the
            // listener.
            binding.radioGroup.setOnCheckedChangeListener(new ModifyStudentInfoCheckListener(this));
        } else {
            binding.llSelectAndTextContainer.setVisibility(View.GONE);
        }
        //多行
        if (type == 2) {
            binding.llMultiTextContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tipStr)) {
                binding.etMulti.setHintText(tipStr);
            }
            // No hide branch here: the multi-line field stays visible even when there is no old
            // value, unlike in type 1.
            if (!TextUtils.isEmpty(oldString)) {
                binding.etMulti.setContentText(oldString);
            }
        } else {
            binding.llMultiTextContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }
}
