/*
 * Bundles refresh, prepend and append load states with the source states and optional mediator
 * states.
 */
package app.paging2

data class CombinedLoadStates(
    public val refresh: LoadState,
    public val prepend: LoadState,
    public val append: LoadState,
    public val source: LoadStates,
    public val mediator: LoadStates?,
)
