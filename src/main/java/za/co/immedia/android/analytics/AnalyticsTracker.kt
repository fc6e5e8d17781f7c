package za.co.immedia.android.analytics

import android.content.Context

import com.google.android.gms.analytics.Tracker

/**
 * The screens' analytics: Google Analytics and, when the tenant has it, Matomo.
 */
class AnalyticsTracker private constructor(
    val googleAnalyticsTracker: Tracker,
    val matomoTracker: org.matomo.sdk.Tracker?,
    val context: Context
) {
    companion object {
        fun init(googleAnalyticsTracker: Tracker, matomoTracker: org.matomo.sdk.Tracker?, context: Context): AnalyticsTracker {
            return AnalyticsTracker(googleAnalyticsTracker, matomoTracker, context)
        }
    }
}
