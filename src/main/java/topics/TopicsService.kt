package topics

/** The system's Topics API service (privacy sandbox ad topics). */
typealias TopicsService = android.adservices.topics.TopicsManager
