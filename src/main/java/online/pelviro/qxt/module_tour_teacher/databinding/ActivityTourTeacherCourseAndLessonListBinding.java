/*
 * Binds the activity_tour_teacher_course_and_lesson_list layout, a FrameLayout root that holds a
 * RecyclerView and an empty-state group made of a RelativeLayout, an image and a text view.
 * inflate creates the tree detached and then calls bind. bind checks four child IDs, and any null
 * makes it throw. The root itself is exposed twice, through getRoot and through the content field.
 */
package online.pelviro.qxt.module_tour_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_tour_teacher.R;

public final class ActivityTourTeacherCourseAndLessonListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This refers to the same object as rootView, because bind assigns the root to it instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvEmpty;

  private ActivityTourTeacherCourseAndLessonListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull AppCompatImageView ivEmpty,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlEmpty,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.content = content;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourTeacherCourseAndLessonListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourTeacherCourseAndLessonListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tour_teacher_course_and_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourTeacherCourseAndLessonListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // No lookup happens for content, so it can never be the reported missing view. A root that
      // is not a FrameLayout throws ClassCastException here, before any ID is checked.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the constructor receives the same
      // FrameLayout twice, once as the root and once as content.
      return new ActivityTourTeacherCourseAndLessonListBinding((FrameLayout) rootView, content,
          ivEmpty, recyclerView, rlEmpty, tvEmpty);
    }
    // When rl_empty is absent, for example, iv_empty and recyclerView were already found, id holds
    // R.id.rl_empty, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
