/*
 * Binds the course-selection fragment layout: a CoordinatorLayout root holding a banner, an image,
 * an included empty-state layout, a tab layout, a text view and a view pager. inflate creates the
 * tree and passes its root to bind, which looks up each child by ID in a fixed order and stops at
 * the first one that is absent. The included block is wrapped in its own LayoutEmptyBinding rather
 * than exposed as a plain view.
 */
package online.pelviro.qxt.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import com.youth.banner.Banner;
import online.pelviro.qxt.common_base.custom.ImgTabLayout;
import online.pelviro.qxt.common_base.databinding.LayoutEmptyBinding;

import online.pelviro.qxt.module_parent.R;

/** The views of R.layout.fragment_course_selection. */
public final class FragmentCourseSelectionBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Banner banner;

    /**
     * Same object as the root; bind sets it by cast, so this field and getRoot return the same
     * CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ImageView ivCourseSelect;

    /**
     * A nested binding built by LayoutEmptyBinding.bind from the view found under
     * R.id.layout_empty.
     */
    @NonNull
    public final LayoutEmptyBinding layoutEmpty;

    @NonNull
    public final ImgTabLayout tabLayout;

    @NonNull
    public final TextView tvCourseType;

    @NonNull
    public final ViewPager viewPager;

    private FragmentCourseSelectionBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner, @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivCourseSelect, @NonNull LayoutEmptyBinding layoutEmpty, @NonNull ImgTabLayout tabLayout, @NonNull TextView tvCourseType, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.coordinator = coordinator;
        this.ivCourseSelect = ivCourseSelect;
        this.layoutEmpty = layoutEmpty;
        this.tabLayout = tabLayout;
        this.tvCourseType = tvCourseType;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout parameters; the addView below
        // does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_course_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }
            // Taken from the root by cast, not by ID, so there is no null check; a root of another
            // type throws ClassCastException here, before the later lookups run.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
            id = R.id.iv_course_select;
            ImageView ivCourseSelect = rootView.findViewById(id);
            if (ivCourseSelect == null) {
                break missingId;
            }
            id = R.id.layout_empty;
            // Found as a plain View first, so the null check can report layout_empty by name
            // before the view is handed to its own binding.
            View layoutEmptyView = rootView.findViewById(id);
            if (layoutEmptyView == null) {
                break missingId;
            }
            LayoutEmptyBinding layoutEmpty = LayoutEmptyBinding.bind(layoutEmptyView);
            id = R.id.tab_layout;
            ImgTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.tv_course_type;
            TextView tvCourseType = rootView.findViewById(id);
            if (tvCourseType == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            return new FragmentCourseSelectionBinding((CoordinatorLayout) rootView, banner, coordinator, ivCourseSelect, layoutEmpty, tabLayout, tvCourseType, viewPager);
        }
        // id still holds the ID of the first lookup that returned null. For example, it is
        // R.id.tab_layout when the tab layout is absent, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

