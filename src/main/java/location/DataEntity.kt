package location

data class DataEntity(
    var id: Int,

    var uriStr: String,

    var address: String?,

    var latitude: Double,

    var longitude: Double,

    var weatherData: String?,

    var weatherDesc: String?,

    var date: Long,

    var cardDisplayStateId: Int

)
{
    /**
     * Empty companion so extension functions can target DataEntity.Companion.
     */
    companion object
}
