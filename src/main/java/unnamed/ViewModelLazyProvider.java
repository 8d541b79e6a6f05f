/*
 * Supplies ViewModels scoped to a Fragment through a Creator. get2 first calls creator.create,
 * then asks the fragment's ViewModel store for that instance's class. The factory handed over
 * returns the fresh instance, so the store keeps it only when it holds none of that class yet;
 * otherwise the stored one is returned and the new one is discarded.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class ViewModelLazyProvider {
    @NonNull
    public static ViewModelLazyProvider forFragment(@NonNull Fragment fragment) {
        return new ViewModelLazyProvider() {

            @NonNull
            @Override
            public <T extends ViewModel> T get2(@NonNull Creator<T> creator) {
                ViewModel viewModel = creator.create();
                Class<? extends ViewModel> viewModelClass = viewModel.getClass();
                return (T) ViewModelProviders.of(fragment, new ViewModelProvider.Factory() {

                    @NonNull
                    @Override
                    public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
                        // Casts the pre-built instance to the requested class, and requireNonNull
                        // ensures the factory never returns null.
                        return Objects.requireNonNull(modelClass.cast(viewModel));
                    }
                }).get(viewModelClass);
            }
        };
    }

    @NonNull
    public abstract <T extends ViewModel> T get2(@NonNull Creator<T> creator);

    public interface Creator<T> {
        @NonNull
        T create();
    }
}
