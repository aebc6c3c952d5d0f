// Stand-in for androidx.databinding's runtime, which no registry here serves: only what the app calls.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    /**
     * Takes only the root view. The library's constructor also takes a binding component and a
     * field count.
     */
    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
