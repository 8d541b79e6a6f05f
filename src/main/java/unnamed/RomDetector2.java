/*
 * Identifies the device's system variant once per process through a lazily created, double-checked
 * singleton. Each Rom constant is tested in declaration order against Build fields and against
 * system properties read through GetPropJni. The first constant that matches is kept; if none
 * matches, rom stays OTHER.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evtanix.android.service.push.GetPropJni;
import com.evtanix.b2c.android.ui.util.Rom;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RomDetector2 {

    /**
     * volatile is required for the double-checked lock, so other threads never see a partly built
     * instance.
     */
    public static volatile RomDetector2 instance;

    public Rom rom = Rom.UNINITIALIZED;

    /**
     * Declaration order in Rom decides ties: a device matching two constants gets the one declared
     * first. UNINITIALIZED and OTHER fall to the default case and never match.
     */
    public RomDetector2() {
        int i = 0;
        rom = Rom.OTHER;
        List<Rom> values = Arrays.asList(Rom.values());
        int length = values.size();
        while (i < length) {
            Rom candidate = values.get(i);
            if (isRomMatched(candidate)) {
                rom = candidate;
                return;
            }
            i++;
        }
    }

    @NonNull
    public static RomDetector2 getInstance() {
        if (instance == null) {
            synchronized (RomDetector2.class) {
                if (instance == null) {
                    instance = new RomDetector2();
                }
            }
        }
        return instance;
    }

    public boolean isMiui() {
        return this.rom == Rom.MIUI;
    }

    public boolean isFlyme() {
        return this.rom == Rom.FLYME_V4_OR_OLDER || this.rom == Rom.FLYME_V5_OR_NEWER;
    }

    /**
     * A device passes the gate by its brand or by the marker text in its fingerprint or display.
     * The first "digits followed by a dot" in DISPLAY is then read as a major version: "X 6.2.0"
     * gives 6, so true. A display with no dot, a null display, or a number too large all give
     * false.
     */
    public static boolean isFlymeDisplay() {
        if (!"Meizu".equals(Build.BRAND)) {
            String fingerprint = Build.FINGERPRINT;
            if (TextUtils.isEmpty(fingerprint) || !fingerprint.contains("Flyme")) {
                String display = Build.DISPLAY;
                if (TextUtils.isEmpty(display) || !display.contains("Flyme")) {
                    return false;
                }
            }
        }
        try {
            String display = Build.DISPLAY;
            Matcher matcher = Pattern.compile("(\\d+\\.)").matcher(display);
            if (matcher.find()) {
                return Integer.parseInt(matcher.group().split("\\.")[0]) >= 5;
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Brand and manufacturer checks are exact and case-sensitive. Three of the cases also match on
     * any non-empty system property alone. The two version-split constants share one test, so
     * whichever is declared first wins whenever that test is true.
     */
    public final boolean isRomMatched(Rom candidate) {
        switch (candidate) {
            case MIUI:
                return "Xiaomi".equals(Build.BRAND) || "Xiaomi".equals(Build.MANUFACTURER);
            case VIVO:
                return "Vivo".equals(Build.BRAND) || !TextUtils.isEmpty(getRomVersion(candidate));
            case EMUI:
                return "Huawei".equals(Build.BRAND) || !TextUtils.isEmpty(getRomVersion(candidate));
            case OPPO:
                return "OPPO".equals(Build.BRAND) || !TextUtils.isEmpty(getRomVersion(candidate));
            case FLYME_V4_OR_OLDER:
            case FLYME_V5_OR_NEWER:
                return isFlymeDisplay();
            default:
                return false;
        }
    }

    @NonNull
    public String getRomVersion(Rom romType) {
        String version;
        if (romType == null) {
            return "";
        }
        switch (romType) {
            case MIUI:
                version = GetPropJni.getSysProp("ro.miui.ui.version.name");
                break;
            case VIVO:
                version = GetPropJni.getSysProp("ro.vivo.os.version");
                break;
            case EMUI:
                version = GetPropJni.getSysProp("ro.build.version.emui");
                break;
            case OPPO:
                version = GetPropJni.getSysProp("ro.build.version.opporom");
                break;
            default:
                version = "";
                break;
        }
        return version != null ? version : "";
    }
}
