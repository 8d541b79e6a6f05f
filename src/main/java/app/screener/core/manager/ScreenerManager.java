package app.screener.core.manager;

import com.ellevik.stockscreener.entity.screener.Filter;
import com.ellevik.stockscreener.entity.screener.NewScreener;

import java.util.ArrayList;
import java.util.List;

/**
 * The older screener's filter store: the filter catalogue by group (first/second/third level, top,
 * industry, selection and market filters, and the default one), the temporary filters the user is
 * building a screener from, and the user's saved screeners.
 * The catalogue's source (a bundled file or a server answer) is held nowhere in the code, so its
 * groups start empty; the temporary filters and user screeners are kept here for the session.
 */
public class ScreenerManager {
    private static ScreenerManager sInstance;

    private final List<Filter> firstFilters = new ArrayList<>();
    private final List<Filter> secondFilters = new ArrayList<>();
    private final List<Filter> thirdFilters = new ArrayList<>();
    private final List<Filter> topFilters = new ArrayList<>();
    private final List<Filter> industryFilters = new ArrayList<>();
    private final List<Filter> selectionFilters = new ArrayList<>();
    private final List<Filter> marketFilters = new ArrayList<>();
    private Filter defaultFilter;

    private final List<Filter> tempFilters = new ArrayList<>();
    private final List<NewScreener> userScreeners = new ArrayList<>();

    public static synchronized ScreenerManager getInstance() {
        if (sInstance == null) {
            sInstance = new ScreenerManager();
        }
        return sInstance;
    }

    public List<Filter> getFirstFilters() {
        return firstFilters;
    }

    public List<Filter> getSecondFilters() {
        return secondFilters;
    }

    public List<Filter> getThirdFilters() {
        return thirdFilters;
    }

    public List<Filter> getTopFilters() {
        return topFilters;
    }

    public List<Filter> getIndustryFilters() {
        return industryFilters;
    }

    public List<Filter> getSelectionFilters() {
        return selectionFilters;
    }

    public List<Filter> getMarketFilters() {
        return marketFilters;
    }

    public Filter getDefaultFilter() {
        return defaultFilter;
    }

    /** Every catalogue filter a shared screener's filter titles are matched against. */
    public List<Filter> getAllFilters() {
        List<Filter> all = new ArrayList<>(firstFilters);
        all.addAll(secondFilters);
        all.addAll(thirdFilters);
        return all;
    }

    public synchronized List<Filter> getTempFilters() {
        return new ArrayList<>(tempFilters);
    }

    /** The filters the screener being built is made of: the temporary ones, in their order. */
    public synchronized List<Filter> getChosenFilters() {
        return new ArrayList<>(tempFilters);
    }

    public synchronized void addFilter(Filter filter) {
        tempFilters.add(filter);
    }

    public synchronized void setFilterAt(Filter filter, int index) {
        if (index >= 0 && index < tempFilters.size()) {
            tempFilters.set(index, filter);
        } else if (index == tempFilters.size()) {
            tempFilters.add(filter);
        }
    }

    public synchronized void removeTempFilter(int index) {
        if (index >= 0 && index < tempFilters.size()) {
            tempFilters.remove(index);
        }
    }

    public synchronized List<NewScreener> getUserScreeners() {
        return new ArrayList<>(userScreeners);
    }

    public synchronized void addUserScreener(NewScreener screener) {
        if (screener != null) {
            userScreeners.add(screener);
        }
    }

    public synchronized void updateUserScreener(int index, NewScreener screener) {
        if (index >= 0 && index < userScreeners.size()) {
            userScreeners.set(index, screener);
        }
    }

    public synchronized void removeUserScreener(int index) {
        if (index >= 0 && index < userScreeners.size()) {
            userScreeners.remove(index);
        }
    }
}
