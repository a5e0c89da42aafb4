package content

import catalog.CardType

/** What the home screen shows, once loaded. */
class HomeContent(@JvmField val sections: List<HomeSection> = emptyList())

/** A section header: its name is the section's analytics name. */
class SectionHeader(@JvmField val name: String)

/** A home section with its [header]. */
class HomeSection(@JvmField val header: SectionHeader)

/** A card of the home catalog: a collection, a category or another [type]. */
class CatalogCard(@JvmField val type: CardType, @JvmField val id: String, @JvmField val name: String)
