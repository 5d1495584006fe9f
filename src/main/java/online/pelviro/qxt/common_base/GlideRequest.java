/*
 * Extends Glide's request builder so that GlideRequests can hand out builders of this class. Each
 * override forwards to the RequestBuilder method of the same name and casts the result to
 * GlideRequest; the cast holds because the base returns this builder or a clone of it. Only
 * load(String), clone and the shortcuts placeholderId and diskCache declare
 * GlideRequest<TranscodeType> as their return type. The other overrides declare RequestBuilder or
 * BaseRequestOptions, so a chain that passes through them continues with the wider type.
 */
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
     * transcodeClass is the resource type the request produces, for example Drawable.class when
     * the builder comes from GlideRequests.asDrawable; all arguments pass unchanged to
     * RequestBuilder.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Merges the given options into this builder's own options; any field the argument has set
     * takes precedence.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder apply(
            @NonNull BaseRequestOptions requestOptions) {
        return (GlideRequest) super.apply(requestOptions);
    }

    /**
     * Replaces any listeners added earlier with this one; passing null leaves none.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder listener(
            @Nullable RequestListener requestListener) {
        return (GlideRequest) super.listener(requestListener);
    }

    /**
     * Appends to the listeners already present and keeps them; a null listener is ignored.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder addListener(@Nullable RequestListener requestListener) {
        return (GlideRequest) super.addListener(requestListener);
    }

    /**
     * The model may be of any type that has a Glide loader registered; if none matches, the load
     * reports failure when it runs.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Object s) {
        return (GlideRequest) super.load(s);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@DrawableRes @Nullable @RawRes Integer id) {
        return (GlideRequest) super.load(id);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Drawable drawable) {
        return (GlideRequest) super.load(drawable);
    }

    /**
     * This is one of the few overrides typed GlideRequest<TranscodeType>, so a chain started from
     * a URL or path string keeps the generic type.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable String url) {
        return (GlideRequest) super.load(url);
    }

    /**
     * Unless caching options were already set, a byte-array model turns off both disk and memory
     * caching for this load.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable byte[] model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions transform(@NonNull Transformation o) {
        return (GlideRequest) super.transform(o);
    }

    /**
     * With more than one transformation, they run in order as one combined transformation.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions transform(@NonNull Transformation[] o) {
        return (GlideRequest) super.transform(o);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions decode(@NonNull Class o) {
        return (GlideRequest) super.decode(o);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy o) {
        return (GlideRequest) super.diskCacheStrategy(o);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy o) {
        return (GlideRequest) super.downsample(o);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions error(@DrawableRes int o) {
        return (GlideRequest) super.error(o);
    }

    /**
     * Scales the image to fit inside the target and keeps its aspect ratio; for example, 400x200
     * into 100x100 gives 100x50.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions fitCenter() {
        return (GlideRequest) super.fitCenter();
    }

    @Override
    @NonNull
    public BaseRequestOptions lock() {
        return (GlideRequest) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCenterCrop() {
        return (GlideRequest) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalFitCenter() {
        return (GlideRequest) super.optionalFitCenter();
    }

    /**
     * Loads at this pixel size instead of the measured size of the target.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions override(int width, int height) {
        return (GlideRequest) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions placeholder(@DrawableRes int placeholderId) {
        return (GlideRequest) super.placeholder(placeholderId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions placeholder(@Nullable Drawable placeholderDrawable) {
        return (GlideRequest) super.placeholder(placeholderDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions set(@NonNull Option option, @NonNull Object y) {
        return (GlideRequest) super.set(option, y);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions signature(@NonNull Key key) {
        return (GlideRequest) super.signature(key);
    }

    /**
     * For example, 0.25 on a 400x400 target decodes at 100x100.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions sizeMultiplier(float v) {
        return (GlideRequest) super.sizeMultiplier(v);
    }

    /**
     * Passing true bypasses the memory cache for this load only; disk caching is still set by
     * diskCacheStrategy.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions skipMemoryCache(boolean b) {
        return (GlideRequest) super.skipMemoryCache(b);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions useAnimationPool(boolean b) {
        return (GlideRequest) super.useAnimationPool(b);
    }

    /**
     * Returns a copy that keeps the generic type, so one configured request can be branched into
     * several without the branches affecting each other.
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest) super.clone();
    }

    /**
     * Scales the image so it fills the target on both sides and crops the overflow; for example,
     * 400x200 into 100x100 scales to 200x100 and keeps the middle 100x100.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions centerCrop() {
        return (GlideRequest) super.centerCrop();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholderId(@DrawableRes int drawableRes) {
        // A typed shortcut through super.placeholder. It returns GlideRequest<TranscodeType>, so callers
        // need no cast.
        return (GlideRequest) super.placeholder(drawableRes);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> diskCache(@NonNull DiskCacheStrategy strategy) {
        // A typed shortcut through super.diskCacheStrategy. It returns GlideRequest<TranscodeType>, so callers
        // need no cast.
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }
}
