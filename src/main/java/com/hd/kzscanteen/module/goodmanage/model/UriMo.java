/*
 * Pairs an Android Uri with an image string and an isFirst flag. The no-argument constructor
 * leaves uri and goodImg null and isFirst false until they are set.
 */
package com.hd.kzscanteen.module.goodmanage.model;

import android.net.Uri;

public class UriMo {
    private boolean isFirst;
    private Uri uri;

    public String getGoodImg() {
        return goodImg;
    }

    public void setGoodImg(String goodImg) {
        this.goodImg = goodImg;
    }

    private String goodImg;


    public UriMo() {
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }


}
