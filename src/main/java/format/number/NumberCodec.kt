package format.number

import format.Codec

/** The [Codec] of a numeric field ([format.DigitsField]). */
interface NumberCodec : Codec
