/*
 * Supplies banner pages. Each page is an ImageView inflated from banner_image. Each BannersItem's
 * file id is turned into a download URL through NetUtils, and Glide loads it with a placeholder
 * and the ALL disk-cache strategy. Bind goes through loadImage only, which catches and drops any
 * exception.
 */
package online.pelviro.qxt.module_parent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import online.pelviro.qxt.common_base.GlideRequest;
import online.pelviro.qxt.common_base.GlideRequests;
import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.module_parent.entity.BannersItem;

public class ImageNetAdapter extends BannerAdapter<BannersItem, ImageNetAdapter.ImageHolder> {
    public Context context;

    public ImageNetAdapter(Context context, List<BannersItem> list) {
        super(list);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createImageHolder(parent);
    }

    public ImageHolder createImageHolder(ViewGroup parent) {
        // The root of banner_image is cast to ImageView, and ImageHolder relies on the same fact
        // when it casts its view.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannersItem data, int position, int size) {
        loadImage(holder, data);
    }

    public void loadImage(ImageHolder holder, BannersItem data) {
        // Any exception from building the URL or starting the Glide request is caught and ignored,
        // so that page simply gets no image request.
        try {
            Context context = this.context;
            String url = NetUtils.getInstance().getFileDownloadUrl(data.getFileId());
            ImageView imageView = holder.imageView;
            int placeholder = R.drawable.icon_default_banner;
            DiskCacheStrategy strategy = DiskCacheStrategy.ALL;
            // A null context makes no request and only logs under the tag GlideLoader.
            if (context != null) {
                ((GlideRequest) ((GlideRequests) Glide.with(context)).asDrawable().load(url)).placeholderId(placeholder).diskCache(strategy).into(imageView);
            } else {
                LogUtils.logInfoWithTag("GlideLoader", "Picture loading failed,context is null");
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Holds the single ImageView that serves as the whole banner page.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            imageView = (ImageView) view;
        }

    }
}
