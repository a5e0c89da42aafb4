package repository

/** What a screen's repository exposes to the app; implementations hold the screen's controller. */
interface RepositoryContract
