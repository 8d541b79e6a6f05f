/*
 * Turns per-product access rights into a map from product id to Permission, taken either from the
 * permission service or from a per-user MMKV copy of its last response. loadPermissions fetches on
 * the IO scheduler, stores the response's data object in the cache, and builds a Result with
 * remote rules. loadPermissionsFromCache reads that copy back and builds a Result with cache
 * rules. Both return a LiveFuture over a LiveData that receives an Optional holding either the
 * Result or the error. Result grants a product only while server time is before that product's end
 * time.
 */
package com.alrivia.business.product.permission;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alrivia.business.product.Product;
import com.alrivia.lib_http.Api;
import com.alrivia.lib_http.parser.IResponseParser;
import com.alrivia.lib_http.work.RxHelper;
import com.alrivia.lib_http.work.model.BaseModel;
import com.alrivia.lifecycle.LiveFuture;
import com.alrivia.util.Optional;
import com.galvotro.alrivia.GalvoTroManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;

import unnamed.MmkvManager;
import unnamed.WebHostBridge;
import unnamed.Logger18;
import unnamed.ServiceLocator5;

final class PermissionsAccession {

    @NonNull
    private static final String TAG = "PermissionsAccession";

    /**
     * 一秒钟
     */
    private static final long ONE_SECOND = 1000L;


    /**
     * Keys the cache by the current user id, so each id has its own entry; for example, user 42
     * gives "42_permission_data", and a null id formats as "null".
     */
    private String buildPermissionCacheKey() {
        String userId = GalvoTroManager.getInstance().getUserId();
        return String.format("%s_permission_data", userId);
    }

    private void cachePermissionData(JsonObject jsonObject) {
        String key = buildPermissionCacheKey();
        try {
            Gson gson = new Gson();
            String json = gson.toJson(jsonObject);
            MmkvManager.getInstance().getDefaultMmkv().putString(key, json);
        } catch (Throwable e) {
            // On any failure the key is removed, so an older entry for this user cannot later be
            // read back as current.
            MmkvManager.getInstance().getDefaultMmkv().remove(key);
            Permissions.logger().e(TAG, "cache permission data failed", e);
        }
    }

    private String getCachePermissionData() {
        String key = buildPermissionCacheKey();
        // Returns the empty default when nothing is stored, which parseCachedPermissionData treats
        // as no data.
        String permissionDataCache = MmkvManager.getInstance().getDefaultMmkv().getString(key, "");
        Permissions.logger().d(TAG, "get cached permission data: " + permissionDataCache);
        return permissionDataCache;
    }

    /**
     * Maps each product type id to a Permission built from a response; the no-arg form holds an
     * empty, unmodifiable map, used when there is no data or parsing fails.
     */
    public static final class Result {

        private static final String TAG = "PermissionResult";

        private final Logger18 logger = Logger18.ofDefault();

        private final Map<String/* product id */, Permission> mPermissionMap;

        public Result() {
            mPermissionMap = Collections.unmodifiableMap(new HashMap<>());
        }

        /**
         * canQueryRemote is true for a fresh server response and false for cached data; with
         * false, OPTION_QUOTE gets no entry at all and invalid_data is not read.
         */
        public Result(JsonObject response, boolean canQueryRemote) {
            final HashMap<String, Permission> permissionMap = new HashMap<>();
            Product.Type[] types = Product.Type.values();
            JsonObject jsonObjectData = response.getAsJsonObject("data");
            for (Product.Type type : types) {
                try {
                    if (canQueryRemote) {
                        permissionMap.put(type.getId(), parsePermissionJson(jsonObjectData, type.getId()));
                    } else {
                        if (type == Product.Type.OPTION_QUOTE) {
                            continue;
                        }
                        permissionMap.put(type.getId(), parsePermissionJson(jsonObjectData, type.getId()));
                    }
                } catch (Throwable e) {
                    // A parse error for one type, such as a missing endtime, denies only that type
                    // and lets the loop go on.
                    permissionMap.put(type.getId(), Permission.of(false));
                    Permissions.logger().e(TAG, "parse Product " + type + " occurs exception", e);
                }
            }
            // Must be assigned before the invalid_data pass, which writes into this same mutable
            // HashMap.
            mPermissionMap = permissionMap;

            if (!canQueryRemote) {
                return;
            }

            // This second pass overwrites the entries of types listed in invalid_data with a
            // denied Permission carrying the server's error type and message.
            JsonObject jsonObjectError = response.getAsJsonObject("invalid_data");
            for (Product.Type type : types) {
                try {
                    parseInvalidPermissionJson(jsonObjectError, type.getId());
                } catch (Throwable e) {
                    Permissions.logger().e(TAG, "parse Product " + type + " occurs exception", e);
                }
            }
        }

        /**
         * Returns denied when the data object or the type's array is absent or empty; otherwise
         * only the first array element is read.
         */
        private Permission parsePermissionJson(JsonObject dataJsonObject, String sid) {
            logger.d(TAG, "parsePermissionJson json = " + dataJsonObject + "sid = " + sid);
            if (dataJsonObject == null) {
                return Permission.of(false);
            }

            JsonArray jsonArray = dataJsonObject.getAsJsonArray(sid);
            if (jsonArray == null || jsonArray.size() <= 0) {
                return Permission.of(false);
            }

            final JsonObject jsonItem = jsonArray.get(0).getAsJsonObject();
            // A missing endtime makes get return null, and the resulting exception is caught by
            // the constructor.
            long endtime = jsonItem.get("endtime").getAsLong();

            WebHostBridge service = ServiceLocator5.getService(WebHostBridge.class);
            long serverTime = service.getServerTimeMillis();
            // endtime is in seconds and server time is in milliseconds; for example, endtime 1000
            // gives 1000000, so server time 999999 grants access and 1000000 does not.
            boolean havePermission = serverTime < endtime * ONE_SECOND;
            logger.d(TAG, "parsePermissionJson sid = " + sid + ", havePermission = " + havePermission);
            return Permission.of(havePermission);
        }

        private void parseInvalidPermissionJson(JsonObject dataJsonObject, String sid) {
            logger.d(TAG, "parseInvalidPermissionJson json = " + dataJsonObject + "sid = " + sid);
            if (dataJsonObject == null) {
                return;
            }

            JsonObject errorDataJsonObject = dataJsonObject.getAsJsonObject(sid);
            if (errorDataJsonObject == null) {
                return;
            }
            int errorCode = -1;
            String errorMessage = null;
            // The denied entry is written only once both type and message parse; if either is
            // missing, the entry from the first pass stays.
            try {
                errorCode = errorDataJsonObject.get("type").getAsInt();
                errorMessage = errorDataJsonObject.get("message").getAsString();
                Permission permission = Permission.of(false);
                permission.setErrorCode(errorCode);
                permission.setErrorMessage(errorMessage);
                mPermissionMap.put(sid, permission);
            } catch (Throwable throwable) {
                logger.d(TAG, "parseInvalidPermissionJson failed", throwable);
            }
        }

        @NonNull
        public Map<String, Permission> getPermissionMap() {
            return mPermissionMap;
        }

        @Override
        public String toString() {
            return new StringJoiner(", ", Result.class.getSimpleName() + "[", "]")
                    .add("permissionMap=" + mPermissionMap)
                    .toString();
        }
    }

    @NonNull
    public static PermissionsAccession of() {
        return new PermissionsAccession();
    }

    public PermissionsAccession() {

    }


    /**
     * Fetches permissions remotely; the returned LiveFuture gets Optional.of(result) on success or
     * Optional.fromThrowable on any network or parse error.
     */
    public LiveFuture<Result> loadPermissions() {

        MutableLiveData job = new MutableLiveData();

        // RxJava does not allow null values, so a null data field is mapped to JsonNull, which the
        // parser below turns into an empty Result.
        Api.getApiService(IPermissionNetService.class).getPermissions().map(model -> model.getData() != null ? model.getData() : JsonNull.INSTANCE).compose((Observable<JsonElement> observable) -> {
            return observable.flatMap(element -> {
                return RxHelper.buildParseObservable(new IResponseParser<Result, JsonElement>() {
                    @Override
                    public @Nullable
                    Result onParseResponse(@Nullable JsonElement json) throws Throwable {
                        if (json == null || json.isJsonNull()) {
                            return new Result();
                        }
                        JsonObject jsonObject = json.getAsJsonObject();
                        // Caches only a usable JSON object, and does so on the IO thread before
                        // building the Result with remote rules.
                        cachePermissionData(jsonObject);
                        return new Result(jsonObject, true);
                    }
                }, element);
            });
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // Work runs on the IO scheduler and results arrive here on the main thread.
            job.postValue(Optional.of(result));
        }, throwable -> {
            job.postValue(Optional.fromThrowable(throwable));
        });


        return LiveFuture.fromLiveData(job);


    }

    /**
     * Same delivery contract as loadPermissions, but reads the per-user cache on the IO thread
     * instead of calling the network.
     */
    public LiveFuture<Result> loadPermissionsFromCache() {

        MutableLiveData resultMutableLiveData = new MutableLiveData<>();

        Observable.create(new ObservableOnSubscribe<Result>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Result> emitter) throws Exception {
                Result result = parseCachedPermissionData();
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            resultMutableLiveData.postValue(Optional.of(result));
        }, throwable -> {
            resultMutableLiveData.postValue(Optional.fromThrowable(throwable));
        });

        return LiveFuture.fromLiveData(resultMutableLiveData);
    }



    /**
     * Synchronous cache read: empty or unparsable data yields an empty Result; otherwise it
     * returns a Result built with cache rules.
     */
    public Result parseCachedPermissionData() {
        String permissionDataCache = getCachePermissionData();
        if (permissionDataCache.isEmpty()) {
            return new Result();
        }
        try {
            JsonObject rootJsonObject = JsonParser.parseString(permissionDataCache).getAsJsonObject();
            return new Result(rootJsonObject, false);
        } catch (Throwable e) {
            Logger18.ofDefault().e("Permissions", "", e);
            return new Result();
        }
    }
}
