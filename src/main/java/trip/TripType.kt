package trip

/**
 * Kind of a recorded trip; its name is what the route group table stores.
 */
enum class TripType {
    HIKING,
    BIKING
}
