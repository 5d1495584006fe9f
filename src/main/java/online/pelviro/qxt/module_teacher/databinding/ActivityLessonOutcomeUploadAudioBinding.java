/*
 * Gives typed access to the root and seven child views of activity_lesson_outcome_upload_audio,
 * among them a RippleAnimationView, a VoiceWaveView and a SwipeRecyclerView. inflate builds the
 * view tree detached, adds it to a parent if asked, and hands it to bind. bind resolves all seven
 * ids in order and builds the holder only when none is missing, so every public field of an
 * instance is set.
 */
package online.pelviro.qxt.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.custom.RippleAnimationView;
import online.pelviro.qxt.module_teacher.custom.VoiceWaveView;

public final class ActivityLessonOutcomeUploadAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ImageView;

  @NonNull
  public final RippleAnimationView btRecord;

  @NonNull
  public final ConstraintLayout llRecord;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final VoiceWaveView voiceWaveView;

  private ActivityLessonOutcomeUploadAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ImageView, @NonNull RippleAnimationView btRecord,
      @NonNull ConstraintLayout llRecord, @NonNull SwipeRecyclerView recyclerView,
      @NonNull LinearLayout rlEmpty, @NonNull TextView tvRecordTime,
      @NonNull VoiceWaveView voiceWaveView) {
    this.rootView = rootView;
    this.ImageView = ImageView;
    this.btRecord = btRecord;
    this.llRecord = llRecord;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.tvRecordTime = tvRecordTime;
    this.voiceWaveView = voiceWaveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonOutcomeUploadAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonOutcomeUploadAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root and not the parent, and bind
    // relies on that. A non-null parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_lesson_outcome_upload_audio, parent, false);
    if (attachToParent) {
      // The attach step is done here instead of by the inflater. A true attachToParent therefore
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonOutcomeUploadAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The checks stop at the first null. For example, if ll_record is missing, the checks for
      // ImageView and bt_record pass, id is left at R.id.ll_record, and the last four views are
      // never looked up.
      id = R.id.ImageView;
      AppCompatImageView ImageView = rootView.findViewById(id);
      if (ImageView == null) {
        break missingId;
      }

      id = R.id.bt_record;
      RippleAnimationView btRecord = rootView.findViewById(id);
      if (btRecord == null) {
        break missingId;
      }

      id = R.id.ll_record;
      ConstraintLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById returns the type of the assignment target. A view of another class under this
      // id fails with a ClassCastException here, not with the missing-view exception.
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      LinearLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.voiceWaveView;
      VoiceWaveView voiceWaveView = rootView.findViewById(id);
      if (voiceWaveView == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed. The cast needs the root of the layout to be a
      // RelativeLayout.
      return new ActivityLessonOutcomeUploadAudioBinding((RelativeLayout) rootView, ImageView,
          btRecord, llRecord, recyclerView, rlEmpty, tvRecordTime, voiceWaveView);
    }
    // id still holds the lookup that returned null, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
