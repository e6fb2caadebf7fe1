// Stand-in for iFlytek's speech SDK SpeechError: why speaking failed (the stand-in never fails, so listeners get null).
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
