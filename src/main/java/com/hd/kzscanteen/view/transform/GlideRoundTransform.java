/*
 * Centre-crops the source to the requested size, then paints the crop through a shader as a
 * rounded rectangle on a second bitmap. Both bitmaps are taken from Glide's pool when one is
 * available. The corner radius is 4 dp, converted to pixels in the constructor.
 */
package com.hd.kzscanteen.view.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide transformation that centre-crops an image to the target size and rounds its corners by
 * 4dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final int RADIUS_DP = 4;

    private float radius;

    public GlideRoundTransform(Context context) {
        super(context);
        // At density 3, 4 dp becomes 12 px.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // centerCrop scales and crops the source to outWidth × outHeight, reusing the pooled
        // bitmap it is given when that bitmap is not null.
        Bitmap cropped = TransformationUtils.centerCrop(pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888),
                toTransform, outWidth, outHeight);

        // The pool can return null, and then a new bitmap of the crop's size is allocated.
        Bitmap result = pool.get(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(cropped, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // Only the rounded shape is painted, so the four corner areas outside the shape get no
        // shaded pixels.
        canvas.drawRoundRect(new RectF(0, 0, cropped.getWidth(), cropped.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The radius is part of the cache key, so results made at different densities are kept
        // apart; at density 3 the id ends in 12.0.
        return getClass().getName() + radius;
    }
}
