/*
 * Binds each achievement type as a titled card with a nested RecyclerView whose content depends on
 * the type's format string. Image types become a 3-column grid through TeachingResultImageAdapter
 * with preview clicks. Video types become a 3-column grid through GridVideoModifyAdapter. Audio
 * types become a vertical list through LessonOutcomeUploadAudioDialogAdapter with a click listener
 * over the same list. In every case each TeachingResultsFileItem is turned into a media object
 * whose address comes from NetUtils by file ID, and which keeps the item's supplement flag. Any
 * other format leaves the nested list unconfigured.
 */
package online.pelviro.qxt.module_teacher.adapter;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

import app.teacher.listener.AudioItemClickListener;
import app.teacher.listener.ImagePreviewClickListener;
import app.teacher.listener.VideoItemClickListener;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.adapter.GridVideoModifyAdapter;
import online.pelviro.qxt.common_base.adapter.TeachingResultImageAdapter;
import online.pelviro.qxt.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt.common_base.entity.AudioMedia;
import online.pelviro.qxt.common_base.entity.OpenClassAchievementTypeItem;
import online.pelviro.qxt.common_base.entity.PhotoMedia;
import online.pelviro.qxt.common_base.entity.TeachingResultsFileItem;
import online.pelviro.qxt.common_base.entity.VideoMedia;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.activity.TeacherAchievementCollectionActivity;

import org.jetbrains.annotations.NotNull;

public class TeacherAchievementCollectionAdapter extends BaseQuickAdapter {
    public final TeacherAchievementCollectionActivity activity;
    public OnAudioMediaClick audioMediaClickListener;

    public TeacherAchievementCollectionAdapter(TeacherAchievementCollectionActivity activity) {
        // Starts with no data; rows come from whatever list is set on the adapter later.
        super(R.layout.item_teacher_achievement_collection, null);
        this.activity = activity;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, Object o) {
        // Every item must be an OpenClassAchievementTypeItem, or the cast throws
        // ClassCastException.
        final OpenClassAchievementTypeItem data = (OpenClassAchievementTypeItem) o;
        baseViewHolder.setText(R.id.tv_achievement_type, data.getAchievementName());
        RecyclerView recyclerview = baseViewHolder.findView(R.id.recyclerView);
        // If the row layout has no nested list, only the type name is bound.
        if (recyclerview != null) {
            List<TeachingResultsFileItem> fileItemList = data.getTeachingResultsFile();
            // A null file list is treated as empty, so the nested adapters receive empty lists
            // instead of null.
            if (fileItemList == null) {
                fileItemList = new ArrayList<>();
            }
            // The format string picks the nested layout; a null format makes the switch throw
            // NullPointerException.
            switch (data.getFormat()) {
                case "图片":
                    final List<PhotoMedia> photos = new ArrayList<>();
                    for (TeachingResultsFileItem fileItem : fileItemList) {
                        PhotoMedia photoMedia = new PhotoMedia();
                        LocalMedia localMedia = new LocalMedia();
                        // Image entries use the file download URL as their path, while video and
                        // audio below use getFileUrl.
                        localMedia.setPath(NetUtils.getInstance().getFileDownloadUrl(fileItem.getFileID()));//放入图片地址
                        photoMedia.setLocalMedia(localMedia);
                        photoMedia.setIsSupplement(fileItem.getIsSupplement());//是否补传
                        photos.add(photoMedia);
                    }
                    TeachingResultImageAdapter modifyAdapter = new TeachingResultImageAdapter(getContext(),
                            false, false, null);
                    // Allows up to 9 images.
                    modifyAdapter.maxCount = 9;
                    // Three columns, scrolling vertically.
                    recyclerview.setLayoutManager(new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
                    recyclerview.addItemDecoration(new GridSpacingItemDecoration(4,
                            ScreenUtils.dip2px(getContext(), 0), false));
                    recyclerview.setAdapter(modifyAdapter);
                    modifyAdapter.onItemClickListener = new ImagePreviewClickListener(this, modifyAdapter);
                    // The list is assigned after setAdapter, so notifyDataSetChanged is needed to
                    // make the grid draw it.
                    modifyAdapter.photoList = photos;
                    modifyAdapter.notifyDataSetChanged();
                    break;
                case "视频":
                    final List<VideoMedia> videos = new ArrayList<>();
                    for (TeachingResultsFileItem fileItem : fileItemList) {
                        // Each video is built from its file ID, its name and the file URL for that
                        // ID.
                        VideoMedia videoMedia = new VideoMedia(fileItem.getFileID(),
                                fileItem.getFileName(),
                                NetUtils.getInstance().getFileUrl(fileItem.getFileID()));
                        videoMedia.setIsSupplement(fileItem.getIsSupplement());//是否补传
                        videos.add(videoMedia);
                    }
                    GridVideoModifyAdapter modifyVideoAdapter = new GridVideoModifyAdapter(
                            getContext(), false, null);
                    // Allows up to 3 videos.
                    modifyVideoAdapter.maxCount = 3;
                    recyclerview.setLayoutManager(new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
                    recyclerview.addItemDecoration(new GridSpacingItemDecoration(4,
                            ScreenUtils.dip2px(getContext(), 0), false));
                    recyclerview.setAdapter(modifyVideoAdapter);
                    modifyVideoAdapter.onItemClickListener = new VideoItemClickListener(this, modifyVideoAdapter);
                    modifyVideoAdapter.videoList = videos;
                    // As with images, the list is assigned after the adapter is attached, so a
                    // full refresh is required.
                    modifyVideoAdapter.notifyDataSetChanged();
                    break;
                case "音频":
                    final List<AudioMedia> audios = new ArrayList<>();
                    for (TeachingResultsFileItem fileItem : fileItemList) {
                        // The creation time passed here is what the audio row shows as its time
                        // text; the file size is copied on the next line.
                        AudioMedia audioMedia = new AudioMedia(fileItem.getFileID(), fileItem.getFileName(),
                                NetUtils.getInstance().getFileUrl(fileItem.getFileID()), fileItem.getCreateTime());
                        audioMedia.setSize(fileItem.FileSize);
                        audioMedia.setIsSupplement(fileItem.getIsSupplement());//是否补传
                        audios.add(audioMedia);
                    }
                    //上课展示的音频列表
                    LessonOutcomeUploadAudioDialogAdapter lessonAudioAdapter = new LessonOutcomeUploadAudioDialogAdapter(getContext(),
                            audios);
                    recyclerview.setLayoutManager(new XLinearLayoutManager(getContext()));
                    recyclerview.setItemAnimator(new DefaultItemAnimator());
                    recyclerview.setAdapter(lessonAudioAdapter);
                    // The audio adapter reads this field only when it binds a row, so it must be
                    // assigned before the rows are bound to make them clickable.
                    lessonAudioAdapter.itemClickListener = new AudioItemClickListener(this, audios);
                    break;
                // Unrecognised formats leave the nested list as it was, including any adapter from
                // a recycled row.
                default:
                    break;
            }
        }
    }

    /**
     * Callback that receives a clicked audio item together with its position.
     */
    public interface OnAudioMediaClick {
        void onClick(AudioMedia audioMedia, int position);
    }
}
