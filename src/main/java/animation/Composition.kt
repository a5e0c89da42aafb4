package animation

typealias Composition = com.airbnb.lottie.LottieComposition
