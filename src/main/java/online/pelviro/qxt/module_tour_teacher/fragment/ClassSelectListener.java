/*
 * Applies the class picker's result to the fragment's classIds filter and then reloads that day's
 * inspection logs. A selection shows the class count badge and fills classIds with each picked
 * class's OpenClassID. A cancel hides the badge and empties the filter. Both paths then call
 * loadInspectionLogs with the fragment's current year, month and day.
 */
package online.pelviro.qxt.module_tour_teacher.fragment;

import android.view.View;

import java.util.List;

import online.pelviro.qxt.module_tour_teacher.dialog.SelectSchoolAndClassBottomDialog;
import online.pelviro.qxt.module_tour_teacher.entity.OpenClassInfoEntity;

public class ClassSelectListener implements SelectSchoolAndClassBottomDialog.OnSelectResultListener {

    public final TourClassFragment fragment;


    public ClassSelectListener(TourClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.binding.tvClassNum.setVisibility(View.GONE);
        // Cleared before the reload so the next log query is sent with an empty classIds list.
        fragment.classIds.clear();
        fragment.loadInspectionLogs(fragment.year, fragment.month, fragment.day);
    }

    @Override
    public void onSelected(Object selectedClass, List selectedClasses) {
        OpenClassInfoEntity clazz = (OpenClassInfoEntity) selectedClass;
        bindClassIds(selectedClasses);
    }

    /**
     * 绑定选择的班级，更换UI，并查询对应班级巡视记录
     */
    public void bindClassIds(List classes) {
        fragment.binding.tvClassNum.setVisibility(View.VISIBLE);
        fragment.binding.tvClassNum.setShowText(classes.size());
        fragment.classIds.clear();
        // The raw list is cast to OpenClassInfoEntity elements, so any other element type fails
        // here with a ClassCastException. If two classes are picked, classIds ends up holding
        // exactly their two IDs, in list order.
        for (OpenClassInfoEntity clazz : (List<OpenClassInfoEntity>) classes) {
            fragment.classIds.add(clazz.getOpenClassID());
        }
        fragment.loadInspectionLogs(fragment.year, fragment.month, fragment.day);
    }

}
