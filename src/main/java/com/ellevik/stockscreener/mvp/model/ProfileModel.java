/*
 * Sends a POST that updates the signed-in user's nickname, with the user token from UserManager in
 * a header. When an image path is given, it also uploads that file as imgFile.
 * ProfileUpdateCallback handles the response.
 */
package com.ellevik.stockscreener.mvp.model;

import lib.net.http.client.HttpRequestFactory;
import lib.net.http.client.builder.PostRequestBuilder;
import common.app.core.manager.UserManager;
import app.shared.core.mvp.model.ModelCallbacks.Callback;
import lib.app.core.mvp.handler.ProfileUpdateCallback;

import com.ellevik.stockscreener.mvp.model.imodel.IProfileModel;

import java.io.File;

public class ProfileModel implements IProfileModel {
    @Override
    public void changeUserData(String nickName, String imagePath, Callback callback) {
        PostRequestBuilder request = HttpRequestFactory.post();
        request.url("https://user-center.example:9003/midoffice/singleUser/user/upNickMessage");
        request.addHeader("token", UserManager.getInstance().getToken());
        request.addParams("nickName", nickName);
        // Only the empty string skips the file part; any other path is wrapped in a File and sent
        // under its own file name.
        if (!"".equals(imagePath)) {
            File file = new File(imagePath);
            request.addFile("imgFile", file.getName(), file);
        }
        request.build(null).enqueue(new ProfileUpdateCallback(this, callback));
    }
}
