// Stand-in for the host's microphone recorder (a device): it keeps the recorder's state and the
// file name of a recording, and records no sound. Without the RECORD_AUDIO permission its state is ERROR.
package com.yy.mobile.ui.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.yy.mobile.config.BasicConfig;

import java.io.File;

public class AudioRecoder {
    private static final AudioRecoder INSTANCE = new AudioRecoder();

    public enum State {
        READY,
        RECORDING,
        STOPPED,
        ERROR
    }

    private State state = State.STOPPED;
    private String filePath;

    public static AudioRecoder getInstanse() {
        return INSTANCE;
    }

    public void reset() {
        Context context = BasicConfig.getInstance().getAppContext();
        boolean granted = context != null && context.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        state = granted ? State.READY : State.ERROR;
        filePath = null;
    }

    public State getState() {
        return state;
    }

    public void recordChat(String fileName) {
        if (state != State.READY) {
            return;
        }
        filePath = new File(BasicConfig.getInstance().getAppContext().getCacheDir(), fileName).getPath();
        state = State.RECORDING;
    }

    public String getFilePath() {
        return filePath;
    }

    public void stopRecord() {
        state = State.STOPPED;
    }
}
