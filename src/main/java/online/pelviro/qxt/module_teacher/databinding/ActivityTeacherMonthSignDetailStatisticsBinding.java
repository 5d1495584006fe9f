/*
 * Binds the views of layout activity_teacher_month_sign_detail_statistics under a NestedScrollView
 * root: six numbered sets each of arrow images, RecyclerViews, RelativeLayout containers and count
 * TextViews, plus a head portrait image, two month arrows and three TextViews. Either inflate
 * overload inflates the layout and passes its root to bind, which resolves all 30 views by id in a
 * fixed order. The binding is created only when every lookup succeeds, so all its public fields
 * are non-null and final; the first missing view aborts with its resource name instead.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

import online.pelviro.qxt.module_teacher.R;

public final class ActivityTeacherMonthSignDetailStatisticsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind finds every other bound view by searching from it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First of the numbered sets; index n of the arrows, recycler views, rl containers and counts is
   * each bound by its own id, and nothing in the binding links the sets together.
   */
  @NonNull
  public final AppCompatImageView ivArrows1;

  @NonNull
  public final AppCompatImageView ivArrows2;

  @NonNull
  public final AppCompatImageView ivArrows3;

  @NonNull
  public final AppCompatImageView ivArrows4;

  @NonNull
  public final AppCompatImageView ivArrows5;

  @NonNull
  public final AppCompatImageView ivArrows6;

  /**
   * Declared as XUI's RadiusImageView, so the layout must use that class for iv_head_portrait or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivHeadPortrait;

  @NonNull
  public final AppCompatImageView ivMonthLeft;

  @NonNull
  public final AppCompatImageView ivMonthRight;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final RecyclerView recyclerView6;

  @NonNull
  public final RelativeLayout rlContainer1;

  @NonNull
  public final RelativeLayout rlContainer2;

  @NonNull
  public final RelativeLayout rlContainer3;

  @NonNull
  public final RelativeLayout rlContainer4;

  @NonNull
  public final RelativeLayout rlContainer5;

  @NonNull
  public final RelativeLayout rlContainer6;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvCount4;

  @NonNull
  public final TextView tvCount5;

  @NonNull
  public final TextView tvCount6;

  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYearAndMonth;

  /**
   * Private, so instances come only from bind after every lookup has returned a view, which is
   * what makes the non-null fields hold.
   */
  private ActivityTeacherMonthSignDetailStatisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivArrows1, @NonNull AppCompatImageView ivArrows2,
      @NonNull AppCompatImageView ivArrows3, @NonNull AppCompatImageView ivArrows4,
      @NonNull AppCompatImageView ivArrows5, @NonNull AppCompatImageView ivArrows6,
      @NonNull RadiusImageView ivHeadPortrait, @NonNull AppCompatImageView ivMonthLeft,
      @NonNull AppCompatImageView ivMonthRight, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull RecyclerView recyclerView4, @NonNull RecyclerView recyclerView5,
      @NonNull RecyclerView recyclerView6, @NonNull RelativeLayout rlContainer1,
      @NonNull RelativeLayout rlContainer2, @NonNull RelativeLayout rlContainer3,
      @NonNull RelativeLayout rlContainer4, @NonNull RelativeLayout rlContainer5,
      @NonNull RelativeLayout rlContainer6, @NonNull TextView tvCount1, @NonNull TextView tvCount2,
      @NonNull TextView tvCount3, @NonNull TextView tvCount4, @NonNull TextView tvCount5,
      @NonNull TextView tvCount6, @NonNull TextView tvUserGrade, @NonNull TextView tvUserName,
      @NonNull TextView tvYearAndMonth) {
    this.rootView = rootView;
    this.ivArrows1 = ivArrows1;
    this.ivArrows2 = ivArrows2;
    this.ivArrows3 = ivArrows3;
    this.ivArrows4 = ivArrows4;
    this.ivArrows5 = ivArrows5;
    this.ivArrows6 = ivArrows6;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivMonthLeft = ivMonthLeft;
    this.ivMonthRight = ivMonthRight;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.recyclerView6 = recyclerView6;
    this.rlContainer1 = rlContainer1;
    this.rlContainer2 = rlContainer2;
    this.rlContainer3 = rlContainer3;
    this.rlContainer4 = rlContainer4;
    this.rlContainer5 = rlContainer5;
    this.rlContainer6 = rlContainer6;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
    this.tvCount5 = tvCount5;
    this.tvCount6 = tvCount6;
    this.tvUserGrade = tvUserGrade;
    this.tvUserName = tvUserName;
    this.tvYearAndMonth = tvYearAndMonth;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherMonthSignDetailStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params and
    // nothing is attached; the caller sets the root as content or adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherMonthSignDetailStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens afterwards, so bind gets the
    // inflated root, not parent; passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_teacher_month_sign_detail_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherMonthSignDetailStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the error path after it, while full success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run top to bottom and stop at the first null, so with iv_arrows1 and
      // tv_year_and_month both missing only iv_arrows1 is reported.
      id = R.id.iv_arrows1;
      AppCompatImageView ivArrows1 = rootView.findViewById(id);
      if (ivArrows1 == null) {
        break missingId;
      }

      id = R.id.iv_arrows2;
      AppCompatImageView ivArrows2 = rootView.findViewById(id);
      if (ivArrows2 == null) {
        break missingId;
      }

      id = R.id.iv_arrows3;
      AppCompatImageView ivArrows3 = rootView.findViewById(id);
      if (ivArrows3 == null) {
        break missingId;
      }

      id = R.id.iv_arrows4;
      AppCompatImageView ivArrows4 = rootView.findViewById(id);
      if (ivArrows4 == null) {
        break missingId;
      }

      id = R.id.iv_arrows5;
      AppCompatImageView ivArrows5 = rootView.findViewById(id);
      if (ivArrows5 == null) {
        break missingId;
      }

      id = R.id.iv_arrows6;
      AppCompatImageView ivArrows6 = rootView.findViewById(id);
      if (ivArrows6 == null) {
        break missingId;
      }

      // The generic findViewById casts at this assignment; a view of another class under this id
      // throws ClassCastException here rather than reaching the missing-id path.
      id = R.id.iv_head_portrait;
      RadiusImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_month_left;
      AppCompatImageView ivMonthLeft = rootView.findViewById(id);
      if (ivMonthLeft == null) {
        break missingId;
      }

      id = R.id.iv_month_right;
      AppCompatImageView ivMonthRight = rootView.findViewById(id);
      if (ivMonthRight == null) {
        break missingId;
      }

      // The six RecyclerViews are only located; the binding gives them no adapter or data, which
      // callers add after bind returns.
      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = rootView.findViewById(id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.recyclerView5;
      RecyclerView recyclerView5 = rootView.findViewById(id);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = R.id.recyclerView6;
      RecyclerView recyclerView6 = rootView.findViewById(id);
      if (recyclerView6 == null) {
        break missingId;
      }

      // Containers 1 to 6 are checked after all recycler views, so a missing container is reported
      // only when every RecyclerView was found.
      id = R.id.rl_container1;
      RelativeLayout rlContainer1 = rootView.findViewById(id);
      if (rlContainer1 == null) {
        break missingId;
      }

      id = R.id.rl_container2;
      RelativeLayout rlContainer2 = rootView.findViewById(id);
      if (rlContainer2 == null) {
        break missingId;
      }

      id = R.id.rl_container3;
      RelativeLayout rlContainer3 = rootView.findViewById(id);
      if (rlContainer3 == null) {
        break missingId;
      }

      id = R.id.rl_container4;
      RelativeLayout rlContainer4 = rootView.findViewById(id);
      if (rlContainer4 == null) {
        break missingId;
      }

      id = R.id.rl_container5;
      RelativeLayout rlContainer5 = rootView.findViewById(id);
      if (rlContainer5 == null) {
        break missingId;
      }

      id = R.id.rl_container6;
      RelativeLayout rlContainer6 = rootView.findViewById(id);
      if (rlContainer6 == null) {
        break missingId;
      }

      // tv_count1 to tv_count6 follow the containers; their text is left as inflated, since the
      // binding only stores the references.
      id = R.id.tv_count1;
      TextView tvCount1 = rootView.findViewById(id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count3;
      TextView tvCount3 = rootView.findViewById(id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_count4;
      TextView tvCount4 = rootView.findViewById(id);
      if (tvCount4 == null) {
        break missingId;
      }

      id = R.id.tv_count5;
      TextView tvCount5 = rootView.findViewById(id);
      if (tvCount5 == null) {
        break missingId;
      }

      id = R.id.tv_count6;
      TextView tvCount6 = rootView.findViewById(id);
      if (tvCount6 == null) {
        break missingId;
      }

      // The last three TextViews are looked up after every numbered set, in the order
      // tv_user_grade, tv_user_name, tv_year_and_month.
      id = R.id.tv_user_grade;
      TextView tvUserGrade = rootView.findViewById(id);
      if (tvUserGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_year_and_month;
      TextView tvYearAndMonth = rootView.findViewById(id);
      if (tvYearAndMonth == null) {
        break missingId;
      }

      // All 30 views exist here; casting rootView to NestedScrollView means bind must get the
      // layout's own root, since a parent view could still yield every child yet fail this cast.
      return new ActivityTeacherMonthSignDetailStatisticsBinding((NestedScrollView) rootView,
          ivArrows1, ivArrows2, ivArrows3, ivArrows4, ivArrows5, ivArrows6, ivHeadPortrait,
          ivMonthLeft, ivMonthRight, recyclerView1, recyclerView2, recyclerView3, recyclerView4,
          recyclerView5, recyclerView6, rlContainer1, rlContainer2, rlContainer3, rlContainer4,
          rlContainer5, rlContainer6, tvCount1, tvCount2, tvCount3, tvCount4, tvCount5, tvCount6,
          tvUserGrade, tvUserName, tvYearAndMonth);
    }
    // id still holds the failed lookup; getResourceName gives its package:type/entry form, so a
    // missing tv_user_name yields a message ending in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout lacking any required view fail at bind time, before code could
    // touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
