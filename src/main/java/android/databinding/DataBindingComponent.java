package android.databinding;

/**
 * The component that DataBindingUtil hands to every binding. The app's binding adapters are all
 * static (common.XMLBinding and the library's adapters), so it has no getters.
 */
public interface DataBindingComponent {
}
