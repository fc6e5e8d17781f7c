/*
 * Adds only the code and XML constructors to ViewPager, so paging works as in the base class.
 */
package za.co.immedia.alchemy.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the chat screen's tabs.
 */
public class DisableableViewPager extends ViewPager {

    public DisableableViewPager(Context context) {
        super(context);
    }

    public DisableableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
