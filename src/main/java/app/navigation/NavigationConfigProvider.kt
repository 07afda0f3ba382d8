package app.navigation

import com.helper.ads.library.core.utils.ConfigKeys

/** The host of the navigation screens: hands its ad and config keys to them. */
interface NavigationConfigProvider {
    val navigationConfigKeys: ConfigKeys?
}
