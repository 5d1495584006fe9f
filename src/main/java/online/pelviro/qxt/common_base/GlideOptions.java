/*
 * Provides Glide request options whose chained setters return GlideOptions, so a chain such as new
 * GlideOptions().centerCrop().placeholder(id) keeps the subclass type. Each method forwards to the
 * RequestOptions method of the same name and casts its result. The cast holds because those
 * methods return this object or, once autoClone is on, a clone of it, and cloning keeps the
 * runtime class. GlideRequests uses applyOptions to turn plain RequestOptions into a GlideOptions
 * before storing them as its defaults.
 */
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
     * Does the same work as apply, but takes a wildcard parameter instead of a raw type.
     * GlideRequests.setRequestOptions calls it on a new instance to copy plain RequestOptions
     * across.
     */
    @CheckResult
    @NonNull
    public GlideOptions applyOptions(@NonNull BaseRequestOptions<?> options){
        return ((GlideOptions) super.apply(options));
    }

    /**
     * Merges the argument into this object: each setting the argument has set overwrites the one
     * held here, and other settings are left unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions options) {
        return ((GlideOptions) super.apply(options));
    }

    /**
     * Locks this object and makes each later setter act on a clone instead of throwing, so shared
     * defaults are never changed in place.
     */
    @Override
    @NonNull
    public GlideOptions autoClone() {
        return ((GlideOptions) super.autoClone());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions centerCrop() {
        return ((GlideOptions) super.centerCrop());
    }

    /**
     * Returns a copy with the lock flags cleared, so the copy can be changed even when this object
     * is locked.
     */
    @Override
    @CheckResult
    public GlideOptions clone() {
        return ((GlideOptions) super.clone());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions decode(@NonNull Class clazz) {
        return ((GlideOptions) super.decode(clazz));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return ((GlideOptions) super.diskCacheStrategy(diskCacheStrategy));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return ((GlideOptions) super.downsample(downsampleStrategy));
    }

    /**
     * The error drawable is shown when the load fails.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@DrawableRes int id) {
        return ((GlideOptions) super.error(id));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fitCenter() {
        return ((GlideOptions) super.fitCenter());
    }

    /**
     * After locking, every setter throws IllegalStateException unless autoClone was called first.
     */
    @Override
    @NonNull
    public GlideOptions lock() {
        return ((GlideOptions) super.lock());
    }

    /**
     * The optional variants apply the transform only to resource types that have one registered,
     * and do not fail for the other types.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterCrop() {
        return ((GlideOptions) super.optionalCenterCrop());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterInside() {
        return ((GlideOptions) super.optionalCenterInside());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalFitCenter() {
        return ((GlideOptions) super.optionalFitCenter());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int width, int height) {
        return ((GlideOptions) super.override(width, height));
    }

    /**
     * The id form and the drawable form replace each other: setting one clears the other.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@DrawableRes int placeholderId) {
        return ((GlideOptions) super.placeholder(placeholderId));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@Nullable Drawable placeholderDrawable) {
        return ((GlideOptions) super.placeholder(placeholderDrawable));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions priority(@NonNull Priority priority) {
        return ((GlideOptions) super.priority(priority));
    }

    /**
     * Adds a typed option for decoders and encoders; a value set here replaces any value already
     * held for the same Option.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions set(@NonNull Option option, @NonNull Object value) {
        return ((GlideOptions) super.set(option, value));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions signature(@NonNull Key signature) {
        return ((GlideOptions) super.signature(signature));
    }

    /**
     * Glide accepts only values from 0 to 1 and throws IllegalArgumentException outside that
     * range; for example, 0.5 loads a 200x100 target at 100x50.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        return ((GlideOptions) super.sizeMultiplier(sizeMultiplier));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
        return ((GlideOptions) super.skipMemoryCache(skipMemoryCache));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions transform(@NonNull Transformation transformation) {
        return ((GlideOptions) super.transform(transformation));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions useAnimationPool(boolean isTransformationRequired) {
        return ((GlideOptions) super.useAnimationPool(isTransformationRequired));
    }
}
