// Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime, which no
// registry serves. The app declares no instance binding adapters, so the interface stays empty.
package androidx.databinding;

public interface DataBindingComponent {
}
