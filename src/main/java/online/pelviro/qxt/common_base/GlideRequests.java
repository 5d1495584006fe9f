/*
 * Extends Glide's request manager so that every builder it creates is a GlideRequest: as creates
 * them, and asDrawable, asGif, asBitmap and the load overloads all lead back to as.
 * setRequestOptions keeps the stored defaults as GlideOptions, copying a plain RequestOptions into
 * a new GlideOptions first.
 */
package online.pelviro.qxt.common_base;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestManager} subclass that creates {@link GlideRequest} builders and keeps its
 * default options as {@link GlideOptions}.
 */
@SuppressWarnings("unused")
public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                  @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * The base asDrawable, asGif and asBitmap call this with their resource class, which is why
     * their casts to GlideRequest hold.
     */
    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder as(
            @NonNull Class resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        // An instance that is already a GlideOptions is stored as it is. Otherwise, for example, a
        // RequestOptions with diskCacheStrategy(ALL) becomes a new GlideOptions that carries the
        // same strategy.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().applyOptions(toSet));
        }
    }

    /**
     * Loads default to a Drawable result: the call goes through asDrawable and then load.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Drawable s) {
        return (GlideRequest) asDrawable().load(s);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Object model) {
        return (GlideRequest) asDrawable().load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder asGif() {
        return (GlideRequest) super.asGif();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder asBitmap() {
        return (GlideRequest) super.asBitmap();
    }

    /**
     * Works like the other load methods but is declared as GlideRequest<Drawable>, so a chain
     * started from a string keeps the subclass and its typed shortcuts.
     */
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest) asDrawable().load(string);
    }

}
