/*
 * Shared, stateless click handler that opens the parent's associate-student screen through
 * ARouter; one static instance serves every view it is attached to.
 */
package app.parent.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt.module_parent.fragment.PersonalCenterFragment;

public final class ParentAssociateClick implements View.OnClickListener {
    public static final ParentAssociateClick instance = new ParentAssociateClick();

    @Override
    public final void onClick(View v) {
        int page = PersonalCenterFragment.START_PAGE;
        ARouter.getInstance().build("/parent/associate_student").navigation();
    }
}
