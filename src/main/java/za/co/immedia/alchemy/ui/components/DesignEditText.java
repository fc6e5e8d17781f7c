/*
 * Adds nothing to TextInputEditText except the code and XML constructors, so it behaves exactly as
 * the Material text field does.
 */
package za.co.immedia.alchemy.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Text field placed inside a {@link DesignTextInputLayout}.
 */
public class DesignEditText extends TextInputEditText {

    public DesignEditText(Context context) {
        super(context);
    }

    public DesignEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
