package online.pelviro.qxt.common_base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link AppGlideModule}
 * <p>
 *     <ol>
 *         <li>
 *              1.1 优先加载内存缓存，然后是 DiskCacheStrategy 描述的磁盘缓存
 *         </li>
 *     </ol>
 * </p>
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {


    /**
     * 设置默认的请求选项（磁盘缓存策略）
     * @param context The application context.
     * @param builder The builder to populate.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // These default options use DiskCacheStrategy.a.
        RequestOptions mRequestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

        // Overwrites whatever builder.m held before. mRequestOptions is passed in here as is.
        builder.setDefaultRequestOptions(mRequestOptions);
    }
}
