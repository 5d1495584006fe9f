/*
 * Binds a LinearLayout-rooted layout holding a single RecyclerView, the only view bind requires.
 * inflate builds the tree and delegates to bind. bind throws if the recyclerView id is absent, so
 * a returned instance always has a non-null list view.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import online.pelviro.qxt.module_teacher.R;

/**
 * Holds the views of R.layout.activity_teacher_achievement_collection that have an id.
 */
public final class ActivityTeacherAchievementCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTeacherAchievementCollectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAchievementCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAchievementCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the root, so parent only supplies layout params. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_teacher_achievement_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAchievementCollectionBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break path can only report recyclerView as missing.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ActivityTeacherAchievementCollectionBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
