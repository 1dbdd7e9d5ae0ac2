// Stand-in for androidx.databinding.ObservableInt of the data binding runtime, which no registry
// serves.
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int mValue;

    public int get() {
        return mValue;
    }

    /** Notifies the callbacks only when the value changes. */
    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
