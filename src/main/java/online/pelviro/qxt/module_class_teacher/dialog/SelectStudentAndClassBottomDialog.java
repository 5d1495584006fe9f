/*
 * Shows a titled bottom sheet listing items of any type T in either single or multiple selection
 * mode, with the preselected ids handed to the adapter. The constructor stores its arguments in
 * public fields and fills the title. It builds the adapter from the mode and the selected ids and
 * attaches it to a vertical list. Row clicks, the confirm view and the select-all view each get a
 * listener object built with this dialog, which exposes the items, the adapter and resultListener
 * through its fields.
 */
package online.pelviro.qxt.module_class_teacher.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.dialog.listener.SelectStudentAndClassItemClickListener;
import app.dialog.listener.SelectStudentAndClassConfirmListener;
import app.dialog.listener.SelectStudentAndClassSubmitListener;

import java.util.List;

import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.adapter.SelectStudentAndClassBottomDialogAdapter;

/**
 * 学生/班级选择底部对话框
 */
public class SelectStudentAndClassBottomDialog<T> extends BottomSheetDialog {

    public final String title;

    public final boolean multiSelect;

    public final List<T> items;

    public final OnSelectResultListener<T> resultListener;

    public List<String> selectedIds;

    public SelectStudentAndClassBottomDialogAdapter<T> adapter;

    public interface OnSelectResultListener<T> {
        void onResult(T selectedItem, List<T> selectedItems);
        void onSelectAll();
    }

    public SelectStudentAndClassBottomDialog(@NonNull Context context, String title,
                                           boolean multiSelect, List<T> items,
                                           OnSelectResultListener<T> resultListener,
                                           List<String> selectedIds) {
        // The Translucent_NoTitle style from this module replaces the default bottom sheet theme.
        super(context, R.style.Translucent_NoTitle);
        
        this.multiSelect = multiSelect;
        this.items = items;
        this.title = title;
        this.resultListener = resultListener;
        this.selectedIds = selectedIds;

        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_select_student_and_class_bottom_sheet, null);

        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvSelectAll = view.findViewById(R.id.tv_select_all);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        
        tvTitle.setText(title);
        
        // Kept in a field rather than a local, so code holding the dialog can reach the adapter
        // after construction.
        adapter = new SelectStudentAndClassBottomDialogAdapter<>(multiSelect, this.selectedIds);
        // setList hands the items over after the adapter has been built with only the mode and the
        // selected ids.
        adapter.setList(items);
        
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new SelectStudentAndClassItemClickListener(this));

        // The confirm view gets SelectStudentAndClassSubmitListener, and the select-all view below
        // gets SelectStudentAndClassConfirmListener. The wiring follows these classes, not the
        // similar view names.
        tvConfirm.setOnClickListener(new SelectStudentAndClassSubmitListener(this));

        tvSelectAll.setOnClickListener(new SelectStudentAndClassConfirmListener(this));
    }

}
