/*
 * Adds nothing to NestedScrollView except the code and XML constructors, so nested scrolling works
 * exactly as in the base class.
 */
package za.co.immedia.alchemy.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll container for long message and information screens.
 */
public class ExtendedScrollView extends NestedScrollView {

    public ExtendedScrollView(Context context) {
        super(context);
    }

    public ExtendedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
