/*
 * Turns the choices in the course filter popup into a CourseRequest and opens the result screen.
 * The product type comes from the type adapter's selected dict. The category ids come from the
 * category adapter's selected positions, which are first rebuilt into its selectedDicts list. The
 * request and the type's text are passed through ARouter to /parent/course_select_result, after
 * which the popup is dismissed.
 */
package app.listener.popup;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.entity.DictEntity;
import online.pelviro.qxt.module_parent.adapter.CourseSelectDetailAdapter;
import online.pelviro.qxt.module_parent.custom.CourseSelectPopupWindow;
import online.pelviro.qxt.module_parent.entity.CourseRequest;

/**
 * 课程筛选弹窗中，选择提交按钮的监听器
 *
 */
public final class CourseSubmitClickListener implements View.OnClickListener {
    public final CourseSelectPopupWindow popup;

    public CourseSubmitClickListener(CourseSelectPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        CourseSelectPopupWindow p = popup;
        CourseRequest request = new CourseRequest();
        // productType keeps its CourseRequest default when no type is selected.
        if (p.typeAdapter.getSelectedDict() != null) {
            request.productType = p.typeAdapter.getSelectedDict().getDictID();
        }
        List<String> ids = new ArrayList<>();
        CourseSelectDetailAdapter categoryAdapter = p.categoryAdapter;
        // selectedDicts is cleared and refilled from selectedPositions in their stored order, so
        // it mirrors the positions at submit time. For example, positions [2, 0] give the dicts at
        // items 2 and 0, and their ids are added in that order.
        categoryAdapter.selectedDicts.clear();
        for (int i = 0; i < categoryAdapter.selectedPositions.size(); i++) {
            categoryAdapter.selectedDicts.add((DictEntity) categoryAdapter.getItem(categoryAdapter.selectedPositions.get(i)));
        }
        for (DictEntity dict : categoryAdapter.selectedDicts) {
            ids.add(dict.getDictID());
        }
        request.productIds.addAll(ids);
        ARouter.getInstance().build("/parent/course_select_result").withString("title", p.typeAdapter.getSelectedDict().getDictText()).withObject("CourseRequest", request).navigation();
        p.dismiss();
    }
}
