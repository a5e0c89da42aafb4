package coupleactions

/** The couple screen's back button was pressed. */
data object BackClicked
