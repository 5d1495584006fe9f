/*
 * Binds the activity_lesson_tour_class_record layout, whose root is a RelativeLayout, to typed
 * fields: a confirm button, a multi-line text input, a RecyclerView and two text views. inflate
 * builds the tree without attaching it and then calls bind. bind checks the five children by ID
 * and builds the instance only when all are present, so every field is non-null afterwards.
 */
package online.pelviro.qxt.module_tour_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import online.pelviro.qxt.module_tour_teacher.R;

public final class ActivityLessonTourClassRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final MultiLineEditText etRecord;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvRecord;

  private ActivityLessonTourClassRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton btnConfirm, @NonNull MultiLineEditText etRecord,
      @NonNull RecyclerView recycler, @NonNull TextView tvClassName, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etRecord = etRecord;
    this.recycler = recycler;
    this.tvClassName = tvClassName;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonTourClassRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonTourClassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added only when asked. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_lesson_tour_class_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonTourClassRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in alphabetical ID order, so a missing recycler is reported only after
    // btn_confirm and et_record were found.
    missingId: {
      id = R.id.btn_confirm;
      RoundButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_record;
      MultiLineEditText etRecord = rootView.findViewById(id);
      if (etRecord == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all five children exist.
      return new ActivityLessonTourClassRecordBinding((RelativeLayout) rootView, btnConfirm,
          etRecord, recycler, tvClassName, tvRecord);
    }
    // The name reported comes from id, which still holds the last lookup attempted, the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
