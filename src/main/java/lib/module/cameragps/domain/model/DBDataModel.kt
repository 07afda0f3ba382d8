/*
 * Parcelable record of a captured media item: its URI string, optional address, coordinates,
 * optional weather text, a timestamp and the id of an InformationType display state. The secondary
 * constructor reads the fields in exactly the order writeToParcel writes them, so the two must
 * change together. CREATOR hands that constructor to the Parcel framework.
 */
package lib.module.cameragps.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import model.InformationType

@Keep
data class DBDataModel(
    val id: Int = 0,
    var uriStr: String,
    var address: String?,
    var latitude: Double,
    var longitude: Double,
    var weatherData: String?,
    var weatherDesc: String?,
    var date: Long,
    val cardDisplayStateId: Int
) : Parcelable {
    /**
     * Derived on every read from cardDisplayStateId through InformationType.fromId, so it is
     * neither stored as its own field nor written to the parcel.
     */
    val cardDisplayState: InformationType
        get() = InformationType.fromId(cardDisplayStateId)

    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        uriStr = parcel.readString()!!,
        address = parcel.readString(),
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble(),
        weatherData = parcel.readString(),
        weatherDesc = parcel.readString(),
        date = parcel.readLong(),
        cardDisplayStateId = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(uriStr)
        writeString(address)
        writeDouble(latitude)
        writeDouble(longitude)
        writeString(weatherData)
        writeString(weatherDesc)
        writeLong(date)
        writeInt(cardDisplayStateId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DBDataModel> {
        override fun createFromParcel(parcel: Parcel) = DBDataModel(parcel)

        override fun newArray(size: Int): Array<DBDataModel?> = arrayOfNulls(size)
    }
}
