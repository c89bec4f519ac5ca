package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for ConstraintLayout, which the registries here do not serve: a vertical layout that
 * shows its views in order.
 */
public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores constraint attributes that ConstraintLayout positions by.
        setOrientation(VERTICAL);
    }
}
