package app.lib.core.mvp.presenter;

import app.core.common.mvp.base.AlertPresenter;
import app.lib.core.mvp.view.ProfileView;

/**
 * Presenter of the first-entry profile page. The page only picks the avatar and types the name;
 * it sends nothing, so the presenter holds no request of its own.
 */
public class ProfilePresenter extends AlertPresenter<ProfileView> {
}
