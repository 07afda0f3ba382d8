package poi

import navigation.model.Poi
import org.osmdroid.util.BoundingBox

/** True when [poi] lies inside [boundingBox]. */
fun isInBox(boundingBox: BoundingBox, poi: Poi): Boolean = boundingBox.contains(poi.location)
