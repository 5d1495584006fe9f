package online.pelviro.qxt.common_base;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} subclass whose builder methods return {@link GlideOptions}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Used by GlideRequests.s to turn any RequestOptions into a GlideOptions. The cast holds only
     * while super.a returns the receiver or another GlideOptions.
     */
    @CheckResult
    @NonNull
    public GlideOptions applyOptions(@NonNull BaseRequestOptions<?> options){
        return ((GlideOptions) super.a(options));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions a(@NonNull BaseRequestOptions options) {
        return ((GlideOptions) super.a(options));
    }

    @Override
    @NonNull
    public BaseRequestOptions b() {
        return ((GlideOptions) super.b());
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions c() {
        return ((GlideOptions) super.c());
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // clone() and d_5() both go through super.d_5(), so they return the same kind of copy.
        return ((GlideOptions) super.d_5());
    }

    @Override
    @CheckResult
    public BaseRequestOptions d_5() {
        return ((GlideOptions) super.d_5());
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions f(@NonNull Class clazz) {
        return ((GlideOptions) super.f(clazz));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions g(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return ((GlideOptions) super.g(diskCacheStrategy));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions h(@NonNull DownsampleStrategy downsampleStrategy) {
        return ((GlideOptions) super.h(downsampleStrategy));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions i(@DrawableRes int id) {
        return ((GlideOptions) super.i(id));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions j() {
        return ((GlideOptions) super.j());
    }

    @Override
    @NonNull
    public BaseRequestOptions m() {
        // Unlike the others, m() makes no super call. It sets t on this instance and returns this
        // same object.
        t = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions n() {
        return ((GlideOptions) super.n());
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions o() {
        return ((GlideOptions) super.o());
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions p() {
        return ((GlideOptions) super.p());
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions r(int width, int height) {
        return ((GlideOptions) super.r(width, height));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions s(@DrawableRes int placeholderId) {
        return ((GlideOptions) super.s(placeholderId));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions t(@Nullable Drawable placeholderDrawable) {
        return ((GlideOptions) super.t(placeholderDrawable));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions u(@NonNull Priority priority) {
        return ((GlideOptions) super.u(priority));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions w(@NonNull Option option, @NonNull Object value) {
        return ((GlideOptions) super.w(option, value));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions x(@NonNull Key signature) {
        return ((GlideOptions) super.x(signature));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions y(float sizeMultiplier) {
        return ((GlideOptions) super.y(sizeMultiplier));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions z(boolean skipMemoryCache) {
        return ((GlideOptions) super.z(skipMemoryCache));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions A(@NonNull Transformation transformation) {
        // Goes to B with true directly rather than through super.A, so nothing super.A does runs
        // here.
        return ((GlideOptions) B(transformation, true));
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions F(boolean isTransformationRequired) {
        return ((GlideOptions) super.F(isTransformationRequired));
    }
}
