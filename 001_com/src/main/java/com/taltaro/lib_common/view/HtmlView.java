/*
 * Renders an HTML string inside one inflated layout holding both a TextView and a WebView, and
 * shows only one of them at a time. setHtml first rewrites image src values into full, compressed
 * URLs. Markup containing tables or underline styling, or any markup when the force flag is set,
 * goes to the WebView wrapped in a minimal page; everything else is parsed by Html.fromHtml into
 * the TextView. In that path the image getter returns a placeholder at once and swaps in the Glide
 * result on the main thread, caching each image's height per source so later renders reserve the
 * right space.
 */
package com.taltaro.lib_common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.jiushig.imgpreview.ImageBuilder;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.ItemHtmlViewBinding;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * @Description: html 展示view
 */
public class HtmlView extends LinearLayout {
    private Context context;

    /**
     * Display height in pixels per image source; both the placeholder and later loads reuse it so
     * the text does not reflow.
     */
    private Map<String, Integer> mapImgHeight = new HashMap<>();
    private boolean forceUseWebView = false;

    /**
     * Horizontal image margin in dp per side; the width available to images is the screen width
     * minus twice this.
     */
    private int imagePadding = 17;
    private ItemHtmlViewBinding binding;

    public HtmlView(Context context) {
        super(context);
        initView(context);
    }

    public HtmlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HtmlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this LinearLayout makes webView and textView children of this view; every
        // other method relies on the binding existing.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_html_view, this, true);
        // A text zoom of 100 keeps the WebView from scaling text by the system font setting.
        binding.webView.getSettings().setTextZoom(100);
        // LinkMovementMethod is what makes ClickableSpan instances such as ClickableImage respond
        // to taps; banMovement removes it.
        binding.textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void banMovement() {
        binding.textView.setMovementMethod(null);
    }

    /**
     * Html.fromHtml calls this synchronously for each image and needs a Drawable immediately, so
     * it returns a URLDrawable whose inner drawable is replaced when loading finishes.
     */
    private Html.ImageGetter imageGetter = source -> {

        try {
            URLDrawable urlDrawable = new URLDrawable();
            // submit() starts the load and returns a future whose get() blocks, which is why get()
            // runs on a new thread below.
            FutureTarget<Drawable> target = Glide.with(HtmlView.this)
                    .load(source)
                    .submit();
            // Emits the loaded drawable once; observeOn the main thread is needed because onNext
            // touches the TextView.
            Observable.create((ObservableOnSubscribe<Drawable>) emitter -> emitter.onNext(target.get()))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommonObserver<Drawable>() {

                        @Override
                        public void onNext(Drawable bitmap) {
                            if (bitmap == null) return;

                            Timber.d("图片加载成功 ");
                            Integer height = mapImgHeight.get(source);

                            // Example: with upper at 978 px and an image whose dp-converted width
                            // is at least 978, the first load uses the scaled height; a narrower
                            // image keeps its own converted size instead.
                            int upper = ScreenUtils.getScreenW() - ScreenUtils.dip2px(imagePadding * 2);
                            int bitmapWidth = ScreenUtils.dip2px(bitmap.getIntrinsicWidth());
                            int bitmapHeight;

                            //图片宽度小于控件宽度直接设置
                            if (bitmapWidth < upper) {
                                upper = bitmapWidth;
                                bitmapHeight = ScreenUtils.dip2px(bitmap.getIntrinsicHeight());
                            }
                            //第二次加载图片
                            else if (height != null && height > 0) {
                                bitmapHeight = height;
                            }
                            //第一次加载图片
                            else {
                                // Keeps the aspect ratio at width upper, e.g. an 800x400 image
                                // with upper 978 gives 400 * 978 / 800 = 489; multiplying before
                                // dividing avoids losing precision in integer math.
                                bitmapHeight = bitmap.getIntrinsicHeight() * upper / bitmap.getIntrinsicWidth();
                            }

                            // The TextView lays out using the outer URLDrawable bounds, and the
                            // inner drawable draws inside them, so both get the same size.
                            bitmap.setBounds(0, 0, upper, bitmapHeight);

                            urlDrawable.setBounds(0, 0, upper, bitmapHeight);
                            urlDrawable.setDrawable(bitmap);

                            // With a cached height the placeholder already had the final size, so
                            // a redraw suffices; otherwise re-setting the text forces a relayout
                            // with the new bounds.
                            if (height != null && height > 0) {
                                binding.textView.invalidate();
                            } else {
                                binding.textView.setText(binding.textView.getText());
                            }
                            mapImgHeight.put(source, bitmapHeight);
                        }
                    });


            // Placeholder shown until the load completes; it is 20 dp tall unless a height for
            // this source is already cached.
            urlDrawable.setDrawable(App.getSafeDrawable(R.drawable.bg_default_cover));
            int upper = ScreenUtils.getScreenW() - ScreenUtils.dip2px(imagePadding * 2);
            Integer height = mapImgHeight.get(source);
            urlDrawable.setBounds(0, 0, upper, (height != null && height > 0 ? height : ScreenUtils.dip2px(20.0F)));
            return urlDrawable;
        } catch (Exception e) {
            Timber.d("加载图片失败 %s", source);
            return null;
        }
    };

    /**
     * When called for an img tag, it takes the ImageSpan on the last character written so far and
     * lays a ClickableImage over that same character.
     */
    private Html.TagHandler tagHandler = (opening, tag, output, xmlReader) -> {

        if (tag.toLowerCase(Locale.getDefault()).equals("img")) {
            int len = output.length();
            ImageSpan[] images = output.getSpans(len - 1, len, ImageSpan.class);
            String image = images[0].getSource();
            output.setSpan(new ClickableImage(image), len - 1, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    };

    /**
     * Static, so shared by every instance; when false, handleHtml returns its input unchanged.
     */
    public static boolean htmlHandle = true;

    /**
     * Last rendered orderTime plus html; starting empty means a first call whose combined text is
     * empty returns without rendering.
     */
    private String html = "";

    public void setHtml(String html) {
        setHtml(html, "");
    }

    /**
     * Inserts orderTime before the first text that follows a tag. Example: "<p>Hi</p>" with "1."
     * matches "<p>H", end is 4, giving "<p>1.Hi</p>"; input not starting with "<" or with no match
     * gets the time prepended.
     */
    public void setHtmlForNumber(String html, String orderTime) {
        if (CommonUtil.isEmptyStr(html)) {
            return;
        }
        boolean isHtml = false;

        if (html.startsWith("<")) {
            // The lazy group can span several tags, so the match ends at the first '>' followed by
            // a character other than '<', CR or LF.
            Pattern pattern = Pattern.compile("<(.*?)>[^<\r\n]");
            Matcher matcher = pattern.matcher(html);
            if (matcher.find()) {
                int end = matcher.end();
                Timber.d("找到位置 %s", end);
                String start = html.substring(0, end - 1);
                String end1 = html.substring(end - 1);
                isHtml = true;
                html = start
                        + orderTime
                        + end1;
            }
        }

        if (!isHtml) {
            html = orderTime + html;
        }
        // The time is now part of the html, so the one-argument overload passes an empty
        // orderTime.
        setHtml(html);
    }

    public void setHtml(String html, String orderTime) {
        String fullHtml = orderTime + html;
        // The check compares the combined string, so the same html with a different orderTime
        // still re-renders.
        if (this.html.equals(fullHtml)) {
            return;
        }
        this.html = fullHtml;

        // Only the body is rewritten, not orderTime; setCompress must be called before this for
        // its options to apply.
        html = handleImagePath(html, compress, defaultCompress);

        Timber.d(html);

        StringBuilder stringBuffer = new StringBuilder();
        //table标签不支持,使用webView
        if (html.contains("<table")
                || html.contains("text-decoration:underline")
                ||
                forceUseWebView) {
            binding.webView.setFocusable(false);
            binding.webView.setClickable(false);
            binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            binding.webView.setWebChromeClient(new WebChromeClient());
            binding.webView.setVisibility(VISIBLE);
            binding.textView.setVisibility(GONE);
            binding.webView.setBackgroundColor(App.getSafeColor(R.color.backgroundTransparent));
            // The style forces every image to the full page width.
            stringBuffer.append("<html><head><style>" +
                    "img{width:100% !important" +
                    "}" +
                    "</style></head><body style='margin:0;padding:0;'>");
            if (CommonUtil.isNotEmptyStr(orderTime)) {
                // Without underline styling, the negative bottom margin pulls the following
                // content up toward the time line.
                if (html.contains("text-decoration:underline")) {
                    stringBuffer.append("<div>")
                            .append(orderTime)
                            .append("</div>");
                } else {
                    stringBuffer
                            .append("<div style='margin-bottom: -20px';>")
                            .append(orderTime)
                            .append("</div>");
                }
            }

            stringBuffer.append(html)
                    .append("</body></html>");

            binding.webView.loadDataWithBaseURL(String.valueOf(TimeUtil.getTimestamp()),
                    stringBuffer.toString(),
                    "text/html",
                    "utf-8",
                    null);
        } else {

            if (CommonUtil.isNotEmptyStr(orderTime)) {
                stringBuffer.append(orderTime);
            }
            stringBuffer.append(html);

            // handleHtml strips one wrapping paragraph before parsing, so Html.fromHtml adds no
            // paragraph spacing around single-paragraph content.
            Spanned fromHtmlSpanned = getSpanned(handleHtml(stringBuffer.toString()));

            binding.textView.setVisibility(VISIBLE);
            binding.webView.setVisibility(GONE);
            binding.textView.setText(fromHtmlSpanned);
        }
    }


    /**
     * The value is interpreted as dp despite the parameter name.
     */
    public void setTextSize(int px) {
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, px);
    }

    /**
     * Same as setTextSize but interpreted as sp.
     */
    public void setTextSizeSp(int px) {
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, px);
    }

    /**
     * maxHeight is taken in dp and converted to pixels.
     */
    public void setMaxHeight(int maxHeight) {
        binding.textView.setMaxHeight(ScreenUtils.dip2px(maxHeight));
    }

    public void setTextBoldStyle() {
        binding.textView.getPaint().setFakeBoldText(true);
    }

    public void setTextColor(int color) {
        binding.textView.setTextColor(color);
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * Only the WebView is invalidated; nothing is done when the TextView is showing.
     */
    public void refreshView() {
        if (binding.webView.getVisibility() == VISIBLE) {
            binding.webView.invalidate();
        }
    }

    /**
     * API 24 and later use compact mode; older versions use the legacy overload, both with the
     * same image getter and tag handler.
     */
    private Spanned getSpanned(String html) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ?
                Html.fromHtml(html,
                        Html.FROM_HTML_MODE_COMPACT,
                        imageGetter,
                        tagHandler)
                :
                Html.fromHtml(html,
                        imageGetter,
                        tagHandler);
    }

    /**
     * 处理html换行
     */
    public String handleHtml(String html) {

        if (!htmlHandle) {
            return html;
        }

        if (html == null) {
            return html;
        }

        try {
            // Removes one trailing empty paragraph, e.g. "<p>a</p><p> </p>" becomes "<p>a</p>".
            html = html.replaceAll("<p>\\s*?</p>$", "");
            // Example: "<p>a</p>" matches only the first pattern and becomes "a";
            // "<p>a</p><p>b</p>" matches both and is kept, because stripping would leave
            // unbalanced tags.
            boolean startEndSameP = Pattern.matches("^<p>[\\s\\S]*?</p>$", html);
            boolean startPEndPP = Pattern.matches("^<p>[\\s\\S]*?</p>[\\s\\S]*?</p>$", html);

            if (startEndSameP && !startPEndPP) {
                html = html.substring(3);
                // substring(3) drops the leading "<p>" and this drops the trailing "</p>".
                html = html.substring(0, html.length() - 4);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return html;
    }

    //设置图片压缩方式
    private String compress, defaultCompress;

    /**
     * Both values are passed to CommonUtil.getImageUrl for every image on the next setHtml.
     */
    public void setCompress(String compress, String defaultCompress) {
        this.compress = compress;
        this.defaultCompress = defaultCompress;
    }

    /**
     * Rewrites paths with no compression options.
     */
    public static String handleImagePath(String html) {
        return handleImagePath(html, null, null);
    }

    /**
     * 处理文章中的图片地址
     *
     * @param html     html
     * @param compress 图片压缩方式
     */
    public static String handleImagePath(String html, String compress, String defaultCompress) {

        try {
            // A set, so each distinct src is replaced once even if it appears in several tags.
            HashSet<String> imgSrcList = new HashSet<>();
            // 定义正则表达式模式来匹配img标签中的src属性值
            String regEx_img = "<img.*?src=.*?>";
            // Only double-quoted src attributes are matched.
            String regEx_src = "src=\".*?\"";

            // 编译正则表达式模式
            Pattern patternImg = Pattern.compile(regEx_img);
            Matcher matcherImg = patternImg.matcher(html);

            // 循环查找所有的图片标签
            while (matcherImg.find()) {
                String img = matcherImg.group();

                Pattern patternSrc = Pattern.compile(regEx_src);
                Matcher matcherSrc = patternSrc.matcher(img);

                if (matcherSrc.find()) {
                    String src = matcherSrc.group();
                    // Strips the leading src=" (five characters) and the closing quote, e.g.
                    // src="a/b.png" becomes a/b.png.
                    src = src.substring(5, src.length() - 1);
                    if (!src.startsWith("file://")) {
                        imgSrcList.add(src);
                    }
                }
            }

            for (String src : imgSrcList) {
                // Anything starting with "http", including https, is kept as is; other paths get
                // the fixed host prefix.
                String completePath = src.startsWith("http") ?
                        src
                        :
                        "http://images.example/" + src;
                // String.replace substitutes every occurrence of the src text anywhere in the
                // html.
                html = html.replace(src, CommonUtil.getImageUrl(completePath, compress, defaultCompress));
            }

        } catch (Exception e) {
            // On an exception the html is returned with whatever replacements were already made.
            Timber.e(e, "处理图片路径失败");
        }

        return html;
    }

    /**
     * 强制使用webView
     */
    public void setForceUseWebView(boolean forceUseWebView) {
        // Read only inside setHtml, so it must be set before that call; re-sending identical
        // content afterwards hits the early return and does not switch views.
        this.forceUseWebView = forceUseWebView;
    }

    /**
     * Long-click is also turned on for the TextView.
     */
    public void setTextIsSelectable(boolean textIsSelectable) {
        binding.textView.setTextIsSelectable(textIsSelectable);
        binding.textView.setLongClickable(true);
    }

    /**
     * 作答页面，长按弹框复制文本
     *
     * @param title 弹框中的选项文字
     */
    public void setEnableTextLongPressCopyForDoQuestion(String title, boolean enable) {
        // When disabled, only the WebView gets a listener, which consumes long presses by
        // returning true.
        try {
            if (!enable) {
                binding.webView.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                return;
            }

            // The listener is attached only if the TextView already has text, so this must be
            // called after setHtml.
            if (CommonUtil.isNotEmptyStr(binding.textView.getText().toString())) {
                binding.textView.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Timber.d(binding.textView.getText().toString());
                        List<String> permissionList = new ArrayList<>();
                        permissionList.add(String.format("  %s", title));

                        // The dialog shows the single title item; choosing position 0 copies the
                        // TextView's full text.
                        new MyAlertDialog(getContext())
                                .setWidth(200)
                                .goneLayoutAction()
                                .setItem(permissionList, (dialog, position) -> {
                                    if (position == 0) {
                                        CommonUtil.copy(getContext(), binding.textView.getText().toString(), "");
                                    }
                                })
                                .show();

                        // Returning false lets the TextView's own long-press handling run as well.
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void setImagePadding(int imagePadding) {
        this.imagePadding = imagePadding;
    }

    /**
     * The TextView holds this wrapper from parse time, so swapping the inner drawable changes the
     * image without rebuilding the spans.
     */
    public class URLDrawable extends BitmapDrawable {

        private Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            // override the draw to facilitate refresh function later
            if (drawable != null) {
                // Alpha is set on each draw: reduced in the night theme, full 255 otherwise.
                drawable.setAlpha(CommonUtil.isNightTheme() ? 178 : 255);
                drawable.draw(canvas);
            }
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    /**
     * A tap opens a preview of this one image URL, but only when the view's context is an
     * Activity; otherwise nothing happens.
     */
    private class ClickableImage extends ClickableSpan {

        private String url;

        public ClickableImage(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            Timber.d("点击了图片 %s", url);
            if (context instanceof Activity) {
                new ImageBuilder(((Activity) context))
                        .setUrls(new String[]{url})
                        .start();
            }
        }
    }
}
