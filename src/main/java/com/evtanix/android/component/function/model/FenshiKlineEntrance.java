package com.evtanix.android.component.function.model;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The function entrances of the intraday (fenshi) and K-line pages, as FuncProvider reads them
 * from the entrance config JSON (only @Expose fields are parsed, under their JSON key names).
 */
public class FenshiKlineEntrance {

    @Expose
    private List<FuncEntity> fenshi;

    @Expose
    private List<FuncEntity> kline;

    public List<FuncEntity> getFenshi() {
        return fenshi;
    }

    public List<FuncEntity> getKline() {
        return kline;
    }

    /**
     * One entrance: its icon and label, a jump url (type 0) or a client function key (type 1), the
     * client versions it shows in, the markets it needs and its place in the list. The id is
     * assigned locally after sorting.
     */
    public static class FuncEntity {

        private int id;

        @Expose
        private int type;

        @Expose
        private int position;

        @Expose
        private String imgurl;

        @Expose
        private String text;

        @Expose
        private String jumpurl;

        @Expose
        private String function_key;

        @Expose
        private String sversion;

        @Expose
        private String eversion;

        @Expose
        private int is_need_market;

        @Expose
        private List<String> market_list;

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public int getPosition() {
            return position;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getText() {
            return text;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public String getFunction_key() {
            return function_key;
        }

        public String getSversion() {
            return sversion;
        }

        public String getEversion() {
            return eversion;
        }

        public int getIs_need_market() {
            return is_need_market;
        }

        public List<String> getMarket_list() {
            return market_list;
        }
    }
}
