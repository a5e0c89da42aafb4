package app.options

/** One option passed along with a buffer's size. */
interface Option
