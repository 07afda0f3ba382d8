package billing

/** A completed purchase as the store reports it, with the product's price. */
data class PurchaseData(
    val originalJson: String,
    val signature: String,
    val price: Double,
    val currencyCode: String,
)
