/*
 * Screen for adding or editing a goods item. It reads the mode, type and goodsId from the
 * launching Intent, passes them with the binding to AddGoodVM, and then shows one set of layout
 * sections for type 0 and another for any other value. It also hides the soft keyboard when a
 * touch goes down outside the focused EditText, and opens a time picker that passes the chosen
 * date to the view model. Camera, gallery and crop results are routed to the view model by request
 * code.
 */
package com.hd.kzscanteen.module.goodmanage.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.AddGoodActBinding;
import com.hd.kzscanteen.module.goodmanage.viewModel.AddGoodVM;
import com.hd.kzscanteen.utils.Display;
import com.hd.kzscanteen.utils.customview.TimePickerPopup;
import com.hd.kzscanteen.view.StretchPanel;

public class AddGoodAct extends BaseActivity {
    AddGoodVM mAddGoodVM;
    AddGoodActBinding mBinding;
    public static final String INTENTTYPE = "intentType";
    public static final int TYPE_RESERVE = 0;
    public static final int TYPE_COOK = 1;
    /**
     * Read from INTENTTYPE and -1 when the extra is absent; initView treats -1 like TYPE_COOK,
     * because only 0 selects the reserve layout.
     */
    int addType;
    public static final String MODE = "mode";
    public static final int MODE_ADD = 0;
    public static final int MODE_EDIT = 1;
    /**
     * -1 when the extra is absent; onCreate titles any value other than MODE_ADD as editing.
     */
    int mode;
    /**
     * onActivityResult matches on these three codes, so the screens started for camera, gallery
     * and crop must use the same values.
     */
    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 10002;//相机
    public static final int PICK_ACTIVITY_REQUEST_CODE = 10003;//相册
    public static final int CROP_ACTIVITY_REQUEST_CODE = 10008; //裁减
    public static final String HEAD_IMG = "headImg.jpg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置页面的布局
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_good_act);
        mode = getIntent().getIntExtra(MODE, -1);
        addType = getIntent().getIntExtra(INTENTTYPE, -1);
        // goodsId falls back to -1 when the extra is missing; mode and addType are read first
        // because the view model takes them in its constructor.
        mAddGoodVM = new AddGoodVM(this, mBinding, mode, getIntent().getIntExtra("goodsId", -1), addType);
        // The view model is attached before initView, so the layout's viewModel bindings already
        // have a target when the listeners are wired.
        mBinding.setViewModel(mAddGoodVM);
        mBinding.titleBar.appbar.setBackOption(true);
        if (mode == MODE_ADD)
            mBinding.titleBar.appbar.setTitle("发布菜品");
        else
            mBinding.titleBar.appbar.setTitle("编辑菜品");
        initView();
    }

    private void initView() {
        mBinding.ivReservecookSel.setSelected(true);
        mBinding.ivNowcookSel.setSelected(true);
        mBinding.specialSp.setHandleClikeEventOnThis(mBinding.specialSp.getContentView());
        mBinding.specialSp.setOnStretchListener(new StretchPanel.OnStretchListener() {
            @Override
            public void onStretchFinished(boolean isOpened) {
                // The switch icon's selected state follows whether the panel ended open, and it
                // changes only once stretching has finished.
                if (isOpened) {
                    mBinding.specialSp.getContentView().findViewById(R.id.iv_special_switch).setSelected(true);
                } else {
                    mBinding.specialSp.getContentView().findViewById(R.id.iv_special_switch).setSelected(false);

                }
            }
        });
        mBinding.specialSp.getStretchView().findViewById(R.id.rl_endtime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerPopup pickerPopup = new TimePickerPopup();
                // The popup height is half the screen height, for example 960 on a 1920-pixel-tall
                // screen.
                pickerPopup.create(AddGoodAct.this, -1, Display.getScreenHeight() / 2);
                pickerPopup.show(mBinding.parent, 1);
                pickerPopup.setConfirmListener(new TimePickerPopup.ConfirmListener() {
                    @Override
                    public void confirm(View view, String currentYear, String currentMonth, String currentDay, String currentHour, String currentMinute) {
                        Log.e("选中的日期", currentYear + "-" + currentMonth + "-" + currentDay + "  " + currentHour + ":" + currentMinute);
                        // Only year-month-day, joined with hyphens, reaches the view model; the
                        // hour and minute are logged but not stored.
                        mAddGoodVM.setSpecialTime(currentYear + "-" + currentMonth + "-" + currentDay);
                    }
                });
            }
        });
        // Only 0 (TYPE_RESERVE) shows the reserve sections; 1, -1 or any other value takes the
        // else branch.
        if (addType == 0) {
            mBinding.llWindowReserve.setVisibility(View.VISIBLE);
            mBinding.llStypeReserve.setVisibility(View.VISIBLE);
            mBinding.edtWeight.setVisibility(View.VISIBLE);
            mBinding.edtNowWeight.setVisibility(View.GONE);
            mBinding.llPriceReserve.setVisibility(View.VISIBLE);
            mBinding.llNoecookPrice.setVisibility(View.GONE);
            mBinding.llBookShelves.setVisibility(View.VISIBLE);
            mBinding.llStirFryShelvesNow.setVisibility(View.GONE);
        } else {
            mBinding.llWindowReserve.setVisibility(View.GONE);
            mBinding.llStypeReserve.setVisibility(View.GONE);
            mBinding.edtWeight.setVisibility(View.GONE);
            mBinding.edtNowWeight.setVisibility(View.VISIBLE);
            mBinding.llPriceReserve.setVisibility(View.GONE);
            mBinding.llNoecookPrice.setVisibility(View.VISIBLE);
            mBinding.llBookShelves.setVisibility(View.GONE);
            mBinding.llStirFryShelvesNow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on touch-down, and that event still goes on to the normal
        // dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {//若不是EditText区域点击则隐藏输入法
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here, because isShouldHideInput returns true only for a
                    // non-null EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        } // 必不可少，否则所有的组件都不会有TouchEvent了
        // Other actions go to the window's views first; if none consumes them, the activity's own
        // onTouchEvent decides.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch is outside its window bounds. For
     * example, with a box at left 100, top 200, 300 wide and 50 high, a touch at (400, 220)
     * returns true, because the strict comparisons count the edges as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip the forwarding and only reach super.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE:
                    if (resultCode == Activity.RESULT_OK) {
                        // The camera case forwards even when data is null and passes false, while
                        // the gallery case requires non-null data and passes true.
                        mAddGoodVM.startPhotoZoom(data, false);
                    }
                    break;
                case PICK_ACTIVITY_REQUEST_CODE:
                    if (data != null) {
                        if (resultCode == Activity.RESULT_OK) {
                            mAddGoodVM.startPhotoZoom(data, true);
                        }
                    }
                    break;
                case CROP_ACTIVITY_REQUEST_CODE:
                    if (data != null) {
                        // cropFinish takes no argument, so nothing is read from the crop result
                        // Intent here.
                        mAddGoodVM.cropFinish();
                    }
                    break;
            }
        }
        // super runs for every result, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
