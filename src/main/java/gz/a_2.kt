package gz

/** The ways a wheel spin is paid for (spin.reward.SpinVariant). */
typealias a_2 = spin.reward.SpinVariant
