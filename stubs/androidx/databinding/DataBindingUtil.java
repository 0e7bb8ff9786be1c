// Stand-in for the data binding runtime (androidx.databinding, not served by the registry): sets a
// layout and makes its binding. The binding class of a layout is found by name, the way the app's
// classes are named: layout activity_audio__info -> <package>.databinding.ActivityAudioInfoBindingImpl.
package androidx.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

public class DataBindingUtil {

    /**
     * Always null here; the library returns whatever component was last set with
     * setDefaultComponent, a method this stub lacks.
     */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View root = content.getChildAt(content.getChildCount() - 1);
        return (T) bind(getDefaultComponent(), root, layoutId);
    }

    /**
     * The library finds bindings through its generated DataBinderMapper; this stub builds the
     * class name by reflection instead.
     */
    static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        String className = bindingClassName(root.getResources(), layoutId);
        try {
            Class<?> type = Class.forName(className, true, DataBindingUtil.class.getClassLoader());
            Constructor<?> constructor = type.getConstructor(DataBindingComponent.class, View.class);
            return (ViewDataBinding) constructor.newInstance((DataBindingComponent) bindingComponent, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make the binding " + className, e);
        }
    }

    /**
     * activity_audio__info -> ActivityAudioInfoBindingImpl in the layout's resource package plus
     * ".databinding": split on '_', drop empty parts, capitalise the first letter of each.
     */
    static String bindingClassName(Resources res, int layoutId) {
        StringBuilder name = new StringBuilder(res.getResourcePackageName(layoutId)).append(".databinding.");
        for (String part : res.getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.append("BindingImpl").toString();
    }
}
