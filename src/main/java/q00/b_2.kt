package q00

/** The splash screen's UI events: it has one, [a], sent when the screen is shown. */
enum class b_2 {
    a,
}
