/*
 * A plain View with only the code and XML-inflation constructors, so it adds no drawing or state
 * of its own.
 */
package za.co.immedia.alchemy.ui.chat.attachmentpopup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress indicator of the audio attachment controls.
 */
public class CircularProgressBar extends View {

    public CircularProgressBar(Context context) {
        super(context);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
