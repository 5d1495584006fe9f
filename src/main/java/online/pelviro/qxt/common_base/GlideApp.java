package online.pelviro.qxt.common_base;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Entry point that returns the {@link GlideRequests} for an activity.
 */
public final class GlideApp {
    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        // Throws ClassCastException if the object obtained for this activity is not a
        // GlideRequests.
        return (GlideRequests) Glide.get(activity).getRequestManagerRetriever().get(activity);
    }
}
