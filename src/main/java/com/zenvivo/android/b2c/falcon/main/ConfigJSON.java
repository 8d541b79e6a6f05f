/*
 * Builds a fixed demo FalconConfig with one web page and its status bar and navigation settings.
 * It serializes the config to JSON with Gson, prints the JSON to standard output and returns it.
 */
package com.zenvivo.android.b2c.falcon.main;

import com.google.gson.Gson;
import com.zenvivo.android.b2c.falcon.config.FalconConfig;
import com.zenvivo.android.b2c.falcon.config.NavigationModel;
import com.zenvivo.android.b2c.falcon.config.PageModel;

import java.util.ArrayList;
import java.util.List;

public class ConfigJSON {
    public static String getConfig(){
        FalconConfig falconConfig = new FalconConfig();
        falconConfig.setAppId("onLineDemo");
        falconConfig.setAppName("onLineDemo");
        falconConfig.setBackgroundColor("#ffffff");
        falconConfig.setDebugAble(true);
        // The root is the same string as the single page's name.
        falconConfig.setRoot("onLineDemo/webPage");
        List<PageModel> pages = new ArrayList<>();
        PageModel pageModel = new PageModel();
        pageModel.setName("onLineDemo/webPage");
        pageModel.setPath("onLineDemo/webPage/index.html");
        pageModel.setPageType("web");
        pageModel.setPullDownRefresh(true);
        pageModel.setStatusBarColor("#ffffff");
        pageModel.setStatusBarTextLightMode(false);
        pageModel.setFullScreen(false);
        NavigationModel navigationModel = new NavigationModel();
        navigationModel.setTitle("测试页面");
        navigationModel.setTitleColor("#000000");
        pageModel.setNavigationModel(navigationModel);
        // This colour is set after the navigation model is attached to the page. It reaches the
        // JSON only if the page keeps this same object, because serialization happens later.
        navigationModel.setBackgroundColor("#ffffff");
        pages.add(pageModel);
        falconConfig.setPages(pages);
        Gson g = new Gson();
        String json = g.toJson(falconConfig);

        System.out.println(json);
        return json;
    }
}
