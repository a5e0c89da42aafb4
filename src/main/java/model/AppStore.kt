package model

/** The store the app was published to; share links point at it. */
enum class AppStore {
    GooglePlay,
    Other,
}
