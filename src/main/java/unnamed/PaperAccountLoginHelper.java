package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.alrivia.business.dialog.MarketSimAccountDialog;
import com.alrivia.sdk.monichaogu.PaperTradeAccount;
import com.alrivia.trade.account.model.UserCompetitionModel;

/**
 * Logs a paper trading account in for a flow that needs one (the flash order's paper trading):
 * the paper account sheet (MarketSimAccountDialog) opens over the activity, the account picked
 * there becomes the current one and is logged in by AccountManager, and the listener hears
 * whether it is the practice account (competition 10) or a competition's account. Nothing is
 * reported when the sheet is closed without a pick or the pick has no account.
 */
public class PaperAccountLoginHelper {

    /** The competition of the practice account, as AccountManager.findDefaultSimAccount finds it. */
    private static final int PRACTICE_COMPETITION_ID = 10;

    public Activity activity;

    public interface Callback {
        interface LoginListener {
            void onPracticeAccountLoginSuccess();

            void onCompetitionAccountLoginSuccess(@NonNull UserCompetitionModel userCompetitionModel);
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void login(final Callback.LoginListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AccountManager.INSTANCE.loadSimUsersIfEmpty();
        MarketSimAccountDialog dialog = new MarketSimAccountDialog(activity);
        dialog.setOnItemClickListener((username, account) -> {
            if (!(account instanceof PaperTradeAccount) || listener == null) {
                return;
            }
            // The sheet switches to the account right after this call, so the listener is told
            // once the switch has been made.
            ThreadUtils2.post(() -> notifyLoggedIn((PaperTradeAccount) account, listener));
        });
        dialog.show();
    }

    private static void notifyLoggedIn(PaperTradeAccount account, Callback.LoginListener listener) {
        UserCompetitionModel model = account.getCompetitionModel();
        if (model == null || model.getCompetitionId() == PRACTICE_COMPETITION_ID) {
            listener.onPracticeAccountLoginSuccess();
        } else {
            listener.onCompetitionAccountLoginSuccess(model);
        }
    }
}
