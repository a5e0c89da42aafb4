package app.picker

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

/** The kind of media the photo picker offers (activity's PickVisualMedia media types). */
typealias MediaAsset = PickVisualMedia.VisualMediaType

/** Images only. */
typealias ImageAsset = PickVisualMedia.ImageOnly

/** Images and videos: any type. */
typealias VideoAsset = PickVisualMedia.ImageAndVideo
