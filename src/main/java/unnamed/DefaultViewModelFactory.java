package unnamed;

import androidx.annotation.NonNull;

import com.sankuai.waimai.router.annotation.RouterProvider;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * The factory RouterFacade starts with: the instance that the class's static {@link RouterProvider}
 * method gives (a singleton object's), else a new one through its no-argument constructor.
 */
public class DefaultViewModelFactory implements ViewModelFactory {

    public static final DefaultViewModelFactory INSTANCE = new DefaultViewModelFactory();

    @NonNull
    @Override
    public <T> T create(@NonNull Class<T> modelClass) throws Exception {
        for (Method method : modelClass.getDeclaredMethods()) {
            if (method.isAnnotationPresent(RouterProvider.class) && Modifier.isStatic(method.getModifiers())
                    && method.getParameterCount() == 0) {
                return modelClass.cast(method.invoke(null));
            }
        }
        return modelClass.newInstance();
    }
}
