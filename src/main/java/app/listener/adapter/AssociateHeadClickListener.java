/*
 * Forwards a tap on the add-student header to the adapter's addStudentListener by calling
 * onAddStudent. There is no null check, so that listener must be set before the header is clicked.
 */
package app.listener.adapter;

import android.view.View;

import online.pelviro.qxt.module_parent.adapter.AssociateStudentHeadAdapter;

/**
 * 点击添加学生按钮的监听器
 *
 */
public final class AssociateHeadClickListener implements View.OnClickListener {
    public final AssociateStudentHeadAdapter adapter;

    public AssociateHeadClickListener(AssociateStudentHeadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.addStudentListener.onAddStudent();
    }
}
