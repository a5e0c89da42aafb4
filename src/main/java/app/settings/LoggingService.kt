package app.settings

/** The settings a worker reads while it runs, created on first use. */
class LoggingService
