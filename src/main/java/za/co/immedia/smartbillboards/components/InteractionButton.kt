package za.co.immedia.smartbillboards.components

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * A billboard's action button: slideDown moves it off the bottom of the screen and hides it,
 * slideUp shows it and moves it back into place.
 */
class InteractionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var screenHeight = 0

    fun setScreenHeight(screenHeight: Int) {
        this.screenHeight = screenHeight
    }

    fun slideUp() {
        visibility = VISIBLE
        animate().translationY(0f).setDuration(SLIDE_MS).start()
    }

    fun slideDown() {
        animate().translationY(screenHeight.toFloat()).setDuration(SLIDE_MS)
            .withEndAction { visibility = GONE }.start()
    }

    companion object {
        private const val SLIDE_MS = 300L
    }
}
