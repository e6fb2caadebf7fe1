/*
 * Loads images into ImageViews through Glide from a URL, file, Uri or path, optionally with a
 * placeholder or a circular crop. Can also clear Glide's memory cache.
 */
package com.hd.kzscanteen.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.view.transform.GlideCircleTransform;

import java.io.File;

/**
 * 用Glide加载图片
 */
public class ImageLoader {

    /**
     * 加载网络图片，placeholder为占位和失败时的图片，0表示不设置
     */
    public static void loadImageFromUrl(Context context, String url, ImageView view, int placeholder) {
        // Only a String tag is cleared, because Glide keeps its own request object as the view's
        // tag.
        if (view.getTag() instanceof String) {
            view.setTag(null); // a data-binding tag ("binding_N") kept when an adapter inflates a bound layout; Glide needs the tag free
        }
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        // A value of 0 skips both the placeholder and the error image.
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(view);
    }

    public static void loadImageFromFile(Context context, File file, ImageView view) {
        Glide.with(context).load(file).into(view);
    }

    public static void loadImageFromUri(Context context, Uri uri, ImageView view) {
        Glide.with(context).load(uri).into(view);
    }

    /**
     * 加载圆形图片（本地路径或网址）
     */
    public static void loadCircleImageFromUrl(Context context, String url, ImageView view) {
        // Circle-cropped through GlideCircleTransform, falling back to default_picture on failure;
        // no placeholder is shown while loading.
        Glide.with(context).load(url)
                .transform(new GlideCircleTransform(context))
                .error(R.drawable.default_picture)
                .into(view);
    }

    public static void clearMemoryCache(Context context) {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(context).clearMemory();
    }
}
