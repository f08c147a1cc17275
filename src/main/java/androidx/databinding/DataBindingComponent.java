package androidx.databinding;

/**
 * Stands in for the interface that the data binding compiler generates. It declares one getter per
 * class that holds instance binding adapters; the app's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
