package transforms

/**
 * The stored-settings updates (cases 18–25: spin count up, editor showcase passed, fluid hint
 * shown, low-device dialog shown, not the first launch, wallpaper hint shown, chest count down,
 * spin count down), under the name the paddings' preference lambdas pass to `updateData`.
 */
typealias PreferencesTransform = app.preview2.PagingUpdateContinuation
