// Stand-in for skin-support (skin.support): remembers a view's background resource (from android:background
// or setBackgroundResource) and sets it again from the current skin.
package skin.support.widget;

import android.util.AttributeSet;
import android.view.View;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatBackgroundHelper {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final View view;
    private int backgroundResId;

    public SkinCompatBackgroundHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // This reads android:background only from the layout and ignores defStyleAttr.
        // skin-support also takes it from styles and the theme.
        if (attrs != null) backgroundResId = attrs.getAttributeResourceValue(ANDROID, "background", 0);
        if (skinned()) applySkin();
    }

    public void onSetBackgroundResource(int resId) {
        backgroundResId = resId;
        if (skinned()) applySkin();
    }

    /** Whether a skin is loaded; the app's own resources need no second pass. */
    static boolean skinned() {
        return !SkinCompatResources.getInstance().isDefaultSkin();
    }

    public void applySkin() {
        if (backgroundResId == 0) return;
        int left = view.getPaddingLeft(), top = view.getPaddingTop(), right = view.getPaddingRight(), bottom = view.getPaddingBottom();
        view.setBackground(SkinCompatResources.getDrawable(view.getContext(), backgroundResId));
        view.setPadding(left, top, right, bottom);
    }
}
