/*
 * Stand-in for androidx.databinding:databinding-runtime (not served by any registry): the
 * DataBindingComponent interface. The data-binding compiler generates it with one getter per class
 * holding instance binding adapters; the app has none, so it is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
