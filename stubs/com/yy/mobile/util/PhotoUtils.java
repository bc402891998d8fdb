// Stand-in for the host's photo picker and uploader: it opens the system image picker for the request code;
// it uploads nothing, so no upload-end event follows.
package com.yy.mobile.util;

import android.app.Activity;
import android.content.Intent;

public class PhotoUtils {
    public static void takePhoto(Activity act, Object a, int requestCode, int x, int y, Object b) {
        act.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }
}
