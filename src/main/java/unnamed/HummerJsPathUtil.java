/*
 * Finds a JavaScript bundle named bundleId + ".js", either in the "hummer" asset folder or under a
 * resource path looked up through BusinessWebClient. resolveJsPath picks the source by sourceType
 * and hands the asset path to AssetReader or the file path to FileUriUtil.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.didi.hummer.f;
import com.evtanix.android.bank.nativewebview.api.Business;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class HummerJsPathUtil {

    @Nullable
    public static String findAssetJsPath(@NonNull String bundleId) {
        try {
            // A null listing makes requireNonNull throw NullPointerException, which the
            // IOException catch does not handle.
            String[] allAssets = f.a.getAssets().list("hummer");
            String bundleJsFileName = bundleId+".js";
            Objects.requireNonNull(allAssets);

            for (String assetName : allAssets) {
                if (bundleJsFileName.equals(assetName)) {
                    // Example: bundleId "home" returns "hummer/home.js" where File.separator is
                    // '/'.
                    return "hummer"+ File.separator+bundleJsFileName;
                }
            }
        } catch (IOException e) {
            AppLog.error("HummerJsFileUtil","getAssetsJsPath IOException,e="+e);
        }
        // Null when no asset matches or listing failed.
        return null;
    }

    @Nullable
    public static String getBusinessResourcePath(@NonNull String bundleId, @Nullable BusinessWebClient webClient) {
        if (webClient == null) {
            return null;
        }
        // The bundleId doubles as the business name.
        Business business = webClient.getBusinessByName(bundleId);
        if (business == null) {
            return null;
        }
        return business.getResourcePath();
    }

    @NonNull
    public static String getJsFilePath(@NonNull String bundleId, @Nullable BusinessWebClient webClient) {
        String businessResourcePath = getBusinessResourcePath(bundleId, webClient);
        String bundleJsFileName = bundleId+".js";
        // Example: resource path /data/x and bundleId "home" give /data/x/home.js.
        return businessResourcePath + File.separator +bundleJsFileName;
    }

    @Nullable
    @WorkerThread
    public static String resolveJsPath(@NonNull String bundleId, @NonNull String sourceType,
            @Nullable BusinessWebClient webClient) {
        switch (sourceType) {
            case "assets":{
                String assetsJsPath = findAssetJsPath(bundleId);
                // findAssetJsPath may return null, which reaches AssetReader unchanged.
                return AssetReader.readAssetPath(assetsJsPath);
            }

            case "file":
                return FileUriUtil.toUriString(getJsFilePath(bundleId, webClient));

            default:
                // Any sourceType other than "assets" or "file" yields null.
                return null;
        }
    }

    @Nullable
    public static String getResourceFilePath(@NonNull String bundleId, @Nullable BusinessWebClient webClient, @Nullable String fileName) {
        String businessResourcePath = getBusinessResourcePath(bundleId, webClient);
        // Same layout as getJsFilePath but with the caller's fileName in place of bundleId +
        // ".js"; the result is a URI string.
        String jsFilePath = businessResourcePath + File.separator +fileName;
        return FileUriUtil.toUriString(jsFilePath);
    }

}
