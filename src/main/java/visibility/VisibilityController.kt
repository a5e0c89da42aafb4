package visibility

/** Keeps the visibility state a hidden view reports. */
class VisibilityController {
    @Volatile
    var state: Int = -1
        private set

    fun update(state: Int) {
        this.state = state
    }
}
