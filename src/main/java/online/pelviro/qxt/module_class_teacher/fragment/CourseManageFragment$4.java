package online.pelviro.qxt.module_class_teacher.fragment;

import com.alibaba.fastjson.JSON;

import java.util.List;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.dialog.SelectStudentAndClassBottomDialog;
import online.pelviro.qxt.module_class_teacher.entity.OpenClassInfoItem;

/**
 * 实现 HttpCallBack
 */
public class CourseManageFragment$4 extends HttpCallBack {
    public final CourseManageFragment fragment;

    public CourseManageFragment$4(CourseManageFragment courseManageFragment) {
        this.fragment = courseManageFragment;
    }

    /**
     * Failure and error responses both drop the open-class filter and hide its badge, without
     * reloading courses.
     */
    @Override
    public void onFailure(int i, String str) {
        this.fragment.binding.tvClassNum.setVisibility(8);
        this.fragment.selectedOpenClassIds.clear();
        XToastUtils.show2(str);
    }

    @Override
    public void onStart() {
        this.fragment.loadingDialog.dismiss();
    }

    @Override
    public void onFinish() {
        this.fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity httpEntity, String str) {
        if (httpEntity.getErrCode() != 0) {
            this.fragment.binding.tvClassNum.setVisibility(8);
            this.fragment.selectedOpenClassIds.clear();
            XToastUtils.show2(httpEntity.getMessage());
            return;
        }
        List items = JSON.parseArray(httpEntity.getData(), OpenClassInfoItem.class);
        // With no open classes only a toast is shown, and the existing selection is kept.
        if (items == null || items.size() == 0) {
            XToastUtils.show2("当前暂无活动班");
        } else {
            // A copy of the current selection is passed so the picker can mark it; the picker's taps
            // change only the copy. The confirmed result goes to CourseManageFragment$2, which
            // replaces the selection and reloads courses.
            new SelectStudentAndClassBottomDialog(this.fragment.context, "", false, items, new CourseManageFragment$2(this.fragment), new java.util.ArrayList<>(this.fragment.selectedOpenClassIds)).show();
        }
    }
}
