package com.alrivia.trading_account.manager

import com.alrivia.trading_account.model.Broker
import com.alrivia.trading_account.repo.TradeBrokerRepo
import io.reactivex.Observable
import java.util.Collections

class TradeBrokerProvider {
    companion object {
        // Synchronized list shared across callers
        private val brokerList = Collections.synchronizedList(mutableListOf<Broker>())

        /**
         * Returns the shared list itself, not a copy, so callers see later clear and addAll calls.
         */
        fun getBrokerList(): List<Broker> = brokerList

        /**
         * Get paper trade brokers or featured brokers, sorted by name initial and ranking
         */
        @JvmStatic
        fun getPaperOrFeaturedBrokers(): List<Broker> {
            return if (getBrokerList().isEmpty()) {
                emptyList()
            } else {
                getBrokerList().filter {
                    // A flag counts as set only when it is exactly 1.
                    it.paperTrade == 1 || it.featured == 1
                }.sortedWith(NameInitialComparator())
                    .sortedWith(RankingComparator())
            }
        }

        /**
         * Get featured live brokers (excluding paper trade), sorted by ranking
         */
        @JvmStatic
        fun getFeaturedLiveBrokers(): List<Broker> {
            return if (getBrokerList().isEmpty()) {
                listOf<Broker>()
            } else {
                getBrokerList().filter {
                    it.paperTrade != 1 && it.featured == 1
                }.sortedWith(RankingSortComparator())
            }
        }

        /**
         * Get all brokers sorted by name initial and ranking
         */
        @JvmStatic
        fun getAllBrokersSorted(): List<Broker> {
            return if (getBrokerList().isEmpty()) {
                listOf()
            } else {
                // Same two-pass order as getPaperOrFeaturedBrokers: ranking first, then name
                // initial within equal ranking.
                getBrokerList().sortedWith(NameInitialSortComparator())
                    .sortedWith(RankingOrderComparator())
            }
        }

        /**
         * Get live brokers (excluding paper trade), sorted by ranking
         */
        @JvmStatic
        fun getLiveBrokers(): List<Broker> {
            return if (getBrokerList().isEmpty()) {
                listOf()
            } else {
                getBrokerList().filter {
                    it.paperTrade != 1
                }.sortedWith(RankingListComparator())
            }
        }

        /**
         * Get tradeable brokers (non-paper trade, tradeable), sorted by ranking
         */
        fun getTradeableBrokers(): List<Broker> {
            return if (getBrokerList().isEmpty()) {
                listOf()
            } else {
                getBrokerList().filter {
                    it.paperTrade != 1 && it.tradeable == 1
                }.sortedWith(RankingTradeableComparator())
            }
        }

        /**
         * Load brokers from local cache
         */
        @JvmStatic
        fun loadBrokerListFromLocalCache(): Observable<List<Broker>> {
            // Runs on the subscribing thread (io for the view model). It replaces the shared list
            // with whatever the cache returns, even an empty one.
            return TradeBrokerRepo.observeLocalBrokerList().map { brokers ->
                // Update static list with loaded brokers
                brokerList.clear()
                brokerList.addAll(brokers)
                brokerList
            }
        }

        /**
         * Load brokers from server; keeps the current list when the server returns none
         */
        @JvmStatic
        fun loadBrokerListFromServer(): Observable<List<Broker>> {
            return TradeBrokerRepo.loadBrokerListFromServer().map { brokers ->
                // Only update if we got brokers from server
                if (brokers.isNotEmpty()) {
                    brokerList.clear()
                    brokerList.addAll(brokers)
                }
                // Emits the shared list, not the response, so subscribers hold a live view of it.
                brokerList
            }
        }

        /**
         * Comparator for sorting by broker name initial
         */
        private class NameInitialComparator : Comparator<Broker> {
            override fun compare(o: Broker, o1: Broker): Int {
                // first() throws on an empty string, so every broker name must be non-empty.
                return compareValues(o.name.first().lowercaseChar(), o1.name.first().lowercaseChar())
            }

        }

        /**
         * Comparator for sorting by broker ranking (ascending)
         */
        private class RankingComparator : Comparator<Broker> {
            override fun compare(o: Broker, o1: Broker): Int {
                return compareValues(o.ranking, o1.ranking)
            }

        }

        /**
         * Comparator for sorting by ranking (ascending)
         */
        private class RankingSortComparator : Comparator<Broker> {
            override fun compare(o: Broker, o1: Broker): Int {
                return compareValues(o.ranking, o1.ranking)
            }

        }

        /**
         * Comparator for sorting by broker name initial (for all brokers)
         */
        private class NameInitialSortComparator : Comparator<Broker> {
            override fun compare(o: Broker, o1: Broker): Int {
                return compareValues(o.name.first().lowercaseChar(), o1.name.first().lowercaseChar())
            }

        }

        /**
         * Comparator for sorting by ranking (all brokers sorted by ranking)
         */
        private class RankingOrderComparator : Comparator<Broker> {
            override fun compare(o: Broker, o1: Broker): Int {
                return compareValues(o.ranking, o1.ranking)
            }

        }

        /**
         * Comparator for sorting by ranking (for live brokers)
         */
        private class RankingListComparator : Comparator<Broker> {
            override fun compare(o: Broker, o1: Broker): Int {
                return compareValues(o.ranking, o1.ranking)
            }

        }

        /**
         * Comparator for sorting tradeable brokers by ranking
         */
        private class RankingTradeableComparator : Comparator<Broker> {
            override fun compare(o: Broker, o1: Broker): Int {
                return compareValues(o.ranking, o1.ranking)
            }

        }
    }
}
