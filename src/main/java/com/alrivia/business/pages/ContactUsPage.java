/*
 * Shows a static contact page whose text is the contact_us_content format string filled in with
 * the app name, and titles it with the contact_us string.
 */
package com.alrivia.business.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.ellevik.stockscreener.R;

import unnamed.TitleBarFactory;
import unnamed.TitleStruct;

public class ContactUsPage extends BaseLinearComponentContainer {

    public ContactUsPage(Context context) {
        super(context);
    }

    public ContactUsPage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactUsPage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        TextView mContactTv = (TextView) findViewById(R.id.tv_contact);
        // The app name comes from the com.alrivia.business resources, while the other strings come
        // from the stockscreener resources.
        String mNameApp = getContext().getString(com.alrivia.business.R.string.app_name);
        // contact_us_content must contain a placeholder for the app name.
        mContactTv.setText(String.format(getResources().getString(R.string.contact_us_content), mNameApp));
    }

    @Override
    public void onForeground() {
        TitleBarFactory.create(getResources().getString(R.string.contact_us));
    }

    @Override
    public TitleStruct getTitleStruct() {
        return TitleBarFactory.create(getResources().getString(R.string.contact_us));
    }
}
