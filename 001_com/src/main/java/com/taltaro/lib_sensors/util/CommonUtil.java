/*
 * Static helpers for device and app info, random ids, MD5 hex digests, whole-file text reads and
 * writes, and for preparing request maps in which chosen values are replaced by the Base64 of
 * their Gson JSON. Most methods do not throw on failure: they log through Timber or return a
 * fallback such as "unknown", null or an empty string. reqMapEncrypt uses the private convertType
 * to tag each replaced value with a numeric type code, and it records those codes under the
 * en_type and en_keys entries.
 */
package com.taltaro.lib_sensors.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class CommonUtil {
    /******** 获取随机64位字符串 ********/
    public static String getRandom64() {
        // Each dash-free UUID string is 32 hex characters, so joining two gives 64.
        return String.format("%s%s", getUUID(), getUUID());
    }

    public static String getUUID() {
        // Removing the four dashes from the 36-character form leaves 32 lowercase hex digits.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        // Empty values and values containing any CJK ideograph are both reported as "unknown".
        if(TextUtils.isEmpty(manufacturer)) return "unknown";
        if(isContainChinese(manufacturer)) return "unknown";
        return manufacturer;
    }

    public static String getModel() {
        String model = Build.MODEL;
        if(TextUtils.isEmpty(model)) return "unknown";
        if(isContainChinese(model)) return "unknown";
        return model;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is logged, and the method falls through to "unknown".
            Timber.e(e);
        }
        return "unknown";
    }

    /**
     * The checks run in order and the first match wins; types that are not tested, such as Long,
     * Boolean or Map, keep the default 6.
     */
    private static int convertType(Object obj) {
        int type = 6; //其他
        if (obj instanceof Integer) {
            type = 1; //Int
        } else if (obj instanceof Double) {
            type = 2; //double
        } else if (obj instanceof Float) {
            type = 3; //float
        } else if (obj instanceof String) {
            type = 4; //string
        } else if (obj instanceof List){
            type = 5; //list
        }
        return type;
    }

    /******** md5加密 ********/
    public static String md5(String str) {
        // Null input returns null without hashing.
        if (str == null) {
            return null;
        }
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on that charset.
            byte[] btInput = str.getBytes();
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] md = mdInst.digest();
            int j = md.length;
            char str1[] = new char[j * 2];
            int k = 0;
            // Each of the 16 digest bytes becomes two hex characters, high nibble first. Example:
            // byte 0xAB is -85 and widens to 0xFFFFFFAB; >>> 4 gives 0x0FFFFFFA, & 0xf gives 10,
            // which maps to 'A', and the low nibble gives 'B'.
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                str1[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str1[k++] = hexDigits[byte0 & 0xf];
            }
            // The table is uppercase, so lowercasing here makes the 32-character result lowercase;
            // for example, "AB" becomes "ab".
            return new String(str1).toLowerCase();
        } catch (Exception e) {
        }
        // This line is reached only if the digest steps throw, for example when MD5 is
        // unavailable.
        return null;
    }

    /**
     * 写文件
     *
     * @param path    文件路径, 父目录不存在时会创建
     * @param content 只支持默认编码(utf-8)
     */
    public static void writeFile(String path, String content) {
        if (path == null || content == null) return;
        BufferedWriter bw = null;
        try {
            // The path is split at the last slash into parent directory and file name; a path
            // without a slash gives -1, so substring throws and the catch below logs it.
            int pathLastIdx = path.lastIndexOf("/");
            File file = new File(path.substring(0, pathLastIdx));
            // Missing parent directories are created; if that fails, the method returns without
            // writing.
            if (!file.exists() && !file.mkdirs()) return;
            File f = new File(path.substring(0, pathLastIdx), path.substring(pathLastIdx + 1));
            // A directory at the target path is deleted first; File.delete fails on a non-empty
            // directory, and in that case nothing is written.
            if (f.exists() && f.isDirectory()) {
                if (!f.delete()) return;
            }
            if (!f.exists() && !f.createNewFile()) return;
            // append=false replaces any existing content instead of adding to it.
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f, false)));
            bw.write(content);
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            // Closing also flushes the buffer, so buffered content reaches the file here; a close
            // failure is logged.
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    Timber.e(e);
                }
            }
        }
    }

    /**
     * 读取文件
     *
     * @param path 文件 path ; 只支持默认编码(utf-8)
     */
    public static String readFile(String path) {
        // The result stays empty for a directory, a missing file or a read error.
        String text = "";
        FileInputStream fin = null;
        try {
            File file = new File(path);
            if (file.isDirectory()) return text;
            fin = new FileInputStream(file);
            // The buffer is sized from available() and filled by a single read call.
            int length = fin.available();
            byte[] bt = new byte[length];
            fin.read(bt);
            // Bytes are decoded as UTF-8 whatever the platform default is.
            text = new String(bt, StandardCharsets.UTF_8);
        } catch (IOException exception) {
            Timber.d(exception, "文件读取异常");
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
        return text;
    }

    /**
     * These name the marker entries that reqMapEncrypt adds: en_type holds 1, and en_keys maps
     * each replaced key to its type code.
     */
    public static final String ENCRYPTED_TYPE = "en_type";
    public static final String ENCRYPTED_KEYS = "en_keys";
    public static final String DATA_OVERALL_ENCRYPTED = "data_overall_en";

    /**
     * 是否匹配中文
     */
    public static boolean isContainChinese(String str) {
        // The pattern matches any single character in U+4E00 to U+9FA5, the main CJK Unified
        // Ideographs block; find stops at the first match.
        Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 请求map加密
     *
     * @param reqMap 请求数据map
     * @param gson   用于序列化待加密的值
     * @param keys   加密key, null/empty, 则不加密
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map<String, Object> reqMapEncrypt(Map<String, Object> reqMap, List<String> keys, Gson gson) {
        // A null map is returned as is.
        if (reqMap == null) {
            return reqMap;
        }
        try {
            // Null or empty keys leave the map untouched, and no en_type or en_keys markers are
            // added.
            if (keys != null && !keys.isEmpty()) {

                //setting property name - en_type
                reqMap.put(ENCRYPTED_TYPE, 1);

                //setting property name - en_keys
                Map keysMap = new HashMap();
                // en_keys is added before the loop, so it is present but empty when none of the
                // listed keys has a non-null value.
                reqMap.put(ENCRYPTED_KEYS, keysMap);

                for (String key : keys) {
                    Object valueObj = reqMap.get(key);
                    // Absent or null-valued keys are skipped and get no en_keys entry.
                    if (valueObj != null) {
                        //setting keysMap item value
                        Map typeMap = new HashMap();
                        // The type is taken from the original value, before that value is replaced
                        // by a string.
                        typeMap.put("type", convertType(valueObj));
                        keysMap.put(key, typeMap);
                        //base64 encode
                        byte[] oldValueByte = gson.toJson(valueObj).getBytes();
                        // Example: for a key age holding Integer 5, Gson gives "5", its Base64 is
                        // "NQ==" plus the line break that Base64.DEFAULT appends, and en_keys then
                        // holds {age={type=1}}.
                        String newValueObj = new String(Base64.encode(oldValueByte, Base64.DEFAULT));
                        reqMap.put(key, newValueObj);
                    }
                }

            }
        } catch (Exception e) {
            // Any failure, such as an unmodifiable map or a null gson, is logged, and the map is
            // returned with whatever changes were already made.
            Timber.e(e);
        }
        return reqMap;
    }

}
