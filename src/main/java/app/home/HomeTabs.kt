package app.home

// The four home tab pages, as single values handed out by the providers.

data object HomeFirst

data object HomeSecond

data object HomeThird

data object HomeFourth
