package app.lib.core.mvp.view;

import app.core.common.mvp.base.BaseView;

/** The first-entry profile page (FirstEnterProfileActivity) as its presenter sees it. */
public interface ProfileView extends BaseView {

    void onProfileSaved();
}
