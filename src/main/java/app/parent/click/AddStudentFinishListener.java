/*
 * Reacts to the add-student dialog finishing by reloading the parent's personal data for the
 * course selection fragment. Once that reload succeeds, it posts a PersonalItem event on the
 * default EventBus so that subscribers can react to the changed student.
 */
package app.parent.click;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.PersonalItem;
import online.pelviro.qxt.module_parent.dialog.AssociateAddStudentDialog;
import online.pelviro.qxt.module_parent.fragment.CourseSelectionFragment;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;

public final class AddStudentFinishListener implements AssociateAddStudentDialog.OnAddStudentListener {
    /**
     * Fragment whose context is used for the request and to which the reload callback is bound.
     */
    private final CourseSelectionFragment fragment;

    public AddStudentFinishListener(CourseSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        // Personal info is refetched; the switch event is posted once the callback, bound to this
        // fragment, has saved the new child.
        HttpStudentUtils.getInstance().getPersonal(fragment.context, new CourseSelectionFragment.LoadPersonalCallback(fragment) {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                // super.onSuccess runs first, so the fragment's own handling finishes before the
                // event goes out. A failed request posts nothing.
                super.onSuccess(httpEntity, msg);
                // 通知个人信息切换
                EventBus.getDefault().post(new PersonalItem());
            }
        });
    }
}
