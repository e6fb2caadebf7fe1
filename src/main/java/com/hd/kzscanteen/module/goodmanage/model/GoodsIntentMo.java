/*
 * Carries what the first add-dish page collects (image paths, name, details and three category
 * ids) as one Serializable object, so it can travel as an Intent extra between activities.
 */
package com.hd.kzscanteen.module.goodmanage.model;

import java.io.Serializable;
import java.util.List;

/**
 * 新增菜品第一步填写的内容，以"intentBean"交给第二步；filesName为图片文件的绝对路径
 */
public class GoodsIntentMo implements Serializable {

    /**
     * Images are kept as path strings rather than File objects, and the list may hold several of
     * them. It is null until it is set.
     */
    private List<String> filesName;
    private String name;
    private String details;
    /**
     * The three category ids are ints that stay 0 until set, so the next step sees 0 when nothing
     * was chosen.
     */
    private int varietieId;
    private int cuisineId;
    private int tasteId;

    public List<String> getFilesName() {
        return filesName;
    }

    public void setFilesName(List<String> filesName) {
        this.filesName = filesName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getVarietieId() {
        return varietieId;
    }

    public void setVarietieId(int varietieId) {
        this.varietieId = varietieId;
    }

    public int getCuisineId() {
        return cuisineId;
    }

    public void setCuisineId(int cuisineId) {
        this.cuisineId = cuisineId;
    }

    public int getTasteId() {
        return tasteId;
    }

    public void setTasteId(int tasteId) {
        this.tasteId = tasteId;
    }
}
