// Stand-in for in.srain.cube:ultra-ptr (load-more variant) PtrClassicFrameLayout: the pull frame with a text header and footer that tell what a pull does.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Shows plain text bars with no arrow or progress animation, and keeps last-refresh times in a
 * static map that lasts only as long as the process, whereas the library's classic header stores
 * them in SharedPreferences so they survive a restart.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    /** When each kind of screen was last refreshed, so a new frame of the same kind can say so. */
    private static final Map<String, Long> LAST_UPDATE = new HashMap<>();

    private final TextView header;
    private final TextView footer;
    private String lastUpdateKey;

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = addBar(context, Gravity.TOP);
        footer = addBar(context, Gravity.BOTTOM);
        headerView = header;
        footerView = footer;
    }

    private TextView addBar(Context context, int gravity) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.DKGRAY);
        int padding = getTriggerDistance() / 5;
        bar.setPadding(0, padding, 0, padding);
        bar.setVisibility(View.GONE);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return bar;
    }

    /** Screens of the object's class share one "last updated" time. */
    public void setLastUpdateTimeRelateObject(Object object) {
        lastUpdateKey = object.getClass().getName();
    }

    @Override
    protected void onPtrStateChanged(int oldState, int newState, float distance) {
        boolean reached = distance >= getTriggerDistance();
        switch (newState) {
            case STATE_PULL_DOWN:
                show(header, (reached ? "释放立即刷新" : "下拉刷新") + lastUpdateText());
                break;
            case STATE_REFRESHING:
                show(header, "正在刷新...");
                break;
            case STATE_PULL_UP:
                show(footer, reached ? "释放立即加载" : "上拉加载更多");
                break;
            case STATE_LOADING:
                show(footer, "正在加载...");
                break;
            default:
                if (oldState == STATE_REFRESHING && lastUpdateKey != null) {
                    LAST_UPDATE.put(lastUpdateKey, System.currentTimeMillis());
                }
                header.setVisibility(View.GONE);
                footer.setVisibility(View.GONE);
                break;
        }
    }

    private void show(TextView bar, String text) {
        bar.setText(text);
        bar.setVisibility(View.VISIBLE);
    }

    private String lastUpdateText() {
        Long time = lastUpdateKey == null ? null : LAST_UPDATE.get(lastUpdateKey);
        if (time == null) {
            return "";
        }
        return "\n上次更新 " + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
