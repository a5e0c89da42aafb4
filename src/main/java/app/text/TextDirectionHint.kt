package app.text

/**
 * The text direction rule that a direction holder applies: the direction of the first character
 * with a strong direction decides (first-strong).
 */
class TextDirectionHint
