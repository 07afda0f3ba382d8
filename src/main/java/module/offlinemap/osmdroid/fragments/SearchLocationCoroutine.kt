/*
 * Suspending wrapper that passes the search box's current text to the fragment's location search.
 */
package module.offlinemap.osmdroid.fragments

class SearchLocationCoroutine(private val fragment: OsmdroidFragment) {
    suspend operator fun invoke() {

        val searchQuery = fragment.binding.edittextMapSearch.text.toString()
        fragment.searchLocationName(searchQuery)
    }
}
