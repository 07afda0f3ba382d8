package repository

import dao.CameraGpsDataDao
import lib.module.cameragps.domain.model.DBDataModel
import location.DataEntity

/** Capture records: stores a [DBDataModel] and reads it back with its new id. */
internal class CameraGpsRepository(private val dao: CameraGpsDataDao) {

    /** Null when the row could not be read back after the insert. */
    fun insert(data: DBDataModel): DBDataModel? {
        val id = dao.insert(
            DataEntity(
                data.id, data.uriStr, data.address, data.latitude, data.longitude,
                data.weatherData, data.weatherDesc, data.date, data.cardDisplayStateId
            )
        )
        return dao.getById(id.toInt())?.let {
            DBDataModel(
                it.id, it.uriStr, it.address, it.latitude, it.longitude,
                it.weatherData, it.weatherDesc, it.date, it.cardDisplayStateId
            )
        }
    }
}
