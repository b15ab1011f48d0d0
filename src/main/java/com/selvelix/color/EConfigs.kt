package com.selvelix.color

import com.selvelix.common.contants.Constants

/**
 * Pages that the app opens in its web view, served from the same server as the API (Constants.BASE_URL).
 */
object EConfigs {
    val USER_AGREEMENT_URL: String
        get() = Constants.BASE_URL + "pages/agreement.html"

    val PRIVACY_POLICY_URL: String
        get() = Constants.BASE_URL + "pages/privacy.html"

    val HELP_URL: String
        get() = Constants.BASE_URL + "pages/help.html"
}
