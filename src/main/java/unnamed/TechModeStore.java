/*
 * Stores the tech type and a DK override as ints under two keys of one preference file via
 * SharedPrefs; mode checks pair the stored type with a fresh permission check on each call.
 */
package unnamed;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.util.HexinUtils;

public class TechModeStore {

    private static final String TECH_TYPE_MODE_SP_KEY="sp_key_cfxf_tech_type";
    private static final String TECH_TYPE_MODE_SP_NAME="sp_name_cfxf_tech";
    private static final String DK_OVERRIDE_SP_KEY="sp_key_cfxf_dk_override";


    /**
     * True only with permission and a stored type of 0 or 1; any other stored type gives false.
     */
    public static boolean isTechModeEnabled(){
        return isBasicMode() || isAdvancedMode();
    }

    public static boolean hasTechPermission(){
        return HexinUtils.isUserHasPermission(MiddlewareProxy.getSidFromLocal(), 17);
    }

    public static boolean isBasicMode(){
        return hasTechPermission() && getTechType()==0;
    }

    public static boolean isAdvancedMode(){
        return hasTechPermission() && getTechType()==1;
    }

    public static int getTechType(){
        // Defaults to 0, so a user with permission and nothing stored counts as basic mode.
        return SharedPrefs.getInt(TECH_TYPE_MODE_SP_NAME,TECH_TYPE_MODE_SP_KEY,0);
    }
    
    /**
     * No range check; storing, for example, 2 makes both isBasicMode and isAdvancedMode false.
     */
    public static void setTechType(int mode){
        SharedPrefs.putInt(TECH_TYPE_MODE_SP_NAME,TECH_TYPE_MODE_SP_KEY,mode);
    }

    /**
     * A DK override other than 0 is pending; MiddlewareProxy.saveDK consumes it by setting it back to 0.
     */
    public static boolean hasDkOverride(){
        return getDkOverride()!=0;
    }

    public static void setDkOverride(int value){
        SharedPrefs.putInt(TECH_TYPE_MODE_SP_NAME,DK_OVERRIDE_SP_KEY,value);
    }

    /**
     * An override of 1 turns DK on whatever the user's stored setting.
     */
    public static boolean isDefaultDkOn(){
        return getDkOverride()==1;
    }

    private static int getDkOverride(){
        return SharedPrefs.getInt(TECH_TYPE_MODE_SP_NAME,DK_OVERRIDE_SP_KEY,0);
    }

}
