// Replacement of the host's web-view fragment helpers: a base64 JPEG thumbnail of the image or video at
// a content URI, onto Android's media APIs.
package com.yy.mobile.ui.sharpgirls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Base64;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class WebViewFragment {
    private static final String TAG = "WebViewFragment";
    /** The longest side of a thumbnail, in pixels. */
    private static final int THUMBNAIL_SIZE = 200;

    /** {"uri","width","height","base64"} of the image's thumbnail, or null when it cannot be read. */
    public static JSONObject handleImgThumbnailToBase64(String uri) {
        Context context = BasicConfig.getInstance().getAppContext();
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            return thumbnail(uri, BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            MLog.error(TAG, "image thumbnail of " + uri, e);
            return null;
        }
    }

    /** {"uri","width","height","base64"} of the video's first frame, or null when it cannot be read. */
    public static JSONObject handleVideoThumbnailToBase64(String uri) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(BasicConfig.getInstance().getAppContext(), Uri.parse(uri));
            return thumbnail(uri, retriever.getFrameAtTime(0));
        } catch (Exception e) {
            MLog.error(TAG, "video thumbnail of " + uri, e);
            return null;
        }
    }

    private static JSONObject thumbnail(String uri, Bitmap bitmap) throws JSONException {
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, (float) THUMBNAIL_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        JSONObject result = new JSONObject();
        result.put("uri", uri);
        result.put("width", thumb.getWidth());
        result.put("height", thumb.getHeight());
        result.put("base64", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        return result;
    }
}
