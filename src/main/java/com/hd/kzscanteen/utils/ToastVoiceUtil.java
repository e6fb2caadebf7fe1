/*
 * Speaks a text aloud with the iFlytek SpeechSynthesizer, using the cloud engine, the auto engine
 * mode and the xiaoyan voice. A static flag gates every call. The flag is cleared when speech
 * begins and set again when synthesis completes, so a call made while a phrase is being spoken is
 * skipped: it is neither queued nor allowed to interrupt.
 */
package com.hd.kzscanteen.utils;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

public class ToastVoiceUtil {
    static SpeechSynthesizer mTts = null;
    static  boolean isBroadcast = true;
   public static void onVoiceToast(Context context, String str) {
       if (isBroadcast) {
           // Each call that passes the gate creates a fresh synthesizer and replaces the one held
           // in mTts. The init callback does nothing with its code.
           String strTextToSpeech = str;
           // 1. 创建语音合成对象
           mTts = SpeechSynthesizer.createSynthesizer(context, new InitListener() {
               @Override
               public void onInit(int code) {
               }
           });

           //2.合成参数设置
           mTts.setParameter("engine_type", "cloud");
           mTts.setParameter("engine_mode", "auto");
           mTts.setParameter("voice_name", "xiaoyan");
           //3.开始合成
           mTts.startSpeaking(strTextToSpeech, new SynthesizerListener() {

               @Override
               public void onSpeakResumed() {

               }

               @Override
               public void onSpeakPaused() {

               }

               @Override
               public void onSpeakProgress(int arg0, int arg1, int arg2) {

               }

               @Override
               public void onSpeakBegin() {
                   isBroadcast = false;
               }

               @Override
               public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) {

               }

               @Override
               public void onCompleted(SpeechError obj) {
                   // Runs whether or not obj carries an error, so a failed synthesis also reopens
                   // the gate.
                   isBroadcast = true;
               }

               @Override
               public void onBufferProgress(int arg0, int arg1, int arg2, String arg3) {

               }
           });
       }
    }
}
