// Stand-in for iFlytek's speech SDK SpeechSynthesizer: takes the text to speak (no sound here), keeps what was spoken, and reports begin, progress and completion.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechSynthesizer {

    private static volatile String lastSpokenText;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            listener.onInit(0);
        }
        return synthesizer;
    }

    /** Engine and voice settings; this stand-in has no engine to tune. */
    public boolean setParameter(String key, String value) {
        return true;
    }

    /** Speaks the text through to its end; returns 0 (started). */
    public int startSpeaking(String text, SynthesizerListener listener) {
        lastSpokenText = text;
        if (listener != null) {
            int length = text == null ? 0 : text.length();
            listener.onSpeakBegin();
            listener.onBufferProgress(100, 0, length, null);
            listener.onSpeakProgress(100, 0, length);
            listener.onCompleted(null);
        }
        return 0;
    }

    /** The text spoken last by any synthesizer of this process, or null. */
    public static String getLastSpokenText() {
        return lastSpokenText;
    }
}
