package shimmer

/** The moving highlight shared by the placeholders of one screen: the shimmer library's own class. */
typealias Shimmer = com.valentinilk.shimmer.Shimmer

/** The shimmer handed to a wallpaper card while its image is still loading. */
typealias ContentLoader = com.valentinilk.shimmer.Shimmer
