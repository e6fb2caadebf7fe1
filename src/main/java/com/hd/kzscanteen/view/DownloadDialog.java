/*
 * Shows a modal dialog for a download, built from down_apk_dialog, with a progress bar and a tip
 * line. Callers push updates through setProgress and setTiptext. It cannot be cancelled by
 * touching outside it, but the back key still closes it through the onKeyDown override.
 */
package com.hd.kzscanteen.view;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hd.kzscanteen.R;

public class DownloadDialog extends Dialog {
    private Context mContext;
    private ProgressBar progressBar;
    private TextView tipText;

    public DownloadDialog(Context cxt) {
        super(cxt, R.style.MyDialog);
        mContext = cxt;
        // With cancel disabled, the default back handling would do nothing, so onKeyDown handles
        // back itself.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        // The content spans the dialog's full width, and its height follows the layout.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(mContext).inflate(R.layout.down_apk_dialog, null);
        setContentView(view,params);
        progressBar = (ProgressBar) findViewById(R.id.downloadPb);
        tipText = (TextView) findViewById(R.id.success_text_view);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back calls dismiss rather than cancel, so any cancel listener is not invoked; true
        // consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }
    public void setTiptext(String tiptext) {
        tipText.setText(tiptext);
    }

    public ProgressBar getProgressBar() {
        // The bar is looked up again if the field is null, so callers always get the view from the
        // current content.
        if (progressBar == null) {
            progressBar = (ProgressBar) findViewById(R.id.downloadPb);
        }
        return progressBar;
    }
}
