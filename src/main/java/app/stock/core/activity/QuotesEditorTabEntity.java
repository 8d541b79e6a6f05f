package app.stock.core.activity;

import com.ellevik.stockscreener.activity.QuotesEditorActivity;
import com.flyco.tablayout.listener.CustomTabEntity;

/** A tab of the quotes editor (watch list, columns): its title only, without icons. */
public class QuotesEditorTabEntity implements CustomTabEntity {
    public final QuotesEditorActivity activity;
    public final String title;

    public QuotesEditorTabEntity(QuotesEditorActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
