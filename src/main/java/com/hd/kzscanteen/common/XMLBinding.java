/*
 * Data Binding adapters let layout XML attributes drive view behaviour. They cover Glide image
 * loading with a fallback drawable, visibility and text toggles, tinting of compound and image
 * drawables, input filter and watcher wiring, pull-to-refresh setup, and building collapsible
 * lists of ordered goods. The class has no fields and every method is static, so each adapter
 * works only from the view and attribute values the binding framework passes each time it
 * executes. Several adapters take their context for resources, inflation and transforms from
 * ActivityUtils.peek() rather than the view, so they depend on that call returning a usable
 * context while binding runs.
 */
package com.hd.kzscanteen.common;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.bussinessetting.model.VarietyMo;
import com.hd.kzscanteen.module.order.model.OrderMo;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.BitmapUtil;
import com.hd.kzscanteen.utils.DisplayFormat;
import com.hd.kzscanteen.utils.EditTextFormat;
import com.hd.kzscanteen.utils.ImageLoader;
import com.hd.kzscanteen.view.DividerLine;
import com.hd.kzscanteen.view.StretchPanel;
import com.hd.kzscanteen.view.listener.PtrFrameListener;
import com.hd.kzscanteen.view.transform.GlideCircleTransform;
import com.hd.kzscanteen.view.transform.GlideRoundTransform;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.util.LinkedList;
import java.util.List;

public class XMLBinding {
    @BindingAdapter(
            requireAll = false,
            value = {"src", "defaultImage"})
    public static void setImage(final ImageView imageView, final String src, Drawable drawable) {
        // With requireAll false, an omitted defaultImage arrives as null, so default_picture
        // becomes the error drawable Glide shows when the load fails.
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.default_picture);
        }
        Glide.with(imageView.getContext())
                .load(src)
                .error(drawable)
                .into(imageView);
    }

    /**
     * 控制View的显示与隐藏
     *
     * @param view
     * @param visibility
     */
    @BindingAdapter("visibility")
    public static void viewVisibility(View view, boolean visibility) {
        // False maps to GONE rather than INVISIBLE, so the hidden view also gives up its layout
        // space.
        if (visibility)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

    /**
     * 直接将模型文本转为字符串填充
     *
     * @param view
     * @param value
     */
    @BindingAdapter("toString")
    public static void valueToString(TextView view, Object value) {
        // String.valueOf on a null model value produces the literal text "null" rather than an
        // empty field.
        view.setText(String.valueOf(value));
    }

    /**
     * 填充字符串
     *
     * @param view
     * @param text
     */
    @BindingAdapter("text")
    public static void setText(TextView view, String text) {
        // Null and empty text both hide the view; the old text is left in place because setText is
        // skipped on this branch.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    /**
     * 添加分割线
     *
     * @param recyclerView
     * @param orientition
     */
    @BindingAdapter("addItemDecoration")
    public static void addItemDecoration(RecyclerView recyclerView, int orientition) {
        // Only 0 and 1 add anything, and both cases differ only in the int handed to DividerLine,
        // with the same x26 left margin; addItemDecoration appends, so every execution attaches
        // another divider.
        switch (orientition) {
            case 0:
                DividerLine line = new DividerLine(0);
                line.setMarginLeft(ActivityUtils.peek().getResources().getDimensionPixelOffset(R.dimen.x26));
                recyclerView.addItemDecoration(line);
                break;
            case 1:
                DividerLine verticalLine = new DividerLine(1);
                verticalLine.setMarginLeft(ActivityUtils.peek().getResources().getDimensionPixelOffset(R.dimen.x26));
                recyclerView.addItemDecoration(verticalLine);
                break;
            default:
                break;
        }
    }

    /**
     * 刷新框架
     *
     * @param ptrClassicFrameLayout
     * @param listener
     */
    @BindingAdapter("ptrFrame")
    public static void ptrFrame(PtrClassicFrameLayout ptrClassicFrameLayout, final PtrFrameListener listener) {
        // A null listener only disables the frame; a handler installed by an earlier binding is
        // not removed.
        if (listener == null)
            ptrClassicFrameLayout.setEnabled(false);
        else {
            ptrClassicFrameLayout.setEnabled(true);
            // PtrHandler2 covers both pull-down refresh and pull-up load; refresh calls
            // ptrFrameRefresh then ptrFrameRequest, while load calls only ptrFrameRequest, which
            // is the sole difference between the two paths.
            ptrClassicFrameLayout.setPtrHandler(new PtrHandler2() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    listener.ptrFrameRefresh();
                    listener.ptrFrameRequest(frame);
                }

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // The library helpers allow a pull only when the content cannot scroll further
                    // in that direction.
                    return PtrDefaultHandler2.checkContentCanBePulledDown(frame, content, header);
                }

                @Override
                public void onLoadBegin(PtrFrameLayout frame) {
                    listener.ptrFrameRequest(frame);
                }

                @Override
                public boolean checkCanDoLoad(PtrFrameLayout frame, View content, View footer) {
                    return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
                }
            });
            ptrClassicFrameLayout.disableWhenHorizontalMove(true); //优先处理水平滑动
            // The frame itself is used as the key under which its last-update time is tracked.
            ptrClassicFrameLayout.setLastUpdateTimeRelateObject(ptrClassicFrameLayout);
            // REFRESH mode enables only the pull-down gesture, so onLoadBegin is not reached
            // unless the mode is changed later; ptrFrameInit runs last, so the listener can
            // override any setting made above.
            ptrClassicFrameLayout.setMode(PtrFrameLayout.Mode.REFRESH);
            listener.ptrFrameInit(ptrClassicFrameLayout);
        }
    }

    /**
     * Although requireAll is false, a missing colour or value makes this adapter throw at bind
     * time; color is an Integer precisely so an absent attribute arrives as null.
     */
    @BindingAdapter(requireAll = false, value = {"middleColor", "middleValue"})
    public static void middleColorShow(TextView textView, Integer color, String text) {
        if (color == null)
            throw new IllegalArgumentException("TextView color must not be null");

        if (text == null)
            throw new IllegalArgumentException("TextView value must not be null");

        textView.setText(DisplayFormat.XLIFFNumFormat(text, color.intValue()));
    }

    /**
     * 设置输入框的长度
     *
     * @param editText
     * @param flag
     */
    @BindingAdapter("filter")
    public static void lengthfilter(EditText editText, boolean flag) {
        // Existing filters are kept and the length filter is appended, e.g. two filters become an
        // array of three with the new one at index 2; false leaves filters untouched, and each
        // true binding adds another length filter.
        if (flag) {
            InputFilter[] filters = editText.getFilters();

            InputFilter[] newFilters = new InputFilter[filters.length + 1];
            int i;

            for (i = 0; i < filters.length; i++) {
                newFilters[i] = filters[i];
            }
            // After the copy loop, i equals filters.length, which is the one extra slot.
            newFilters[i] = EditTextFormat.getLengthFilter();

            editText.setFilters(newFilters);
        }
    }

    @BindingAdapter("marginLeft")
    public static void marginLeft(View view, int type) {
        LinearLayout.LayoutParams layoutParams;
        // The cast only succeeds when the parent is a LinearLayout; type 0 selects x0 and every
        // other value selects x20.
        layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (type == 0)
            layoutParams.leftMargin = view.getResources().getDimensionPixelOffset(R.dimen.x0);
        else
            layoutParams.leftMargin = view.getResources().getDimensionPixelOffset(R.dimen.x20);
        // Setting the params back is what makes the changed margin take effect on layout.
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter(
            requireAll = false,
            value = {"drawableLeft", "drawableTop", "drawableRight", "drawableBottom", "colorFilter"})
    public static void drawableText(TextView view, Drawable left, Drawable top, Drawable right, Drawable bottom, int color) {
        // A colorFilter of 0, whether omitted or explicit, falls back to base_yellow, so a fully
        // transparent tint cannot be requested.
        if (color == 0)
            color = ContextCompat.getColor(view.getContext(), R.color.base_yellow);

        // MULTIPLY tints each supplied drawable in place; null sides are skipped here and cleared
        // on the view below.
        if (left != null)
            left.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        if (top != null)
            top.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        if (right != null)
            right.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        if (bottom != null)
            bottom.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        // The IntrinsicBounds variant sizes each drawable itself, so no setBounds call is needed
        // here, unlike the arrow drawables further down.
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * requireAll true means this runs only when both attributes are present; a lone drawable
     * attribute matches the single-argument setDrawable adapter instead.
     */
    @BindingAdapter(
            requireAll = true,
            value = {"drawable", "colorFilter"})
    public static void drawableImageView(ImageView view, Drawable drawable, int color) {
        if (color == 0)
            color = ContextCompat.getColor(view.getContext(), R.color.base_yellow);

        if (drawable != null)
            drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        view.setImageDrawable(drawable);
    }

    /**
     * 设置EditText监听事件
     *
     * @param view
     * @param watcher
     * @param list
     * @param position
     */

    @BindingAdapter(
            requireAll = false,
            value = {"watcher", "list", "position"})
    public static void setEditChangelistener(final EditText view, final EditTextFormat.EditTextFormatWatcher watcher, LinkedList<EditText> list, int position) {
        // The position, 0 when omitted, is stored as the view's tag only when a watcher is
        // supplied.
        if (watcher != null) {

            view.setTag(Integer.valueOf(position));
            EditTextFormat.editChange(view, watcher, position);
        }

        // The view is appended whether or not a watcher exists, and each execution appends again,
        // so the caller's list can hold the same EditText more than once.
        if (list != null)
            list.add(view);
    }

    @BindingAdapter(
            requireAll = false,
            value = {"focus", "item"})
    public static void setOnFocusChangelistener(final EditText view, final EditTextFormat.EditTextFocusWatcher watcher, VarietyMo varietyMo) {
        // Without a focus watcher nothing is attached; the item may be null when the item
        // attribute is omitted.
        if (watcher != null) {
            EditTextFormat.focusChange(view, watcher, varietyMo);
        }
    }

    @BindingAdapter(
            requireAll = false,
            value = {"roundsrc", "defaultImage"})
    public static void setRoundImage(final ImageView imageView, final String src, Drawable drawable) {
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.default_picture);
        }

        // The rounding transform is built from the ActivityUtils.peek() context, while Glide
        // itself is scoped to the view's context.
        GlideRoundTransform glideRoundTransform = new GlideRoundTransform(ActivityUtils.peek());

        Glide.with(imageView.getContext())
                .load(src)
                .transform(glideRoundTransform)
                .error(drawable)
                .into(imageView);
    }

    @BindingAdapter(
            requireAll = false,
            value = {"circlesrc", "defaultImage"})
    public static void setCircleImage(final ImageView imageView, final String src, Drawable drawable) {
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.default_picture);
        }

        // The fallback is converted to a bitmap and rounded through BitmapUtil here, separately
        // from the circle transform handed to Glide.
        Bitmap bitmap = BitmapUtil.drawable2Bitmap(drawable);

        GlideCircleTransform glideCircleTransform = new GlideCircleTransform(ActivityUtils.peek());

        Glide.with(imageView.getContext())
                .load(src)
                .transform(glideCircleTransform)
                .error(BitmapUtil.bitmap2Drawable(BitmapUtil.toRoundCorner(bitmap, 90)))
                .into(imageView);

    }


    @BindingAdapter(
            requireAll = true,
            value = {"drawableTrue", "drawableFalse", "isTrue"}
    )
    public static void setFlagImage(ImageView view, Drawable drawableTrue, Drawable drawableFalse, boolean isTrue) {
        // Every execution writes the flag to the log at error level.
        Log.e("isTrue = ", isTrue + "");
        if (isTrue)
            view.setImageDrawable(drawableTrue);
        else
            view.setImageDrawable(drawableFalse);
    }

    /**
     * The drawable becomes the background, not the image source, so any image set elsewhere draws
     * over it; null leaves the previous background.
     */
    @BindingAdapter("drawable")
    public static void setDrawable(ImageView view, Drawable drawable) {
        if (drawable != null)
            view.setBackgroundDrawable(drawable);
    }

    @BindingAdapter(
            requireAll = false,
            value = {"src", "uri"})
    public static void setDrawable(ImageView view, String src, Uri drawable) {
        // A non-empty src takes priority over the uri; with neither, nothing is loaded and the
        // previous image stays.
        if (!TextUtils.isEmpty(src))
            ImageLoader.loadImageFromUrl(ActivityUtils.peek(), src, view, 0);
        else if (drawable != null)
            ImageLoader.loadImageFromUri(ActivityUtils.peek(), drawable, view);
    }

    @BindingAdapter("init")
    public static void setClickView(final StretchPanel stretchPanel, List<OrderMo.ListBean.OrderGoodsItemDTOsBean> beans) {

        // The header shows the item count, e.g. three beans give "菜品(3)"; a null list throws here.
        TextView goodsCountsTv = stretchPanel.getContentView().findViewById(R.id.tv_goodsName);
        goodsCountsTv.setText("菜品(" + beans.size() + ")");

        LinearLayout content = stretchPanel.getStretchView().findViewById(R.id.ll_goods);
        // Old rows are removed first so that rebinding the same panel does not duplicate goods.
        content.removeAllViews();

        final TextView statusTv = stretchPanel.getContentView().findViewById(R.id.tv_openstatus);
        // The arrow is reset to pointing down on every bind, whatever the panel's current open
        // state.
        Drawable dw = ContextCompat.getDrawable(ActivityUtils.peek(), R.drawable.arrow_down);
        dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());//必须设置图片大小，否则不显示
        statusTv.setCompoundDrawables(null, null, dw, null);

        for (int i = 0; i < beans.size(); i++) {
            // Inflating with a null parent discards the item root's layout params, which is why
            // explicit MATCH_PARENT and WRAP_CONTENT params are set before adding.
            View inflate = LayoutInflater.from(ActivityUtils.peek())
                    .inflate(R.layout.item_order_detail_good_layout, null);

            TextView goodsName = inflate.findViewById(R.id.tv_goodsname);
            goodsName.setText(beans.get(i).getGoodsName());

            TextView goodsNum = inflate.findViewById(R.id.tv_goodsNum);
            goodsNum.setText("x" + beans.get(i).getGoodsNum());

            TextView goodsPrice = inflate.findViewById(R.id.tv_goodsPrice);
            // Concatenating with an empty string shows the price in whatever string form its type
            // produces.
            goodsPrice.setText(beans.get(i).getGoodsPrice() + "");

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            inflate.setLayoutParams(layoutParams);
            content.addView(inflate);
        }

        // The click toggles by asking the panel for its open state, then swaps the arrow to match
        // the new state.
        stretchPanel.getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stretchPanel.isStretchViewOpened()) {
                    stretchPanel.closeStretchView();

                    Drawable dw = ContextCompat.getDrawable(ActivityUtils.peek(), R.drawable.arrow_down);
                    dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());//必须设置图片大小，否则不显示
                    statusTv.setCompoundDrawables(null, null, dw, null);
                } else {
                    stretchPanel.openStretchView();

                    Drawable dw = ContextCompat.getDrawable(ActivityUtils.peek(), R.drawable.arrow_up);
                    dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());//必须设置图片大小，否则不显示
                    statusTv.setCompoundDrawables(null, null, dw, null);
                }
            }
        });
    }

    /**
     * This builds the same goods rows inside a plain LinearLayout; collapsing is done by toggling
     * the visibility of ll_goods instead of using a StretchPanel.
     */
    @BindingAdapter("initsGood")
    public static void initLinearLayout(LinearLayout view, List<OrderMo.ListBean.OrderGoodsItemDTOsBean> beans) {

        TextView goodsCountsTv = view.findViewById(R.id.tv_goodsName);
        goodsCountsTv.setText("菜品(" + beans.size() + ")");

        final TextView openStatus = view.findViewById(R.id.tv_openstatus);

        final LinearLayout content = view.findViewById(R.id.ll_goods);
        content.removeAllViews();

        RelativeLayout titleLayout = view.findViewById(R.id.rl_goods_title);

        // The goods list starts hidden with a down arrow on every bind, so a re-executed binding
        // collapses an open list.
        content.setVisibility(View.GONE);
        Drawable dw = ContextCompat.getDrawable(ActivityUtils.peek(), R.drawable.arrow_down);
        dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());//必须设置图片大小，否则不显示
        openStatus.setCompoundDrawables(null, null, dw, null);

        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current visibility of ll_goods is the only open/closed state; a click on
                // rl_goods_title flips it and swaps the arrow to match.
                if (content.getVisibility() == View.VISIBLE) {
                    content.setVisibility(View.GONE);
                    Drawable dw = ContextCompat.getDrawable(ActivityUtils.peek(), R.drawable.arrow_down);
                    dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());//必须设置图片大小，否则不显示
                    openStatus.setCompoundDrawables(null, null, dw, null);
                } else {
                    content.setVisibility(View.VISIBLE);
                    Drawable dw = ContextCompat.getDrawable(ActivityUtils.peek(), R.drawable.arrow_up);
                    dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());//必须设置图片大小，否则不显示
                    openStatus.setCompoundDrawables(null, null, dw, null);
                }
            }
        });

        // Rows are rebuilt after the earlier removeAllViews, each given explicit full-width params
        // because of the null parent used in inflation.
        for (int i = 0; i < beans.size(); i++) {
            View inflate = LayoutInflater.from(ActivityUtils.peek())
                    .inflate(R.layout.item_order_detail_good_layout, null);

            TextView goodsName = inflate.findViewById(R.id.tv_goodsname);
            goodsName.setText(beans.get(i).getGoodsName());

            TextView goodsNum = inflate.findViewById(R.id.tv_goodsNum);
            goodsNum.setText("x" + beans.get(i).getGoodsNum());

            TextView goodsPrice = inflate.findViewById(R.id.tv_goodsPrice);
            goodsPrice.setText(beans.get(i).getGoodsPrice() + "");

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            inflate.setLayoutParams(layoutParams);
            content.addView(inflate);
        }
    }
}
