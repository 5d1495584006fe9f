package app.dialog.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_class_teacher.dialog.SelectGradeAndClassBottomDialog;
import online.pelviro.qxt.module_class_teacher.entity.StudentClassItem;

/**
 * Picking a row closes the sheet and reports that row's item to the dialog's result listener.
 */
public final class SelectGradeAndClassItemClickListener implements OnItemClickListener {
    public final SelectGradeAndClassBottomDialog dialog;

    public SelectGradeAndClassItemClickListener(SelectGradeAndClassBottomDialog selectGradeAndClassBottomDialog) {
        this.dialog = selectGradeAndClassBottomDialog;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SelectGradeAndClassBottomDialog dialog = this.dialog;
        // The dialog is dismissed before the callback runs; listener must be set on
        // the dialog before any row is tapped.
        dialog.dismiss();
        // The adapter's data must hold StudentClassItem entries, and i must be a valid index into
        // it.
        dialog.listener.onSelect((StudentClassItem) baseQuickAdapter.getData().get(i));
    }
}
