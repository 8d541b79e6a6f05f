/*
 * Turns ConnectivityManager callbacks into a LiveData connection flag for a lifecycle owner,
 * registering for internet-capable networks on resume and unregistering on pause. mWasConnected is
 * seeded from the current state on each resume, so onAvailable posts true only after a loss or
 * after starting disconnected, while every onLost posts false.
 */
package com.welvevik.train.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

/**
 * 网络变化观察
 * - 实现LifecycleObserver即可观察
 * - [OnLifecycleEvent] 可指定时机
 **/
class NetworkObserver(private val mContext: Context) : LifecycleObserver {

    private val _connectedStatus = MutableLiveData<Boolean>()
    val connectedStatus: LiveData<Boolean>
        get() = _connectedStatus
    private val mConnectivityManager by lazy { mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
    private var mWasConnected = true

    private val connectivityCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            //网络可用时先确认该网络是否真正连通
            val isConnected = isNetworkConnected(mContext,network)
            // Repeated onAvailable calls while already connected post nothing, so observers see
            // one true per reconnection.
            if (!mWasConnected && isConnected) {
                // postValue is used because the callbacks arrive on a ConnectivityManager thread
                // rather than the main thread.
                _connectedStatus.postValue(true)
                mWasConnected = true
            }
        }

        override fun onLost(network: Network) {
            _connectedStatus.postValue(false)
            mWasConnected = false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startObserve() {
        mWasConnected = isNetworkConnected(mContext)
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        mConnectivityManager.registerNetworkCallback(request, connectivityCallback)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopObserve() {
        mConnectivityManager.unregisterNetworkCallback(connectivityCallback)
    }

}
