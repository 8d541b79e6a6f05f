/*
 * Contract through which a caller asks a component such as HomeHummerView or HummerComponent to
 * re-run its render.
 */
package com.alrivia.business.firstpage.component

public interface IRefreshComponent {
    public fun onRefresh()
}
