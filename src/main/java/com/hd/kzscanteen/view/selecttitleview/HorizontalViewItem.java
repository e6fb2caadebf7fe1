/*
 * A FrameLayout that inflates layout_cardtitle and forwards text, size, color, typeface, caps, top
 * drawable and selected state to its tv_title. HorizontalItemView creates one for each tab and
 * toggles its selected state to mark the current tab.
 */
package com.hd.kzscanteen.view.selecttitleview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;

/**
 * 支持多个，单个条目单独设置
 */

public class HorizontalViewItem extends FrameLayout {
    private View view;
    private TextView tv_title;

    public HorizontalViewItem(Context context) {
        this(context, null);
    }

    public HorizontalViewItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init(){
        // Inflated with no parent, so addView gives it default FrameLayout params; getitmeView
        // returns this view and its params.
        view = LayoutInflater.from(getContext()).inflate(R.layout.layout_cardtitle, null);
        tv_title = ((TextView)view.findViewById(R.id.tv_title));
        addView(view);
    }

    public View getitmeView(){
        return view;
    }
    public void setText(String text){
        tv_title.setText(text);
    }
    public void setText(CharSequence charSequence){
        tv_title.setText(charSequence);
    }
    /**
     * This overload takes the size in raw pixels, and the two-argument form accepts any TypedValue
     * unit.
     */
    public void setTextSize(int size){
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
    public void setTextSize(int unit,int size){
        tv_title.setTextSize(unit,size);
    }
    public void setTextColor(int color){
        tv_title.setTextColor(color);
    }
    public void setTypeface(Typeface typeface, int style){
        tv_title.setTypeface(typeface,style);
    }
    public CharSequence getText(){
        return tv_title.getText();
    }
    public void setAllCaps(boolean b){
        tv_title.setAllCaps(b);
    }
    public void setTextDrawableTop(int drawableTop){
        Drawable drawable= getContext().getResources().getDrawable(drawableTop);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size before it goes in the top slot.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_title.setCompoundDrawables(null, drawable, null, null);
    }
    public void setTextSel(boolean isSel){
        // Sets only tv_title's selected flag; HorizontalItemView calls this to mark the chosen
        // tab.
        tv_title.setSelected(isSel);
    }
}
