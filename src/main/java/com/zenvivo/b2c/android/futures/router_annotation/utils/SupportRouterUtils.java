/*
 * Resolves pages by frame id. getPageNodeClassName builds the generated class name, and
 * getSupportPageNode(int) instantiates that class by reflection and returns its node; the other
 * methods build on that lookup. Nothing is cached, so each call creates a new instance. A missing
 * class yields null, with the message printed only when sIsLogOn is true.
 */
package com.zenvivo.b2c.android.futures.router_annotation.utils;

import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.ISupportPage;
import com.zenvivo.b2c.android.futures.router_annotation.support.SupportPageNode;

public final class SupportRouterUtils {

    public static final String APT_PACKAGE_NAME = "com.zenvivo.b2c.android.futures.apt.";

    /**
     * 开启日志输出
     */
    public static boolean sIsLogOn;


    private SupportRouterUtils() {
        throw new IllegalStateException("Utility class");
    }


    public static String getFragmentClassName(int frameId) {
        SupportPageNode node = getSupportPageNode(frameId);
        // When there is no page for this frame id the result is "", not null. For frame id 9998
        // the result is "com.welvevik.train.TestFragment".
        if (node == null) {
            return "";
        }
        return new StringBuilder(node.getFragmentPackageName()).append(".")
                .append(node.getFragmentClassName()).toString();
    }


    public static String getPageNodeClassName(int frameId) {
        // For example, 9998 gives
        // "com.zenvivo.b2c.android.futures.apt.SupportPage$$9998$$Repository". This must match the
        // generated class names.
        return APT_PACKAGE_NAME + "SupportPage$$" + frameId + "$$Repository";
    }


    public static SupportPageNode getSupportPageNode(int frameId) {
        try {
            ISupportPage page = (ISupportPage) Class.forName(getPageNodeClassName(frameId)).newInstance();
            return page.getNode();
        } catch (ReflectiveOperationException e) {
            if (sIsLogOn) {
                System.out.println(e.getMessage());
            }
            return null;
        }
    }


    public static SupportPageNode getSupportPageNode(Class<?> clazz) {
        // A class with several @SupportPage annotations keeps them inside SupportPageContainer, so
        // getAnnotation returns null here and this method does too.
        SupportPage supportPage = clazz.getAnnotation(SupportPage.class);
        if (supportPage == null) {
            return null;
        }
        return getSupportPageNode(supportPage.frameId());
    }

}
