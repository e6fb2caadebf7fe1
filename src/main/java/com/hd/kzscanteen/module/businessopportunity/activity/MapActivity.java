/*
 * Shows a company's position as text under a back-enabled title bar. It builds the whole view in
 * code and reads the "position" intent extra once in onCreate.
 */
package com.hd.kzscanteen.module.businessopportunity.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.AppbarLayoutBinding;

/**
 * 企业位置：CompanyInfoVM 传入 "position"（"经度,纬度"）。
 * 不带地图渲染，只以文字显示坐标。
 */
public class MapActivity extends BaseActivity {
    TextView tvPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout parent = new LinearLayout(this);
        parent.setOrientation(LinearLayout.VERTICAL);
        AppbarLayoutBinding titleBar = AppbarLayoutBinding.inflate(getLayoutInflater(), parent, true);
        titleBar.appbar.setBackOption(true);
        titleBar.appbar.setTitle("企业位置");
        tvPosition = new TextView(this);
        tvPosition.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels, for example 32 px at a density of 2.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tvPosition.setPadding(padding, padding, padding, padding);
        parent.addView(tvPosition, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(parent);
        showPosition(getIntent().getStringExtra("position"));
    }

    private void showPosition(String position) {
        // A missing extra reaches here as null, and TextUtils.isEmpty covers both null and "".
        if (TextUtils.isEmpty(position)) {
            tvPosition.setText("暂无位置信息");
            return;
        }
        String[] lngLat = position.split(",");
        // For "120.1, 30.2" there are two parts and each is trimmed. For "120.1" or "1,2,3" the
        // raw string is shown. A trailing comma as in "120.1," drops the empty part, so that
        // string is also shown raw.
        if (lngLat.length == 2) {
            tvPosition.setText("经度：" + lngLat[0].trim() + "\n纬度：" + lngLat[1].trim());
        } else {
            tvPosition.setText(position);
        }
    }
}
