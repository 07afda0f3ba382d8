// Stand-in for osmbonuspack's OSRM routing client (not on Maven Central): the radar screen only
// creates one and never asks it for a route.
package org.osmdroid.bonuspack.routing

import android.content.Context

/** A routing client for the OSRM service, named by the user agent it would send. */
class OSRMRoadManager(context: Context?, val userAgent: String)
