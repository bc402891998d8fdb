/*
 * Lets a web page's "device" JS module start and stop audio recording through the shared
 * AudioRecoder singleton. startRecordAudio resets the recorder and, unless it then reports ERROR,
 * posts the start of recording to a Handler. stopRecordAudio posts to the main looper, stops a
 * recorder still in RECORDING and publishes its file path on RxBus as a TranslateAudioEvent. Both
 * methods return a JSON string at once and also pass it to the optional callback, so the reply
 * reflects only the permission check, not the later recording work.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import android.os.Handler;
import android.os.Looper;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.ui.utils.AudioRecoder;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class AudioJS {

    /**
     * Static, so it is shared by all instances; it changes only when the posted runnables run, not
     * when the JS methods return.
     */
    public static boolean isRecording = false;

    @JsMethod(module = "device", methodName = "startRecordAudio", description = "开启录音")
    public String startRecordAudio(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        AudioRecoder audioRecoder = AudioRecoder.getInstanse();
        // reset comes before the state check, so ERROR is read from the freshly reset recorder and
        // maps to code 1 with a permission message.
        audioRecoder.reset();
        int code = 0;
        String msg = "";
        if (audioRecoder.getState() == AudioRecoder.State.ERROR) {
            code = 1;
            msg = "没有权限";
        } else {
            // Recording starts only after this method has already returned code 0, on the looper
            // of the calling thread.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    isRecording = true;
                    AudioRecoder ar = AudioRecoder.getInstanse();
                    // Each recording is named from the current millisecond time plus ".pcm", so
                    // calls in different milliseconds get distinct names.
                    String fileName = System.currentTimeMillis() + ".pcm";
                    ar.recordChat(fileName);
                }
            });
        }
        // code is inserted unquoted, e.g. the ERROR case gives {"code":1,"msg":"没有权限"}, and
        // success gives {"code":0,"msg":""}.
        final String jsonStr = String.format("{\"code\":%s,\"msg\":\"%s\"}", code, msg);
        if (callback != null) {
            // The callback receives the JSON wrapped in single quotes; the return value is not
            // wrapped.
            callback.invokeCallback("'" + jsonStr + "'");
        }
        return jsonStr;
    }

    @JsMethod(module = "device", methodName = "stopRecordAudio", description = "停止录音")
    public String stopRecordAudio(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AudioRecoder audioRecoder = AudioRecoder.getInstanse();
                isRecording = false;
                // Only a recorder still in RECORDING is stopped and reported, so a repeated stop
                // posts no second event.
                if (audioRecoder.getState() == AudioRecoder.State.RECORDING) {
                    // The path is captured before stopRecord is called and then handed on for
                    // translation.
                    String filePath = audioRecoder.getFilePath();
                    audioRecoder.stopRecord();
                    translateAudioFile(filePath);
                }
            }
        });
        // Unlike start, code here is the quoted string "0", and it is returned whether or not
        // anything was recording.
        final String jsonStr = "{\"code\":\"0\",\"msg\":\"\"}";
        if (callback != null) {
            callback.invokeCallback("'" + jsonStr + "'");
        }
        return jsonStr;
    }

    /**
     * Subscribers receive only filePath; code keeps its default 0.
     */
    private void translateAudioFile(String file) {
        TranslateAudioEvent event = new TranslateAudioEvent();
        event.filePath = file;
        RxBus.getDefault().post(event);
    }

    public static class TranslateAudioEvent {
        public int code;
        public String filePath;
    }

    public static class TranslateAudioEventResult {
        public int code;
        public String content;
        public String errorMsg;
        public long len;
    }

}
