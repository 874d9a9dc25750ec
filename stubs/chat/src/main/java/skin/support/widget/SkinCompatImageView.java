// Stand-in for skin-support (skin.support): an ImageView whose image (android:src or setImageResource) and
// background follow the skin. An image set as a drawable (for example by an image loader) is left alone.
package skin.support.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatImageView extends AppCompatImageView implements SkinCompatSupportable {
    private SkinCompatBackgroundHelper mBackgroundTintHelper;
    private int srcResId;
    private boolean applying;

    public SkinCompatImageView(Context context) {
        this(context, null);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
        // Only android:src is read here; skin-support's image view also follows app:srcCompat.
        if (attrs != null) srcResId = attrs.getAttributeResourceValue(SkinCompatBackgroundHelper.ANDROID, "src", 0);
        if (srcResId != 0 && SkinCompatBackgroundHelper.skinned()) applyImage();
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (mBackgroundTintHelper != null) mBackgroundTintHelper.onSetBackgroundResource(resId);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        srcResId = resId;
        if (resId != 0 && SkinCompatBackgroundHelper.skinned()) applyImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (!applying) srcResId = 0;
    }

    private void applyImage() {
        applying = true;
        try {
            setImageDrawable(SkinCompatResources.getDrawable(getContext(), srcResId));
        } finally {
            applying = false;
        }
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) mBackgroundTintHelper.applySkin();
        if (srcResId != 0) applyImage();
    }
}
