package publicsuffix

import a8.CacheRepository
import java.io.IOException
import java.io.InterruptedIOException
import java.net.IDN
import app.compat2.f_2
import n7.binarySearch
import okio.ByteString
import vg.c_2

internal class PublicSuffixDatabase(
	private val database: CacheRepository,
) {
	/** Returns the effective top-level domain plus one for this host name. */
	fun registeredDomain(domain: String): String? {
		val domainUnicode = IDN.toUnicode(domain)
		val domainLabels = splitDomain(domainUnicode)
		awaitDatabase()
		val publicSuffixListBytes = database.bytes ?: error("Unable to load ${database.resourceName} resource.")
		
		val domainLabelsString = Array(domainLabels.size) { c_2.k(domainLabels[it]) }
		
		var exactMatch: String? = null
		for (index in domainLabelsString.indices) {
			exactMatch = publicSuffixListBytes.binarySearch(domainLabelsString, index)
			if (exactMatch != null) {
				break
			}
		}
		
		// Replace the leading labels one by one with the wildcard label and look for a matching rule.
		var wildcardMatch: String? = null
		if (domainLabelsString.size > 1) {
			val labelsWithWildcard = domainLabelsString.clone()
			for (labelIndex in 0 until labelsWithWildcard.size - 1) {
				labelsWithWildcard[labelIndex] = WILDCARD_LABEL
				
				wildcardMatch = publicSuffixListBytes.binarySearch(labelsWithWildcard, labelIndex)
				if (wildcardMatch != null) {
					break
				}
			}
		}
		
		// Exception rules only apply to wildcard rules, so only try it if we matched a wildcard.
		var exception: String? = null
		if (wildcardMatch != null) {
			for (index in 0 until domainLabelsString.size - 1) {
				exception = database.exceptionBytes!!.binarySearch(domainLabelsString, index)
				if (exception != null) break
			}
		}
		
		val rule: List<String>
		if (exception != null) {
			// Exception rules start with "!".
			rule = "!${exception}".split(*charArrayOf('.'))
		} else if (exactMatch == null && wildcardMatch == null) {
			rule = PREVAILING_RULE
		} else {
			// Otherwise, take the longer of the exact and the wildcard rule.
			val exactRuleLabels = exactMatch?.split(*charArrayOf('.')) ?: emptyList()
			val wildcardRuleLabels = wildcardMatch?.split(*charArrayOf('.')) ?: emptyList()
			rule = if (exactRuleLabels.size > wildcardRuleLabels.size) exactRuleLabels else wildcardRuleLabels
		}
		
		// The whole domain is a public suffix, so there is no registered domain.
		if (domainLabels.size == rule.size && rule[0][0] != '!') {
			return null
		}
		val offset = domainLabels.size - (if (rule[0][0] == '!') rule.size else rule.size + 1)
		
		val registeredLabels = splitDomain(domain).asSequence().drop(offset)
		
		return registeredLabels.joinToString(".")
	}
	
	private fun awaitDatabase() {
		// If we're the thread that will initialize the database, do everything on this thread.
		if (database.loaded.get() || !database.loaded.compareAndSet(false, true)) {
			// Block until another thread finishes database initialization.
			try {
				database.readyLatch.await()
			} catch (_: InterruptedException) {
				Thread.currentThread().interrupt()
			}
			return
		}
		
		var interrupted = false
		try {
			while (true) {
				try {
					database.readTheList()
					break
				} catch (_: InterruptedIOException) {
					Thread.interrupted() // Temporarily clear the interrupted state of current thread.
					interrupted = true
				} catch (e: IOException) {
					f_2.a.j("Failed to read public suffix list", 5, e)
					break
				}
			}
		} finally {
			if (interrupted) {
				Thread.currentThread().interrupt()
			}
		}
	}
	
	companion object {
		val WILDCARD_LABEL: ByteString = c_2.t(42.toByte())
		private val PREVAILING_RULE = listOf("*")
		private fun splitDomain(domain: String): List<String> {
			val labels = domain.split(*charArrayOf('.'))
			return if (labels.last() == "") {
				// allow for trailing .
				labels.dropLast(1)
			} else labels
		}
		val DEFAULT = PublicSuffixDatabase(
			CacheRepository(8),
		)
	}
	
}
