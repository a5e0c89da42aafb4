package tf

/** Whether the user consented to a consent type: Firebase Analytics' consent statuses, in order. */
enum class b_2 {
    GRANTED,
    DENIED,
}
