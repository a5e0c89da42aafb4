package offers

/**
 * An offer shown in the dialog on leaving the app. Each names the service it leads to; the free
 * amethysts offer opens the rewards instead of a service.
 */
enum class ExitOffer(val service: Service) {
    FreeAmethysts(Service.Rewards),
    Premium(Service.Premium),
    ;

    /** Where an accepted exit offer leads. */
    enum class Service { Rewards, Premium }
}
