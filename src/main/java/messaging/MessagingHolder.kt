package messaging

/** Holds the value (the application context, in the image-loader layout) that lazy builders read. */
interface MessagingHolder {
    val value: Any?
}
