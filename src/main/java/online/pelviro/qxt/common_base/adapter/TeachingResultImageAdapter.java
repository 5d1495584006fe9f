/*
 * Shows a RecyclerView grid of PhotoMedia items plus an optional trailing add cell. Each
 * PhotoMedia supplies a LocalMedia and a supplement flag. getItemCount and getItemViewType must
 * agree: type 1 is the add cell or a "no image" placeholder, and type 2 is a photo.
 * onBindViewHolder picks each photo's path from its cut and compress state, loads it with Glide,
 * and attaches click objects that receive this adapter. The two flags are final and set only in
 * the constructor.
 */
package online.pelviro.qxt.common_base.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.ui.adapter.click.TeachingResultItemClickListener;
import app.ui.adapter.click.TeachingResultAddClickListener;
import app.ui.adapter.click.TeachingResultDeleteClickListener;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.entity.PhotoMedia;

public class TeachingResultImageAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final OnAddPicClickListener addPicListener;
    /**
     * Public and mutated by callers, who must notify the adapter; grid position i shows index i
     * for photo cells.
     */
    public List<PhotoMedia> photoList = new ArrayList<>();
    /**
     * Once photoList reaches this size no add cell is appended; the list is not capped here.
     */
    public int maxCount = 9;
    /**
     * Controls both the trailing add cell and whether an empty list shows "upload" or "no image".
     */
    public final boolean addEnabled;
    /**
     * Only consulted for http image paths; local paths always show the delete icon.
     */
    public final boolean deleteEnabled;
    public OnItemClickListener onItemClickListener;
    /**
     * The callback signature takes the inner LocalMedia, not the PhotoMedia wrapper.
     */
    public OnDeleteClickListener onDeleteListener;

    public TeachingResultImageAdapter(Context context, boolean addEnabled, boolean deleteEnabled, OnAddPicClickListener addPicListener) {
        this.inflater = LayoutInflater.from(context);
        this.addEnabled = addEnabled;
        this.deleteEnabled = deleteEnabled;
        this.addPicListener = addPicListener;

    }

    public interface OnAddPicClickListener {
        void onAddPicClick(TeachingResultImageAdapter adapter);
    }


    public interface OnDeleteClickListener {
        void onDelete(LocalMedia localMedia, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RadiusImageView image;
        public ImageView deleteIcon;
        public LinearLayout addPicLayout;
        public TextView tipText;
        public TextView substitutionText;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            deleteIcon = itemView.findViewById(R.id.iv_del);
            addPicLayout = itemView.findViewById(R.id.rl_add_pic);
            tipText = itemView.findViewById(R.id.tv_tip);
            substitutionText = itemView.findViewById(R.id.tv_substitution);
        }
    }

    @NonNull
    public ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // The inflated layout must contain tv_substitution as well as the image, delete, add and
        // tip views.
        View view = inflater.inflate(R.layout.item_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; one holder type serves both cell kinds.
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewBindingHolder = (ViewHolder) holder;
        // Reads the type again from position, so this method and getItemViewType must stay in
        // step.
        int itemViewType = getItemViewType(position);
        // 1 为添加按钮项，2 为图片项
        if (itemViewType == 1) {
            if (addEnabled) {
                viewBindingHolder.addPicLayout.setVisibility(View.VISIBLE);
                viewBindingHolder.image.setVisibility(View.GONE);
                viewBindingHolder.tipText.setText("上传图片");
                viewBindingHolder.addPicLayout.setOnClickListener(new TeachingResultAddClickListener(this));
                viewBindingHolder.deleteIcon.setVisibility(View.INVISIBLE);
            } else {
                viewBindingHolder.addPicLayout.setVisibility(View.VISIBLE);
                viewBindingHolder.image.setVisibility(View.GONE);
                viewBindingHolder.tipText.setText("暂无图片");
                viewBindingHolder.deleteIcon.setVisibility(View.INVISIBLE);
            }

        } else {
            // The index is in range because getItemCount only exposes position == size as an add
            // cell.
            PhotoMedia photoMedia = photoList.get(position);
            // May be null; the check below skips the image load for such items, but the supplement
            // marker and delete listener are still set.
            LocalMedia media = photoMedia.getLocalMedia();
            // Set in both branches so a recycled holder never keeps another item's marker.
            if (photoMedia.getIsSupplement()) {
                viewBindingHolder.substitutionText.setVisibility(View.VISIBLE);
            } else {
                viewBindingHolder.substitutionText.setVisibility(View.GONE);
            }
            viewBindingHolder.addPicLayout.setVisibility(View.GONE);
            viewBindingHolder.image.setVisibility(View.VISIBLE);
            // The delete listener gets the inner LocalMedia, which may be null here.
            viewBindingHolder.deleteIcon.setOnClickListener(new TeachingResultDeleteClickListener(this, viewBindingHolder, media));


            // Items with a null media or an empty original path get no Glide load, no delete-icon
            // visibility update and no item click.
            if (media != null && !TextUtils.isEmpty(media.getPath())) {
                String imagePath;
                // Cut only uses the cut path; compressed, with or without a cut, uses the compress
                // path; neither uses the original. For example, isCut false and isCompressed true
                // gives getCompressPath().
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    imagePath = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    imagePath = media.getCompressPath();
                } else {
                    // 原图
                    imagePath = media.getPath();
                }

                Object model = imagePath;
                if (PictureMimeType.isContent(imagePath) && !media.isCut() && !media.isCompressed()) {
                    model = Uri.parse(imagePath);
                }
                // Glide is bound to the item view's context and caches both the source and
                // transformed results.
                RequestBuilder<?> requestBuilder = Glide.with(viewBindingHolder.itemView.getContext()).load(model).centerCrop().placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                requestBuilder.into(viewBindingHolder.image);
                // deleteEnabled governs only http paths; a local path the user picked can always be
                // deleted.
                if (PictureMimeType.isHasHttp(imagePath) && !deleteEnabled) {
                    viewBindingHolder.deleteIcon.setVisibility(View.INVISIBLE);
                } else {
                    // For example, an https path with deleteEnabled false hides the icon, while a
                    // local file path shows it whatever the flag.
                    viewBindingHolder.deleteIcon.setVisibility(View.VISIBLE);
                }



                if (onItemClickListener != null) {
                    // Wired only if onItemClickListener is set before binding; the click object
                    // receives the adapter and the holder.
                    viewBindingHolder.itemView.setOnClickListener(new TeachingResultItemClickListener(TeachingResultImageAdapter.this, viewBindingHolder));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // With maxCount 9 and addEnabled: 0 photos gives 1 cell, 5 gives 6, and 9 gives 9. Without
        // adding: 0 gives 1 placeholder and 5 gives 5.
        if (photoList.size() == 0) {
            return photoList.size() + 1;
        } else if (photoList.size() < maxCount && addEnabled) {
            //可添加一张
            return photoList.size() + 1;
        } else {
            return photoList.size();
        }
    }

    public List<PhotoMedia> getData() {
        // Never returns null; a fallback list is not stored, so adding to it changes nothing.
        return photoList == null ? new ArrayList<>() : photoList;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list makes position 0 type 1. Otherwise only position size is type 1, and only
        // when addEnabled is true.
        if (photoList.size() == 0) {
            return 1;
        } else if (position == photoList.size() && addEnabled) {
            return 1;
        } else {
            return 2;
        }
    }
}
