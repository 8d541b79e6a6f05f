package com.alrivia.business.curve.tech;

import static org.junit.Assert.assertEquals;

import com.ellevik.stockscreener.StartRunner;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The legacy chart engine's techs come from the default tech asset when nothing is stored. */
@RunWith(StartRunner.class)
public class TechConfigManagerTest {

    @Test
    public void theDefaultTechAssetGivesTheShownTechsAndTheirPeriods() {
        TechConfigManager manager = TechConfigManager.Companion.getInstance();
        manager.initLocalTech();

        List<Integer> shown = new ArrayList<>();
        for (com.alrivia.business.curve.tech.model.Tech tech : manager.getTechListByType(TechConfigManager.TECH_LIST_TYPE_DEFAULT_SHOW)) {
            shown.add(tech.getTechId());
        }
        assertEquals(Arrays.asList(7101, 7102, 7103), shown);
        assertEquals(60, manager.getKlineAverageMaxPeriod());
    }
}
