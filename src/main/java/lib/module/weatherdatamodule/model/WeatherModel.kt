package lib.module.weatherdatamodule.model

/**
 * Current weather as the weather server returns it. Temperatures come in °F (imperial units).
 */
data class WeatherModel(
    val main: Main?,
    val weather: List<Weather>?,
) {
    data class Main(val temp: Double?)

    data class Weather(val description: String?)

    /** Whole degrees Celsius with a degree sign, e.g. 68 °F gives "20°"; "-" without a temperature. */
    fun asCelciusStr(): String = main?.temp?.let { "${((it - 32) * 5 / 9).toInt()}\u00B0" } ?: "-"

    /** The first description, or an empty text. */
    fun asDesc(): String = weather?.firstOrNull()?.description.orEmpty()
}
