package app.stock.screener.mvp.view;

import app.core.common.mvp.base.BaseView;

/** The profile editor (EditProfileActivity) as its presenter sees it. */
public interface ProfileView extends BaseView {

    /** The signed-in user now holds the new nickname and avatar. */
    void onProfileUpdated();
}
