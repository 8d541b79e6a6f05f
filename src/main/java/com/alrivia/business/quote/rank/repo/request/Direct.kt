/*
 * Two order directions whose string value RankParams.Builder stores as direct.
 */
package com.alrivia.business.quote.rank.repo.request

enum class Direct(val value: String) {
    /*正序、升序*/
    ASCEND("ascend"),
    DESCEND("descend");
}
