/*
 * Wraps the achievement-collection list item by resolving its nested RecyclerView and its type
 * label into final fields. The two inflate overloads and bind all lead to the private constructor,
 * so a built binding always holds both views, and a root that lacks either one fails at bind time
 * with that id's resource name.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_teacher.R;

public final class ItemTeacherAchievementCollectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAchievementType;

    private ItemTeacherAchievementCollectionBinding(@NonNull LinearLayout rootView,
                                                    @NonNull RecyclerView recyclerView,
                                                    @NonNull TextView tvAchievementType) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvAchievementType = tvAchievementType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherAchievementCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the item root gets no layout params from a list or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherAchievementCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, and the view is added only when attachToParent is true.
        // Passing true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_teacher_achievement_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherAchievementCollectionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // The ids are checked in a fixed order, recyclerView and then tv_achievement_type, and
            // the first one not found is the one reported.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_achievement_type;
            TextView tvAchievementType = rootView.findViewById(id);
            if (tvAchievementType == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast fails.
            return new ItemTeacherAchievementCollectionBinding((LinearLayout) rootView, recyclerView,
                    tvAchievementType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
