/*
 * Exposes WVBVolumeDistribute to the component runtime under the name
 * "WVBVolumeDistributeAndroid". It constructs instances from the first constructor argument and
 * routes method names to the component's calls by string.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.volumedistribute;

import unnamed.HummerParams;
import unnamed.ComponentBase;
import unnamed.SourceBundle;

public class WVBVolumeDistributeAndroid$$Invoker extends ComponentBase<WVBVolumeDistribute>{
    @Override
    public WVBVolumeDistribute createInstance(HummerParams hummerParams, Object[] params) {
        // The first param is passed as its String.valueOf form, or as null when params is empty or
        // its first element is null; params itself must not be null.
        return new WVBVolumeDistribute(mHummerContext,hummerParams,(params.length>0&&params[0]!=null)?String.valueOf(params[0]):null);

    }

    @Override
    public Object invoke(WVBVolumeDistribute component, String method, Object[] args) {
        // Each case returns null, so callers get no value back. An unknown name reaches default
        // and returns null with no error.
        switch(method){
            case "setMatchParent":component.setMatchParent();return null;
            case "setWidthMatchParent":component.setWidthMatchParent();return null;
            // A non-null argument that is not a SourceBundle throws ClassCastException here.
            case "volumeDistributeViewHeight":component.volumeDistributeViewHeight((args.length>0&&args[0]!=null)?(SourceBundle)args[0]:null);return null;
            default:return null;
        }
    }

    @Override
    public String getName() {
        return "WVBVolumeDistributeAndroid";
    }


    }
