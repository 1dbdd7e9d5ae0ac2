// Stand-in for androidx.databinding.ObservableBoolean of the data binding runtime, which no
// registry serves.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public boolean get() {
        return mValue;
    }

    /** Notifies the callbacks only when the value changes. */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
