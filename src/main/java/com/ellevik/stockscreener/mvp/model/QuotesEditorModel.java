/*
 * Empty implementation of IQuotesEditorModel that adds no members of its own.
 */
package com.ellevik.stockscreener.mvp.model;

import com.ellevik.stockscreener.mvp.model.imodel.IQuotesEditorModel;

public class QuotesEditorModel implements IQuotesEditorModel {
}
