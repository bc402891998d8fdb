// Replacement of the host's file helpers, onto java.io.
package com.yy.mobile.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtil {

    /** The file's bytes, or null when it cannot be read. */
    public static byte[] readBytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /** Writes the bytes to dirPath/fileName, making the folder when needed; false on failure. */
    public static boolean writeBytes(String dirPath, String fileName, byte[] data) {
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean deleteFile(String dirPath, String fileName) {
        return new File(dirPath, fileName).delete();
    }
}
