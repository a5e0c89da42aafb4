/*
 * Holds the use case that looks up an offer after a wallpaper download.
 */
package app.wallpaper6

class AfterDownloadOfferHolder(
    val getAvailableOfferAfterDownloadUseCase: GetAvailableOfferAfterDownloadUseCase
)
