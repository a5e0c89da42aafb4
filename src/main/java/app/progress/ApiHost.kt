/*
 * Holds the API hosts and rewrites URLs for the chosen one; Ru takes the default's first label
 * plus ".ru", giving "api.ru".
 */
package app.progress

/** 接口主机：默认主机与 Ru 主机，统一本地化逻辑 */
enum class ApiHost(val host: String) {
    Default("api.service.example"),
    Ru("${"api.service.example".substringBefore('.')}.ru");

    /** url 含默认主机时：Default 原样返回；Ru 将首个 ".com/" 替换为 ".ru/" */
    fun localize(url: String): String {
        val base = "api.service.example"
        if (!url.contains(base)) return url
        return when (this) {
            Default -> url
            Ru -> {
                val from = ".com/"
                val to = ".ru/"
                val idx = url.indexOf(from)
                // Only the first ".com/" is swapped, so "x.api.service.example.com/a" becomes
                // "x.api.service.example.ru/a".
                if (idx >= 0) url.replaceRange(idx, idx + from.length, to) else url
            }
        }
    }
}
