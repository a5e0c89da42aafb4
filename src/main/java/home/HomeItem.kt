package home

/** One entry of the home screen's content, kept under its key in [HomeState.items]. */
interface HomeItem
