package shop

/** A free way to earn amethysts that the shop offers beside the paid packs. */
enum class FreeWay {
    WATCH_AD,
    WHEEL_SPIN,
    FREE_CHEST,
}
