package app.location

/**
 * The units stored under "unit_length" (KM, MILE) and "unit_fuel" (LITER, UK and USA gallons).
 */
enum class UnitSystem(val value: String) {
    KM("KM"),
    MILE("MILE"),
    LITER("LITER"),
    UK("UK"),
    USA("USA")
}
