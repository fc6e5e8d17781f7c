package za.co.immedia.alchemy.ui.contentmoderation.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bubble showing the reported message in the content moderation dialog.
 */
public class CmMessageBubble extends LinearLayout {

    public CmMessageBubble(Context context) {
        super(context);
    }

    public CmMessageBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
