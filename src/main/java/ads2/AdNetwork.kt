package ads2

/** The ad networks the app mediates through; the name goes into the ad analytics events. */
enum class AdNetwork {
    Admob,
    Applovin,
    Yandex,
}
