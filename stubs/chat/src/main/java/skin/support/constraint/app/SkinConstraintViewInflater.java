// Stand-in for skin-support (skin.support): layouts' ConstraintLayout becomes SkinCompatConstraintLayout.
package skin.support.constraint.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;
import skin.support.constraint.SkinCompatConstraintLayout;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        if ("androidx.constraintlayout.widget.ConstraintLayout".equals(name)) {
            return new SkinCompatConstraintLayout(context, attrs);
        }
        return null;
    }
}
