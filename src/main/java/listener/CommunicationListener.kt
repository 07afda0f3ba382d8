package listener

/**
 * What a module's host hands to MainRadarActivity to hear from it (the activity does not keep it).
 */
interface CommunicationListener
