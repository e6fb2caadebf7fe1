/*
 * Base fragment that gives each fragment its own LoadingDialog.
 */
package com.hd.kzscanteen.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.hd.kzscanteen.view.loadingdialog.LoadingDialog;

/**
 * Fragment基类，提供加载框
 */
public class BaseFragment extends Fragment {
    public LoadingDialog mLoadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after the fragment is attached, so getActivity returns the host activity
        // here.
        mLoadingDialog = new LoadingDialog(getActivity());
    }
}
