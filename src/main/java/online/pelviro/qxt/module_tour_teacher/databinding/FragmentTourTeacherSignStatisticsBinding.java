/*
 * Holds typed references to the views of the statistics layout: a header with an avatar, a name
 * and a label between two arrow images, followed by four groups. Each group has the same four
 * views, a RelativeLayout, a count TextView, an arrow ImageView and a RecyclerView, numbered 1 to
 * 4. inflate produces the view tree and passes its root to bind, which finds every view by ID and
 * hands them to the private constructor. Code that fills or wires these views gets them from here,
 * and any missing ID stops binding with an exception rather than leaving a field null.
 */
package online.pelviro.qxt.module_tour_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt.module_tour_teacher.R;

/** View binding for layout fragment_tour_teacher_sign_statistics. */
public final class FragmentTourTeacherSignStatisticsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadiusImageView ivHeadPortrait;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView ivMonthLeft;

  @NonNull
  public final TextView tvYearAndMonth;

  @NonNull
  public final ImageView ivMonthRight;

  @NonNull
  public final RelativeLayout rlContainer1;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final ImageView ivArrows1;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RelativeLayout rlContainer2;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final ImageView ivArrows2;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlContainer3;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final ImageView ivArrows3;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RelativeLayout rlContainer4;

  @NonNull
  public final TextView tvCount4;

  @NonNull
  public final ImageView ivArrows4;

  @NonNull
  public final RecyclerView recyclerView4;

  /**
   * Only bind calls this, after all twenty-one lookups have returned non-null. Keep the parameter
   * order in step with the final call in bind, since many parameters share a type and a swap would
   * still compile.
   */
  private FragmentTourTeacherSignStatisticsBinding(@NonNull ScrollView rootView, RadiusImageView ivHeadPortrait, TextView tvUserName, ImageView ivMonthLeft, TextView tvYearAndMonth, ImageView ivMonthRight, RelativeLayout rlContainer1, TextView tvCount1, ImageView ivArrows1, RecyclerView recyclerView1, RelativeLayout rlContainer2, TextView tvCount2, ImageView ivArrows2, RecyclerView recyclerView2, RelativeLayout rlContainer3, TextView tvCount3, ImageView ivArrows3, RecyclerView recyclerView3, RelativeLayout rlContainer4, TextView tvCount4, ImageView ivArrows4, RecyclerView recyclerView4) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvUserName = tvUserName;
    this.ivMonthLeft = ivMonthLeft;
    this.tvYearAndMonth = tvYearAndMonth;
    this.ivMonthRight = ivMonthRight;
    this.rlContainer1 = rlContainer1;
    this.tvCount1 = tvCount1;
    this.ivArrows1 = ivArrows1;
    this.recyclerView1 = recyclerView1;
    this.rlContainer2 = rlContainer2;
    this.tvCount2 = tvCount2;
    this.ivArrows2 = ivArrows2;
    this.recyclerView2 = recyclerView2;
    this.rlContainer3 = rlContainer3;
    this.tvCount3 = tvCount3;
    this.ivArrows3 = ivArrows3;
    this.recyclerView3 = recyclerView3;
    this.rlContainer4 = rlContainer4;
    this.tvCount4 = tvCount4;
    this.ivArrows4 = ivArrows4;
    this.recyclerView4 = recyclerView4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourTeacherSignStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourTeacherSignStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attachToRoot stays false. The parent only shapes the
    // root's LayoutParams, and the add happens below, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_tour_teacher_sign_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourTeacherSignStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // The header views come first: the avatar, the name, then the two arrows with the label
    // between them.
    id = R.id.iv_head_portrait;
    RadiusImageView ivHeadPortrait = rootView.findViewById(id);
    if (ivHeadPortrait == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_user_name;
    TextView tvUserName = rootView.findViewById(id);
    if (tvUserName == null) {
      return missing(rootView, id);
    }
    id = R.id.iv_month_left;
    ImageView ivMonthLeft = rootView.findViewById(id);
    if (ivMonthLeft == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_year_and_month;
    TextView tvYearAndMonth = rootView.findViewById(id);
    if (tvYearAndMonth == null) {
      return missing(rootView, id);
    }
    id = R.id.iv_month_right;
    ImageView ivMonthRight = rootView.findViewById(id);
    if (ivMonthRight == null) {
      return missing(rootView, id);
    }
    // The four groups follow in index order, each checked container, count, arrow, then list.
    id = R.id.rl_container1;
    RelativeLayout rlContainer1 = rootView.findViewById(id);
    if (rlContainer1 == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_count1;
    TextView tvCount1 = rootView.findViewById(id);
    if (tvCount1 == null) {
      return missing(rootView, id);
    }
    id = R.id.iv_arrows1;
    ImageView ivArrows1 = rootView.findViewById(id);
    if (ivArrows1 == null) {
      return missing(rootView, id);
    }
    id = R.id.recyclerView1;
    RecyclerView recyclerView1 = rootView.findViewById(id);
    if (recyclerView1 == null) {
      return missing(rootView, id);
    }
    id = R.id.rl_container2;
    RelativeLayout rlContainer2 = rootView.findViewById(id);
    if (rlContainer2 == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_count2;
    TextView tvCount2 = rootView.findViewById(id);
    if (tvCount2 == null) {
      return missing(rootView, id);
    }
    id = R.id.iv_arrows2;
    ImageView ivArrows2 = rootView.findViewById(id);
    if (ivArrows2 == null) {
      return missing(rootView, id);
    }
    id = R.id.recyclerView2;
    RecyclerView recyclerView2 = rootView.findViewById(id);
    if (recyclerView2 == null) {
      return missing(rootView, id);
    }
    id = R.id.rl_container3;
    RelativeLayout rlContainer3 = rootView.findViewById(id);
    if (rlContainer3 == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_count3;
    TextView tvCount3 = rootView.findViewById(id);
    if (tvCount3 == null) {
      return missing(rootView, id);
    }
    id = R.id.iv_arrows3;
    ImageView ivArrows3 = rootView.findViewById(id);
    if (ivArrows3 == null) {
      return missing(rootView, id);
    }
    id = R.id.recyclerView3;
    RecyclerView recyclerView3 = rootView.findViewById(id);
    if (recyclerView3 == null) {
      return missing(rootView, id);
    }
    id = R.id.rl_container4;
    RelativeLayout rlContainer4 = rootView.findViewById(id);
    if (rlContainer4 == null) {
      return missing(rootView, id);
    }
    id = R.id.tv_count4;
    TextView tvCount4 = rootView.findViewById(id);
    if (tvCount4 == null) {
      return missing(rootView, id);
    }
    id = R.id.iv_arrows4;
    ImageView ivArrows4 = rootView.findViewById(id);
    if (ivArrows4 == null) {
      return missing(rootView, id);
    }
    id = R.id.recyclerView4;
    RecyclerView recyclerView4 = rootView.findViewById(id);
    if (recyclerView4 == null) {
      return missing(rootView, id);
    }
    // The cast assumes the layout's root is a ScrollView; any other root type throws here, after
    // all the lookups.
    return new FragmentTourTeacherSignStatisticsBinding((ScrollView) rootView, ivHeadPortrait, tvUserName, ivMonthLeft, tvYearAndMonth, ivMonthRight, rlContainer1, tvCount1, ivArrows1, recyclerView1, rlContainer2, tvCount2, ivArrows2, recyclerView2, rlContainer3, tvCount3, ivArrows3, recyclerView3, rlContainer4, tvCount4, ivArrows4, recyclerView4);
  }

  /**
   * Never returns; it throws a NullPointerException naming the view by its resource name, for
   * example the package-qualified id/recyclerView3.
   */
  private static FragmentTourTeacherSignStatisticsBinding missing(View rootView, int id) {
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
