/*
 * Shows a bottom sheet listing grade and class items in a vertical RecyclerView, with the item
 * matching a given class id marked as selected. The constructor stores its arguments, inflates and
 * installs the sheet's layout, then finds the index of the preselected class. It passes the items
 * and that index to the adapter. Row clicks and the close button go to listener objects that each
 * receive this dialog.
 */
package online.pelviro.qxt.module_class_teacher.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.dialog.listener.SelectGradeAndClassCloseListener;
import app.dialog.listener.SelectGradeAndClassItemClickListener;

import java.util.List;

import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.adapter.SelectGradeAndClassBottomDialogAdapter;
import online.pelviro.qxt.module_class_teacher.entity.StudentClassItem;

public class SelectGradeAndClassBottomDialog extends BottomSheetDialog {

    /**
     * Not called within this class; it is public, and the dialog itself is passed to the item
     * click listener.
     */
    public final OnSelectResultListener listener;

    public List<StudentClassItem> classItems;

    public final String selectedClassId;

    public interface OnSelectResultListener {

        void onSelect(StudentClassItem classItem);

    }

    public SelectGradeAndClassBottomDialog(@NonNull Context context, List<StudentClassItem> classItems, String selectedClassId, OnSelectResultListener listener) {
        super(context);

        this.classItems = classItems;

        this.selectedClassId = selectedClassId;

        this.listener = listener;

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_grade_and_class_bottom_sheet, null);

        setContentView(view);

        setCancelable(true);

        setCanceledOnTouchOutside(true);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        ImageView ivCloseDialog = (AppCompatImageView) view.findViewById(R.id.iv_close_dialog);

        // Stays -1 when the list is null or empty, when the selected id is null or empty, or when
        // no item's class id equals it. For items with ids a, b and c and selected id b, the loop
        // ends with index 1.
        int selectedClassIndex = -1;

        if (this.classItems != null && this.classItems.size() > 0 && !TextUtils.isEmpty(this.selectedClassId)) {

            for (int i = 0; i < this.classItems.size(); i++) {

                // equals is called on selectedClassId, which the check above has shown to be
                // non-empty, so an item with a null class id simply fails to match.
                if (this.selectedClassId.equals(this.classItems.get(i).getClassID())) {

                    selectedClassIndex = i;

                    break;

                }

            }

        }

        BaseQuickAdapter adapter = new SelectGradeAndClassBottomDialogAdapter(this.classItems, selectedClassIndex);

        adapter.setList(this.classItems);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new SelectGradeAndClassItemClickListener(this));

        ivCloseDialog.setOnClickListener(new SelectGradeAndClassCloseListener(this));

    }

}
