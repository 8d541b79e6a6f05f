/*
 * Response body listing matched funds, each pairing a fund key with an integer rank. @Keep on both
 * classes stops code shrinking from renaming their fields, which parsing needs to map names.
 * result stays null until it is set or parsed.
 */
package com.evtanix.android.weituo.component.campaign;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CampaignMatchResponse {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Keep
    public static class ResultBean {

        private String fundKey;
        private int rank;

        public String getFundKey() {
            return fundKey;
        }

        public int getRank() {
            return rank;
        }

        public void setFundKey(String fundKey) {
            this.fundKey = fundKey;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        @Override
        public String toString() {
            return "ResultBean{"
                    + "fundKey='" + fundKey + '\''
                    + ", rank=" + rank
                    + '}';
        }
    }
}
