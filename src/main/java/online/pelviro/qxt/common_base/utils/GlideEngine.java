/*
 * Implements the picture selector's ImageEngine through a lazily created singleton, and each
 * method loads one image into the views it is given. Most methods hand the path straight to Glide,
 * adding sizing, cropping, a placeholder or rounded corners. One loadImage variant reads a fileId
 * from the URL's query, fetches the file through NetUtils as Base64 data and decodes it on its
 * own. That variant and the Glide bitmap variant then choose between the scalable long-image view
 * and the plain ImageView using MediaUtils.isLongImg, showing one and hiding the other. Nothing
 * but the singleton is shared between calls.
 */
package online.pelviro.qxt.common_base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;


import java.net.URL;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;

/**
 * Glide 图片加载引擎实现
 */
public class GlideEngine implements ImageEngine {

    public static GlideEngine instance;

    // 单例模式
    public static GlideEngine getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    // 加载GIF图片
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    // 加载文件夹图片
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The placeholder stays in the view until the decoded bitmap replaces it.
        RequestOptions override = new RequestOptions().placeholder(R.drawable.picture_image_placeholder);
        // The override of 180x180 is scaled by sizeMultiplier 0.5, so the thumbnail is decoded and
        // center-cropped at about 90x90 pixels.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(override)
                .into(new BitmapImageViewTarget(imageView) {
                           // setResource is overridden so the bitmap is shown wrapped in a rounded
                           // drawable rather than set directly.
                           @Override
                           public void setResource(Bitmap resource) {
                               Resources resources = context.getResources();
                               RoundedBitmapDrawable roundedBitmapDrawable =
                                       RoundedBitmapDrawableFactory.create(resources, resource);
                               // The radius is in pixels, so the corners look smaller on denser
                               // screens.
                               roundedBitmapDrawable.setCornerRadius(8);
                               imageView.setImageDrawable(roundedBitmapDrawable);
                           }
                       }
                );
    }

    // 加载网格图片
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells get a 200x200 center crop with the same placeholder as folder thumbnails.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    // 通过地址中的fileId参数请求图片内容并加载
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // 解析参数
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Stays null when the input is empty, has no "://" or fails to parse; an empty parameter
        // map then means no fileId and no request.
        URL parsedUrl;
        if (url != null && url.length() != 0 && url.contains("://")) {
            try {
                // 统一按http协议解析
                parsedUrl = new URL("http" + url.substring(url.indexOf("://")));
            } catch (Exception e) {
                e.printStackTrace();
                parsedUrl = null;
            }
        } else {
            parsedUrl = null;
        }
        if (parsedUrl != null) {
            try {
                String query = parsedUrl.getQuery();
                if (query != null) {
                    // url参数放在最后，其值整体解码
                    if (query.contains("url=")) {
                        int index = query.indexOf("url=");
                        params.put("url", URLDecoder.decode(query.substring(index + 4), "UTF-8"));
                        query = query.substring(0, index);
                    }
                    if (query.length() > 0) {
                        for (String pair : query.split("&")) {
                            int index = pair.indexOf("=");
                            // A pair with no '=', an empty key or an empty value is skipped, so
                            // "a=" and "=b" add nothing; a repeated key keeps its last value.
                            if (index > 0 && index < pair.length() - 1) {
                                String key = URLDecoder.decode(pair.substring(0, index), "UTF-8");
                                params.put(key, URLDecoder.decode(pair.substring(index + 1), "UTF-8"));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A decoding error ends parsing, but pairs already stored in params stay and can
                // still supply the fileId.
                e.printStackTrace();
            }
        }

        String fileId = "";
        // The match on "fileId" is case-sensitive and the loop stops at the first hit.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey().equals("fileId")) {
                fileId = entry.getValue();
                LogUtils.logErrorWithTag("fileId", fileId);
                break;
            }
        }

        // With no fileId the method returns without touching either view or calling the callback.
        if (!TextUtils.isEmpty(fileId)) {
            NetUtils net = NetUtils.getInstance();
            HttpCallBack httpCallBack = new HttpCallBack() {
                @Override
                public void onStart() {
                    // The callback is optional, so every use is guarded against null.
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                public void onFinish() {
                    if (callback != null) {
                        callback.onShowLoading();
                    }
                }

                @Override
                public void onSuccess(HttpEntity httpEntity, String json) {
                    // Only a reply with error code 0 and non-empty data is treated as image
                    // content; any other reply leaves both views as they were.
                    if (httpEntity.getErrCode() == 0 && !TextUtils.isEmpty(httpEntity.getData())) {
                        // Base64.decode throws IllegalArgumentException on malformed input, which
                        // this callback does not catch.
                        byte[] bytes = Base64.decode(httpEntity.getData(), Base64.DEFAULT);
                        Bitmap bitmap = null;
                        if (bytes != null && bytes.length != 0) {
                            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        }
                        // Bytes that BitmapFactory cannot decode yield null, and the views are
                        // left unchanged.
                        if (bitmap == null) {
                            return;
                        }
                        // The width and height decide the display: a long image goes to the
                        // scalable view with quick-scale, zoom and pan turned on, anything else to
                        // the plain ImageView.
                        boolean bl = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                        longImageView.setVisibility(bl ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(bl ? View.GONE : View.VISIBLE);
                        if (bl) {
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setPanEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                            longImageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                }

                // A failed request changes no view and calls no callback.
                @Override
                public void onFailure(int code, String msg) {

                }
            };
            // 请求文件内容
            JSONObject json = new JSONObject(true);
            // The JSONObject is built with ordered keys, so its inner map keeps fileId ahead of
            // token; the map and fileId go to CommonUtils.putAndGetToken and the result is stored
            // under "token".
            String token = CommonUtils.putAndGetToken(json.getInnerMap(), "fileId", fileId);
            json.getInnerMap().put("token", token);
            // The reply comes back through httpCallBack above, which decodes and shows the image.
            net.request(context, "Get_FileContent", json.toJSONString(), httpCallBack);
        }

    }

    // 加载大图
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The path goes to Glide unchanged, with no sizing, placeholder or transformation.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    // 加载大图（自定义长图模块）
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        // The image is requested as a Bitmap so its width and height can be read before choosing a
        // view.
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap()
                .load(url);
        // Both views are given to the same target; Glide calls setResource with null when it
        // clears or shows a placeholder, and that case changes nothing.
        builder.into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void setResource(@Nullable Bitmap resource) {
                if (resource != null) {
                    boolean bl = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(bl ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(bl ? View.GONE : View.VISIBLE);
                    if (bl) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

}
