/*
 * Implements IContactUsModel by returning one hard-coded feedback URL, with no state and no input.
 */
package com.ellevik.stockscreener.mvp.model;

import com.ellevik.stockscreener.mvp.model.imodel.IContactUsModel;

public class ContactUsModel implements IContactUsModel {

    @Override
    public String getFeedbackUrl() {
        // The query parameters are fixed in the literal, so every call returns the same string.
        return "https:///help.example/download/helpAndFeedback/feedback_gmg.html?for=northamerican&appver=1.0.0&platform=android&sdknum=28";
    }
}
