/*
 * Wraps a directory that is created, when missing, only while external storage is mounted.
 * Otherwise directory stays null and createTempFile returns a bare relative File of the given
 * name, and a failure to create the directory is only logged.
 */
package com.ai.face.base.baseImage;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public class FileStorage {
        public File directory;

        public FileStorage(String dirPath) {
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                directory = new File(dirPath);
                if (!directory.exists()) {
                    if (!directory.mkdirs()) {
                        Log.e("FaceAISDK", "创建目录失败");
                    }
                }
            }
        }

        public File createTempFile(String filename) {
            return new File(directory, filename);
        }
    }
