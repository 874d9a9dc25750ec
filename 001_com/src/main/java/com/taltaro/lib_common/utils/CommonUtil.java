/*
 * Static helpers with no state of their own, grouped by use: string checks and formatting, image
 * and page address building, colours and drawables, theme and device queries, settings and other
 * apps, account gating and logout, image loading, and file, hash and AES helpers. Most of them
 * reach the application through App.getApp and stored settings through KVUtils and SettingUtils.
 * Many of them test input with isEmptyStr, which treats the text "null" as empty. Address, span
 * and nickname helpers therefore skip such input as well.
 */
package com.taltaro.lib_common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.ImageLoadEntity;
import com.taltaro.lib_common.entity.update.CheckAppVersionEntity;
import com.taltaro.lib_common.function.DoubleConsumer;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.KVUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

/**
 * Shared helpers: text and price formatting, image and page addresses, colours, launching other
 * apps, encryption and the login gate.
 */
public class CommonUtil {

    // ---------------------------------------------------------------- text

    public static boolean isEmptyStr(CharSequence s) {
        // Besides null and length 0, the four-character text "null" also counts as empty, which
        // catches a null that was turned into text with String.valueOf.
        return s == null || s.length() == 0 || "null".contentEquals(s);
    }

    /** True when any of the texts is empty. */
    public static boolean isEmptyStr(CharSequence... texts) {
        // Stops at the first empty text; an empty varargs array has no empty member and gives
        // false.
        for (CharSequence s : texts) if (isEmptyStr(s)) return true;
        return false;
    }

    public static boolean isNotEmptyStr(CharSequence s) {
        return !isEmptyStr(s);
    }

    /** True when none of the texts is empty. */
    public static boolean isNotEmptyStr(CharSequence... texts) {
        // The negation of the varargs check, so a call with no arguments returns true.
        return !isEmptyStr(texts);
    }

    /** Null, an empty (or "null") string, an empty collection, map or array. */
    public static boolean isEmpty(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return isEmptyStr((CharSequence) o);
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        // Only object arrays are checked; a primitive array such as int[] falls through to false
        // even when its length is 0.
        if (o instanceof Object[]) return ((Object[]) o).length == 0;
        // Any other type, numbers included, is never empty.
        return false;
    }

    /** A price in fen, shown in yuan with at most two decimals and no trailing zeros: 1250 gives "12.5". */
    public static String getPriceText(Object price) {
        double d = DataUtil.castDouble(price) / 100;
        BigDecimal b = BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // A whole amount strips to a negative scale, for example 1000 yuan becomes 1E+3; this
        // branch resets the scale to 0 before printing "1000".
        return b.scale() < 0 ? b.setScale(0).toPlainString() : b.toPlainString();
    }

    /** A price in fen, shown in yuan always with two decimals. */
    public static String getPriceText2(double price) {
        // 1250 gives "12.50" and 5 gives "0.05".
        return BigDecimal.valueOf(price / 100).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatDouble(double d) {
        // One decimal by default.
        return formatDouble(d, 1);
    }

    /** At most `scale` decimals, trailing zeros dropped. */
    public static String formatDouble(double d, int scale) {
        // 2.25 with scale 1 rounds half up to 2.3, and 2.0 prints "2".
        BigDecimal b = BigDecimal.valueOf(d).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros();
        return b.scale() < 0 ? b.setScale(0).toPlainString() : b.toPlainString();
    }

    /** Counts from 10000 up as "1.2万" with the given decimals. */
    public static String getOverTenThousandText(int num, int scale) {
        if (num < 10000) return String.valueOf(num);
        // 15000 with scale 1 is 1.5 and gives "1.5万"; 10000 gives "1万" because the trailing zero
        // is dropped.
        return formatDouble(num / 10000.0, scale) + "万";
    }

    public static String getOverTenThousandText2(int num) {
        return getOverTenThousandText(num, 1);
    }

    public static float bToMb(long bytes) {
        // Two decimals, half up: 1572864 bytes gives 1.5.
        return new BigDecimal(bytes / 1024.0 / 1024.0).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /** The part `big` of text enlarged by `scale` and coloured, optionally bold. */
    public static SpannableStringBuilder getSpannableForBigText(String text, String big, float scale, int color, boolean bold) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text == null ? "" : text);
        // Only the first occurrence is styled; an empty part, or one not found in the text, leaves
        // the text unstyled.
        int start = isEmptyStr(big) ? -1 : ssb.toString().indexOf(big);
        if (start >= 0) {
            int end = start + big.length();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the style.
            ssb.setSpan(new RelativeSizeSpan(scale), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) ssb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /** The first occurrence of `part` in text coloured. */
    public static SpannableStringBuilder getSpannableForColorText(String text, String part, int color) {
        // A null text becomes "", so the builder never holds null.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text == null ? "" : text);
        int start = isEmptyStr(part) ? -1 : ssb.toString().indexOf(part);
        if (start >= 0) {
            ssb.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /** Each key of text made a link; a click reports the key's index and the key. */
    public static SpannableStringBuilder getSpannableForLinkText(String text, String[] keys, DoubleConsumer<Integer, String> onClick) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text == null ? "" : text);
        for (int i = 0; keys != null && i < keys.length; i++) {
            final int index = i;
            final String key = keys[i];
            // Every occurrence of each key gets its own span. The search resumes after each match,
            // so overlapping repeats are not linked twice.
            int start = ssb.toString().indexOf(key);
            while (start >= 0) {
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The captured index and key tell the caller which key was tapped; with a
                        // null callback the links do nothing.
                        if (onClick != null) onClick.accept(index, key);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Each link is drawn in the blue text colour with the underline turned
                        // off.
                        ds.setColor(App.getSafeColor(R.color.nTextColorBlue));
                        ds.setUnderlineText(false);
                    }
                }, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = ssb.toString().indexOf(key, start + key.length());
            }
        }
        return ssb;
    }

    /** Nickname with the middle hidden: "张三丰" gives "张*丰". */
    public static String hideNick(String nick) {
        if (isEmptyStr(nick)) return "";
        if (nick.length() == 1) return nick;
        // Two characters keep the first and mask the second: "张三" gives "张*".
        if (nick.length() == 2) return nick.charAt(0) + "*";
        // Longer names keep only the first and last character around a single star, whatever the
        // length.
        return nick.charAt(0) + "*" + nick.charAt(nick.length() - 1);
    }

    /** Phone number with the middle four digits hidden: 138****1234. */
    public static String deIdentity(String phone) {
        // Null gives "". Other empty-looking or shorter input, including the text "null", comes
        // back as given.
        if (isEmptyStr(phone) || phone.length() < 11) return phone == null ? "" : phone;
        // Keeps the first three and last four characters, so input longer than 11 still shows
        // exactly four stars.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static String hideMobilePhone4(String phone) {
        return deIdentity(phone);
    }

    public static boolean isValidPhoneNumber(String phone) {
        // Spaces are removed first; the rest must be 11 digits starting with 1.
        return phone != null && phone.replace(" ", "").matches("^1\\d{10}$");
    }

    public static boolean isContainSpeciallStr(String s) {
        // True when any character is not an ASCII letter or digit, so spaces and Chinese
        // characters count as special.
        return s != null && Pattern.compile("[^a-zA-Z0-9]").matcher(s).find();
    }

    public static boolean isNumber(String s) {
        // One or more ASCII digits; the empty string gives false.
        return s != null && s.matches("\\d+");
    }

    /** True when the text carries markup or script that a page could run. */
    public static boolean isMatchXSS(String s) {
        // A case-insensitive search for an opening or closing tag of the listed elements, a
        // javascript: scheme, or an on...= event attribute anywhere in the text.
        return s != null && Pattern.compile("(?i)<\\s*/?\\s*(script|iframe|img|svg|a|object|embed)|javascript:|on\\w+\\s*=").matcher(s).find();
    }

    /** Text with markup characters escaped. */
    public static String textFilter(String s) {
        if (s == null) return "";
        // & is replaced first so the entities added by the later replacements are not escaped a
        // second time.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    public static String getSexDesc(int sex) {
        // 1 is 男, 2 is 女, and any other value shows 保密.
        return sex == 1 ? "男" : sex == 2 ? "女" : "保密";
    }

    public static int getSexValue(String desc) {
        // The inverse of getSexDesc; unknown text gives 0.
        return "男".equals(desc) ? 1 : "女".equals(desc) ? 2 : 0;
    }

    public static String logisticDesc(Object type) {
        int t = DataUtil.castInt(type);
        return t == 1 ? "快递" : t == 2 ? "自提" : "其他";
    }

    /** "有效期至yyyy-MM-dd" style text from a range "start,end" (or a single end date). */
    public static String validityDate(String range, boolean withPrefix) {
        if (isEmptyStr(range)) return "";
        // Only the first two comma parts are used: "a,b" gives "a 至 b", and "a" stays "a".
        String[] parts = range.split(",");
        String text = parts.length > 1 ? parts[0] + " 至 " + parts[1] : parts[0];
        return withPrefix ? "有效期：" + text : text;
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    /** 64 random hex characters. */
    public static String getRandom64() {
        byte[] b = new byte[32];
        // 32 random bytes, each printed as two lowercase hex digits, give the 64 characters.
        new SecureRandom().nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    public static int getTimeStamp() {
        // Seconds since the epoch, narrowed to int.
        return (int) (System.currentTimeMillis() / 1000);
    }

    // ---------------------------------------------------------------- addresses

    /** A full image address: relative paths go to the image host. */
    public static String getImageUrl(String url) {
        return getImageUrl(url, null, null);
    }

    /** As getImageUrl(url), with the compress suffix (or the default one) appended once. */
    public static String getImageUrl(String url, String compress, String defaultCompress) {
        if (isEmptyStr(url)) return "";
        // Absolute http, file and content addresses pass through unchanged; anything else is
        // joined to HOST_IMAGE with exactly one slash between them.
        String full = url.startsWith("http") || url.startsWith("file") || url.startsWith("content") ? url
                : CommonConstant.HOST_IMAGE + (url.startsWith("/") ? "" : "/") + url;
        // compress wins over defaultCompress. The endsWith check keeps the suffix from being added
        // twice when an already compressed address is passed in again.
        String suffix = isNotEmptyStr(compress) ? compress : defaultCompress;
        if (isNotEmptyStr(suffix) && !full.endsWith(suffix)) full = full + suffix;
        return full;
    }

    /** A full page address: relative paths go to the API host. */
    public static String getUrlByPath(String path) {
        if (isEmptyStr(path)) return "";
        // Unlike getImageUrl, content addresses are not passed through here and would be joined to
        // HOST_API.
        if (path.startsWith("http") || path.startsWith("file")) return path;
        return CommonConstant.HOST_API + (path.startsWith("/") ? "" : "/") + path;
    }

    public static String addParamsForUrl(String url, String key, Object value) {
        Map<String, Object> m = new HashMap<>();
        m.put(key, value);
        return addParamsForUrl(url, m);
    }

    public static String addParamsForUrl(String url, Map<String, ?> params) {
        if (url == null) url = "";
        if (params == null || params.isEmpty()) return url;
        // Uri.Builder encodes each value and appends it to any existing query, so a key already
        // present is repeated rather than replaced.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, ?> e : params.entrySet()) {
            builder.appendQueryParameter(e.getKey(), DataUtil.castString(e.getValue()));
        }
        return builder.build().toString();
    }

    public static String getUrlRemoveParam(String url) {
        if (url == null) return "";
        int i = url.indexOf('?');
        // Cuts at the first '?', so a fragment after the query goes too; a fragment with no query
        // is kept.
        return i < 0 ? url : url.substring(0, i);
    }

    /** The address with its scheme and host replaced by domain's. */
    public static String replaceDomain(String url, String domain) {
        if (isEmptyStr(url) || isEmptyStr(domain)) return url;
        Uri u = Uri.parse(url);
        Uri d = Uri.parse(domain.startsWith("http") ? domain : "http://" + domain);
        return u.buildUpon().scheme(d.getScheme()).encodedAuthority(d.getEncodedAuthority()).build().toString();
    }

    public static String toTrainCenter() {
        return getUrlByPath("/public/wxpub/page/train/train_center.html");
    }

    public static String toTrainQuestion(Object courseId) {
        return getUrlByPath(String.format("/public/wxpub/page/train/train_question.html?course_id=%s", DataUtil.castString(courseId)));
    }

    /** Comma separated image paths as addresses. */
    public static List<Uri> handleImages(String images) {
        List<Uri> list = new ArrayList<>();
        if (isEmptyStr(images)) return list;
        // Blank entries between commas are dropped, and each remaining path goes through
        // getImageUrl.
        for (String s : images.split(",")) {
            if (isNotEmptyStr(s.trim())) list.add(Uri.parse(getImageUrl(s.trim())));
        }
        return list;
    }

    /** The src of every img tag in the html. */
    public static List<String> handleHtmlImage(String html) {
        List<String> list = new ArrayList<>();
        if (isEmptyStr(html)) return list;
        // Takes the first src attribute in each img tag, quoted with either quote mark; unquoted
        // src values are not found.
        Matcher m = Pattern.compile("<img[^>]*?src\\s*=\\s*['\"]([^'\"]+)['\"]", Pattern.CASE_INSENSITIVE).matcher(html);
        while (m.find()) list.add(m.group(1));
        return list;
    }

    /** Base64 payload of a data: address (the part after the comma). */
    public static String handleImgBase64Str(String s) {
        if (s == null) return "";
        int i = s.indexOf("base64,");
        // 7 is the length of "base64,"; input without that marker is returned whole.
        return i >= 0 ? s.substring(i + 7) : s;
    }

    /** Map form of the stored page recorder JSON, empty when it does not parse. */
    public static Map<String, Object> resolvePageRecord(String pageRecorder) {
        try {
            if (isNotEmptyStr(pageRecorder)) {
                // A parse failure or a null result both end in a new empty map, so callers can
                // read the result without a null check.
                Map<String, Object> m = GsonUtil.toMap(pageRecorder);
                if (m != null) return m;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> reqMapEncrypt(Map<String, Object> data, List<String> keys, Gson gson) {
        return (Map<String, Object>) EncryptRxUtils.reqMapEncrypt(data, keys);
    }

    // ---------------------------------------------------------------- colours and drawables

    public static int parseSafeColor(String color, String def) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            // def is parsed outside the try, so a malformed def still throws.
            return Color.parseColor(def);
        }
    }

    public static int parseColor(String color, int def) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return def;
        }
    }

    /** "#RRGGBB" (or "#AARRGGBB") with the alpha hex given. */
    public static String setColorAlpha(String color, String alpha) {
        if (isEmptyStr(color) || !color.startsWith("#")) return color;
        // A 9-character value is read as #AARRGGBB and its alpha dropped; otherwise everything
        // after # is kept, so "#FF0000" with "80" gives "#80FF0000".
        String rgb = color.length() == 9 ? color.substring(3) : color.substring(1);
        return "#" + alpha + rgb;
    }

    public static int colorAlpha(int color, float alpha) {
        // Scales the existing alpha: 0.5 on an opaque colour gives 127.5, which rounds to 128.
        return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static GradientDrawable getBackgroundDrawable(int color, int radiusDp) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        // radiusDp is converted to pixels with the application's display density.
        d.setCornerRadius(dip2px(App.getApp(), radiusDp));
        return d;
    }

    /** Background of the view: solid colour with corners (dp) top-left, top-right, bottom-right, bottom-left. */
    public static void setViewRadius(View view, float[] radii, int color) {
        float[] r = new float[8];
        // Each of the four dp radii fills an x,y pair, the layout setCornerRadii expects; entries
        // missing from a shorter array stay 0.
        for (int i = 0; i < 4 && i < radii.length; i++) {
            r[i * 2] = r[i * 2 + 1] = dip2px(view.getContext(), radii[i]);
        }
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadii(r);
        view.setBackground(d);
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 is 27.5, giving 28
        // px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // A BitmapDrawable's own bitmap is returned as it is rather than redrawn.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1, for example a plain colour, so they are
        // drawn at 1 by 1 pixel instead of failing in createBitmap.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** JPEG bytes of the bitmap, quality lowered until they fit in maxKb. */
    public static byte[] Bitmap2Bytes(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality drops in steps of 10 and stops at 10 even if the limit is still exceeded.
        // out.size()/1024 is integer division, so 102500 bytes counts as 100 KB and passes a limit
        // of 100.
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    public static int getProfessionIconRes(int professionId) {
        return R.drawable.bg_default_cover;
    }

    // ---------------------------------------------------------------- theme and device

    /** The theme now applied. */
    public static boolean isNightTheme() {
        return GlobalInit.isNight;
    }

    /** The theme the settings ask for at this moment (system mode or the user's switch). */
    public static boolean isNightThemImmediate() {
        // Following the system applies only from Android 10 (Q), where it defaults to on. Below
        // that, or when it is switched off, the user's own switch decides, defaulting to day.
        boolean sysNight = (boolean) KVUtils.get("key_system_night", true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        if (sysNight) {
            // Compares the night bits of the current configuration's uiMode.
            return (App.getApp().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
        return (boolean) KVUtils.get("key_my_night", false);
    }

    public static boolean isPad() {
        // Large and xlarge screen layouts count as a pad.
        return (App.getApp().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isScreenOrientationLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean checkHuaWeiDevice() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Unlike AppUtils.getAppInfo, this passes on versionName as it is, which may be null.
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Blocks (true) or allows (false) screenshots of the activity. */
    public static void controlScreenshot(Activity activity, boolean forbid) {
        if (forbid) {
            // FLAG_SECURE also keeps the window content out of screen recordings and the
            // recent-apps preview.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** Whether the app may draw floating windows. */
    public static boolean isFloat(Context context) {
        // Before Android 6 (M) there is no runtime overlay permission to check, so this is true
        // there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean isServiceRunning(String className, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        // Looks through up to 200 running services by class name; on newer Android versions
        // getRunningServices reports only this app's own services.
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(200)) {
            if (info.service.getClassName().equals(className)) return true;
        }
        return false;
    }

    public static boolean isNotifyPermissionOpen(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openNotifyPermissionSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // If starting the notification-settings screen throws, the app's details page is
            // opened instead.
            skipApplicationSettings(context);
        }
    }

    public static boolean skipApplicationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
    }

    public static boolean launchSetting(Context context) {
        try {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- other apps

    public static void copy(Context context, String text, String toast) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // A null text is copied as "", and the toast shows only when a clipboard exists and
            // toast is not empty.
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
            if (isNotEmptyStr(toast)) T.show(toast);
        }
    }

    public static String getClipContent() {
        ClipboardManager cm = (ClipboardManager) App.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // Gives "" when there is no clipboard, no clip or an empty clip; a first item without text
        // also gives "".
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip() == null || cm.getPrimaryClip().getItemCount() == 0) return "";
        CharSequence s = cm.getPrimaryClip().getItemAt(0).getText();
        return s == null ? "" : s.toString();
    }

    private static boolean startPackage(Context context, String pkg) {
        // Null when the package is not installed or has no launcher activity, which the caller
        // turns into false.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) return false;
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    public static boolean launchWeixin(Context context) {
        if (startPackage(context, "com.tencent.mm")) return true;
        T.show("请先安装微信");
        return false;
    }

    public static boolean launchQQ(Context context, String qq) {
        // The toast is shown here, so launchThirdUrl runs without its own; qq is appended to the
        // address as it is.
        if (launchThirdUrl(context, "mqqwpa://im/chat?chat_type=wpa&uin=" + qq, false)) return true;
        T.show("请先安装QQ");
        return false;
    }

    public static boolean launchQQ(Context context) {
        return startPackage(context, "com.tencent.mobileqq");
    }

    public static boolean launchQQUrl(Context context, String url) {
        return launchThirdUrl(context, url, true);
    }

    public static boolean launchUrl(Context context, String url) {
        return launchThirdUrl(context, url, true);
    }

    public static boolean launchThirdUrl(Context context, String url) {
        return launchThirdUrl(context, url, true);
    }

    /** Opens the address with whatever app handles it; false when none does (toast if asked). */
    public static boolean launchThirdUrl(Context context, String url, boolean toast) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // An address no app handles returns false before any start is tried.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                if (toast) T.show("未安装对应应用");
                return false;
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            if (toast) T.show("未安装对应应用");
            return false;
        }
    }

    /** The app store page of the package. */
    public static void startMarket(Context context, String pkg) {
        // launchThirdUrl runs without its own toast so that only this message appears.
        if (!launchThirdUrl(context, "market://details?id=" + pkg, false)) {
            T.show("未找到应用市场");
        }
    }

    public static void skipWeiXinProgram(IWXAPI api, String appId, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appId;
        req.path = path;
        // Always opens the released build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    public static void shareToQQ(Activity activity, String type, String url, Bitmap bitmap, byte[] thumb, String title, String desc) {
        if (!startPackage(activity, "com.tencent.mobileqq")) T.show("请先安装QQ");
    }

    public static void shareToWeiBo(Activity activity, String type, String url, Bitmap bitmap, byte[] thumb, String title, String desc) {
        if (!startPackage(activity, "com.sina.weibo")) T.show("请先安装微博");
    }

    // ---------------------------------------------------------------- account

    /**
     * The gate before actions that need a bound account: a user without a bound phone is sent
     * to bind one, one without WeChat to bind WeChat; true only when both are bound.
     */
    public static boolean checkBingWeiXinAndPhone() {
        // The checks run in order and stop at the first gap, so a logged-out user is sent to login
        // before any binding screen.
        if (!SettingUtils.getLoginState()) {
            Routerfit.register(RouterApi.class).skipLoginWithWeiXinActivity();
            return false;
        }
        if (!SettingUtils.getBindPhoneState()) {
            Routerfit.register(RouterApi.class).skipBindPhoneActivity(false);
            return false;
        }
        if (!SettingUtils.getBindWeixinState()) {
            Routerfit.register(RouterApi.class).skipBindWeixinActivity(false);
            return false;
        }
        return true;
    }

    /** Local part of logging out: login state, stored tokens and the login-state broadcast. */
    public static void logoutAction() {
        // Login state is set to false before the events are posted, so anything reading
        // SettingUtils while handling them sees the user logged out. The three stored keys are
        // removed locally only.
        SettingUtils.setLoginState(false);
        GlobalInit.getAppVM().changeAccount.postValue(1);
        KVUtils.remove("key_refresh_token");
        KVUtils.remove("key_auth_token");
        KVUtils.remove("key_im_user_info_1");
        GlobalInit.getAppVM().loginState.postValue(false);
    }

    /** Shows the floating activity entry when the current celebration has a hover picture. */
    public static void showXunFuPopup(View entry) {
        if (entry == null) return;
        CheckAppVersionEntity.Celebration c = GlobalInit.getAppVM().celebrationPopup.getValue();
        CheckAppVersionEntity.Celebration.PopupBean hover = c == null ? null : c.getHover();
        // No celebration, no hover, or an empty cover hides the entry.
        if (hover == null || isEmptyStr(hover.getCover_url())) {
            entry.setVisibility(View.GONE);
            return;
        }
        entry.setVisibility(View.VISIBLE);
        // The entry may be the image itself or a layout holding one; findImage returns the first
        // ImageView it meets depth-first.
        ImageView image = entry instanceof ImageView ? (ImageView) entry : findImage(entry);
        if (image != null) Glide.with(image).load(getImageUrl(hover.getCover_url())).into(image);
    }

    private static ImageView findImage(View v) {
        if (v instanceof ImageView) return (ImageView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageView r = findImage(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Loads the entity's image (file or address) with Glide, retrying, then calls done. */
    public static void loadImage(Context context, ImageLoadEntity entity, String compress, int retry, VoidCallback done) {
        if (context == null) return;
        // A local file takes precedence over the address, and the compress suffix applies only to
        // the address.
        Object src = entity.file != null ? entity.file : getImageUrl(entity.url, compress, null);
        Glide.with(context).asBitmap().load(src).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                // The bitmap is not passed on; done only signals that loading has ended.
                if (done != null) done.done();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (retry > 0) {
                    // Each failure starts a fresh request with one retry fewer, so retry 2 allows
                    // up to three attempts; done runs once, after a success or after the last
                    // failure.
                    loadImage(context, entity, compress, retry - 1, done);
                } else if (done != null) {
                    done.done();
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    // ---------------------------------------------------------------- files and crypto

    public static String readFile(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (Exception e) {
            // A missing or unreadable file gives "", the same as an empty file.
            return "";
        }
    }

    public static void writeFile(File file, String data) {
        try {
            // Parent folders are created first; the file is overwritten, not appended to.
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write((data == null ? "" : data).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static String md5(String s) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Null is hashed as the empty string; each digest byte becomes two lowercase hex
            // digits, 32 in all.
            byte[] d = md.digest((s == null ? "" : s).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** AES/ECB/PKCS5Padding with the key's UTF-8 bytes, Base64 text. */
    public static String encryptAES(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 bytes are used directly as the AES key, so they must be 16, 24 or 32
            // bytes long, or init throws and "" is returned.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            Timber.e(e);
            return "";
        }
    }

    public static String decodeAES(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // The MIME decoder skips line breaks in the Base64 text. A wrong key or damaged input
            // gives "" rather than an exception.
            return new String(cipher.doFinal(java.util.Base64.getMimeDecoder().decode(data)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Timber.e(e);
            return "";
        }
    }
}
