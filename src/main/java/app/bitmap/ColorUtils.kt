package app.bitmap

import coil3.target.Target

/**
 * The target of the image cache's decode requests: it shows nothing, since the decoded image is
 * taken from the request's result.
 */
class ColorUtils : Target
