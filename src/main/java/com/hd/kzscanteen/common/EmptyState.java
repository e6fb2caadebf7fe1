/*
 * Each setter updates the fields and then reports the changed property ids from BR, so bound views
 * refresh. prompt, image and click are set together by setPrompt and cleared together by
 * setLoading(true).
 */
package com.hd.kzscanteen.common;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.hd.kzscanteen.BR;
import com.hd.kzscanteen.MyApplication;
import com.hd.kzscanteen.R;

/**
 * 页面占位状态：loading为true时显示占位页。没有提示语时显示加载中，
 * setPrompt后显示图片和提示语，点击时执行设置的PageLoadingClick
 */
public class EmptyState extends BaseObservable {
    /**
     * Starts true, so a new page shows the loading placeholder before any data arrives.
     */
    private boolean loading = true;
    private String prompt;
    private Drawable image;
    private PageLoadingClick click;

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    /**
     * true：回到加载中（清空提示语和图片）；false：隐藏占位页
     */
    public void setLoading(boolean loading) {
        // Passing false keeps the prompt, image and click, and sends only the loading
        // notification.
        this.loading = loading;
        if (loading) {
            prompt = null;
            image = null;
            click = null;
            notifyPropertyChanged(BR.prompt);
            notifyPropertyChanged(BR.image);
        }
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public String getPrompt() {
        return prompt;
    }

    @Bindable
    public Drawable getImage() {
        return image;
    }

    public void setPrompt(int resId) {
        setPrompt(resId, null);
    }

    /**
     * 显示提示语（如无数据、无网络），click为点击占位页时的操作，可为null
     */
    public void setPrompt(int resId, PageLoadingClick click) {
        // Resolved through the application instance, so this works without a view but needs
        // MyApplication to have been created.
        this.prompt = MyApplication.getInstance().getString(resId);
        this.image = ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.default_picture);
        this.click = click;
        this.loading = true;
        notifyPropertyChanged(BR.prompt);
        notifyPropertyChanged(BR.image);
        notifyPropertyChanged(BR.loading);
    }

    /**
     * Does nothing while no click action is set, for example during plain loading.
     */
    public void onClick(View view) {
        if (click != null) {
            click.onClick(view);
        }
    }

    public interface PageLoadingClick {
        void onClick(View view);
    }
}
