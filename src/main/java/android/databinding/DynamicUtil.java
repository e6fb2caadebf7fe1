package android.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * Resource lookups that binding classes make at bind time, through the view's own context.
 */
public class DynamicUtil {
    public static Drawable getDrawableFromResource(View view, int resourceId) {
        if (Build.VERSION.SDK_INT >= 21) {
            return view.getContext().getDrawable(resourceId);
        }
        return view.getResources().getDrawable(resourceId);
    }
}
