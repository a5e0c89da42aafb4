package app.omid

/** The integration partner an ad measurement session is opened for: its name and version. */
class Scheduler(val name: String, val version: String)
