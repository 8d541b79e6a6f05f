package unnamed;

import androidx.annotation.NonNull;

/**
 * The factory RouterFacade starts with: the instance that the class's static @RouterProvider method hands out (a
 * singleton such as a Kotlin object), else a new instance through its no-argument constructor.
 */
public class DefaultViewModelFactory implements ViewModelFactory {

    public static final DefaultViewModelFactory INSTANCE = new DefaultViewModelFactory();

    @NonNull
    @Override
    public <T> T create(@NonNull Class<T> modelClass) throws Exception {
        for (java.lang.reflect.Method method : modelClass.getDeclaredMethods()) {
            if (method.isAnnotationPresent(com.sankuai.waimai.router.annotation.RouterProvider.class)
                    && java.lang.reflect.Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 0) {
                return modelClass.cast(method.invoke(null));
            }
        }
        return modelClass.newInstance();
    }
}
