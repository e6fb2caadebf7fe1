/*
 * Shows a bottom popup with three linked wheels over a category, subcategory and item tree. The
 * user can mark several items, and the marked names go to an onSelItemListener as a list. create
 * loads the GoodsMo list into name-keyed string arrays, builds the PopupWindow, fills the wheels
 * and wires the toggle icon and the tag FlowLayout. Turning a wheel refreshes the wheels below it
 * and sets the current item name, which the toggle icon adds to or removes from selList. selList
 * is shared with the FoodFlowLayoutAdapter, so each change sets the adapter again to redraw the
 * tags.
 */
package com.hd.kzscanteen.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.goodmanage.model.GoodsMo;
import com.hd.kzscanteen.utils.Utils;
import com.hd.kzscanteen.view.flowlayout.FlowLayout;
import com.hd.kzscanteen.view.flowlayout.FoodFlowLayoutAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopupFoodSelect {

    private PopupWindow popupWindow;
    private WheelView mOneWheel, mTwoWheel, mThreeWheel;
    private View root;
    /**
     * Top-level names in input order; the positions of wheel one index this array.
     */
    private String[] mOneDatas;
    private ImageView iv_select;
    private FlowLayout fl_tag;
    private FoodFlowLayoutAdapter mAdapter;
    private Map<String, String[]> mTwoDatasMap = new HashMap<String, String[]>();

    private Context context;
    private onSelItemListener selItemListener;
    private String mCurrentOneName,mCurrentCityName;
    /**
     * Name now shown on wheel three; it is what the toggle icon adds or removes, and while it is
     * empty nothing can be toggled.
     */
    private String mCurrentAreaName = "";
    /**
     * Marked names in the order chosen, kept free of duplicates because each add is guarded by
     * contains; the same list object goes to the tag adapter and, on confirm, to the listener.
     */
    private List<String> selList = new ArrayList<>();

    private Map<String, String[]> mThreeDatasMap = new HashMap<String, String[]>();

    public void create(Context context, int width, int height, List<GoodsMo.CategoryMaterialListBean> ar, onSelItemListener listener) {
        this.context = context;
        this.selItemListener = listener;
        root = LayoutInflater.from(context).inflate(R.layout.popup_select_food, null);
        mOneWheel = (WheelView) root.findViewById(R.id.wheel_one);
        mTwoWheel = (WheelView) root.findViewById(R.id.wheel_two);
        mThreeWheel = (WheelView) root.findViewById(R.id.wheel_three);

        // iv_select is found before updateTwo and updateThree run below, because both set its
        // selected state.
        iv_select = (ImageView) root.findViewById(R.id.iv_select);
        fl_tag = (FlowLayout) root
                .findViewById(R.id.fl_tag);
        TextView confirmBtn = root.findViewById(R.id.tv_confirm);

        setWheel();
        initDatas(ar);
        initPopup(root, width, height);

        List<String> listOne = new ArrayList<>();
        if (mOneDatas != null) {
            for (int i = 0; i < mOneDatas.length; i++) {
                listOne.add(mOneDatas[i]);
            }
            mOneWheel.setAdapter(new ArrayWheelAdapter<String>(listOne));
            mOneWheel.setLineSpacingMultiplier(3);
        }

        mOneWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateTwo();
            }
        });

        mTwoWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateThree();
            }
        });

        // Only wheel three's own scrolling sets the current name here; refreshes from the upper
        // wheels set it in updateThree instead. An index outside the array gives an empty name,
        // which the toggle ignores.
        mThreeWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String[] three = mThreeDatasMap.get(mCurrentCityName);
                mCurrentAreaName = three != null && index >= 0 && index < three.length ? three[index] : "";
                if (selList.contains(mCurrentAreaName)) {
                    iv_select.setSelected(true);
                } else {
                    iv_select.setSelected(false);
                }
            }
        });

        // Every wheel starts at its first item; updateTwo already ends by calling updateThree, so
        // the second call rebuilds wheel three with the same choice.
        mOneWheel.setCurrentItem(0);
        mTwoWheel.setCurrentItem(0);
        mThreeWheel.setCurrentItem(0);
        updateTwo();
        updateThree();

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the listener gets selList, so the dim is already
                // lifted when the caller handles it.
                popupWindow.dismiss();
                selItemListener.onItemSelect(selList);
            }
        });

        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the current name in or out of selList and shows that in the icon's
                // selected state; setting the adapter again makes the FlowLayout redraw from the
                // changed list.
                if (!TextUtils.isEmpty(mCurrentAreaName)) {
                    if (selList.contains(mCurrentAreaName)) {
                        selList.remove(mCurrentAreaName);
                        iv_select.setSelected(false);
                    } else {
                        selList.add(mCurrentAreaName);
                        iv_select.setSelected(true);
                    }
                    fl_tag.setAdapter(mAdapter);
                }
            }
        });
        // The click handlers above read mAdapter only when clicked, and by then create has
        // assigned it.
        mAdapter = new FoodFlowLayoutAdapter(context, selList, new FoodFlowLayoutAdapter.onTagDeleteListener() {
            @Override
            public void onDeleteSelTag(String tag) {
                if (selList.contains(tag)) {
                    selList.remove(tag);
                    fl_tag.setAdapter(mAdapter);
                    // The icon is cleared only when the deleted tag is the name now on wheel
                    // three, so the icon keeps matching selList.
                    if (mCurrentAreaName.equals(tag)) {
                        iv_select.setSelected(false);
                    }
                }
            }
        });
        fl_tag.setAdapter(mAdapter);
    }

    private void setWheel() {
        mOneWheel.setCyclic(false);
        mTwoWheel.setCyclic(false);
        mThreeWheel.setCyclic(false);
    }

    /**
     * 设置品类名称和分类名称
     */
    private void updateThree() {
        int pCurrent = mTwoWheel.getCurrentItem();
        if (mTwoDatasMap != null) {
            if (mTwoDatasMap.size() > 0) {
                String[] twos = mTwoDatasMap.get(mCurrentOneName);
                // A missing array or an out-of-range position gives an empty key; a key with no
                // stored array falls back to a one-entry blank array, so wheel three shows one
                // blank item.
                mCurrentCityName = twos != null && pCurrent >= 0 && pCurrent < twos.length ? twos[pCurrent] : "";
                String[] three = mThreeDatasMap.get(mCurrentCityName);
                if (three == null) {
                    three = new String[]{""};
                }
                List<String> listThree = new ArrayList<>();
                for (int i = 0; i < three.length; i++) {
                    // The first entry becomes the current name because wheel three is reset to
                    // position 0 below, and the icon is set to match whether that name is already
                    // in selList.
                    if (i == 0) {
                        mCurrentAreaName = three[i];
                        if (selList.contains(mCurrentAreaName)) {
                            iv_select.setSelected(true);
                        } else {
                            iv_select.setSelected(false);
                        }
                    }
                    listThree.add(three[i]);
                }

                mThreeWheel.setAdapter(new ArrayWheelAdapter<String>(listThree));
                mThreeWheel.setCurrentItem(0);
                mThreeWheel.setLineSpacingMultiplier(3);
            }
        }
    }

    /**
     * 设置品类名称
     */
    private void updateTwo() {
        int pCurrent = mOneWheel.getCurrentItem();
        if (mOneDatas == null || mOneDatas.length > 0) {
            mCurrentOneName = mOneDatas[pCurrent];
            String[] twos = mTwoDatasMap.get(mCurrentOneName);
            // A category with no subcategory data gets a single blank entry, which also leads
            // updateThree to a blank item.
            if (twos == null) {
                twos = new String[]{""};
            }
            List<String> listTwo = new ArrayList<>();
            for (int i = 0; i < twos.length; i++) {
                listTwo.add(twos[i]);
            }
            mTwoWheel.setAdapter(new ArrayWheelAdapter<String>(listTwo));
            // Wheel two goes back to its first item before updateThree reads its position, so
            // wheel three follows the first subcategory of the new category.
            mTwoWheel.setCurrentItem(0);
            mTwoWheel.setLineSpacingMultiplier(3);
            updateThree();
        }
    }

    /**
     * Builds string arrays from the tree; a null getCateGoryTwo() or getMaterialList() leaves that
     * name without a map entry, which the update methods show as one blank item. For one category
     * Veg with subcategories Leaf and Root, where only Leaf has materials [Spinach], the maps
     * become Veg→[Leaf, Root] and Leaf→[Spinach]. Subcategory keys carry no parent name, so a
     * repeated subcategory name keeps only the last array.
     */
    private void initDatas(
            List<GoodsMo.CategoryMaterialListBean> ar) {
        mOneDatas = new String[ar.size()];
        for (int i = 0; i < ar.size(); i++) {
            GoodsMo.CategoryMaterialListBean bean = ar.get(i);
            mOneDatas[i] = bean.getName();
            if (bean.getCateGoryTwo() != null) {
                String[] mCityDatas = new String[bean.getCateGoryTwo().size()];
                for (int j = 0; j < bean.getCateGoryTwo().size(); j++) {
                    GoodsMo.CategoryMaterialListBean.CateGoryTwoBean twoBean = bean.getCateGoryTwo().get(j);
                    mCityDatas[j] = twoBean.getName();
                    if (twoBean.getMaterialList() != null) {
                        String[] mAreaDatas = new String[twoBean.getMaterialList().size()];
                        for (int l = 0; l < twoBean.getMaterialList().size(); l++) {
                            GoodsMo.CategoryMaterialListBean.CateGoryTwoBean.MaterialListBean threeBean = twoBean.getMaterialList().get(l);
                            mAreaDatas[l] = threeBean.getName();
                        }
                        mThreeDatasMap.put(twoBean.getName(), mAreaDatas);
                    }
                }
                mTwoDatasMap.put(bean.getName(), mCityDatas);
            }
        }
    }

    private void initPopup(View root, int width, int height) {
        // As in the city popup, a zero size means wrap content, the window is focusable, and a tap
        // outside dismisses it and runs the listener that undoes the dim.
        if (width != 0 && height != 0) {
            popupWindow = new PopupWindow(root, width, height, true);
        } else {
            popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        int color = 0xb0000000;
        ColorDrawable dw = new ColorDrawable(color);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Shows the popup at the bottom of the parent's window only when it is not already visible. It
     * hides the keyboard and dims the host Activity to 0.7 alpha until dismissal; context must be
     * an Activity for these casts.
     */
    public void show(View parent) {
        if (popupWindow != null) {
            if (!popupWindow.isShowing()) {
                popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

            }
            Utils.hideKeyboard(context, ((Activity) context).getWindow().peekDecorView());
        }
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public interface onSelItemListener {
        void onItemSelect(List<String> selName);
    }
}
