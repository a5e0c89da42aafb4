package app.prefs

/** The last reward the user got: its amount. */
data class RewardInfo(val amount: Int) {
    class Builder internal constructor(var amount: Int) {
        fun setAmount(value: Int): Builder = apply { amount = value }

        fun build(): RewardInfo = RewardInfo(amount)
    }

    fun toBuilder(): Builder = Builder(amount)

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder(0)
    }
}
