// Stand-in for iFlytek's speech SDK InitListener: told when a synthesizer is ready (0 = ready).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
