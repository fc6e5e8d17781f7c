// Stand-in for the ChipCloud library, which no registry here serves: a plain view with the
// constructors layout inflation calls.
package com.adroitandroid.chipcloud;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChipCloud extends LinearLayout {

    public ChipCloud(Context context) {
        super(context);
    }

    public ChipCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
