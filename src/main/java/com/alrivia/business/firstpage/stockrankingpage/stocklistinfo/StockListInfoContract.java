package com.alrivia.business.firstpage.stockrankingpage.stocklistinfo;

import com.alrivia.business.firstpage.stockrankingpage.bean.StockListBaseBean;

import java.util.List;

public interface StockListInfoContract {
    /**
     * View side of the stock list: receives whole-list refreshes and whether a further page
     * exists.
     */
    interface ListView {
        void getListComponents();

        /**
         * 刷新整条 Item 数据
         *
         * @param list 列表 bean
         */
        void notifyListDataSetChanged(List<StockListBaseBean.ContentBean> list);

        /***
         * 是否显示加载footer View
         * @param isHasNext  是否还有下一页
         */
        void showFooterView(boolean isHasNext);


    }
}
