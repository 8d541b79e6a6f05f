package unnamed;

import androidx.annotation.NonNull;

/**
 * The factory RouterFacade starts with: a new instance through the class's no-argument constructor.
 */
public class DefaultViewModelFactory implements ViewModelFactory {

    public static final DefaultViewModelFactory INSTANCE = new DefaultViewModelFactory();

    @NonNull
    @Override
    public <T> T create(@NonNull Class<T> modelClass) throws Exception {
        return modelClass.newInstance();
    }
}
