package app.navigation

import lib.module.navigationmodule.domain.model.AddressModel

/**
 * Data class holding the parameters of a navigation.
 * 
 * @property startPoint The starting point of the navigation route.
 * @property endPoint The destination point of the navigation route.
 */
data class NavigationParameters(
    val startPoint: AddressModel,
    val endPoint: AddressModel,
    val mean: String,
)
