package app.toast

/** Kind of a toast message, shown by its icon. */
enum class ToastType { Default, Info, Error, Success, Warning, Ready }
