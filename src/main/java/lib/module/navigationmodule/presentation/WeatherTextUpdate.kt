/*
 * Shows the current temperature, rounded toward zero, in the weather text view.
 */
package lib.module.navigationmodule.presentation

import lib.module.weatherdatamodule.model.WeatherModel

internal class WeatherTextUpdate(private val fragment: NavigationModuleNavigationFragment) {
  suspend operator fun invoke(result: Result<WeatherModel>) {
    val weatherModel = result.getOrNull()
    // The temp is treated as Fahrenheit and truncated toward zero after conversion to Celsius, so
    // 50 gives "10°" and 33 gives "0°". A failed result or missing temp shows "-".
    val weatherValue =
      weatherModel
        ?.main
        ?.temp
        ?.let { fahrenheit ->
          val tempCelsius = ((fahrenheit.toDouble() - 32.0) * 5.0 / 9.0).toInt()
          "$tempCelsius\u00B0"
        } ?: "-"

    fragment.binding?.txtWeather?.text = weatherValue
  }
}
