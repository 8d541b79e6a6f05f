/*
 * Keeps the Tech lists behind a TechListView. techs is the ordered pool that clearTechs rebuilds
 * from the type-2 config list, selectedTechs starts as the type-1 list without always-shown
 * entries, and hiddenTechs keeps a copy of that starting selection. select and removeTech move one
 * Tech between the two lists, and reset calls syncHideShowLists, which compares the copy with the
 * current selection and writes the result into TechConfigManager. addTech instead uninstalls a
 * platform tech through a request on the io scheduler; on success, handleUninstall updates the
 * config and rebuilds the lists on the main thread.
 */
package unnamed;

import android.text.TextUtils;

import com.alrivia.business.curve.tech.TechConfigManager;
import com.alrivia.business.curve.tech.model.Tech;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class TechSelectorImpl implements TechSelector {
    public static final String TAG = "ic";
    /**
     * Ordered pool shown by the view; clearTechs rebuilds it with permitted entries at the front
     * and platform techs at the end.
     */
    public LinkedList<Tech> techs = new LinkedList<>();
    /**
     * Current selection; syncHideShowLists writes it into the show list after the always-shown
     * entries.
     */
    public LinkedList<Tech> selectedTechs = new LinkedList<>();
    /**
     * Snapshot of selectedTechs taken by clearTechs; syncHideShowLists consumes it and leaves only
     * the entries deselected since then.
     */
    public LinkedList<Tech> hiddenTechs = new LinkedList<>();
    public TechListView techListView;
    public TechSelectorImpl(TechListView view) {
        techListView = view;
    }

    @Override
    public LinkedList<Tech> getTechs() {
        return techs;
    }

    @Override
    public void addTech(Tech tech) {
        // Only platform techs are uninstalled; null and other techs return at once and the view
        // gets no callback.
        if (tech == null || !TechConfig.INSTANCE.isPlatFormTech(tech)) {
            return;
        }
        // Platform tech ids are offset by 100000, so tech id 100042 is sent in the request as 42.
        int platFormId = tech.getTechId() - 100000;
        //卸载平台技术
        Observable.create((ObservableEmitter<String> emitter) -> requestUninstall(platFormId, tech, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    // Runs on the main thread; a body that fails isSuccessResponse shows the
                    // failure tip instead of uninstalling.
                    @Override
                    public void onNext(String s) {
                        if (isSuccessResponse(s)) {
                            onUninstalled(TechSelectorImpl.this, tech);
                        } else {
                            techListView.showUninstallTip(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        techListView.showUninstallTip(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void removeTech(Tech tech) {
        // The tech leaves techs and goes to the head of selectedTechs; removing it first keeps one
        // copy from being added twice.
        selectedTechs.remove(tech);
        techs.remove(tech);
        selectedTechs.addFirst(tech);
    }

    @Override
    public void clearTechs() {
        selectedTechs.clear();
        techs.clear();
        hiddenTechs.clear();
        // Starting selection: the type-1 list minus always-shown entries, skipping id 1000 and
        // every id matched by isHiddenPlatformTech.
        List<Tech> models = TechConfig.INSTANCE.getTechListNoAlwaysShow(TechConfigManager.Companion.getInstance().getTechListByType(1));
        if (models.size() > 0) {
            for(Tech model : models) {
                if(1000 != model.getTechId() && !isHiddenPlatformTech(model.getTechId())){
                    selectedTechs.add(model);
                }
            }
            // hiddenTechs gets the same entries and order, which is the baseline syncHideShowLists
            // compares against; with an empty list both stay cleared.
            hiddenTechs.addAll(selectedTechs);
        }
        AbstractCollection<Tech> weekLists = TechConfigManager.Companion.getInstance().getTechListByType(2);
        ArrayList<Tech> cytfylqArray = new ArrayList<>();
        ArrayList<Tech> usArray = new ArrayList<>();
        ArrayList<Tech> mainUseArray = new ArrayList<>();
        ArrayList<Tech> sortArray = new ArrayList<>(); //只排序的ArrayList
        ArrayList<Tech> macdArray = new ArrayList<>();
        ArrayList<Tech> jjgJHArray = new ArrayList<>();
        ArrayList<Tech> lldZsArray = new ArrayList<>();
        ArrayList<Tech> platformTechs = new ArrayList<>();
        // Platform techs are set aside to go last. Other non-null techs outside id 1000 and the
        // allIds, limitIds, emaIds and kdjIds sets go to macdArray when in macdSignalIds, or else
        // to mainUseArray unless they are in wrIds.
        for (Tech model : weekLists) {
            if(TechConfig.INSTANCE.isPlatFormTech(model)){
                platformTechs.add(model);
            } else if(model != null && 1000 != model.getTechId()
                    && !IndicatorConfig.allIds.contains(model.getTechId())
                    && !IndicatorConfig.limitIds.contains(model.getTechId())
                    && !IndicatorConfig.emaIds.contains(model.getTechId())
                    && !IndicatorConfig.kdjIds.contains(model.getTechId())) {
                if (IndicatorConfig.macdSignalIds.contains(model.getTechId())) {
                    macdArray.add(model);
                } else if (!IndicatorConfig.wrIds.contains(model.getTechId())) {
                    mainUseArray.add(model);
                }
            }
        }

        sortTechs(sortArray);
        buildTechOrder(cytfylqArray, sortArray, usArray, mainUseArray, macdArray, jjgJHArray, lldZsArray);
        // Platform techs are appended after every block that buildTechOrder placed.
        techs.addAll(platformTechs);
    }

    @Override
    public LinkedList<Tech> getSelectedTechs() {
        return selectedTechs;
    }

    @Override
    public void reset() {
        // The list refresh and hiding the runtime state happen only when syncHideShowLists reports
        // a change.
        boolean isShowChanged = syncHideShowLists();
        if (isShowChanged) {
            notifyListChanged();
            StockPageState mRuntimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
            if(mRuntimeDataManager != null){
                mRuntimeDataManager.setVisible(false);
            }
        }
    }

    @Override
    public void select(Tech tech) {
        selectedTechs.remove(tech);
        techs.remove(tech);
        // The tech leaves selectedTechs and goes to the head of techs, so the next
        // syncHideShowLists treats it as deselected.
        techs.addFirst(tech);
    }

    public final void buildTechOrder(ArrayList<Tech> cytfylqArray,ArrayList<Tech> sortArray,ArrayList<Tech> usArray,ArrayList<Tech> mainUseArray,ArrayList<Tech> macdArray,ArrayList<Tech> jjgJHArray,ArrayList<Tech> lldZsArray) {
        boolean hasCytfylqPermission = HexinUtils.hasPermission(12);
        boolean hasJjgJhPermission = HexinUtils.hasPermission(23);
        HexinUtils.hasPermission(8);
        boolean hasDyMacdPermission = HexinUtils.hasPermission(9);
        boolean hasLLDZsPermission = HexinUtils.hasPermission(21) || HexinUtils.hasPermission(26);
        ArrayList<Tech> showToTopArray = new ArrayList<>();
        ArrayList<Tech> showAfterSortTechArray = new ArrayList<>();
        // techs has just been cleared by clearTechs, so sortArray and mainUseArray form the middle
        // block; the front block is inserted before them and the remaining entries are appended
        // after.
        techs.addAll(sortArray);
        techs.addAll(mainUseArray);
        if (hasCytfylqPermission) {
            showToTopArray.addAll(cytfylqArray);
        } else {
            showAfterSortTechArray.addAll(cytfylqArray);
        }
        if (hasJjgJhPermission) {
            showToTopArray.addAll(jjgJHArray);
        } else {
            showAfterSortTechArray.addAll(jjgJHArray);
        }
        if (hasDyMacdPermission) {
            // Only macdArray entries whose id equals 7134 are placed; other entries of macdArray
            // never reach techs.
            addTechsByType(showToTopArray, macdArray, 7134);
        } else {
            addTechsByType(showAfterSortTechArray, macdArray, 7134);
        }
        showAfterSortTechArray.addAll(usArray);
        if (hasLLDZsPermission) {
            showToTopArray.addAll(lldZsArray);
        } else {
            showAfterSortTechArray.addAll(lldZsArray);
        }
        // Inserting at index 0 as one block keeps showToTopArray's own order. With only
        // permissions 12 and 21, techs becomes cytfylq, lldZs, sort, mainUse, then jjgJH, the 7134
        // entries and us.
        techs.addAll(0, showToTopArray);
        techs.addAll(showAfterSortTechArray);
    }

    public final void sortTechs(ArrayList<Tech> sortTechs) {
        if (sortTechs != null && sortTechs.size() != 0) {
            Collections.sort(sortTechs, (tech1, tech2) -> compareTechs(tech1, tech2));
        }
    }

    /**
     * Orders by position in emaIds. An id missing from that list has index -1, so it sorts before
     * every listed id, and two missing ids compare equal. With emaIds [5, 10], tech 10 against
     * tech 5 gives indexes 1 and 0 and returns 1, so 5 sorts first.
     */
    public static int compareTechs(Tech tech1, Tech tech2) {
        int index1 = tech1.getTechId();
        int index2 = tech2.getTechId();
        ArrayList<Integer> ids = IndicatorConfig.emaIds;
        boolean flag = false;
        if (ids.indexOf(index1) < ids.indexOf(index2)) {
            flag = true;
        }
        if (flag) {
            return -1;
        } else {
            return ids.indexOf(index1) > ids.indexOf(index2) ? 1 : 0;
        }
    }

    public final void addTechsByType(ArrayList<Tech> dest, ArrayList<Tech> source,int type) {
        for (Tech model: source) {
            if(model.getTechId() == type){
                dest.add(model);
            }
        }
    }

    public final void handleUninstall(Tech tech) {
        techs.remove(tech);
        //若技术在隐藏列表，需要移除
        syncHideShowLists();
        techListView.showUninstallTip(true);
        List<Tech> removeTechs = new ArrayList<>();
        removeTechs.add(tech);
        TechConfigManager.Companion.getInstance().removeFromShowList(removeTechs);
        TechConfigManager.Companion.getInstance().removeFromHideList(removeTechs);
        clearTechs();
        techListView.onDataChanged();
        // Type 2 is the same list that clearTechs reads techs from.
        TechConfigManager.Companion.getInstance().notifyModelListChanged(2);
    }

    public static boolean responseSucceeded(TechSelectorImpl selector, String response) {
        return selector.isSuccessResponse(response);
    }

    public static void onUninstalled(TechSelectorImpl selector, Tech tech) {
        selector.handleUninstall(tech);
    }

    /**
     * A non-empty body containing the text "<errorcode>0" counts as success; null or empty counts
     * as failure.
     */
    public final boolean isSuccessResponse(String data) {
        if (!TextUtils.isEmpty(data) && data.contains("<errorcode>0")) {
            return true;
        }
        return false;
    }

    public static TechListView getListView(TechSelectorImpl outThis) {
        return outThis.techListView;
    }

    /**
     * Runs on the io scheduler: fills the indicator_uninstall_url format with the platform id, the
     * user id and the tech version as text, makes a blocking request, and emits the body once
     * before completing.
     */
    public static void requestUninstall(int platformTechId, Tech tech, ObservableEmitter<String> emitter) throws Exception {
        String urlFormat = HexinApplication.getApp().getResources().getString(R.string.indicator_uninstall_url);
        String url = String.format(urlFormat, platformTechId, MiddlewareProxy.getUserId(), tech.getVersion() + "");
        LogUtil2.info(TAG, "uninstallHidePlatformTech URL :" + url);
        String response = HttpClientProvider.get()
                .setUrl(url)
                .build2(HttpHookFactory.createNetwork())
                .executeForString();
        emitter.onNext(response);
        emitter.onComplete();
    }

    /**
     * Ids in the allIds, maIds, kdjIds or wrIds sets are left out of the starting selection.
     */
    public final boolean isHiddenPlatformTech(int id) {
        if(IndicatorConfig.allIds.contains(id)){
            return true;
        }
        if(IndicatorConfig.maIds.contains(id)){
            return true;
        }
        if(IndicatorConfig.kdjIds.contains(id)){
            return true;
        }
        if(IndicatorConfig.wrIds.contains(id)){
            return true;
        }
        return false;
    }

    /**
     * Returns whether anything shown changed. It empties matched entries out of hiddenTechs, so a
     * second call without clearTechs compares against what is left rather than the full snapshot.
     */
    public final boolean syncHideShowLists() {
        boolean isShowChanged = false;
        // Each moved flag from the view is saved under its own preference key, suffixed with the
        // current user id.
        if (techListView.hasSQDBMoved()) {
            SharedPrefs.putBoolean("sp_name_sqdb", "sp_name_move" + MiddlewareProxy.getUserId(), true);
            isShowChanged = true;
        }
        if (techListView.hasMTMoved()) {
            SharedPrefs.putBoolean("sp_name_mt", "sp_name_mt_move" + MiddlewareProxy.getUserId(), true);
            isShowChanged = true;
        }
        if (techListView.hasMDTMoved()) {
            SharedPrefs.putBoolean("sp_name_mdt", "sp_name_mdt_move" + MiddlewareProxy.getUserId(), true);
            isShowChanged = true;
        }
        // Entries found in both lists are removed from each. With hiddenTechs [A, B, C] and
        // selectedTechs [B, C, D], hiddenTechs ends as [A] and goes to the hide list, and
        // noCheckList ends as [D] and goes to the show list.
        LinkedList<Tech> noCheckList = new LinkedList<>(selectedTechs);
        Iterator<Tech> it = hiddenTechs.iterator();
        while (it.hasNext()) {
            Tech model = it.next();
            if (noCheckList.contains(model)) {
                it.remove();
                noCheckList.remove(model);
            }
        }
        if (hiddenTechs.size() > 0) {
            TechConfigManager.Companion.getInstance().addToHideList(hiddenTechs, true);
            TechConfigManager.Companion.getInstance().removeFromShowList(hiddenTechs);
            isShowChanged = true;
        }
        if (noCheckList.size() > 0) {
            TechConfigManager.Companion.getInstance().addToShowList(noCheckList, true);
            TechConfigManager.Companion.getInstance().removeFromHideList(noCheckList);
            isShowChanged = true;
        }
        StockPageState mRuntimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
        if(mRuntimeDataManager != null && mRuntimeDataManager.hasChanged()){
            isShowChanged = true;
        }
        // On any change, or after a reorder reported by the view, the show list is rewritten as
        // the always-shown type-1 entries followed by selectedTechs in their current order, and
        // the view's moved flag is reset.
        if(isShowChanged || techListView.hasShowTechListMoved()) {
            LinkedList<Tech> showList = TechConfig.INSTANCE.getTechListAlwaysShow(TechConfigManager.Companion.getInstance().getTechListByType(1));
            LinkedList<Tech> listDatas = new LinkedList<>();
            listDatas.addAll(showList);
            listDatas.addAll(this.selectedTechs);
            TechConfigManager.Companion.getInstance().setShowHideListOnly(listDatas, null);
            techListView.setShowTechListMoved(false);
            isShowChanged = true;
        }
        return isShowChanged;
    }

    public final void notifyListChanged() {
        TechConfigManager.Companion.getInstance().notifyModelListChanged(2);
    }
}
