package online.pelviro.qxt.common_base;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * {@link RequestBuilder} subclass created by {@link GlideRequests}; its builder methods return
 * {@link GlideRequest}.
 */
@SuppressWarnings("unused")
public class GlideRequest<TranscodeType> extends RequestBuilder
        implements Cloneable {
    /**
     * Instances are created by GlideRequests.d. The class extends the raw RequestBuilder, so
     * TranscodeType is never checked at runtime. The casts below only check that an object is a
     * GlideRequest.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Each override calls super and casts to GlideRequest. The cast throws ClassCastException if a
     * super call returns a builder of another class.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder H_2(
            @NonNull BaseRequestOptions requestOptions) {
        return (GlideRequest) super.H_2(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions a(
            @NonNull BaseRequestOptions requestOptions) {
        // a() delegates to super.H_2 rather than super.a, so a and H_2 behave the same on this
        // class.
        return (GlideRequest) super.H_2(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder O(
            @Nullable RequestListener requestListener) {
        return (GlideRequest) super.O(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder G(@Nullable RequestListener requestListener) {
        return (GlideRequest) super.G(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder R(@Nullable Object s) {
        // R skips super.R and goes to W, just as U does for strings.
        return (GlideRequest) W(s);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder Q(@DrawableRes @Nullable @RawRes Integer id) {
        // The id is a nullable boxed Integer, so a null id is passed on unchanged.
        return (GlideRequest) super.Q(id);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder P(@Nullable Drawable drawable) {
        return (GlideRequest) super.P(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder U(@Nullable String url) {
        // U skips super.U and goes to W, the same path R uses for any object.
        return (GlideRequest) W(url);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder V(@Nullable byte[] model) {
        return (GlideRequest) super.V(model);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions A(@NonNull Transformation o) {
        // Goes to B with true directly rather than through super.A, so nothing super.A does runs
        // here.
        return (GlideRequest) B(o, true);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions E(@NonNull Transformation[] o) {
        return (GlideRequest) super.E(o);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions f(@NonNull Class o) {
        return (GlideRequest) super.f(o);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions g(@NonNull DiskCacheStrategy o) {
        return (GlideRequest) super.g(o);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions h(@NonNull DownsampleStrategy o) {
        return (GlideRequest) super.h(o);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions i(@DrawableRes int o) {
        return (GlideRequest) super.i(o);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions j() {
        return (GlideRequest) super.j();
    }

    @Override
    @NonNull
    public BaseRequestOptions m() {
        // m() makes no super call. It sets t on this builder and returns this same instance, not a
        // copy.
        t = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions n() {
        return (GlideRequest) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions o() {
        return (GlideRequest) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions p() {
        return (GlideRequest) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions r(int width, int height) {
        return (GlideRequest) super.r(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions s(@DrawableRes int placeholderId) {
        return (GlideRequest) super.s(placeholderId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions t(@Nullable Drawable placeholderDrawable) {
        return (GlideRequest) super.t(placeholderDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions u(@NonNull Priority priority) {
        return (GlideRequest) super.u(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions w(@NonNull Option option, @NonNull Object y) {
        return (GlideRequest) super.w(option, y);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions x(@NonNull Key key) {
        return (GlideRequest) super.x(key);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions y(float v) {
        return (GlideRequest) super.y(v);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions z(boolean b) {
        return (GlideRequest) super.z(b);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions F(boolean b) {
        return (GlideRequest) super.F(b);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // Relies on super.clone returning a GlideRequest. Otherwise the cast throws
        // ClassCastException.
        return (GlideRequest) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions c() {
        return (GlideRequest) super.c();
    }

    @Override
    @CheckResult
    public BaseRequestOptions d_5() {
        // d_5 returns clone(), so both paths give a copy from super.clone.
        return clone();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholderId(@DrawableRes int drawableRes) {
        // A typed shortcut through super.i. It returns GlideRequest<TranscodeType>, so callers
        // need no cast.
        return (GlideRequest) super.i(drawableRes);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> diskCache(@NonNull DiskCacheStrategy strategy) {
        // A typed shortcut through super.g. It returns GlideRequest<TranscodeType>, so callers
        // need no cast.
        return (GlideRequest) super.g(strategy);
    }
}
