/*
 * Two plain value classes describe a recorded route: this one holds a group's summary (speed,
 * distance, time, trip type), and each step links to it through its group id. Equality and hashing
 * are written out by hand over every constructor field.
 */
package app.hiking.model

import trip.TripType

class RouteGroupEntity(
    var id: Int,
    var avgSpeed: Int?,
    var distance: Double?,
    var uriStr: String?,
    var date: Long?,
    var totalTime: Long?,
    var tripType: TripType
) {
    /**
     * Two groups are equal only when all seven fields match; nullable fields compare with ==, so
     * two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RouteGroupEntity) return false

        if (id != other.id) return false
        if (avgSpeed != other.avgSpeed) return false
        if (distance != other.distance) return false
        if (uriStr != other.uriStr) return false
        if (date != other.date) return false
        if (totalTime != other.totalTime) return false
        if (tripType != other.tripType) return false

        return true
    }

    /**
     * Uses the same fields as equals, with null adding 0. Every field is a var, so changing one
     * while the object is a hash key or set member makes it unfindable.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (avgSpeed?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (uriStr?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (totalTime?.hashCode() ?: 0)
        result = 31 * result + tripType.hashCode()
        return result
    }

    override fun toString(): String {
        return "RouteGroupEntity(id=$id, avgSpeed=$avgSpeed, distance=$distance, uriStr=$uriStr, date=$date, totalTime=$totalTime, tripType=$tripType)"
    }

    companion object {

    }
}
