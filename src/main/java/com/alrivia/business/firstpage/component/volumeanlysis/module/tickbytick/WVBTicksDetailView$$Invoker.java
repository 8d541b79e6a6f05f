/*
 * Exposes TickByTickDetail to the component runtime under the name "WVBTicksDetailView". It builds
 * instances from the first constructor argument and routes method names to the component's calls
 * by string.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick;

import unnamed.HummerParams;
import unnamed.ComponentBase;
import unnamed.SourceBundle;

public class WVBTicksDetailView$$Invoker extends ComponentBase<TickByTickDetail>{
    @Override
    public TickByTickDetail createInstance(HummerParams hummerParams, Object[] params) {
        // The first param is passed as its String.valueOf form, or as null when params is empty or
        // its first element is null; params itself must not be null.
        return new TickByTickDetail(mHummerContext,hummerParams,(params.length>0&&params[0]!=null)?String.valueOf(params[0]):null);

    }

    @Override
    public Object invoke(TickByTickDetail component, String method, Object[] args) {
        // Every case returns null, so callers get no result back. An unknown name reaches default
        // and returns null without any error.
        switch(method){
            case "setMatchParent":component.setMatchParent();return null;
            case "setWidthMatchParent":component.setWidthMatchParent();return null;
            // A non-null argument of any type other than SourceBundle throws ClassCastException
            // here.
            case "getComponentHeight":component.getComponentHeight((args.length>0&&args[0]!=null)?(SourceBundle)args[0]:null);return null;
            default:return null;
        }
    }

    @Override
    public String getName() {
        return "WVBTicksDetailView";
    }


    }
