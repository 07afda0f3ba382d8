package navigator

/** The navigator's screen state: the events the view model emits. */
typealias NavigatorState = navigation.event.NavigationEvent
