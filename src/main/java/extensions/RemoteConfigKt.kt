package extensions

/**
 * Returns the shared [RemoteConfigStore] instance.
 */
fun ConfigHost.getRemoteConfig(): RemoteConfigStore {
    // The receiver is not used; every call returns the shared instance.
    return RemoteConfigStore.getInstance()
}
