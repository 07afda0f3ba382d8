package model

/**
 * The five info card layouts. Each id is the `android:tag` of its radio button in the card chooser
 * and the value stored as `DBDataModel.cardDisplayStateId`.
 */
enum class InformationType(val id: Int) {
    MAP_ADDRESS_WEATHER(0),
    MAP_LATLON_WEATHER(1),
    MAP_ADDRESS(2),
    ADDRESS_WEATHER(3),
    LATLON_WEATHER(4);

    companion object {
        /** An unknown id falls back to the first layout. */
        fun fromId(id: Int): InformationType = entries.firstOrNull { it.id == id } ?: MAP_ADDRESS_WEATHER
    }
}

/** What a load button on an info card asks for again. */
enum class LoadType { ADDRESS, WEATHER }

/** Photo or video: the capture mode of the camera screen and the kind of a saved file. */
enum class MediaType { PHOTO, VIDEO }
