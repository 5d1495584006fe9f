package online.pelviro.qxt.module_parent.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.PersonalItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

/**
 * Callback for the profile request, made when stored student, school or area data is missing.
 */
public class CourseSelectionFragment$1 extends HttpCallBack {
    public CourseSelectionFragment$1(CourseSelectionFragment fragment) {
        this.fragment = fragment;
    }
    public final CourseSelectionFragment fragment;
    @Override
    public void onStart() {
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onFinish() {
        fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity httpEntity, String msg) {
        // Loading goes ahead only with errCode 0 and a non-empty student id. In every other case
        // the add-student dialog is shown.
        if(httpEntity.getErrCode() == 0){
            PersonalItem item = JSON.parseObject(httpEntity.getData(), PersonalItem.class);
            // The student is saved first. Banners then use the area from this response rather than
            // the one in AccountUtils.
            if (item != null && !TextUtils.isEmpty(item.getStudentId())){
                //保存学生信息
                AccountUtils.getInstance().saveStudentInfo(item);
                //首页轮播图
                fragment.loadBanners(item.getArea());
                HttpStudentUtils.getInstance().getPersonalInfo(fragment.context, new CourseSelectionFragment$2(fragment));
                //获取筛选条件
                fragment.loadScreenSource();
            }else CourseSelectionFragment.showAddStudentDialog(fragment);
        }else CourseSelectionFragment.showAddStudentDialog(fragment);
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        // A failed request only shows a toast. Nothing is loaded and no retry view appears.
        XToastUtils.show2("数据请求失败！");
    }
}
