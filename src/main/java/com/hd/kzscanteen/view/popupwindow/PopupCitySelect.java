/*
 * Shows a bottom popup with three linked wheels for a three-level place choice, and hands the
 * chosen ids and names to an onSelItemListener as a CityMo. create must run first: it inflates the
 * layout, flattens the LikeCityMo tree into name-keyed maps, builds the PopupWindow and fills the
 * first wheel. Turning wheel one calls updateTwo, which refills wheel two and then calls
 * updateThree for wheel three. Both record the current key names that choiceCity later uses to
 * find the selected entries. show dims the host Activity while the popup is up, and dismissal
 * restores it.
 */
package com.hd.kzscanteen.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.module.introduce.model.CityMo;
import com.hd.kzscanteen.module.introduce.model.LikeCityMo;
import com.hd.kzscanteen.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopupCitySelect {

    private PopupWindow popupWindow;
    private WheelView mOneWheel, mTwoWheel, mThreeWheel;
    private View root;
    /**
     * Top-level entries in input order; the positions of the first wheel index into this list.
     */
    private List<LikeCityMo.LikeProvinceMo> mOneDatas;
    /**
     * Second-level lists keyed by each top-level entry's getP() value, filled by initDatas.
     */
    private Map<String, List<LikeCityMo.LikeProvinceMo.LikeCitysMo>> mTwoDatasMap
            = new HashMap<>();
    private CityMo mCityMo;

    private Context context;
    private onSelItemListener selItemListener;
    /**
     * Keys of the entries now shown on wheels one and two, kept current by updateTwo and
     * updateThree so that choiceCity looks up the same lists the wheels display.
     */
    private String mCurrentOneName,mCurrentCityName;
    private String mCurrentAreaName = "";
    private List<String> selList = new ArrayList<>();

    /**
     * Third-level lists keyed by each second-level entry's getN() value; the key has no parent
     * part, so a later entry with the same getN() replaces an earlier one.
     */
    private Map<String, List<LikeCityMo.LikeProvinceMo.LikeCitysMo.LikeDistrictMo>> mThreeDatasMap
            = new HashMap<>();

    public void create(Context context, int width, int height, LikeCityMo mLikeCityMo, onSelItemListener listener) {
        // context must be an Activity, because the dismiss listener and show cast it to one.
        this.context = context;
        this.selItemListener = listener;
        root = LayoutInflater.from(context).inflate(R.layout.popup_select_city, null);
        mOneWheel = (WheelView) root.findViewById(R.id.wheel_one);
        mTwoWheel = (WheelView) root.findViewById(R.id.wheel_two);
        mThreeWheel = (WheelView) root.findViewById(R.id.wheel_three);
        TextView confirmBtn = root.findViewById(R.id.tv_confirm);
        TextView cancelBtn = root.findViewById(R.id.tv_cancel);

        // The wheels are made non-cyclic and the data is loaded before any wheel is filled,
        // because the filling below reads mOneDatas and the maps.
        setWheel();
        initDatas(mLikeCityMo);
        initPopup(root, width, height);

        List<String> listOne = new ArrayList<>();
        if (mOneDatas != null) {
            for (int i = 0; i < mOneDatas.size(); i++) {
                listOne.add(mOneDatas.get(i).getP());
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

        // All wheels start at their first item; updateTwo already refreshes wheel three through
        // updateThree, so the second call repeats that refresh with the same selection.
        mOneWheel.setCurrentItem(0);
        mTwoWheel.setCurrentItem(0);
        mThreeWheel.setCurrentItem(0);
        updateTwo();
        updateThree();
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceCity();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    public void choiceCity() {
        mCityMo = new CityMo();

        // Each wheel's current position indexes the list its update method put on it, so wheel
        // positions 1, 0, 2 select the second top entry, its first child and that child's third
        // child.
        int pCurrent = mOneWheel.getCurrentItem();
        mCityMo.setProvinceId(mOneDatas.get(pCurrent).getId());
        mCityMo.setProvinceName(mOneDatas.get(pCurrent).getP());

        int pCurrent2 = mTwoWheel.getCurrentItem();
        mCityMo.setCityId(mTwoDatasMap.get(mCurrentOneName).get(pCurrent2).getId());
        mCityMo.setCityName(mTwoDatasMap.get(mCurrentOneName).get(pCurrent2).getN());

        int pCurrent3 = mThreeWheel.getCurrentItem();
        mCityMo.setDistrictId(mThreeDatasMap.get(mCurrentCityName).get(pCurrent3).getId());
        mCityMo.setDistrictName(mThreeDatasMap.get(mCurrentCityName).get(pCurrent3).getS());

        // The listener is called before dismiss, so the dim is lifted only after the caller has
        // the result.
        selItemListener.onItemSelect(mCityMo);
        popupWindow.dismiss();
    }

    /**
     * 设置城市选择
     */
    private void updateTwo() {
        int pCurrent = mOneWheel.getCurrentItem();
        if (mOneDatas == null || mOneDatas.size() > 0) {
            mCurrentOneName = mOneDatas.get(pCurrent).getP();
            // A top-level entry without child data has no map entry, so an empty list is used and
            // wheel two is left empty.
            List<LikeCityMo.LikeProvinceMo.LikeCitysMo> twos = mTwoDatasMap.get(mCurrentOneName);
            if (twos == null) {
                twos = new ArrayList<>();
            }
            List<String> listTwo = new ArrayList<>();
            for (int i = 0; i < twos.size(); i++) {
                listTwo.add(twos.get(i).getN());
            }
            mTwoWheel.setAdapter(new ArrayWheelAdapter<String>(listTwo));
            // Wheel two goes back to its first item before updateThree runs, so wheel three is
            // built from the first child of the new top-level choice.
            mTwoWheel.setCurrentItem(0);
            mTwoWheel.setLineSpacingMultiplier(3);
            updateThree();
        }
    }

    /**
     * 设置区选择
     */
    private void updateThree() {
        int pCurrent = mTwoWheel.getCurrentItem();
        if (mTwoDatasMap != null) {
            if (mTwoDatasMap.size() > 0) {
                List<LikeCityMo.LikeProvinceMo.LikeCitysMo> twos = mTwoDatasMap.get(mCurrentOneName);
                // A missing list or an index past its end gives a null key, and a key with no
                // stored list leaves wheel three empty.
                mCurrentCityName = (twos != null && pCurrent < twos.size()) ? twos.get(pCurrent).getN() : null;
                List<LikeCityMo.LikeProvinceMo.LikeCitysMo.LikeDistrictMo> three = mThreeDatasMap.get(mCurrentCityName);
                if (three == null) {
                    three = new ArrayList<>();
                }
                List<String> listThree = new ArrayList<>();
                for (int i = 0; i < three.size(); i++) {
                    listThree.add(three.get(i).getS());
                }
                mThreeWheel.setAdapter(new ArrayWheelAdapter<String>(listThree));
                mThreeWheel.setCurrentItem(0);
                mThreeWheel.setLineSpacingMultiplier(3);
            }
        }
    }

    /**
     * Walks the tree three levels deep; a null getC() or getA() list gives that entry no map entry
     * rather than an empty one. For one top entry X with children Y and Z, where only Y has a
     * getA() list [W], the maps become X→[Y, Z] and Y→[W].
     */
    private void initDatas(
            LikeCityMo ar) {
        mOneDatas = new ArrayList<LikeCityMo.LikeProvinceMo>();
        mOneDatas.clear();
        for (int i = 0; i < ar.getList().size(); i++) {
            LikeCityMo.LikeProvinceMo bean = ar.getList().get(i);
            mOneDatas.add(bean);
            if (bean.getC() != null) {
                List<LikeCityMo.LikeProvinceMo.LikeCitysMo> mCityDatas = new ArrayList<>();
                mCityDatas.clear();
                for (int j = 0; j < bean.getC().size(); j++) {
                    LikeCityMo.LikeProvinceMo.LikeCitysMo twoBean = bean.getC().get(j);
                    mCityDatas.add(twoBean);
                    if (twoBean.getA() != null) {
                        List<LikeCityMo.LikeProvinceMo.LikeCitysMo.LikeDistrictMo> mAreaDatas = new ArrayList<LikeCityMo.LikeProvinceMo.LikeCitysMo.LikeDistrictMo>();
                        mAreaDatas.clear();
                        for (int l = 0; l < twoBean.getA().size(); l++) {
                            LikeCityMo.LikeProvinceMo.LikeCitysMo.LikeDistrictMo threeBean = twoBean.getA().get(l);
                            mAreaDatas.add(threeBean);
                        }
                        mThreeDatasMap.put(twoBean.getN(), mAreaDatas);
                    }
                }
                mTwoDatasMap.put(bean.getP(), mCityDatas);
            }
        }
    }


    private void initPopup(View root, int width, int height) {
        // A zero width or height makes the popup wrap its content; the last constructor argument
        // makes it focusable.
        if (width != 0 && height != 0) {
            popupWindow = new PopupWindow(root, width, height, true);
        } else {
            popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setTouchable(true);
        // With outside touches enabled and a background drawable set, a tap outside the popup
        // dismisses it, which runs the listener below.
        popupWindow.setOutsideTouchable(true);
        int color = 0xb0000000;
        ColorDrawable dw = new ColorDrawable(color);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores the full opacity that show lowered to 0.7.
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
    }

    private void setWheel() {
        mOneWheel.setCyclic(false);
        mTwoWheel.setCyclic(false);
        mThreeWheel.setCyclic(false);
    }

    public void show(View parent) {
        if (popupWindow != null) {
            // Calling show again while the popup is visible does not show it a second time, but it
            // still hides the keyboard and applies the dim again.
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
        void onItemSelect(CityMo city);
    }
}
