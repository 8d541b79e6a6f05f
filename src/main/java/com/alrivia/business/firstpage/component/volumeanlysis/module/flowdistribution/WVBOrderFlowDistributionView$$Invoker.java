/*
 * Connects a scripting layer to WVBFlowDistribution: it builds instances from an optional protocol
 * argument and dispatches the supported method names to them by string.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.flowdistribution;

import unnamed.HummerParams;
import unnamed.ComponentBase;
import unnamed.SourceBundle;

public class WVBOrderFlowDistributionView$$Invoker extends ComponentBase<WVBFlowDistribution> {

    @Override
    public WVBFlowDistribution createInstance(HummerParams hummerParams, Object[] args) {
        // The protocol is null when no first argument is given or it is null; any other value is
        // converted with String.valueOf.
        String protocol = null;
        if (args.length > 0 && args[0] != null) protocol = String.valueOf(args[0]);
        return new WVBFlowDistribution(mHummerContext, hummerParams, protocol);
    }

    @Override
    public Object invoke(WVBFlowDistribution hummerObject, String methodName, Object[] params) {
        // Names not listed fall through without effect, and every call returns null.
        switch (methodName) {
            case "setWidthMatchParent":
                hummerObject.setWidthMatchParent();
                break;
            case "setMatchParent":
                hummerObject.setMatchParent();
                break;
            case "flowDistributionViewHeight":
                SourceBundle args00 = null;
                // A null or absent parameter is passed on as null; a non-null value must be a
                // SourceBundle, or the cast throws.
                if(params.length > 0 && params[0] != null){
                    args00 = (SourceBundle)params[0];
                }
                hummerObject.flowDistributionViewHeight(args00);
                break;
        }
        return null;
    }


    @Override
    public String getName() {
        return "WVBOrderFlowDistributionView";
    }
}
