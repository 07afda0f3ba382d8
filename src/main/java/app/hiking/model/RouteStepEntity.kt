/*
 * One recorded position of a route, with its speed, time and an optional URI, linked to a group by
 * groupId. Equality and hashing are written out by hand over every constructor field, and the
 * doubles use total-order comparison.
 */
package app.hiking.model

class RouteStepEntity(
    var id: Int,
    var groupId: Int,
    var latitude: Double,
    var longitude: Double,
    var speed: Double,
    var uriStr: String?,
    var date: Long,
    var totalTime: Long?,
) {
    /**
     * All eight fields must match for two steps to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RouteStepEntity) return false

        if (id != other.id) return false
        if (groupId != other.groupId) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees with
        // Double.hashCode below. For example, two steps with latitude NaN are equal, but latitude
        // 0.0 and -0.0 are not.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (speed.compareTo(other.speed) != 0) return false
        if (uriStr != other.uriStr) return false
        if (date != other.date) return false
        if (totalTime != other.totalTime) return false

        return true
    }

    /**
     * Built from the same fields as equals, so equal steps always hash alike. Changing a var field
     * while the step is in a hash set changes its hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + groupId
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + speed.hashCode()
        result = 31 * result + (uriStr?.hashCode() ?: 0)
        result = 31 * result + date.hashCode()
        result = 31 * result + (totalTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RouteStepEntity(id=$id, groupId=$groupId, latitude=$latitude, longitude=$longitude, speed=$speed, uriStr=$uriStr, date=$date, totalTime=$totalTime)"
    }

    companion object {

    }
}
