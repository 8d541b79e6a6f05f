/*
 * Works out the mobile carrier by matching the APN name of the active connection against a fixed
 * list of APN names kept by each constant. parseFrom reads that name through apnName and checks
 * every carrier except UNKNOWN. It falls back to UNKNOWN when no name is reported or no list
 * contains it.
 */
package com.zenvivo.android.b2c.yggdrasil.idea;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * 网络运营商。
 */
public enum NetworkOperator {
    /**
     * 未知运营商
     */
    UNKNOWN {
        // Declaration order sets the ordinals that FeatureMapAccession sends as network_operator:
        // UNKNOWN 0, CTCC 1, CMCC 2, CUCC 3. Reordering the constants changes the value sent.
        @Override
        @NonNull
        public Collection<String> apnNames() {
            // An empty set, so UNKNOWN could never match an APN name even if parseFrom did not
            // remove it.
            return Collections.emptySet();
        }
    },

    /**
     * 中国电信
     */
    CTCC {
        @Override
        @NonNull
        public Collection<String> apnNames() {
            return Arrays.asList(
                    "ctwap", "ctnet"
            );
        }
    },

    /**
     * 中国移动
     */
    CMCC {
        @Override
        @NonNull
        public Collection<String> apnNames() {
            return Arrays.asList(
                    "cmwap", "cmnet"
            );
        }
    },

    /**
     * 中国联通
     */
    CUCC {
        @Override
        @NonNull
        public Collection<String> apnNames() {
            return Arrays.asList(
                    "uniwap", "uninet",
                    "3gwap", "3gnet");
        }
    };

    /**
     * 获取 ACCESS_POINT_NAME。
     *
     * @param context 上下文。
     * @return ACCESS_POINT_NAME。
     */
    @Nullable
    private static String apnName(@NonNull Context context) {
        final ConnectivityManager manager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            // Null when no network is active, and parseFrom then returns UNKNOWN.
            final NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                // Returned as-is and may be null, which also leads to UNKNOWN.
                return activeNetworkInfo.getExtraInfo();
            }
        }
        return null;
    }

    /**
     * 解析网络运营商。
     *
     * @param context 上下文。
     * @return 网络运营商。
     */
    @NonNull
    public static NetworkOperator parseFrom(@NonNull Context context) {
        final String apnName = apnName(context);
        if (apnName != null) {
            // Copying values() into a set lets UNKNOWN be dropped. Set iteration order is not
            // declaration order, which would only matter if two carriers listed the same name.
            final Set<NetworkOperator> operators = new ArraySet<>(Arrays.asList(values()));
            operators.remove(UNKNOWN); // exclude unknown operator
            for (NetworkOperator operator : operators) {
                // This is an exact, case-sensitive match: "CTNET" matches nothing and yields
                // UNKNOWN.
                if (operator.apnNames().contains(apnName)) {
                    return operator;
                }
            }
        }
        return UNKNOWN;
    }

    /**
     * ACCESS_POINT_NAME 列表。
     *
     * @return ACCESS_POINT_NAME 列表。
     */
    @NonNull
    public abstract Collection<String> apnNames();
}
