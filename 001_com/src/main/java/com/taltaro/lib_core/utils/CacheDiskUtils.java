/*
 * Stores each value as a small file named after the MD5 of its key, holding a deadline in
 * milliseconds followed by the serialized value. write and read are synchronized on the single
 * instance, and read checks the deadline lazily, deleting an expired file the first time it is
 * read. Failures on either side are logged and turn into a missing value rather than an exception.
 */
package com.taltaro.lib_core.utils;

import com.taltaro.lib_core.base.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import timber.log.Timber;

/**
 * 磁盘缓存：每个 key 一个文件（应用缓存目录下 cacheUtils/），可设保存时长（秒，-1 为永久），过期即视为不存在
 */
public class CacheDiskUtils {
    private static volatile CacheDiskUtils instance;
    private final File dir;

    private CacheDiskUtils(File dir) {
        this.dir = dir;
    }

    /**
     * The volatile field lets this double-checked creation hand other threads a fully built
     * instance.
     */
    public static CacheDiskUtils getInstance() {
        if (instance == null) {
            synchronized (CacheDiskUtils.class) {
                if (instance == null) {
                    instance = new CacheDiskUtils(new File(App.getApp().getCacheDir(), "cacheUtils"));
                }
            }
        }
        return instance;
    }

    public void put(String key, String value) {
        put(key, value, -1);
    }

    public void put(String key, String value, int saveTime) {
        write(key, value, saveTime);
    }

    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    public void put(String key, Serializable value, int saveTime) {
        write(key, value, saveTime);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        Object value = read(key);
        // A non-String stored under the key, such as another Serializable, yields defaultValue.
        return value instanceof String ? (String) value : defaultValue;
    }

    public Object getSerializable(String key) {
        return read(key);
    }

    public boolean remove(String key) {
        File file = file(key);
        // Returns true when the file is already absent, so removing an unknown key counts as
        // success.
        return !file.exists() || file.delete();
    }

    private synchronized void write(String key, Object value, int saveTime) {
        // Writing null removes the key instead of storing it.
        if (value == null) {
            remove(key);
            return;
        }
        // Any negative saveTime means no expiry (-1); otherwise seconds become an absolute time,
        // e.g. 60 gives now + 60000 ms. The 1000L keeps the product in long arithmetic.
        long deadline = saveTime < 0 ? -1 : System.currentTimeMillis() + saveTime * 1000L;
        // The cache directory may not exist yet, and FileOutputStream does not create parent
        // directories.
        dir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(deadline);
            out.writeObject(value);
        } catch (Exception e) {
            Timber.e(e, "缓存写入失败 %s", key);
        }
    }

    private synchronized Object read(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            long deadline = in.readLong();
            if (deadline != -1 && System.currentTimeMillis() > deadline) {
                // The stream is closed before deleting so the file is not still open when removed.
                in.close();
                file.delete();
                return null;
            }
            return in.readObject();
        } catch (Exception e) {
            Timber.e(e, "缓存读取失败 %s", key);
            return null;
        }
    }

    private File file(String key) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            // %032x pads the digest to 32 hex digits, keeping leading zeros, so every key maps to
            // a fixed-length file name.
            return new File(dir, String.format("%032x", new BigInteger(1, md5)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
