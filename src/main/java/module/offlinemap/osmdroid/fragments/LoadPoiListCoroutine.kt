/*
 * Invokable wrapper that forwards a captured, untyped list to the fragment's loadPoiList.
 */
package module.offlinemap.osmdroid.fragments

class LoadPoiListCoroutine(private val fragment: OsmdroidFragment, private val pois: ArrayList<*>) {
    operator fun invoke() {
        fragment.loadPoiList(pois)
    }
}
