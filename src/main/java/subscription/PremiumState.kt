package subscription

/** The user's entitlement as the billing network reports it: [isAccess] is true for premium. */
data class PremiumState(val isAccess: Boolean)
