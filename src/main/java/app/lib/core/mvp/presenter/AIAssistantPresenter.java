/*
 * Each fetchAssistantData call asks the model for the assistant page's data once, then passes the
 * result or the error to the attached view.
 */
package app.lib.core.mvp.presenter;

import app.core.common.mvp.base.AlertPresenter;
import app.lib.core.mvp.view.AIAssistantView;
import app.shared.core.mvp.model.ModelCallbacks;

import com.ellevik.stockscreener.entity.AIAssistantData;
import com.ellevik.stockscreener.mvp.model.AIAssistantModel;

/** Loads the AI assistant page's lists (keywords, trending, screeners, patterns, indicators) through AIAssistantModel. */
public class AIAssistantPresenter extends AlertPresenter<AIAssistantView> {

    private final AIAssistantModel model = new AIAssistantModel();

    public void fetchAssistantData() {
        model.requestAIAssistantListData(new ModelCallbacks.Callback<AIAssistantData>() {
            @Override
            public void onSuccess(AIAssistantData data) {
                AIAssistantView view = getView();
                // The answer arrives later, so the view is looked up again at that point; if the
                // page has detached, the result is dropped and no detached page is updated.
                if (view != null) {
                    view.showAssistantData(data);
                }
            }

            @Override
            public void onFailed(Exception e) {
                AIAssistantView view = getView();
                if (view != null) {
                    view.onError(e);
                }
            }
        });
    }
}
