package app.wallpaper6

/** Holds the offer use case for the offer shown after a wallpaper is installed. */
class OfferHolder(
    val getOfferUseCase: GetOfferUseCase,
)
