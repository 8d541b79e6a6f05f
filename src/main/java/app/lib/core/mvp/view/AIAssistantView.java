package app.lib.core.mvp.view;

import app.core.common.mvp.base.BaseView;

import com.ellevik.stockscreener.entity.AIAssistantData;

/** The AI assistant page (AIAssistantFragment) as its presenter sees it. */
public interface AIAssistantView extends BaseView {

    void showAssistantData(AIAssistantData data);

    void onError(Exception e);

    void openWebPage(String url);
}
