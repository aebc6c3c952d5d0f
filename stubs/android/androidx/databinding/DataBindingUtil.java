// Stand-in for androidx.databinding's runtime, which no registry here serves: only what the app calls.
package androidx.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    /** Binds the layout with its binding class, named as Android's build names it. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        Context context = inflater.getContext();
        String name = "";
        for (String word : context.getResources().getResourceEntryName(layoutId).split("_")) {
            name += Character.toUpperCase(word.charAt(0)) + word.substring(1);
        }
        View root = inflater.inflate(layoutId, parent, attachToParent);
        try {
            return (T) Class.forName(context.getPackageName() + ".databinding." + name + "Binding").getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
