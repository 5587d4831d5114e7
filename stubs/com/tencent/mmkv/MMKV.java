package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Stand-in for Tencent's MMKV key-value store (its served library is built for Android devices
 * only): a real store, one properties file for each ID in the app's files folder (files/mmkv),
 * written on every put. It runs in one process, and the file is not encrypted with the crypt key.
 */
public final class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;

    private static File root;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException ignored) {
                // An unreadable store starts empty.
            }
        }
    }

    public static String initialize(Context context) {
        root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getPath();
    }

    public static MMKV mmkvWithID(String id, int mode, String cryptKey) {
        if (root == null) throw new IllegalStateException("MMKV.initialize() has not been called");
        return new MMKV(new File(root, id));
    }

    public synchronized long getLong(String key, long defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    public synchronized int getInt(String key, int defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public boolean putLong(String key, long value) {
        return put(key, Long.toString(value));
    }

    public boolean putInt(String key, int value) {
        return put(key, Integer.toString(value));
    }

    private synchronized boolean put(String key, String value) {
        values.setProperty(key, value);
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
