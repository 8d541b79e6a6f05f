/*
 * Models a trading-calendar reply with nation, category and market, plus a list of dates. Each
 * TradingDaysBean holds one date, whether it is a trading day, and its TimesBean spans. Each span
 * has a type and a start and end kept as strings. containsTime parses those strings to test a
 * number against the half-open span. getTimes returns an empty list in place of null, so callers
 * can loop over it without a null check.
 */
package com.alrivia.business.account.bean;

import java.util.ArrayList;
import java.util.List;

public class CacheTradingResponse {

    private String nation;
    private String category;
    private String market;
    /**
     * May be null if never set, and unlike getTimes, its getter returns it as is.
     */
    private List<TradingDaysBean> tradingDays;

    public String getCategory() {
        return category;
    }

    public String getMarket() {
        return market;
    }

    public String getNation() {
        return nation;
    }

    public List<TradingDaysBean> getTradingDays() {
        return tradingDays;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setTradingDays(List<TradingDaysBean> tradingDays) {
        this.tradingDays = tradingDays;
    }

    public static class TradingDaysBean {

        private String date;
        private boolean tradingDay;
        private List<TimesBean> times;

        public String getDate() {
            return date;
        }

        /**
         * When times is null this returns a new empty list, so adding to that result stores
         * nothing on the bean; call setTimes to attach a list.
         */
        public List<TimesBean> getTimes() {
            return times == null ? new ArrayList<>() : times;
        }

        public boolean isTradingDay() {
            return tradingDay;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTimes(List<TimesBean> times) {
            this.times = times;
        }

        public void setTradingDay(boolean tradingDay) {
            this.tradingDay = tradingDay;
        }

        @Override
        public String toString() {
            // Prints times through the list's own toString, so an unset list shows as null here
            // even though getTimes would return an empty list.
            return "TradingDaysBean{" +
                    "date='" + date + '\'' +
                    ", tradingDay=" + tradingDay +
                    ", times=" + times +
                    '}';
        }

        /**
         * One session span whose bounds are numeric strings, compared only after parsing, with the
         * end excluded.
         */
        public static class TimesBean {

            private String type;
            private String start;
            private String end;

            /**
             * 是否包含该时间，区间为 [start, end)
             */
            public boolean containsTime(long fenshiPage) throws NumberFormatException{
                // Parses both bounds on every call. With start "100" and end "200", a value of 100
                // or 199 gives true and 200 gives false. A null or non-numeric bound throws
                // NumberFormatException. Because && short-circuits, end is not parsed when the
                // value is below start, so a bad end only throws for values at or above start.
                return fenshiPage >= Long.parseLong(start) && fenshiPage < (Long.parseLong(end));
            }

            public String getEnd() {
                return end;
            }

            public String getStart() {
                return start;
            }

            public String getType() {
                return type;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public void setType(String type) {
                this.type = type;
            }

            @Override
            public String toString() {
                return "TimesBean{" +
                        "type='" + type + '\'' +
                        ", start='" + start + '\'' +
                        ", end='" + end + '\'' +
                        '}';
            }
        }
    }
}
