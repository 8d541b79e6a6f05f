package com.alrivia.business.curve.tech;

import static org.junit.Assert.assertEquals;

import com.alrivia.business.curve.tech.model.Tech;
import com.alrivia.business.curve.tech.platform.helper.ParseConstants;
import com.alrivia.business.curve.tech.platform.helper.PlatformTechDataHelper;
import com.ellevik.stockscreener.StartRunner;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The legacy chart engine's techs: the default tech asset when nothing is stored, and a platform tech's period and formulas. */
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

    /** A platform tech's period id whose shortest period is the week or the month gives minPeriod 6 or 7, not the day's 5. */
    @Test
    public void aPlatformTechsWeekOrMonthShortestPeriodIsKept() {
        Tech.PlatformTech tech = new Tech.PlatformTech();
        ParseConstants.INSTANCE.setPeriod(tech, 0x70005000);
        assertEquals(6, tech.getMinPeriod());
        ParseConstants.INSTANCE.setPeriod(tech, 0x70006000);
        assertEquals(7, tech.getMinPeriod());
    }

    /** A platform tech's DRAWGBK formula whose STRIP holds a condition, two colours and a width keeps that width. */
    @Test
    public void aBackgroundFormulasStripKeepsItsWidth() throws Exception {
        Tech.PlatformTech tech = new Tech.PlatformTech();
        Method parse = PlatformTechDataHelper.class.getDeclaredMethod("parseDecorateConfig", Tech.PlatformTech.class, String.class);
        parse.setAccessible(true);
        parse.invoke(PlatformTechDataHelper.INSTANCE, tech, "DRAWGBK(X,STRIP(A>1,RGB(30,30,150),RGB(30,150,30),2),0)");
        assertEquals("2", ((Tech.DecorateGBK) tech.getDecorates().get(0)).getStripOrientation());
    }
}
