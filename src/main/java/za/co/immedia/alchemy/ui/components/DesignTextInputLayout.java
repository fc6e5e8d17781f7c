/*
 * Adds nothing to TextInputLayout except the code and XML constructors, so hints, errors and
 * styling all come from the Material class.
 */
package za.co.immedia.alchemy.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Labelled input wrapper around a {@link DesignEditText}.
 */
public class DesignTextInputLayout extends TextInputLayout {

    public DesignTextInputLayout(Context context) {
        super(context);
    }

    public DesignTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
