/*
 * Registers two fragment routes, option/CardFragment and option/CalculatorFragment. Each passes
 * empty strings as the first two arguments, a FragmentRouteHandler for its fragment class and
 * false as the last flag.
 */
package unnamed;

import com.zenvivo.android.dslcard.option.ui.fragment.OptionCardFragment;
import com.zenvivo.android.dslcard.option.ui.fragment.calculator.OptionCalculatorFragment;

public class OptionRouteRegistrar implements RouteRegistrar {

    @Override
    public void registerRoutes(RouteRegistry registry) {
        registry.register("", "", "option/CardFragment", new FragmentRouteHandler(OptionCardFragment.class), false);

        registry.register("", "", "option/CalculatorFragment", new FragmentRouteHandler(OptionCalculatorFragment.class), false);

    }


}
