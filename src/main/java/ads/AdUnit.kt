package ads

/** An ad unit of the ad network (not rebuilt here); only its kinds are named. */
class AdUnit {
    enum class Type { NATIVE_BANNER, NATIVE_LARGE, BANNER }
}
