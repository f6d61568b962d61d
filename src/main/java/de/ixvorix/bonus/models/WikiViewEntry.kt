/*
 * Pairs each wiki view with a numeric link id, and webUrl turns one into a help URL: in-app links
 * go under baseUrl plus "/wiki/link/", others under the fixed global help site.
 */
package de.ixvorix.bonus.models

enum class WikiViewEntry(val linkId: Int) {
    BONUS_DETAIL(204),
    BONUSES_OVERVIEW(203),
    DASHBOARD_TILE(202),
    DEFAULT_VOUCHER_INFO(401),
    LOGIN_OR_REGISTER(101),
    PROFILE(601),
    QUICK_MENU_FAQ(201),
    VOUCHERS_REDEEMED(501),
    UNKNOWN(0),
    ;

    companion object {
        fun webUrl(infoLink: WikiViewEntry?, app: Boolean, baseUrl: String): String {
            val EN_US_GLOBAL = "https://help.rewards.example"
            val wikiLinkRoot = baseUrl + "/wiki"
            return when (infoLink) {
                // A null entry yields the bare root; UNKNOWN still gets an id path, e.g. baseUrl
                // "B" with app true gives "B/wiki/link/0".
                null -> if (app) wikiLinkRoot else EN_US_GLOBAL
                else -> if (app) {
                    "${wikiLinkRoot}/link/${infoLink.linkId}"
                } else {
                    "${EN_US_GLOBAL}/${infoLink.linkId}"
                }
            }
        }
    }
}
