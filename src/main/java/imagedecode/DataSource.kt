package imagedecode

/** Where an image's data came from (memory, disk, network). */
typealias DataSource = coil3.decode.DataSource
