/*
 * Shows a list of items of any type in a bottom sheet and reports the user's choice through
 * OnSelectResultListener. The main constructor inflates the sheet, sets the title, hands the items
 * to an adapter built in single- or multi-select mode, and attaches listener objects to the list,
 * the confirm view and the select-all view, each given the dialog itself. The fields are public,
 * so those listeners can reach the items, adapter, flag and result listener through that
 * reference. The second constructor wraps a per-item callback in ItemClickResultListener, which
 * turns a result into the item's index in the same items list.
 */
package online.pelviro.qxt.module_tour_teacher.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.tour.teacher.schoolpicker.CancelSelectionClickListener;
import app.tour.teacher.schoolpicker.ConfirmSelectionClickListener;
import app.tour.teacher.schoolpicker.SelectItemClickListener;

import java.util.List;

import online.pelviro.qxt.module_tour_teacher.R;
import online.pelviro.qxt.module_tour_teacher.adpter.SelectSchoolAndClassBottomDialogAdapter;

public class SelectSchoolAndClassBottomDialog<T> extends BottomSheetDialog {

    /**
     * Kept exactly as passed in; ItemClickResultListener looks positions up in this list, so a
     * reported position is an index here.
     */
    public final List<T> items;
    public final String title;
    public final boolean multiSelect;
    public final OnSelectResultListener<T> resultListener;
    /**
     * Created once in the constructor with the multiSelect flag; public like the other fields so
     * the attached listener objects can reach it through the dialog.
     */
    public SelectSchoolAndClassBottomDialogAdapter<T> adapter;

    public SelectSchoolAndClassBottomDialog(@NonNull Context context, String title,
                                            boolean multiSelect, List<T> items,
                                            OnSelectResultListener<T> resultListener) {
        // The style resource is passed to BottomSheetDialog as the dialog's theme.
        super(context, R.style.Translucent_NoTitle);
        this.multiSelect = multiSelect;
        this.items = items;
        this.title = title;
        this.resultListener = resultListener;
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_school_and_class_bottom_sheet, null);
        setContentView(rootView);
        // Together with the next call, both the back key and a tap outside the sheet dismiss it.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
        TextView tvSelectAll = rootView.findViewById(R.id.tv_select_all);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);

        tvTitle.setText(title);
        // The adapter receives multiSelect, so whether one row or several can be marked is handled
        // there, not in this dialog.
        adapter = new SelectSchoolAndClassBottomDialogAdapter<>(multiSelect);
        // hand the items to the adapter
        adapter.setList(items);
        // A LinearLayoutManager stacks the rows vertically; a RecyclerView with no layout manager
        // shows no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // the adapter's item click listener
        adapter.setOnItemClickListener(new SelectItemClickListener(this));

        // Both listener objects are given this dialog, like the item listener above, rather than
        // capturing local views.
        tvConfirm.setOnClickListener(new ConfirmSelectionClickListener(this));
        tvSelectAll.setOnClickListener(new CancelSelectionClickListener(this));
    }

    /** A picker whose confirmed item goes to itemClickListener together with its position. */
    public SelectSchoolAndClassBottomDialog(@NonNull Context context, String title, boolean multiSelect, List<T> items,
                                            OnItemClickListener<T> itemClickListener) {
        // The wrapper has to exist before this object is built, so its dialog back-reference can
        // only be filled after the chained constructor returns; until then it is null, and a
        // result delivered during construction would reach a null dialog.
        this(context, title, multiSelect, items, new ItemClickResultListener<>(itemClickListener));
        ((ItemClickResultListener<T>) resultListener).dialog = this;
    }

    /**
     * Callback for the second constructor; it gets the dialog, the chosen item and that item's
     * index in items.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(SelectSchoolAndClassBottomDialog dialog, T item, int position);
    }

    /**
     * Adapts OnItemClickListener to OnSelectResultListener: selectedItems is ignored and only the
     * single item with its position is reported.
     */
    static class ItemClickResultListener<T> implements OnSelectResultListener<T> {
        final OnItemClickListener<T> listener;
        SelectSchoolAndClassBottomDialog<T> dialog;

        ItemClickResultListener(OnItemClickListener<T> listener) {
            this.listener = listener;
        }

        @Override
        public void onSelected(T item, List<T> selectedItems) {
            // indexOf compares with equals and returns the first match, so with items [a, b, a] a
            // choice of the last a reports 0; an item not in the list reports -1.
            listener.onItemClick(dialog, item, dialog.items.indexOf(item));
        }

        /**
         * Left empty, so a cancel reported through this listener never reaches the item-click
         * callback.
         */
        @Override
        public void onCancel() {
        }
    }

    /**
     * Result callback of the main constructor: onSelected gets one item plus the list of selected
     * items, and onCancel takes no arguments.
     */
    public interface OnSelectResultListener<T> {
        void onSelected(T item, List<T> selectedItems);

        void onCancel();
    }
}
