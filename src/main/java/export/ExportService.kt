package export

/**
 * The service the dynamic wallpaper and its time receiver look up in the Koin container (see
 * app.parallax.ServiceLookup indices 21 and above); its work is done by the engine's own tasks.
 */
class ExportService
