package labels

import androidx.compose.runtime.Composer

/** Blocks of the editor sheet's companion (kinds 11 and 12) that the sheet builds but shows nowhere: an empty group. */
class LabelContent(val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) composer.skipToGroupEnd()
    }
}
