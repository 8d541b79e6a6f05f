package app.common.core.mvp.view;

import app.core.common.mvp.base.BaseView;

import com.ellevik.stockscreener.entity.OptionChainResponse;
import com.ellevik.stockscreener.entity.OptionGridResponse;
import com.ellevik.stockscreener.entity.OptionPowerResponse;

/** A stock's options tab: the power gauge, the order-flow grid and the option chain. */
public interface OptionView extends BaseView {

    void onPowerLoaded(OptionPowerResponse result);

    void onGridLoaded(OptionGridResponse result);

    void onGridError(Exception e);

    void onChainLoaded(OptionChainResponse result);

    void onChainError(Exception e);
}
